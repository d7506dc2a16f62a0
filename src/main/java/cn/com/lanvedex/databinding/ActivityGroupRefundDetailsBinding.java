/*
 * Maps the views of the activity_group_refund_details layout onto typed final fields, so callers
 * reach each child without repeated lookups. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or hand an already inflated view straight to bind.
 * bind looks up all 27 required ids in a fixed order and, once every one is found, passes them
 * with the root to the private constructor. The first id that is absent stops the lookups and
 * becomes an exception that names it. After construction the fields never change, so a binding
 * keeps referring to the same view objects for its whole life.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;
import cn.com.lanvedex.view.DashedLineView;

import com.hjq.bar.TitleBar;

/**
 * Implements ViewBinding, so code that only knows the interface can still get the root view
 * through getRoot.
 */
public final class ActivityGroupRefundDetailsBinding implements ViewBinding {
    /**
     * Held as a RelativeLayout because bind casts the root to that type; it stays private and is
     * reached only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Every public view field below is final and non-null by construction, because bind builds an
     * instance only after each of its lookups has returned a view.
     */
    @NonNull
    public final ImageView banner;

    @NonNull
    public final ImageView ivTj;

    @NonNull
    public final ImageView ivTkState;

    @NonNull
    public final RelativeLayout lineDb;

    @NonNull
    public final RelativeLayout rlQb;

    @NonNull
    public final RelativeLayout rlTj;

    @NonNull
    public final RelativeLayout rlTopTitle;

    @NonNull
    public final RelativeLayout rlView;

    @NonNull
    public final RelativeLayout rlView2;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvAddTime;

    @NonNull
    public final TextView tvDpName;

    @NonNull
    public final TextView tvLsj2;

    @NonNull
    public final TextView tvShJg;

    @NonNull
    public final TextView tvShTime;

    @NonNull
    public final TextView tvTgName;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTkBh;

    @NonNull
    public final TextView tvTkPrice;

    @NonNull
    public final TextView tvTkPrice2;

    @NonNull
    public final TextView tvTkQm;

    @NonNull
    public final TextView tvTkYy;

    @NonNull
    public final TextView tvTkZt;

    @NonNull
    public final TextView tvWtgYy;

    @NonNull
    public final TextView tvZlYd;

    /**
     * Typed as DashedLineView, so the lookup in bind assigns the found view to that type; a view
     * of another class under vv_b makes that assignment throw ClassCastException.
     */
    @NonNull
    public final DashedLineView vvB;

    /**
     * Kept as a plain View, so any view class under vv_oval is accepted, and callers get only View
     * methods unless they cast.
     */
    @NonNull
    public final View vvOval;

