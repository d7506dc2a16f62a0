/*
 * Binds item_home_bk, the largest layout here: a FrameLayout root with a RoundedImageView, two
 * LinearLayouts, a RecyclerView and four TextViews, plus the root again in the root field. bind
 * looks up the seven children in a fixed order and also stores the cast root. It stops at the
 * first missing child with a NullPointerException naming it. Both inflate overloads go through
 * bind, so the checks are the same whichever entry point is used.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHomeBkBinding implements ViewBinding
{
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RoundedImageView ivBk;

    @NonNull
    public final LinearLayout lineFree;

    @NonNull
    public final LinearLayout linePriceShow;

    /**
     * Nullable by annotation, but bind always sets it to the same FrameLayout that getRoot
     * returns.
     */
    @Nullable
    public final FrameLayout root;

    @NonNull
    public final RecyclerView rvRmBq;

    @NonNull
    public final TextView tvFreeYdl;

    @NonNull
    public final TextView tvJdName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvYdl;

    /**
     * Four TextView parameters sit side by side, so a reordering at the call in bind would still
     * compile but wire the wrong views; keep the two in step.
     */
    private ItemHomeBkBinding(@NonNull FrameLayout rootView, @NonNull RoundedImageView ivBk,
            @NonNull LinearLayout lineFree, @NonNull LinearLayout linePriceShow, @Nullable FrameLayout root,
            @NonNull RecyclerView rvRmBq, @NonNull TextView tvFreeYdl, @NonNull TextView tvJdName,
            @NonNull TextView tvPrice, @NonNull TextView tvYdl)
    {
        this.rootView = rootView;
        this.ivBk = ivBk;
        this.lineFree = lineFree;
        this.linePriceShow = linePriceShow;
        this.root = root;
        this.rvRmBq = rvRmBq;
        this.tvFreeYdl = tvFreeYdl;
        this.tvJdName = tvJdName;
        this.tvPrice = tvPrice;
        this.tvYdl = tvYdl;
    }

    @Override
    @NonNull
    public FrameLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static ItemHomeBkBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHomeBkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent)
    {
        // Parent only provides layout params here; attachment happens afterwards when requested
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_home_bk, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHomeBkBinding bind(@NonNull View rootView)
    {
        int id;
        // Lookup order is iv_bk, line_free, line_price_show, rv_rm_bq, tv_free_ydl, tv_jd_name,
        // tv_price, tv_ydl; with line_price_show missing, the first two pass, id stays
        // R.id.line_price_show, and nothing from rv_rm_bq onward is searched.
        missingId:
        {
            id = R.id.iv_bk;
            RoundedImageView ivBk = rootView.findViewById(id);
            if (ivBk == null)
            {
                break missingId;
            }

            id = R.id.line_free;
            LinearLayout lineFree = rootView.findViewById(id);
            if (lineFree == null)
            {
                break missingId;
            }

            id = R.id.line_price_show;
            LinearLayout linePriceShow = rootView.findViewById(id);
            if (linePriceShow == null)
            {
                break missingId;
            }

            // The root itself is cast rather than looked up, so id is not changed and no break can
            // come from this step; a non-FrameLayout root throws ClassCastException.
            FrameLayout root = (FrameLayout) rootView;

            id = R.id.rv_rm_bq;
            RecyclerView rvRmBq = rootView.findViewById(id);
            if (rvRmBq == null)
            {
                break missingId;
            }

            id = R.id.tv_free_ydl;
            TextView tvFreeYdl = rootView.findViewById(id);
            if (tvFreeYdl == null)
            {
                break missingId;
            }

            id = R.id.tv_jd_name;
            TextView tvJdName = rootView.findViewById(id);
            if (tvJdName == null)
            {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null)
            {
                break missingId;
            }

            id = R.id.tv_ydl;
            TextView tvYdl = rootView.findViewById(id);
            if (tvYdl == null)
            {
                break missingId;
            }

            // rootView and root are the same object in this call.
            return new ItemHomeBkBinding((FrameLayout) rootView, ivBk, lineFree, linePriceShow, root, rvRmBq,
                    tvFreeYdl, tvJdName, tvPrice, tvYdl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
