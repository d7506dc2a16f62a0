/*
 * Binds the item_selected layout: a LinearLayout root with twelve required children, among them a
 * RoundedImageView img, the nested layouts item_layout1 and regone, a DrawLineTextView tvoriginal
 * from the app's view package, and TextViews such as count, tvAdd, tvMinus, tvName and tvPrice.
 * inflate creates the tree and bind looks up all twelve in a fixed order before calling the
 * private constructor, so callers can use any field without null checks.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;
import cn.com.lanvedex.view.DrawLineTextView;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemSelectedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView count;

  @NonNull
  public final RoundedImageView img;

  /**
   * itemLayout1 and regone are containers inside the root, not the root itself; rootView is
   * reachable only through getRoot.
   */
  @NonNull
  public final LinearLayout itemLayout1;

  @NonNull
  public final RelativeLayout regone;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvHaoping;

  @NonNull
  public final TextView tvMinus;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvbox;

  /**
   * Declared as DrawLineTextView, so the view with ID tvoriginal must be that class for the typed
   * lookup in bind to succeed.
   */
  @NonNull
  public final DrawLineTextView tvoriginal;

  @NonNull
  public final TextView tvtab;

  /**
   * Parameter order matches the field order and the call in bind; since many parameters share the
   * TextView type, swapping two arguments would still compile but bind the wrong views.
   */
  private ItemSelectedBinding(@NonNull LinearLayout rootView, @NonNull TextView count,
      @NonNull RoundedImageView img, @NonNull LinearLayout itemLayout1,
      @NonNull RelativeLayout regone, @NonNull TextView tvAdd, @NonNull TextView tvHaoping,
      @NonNull TextView tvMinus, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvbox, @NonNull DrawLineTextView tvoriginal, @NonNull TextView tvtab) {
    this.rootView = rootView;
    this.count = count;
    this.img = img;
    this.itemLayout1 = itemLayout1;
    this.regone = regone;
    this.tvAdd = tvAdd;
    this.tvHaoping = tvHaoping;
    this.tvMinus = tvMinus;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvbox = tvbox;
    this.tvoriginal = tvoriginal;
    this.tvtab = tvtab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedBinding bind(@NonNull View rootView) {
    int id;
    // The lookups mix snake_case IDs (item_layout1, tv_haoping) and camelCase IDs (tvAdd, tvName);
    // each field uses the ID assigned right before its search, so renaming a field does not change
    // which view it receives.
    missingId: {
      id = R.id.count;
      TextView count = rootView.findViewById(id);
      if (count == null) {
        break missingId;
      }

      id = R.id.img;
      RoundedImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.item_layout1;
      LinearLayout itemLayout1 = rootView.findViewById(id);
      if (itemLayout1 == null) {
        break missingId;
      }

      id = R.id.regone;
      RelativeLayout regone = rootView.findViewById(id);
      if (regone == null) {
        break missingId;
      }

      // A missing view stops the scan: e.g. if tvAdd is absent, tv_haoping through tvtab are never
      // searched and the message names id/tvAdd.
      id = R.id.tvAdd;
      TextView tvAdd = rootView.findViewById(id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_haoping;
      TextView tvHaoping = rootView.findViewById(id);
      if (tvHaoping == null) {
        break missingId;
      }

      id = R.id.tvMinus;
      TextView tvMinus = rootView.findViewById(id);
      if (tvMinus == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvbox;
      TextView tvbox = rootView.findViewById(id);
      if (tvbox == null) {
        break missingId;
      }

      id = R.id.tvoriginal;
      DrawLineTextView tvoriginal = rootView.findViewById(id);
      if (tvoriginal == null) {
        break missingId;
      }

      id = R.id.tvtab;
      TextView tvtab = rootView.findViewById(id);
      if (tvtab == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the root cast requires a
      // LinearLayout.
      return new ItemSelectedBinding((LinearLayout) rootView, count, img, itemLayout1, regone,
          tvAdd, tvHaoping, tvMinus, tvName, tvPrice, tvbox, tvoriginal, tvtab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
