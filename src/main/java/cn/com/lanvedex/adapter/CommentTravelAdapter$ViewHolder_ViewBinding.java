/*
 * Connects the four view fields of a CommentTravelAdapter row holder to views in the row. Each
 * field is resolved by id within the given row, and IllegalStateException is thrown if a view is
 * absent or has another type. unbind clears those fields, and because it clears its holder
 * reference first, calling it twice throws.
 */
package cn.com.lanvedex.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class CommentTravelAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentTravelAdapter.ViewHolder target;

  public CommentTravelAdapter$ViewHolder_ViewBinding(CommentTravelAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.sendHead = Utils.findRequiredViewAsType(source, R.id.sendHead, "field 'sendHead'", AppCompatImageView.class);
    target.sendName = Utils.findRequiredViewAsType(source, R.id.sendName, "field 'sendName'", AppCompatTextView.class);
    target.sendContent = Utils.findRequiredViewAsType(source, R.id.sendContent, "field 'sendContent'", AppCompatTextView.class);
    target.sendTime = Utils.findRequiredViewAsType(source, R.id.sendTime, "field 'sendTime'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    CommentTravelAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sendHead = null;
    target.sendName = null;
    target.sendContent = null;
    target.sendTime = null;
  }
}
