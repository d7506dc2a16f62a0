/*
 * Binds the item_wt_culture_list layout, whose FrameLayout root contains an image, a LinearLayout
 * and three TextViews. The inflate methods pass the new root to bind, which checks five child IDs
 * in order and throws a NullPointerException naming the first missing one. The root field is not
 * looked up but taken from the root view itself, so it and getRoot return the same FrameLayout.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemWtCultureListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView ivBk;

  @NonNull
  public final LinearLayout lineFree;

  /**
   * Same object as rootView; public, whereas rootView is private and otherwise reachable only
   * through getRoot.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvFreeYdl;

  @NonNull
  public final TextView tvJdName;

  @NonNull
  public final TextView tvLy;

  private ItemWtCultureListBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView ivBk,
      @NonNull LinearLayout lineFree, @NonNull FrameLayout root, @NonNull TextView tvFreeYdl,
      @NonNull TextView tvJdName, @NonNull TextView tvLy) {
    this.rootView = rootView;
    this.ivBk = ivBk;
    this.lineFree = lineFree;
    this.root = root;
    this.tvFreeYdl = tvFreeYdl;
    this.tvJdName = tvJdName;
    this.tvLy = tvLy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWtCultureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWtCultureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_wt_culture_list, parent, false);
    // parent must be non-null when attachToParent is true; the inflate call above leaves the root
    // unattached, so it is added only here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWtCultureListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bk;
      RoundedImageView ivBk = rootView.findViewById(id);
      if (ivBk == null) {
        break missingId;
      }

      id = R.id.line_free;
      LinearLayout lineFree = rootView.findViewById(id);
      if (lineFree == null) {
        break missingId;
      }

      // The root view itself is the "root" element.
      FrameLayout root = (FrameLayout) rootView;

      // Lookups resume after the root assignment, which cannot fail, so a reported missing ID is
      // always one of the five checked IDs.
      id = R.id.tv_free_ydl;
      TextView tvFreeYdl = rootView.findViewById(id);
      if (tvFreeYdl == null) {
        break missingId;
      }

      id = R.id.tv_jd_name;
      TextView tvJdName = rootView.findViewById(id);
      if (tvJdName == null) {
        break missingId;
      }

      id = R.id.tv_ly;
      TextView tvLy = rootView.findViewById(id);
      if (tvLy == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, matching both the rootView and
      // root fields.
      return new ItemWtCultureListBinding((FrameLayout) rootView, ivBk, lineFree, root, tvFreeYdl,
          tvJdName, tvLy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
