/*
 * Binds the four image slots of a TestAdapter.MoreViewHolder to the views of an inflated row and
 * clears them again. The constructor looks each view up by id and assigns it to the holder's
 * field. unbind first drops its own reference to the holder, so a second call throws, and then
 * nulls every field.
 */
package cn.com.lanvedex.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class TestAdapter$MoreViewHolder_ViewBinding implements Unbinder {
  private TestAdapter.MoreViewHolder target;

  @UiThread
  public TestAdapter$MoreViewHolder_ViewBinding(TestAdapter.MoreViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not an ImageView, and
    // the message names the field.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestAdapter.MoreViewHolder target = this.target;
    // A null target means unbind has already run, so a repeated call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
  }
}
