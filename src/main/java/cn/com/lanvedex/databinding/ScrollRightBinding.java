/*
 * Binds the scroll_right layout, a LinearLayout root holding a rounded image and a text view.
 * inflate creates the tree and passes its root to bind. bind looks up the image, reuses the root
 * as itemOnright, then looks up the text, and throws naming the first child it cannot find.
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

public final class ScrollRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView img;

  /**
   * Same object as rootView; bind gets it from a cast, not from a lookup.
   */
  @NonNull
  public final LinearLayout itemOnright;

  @NonNull
  public final TextView rightText;

  private ScrollRightBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView img,
      @NonNull LinearLayout itemOnright, @NonNull TextView rightText) {
    this.rootView = rootView;
    this.img = img;
    this.itemOnright = itemOnright;
    this.rightText = rightText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params only; addView below runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.scroll_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      // The cast is to the RoundedImageView library class, so a plain ImageView with this id
      // throws ClassCastException rather than the missing-view exception.
      RoundedImageView img = (RoundedImageView) rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      // This cannot fail through a null, because the root is cast rather than searched. It does
      // not change id, and id is then reset to right_text, so a later break still names
      // right_text.
      LinearLayout itemOnright = (LinearLayout) rootView;

      id = R.id.right_text;
      TextView rightText = (TextView) rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      return new ScrollRightBinding((LinearLayout) rootView, img, itemOnright, rightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
