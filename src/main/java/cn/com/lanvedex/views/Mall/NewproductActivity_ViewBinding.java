/*
 * Connects NewproductActivity's bound fields to views found under a root view and wires its click
 * handlers. The one-argument constructor searches the window's decor view; the two-argument one
 * looks up each view, casts it to its field type and stores it on the target. Each clickable view
 * is also kept in a field here, so unbind can remove the listener it installed. unbind nulls the
 * target's view fields and detaches those listeners, and it may be called only once.
 */
package cn.com.lanvedex.views.Mall;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.lanvedex.R;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;

public class NewproductActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which makes it the marker that bindings were cleared.
     */
    private NewproductActivity target;

    /**
     * The clickable views are held here only so unbind can remove their listeners.
     */
    private View view7f090415;

    private View view7f090465;

    private View view7f090466;

    private View view7f090467;

    private View view7f090468;

    private View view7f0903b2;

    private View view7f0903b3;

    private View view7f09036d;

    /**
     * Uses the Activity's decor view as the root, so the content view must already be set before
     * this runs.
     */
    public NewproductActivity_ViewBinding(NewproductActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup fails with an exception naming the field when the view is missing from the
     * layout, so a layout without one of these ids cannot be bound.
     */
    public NewproductActivity_ViewBinding(final NewproductActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
        target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        view7f090415 = view;
        // The back arrow goes to the no-argument onViewClicked; every other clickable view goes to
        // onViewClicked(View) with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one step for views that get no
        // listener.
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mGoodsTv1 = Utils.findRequiredViewAsType(source, R.id.goods_tv1, "field 'mGoodsTv1'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout1, "field 'mLayout1' and method 'onViewClicked'");
        target.mLayout1 = Utils.castView(view, R.id.layout1, "field 'mLayout1'", LinearLayout.class);
        view7f090465 = view;
        // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession,
        // before forwarding one to the Activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mGoodsTv2 = Utils.findRequiredViewAsType(source, R.id.goods_tv2, "field 'mGoodsTv2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout2, "field 'mLayout2' and method 'onViewClicked'");
        target.mLayout2 = Utils.castView(view, R.id.layout2, "field 'mLayout2'", LinearLayout.class);
        view7f090466 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mGoodsTv3 = Utils.findRequiredViewAsType(source, R.id.goods_tv3, "field 'mGoodsTv3'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout3, "field 'mLayout3' and method 'onViewClicked'");
        target.mLayout3 = Utils.castView(view, R.id.layout3, "field 'mLayout3'", LinearLayout.class);
        view7f090467 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mGoodsTv4 = Utils.findRequiredViewAsType(source, R.id.goods_tv4, "field 'mGoodsTv4'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout4, "field 'mLayout4' and method 'onViewClicked'");
        target.mLayout4 = Utils.castView(view, R.id.layout4, "field 'mLayout4'", LinearLayout.class);
        view7f090468 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mGoodsRv = Utils.findRequiredViewAsType(source, R.id.goods_rv, "field 'mGoodsRv'", RecyclerView.class);
        target.mGoodsPull = Utils.findRequiredViewAsType(source, R.id.goods_pull, "field 'mGoodsPull'", PullToRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.image1, "field 'image1' and method 'onViewClicked'");
        target.image1 = Utils.castView(view, R.id.image1, "field 'image1'", ImageView.class);
        view7f0903b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.image2, "field 'image2' and method 'onViewClicked'");
        target.image2 = Utils.castView(view, R.id.image2, "field 'image2'", ImageView.class);
        view7f0903b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.home, "field 'home' and method 'onViewClicked'");
        target.home = Utils.castView(view, R.id.home, "field 'home'", AppCompatTextView.class);
        view7f09036d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The placeholder layout and tv are bound without listeners; the Activity switches the
        // placeholder's visibility after a load.
        target.none = Utils.findRequiredViewAsType(source, R.id.none, "field 'none'", RelativeLayout.class);
        target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
    }

    @Override
    public void unbind() {
        NewproductActivity target = this.target;
        if (target == null) {
            // A second unbind finds target already null and throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the field work, so even a partial unbind marks the binding as used.
        this.target = null;

        target.mIvBack = null;
        target.mName = null;
        target.mGoodsTv1 = null;
        target.mLayout1 = null;
        target.mGoodsTv2 = null;
        target.mLayout2 = null;
        target.mGoodsTv3 = null;
        target.mLayout3 = null;
        target.mGoodsTv4 = null;
        target.mLayout4 = null;
        target.mGoodsRv = null;
        target.mGoodsPull = null;
        target.image1 = null;
        target.image2 = null;
        target.home = null;
        target.none = null;
        target.tv = null;

        // Removing the listeners drops the anonymous handlers that captured the target Activity.
        view7f090415.setOnClickListener(null);
        view7f090415 = null;
        view7f090465.setOnClickListener(null);
        view7f090465 = null;
        view7f090466.setOnClickListener(null);
        view7f090466 = null;
        view7f090467.setOnClickListener(null);
        view7f090467 = null;
        view7f090468.setOnClickListener(null);
        view7f090468 = null;
        view7f0903b2.setOnClickListener(null);
        view7f0903b2 = null;
        view7f0903b3.setOnClickListener(null);
        view7f0903b3 = null;
        view7f09036d.setOnClickListener(null);
        view7f09036d = null;
    }
}
