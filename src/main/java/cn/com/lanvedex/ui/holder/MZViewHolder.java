package cn.com.lanvedex.ui.holder;

import android.content.Context;
import android.view.View;

/**
 * 页面管理器
 */

public interface MZViewHolder<T> {

    /**
     * 创建ItemView
     */
    View createView(Context context);

    /**
     * 绑定数据
     */
    void onBind(Context context, int position, T data);
}
