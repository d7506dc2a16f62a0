/*
 * Keeps references to the four views of the item_buy_ticket_more layout, whose root is a
 * LinearLayout. The inflate overloads create the tree and pass it to bind. bind finds each view by
 * id, builds the object, or throws on the first missing id. The object holds only these
 * references.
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
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class ItemBuyTicketMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivShow;

  /**
   * A RelativeLayout inside the item, separate from the LinearLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemBuyTicketMoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivShow,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvName, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.ivShow = ivShow;
    this.rlRoot = rlRoot;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyTicketMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied until the caller gives
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyTicketMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the returned view is the item root; the parent only shapes layout params.
    View root = inflater.inflate(R.layout.item_buy_ticket_more, parent, false);
    // Needs a non-null parent when attaching, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyTicketMoreBinding bind(@NonNull View rootView) {
    int id;
    // Stops at the first null; if tv_name is missing, iv_show and rl_root are found, id is
    // R.id.tv_name, and the throw below names it.
    missingId: {
      id = R.id.iv_show;
      ImageView ivShow = rootView.findViewById(id);
      if (ivShow == null) {
        break missingId;
      }

      id = R.id.rl_root;
      RelativeLayout rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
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

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ItemBuyTicketMoreBinding((LinearLayout) rootView, ivShow, rlRoot, tvName, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
