/*
 * Fills the view fields of a BusSiteNumAdapter row holder from an inflated row and later clears
 * them. ButterKnife finds this class from the holder's class name when the holder's constructor
 * calls ButterKnife.bind. The constructor looks up each field's view by id inside the given row.
 * unbind drops those references and the holder itself.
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

public class BusSiteNumAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BusSiteNumAdapter.ViewHolder target;

  /**
   * Every lookup is limited to the row passed as source. If an id is absent, or its view has
   * another type, the lookup throws IllegalStateException naming the field in its message. So the
   * row layout must contain all ten ids with matching view types.
   */
  public BusSiteNumAdapter$ViewHolder_ViewBinding(BusSiteNumAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tv_bus_num = Utils.findRequiredViewAsType(source, R.id.tv_bus_num, "field 'tv_bus_num'", TextView.class);
    target.tv_destination = Utils.findRequiredViewAsType(source, R.id.tv_destination, "field 'tv_destination'", TextView.class);
    target.tv_bus_state = Utils.findRequiredViewAsType(source, R.id.tv_bus_state, "field 'tv_bus_state'", TextView.class);
    target.ll_bus_state = Utils.findRequiredViewAsType(source, R.id.ll_bus_state, "field 'll_bus_state'", LinearLayout.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.iv_time_gif = Utils.findRequiredViewAsType(source, R.id.iv_time_gif, "field 'iv_time_gif'", ImageView.class);
    target.tv_num_distance = Utils.findRequiredViewAsType(source, R.id.tv_num_distance, "field 'tv_num_distance'", TextView.class);
    target.tv_time_dw = Utils.findRequiredViewAsType(source, R.id.tv_time_dw, "field 'tv_time_dw'", TextView.class);
    target.root = Utils.findRequiredViewAsType(source, R.id.root, "field 'root'", RelativeLayout.class);
    // vv_bottom is bound as a plain View, so a view of any type with that id is accepted.
    target.vv_bottom = Utils.findRequiredView(source, R.id.vv_bottom, "field 'vv_bottom'");
  }

  @Override
  public void unbind() {
    BusSiteNumAdapter.ViewHolder target = this.target;
    // The holder reference is checked and cleared before the fields. A second unbind call
    // therefore fails here rather than silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_bus_num = null;
    target.tv_destination = null;
    target.tv_bus_state = null;
    target.ll_bus_state = null;
    target.tv_time = null;
    target.iv_time_gif = null;
    target.tv_num_distance = null;
    target.tv_time_dw = null;
    target.root = null;
    target.vv_bottom = null;
  }
}
