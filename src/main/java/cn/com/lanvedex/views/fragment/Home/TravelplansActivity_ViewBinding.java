/*
 * Connects TravelplansActivity's fields to views in its layout and sends back and submit clicks to
 * onViewClicked, which tells them apart by view id. The constructor fills each field by id, then
 * registers the two click listeners. It keeps the back and submit views so unbind can detach those
 * listeners after clearing the fields. unbind works once only.
 */
package cn.com.lanvedex.views.fragment.Home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

import com.donkingliang.labels.LabelsView;

public class TravelplansActivity_ViewBinding implements Unbinder {
  private TravelplansActivity target;

  /**
   * Kept only so unbind can remove the click listener; submitView serves the same purpose.
   */
  private View backView;

  private View submitView;

  public TravelplansActivity_ViewBinding(TravelplansActivity target) {
    // The one-argument form searches the activity's whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public TravelplansActivity_ViewBinding(final TravelplansActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this throw an IllegalStateException naming
    // the field.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mEdittext1 = Utils.findRequiredViewAsType(source, R.id.edittext1, "field 'mEdittext1'", EditText.class);
    target.mEdittext2 = Utils.findRequiredViewAsType(source, R.id.edittext2, "field 'mEdittext2'", EditText.class);
    target.mEdittext3 = Utils.findRequiredViewAsType(source, R.id.edittext3, "field 'mEdittext3'", EditText.class);
    target.mEdittext4 = Utils.findRequiredViewAsType(source, R.id.edittext4, "field 'mEdittext4'", EditText.class);
    target.mEdittext5 = Utils.findRequiredViewAsType(source, R.id.edittext5, "field 'mEdittext5'", EditText.class);
    target.mEdittext6 = Utils.findRequiredViewAsType(source, R.id.edittext6, "field 'mEdittext6'", EditText.class);
    target.mLabels = Utils.findRequiredViewAsType(source, R.id.labels, "field 'mLabels'", LabelsView.class);
    View view;
    // Looked up as a plain View first so the same instance can get the click listener and be cast
    // into the field.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores further clicks until the reset it posts has run, so a
    // quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.submit, "field 'mSubmit' and method 'onViewClicked'");
    target.mSubmit = Utils.castView(view, R.id.submit, "field 'mSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRelayout = Utils.findRequiredViewAsType(source, R.id.relayout, "field 'mRelayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TravelplansActivity target = this.target;
    // A second unbind throws rather than clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mName = null;
    target.mEdittext1 = null;
    target.mEdittext2 = null;
    target.mEdittext3 = null;
    target.mEdittext4 = null;
    target.mEdittext5 = null;
    target.mEdittext6 = null;
    target.mLabels = null;
    target.mBack = null;
    target.mSubmit = null;
    target.mRelayout = null;

    // Removing the listeners stops the views from holding the activity through the click handlers.
    backView.setOnClickListener(null);
    backView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
