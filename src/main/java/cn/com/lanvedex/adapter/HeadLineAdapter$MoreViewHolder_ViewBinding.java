/*
 * Connects a HeadLineAdapter.MoreViewHolder to the three image views and the title, date and
 * hit-count text of the multi-image headline row, looking each up in source by id and storing it
 * in the holder. unbind hands the views back by clearing target and then each field, and a
 * repeated unbind throws because target is already null.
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

public class HeadLineAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private HeadLineAdapter.MoreViewHolder target;

  @UiThread
  public HeadLineAdapter$MoreViewHolder_ViewBinding(HeadLineAdapter.MoreViewHolder target,
      View source) {
    this.target = target;

    // All six ids must be in the inflated layout with matching types, or the lookup throws while
    // the holder is being built.
    target.headLineFirstIv = Utils.findRequiredViewAsType(source, R.id.headLineFirstIv, "field 'headLineFirstIv'", AppCompatImageView.class);
    target.headLineSecondIv = Utils.findRequiredViewAsType(source, R.id.headLineSecondIv, "field 'headLineSecondIv'", AppCompatImageView.class);
    target.headLineThreeIv = Utils.findRequiredViewAsType(source, R.id.headLineThreeIv, "field 'headLineThreeIv'", AppCompatImageView.class);
    target.headLineTitle = Utils.findRequiredViewAsType(source, R.id.headLineTitle, "field 'headLineTitle'", AppCompatTextView.class);
    target.headLineDate = Utils.findRequiredViewAsType(source, R.id.headLineDate, "field 'headLineDate'", AppCompatTextView.class);
    target.headLineBrower = Utils.findRequiredViewAsType(source, R.id.headLineBrower, "field 'headLineBrower'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadLineAdapter.MoreViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLineFirstIv = null;
    target.headLineSecondIv = null;
    target.headLineThreeIv = null;
    target.headLineTitle = null;
    target.headLineDate = null;
    target.headLineBrower = null;
  }
}
