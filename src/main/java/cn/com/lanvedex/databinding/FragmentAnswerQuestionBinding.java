/*
 * Binds the fragment_answer_question layout, whose RelativeLayout root holds a title bar, a
 * refresh container, a nested scroll view and a RecyclerView among sixteen looked-up children.
 * inflate creates the tree and returns bind's result. bind resolves each ID in a fixed order and
 * either returns a binding with every field non-null or throws naming the first absent ID. Callers
 * then read the public fields directly and get the root from getRoot.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;
import cn.com.lanvedex.view.MySmartRefreshLayout;

import com.hjq.bar.TitleBar;

public final class FragmentAnswerQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView answerCount;

  @NonNull
  public final AppCompatTextView answerCount2;

  @NonNull
  public final AppCompatTextView inCount;

  @NonNull
  public final AppCompatTextView inCount2;

  @NonNull
  public final RelativeLayout leftRel;

  /**
   * Typed as the project's MySmartRefreshLayout; the layout must declare that class or a subclass
   * under the pull ID, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MySmartRefreshLayout pull;

  @NonNull
  public final RelativeLayout question;

  @NonNull
  public final RelativeLayout rightRel;

  @NonNull
  public final RecyclerView rvQuestionList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView title2;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final View v1;

  @NonNull
  public final View v2;

  /**
   * Holds a plain View found under R.id.view; it is not the root, which is reachable only through
   * getRoot.
   */
  @NonNull
  public final View view;

  /**
   * Private so instances come only from bind, which ensures each argument was found before
   * construction.
   */
  private FragmentAnswerQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView answerCount, @NonNull AppCompatTextView answerCount2,
      @NonNull AppCompatTextView inCount, @NonNull AppCompatTextView inCount2,
      @NonNull RelativeLayout leftRel, @NonNull MySmartRefreshLayout pull,
      @NonNull RelativeLayout question, @NonNull RelativeLayout rightRel,
      @NonNull RecyclerView rvQuestionList, @NonNull NestedScrollView scrollView,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView title2,
      @NonNull TitleBar titleBar, @NonNull View v1, @NonNull View v2, @NonNull View view) {
    this.rootView = rootView;
    this.answerCount = answerCount;
    this.answerCount2 = answerCount2;
    this.inCount = inCount;
    this.inCount2 = inCount2;
    this.leftRel = leftRel;
    this.pull = pull;
    this.question = question;
    this.rightRel = rightRel;
    this.rvQuestionList = rvQuestionList;
    this.scrollView = scrollView;
    this.title = title;
    this.title2 = title2;
    this.titleBar = titleBar;
    this.v1 = v1;
    this.v2 = v2;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; with attachToRoot false it returns the
    // RelativeLayout root itself, which bind needs, instead of parent.
    View root = inflater.inflate(R.layout.fragment_answer_question, parent, false);
    // A null parent with this flag set makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswerQuestionBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id holding the missing view's ID.
    int id;
    // Sixteen lookups run in declaration order. Suppose title_bar is missing: the block breaks out
    // after answerCount through scrollView, title and title2 have been found. The message then
    // names title_bar even if v1, v2 or view are also absent.
    missingId: {
      id = R.id.answerCount;
      AppCompatTextView answerCount = rootView.findViewById(id);
      if (answerCount == null) {
        break missingId;
      }

      id = R.id.answerCount2;
      AppCompatTextView answerCount2 = rootView.findViewById(id);
      if (answerCount2 == null) {
        break missingId;
      }

      id = R.id.inCount;
      AppCompatTextView inCount = rootView.findViewById(id);
      if (inCount == null) {
        break missingId;
      }

      id = R.id.inCount2;
      AppCompatTextView inCount2 = rootView.findViewById(id);
      if (inCount2 == null) {
        break missingId;
      }

      id = R.id.leftRel;
      RelativeLayout leftRel = rootView.findViewById(id);
      if (leftRel == null) {
        break missingId;
      }

      // The pull ID is also looked up by FragmentEvalAllBinding as SmartRefreshLayout, so the
      // expected class depends on which layout is being bound.
      id = R.id.pull;
      MySmartRefreshLayout pull = rootView.findViewById(id);
      if (pull == null) {
        break missingId;
      }

      id = R.id.question;
      RelativeLayout question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.rightRel;
      RelativeLayout rightRel = rootView.findViewById(id);
      if (rightRel == null) {
        break missingId;
      }

      id = R.id.rv_question_list;
      RecyclerView rvQuestionList = rootView.findViewById(id);
      if (rvQuestionList == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title2;
      AppCompatTextView title2 = rootView.findViewById(id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = rootView.findViewById(id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v2;
      View v2 = rootView.findViewById(id);
      if (v2 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; any other root class throws ClassCastException
      // here, even after all lookups succeed.
      return new FragmentAnswerQuestionBinding((RelativeLayout) rootView, answerCount, answerCount2,
          inCount, inCount2, leftRel, pull, question, rightRel, rvQuestionList, scrollView, title,
          title2, titleBar, v1, v2, view);
    }
    // getResourceName returns a package:type/entry string, so a missing title_bar yields a message
    // ending in cn.com.lanvedex:id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
