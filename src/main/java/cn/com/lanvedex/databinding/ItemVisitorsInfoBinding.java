/*
 * Inflates R.layout.item_visitors_info and binds four TextViews, tv_card, tv_name, tv_num and
 * tv_phone, to its LinearLayout root. bind checks them in that order and builds the binding once
 * all four are found. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing id.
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

public final class ItemVisitorsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPhone;

  /**
   * All four view parameters are TextViews, so a reordered constructor call in bind would compile
   * and silently wire, for example, tvName to the card text.
   */
  private ItemVisitorsInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCard,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.tvCard = tvCard;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVisitorsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent; the result is not attached to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitorsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the item root is returned; when attachToParent is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.item_visitors_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitorsInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // tv_card is checked before tv_name, so a tree missing both reports tv_card.
      id = R.id.tv_card;
      TextView tvCard = rootView.findViewById(id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = rootView.findViewById(id);
      if (tvPhone == null) {
        break missingId;
      }

      // Every local passed here has passed its null check.
      return new ItemVisitorsInfoBinding((LinearLayout) rootView, tvCard, tvName, tvNum, tvPhone);
    }
    // getResourceName runs on the root's Resources and turns the stored id back into a
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
