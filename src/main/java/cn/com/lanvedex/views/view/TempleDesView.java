/*
 * Callback contract for delivering a temple description, a knowledge result or a news result, or
 * reporting failure; two failure callbacks carry a boolean flag.
 */
package cn.com.lanvedex.views.view;

import cn.com.lanvedex.bean.BuddaKnoweledgeResult;
import cn.com.lanvedex.bean.TempleDesResult;
import cn.com.lanvedex.bean.TempleNewsResult;

public interface TempleDesView {

    void getTempleDesSucess(TempleDesResult templeDesResult);

    void getTempleDesfial();

    void getBuddKnoweledgeSucess(BuddaKnoweledgeResult buddaKnoweledgeResult);

    void getBuddKnoweledgefial(boolean isShow);

    void getTempleNewsSucess(TempleNewsResult templeNewsResult);

    void getTempleNewsfial(boolean isShow);

}