    /**
     * Private, so an instance comes only from bind or the inflate methods that call it. The
     * parameter order must match the call at the end of bind: many parameters share a type, so two
     * swapped arguments of the same type would compile and silently bind the wrong views.
     */
    private ActivityGroupRefundDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView banner, @NonNull ImageView ivTj, @NonNull ImageView ivTkState,
            @NonNull RelativeLayout lineDb, @NonNull RelativeLayout rlQb, @NonNull RelativeLayout rlTj,
            @NonNull RelativeLayout rlTopTitle, @NonNull RelativeLayout rlView,
            @NonNull RelativeLayout rlView2, @NonNull TitleBar titleBar, @NonNull TextView tvAddTime,
            @NonNull TextView tvDpName, @NonNull TextView tvLsj2, @NonNull TextView tvShJg,
            @NonNull TextView tvShTime, @NonNull TextView tvTgName, @NonNull TextView tvTitle,
            @NonNull TextView tvTkBh, @NonNull TextView tvTkPrice, @NonNull TextView tvTkPrice2,
            @NonNull TextView tvTkQm, @NonNull TextView tvTkYy, @NonNull TextView tvTkZt,
            @NonNull TextView tvWtgYy, @NonNull TextView tvZlYd, @NonNull DashedLineView vvB,
            @NonNull View vvOval) {
        this.rootView = rootView;
        this.banner = banner;
        this.ivTj = ivTj;
        this.ivTkState = ivTkState;
        this.lineDb = lineDb;
        this.rlQb = rlQb;
        this.rlTj = rlTj;
        this.rlTopTitle = rlTopTitle;
        this.rlView = rlView;
        this.rlView2 = rlView2;
        this.titleBar = titleBar;
        this.tvAddTime = tvAddTime;
        this.tvDpName = tvDpName;
        this.tvLsj2 = tvLsj2;
        this.tvShJg = tvShJg;
        this.tvShTime = tvShTime;
        this.tvTgName = tvTgName;
        this.tvTitle = tvTitle;
        this.tvTkBh = tvTkBh;
        this.tvTkPrice = tvTkPrice;
        this.tvTkPrice2 = tvTkPrice2;
        this.tvTkQm = tvTkQm;
        this.tvTkYy = tvTkYy;
        this.tvTkZt = tvTkZt;
        this.tvWtgYy = tvWtgYy;
        this.tvZlYd = tvZlYd;
        this.vvB = vvB;
        this.vvOval = vvOval;
    }

    /**
     * Returns the very root that was handed to bind, so adding it to a window or container places
     * all the bound views there with it.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attaching, so the root's layout parameters are not resolved
     * against any container by this call.
     */
    @NonNull
    public static ActivityGroupRefundDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Works for both cases: attached to a parent or left free for the caller to place.
     */
    @NonNull
    public static ActivityGroupRefundDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is always false here, so inflate returns the inflated view itself rather than
        // the parent, and that view is what bind needs. A non-null parent still lets the inflater
        // build layout parameters of the parent's type.
        View root = inflater.inflate(R.layout.activity_group_refund_details, parent, false);
        // attachToParent true with a null parent fails at addView with a NullPointerException, so
        // the parent is required whenever attaching is asked for.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * findViewById searches rootView itself and all its descendants. The labelled block lets any
     * failed lookup jump past the return straight to the error path, without nested ifs.
     */
    @NonNull
    public static ActivityGroupRefundDetailsBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Ids are checked in this order, so when several are absent the error names the first one.
        // For example, with banner found but iv_tj and tv_title both absent, the message names
        // iv_tj, and tv_title is never looked up.
        missingId: {
            id = R.id.banner;
            ImageView banner = rootView.findViewById(id);
            if (banner == null) {
                break missingId;
            }

            id = R.id.iv_tj;
            ImageView ivTj = rootView.findViewById(id);
            if (ivTj == null) {
                break missingId;
            }

            id = R.id.iv_tk_state;
            ImageView ivTkState = rootView.findViewById(id);
            if (ivTkState == null) {
                break missingId;
            }

            id = R.id.line_db;
            RelativeLayout lineDb = rootView.findViewById(id);
            if (lineDb == null) {
                break missingId;
            }

            id = R.id.rl_qb;
            RelativeLayout rlQb = rootView.findViewById(id);
            if (rlQb == null) {
                break missingId;
            }

            id = R.id.rl_tj;
            RelativeLayout rlTj = rootView.findViewById(id);
            if (rlTj == null) {
                break missingId;
            }

            id = R.id.rl_top_title;
            RelativeLayout rlTopTitle = rootView.findViewById(id);
            if (rlTopTitle == null) {
                break missingId;
            }

            id = R.id.rl_view;
            RelativeLayout rlView = rootView.findViewById(id);
            if (rlView == null) {
                break missingId;
            }

            id = R.id.rl_view2;
            RelativeLayout rlView2 = rootView.findViewById(id);
            if (rlView2 == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_add_time;
            TextView tvAddTime = rootView.findViewById(id);
            if (tvAddTime == null) {
                break missingId;
            }

            id = R.id.tv_dp_name;
            TextView tvDpName = rootView.findViewById(id);
            if (tvDpName == null) {
                break missingId;
            }

            id = R.id.tv_lsj2;
            TextView tvLsj2 = rootView.findViewById(id);
            if (tvLsj2 == null) {
                break missingId;
            }

            id = R.id.tv_sh_jg;
            TextView tvShJg = rootView.findViewById(id);
            if (tvShJg == null) {
                break missingId;
            }

            id = R.id.tv_sh_time;
            TextView tvShTime = rootView.findViewById(id);
            if (tvShTime == null) {
                break missingId;
            }

            id = R.id.tv_tg_name;
            TextView tvTgName = rootView.findViewById(id);
            if (tvTgName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_tk_bh;
            TextView tvTkBh = rootView.findViewById(id);
            if (tvTkBh == null) {
                break missingId;
            }

            id = R.id.tv_tk_price;
            TextView tvTkPrice = rootView.findViewById(id);
            if (tvTkPrice == null) {
                break missingId;
            }

            id = R.id.tv_tk_price2;
            TextView tvTkPrice2 = rootView.findViewById(id);
            if (tvTkPrice2 == null) {
                break missingId;
            }

            id = R.id.tv_tk_qm;
            TextView tvTkQm = rootView.findViewById(id);
            if (tvTkQm == null) {
                break missingId;
            }

            id = R.id.tv_tk_yy;
            TextView tvTkYy = rootView.findViewById(id);
            if (tvTkYy == null) {
                break missingId;
            }

            id = R.id.tv_tk_zt;
            TextView tvTkZt = rootView.findViewById(id);
            if (tvTkZt == null) {
                break missingId;
            }

            id = R.id.tv_wtg_yy;
            TextView tvWtgYy = rootView.findViewById(id);
            if (tvWtgYy == null) {
                break missingId;
            }

            id = R.id.tv_zl_yd;
            TextView tvZlYd = rootView.findViewById(id);
            if (tvZlYd == null) {
                break missingId;
            }

            id = R.id.vv_b;
            DashedLineView vvB = rootView.findViewById(id);
            if (vvB == null) {
                break missingId;
            }

            id = R.id.vv_oval;
            View vvOval = rootView.findViewById(id);
            if (vvOval == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a RelativeLayout; any other root
            // type throws ClassCastException here, even when every id was found.
            return new ActivityGroupRefundDetailsBinding((RelativeLayout) rootView, banner, ivTj,
                    ivTkState, lineDb, rlQb, rlTj, rlTopTitle, rlView, rlView2, titleBar, tvAddTime,
                    tvDpName, tvLsj2, tvShJg, tvShTime, tvTgName, tvTitle, tvTkBh, tvTkPrice,
                    tvTkPrice2, tvTkQm, tvTkYy, tvTkZt, tvWtgYy, tvZlYd, vvB, vvOval);
        }
        // Turns the numeric id into its resource name, such as "cn.com.lanvedex:id/banner", so the
        // error names the view that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only through a break, each of which comes right after id was set, so id still
        // holds the lookup that returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
