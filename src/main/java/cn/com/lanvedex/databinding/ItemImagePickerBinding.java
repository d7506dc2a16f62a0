package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

/**
 * A view binding class for the layout {@code /res/layout/item_image_picker.xml}
 */
@SuppressWarnings("ALL")
public final class ItemImagePickerBinding implements ViewBinding {
  /**
   * The root is always the inflated layout's top view, so it must be a LinearLayout or the cast in
   * bind fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoodsCancel;

  @NonNull
  public final ImageView ivGoodsPhoto;

  @NonNull
  public final RelativeLayout rlGoodsPhoto;

  private ItemImagePickerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoodsCancel, @NonNull ImageView ivGoodsPhoto,
      @NonNull RelativeLayout rlGoodsPhoto) {
    this.rootView = rootView;
    this.ivGoodsCancel = ivGoodsCancel;
    this.ivGoodsPhoto = ivGoodsPhoto;
    this.rlGoodsPhoto = rlGoodsPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Call this method to inflate the layout and create instance of {@link ItemImagePickerBinding}
   * without attaching it to a parent ViewGroup
   */
  @NonNull
  public static ItemImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Call this method to inflate the layout and create instance of {@link ItemImagePickerBinding}
   * You can choose if you want to attach the view to a parent ViewGroup
   *
   * @param parent - optional parent view to attach the inflated view
   * @param attachToParent - whether to attach the newly inflated view to the optional parent ViewGroup passed above
   */
  @NonNull
  public static ItemImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false so that bind receives the layout's own root
    // rather than the parent. Layout params still come from the parent when one is given.
    View root = inflater.inflate(R.layout.item_image_picker, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the views of an already inflated layout to this binding object.
   * Throws a NullPointerException if a required view is missing.
   */
  @NonNull
  public static ItemImagePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its resource id in id before checking, so a break leaves id naming the
    // first view that was not found.
    missingId: {
      id = R.id.iv_goods_cancel;
      ImageView ivGoodsCancel = rootView.findViewById(id);
      if (ivGoodsCancel == null) {
        break missingId;
      }

      id = R.id.iv_goods_photo;
      ImageView ivGoodsPhoto = rootView.findViewById(id);
      if (ivGoodsPhoto == null) {
        break missingId;
      }

      id = R.id.rl_goods_photo;
      RelativeLayout rlGoodsPhoto = rootView.findViewById(id);
      if (rlGoodsPhoto == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's root; passing any other view throws a
      // ClassCastException.
      return new ItemImagePickerBinding((LinearLayout) rootView, ivGoodsCancel, ivGoodsPhoto,
          rlGoodsPhoto);
    }
    // The resource name is resolved only on failure, keeping the success path free of string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
