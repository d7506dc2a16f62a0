/*
 * Holds direct references to the views of R.layout.adapter_group_pachage_det_child: the
 * LinearLayout root, four TextViews and one View. Both inflate overloads build the tree and hand
 * its root to bind, which looks up each child by id once; bind can also take a tree inflated
 * elsewhere. A returned instance always has every field set, since bind throws instead of passing
 * a null to the private constructor.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class AdapterGroupPachageDetChildBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDw;

    @NonNull
    public final TextView tvSpJg;

    @NonNull
    public final TextView tvSpMc;

    @NonNull
    public final TextView tvSpSl;

    @NonNull
    public final View vwLine;

    private AdapterGroupPachageDetChildBinding(@NonNull LinearLayout rootView,
                                               @NonNull TextView tvDw, @NonNull TextView tvSpJg,
                                               @NonNull TextView tvSpMc, @NonNull TextView tvSpSl,
                                               @NonNull View vwLine) {
        this.rootView = rootView;
        this.tvDw = tvDw;
        this.tvSpJg = tvSpJg;
        this.tvSpMc = tvSpMc;
        this.tvSpSl = tvSpSl;
        this.vwLine = vwLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterGroupPachageDetChildBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent to the inflater with attachToRoot false, so the root gets layout params from
     * parent while inflate still returns the inflated root rather than parent. The root is then
     * added by hand when attachToParent is true, which needs a non-null parent or addView throws
     * NullPointerException.
     */
    @NonNull
    public static AdapterGroupPachageDetChildBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root =
                inflater.inflate(R.layout.adapter_group_pachage_det_child, parent,
                        false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterGroupPachageDetChildBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break leaves id naming the view that
        // was not found. For example, if tv_dw and tv_sp_jg exist but tv_sp_mc does not, id holds
        // R.id.tv_sp_mc and the later checks are skipped.
        missingId:
        {
            id = R.id.tv_dw;
            TextView tvDw = (TextView) rootView.findViewById(id);
            if (tvDw == null) {
                break missingId;
            }

            id = R.id.tv_sp_jg;
            TextView tvSpJg = (TextView) rootView.findViewById(id);
            if (tvSpJg == null) {
                break missingId;
            }

            id = R.id.tv_sp_mc;
            TextView tvSpMc = (TextView) rootView.findViewById(id);
            if (tvSpMc == null) {
                break missingId;
            }

            id = R.id.tv_sp_sl;
            TextView tvSpSl = (TextView) rootView.findViewById(id);
            if (tvSpSl == null) {
                break missingId;
            }

            id = R.id.vw_line;
            View vwLine = rootView.findViewById(id);
            if (vwLine == null) {
                break missingId;
            }

            return new AdapterGroupPachageDetChildBinding((LinearLayout) rootView, tvDw, tvSpJg,
                    tvSpMc, tvSpSl, vwLine);
        }
        // Reached only by a break; getResourceName turns the int id into its package-qualified
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
