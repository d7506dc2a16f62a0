/*
 * Reports a like or unlike outcome: a Result on success, nothing on failure.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.Result;

/**
 *Describe:(赞)点赞、取消
 **/

public interface IsAgreeView {

    void isAgreeSucess(Result result);

    void isAgreefial();
}
