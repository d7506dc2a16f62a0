/*
 * Success and failure callbacks for two actions, adding a favourite and cancelling one, with each
 * success carrying a Result.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.Result;

/**
 *Describe:收藏是否还是取消
 **/

public interface IsCollectView {

    void isCollectSucess(Result result);

    void isCollectfial();

    void cancleCollectSucess(Result result);

    void cancleCollectFial();
}
