/*
 * Binds the item_hotel_room layout under a RelativeLayout root to eight child views, among them
 * three AppCompatTextViews and two LinearLayout containers. Both inflate overloads inflate the
 * layout and then call bind. bind looks up each ID in turn and, once all are found, passes the
 * views to the private constructor. The resulting fields are final and public and never change
 * after construction, so one instance serves one inflated item for its whole life.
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

public final class ItemHotelRoomBinding implements ViewBinding {
    /**
     * bind's cast makes this a RelativeLayout; getRoot returns it unchanged.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView hotelFl;

    @NonNull
    public final RoundedImageView hotelImg;

    @NonNull
    public final AppCompatTextView hotelName;

    @NonNull
    public final AppCompatTextView hotelPrice;

    @NonNull
    public final LinearLayout linePrice;

    @NonNull
    public final LinearLayout lltop;

    @NonNull
    public final TextView rvWife;

    @NonNull
    public final TextView tvYd;

    private ItemHotelRoomBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView hotelFl,
                                 @NonNull RoundedImageView hotelImg, @NonNull AppCompatTextView hotelName,
                                 @NonNull AppCompatTextView hotelPrice, @NonNull LinearLayout linePrice,
                                 @NonNull LinearLayout lltop, @NonNull TextView rvWife, @NonNull TextView tvYd) {
        this.rootView = rootView;
        this.hotelFl = hotelFl;
        this.hotelImg = hotelImg;
        this.hotelName = hotelName;
        this.hotelPrice = hotelPrice;
        this.linePrice = linePrice;
        this.lltop = lltop;
        this.rvWife = rvWife;
        this.tvYd = tvYd;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHotelRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an item with no parent to supply layout params and leaves attaching to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHotelRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view the item root, which bind needs; the parent only
        // contributes layout params.
        View root = inflater.inflate(R.layout.item_hotel_room, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHotelRoomBinding bind(@NonNull View rootView) {
        int id;
        // id holds the ID currently being searched. A null lookup breaks out of this block,
        // leaving id at that value for the error message. If hotel_fl were absent, no later ID
        // would be searched and the message would name hotel_fl.
        missingId: {
            id = R.id.hotel_fl;
            // The generic findViewById result is cast on assignment, so a view of a class other
            // than AppCompatTextView throws ClassCastException here.
            AppCompatTextView hotelFl = rootView.findViewById(id);
            if (hotelFl == null) {
                break missingId;
            }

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

            id = R.id.lltop;
            LinearLayout lltop = rootView.findViewById(id);
            if (lltop == null) {
                break missingId;
            }

            id = R.id.rv_wife;
            TextView rvWife = rootView.findViewById(id);
            if (rvWife == null) {
                break missingId;
            }

            id = R.id.tv_yd;
            TextView tvYd = rootView.findViewById(id);
            if (tvYd == null) {
                break missingId;
            }

            // Runs only after all eight views were found; the root cast requires a RelativeLayout.
            return new ItemHotelRoomBinding((RelativeLayout) rootView, hotelFl, hotelImg, hotelName, hotelPrice,
                    linePrice, lltop, rvWife, tvYd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
