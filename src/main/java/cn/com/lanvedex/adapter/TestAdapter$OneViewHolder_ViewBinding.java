/*
 * Does for TestAdapter.OneViewHolder what the MoreViewHolder binding does, with a fifth ImageView,
 * down, beside the four image slots. The constructor looks up all five views by id in the row, and
 * unbind clears the holder reference before it nulls the five fields.
 */
package cn.com.lanvedex.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class TestAdapter$OneViewHolder_ViewBinding implements Unbinder {
  private TestAdapter.OneViewHolder target;

  @UiThread
  public TestAdapter$OneViewHolder_ViewBinding(TestAdapter.OneViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, with a message naming the field, when the id is missing from
    // source or the view is not an ImageView.
    target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
    target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
    target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
    target.iv4 = Utils.findRequiredViewAsType(source, R.id.iv4, "field 'iv4'", ImageView.class);
    target.down = Utils.findRequiredViewAsType(source, R.id.down, "field 'down'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestAdapter.OneViewHolder target = this.target;
    // The reference is taken into a local and then nulled, so a second unbind throws here while
    // the first still clears every field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.down = null;
  }
}
