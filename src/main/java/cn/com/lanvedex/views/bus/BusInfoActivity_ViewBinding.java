/*
 * Finds each view of the bus-info layout under a root view and stores it in the matching field of
 * a BusInfoActivity, then clears those same fields on unbind. The one-argument constructor
 * searches the activity's window decor view, and the two-argument constructor does the actual
 * lookups. unbind nulls every bound field and the stored target, so it can succeed only once per
 * binding. Binding must happen after the activity's content view is set, and the fields must not
 * be used after unbind.
 */
package cn.com.lanvedex.views.bus;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

import com.youth.banner.Banner;

public class BusInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it stays set from construction until unbind, and null afterwards marks
   * the binding as cleared.
   */
  private BusInfoActivity target;

  /**
   * Uses the decor view as the search root, so setContentView must already have run or every
   * required lookup below fails.
   */
  public BusInfoActivity_ViewBinding(BusInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup finds the view by id under source and casts it to the given class. ButterKnife
   * throws an IllegalStateException quoting the field description when the id is absent or the
   * view has another type. Removing or retyping any of these ids in the layout therefore fails
   * here, at bind time, instead of later.
   */
  public BusInfoActivity_ViewBinding(BusInfoActivity target, View source) {
    this.target = target;

    target.rv_site = Utils.findRequiredViewAsType(source, R.id.rv_site, "field 'rv_site'", RecyclerView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.tv_start_site = Utils.findRequiredViewAsType(source, R.id.tv_start_site, "field 'tv_start_site'", TextView.class);
    target.tv_end_site = Utils.findRequiredViewAsType(source, R.id.tv_end_site, "field 'tv_end_site'", TextView.class);
    target.ll_change_up_down = Utils.findRequiredViewAsType(source, R.id.ll_change_up_down, "field 'll_change_up_down'", LinearLayout.class);
    target.tv_start_time = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    target.tv_end_time = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.tv_no_bus = Utils.findRequiredViewAsType(source, R.id.tv_no_bus, "field 'tv_no_bus'", TextView.class);
    target.ll_all_time = Utils.findRequiredViewAsType(source, R.id.ll_all_time, "field 'll_all_time'", LinearLayout.class);
    target.tv_bus_state_left = Utils.findRequiredViewAsType(source, R.id.tv_bus_state_left, "field 'tv_bus_state_left'", TextView.class);
    target.ll_bus_state_left = Utils.findRequiredViewAsType(source, R.id.ll_bus_state_left, "field 'll_bus_state_left'", LinearLayout.class);
    target.tv_time_left = Utils.findRequiredViewAsType(source, R.id.tv_time_left, "field 'tv_time_left'", TextView.class);
    target.tv_time_dw_left = Utils.findRequiredViewAsType(source, R.id.tv_time_dw_left, "field 'tv_time_dw_left'", TextView.class);
    target.iv_time_gif_left = Utils.findRequiredViewAsType(source, R.id.iv_time_gif_left, "field 'iv_time_gif_left'", ImageView.class);
    target.tv_num_distance_left = Utils.findRequiredViewAsType(source, R.id.tv_num_distance_left, "field 'tv_num_distance_left'", TextView.class);
    target.tv_bus_state_right = Utils.findRequiredViewAsType(source, R.id.tv_bus_state_right, "field 'tv_bus_state_right'", TextView.class);
    target.ll_bus_state_right = Utils.findRequiredViewAsType(source, R.id.ll_bus_state_right, "field 'll_bus_state_right'", LinearLayout.class);
    target.tv_time_right = Utils.findRequiredViewAsType(source, R.id.tv_time_right, "field 'tv_time_right'", TextView.class);
    target.tv_time_dw_right = Utils.findRequiredViewAsType(source, R.id.tv_time_dw_right, "field 'tv_time_dw_right'", TextView.class);
    target.iv_time_gif_right = Utils.findRequiredViewAsType(source, R.id.iv_time_gif_right, "field 'iv_time_gif_right'", ImageView.class);
    target.tv_num_distance_right = Utils.findRequiredViewAsType(source, R.id.tv_num_distance_right, "field 'tv_num_distance_right'", TextView.class);
    target.ll_same_site = Utils.findRequiredViewAsType(source, R.id.ll_same_site, "field 'll_same_site'", LinearLayout.class);
    target.ll_same_refresh = Utils.findRequiredViewAsType(source, R.id.ll_same_refresh, "field 'll_same_refresh'", LinearLayout.class);
    // Banner comes from a third-party library, so the layout element with this id must be that
    // widget type for the cast to succeed.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.rl_center = Utils.findRequiredViewAsType(source, R.id.rl_center, "field 'rl_center'", RelativeLayout.class);
    target.ll_bus_state_center = Utils.findRequiredViewAsType(source, R.id.ll_bus_state_center, "field 'll_bus_state_center'", LinearLayout.class);
    target.tv_time_center = Utils.findRequiredViewAsType(source, R.id.tv_time_center, "field 'tv_time_center'", TextView.class);
    target.tv_time_dw_center = Utils.findRequiredViewAsType(source, R.id.tv_time_dw_center, "field 'tv_time_dw_center'", TextView.class);
    target.iv_time_gif_center = Utils.findRequiredViewAsType(source, R.id.iv_time_gif_center, "field 'iv_time_gif_center'", ImageView.class);
    target.tv_num_distance_center = Utils.findRequiredViewAsType(source, R.id.tv_num_distance_center, "field 'tv_num_distance_center'", TextView.class);
    // The show-left and show-right containers and their texts are bound as separate fields, so
    // each container and its label can be changed independently.
    target.ll_show_left = Utils.findRequiredViewAsType(source, R.id.ll_show_left, "field 'll_show_left'", LinearLayout.class);
    target.tv_show_left = Utils.findRequiredViewAsType(source, R.id.tv_show_left, "field 'tv_show_left'", TextView.class);
    target.ll_show_right = Utils.findRequiredViewAsType(source, R.id.ll_show_right, "field 'll_show_right'", LinearLayout.class);
    target.tv_show_right = Utils.findRequiredViewAsType(source, R.id.tv_show_right, "field 'tv_show_right'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local so the field nulling below can still reach the activity after
    // this.target has been cleared.
    BusInfoActivity target = this.target;
    // A second unbind call lands here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the views; any of these fields
    // read after unbind is null.
    target.rv_site = null;
    target.tv_title = null;
    target.back = null;
    target.tv_start_site = null;
    target.tv_end_site = null;
    target.ll_change_up_down = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.tv_price = null;
    target.tv_no_bus = null;
    target.ll_all_time = null;
    target.tv_bus_state_left = null;
    target.ll_bus_state_left = null;
    target.tv_time_left = null;
    target.tv_time_dw_left = null;
    target.iv_time_gif_left = null;
    target.tv_num_distance_left = null;
    target.tv_bus_state_right = null;
    target.ll_bus_state_right = null;
    target.tv_time_right = null;
    target.tv_time_dw_right = null;
    target.iv_time_gif_right = null;
    target.tv_num_distance_right = null;
    target.ll_same_site = null;
    target.ll_same_refresh = null;
    target.banner = null;
    target.rl_center = null;
    target.ll_bus_state_center = null;
    target.tv_time_center = null;
    target.tv_time_dw_center = null;
    target.iv_time_gif_center = null;
    target.tv_num_distance_center = null;
    target.ll_show_left = null;
    target.tv_show_left = null;
    target.ll_show_right = null;
    target.tv_show_right = null;
  }
}
