/*
 * Wraps the LinearLayout root of the item_question_list layout and its four TextViews so they can
 * be filled without repeated lookups. Callers get an instance through inflate, which ends in bind,
 * or by calling bind on a view they already have. bind resolves the ids in the order answer,
 * answerCount, questionTitle, tagTime and stops at the first one that is absent.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class ItemQuestionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answer;

  @NonNull
  public final TextView answerCount;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final TextView tagTime;

  private ItemQuestionListBinding(@NonNull LinearLayout rootView, @NonNull TextView answer,
      @NonNull TextView answerCount, @NonNull TextView questionTitle, @NonNull TextView tagTime) {
    this.rootView = rootView;
    this.answer = answer;
    this.answerCount = answerCount;
    this.questionTitle = questionTitle;
    this.tagTime = tagTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, so the root's
    // layout_ attributes from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The label lets each failed lookup jump straight to the error path, with id naming that
    // lookup. Example: a layout missing questionTitle passes the first two checks and reports
    // R.id.questionTitle.
    missingId: {
      id = R.id.answer;
      TextView answer = rootView.findViewById(id);
      if (answer == null) {
        break missingId;
      }

      id = R.id.answerCount;
      TextView answerCount = rootView.findViewById(id);
      if (answerCount == null) {
        break missingId;
      }

      id = R.id.questionTitle;
      TextView questionTitle = rootView.findViewById(id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.tagTime;
      TextView tagTime = rootView.findViewById(id);
      if (tagTime == null) {
        break missingId;
      }

      return new ItemQuestionListBinding((LinearLayout) rootView, answer, answerCount,
          questionTitle, tagTime);
    }
    // Reached only through a break. The thrown NullPointerException carries the full resource
    // name, which identifies the layout that lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
