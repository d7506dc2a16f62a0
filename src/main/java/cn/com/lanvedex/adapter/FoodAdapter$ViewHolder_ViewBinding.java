/*
 * Attaches the seven views of a food row, among them a HalfRatingBar, to a FoodAdapter.ViewHolder
 * and detaches them later. The constructor finds each view by id in the source row and checks its
 * class, throwing with the field's name if either check fails. unbind drops the target reference
 * and nulls every field, so the holder no longer holds the views.
 */
package cn.com.lanvedex.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;
import cn.com.lanvedex.ui.HalfRatingBar;

public class FoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FoodAdapter.ViewHolder target;

  public FoodAdapter$ViewHolder_ViewBinding(FoodAdapter.ViewHolder target, View source) {
    this.target = target;

    target.foodImg = Utils.findRequiredViewAsType(source, R.id.foodImg, "field 'foodImg'", AppCompatImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    target.rating_bar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'rating_bar'", HalfRatingBar.class);
    target.starCount = Utils.findRequiredViewAsType(source, R.id.starCount, "field 'starCount'", AppCompatTextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", AppCompatTextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", AppCompatTextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    FoodAdapter.ViewHolder target = this.target;
    // A repeated unbind has no target left and throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.foodImg = null;
    target.name = null;
    target.rating_bar = null;
    target.starCount = null;
    target.price = null;
    target.distance = null;
    target.address = null;
  }
}
