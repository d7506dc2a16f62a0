/*
 * Wires CancelActivity's views and clicks for ButterKnife. The constructor looks up each bound
 * view by id in the given source view, assigns it to the matching activity field, and sends clicks
 * on the back image and the submit button to onViewClicked. unbind undoes this once, clearing the
 * fields and listeners.
 */
package cn.com.lanvedex.views.takeoutfood.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class CancelActivity_ViewBinding implements Unbinder {
  private CancelActivity target;

  private View ivbackClickView;

  private View sunBtClickView;

  public CancelActivity_ViewBinding(CancelActivity target) {
    // With no source given, lookups run against the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CancelActivity_ViewBinding(final CancelActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method that need this id, for the error
    // raised when it is missing.
    view = Utils.findRequiredView(source, R.id.ivback, "field 'ivback' and method 'onViewClicked'");
    target.ivback = Utils.castView(view, R.id.ivback, "field 'ivback'", ImageView.class);
    ivbackClickView = view;
    // The debouncing listener drops quick repeat taps before it calls onViewClicked with the
    // tapped view, whose id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cancleRv = Utils.findRequiredViewAsType(source, R.id.cancle_rv, "field 'cancleRv'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.sun_bt, "field 'sunBt' and method 'onViewClicked'");
    target.sunBt = Utils.castView(view, R.id.sun_bt, "field 'sunBt'", Button.class);
    sunBtClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CancelActivity target = this.target;
    // Because target is nulled just below, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivback = null;
    target.cancleRv = null;
    target.sunBt = null;

    // The clicked views are kept apart from the activity fields so their listeners can still be
    // removed after those fields are cleared.
    ivbackClickView.setOnClickListener(null);
    ivbackClickView = null;
    sunBtClickView.setOnClickListener(null);
    sunBtClickView = null;
  }
}
