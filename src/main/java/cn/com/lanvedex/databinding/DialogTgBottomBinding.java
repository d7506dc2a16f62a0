/*
 * Binds the dialog_tg_bottom layout, whose root must be a RelativeLayout, to four typed child
 * views. The inflate methods inflate the layout and hand it to bind. bind finds iv_cancel,
 * line_dd, line_sh_dd and line_sy in that order and throws a NullPointerException naming the first
 * one that is missing.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class DialogTgBottomBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final LinearLayout lineDd;

    @NonNull
    public final LinearLayout lineShDd;

    @NonNull
    public final LinearLayout lineSy;

    private DialogTgBottomBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCancel,
            @NonNull LinearLayout lineDd, @NonNull LinearLayout lineShDd,
            @NonNull LinearLayout lineSy) {
        this.rootView = rootView;
        this.ivCancel = ivCancel;
        this.lineDd = lineDd;
        this.lineShDd = lineShDd;
        this.lineSy = lineSy;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTgBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the returned tree is detached and its root parameters are
        // not resolved against a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTgBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with false and attached separately below; attachToParent true with a null
        // parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_tg_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTgBottomBinding bind(@NonNull View rootView) {
        // Keeps the last ID looked up so the error path can name it.
        int id;
        // A failed lookup breaks out to the exception below; the return inside runs only when all
        // four views were found.
        missingId: {
            id = R.id.iv_cancel;
            ImageView ivCancel = rootView.findViewById(id);
            if (ivCancel == null) {
                break missingId;
            }

            id = R.id.line_dd;
            // The variable's type sets the cast from findViewById, so a line_dd view that is not a
            // LinearLayout throws a ClassCastException here.
            LinearLayout lineDd = rootView.findViewById(id);
            if (lineDd == null) {
                break missingId;
            }

            id = R.id.line_sh_dd;
            LinearLayout lineShDd = rootView.findViewById(id);
            if (lineShDd == null) {
                break missingId;
            }

            id = R.id.line_sy;
            LinearLayout lineSy = rootView.findViewById(id);
            if (lineSy == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws a ClassCastException at this cast.
            return new DialogTgBottomBinding((RelativeLayout) rootView, ivCancel, lineDd, lineShDd,
                    lineSy);
        }
        // Converts the ID to its package:type/entry name for the message, for example line_sy when
        // only that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
