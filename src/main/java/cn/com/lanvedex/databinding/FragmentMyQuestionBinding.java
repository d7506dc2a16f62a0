/*
 * Binds the fragment_my_question layout to typed final fields: a LinearLayout root, two ImageViews
 * (image and iv_ask), a none layout, a SmartRefreshLayout and a RecyclerView. The inflate
 * overloads create the view tree and pass its root to bind. bind resolves each id in a fixed order
 * and throws on the first one missing. A binding is returned only when every view exists.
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

public final class FragmentMyQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivAsk;

  @NonNull
  public final RelativeLayout none;

  @NonNull
  public final SmartRefreshLayout pullRefresh;

  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final TextView text;

  private FragmentMyQuestionBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull ImageView ivAsk, @NonNull RelativeLayout none,
      @NonNull SmartRefreshLayout pullRefresh, @NonNull RecyclerView rvQuestion,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.image = image;
    this.ivAsk = ivAsk;
    this.none = none;
    this.pullRefresh = pullRefresh;
    this.rvQuestion = rvQuestion;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. The root is returned detached and
    // without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached so the layout's root, not parent, is returned. Attaching is done by
    // hand below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run image, iv_ask, none, pull_refresh, rv_question, text. For example, if both
    // iv_ask and text are missing, the break happens at iv_ask with id set to R.id.iv_ask, so only
    // iv_ask is named.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_ask;
      ImageView ivAsk = (ImageView) rootView.findViewById(id);
      if (ivAsk == null) {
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

      id = R.id.rv_question;
      RecyclerView rvQuestion = (RecyclerView) rootView.findViewById(id);
      if (rvQuestion == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = (TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes last, after every lookup. A root of another class
      // fails here with ClassCastException rather than the missing-view message.
      return new FragmentMyQuestionBinding((LinearLayout) rootView, image, ivAsk, none, pullRefresh,
          rvQuestion, text);
    }
    // The failing id is turned into its package:id/entry resource name for the message. That call
    // itself throws Resources.NotFoundException for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
