/*
 * Holds typed references to the views of the item_evel2 layout: a RelativeLayout root with eleven
 * required children, namely seven TextViews, a rating bar, a rounded image, a LinearLayout and a
 * nested RecyclerView. Callers either inflate the layout through one of the two inflate methods or
 * pass an already inflated view to bind. Both paths end in bind, which looks up every child by ID
 * and builds the binding through the private constructor. Each field is final and nothing is
 * shared between instances, so a binding always points at the views of the one root it was built
 * from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemEvel2Binding implements ViewBinding {
    /**
     * Kept private and reached through getRoot; it is typed as RelativeLayout because bind casts
     * the passed view to that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundedImageView inage;

    @NonNull
    public final LinearLayout llPf;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView qisho;

    /**
     * Exposed exactly as it was found; this class attaches no adapter or layout manager to it.
     */
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SimpleRatingBar scnenStars;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvNm;

    /**
     * Private, so instances come only from bind, and bind calls it only after every argument has
     * been found in the layout.
     */
    private ItemEvel2Binding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView inage,
            @NonNull LinearLayout llPf, @NonNull TextView name, @NonNull TextView qisho,
            @NonNull RecyclerView rv, @NonNull SimpleRatingBar scnenStars, @NonNull TextView text,
            @NonNull TextView text1, @NonNull TextView time, @NonNull TextView tvDelete,
            @NonNull TextView tvNm) {
        this.rootView = rootView;
        this.inage = inage;
        this.llPf = llPf;
        this.name = name;
        this.qisho = qisho;
        this.rv = rv;
        this.scnenStars = scnenStars;
        this.text = text;
        this.text1 = text1;
        this.time = time;
        this.tvDelete = tvDelete;
        this.tvNm = tvNm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEvel2Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the inflated root gets no layout params from a parent and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEvel2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when a parent is given, so the parent only
        // supplies layout params. Attaching is done by addView below so that root is the inflated
        // layout itself and not the parent.
        View root = inflater.inflate(R.layout.item_evel2, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEvel2Binding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up. It is assigned before each findViewById, so
        // after a break it names the first missing view.
        int id;
        // A break out of this labeled block skips the constructor and falls through to the
        // exception below; only the return inside exits normally.
        missingId: {
            id = R.id.inage;
            RoundedImageView inage = (RoundedImageView) rootView.findViewById(id);
            // Views are checked in the listed order and the first null stops the search, so a
            // layout missing both inage and rv reports only inage.
            if (inage == null) {
                break missingId;
            }

            id = R.id.ll_pf;
            LinearLayout llPf = (LinearLayout) rootView.findViewById(id);
            if (llPf == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = (TextView) rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.qisho;
            TextView qisho = (TextView) rootView.findViewById(id);
            if (qisho == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = (RecyclerView) rootView.findViewById(id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.scnenStars;
            SimpleRatingBar scnenStars = (SimpleRatingBar) rootView.findViewById(id);
            if (scnenStars == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = (TextView) rootView.findViewById(id);
            if (text == null) {
                break missingId;
            }

            id = R.id.text1;
            TextView text1 = (TextView) rootView.findViewById(id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = (TextView) rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = (TextView) rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_nm;
            TextView tvNm = (TextView) rootView.findViewById(id);
            if (tvNm == null) {
                break missingId;
            }

            // The cast assumes the passed view is a RelativeLayout; any other root type throws
            // ClassCastException before a binding exists.
            return new ItemEvel2Binding((RelativeLayout) rootView, inage, llPf, name, qisho, rv,
                    scnenStars, text, text1, time, tvDelete, tvNm);
        }
        // getResourceName turns the numeric ID into a package:type/entry string, so a missing
        // ll_pf gives a message ending in id/ll_pf.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
