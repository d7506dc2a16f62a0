/*
 * Connects TAkeRedActivity's @BindView fields to the views in its layout and sends clicks on back,
 * the three tab layouts and voucher_list to onViewClicked. The constructor looks up every view by
 * id in the given root and stores the five clickable views so unbind can detach their listeners.
 * unbind then clears every field and listener and may be called only once.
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

public class TAkeRedActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind; a null value means the bindings are already
   * cleared.
   */
  private TAkeRedActivity target;

  /**
   * Each of these five is held only so unbind can remove the click listener set on it.
   */
  private View backClickView;
  private View layout1ClickView;
  private View layout2ClickView;
  private View layout3ClickView;
  private View voucherListClickView;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run.
   */
  public TAkeRedActivity_ViewBinding(TAkeRedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if an id is missing from source, and the string argument names the
   * field and method in that error. castView checks the widget type, so a layout change to a
   * different widget type fails here rather than later.
   */
  public TAkeRedActivity_ViewBinding(final TAkeRedActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backClickView = view;
    // The debouncing listener drops rapid repeat clicks, then passes the clicked view to
    // onViewClicked, whose id selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.redrv = Utils.findRequiredViewAsType(source, R.id.redrv, "field 'redrv'", RecyclerView.class);
    target.name1 = Utils.findRequiredViewAsType(source, R.id.name1, "field 'name1'", TextView.class);
    target.num1 = Utils.findRequiredViewAsType(source, R.id.num1, "field 'num1'", TextView.class);
    // view1, view2 and view3 are bound as plain View because only their visibility is changed.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    view = Utils.findRequiredView(source, R.id.layout1, "field 'layout1' and method 'onViewClicked'");
    target.layout1 = Utils.castView(view, R.id.layout1, "field 'layout1'", LinearLayout.class);
    layout1ClickView = view;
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
    layout2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.name3 = Utils.findRequiredViewAsType(source, R.id.name3, "field 'name3'", TextView.class);
    target.num3 = Utils.findRequiredViewAsType(source, R.id.num3, "field 'num3'", TextView.class);
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    view = Utils.findRequiredView(source, R.id.layout3, "field 'layout3' and method 'onViewClicked'");
    target.layout3 = Utils.castView(view, R.id.layout3, "field 'layout3'", LinearLayout.class);
    layout3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.redpull = Utils.findRequiredViewAsType(source, R.id.redpull, "field 'redpull'", PullToRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.voucher_list, "field 'voucherList' and method 'onViewClicked'");
    target.voucherList = Utils.castView(view, R.id.voucher_list, "field 'voucherList'", TextView.class);
    voucherListClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // image, text and none are bound without listeners, so no view is stored for them.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.none = Utils.findRequiredViewAsType(source, R.id.none, "field 'none'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    TAkeRedActivity target = this.target;
    // A second unbind fails here instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.back = null;
    target.redrv = null;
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
    target.redpull = null;
    target.voucherList = null;
    target.image = null;
    target.text = null;
    target.none = null;

    // Listeners are detached so these views no longer call into the activity after unbind.
    backClickView.setOnClickListener(null);
    backClickView = null;
    layout1ClickView.setOnClickListener(null);
    layout1ClickView = null;
    layout2ClickView.setOnClickListener(null);
    layout2ClickView = null;
    layout3ClickView.setOnClickListener(null);
    layout3ClickView = null;
    voucherListClickView.setOnClickListener(null);
    voucherListClickView = null;
  }
}
