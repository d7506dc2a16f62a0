/*
 * Gives typed access to the views of the activity_errand_order_details_buy layout, including a map
 * view, a scroll view and several image and container views alongside text fields. inflate
 * inflates the layout without attaching it, optionally adds it to a parent, then calls bind. bind
 * finds each required child by id under the root, and the constructor stores them in final fields.
 * A missing id makes bind throw with that id's resource name instead of returning a partial
 * object. The object shares no other state, and its fields are never reassigned.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;
import cn.com.lanvedex.module.errand.utils.MapContainer;

import com.amap.api.maps.MapView;
import com.hjq.bar.TitleBar;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Each public field is the view found under the matching id in bind. Its declared class is the
 * class that lookup casts to, regardless of the field's prefix.
 */
public final class ActivityErrandOrderDetailsBuyBinding implements ViewBinding {
    /**
     * Root of the inflated tree. bind casts it to LinearLayout, so the layout's top element must
     * be one. Returned only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivGkTp;
    /**
     * Typed as RelativeLayout, matching the type used when bind looks up iv_qs_phone.
     */
    @NonNull
    public final RelativeLayout ivQsPhone;
    @NonNull
    public final RoundedImageView ivQsPic;
    @NonNull
    public final LinearLayout lineBmState;
    @NonNull
    public final LinearLayout lineDdPay;
    @NonNull
    public final LinearLayout lineSwZp;
    @NonNull
    public final MapContainer mapWc;
    /**
     * Only looked up and stored; this class calls no method on the map view.
     */
    @NonNull
    public final MapView mapview;
    @NonNull
    public final RelativeLayout rlTakeAdd;
    @NonNull
    public final ScrollView svView;
    @NonNull
    public final TitleBar titleBar;
    @NonNull
    public final TextView tvBwmType;
    @NonNull
    public final TextView tvDdHm;
    @NonNull
    public final TextView tvDetShm;
    @NonNull
    public final TextView tvGmXq;
    @NonNull
    public final TextView tvLxDh;
    @NonNull
    public final TextView tvOrderMx;
    /**
     * Despite its prefix, this field is a LinearLayout, because bind looks up tv_qs_info as a
     * LinearLayout. Text calls need a child view, not this field.
     */
    @NonNull
    public final LinearLayout tvQsInfo;
    @NonNull
    public final TextView tvQsName;
    @NonNull
    public final TextView tvQxDd;
    @NonNull
    public final TextView tvSfJe;
    @NonNull
    public final TextView tvShDz;
    @NonNull
    public final TextView tvSpBz;
    @NonNull
    public final TextView tvSySj;
    @NonNull
    public final TextView tvXdSj;
    @NonNull
    public final TextView tvYgFy;
    @NonNull
    public final TextView tvZfFs;

