/*
 * Binds the item_room_pic layout: a RelativeLayout root holding one RoundedImageView, iv_banner,
 * from the roundedimageview library. inflate builds the tree and passes it to bind, which checks
 * for that one child and throws if it is absent.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRoomPicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RoundedImageView, so the view with ID iv_banner must be that class or a subclass; the
   * generic findViewById result is cast to it, and a view of another type throws
   * ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivBanner;

  private ItemRoomPicBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView ivBanner) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoomPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoomPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_room_pic, parent, false);
    // Adding here rather than inside inflater.inflate keeps the value passed to bind the item
    // root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoomPicBinding bind(@NonNull View rootView) {
    RoundedImageView ivBanner = rootView.findViewById(R.id.iv_banner);
    if (ivBanner != null) {
      return new ItemRoomPicBinding((RelativeLayout) rootView, ivBanner);
    }

    String missingId = rootView.getResources().getResourceName(R.id.iv_banner);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
