/*
 * Connects a SiteInfoAdapter.ViewHolder to the twelve views of a bus-arrival row. These are the
 * route, destination and waiting stop; the two alternative status panels and their texts; the
 * countdown time with its animated image and unit; the stop/distance text; and the clickable root
 * layout. Construction fills every field from the row view, and unbind empties them again.
 */
package cn.com.lanvedex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class SiteInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SiteInfoAdapter.ViewHolder target;

  public SiteInfoAdapter$ViewHolder_ViewBinding(SiteInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. If the id is missing from the row layout or the view has another
    // class, findRequiredViewAsType throws IllegalStateException, and the quoted field text names
    // the field in that message.
    target.tv_bus_num = Utils.findRequiredViewAsType(source, R.id.tv_bus_num, "field 'tv_bus_num'", TextView.class);
    target.tv_destination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'tv_destination'", TextView.class);
    target.tv_wait = Utils.findRequiredViewAsType(source, R.id.tv_wait, "field 'tv_wait'", TextView.class);
    target.ll_bus_state_wait = Utils.findRequiredViewAsType(source, R.id.ll_bus_state_wait, "field 'll_bus_state_wait'", LinearLayout.class);
    target.tv_bus_state_top = Utils.findRequiredViewAsType(source, R.id.tv_bus_state_top, "field 'tv_bus_state_top'", TextView.class);
    target.tv_bus_state = Utils.findRequiredViewAsType(source, R.id.tv_bus_state, "field 'tv_bus_state'", TextView.class);
    target.ll_bus_state = Utils.findRequiredViewAsType(source, R.id.ll_bus_state, "field 'll_bus_state'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_time_gif = Utils.findRequiredViewAsType(source, R.id.iv_time_gif, "field 'iv_time_gif'", ImageView.class);
    target.tv_num_distance = Utils.findRequiredViewAsType(source, R.id.tv_num_distance, "field 'tv_num_distance'", TextView.class);
    target.tv_time_dw = Utils.findRequiredViewAsType(source, R.id.tv_time_dw, "field 'tv_time_dw'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SiteInfoAdapter.ViewHolder target = this.target;
    // Unbinding twice is rejected. The target is cleared before the fields, so this binding cannot
    // be reused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from referring to views of a row that is no longer in
    // use.
    target.tv_bus_num = null;
    target.tv_destination = null;
    target.tv_wait = null;
    target.ll_bus_state_wait = null;
    target.tv_bus_state_top = null;
    target.tv_bus_state = null;
    target.ll_bus_state = null;
    target.tv_time = null;
    target.iv_time_gif = null;
    target.tv_num_distance = null;
    target.tv_time_dw = null;
    target.root = null;
  }
}
