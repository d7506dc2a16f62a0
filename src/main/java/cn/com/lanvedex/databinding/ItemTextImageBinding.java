/*
 * Inflates R.layout.item_text_image and binds its RoundedImageView iv_pic and TextView tv_text to
 * a LinearLayout root. bind checks iv_pic first, then tv_text, and throws a NullPointerException
 * naming whichever is absent first, so a caller gets a binding only when both views exist.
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

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemTextImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as RoundedImageView, so the view under iv_pic must be that class or a subclass; a
   * plain ImageView there makes bind throw ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivPic;

  @NonNull
  public final TextView tvText;

  private ItemTextImageBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivPic,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_text_image, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // If both ids are missing, only iv_pic is reported, because the lookups stop at the first
      // miss.
      id = R.id.iv_pic;
      RoundedImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemTextImageBinding((LinearLayout) rootView, ivPic, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
