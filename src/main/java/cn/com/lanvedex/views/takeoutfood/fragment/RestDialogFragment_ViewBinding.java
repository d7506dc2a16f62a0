/*
 * Connects a RestDialogFragment to its inflated layout. The constructor looks up four views by id
 * in source and stores them in the fragment's fields, and unbind nulls those fields again. Each
 * binding serves one target, which it holds until unbind.
 */
package cn.com.lanvedex.views.takeoutfood.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class RestDialogFragment_ViewBinding implements Unbinder {
    private RestDialogFragment target;

    /**
     * findRequiredViewAsType fails with the quoted field name when an id is missing or its view
     * has another type, so the layout must contain all four.
     */
    @UiThread
    public RestDialogFragment_ViewBinding(RestDialogFragment target, View source) {
        this.target = target;

        target.myRecyclerView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'myRecyclerView'", RecyclerView.class);
        target.myPull = Utils.findRequiredViewAsType(source, R.id.my_pull, "field 'myPull'", PullToRefreshLayout.class);
        target.none = Utils.findRequiredViewAsType(source, R.id.none, "field 'none'", RelativeLayout.class);
        target.text_time = Utils.findRequiredViewAsType(source, R.id.time, "field 'text_time'", TextView.class);
    }

    @Override
    public void unbind() {
        RestDialogFragment target = this.target;
        // Only one unbind is allowed: target is cleared first, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myRecyclerView = null;
        target.myPull = null;
        target.none = null;
        target.text_time = null;
    }
}
