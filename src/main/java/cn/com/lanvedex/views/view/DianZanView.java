/*
 * Reports a like or unlike: a DianZanResult on success, a message string on failure.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.DianZanResult;

/**
 *Describe:(赞)点赞、取消
 **/

public interface DianZanView {

    void agreeSucess(DianZanResult result);

    void agreefial(String msg);
}
