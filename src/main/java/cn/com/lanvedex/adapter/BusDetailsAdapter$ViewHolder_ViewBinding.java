/*
 * Binds the eleven views of a BusDetailsAdapter station holder to their ids in the bus detail row
 * layout and clears them on unbind. The typed lookups check that each view is a TextView or
 * ImageView and throw if it is missing or of another class. The two connector lookups check only
 * that the view exists. unbind nulls the stored target before the fields, so a second call throws
 * instead of clearing a holder that is no longer bound.
 */
package cn.com.lanvedex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class BusDetailsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BusDetailsAdapter.ViewHolder target;

  public BusDetailsAdapter$ViewHolder_ViewBinding(BusDetailsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tv_site_name = Utils.findRequiredViewAsType(source, R.id.tv_site_name, "field 'tv_site_name'", TextView.class);
    // Both connector segments are looked up as plain Views with no class check, matching their
    // View-typed fields. They still throw if the id is absent from the row.
    target.vv_left = Utils.findRequiredView(source, R.id.vv_left, "field 'vv_left'");
    target.vv_right = Utils.findRequiredView(source, R.id.vv_right, "field 'vv_right'");
    target.iv_d_1 = Utils.findRequiredViewAsType(source, R.id.iv_d_1, "field 'iv_d_1'", ImageView.class);
    target.iv_d_2 = Utils.findRequiredViewAsType(source, R.id.iv_d_2, "field 'iv_d_2'", ImageView.class);
    // The top icon and count pair and the right icon and count pair are bound separately because
    // the adapter shows or hides each view on its own.
    target.iv_top_bus = Utils.findRequiredViewAsType(source, R.id.iv_top_bus, "field 'iv_top_bus'", ImageView.class);
    target.tv_top_num = Utils.findRequiredViewAsType(source, R.id.tv_top_num, "field 'tv_top_num'", TextView.class);
    target.iv_right_bus = Utils.findRequiredViewAsType(source, R.id.iv_right_bus, "field 'iv_right_bus'", ImageView.class);
    target.tv_right_num = Utils.findRequiredViewAsType(source, R.id.tv_right_num, "field 'tv_right_num'", TextView.class);
    target.iv_top_xiala = Utils.findRequiredViewAsType(source, R.id.iv_top_xiala, "field 'iv_top_xiala'", ImageView.class);
    target.iv_vv_right = Utils.findRequiredViewAsType(source, R.id.iv_vv_right, "field 'iv_vv_right'", ImageView.class);
  }

  @Override
  public void unbind() {
    BusDetailsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes a repeated unbind fail at the null check
    // above.
    this.target = null;

    target.tv_site_name = null;
    target.vv_left = null;
    target.vv_right = null;
    target.iv_d_1 = null;
    target.iv_d_2 = null;
    target.iv_top_bus = null;
    target.tv_top_num = null;
    target.iv_right_bus = null;
    target.tv_right_num = null;
    target.iv_top_xiala = null;
    target.iv_vv_right = null;
  }
}
