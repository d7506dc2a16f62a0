/*
 * Gives typed access to the nine child views of the activity_mall_wl_detail layout, among them a
 * ScrollView, a RecyclerView and a title bar, through final fields set once. inflate produces the
 * tree and delegates to bind. bind checks each id in turn and either builds the instance or
 * throws, naming the first id it could not find.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;

public final class ActivityMallWlDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlNoWl;

  @NonNull
  public final RecyclerView rvGoods;

  /**
   * Held as a ScrollView; a view with id sv_view of another type makes the lookup in bind throw
   * ClassCastException.
   */
  @NonNull
  public final ScrollView svView;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvNameNum;

  @NonNull
  public final TextView tvNamePhone;

  private ActivityMallWlDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlNoWl, @NonNull RecyclerView rvGoods, @NonNull ScrollView svView,
      @NonNull TitleBar titleBar, @NonNull TextView tvAddress, @NonNull TextView tvCall,
      @NonNull TextView tvCopy, @NonNull TextView tvNameNum, @NonNull TextView tvNamePhone) {
    this.rootView = rootView;
    this.rlNoWl = rlNoWl;
    this.rvGoods = rvGoods;
    this.svView = svView;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvCall = tvCall;
    this.tvCopy = tvCopy;
    this.tvNameNum = tvNameNum;
    this.tvNamePhone = tvNamePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallWlDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallWlDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's root, which bind needs, rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_mall_wl_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains all nine ids, since findViewById searches the view
   * itself and its descendants. The root must also be a LinearLayout for the final cast.
   */
  @NonNull
  public static ActivityMallWlDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Lookups stop at the first null; later views are not searched for once one is missing.
    missingId: {
      id = R.id.rl_no_wl;
      RelativeLayout rlNoWl = rootView.findViewById(id);
      if (rlNoWl == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = rootView.findViewById(id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.sv_view;
      ScrollView svView = rootView.findViewById(id);
      if (svView == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_name_num;
      TextView tvNameNum = rootView.findViewById(id);
      if (tvNameNum == null) {
        break missingId;
      }

      id = R.id.tv_name_phone;
      TextView tvNamePhone = rootView.findViewById(id);
      if (tvNamePhone == null) {
        break missingId;
      }

      // Fields receive the views in the constructor's parameter order, so a reordered argument
      // list would bind views to the wrong fields, caught only where their types differ.
      return new ActivityMallWlDetailBinding((LinearLayout) rootView, rlNoWl, rvGoods, svView,
          titleBar, tvAddress, tvCall, tvCopy, tvNameNum, tvNamePhone);
    }
    // Example: with all views up to tv_name_num present and tv_name_phone absent, id is
    // R.id.tv_name_phone here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
