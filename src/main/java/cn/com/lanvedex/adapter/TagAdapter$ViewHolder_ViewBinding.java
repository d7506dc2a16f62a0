/*
 * Connects a TagAdapter.ViewHolder to its single text view, serachTv, and clears that link again.
 * The lookup throws IllegalStateException if the row lacks that id as an AppCompatTextView, and
 * unbind may be called only once.
 */
package cn.com.lanvedex.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class TagAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TagAdapter.ViewHolder target;

  public TagAdapter$ViewHolder_ViewBinding(TagAdapter.ViewHolder target, View source) {
    this.target = target;

    target.serachTv = Utils.findRequiredViewAsType(source, R.id.serachTv, "field 'serachTv'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    TagAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.serachTv = null;
  }
}
