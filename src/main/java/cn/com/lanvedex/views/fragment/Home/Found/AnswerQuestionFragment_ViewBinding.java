/*
 * Connects AnswerQuestionFragment's annotated fields to views in its inflated layout and sends
 * clicks on the question button and both tiles to onViewClicked. The constructor looks up each
 * view by id, casts it to the field's type and stores it in the fragment. It also keeps the three
 * clickable views in its own fields so their listeners can be removed later. unbind nulls every
 * view field in the fragment, detaches those listeners and clears the target, so a second call
 * throws.
 */
package cn.com.lanvedex.views.fragment.Home.Found;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;
import cn.com.lanvedex.ui.CustomerRecyclerview;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class AnswerQuestionFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That is how a repeated unbind is detected.
   */
  private AnswerQuestionFragment target;

  /**
   * The three clickable views (question button, left tile, right tile) are held here only so
   * unbind can remove their click listeners.
   */
  private View view7f090663;

  private View view7f090490;

  private View view7f090798;

  public AnswerQuestionFragment_ViewBinding(final AnswerQuestionFragment target, View source) {
    this.target = target;

    View view;
    // The view is required: the description text names the field and method, and is used in the
    // error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.question, "field 'question' and method 'onViewClicked'");
    target.question = Utils.castView(view, R.id.question, "field 'question'", RelativeLayout.class);
    view7f090663 = view;
    // The debouncing listener filters repeated clicks before onViewClicked runs. The fragment then
    // applies its own double-click check on top.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step.
    target.questionRecylerView = Utils.findRequiredViewAsType(source, R.id.questionRecylerView, "field 'questionRecylerView'", CustomerRecyclerview.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", AppCompatTextView.class);
    target.answerCount = Utils.findRequiredViewAsType(source, R.id.answerCount, "field 'answerCount'", AppCompatTextView.class);
    target.inCount = Utils.findRequiredViewAsType(source, R.id.inCount, "field 'inCount'", AppCompatTextView.class);
    target.title2 = Utils.findRequiredViewAsType(source, R.id.title2, "field 'title2'", AppCompatTextView.class);
    target.answerCount2 = Utils.findRequiredViewAsType(source, R.id.answerCount2, "field 'answerCount2'", AppCompatTextView.class);
    target.inCount2 = Utils.findRequiredViewAsType(source, R.id.inCount2, "field 'inCount2'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.leftRel, "field 'leftRel' and method 'onViewClicked'");
    target.leftRel = Utils.castView(view, R.id.leftRel, "field 'leftRel'", RelativeLayout.class);
    view7f090490 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightRel, "field 'rightRel' and method 'onViewClicked'");
    target.rightRel = Utils.castView(view, R.id.rightRel, "field 'rightRel'", RelativeLayout.class);
    view7f090798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPull = Utils.findRequiredViewAsType(source, R.id.pull, "field 'mPull'", PullToRefreshLayout.class);
  }

  @Override
  public void unbind() {
    AnswerQuestionFragment target = this.target;
    // Calling unbind twice is an error rather than a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are cleared, the fragment's network callbacks find null views and skip
    // their updates.
    target.question = null;
    target.questionRecylerView = null;
    target.title = null;
    target.answerCount = null;
    target.inCount = null;
    target.title2 = null;
    target.answerCount2 = null;
    target.inCount2 = null;
    target.leftRel = null;
    target.rightRel = null;
    target.mPull = null;

    // Removing the listeners stops a retained view from calling back into the fragment after
    // unbind.
    view7f090663.setOnClickListener(null);
    view7f090663 = null;
    view7f090490.setOnClickListener(null);
    view7f090490 = null;
    view7f090798.setOnClickListener(null);
    view7f090798 = null;
  }
}
