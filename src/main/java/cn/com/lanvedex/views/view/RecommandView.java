package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.SignDetailResult;
import cn.com.lanvedex.bean.SignSucessResult;
import cn.com.lanvedex.bean.WisdomResult;
import cn.com.lanvedex.views.base.BaseView;

/**
 *Describe:推荐
 **/

public interface RecommandView  extends BaseView{

    /**
     * isLoadMore tells the page whether to replace the wisdom list or append to it.
     */
    void getWisdomSucess(boolean isLoadMore,WisdomResult result);
    void getWisdomfial(boolean isLoadMore);
    /**
     * Callbacks for the sign-in action.
     */
    void signSucess(SignSucessResult result);
    void signFial();
    /**
     * Callbacks for the sign-in detail.
     */
    void signDetailSucess(SignDetailResult result);
    void signDetailFial();

}
