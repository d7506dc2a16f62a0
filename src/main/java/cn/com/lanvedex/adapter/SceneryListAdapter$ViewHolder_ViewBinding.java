/*
 * Connects a SceneryListAdapter.ViewHolder to the seven views of one inflated row: photo, name,
 * rating bar, distance, intro, price and address. The constructor finds each view by id in source
 * and casts it to the field's declared type, including the HalfRatingBar. unbind clears the same
 * seven fields and target, and throws IllegalStateException if called again after that.
 */
package cn.com.lanvedex.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;
import cn.com.lanvedex.ui.HalfRatingBar;

public class SceneryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SceneryListAdapter.ViewHolder target;

  @UiThread
  public SceneryListAdapter$ViewHolder_ViewBinding(SceneryListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", AppCompatImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", AppCompatTextView.class);
    // The view with this id must be a HalfRatingBar in the layout, or the lookup fails.
    target.rating_bar = Utils.findRequiredViewAsType(source, R.id.rating_bar, "field 'rating_bar'", HalfRatingBar.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", AppCompatTextView.class);
    target.intro = Utils.findRequiredViewAsType(source, R.id.intro, "field 'intro'", AppCompatTextView.class);
    target.priceOne = Utils.findRequiredViewAsType(source, R.id.priceOne, "field 'priceOne'", AppCompatTextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SceneryListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.photo = null;
    target.name = null;
    target.rating_bar = null;
    target.distance = null;
    target.intro = null;
    target.priceOne = null;
    target.address = null;
  }
}
