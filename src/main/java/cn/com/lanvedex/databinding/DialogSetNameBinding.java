/*
 * Binds the views of dialog_set_name to public fields: an EditText, a cancel image, two
 * LinearLayouts, a RelativeLayout, five text views and the root itself. The root is a
 * RelativeLayout. getRoot returns it as that type, and it is also exposed a second time as
 * rlDeviceData. inflate inflates detached, adds the root to parent if asked, then calls bind. bind
 * checks the ten looked-up ids in order and throws a NullPointerException naming the first one
 * that is missing.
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
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class DialogSetNameBinding implements ViewBinding {
    /**
     * The same object as rlDeviceData. bind casts the view it receives, so the layout's top
     * element must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * bind reads no text and sets no listeners on this field; callers wire edContent themselves.
     */
    @NonNull
    public final EditText edContent;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llContentData;

    @NonNull
    public final RelativeLayout rlContent;

    /**
     * Not looked up by id: bind assigns the root here, so rlDeviceData is the same view getRoot
     * returns, and no missing-view error can come from it.
     */
    @NonNull
    public final RelativeLayout rlDeviceData;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvNull;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTitle;

    private DialogSetNameBinding(@NonNull RelativeLayout rootView, @NonNull EditText edContent,
            @NonNull ImageView ivCancel, @NonNull LinearLayout llBottom,
            @NonNull LinearLayout llContentData, @NonNull RelativeLayout rlContent,
            @NonNull RelativeLayout rlDeviceData, @NonNull TextView tvCancel,
            @NonNull TextView tvConfirm, @NonNull TextView tvNull, @NonNull TextView tvNum,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.edContent = edContent;
        this.ivCancel = ivCancel;
        this.llBottom = llBottom;
        this.llContentData = llContentData;
        this.rlContent = rlContent;
        this.rlDeviceData = rlDeviceData;
        this.tvCancel = tvCancel;
        this.tvConfirm = tvConfirm;
        this.tvNull = tvNull;
        this.tvNum = tvNum;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSetNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSetNameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A detached inflate keeps the returned view as the layout's own RelativeLayout, which
        // both rootView and rlDeviceData rely on. parent, if given, only supplies layout params at
        // this step.
        View root = inflater.inflate(R.layout.dialog_set_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSetNameBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.ed_content;
            EditText edContent = rootView.findViewById(id);
            if (edContent == null) {
                break missingId;
            }

            id = R.id.iv_cancel;
            ImageView ivCancel = rootView.findViewById(id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = rootView.findViewById(id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.ll_content_data;
            LinearLayout llContentData = rootView.findViewById(id);
            if (llContentData == null) {
                break missingId;
            }

            id = R.id.rl_content;
            RelativeLayout rlContent = rootView.findViewById(id);
            if (rlContent == null) {
                break missingId;
            }

            // The root is taken directly instead of being found by id, so id still holds
            // R.id.rl_content at this point. That does no harm, because no break can happen until
            // id is reassigned for tv_cancel.
            RelativeLayout rlDeviceData = (RelativeLayout) rootView;

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = rootView.findViewById(id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_null;
            TextView tvNull = rootView.findViewById(id);
            if (tvNull == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as rlDeviceData, so both fields
            // point to the same view. With ten lookups, a missing tv_num leaves id at R.id.tv_num,
            // and tv_title is never checked.
            return new DialogSetNameBinding((RelativeLayout) rootView, edContent, ivCancel, llBottom,
                    llContentData, rlContent, rlDeviceData, tvCancel, tvConfirm, tvNull, tvNum,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
