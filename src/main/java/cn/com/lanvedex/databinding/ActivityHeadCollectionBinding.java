/*
 * Holds typed references for the activity_head_collection layout: a no-data container, a
 * RecyclerView list and a title bar under a LinearLayout root. inflate creates the tree and passes
 * it to bind. bind finds the three children and hands them to the private constructor. If any ID
 * is missing, bind throws a NullPointerException that names it, so it never returns a partly
 * filled binding.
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

import com.hjq.bar.TitleBar;

public final class ActivityHeadCollectionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout rlNoData;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TitleBar titleBar;

    private ActivityHeadCollectionBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlNoData, @NonNull RecyclerView rvList,
            @NonNull TitleBar titleBar) {
        this.rootView = rootView;
        this.rlNoData = rlNoData;
        this.rvList = rvList;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityHeadCollectionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, so the tree handed to bind is the layout root, then adds it to
     * parent only when asked. Passing true with a null parent fails at addView.
     */
    @NonNull
    public static ActivityHeadCollectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_head_collection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up rl_no_data, rv_list and title_bar in that order. Example: if only rv_list is
     * absent, id is left at R.id.rv_list when the block breaks, and that name appears in the
     * exception message.
     */
    @NonNull
    public static ActivityHeadCollectionBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.rl_no_data;
            RelativeLayout rlNoData = (RelativeLayout) rootView.findViewById(id);
            if (rlNoData == null) {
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

            // The root must be a LinearLayout, or this cast throws ClassCastException after all
            // three children were found.
            return new ActivityHeadCollectionBinding((LinearLayout) rootView, rlNoData, rvList,
                    titleBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
