/*
 * Wraps the dialog_goods_info layout with a RelativeLayout root and fourteen child views: an
 * EditText, three ImageViews, a LinearLayout, a MoveProgress, two RelativeLayouts, a RecyclerView
 * and five TextViews. inflate builds the tree and passes it to bind. bind checks the IDs one after
 * another, in alphabetical order of their resource names, and either returns a binding with every
 * field non-null or throws naming the first missing ID. The fields are public and final, so
 * callers reach the views directly but cannot replace them.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;
import cn.com.lanvedex.module.errand.view.MoveProgress;

public final class DialogGoodsInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout, stored with its concrete RelativeLayout type so callers of
   * getRoot need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edGoodsOther;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivGoodsCancel;

  @NonNull
  public final ImageView ivGoodsPhoto;

  @NonNull
  public final LinearLayout llGoodsPhoto;

  @NonNull
  public final MoveProgress mpWeight;

  @NonNull
  public final RelativeLayout rlGoodsPhoto;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvGoodsChange;

  @NonNull
  public final TextView tvGoodsPhoto;

  @NonNull
  public final TextView tvGoodsWeight;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the root plus all fourteen views in the same order bind finds them. It is private, so
   * only bind calls it, and it never receives a null.
   */
  private DialogGoodsInfoBinding(@NonNull RelativeLayout rootView, @NonNull EditText edGoodsOther,
      @NonNull ImageView ivCancel, @NonNull ImageView ivGoodsCancel,
      @NonNull ImageView ivGoodsPhoto, @NonNull LinearLayout llGoodsPhoto,
      @NonNull MoveProgress mpWeight, @NonNull RelativeLayout rlGoodsPhoto,
      @NonNull RelativeLayout rlTitle, @NonNull RecyclerView rvGoods,
      @NonNull TextView tvGoodsChange, @NonNull TextView tvGoodsPhoto,
      @NonNull TextView tvGoodsWeight, @NonNull TextView tvOrder, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edGoodsOther = edGoodsOther;
    this.ivCancel = ivCancel;
    this.ivGoodsCancel = ivGoodsCancel;
    this.ivGoodsPhoto = ivGoodsPhoto;
    this.llGoodsPhoto = llGoodsPhoto;
    this.mpWeight = mpWeight;
    this.rlGoodsPhoto = rlGoodsPhoto;
    this.rlTitle = rlTitle;
    this.rvGoods = rvGoods;
    this.tvGoodsChange = tvGoodsChange;
    this.tvGoodsPhoto = tvGoodsPhoto;
    this.tvGoodsWeight = tvGoodsWeight;
    this.tvOrder = tvOrder;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params during inflation, but attachment is left to
    // the addView call below. This way the returned root is always the inflated layout itself and
    // can be passed to bind.
    View root = inflater.inflate(R.layout.dialog_goods_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsInfoBinding bind(@NonNull View rootView) {
    // id is reassigned before each of the fourteen lookups, and Java's definite-assignment rule is
    // met because the first assignment comes before any break. On failure it holds the ID of the
    // first absent view. For example, if every view through mp_weight is present but
    // rl_goods_photo is not, id is R.id.rl_goods_photo and the later lookups are skipped.
    int id;
    missingId: {
      id = R.id.ed_goods_other;
      EditText edGoodsOther = rootView.findViewById(R.id.ed_goods_other);
      if (edGoodsOther == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(R.id.iv_cancel);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_goods_cancel;
      ImageView ivGoodsCancel = rootView.findViewById(R.id.iv_goods_cancel);
      if (ivGoodsCancel == null) {
        break missingId;
      }

      id = R.id.iv_goods_photo;
      ImageView ivGoodsPhoto = rootView.findViewById(R.id.iv_goods_photo);
      if (ivGoodsPhoto == null) {
        break missingId;
      }

      id = R.id.ll_goods_photo;
      LinearLayout llGoodsPhoto = rootView.findViewById(R.id.ll_goods_photo);
      if (llGoodsPhoto == null) {
        break missingId;
      }

      id = R.id.mp_weight;
      // Declared as MoveProgress. The generic findViewById result is cast to that type on
      // assignment, so a different view under mp_weight fails with ClassCastException, not with
      // the missing-ID error.
      MoveProgress mpWeight = rootView.findViewById(R.id.mp_weight);
      if (mpWeight == null) {
        break missingId;
      }

      id = R.id.rl_goods_photo;
      RelativeLayout rlGoodsPhoto = rootView.findViewById(R.id.rl_goods_photo);
      if (rlGoodsPhoto == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = rootView.findViewById(R.id.rv_goods);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_change;
      TextView tvGoodsChange = rootView.findViewById(R.id.tv_goods_change);
      if (tvGoodsChange == null) {
        break missingId;
      }

      id = R.id.tv_goods_photo;
      TextView tvGoodsPhoto = rootView.findViewById(R.id.tv_goods_photo);
      if (tvGoodsPhoto == null) {
        break missingId;
      }

      id = R.id.tv_goods_weight;
      TextView tvGoodsWeight = rootView.findViewById(R.id.tv_goods_weight);
      if (tvGoodsWeight == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = rootView.findViewById(R.id.tv_order);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The root is cast to
      // RelativeLayout only here.
      return new DialogGoodsInfoBinding((RelativeLayout) rootView, edGoodsOther, ivCancel,
          ivGoodsCancel, ivGoodsPhoto, llGoodsPhoto, mpWeight, rlGoodsPhoto, rlTitle, rvGoods,
          tvGoodsChange, tvGoodsPhoto, tvGoodsWeight, tvOrder, tvTitle);
    }
    // Converts the numeric id into its full resource name (package, type and entry) for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
