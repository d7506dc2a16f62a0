/*
 * Binds rv1 and rv2 of DateDialogFragment to the views with those ids in the inflated layout, and
 * sets them back to null on unbind.
 */
package cn.com.lanvedex.views.takeoutfood.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

public class DateDialogFragment_ViewBinding implements Unbinder {
    private DateDialogFragment target;

    @UiThread
    public DateDialogFragment_ViewBinding(DateDialogFragment target, View source) {
        this.target = target;

        // Throws if either id is missing from the layout or is not a RecyclerView.
        target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
        target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DateDialogFragment target = this.target;
        // A second unbind throws, since the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv1 = null;
        target.rv2 = null;
    }
}
