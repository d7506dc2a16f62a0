/*
 * Attaches the pay screen's views to the fields of a RunOrderPayActivity. Clicks on the two
 * payment rows, the back image and the submit text go to the activity's onViewClicked handlers.
 * The constructor does all the binding at once. unbind undoes it by nulling the fields and
 * removing the four listeners, and a second unbind throws.
 */
package cn.com.lanvedex.errand.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class RunOrderPayActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound. unbind sets it to null, and that is how a repeated unbind is detected.
   */
  private RunOrderPayActivity target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners. Views bound
   * without a listener are not kept here.
   */
  private View weixinView;
  private View zhifubaoView;
  private View backView;
  private View tvSubView;

  public RunOrderPayActivity_ViewBinding(RunOrderPayActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set,
    // or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  public RunOrderPayActivity_ViewBinding(final RunOrderPayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method in its message, so
    // a layout missing any of these ids fails here at bind time.
    view = Utils.findRequiredView(source, R.id.weixin, "field 'weixin' and method 'onViewClicked'");
    target.weixin = Utils.castView(view, R.id.weixin, "field 'weixin'", RelativeLayout.class);
    weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhifubao, "field 'zhifubao' and method 'onViewClicked'");
    target.zhifubao = Utils.castView(view, R.id.zhifubao, "field 'zhifubao'", RelativeLayout.class);
    zhifubaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imageWeixin = Utils.findRequiredViewAsType(source, R.id.image_weixin, "field 'imageWeixin'", ImageView.class);
    target.imagezhifubao = Utils.findRequiredViewAsType(source, R.id.imagezhifubao, "field 'imagezhifubao'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other three listeners, the back click calls the no-argument onViewClicked, so
        // it does not receive the clicked view.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sub, "field 'tvsub' and method 'onViewClicked'");
    target.tvsub = Utils.castView(view, R.id.tv_sub, "field 'tvsub'", TextView.class);
    tvSubView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.order_amount = Utils.findRequiredViewAsType(source, R.id.order_amount, "field 'order_amount'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    RunOrderPayActivity target = this.target;
    // The field is cleared before the views are released, so a second call fails on this check
    // instead of touching null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weixin = null;
    target.zhifubao = null;
    target.imageWeixin = null;
    target.imagezhifubao = null;
    target.back = null;
    target.tvsub = null;
    target.order_amount = null;
    target.tv_time = null;

    weixinView.setOnClickListener(null);
    weixinView = null;
    zhifubaoView.setOnClickListener(null);
    zhifubaoView = null;
    backView.setOnClickListener(null);
    backView = null;
    tvSubView.setOnClickListener(null);
    tvSubView = null;
  }
}
