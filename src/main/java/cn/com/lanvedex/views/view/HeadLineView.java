package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.HeadLineResult;

/**
 *Describe:头条
 **/

public interface HeadLineView {

    /**
     * isFresh tells the page whether to replace the headlines or append to them.
     */
    void getHeadLineSucess(boolean isFresh,HeadLineResult result);
    void getHeadLinefial(boolean isFresh);
}
