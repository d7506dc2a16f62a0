/*
 * Binds WithdrawalFragment's month label, two summary texts, list and pull-to-refresh layout by
 * id, and routes clicks on the month label to onViewClicked(), which takes no view argument.
 * unbind nulls those fields, removes the listener and throws if it is called a second time.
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

public class WithdrawalFragment_ViewBinding implements Unbinder {
  private WithdrawalFragment target;

  /**
   * Kept so that unbind can remove the label's listener after the fragment field is nulled.
   */
  private View tvwit1ViewRef;

  public WithdrawalFragment_ViewBinding(final WithdrawalFragment target, View source) {
    this.target = target;

    View view;
    // A missing tvwit_1 or a view of the wrong type makes Utils throw with the quoted description.
    view = Utils.findRequiredView(source, R.id.tvwit_1, "field 'mTvwit1' and method 'onViewClicked'");
    target.mTvwit1 = Utils.castView(view, R.id.tvwit_1, "field 'mTvwit1'", AppCompatTextView.class);
    tvwit1ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTvwit2 = Utils.findRequiredViewAsType(source, R.id.tvwit_2, "field 'mTvwit2'", AppCompatTextView.class);
    target.mTvwit3 = Utils.findRequiredViewAsType(source, R.id.tvwit_3, "field 'mTvwit3'", AppCompatTextView.class);
    target.mRvWit = Utils.findRequiredViewAsType(source, R.id.rv_wit, "field 'mRvWit'", RecyclerView.class);
    target.mPullWit = Utils.findRequiredViewAsType(source, R.id.pull_wit, "field 'mPullWit'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WithdrawalFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvwit1 = null;
    target.mTvwit2 = null;
    target.mTvwit3 = null;
    target.mRvWit = null;
    target.mPullWit = null;

    // Removing the listener drops the anonymous class that captured target.
    tvwit1ViewRef.setOnClickListener(null);
    tvwit1ViewRef = null;
  }
}
