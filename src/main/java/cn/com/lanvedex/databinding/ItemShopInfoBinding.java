/*
 * Wraps one item_shop_info view tree, exposing its LinearLayout root, six LinearLayout containers
 * and twelve TextViews in two numbered groups of six. inflate builds the tree and passes it to
 * bind, which finds all eighteen views before the private constructor stores them; any single
 * missing id aborts the whole binding with an exception, so a returned instance holds no null
 * field.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class ItemShopInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findViewById searches rootView and all its descendants, so these containers may sit at any
   * depth and need not be direct children of the root.
   */
  @NonNull
  public final LinearLayout Linear1;

  @NonNull
  public final LinearLayout Linear2;

  @NonNull
  public final LinearLayout Linear3;

  @NonNull
  public final LinearLayout Linear4;

  @NonNull
  public final LinearLayout Linear5;

  @NonNull
  public final LinearLayout Linear6;

  /**
   * Field order mirrors bind's lookup order: six containers, then six name views, then six text
   * views.
   */
  @NonNull
  public final TextView tvname1;

  @NonNull
  public final TextView tvname2;

  @NonNull
  public final TextView tvname3;

  @NonNull
  public final TextView tvname4;

  @NonNull
  public final TextView tvname5;

  @NonNull
  public final TextView tvname6;

  @NonNull
  public final TextView tvtext1;

  @NonNull
  public final TextView tvtext2;

  @NonNull
  public final TextView tvtext3;

  @NonNull
  public final TextView tvtext4;

  @NonNull
  public final TextView tvtext5;

  @NonNull
  public final TextView tvtext6;

  /**
   * Receives every view already resolved by bind and stores them without further checks.
   */
  private ItemShopInfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout Linear1,
      @NonNull LinearLayout Linear2, @NonNull LinearLayout Linear3, @NonNull LinearLayout Linear4,
      @NonNull LinearLayout Linear5, @NonNull LinearLayout Linear6, @NonNull TextView tvname1,
      @NonNull TextView tvname2, @NonNull TextView tvname3, @NonNull TextView tvname4,
      @NonNull TextView tvname5, @NonNull TextView tvname6, @NonNull TextView tvtext1,
      @NonNull TextView tvtext2, @NonNull TextView tvtext3, @NonNull TextView tvtext4,
      @NonNull TextView tvtext5, @NonNull TextView tvtext6) {
    this.rootView = rootView;
    this.Linear1 = Linear1;
    this.Linear2 = Linear2;
    this.Linear3 = Linear3;
    this.Linear4 = Linear4;
    this.Linear5 = Linear5;
    this.Linear6 = Linear6;
    this.tvname1 = tvname1;
    this.tvname2 = tvname2;
    this.tvname3 = tvname3;
    this.tvname4 = tvname4;
    this.tvname5 = tvname5;
    this.tvname6 = tvname6;
    this.tvtext1 = tvtext1;
    this.tvtext2 = tvtext2;
    this.tvtext3 = tvtext3;
    this.tvtext4 = tvtext4;
    this.tvtext5 = tvtext5;
    this.tvtext6 = tvtext6;
  }

  /**
   * Returns the root passed in by bind, the same view that inflate created or that the caller gave
   * to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ItemShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the item's own root rather than the
    // parent; the flag below decides attachment instead.
    View root = inflater.inflate(R.layout.item_shop_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs eighteen lookups in a fixed order: Linear1 to Linear6, tvname1 to tvname6, then
   * tvtext1 to tvtext6. With Linear4 and tvtext2 both absent, it stops at Linear4 and the message
   * names only that id.
   */
  @NonNull
  public static ItemShopInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.Linear1;
      LinearLayout Linear1 = rootView.findViewById(id);
      if (Linear1 == null) {
        break missingId;
      }

      id = R.id.Linear2;
      LinearLayout Linear2 = rootView.findViewById(id);
      if (Linear2 == null) {
        break missingId;
      }

      id = R.id.Linear3;
      LinearLayout Linear3 = rootView.findViewById(id);
      if (Linear3 == null) {
        break missingId;
      }

      id = R.id.Linear4;
      LinearLayout Linear4 = rootView.findViewById(id);
      if (Linear4 == null) {
        break missingId;
      }

      id = R.id.Linear5;
      LinearLayout Linear5 = rootView.findViewById(id);
      if (Linear5 == null) {
        break missingId;
      }

      id = R.id.Linear6;
      LinearLayout Linear6 = rootView.findViewById(id);
      if (Linear6 == null) {
        break missingId;
      }

      id = R.id.tvname1;
      TextView tvname1 = rootView.findViewById(id);
      if (tvname1 == null) {
        break missingId;
      }

      id = R.id.tvname2;
      TextView tvname2 = rootView.findViewById(id);
      if (tvname2 == null) {
        break missingId;
      }

      id = R.id.tvname3;
      TextView tvname3 = rootView.findViewById(id);
      if (tvname3 == null) {
        break missingId;
      }

      id = R.id.tvname4;
      TextView tvname4 = rootView.findViewById(id);
      if (tvname4 == null) {
        break missingId;
      }

      id = R.id.tvname5;
      TextView tvname5 = rootView.findViewById(id);
      if (tvname5 == null) {
        break missingId;
      }

      id = R.id.tvname6;
      TextView tvname6 = rootView.findViewById(id);
      if (tvname6 == null) {
        break missingId;
      }

      id = R.id.tvtext1;
      TextView tvtext1 = rootView.findViewById(id);
      if (tvtext1 == null) {
        break missingId;
      }

      id = R.id.tvtext2;
      TextView tvtext2 = rootView.findViewById(id);
      if (tvtext2 == null) {
        break missingId;
      }

      id = R.id.tvtext3;
      TextView tvtext3 = rootView.findViewById(id);
      if (tvtext3 == null) {
        break missingId;
      }

      id = R.id.tvtext4;
      TextView tvtext4 = rootView.findViewById(id);
      if (tvtext4 == null) {
        break missingId;
      }

      id = R.id.tvtext5;
      TextView tvtext5 = rootView.findViewById(id);
      if (tvtext5 == null) {
        break missingId;
      }

      id = R.id.tvtext6;
      TextView tvtext6 = rootView.findViewById(id);
      if (tvtext6 == null) {
        break missingId;
      }

      // The LinearLayout cast of the root comes only here, after all eighteen lookups pass, so a
      // wrong root type throws ClassCastException rather than the NullPointerException below.
      return new ItemShopInfoBinding((LinearLayout) rootView, Linear1, Linear2, Linear3, Linear4,
          Linear5, Linear6, tvname1, tvname2, tvname3, tvname4, tvname5, tvname6, tvtext1, tvtext2,
          tvtext3, tvtext4, tvtext5, tvtext6);
    }
    // Reached only through a break; id holds the last value assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
