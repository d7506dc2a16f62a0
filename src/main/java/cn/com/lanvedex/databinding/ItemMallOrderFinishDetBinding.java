/*
 * Holds typed references to the item_mall_order_finish_det layout, whose root is a LinearLayout,
 * giving access to a rounded image and seven text views. Both inflate overloads build the
 * hierarchy and hand it to bind. bind finds each of the eight children by ID in a fixed order and
 * builds an instance through the private constructor only when all were found. The fields are
 * final and non-null for the instance's lifetime.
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

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMallOrderFinishDetBinding implements ViewBinding {
    /**
     * Exposed by getRoot as a LinearLayout; bind's cast makes that type hold.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Must be a makeramen RoundedImageView in the layout, otherwise the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final RoundedImageView ivSpPic;

    @NonNull
    public final TextView tvGg;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvQpj;

    @NonNull
    public final TextView tvSqSh;

    @NonNull
    public final TextView tvZlYd;

    /**
     * Private, so instances exist only after bind has checked every view.
     */
    private ItemMallOrderFinishDetBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView ivSpPic, @NonNull TextView tvGg, @NonNull TextView tvName,
            @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvQpj,
            @NonNull TextView tvSqSh, @NonNull TextView tvZlYd) {
        this.rootView = rootView;
        this.ivSpPic = ivSpPic;
        this.tvGg = tvGg;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvPrice = tvPrice;
        this.tvQpj = tvQpj;
        this.tvSqSh = tvSqSh;
        this.tvZlYd = tvZlYd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMallOrderFinishDetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root has no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMallOrderFinishDetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation; parent is used only to create the root's layout params.
        View root = inflater.inflate(R.layout.item_mall_order_finish_det, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, so parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMallOrderFinishDetBinding bind(@NonNull View rootView) {
        // Look up each required view; the first one missing is reported by its resource name.
        int id;
        // Each assignment to id comes before its lookup, so a break leaves id at the view that was
        // missing. For example, if tv_qpj is absent, the five lookups before it succeed and
        // R.id.tv_qpj is what gets reported.
        missingId: {
            id = R.id.iv_sp_pic;
            RoundedImageView ivSpPic = rootView.findViewById(id);
            if (ivSpPic == null) {
                break missingId;
            }

            id = R.id.tv_gg;
            TextView tvGg = rootView.findViewById(id);
            if (tvGg == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_qpj;
            TextView tvQpj = rootView.findViewById(id);
            if (tvQpj == null) {
                break missingId;
            }

            id = R.id.tv_sq_sh;
            TextView tvSqSh = rootView.findViewById(id);
            if (tvSqSh == null) {
                break missingId;
            }

            id = R.id.tv_zl_yd;
            TextView tvZlYd = rootView.findViewById(id);
            if (tvZlYd == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if bind is given a view that is not a
            // LinearLayout.
            return new ItemMallOrderFinishDetBinding((LinearLayout) rootView, ivSpPic, tvGg, tvName,
                    tvNum, tvPrice, tvQpj, tvSqSh, tvZlYd);
        }
        // Turns the captured ID into a readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here means callers never get an instance with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
