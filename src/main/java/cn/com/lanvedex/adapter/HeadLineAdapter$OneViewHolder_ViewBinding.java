/*
 * Connects a HeadLineAdapter.OneViewHolder to the title, date and single image view of its row
 * layout, finding each in source by id, and releases them again on unbind.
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

public class HeadLineAdapter$OneViewHolder_ViewBinding implements Unbinder {
  private HeadLineAdapter.OneViewHolder target;

  @UiThread
  public HeadLineAdapter$OneViewHolder_ViewBinding(HeadLineAdapter.OneViewHolder target,
      View source) {
    this.target = target;

    target.headLineTitle = Utils.findRequiredViewAsType(source, R.id.headLineTitle, "field 'headLineTitle'", AppCompatTextView.class);
    target.headLineDate = Utils.findRequiredViewAsType(source, R.id.headLineDate, "field 'headLineDate'", AppCompatTextView.class);
    // The image view is required here even though the adapter only loads into it when the item has
    // an image.
    target.headLineIv = Utils.findRequiredViewAsType(source, R.id.headLineIv, "field 'headLineIv'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeadLineAdapter.OneViewHolder target = this.target;
    // Fails on a second unbind, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headLineTitle = null;
    target.headLineDate = null;
    target.headLineIv = null;
  }
}
