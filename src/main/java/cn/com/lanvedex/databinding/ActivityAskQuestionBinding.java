/*
 * Binds the ask-question layout. inflate builds activity_ask_question, and bind looks up the
 * content editor, the tag RecyclerView, the bottom LinearLayout, three labels and the vvTop view,
 * throwing with the name of the first absent id. The root is cast to LinearLayout, and it is
 * published both through getRoot and as the public rootView field.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class ActivityAskQuestionBinding implements ViewBinding {
  /**
   * Same object as the public rootView field; this one backs getRoot.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final EditText edContent;

  /**
   * Typed LinearLayout, so the view with id rl_bottom must be a LinearLayout or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final View vvTop;

  private ActivityAskQuestionBinding(@NonNull LinearLayout rootView, @NonNull EditText edContent,
      @NonNull LinearLayout rlBottom, @NonNull LinearLayout rootView_,
      @NonNull RecyclerView rvTag, @NonNull TextView tvCancel, @NonNull TextView tvNum,
      @NonNull TextView tvPost, @NonNull View vvTop) {
    // The assignments cross: the first parameter lands in rootView_ and the fourth in rootView.
    // bind passes the same root for both, so the two fields end up identical.
    this.rootView_ = rootView;
    this.edContent = edContent;
    this.rlBottom = rlBottom;
    this.rootView = rootView_;
    this.rvTag = rvTag;
    this.tvCancel = tvCancel;
    this.tvNum = tvNum;
    this.tvPost = tvPost;
    this.vvTop = vvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ask_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAskQuestionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.ed_content;
      EditText edContent = rootView.findViewById(id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      LinearLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, so it can never be missing. Sitting
      // between lookups, it does not change which id a failure reports.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.rv_tag;
      RecyclerView rvTag = rootView.findViewById(id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_post;
      TextView tvPost = rootView.findViewById(id);
      if (tvPost == null) {
        break missingId;
      }

      id = R.id.vv_top;
      View vvTop = rootView.findViewById(id);
      if (vvTop == null) {
        break missingId;
      }

      // The root is cast here and once more above, and both casts refer to the same object.
      return new ActivityAskQuestionBinding((LinearLayout) rootView, edContent, rlBottom,
          rootView_, rvTag, tvCancel, tvNum, tvPost, vvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
