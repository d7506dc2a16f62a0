/*
 * Gives typed access to R.layout.call_phone_layout: a LinearLayout root with the TextViews
 * tvDismiss and tvPhone. The inflate overloads create the tree and pass its root to bind, which
 * checks tvDismiss then tvPhone and throws NullPointerException naming the first id it cannot
 * find.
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

public final class CallPhoneLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDismiss;

    @NonNull
    public final TextView tvPhone;

    private CallPhoneLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDismiss,
                                   @NonNull TextView tvPhone) {
        this.rootView = rootView;
        this.tvDismiss = tvDismiss;
        this.tvPhone = tvPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CallPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false, so no addView call is made and the
        // null parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CallPhoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        View root = inflater.inflate(R.layout.call_phone_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CallPhoneLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.tv_dismiss;
            TextView tvDismiss = (TextView) rootView.findViewById(id);
            if (tvDismiss == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = (TextView) rootView.findViewById(id);
            if (tvPhone == null) {
                break missingId;
            }

            return new CallPhoneLayoutBinding((LinearLayout) rootView, tvDismiss, tvPhone);
        }
        // Example: if only tv_phone is absent, tvDismiss is found, the second check breaks out,
        // and the message ends with the name of tv_phone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
