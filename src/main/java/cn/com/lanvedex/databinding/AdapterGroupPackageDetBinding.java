/*
 * Gives typed access to the views of R.layout.adapter_group_package_det: a LinearLayout root
 * holding the RecyclerView rvTcNr and the TextView tvTcName. inflate creates the tree and
 * delegates to bind, which fetches both children once so callers avoid repeated findViewById
 * searches.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class AdapterGroupPackageDetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvTcNr;

    @NonNull
    public final TextView tvTcName;

    private AdapterGroupPackageDetBinding(@NonNull LinearLayout rootView,
                                          @NonNull RecyclerView rvTcNr,
                                          @NonNull TextView tvTcName) {
        this.rootView = rootView;
        this.rvTcNr = rvTcNr;
        this.tvTcName = tvTcName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and nothing is
     * attached.
     */
    @NonNull
    public static AdapterGroupPackageDetBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterGroupPackageDetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root =
                inflater.inflate(R.layout.adapter_group_package_det, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterGroupPackageDetBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // rv_tc_nr is checked before tv_tc_name, so when both are absent the message names
            // rv_tc_nr.
            id = R.id.rv_tc_nr;
            RecyclerView rvTcNr = (RecyclerView) rootView.findViewById(id);
            if (rvTcNr == null) {
                break missingId;
            }

            id = R.id.tv_tc_name;
            TextView tvTcName = (TextView) rootView.findViewById(id);
            if (tvTcName == null) {
                break missingId;
            }

            // The root itself is cast, not searched for; a root of another type throws
            // ClassCastException rather than the NullPointerException used for missing children.
            return new AdapterGroupPackageDetBinding((LinearLayout) rootView, rvTcNr, tvTcName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
