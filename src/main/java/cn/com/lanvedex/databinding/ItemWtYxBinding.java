/*
 * Binds the item_wt_yx layout: a LinearLayout root with a RoundedImageView, three TextViews and
 * one element typed only as View. inflate creates the layout and hands its root to bind, which
 * checks five IDs in order and throws a NullPointerException naming the first one not found.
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

public final class ItemWtYxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ivYxZp;

  /**
   * Typed as View, so any widget or layout carrying the ll_num ID satisfies the lookup; callers
   * needing a specific subclass must cast it themselves.
   */
  @NonNull
  public final View llNum;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvJl;

  @NonNull
  public final TextView tvTjJd;

  private ItemWtYxBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivYxZp,
      @NonNull View llNum, @NonNull TextView text, @NonNull TextView tvJl,
      @NonNull TextView tvTjJd) {
    this.rootView = rootView;
    this.ivYxZp = ivYxZp;
    this.llNum = llNum;
    this.text = text;
    this.tvJl = tvJl;
    this.tvTjJd = tvTjJd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWtYxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWtYxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item's own root, which bind then casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.item_wt_yx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWtYxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_yx_zp;
      RoundedImageView ivYxZp = rootView.findViewById(id);
      if (ivYxZp == null) {
        break missingId;
      }

      id = R.id.ll_num;
      // Only absence fails here; because the target type is View, no ClassCastException can arise
      // from this lookup.
      View llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_jl;
      TextView tvJl = rootView.findViewById(id);
      if (tvJl == null) {
        break missingId;
      }

      id = R.id.tv_tj_jd;
      TextView tvTjJd = rootView.findViewById(id);
      if (tvTjJd == null) {
        break missingId;
      }

      return new ItemWtYxBinding((LinearLayout) rootView, ivYxZp, llNum, text, tvJl, tvTjJd);
    }
    // id still holds the failed lookup's ID, for example R.id.tv_jl when the first three views
    // exist but that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
