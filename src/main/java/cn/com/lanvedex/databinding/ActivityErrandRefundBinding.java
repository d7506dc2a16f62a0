/*
 * Holds typed references to the views of the activity_errand_refund layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which looks up each required child by id and
 * builds an instance only when every one is found; otherwise it throws, naming the first id that
 * is missing. The fields are final and set once, so callers can read them without null checks.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;

public final class ActivityErrandRefundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ptSub;

  @NonNull
  public final RecyclerView rvCancel;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRJg;

  @NonNull
  public final TextView tvTkPrice;

  /**
   * This constructor is private, so bind is the only way to get an instance, and every argument
   * has already passed its null check there.
   */
  private ActivityErrandRefundBinding(@NonNull RelativeLayout rootView, @NonNull TextView ptSub,
      @NonNull RecyclerView rvCancel, @NonNull TitleBar titleBar, @NonNull TextView tvMark,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvRJg,
      @NonNull TextView tvTkPrice) {
    this.rootView = rootView;
    this.ptSub = ptSub;
    this.rvCancel = rvCancel;
    this.titleBar = titleBar;
    this.tvMark = tvMark;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRJg = tvRJg;
    this.tvTkPrice = tvTkPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityErrandRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrandRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned View is the layout root rather than the
    // parent; a given parent only supplies layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_errand_refund, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrandRefundBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming exactly the absent
    // view. The checks run in field order and stop at the first miss.
    missingId: {
      id = R.id.pt_sub;
      TextView ptSub = rootView.findViewById(id);
      if (ptSub == null) {
        break missingId;
      }

      id = R.id.rv_cancel;
      RecyclerView rvCancel = rootView.findViewById(id);
      if (rvCancel == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = rootView.findViewById(id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_r_jg;
      TextView tvRJg = rootView.findViewById(id);
      if (tvRJg == null) {
        break missingId;
      }

      id = R.id.tv_tk_price;
      TextView tvTkPrice = rootView.findViewById(id);
      if (tvTkPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a RelativeLayout, even
      // when every child was found.
      return new ActivityErrandRefundBinding((RelativeLayout) rootView, ptSub, rvCancel, titleBar,
          tvMark, tvName, tvPrice, tvRJg, tvTkPrice);
    }
    // For example, if tv_name were absent, id would still hold R.id.tv_name here, and the message
    // would end with its resource name in package:id/tv_name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
