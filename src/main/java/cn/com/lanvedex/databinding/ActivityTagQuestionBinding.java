/*
 * Wraps the activity_tag_question layout, whose LinearLayout root must contain a
 * MySmartRefreshLayout, a RecyclerView and a TitleBar under the ids checked in bind. inflate
 * builds the tree and passes its root to bind, and bind alone serves a tree that already exists.
 * bind throws, naming the first absent id, so a returned binding never holds null.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;
import cn.com.lanvedex.view.MySmartRefreshLayout;

import com.hjq.bar.TitleBar;

public final class ActivityTagQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MySmartRefreshLayout pullRefresh;

  @NonNull
  public final RecyclerView rvQuestionList;

  @NonNull
  public final TitleBar titleBar;

  private ActivityTagQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull MySmartRefreshLayout pullRefresh, @NonNull RecyclerView rvQuestionList,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.pullRefresh = pullRefresh;
    this.rvQuestionList = rvQuestionList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind searches from this layout's root; a given parent only
    // supplies LayoutParams, and asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_tag_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order pull_refresh, rv_question_list, title_bar decides which id is reported when more
    // than one is absent; with only title_bar missing, the first two lookups succeed and the
    // message names title_bar.
    missingId: {
      id = R.id.pull_refresh;
      MySmartRefreshLayout pullRefresh = rootView.findViewById(id);
      if (pullRefresh == null) {
        break missingId;
      }

      id = R.id.rv_question_list;
      RecyclerView rvQuestionList = rootView.findViewById(id);
      if (rvQuestionList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups have succeeded.
      return new ActivityTagQuestionBinding((LinearLayout) rootView, pullRefresh, rvQuestionList,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
