/*
 * Connects FoodFragment's list and pull-layout fields to views in its layout by id, and clears
 * both fields on unbind. A second unbind throws because the target has already been cleared.
 */
package cn.com.lanvedex.views.fragment.Home.Found;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class FoodFragment_ViewBinding implements Unbinder {
  private FoodFragment target;

  public FoodFragment_ViewBinding(FoodFragment target, View source) {
    this.target = target;

    // Both views are required and are cast to the field types in one step.
    target.mFoodRv = Utils.findRequiredViewAsType(source, R.id.food_rv, "field 'mFoodRv'", RecyclerView.class);
    target.mFoodPull = Utils.findRequiredViewAsType(source, R.id.food_pull, "field 'mFoodPull'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    FoodFragment target = this.target;
    // Calling unbind twice is treated as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFoodRv = null;
    target.mFoodPull = null;
  }
}
