/*
 * Connects IndelFragment's RecyclerView and pull-to-refresh fields to views found by id in the
 * inflated layout, and clears them again on unbind. IndelFragment keeps the Unbinder returned by
 * ButterKnife.bind.
 */
package cn.com.lanvedex.views.fragment.Home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class IndelFragment_ViewBinding implements Unbinder {
  private IndelFragment target;

  public IndelFragment_ViewBinding(IndelFragment target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes this throw an IllegalStateException naming
    // the field.
    target.mRvHome1 = Utils.findRequiredViewAsType(source, R.id.rv_home, "field 'mRvHome1'", RecyclerView.class);
    target.mPullHome1 = Utils.findRequiredViewAsType(source, R.id.pull_home1, "field 'mPullHome1'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    IndelFragment target = this.target;
    // A second unbind throws; after the first, both fragment fields are null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvHome1 = null;
    target.mPullHome1 = null;
  }
}
