/*
 * Gives typed access to the views of the activity_mall_search layout: an edit field, two image
 * views, four linear and two relative layouts, three RecyclerViews and three text views. inflate
 * builds the tree and calls bind. bind looks up all fifteen child views by id in a fixed order,
 * and the private constructor stores them beside the root. If any lookup fails, no instance is
 * made and bind throws instead.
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

public final class ActivityMallSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field and id keep the capitalized name EditSearch, so code referring to R.id.EditSearch or
   * this field must use that exact spelling.
   */
  @NonNull
  public final LinearLayout EditSearch;

  @NonNull
  public final RelativeLayout back;

  @NonNull
  public final EditText edSearch;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout lineNrSj;

  @NonNull
  public final LinearLayout lineSsJl;

  @NonNull
  public final LinearLayout lineSsLs;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RecyclerView rvSearchData;

  @NonNull
  public final RecyclerView rvSsHistory;

  @NonNull
  public final RecyclerView rvTjSs;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvQkJl;

  @NonNull
  public final TextView tvSs;

  /**
   * Private: the only caller is bind, which passes the views in the same order it looked them up.
   */
  private ActivityMallSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout EditSearch, @NonNull RelativeLayout back, @NonNull EditText edSearch,
      @NonNull ImageView iv, @NonNull ImageView ivDelete, @NonNull LinearLayout lineNrSj,
      @NonNull LinearLayout lineSsJl, @NonNull LinearLayout lineSsLs,
      @NonNull RelativeLayout rlNoData, @NonNull RecyclerView rvSearchData,
      @NonNull RecyclerView rvSsHistory, @NonNull RecyclerView rvTjSs, @NonNull TextView tv,
      @NonNull TextView tvQkJl, @NonNull TextView tvSs) {
    this.rootView = rootView;
    this.EditSearch = EditSearch;
    this.back = back;
    this.edSearch = edSearch;
    this.iv = iv;
    this.ivDelete = ivDelete;
    this.lineNrSj = lineNrSj;
    this.lineSsJl = lineSsJl;
    this.lineSsLs = lineSsLs;
    this.rlNoData = rlNoData;
    this.rvSearchData = rvSearchData;
    this.rvSsHistory = rvSsHistory;
    this.rvTjSs = rvTjSs;
    this.tv = tv;
    this.tvQkJl = tvQkJl;
    this.tvSs = tvSs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attachToParent false, the one combination in which the second
    // overload never touches parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams for the root here. Attaching happens
    // below, so the returned root stays the layout's own view.
    View root = inflater.inflate(R.layout.activity_mall_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallSearchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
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

      id = R.id.ed_search;
      // findViewById is generic, so the result is cast to EditText at this assignment. A view with
      // this id but another type throws ClassCastException instead of reaching the null check.
      EditText edSearch = rootView.findViewById(id);
      if (edSearch == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.line_nr_sj;
      LinearLayout lineNrSj = rootView.findViewById(id);
      if (lineNrSj == null) {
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

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = rootView.findViewById(id);
      if (rlNoData == null) {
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

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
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

      // All fifteen views were found; the root is cast to LinearLayout, matching the return type
      // of getRoot.
      return new ActivityMallSearchBinding((LinearLayout) rootView, EditSearch, back, edSearch, iv,
          ivDelete, lineNrSj, lineSsJl, lineSsLs, rlNoData, rvSearchData, rvSsHistory, rvTjSs, tv,
          tvQkJl, tvSs);
    }
    // A break leaves id at the view that failed, for example R.id.rv_tj_ss if every earlier lookup
    // succeeded, and its resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, which keeps bind's NonNull
    // result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
