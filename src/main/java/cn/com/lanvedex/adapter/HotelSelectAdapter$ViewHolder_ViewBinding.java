/*
 * Assigns the four view fields of a HotelSelectAdapter.ViewHolder from a row view on construction
 * and clears them in unbind, dropping the holder reference at the same time.
 */
package cn.com.lanvedex.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class HotelSelectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotelSelectAdapter.ViewHolder target;

  public HotelSelectAdapter$ViewHolder_ViewBinding(HotelSelectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row or holds a view of a different class,
    // so layout changes must keep these ids and types.
    target.ivHotelImg = Utils.findRequiredViewAsType(source, R.id.ivHotelImg, "field 'ivHotelImg'", AppCompatImageView.class);
    target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tvHotelName, "field 'tvHotelName'", AppCompatTextView.class);
    target.hotelScore = Utils.findRequiredViewAsType(source, R.id.hotelScore, "field 'hotelScore'", AppCompatTextView.class);
    target.hotelPrice = Utils.findRequiredViewAsType(source, R.id.hotelPrice, "field 'hotelPrice'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    HotelSelectAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHotelImg = null;
    target.tvHotelName = null;
    target.hotelScore = null;
    target.hotelPrice = null;
  }
}
