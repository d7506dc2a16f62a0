/*
 * Connects RunOrderFragment's five @BindView fields to the inflated layout and clears them again.
 * The constructor looks up each id in the source view as the field's type, and unbind sets all
 * five fields back to null.
 */
package cn.com.lanvedex.errand.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class RunOrderFragment_ViewBinding implements Unbinder {
  private RunOrderFragment target;

  public RunOrderFragment_ViewBinding(RunOrderFragment target, View source) {
    this.target = target;

    // Each lookup requires the id to be present in the source view; the quoted text names the
    // field in the error reported when it is not.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'recyclerView'", RecyclerView.class);
    target.tv_my_order = Utils.findRequiredViewAsType(source, R.id.tv_my_order, "field 'tv_my_order'", TextView.class);
    target.tv_my_xg = Utils.findRequiredViewAsType(source, R.id.tv_my_xg, "field 'tv_my_xg'", TextView.class);
    target.line_no_data = Utils.findRequiredViewAsType(source, R.id.line_no_data, "field 'line_no_data'", LinearLayout.class);
    target.pull_order = Utils.findRequiredViewAsType(source, R.id.pull_order, "field 'pull_order'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RunOrderFragment target = this.target;
    // unbind works only once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tv_my_order = null;
    target.tv_my_xg = null;
    target.line_no_data = null;
    target.pull_order = null;
  }
}
