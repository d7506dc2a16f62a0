/*
 * Fills the four view fields of a HotActionAdapter.ViewHolder from a row view when constructed.
 * unbind nulls those fields again, and the holder reference is held only until unbind runs.
 */
package cn.com.lanvedex.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class HotActionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotActionAdapter.ViewHolder target;

  public HotActionAdapter$ViewHolder_ViewBinding(HotActionAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or its view has another type, so a layout
    // mismatch fails when the row is created rather than later.
    target.indexIv = Utils.findRequiredViewAsType(source, R.id.indexIv, "field 'indexIv'", AppCompatImageView.class);
    target.isFreeIv = Utils.findRequiredViewAsType(source, R.id.isFreeIv, "field 'isFreeIv'", AppCompatImageView.class);
    target.addressTv = Utils.findRequiredViewAsType(source, R.id.addressTv, "field 'addressTv'", AppCompatTextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.titleTv, "field 'titleTv'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    HotActionAdapter.ViewHolder target = this.target;
    // A second unbind fails here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexIv = null;
    target.isFreeIv = null;
    target.addressTv = null;
    target.titleTv = null;
  }
}
