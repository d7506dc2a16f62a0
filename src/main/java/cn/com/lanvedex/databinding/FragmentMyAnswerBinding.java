/*
 * Binds the fragment_my_answer layout to typed final fields: a LinearLayout root, whose subtree
 * holds an image, a none layout, a SmartRefreshLayout and a RecyclerView. The inflate overloads
 * inflate the layout and pass the root to bind. bind looks up each view by id in order and throws
 * on the first missing one, naming it by resource name.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMyAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout none;

  @NonNull
  public final SmartRefreshLayout pullRefresh;

  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final TextView text;

  private FragmentMyAnswerBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull RelativeLayout none, @NonNull SmartRefreshLayout pullRefresh,
      @NonNull RecyclerView rvAnswer, @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.none = none;
    this.pullRefresh = pullRefresh;
    this.rvAnswer = rvAnswer;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout's own root comes back. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_my_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every field is required. If rv_answer is absent, id holds R.id.rv_answer at the break, and the
   * thrown message names rv_answer even though image, none and pull_refresh were found.
   */
  @NonNull
  public static FragmentMyAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.none;
      RelativeLayout none = (RelativeLayout) rootView.findViewById(id);
      if (none == null) {
        break missingId;
      }

      id = R.id.pull_refresh;
      SmartRefreshLayout pullRefresh = (SmartRefreshLayout) rootView.findViewById(id);
      if (pullRefresh == null) {
        break missingId;
      }

      id = R.id.rv_answer;
      RecyclerView rvAnswer = (RecyclerView) rootView.findViewById(id);
      if (rvAnswer == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups. A root of another class
      // therefore passes every lookup and then fails with ClassCastException.
      return new FragmentMyAnswerBinding((LinearLayout) rootView, image, none, pullRefresh,
          rvAnswer, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
