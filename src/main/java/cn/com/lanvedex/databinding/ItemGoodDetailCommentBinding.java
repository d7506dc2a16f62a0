/*
 * Binds the item_good_detail_comment layout: a LinearLayout root with seven required children,
 * namely two RoundedImageViews, two RelativeLayouts and three TextViews. Both inflate methods lead
 * into bind, which resolves the children one by one in a fixed order. Only when all seven are
 * present does bind call the private constructor. A missing child stops the lookup at once and
 * produces a NullPointerException whose message carries that child's resource name.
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

public final class ItemGoodDetailCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView ivHead;

    @NonNull
    public final RoundedImageView ivImg;

    /**
     * Found by findViewById, which searches all descendants of the root, so this container is
     * found at any depth in the tree.
     */
    @NonNull
    public final RelativeLayout rlImg;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvImgNum;

    @NonNull
    public final TextView tvName;

    /**
     * Private, and only bind calls it, after every view has been found, so no field of a built
     * binding is null.
     */
    private ItemGoodDetailCommentBinding(@NonNull LinearLayout rootView,
            @NonNull RoundedImageView ivHead, @NonNull RoundedImageView ivImg,
            @NonNull RelativeLayout rlImg, @NonNull RelativeLayout rlTop,
            @NonNull TextView tvContent, @NonNull TextView tvImgNum, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivImg = ivImg;
        this.rlImg = rlImg;
        this.rlTop = rlTop;
        this.tvContent = tvContent;
        this.tvImgNum = tvImgNum;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGoodDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGoodDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params. Attaching is deferred to addView so that bind receives
        // the inflated LinearLayout.
        View root = inflater.inflate(R.layout.item_good_detail_comment, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGoodDetailCommentBinding bind(@NonNull View rootView) {
        // Set before each lookup, so after a break it identifies the view that failed.
        int id;
        missingId: {
            // Checks run in the order iv_head, iv_img, rl_img, rl_top, tv_content, tv_img_num,
            // tv_name; if rl_top and tv_name are both missing, only rl_top is reported.
            id = R.id.iv_head;
            RoundedImageView ivHead = (RoundedImageView) rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_img;
            RoundedImageView ivImg = (RoundedImageView) rootView.findViewById(id);
            if (ivImg == null) {
                break missingId;
            }

            id = R.id.rl_img;
            RelativeLayout rlImg = (RelativeLayout) rootView.findViewById(id);
            if (rlImg == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = (RelativeLayout) rootView.findViewById(id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_img_num;
            TextView tvImgNum = (TextView) rootView.findViewById(id);
            if (tvImgNum == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // The cast assumes the passed view is a LinearLayout, as getRoot declares.
            return new ItemGoodDetailCommentBinding((LinearLayout) rootView, ivHead, ivImg, rlImg,
                    rlTop, tvContent, tvImgNum, tvName);
        }
        // Reachable only through a break out of the labeled block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
