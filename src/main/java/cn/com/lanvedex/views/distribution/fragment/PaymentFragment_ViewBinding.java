/*
 * Connects a PaymentFragment to its inflated layout. The constructor looks up each required view
 * by id, stores it in the fragment's fields and routes taps on the month label to onViewClicked.
 * unbind reverses this once by nulling the fields and removing the click listener, and a second
 * call throws IllegalStateException.
 */
package cn.com.lanvedex.views.distribution.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class PaymentFragment_ViewBinding implements Unbinder {
  private PaymentFragment target;

  /**
   * Holds the month label so that unbind can remove its click listener.
   */
  private View view7f0905d8;

  public PaymentFragment_ViewBinding(final PaymentFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the mOrderTypeSelect field and the click binding, so the description
    // names both.
    view = Utils.findRequiredView(source, R.id.orderTypeSelect, "field 'mOrderTypeSelect' and method 'onViewClicked'");
    target.mOrderTypeSelect = Utils.castView(view, R.id.orderTypeSelect, "field 'mOrderTypeSelect'", AppCompatTextView.class);
    view7f0905d8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvpay1 = Utils.findRequiredViewAsType(source, R.id.tvpay_1, "field 'mTvpay1'", AppCompatTextView.class);
    target.mTvpay2 = Utils.findRequiredViewAsType(source, R.id.tvpay_2, "field 'mTvpay2'", AppCompatTextView.class);
    target.mTvpay3 = Utils.findRequiredViewAsType(source, R.id.tvpay_3, "field 'mTvpay3'", AppCompatTextView.class);
    target.mRvPay = Utils.findRequiredViewAsType(source, R.id.rv_pay, "field 'mRvPay'", RecyclerView.class);
    target.mPullPay = Utils.findRequiredViewAsType(source, R.id.pull_pay, "field 'mPullPay'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    PaymentFragment target = this.target;
    // target is set to null on the first unbind, so this check makes a second call fail instead of
    // clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mOrderTypeSelect = null;
    target.mTvpay1 = null;
    target.mTvpay2 = null;
    target.mTvpay3 = null;
    target.mRvPay = null;
    target.mPullPay = null;

    view7f0905d8.setOnClickListener(null);
    view7f0905d8 = null;
  }
}
