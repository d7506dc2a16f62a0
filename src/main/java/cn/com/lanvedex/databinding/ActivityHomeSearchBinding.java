/*
 * Holds typed final references to the views of the layout activity_home_search, each found once by
 * id inside the root. inflate builds the tree and passes it to bind. bind looks up the eleven ids
 * in order and constructs the object only if all are present; otherwise it throws, naming the
 * first missing id. A built instance has no null fields, and its state does not change after
 * construction.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class ActivityHomeSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the capital first letter of its id, EditSearch, unchanged. It is a
   * LinearLayout, separate from the EditText edSearch.
   */
  @NonNull
  public final LinearLayout EditSearch;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout lineSsJl;

  @NonNull
  public final LinearLayout lineSsLs;

  @NonNull
  public final RecyclerView rvSearchData;

  @NonNull
  public final RecyclerView rvSsHistory;

  @NonNull
  public final RecyclerView rvTjSs;

  @NonNull
  public final TextView tvQkJl;

  @NonNull
  public final TextView tvSs;

  private ActivityHomeSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout EditSearch, @NonNull RelativeLayout back, @NonNull EditText edSearch,
      @NonNull ImageView ivDelete, @NonNull LinearLayout lineSsJl, @NonNull LinearLayout lineSsLs,
      @NonNull RecyclerView rvSearchData, @NonNull RecyclerView rvSsHistory,
      @NonNull RecyclerView rvTjSs, @NonNull TextView tvQkJl, @NonNull TextView tvSs) {
    this.rootView = rootView;
    this.EditSearch = EditSearch;
    this.back = back;
    this.edSearch = edSearch;
    this.ivDelete = ivDelete;
    this.lineSsJl = lineSsJl;
    this.lineSsLs = lineSsLs;
    this.rvSearchData = rvSearchData;
    this.rvSsHistory = rvSsHistory;
    this.rvTjSs = rvTjSs;
    this.tvQkJl = tvQkJl;
    this.tvSs = tvSs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the new root, not the parent. If
    // attachToParent is true and parent is null, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_home_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The order of these checks decides which id appears in the error when more than one is
    // missing: with both back and tv_ss absent, back is reported.
    missingId: {
      id = R.id.EditSearch;
      // findViewById searches the root and all its descendants. A found view of another class
      // fails with ClassCastException at this assignment rather than at the null check.
      LinearLayout EditSearch = rootView.findViewById(id);
      if (EditSearch == null) {
        break missingId;
      }

      id = R.id.back;
      RelativeLayout back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ed_search;
      EditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.line_ss_jl;
      LinearLayout lineSsJl = rootView.findViewById(id);
      if (lineSsJl == null) {
        break missingId;
      }

      id = R.id.line_ss_ls;
      LinearLayout lineSsLs = rootView.findViewById(id);
      if (lineSsLs == null) {
        break missingId;
      }

      id = R.id.rv_search_data;
      RecyclerView rvSearchData = rootView.findViewById(id);
      if (rvSearchData == null) {
        break missingId;
      }

      id = R.id.rv_ss_history;
      RecyclerView rvSsHistory = rootView.findViewById(id);
      if (rvSsHistory == null) {
        break missingId;
      }

      id = R.id.rv_tj_ss;
      RecyclerView rvTjSs = rootView.findViewById(id);
      if (rvTjSs == null) {
        break missingId;
      }

      id = R.id.tv_qk_jl;
      TextView tvQkJl = rootView.findViewById(id);
      if (tvQkJl == null) {
        break missingId;
      }

      id = R.id.tv_ss;
      TextView tvSs = rootView.findViewById(id);
      if (tvSs == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException after every
      // lookup has succeeded.
      return new ActivityHomeSearchBinding((LinearLayout) rootView, EditSearch, back, edSearch,
          ivDelete, lineSsJl, lineSsLs, rvSearchData, rvSsHistory, rvTjSs, tvQkJl, tvSs);
    }
    // id holds the id of the lookup that failed. getResourceName renders it as package:type/entry
    // for the message thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
