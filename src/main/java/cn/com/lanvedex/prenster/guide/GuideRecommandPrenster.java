/*
 * Loads the recommended guide list and the guide banner through GuideRecommandModel for a
 * GuideListView. The list request can answer from cache and from the network. onCache and
 * onSuccess both store the raw body in GuideRecommand, which onFinished parses into
 * GuideListResult and delivers, so a cached list can still show when the network fails. The banner
 * request has no cache or progress handling.
 */
package cn.com.lanvedex.prenster.guide;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.BannerResult;
import cn.com.lanvedex.bean.GuideListResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.guide.GuideRecommandModel;
import cn.com.lanvedex.utils.NetUtils;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.GuideListView;

/**
 * 逻辑处理类
 */
public class GuideRecommandPrenster {

    private GuideListView guideListView;
    private GuideRecommandModel guideRecommandModel;
    private Context context;
    /**
     * The last raw list body received from cache or network for the current call; it is reset to
     * null at the start of each getGuideRecommandList.
     */
    private String GuideRecommand;



    public GuideRecommandPrenster(GuideListView guideListView, Context context) {
        this.guideListView = guideListView;
        this.context = context;
        guideRecommandModel = new GuideRecommandModel();
    }

    public void getGuideRecommandList(final String accessToken) {
        // This progress indicator is hidden on success and on error.
        guideListView.showProgress();
        // Clearing the field first keeps a list left from an earlier call from being delivered
        // again if this call receives no body.
        GuideRecommand = null;

        guideRecommandModel.getGuideRecommandList(context,accessToken,new CommonCallbackAdapter(context) {

            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                GuideRecommand = result;
                // onSuccess only stores the body and hides progress; the list itself is parsed and
                // delivered later, in onFinished.
                guideListView.hideProgress();
                Log.e("TAG","推荐导游列表"+result);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                guideListView.hideProgress();
                guideListView.getGuideListfial();
                // A disconnected network gets the network-error toast; otherwise the failure is
                // reported as a timeout.
                if (!NetUtils.isConnected()) {
                    ToastUtils.showToast(context, "网络异常");
                } else {
                    ToastUtils.showToast(context, "网络请求超时");
                }


            }

            @Override
            public boolean onCache(String result) {
                GuideRecommand = result;
                // Returns false. A later network onSuccess overwrites this cached body, so
                // onFinished delivers the fresher one.
                return false;
            }

            @Override
            public void onFinished() {
                super.onFinished();
                // Runs after errors too; if neither cache nor network gave a body, GuideRecommand
                // is null and nothing is passed to the view.
                if (GuideRecommand != null) {
                    guideListView.getGuideListSucess(getGsonUtlis.getGson().fromJson(GuideRecommand, GuideListResult.class));
                }
            }
        });
    }

    public void getGuideBanner(final String accessToken) {
        // Banner results are parsed into BannerResult and sent to getBannerSucess. A failure
        // reports through the list's getGuideListfial and shows no toast.
        guideRecommandModel.getGuideBanner(accessToken,new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG","导游轮播"+result);
                guideListView.getBannerSucess(getGsonUtlis.getGson().fromJson(result, BannerResult.class));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                guideListView.getGuideListfial();


            }
        });
    }

}
