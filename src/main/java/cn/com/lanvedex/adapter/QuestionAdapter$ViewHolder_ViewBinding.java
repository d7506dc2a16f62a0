/*
 * Binds the three text views of a QuestionAdapter row holder, namely content, time and the
 * answers-and-views line, by looking up each id in the row view. Unbind nulls them so the holder
 * no longer refers to those views.
 */
package cn.com.lanvedex.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class QuestionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private QuestionAdapter.ViewHolder target;

  @UiThread
  public QuestionAdapter$ViewHolder_ViewBinding(QuestionAdapter.ViewHolder target, View source) {
    this.target = target;

    target.questionContent = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'questionContent'", AppCompatTextView.class);
    target.questionTime = Utils.findRequiredViewAsType(source, R.id.questionTime, "field 'questionTime'", AppCompatTextView.class);
    target.questionOther = Utils.findRequiredViewAsType(source, R.id.questionOther, "field 'questionOther'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuestionAdapter.ViewHolder target = this.target;
    // Unbind works once per binding, because target is cleared before the fields and a later call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionContent = null;
    target.questionTime = null;
    target.questionOther = null;
  }
}
