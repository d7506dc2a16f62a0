/*
 * Binds the activity_advertisement layout, keeping a TextView named Advertisement, an ImageView, a
 * second TextView and a plain View under a RelativeLayout root. inflate builds the tree, and bind
 * looks up the four ids in turn. It returns a binding only when every view is present; otherwise
 * it throws a NullPointerException whose message carries the first missing id's resource name.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class ActivityAdvertisementBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field keeps the capitalized name of its id, R.id.Advertisement, unchanged.
   */
  @NonNull
  public final TextView Advertisement;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final TextView skipView;

  /**
   * Typed as plain View, so any view class with this id satisfies the lookup.
   */
  @NonNull
  public final View topView;

  private ActivityAdvertisementBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView Advertisement, @NonNull ImageView ivSplash, @NonNull TextView skipView,
      @NonNull View topView) {
    this.rootView = rootView;
    this.Advertisement = Advertisement;
    this.ivSplash = ivSplash;
    this.skipView = skipView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_advertisement, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertisementBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.Advertisement;
      TextView Advertisement = rootView.findViewById(id);
      if (Advertisement == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      ImageView ivSplash = rootView.findViewById(id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.skip_view;
      TextView skipView = rootView.findViewById(id);
      if (skipView == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // A root other than RelativeLayout makes this cast throw ClassCastException.
      return new ActivityAdvertisementBinding((RelativeLayout) rootView, Advertisement, ivSplash,
          skipView, topView);
    }
    // The resource name replaces the bare int id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
