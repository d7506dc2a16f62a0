/*
 * Wraps R.layout.adapter_group_refund_reason, whose root is a RelativeLayout, exposing the
 * ImageView ivCheck and TextView tvYy found beneath it. Callers inflate or bind once and then
 * reach the two views through the fields; getRoot returns the RelativeLayout type, so no cast is
 * needed for layout-specific calls.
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

public final class AdapterGroupRefundReasonBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCheck;

    @NonNull
    public final TextView tvYy;

    private AdapterGroupRefundReasonBinding(@NonNull RelativeLayout rootView,
                                            @NonNull ImageView ivCheck, @NonNull TextView tvYy) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.tvYy = tvYy;
    }

    /**
     * Returns the same RelativeLayout instance on every call; bind stored the view passed to it.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterGroupRefundReasonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterGroupRefundReasonBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_group_refund_reason, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterGroupRefundReasonBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups are scoped to this rootView, so the iv_check id also used by other layouts
            // resolves only to the view inside this tree.
            id = R.id.iv_check;
            ImageView ivCheck = (ImageView) rootView.findViewById(id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.tv_yy;
            TextView tvYy = (TextView) rootView.findViewById(id);
            if (tvYy == null) {
                break missingId;
            }

            return new AdapterGroupRefundReasonBinding((RelativeLayout) rootView, ivCheck, tvYy);
        }
        // With ivCheck found but tvYy absent, id still holds R.id.tv_yy, so the message ends with
        // the name of that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
