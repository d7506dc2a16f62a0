/*
 * Signals the outcomes of fetching a WeChat openID; none of the three callbacks carries data.
 */
package cn.com.lanvedex.views.view;

/**
 *Describe:微信获取openID
 **/

public  interface  FXWeixiView{
    void  getWeixiSucess();
    void  getweixerro();
    void getweixiPrintSucess();
}
