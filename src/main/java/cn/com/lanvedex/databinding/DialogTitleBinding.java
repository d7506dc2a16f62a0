/*
 * Binds the dialog_title layout to its two buttons, two text views and an inner LinearLayout.
 * Either inflate method inflates the layout and passes it to bind, which checks five IDs in a
 * fixed order. The first one it cannot find ends the call with a NullPointerException naming that
 * ID. The root must itself be a LinearLayout, and it is kept apart from llDialogNormal, which is
 * looked up as a child.
 */
package cn.com.lanvedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.com.lanvedex.R;

public final class DialogTitleBinding implements ViewBinding {
    /**
     * The view passed to bind; getRoot returns it, and it is separate from llDialogNormal.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button dialogNormalLeftbtn;

    /**
     * Declared as a TextView, so the view under dialog_normal_line must be a TextView or a
     * subclass, although the two buttons are Buttons.
     */
    @NonNull
    public final TextView dialogNormalLine;

    @NonNull
    public final Button dialogNormalRightbtn;

    @NonNull
    public final TextView dialogNormalTitle;

    @NonNull
    public final LinearLayout llDialogNormal;

    private DialogTitleBinding(@NonNull LinearLayout rootView,
            @NonNull Button dialogNormalLeftbtn, @NonNull TextView dialogNormalLine,
            @NonNull Button dialogNormalRightbtn, @NonNull TextView dialogNormalTitle,
            @NonNull LinearLayout llDialogNormal) {
        this.rootView = rootView;
        this.dialogNormalLeftbtn = dialogNormalLeftbtn;
        this.dialogNormalLine = dialogNormalLine;
        this.dialogNormalRightbtn = dialogNormalRightbtn;
        this.dialogNormalTitle = dialogNormalTitle;
        this.llDialogNormal = llDialogNormal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, giving a detached tree.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent here only supplies layout parameters; attachment happens in the next step,
        // and attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.dialog_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTitleBinding bind(@NonNull View rootView) {
        // Set before each lookup, so on an early exit it names the view that was missing.
        int id;
        // Each failed lookup breaks out to the exception after this block; the constructor call
        // inside runs only when all five lookups succeed.
        missingId: {
            id = R.id.dialog_normal_leftbtn;
            // Because findViewById takes its type from the variable, a dialog_normal_leftbtn view
            // that is not a Button throws a ClassCastException here.
            Button dialogNormalLeftbtn = rootView.findViewById(id);
            if (dialogNormalLeftbtn == null) {
                break missingId;
            }

            id = R.id.dialog_normal_line;
            TextView dialogNormalLine = rootView.findViewById(id);
            if (dialogNormalLine == null) {
                break missingId;
            }

            id = R.id.dialog_normal_rightbtn;
            Button dialogNormalRightbtn = rootView.findViewById(id);
            if (dialogNormalRightbtn == null) {
                break missingId;
            }

            id = R.id.dialog_normal_title;
            TextView dialogNormalTitle = rootView.findViewById(id);
            if (dialogNormalTitle == null) {
                break missingId;
            }

            // If this is the only missing ID, the four earlier lookups pass and the message names
            // ll_dialog_normal.
            id = R.id.ll_dialog_normal;
            LinearLayout llDialogNormal = rootView.findViewById(id);
            if (llDialogNormal == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws a ClassCastException at this cast.
            return new DialogTitleBinding((LinearLayout) rootView, dialogNormalLeftbtn,
                    dialogNormalLine, dialogNormalRightbtn, dialogNormalTitle, llDialogNormal);
        }
        // Converts the ID to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
