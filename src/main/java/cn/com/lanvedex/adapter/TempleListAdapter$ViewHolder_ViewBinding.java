/*
 * Wires the five views of a temple list row into a TempleListAdapter.ViewHolder and clears them
 * again later. The constructor looks up each view by id in the row and assigns it to the matching
 * holder field. unbind drops those references and works only once, because a second call finds the
 * target already null and throws.
 */
package cn.com.lanvedex.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class TempleListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TempleListAdapter.ViewHolder target;

  public TempleListAdapter$ViewHolder_ViewBinding(TempleListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type, so the row
    // layout must contain each of these ids with matching widget types.
    target.ivTemples = Utils.findRequiredViewAsType(source, R.id.ivTemples, "field 'ivTemples'", AppCompatImageView.class);
    target.templeName = Utils.findRequiredViewAsType(source, R.id.templeName, "field 'templeName'", AppCompatTextView.class);
    target.templeIsVerify = Utils.findRequiredViewAsType(source, R.id.templeIsVerify, "field 'templeIsVerify'", AppCompatImageView.class);
    target.templeAddress = Utils.findRequiredViewAsType(source, R.id.templeAddress, "field 'templeAddress'", AppCompatTextView.class);
    target.templeDes = Utils.findRequiredViewAsType(source, R.id.templeDes, "field 'templeDes'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TempleListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTemples = null;
    target.templeName = null;
    target.templeIsVerify = null;
    target.templeAddress = null;
    target.templeDes = null;
  }
}
