/*
 * Binds the item_tack_scrollview layout, whose RelativeLayout root holds a TextView num, a
 * RoundedImageView scview_image and a TextView scview_text. inflate builds the layout and passes
 * it to bind, which finds the three children by ID and throws a NullPointerException naming the
 * first missing one. The layout field is not looked up: it is the root itself, so layout and
 * getRoot return the same object.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemTackScrollviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; it is set from a cast of the root, not from an ID lookup, so it can
   * never trigger the missing-view error.
   */
  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final TextView num;

  @NonNull
  public final RoundedImageView scviewImage;

  @NonNull
  public final TextView scviewText;

  private ItemTackScrollviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layout, @NonNull TextView num,
      @NonNull RoundedImageView scviewImage, @NonNull TextView scviewText) {
    this.rootView = rootView;
    this.layout = layout;
    this.num = num;
    this.scviewImage = scviewImage;
    this.scviewText = scviewText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTackScrollviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTackScrollviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tack_scrollview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTackScrollviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even when all three children exist.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.scview_image;
      RoundedImageView scviewImage = rootView.findViewById(id);
      if (scviewImage == null) {
        break missingId;
      }

      id = R.id.scview_text;
      TextView scviewText = rootView.findViewById(id);
      if (scviewText == null) {
        break missingId;
      }

      return new ItemTackScrollviewBinding((RelativeLayout) rootView, layout, num, scviewImage,
          scviewText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
