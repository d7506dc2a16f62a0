/*
 * Binds the two text views tv_qd and tv_qx of dialog_pt_qxdd, whose root must be a LinearLayout.
 * inflate inflates detached, adds the root to parent if asked, then calls bind. bind checks tv_qd
 * before tv_qx and throws a NullPointerException naming the first id it cannot find.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class DialogPtQxddBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvQd;

    @NonNull
    public final TextView tvQx;

    /**
     * Private, so only bind creates instances, and only after both lookups succeed.
     */
    private DialogPtQxddBinding(@NonNull LinearLayout rootView, @NonNull TextView tvQd,
            @NonNull TextView tvQx) {
        this.rootView = rootView;
        this.tvQd = tvQd;
        this.tvQx = tvQx;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPtQxddBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPtQxddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_pt_qxdd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPtQxddBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.tv_qd;
            TextView tvQd = rootView.findViewById(id);
            if (tvQd == null) {
                break missingId;
            }

            id = R.id.tv_qx;
            TextView tvQx = rootView.findViewById(id);
            if (tvQx == null) {
                break missingId;
            }

            // With both views present, the root is cast and wrapped. If only tv_qx were missing,
            // id would hold R.id.tv_qx when the block exits, and the exception message would name
            // it.
            return new DialogPtQxddBinding((LinearLayout) rootView, tvQd, tvQx);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
