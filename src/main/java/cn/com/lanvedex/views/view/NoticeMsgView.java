package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.NoticeMsgResult;

/**
 *Describe:消息列表
 **/

public interface NoticeMsgView {
    /**
     * isLoadMore tells the page whether to replace the message list or append to it.
     */
    void getSucess(boolean isLoadMore,NoticeMsgResult result);
    void getFial(boolean isLoadMore);

}
