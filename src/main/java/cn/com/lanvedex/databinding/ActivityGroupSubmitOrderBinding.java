/*
 * Inflates the activity_group_submit_order layout, or takes a tree that is already inflated, and
 * holds its RelativeLayout root plus sixteen child views as typed final fields, so callers do not
 * have to look them up again. Both inflate overloads end in bind. bind looks up every required ID
 * in a fixed order and builds the object only when all sixteen are found; otherwise it throws,
 * naming the first ID it could not find. The private constructor sets the fields once, so a
 * binding stays tied to the one view tree it was built from.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityGroupSubmitOrderBinding implements ViewBinding {
    /**
     * Root of the tree; private and reached only through getRoot, which narrows the ViewBinding
     * return type to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText edPersonPhone;

    @NonNull
    public final RoundedImageView ivPic;

    @NonNull
    public final ImageView ivTicketMoreAdd;

    @NonNull
    public final ImageView ivTicketMoreDel;

    @NonNull
    public final RelativeLayout lineDb;

    @NonNull
    public final RelativeLayout rlInfo;

    @NonNull
    public final RelativeLayout rlOrderInfo;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvCheckNum;

    @NonNull
    public final TextView tvGroupName;

    @NonNull
    public final TextView tvLsj;

    @NonNull
    public final TextView tvSubOrder;

    @NonNull
    public final TextView tvTgPrice;

    @NonNull
    public final TextView tvTgj;

    @NonNull
    public final TextView tvXj;

    @NonNull
    public final TextView tvYy;

    /**
     * Private, so instances come only from bind, which has already checked each argument for null;
     * the constructor just stores the references.
     */
    private ActivityGroupSubmitOrderBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText edPersonPhone, @NonNull RoundedImageView ivPic,
            @NonNull ImageView ivTicketMoreAdd, @NonNull ImageView ivTicketMoreDel,
            @NonNull RelativeLayout lineDb, @NonNull RelativeLayout rlInfo,
            @NonNull RelativeLayout rlOrderInfo, @NonNull TitleBar titleBar,
            @NonNull TextView tvCheckNum, @NonNull TextView tvGroupName, @NonNull TextView tvLsj,
            @NonNull TextView tvSubOrder, @NonNull TextView tvTgPrice, @NonNull TextView tvTgj,
            @NonNull TextView tvXj, @NonNull TextView tvYy) {
        this.rootView = rootView;
        this.edPersonPhone = edPersonPhone;
        this.ivPic = ivPic;
        this.ivTicketMoreAdd = ivTicketMoreAdd;
        this.ivTicketMoreDel = ivTicketMoreDel;
        this.lineDb = lineDb;
        this.rlInfo = rlInfo;
        this.rlOrderInfo = rlOrderInfo;
        this.titleBar = titleBar;
        this.tvCheckNum = tvCheckNum;
        this.tvGroupName = tvGroupName;
        this.tvLsj = tvLsj;
        this.tvSubOrder = tvSubOrder;
        this.tvTgPrice = tvTgPrice;
        this.tvTgj = tvTgj;
        this.tvXj = tvXj;
        this.tvYy = tvYy;
    }

    /**
     * Returns the same RelativeLayout instance that was passed to bind, ready to be used as a
     * content view or added to a container.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Form with no parent: the layout is inflated without parent layout params and is not attached
     * anywhere.
     */
    @NonNull
    public static ActivityGroupSubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Calls the inflater with attachToRoot forced to false and then adds the root to parent by
     * hand, so bind always receives the layout's own root rather than the parent. Passing a parent
     * still lets the inflater build layout params for it. If attachToParent is true, parent must
     * be non-null, or addView throws a NullPointerException.
     */
    @NonNull
    public static ActivityGroupSubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_group_submit_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each ID with findViewById, which searches rootView and its descendants, in the
     * order below. The first lookup that returns null breaks out of the labelled block with id
     * still set to that ID. Example: if the tree has ed_person_phone but lacks iv_pic, id becomes
     * R.id.iv_pic, the null check breaks, and the message reports a name of the form
     * package:id/iv_pic. A view of an unexpected class fails its cast with ClassCastException
     * instead.
     */
    @NonNull
    public static ActivityGroupSubmitOrderBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            id = R.id.ed_person_phone;
            EditText edPersonPhone = (EditText) rootView.findViewById(id);
            if (edPersonPhone == null) {
                break missingId;
            }

            id = R.id.iv_pic;
            RoundedImageView ivPic = (RoundedImageView) rootView.findViewById(id);
            if (ivPic == null) {
                break missingId;
            }

            id = R.id.iv_ticket_more_add;
            ImageView ivTicketMoreAdd = (ImageView) rootView.findViewById(id);
            if (ivTicketMoreAdd == null) {
                break missingId;
            }

            id = R.id.iv_ticket_more_del;
            ImageView ivTicketMoreDel = (ImageView) rootView.findViewById(id);
            if (ivTicketMoreDel == null) {
                break missingId;
            }

            id = R.id.line_db;
            RelativeLayout lineDb = (RelativeLayout) rootView.findViewById(id);
            if (lineDb == null) {
                break missingId;
            }

            id = R.id.rl_info;
            RelativeLayout rlInfo = (RelativeLayout) rootView.findViewById(id);
            if (rlInfo == null) {
                break missingId;
            }

            id = R.id.rl_order_info;
            RelativeLayout rlOrderInfo = (RelativeLayout) rootView.findViewById(id);
            if (rlOrderInfo == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_check_num;
            TextView tvCheckNum = (TextView) rootView.findViewById(id);
            if (tvCheckNum == null) {
                break missingId;
            }

            id = R.id.tv_group_name;
            TextView tvGroupName = (TextView) rootView.findViewById(id);
            if (tvGroupName == null) {
                break missingId;
            }

            id = R.id.tv_lsj;
            TextView tvLsj = (TextView) rootView.findViewById(id);
            if (tvLsj == null) {
                break missingId;
            }

            id = R.id.tv_sub_order;
            TextView tvSubOrder = (TextView) rootView.findViewById(id);
            if (tvSubOrder == null) {
                break missingId;
            }

            id = R.id.tv_tg_price;
            TextView tvTgPrice = (TextView) rootView.findViewById(id);
            if (tvTgPrice == null) {
                break missingId;
            }

            id = R.id.tv_tgj;
            TextView tvTgj = (TextView) rootView.findViewById(id);
            if (tvTgj == null) {
                break missingId;
            }

            id = R.id.tv_xj;
            TextView tvXj = (TextView) rootView.findViewById(id);
            if (tvXj == null) {
                break missingId;
            }

            id = R.id.tv_yy;
            TextView tvYy = (TextView) rootView.findViewById(id);
            if (tvYy == null) {
                break missingId;
            }

            // rootView itself is cast to RelativeLayout, so a tree whose root is another type
            // throws ClassCastException even when every child is present.
            return new ActivityGroupSubmitOrderBinding((RelativeLayout) rootView, edPersonPhone,
                    ivPic, ivTicketMoreAdd, ivTicketMoreDel, lineDb, rlInfo, rlOrderInfo, titleBar,
                    tvCheckNum, tvGroupName, tvLsj, tvSubOrder, tvTgPrice, tvTgj, tvXj, tvYy);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its
        // package:type/entry form so the message can be read.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
