/*
 * Connects HelpBuyActivity to its layout. A constructor looks up twenty-seven views by resource id
 * inside a source view and stores each one in the matching field of the activity, and unbind later
 * sets every one of those fields back to null. The one-argument constructor uses the window's
 * decor view as the source, so it can only find the views once the activity's content view is in
 * place. The binding holds the activity in target until unbind, which can succeed only once.
 */
package cn.com.lanvedex.errand.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class HelpBuyActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind; unbind treats null here as proof that
   * it already ran.
   */
  private HelpBuyActivity target;

  /**
   * Searches the whole window hierarchy; if the layout is not yet set, the first required lookup
   * below finds nothing and throws.
   */
  public HelpBuyActivity_ViewBinding(HelpBuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of another class makes it throw with the
   * quoted field description in the message, so binding stops at that field and the fields after
   * it stay unassigned.
   */
  public HelpBuyActivity_ViewBinding(HelpBuyActivity target, View source) {
    this.target = target;

    target.ed_describe = Utils.findRequiredViewAsType(source, R.id.ed_describe, "field 'ed_describe'", EditText.class);
    target.ed_price = Utils.findRequiredViewAsType(source, R.id.ed_price, "field 'ed_price'", EditText.class);
    target.ed_marks = Utils.findRequiredViewAsType(source, R.id.ed_marks, "field 'ed_marks'", EditText.class);
    // Both RecyclerView lookups only assign the views; adapters and layout managers are left for
    // the activity to attach.
    target.rv_goods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rv_goods'", RecyclerView.class);
    target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
    target.tv_buy_appoint = Utils.findRequiredViewAsType(source, R.id.tv_buy_appoint, "field 'tv_buy_appoint'", TextView.class);
    target.tv_buy_nearby = Utils.findRequiredViewAsType(source, R.id.tv_buy_nearby, "field 'tv_buy_nearby'", TextView.class);
    target.ll_store_address = Utils.findRequiredViewAsType(source, R.id.ll_store_address, "field 'll_store_address'", LinearLayout.class);
    target.ll_get_address = Utils.findRequiredViewAsType(source, R.id.ll_get_address, "field 'll_get_address'", LinearLayout.class);
    target.ll_read = Utils.findRequiredViewAsType(source, R.id.ll_read, "field 'll_read'", LinearLayout.class);
    target.iv_read = Utils.findRequiredViewAsType(source, R.id.iv_read, "field 'iv_read'", ImageView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
    target.tv_store_address = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'tv_store_address'", TextView.class);
    target.tv_ready_price = Utils.findRequiredViewAsType(source, R.id.tv_ready_price, "field 'tv_ready_price'", TextView.class);
    target.tv_ready_distance = Utils.findRequiredViewAsType(source, R.id.tv_ready_distance, "field 'tv_ready_distance'", TextView.class);
    target.tv_ready_detail = Utils.findRequiredViewAsType(source, R.id.tv_ready_detail, "field 'tv_ready_detail'", TextView.class);
    target.tv_get_address = Utils.findRequiredViewAsType(source, R.id.tv_get_address, "field 'tv_get_address'", TextView.class);
    target.ll_gratuity = Utils.findRequiredViewAsType(source, R.id.ll_gratuity, "field 'll_gratuity'", LinearLayout.class);
    target.ll_take_kode = Utils.findRequiredViewAsType(source, R.id.ll_take_kode, "field 'll_take_kode'", LinearLayout.class);
    target.tv_gratuity = Utils.findRequiredViewAsType(source, R.id.tv_gratuity, "field 'tv_gratuity'", TextView.class);
    target.tv_take_code = Utils.findRequiredViewAsType(source, R.id.tv_take_code, "field 'tv_take_code'", TextView.class);
    target.ll_buy_tip = Utils.findRequiredViewAsType(source, R.id.ll_buy_tip, "field 'll_buy_tip'", LinearLayout.class);
    target.ll_buy_photo = Utils.findRequiredViewAsType(source, R.id.ll_buy_photo, "field 'll_buy_photo'", LinearLayout.class);
    target.tv_text_num = Utils.findRequiredViewAsType(source, R.id.tv_text_num, "field 'tv_text_num'", TextView.class);
    target.tv_get_time = Utils.findRequiredViewAsType(source, R.id.tv_get_time, "field 'tv_get_time'", TextView.class);
    target.ll_get_time = Utils.findRequiredViewAsType(source, R.id.ll_get_time, "field 'll_get_time'", LinearLayout.class);
    target.tv_read = Utils.findRequiredViewAsType(source, R.id.tv_read, "field 'tv_read'", TextView.class);
  }

  @Override
  public void unbind() {
    HelpBuyActivity target = this.target;
    // A second unbind fails fast instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind hit the check above.
    this.target = null;

    // Dropping every view reference lets the view hierarchy be collected even while the activity
    // object is still referenced; reading any of these fields after unbind yields null.
    target.ed_describe = null;
    target.ed_price = null;
    target.ed_marks = null;
    target.rv_goods = null;
    target.rv_photo = null;
    target.tv_buy_appoint = null;
    target.tv_buy_nearby = null;
    target.ll_store_address = null;
    target.ll_get_address = null;
    target.ll_read = null;
    target.iv_read = null;
    target.tv_confirm = null;
    target.tv_store_address = null;
    target.tv_ready_price = null;
    target.tv_ready_distance = null;
    target.tv_ready_detail = null;
    target.tv_get_address = null;
    target.ll_gratuity = null;
    target.ll_take_kode = null;
    target.tv_gratuity = null;
    target.tv_take_code = null;
    target.ll_buy_tip = null;
    target.ll_buy_photo = null;
    target.tv_text_num = null;
    target.tv_get_time = null;
    target.ll_get_time = null;
    target.tv_read = null;
  }
}
