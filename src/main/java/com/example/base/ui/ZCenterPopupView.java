/*
 * Base centered popup built from a subclass-supplied view binding: addInnerContent attaches the
 * binding's root to the center container, then onCreate calls initPopup, so subclasses can use
 * mViewBind there.
 */
package com.example.base.ui;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.core.CenterPopupView;

public abstract class ZCenterPopupView<VB extends ViewBinding> extends CenterPopupView {

    protected VB mViewBind;
    protected Context mContext;

    public ZCenterPopupView(@NonNull Context context) {
        super(context);
        mContext = context;

    }

    @Override
    protected void addInnerContent() {
        mViewBind = getViewBinding();
        centerPopupContainer.addView( mViewBind.getRoot());
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initPopup();
    }

    protected abstract void initPopup();

    protected abstract VB getViewBinding();
}
