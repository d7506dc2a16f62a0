/*
 * Binds the item_group_evaluation layout to six typed child references under a LinearLayout root:
 * a RoundedImageView, a RecyclerView and four TextViews. The inflate overloads produce the view
 * tree and pass its root to bind. bind checks the ids one after another and builds the binding
 * only when all six are found. A missing id ends the lookups at once and becomes a
 * NullPointerException carrying that id's resource name.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemGroupEvaluationBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RoundedImageView ivHead;

  /**
   * Only the reference is held; no adapter or layout manager is set here, and without them the
   * RecyclerView shows no items.
   */
  public final RecyclerView rvImg;

  public final TextView tvContent;

  public final TextView tvName;

  public final TextView tvPf;

  public final TextView tvTime;

  private ItemGroupEvaluationBinding(LinearLayout rootView, RoundedImageView ivHead,
                                     RecyclerView rvImg, TextView tvContent, TextView tvName,
                                     TextView tvPf, TextView tvTime) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.rvImg = rvImg;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPf = tvPf;
    this.tvTime = tvTime;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemGroupEvaluationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemGroupEvaluationBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_group_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even when the view was just attached, so a missing id throws after the root has
    // already been added to parent.
    return bind(root);
  }

  public static ItemGroupEvaluationBinding bind(View rootView) {
    // Leaving the block means the view with the current id is missing.
    int id;
    // The checks run in the order iv_head, rv_img, tv_content, tv_name, tv_pf, tv_time. If tv_name
    // and tv_time were both missing, the error would report tv_name.
    missingId: {
      id = R.id.iv_head;
      RoundedImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = rootView.findViewById(id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_pf;
      TextView tvPf = rootView.findViewById(id);
      if (tvPf == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemGroupEvaluationBinding((LinearLayout) rootView, ivHead, rvImg, tvContent, tvName, tvPf, tvTime);
    }
    // Resolved from the resources of the view being bound, so the name belongs to the package that
    // defined the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
