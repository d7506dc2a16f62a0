/*
 * Connects the tabbed activity's layout to its fields and routes clicks on the back and search
 * views to its onViewClicked; unbind reverses both steps once.
 */
package cn.com.lanvedex.views.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

import com.google.android.material.tabs.TabLayout;

public class HomoActivity_ViewBinding implements Unbinder {
    private HomoActivity target;

    private View view2131296288;
    private View view2131296601;

    /**
     * Uses the window's decor view as the root, so every id is looked up across the whole activity
     * window. The binding must therefore be created after setContentView.
     */
    public HomoActivity_ViewBinding(HomoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The ButterKnife helpers throw IllegalStateException if any id is missing or has the wrong
     * class. The two clickable views are also stored so their listeners can be removed later.
     */
    public HomoActivity_ViewBinding(final HomoActivity target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.back, "field 'mBack' and method 'onViewClicked'");
        target.mBack = Utils.castView(view, R.id.back, "field 'mBack'", ImageView.class);
        view2131296601 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.EditSearch2, "field 'mEditSearch2' and method 'onViewClicked'");
        target.mEditSearch2 = Utils.castView(view, R.id.EditSearch2, "field 'mEditSearch2'", AppCompatTextView.class);
        view2131296288 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTabview = Utils.findRequiredViewAsType(source, R.id.tabview, "field 'mTabview'", TabLayout.class);
        target.mHomeFragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'mHomeFragment'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // target is nulled first, so a second unbind throws. The view fields are then cleared and
        // each stored view's listener removed, so the closed activity is not kept reachable
        // through them.
        HomoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBack = null;
        target.mEditSearch2 = null;
        target.mTabview = null;
        target.mHomeFragment = null;

        view2131296601.setOnClickListener(null);
        view2131296601 = null;
        view2131296288.setOnClickListener(null);
        view2131296288 = null;
    }
}
