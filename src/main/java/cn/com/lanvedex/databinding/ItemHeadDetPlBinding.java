/*
 * Wraps one inflated copy of the item_head_det_pl layout and gives typed access to its
 * LinearLayout root and five child views found by ID. The inflate overloads inflate the layout,
 * attach it to the parent only when asked, and pass it to bind. bind searches for the children in
 * a fixed order and returns a fully populated instance, or throws, naming the first ID it could
 * not find. riv_image is the same R.id constant used in the item_head_det_pic binding, and here
 * each lookup is limited to this layout's own hierarchy.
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

public final class ItemHeadDetPlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a child LinearLayout found by line_content, separate from the root, which is also a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout lineContent;

  @NonNull
  public final RoundedImageView rivImage;

  @NonNull
  public final TextView tvFbContent;

  @NonNull
  public final TextView tvFbName;

  @NonNull
  public final TextView tvFbTime;

  /**
   * The constructor is private, so an instance exists only after bind has found all five children.
   */
  private ItemHeadDetPlBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lineContent,
      @NonNull RoundedImageView rivImage, @NonNull TextView tvFbContent,
      @NonNull TextView tvFbName, @NonNull TextView tvFbTime) {
    this.rootView = rootView;
    this.lineContent = lineContent;
    this.rivImage = rivImage;
    this.tvFbContent = tvFbContent;
    this.tvFbName = tvFbName;
    this.tvFbTime = tvFbTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadDetPlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since it is dereferenced for addView.
   */
  @NonNull
  public static ItemHeadDetPlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot set to false, the inflater returns the layout's own root with layout
    // params taken from parent. That root is what gets bound.
    View root = inflater.inflate(R.layout.item_head_det_pl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadDetPlBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, so the throw can name the one that failed.
    int id;
    // The first null result exits the block. For example, if line_content and riv_image are found
    // but tv_fb_content is not, tv_fb_name and tv_fb_time are never searched and the message names
    // tv_fb_content.
    missingId: {
      id = R.id.line_content;
      LinearLayout lineContent = rootView.findViewById(id);
      if (lineContent == null) {
        break missingId;
      }

      id = R.id.riv_image;
      RoundedImageView rivImage = rootView.findViewById(id);
      if (rivImage == null) {
        break missingId;
      }

      id = R.id.tv_fb_content;
      TextView tvFbContent = rootView.findViewById(id);
      if (tvFbContent == null) {
        break missingId;
      }

      id = R.id.tv_fb_name;
      TextView tvFbName = rootView.findViewById(id);
      if (tvFbName == null) {
        break missingId;
      }

      id = R.id.tv_fb_time;
      TextView tvFbTime = rootView.findViewById(id);
      if (tvFbTime == null) {
        break missingId;
      }

      // This line runs only when all five lookups succeed. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemHeadDetPlBinding((LinearLayout) rootView, lineContent, rivImage, tvFbContent,
          tvFbName, tvFbTime);
    }
    // getResourceName formats the failed ID as package:type/entry, so the message names the
    // resource and not a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
