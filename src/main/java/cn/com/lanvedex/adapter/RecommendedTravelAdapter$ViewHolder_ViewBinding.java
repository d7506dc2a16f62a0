/*
 * Connects a RecommendedTravelAdapter.ViewHolder to the views of one inflated row, and later
 * disconnects it. The constructor finds each required view by its id inside source, casts it to
 * the field's type and stores it on the holder. unbind then nulls the same fields and the stored
 * target, so it may run only once after construction.
 */
package cn.com.lanvedex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class RecommendedTravelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommendedTravelAdapter.ViewHolder target;

  @UiThread
  public RecommendedTravelAdapter$ViewHolder_ViewBinding(RecommendedTravelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails when the id is absent from source or the view found is not of the given
    // class, so the row layout must contain all six ids with matching view types.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvNameimage = Utils.findRequiredViewAsType(source, R.id.iv_nameimage, "field 'mIvNameimage'", ImageView.class);
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    target.mTvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'mTvZan'", TextView.class);
    target.mitemview = Utils.findRequiredViewAsType(source, R.id.itemview, "field 'mitemview'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecommendedTravelAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws here instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHead = null;
    target.mTvTitle = null;
    target.mIvNameimage = null;
    target.mTvUsername = null;
    target.mTvZan = null;
    target.mitemview = null;
  }
}
