/*
 * Binds the four text fields of a RecordAdapter.ViewHolder (amount, bank line, weekday and date)
 * from one inflated row, finding each by id and casting it to AppCompatTextView. unbind nulls
 * those fields and the stored target. Calling it a second time throws IllegalStateException
 * because target is already cleared.
 */
package cn.com.lanvedex.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class RecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecordAdapter.ViewHolder target;

  @UiThread
  public RecordAdapter$ViewHolder_ViewBinding(RecordAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup fails if source holds no view with this id.
    target.money = Utils.findRequiredViewAsType(source, R.id.money, "field 'money'", AppCompatTextView.class);
    target.drawBank = Utils.findRequiredViewAsType(source, R.id.drawBank, "field 'drawBank'", AppCompatTextView.class);
    target.week = Utils.findRequiredViewAsType(source, R.id.week, "field 'week'", AppCompatTextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.money = null;
    target.drawBank = null;
    target.week = null;
    target.date = null;
  }
}
