/*
 * Connects MeFragment's view fields and click handler to a view tree. The constructor binds eleven
 * fields by id and attaches a debouncing listener to six views, all of which forward to the same
 * onViewClicked(View). Six of the fields (mIvMeFace, mSetting, mTvMoney, mTvName, mRelat1,
 * mMyline) are look-ups with no listener. tv_wenti gets a listener but no field, so only its kept
 * view reference lets unbind detach it. unbind nulls the fields, removes the six listeners and
 * refuses a second call.
 */
package cn.com.lanvedex.views.distribution.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;
import cn.com.lanvedex.ui.IconTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here makes a second unbind throw.
   */
  private MeFragment target;

  /**
   * Views kept only so unbind can remove their listeners, one for each clicked id.
   */
  private View balanceView;
  private View rRelat1View;
  private View rRelat2View;
  private View myCodeView;
  private View withdrawalView;
  private View wentiView;

  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // Each required look-up throws if the id is missing from source, and the cast checks the
    // view's type against the field.
    target.mIvMeFace = Utils.findRequiredViewAsType(source, R.id.iv_me_face, "field 'mIvMeFace'", CircleImageView.class);
    target.mSetting = Utils.findRequiredViewAsType(source, R.id.setting, "field 'mSetting'", IconTextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // The message names both the field and the method, because this view is stored and also
    // clicked.
    view = Utils.findRequiredView(source, R.id.bt_balance, "field 'mBtBalance' and method 'onViewClicked'");
    target.mBtBalance = Utils.castView(view, R.id.bt_balance, "field 'mBtBalance'", TextView.class);
    balanceView = view;
    // All six listeners call the same handler with the tapped view, so the view passed in is the
    // only thing that tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRelat1 = Utils.findRequiredViewAsType(source, R.id.relat1, "field 'mRelat1'", RelativeLayout.class);
    target.mMyline = Utils.findRequiredViewAsType(source, R.id.myline, "field 'mMyline'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.RR_relat1, "field 'mRRelat1' and method 'onViewClicked'");
    target.mRRelat1 = Utils.castView(view, R.id.RR_relat1, "field 'mRRelat1'", RelativeLayout.class);
    rRelat1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.RR_relat2, "field 'mRRelat2' and method 'onViewClicked'");
    target.mRRelat2 = Utils.castView(view, R.id.RR_relat2, "field 'mRRelat2'", RelativeLayout.class);
    rRelat2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_code, "field 'mMyCode' and method 'onViewClicked'");
    target.mMyCode = Utils.castView(view, R.id.my_code, "field 'mMyCode'", LinearLayout.class);
    myCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_withdrawal, "field 'mWithdrawal' and method 'onViewClicked'");
    target.mWithdrawal = Utils.castView(view, R.id.tv_withdrawal, "field 'mWithdrawal'", TextView.class);
    withdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_wenti is wired for clicks only; no MeFragment field receives it.
    view = Utils.findRequiredView(source, R.id.tv_wenti, "method 'onViewClicked'");
    wentiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    // A second call throws, so unbind pairs with one bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the eleven field references are nulled; the views themselves stay in the tree.
    target.mIvMeFace = null;
    target.mSetting = null;
    target.mTvMoney = null;
    target.mTvName = null;
    target.mBtBalance = null;
    target.mRelat1 = null;
    target.mMyline = null;
    target.mRRelat1 = null;
    target.mRRelat2 = null;
    target.mMyCode = null;
    target.mWithdrawal = null;

    // wentiView is detached here too, even though the fragment has no field for it.
    balanceView.setOnClickListener(null);
    balanceView = null;
    rRelat1View.setOnClickListener(null);
    rRelat1View = null;
    rRelat2View.setOnClickListener(null);
    rRelat2View = null;
    myCodeView.setOnClickListener(null);
    myCodeView = null;
    withdrawalView.setOnClickListener(null);
    withdrawalView = null;
    wentiView.setOnClickListener(null);
    wentiView = null;
  }
}
