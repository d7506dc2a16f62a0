/*
 * Delivers a share-time record result on success, or signals failure without data.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.RecordResult;

/**
 *Describe:分享时间记录
 **/

public interface RecordView {

    void getRecordSucess(RecordResult result);
    void getRecordFial();
}
