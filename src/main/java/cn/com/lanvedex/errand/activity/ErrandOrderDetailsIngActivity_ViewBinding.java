/*
 * Connects the views of ErrandOrderDetailsIngActivity's layout to that activity's fields, and
 * disconnects them later. The one-argument constructor passes the window's decor view to the
 * two-argument one. That constructor finds each required view by id, checks its class and stores
 * it in the matching field. unbind clears those same fields and drops the binding's own reference
 * to the activity. Binding must come first, and unbind can succeed only once.
 */
package cn.com.lanvedex.errand.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;
import cn.com.lanvedex.errand.View.CircleProgressView;
import cn.com.lanvedex.errand.View.CountDownProgressBar;
import cn.com.lanvedex.errand.View.MapContainer;

import com.amap.api.maps.MapView;

public class ErrandOrderDetailsIngActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind. Null here means unbind has already run.
   */
  private ErrandOrderDetailsIngActivity target;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run or
   * the first required lookup throws.
   */
  public ErrandOrderDetailsIngActivity_ViewBinding(ErrandOrderDetailsIngActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id below must be present somewhere under source; none of the lookups is optional.
   */
  public ErrandOrderDetailsIngActivity_ViewBinding(ErrandOrderDetailsIngActivity target,
      View source) {
    this.target = target;

    // The library throws if a view is missing or is not of the stated class, and names the field
    // from the quoted string in that error. The class argument must also fit the field's declared
    // type.
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.iv_qx_dd = Utils.findRequiredViewAsType(source, R.id.iv_qx_dd, "field 'iv_qx_dd'", ImageView.class);
    target.iv_qs_pic = Utils.findRequiredViewAsType(source, R.id.iv_qs_pic, "field 'iv_qs_pic'", ImageView.class);
    // iv_qs_phone is bound here as an ImageView, so the layout view for this id must be an
    // ImageView or a subclass.
    target.iv_qs_phone = Utils.findRequiredViewAsType(source, R.id.iv_qs_phone, "field 'iv_qs_phone'", ImageView.class);
    target.tv_ks_address = Utils.findRequiredViewAsType(source, R.id.tv_ks_address, "field 'tv_ks_address'", TextView.class);
    target.tv_js_address = Utils.findRequiredViewAsType(source, R.id.tv_js_address, "field 'tv_js_address'", TextView.class);
    target.tv_order_type = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tv_order_type'", TextView.class);
    target.tv_gm_nr = Utils.findRequiredViewAsType(source, R.id.tv_gm_nr, "field 'tv_gm_nr'", TextView.class);
    target.tv_qs_name = Utils.findRequiredViewAsType(source, R.id.tv_qs_name, "field 'tv_qs_name'", TextView.class);
    target.tv_xd_sj = Utils.findRequiredViewAsType(source, R.id.tv_xd_sj, "field 'tv_xd_sj'", TextView.class);
    target.tv_qj_sj = Utils.findRequiredViewAsType(source, R.id.tv_qj_sj, "field 'tv_qj_sj'", TextView.class);
    target.tv_wp = Utils.findRequiredViewAsType(source, R.id.tv_wp, "field 'tv_wp'", TextView.class);
    target.tv_dd_hm = Utils.findRequiredViewAsType(source, R.id.tv_dd_hm, "field 'tv_dd_hm'", TextView.class);
    target.tv_bz = Utils.findRequiredViewAsType(source, R.id.tv_bz, "field 'tv_bz'", TextView.class);
    target.tv_zf_fs = Utils.findRequiredViewAsType(source, R.id.tv_zf_fs, "field 'tv_zf_fs'", TextView.class);
    target.tv_je = Utils.findRequiredViewAsType(source, R.id.tv_je, "field 'tv_je'", TextView.class);
    target.tv_psm = Utils.findRequiredViewAsType(source, R.id.tv_psm, "field 'tv_psm'", TextView.class);
    target.tv_ps_jl = Utils.findRequiredViewAsType(source, R.id.tv_ps_jl, "field 'tv_ps_jl'", TextView.class);
    target.tv_qs_state = Utils.findRequiredViewAsType(source, R.id.tv_qs_state, "field 'tv_qs_state'", TextView.class);
    // tv_qs_info is looked up as a LinearLayout, not a TextView. Its layout element and the
    // activity field must both agree with that class.
    target.tv_qs_info = Utils.findRequiredViewAsType(source, R.id.tv_qs_info, "field 'tv_qs_info'", LinearLayout.class);
    target.line_qx_info = Utils.findRequiredViewAsType(source, R.id.line_qx_info, "field 'line_qx_info'", LinearLayout.class);
    target.line_sw_zp = Utils.findRequiredViewAsType(source, R.id.line_sw_zp, "field 'line_sw_zp'", LinearLayout.class);
    target.mapview = Utils.findRequiredViewAsType(source, R.id.mapview, "field 'mapview'", MapView.class);
    // MapContainer comes from cn.com.lanvedex.errand.View, the same package as the two progress
    // views bound further down.
    target.map_wc = Utils.findRequiredViewAsType(source, R.id.map_wc, "field 'map_wc'", MapContainer.class);
    target.sv_view = Utils.findRequiredViewAsType(source, R.id.sv_view, "field 'sv_view'", ScrollView.class);
    // Binds a custom CountDownProgressBar from the imported package. A plain ProgressBar in the
    // layout would fail the type check.
    target.cpb_countdown = Utils.findRequiredViewAsType(source, R.id.cpb_countdown, "field 'cpb_countdown'", CountDownProgressBar.class);
    target.iv_gk_tp = Utils.findRequiredViewAsType(source, R.id.iv_gk_tp, "field 'iv_gk_tp'", ImageView.class);
    target.tv_order_mx = Utils.findRequiredViewAsType(source, R.id.tv_order_mx, "field 'tv_order_mx'", TextView.class);
    target.tv_sd_time = Utils.findRequiredViewAsType(source, R.id.tv_sd_time, "field 'tv_sd_time'", TextView.class);
    // cc_pv must be a CircleProgressView from cn.com.lanvedex.errand.View for the type check to
    // pass.
    target.cc_pv = Utils.findRequiredViewAsType(source, R.id.cc_pv, "field 'cc_pv'", CircleProgressView.class);
  }

  @Override
  public void unbind() {
    // target is read into a local and then nulled, so the check makes repeated unbind calls throw
    // IllegalStateException.
    ErrandOrderDetailsIngActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears exactly the fields the constructor set. Code that reads these fields after unbind
    // gets null and must not use them.
    target.iv_back = null;
    target.iv_qx_dd = null;
    target.iv_qs_pic = null;
    target.iv_qs_phone = null;
    target.tv_ks_address = null;
    target.tv_js_address = null;
    target.tv_order_type = null;
    target.tv_gm_nr = null;
    target.tv_qs_name = null;
    target.tv_xd_sj = null;
    target.tv_qj_sj = null;
    target.tv_wp = null;
    target.tv_dd_hm = null;
    target.tv_bz = null;
    target.tv_zf_fs = null;
    target.tv_je = null;
    target.tv_psm = null;
    target.tv_ps_jl = null;
    target.tv_qs_state = null;
    target.tv_qs_info = null;
    target.line_qx_info = null;
    target.line_sw_zp = null;
    target.mapview = null;
    target.map_wc = null;
    target.sv_view = null;
    target.cpb_countdown = null;
    target.iv_gk_tp = null;
    target.tv_order_mx = null;
    target.tv_sd_time = null;
    target.cc_pv = null;
  }
}
