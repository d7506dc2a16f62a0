/*
 * Connects a ScoreHistoryAdapter.ViewHolder to the three text views of its row, and later releases
 * them. The constructor fills the holder's fields from the row view. unbind nulls those fields and
 * drops the target, so it can run only once per binding.
 */
package cn.com.lanvedex.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class ScoreHistoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScoreHistoryAdapter.ViewHolder target;

  public ScoreHistoryAdapter$ViewHolder_ViewBinding(ScoreHistoryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required. If the id is missing or the view has another class,
    // findRequiredViewAsType throws IllegalStateException, and the quoted field text names the
    // field in that message.
    target.scoreReason = Utils.findRequiredViewAsType(source, R.id.scoreReason, "field 'scoreReason'", AppCompatTextView.class);
    target.scoreTime = Utils.findRequiredViewAsType(source, R.id.scoreTime, "field 'scoreTime'", AppCompatTextView.class);
    target.scoreNum = Utils.findRequiredViewAsType(source, R.id.scoreNum, "field 'scoreNum'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    ScoreHistoryAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scoreReason = null;
    target.scoreTime = null;
    target.scoreNum = null;
  }
}
