/*
 * Wraps R.layout.dialog_after_return_one: a LinearLayout root containing the ImageView ivCancel,
 * the RelativeLayout rlTop, the RecyclerView rvReason and the TextView tvTitle. bind resolves the
 * four children by id once and builds the instance only when all exist; both inflate overloads end
 * in bind. findViewById searches the whole subtree, so a child nested inside rlTop is still found.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class DialogAfterReturnOneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final RecyclerView rvReason;

    @NonNull
    public final TextView tvTitle;

    private DialogAfterReturnOneBinding(@NonNull LinearLayout rootView,
                                        @NonNull ImageView ivCancel,
                                        @NonNull RelativeLayout rlTop,
                                        @NonNull RecyclerView rvReason,
                                        @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.rlTop = rlTop;
        this.rvReason = rvReason;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the LinearLayout passed to bind, not a new view; adding it to a container is the
     * caller's job unless inflate attached it.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAfterReturnOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAfterReturnOneBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // attachToRoot is fixed at false so the returned View is the layout root; the optional
        // addView below then attaches it, needing a non-null parent.
        View root = inflater.inflate(R.layout.dialog_after_return_one, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAfterReturnOneBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_cancel;
            ImageView ivCancel = (ImageView) rootView.findViewById(id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.rl_top;
            // The view with id rl_top must be a RelativeLayout; a different ViewGroup type throws
            // ClassCastException here instead of taking the missing-view path.
            RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.rv_reason;
            RecyclerView rvReason = (RecyclerView) rootView.findViewById(id);
            if (rvReason == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            return new DialogAfterReturnOneBinding((LinearLayout) rootView, ivCancel, rlTop,
                    rvReason, tvTitle);
        }
        // If ivCancel and rlTop are found but rv_reason is absent, the break leaves id at
        // R.id.rv_reason and tv_title is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
