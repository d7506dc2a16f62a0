/*
 * Holds references to the RelativeLayout root of the item_red layout and the nine child views
 * inside it: one RoundedImageView from an image library and eight TextViews. inflate creates the
 * layout under an optional parent and hands it to bind, and bind may also be called directly on an
 * existing view. Lookups run in field order, and the first missing id aborts with a
 * NullPointerException naming it, so a returned binding always has every field non-null. The root
 * is cast to RelativeLayout.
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

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemRedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as RoundedImageView, so if the layout used a plain ImageView with this id, bind would
   * throw ClassCastException at the lookup rather than return null.
   */
  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView payment;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvlimit;

  @NonNull
  public final TextView tvmoeny;

  @NonNull
  public final TextView tvtext;

  @NonNull
  public final TextView voucherEnddate;

  private ItemRedBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView image,
      @NonNull TextView name, @NonNull TextView payment, @NonNull TextView text,
      @NonNull TextView tvPrice, @NonNull TextView tvlimit, @NonNull TextView tvmoeny,
      @NonNull TextView tvtext, @NonNull TextView voucherEnddate) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.payment = payment;
    this.text = text;
    this.tvPrice = tvPrice;
    this.tvlimit = tvlimit;
    this.tvmoeny = tvmoeny;
    this.tvtext = tvtext;
    this.voucherEnddate = voucherEnddate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. The view is added below if attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Nine lookups guard the constructor. Example: if only voucher_enddate is missing, eight
    // lookups succeed, id ends as R.id.voucher_enddate, and that name is reported.
    missingId: {
      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.payment;
      TextView payment = rootView.findViewById(id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvlimit;
      TextView tvlimit = rootView.findViewById(id);
      if (tvlimit == null) {
        break missingId;
      }

      id = R.id.tvmoeny;
      TextView tvmoeny = rootView.findViewById(id);
      if (tvmoeny == null) {
        break missingId;
      }

      id = R.id.tvtext;
      TextView tvtext = rootView.findViewById(id);
      if (tvtext == null) {
        break missingId;
      }

      id = R.id.voucher_enddate;
      TextView voucherEnddate = rootView.findViewById(id);
      if (voucherEnddate == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views, which is what makes the @NonNull fields
      // hold.
      return new ItemRedBinding((RelativeLayout) rootView, image, name, payment, text, tvPrice,
          tvlimit, tvmoeny, tvtext, voucherEnddate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
