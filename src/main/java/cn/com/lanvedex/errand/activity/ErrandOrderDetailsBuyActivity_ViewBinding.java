/*
 * Connects the views of ErrandOrderDetailsBuyActivity's layout to that activity's fields, and
 * disconnects them later. The one-argument constructor passes the window's decor view to the
 * two-argument one. That constructor finds each view by its R.id and assigns it to the field of
 * the same name. unbind later sets each of those fields back to null. The binding keeps the
 * activity in target between the two calls, and unbind works only once per binding.
 */
package cn.com.lanvedex.errand.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;
import cn.com.lanvedex.module.errand.utils.MapContainer;

import com.amap.api.maps.MapView;

public class ErrandOrderDetailsBuyActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is non-null from construction until unbind, which
   * uses null to mark the binding as already cleared.
   */
  private ErrandOrderDetailsBuyActivity target;

  /**
   * Searches the activity's whole window, so the layout must already be set as the content view;
   * otherwise the required lookups find nothing and throw.
   */
  public ErrandOrderDetailsBuyActivity_ViewBinding(ErrandOrderDetailsBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source may be any view whose subtree contains every id looked up below.
   */
  public ErrandOrderDetailsBuyActivity_ViewBinding(ErrandOrderDetailsBuyActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not an instance of the
    // given class. The quoted string names the field in that error.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_sy_sj = Utils.findRequiredViewAsType(source, R.id.tv_sy_sj, "field 'tv_sy_sj'", TextView.class);
    target.tv_bwm_type = Utils.findRequiredViewAsType(source, R.id.tv_bwm_type, "field 'tv_bwm_type'", TextView.class);
    target.tv_gm_xq = Utils.findRequiredViewAsType(source, R.id.tv_gm_xq, "field 'tv_gm_xq'", TextView.class);
    target.tv_yg_fy = Utils.findRequiredViewAsType(source, R.id.tv_yg_fy, "field 'tv_yg_fy'", TextView.class);
    target.tv_sf_je = Utils.findRequiredViewAsType(source, R.id.tv_sf_je, "field 'tv_sf_je'", TextView.class);
    target.tv_sh_dz = Utils.findRequiredViewAsType(source, R.id.tv_sh_dz, "field 'tv_sh_dz'", TextView.class);
    target.tv_lx_dh = Utils.findRequiredViewAsType(source, R.id.tv_lx_dh, "field 'tv_lx_dh'", TextView.class);
    target.tv_dd_hm = Utils.findRequiredViewAsType(source, R.id.tv_dd_hm, "field 'tv_dd_hm'", TextView.class);
    target.tv_xd_sj = Utils.findRequiredViewAsType(source, R.id.tv_xd_sj, "field 'tv_xd_sj'", TextView.class);
    target.tv_zf_fs = Utils.findRequiredViewAsType(source, R.id.tv_zf_fs, "field 'tv_zf_fs'", TextView.class);
    target.tv_qs_name = Utils.findRequiredViewAsType(source, R.id.tv_qs_name, "field 'tv_qs_name'", TextView.class);
    target.tv_qx_dd = Utils.findRequiredViewAsType(source, R.id.tv_qx_dd, "field 'tv_qx_dd'", TextView.class);
    target.iv_qs_pic = Utils.findRequiredViewAsType(source, R.id.iv_qs_pic, "field 'iv_qs_pic'", ImageView.class);
    target.iv_gk_tp = Utils.findRequiredViewAsType(source, R.id.iv_gk_tp, "field 'iv_gk_tp'", ImageView.class);
    // These ids are looked up as RelativeLayout and LinearLayout. If a view's type changes in the
    // layout, both the class argument here and the field's declared type must change with it.
    target.iv_qs_phone = Utils.findRequiredViewAsType(source, R.id.iv_qs_phone, "field 'iv_qs_phone'", RelativeLayout.class);
    target.tv_qs_info = Utils.findRequiredViewAsType(source, R.id.tv_qs_info, "field 'tv_qs_info'", LinearLayout.class);
    target.line_sw_zp = Utils.findRequiredViewAsType(source, R.id.line_sw_zp, "field 'line_sw_zp'", LinearLayout.class);
    target.tv_det_shm = Utils.findRequiredViewAsType(source, R.id.tv_det_shm, "field 'tv_det_shm'", TextView.class);
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    // MapContainer is the class imported from cn.com.lanvedex.module.errand.utils, so the layout
    // must use that class for map_wc.
    target.map_wc = Utils.findRequiredViewAsType(source, R.id.map_wc, "field 'map_wc'", MapContainer.class);
    target.sv_view = Utils.findRequiredViewAsType(source, R.id.sv_view, "field 'sv_view'", ScrollView.class);
    target.tv_order_mx = Utils.findRequiredViewAsType(source, R.id.tv_order_mx, "field 'tv_order_mx'", TextView.class);
    target.tv_sp_bz = Utils.findRequiredViewAsType(source, R.id.tv_sp_bz, "field 'tv_sp_bz'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies target to a local and nulls the field before clearing any views, so a second unbind
    // on this binding throws instead of running again.
    ErrandOrderDetailsBuyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields the constructor set, so after unbind the activity keeps no
    // references into the bound layout and those fields read as null.
    target.iv_back = null;
    target.tv_sy_sj = null;
    target.tv_bwm_type = null;
    target.tv_gm_xq = null;
    target.tv_yg_fy = null;
    target.tv_sf_je = null;
    target.tv_sh_dz = null;
    target.tv_lx_dh = null;
    target.tv_dd_hm = null;
    target.tv_xd_sj = null;
    target.tv_zf_fs = null;
    target.tv_qs_name = null;
    target.tv_qx_dd = null;
    target.iv_qs_pic = null;
    target.iv_gk_tp = null;
    target.iv_qs_phone = null;
    target.tv_qs_info = null;
    target.line_sw_zp = null;
    target.tv_det_shm = null;
    target.mapview = null;
    target.map_wc = null;
    target.sv_view = null;
    target.tv_order_mx = null;
    target.tv_sp_bz = null;
  }
}
