/*
 * Wraps the item_goods_evaluate layout in a ViewBinding that holds typed references to its
 * fourteen child views plus the LinearLayout root. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks each child up by id in a fixed order. It then either
 * returns a fully populated instance or throws an exception naming the first id it could not find.
 * Callers read the public final fields directly instead of repeating findViewById, and those
 * references never change after construction.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemGoodsEvaluateBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to LinearLayout, so a root of any other
   * type fails with ClassCastException there.
   */
  private final LinearLayout rootView;

  public final RoundedImageView ivHead;

  public final ImageView ivLike;

  public final ImageView ivStatus;

  public final LinearLayout llLick;

  public final LinearLayout llReply;

  public final RecyclerView rvImg;

  public final RecyclerView rvReply;

  public final TextView tvContent;

  public final TextView tvLike;

  public final TextView tvName;

  public final TextView tvOpen;

  public final TextView tvReplyOne;

  public final TextView tvStatus;

  public final TextView tvTime;

  /**
   * Private so that instances come only from bind, which passes every argument only after checking
   * it is non-null.
   */
  private ItemGoodsEvaluateBinding(LinearLayout rootView,
                                   RoundedImageView ivHead, ImageView ivLike, ImageView ivStatus,
                                   LinearLayout llLick, LinearLayout llReply, RecyclerView rvImg,
                                   RecyclerView rvReply, TextView tvContent, TextView tvLike,
                                   TextView tvName, TextView tvOpen, TextView tvReplyOne,
                                   TextView tvStatus, TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivLike = ivLike;
    this.ivStatus = ivStatus;
    this.llLick = llLick;
    this.llReply = llReply;
    this.rvImg = rvImg;
    this.rvReply = rvReply;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvOpen = tvOpen;
    this.tvReplyOne = tvReplyOne;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout params of the XML root are not resolved against any
   * container; use the three-argument overload when a parent is available.
   */
  public static ItemGoodsEvaluateBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGoodsEvaluateBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards, so the returned root is
    // the inflated view itself rather than parent. With attachToParent true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.item_goods_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemGoodsEvaluateBinding bind(View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // Each lookup stores its id in id before searching, so after a break the code below the block
    // knows which view was absent. The lookups stop at the first miss.
    missingId: {
      id = R.id.iv_head;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_lick;
      LinearLayout llLick = rootView.findViewById(id);
      if (llLick == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = rootView.findViewById(id);
      if (llReply == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.rv_reply;
      RecyclerView rvReply = rootView.findViewById(id);
      if (rvReply == null) {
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

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = rootView.findViewById(id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_reply_one;
      TextView tvReplyOne = rootView.findViewById(id);
      if (tvReplyOne == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast assumes the layout root is a
      // LinearLayout.
      return new ItemGoodsEvaluateBinding((LinearLayout) rootView, ivHead, ivLike, ivStatus, llLick, llReply, rvImg, rvReply, tvContent, tvLike, tvName, tvOpen, tvReplyOne, tvStatus, tvTime);
    }
    // Turns the numeric id into its resource name, in the form package:id/name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers need no catch; it signals that the layout and
    // this binding disagree rather than a recoverable state.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
