/*
 * Holds typed references into the dialog_mall_sqtk layout: the ImageView ivCancel, the
 * RelativeLayout question, the RecyclerView rvTkYyList and the TextView tvQdTk, under a
 * LinearLayout root. Callers obtain an instance through inflate or bind; the private constructor
 * is reached only from bind, after every child has been found.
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

public final class DialogMallSqtkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final RelativeLayout question;

  @NonNull
  public final RecyclerView rvTkYyList;

  @NonNull
  public final TextView tvQdTk;

  private DialogMallSqtkBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
      @NonNull RelativeLayout question, @NonNull RecyclerView rvTkYyList,
      @NonNull TextView tvQdTk) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.question = question;
    this.rvTkYyList = rvTkYyList;
    this.tvQdTk = tvQdTk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, so the caller can place it in a container
    // when inflate did not attach it.
    return rootView;
  }

  @NonNull
  public static DialogMallSqtkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMallSqtkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_mall_sqtk, parent, false);
    // Attaching here rather than inside inflater.inflate keeps the layout root as the value passed
    // to bind; inflating with attachToRoot true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMallSqtkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each null result leaves the labelled block with id still naming the missing view, e.g. a
      // layout without tv_qd_tk passes three checks and reports tv_qd_tk.
      id = R.id.iv_cancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.question;
      RelativeLayout question = rootView.findViewById(id);
      if (question == null) {
        break missingId;
      }

      id = R.id.rv_tk_yy_list;
      RecyclerView rvTkYyList = rootView.findViewById(id);
      if (rvTkYyList == null) {
        break missingId;
      }

      id = R.id.tv_qd_tk;
      TextView tvQdTk = rootView.findViewById(id);
      if (tvQdTk == null) {
        break missingId;
      }

      return new DialogMallSqtkBinding((LinearLayout) rootView, ivCancel, question, rvTkYyList,
          tvQdTk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
