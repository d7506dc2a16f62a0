/*
 * Finds the list and the pull-to-refresh layout by id in the given view and assigns them into
 * TheStoreFragment's fields, failing if either view is missing or has another type. unbind sets
 * them back to null, and that null is what the fragment's late response handler checks for.
 */
package cn.com.lanvedex.views.fragment.Home.Found;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class TheStoreFragment_ViewBinding implements Unbinder {
  private TheStoreFragment target;

  @UiThread
  public TheStoreFragment_ViewBinding(TheStoreFragment target, View source) {
    this.target = target;

    target.mFoodRv = Utils.findRequiredViewAsType(source, R.id.food_rv, "field 'mFoodRv'", RecyclerView.class);
    target.mFoodPull = Utils.findRequiredViewAsType(source, R.id.food_pull, "field 'mFoodPull'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TheStoreFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFoodRv = null;
    target.mFoodPull = null;
  }
}
