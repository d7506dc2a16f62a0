/*
 * Delivers a headline result on success, or signals failure without data.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.HeadLineResult;

/**
 *Describe:头条
 **/

public interface HomepageView {
    void getHeadlineSucess(HeadLineResult result);
    void getHeadlinefial();
}
