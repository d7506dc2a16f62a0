/*
 * Wires the four text views of a commission row into a CommissionDetailAdapter.ViewHolder and
 * later clears them again. The constructor finds each view by id in the row's source view and
 * checks its type, failing with a message that names the field if either check fails. unbind drops
 * the target and sets every field back to null.
 */
package cn.com.lanvedex.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class CommissionDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommissionDetailAdapter.ViewHolder target;

  public CommissionDetailAdapter$ViewHolder_ViewBinding(CommissionDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.orderType = Utils.findRequiredViewAsType(source, R.id.orderType, "field 'orderType'", AppCompatTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", AppCompatTextView.class);
    target.orderAccount = Utils.findRequiredViewAsType(source, R.id.orderAccount, "field 'orderAccount'", AppCompatTextView.class);
    target.commission = Utils.findRequiredViewAsType(source, R.id.commission, "field 'commission'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CommissionDetailAdapter.ViewHolder target = this.target;
    // A second unbind finds no target left and throws here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderType = null;
    target.date = null;
    target.orderAccount = null;
    target.commission = null;
  }
}
