/*
 * Binds the answering layout. inflate builds the activity_answering tree, and bind collects the
 * content EditText, the cancel and post labels and the vvTop view, failing with an exception that
 * names the first absent id. The layout root is exposed twice, through getRoot and through the
 * public rootView field, and both hold the same LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class ActivityAnsweringBinding implements ViewBinding {
  /**
   * Backs getRoot. The underscore keeps it apart from the public rootView field, which refers to
   * the same object.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPost;

  @NonNull
  public final View vvTop;

  private ActivityAnsweringBinding(@NonNull LinearLayout rootView, @NonNull EditText edContent,
      @NonNull LinearLayout rootView_, @NonNull TextView tvCancel, @NonNull TextView tvPost,
      @NonNull View vvTop) {
    // Parameter and field names cross here: the first parameter goes to rootView_ and the third to
    // rootView. bind passes the same root for both.
    this.rootView_ = rootView;
    this.edContent = edContent;
    this.rootView = rootView_;
    this.tvCancel = tvCancel;
    this.tvPost = tvPost;
    this.vvTop = vvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityAnsweringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAnsweringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root joins parent only below and only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_answering, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAnsweringBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.ed_content;
      EditText edContent = rootView.findViewById(id);
      if (edContent == null) {
        break missingId;
      }

      // Filled from the root itself instead of a lookup, so no id check is needed. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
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

      return new ActivityAnsweringBinding((LinearLayout) rootView, edContent, rootView_, tvCancel,
          tvPost, vvTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
