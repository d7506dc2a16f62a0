/*
 * Binds the fragment_trip layout, a RelativeLayout root, and keeps references to eleven of its
 * descendant views, among them a NestedScrollView and a RecyclerView. inflate creates the tree and
 * passes it to bind, and bind may also wrap a tree inflated elsewhere. bind looks up every id
 * before calling the private constructor, so a finished instance has no null fields. The first id
 * that cannot be found is reported in a NullPointerException.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class FragmentTripBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout; it is the same object bind received as its
   * argument.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout lineTop;

  @NonNull
  public final LinearLayout llNoLogin;

  @NonNull
  public final NestedScrollView nestscrollview;

  @NonNull
  public final RelativeLayout rlNoData;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Plain View type: only View methods are reachable without a cast.
   */
  @NonNull
  public final View topView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvConfirm;

  private FragmentTripBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView iv, @NonNull ImageView ivBg,
      @NonNull LinearLayout lineTop, @NonNull LinearLayout llNoLogin,
      @NonNull NestedScrollView nestscrollview, @NonNull RelativeLayout rlNoData,
      @NonNull RecyclerView rvList, @NonNull View topView, @NonNull TextView tv,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.iv = iv;
    this.ivBg = ivBg;
    this.lineTop = lineTop;
    this.llNoLogin = llNoLogin;
    this.nestscrollview = nestscrollview;
    this.rlNoData = rlNoData;
    this.rvList = rvList;
    this.topView = topView;
    this.tv = tv;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params; the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root itself. Attaching happens
    // below via addView, which means parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_trip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    // Eleven lookups in field order. id is reassigned before each one so that, after a break, it
    // holds the id that failed.
    missingId: {
      id = R.id.frame_layout;
      // If a view with this id has a different class than the declared local, the implicit cast
      // throws ClassCastException rather than producing the missing-view message.
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.line_top;
      LinearLayout lineTop = rootView.findViewById(id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.ll_no_login;
      LinearLayout llNoLogin = rootView.findViewById(id);
      if (llNoLogin == null) {
        break missingId;
      }

      id = R.id.nestscrollview;
      NestedScrollView nestscrollview = rootView.findViewById(id);
      if (nestscrollview == null) {
        break missingId;
      }

      id = R.id.rl_no_data;
      RelativeLayout rlNoData = rootView.findViewById(id);
      if (rlNoData == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      return new FragmentTripBinding((RelativeLayout) rootView, frameLayout, iv, ivBg, lineTop,
          llNoLogin, nestscrollview, rlNoData, rvList, topView, tv, tvConfirm);
    }
    // getResourceName expands the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
