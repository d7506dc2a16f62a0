/*
 * Callbacks for the service outlet list: an error signal, or a StopResult on success.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.StopResult;

/**
 *Describe:服务网点列表
 **/

public interface StopView {

    void getStoperror();

    void  getStopViewListSucess(StopResult result);
}
