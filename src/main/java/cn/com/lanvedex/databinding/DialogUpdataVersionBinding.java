/*
 * Binds the dialog_updata_version layout, whose root must be a LinearLayout, to three text views
 * and one image view. Both inflate methods inflate the layout and pass it to bind. bind looks up
 * tv_bb_info, tv_content, tv_qx and tv_sj in that order and throws a NullPointerException naming
 * the first one missing.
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
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class DialogUpdataVersionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBbInfo;

    @NonNull
    public final TextView tvContent;

    /**
     * Typed as ImageView despite its tv prefix, so only ImageView methods apply, and the view
     * under tv_qx must be an ImageView.
     */
    @NonNull
    public final ImageView tvQx;

    @NonNull
    public final TextView tvSj;

    private DialogUpdataVersionBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBbInfo,
            @NonNull TextView tvContent, @NonNull ImageView tvQx, @NonNull TextView tvSj) {
        this.rootView = rootView;
        this.tvBbInfo = tvBbInfo;
        this.tvContent = tvContent;
        this.tvQx = tvQx;
        this.tvSj = tvSj;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogUpdataVersionBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: no parent supplies layout parameters and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogUpdataVersionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with false and attached separately below; attachToParent true with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_updata_version, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogUpdataVersionBinding bind(@NonNull View rootView) {
        // Holds the ID of the latest lookup, which names the missing view after a break.
        int id;
        // Each failed lookup breaks out to the exception below; the return inside runs only when
        // all four are found.
        missingId: {
            id = R.id.tv_bb_info;
            TextView tvBbInfo = rootView.findViewById(id);
            if (tvBbInfo == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_qx;
            // A tv_qx view that is not an ImageView throws a ClassCastException on this
            // assignment.
            ImageView tvQx = rootView.findViewById(id);
            if (tvQx == null) {
                break missingId;
            }

            id = R.id.tv_sj;
            TextView tvSj = rootView.findViewById(id);
            if (tvSj == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws a ClassCastException at this cast.
            return new DialogUpdataVersionBinding((LinearLayout) rootView, tvBbInfo, tvContent,
                    tvQx, tvSj);
        }
        // Resolves the ID to its package:type/entry name, for example tv_sj when only that view is
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
