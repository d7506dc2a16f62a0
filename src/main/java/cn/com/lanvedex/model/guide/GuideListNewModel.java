/*
 * Wraps three guide requests: a filtered guide search posted with optional age and sex filters, a
 * GET for the rating list, and a GET name search on the same search endpoint. Each call returns at
 * once, and its result arrives asynchronously through the supplied callback.
 */
package cn.com.lanvedex.model.guide;

import android.text.TextUtils;
import android.util.Log;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class GuideListNewModel {

    public void getGuideList(String access_token, String starttime, String endtime, String order, int minage, int maxage, String sex, String recommend, CommonCallbackAdapter callback) {
        RequestParams entity = new RequestParams(SrvUrl.base_url_guide + "guider_search?");
        entity.addBodyParameter("access_token", access_token);
        entity.addBodyParameter("starttime", starttime);
        entity.addBodyParameter("endtime", endtime);
        Log.e("TAG","minage:"+ minage+"----maxage:"+maxage+"-------order:"+order+"---sex:"+sex+"---ratingid:"+recommend);
        entity.addBodyParameter("order", order);
        entity.addBodyParameter("ratingid", recommend);

        // age range is only sent when at least one bound is set
        if (minage>0||maxage>0){
            // Both bounds go out together once either is positive, so minage 20 with maxage 0
            // sends "20" and "0", and the zero reaches the server as given.
            entity.addBodyParameter("minage", minage+"");
            entity.addBodyParameter("maxage", maxage+"");
        }
        // A null or empty sex leaves the parameter out instead of sending an empty value.
        if (!TextUtils.isEmpty(sex)){
            entity.addBodyParameter("sex", sex);
        }

        entity.setMaxRetryCount(2);
        entity.setConnectTimeout(30000);
        // This search is sent as POST, while the other two methods here use GET.
        x.http().post(entity, callback);
    }

    public void getRatingList(String access_token,CommonCallbackAdapter callback){
        RequestParams entity = new RequestParams(SrvUrl.base_url_guide + "getAllRating?");
        entity.addBodyParameter("access_token", access_token);
        entity.setMaxRetryCount(2);
        entity.setConnectTimeout(30000);
        x.http().get(entity, callback);
    }

    public void searchGuideList(String access_token,String name,CommonCallbackAdapter callback) {
        RequestParams entity = new RequestParams(SrvUrl.base_url_guide + "guider_search?");
        entity.addBodyParameter("access_token", access_token);
        entity.addBodyParameter("name", name);
        // The name search always uses the "default" order and sends no date, age or rating
        // filters.
        entity.addBodyParameter("order", "default");
        entity.setMaxRetryCount(2);
        entity.setConnectTimeout(30000);
        x.http().get(entity, callback);
    }
}
