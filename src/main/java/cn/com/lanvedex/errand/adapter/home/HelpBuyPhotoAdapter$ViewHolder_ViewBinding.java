/*
 * Binds a ViewHolder of the photo adapter to its image and cancel icon by looking them up by id in
 * the row. unbind nulls both fields and the target, and calling it a second time throws.
 */
package cn.com.lanvedex.errand.adapter.home;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class HelpBuyPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HelpBuyPhotoAdapter.ViewHolder target;

  public HelpBuyPhotoAdapter$ViewHolder_ViewBinding(HelpBuyPhotoAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the row lacks this id or the view is not an ImageView.
    target.iv_goods_photo = Utils.findRequiredViewAsType(source, R.id.iv_goods_photo, "field 'iv_goods_photo'", ImageView.class);
    target.iv_goods_cancel = Utils.findRequiredViewAsType(source, R.id.iv_goods_cancel, "field 'iv_goods_cancel'", ImageView.class);
  }

  @Override
  public void unbind() {
    HelpBuyPhotoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_goods_photo = null;
    target.iv_goods_cancel = null;

    this.target = null;
  }
}
