/*
 * Wires the views of an inflated order row into the fields of an OrderAdapter.ViewHolder, then
 * releases them on request. The constructor looks up each required view by id in the source view
 * and assigns it straight to the matching holder field. unbind drops the holder reference and
 * nulls the same thirteen fields. Because the fields are assigned directly, the holder's fields
 * must stay non-private and in this package.
 */
package cn.com.lanvedex.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class OrderAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private OrderAdapter.ViewHolder target;

  public OrderAdapter$ViewHolder_ViewBinding(OrderAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted string names the target field and is used in the failure message if the view is
    // missing or has another type.
    target.ivOrder = Utils.findRequiredViewAsType(source, R.id.ivOrder, "field 'ivOrder'", AppCompatImageView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tvOrder, "field 'tvOrder'", AppCompatTextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tvState, "field 'tvState'", AppCompatTextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", AppCompatTextView.class);
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tvAccount, "field 'tvAccount'", AppCompatTextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", AppCompatTextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", AppCompatTextView.class);
    target.tvGoOnBuy = Utils.findRequiredViewAsType(source, R.id.tvGoOnBuy, "field 'tvGoOnBuy'", AppCompatTextView.class);
    target.rebackMoney = Utils.findRequiredViewAsType(source, R.id.rebackMoney, "field 'rebackMoney'", AppCompatTextView.class);
    target.commnetNow = Utils.findRequiredViewAsType(source, R.id.commnetNow, "field 'commnetNow'", AppCompatTextView.class);
    target.payNow = Utils.findRequiredViewAsType(source, R.id.payNow, "field 'payNow'", AppCompatTextView.class);
    target.cancleOrder = Utils.findRequiredViewAsType(source, R.id.cancleOrder, "field 'cancleOrder'", AppCompatTextView.class);
    // The layout id is itemView but the holder field is itemViews, so here the lookup id and the
    // field name differ.
    target.itemViews = Utils.findRequiredViewAsType(source, R.id.itemView, "field 'itemViews'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OrderAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding throws rather than doing nothing, because the first call
    // already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivOrder = null;
    target.tvOrder = null;
    target.tvState = null;
    target.tvName = null;
    target.tvAccount = null;
    target.tvDate = null;
    target.tvCount = null;
    target.tvGoOnBuy = null;
    target.rebackMoney = null;
    target.commnetNow = null;
    target.payNow = null;
    target.cancleOrder = null;
    target.itemViews = null;
  }
}
