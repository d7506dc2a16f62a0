/*
 * Holds the one image view of the pull_down_refresh layout, whose root is a RelativeLayout.
 * inflate creates the tree and passes the root to bind, which finds the image by id and throws at
 * once if it is absent.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class PullDownRefreshBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPullDown;

  private PullDownRefreshBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPullDown) {
    this.rootView = rootView;
    this.ivPullDown = ivPullDown;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullDownRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullDownRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachment happens separately, and only on request.
    View root = inflater.inflate(R.layout.pull_down_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullDownRefreshBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds a single lookup. A break skips the return and falls through to the
    // exception, with id still set to the image's id.
    missingId: {
      id = R.id.iv_pull_down;
      ImageView ivPullDown = (ImageView) rootView.findViewById(id);
      if (ivPullDown == null) {
        break missingId;
      }

      return new PullDownRefreshBinding((RelativeLayout) rootView, ivPullDown);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
