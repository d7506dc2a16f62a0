/*
 * Binds the item_take_add_poi layout: a LinearLayout root that must contain a RelativeLayout
 * rl_root and three TextViews, tv_poi_content, tv_poi_select and tv_poi_title. Either inflate
 * overload builds the layout and calls bind, which looks the four views up in that order, returns
 * a binding holding them, and otherwise throws a NullPointerException naming the first absent ID.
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

public final class ItemTakeAddPoiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the rl_root ID; getRoot returns the LinearLayout root, not this view.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvPoiContent;

  @NonNull
  public final TextView tvPoiSelect;

  @NonNull
  public final TextView tvPoiTitle;

  private ItemTakeAddPoiBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvPoiContent, @NonNull TextView tvPoiSelect, @NonNull TextView tvPoiTitle) {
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
  public static ItemTakeAddPoiBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied; callers placing the view in
    // a container can use the three-argument form instead.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTakeAddPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_take_add_poi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTakeAddPoiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If rl_root and tv_poi_content are present but tv_poi_select is missing, id equals
    // R.id.tv_poi_select at the break and the message ends in id/tv_poi_select; tv_poi_title is
    // never checked.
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

      return new ItemTakeAddPoiBinding((LinearLayout) rootView, rlRoot, tvPoiContent, tvPoiSelect,
          tvPoiTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
