/*
 * Binds the views of the dialog_set_report layout to typed fields, so callers reach them without
 * their own lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an already inflated view straight to bind. bind looks up each
 * required child by ID in a fixed order, and the first one not found stops the search with a
 * NullPointerException naming that ID. The root must be a RelativeLayout, and it is also stored as
 * rlDeviceData.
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
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class DialogSetReportBinding implements ViewBinding {
    /**
     * The view handed to bind, exposed only through getRoot; the same object is also held in
     * rlDeviceData.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText edContent;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llContentData;

    @NonNull
    public final RelativeLayout rlContent;

    /**
     * Never looked up by ID: bind stores the root view itself here, so this field and getRoot
     * return the same RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rlDeviceData;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvNull;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTitle;

    private DialogSetReportBinding(@NonNull RelativeLayout rootView, @NonNull EditText edContent,
            @NonNull ImageView ivCancel, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llContentData, @NonNull RelativeLayout rlContent,
            @NonNull RelativeLayout rlDeviceData, @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm, @NonNull TextView tvNull, @NonNull TextView tvNum,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.edContent = edContent;
        this.ivCancel = ivCancel;
        this.llBottom = llBottom;
        this.llContentData = llContentData;
        this.rlContent = rlContent;
        this.rlDeviceData = rlDeviceData;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvNull = tvNull;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSetReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so nothing is added to a container and the layout's root
        // parameters are not resolved against one.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSetReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with false and attaches separately below, so the parent only supplies
        // layout parameters during inflation. When attachToParent is true, parent must be non-null
        // or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_set_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSetReportBinding bind(@NonNull View rootView) {
        // Holds the ID of the latest lookup, so after a break it still names the view that was not
        // found.
        int id;
        // Every failed lookup breaks out of this labeled block to the error path after it;
        // reaching the return inside means all ten lookups succeeded.
        missingId: {
            id = R.id.ed_content;
            // findViewById infers its return type from the variable, so a view with this ID but of
            // another class fails with a ClassCastException here rather than reaching the null
            // check.
            EditText edContent = rootView.findViewById(id);
            if (edContent == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            ImageView ivCancel = rootView.findViewById(id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_content_data;
            LinearLayout llContentData = rootView.findViewById(id);
            if (llContentData == null) {
                break missingId;
            }

            id = R.id.rl_content;
            RelativeLayout rlContent = rootView.findViewById(id);
            if (rlContent == null) {
                break missingId;
            }

            // Cast instead of looked up, so a root that is not a RelativeLayout fails here with a
            // ClassCastException before tv_cancel and the later IDs are checked.
            RelativeLayout rlDeviceData = (RelativeLayout) rootView;

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_null;
            TextView tvNull = rootView.findViewById(id);
            if (tvNull == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogSetReportBinding((RelativeLayout) rootView, edContent, ivCancel,
                    llBottom, llContentData, rlContent, rlDeviceData, tvCancel, tvConfirm, tvNull,
                    tvNum, tvTitle);
        }
        // Turns the numeric ID into its resource name in the package:type/entry form. For example,
        // if only tv_num is absent, the tv_num lookup breaks and the message names tv_num.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
