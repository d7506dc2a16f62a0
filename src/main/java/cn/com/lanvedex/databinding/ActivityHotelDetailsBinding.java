/*
 * Binds the views of the activity_hotel_details layout to typed final fields so callers reach each
 * child without repeated lookups. Both inflate methods build the view tree from that layout and
 * pass its root to bind, and bind can also be called alone on a tree that was inflated elsewhere.
 * bind looks up 33 child IDs in a fixed order and stops at the first one it cannot find. When all
 * are found, it passes the root and every child to the private constructor. The resulting object
 * holds nothing but these references, fixed to the views found at bind time.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.hjq.bar.TitleBar;

public final class ActivityHotelDetailsBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. bind casts whatever root it receives to
     * RelativeLayout only after every child lookup has succeeded, so a tree with another root type
     * fails with ClassCastException at the very end.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field holds the view found under the matching R.id name in bind. None can be
     * null, because bind throws rather than construct an instance with a missing view.
     */
    @NonNull
    public final ImageView ivAddress;

    @NonNull
    public final ImageView ivJt;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final ImageView ivPhoto;

    @NonNull
    public final LinearLayout lineDh;

    @NonNull
    public final LinearLayout linePhone;

    @NonNull
    public final LinearLayout lineTop;

    @NonNull
    public final RelativeLayout llType;

    /**
     * Declared as NestedScrollView, so the view carrying this ID must be that class or a subclass,
     * or the cast in bind throws ClassCastException.
     */
    @NonNull
    public final NestedScrollView nestscrollview;

    @NonNull
    public final RelativeLayout rlQbSs;

    @NonNull
    public final RelativeLayout rlRqXz;

    /**
     * Typed LinearLayout to match the cast bind applies to R.id.rl_top. Changing the view class in
     * the layout means changing both this field and that cast.
     */
    @NonNull
    public final LinearLayout rlTop;

    @NonNull
    public final RecyclerView rvHotelSs;

    @NonNull
    public final RecyclerView rvRoom;

    /**
     * titleBar and titleBarBottom come from two different IDs, title_bar and title_bar_bottom.
     * Each field therefore refers to a separate TitleBar in the tree.
     */
    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final TitleBar titleBarBottom;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvJdPf;

    @NonNull
    public final TextView tvJdPhone;

    @NonNull
    public final TextView tvJdXq;

    @NonNull
    public final TextView tvKy;

    @NonNull
    public final TextView tvLk;

    @NonNull
    public final TextView tvPjSl;

    @NonNull
    public final TextView tvPl;

    @NonNull
    public final TextView tvPlZt;

    @NonNull
    public final TextView tvQb;

    @NonNull
    public final TextView tvRz;

    @NonNull
    public final TextView tvSjZs;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvZx;

    /**
     * vvTop, vvTop1 and vvZw are plain View fields. bind fetches them without a cast, so any view
     * class carrying these IDs is accepted.
     */
    @NonNull
    public final View vvTop;

    @NonNull
    public final View vvTop1;

    @NonNull
    public final View vvZw;

    /**
     * Private, so instances only come from bind, which has already checked every argument. The
     * constructor itself only stores references and performs no checks.
     */
    private ActivityHotelDetailsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAddress,
            @NonNull ImageView ivJt, @NonNull ImageView ivLogo, @NonNull ImageView ivPhoto,
            @NonNull LinearLayout lineDh, @NonNull LinearLayout linePhone, @NonNull LinearLayout lineTop,
            @NonNull RelativeLayout llType, @NonNull NestedScrollView nestscrollview,
            @NonNull RelativeLayout rlQbSs, @NonNull RelativeLayout rlRqXz, @NonNull LinearLayout rlTop,
            @NonNull RecyclerView rvHotelSs, @NonNull RecyclerView rvRoom, @NonNull TitleBar titleBar,
            @NonNull TitleBar titleBarBottom, @NonNull TextView tvAddress, @NonNull TextView tvJdPf,
            @NonNull TextView tvJdPhone, @NonNull TextView tvJdXq, @NonNull TextView tvKy, @NonNull TextView tvLk,
            @NonNull TextView tvPjSl, @NonNull TextView tvPl, @NonNull TextView tvPlZt, @NonNull TextView tvQb,
            @NonNull TextView tvRz, @NonNull TextView tvSjZs, @NonNull TextView tvTitle, @NonNull TextView tvZx,
            @NonNull View vvTop, @NonNull View vvTop1, @NonNull View vvZw) {
        this.rootView = rootView;
        this.ivAddress = ivAddress;
        this.ivJt = ivJt;
        this.ivLogo = ivLogo;
        this.ivPhoto = ivPhoto;
        this.lineDh = lineDh;
        this.linePhone = linePhone;
        this.lineTop = lineTop;
        this.llType = llType;
        this.nestscrollview = nestscrollview;
        this.rlQbSs = rlQbSs;
        this.rlRqXz = rlRqXz;
        this.rlTop = rlTop;
        this.rvHotelSs = rvHotelSs;
        this.rvRoom = rvRoom;
        this.titleBar = titleBar;
        this.titleBarBottom = titleBarBottom;
        this.tvAddress = tvAddress;
        this.tvJdPf = tvJdPf;
        this.tvJdPhone = tvJdPhone;
        this.tvJdXq = tvJdXq;
        this.tvKy = tvKy;
        this.tvLk = tvLk;
        this.tvPjSl = tvPjSl;
        this.tvPl = tvPl;
        this.tvPlZt = tvPlZt;
        this.tvQb = tvQb;
        this.tvRz = tvRz;
        this.tvSjZs = tvSjZs;
        this.tvTitle = tvTitle;
        this.tvZx = tvZx;
        this.vvTop = vvTop;
        this.vvTop1 = vvTop1;
        this.vvZw = vvZw;
    }

    /**
     * Returns exactly the root that was passed to bind, typed as RelativeLayout to match the cast
     * made there. Every other field is a view found inside this tree.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attachment. LayoutInflater then has no parent to build
     * layout params from, so the layout_ attributes on the XML root are not applied to the
     * returned root.
     */
    @NonNull
    public static ActivityHotelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityHotelDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true. In that call the
        // parent, if given, only supplies layout params. Attaching is done by addView below, so
        // the inflated root itself, not the parent, is what reaches bind.
        View root = inflater.inflate(R.layout.activity_hotel_details, parent, false);
        // If attachToParent is true, parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityHotelDetailsBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup returned null, and the code after the block can report it.
        int id;
        // Each step assigns id, searches the tree and breaks out of this block on null. The return
        // at the end is reached only when all 33 lookups succeed, so a partly bound object is
        // never built.
        missingId: {
            id = R.id.iv_address;
            // findViewById searches rootView and its descendants and returns the first match. The
            // cast throws ClassCastException if the view with this ID is not an ImageView.
            ImageView ivAddress = (ImageView) rootView.findViewById(id);
            if (ivAddress == null) {
                break missingId;
            }

            id = R.id.iv_jt;
            ImageView ivJt = (ImageView) rootView.findViewById(id);
            if (ivJt == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = (ImageView) rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.iv_photo;
            ImageView ivPhoto = (ImageView) rootView.findViewById(id);
            if (ivPhoto == null) {
                break missingId;
            }

            id = R.id.line_dh;
            LinearLayout lineDh = (LinearLayout) rootView.findViewById(id);
            if (lineDh == null) {
                break missingId;
            }

            id = R.id.line_phone;
            LinearLayout linePhone = (LinearLayout) rootView.findViewById(id);
            if (linePhone == null) {
                break missingId;
            }

            id = R.id.line_top;
            LinearLayout lineTop = (LinearLayout) rootView.findViewById(id);
            if (lineTop == null) {
                break missingId;
            }

            id = R.id.ll_type;
            RelativeLayout llType = (RelativeLayout) rootView.findViewById(id);
            if (llType == null) {
                break missingId;
            }

            id = R.id.nestscrollview;
            NestedScrollView nestscrollview = (NestedScrollView) rootView.findViewById(id);
            if (nestscrollview == null) {
                break missingId;
            }

            id = R.id.rl_qb_ss;
            RelativeLayout rlQbSs = (RelativeLayout) rootView.findViewById(id);
            if (rlQbSs == null) {
                break missingId;
            }

            id = R.id.rl_rq_xz;
            RelativeLayout rlRqXz = (RelativeLayout) rootView.findViewById(id);
            if (rlRqXz == null) {
                break missingId;
            }

            id = R.id.rl_top;
            LinearLayout rlTop = (LinearLayout) rootView.findViewById(id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.rv_hotel_ss;
            RecyclerView rvHotelSs = (RecyclerView) rootView.findViewById(id);
            if (rvHotelSs == null) {
                break missingId;
            }

            id = R.id.rv_room;
            RecyclerView rvRoom = (RecyclerView) rootView.findViewById(id);
            if (rvRoom == null) {
                break missingId;
            }

            // Both TitleBar lookups cast to the library class, so the layout must declare these
            // IDs with that widget or a subclass.
            id = R.id.title_bar;
            TitleBar titleBar = (TitleBar) rootView.findViewById(id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.title_bar_bottom;
            TitleBar titleBarBottom = (TitleBar) rootView.findViewById(id);
            if (titleBarBottom == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = (TextView) rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_jd_pf;
            TextView tvJdPf = (TextView) rootView.findViewById(id);
            if (tvJdPf == null) {
                break missingId;
            }

            id = R.id.tv_jd_phone;
            TextView tvJdPhone = (TextView) rootView.findViewById(id);
            if (tvJdPhone == null) {
                break missingId;
            }

            id = R.id.tv_jd_xq;
            TextView tvJdXq = (TextView) rootView.findViewById(id);
            if (tvJdXq == null) {
                break missingId;
            }

            id = R.id.tv_ky;
            TextView tvKy = (TextView) rootView.findViewById(id);
            if (tvKy == null) {
                break missingId;
            }

            id = R.id.tv_lk;
            TextView tvLk = (TextView) rootView.findViewById(id);
            if (tvLk == null) {
                break missingId;
            }

            id = R.id.tv_pj_sl;
            TextView tvPjSl = (TextView) rootView.findViewById(id);
            if (tvPjSl == null) {
                break missingId;
            }

            id = R.id.tv_pl;
            TextView tvPl = (TextView) rootView.findViewById(id);
            if (tvPl == null) {
                break missingId;
            }

            id = R.id.tv_pl_zt;
            TextView tvPlZt = (TextView) rootView.findViewById(id);
            if (tvPlZt == null) {
                break missingId;
            }

            id = R.id.tv_qb;
            TextView tvQb = (TextView) rootView.findViewById(id);
            if (tvQb == null) {
                break missingId;
            }

            id = R.id.tv_rz;
            TextView tvRz = (TextView) rootView.findViewById(id);
            if (tvRz == null) {
                break missingId;
            }

            id = R.id.tv_sj_zs;
            TextView tvSjZs = (TextView) rootView.findViewById(id);
            if (tvSjZs == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_zx;
            TextView tvZx = (TextView) rootView.findViewById(id);
            if (tvZx == null) {
                break missingId;
            }

            // The last three lookups have no cast because their fields are plain View. Only a
            // missing ID can make them fail.
            id = R.id.vv_top;
            View vvTop = rootView.findViewById(id);
            if (vvTop == null) {
                break missingId;
            }

            id = R.id.vv_top1;
            View vvTop1 = rootView.findViewById(id);
            if (vvTop1 == null) {
                break missingId;
            }

            id = R.id.vv_zw;
            View vvZw = rootView.findViewById(id);
            if (vvZw == null) {
                break missingId;
            }

            // The RelativeLayout cast on the root happens only here, after all children have been
            // found. Argument order must match the constructor's parameter order exactly, since
            // many parameters share a type and a swap would still compile.
            return new ActivityHotelDetailsBinding((RelativeLayout) rootView, ivAddress, ivJt, ivLogo,
                    ivPhoto, lineDh, linePhone, lineTop, llType, nestscrollview, rlQbSs, rlRqXz,
                    rlTop, rvHotelSs, rvRoom, titleBar, titleBarBottom, tvAddress, tvJdPf, tvJdPhone,
                    tvJdXq, tvKy, tvLk, tvPjSl, tvPl, tvPlZt, tvQb, tvRz, tvSjZs, tvTitle, tvZx, vvTop,
                    vvTop1, vvZw);
        }
        // Reached only through a break. getResourceName turns the numeric ID into its full
        // resource name. For example, if tv_zx is absent, the 29 lookups before it succeed, id
        // holds R.id.tv_zx, and the message ends with a name ending in id/tv_zx.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure is raised as NullPointerException, so code that catches only other exception
        // types around inflate or bind will not intercept a layout that lacks a required view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
