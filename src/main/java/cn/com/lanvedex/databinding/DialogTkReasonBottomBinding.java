/*
 * Binds the dialog_tk_reason_bottom layout, whose root must be a RelativeLayout, to six typed
 * child views, including a MaxHeightRecyclerView from the app's own view package. The inflate
 * methods inflate the layout and hand it to bind. bind looks up each ID in a fixed order and stops
 * at the first missing one with a NullPointerException that names it. The fields are final, so a
 * binding stays tied to the tree it was built from.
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
import cn.com.lanvedex.view.MaxHeightRecyclerView;

public final class DialogTkReasonBottomBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivSure;

    @NonNull
    public final RelativeLayout lineDb;

    /**
     * A RelativeLayout found under the recycler ID; the list itself is the separate recyclerView
     * field.
     */
    @NonNull
    public final RelativeLayout recycler;

    /**
     * Found under the recyclerView ID and typed as MaxHeightRecyclerView, so the layout must use
     * that class or a subclass for this ID.
     */
    @NonNull
    public final MaxHeightRecyclerView recyclerView;

    @NonNull
    public final TextView tvZt;

    private DialogTkReasonBottomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCancel,
            @NonNull ImageView ivSure, @NonNull RelativeLayout lineDb,
            @NonNull RelativeLayout recycler, @NonNull MaxHeightRecyclerView recyclerView,
            @NonNull TextView tvZt) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.ivSure = ivSure;
        this.lineDb = lineDb;
        this.recycler = recycler;
        this.recyclerView = recyclerView;
        this.tvZt = tvZt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTkReasonBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root parameters are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTkReasonBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with false, then attached below only when asked; attachToParent true
        // with a null parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_tk_reason_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTkReasonBottomBinding bind(@NonNull View rootView) {
        // Tracks the latest ID so the error path can report which lookup failed.
        int id;
        // A missing view breaks out of this labeled block to the exception below; returning from
        // inside means all six were found.
        missingId: {
            id = R.id.iv_cancel;
            ImageView ivCancel = rootView.findViewById(id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.iv_sure;
            ImageView ivSure = rootView.findViewById(id);
            if (ivSure == null) {
                break missingId;
            }

            id = R.id.line_db;
            RelativeLayout lineDb = rootView.findViewById(id);
            if (lineDb == null) {
                break missingId;
            }

            // Checked before recyclerView, so if both are absent the message names recycler.
            id = R.id.recycler;
            RelativeLayout recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // The inferred type makes a recyclerView view of another class throw a
            // ClassCastException here rather than produce null.
            MaxHeightRecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_zt;
            TextView tvZt = rootView.findViewById(id);
            if (tvZt == null) {
                break missingId;
            }

            // A root of another class throws a ClassCastException at this cast, even after all six
            // lookups succeed.
            return new DialogTkReasonBottomBinding((RelativeLayout) rootView, ivCancel, ivSure,
                    lineDb, recycler, recyclerView, tvZt);
        }
        // Resolves the numeric ID to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
