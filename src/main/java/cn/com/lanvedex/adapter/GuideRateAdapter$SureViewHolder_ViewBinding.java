/*
 * Connects a GuideRateAdapter.SureViewHolder to the cancel and confirm text views of the footer
 * row, finding them in source by id when constructed and clearing them on unbind.
 */
package cn.com.lanvedex.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class GuideRateAdapter$SureViewHolder_ViewBinding implements Unbinder {
  private GuideRateAdapter.SureViewHolder target;

  @UiThread
  public GuideRateAdapter$SureViewHolder_ViewBinding(GuideRateAdapter.SureViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once if the layout lacks the id or holds a view of another type.
    target.cancleRate = Utils.findRequiredViewAsType(source, R.id.cancleRate, "field 'cancleRate'", AppCompatTextView.class);
    target.sureRate = Utils.findRequiredViewAsType(source, R.id.sureRate, "field 'sureRate'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideRateAdapter.SureViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cancleRate = null;
    target.sureRate = null;
  }
}
