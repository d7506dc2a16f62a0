/*
 * Binds the item_hotel_list layout, whose top element is a RelativeLayout, to ten typed child
 * references, four of them LinearLayout containers and one a RecyclerView. Inflation and binding
 * form one path, from inflate to bind to the private constructor, so an instance exists only after
 * every ID has resolved. A failed lookup ends bind with a NullPointerException carrying the
 * resource name of the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemHotelListBinding implements ViewBinding {
    /**
     * bind casts the bound view to RelativeLayout, so this layout's top element must be one.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatTextView hotelAddress;

    @NonNull
    public final RoundedImageView hotelImg;

    @NonNull
    public final TextView hotelName;

    @NonNull
    public final AppCompatTextView hotelPrice;

    @NonNull
    public final TextView hotelType;

    @NonNull
    public final LinearLayout lineInfo;

    @NonNull
    public final LinearLayout linePrice;

    @NonNull
    public final LinearLayout lltop;

    @NonNull
    public final LinearLayout myLine;

    @NonNull
    public final RecyclerView rvHotelDevice;

    private ItemHotelListBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatTextView hotelAddress,
                                 @NonNull RoundedImageView hotelImg, @NonNull TextView hotelName,
                                 @NonNull AppCompatTextView hotelPrice, @NonNull TextView hotelType,
                                 @NonNull LinearLayout lineInfo, @NonNull LinearLayout linePrice,
                                 @NonNull LinearLayout lltop, @NonNull LinearLayout myLine,
                                 @NonNull RecyclerView rvHotelDevice) {
        this.rootView = rootView;
        this.hotelAddress = hotelAddress;
        this.hotelImg = hotelImg;
        this.hotelName = hotelName;
        this.hotelPrice = hotelPrice;
        this.hotelType = hotelType;
        this.lineInfo = lineInfo;
        this.linePrice = linePrice;
        this.lltop = lltop;
        this.myLine = myLine;
        this.rvHotelDevice = rvHotelDevice;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHotelListBinding inflate(@NonNull LayoutInflater inflater) {
        // Yields a detached item with no parent to take layout params from; the caller attaches it
        // later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHotelListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so it returns the item root rather than
        // the parent, and bind searches the right subtree.
        View root = inflater.inflate(R.layout.item_hotel_list, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHotelListBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first records its ID in id, then breaks out of this block on a null result.
        // The error path after the block therefore names the first missing view. If both line_info
        // and my_line were absent, line_info would be reported because it is checked earlier.
        missingId: {
            id = R.id.hotelAddress;
            // findViewById returns a generic type, so a view that is not an AppCompatTextView (or
            // subclass) at runtime throws ClassCastException on this assignment instead of
            // reaching the null check.
            AppCompatTextView hotelAddress = rootView.findViewById(id);
            if (hotelAddress == null) {
                break missingId;
            }

            id = R.id.hotelImg;
            RoundedImageView hotelImg = rootView.findViewById(id);
            if (hotelImg == null) {
                break missingId;
            }

            id = R.id.hotelName;
            TextView hotelName = rootView.findViewById(id);
            if (hotelName == null) {
                break missingId;
            }

            id = R.id.hotelPrice;
            AppCompatTextView hotelPrice = rootView.findViewById(id);
            if (hotelPrice == null) {
                break missingId;
            }

            id = R.id.hotelType;
            TextView hotelType = rootView.findViewById(id);
            if (hotelType == null) {
                break missingId;
            }

            id = R.id.line_info;
            LinearLayout lineInfo = rootView.findViewById(id);
            if (lineInfo == null) {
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

            id = R.id.my_line;
            LinearLayout myLine = rootView.findViewById(id);
            if (myLine == null) {
                break missingId;
            }

            id = R.id.rv_hotel_device;
            RecyclerView rvHotelDevice = rootView.findViewById(id);
            if (rvHotelDevice == null) {
                break missingId;
            }

            // Reached only after all ten lookups returned views; the cast fails if the root is not
            // a RelativeLayout.
            return new ItemHotelListBinding((RelativeLayout) rootView, hotelAddress, hotelImg, hotelName,
                    hotelPrice, hotelType, lineInfo, linePrice, lltop, myLine, rvHotelDevice);
        }
        // Turns the numeric ID into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
