/*
 * Wires the views of GetReadyOrderActivity's layout into that activity's fields, and later
 * releases them. The one-argument constructor uses the window's decor view as the search root,
 * while the two-argument one looks up each id under the given root and casts it to the field's
 * type. ButterKnife's required lookups throw if a view is missing or has the wrong type. unbind
 * nulls every field it set and works once; a second call throws.
 */
package cn.com.lanvedex.errand.activity.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;
import cn.com.lanvedex.errand.utils.MapContainer;

import com.amap.api.maps.MapView;

public class GetReadyOrderActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards, which marks the binding as already cleared.
   */
  private GetReadyOrderActivity target;

  /**
   * The decor view covers the whole window, so the content view must already be set when this
   * runs.
   */
  public GetReadyOrderActivity_ViewBinding(GetReadyOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup passes a description string that ButterKnife includes in its error if the id is
   * absent or the cast fails.
   */
  public GetReadyOrderActivity_ViewBinding(GetReadyOrderActivity target, View source) {
    this.target = target;

    // The map is cast to the AMap SDK's MapView type.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // The container is bound as the project's MapContainer class.
    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.mapContainer, "field 'mapContainer'", MapContainer.class);
    target.tv_take_name = Utils.findRequiredViewAsType(source, R.id.tv_take_name, "field 'tv_take_name'", TextView.class);
    target.tv_get_name = Utils.findRequiredViewAsType(source, R.id.tv_get_name, "field 'tv_get_name'", TextView.class);
    target.tv_take_address = Utils.findRequiredViewAsType(source, R.id.tv_take_address, "field 'tv_take_address'", TextView.class);
    target.tv_get_address = Utils.findRequiredViewAsType(source, R.id.tv_get_address, "field 'tv_get_address'", TextView.class);
    target.ll_address_get = Utils.findRequiredViewAsType(source, R.id.ll_address_get, "field 'll_address_get'", LinearLayout.class);
    target.ll_address_take = Utils.findRequiredViewAsType(source, R.id.ll_address_take, "field 'll_address_take'", LinearLayout.class);
    target.ll_take_time = Utils.findRequiredViewAsType(source, R.id.ll_take_time, "field 'll_take_time'", LinearLayout.class);
    target.ll_take_goods = Utils.findRequiredViewAsType(source, R.id.ll_take_goods, "field 'll_take_goods'", LinearLayout.class);
    target.ll_take_mark = Utils.findRequiredViewAsType(source, R.id.ll_take_mark, "field 'll_take_mark'", LinearLayout.class);
    target.tv_take_time = Utils.findRequiredViewAsType(source, R.id.tv_take_time, "field 'tv_take_time'", TextView.class);
    target.tv_take_goods = Utils.findRequiredViewAsType(source, R.id.tv_take_goods, "field 'tv_take_goods'", TextView.class);
    target.tv_take_mark = Utils.findRequiredViewAsType(source, R.id.tv_take_mark, "field 'tv_take_mark'", TextView.class);
    target.ll_show_q = Utils.findRequiredViewAsType(source, R.id.ll_show_q, "field 'll_show_q'", LinearLayout.class);
    target.ll_show_s = Utils.findRequiredViewAsType(source, R.id.ll_show_s, "field 'll_show_s'", LinearLayout.class);
    // These two are bound as plain View with no narrower type check.
    target.vv_show_q = Utils.findRequiredView(source, R.id.vv_show_q, "field 'vv_show_q'");
    target.vv_show_s = Utils.findRequiredView(source, R.id.vv_show_s, "field 'vv_show_s'");
    target.ll_insured = Utils.findRequiredViewAsType(source, R.id.ll_insured, "field 'll_insured'", LinearLayout.class);
    target.ll_get_code = Utils.findRequiredViewAsType(source, R.id.ll_get_code, "field 'll_get_code'", LinearLayout.class);
    target.tv_get_code = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tv_get_code'", TextView.class);
    target.ll_gratuity = Utils.findRequiredViewAsType(source, R.id.ll_gratuity, "field 'll_gratuity'", LinearLayout.class);
    target.tv_gratuity = Utils.findRequiredViewAsType(source, R.id.tv_gratuity, "field 'tv_gratuity'", TextView.class);
    target.tv_insured = Utils.findRequiredViewAsType(source, R.id.tv_insured, "field 'tv_insured'", TextView.class);
    target.tv_ready_price = Utils.findRequiredViewAsType(source, R.id.tv_ready_price, "field 'tv_ready_price'", TextView.class);
    target.tv_ready_distance = Utils.findRequiredViewAsType(source, R.id.tv_ready_distance, "field 'tv_ready_distance'", TextView.class);
    target.tv_ready_detail = Utils.findRequiredViewAsType(source, R.id.tv_ready_detail, "field 'tv_ready_detail'", TextView.class);
    target.tv_expected_time = Utils.findRequiredViewAsType(source, R.id.tv_expected_time, "field 'tv_expected_time'", TextView.class);
    target.ll_read = Utils.findRequiredViewAsType(source, R.id.ll_read, "field 'll_read'", LinearLayout.class);
    target.iv_read = Utils.findRequiredViewAsType(source, R.id.iv_read, "field 'iv_read'", ImageView.class);
    // The confirm button and the read toggle views are looked up like the rest and must exist in
    // the layout.
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    target.tv_read = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tv_read'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied and cleared before the views are released, so a repeated unbind hits the
    // exception instead of running twice.
    GetReadyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is set back to null, so the activity no longer
    // points into its view tree.
    target.mapView = null;
    target.scrollView = null;
    target.mapContainer = null;
    target.tv_take_name = null;
    target.tv_get_name = null;
    target.tv_take_address = null;
    target.tv_get_address = null;
    target.ll_address_get = null;
    target.ll_address_take = null;
    target.ll_take_time = null;
    target.ll_take_goods = null;
    target.ll_take_mark = null;
    target.tv_take_time = null;
    target.tv_take_goods = null;
    target.tv_take_mark = null;
    target.ll_show_q = null;
    target.ll_show_s = null;
    target.vv_show_q = null;
    target.vv_show_s = null;
    target.ll_insured = null;
    target.ll_get_code = null;
    target.tv_get_code = null;
    target.ll_gratuity = null;
    target.tv_gratuity = null;
    target.tv_insured = null;
    target.tv_ready_price = null;
    target.tv_ready_distance = null;
    target.tv_ready_detail = null;
    target.tv_expected_time = null;
    target.ll_read = null;
    target.iv_read = null;
    target.tv_confirm = null;
    target.tv_read = null;
  }
}
