/*
 * Extends UserView with one more callback, which delivers the RongCloudyResult token result.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.RongCloudyResult;

/**
 *Describe:个人中心，获取融云token
 **/

public interface MineView extends UserView {
    void getRongCloudyTokenSucess(RongCloudyResult result);
}
