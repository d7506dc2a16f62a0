/*
 * Connects a SchedulAdapter.ViewHolder to the five text views of one inflated trip row, finding
 * each by id in source and casting it to AppCompatTextView. Some fields use ids with other names,
 * such as tvtime from item_time and addr_start from item_addr_start. unbind nulls the five fields
 * and target, and a repeat call throws IllegalStateException.
 */
package cn.com.lanvedex.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class SchedulAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SchedulAdapter.ViewHolder target;

  @UiThread
  public SchedulAdapter$ViewHolder_ViewBinding(SchedulAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvtime = Utils.findRequiredViewAsType(source, R.id.item_time, "field 'tvtime'", AppCompatTextView.class);
    target.state = Utils.findRequiredViewAsType(source, R.id.state, "field 'state'", AppCompatTextView.class);
    target.addr_start = Utils.findRequiredViewAsType(source, R.id.item_addr_start, "field 'addr_start'", AppCompatTextView.class);
    target.addr_end = Utils.findRequiredViewAsType(source, R.id.item_addr_end, "field 'addr_end'", AppCompatTextView.class);
    // btnNext is looked up as a text view, so the btnNext id must name an AppCompatTextView or a
    // subclass of it.
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchedulAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvtime = null;
    target.state = null;
    target.addr_start = null;
    target.addr_end = null;
    target.btnNext = null;
  }
}
