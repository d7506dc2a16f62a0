/*
 * Binds the activity_head_line_detail layout: a RelativeLayout root holding seventeen typed
 * children, among them a WebView, three RecyclerViews, a SmartRefreshLayout and several image and
 * text views. Either inflate overload produces the tree and passes it to bind. bind finds every
 * child by ID in a fixed order and calls the private constructor only once all of them are
 * present. The first missing ID ends the process with a NullPointerException carrying its resource
 * name.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHeadLineDetailBinding implements ViewBinding {
    /**
     * Root of the tree, exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDz;

    @NonNull
    public final ImageView ivGdTj;

    @NonNull
    public final ImageView ivSc;

    @NonNull
    public final ImageView ivSfDz;

    @NonNull
    public final LinearLayout lineNoPl;

    @NonNull
    public final LinearLayout lineNoTj;

    /**
     * Declared as the library's SmartRefreshLayout; the view in the layout must be that class or a
     * subclass, or the cast in bind fails.
     */
    @NonNull
    public final SmartRefreshLayout pullRefresh;

    @NonNull
    public final RelativeLayout relPl;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final RecyclerView rvDzRs;

    @NonNull
    public final RecyclerView rvPlList;

    @NonNull
    public final RecyclerView rvXgTj;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvQbPl;

    @NonNull
    public final TextView tvTj;

    /**
     * The ID behind this field is webView, written in camel case unlike the other IDs, and bind
     * looks it up under exactly that name.
     */
    @NonNull
    public final WebView webView;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private ActivityHeadLineDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivDz, @NonNull ImageView ivGdTj, @NonNull ImageView ivSc,
            @NonNull ImageView ivSfDz, @NonNull LinearLayout lineNoPl,
            @NonNull LinearLayout lineNoTj, @NonNull SmartRefreshLayout pullRefresh,
            @NonNull RelativeLayout relPl, @NonNull RelativeLayout rlBottom,
            @NonNull RecyclerView rvDzRs, @NonNull RecyclerView rvPlList,
            @NonNull RecyclerView rvXgTj, @NonNull TitleBar titleBar, @NonNull TextView tvNumber,
            @NonNull TextView tvQbPl, @NonNull TextView tvTj, @NonNull WebView webView) {
        this.rootView = rootView;
        this.ivDz = ivDz;
        this.ivGdTj = ivGdTj;
        this.ivSc = ivSc;
        this.ivSfDz = ivSfDz;
        this.lineNoPl = lineNoPl;
        this.lineNoTj = lineNoTj;
        this.pullRefresh = pullRefresh;
        this.relPl = relPl;
        this.rlBottom = rlBottom;
        this.rvDzRs = rvDzRs;
        this.rvPlList = rvPlList;
        this.rvXgTj = rvXgTj;
        this.titleBar = titleBar;
        this.tvNumber = tvNumber;
        this.tvQbPl = tvQbPl;
        this.tvTj = tvTj;
        this.webView = webView;
    }

    /**
     * Returns the RelativeLayout given to bind, unchanged.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no parent layout params and stays detached.
     */
    @NonNull
    public static ActivityHeadLineDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is always false here, so the inflater returns the layout root itself. Attaching
     * is then done by hand with addView, which needs a non-null parent whenever attachToParent is
     * true.
     */
    @NonNull
    public static ActivityHeadLineDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_head_line_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs up to seventeen findViewById calls, each searching rootView and its descendants. Each
     * null result breaks out of the labelled block with id still set to that ID. Example: if
     * iv_dz, iv_gd_tj and iv_sc are found but iv_sf_dz is not, id is R.id.iv_sf_dz at the break,
     * and the message ends with a name like package:id/iv_sf_dz. IDs later in the order are never
     * checked in that case, so only the first missing one is reported.
     */
    @NonNull
    public static ActivityHeadLineDetailBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_dz;
            ImageView ivDz = (ImageView) rootView.findViewById(id);
            if (ivDz == null) {
                break missingId;
            }

            id = R.id.iv_gd_tj;
            ImageView ivGdTj = (ImageView) rootView.findViewById(id);
            if (ivGdTj == null) {
                break missingId;
            }

            id = R.id.iv_sc;
            ImageView ivSc = (ImageView) rootView.findViewById(id);
            if (ivSc == null) {
                break missingId;
            }

            id = R.id.iv_sf_dz;
            ImageView ivSfDz = (ImageView) rootView.findViewById(id);
            if (ivSfDz == null) {
                break missingId;
            }

            id = R.id.line_no_pl;
            LinearLayout lineNoPl = (LinearLayout) rootView.findViewById(id);
            if (lineNoPl == null) {
                break missingId;
            }

            id = R.id.line_no_tj;
            LinearLayout lineNoTj = (LinearLayout) rootView.findViewById(id);
            if (lineNoTj == null) {
                break missingId;
            }

            id = R.id.pull_refresh;
            SmartRefreshLayout pullRefresh = (SmartRefreshLayout) rootView.findViewById(id);
            if (pullRefresh == null) {
                break missingId;
            }

            id = R.id.rel_pl;
            RelativeLayout relPl = (RelativeLayout) rootView.findViewById(id);
            if (relPl == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            RelativeLayout rlBottom = (RelativeLayout) rootView.findViewById(id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.rv_dz_rs;
            RecyclerView rvDzRs = (RecyclerView) rootView.findViewById(id);
            if (rvDzRs == null) {
                break missingId;
            }

            id = R.id.rv_pl_list;
            RecyclerView rvPlList = (RecyclerView) rootView.findViewById(id);
            if (rvPlList == null) {
                break missingId;
            }

            id = R.id.rv_xg_tj;
            RecyclerView rvXgTj = (RecyclerView) rootView.findViewById(id);
            if (rvXgTj == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = (TextView) rootView.findViewById(id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_qb_pl;
            TextView tvQbPl = (TextView) rootView.findViewById(id);
            if (tvQbPl == null) {
                break missingId;
            }

            id = R.id.tv_tj;
            TextView tvTj = (TextView) rootView.findViewById(id);
            if (tvTj == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = (WebView) rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // Casting rootView to RelativeLayout throws ClassCastException if the root is another
            // type, even with every child found.
            return new ActivityHeadLineDetailBinding((RelativeLayout) rootView, ivDz, ivGdTj, ivSc,
                    ivSfDz, lineNoPl, lineNoTj, pullRefresh, relPl, rlBottom, rvDzRs, rvPlList,
                    rvXgTj, titleBar, tvNumber, tvQbPl, tvTj, webView);
        }
        // Runs only after a break; converts the stored numeric ID to its package:type/entry name
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
