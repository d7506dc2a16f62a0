/*
 * Connects TemplePreyFragment's annotated fields and click handlers to a layout. The constructor
 * looks up each id in the inflated view, casts it to the field's type and assigns it, then
 * attaches debounced click listeners to preyNow, bigYellow and bigRed that forward to the
 * fragment's onViewClicked methods. unbind reverses all of this and may run only once.
 */
package cn.com.lanvedex.views.fragment.temple;

import android.view.View;
import android.widget.AbsoluteLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class TemplePreyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind uses it to detect a repeated
   * call.
   */
  private TemplePreyFragment target;

  /**
   * Kept so unbind can detach the listeners from these three views.
   */
  private View preyNowView;
  private View bigYellowView;
  private View bigRedView;

  public TemplePreyFragment_ViewBinding(final TemplePreyFragment target, View source) {
    this.target = target;

    View view;
    target.preyRl = Utils.findRequiredViewAsType(source, R.id.preyRl, "field 'preyRl'", AbsoluteLayout.class);
    // The description string names the field and both handler methods for the library's error
    // message if the id is absent.
    view = Utils.findRequiredView(source, R.id.preyNow, "field 'preyNow', method 'onViewClicked', and method 'onViewClicked'");
    target.preyNow = Utils.castView(view, R.id.preyNow, "field 'preyNow'", AppCompatButton.class);
    preyNowView = view;
    // ButterKnife's DebouncingOnClickListener drops taps that arrive too close together and passes
    // the accepted ones to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both overloads run in order on each tap: first the switch handler that starts
        // PreyOnLineActivity, then the empty no-argument one.
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    target.preyListRecyleView = Utils.findRequiredViewAsType(source, R.id.preyListRecyleView, "field 'preyListRecyleView'", RecyclerView.class);
    target.preyHeadImg = Utils.findRequiredViewAsType(source, R.id.preyHeadImg, "field 'preyHeadImg'", AppCompatImageView.class);
    target.preyName = Utils.findRequiredViewAsType(source, R.id.preyName, "field 'preyName'", AppCompatTextView.class);
    target.preyNo = Utils.findRequiredViewAsType(source, R.id.preyNo, "field 'preyNo'", AppCompatTextView.class);
    target.preyContent = Utils.findRequiredViewAsType(source, R.id.preyContent, "field 'preyContent'", AppCompatTextView.class);
    target.preyTime = Utils.findRequiredViewAsType(source, R.id.preyTime, "field 'preyTime'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.bigYellow, "field 'bigYellow' and method 'onViewClicked'");
    target.bigYellow = Utils.castView(view, R.id.bigYellow, "field 'bigYellow'", RelativeLayout.class);
    bigYellowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same handler as preyNow; its switch on the view id sends this tap to the branch that
        // hides bigYellow.
        target.onViewClicked(p0);
      }
    });
    target.preyNoRed = Utils.findRequiredViewAsType(source, R.id.preyNoRed, "field 'preyNoRed'", AppCompatTextView.class);
    target.preyNameRed = Utils.findRequiredViewAsType(source, R.id.preyNameRed, "field 'preyNameRed'", AppCompatTextView.class);
    target.preyHeadImgRed = Utils.findRequiredViewAsType(source, R.id.preyHeadImgRed, "field 'preyHeadImgRed'", AppCompatImageView.class);
    target.preyContentRed = Utils.findRequiredViewAsType(source, R.id.preyContentRed, "field 'preyContentRed'", AppCompatTextView.class);
    target.preyTimeRed = Utils.findRequiredViewAsType(source, R.id.preyTimeRed, "field 'preyTimeRed'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.bigRed, "field 'bigRed' and method 'onViewClicked'");
    target.bigRed = Utils.castView(view, R.id.bigRed, "field 'bigRed'", RelativeLayout.class);
    bigRedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TemplePreyFragment target = this.target;
    // A second call throws IllegalStateException, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view hierarchy.
    target.preyRl = null;
    target.preyNow = null;
    target.preyListRecyleView = null;
    target.preyHeadImg = null;
    target.preyName = null;
    target.preyNo = null;
    target.preyContent = null;
    target.preyTime = null;
    target.bigYellow = null;
    target.preyNoRed = null;
    target.preyNameRed = null;
    target.preyHeadImgRed = null;
    target.preyContentRed = null;
    target.preyTimeRed = null;
    target.bigRed = null;

    // Removing the listeners stops these views from holding a reference back to the fragment.
    preyNowView.setOnClickListener(null);
    preyNowView = null;
    bigYellowView.setOnClickListener(null);
    bigYellowView = null;
    bigRedView.setOnClickListener(null);
    bigRedView = null;
  }
}
