/*
 * Wraps one inflated item_take layout. inflate builds the view tree from R.layout.item_take, and
 * bind looks up seventeen child views by id, checks that each is present and stores them in public
 * final fields next to the root RelativeLayout. Both inflate overloads end in bind, and the
 * constructor is private, so every instance comes from bind and holds non-null references. Callers
 * then read fields such as rvItem or tvkm instead of calling findViewById again, and a tree
 * lacking any of the ids fails at bind time.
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

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemTakeBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as the concrete RelativeLayout so getRoot can return that type
   * without a cast at each call.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field is set once in the constructor from a lookup in bind that was checked against null,
   * so none is null after construction.
   */
  @NonNull
  public final TextView Restin;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final RoundedImageView picture;

  @NonNull
  public final RelativeLayout realpha;

  @NonNull
  public final RelativeLayout rlOpen;

  @NonNull
  public final RelativeLayout rlOpenState;

  /**
   * Only found here; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvItem;

  @NonNull
  public final TextView sales;

  @NonNull
  public final TextView scnenname;

  @NonNull
  public final ImageView scnenstar;

  @NonNull
  public final TextView scnentext;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView tvJiaqian;

  @NonNull
  public final TextView tvkm;

  /**
   * bind is the only caller, and several parameters share a type, so only the argument order of
   * the new call in bind ties each field to the right view; a swap would still compile.
   */
  private ItemTakeBinding(@NonNull RelativeLayout rootView, @NonNull TextView Restin,
      @NonNull ImageView ivOpen, @NonNull LinearLayout layout, @NonNull RoundedImageView picture,
      @NonNull RelativeLayout realpha, @NonNull RelativeLayout rlOpen,
      @NonNull RelativeLayout rlOpenState, @NonNull RecyclerView rvItem, @NonNull TextView sales,
      @NonNull TextView scnenname, @NonNull ImageView scnenstar, @NonNull TextView scnentext,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView tvJiaqian, @NonNull TextView tvkm) {
    this.rootView = rootView;
    this.Restin = Restin;
    this.ivOpen = ivOpen;
    this.layout = layout;
    this.picture = picture;
    this.realpha = realpha;
    this.rlOpen = rlOpen;
    this.rlOpenState = rlOpenState;
    this.rvItem = rvItem;
    this.sales = sales;
    this.scnenname = scnenname;
    this.scnenstar = scnenstar;
    this.scnentext = scnentext;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.tvJiaqian = tvJiaqian;
    this.tvkm = tvkm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root element are not turned into
   * LayoutParams until the view is added somewhere.
   */
  @NonNull
  public static ItemTakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes false even when attaching, so inflate returns the item's own root rather than the
    // parent; the parent only supplies LayoutParams here, and the view is added by hand below.
    View root = inflater.inflate(R.layout.item_take, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all seventeen ids; findViewById searches rootView and its
   * descendants, and rootView itself must be a RelativeLayout for the cast at the end.
   */
  @NonNull
  public static ItemTakeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first miss: if Restin and iv_open exist but
    // layout does not, id is left at R.id.layout and the later lookups never run.
    missingId: {
      id = R.id.Restin;
      // A view found under this id but of another class fails the implicit cast with
      // ClassCastException instead of reaching the null check.
      TextView Restin = rootView.findViewById(id);
      if (Restin == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = rootView.findViewById(id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.picture;
      RoundedImageView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.realpha;
      RelativeLayout realpha = rootView.findViewById(id);
      if (realpha == null) {
        break missingId;
      }

      id = R.id.rl_open;
      RelativeLayout rlOpen = rootView.findViewById(id);
      if (rlOpen == null) {
        break missingId;
      }

      id = R.id.rl_open_state;
      RelativeLayout rlOpenState = rootView.findViewById(id);
      if (rlOpenState == null) {
        break missingId;
      }

      id = R.id.rv_item;
      RecyclerView rvItem = rootView.findViewById(id);
      if (rvItem == null) {
        break missingId;
      }

      id = R.id.sales;
      TextView sales = rootView.findViewById(id);
      if (sales == null) {
        break missingId;
      }

      id = R.id.scnenname;
      TextView scnenname = rootView.findViewById(id);
      if (scnenname == null) {
        break missingId;
      }

      id = R.id.scnenstar;
      ImageView scnenstar = rootView.findViewById(id);
      if (scnenstar == null) {
        break missingId;
      }

      id = R.id.scnentext;
      TextView scnentext = rootView.findViewById(id);
      if (scnentext == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = rootView.findViewById(id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tv_jiaqian;
      TextView tvJiaqian = rootView.findViewById(id);
      if (tvJiaqian == null) {
        break missingId;
      }

      id = R.id.tvkm;
      TextView tvkm = rootView.findViewById(id);
      if (tvkm == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded, so the constructor receives no null.
      return new ItemTakeBinding((RelativeLayout) rootView, Restin, ivOpen, layout, picture,
          realpha, rlOpen, rlOpenState, rvItem, sales, scnenname, scnenstar, scnentext, text1,
          text2, text3, tvJiaqian, tvkm);
    }
    // Runs only after a break, when id holds the one lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the full resource name, for example "cn.com.lanvedex:id/tvkm" when the last lookup
    // fails.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
