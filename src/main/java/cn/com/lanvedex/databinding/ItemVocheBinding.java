/*
 * Binds the views of the item_voche layout to typed fields, so callers reach ten child views
 * without their own lookups. A caller either inflates the layout through an inflate method, which
 * hands the new root to bind, or passes an already inflated root straight to bind. bind looks up
 * each required ID in a fixed order and builds the binding only when every lookup succeeds; the
 * first missing ID ends the search and raises a NullPointerException naming that view.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds the root RelativeLayout and one final reference per child view; instances come only from
 * bind, because the constructor is private.
 */
public final class ItemVocheBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView payment;

  @NonNull
  public final ImageView saveImageMatrix;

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

  private ItemVocheBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView image,
      @NonNull TextView name, @NonNull TextView payment, @NonNull ImageView saveImageMatrix,
      @NonNull TextView text, @NonNull TextView tvPrice, @NonNull TextView tvlimit,
      @NonNull TextView tvmoeny, @NonNull TextView tvtext, @NonNull TextView voucherEnddate) {
    this.rootView = rootView;
    this.image = image;
    this.name = name;
    this.payment = payment;
    this.saveImageMatrix = saveImageMatrix;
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
    // Returns the same view that bind received and cast to RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ItemVocheBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVocheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to the explicit addView
    // below, so the root is added at most once.
    View root = inflater.inflate(R.layout.item_voche, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVocheBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves this block with id
    // naming the view not found; for example a missing payment view stops the search after image
    // and name succeed, and the later views are never looked up.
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

      id = R.id.save_image_matrix;
      ImageView saveImageMatrix = rootView.findViewById(id);
      if (saveImageMatrix == null) {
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

      // The cast assumes the layout's root is a RelativeLayout; another root type fails here with
      // a ClassCastException rather than with the missing-view message.
      return new ItemVocheBinding((RelativeLayout) rootView, image, name, payment, saveImageMatrix,
          text, tvPrice, tvlimit, tvmoeny, tvtext, voucherEnddate);
    }
    // Turns the numeric ID into its resource name so the message names the view, for example
    // "cn.com.lanvedex:id/payment".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
