/*
 * Connects the seven views of a coupon row to a DiscountAdapter.ViewHolder and releases them
 * again. Each lookup in the constructor finds the view by id in the source row and checks its
 * type, throwing with the field name in the message if it fails. A layout that lacks any of these
 * ids therefore cannot be bound. unbind forgets the target and sets every bound field back to
 * null.
 */
package cn.com.lanvedex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class DiscountAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DiscountAdapter.ViewHolder target;

  public DiscountAdapter$ViewHolder_ViewBinding(DiscountAdapter.ViewHolder target, View source) {
    this.target = target;

    target.reduction_amount = Utils.findRequiredViewAsType(source, R.id.reduction_amount, "field 'reduction_amount'", AppCompatTextView.class);
    target.use_amount = Utils.findRequiredViewAsType(source, R.id.use_amount, "field 'use_amount'", AppCompatTextView.class);
    target.effectiveTime = Utils.findRequiredViewAsType(source, R.id.effectiveTime, "field 'effectiveTime'", AppCompatTextView.class);
    target.pullDown = Utils.findRequiredViewAsType(source, R.id.pullDown, "field 'pullDown'", AppCompatTextView.class);
    target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", RelativeLayout.class);
    target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", ImageView.class);
    target.bgIV = Utils.findRequiredViewAsType(source, R.id.bgIV, "field 'bgIV'", ImageView.class);
  }

  @Override
  public void unbind() {
    DiscountAdapter.ViewHolder target = this.target;
    // Calling unbind a second time finds no target and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reduction_amount = null;
    target.use_amount = null;
    target.effectiveTime = null;
    target.pullDown = null;
    target.bg = null;
    target.tag = null;
    target.bgIV = null;
  }
}
