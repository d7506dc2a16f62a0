/*
 * Wraps the item_address_poi layout: a LinearLayout root holding one RelativeLayout and three
 * TextViews. Both inflate overloads build the tree and pass its root to bind. bind finds each
 * child by id once and keeps it in a final field, so callers use the fields rather than searching
 * again. bind also accepts a tree inflated elsewhere, as long as its root is a LinearLayout and
 * all four ids exist.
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

public final class ItemAddressPoiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvPoiContent;

  @NonNull
  public final TextView tvPoiSelect;

  @NonNull
  public final TextView tvPoiTitle;

  private ItemAddressPoiBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvPoiContent, @NonNull TextView tvPoiSelect,
      @NonNull TextView tvPoiTitle) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tvPoiContent = tvPoiContent;
    this.tvPoiSelect = tvPoiSelect;
    this.tvPoiTitle = tvPoiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAddressPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAddressPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the new root; with true it would
    // return parent instead. parent only supplies layout parameters here. If attachToParent is
    // true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_address_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAddressPoiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to the id just tried. For example, a missing
    // tv_poi_select leaves id at R.id.tv_poi_select for the message below.
    missingId: {
      id = R.id.rl_root;
      RelativeLayout rlRoot = rootView.findViewById(id);
      if (rlRoot == null) {
        break missingId;
      }

      id = R.id.tv_poi_content;
      TextView tvPoiContent = rootView.findViewById(id);
      if (tvPoiContent == null) {
        break missingId;
      }

      id = R.id.tv_poi_select;
      TextView tvPoiSelect = rootView.findViewById(id);
      if (tvPoiSelect == null) {
        break missingId;
      }

      id = R.id.tv_poi_title;
      TextView tvPoiTitle = rootView.findViewById(id);
      if (tvPoiTitle == null) {
        break missingId;
      }

      return new ItemAddressPoiBinding((LinearLayout) rootView, rlRoot, tvPoiContent,
          tvPoiSelect, tvPoiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
