/*
 * Wires SubsidiaryFragment's views from an inflated layout. orderTypeSelect and subtext each get a
 * debouncing click listener that passes the clicked view to onViewClicked(View), so the fragment
 * can switch on its id, and rvSub and pullSub are plain required lookups. unbind() runs once from
 * the fragment's onDestroyView; it nulls all four fields and removes both listeners.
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

public class SubsidiaryFragment_ViewBinding implements Unbinder {
  private SubsidiaryFragment target;

  /**
   * The clickable views are kept separately so unbind can remove their listeners after the
   * fragment's fields have been set to null.
   */
  private View orderTypeSelectClickView;

  private View subtextClickView;

  public SubsidiaryFragment_ViewBinding(final SubsidiaryFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.orderTypeSelect, "field 'orderTypeSelect' and method 'onViewClicked'");
    target.orderTypeSelect = Utils.castView(view, R.id.orderTypeSelect, "field 'orderTypeSelect'", AppCompatTextView.class);
    orderTypeSelectClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same fragment method; the view passed in is what tells the two
        // clicks apart.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.subtext, "field 'subtext' and method 'onViewClicked'");
    target.subtext = Utils.castView(view, R.id.subtext, "field 'subtext'", AppCompatTextView.class);
    subtextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvSub = Utils.findRequiredViewAsType(source, R.id.rv_sub, "field 'rvSub'", RecyclerView.class);
    target.pullSub = Utils.findRequiredViewAsType(source, R.id.pull_sub, "field 'pullSub'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SubsidiaryFragment target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderTypeSelect = null;
    target.subtext = null;
    // Clearing rvSub is what initData's response handler checks for before it touches the list.
    target.rvSub = null;
    target.pullSub = null;

    orderTypeSelectClickView.setOnClickListener(null);
    orderTypeSelectClickView = null;
    subtextClickView.setOnClickListener(null);
    subtextClickView = null;
  }
}
