/*
 * Wraps one inflated copy of the item_head_collect layout and gives typed access to its
 * LinearLayout root and five child views found by ID, one of which is a RecyclerView. The inflate
 * overloads inflate the layout and pass it to bind. bind looks up the children in a fixed order
 * and throws, naming the first absent ID, before any instance is built. The binding only holds
 * references: it sets no content, adapter or listener on any view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class ItemHeadCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSc;

  /**
   * bind only finds this RecyclerView and sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView rvPicList;

  @NonNull
  public final TextView tvJl;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemHeadCollectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSc,
      @NonNull RecyclerView rvPicList, @NonNull TextView tvJl, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSc = ivSc;
    this.rvPicList = rvPicList;
    this.tvJl = tvJl;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeadCollectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static ItemHeadCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false resolves the root's layout params without
    // attaching it. Attachment, when requested, is done by addView below.
    View root = inflater.inflate(R.layout.item_head_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeadCollectBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still identifies the failed view.
    int id;
    // The lookups stop at the first null. For example, if iv_sc, rv_pic_list and tv_jl are found
    // but tv_time is not, tv_title is never searched and the message names tv_time.
    missingId: {
      id = R.id.iv_sc;
      ImageView ivSc = rootView.findViewById(id);
      if (ivSc == null) {
        break missingId;
      }

      id = R.id.rv_pic_list;
      // The result is cast to RecyclerView when it is assigned. If a view of another class has
      // rv_pic_list as its ID, a ClassCastException is thrown here instead of a break.
      RecyclerView rvPicList = rootView.findViewById(id);
      if (rvPicList == null) {
        break missingId;
      }

      id = R.id.tv_jl;
      TextView tvJl = rootView.findViewById(id);
      if (tvJl == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line runs only after all five lookups succeed. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemHeadCollectBinding((LinearLayout) rootView, ivSc, rvPicList, tvJl, tvTime,
          tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
