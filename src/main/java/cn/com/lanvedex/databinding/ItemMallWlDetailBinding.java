/*
 * Binds the item_mall_wl_detail layout, a RelativeLayout root holding two TextViews and three
 * plain Views, to final fields after one lookup per view. inflate delegates to bind, which checks
 * tv_content, tv_title, vv_b, vv_oval and vv_t in that order and throws on the first one missing.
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

public final class ItemMallWlDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as View, as are vvOval and vvT, so bind accepts any View subclass for these ids and
   * callers need a cast to use subclass methods.
   */
  @NonNull
  public final View vvB;

  @NonNull
  public final View vvOval;

  @NonNull
  public final View vvT;

  private ItemMallWlDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull View vvB, @NonNull View vvOval, @NonNull View vvT) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vvB = vvB;
    this.vvOval = vvOval;
    this.vvT = vvT;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMallWlDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMallWlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, is what bind receives, since attachToRoot is false here.
    View root = inflater.inflate(R.layout.item_mall_wl_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMallWlDetailBinding bind(@NonNull View rootView) {
    // Returns on success; otherwise leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vv_b;
      View vvB = rootView.findViewById(id);
      if (vvB == null) {
        break missingId;
      }

      id = R.id.vv_oval;
      View vvOval = rootView.findViewById(id);
      if (vvOval == null) {
        break missingId;
      }

      id = R.id.vv_t;
      View vvT = rootView.findViewById(id);
      if (vvT == null) {
        break missingId;
      }

      // The root element of the layout must be a RelativeLayout for this cast to succeed.
      return new ItemMallWlDetailBinding((RelativeLayout) rootView, tvContent, tvTitle, vvB,
          vvOval, vvT);
    }
    // The message names only the first missing id; once one lookup fails, the later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
