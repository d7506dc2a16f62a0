/*
 * Connects TackVoucheActivity's bound fields and its click method to views in a layout, and
 * releases them again. The constructor looks up each id in source, casts the view to the field's
 * type and stores it on target. back, layout1 and layout2 also get click listeners that route to
 * onViewClicked. unbind clears every field and those three listeners, and may run only once.
 */
package cn.com.lanvedex.views.takeoutfood.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class TackVoucheActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind is detected.
   */
  private TackVoucheActivity target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View backViewRef;

  private View layout1ViewRef;

  private View layout2ViewRef;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set, as
   * onCreate does before ButterKnife.bind.
   */
  public TackVoucheActivity_ViewBinding(TackVoucheActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TackVoucheActivity_ViewBinding(final TackVoucheActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from source; the description names the field
    // and method tied to that id, for the error message.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backViewRef = view;
    // The debouncing listener ignores a click that arrives before the previous one has finished;
    // doClick passes the clicked view so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.name1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'name1'", TextView.class);
    target.num1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'num1'", TextView.class);
    // Plain View fields need no cast, so findRequiredView alone is used.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.layout1, "field 'layout1' and method 'onViewClicked'");
    target.layout1 = Utils.castView(view, R.id.layout1, "field 'layout1'", LinearLayout.class);
    layout1ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.name2 = Utils.findRequiredViewAsType(source, R.id.name2, "field 'name2'", TextView.class);
    target.num2 = Utils.findRequiredViewAsType(source, R.id.num2, "field 'num2'", TextView.class);
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    view = Utils.findRequiredView(source, R.id.layout2, "field 'layout2' and method 'onViewClicked'");
    target.layout2 = Utils.castView(view, R.id.layout2, "field 'layout2'", LinearLayout.class);
    layout2ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.name3 = Utils.findRequiredViewAsType(source, R.id.name3, "field 'name3'", TextView.class);
    target.num3 = Utils.findRequiredViewAsType(source, R.id.num3, "field 'num3'", TextView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.layout3, "field 'layout3'", LinearLayout.class);
    target.redrv = Utils.findRequiredViewAsType(source, R.id.redrv, "field 'redrv'", RecyclerView.class);
    target.redpull = Utils.findRequiredViewAsType(source, R.id.redpull, "field 'redpull'", PullToRefreshLayout.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.none = Utils.findRequiredViewAsType(source, R.id.none, "field 'none'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TackVoucheActivity target = this.target;
    // A second unbind fails here, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.name1 = null;
    target.num1 = null;
    target.view1 = null;
    target.layout1 = null;
    target.name2 = null;
    target.num2 = null;
    target.view2 = null;
    target.layout2 = null;
    target.name3 = null;
    target.num3 = null;
    target.view3 = null;
    target.layout3 = null;
    target.redrv = null;
    target.redpull = null;
    target.image = null;
    target.text = null;
    target.none = null;

    // Listeners are removed through the saved references, since target's fields were already
    // nulled above.
    backViewRef.setOnClickListener(null);
    backViewRef = null;
    layout1ViewRef.setOnClickListener(null);
    layout1ViewRef = null;
    layout2ViewRef.setOnClickListener(null);
    layout2ViewRef = null;
  }
}
