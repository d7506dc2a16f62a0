/*
 * Binds the views of the dialog_specs_view layout to typed fields, so a caller can use them after
 * one inflate or bind call instead of its own lookups. Both inflate methods inflate the layout and
 * pass the result to bind. bind checks seventeen child IDs in a fixed order and creates the object
 * only when every one is found. The root must be a LinearLayout. The fields are final and set once
 * in the private constructor, so a binding always refers to the views of the tree it was built
 * from.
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

import com.makeramen.roundedimageview.RoundedImageView;

public final class DialogSpecsViewBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to LinearLayout when the object is built and returned by
     * getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCancel;

    /**
     * Typed as RoundedImageView from the makeramen library, so the view under iv_icon in the
     * layout must be that class or a subclass.
     */
    @NonNull
    public final RoundedImageView ivIcon;

    @NonNull
    public final LinearLayout llMore;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final RelativeLayout rlHaveGoods;

    @NonNull
    public final RelativeLayout rlNumChange;

    /**
     * The RecyclerView found under rv_spec; the binding only keeps the reference and sets no
     * adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvSpec;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvMoreAddCart;

    @NonNull
    public final TextView tvMoreBuyNow;

    @NonNull
    public final TextView tvNoGoods;

    @NonNull
    public final TextView tvNumAdd;

    @NonNull
    public final TextView tvNumChange;

    @NonNull
    public final TextView tvNumDel;

    @NonNull
    public final TextView tvOneAddCart;

    @NonNull
    public final TextView tvOneBuyNow;

    @NonNull
    public final TextView tvSpecTitle;

    private DialogSpecsViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancel,
            @NonNull RoundedImageView ivIcon, @NonNull LinearLayout llMore,
            @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlHaveGoods,
            @NonNull RelativeLayout rlNumChange, @NonNull RecyclerView rvSpec,
            @NonNull TextView tvCount, @NonNull TextView tvMoney, @NonNull TextView tvMoreAddCart,
            @NonNull TextView tvMoreBuyNow, @NonNull TextView tvNoGoods, @NonNull TextView tvNumAdd,
            @NonNull TextView tvNumChange, @NonNull TextView tvNumDel,
            @NonNull TextView tvOneAddCart, @NonNull TextView tvOneBuyNow,
            @NonNull TextView tvSpecTitle) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.ivIcon = ivIcon;
        this.llMore = llMore;
        this.rlBottom = rlBottom;
        this.rlHaveGoods = rlHaveGoods;
        this.rlNumChange = rlNumChange;
        this.rvSpec = rvSpec;
        this.tvCount = tvCount;
        this.tvMoney = tvMoney;
        this.tvMoreAddCart = tvMoreAddCart;
        this.tvMoreBuyNow = tvMoreBuyNow;
        this.tvNoGoods = tvNoGoods;
        this.tvNumAdd = tvNumAdd;
        this.tvNumChange = tvNumChange;
        this.tvNumDel = tvNumDel;
        this.tvOneAddCart = tvOneAddCart;
        this.tvOneBuyNow = tvOneBuyNow;
        this.tvSpecTitle = tvSpecTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the narrower LinearLayout type, so callers need no cast when adding the root to
        // a dialog or container.
        return rootView;
    }

    @NonNull
    public static DialogSpecsViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the result is a detached tree whose root
        // layout parameters are not resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSpecsViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with false even when attachToParent is true, then adds the view itself below,
        // so layout parameters come from parent while the attach step stays explicit.
        // attachToParent true with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.dialog_specs_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSpecsViewBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so when the block is left early it holds the ID that was
        // not found.
        int id;
        // A missing view breaks out of this labeled block to the exception after it instead of
        // returning.
        missingId: {
            id = R.id.iv_cancel;
            ImageView ivCancel = rootView.findViewById(id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            // The inferred type makes a view of the wrong class under iv_icon throw a
            // ClassCastException on this assignment rather than produce null.
            RoundedImageView ivIcon = rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.ll_more;
            LinearLayout llMore = rootView.findViewById(id);
            if (llMore == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            RelativeLayout rlBottom = rootView.findViewById(id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.rl_have_goods;
            RelativeLayout rlHaveGoods = rootView.findViewById(id);
            if (rlHaveGoods == null) {
                break missingId;
            }

            id = R.id.rl_num_change;
            RelativeLayout rlNumChange = rootView.findViewById(id);
            if (rlNumChange == null) {
                break missingId;
            }

            id = R.id.rv_spec;
            RecyclerView rvSpec = rootView.findViewById(id);
            if (rvSpec == null) {
                break missingId;
            }

            // The lookups do not depend on one another; their order only decides which ID is
            // reported. For example, if tv_count and tv_money are both missing, the message names
            // tv_count because it is checked first.
            id = R.id.tv_count;
            TextView tvCount = rootView.findViewById(id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_more_add_cart;
            TextView tvMoreAddCart = rootView.findViewById(id);
            if (tvMoreAddCart == null) {
                break missingId;
            }

            id = R.id.tv_more_buy_now;
            TextView tvMoreBuyNow = rootView.findViewById(id);
            if (tvMoreBuyNow == null) {
                break missingId;
            }

            id = R.id.tv_no_goods;
            TextView tvNoGoods = rootView.findViewById(id);
            if (tvNoGoods == null) {
                break missingId;
            }

            id = R.id.tv_num_add;
            TextView tvNumAdd = rootView.findViewById(id);
            if (tvNumAdd == null) {
                break missingId;
            }

            id = R.id.tv_num_change;
            TextView tvNumChange = rootView.findViewById(id);
            if (tvNumChange == null) {
                break missingId;
            }

            id = R.id.tv_num_del;
            TextView tvNumDel = rootView.findViewById(id);
            if (tvNumDel == null) {
                break missingId;
            }

            id = R.id.tv_one_add_cart;
            TextView tvOneAddCart = rootView.findViewById(id);
            if (tvOneAddCart == null) {
                break missingId;
            }

            id = R.id.tv_one_buy_now;
            TextView tvOneBuyNow = rootView.findViewById(id);
            if (tvOneBuyNow == null) {
                break missingId;
            }

            id = R.id.tv_spec_title;
            TextView tvSpecTitle = rootView.findViewById(id);
            if (tvSpecTitle == null) {
                break missingId;
            }

            // The root is cast only here, after all seventeen lookups succeed, so a root that is
            // not a LinearLayout throws a ClassCastException even though every child was found.
            return new DialogSpecsViewBinding((LinearLayout) rootView, ivCancel, ivIcon, llMore,
                    rlBottom, rlHaveGoods, rlNumChange, rvSpec, tvCount, tvMoney, tvMoreAddCart,
                    tvMoreBuyNow, tvNoGoods, tvNumAdd, tvNumChange, tvNumDel, tvOneAddCart,
                    tvOneBuyNow, tvSpecTitle);
        }
        // Resolves the numeric ID to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
