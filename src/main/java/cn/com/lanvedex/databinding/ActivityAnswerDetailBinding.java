/*
 * Holds typed references to the views of the answer-detail screen so callers avoid repeated
 * lookups. One of the inflate methods builds the view tree from the activity_answer_detail layout
 * and hands its root to bind. bind finds each required child by id, and the first absent one stops
 * binding with an exception naming that id. Every field is final and set once by the private
 * constructor, so a binding always reflects the tree it was built from.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityAnswerDetailBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is a LinearLayout because bind casts the view it is given, and it
   * is reached from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final ImageView ivReply;

  @NonNull
  public final ImageView ivSee;

  @NonNull
  public final ImageView ivTime;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vvTop;

  /**
   * Private so that instances come only from bind, which has already confirmed that every argument
   * is non-null.
   */
  private ActivityAnswerDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull RoundedImageView ivPhoto, @NonNull ImageView ivReply, @NonNull ImageView ivSee,
      @NonNull ImageView ivTime, @NonNull LinearLayout llTop, @NonNull RelativeLayout rlBottom,
      @NonNull RecyclerView rvAnswer, @NonNull TitleBar titleBar, @NonNull TextView tvConfirm,
      @NonNull TextView tvDelete, @NonNull TextView tvLeft, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvReply, @NonNull TextView tvSee,
      @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull View vvTop) {
    this.rootView = rootView;
    this.image = image;
    this.ivPhoto = ivPhoto;
    this.ivReply = ivReply;
    this.ivSee = ivSee;
    this.ivTime = ivTime;
    this.llTop = llTop;
    this.rlBottom = rlBottom;
    this.rvAnswer = rvAnswer;
    this.titleBar = titleBar;
    this.tvConfirm = tvConfirm;
    this.tvDelete = tvDelete;
    this.tvLeft = tvLeft;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvReply = tvReply;
    this.tvSee = tvSee;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vvTop = vvTop;
  }

  /**
   * Returns the same LinearLayout that was passed to bind, typically the view an activity sets as
   * its content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent and no layout params derived
   * from a parent.
   */
  @NonNull
  public static ActivityAnswerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and optionally adds it to parent. When attachToParent is true, parent must
   * be non-null, since parent.addView is called on it directly.
   */
  @NonNull
  public static ActivityAnswerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from parent without
    // attaching, so attachment happens below and only when asked.
    View root = inflater.inflate(R.layout.activity_answer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches this freshly inflated root, so the returned binding refers to this tree and no
    // other.
    return bind(root);
  }

  /**
   * Works on any already-inflated view whose tree holds every id below. The root must be a
   * LinearLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivityAnswerDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on a break, it still holds the id that
      // failed. For example, if image is found but iv_photo is not, the error carries the resource
      // name of R.id.iv_photo.
      id = R.id.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      RoundedImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_reply;
      ImageView ivReply = rootView.findViewById(id);
      if (ivReply == null) {
        break missingId;
      }

      id = R.id.iv_see;
      ImageView ivSee = rootView.findViewById(id);
      if (ivSee == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = rootView.findViewById(id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rv_answer;
      RecyclerView rvAnswer = rootView.findViewById(id);
      if (rvAnswer == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // findViewById is typed by assignment, so a view with this id that is not a TitleBar fails
      // here with ClassCastException rather than reaching the null check.
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = rootView.findViewById(id);
      if (tvLeft == null) {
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

      id = R.id.tv_reply;
      TextView tvReply = rootView.findViewById(id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = rootView.findViewById(id);
      if (tvSee == null) {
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

      id = R.id.vv_top;
      View vvTop = rootView.findViewById(id);
      if (vvTop == null) {
        break missingId;
      }

      // Reached only when all 19 child lookups succeed. The root cast happens here, after the id
      // checks.
      return new ActivityAnswerDetailBinding((LinearLayout) rootView, image, ivPhoto, ivReply,
          ivSee, ivTime, llTop, rlBottom, rvAnswer, titleBar, tvConfirm, tvDelete, tvLeft, tvName,
          tvNum, tvReply, tvSee, tvTime, tvTitle, vvTop);
    }
    // Turns the failing numeric id into its full resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
