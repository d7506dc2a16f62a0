/*
 * Binds R.layout.dialog_apply_refund, a LinearLayout root holding one RecyclerView, rvOrderState.
 * inflate creates the tree and calls bind, which finds that single child and throws
 * NullPointerException naming its id when absent.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

/**
 * Exposes only rvOrderState; any other views in the layout stay reachable through getRoot().
 */
public final class DialogApplyRefundBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvOrderState;

    private DialogApplyRefundBinding(@NonNull LinearLayout rootView,
                                     @NonNull RecyclerView rvOrderState) {
        this.rootView = rootView;
        this.rvOrderState = rvOrderState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires parent to be non-null because the root is added to it here;
     * with false, parent only supplies layout params.
     */
    @NonNull
    public static DialogApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_apply_refund, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogApplyRefundBinding bind(@NonNull View rootView) {
        int id;
        // With one child the labelled block has a single exit, so a failure always reports
        // rv_order_state.
        missingId:
        {
            id = R.id.rv_order_state;
            RecyclerView rvOrderState = (RecyclerView) rootView.findViewById(id);
            if (rvOrderState == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails this cast with ClassCastException.
            return new DialogApplyRefundBinding((LinearLayout) rootView, rvOrderState);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
