/*
 * Binds the views of the activity_group_submit_evaluation layout, with a RelativeLayout root, to
 * 16 typed final fields. Several of them use library view classes: a rating bar, a rounded image
 * view and a title bar. The two inflate methods both end in bind, which looks up every id in a
 * fixed order. Only when all are found does bind call the private constructor; otherwise it throws
 * an exception naming the first missing id. Once built, the binding keeps the same view
 * references, and callers fill and read those views themselves.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ActivityGroupSubmitEvaluationBinding implements ViewBinding {
    /**
     * Typed RelativeLayout to match the cast in bind, and reached only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed as SimpleRatingBar, so the view under bar_ss must be that class or the assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final SimpleRatingBar barSs;

    /**
     * Typed EditText, so callers can read the entered text without casting.
     */
    @NonNull
    public final EditText edContent;

    @NonNull
    public final ImageView ivContentLeft;

    @NonNull
    public final ImageView ivNm;

    /**
     * Typed as RoundedImageView from its library; a plain ImageView under iv_store would fail the
     * assignment in bind.
     */
    @NonNull
    public final RoundedImageView ivStore;

    @NonNull
    public final ImageView ivSubmit;

    @NonNull
    public final LinearLayout llNm;

    @NonNull
    public final LinearLayout llNoPhoto;

    @NonNull
    public final LinearLayout llPhoto;

    @NonNull
    public final RelativeLayout rlDp;

    @NonNull
    public final RelativeLayout rlPayBottom;

    /**
     * No adapter or layout manager is set on this RecyclerView by this class; the caller attaches
     * them.
     */
    @NonNull
    public final RecyclerView rvPhoto;

    /**
     * Typed as TitleBar from its library; the lookup in bind must find that class under title_bar.
     */
    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TextView tvGroupName;

    @NonNull
    public final TextView tvPhotoNum;

    @NonNull
    public final TextView tvStoreName;

    /**
     * Private; instances come only through bind, and the argument order here must match the call
     * there, since same-typed views swapped in that call would still compile.
     */
    private ActivityGroupSubmitEvaluationBinding(@NonNull RelativeLayout rootView,
            @NonNull SimpleRatingBar barSs, @NonNull EditText edContent,
            @NonNull ImageView ivContentLeft, @NonNull ImageView ivNm,
            @NonNull RoundedImageView ivStore, @NonNull ImageView ivSubmit,
            @NonNull LinearLayout llNm, @NonNull LinearLayout llNoPhoto,
            @NonNull LinearLayout llPhoto, @NonNull RelativeLayout rlDp,
            @NonNull RelativeLayout rlPayBottom, @NonNull RecyclerView rvPhoto,
            @NonNull TitleBar titleBar, @NonNull TextView tvGroupName, @NonNull TextView tvPhotoNum,
            @NonNull TextView tvStoreName) {
        this.rootView = rootView;
        this.barSs = barSs;
        this.edContent = edContent;
        this.ivContentLeft = ivContentLeft;
        this.ivNm = ivNm;
        this.ivStore = ivStore;
        this.ivSubmit = ivSubmit;
        this.llNm = llNm;
        this.llNoPhoto = llNoPhoto;
        this.llPhoto = llPhoto;
        this.rlDp = rlDp;
        this.rlPayBottom = rlPayBottom;
        this.rvPhoto = rvPhoto;
        this.titleBar = titleBar;
        this.tvGroupName = tvGroupName;
        this.tvPhotoNum = tvPhotoNum;
        this.tvStoreName = tvStoreName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so nothing in this call supplies layout
     * parameters from a container.
     */
    @NonNull
    public static ActivityGroupSubmitEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGroupSubmitEvaluationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so inflate returns the new view itself for bind; a given parent
        // only lets the inflater build matching layout parameters.
        View root = inflater.inflate(R.layout.activity_group_submit_evaluation, parent, false);
        // A true flag requires a non-null parent, otherwise addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts an already inflated view; the lookups search that view and all its descendants.
     */
    @NonNull
    public static ActivityGroupSubmitEvaluationBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so a missing view can be reported by name.
        int id;
        // The first id in this order that is missing ends the block. For example, with bar_ss and
        // ed_content found but iv_content_left missing, the remaining 13 lookups are skipped and
        // the message names iv_content_left.
        missingId: {
            id = R.id.bar_ss;
            SimpleRatingBar barSs = rootView.findViewById(id);
            if (barSs == null) {
                break missingId;
            }

            id = R.id.ed_content;
            EditText edContent = rootView.findViewById(id);
            if (edContent == null) {
                break missingId;
            }

            id = R.id.iv_content_left;
            ImageView ivContentLeft = rootView.findViewById(id);
            if (ivContentLeft == null) {
                break missingId;
            }

            id = R.id.iv_nm;
            ImageView ivNm = rootView.findViewById(id);
            if (ivNm == null) {
                break missingId;
            }

            id = R.id.iv_store;
            RoundedImageView ivStore = rootView.findViewById(id);
            if (ivStore == null) {
                break missingId;
            }

            id = R.id.iv_submit;
            ImageView ivSubmit = rootView.findViewById(id);
            if (ivSubmit == null) {
                break missingId;
            }

            id = R.id.ll_nm;
            LinearLayout llNm = rootView.findViewById(id);
            if (llNm == null) {
                break missingId;
            }

            id = R.id.ll_no_photo;
            LinearLayout llNoPhoto = rootView.findViewById(id);
            if (llNoPhoto == null) {
                break missingId;
            }

            id = R.id.ll_photo;
            LinearLayout llPhoto = rootView.findViewById(id);
            if (llPhoto == null) {
                break missingId;
            }

            id = R.id.rl_dp;
            RelativeLayout rlDp = rootView.findViewById(id);
            if (rlDp == null) {
                break missingId;
            }

            id = R.id.rl_pay_bottom;
            RelativeLayout rlPayBottom = rootView.findViewById(id);
            if (rlPayBottom == null) {
                break missingId;
            }

            id = R.id.rv_photo;
            RecyclerView rvPhoto = rootView.findViewById(id);
            if (rvPhoto == null) {
                break missingId;
            }

            id = R.id.title_bar;
            TitleBar titleBar = rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_group_name;
            TextView tvGroupName = rootView.findViewById(id);
            if (tvGroupName == null) {
                break missingId;
            }

            id = R.id.tv_photo_num;
            TextView tvPhotoNum = rootView.findViewById(id);
            if (tvPhotoNum == null) {
                break missingId;
            }

            id = R.id.tv_store_name;
            TextView tvStoreName = rootView.findViewById(id);
            if (tvStoreName == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a RelativeLayout; otherwise
            // ClassCastException is thrown here after all lookups passed.
            return new ActivityGroupSubmitEvaluationBinding((RelativeLayout) rootView, barSs,
                    edContent, ivContentLeft, ivNm, ivStore, ivSubmit, llNm, llNoPhoto, llPhoto,
                    rlDp, rlPayBottom, rvPhoto, titleBar, tvGroupName, tvPhotoNum, tvStoreName);
        }
        // id still holds the id whose lookup failed, since each break directly follows its
        // assignment; getResourceName turns it into a readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported; ids after it in the order were never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
