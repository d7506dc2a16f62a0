/*
 * Binds the image, title, description and divider views of a TempleMageAdapter row to its
 * ViewHolder fields, and clears them on unbind. unbind works once; a second call throws because
 * the target was already set to null.
 */
package cn.com.lanvedex.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class TempleMageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TempleMageAdapter.ViewHolder target;

  public TempleMageAdapter$ViewHolder_ViewBinding(TempleMageAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mageIv = Utils.findRequiredViewAsType(source, R.id.mageIv, "field 'mageIv'", AppCompatImageView.class);
    target.mageTitle = Utils.findRequiredViewAsType(source, R.id.mageTitle, "field 'mageTitle'", AppCompatTextView.class);
    target.mageDes = Utils.findRequiredViewAsType(source, R.id.mageDes, "field 'mageDes'", AppCompatTextView.class);
    // The divider is looked up with findRequiredView, without a type check, because the holder
    // field is a plain View.
    target.lineMage = Utils.findRequiredView(source, R.id.lineMage, "field 'lineMage'");
  }

  @Override
  public void unbind() {
    TempleMageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mageIv = null;
    target.mageTitle = null;
    target.mageDes = null;
    target.lineMage = null;
  }
}
