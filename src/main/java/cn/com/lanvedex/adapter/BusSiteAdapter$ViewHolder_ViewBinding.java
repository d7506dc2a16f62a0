/*
 * Wires the views of a BusSiteAdapter.ViewHolder: the station name and distance, the info area,
 * the expand/collapse toggle and its label, and the nested route list. It clears these fields
 * again on unbind. The holder's ButterKnife.bind call triggers it.
 */
package cn.com.lanvedex.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class BusSiteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BusSiteAdapter.ViewHolder target;

  @UiThread
  public BusSiteAdapter$ViewHolder_ViewBinding(BusSiteAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each id is looked up under source and cast to the declared type. A missing id throws an
    // exception that names the field, so item_bus_site must contain all six ids.
    target.tv_site_name = Utils.findRequiredViewAsType(source, R.id.tv_site_name, "field 'tv_site_name'", TextView.class);
    target.tv_site_distance = Utils.findRequiredViewAsType(source, R.id.tv_site_distance, "field 'tv_site_distance'", TextView.class);
    target.ll_site_info = Utils.findRequiredViewAsType(source, R.id.ll_site_info, "field 'll_site_info'", LinearLayout.class);
    target.ll_site_all = Utils.findRequiredViewAsType(source, R.id.ll_site_all, "field 'll_site_all'", LinearLayout.class);
    target.tv_open_all = Utils.findRequiredViewAsType(source, R.id.tv_open_all, "field 'tv_open_all'", TextView.class);
    target.rv_top_site = Utils.findRequiredViewAsType(source, R.id.rv_top_site, "field 'rv_top_site'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before clearing the fields makes a second unbind call throw instead of
    // silently repeating.
    BusSiteAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_site_name = null;
    target.tv_site_distance = null;
    target.ll_site_info = null;
    target.ll_site_all = null;
    target.tv_open_all = null;
    target.rv_top_site = null;
  }
}
