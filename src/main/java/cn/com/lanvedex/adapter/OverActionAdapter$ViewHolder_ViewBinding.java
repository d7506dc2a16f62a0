/*
 * Binds the two views of an OverActionAdapter row holder, an image and a title, by finding each id
 * in the row view and casting it to the field's type. Unbind then nulls both fields again.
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

public class OverActionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OverActionAdapter.ViewHolder target;

  @UiThread
  public OverActionAdapter$ViewHolder_ViewBinding(OverActionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.indexIv = Utils.findRequiredViewAsType(source, R.id.indexIv, "field 'indexIv'", AppCompatImageView.class);
    target.hotsTitle = Utils.findRequiredViewAsType(source, R.id.hotsTitle, "field 'hotsTitle'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OverActionAdapter.ViewHolder target = this.target;
    // Target is cleared before the fields are nulled, so a second unbind throws here instead of
    // repeating the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexIv = null;
    target.hotsTitle = null;
  }
}
