/*
 * Wraps the item_answer_detail layout: a LinearLayout root with a like icon, a RoundedImageView
 * photo, a LinearLayout, five TextViews and a plain View. inflate creates the tree, and bind
 * searches for each of the nine children by id, keeping each in a final field so callers never
 * repeat the lookup. Binding is all or nothing: the first absent id stops it with a
 * NullPointerException, and no partial binding is returned.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemAnswerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final RoundedImageView ivPhoto;

  /**
   * Declared as LinearLayout, so the view with id rl_like must be a LinearLayout or bind throws
   * ClassCastException.
   */
  @NonNull
  public final LinearLayout rlLike;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vvBottom;

  private ItemAnswerDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLike,
      @NonNull RoundedImageView ivPhoto, @NonNull LinearLayout rlLike,
      @NonNull TextView tvContent, @NonNull TextView tvLike, @NonNull TextView tvMine,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull View vvBottom) {
    this.rootView = rootView;
    this.ivLike = ivLike;
    this.ivPhoto = ivPhoto;
    this.rlLike = rlLike;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvMine = tvMine;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.vvBottom = vvBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnswerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attach to false makes inflate return the new item root. A given parent only
    // contributes layout parameters, and the optional attach below needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_answer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      RoundedImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rl_like;
      LinearLayout rlLike = rootView.findViewById(id);
      if (rlLike == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_mine;
      TextView tvMine = rootView.findViewById(id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // vv_bottom is the last lookup, so reaching the constructor means all nine views were found.
      id = R.id.vv_bottom;
      View vvBottom = rootView.findViewById(id);
      if (vvBottom == null) {
        break missingId;
      }

      return new ItemAnswerDetailBinding((LinearLayout) rootView, ivLike, ivPhoto, rlLike,
          tvContent, tvLike, tvMine, tvName, tvTime, vvBottom);
    }
    // getResourceName turns the failing id into its full package:type/entry name. For example, it
    // names the tv_time entry when that is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
