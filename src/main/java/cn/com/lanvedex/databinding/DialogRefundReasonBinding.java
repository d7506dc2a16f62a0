/*
 * Binds three views of dialog_refund_reason under a LinearLayout root: the RecyclerView rv_reason,
 * the text view tv_cancel and the plain view vv_bottom. Callers can use either inflate overload;
 * both end in bind. bind looks the three up in that order and returns an instance when all exist.
 * Otherwise it throws a NullPointerException naming the first absent id.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class DialogRefundReasonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * bind gives this list no adapter, so items appear only after the caller sets one.
     */
    @NonNull
    public final RecyclerView rvReason;

    @NonNull
    public final TextView tvCancel;

    /**
     * Bound as a bare View, so any widget type under vv_bottom satisfies bind.
     */
    @NonNull
    public final View vvBottom;

    private DialogRefundReasonBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvReason, @NonNull TextView tvCancel, @NonNull View vvBottom) {
        this.rootView = rootView;
        this.rvReason = rvReason;
        this.tvCancel = tvCancel;
        this.vvBottom = vvBottom;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and adding afterwards keeps the returned view as the layout's own
        // LinearLayout, which bind casts. Attaching during inflate would return parent instead.
        View root = inflater.inflate(R.layout.dialog_refund_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRefundReasonBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.rv_reason;
            RecyclerView rvReason = rootView.findViewById(id);
            if (rvReason == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.vv_bottom;
            View vvBottom = rootView.findViewById(id);
            if (vvBottom == null) {
                break missingId;
            }

            return new DialogRefundReasonBinding((LinearLayout) rootView, rvReason, tvCancel,
                    vvBottom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
