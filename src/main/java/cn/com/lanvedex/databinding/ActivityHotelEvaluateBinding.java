/*
 * Binds the views of the activity_hotel_evaluate layout, whose root is a LinearLayout, to typed
 * final fields. The inflate methods build the tree from that layout and hand its root to bind, and
 * bind can also be used alone on an already inflated tree. bind looks up 32 child IDs one after
 * another, throws for the first missing one, and otherwise gives the root and all children to the
 * private constructor. Callers then read views such as the rating bars, the text input and the
 * photo list straight from the fields instead of searching the tree.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public final class ActivityHotelEvaluateBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. bind casts its argument to LinearLayout only in
     * the final constructor call, so a tree with another root type fails with ClassCastException
     * after every child lookup has already succeeded.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The four rating bars use the SimpleRatingBar class from an external library. bind casts the
     * views under bar_hj, bar_ss, bar_wf and bar_ws to that class, so the layout must declare them
     * with it or a subclass.
     */
    @NonNull
    public final SimpleRatingBar barHj;

    @NonNull
    public final SimpleRatingBar barSs;

    @NonNull
    public final SimpleRatingBar barWf;

    @NonNull
    public final SimpleRatingBar barWs;

    /**
     * Typed EditText, so the view with R.id.ed_content must be an EditText or a subclass; a plain
     * TextView under this ID fails the cast in bind.
     */
    @NonNull
    public final EditText edContent;

    @NonNull
    public final ImageView ivContentLeft;

    @NonNull
    public final ImageView ivGood;

    @NonNull
    public final ImageView ivMiddle;

    @NonNull
    public final ImageView ivNm;

    @NonNull
    public final ImageView ivPool;

    @NonNull
    public final LinearLayout llGood;

    @NonNull
    public final LinearLayout llMiddle;

    @NonNull
    public final LinearLayout llNm;

    /**
     * llNoPhoto and llPhoto are separate LinearLayouts under their own IDs. bind requires both to
     * be present in the tree at the same time.
     */
    @NonNull
    public final LinearLayout llNoPhoto;

    @NonNull
    public final LinearLayout llPhoto;

    @NonNull
    public final LinearLayout llPool;

    @NonNull
    public final RelativeLayout rlPayBottom;

    @NonNull
    public final RecyclerView rvPhoto;

    /**
     * R.id.title_bar and R.id.vv_top are single app-wide constants, so the same values are used by
     * other binding classes. This class only searches the tree it is given, so it picks up the
     * copies inside this layout.
     */
    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContentNum;

    @NonNull
    public final TextView tvContentNumZw;

    @NonNull
    public final TextView tvFwPf;

    @NonNull
    public final TextView tvGood;

    @NonNull
    public final TextView tvHjPf;

    @NonNull
    public final TextView tvHotelName;

    @NonNull
    public final TextView tvMiddle;

    @NonNull
    public final TextView tvPhotoNum;

    @NonNull
    public final TextView tvPool;

    @NonNull
    public final TextView tvSsPf;

    @NonNull
    public final TextView tvWsPf;

    /**
     * The only plain View field. bind fetches it without a cast, so any view class with the ID
     * vv_top satisfies it.
     */
    @NonNull
    public final View vvTop;

    /**
     * Private, so instances come only from bind, after every argument has been found. The
     * constructor only copies references into fields.
     */
    private ActivityHotelEvaluateBinding(@NonNull LinearLayout rootView,
            @NonNull SimpleRatingBar barHj, @NonNull SimpleRatingBar barSs,
            @NonNull SimpleRatingBar barWf, @NonNull SimpleRatingBar barWs, @NonNull EditText edContent,
            @NonNull ImageView ivContentLeft, @NonNull ImageView ivGood, @NonNull ImageView ivMiddle,
            @NonNull ImageView ivNm, @NonNull ImageView ivPool, @NonNull LinearLayout llGood,
            @NonNull LinearLayout llMiddle, @NonNull LinearLayout llNm, @NonNull LinearLayout llNoPhoto,
            @NonNull LinearLayout llPhoto, @NonNull LinearLayout llPool,
            @NonNull RelativeLayout rlPayBottom, @NonNull RecyclerView rvPhoto, @NonNull TitleBar titleBar,
            @NonNull TextView tvConfirm, @NonNull TextView tvContentNum,
            @NonNull TextView tvContentNumZw, @NonNull TextView tvFwPf, @NonNull TextView tvGood,
            @NonNull TextView tvHjPf, @NonNull TextView tvHotelName, @NonNull TextView tvMiddle,
            @NonNull TextView tvPhotoNum, @NonNull TextView tvPool, @NonNull TextView tvSsPf,
            @NonNull TextView tvWsPf, @NonNull View vvTop) {
        this.rootView = rootView;
        this.barHj = barHj;
        this.barSs = barSs;
        this.barWf = barWf;
        this.barWs = barWs;
        this.edContent = edContent;
        this.ivContentLeft = ivContentLeft;
        this.ivGood = ivGood;
        this.ivMiddle = ivMiddle;
        this.ivNm = ivNm;
        this.ivPool = ivPool;
        this.llGood = llGood;
        this.llMiddle = llMiddle;
        this.llNm = llNm;
        this.llNoPhoto = llNoPhoto;
        this.llPhoto = llPhoto;
        this.llPool = llPool;
        this.rlPayBottom = rlPayBottom;
        this.rvPhoto = rvPhoto;
        this.titleBar = titleBar;
        this.tvConfirm = tvConfirm;
        this.tvContentNum = tvContentNum;
        this.tvContentNumZw = tvContentNumZw;
        this.tvFwPf = tvFwPf;
        this.tvGood = tvGood;
        this.tvHjPf = tvHjPf;
        this.tvHotelName = tvHotelName;
        this.tvMiddle = tvMiddle;
        this.tvPhotoNum = tvPhotoNum;
        this.tvPool = tvPool;
        this.tvSsPf = tvSsPf;
        this.tvWsPf = tvWsPf;
        this.vvTop = vvTop;
    }

    /**
     * Returns the root given to bind, typed LinearLayout to match the cast made there. All other
     * fields are views found within this tree.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the root comes back unattached. Without a parent, its
     * layout_ attributes from the XML are not turned into layout params.
     */
    @NonNull
    public static ActivityHotelEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHotelEvaluateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. This way the inflater returns the inflated root
        // rather than the parent, and bind receives the right view. Attaching, when requested, is
        // done separately by addView below.
        View root = inflater.inflate(R.layout.activity_hotel_evaluate, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHotelEvaluateBinding bind(@NonNull View rootView) {
        // Lives outside the labeled block so that after a break it still names the ID that was not
        // found. The throw after the block depends on this.
        int id;
        // Every step follows the same pattern: set id, search, and break to the code after the
        // block if the result is null. Only when all 32 lookups succeed does control reach the
        // return, so no object is ever built with a missing child.
        missingId: {
            id = R.id.bar_hj;
            // findViewById checks rootView and its descendants. A view found under this ID that is
            // not a SimpleRatingBar causes ClassCastException here rather than the missing-view
            // error below.
            SimpleRatingBar barHj = (SimpleRatingBar) rootView.findViewById(id);
            if (barHj == null) {
                break missingId;
            }

            id = R.id.bar_ss;
            SimpleRatingBar barSs = (SimpleRatingBar) rootView.findViewById(id);
            if (barSs == null) {
                break missingId;
            }

            id = R.id.bar_wf;
            SimpleRatingBar barWf = (SimpleRatingBar) rootView.findViewById(id);
            if (barWf == null) {
                break missingId;
            }

            id = R.id.bar_ws;
            SimpleRatingBar barWs = (SimpleRatingBar) rootView.findViewById(id);
            if (barWs == null) {
                break missingId;
            }

            id = R.id.ed_content;
            EditText edContent = (EditText) rootView.findViewById(id);
            if (edContent == null) {
                break missingId;
            }

            id = R.id.iv_content_left;
            ImageView ivContentLeft = (ImageView) rootView.findViewById(id);
            if (ivContentLeft == null) {
                break missingId;
            }

            id = R.id.iv_good;
            ImageView ivGood = (ImageView) rootView.findViewById(id);
            if (ivGood == null) {
                break missingId;
            }

            id = R.id.iv_middle;
            ImageView ivMiddle = (ImageView) rootView.findViewById(id);
            if (ivMiddle == null) {
                break missingId;
            }

            id = R.id.iv_nm;
            ImageView ivNm = (ImageView) rootView.findViewById(id);
            if (ivNm == null) {
                break missingId;
            }

            id = R.id.iv_pool;
            ImageView ivPool = (ImageView) rootView.findViewById(id);
            if (ivPool == null) {
                break missingId;
            }

            id = R.id.ll_good;
            LinearLayout llGood = (LinearLayout) rootView.findViewById(id);
            if (llGood == null) {
                break missingId;
            }

            id = R.id.ll_middle;
            LinearLayout llMiddle = (LinearLayout) rootView.findViewById(id);
            if (llMiddle == null) {
                break missingId;
            }

            id = R.id.ll_nm;
            LinearLayout llNm = (LinearLayout) rootView.findViewById(id);
            if (llNm == null) {
                break missingId;
            }

            id = R.id.ll_no_photo;
            LinearLayout llNoPhoto = (LinearLayout) rootView.findViewById(id);
            if (llNoPhoto == null) {
                break missingId;
            }

            id = R.id.ll_photo;
            LinearLayout llPhoto = (LinearLayout) rootView.findViewById(id);
            if (llPhoto == null) {
                break missingId;
            }

            id = R.id.ll_pool;
            LinearLayout llPool = (LinearLayout) rootView.findViewById(id);
            if (llPool == null) {
                break missingId;
            }

            // The view under rl_pay_bottom is cast to RelativeLayout, even though the root of this
            // layout is a LinearLayout. Each cast must match the class of that particular view in
            // the XML.
            id = R.id.rl_pay_bottom;
            RelativeLayout rlPayBottom = (RelativeLayout) rootView.findViewById(id);
            if (rlPayBottom == null) {
                break missingId;
            }

            // The photo list must be a RecyclerView. bind only finds it; adapters and layout
            // managers are not set here.
            id = R.id.rv_photo;
            RecyclerView rvPhoto = (RecyclerView) rootView.findViewById(id);
            if (rvPhoto == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = (TextView) rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content_num;
            TextView tvContentNum = (TextView) rootView.findViewById(id);
            if (tvContentNum == null) {
                break missingId;
            }

            id = R.id.tv_content_num_zw;
            TextView tvContentNumZw = (TextView) rootView.findViewById(id);
            if (tvContentNumZw == null) {
                break missingId;
            }

            id = R.id.tv_fw_pf;
            TextView tvFwPf = (TextView) rootView.findViewById(id);
            if (tvFwPf == null) {
                break missingId;
            }

            id = R.id.tv_good;
            TextView tvGood = (TextView) rootView.findViewById(id);
            if (tvGood == null) {
                break missingId;
            }

            id = R.id.tv_hj_pf;
            TextView tvHjPf = (TextView) rootView.findViewById(id);
            if (tvHjPf == null) {
                break missingId;
            }

            id = R.id.tv_hotel_name;
            TextView tvHotelName = (TextView) rootView.findViewById(id);
            if (tvHotelName == null) {
                break missingId;
            }

            id = R.id.tv_middle;
            TextView tvMiddle = (TextView) rootView.findViewById(id);
            if (tvMiddle == null) {
                break missingId;
            }

            id = R.id.tv_photo_num;
            TextView tvPhotoNum = (TextView) rootView.findViewById(id);
            if (tvPhotoNum == null) {
                break missingId;
            }

            id = R.id.tv_pool;
            TextView tvPool = (TextView) rootView.findViewById(id);
            if (tvPool == null) {
                break missingId;
            }

            id = R.id.tv_ss_pf;
            TextView tvSsPf = (TextView) rootView.findViewById(id);
            if (tvSsPf == null) {
                break missingId;
            }

            id = R.id.tv_ws_pf;
            TextView tvWsPf = (TextView) rootView.findViewById(id);
            if (tvWsPf == null) {
                break missingId;
            }

            // Last lookup; no cast, because the field type is View.
            id = R.id.vv_top;
            View vvTop = rootView.findViewById(id);
            if (vvTop == null) {
                break missingId;
            }

            // The LinearLayout cast on the root happens only here, once every child has been
            // found. Arguments must follow the constructor's parameter order, because many
            // neighbours share a type and a swap would still compile.
            return new ActivityHotelEvaluateBinding((LinearLayout) rootView, barHj, barSs, barWf, barWs,
                    edContent, ivContentLeft, ivGood, ivMiddle, ivNm, ivPool, llGood, llMiddle, llNm,
                    llNoPhoto, llPhoto, llPool, rlPayBottom, rvPhoto, titleBar, tvConfirm, tvContentNum,
                    tvContentNumZw, tvFwPf, tvGood, tvHjPf, tvHotelName, tvMiddle, tvPhotoNum, tvPool,
                    tvSsPf, tvWsPf, vvTop);
        }
        // Reached only by a break. getResourceName converts the failing numeric ID into its
        // resource name. For example, if ll_no_photo is missing, the 13 lookups before it succeed,
        // id holds R.id.ll_no_photo, and the message ends with a name ending in id/ll_no_photo.
        String missingId = rootView.getResources().getResourceName(id);
        // The error surfaces as NullPointerException with the resolved name appended to a fixed
        // prefix. Handlers around inflate or bind that catch only other exception types will not
        // catch it.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
