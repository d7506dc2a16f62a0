/*
 * Outcome callbacks for agreeing, whose failure carries a message string, and for commenting.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.DianZanResult;
import cn.com.lanvedex.bean.Result;

public interface TripCommentAgreeView {
    void agreeSucess(DianZanResult dianZanResult);

    void agreefial(String msg);

    void commentSucess(Result result);

    void commentfial();
}
