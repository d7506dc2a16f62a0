/*
 * Delivers the system message result; the interface declares no failure callback.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.SystemMsgResult;

/**
 *Describe:系统消息
 **/

public  interface  SystemMsgView{
    void  getSucess(SystemMsgResult result);
}
