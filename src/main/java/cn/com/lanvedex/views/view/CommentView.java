/*
 * Success and failure callbacks for two actions, commenting and collecting, with each success
 * carrying a Result.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.Result;

/**
 *Describe:地标点评
 **/

public interface CommentView {

    void commentSucess(Result result);

    void commentfial();

    void collectSucess(Result result);

    void collectfial();

}
