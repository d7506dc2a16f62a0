/*
 * Sets the four view fields of a HotsActionAdapter.ViewHolder from a row view in the constructor
 * and clears them, along with the stored holder, in unbind.
 */
package cn.com.lanvedex.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class HotsActionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotsActionAdapter.ViewHolder target;

  public HotsActionAdapter$ViewHolder_ViewBinding(HotsActionAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or its view is not of the named class,
    // so the row layout must keep these ids and types.
    target.indexIv = Utils.findRequiredViewAsType(source, R.id.indexIv, "field 'indexIv'", AppCompatImageView.class);
    target.hotsTitle = Utils.findRequiredViewAsType(source, R.id.hotsTitle, "field 'hotsTitle'", AppCompatTextView.class);
    target.hotsAddress = Utils.findRequiredViewAsType(source, R.id.hotsAddress, "field 'hotsAddress'", AppCompatTextView.class);
    target.people = Utils.findRequiredViewAsType(source, R.id.people, "field 'people'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    HotsActionAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.indexIv = null;
    target.hotsTitle = null;
    target.hotsAddress = null;
    target.people = null;
  }
}
