/*
 * Binds NextBusActivity's view fields to the views found by id, and clears them again. One
 * constructor looks up nine views under a source view and stores them in the activity's fields.
 * unbind nulls the same nine fields and may run only once per binding.
 */
package cn.com.lanvedex.views.bus;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class NextBusActivity_ViewBinding implements Unbinder {
  private NextBusActivity target;

  /**
   * With only the activity given, the window's decor view is the search root, so every id must
   * exist somewhere in the activity's whole view tree.
   */
  public NextBusActivity_ViewBinding(NextBusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws an exception naming the field if the id is missing or the view is not of
   * the expected class, so binding stops at the first bad view.
   */
  public NextBusActivity_ViewBinding(NextBusActivity target, View source) {
    this.target = target;

    target.tv_site_name = Utils.findRequiredViewAsType(source, R.id.tv_site_name, "field 'tv_site_name'", TextView.class);
    target.tv_site_distance = Utils.findRequiredViewAsType(source, R.id.tv_site_distance, "field 'tv_site_distance'", TextView.class);
    target.ll_site_info = Utils.findRequiredViewAsType(source, R.id.ll_site_info, "field 'll_site_info'", LinearLayout.class);
    target.rv_top_site = Utils.findRequiredViewAsType(source, R.id.rv_top_site, "field 'rv_top_site'", RecyclerView.class);
    target.ll_site_all = Utils.findRequiredViewAsType(source, R.id.ll_site_all, "field 'll_site_all'", LinearLayout.class);
    target.rv_bottom_site = Utils.findRequiredViewAsType(source, R.id.rv_bottom_site, "field 'rv_bottom_site'", RecyclerView.class);
    target.pull_refresh = Utils.findRequiredViewAsType(source, R.id.pull_refresh, "field 'pull_refresh'", PullToRefreshLayout.class);
    target.tv_open_all = Utils.findRequiredViewAsType(source, R.id.tv_open_all, "field 'tv_open_all'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
  }

  @Override
  public void unbind() {
    // target is read and cleared before any field is touched, so a second unbind finds null and
    // throws instead of clearing twice.
    NextBusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_site_name = null;
    target.tv_site_distance = null;
    target.ll_site_info = null;
    target.rv_top_site = null;
    target.ll_site_all = null;
    target.rv_bottom_site = null;
    target.pull_refresh = null;
    target.tv_open_all = null;
    target.back = null;
  }
}
