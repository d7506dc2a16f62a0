/*
 * Delivers the unread notice result, or signals failure without data.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.NoticeUnReadReslut;

/**
 *Describe:获取未读信息
 **/

public interface NoticeUnReadView {
    void getUnReadSucess(NoticeUnReadReslut result);
    void getUnReadFial();
}
