/*
 * Binds the activity_headline_list layout: a LinearLayout root holding a search row and its
 * container, a refresh layout, a RecyclerView list and a title bar. Both inflate overloads pass
 * the new tree to bind. bind looks up the five IDs in order and calls the private constructor only
 * when all are found. The first missing ID is reported by name in a NullPointerException.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;
import cn.com.lanvedex.view.MySmartRefreshLayout;

import com.hjq.bar.TitleBar;

public final class ActivityHeadlineListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout lineSearch;

    /**
     * Typed as the app's own MySmartRefreshLayout, so the pull_refresh view in the layout must be
     * that class or a subclass, or bind's cast throws ClassCastException.
     */
    @NonNull
    public final MySmartRefreshLayout pullRefresh;

    @NonNull
    public final RelativeLayout relSearch;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TitleBar titleBar;

    private ActivityHeadlineListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout lineSearch, @NonNull MySmartRefreshLayout pullRefresh,
            @NonNull RelativeLayout relSearch, @NonNull RecyclerView rvList,
            @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.lineSearch = lineSearch;
        this.pullRefresh = pullRefresh;
        this.relSearch = relSearch;
        this.rvList = rvList;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHeadlineListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, so bind receives the layout's own root, then adds that
     * root to parent only when attachToParent is true. A null parent in that case makes addView
     * throw.
     */
    @NonNull
    public static ActivityHeadlineListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_headline_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up line_search, pull_refresh, rel_search, rv_list and title_bar in that order.
     * Example: if line_search exists but pull_refresh does not, id is R.id.pull_refresh at the
     * break, and the exception names it with a package:id/pull_refresh style string.
     */
    @NonNull
    public static ActivityHeadlineListBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.line_search;
            LinearLayout lineSearch = (LinearLayout) rootView.findViewById(id);
            if (lineSearch == null) {
                break missingId;
            }

            id = R.id.pull_refresh;
            MySmartRefreshLayout pullRefresh = (MySmartRefreshLayout) rootView.findViewById(id);
            if (pullRefresh == null) {
                break missingId;
            }

            id = R.id.rel_search;
            RelativeLayout relSearch = (RelativeLayout) rootView.findViewById(id);
            if (relSearch == null) {
                break missingId;
            }

            id = R.id.rv_list;
            RecyclerView rvList = (RecyclerView) rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            // Casting rootView to LinearLayout throws ClassCastException if the layout's root is
            // another type.
            return new ActivityHeadlineListBinding((LinearLayout) rootView, lineSearch, pullRefresh,
                    relSearch, rvList, titleBar);
        }
        // Reached only through a break. getResourceName makes the numeric ID readable in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
