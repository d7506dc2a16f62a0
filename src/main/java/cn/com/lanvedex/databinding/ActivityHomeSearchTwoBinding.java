/*
 * Binds the seven views of the layout activity_home_search_two, including a Material TabLayout and
 * a ViewPager2, to typed final fields. inflate creates the tree and hands it to bind. bind looks
 * up each id in order and builds the object only when all are found; otherwise it throws, naming
 * the first missing id. The fields are set once and are never null afterwards.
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
import androidx.viewpager2.widget.ViewPager2;

import cn.com.lanvedex.R;

import com.google.android.material.tabs.TabLayout;

public final class ActivityHomeSearchTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout EditSearch;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TabLayout orderTab;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSs;

  @NonNull
  public final ViewPager2 viewpager;

  private ActivityHomeSearchTwoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout EditSearch, @NonNull RelativeLayout back, @NonNull ImageView ivDelete,
      @NonNull TabLayout orderTab, @NonNull TextView tvSearch, @NonNull TextView tvSs,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.EditSearch = EditSearch;
    this.back = back;
    this.ivDelete = ivDelete;
    this.orderTab = orderTab;
    this.tvSearch = tvSearch;
    this.tvSs = tvSs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSearchTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the new root. A true attachToParent
    // with a null parent makes the addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_home_search_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSearchTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run in this order and stop at the first miss: if order_tab and viewpager are both
    // absent, the error names order_tab.
    missingId: {
      id = R.id.EditSearch;
      LinearLayout EditSearch = rootView.findViewById(id);
      if (EditSearch == null) {
        break missingId;
      }

      id = R.id.back;
      RelativeLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.order_tab;
      // findViewById returns through a generic type, so a view with this id that is not a
      // TabLayout fails with ClassCastException at this assignment instead of reaching the null
      // check.
      TabLayout orderTab = rootView.findViewById(id);
      if (orderTab == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = rootView.findViewById(id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_ss;
      TextView tvSs = rootView.findViewById(id);
      if (tvSs == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after all
      // seven lookups have passed.
      return new ActivityHomeSearchTwoBinding((LinearLayout) rootView, EditSearch, back, ivDelete,
          orderTab, tvSearch, tvSs, viewpager);
    }
    // id still holds the id of the failed lookup. Its full resource name goes into the
    // NullPointerException message, so callers never get a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
