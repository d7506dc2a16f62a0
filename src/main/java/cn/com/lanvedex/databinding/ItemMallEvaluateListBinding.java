/*
 * Holds typed references to the views of the item_mall_evaluate_list layout, whose root is a
 * LinearLayout, covering an image, three containers, ten text views and a divider view. inflate
 * creates the hierarchy and delegates to bind. bind looks up all fifteen required children by ID
 * in a fixed order and stops at the first one not found. Only when all are present does it call
 * the private constructor, so every public field of a returned instance is non-null and fixed for
 * its lifetime.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMallEvaluateListBinding implements ViewBinding {
    /**
     * Exposed through getRoot as a LinearLayout; bind's cast of the root view guarantees that
     * type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * A RoundedImageView from the makeramen library, so the layout's iv_sp_pic element must be
     * that class or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final RoundedImageView ivSpPic;

    @NonNull
    public final RelativeLayout rlCenter;

    /**
     * Typed as LinearLayout despite its prefix, while rlCenter and rlTitle are RelativeLayouts.
     */
    @NonNull
    public final LinearLayout rlNr;

    @NonNull
    public final RelativeLayout rlTitle;

    @NonNull
    public final TextView tvGg;

    @NonNull
    public final TextView tvHj;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvOrderBh;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvQpj;

    @NonNull
    public final TextView tvSqSh;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvZlYd;

    /**
     * Typed as plain View, so the v_line element may be any view class and its lookup never fails
     * on type.
     */
    @NonNull
    public final View vLine;

    /**
     * Private, so bind is the only source of instances and has already rejected every null
     * argument.
     */
    private ItemMallEvaluateListBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView ivSpPic, @NonNull RelativeLayout rlCenter,
            @NonNull LinearLayout rlNr, @NonNull RelativeLayout rlTitle, @NonNull TextView tvGg,
            @NonNull TextView tvHj, @NonNull TextView tvName, @NonNull TextView tvNum,
            @NonNull TextView tvOrderBh, @NonNull TextView tvPrice, @NonNull TextView tvQpj,
            @NonNull TextView tvSqSh, @NonNull TextView tvState, @NonNull TextView tvZlYd,
            @NonNull View vLine) {
        this.rootView = rootView;
        this.ivSpPic = ivSpPic;
        this.rlCenter = rlCenter;
        this.rlNr = rlNr;
        this.rlTitle = rlTitle;
        this.tvGg = tvGg;
        this.tvHj = tvHj;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvOrderBh = tvOrderBh;
        this.tvPrice = tvPrice;
        this.tvQpj = tvQpj;
        this.tvSqSh = tvSqSh;
        this.tvState = tvState;
        this.tvZlYd = tvZlYd;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMallEvaluateListBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMallEvaluateListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches; parent is passed so the inflater can build fitting layout
        // params for the root.
        View root = inflater.inflate(R.layout.item_mall_evaluate_list, parent, false);
        if (attachToParent) {
            // Runs only for attachToParent true, which therefore needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMallEvaluateListBinding bind(@NonNull View rootView) {
        // Look up each required view; the first one missing is reported by its resource name.
        int id;
        // id is updated before each lookup, so a break leaves it holding the ID that failed. For
        // example, if tv_hj is missing, the six lookups before it succeed, id becomes R.id.tv_hj,
        // and that is the name reported below.
        missingId: {
            id = R.id.iv_sp_pic;
            RoundedImageView ivSpPic = rootView.findViewById(id);
            if (ivSpPic == null) {
                break missingId;
            }

            // This ID is named rlCenter, not in the underscore style of the others, so the layout
            // must use exactly that name.
            id = R.id.rlCenter;
            RelativeLayout rlCenter = rootView.findViewById(id);
            if (rlCenter == null) {
                break missingId;
            }

            id = R.id.rl_nr;
            LinearLayout rlNr = rootView.findViewById(id);
            if (rlNr == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_gg;
            TextView tvGg = rootView.findViewById(id);
            if (tvGg == null) {
                break missingId;
            }

            id = R.id.tv_hj;
            TextView tvHj = rootView.findViewById(id);
            if (tvHj == null) {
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

            id = R.id.tv_order_bh;
            TextView tvOrderBh = rootView.findViewById(id);
            if (tvOrderBh == null) {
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

            id = R.id.tv_state;
            TextView tvState = rootView.findViewById(id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_zl_yd;
            TextView tvZlYd = rootView.findViewById(id);
            if (tvZlYd == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = rootView.findViewById(id);
            if (vLine == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed to bind is not a LinearLayout, even
            // when every child was found.
            return new ItemMallEvaluateListBinding((LinearLayout) rootView, ivSpPic, rlCenter, rlNr,
                    rlTitle, tvGg, tvHj, tvName, tvNum, tvOrderBh, tvPrice, tvQpj, tvSqSh, tvState,
                    tvZlYd, vLine);
        }
        // Converts the ID captured before the failing lookup into its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Binding fails loudly, so a caller can never hold an instance with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
