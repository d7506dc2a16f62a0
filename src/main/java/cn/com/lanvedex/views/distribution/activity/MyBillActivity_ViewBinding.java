/*
 * Binds the bill screen's views to the activity's fields and routes clicks on its five tappable
 * labels to onViewClicked, then undoes all of it in unbind. The constructor looks up each view by
 * id under the source view and keeps the five clickable views in its own fields so unbind can
 * detach their listeners. unbind clears the activity's fields and can succeed only once.
 */
package cn.com.lanvedex.views.distribution.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;
import cn.com.lanvedex.ui.IconTextView;

public class MyBillActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the binding as already released.
   */
  private MyBillActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View backView;

  private View paymentView;

  private View withdrawalView;

  private View recordsView;

  private View subsidiaryView;

  public MyBillActivity_ViewBinding(MyBillActivity target) {
    // With no source view given, lookups start from the window's decor view, which contains the
    // whole layout the activity set as its content.
    this(target, target.getWindow().getDecorView());
  }

  public MyBillActivity_ViewBinding(final MyBillActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method that depend on this view.
    view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
    target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", IconTextView.class);
    backView = view;
    // DebouncingOnClickListener passes a click on to doClick while ignoring rapid repeats, so a
    // double tap does not run onViewClicked twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one step, since no listener needs the raw
    // view.
    target.mOrderTypeSelect = Utils.findRequiredViewAsType(source, R.id.orderTypeSelect, "field 'mOrderTypeSelect'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_Payment, "field 'mTvPayment' and method 'onViewClicked'");
    target.mTvPayment = Utils.castView(view, R.id.tv_Payment, "field 'mTvPayment'", AppCompatTextView.class);
    paymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlPayment = Utils.findRequiredViewAsType(source, R.id.ll_Payment, "field 'mLlPayment'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_withdrawal, "field 'mTvWithdrawal' and method 'onViewClicked'");
    target.mTvWithdrawal = Utils.castView(view, R.id.tv_withdrawal, "field 'mTvWithdrawal'", AppCompatTextView.class);
    withdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlWithdrawal = Utils.findRequiredViewAsType(source, R.id.ll_withdrawal, "field 'mLlWithdrawal'", LinearLayout.class);
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tab, "field 'mTab'", LinearLayout.class);
    target.mActivityMainTemplate = Utils.findRequiredViewAsType(source, R.id.activity_main_template, "field 'mActivityMainTemplate'", FrameLayout.class);
    target.mTvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'mTvAmount'", TextView.class);
    target.mTvEarnings = Utils.findRequiredViewAsType(source, R.id.tv_earnings, "field 'mTvEarnings'", TextView.class);
    target.mTvSpend = Utils.findRequiredViewAsType(source, R.id.tv_spend, "field 'mTvSpend'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_records, "field 'mTvRecords' and method 'onViewClicked'");
    target.mTvRecords = Utils.castView(view, R.id.tv_records, "field 'mTvRecords'", TextView.class);
    recordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_subsidiary, "field 'mtv_subsidiary' and method 'onViewClicked'");
    target.mtv_subsidiary = Utils.castView(view, R.id.tv_subsidiary, "field 'mtv_subsidiary'", TextView.class);
    subsidiaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLlRecords = Utils.findRequiredViewAsType(source, R.id.ll_records, "field 'mLlRecords'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyBillActivity target = this.target;
    // A second unbind throws instead of running again, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the activity's views be released once the binding is cleared.
    target.mBack = null;
    target.mOrderTypeSelect = null;
    target.mTvPayment = null;
    target.mLlPayment = null;
    target.mTvWithdrawal = null;
    target.mLlWithdrawal = null;
    target.mTab = null;
    target.mActivityMainTemplate = null;
    target.mTvAmount = null;
    target.mTvEarnings = null;
    target.mTvSpend = null;
    target.mTvRecords = null;
    target.mtv_subsidiary = null;
    target.mLlRecords = null;

    // Listeners are removed because each anonymous listener holds a reference to the activity;
    // clearing them stops the views from keeping it alive.
    backView.setOnClickListener(null);
    backView = null;
    paymentView.setOnClickListener(null);
    paymentView = null;
    withdrawalView.setOnClickListener(null);
    withdrawalView = null;
    recordsView.setOnClickListener(null);
    recordsView = null;
    subsidiaryView.setOnClickListener(null);
    subsidiaryView = null;
  }
}
