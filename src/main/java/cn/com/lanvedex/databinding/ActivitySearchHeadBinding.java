/*
 * Binds the activity_search_head layout to nine typed child views plus its root LinearLayout. Both
 * inflate overloads inflate the layout without attaching it first and then hand the root to bind.
 * bind resolves every view by ID and builds the object through the private constructor only when
 * none is missing. Otherwise it throws a NullPointerException that names the missing ID. Fields
 * are final and filled once, so a caller that replaces views in the tree needs a fresh bind to see
 * them.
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

public final class ActivitySearchHeadBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final RecyclerView rvSearchData;

  @NonNull
  public final RecyclerView rvSsHistory;

  @NonNull
  public final TextView tvQkJl;

  @NonNull
  public final TextView tvSs;

  private ActivitySearchHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout EditSearch, @NonNull RelativeLayout back, @NonNull EditText edSearch,
      @NonNull ImageView ivDelete, @NonNull LinearLayout lineSsJl,
      @NonNull RecyclerView rvSearchData, @NonNull RecyclerView rvSsHistory,
      @NonNull TextView tvQkJl, @NonNull TextView tvSs) {
    this.rootView = rootView;
    this.EditSearch = EditSearch;
    this.back = back;
    this.edSearch = edSearch;
    this.ivDelete = ivDelete;
    this.lineSsJl = lineSsJl;
    this.rvSearchData = rvSearchData;
    this.rvSsHistory = rvSsHistory;
    this.tvQkJl = tvQkJl;
    this.tvSs = tvSs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root's layout_ attributes are dropped
    // until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below so that root stays the inflated layout rather than the
    // parent that inflate would return when attaching. The parent still contributes layout params.
    // A true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.activity_search_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchHeadBinding bind(@NonNull View rootView) {
    int id;
    // Runs the nine lookups in declaration order, and the first null exits the block with id still
    // set to that view's ID. findViewById searches the root and its descendants, and the typed
    // assignment throws ClassCastException if the ID belongs to a view of another class, for
    // example a non-RecyclerView under rv_ss_history.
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

      // Reached only after all nine views are found. The cast requires the bound root to be a
      // LinearLayout.
      return new ActivitySearchHeadBinding((LinearLayout) rootView, EditSearch, back, edSearch,
          ivDelete, lineSsJl, rvSearchData, rvSsHistory, tvQkJl, tvSs);
    }
    // The resource name, for instance package:id/ed_search, makes the exception text identify
    // which lookup failed. The numeric ID alone would not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
