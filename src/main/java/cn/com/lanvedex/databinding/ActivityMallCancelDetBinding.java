/*
 * Binds the activity_mall_cancel_det layout, rooted at a LinearLayout, to twelve typed child
 * views: a RelativeLayout, a RecyclerView, a TitleBar and nine TextViews. The inflate overloads
 * inflate the layout and pass its root to bind, which looks up each id in turn and throws a
 * NullPointerException naming the first one not found.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;

/**
 * Instances come only from bind, so each field refers to a view that was present when binding ran.
 */
public final class ActivityMallCancelDetBinding implements ViewBinding {
  /**
   * Exposed through getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  private final LinearLayout rootView;
  public final RelativeLayout rlNr;
  public final RecyclerView rvGoodsList;
  public final TitleBar titleBar;
  public final TextView tvDdBh;
  public final TextView tvFz;
  public final TextView tvJe;
  public final TextView tvQxSj;
  public final TextView tvShr;
  public final TextView tvShrInfo;
  public final TextView tvSjZt;
  public final TextView tvXdSj;
  public final TextView tvXtMs;

  /**
   * Private, so bind is the only way to create an instance; it stores the already-checked
   * arguments in field order.
   */
  private ActivityMallCancelDetBinding(LinearLayout rootView, RelativeLayout rlNr, RecyclerView rvGoodsList, TitleBar titleBar, TextView tvDdBh, TextView tvFz, TextView tvJe, TextView tvQxSj, TextView tvShr, TextView tvShrInfo, TextView tvSjZt, TextView tvXdSj, TextView tvXtMs) {
    this.rootView = rootView;
    this.rlNr = rlNr;
    this.rvGoodsList = rvGoodsList;
    this.titleBar = titleBar;
    this.tvDdBh = tvDdBh;
    this.tvFz = tvFz;
    this.tvJe = tvJe;
    this.tvQxSj = tvQxSj;
    this.tvShr = tvShr;
    this.tvShrInfo = tvShrInfo;
    this.tvSjZt = tvSjZt;
    this.tvXdSj = tvXdSj;
    this.tvXtMs = tvXtMs;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ActivityMallCancelDetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityMallCancelDetBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // false stops the inflater attaching the view; a non-null parent only supplies layout params.
    View view = inflater.inflate(R.layout.activity_mall_cancel_det, parent, false);
    // A null parent with attachToParent true makes addView throw. The view is attached before
    // bind, so it stays in parent if bind fails.
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  /**
   * The nested checks stop at the first null and fall through to the throw. The root must be a
   * LinearLayout, or the final cast fails with ClassCastException.
   */
  public static ActivityMallCancelDetBinding bind(View rootView) {
    // Holds the id of the view being looked up, reported if that view is missing
    int id = R.id.rl_nr;
    RelativeLayout binding_rl_nr = (RelativeLayout) rootView.findViewById(R.id.rl_nr);
    if (binding_rl_nr != null) {
      // id tracks the lookup in progress. Example: if rv_goods_list is missing, id holds
      // R.id.rv_goods_list and the error names it.
      id = R.id.rv_goods_list;
      RecyclerView binding_rv_goods_list = (RecyclerView) rootView.findViewById(R.id.rv_goods_list);
      if (binding_rv_goods_list != null) {
        id = R.id.title_bar;
        // RecyclerView and TitleBar are only found and cast here; nothing on them is configured.
        TitleBar binding_title_bar = (TitleBar) rootView.findViewById(R.id.title_bar);
        if (binding_title_bar != null) {
          id = R.id.tv_dd_bh;
          TextView binding_tv_dd_bh = (TextView) rootView.findViewById(R.id.tv_dd_bh);
          if (binding_tv_dd_bh != null) {
            id = R.id.tv_fz;
            TextView binding_tv_fz = (TextView) rootView.findViewById(R.id.tv_fz);
            if (binding_tv_fz != null) {
              id = R.id.tv_je;
              TextView binding_tv_je = (TextView) rootView.findViewById(R.id.tv_je);
              if (binding_tv_je != null) {
                id = R.id.tv_qx_sj;
                TextView binding_tv_qx_sj = (TextView) rootView.findViewById(R.id.tv_qx_sj);
                if (binding_tv_qx_sj != null) {
                  id = R.id.tv_shr;
                  TextView binding_tv_shr = (TextView) rootView.findViewById(R.id.tv_shr);
                  if (binding_tv_shr != null) {
                    id = R.id.tv_shr_info;
                    TextView binding_tv_shr_info = (TextView) rootView.findViewById(R.id.tv_shr_info);
                    if (binding_tv_shr_info != null) {
                      id = R.id.tv_sj_zt;
                      TextView binding_tv_sj_zt = (TextView) rootView.findViewById(R.id.tv_sj_zt);
                      if (binding_tv_sj_zt != null) {
                        id = R.id.tv_xd_sj;
                        TextView binding_tv_xd_sj = (TextView) rootView.findViewById(R.id.tv_xd_sj);
                        if (binding_tv_xd_sj != null) {
                          id = R.id.tv_xt_ms;
                          TextView binding_tv_xt_ms = (TextView) rootView.findViewById(R.id.tv_xt_ms);
                          if (binding_tv_xt_ms != null) {
                            // Reached only when all twelve lookups returned non-null.
                            return new ActivityMallCancelDetBinding((LinearLayout) rootView, binding_rl_nr, binding_rv_goods_list, binding_title_bar, binding_tv_dd_bh, binding_tv_fz, binding_tv_je, binding_tv_qx_sj, binding_tv_shr, binding_tv_shr_info, binding_tv_sj_zt, binding_tv_xd_sj, binding_tv_xt_ms);
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // getResourceName converts the failing id to its readable package:type/entry name.
    String resourceName = rootView.getResources().getResourceName(id);
    // Reports only the first missing view, even when more are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
