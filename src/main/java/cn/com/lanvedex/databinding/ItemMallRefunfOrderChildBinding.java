/*
 * Gives typed references to the four child views of the item_mall_refunf_order_child layout: a
 * RoundedImageView and three TextViews under a LinearLayout root. Either inflate overload builds
 * the tree and passes its root to bind. bind can also take a tree inflated elsewhere, and it looks
 * each view up once so callers read fields afterwards. The private constructor leaves those static
 * methods as the only way to get an instance.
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

public final class ItemMallRefunfOrderChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivSpPic;

  @NonNull
  public final TextView tvGg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  private ItemMallRefunfOrderChildBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivSpPic, @NonNull TextView tvGg, @NonNull TextView tvName,
      @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivSpPic = ivSpPic;
    this.tvGg = tvGg;
    this.tvName = tvName;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallRefunfOrderChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallRefunfOrderChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from parent
    // while still returning the inflated root itself. Passing true would return parent, and bind
    // would then search and cast the wrong view. parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_mall_refunf_order_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallRefunfOrderChildBinding bind(@NonNull View rootView) {
    // Returns on success; otherwise leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_sp_pic;
      RoundedImageView ivSpPic = rootView.findViewById(id);
      if (ivSpPic == null) {
        break missingId;
      }

      id = R.id.tv_gg;
      TextView tvGg = rootView.findViewById(id);
      if (tvGg == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other type throws
      // ClassCastException here.
      return new ItemMallRefunfOrderChildBinding((LinearLayout) rootView, ivSpPic, tvGg, tvName,
          tvNum);
    }
    // Converts the id held by the failed lookup into its full resource name, so a missing tv_num
    // is reported by name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
