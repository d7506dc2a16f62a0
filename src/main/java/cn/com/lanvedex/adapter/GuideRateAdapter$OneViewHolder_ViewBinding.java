/*
 * Connects a GuideRateAdapter.OneViewHolder to the views of its rating row: the constructor finds
 * the name text and the selection icon in source by id and stores them in the holder, and unbind
 * sets them back to null.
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

public class GuideRateAdapter$OneViewHolder_ViewBinding implements Unbinder {
  private GuideRateAdapter.OneViewHolder target;

  @UiThread
  public GuideRateAdapter$OneViewHolder_ViewBinding(GuideRateAdapter.OneViewHolder target,
      View source) {
    this.target = target;

    target.rateName = Utils.findRequiredViewAsType(source, R.id.rateName, "field 'rateName'", AppCompatTextView.class);
    target.isSelect = Utils.findRequiredViewAsType(source, R.id.isSelect, "field 'isSelect'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideRateAdapter.OneViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rateName = null;
    target.isSelect = null;
  }
}
