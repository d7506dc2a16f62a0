/*
 * Binds the four views of a PreyListAdapter row holder, namely name, time, content and head image,
 * by finding each id in the row view and casting it to the field's type. Unbind releases the
 * target and nulls all four fields. Each binding object can be unbound only once.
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

public class PreyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PreyListAdapter.ViewHolder target;

  @UiThread
  public PreyListAdapter$ViewHolder_ViewBinding(PreyListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.preyName = Utils.findRequiredViewAsType(source, R.id.preyName, "field 'preyName'", AppCompatTextView.class);
    target.preyTime = Utils.findRequiredViewAsType(source, R.id.preyTime, "field 'preyTime'", AppCompatTextView.class);
    target.preyContent = Utils.findRequiredViewAsType(source, R.id.preyContent, "field 'preyContent'", AppCompatTextView.class);
    target.preyHead = Utils.findRequiredViewAsType(source, R.id.preyHead, "field 'preyHead'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PreyListAdapter.ViewHolder target = this.target;
    // Clearing target first means any later unbind call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.preyName = null;
    target.preyTime = null;
    target.preyContent = null;
    target.preyHead = null;
  }
}
