/*
 * Single callback that hands a UserInfoResult to the implementer.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.UserInfoResult;

public interface UserView {
    void getUserInfo(UserInfoResult buddaKnoweledgeResult);
}
