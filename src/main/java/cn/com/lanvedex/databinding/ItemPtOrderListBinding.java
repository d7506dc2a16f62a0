/*
 * Caches typed references to the nineteen child views of the item_pt_order_list layout, plus its
 * LinearLayout root, for whatever code fills in the row. Both inflate overloads inflate the
 * layout, optionally add it to a parent, and hand the result to bind, which is also the entry
 * point for a view inflated elsewhere. bind checks each id in declaration order and constructs the
 * object only after all nineteen are found, so a partly bound instance can never exist. If a
 * layout change drops or renames one of these ids, bind throws at runtime rather than leaving a
 * null field to fail later.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class ItemPtOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lineBj1;

  @NonNull
  public final LinearLayout lineBj2;

  @NonNull
  public final LinearLayout lineShType;

  @NonNull
  public final LinearLayout lineTb;

  /**
   * Typed as RecyclerView, so if the view with this id is some other class, the assignment in bind
   * throws ClassCastException instead of yielding null.
   */
  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final TextView tvDetMs;

  @NonNull
  public final TextView tvDsh;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPj;

  @NonNull
  public final TextView tvQhDz;

  @NonNull
  public final TextView tvQhName;

  @NonNull
  public final TextView tvQxDd;

  @NonNull
  public final TextView tvShDz;

  @NonNull
  public final TextView tvSpMs;

  @NonNull
  public final TextView tvSqDz;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  /**
   * Declared as a plain View, so any widget class carrying this id is accepted.
   */
  @NonNull
  public final View vType;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ItemPtOrderListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lineBj1,
      @NonNull LinearLayout lineBj2, @NonNull LinearLayout lineShType, @NonNull LinearLayout lineTb,
      @NonNull RecyclerView rvPic, @NonNull TextView tvDetMs, @NonNull TextView tvDsh,
      @NonNull TextView tvPay, @NonNull TextView tvPj, @NonNull TextView tvQhDz,
      @NonNull TextView tvQhName, @NonNull TextView tvQxDd, @NonNull TextView tvShDz,
      @NonNull TextView tvSpMs, @NonNull TextView tvSqDz, @NonNull TextView tvState,
      @NonNull TextView tvTime, @NonNull TextView tvType, @NonNull View vType) {
    this.rootView = rootView;
    this.lineBj1 = lineBj1;
    this.lineBj2 = lineBj2;
    this.lineShType = lineShType;
    this.lineTb = lineTb;
    this.rvPic = rvPic;
    this.tvDetMs = tvDetMs;
    this.tvDsh = tvDsh;
    this.tvPay = tvPay;
    this.tvPj = tvPj;
    this.tvQhDz = tvQhDz;
    this.tvQhName = tvQhName;
    this.tvQxDd = tvQxDd;
    this.tvShDz = tvShDz;
    this.tvSpMs = tvSpMs;
    this.tvSqDz = tvSqDz;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.vType = vType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPtOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the row gets no parent-derived layout params and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPtOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // type without adding the view. Attaching is done separately below, so bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_pt_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPtOrderListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block with id still set to that lookup's resource,
    // and reaching the return means all nineteen views were found. Example: if tv_pay is absent,
    // the first seven lookups succeed, id holds R.id.tv_pay, and the exception names that
    // resource.
    missingId: {
      id = R.id.line_bj1;
      LinearLayout lineBj1 = rootView.findViewById(id);
      if (lineBj1 == null) {
        break missingId;
      }

      id = R.id.line_bj2;
      LinearLayout lineBj2 = rootView.findViewById(id);
      if (lineBj2 == null) {
        break missingId;
      }

      id = R.id.line_sh_type;
      LinearLayout lineShType = rootView.findViewById(id);
      if (lineShType == null) {
        break missingId;
      }

      id = R.id.line_tb;
      LinearLayout lineTb = rootView.findViewById(id);
      if (lineTb == null) {
        break missingId;
      }

      id = R.id.rv_pic;
      RecyclerView rvPic = rootView.findViewById(id);
      if (rvPic == null) {
        break missingId;
      }

      id = R.id.tv_det_ms;
      TextView tvDetMs = rootView.findViewById(id);
      if (tvDetMs == null) {
        break missingId;
      }

      id = R.id.tv_dsh;
      TextView tvDsh = rootView.findViewById(id);
      if (tvDsh == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_pj;
      TextView tvPj = rootView.findViewById(id);
      if (tvPj == null) {
        break missingId;
      }

      id = R.id.tv_qh_dz;
      TextView tvQhDz = rootView.findViewById(id);
      if (tvQhDz == null) {
        break missingId;
      }

      id = R.id.tv_qh_name;
      TextView tvQhName = rootView.findViewById(id);
      if (tvQhName == null) {
        break missingId;
      }

      id = R.id.tv_qx_dd;
      TextView tvQxDd = rootView.findViewById(id);
      if (tvQxDd == null) {
        break missingId;
      }

      id = R.id.tv_sh_dz;
      TextView tvShDz = rootView.findViewById(id);
      if (tvShDz == null) {
        break missingId;
      }

      id = R.id.tv_sp_ms;
      TextView tvSpMs = rootView.findViewById(id);
      if (tvSpMs == null) {
        break missingId;
      }

      id = R.id.tv_sq_dz;
      TextView tvSqDz = rootView.findViewById(id);
      if (tvSqDz == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_type;
      View vType = rootView.findViewById(id);
      if (vType == null) {
        break missingId;
      }

      return new ItemPtOrderListBinding((LinearLayout) rootView, lineBj1, lineBj2, lineShType,
          lineTb, rvPic, tvDetMs, tvDsh, tvPay, tvPj, tvQhDz, tvQhName, tvQxDd, tvShDz, tvSpMs,
          tvSqDz, tvState, tvTime, tvType, vType);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message, and
    // it throws Resources.NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
