/*
 * Binds the item_hotel_recommend layout under a RelativeLayout root to six child views: an image,
 * two AppCompatTextViews, a LinearLayout and two TextViews. Callers get an instance only through
 * inflate or bind. inflate always finishes by calling bind, and bind calls the private constructor
 * only once every lookup has returned a view. getRoot on the result yields the same view that was
 * passed to bind.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHotelRecommendBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout because bind casts the bound view to that class.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView hotelImg;

    @NonNull
    public final AppCompatTextView hotelName;

    @NonNull
    public final AppCompatTextView hotelPrice;

    @NonNull
    public final LinearLayout linePrice;

    @NonNull
    public final TextView rvWife;

    @NonNull
    public final TextView tvYd;

    private ItemHotelRecommendBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView hotelImg,
                                      @NonNull AppCompatTextView hotelName, @NonNull AppCompatTextView hotelPrice,
                                      @NonNull LinearLayout linePrice, @NonNull TextView rvWife,
                                      @NonNull TextView tvYd) {
        this.rootView = rootView;
        this.hotelImg = hotelImg;
        this.hotelName = hotelName;
        this.hotelPrice = hotelPrice;
        this.linePrice = linePrice;
        this.rvWife = rvWife;
        this.tvYd = tvYd;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHotelRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no layout params are derived from one, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHotelRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here, so it returns the item root itself; attaching, if
        // requested, is done separately below.
        View root = inflater.inflate(R.layout.item_hotel_recommend, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHotelRecommendBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run from hotelImg to tv_yd, each storing its ID in id first. The first null
        // result breaks out, so the exception below names that ID, and views later in the order
        // are never searched.
        missingId: {
            id = R.id.hotelImg;
            RoundedImageView hotelImg = rootView.findViewById(id);
            if (hotelImg == null) {
                break missingId;
            }

            id = R.id.hotelName;
            AppCompatTextView hotelName = rootView.findViewById(id);
            if (hotelName == null) {
                break missingId;
            }

            id = R.id.hotelPrice;
            AppCompatTextView hotelPrice = rootView.findViewById(id);
            if (hotelPrice == null) {
                break missingId;
            }

            id = R.id.line_price;
            LinearLayout linePrice = rootView.findViewById(id);
            if (linePrice == null) {
                break missingId;
            }

            id = R.id.rv_wife;
            // Bound as a TextView; a view of another class under rv_wife fails this assignment
            // with ClassCastException.
            TextView rvWife = rootView.findViewById(id);
            if (rvWife == null) {
                break missingId;
            }

            id = R.id.tv_yd;
            TextView tvYd = rootView.findViewById(id);
            if (tvYd == null) {
                break missingId;
            }

            return new ItemHotelRecommendBinding((RelativeLayout) rootView, hotelImg, hotelName, hotelPrice,
                    linePrice, rvWife, tvYd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
