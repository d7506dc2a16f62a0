/*
 * Binds TackMefragment's fields to views in the inflated layout and wires click listeners that
 * forward to the fragment's handlers. The constructor looks up each id, checks its type, stores it
 * in the fragment field and keeps each clickable view locally. unbind reverses this by nulling the
 * fragment fields and detaching every stored listener, and it may run only once.
 */
package cn.com.lanvedex.views.takeoutfood.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

/**
 * Holds the target and each clickable view so unbind can detach those listeners after the fragment
 * fields are cleared.
 */
public class TackMefragment_ViewBinding implements Unbinder {
  private TackMefragment target;

  private View tvSheziView;
  private View tvCardbagView;
  private View tvAddressView;
  private View tvmoneyView;
  private View tvCollectionView;
  private View tvTacknewsView;
  private View headerView;
  private View nameView;
  private View onpheView;

  /**
   * findRequiredView throws if an id is missing from source, and castView throws if the view is
   * not the expected type, so a layout mismatch fails here at bind time.
   */
  @UiThread
  public TackMefragment_ViewBinding(final TackMefragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_shezi, "field 'tvShezi' and method 'onViewClicked'");
    target.tvShezi = Utils.castView(view, R.id.tv_shezi, "field 'tvShezi'", TextView.class);
    tvSheziView = view;
    // DebouncingOnClickListener drops a click that arrives while another debounced click is still
    // being handled, which limits rapid repeats across all these views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cardbag, "field 'tvCardbag' and method 'onViewClicked'");
    target.tvCardbag = Utils.castView(view, R.id.tv_cardbag, "field 'tvCardbag'", LinearLayout.class);
    tvCardbagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", LinearLayout.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvmoney, "field 'tvmoney', method 'onViewClicked', and method 'onViewClicked'");
    target.tvmoney = Utils.castView(view, R.id.tvmoney, "field 'tvmoney'", LinearLayout.class);
    tvmoneyView = view;
    // tvmoney is bound to both handlers, so one tap calls the View overload and then the empty
    // no-argument one, in that order.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_collection, "field 'tvCollection' and method 'onViewClicked'");
    target.tvCollection = Utils.castView(view, R.id.tv_collection, "field 'tvCollection'", LinearLayout.class);
    tvCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tacknews, "field 'tvTacknews' and method 'onViewClicked'");
    target.tvTacknews = Utils.castView(view, R.id.tv_tacknews, "field 'tvTacknews'", LinearLayout.class);
    tvTacknewsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.Header, "field 'Header' and method 'onViewClicked'");
    target.Header = Utils.castView(view, R.id.Header, "field 'Header'", ImageView.class);
    headerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.name, "field 'name' and method 'onViewClicked'");
    target.name = Utils.castView(view, R.id.name, "field 'name'", TextView.class);
    nameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // phone gets no listener, so no view is kept for it and unbind only nulls the field.
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.onphe, "field 'onphe' and method 'onViewClicked'");
    target.onphe = Utils.castView(view, R.id.onphe, "field 'onphe'", LinearLayout.class);
    onpheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * target is cleared before anything else, so a second call hits the null check and throws
   * instead of clearing again.
   */
  @Override
  @CallSuper
  public void unbind() {
    TackMefragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field together is what lets the fragment's name == null check detect that its
    // views are gone.
    target.tvShezi = null;
    target.tvCardbag = null;
    target.tvAddress = null;
    target.tvmoney = null;
    target.tvCollection = null;
    target.tvTacknews = null;
    target.Header = null;
    target.name = null;
    target.phone = null;
    target.onphe = null;

    // Removing the listeners stops the views from holding the fragment through the anonymous
    // listeners that reference target.
    tvSheziView.setOnClickListener(null);
    tvSheziView = null;
    tvCardbagView.setOnClickListener(null);
    tvCardbagView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvmoneyView.setOnClickListener(null);
    tvmoneyView = null;
    tvCollectionView.setOnClickListener(null);
    tvCollectionView = null;
    tvTacknewsView.setOnClickListener(null);
    tvTacknewsView = null;
    headerView.setOnClickListener(null);
    headerView = null;
    nameView.setOnClickListener(null);
    nameView = null;
    onpheView.setOnClickListener(null);
    onpheView = null;
  }
}
