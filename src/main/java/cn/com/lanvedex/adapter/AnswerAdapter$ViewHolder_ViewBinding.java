/*
 * Binds the three text views of an AnswerAdapter row holder to their ids in the question row
 * layout and sets them to null on unbind. Each lookup throws if its view is missing or is not an
 * AppCompatTextView. unbind clears the target reference before nulling the fields, so calling it a
 * second time throws instead of touching the holder again.
 */
package cn.com.lanvedex.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class AnswerAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnswerAdapter.ViewHolder target;

  public AnswerAdapter$ViewHolder_ViewBinding(AnswerAdapter.ViewHolder target, View source) {
    this.target = target;

    target.questionContent = Utils.findRequiredViewAsType(source, R.id.questionContent, "field 'questionContent'", AppCompatTextView.class);
    target.questionTime = Utils.findRequiredViewAsType(source, R.id.questionTime, "field 'questionTime'", AppCompatTextView.class);
    target.questionOther = Utils.findRequiredViewAsType(source, R.id.questionOther, "field 'questionOther'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    AnswerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionContent = null;
    target.questionTime = null;
    target.questionOther = null;
  }
}
