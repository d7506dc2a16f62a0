/*
 * Binds an item_errand_class layout: a LinearLayout root holding a RoundedImageView icon and a
 * TextView name label. inflate creates the tree and passes it to bind. bind looks up the two
 * required children and exposes the root twice, as the private rootView and as the public root
 * field. A missing iv_icon or tv_name ends in a NullPointerException carrying that id's resource
 * name.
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

public final class ItemErrandClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvName;

  private ItemErrandClassBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivIcon,
      @NonNull LinearLayout root, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.root = root;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemErrandClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErrandClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent gives the root fitting layout params without attaching it.
    // addView below attaches it only on request.
    View root = inflater.inflate(R.layout.item_errand_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErrandClassBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_icon is checked first, so a tree missing both children is reported as missing iv_icon.
      id = R.id.iv_icon;
      RoundedImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root layout doubles as the "root" view of this item
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // root and the cast rootView are the same object, and the cast fails with ClassCastException
      // for a non-LinearLayout root.
      return new ItemErrandClassBinding((LinearLayout) rootView, ivIcon, root, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
