/*
 * Wires each view field of a BusListAdapter.ViewHolder to its child view in the row layout, and
 * clears those fields again on unbind. The holder's constructor triggers the wiring through
 * ButterKnife.bind.
 */
package cn.com.lanvedex.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class BusListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BusListAdapter.ViewHolder target;

  @UiThread
  public BusListAdapter$ViewHolder_ViewBinding(BusListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to AppCompatTextView. If the id
    // is missing from the inflated layout, the lookup throws an exception that names the field in
    // the quoted text.
    target.fromTime = Utils.findRequiredViewAsType(source, R.id.fromTime, "field 'fromTime'", AppCompatTextView.class);
    target.toTime = Utils.findRequiredViewAsType(source, R.id.toTime, "field 'toTime'", AppCompatTextView.class);
    target.fromCity = Utils.findRequiredViewAsType(source, R.id.fromCity, "field 'fromCity'", AppCompatTextView.class);
    target.toCity = Utils.findRequiredViewAsType(source, R.id.toCity, "field 'toCity'", AppCompatTextView.class);
    target.consumingTime = Utils.findRequiredViewAsType(source, R.id.consumingTime, "field 'consumingTime'", AppCompatTextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field first means a second unbind call finds
    // null and throws instead of running twice.
    BusListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fromTime = null;
    target.toTime = null;
    target.fromCity = null;
    target.toCity = null;
    target.consumingTime = null;
    target.price = null;
  }
}
