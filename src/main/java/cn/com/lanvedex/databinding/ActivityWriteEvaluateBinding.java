/*
 * Holds direct references to the views of the activity_write_evaluate layout, whose root is a
 * RelativeLayout. A caller either uses an inflate overload, which inflates the layout and passes
 * its root to bind, or calls bind on a view tree it already has. bind looks up 23 child views by
 * ID in a fixed order and calls the private constructor only after every lookup has succeeded, so
 * each public field of a returned instance is non-null. On the first failed lookup no instance is
 * built and a NullPointerException naming that ID is thrown.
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

import com.hjq.bar.TitleBar;

public final class ActivityWriteEvaluateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each view field is final and set once in the constructor, so a binding always points at the
   * view objects found when it was created; a freshly inflated layout needs a new binding.
   */
  @NonNull
  public final EditText edContent;

  @NonNull
  public final ImageView ivContentLeft;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivMiddle;

  @NonNull
  public final ImageView ivNm;

  @NonNull
  public final ImageView ivPool;

  @NonNull
  public final LinearLayout llGood;

  @NonNull
  public final LinearLayout llMiddle;

  @NonNull
  public final LinearLayout llNm;

  @NonNull
  public final LinearLayout llNoPhoto;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final LinearLayout llPool;

  @NonNull
  public final RelativeLayout rlPayBottom;

  @NonNull
  public final RecyclerView rvPhoto;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContentNum;

  @NonNull
  public final TextView tvContentNumZw;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView tvPhotoNum;

  @NonNull
  public final TextView tvPool;

  @NonNull
  public final View vvTop;

  /**
   * Private, so bind is the only way to build an instance; it stores its arguments as given and
   * checks nothing, relying on bind having already rejected null lookups.
   */
  private ActivityWriteEvaluateBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edContent, @NonNull ImageView ivContentLeft, @NonNull ImageView ivGood,
      @NonNull ImageView ivMiddle, @NonNull ImageView ivNm, @NonNull ImageView ivPool,
      @NonNull LinearLayout llGood, @NonNull LinearLayout llMiddle, @NonNull LinearLayout llNm,
      @NonNull LinearLayout llNoPhoto, @NonNull LinearLayout llPhoto, @NonNull LinearLayout llPool,
      @NonNull RelativeLayout rlPayBottom, @NonNull RecyclerView rvPhoto,
      @NonNull TitleBar titleBar, @NonNull TextView tvConfirm, @NonNull TextView tvContentNum,
      @NonNull TextView tvContentNumZw, @NonNull TextView tvGood, @NonNull TextView tvMiddle,
      @NonNull TextView tvPhotoNum, @NonNull TextView tvPool, @NonNull View vvTop) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.ivContentLeft = ivContentLeft;
    this.ivGood = ivGood;
    this.ivMiddle = ivMiddle;
    this.ivNm = ivNm;
    this.ivPool = ivPool;
    this.llGood = llGood;
    this.llMiddle = llMiddle;
    this.llNm = llNm;
    this.llNoPhoto = llNoPhoto;
    this.llPhoto = llPhoto;
    this.llPool = llPool;
    this.rlPayBottom = rlPayBottom;
    this.rvPhoto = rvPhoto;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvContentNum = tvContentNum;
    this.tvContentNumZw = tvContentNumZw;
    this.tvGood = tvGood;
    this.tvMiddle = tvMiddle;
    this.tvPhotoNum = tvPhotoNum;
    this.tvPool = tvPool;
    this.vvTop = vvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's XML layout parameters are
   * not resolved against any container and the returned root is left detached, so the caller must
   * place it somewhere itself.
   */
  @NonNull
  public static ActivityWriteEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on purpose: parent, when present, only supplies layout
    // parameters, and attaching is done separately below, so attachToParent true with a null
    // parent fails with a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_write_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWriteEvaluateBinding bind(@NonNull View rootView) {
    // Each lookup writes its ID into id before calling findViewById, so when a null result breaks
    // out of the labeled block, id still holds the ID of the view that was not found.
    int id;
    missingId: {
      id = R.id.ed_content;
      EditText edContent = rootView.findViewById(id);
      if (edContent == null) {
        break missingId;
      }

      // Worked case: if ed_content is found but iv_content_left is not, the break happens here
      // with id equal to R.id.iv_content_left and none of the later IDs are looked up, so only the
      // first missing view is reported.
      id = R.id.iv_content_left;
      ImageView ivContentLeft = rootView.findViewById(id);
      if (ivContentLeft == null) {
        break missingId;
      }

      id = R.id.iv_good;
      ImageView ivGood = rootView.findViewById(id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.iv_middle;
      ImageView ivMiddle = rootView.findViewById(id);
      if (ivMiddle == null) {
        break missingId;
      }

      id = R.id.iv_nm;
      ImageView ivNm = rootView.findViewById(id);
      if (ivNm == null) {
        break missingId;
      }

      id = R.id.iv_pool;
      ImageView ivPool = rootView.findViewById(id);
      if (ivPool == null) {
        break missingId;
      }

      id = R.id.ll_good;
      LinearLayout llGood = rootView.findViewById(id);
      if (llGood == null) {
        break missingId;
      }

      id = R.id.ll_middle;
      LinearLayout llMiddle = rootView.findViewById(id);
      if (llMiddle == null) {
        break missingId;
      }

      id = R.id.ll_nm;
      LinearLayout llNm = rootView.findViewById(id);
      if (llNm == null) {
        break missingId;
      }

      id = R.id.ll_no_photo;
      LinearLayout llNoPhoto = rootView.findViewById(id);
      if (llNoPhoto == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = rootView.findViewById(id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.ll_pool;
      LinearLayout llPool = rootView.findViewById(id);
      if (llPool == null) {
        break missingId;
      }

      id = R.id.rl_pay_bottom;
      RelativeLayout rlPayBottom = rootView.findViewById(id);
      if (rlPayBottom == null) {
        break missingId;
      }

      id = R.id.rv_photo;
      RecyclerView rvPhoto = rootView.findViewById(id);
      if (rvPhoto == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content_num;
      TextView tvContentNum = rootView.findViewById(id);
      if (tvContentNum == null) {
        break missingId;
      }

      id = R.id.tv_content_num_zw;
      TextView tvContentNumZw = rootView.findViewById(id);
      if (tvContentNumZw == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = rootView.findViewById(id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      TextView tvMiddle = rootView.findViewById(id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.tv_photo_num;
      TextView tvPhotoNum = rootView.findViewById(id);
      if (tvPhotoNum == null) {
        break missingId;
      }

      id = R.id.tv_pool;
      TextView tvPool = rootView.findViewById(id);
      if (tvPool == null) {
        break missingId;
      }

      id = R.id.vv_top;
      View vvTop = rootView.findViewById(id);
      if (vvTop == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a RelativeLayout; a different root type that
      // still contains all 23 IDs throws ClassCastException here instead of the missing-view
      // error.
      return new ActivityWriteEvaluateBinding((RelativeLayout) rootView, edContent, ivContentLeft,
          ivGood, ivMiddle, ivNm, ivPool, llGood, llMiddle, llNm, llNoPhoto, llPhoto, llPool,
          rlPayBottom, rvPhoto, titleBar, tvConfirm, tvContentNum, tvContentNumZw, tvGood, tvMiddle,
          tvPhotoNum, tvPool, vvTop);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full
    // package:type/entry name so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
