/*
 * Binds activity_log_off, rooted in a LinearLayout, to an ImageView, a nested LinearLayout, a
 * TitleBar and two TextViews held in final fields. bind resolves the five IDs in order and throws
 * a NullPointerException naming the first one missing. The inflate overloads only create the tree
 * and delegate to bind, so every path to an instance passes these checks.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;

public final class ActivityLogOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final LinearLayout llRead;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvRead;

  /**
   * Private; bind is its only caller.
   */
  private ActivityLogOffBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRead,
      @NonNull LinearLayout llRead, @NonNull TitleBar titleBar, @NonNull TextView tvConfirm,
      @NonNull TextView tvRead) {
    this.rootView = rootView;
    this.ivRead = ivRead;
    this.llRead = llRead;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvRead = tvRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself; a non-null parent
    // still supplies its layout parameters.
    View root = inflater.inflate(R.layout.activity_log_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogOffBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_read;
      ImageView ivRead = rootView.findViewById(id);
      if (ivRead == null) {
        break missingId;
      }

      id = R.id.ll_read;
      // A LinearLayout like the root, but a separate child found by its own ID.
      LinearLayout llRead = rootView.findViewById(id);
      if (llRead == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = rootView.findViewById(id);
      if (tvRead == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the bound root is not a LinearLayout.
      return new ActivityLogOffBinding((LinearLayout) rootView, ivRead, llRead, titleBar, tvConfirm,
          tvRead);
    }
    // With ll_read absent, iv_read passes, the second check breaks out, and the message names
    // ll_read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
