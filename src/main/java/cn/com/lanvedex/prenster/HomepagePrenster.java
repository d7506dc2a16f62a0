/*
 * Loads headline data for a home page view through HomeModel, the same request
 * HomePrenster.getHeadlines makes. onCache and onSuccess both store the raw body in
 * resultHeadLine. onFinished parses that field and calls the view only when it is non-null. Errors
 * are only logged.
 */
package cn.com.lanvedex.prenster;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.HeadLineResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.HomeModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.HomepageView;

public class HomepagePrenster {

    private HomepageView homeView;
    private HomeModel homeModel;
    private Context context;
    /**
     * Never cleared, so a later call that stores nothing still leaves the previous body for
     * onFinished to deliver again.
     */
    private String resultHeadLine;
    public HomepagePrenster(HomepageView homeView, Context context) {
        this.homeView = homeView;
        this.context = context;
        homeModel = new HomeModel();
    }


    public void gethomeWisdomheadlines(String userId) {
        homeModel.getHeadlines(context, userId, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG", "智慧头条" + result);
                resultHeadLine = result;

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("TAG", "智慧头条" + ex.getMessage());
            }

            @Override
            public boolean onCache(String result) {
                // A cached body and a network body share this field, so the later of the two is
                // what onFinished parses.
                resultHeadLine = result;
                return false;
            }

            @Override
            public void onFinished() {
                super.onFinished();
                Log.e("TAG", "onFinished推智慧头条" + resultHeadLine);
                // Errors are only logged, so the view may get the cached result here, or nothing.
                if (resultHeadLine != null) {
                    homeView.getHeadlineSucess(getGsonUtlis.getGson().fromJson(resultHeadLine, HeadLineResult.class));
                }

            }
        });
    }

}