    /**
     * Private, so instances exist only through bind, and every argument has passed bind's null
     * check. The argument order in bind's constructor call must match this parameter list exactly.
     * Adding a view means changing the field, the parameter, the assignment and the lookup
     * together.
     */
    private ActivityErrandOrderDetailsBuyBinding(@NonNull LinearLayout rootView,
                                                 @NonNull ImageView ivGkTp,
                                                 @NonNull RelativeLayout ivQsPhone,
                                                 @NonNull RoundedImageView ivQsPic,
                                                 @NonNull LinearLayout lineBmState,
                                                 @NonNull LinearLayout lineDdPay,
                                                 @NonNull LinearLayout lineSwZp,
                                                 @NonNull MapContainer mapWc,
                                                 @NonNull MapView mapview,
                                                 @NonNull RelativeLayout rlTakeAdd,
                                                 @NonNull ScrollView svView,
                                                 @NonNull TitleBar titleBar,
                                                 @NonNull TextView tvBwmType,
                                                 @NonNull TextView tvDdHm,
                                                 @NonNull TextView tvDetShm,
                                                 @NonNull TextView tvGmXq,
                                                 @NonNull TextView tvLxDh,
                                                 @NonNull TextView tvOrderMx,
                                                 @NonNull LinearLayout tvQsInfo,
                                                 @NonNull TextView tvQsName,
                                                 @NonNull TextView tvQxDd,
                                                 @NonNull TextView tvSfJe,
                                                 @NonNull TextView tvShDz,
                                                 @NonNull TextView tvSpBz,
                                                 @NonNull TextView tvSySj,
                                                 @NonNull TextView tvXdSj,
                                                 @NonNull TextView tvYgFy,
                                                 @NonNull TextView tvZfFs) {
        this.rootView = rootView;
        this.ivGkTp = ivGkTp;
        this.ivQsPhone = ivQsPhone;
        this.ivQsPic = ivQsPic;
        this.lineBmState = lineBmState;
        this.lineDdPay = lineDdPay;
        this.lineSwZp = lineSwZp;
        this.mapWc = mapWc;
        this.mapview = mapview;
        this.rlTakeAdd = rlTakeAdd;
        this.svView = svView;
        this.titleBar = titleBar;
        this.tvBwmType = tvBwmType;
        this.tvDdHm = tvDdHm;
        this.tvDetShm = tvDetShm;
        this.tvGmXq = tvGmXq;
        this.tvLxDh = tvLxDh;
        this.tvOrderMx = tvOrderMx;
        this.tvQsInfo = tvQsInfo;
        this.tvQsName = tvQsName;
        this.tvQxDd = tvQxDd;
        this.tvSfJe = tvSfJe;
        this.tvShDz = tvShDz;
        this.tvSpBz = tvSpBz;
        this.tvSySj = tvSySj;
        this.tvXdSj = tvXdSj;
        this.tvYgFy = tvYgFy;
        this.tvZfFs = tvZfFs;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower LinearLayout type, so callers can use
     * layout-specific methods without casting.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment. The result is a detached tree whose root
     * gets no layout parameters from a parent.
     */
    @NonNull
    public static ActivityErrandOrderDetailsBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityErrandOrderDetailsBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, because inflating with attachment would return
        // the parent rather than the layout root that bind needs. Passing parent still lets the
        // inflater build layout parameters suited to it.
        View root = inflater.inflate(R.layout.activity_errand_order_details_buy, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is already attached when bind runs. A throw from bind leaves the view added to
        // the parent.
        return bind(root);
    }

    /**
     * Accepts any tree inflated from this layout. Lookups go through findViewById on rootView, so
     * each view may be nested at any depth beneath it. For example, with both map_wc and tv_sp_bz
     * absent, the break fires at map_wc first. id then holds R.id.map_wc, and only that name
     * reaches the message.
     */
    @NonNull
    public static ActivityErrandOrderDetailsBuyBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id, which is reported below.
        int id;
        // Only a break can exit this block without returning. Reaching the lines after it
        // therefore always means a required view was null.
        missingId: {
            // id is updated before each lookup, so after a break it holds exactly the id that
            // failed.
            id = R.id.iv_gk_tp;
            // The local's declared type fixes the cast applied to the generic findViewById result.
            // A view of another class under this id throws ClassCastException rather than taking
            // the null branch.
            ImageView ivGkTp = rootView.findViewById(id);
            if (ivGkTp == null) {
                break missingId;
            }

            id = R.id.iv_qs_phone;
            RelativeLayout ivQsPhone = rootView.findViewById(id);
            if (ivQsPhone == null) {
                break missingId;
            }

            id = R.id.iv_qs_pic;
            RoundedImageView ivQsPic = rootView.findViewById(id);
            if (ivQsPic == null) {
                break missingId;
            }

            id = R.id.line_bm_state;
            LinearLayout lineBmState = rootView.findViewById(id);
            if (lineBmState == null) {
                break missingId;
            }

            id = R.id.line_dd_pay;
            LinearLayout lineDdPay = rootView.findViewById(id);
            if (lineDdPay == null) {
                break missingId;
            }

            id = R.id.line_sw_zp;
            LinearLayout lineSwZp = rootView.findViewById(id);
            if (lineSwZp == null) {
                break missingId;
            }

            id = R.id.map_wc;
            // MapContainer is looked up by its concrete class, so the element under map_wc must be
            // that class or a subclass, or the assignment throws.
            MapContainer mapWc = rootView.findViewById(id);
            if (mapWc == null) {
                break missingId;
            }

            id = R.id.mapview;
            MapView mapview = rootView.findViewById(id);
            if (mapview == null) {
                break missingId;
            }

            id = R.id.rl_take_add;
            RelativeLayout rlTakeAdd = rootView.findViewById(id);
            if (rlTakeAdd == null) {
                break missingId;
            }

            id = R.id.sv_view;
            ScrollView svView = rootView.findViewById(id);
            if (svView == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_bwm_type;
            TextView tvBwmType = rootView.findViewById(id);
            if (tvBwmType == null) {
                break missingId;
            }

            id = R.id.tv_dd_hm;
            TextView tvDdHm = rootView.findViewById(id);
            if (tvDdHm == null) {
                break missingId;
            }

            id = R.id.tv_det_shm;
            TextView tvDetShm = rootView.findViewById(id);
            if (tvDetShm == null) {
                break missingId;
            }

            id = R.id.tv_gm_xq;
            TextView tvGmXq = rootView.findViewById(id);
            if (tvGmXq == null) {
                break missingId;
            }

            id = R.id.tv_lx_dh;
            TextView tvLxDh = rootView.findViewById(id);
            if (tvLxDh == null) {
                break missingId;
            }

            id = R.id.tv_order_mx;
            TextView tvOrderMx = rootView.findViewById(id);
            if (tvOrderMx == null) {
                break missingId;
            }

            id = R.id.tv_qs_info;
            LinearLayout tvQsInfo = rootView.findViewById(id);
            if (tvQsInfo == null) {
                break missingId;
            }

            id = R.id.tv_qs_name;
            TextView tvQsName = rootView.findViewById(id);
            if (tvQsName == null) {
                break missingId;
            }

            id = R.id.tv_qx_dd;
            TextView tvQxDd = rootView.findViewById(id);
            if (tvQxDd == null) {
                break missingId;
            }

            id = R.id.tv_sf_je;
            TextView tvSfJe = rootView.findViewById(id);
            if (tvSfJe == null) {
                break missingId;
            }

            id = R.id.tv_sh_dz;
            TextView tvShDz = rootView.findViewById(id);
            if (tvShDz == null) {
                break missingId;
            }

            id = R.id.tv_sp_bz;
            TextView tvSpBz = rootView.findViewById(id);
            if (tvSpBz == null) {
                break missingId;
            }

            id = R.id.tv_sy_sj;
            TextView tvSySj = rootView.findViewById(id);
            if (tvSySj == null) {
                break missingId;
            }

            id = R.id.tv_xd_sj;
            TextView tvXdSj = rootView.findViewById(id);
            if (tvXdSj == null) {
                break missingId;
            }

            id = R.id.tv_yg_fy;
            TextView tvYgFy = rootView.findViewById(id);
            if (tvYgFy == null) {
                break missingId;
            }

            id = R.id.tv_zf_fs;
            TextView tvZfFs = rootView.findViewById(id);
            if (tvZfFs == null) {
                break missingId;
            }

            // Reached only when every lookup found its view. The cast then needs the root itself
            // to be a LinearLayout, or it throws ClassCastException at this point.
            return new ActivityErrandOrderDetailsBuyBinding((LinearLayout) rootView, ivGkTp,
                    ivQsPhone, ivQsPic, lineBmState, lineDdPay, lineSwZp, mapWc, mapview, rlTakeAdd,
                    svView, titleBar, tvBwmType, tvDdHm, tvDetShm, tvGmXq, tvLxDh, tvOrderMx,
                    tvQsInfo, tvQsName, tvQxDd, tvSfJe, tvShDz, tvSpBz, tvSySj, tvXdSj, tvYgFy,
                    tvZfFs);
        }
        // Converts the failing numeric id to its package:type/entry resource name for a readable
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing NullPointerException keeps bind from ever returning null. A layout missing any
        // of these ids fails here, when bind runs, instead of later when a caller uses a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
