/*
 * Binds six views of dialog_select_time to public fields: the cancel image, the three WheelView
 * views options1 to options3, the optionspicker LinearLayout and the tv_order text view. Both
 * inflate overloads inflate the layout detached, add it to a parent if asked, and then call bind.
 * bind resolves the six ids in declaration order and throws a NullPointerException naming the
 * first id it cannot find. A returned instance therefore always holds all six views plus the
 * LinearLayout root.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.contrarywind.view.WheelView;

public final class DialogSelectTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCancel;

    /**
     * The three WheelView fields come from the com.contrarywind library. bind only finds and casts
     * them, leaving their items and listeners to the caller.
     */
    @NonNull
    public final WheelView options1;

    @NonNull
    public final WheelView options2;

    @NonNull
    public final WheelView options3;

    @NonNull
    public final LinearLayout optionspicker;

    @NonNull
    public final TextView tvOrder;

    /**
     * The argument order must match bind's call. options1, options2 and options3 share a type, so
     * swapping two would compile and wire the wrong wheel.
     */
    private DialogSelectTimeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
            @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
            @NonNull LinearLayout optionspicker, @NonNull TextView tvOrder) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        this.optionspicker = optionspicker;
        this.tvOrder = tvOrder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_select_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectTimeBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        missingId: {
            // Ids are resolved only inside this rootView, so the same iv_cancel id used in other
            // layouts does not clash here.
            id = R.id.iv_cancel;
            ImageView ivCancel = rootView.findViewById(id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.options1;
            WheelView options1 = rootView.findViewById(id);
            if (options1 == null) {
                break missingId;
            }

            id = R.id.options2;
            WheelView options2 = rootView.findViewById(id);
            if (options2 == null) {
                break missingId;
            }

            id = R.id.options3;
            WheelView options3 = rootView.findViewById(id);
            if (options3 == null) {
                break missingId;
            }

            id = R.id.optionspicker;
            LinearLayout optionspicker = rootView.findViewById(id);
            if (optionspicker == null) {
                break missingId;
            }

            id = R.id.tv_order;
            TextView tvOrder = rootView.findViewById(id);
            if (tvOrder == null) {
                break missingId;
            }

            // Worked case: if options3 is absent, id stops at R.id.options3 after options1 and
            // options2 are found, and optionspicker and tv_order are never checked before the
            // exception.
            return new DialogSelectTimeBinding((LinearLayout) rootView, ivCancel, options1, options2,
                    options3, optionspicker, tvOrder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
