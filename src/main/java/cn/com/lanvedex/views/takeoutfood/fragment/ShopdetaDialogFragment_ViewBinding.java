/*
 * Implements the Unbinder that ButterKnife.bind returns for ShopdetaDialogFragment. The
 * constructor finds the four views by id in the inflated layout and stores them in the fragment's
 * fields, and unbind sets them back to null.
 */
package cn.com.lanvedex.views.takeoutfood.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class ShopdetaDialogFragment_ViewBinding implements Unbinder {
  private ShopdetaDialogFragment target;

  @UiThread
  public ShopdetaDialogFragment_ViewBinding(ShopdetaDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type.
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    target.storeGonggao = Utils.findRequiredViewAsType(source, R.id.store_gonggao, "field 'storeGonggao'", TextView.class);
    target.textGaogong = Utils.findRequiredViewAsType(source, R.id.text_gaogong, "field 'textGaogong'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopdetaDialogFragment target = this.target;
    // target is cleared on the first call, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv1 = null;
    target.rv2 = null;
    target.storeGonggao = null;
    target.textGaogong = null;
  }
}
