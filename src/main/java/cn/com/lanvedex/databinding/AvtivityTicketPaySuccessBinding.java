/*
 * Binds R.layout.avtivity_ticket_pay_success to typed fields: a LinearLayout root holding the
 * ImageView ivInsureAdvertisement, a TitleBar from the com.hjq.bar library, and the TextView
 * tvOrderDetail. bind resolves these three once, in that order, and builds the instance only when
 * all are present, so code using it can touch each field without null checks.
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

import com.hjq.bar.TitleBar;

public final class AvtivityTicketPaySuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivInsureAdvertisement;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvOrderDetail;

    private AvtivityTicketPaySuccessBinding(@NonNull LinearLayout rootView,
                                            @NonNull ImageView ivInsureAdvertisement,
                                            @NonNull TitleBar titleBar,
                                            @NonNull TextView tvOrderDetail) {
        this.rootView = rootView;
        this.ivInsureAdvertisement = ivInsureAdvertisement;
        this.titleBar = titleBar;
        this.tvOrderDetail = tvOrderDetail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root is neither attached nor given layout params from
     * a container; the caller decides where it goes.
     */
    @NonNull
    public static AvtivityTicketPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AvtivityTicketPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent,
                                                          boolean attachToParent) {
        View root =
                inflater.inflate(R.layout.avtivity_ticket_pay_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AvtivityTicketPaySuccessBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.iv_insure_advertisement;
            ImageView ivInsureAdvertisement = (ImageView) rootView.findViewById(id);
            if (ivInsureAdvertisement == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // The cast requires the view with id title_bar to be a TitleBar or subclass; any other
            // type fails with ClassCastException rather than the missing-view exception.
            TitleBar titleBar = (TitleBar) rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_order_detail;
            TextView tvOrderDetail = (TextView) rootView.findViewById(id);
            if (tvOrderDetail == null) {
                break missingId;
            }

            return new AvtivityTicketPaySuccessBinding((LinearLayout) rootView,
                    ivInsureAdvertisement, titleBar, tvOrderDetail);
        }
        // Converts the failing id to its resource name so the message reads as an identifier; the
        // exception type is NullPointerException even though nothing was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
