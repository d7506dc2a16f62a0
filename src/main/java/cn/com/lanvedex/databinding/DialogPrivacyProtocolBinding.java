/*
 * Binds the four required children of dialog_privacy_protocol to public fields: the Agree and
 * NoAgree text views, the rvText RecyclerView and tvContent. Both inflate overloads inflate
 * detached and call bind. bind checks the four in that order and throws a NullPointerException
 * naming the first id it cannot find. Otherwise it wraps the root, which must be a LinearLayout,
 * in a new instance.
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

public final class DialogPrivacyProtocolBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The capitalised field names Agree and NoAgree mirror their ids, R.id.Agree and R.id.NoAgree,
     * as they stand.
     */
    @NonNull
    public final TextView Agree;

    @NonNull
    public final TextView NoAgree;

    /**
     * bind attaches no adapter to this list, so it shows no items until the caller sets one.
     */
    @NonNull
    public final RecyclerView rvText;

    @NonNull
    public final TextView tvContent;

    private DialogPrivacyProtocolBinding(@NonNull LinearLayout rootView, @NonNull TextView Agree,
            @NonNull TextView NoAgree, @NonNull RecyclerView rvText, @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.Agree = Agree;
        this.NoAgree = NoAgree;
        this.rvText = rvText;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPrivacyProtocolBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only informs the root's layout params here; attaching happens on the next line,
        // which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_privacy_protocol, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPrivacyProtocolBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.Agree;
            TextView Agree = rootView.findViewById(id);
            if (Agree == null) {
                break missingId;
            }

            id = R.id.NoAgree;
            TextView NoAgree = rootView.findViewById(id);
            if (NoAgree == null) {
                break missingId;
            }

            id = R.id.rv_text;
            RecyclerView rvText = rootView.findViewById(id);
            if (rvText == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // If rv_text were missing, Agree and NoAgree would be found first, the exception would
            // name rv_text, and tv_content would never be looked up.
            return new DialogPrivacyProtocolBinding((LinearLayout) rootView, Agree, NoAgree, rvText,
                    tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
