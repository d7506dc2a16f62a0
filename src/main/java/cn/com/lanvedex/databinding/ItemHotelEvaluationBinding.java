/*
 * Binds the item_hotel_evaluation layout. inflate builds it from resources and passes it to bind,
 * which takes any inflated view, looks up nine child views by ID in a fixed order, and only then
 * calls the private constructor. The resulting object holds those views as final public fields,
 * among them a RecyclerView and three image views, plus the LinearLayout root returned by getRoot.
 * The lookup order decides which ID is reported when several are absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHotelEvaluationBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; typed as LinearLayout because bind casts the
     * passed view to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundedImageView ivHead;

    @NonNull
    public final ImageView ivPj;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final RecyclerView rvImg;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvJdPf;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRoomType;

    @NonNull
    public final TextView tvTime;

    private ItemHotelEvaluationBinding(@NonNull LinearLayout rootView, @NonNull RoundedImageView ivHead,
                                       @NonNull ImageView ivPj, @NonNull ImageView ivStatus, @NonNull RecyclerView rvImg,
                                       @NonNull TextView tvContent, @NonNull TextView tvJdPf, @NonNull TextView tvName,
                                       @NonNull TextView tvRoomType, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivPj = ivPj;
        this.ivStatus = ivStatus;
        this.rvImg = rvImg;
        this.tvContent = tvContent;
        this.tvJdPf = tvJdPf;
        this.tvName = tvName;
        this.tvRoomType = tvRoomType;
        this.tvTime = tvTime;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHotelEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        // Gives a detached root with no parent to supply layout params; the caller adds it to a
        // hierarchy later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHotelEvaluationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when attaching is asked for, so the inflater returns the item
        // root instead of the parent, which bind needs to find its children.
        View root = inflater.inflate(R.layout.item_hotel_evaluation, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHotelEvaluationBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block acts as an early exit: each failed lookup breaks out with id still
        // set to the ID just searched. If iv_head and tv_time were both missing, only iv_head
        // would be reported, because it is checked first.
        missingId: {
            id = R.id.iv_head;
            RoundedImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_pj;
            ImageView ivPj = rootView.findViewById(id);
            if (ivPj == null) {
                break missingId;
            }

            id = R.id.iv_status;
            ImageView ivStatus = rootView.findViewById(id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.rv_img;
            // Only the RecyclerView reference is taken here; this binding sets no adapter or
            // layout manager on it.
            RecyclerView rvImg = rootView.findViewById(id);
            if (rvImg == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_jd_pf;
            TextView tvJdPf = rootView.findViewById(id);
            if (tvJdPf == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_room_type;
            TextView tvRoomType = rootView.findViewById(id);
            if (tvRoomType == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            return new ItemHotelEvaluationBinding((LinearLayout) rootView, ivHead, ivPj, ivStatus, rvImg,
                    tvContent, tvJdPf, tvName, tvRoomType, tvTime);
        }
        // Converts the integer ID into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
