/*
 * Caches the views of the item_refund_details layout: a RelativeLayout root, a RoundedImageView,
 * five TextViews and a DrawLineTextView from the app's own view package. Both inflate overloads
 * route through bind, which resolves the seven ids in order and builds the binding only when all
 * exist. A missing id produces a NullPointerException naming that resource. A view of the wrong
 * class fails with ClassCastException at its lookup.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;
import cn.com.lanvedex.view.DrawLineTextView;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRefundDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView spec;

  @NonNull
  public final TextView tv1;

  /**
   * Typed as DrawLineTextView, so the view with id tv_take_5 must be of that class or a subclass;
   * a plain TextView there makes bind throw ClassCastException.
   */
  @NonNull
  public final DrawLineTextView tvTake5;

  @NonNull
  public final TextView tvmoeny;

  @NonNull
  public final TextView tvname;

  private ItemRefundDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView image, @NonNull TextView num, @NonNull TextView spec,
      @NonNull TextView tv1, @NonNull DrawLineTextView tvTake5, @NonNull TextView tvmoeny,
      @NonNull TextView tvname) {
    this.rootView = rootView;
    this.image = image;
    this.num = num;
    this.spec = spec;
    this.tv1 = tv1;
    this.tvTake5 = tvTake5;
    this.tvmoeny = tvmoeny;
    this.tvname = tvname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so addView is never reached from this overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_refund_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRefundDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.num;
      TextView num = rootView.findViewById(id);
      if (num == null) {
        break missingId;
      }

      id = R.id.spec;
      TextView spec = rootView.findViewById(id);
      if (spec == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // The field name and the resource id differ in form. The id is the one that must exist in
      // the layout, and it is the one that appears in the error message.
      id = R.id.tv_take_5;
      DrawLineTextView tvTake5 = rootView.findViewById(id);
      if (tvTake5 == null) {
        break missingId;
      }

      id = R.id.tvmoeny;
      TextView tvmoeny = rootView.findViewById(id);
      if (tvmoeny == null) {
        break missingId;
      }

      id = R.id.tvname;
      TextView tvname = rootView.findViewById(id);
      if (tvname == null) {
        break missingId;
      }

      return new ItemRefundDetailsBinding((RelativeLayout) rootView, image, num, spec, tv1, tvTake5,
          tvmoeny, tvname);
    }
    // id still holds the lookup that failed, so the message names exactly one missing view even
    // when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
