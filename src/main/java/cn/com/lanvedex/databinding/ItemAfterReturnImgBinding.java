/*
 * Wraps the item_after_return_img layout: a LinearLayout root with a delete ImageView and a
 * RoundedImageView from the roundedimageview library. inflate creates the tree and bind fetches
 * both children by id. Binding fails with a NullPointerException that names the first one absent.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAfterReturnImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RoundedImageView ivImg;

  private ItemAfterReturnImgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDelete,
      @NonNull RoundedImageView ivImg) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivImg = ivImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAfterReturnImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAfterReturnImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so the inflater returns the new item root. parent, when given,
    // only supplies layout parameters, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_after_return_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAfterReturnImgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_img;
      // The assignment to RoundedImageView relies on findViewById's generic return type. A view
      // with this id but of another class throws ClassCastException here instead of returning
      // null.
      RoundedImageView ivImg = rootView.findViewById(id);
      if (ivImg == null) {
        break missingId;
      }

      return new ItemAfterReturnImgBinding((LinearLayout) rootView, ivDelete, ivImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
