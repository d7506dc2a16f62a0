package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.HeadLineResult;
import cn.com.lanvedex.views.base.BaseView;

/**
 *Describe:头条
 **/

public interface HeadLineView extends BaseView {

    /**
     * isLoadMore tells the page whether to replace the headlines or append to them.
     */
    void getHeadLineSucess(boolean isLoadMore,HeadLineResult result);
    void getHeadLinefial(boolean isLoadMore);
}
