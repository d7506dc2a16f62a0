/*
 * Binds the views of the activity_group_search layout, whose root is a LinearLayout, to 14 typed
 * final fields. Both inflate methods funnel into bind. bind looks up each id in turn, builds the
 * binding through the private constructor once all are found, and otherwise throws an exception
 * naming the first absent id. The fields are set once and only read after that.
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

public final class ActivityGroupSearchBinding implements ViewBinding {
    /**
     * Typed LinearLayout to match the cast in bind; exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The field name copies the id EditSearch exactly, capital letter included, so callers write
     * binding.EditSearch.
     */
    @NonNull
    public final LinearLayout EditSearch;

    @NonNull
    public final RelativeLayout back;

    /**
     * Typed EditText, so callers can read and change its editable text without casting.
     */
    @NonNull
    public final EditText edSearch;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final LinearLayout lineNrSj;

    @NonNull
    public final LinearLayout lineSsLs;

    @NonNull
    public final RelativeLayout rlNoData;

    @NonNull
    public final RelativeLayout rlTgSearch;

    /**
     * This class sets neither an adapter nor a layout manager on the two RecyclerView fields; that
     * is left to the code that uses the binding.
     */
    @NonNull
    public final RecyclerView rvSearchData;

    @NonNull
    public final RecyclerView rvSsHistory;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvQkJl;

    @NonNull
    public final TextView tvSs;

    /**
     * Private; the argument order must match the call in bind, because fields of the same type
     * swapped there would still compile.
     */
    private ActivityGroupSearchBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout EditSearch, @NonNull RelativeLayout back,
            @NonNull EditText edSearch, @NonNull ImageView iv, @NonNull ImageView ivDelete,
            @NonNull LinearLayout lineNrSj, @NonNull LinearLayout lineSsLs,
            @NonNull RelativeLayout rlNoData, @NonNull RelativeLayout rlTgSearch,
            @NonNull RecyclerView rvSearchData, @NonNull RecyclerView rvSsHistory,
            @NonNull TextView tv, @NonNull TextView tvQkJl, @NonNull TextView tvSs) {
        this.rootView = rootView;
        this.EditSearch = EditSearch;
        this.back = back;
        this.edSearch = edSearch;
        this.iv = iv;
        this.ivDelete = ivDelete;
        this.lineNrSj = lineNrSj;
        this.lineSsLs = lineSsLs;
        this.rlNoData = rlNoData;
        this.rlTgSearch = rlTgSearch;
        this.rvSearchData = rvSearchData;
        this.rvSsHistory = rvSsHistory;
        this.tv = tv;
        this.tvQkJl = tvQkJl;
        this.tvSs = tvSs;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching.
     */
    @NonNull
    public static ActivityGroupSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false so the inflated view, not the parent, is what bind receives; the
        // parent, if any, only shapes the layout parameters.
        View root = inflater.inflate(R.layout.activity_group_search, parent, false);
        // Needs a non-null parent when true, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Builds a binding over a view that was already inflated elsewhere, such as one passed in by a
     * caller.
     */
    @NonNull
    public static ActivityGroupSearchBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // Order matters for the error only. If ed_search is missing, the later lookups are skipped
        // and the message names ed_search, even if other ids are missing too.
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

            id = R.id.rl_tg_search;
            RelativeLayout rlTgSearch = rootView.findViewById(id);
            if (rlTgSearch == null) {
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

            // Throws ClassCastException if the layout's root element is not a LinearLayout, even
            // after every lookup succeeded.
            return new ActivityGroupSearchBinding((LinearLayout) rootView, EditSearch, back, edSearch,
                    iv, ivDelete, lineNrSj, lineSsLs, rlNoData, rlTgSearch, rvSearchData,
                    rvSsHistory, tv, tvQkJl, tvSs);
        }
        // id still holds the failed lookup, because every break comes right after its assignment;
        // the result is a name like "cn.com.lanvedex:id/ed_search".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
