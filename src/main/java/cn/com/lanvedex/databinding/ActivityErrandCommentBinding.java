/*
 * Binds the nine required views of the activity_errand_comment layout, rooted at a RelativeLayout,
 * into public final fields. inflate creates the tree detached, attaches it to a parent only on
 * request, then passes the root to bind. bind looks up each id in a fixed sequence and constructs
 * the binding only when all are found. If any is absent it throws with that id's resource name, so
 * callers never receive a binding holding a null field.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityErrandCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * SimpleRatingBar is a rating widget from its own library; bind requires it under the bar_pl id.
   */
  @NonNull
  public final SimpleRatingBar barPl;

  @NonNull
  public final EditText edPjNr;

  /**
   * RoundedImageView comes from the roundedimageview library; the lookup only succeeds if the view
   * under iv_qs_pic is that class or a subclass.
   */
  @NonNull
  public final RoundedImageView ivQsPic;

  @NonNull
  public final Button ptSub;

  @NonNull
  public final RecyclerView rvBq;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvQsFinish;

  @NonNull
  public final TextView tvQsName;

  @NonNull
  public final TextView tvXxState;

  /**
   * Three parameters are TextView, so their positions must match the field order; swapping
   * tvQsFinish and tvQsName still compiles but binds each field to the other view.
   */
  private ActivityErrandCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleRatingBar barPl, @NonNull EditText edPjNr,
      @NonNull RoundedImageView ivQsPic, @NonNull Button ptSub, @NonNull RecyclerView rvBq,
      @NonNull TitleBar titleBar, @NonNull TextView tvQsFinish, @NonNull TextView tvQsName,
      @NonNull TextView tvXxState) {
    this.rootView = rootView;
    this.barPl = barPl;
    this.edPjNr = edPjNr;
    this.ivQsPic = ivQsPic;
    this.ptSub = ptSub;
    this.rvBq = rvBq;
    this.titleBar = titleBar;
    this.tvQsFinish = tvQsFinish;
    this.tvQsName = tvQsName;
    this.tvXxState = tvXxState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrandCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the returned root is detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrandCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches explicitly below; asking to attach while passing a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_errand_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrandCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The sequence below decides which id is reported when several are missing; ptSub is checked
    // before titleBar, for example.
    missingId: {
      id = R.id.bar_pl;
      SimpleRatingBar barPl = rootView.findViewById(id);
      if (barPl == null) {
        break missingId;
      }

      id = R.id.ed_pj_nr;
      EditText edPjNr = rootView.findViewById(id);
      if (edPjNr == null) {
        break missingId;
      }

      id = R.id.iv_qs_pic;
      RoundedImageView ivQsPic = rootView.findViewById(id);
      if (ivQsPic == null) {
        break missingId;
      }

      id = R.id.pt_sub;
      Button ptSub = rootView.findViewById(id);
      if (ptSub == null) {
        break missingId;
      }

      id = R.id.rv_bq;
      RecyclerView rvBq = rootView.findViewById(id);
      if (rvBq == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_qs_finish;
      TextView tvQsFinish = rootView.findViewById(id);
      if (tvQsFinish == null) {
        break missingId;
      }

      id = R.id.tv_qs_name;
      TextView tvQsName = rootView.findViewById(id);
      if (tvQsName == null) {
        break missingId;
      }

      id = R.id.tv_xx_state;
      TextView tvXxState = rootView.findViewById(id);
      if (tvXxState == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout as the layout's top element; otherwise it throws
      // ClassCastException.
      return new ActivityErrandCommentBinding((RelativeLayout) rootView, barPl, edPjNr, ivQsPic,
          ptSub, rvBq, titleBar, tvQsFinish, tvQsName, tvXxState);
    }
    // id still holds the lookup that returned null, because each break leaves the block right
    // after its assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
