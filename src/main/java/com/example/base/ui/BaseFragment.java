/*
 * Base for ViewBinding fragments that adds status bar styling, resume and pause hooks that follow
 * visibility, and a shared loading dialog. The binding is inflated in onCreateView and initView
 * runs in onViewCreated, so subclasses can already use mViewBind there. onResume, onPause and
 * onHiddenChanged forward to onFragmentResume and onFragmentPause, so fragments switched with hide
 * and show get the same hooks as lifecycle changes. showDialog and hideDialog keep a count of
 * pending requests and show a loading animation only while that count stays above zero.
 */
package com.example.base.ui;

import android.content.Context;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.base.R;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.components.SimpleImmersionFragment;
import com.liqi.mydialog.DialogFactory;
import com.liqi.mydialog.DiyDialog;

public abstract class BaseFragment<VB extends ViewBinding> extends SimpleImmersionFragment {

    protected VB mViewBind;

    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for building the loading dialog, which happens later inside a posted callback.
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mViewBind = getViewBinding(inflater, container, false);
        // The root is not attached here because the fragment framework adds the returned view
        // itself.
        return mViewBind.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.i("=============", this + " onViewCreated: ");
        initView();
    }

    /**
     * -通过 ViewBinding 获取 VB
     *
     * @param inflater
     * @param container
     * @param attachToParent
     * @return
     */
    protected abstract VB getViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, boolean attachToParent);

    /**
     * -通过 VB 获取 View 或者 初始化数据
     */
    protected abstract void initView();
    private void initGrayScreen() {
        // 创建灰度变换矩阵
        Paint paint = new Paint();
        ColorMatrix colorMatrix = new ColorMatrix();
        colorMatrix.setSaturation(0f); // 将饱和度设置为0，即黑白灰变换
        ColorMatrixColorFilter colorMatrixColorFilter = new ColorMatrixColorFilter(colorMatrix);
        paint.setColorFilter(colorMatrixColorFilter);

        // 在根视图上应用灰度变换
        getActivity().getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
    }

    /**
     * Holds the last onHiddenChanged value so onResume skips the resume hook for a hidden
     * fragment.
     */
    private boolean mHidden = false;  // 是否隐藏过

    /**
     * 初始化沉浸式
     */
    @Override
    public void initImmersionBar() {
        // Colours the status and navigation bars with the app bar colour, uses dark status bar
        // icons and keeps content clear of the system bars through fitsSystemWindows.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.appbar)
                .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                .navigationBarColor(R.color.appbar)
                .init();
    }
    @Override
    public void onResume() {
        super.onResume();
        Log.i("=============", this + " onResume: ");
        if(!mHidden){
            onFragmentResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.i("=============", this + " onPause: ");
        // Unlike onResume, this fires the pause hook even when the fragment is hidden, so a hidden
        // fragment can get onFragmentPause a second time.
        onFragmentPause();
    }
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Log.i("=============", this + " onHiddenChanged: "+hidden);
        mHidden = hidden;
        // Showing fires the resume hook and hiding fires the pause hook right away, without
        // waiting for a lifecycle change.
        if(hidden){
            onFragmentPause();
        }else{
            onFragmentResume();
        }
    }

    protected void onFragmentResume(){}
    protected void onFragmentPause(){}
    // 获取状态栏 高度
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's status bar dimension by name; getIdentifier returns 0 when it is
        // missing, and the method then returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
    /**
     * Counts showDialog calls not yet matched by hideDialog; the dialog stays up until the count
     * falls back to 0.
     */
    private int mDialogCount;   // dialog 变量存储
    private DiyDialog mDialog;  // dialog 实例
    public boolean isShowDialog(){
        return mDialog != null && mDialog.isShowing();
    }

    AnimationDrawable mAnimationDrawable;
    public void showDialog() {
        if (getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        // For example show, show, hide leaves 1 and keeps the dialog, and a second hide brings the
        // count to 0 and dismisses it.
        mDialogCount++;
        Handler handler = new Handler(Looper.getMainLooper());
        // 延迟显示，期间若已 hideDialog 则不再显示
        handler.postDelayed(() -> {
            // Runs 300 ms later on the main thread; if hideDialog has brought the count to 0 in
            // the meantime nothing is shown, so requests that finish quickly never flash the
            // dialog.
            if (getActivity() != null && !(mDialogCount <= 0 || getActivity().isFinishing() || getActivity().isDestroyed())) {
                if(mDialog==null){
                    // Built once and reused; a dim amount of 0 keeps the screen behind it from
                    // darkening.
                    mDialog = DialogFactory.getDiyDialog(mContext, R.layout.dialog_load_pic, false, true);
                    mDialog.getWindow().setDimAmount(0.0f);
                }
                ImageView animationImageView = mDialog.findViewById(R.id.iv_load_pic);
                // 获取AnimationDrawable对象
                mAnimationDrawable = (AnimationDrawable) animationImageView.getBackground();
                // 开始播放动画
                mAnimationDrawable.start();
                // 显示Dialog
                mDialog.show();
                if(!mDialog.isShowing()){
                    mDialog.show();
                }
            }
        }, 300);
    }

    public void hideDialog() {
        if (getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }

        // The count never drops below 0, so extra hide calls do not cancel a later show.
        if (mDialogCount > 0) {
            mDialogCount--;
        }

        // The animation is stopped only together with a dismiss, while each delayed show starts it
        // again.
        if (mDialogCount == 0 && mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            // 停止动画播放
            mAnimationDrawable.stop();
        }
    }
}
