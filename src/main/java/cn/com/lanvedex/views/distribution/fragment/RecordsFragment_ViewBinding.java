/*
 * Wires RecordsFragment's views from an inflated layout. The constructor looks up five required
 * views by id, stores them in the fragment's fields, and gives tvwit_1 a debouncing click listener
 * that calls onViewClicked(). unbind() undoes all of this and may run only once; a second call
 * throws IllegalStateException.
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

public class RecordsFragment_ViewBinding implements Unbinder {
  private RecordsFragment target;

  /**
   * Kept separately so unbind can remove the click listener even after the fragment's mTvwit1
   * field has been set to null.
   */
  private View tvwit1ClickView;

  public RecordsFragment_ViewBinding(final RecordsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails at bind time if the layout has no view with this id, rather than
    // leaving a null field.
    view = Utils.findRequiredView(source, R.id.tvwit_1, "field 'mTvwit1' and method 'onViewClicked'");
    target.mTvwit1 = Utils.castView(view, R.id.tvwit_1, "field 'mTvwit1'", AppCompatTextView.class);
    tvwit1ClickView = view;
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
    RecordsFragment target = this.target;
    // The target field doubles as the bound flag: it is non-null only between construction and the
    // first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvwit1 = null;
    target.mTvwit2 = null;
    target.mTvwit3 = null;
    target.mRvWit = null;
    target.mPullWit = null;

    tvwit1ClickView.setOnClickListener(null);
    tvwit1ClickView = null;
  }
}
