/*
 * Supplies a custom pull-to-refresh header for SmartRefreshLayout that plays a frame animation.
 * The constructor inflates the layout into this view and keeps the image's background animation.
 * The layout then calls onStateChanged, which starts the animation once pulling begins, and
 * onFinish, which stops it and sets how long the header stays before retracting.
 */
package cn.com.lanvedex.view;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import cn.com.lanvedex.R;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * 自定义header 继承simple
 */

public class MyHeaderView extends SimpleComponent {

    /**
     * 显示刷新结果的文字
     */
    public static String REFRESH_HEADER_PULLING = "下拉可以刷新";
    public static String REFRESH_HEADER_RELEASE = "释放立即刷新";
    public static String REFRESH_HEADER_LOADING = "正在加载...";
    public static String REFRESH_HEADER_FINISH = "刷新成功";
    public static String REFRESH_HEADER_FAILED = "刷新失败";


    /**
     * Set once in the constructor and shared by both callbacks; the cast needs the image's
     * background in the layout to be an AnimationDrawable.
     */
    AnimationDrawable animDrawable;

    public MyHeaderView(Context context) {
        this(context,null);
    }

    public MyHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MyHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the root attaches the inflated layout, so the returned view is this
        // header.
        View view  = LayoutInflater.from(context).inflate(R.layout.pull_down_refresh, this);
        ImageView img = (ImageView) view .findViewById(R.id.iv_pull_down);
        animDrawable = (AnimationDrawable) img.getBackground();
    }

    /**
     * 下拉时启动动画
     */
    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Only PullDownToRefresh starts the animation; later states leave it running until
        // onFinish.
        switch (newState) {
            case PullDownToRefresh:
                animDrawable.start();
                break;
            default:
                break;
        }
    }

    /**
     * 刷新结束时停止动画
     */
    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // The animation stops whether the refresh succeeded or failed.
        if(success){
            animDrawable.stop();
        }else {
            animDrawable.stop();
        }
        super.onFinish(layout, success);
        // The layout waits this many milliseconds before retracting; the superclass's return value
        // is ignored.
        return 500;//延迟500毫秒之后再弹回
    }

}
