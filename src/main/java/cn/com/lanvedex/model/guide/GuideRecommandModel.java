/*
 * Fetches recommended guides through the guide search endpoint with fixed filter values, and loads
 * banner ads from the ad endpoint. Both requests are sent asynchronously and report to the
 * caller's callback.
 */
package cn.com.lanvedex.model.guide;

import android.content.Context;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.http.RequestParams;
import org.xutils.x;

public class GuideRecommandModel {

   /**
    * The Context is used only to find the app cache directory for the response cache.
    */
   public void getGuideRecommandList(Context context, String access_token,CommonCallbackAdapter callback){
       RequestParams entity = new RequestParams(SrvUrl.base_url_guide+"guider_search?");
       // The cache lifetime is 60*60*24*30 = 2,592,000 and the cache size limit is 1024*1024*10 =
       // 10,485,760.
       entity.setCacheMaxAge(60L * 60 * 24 * 30);
       entity.setCacheSize(1024 * 1024 * 10);
       entity.setCacheDirName(context.getCacheDir().getAbsolutePath());
       entity.addBodyParameter("access_token",access_token);
       // The date and age filters are sent but left empty, recommend is fixed to "1" and the order
       // is the default.
       entity.addBodyParameter("starttime","");
       entity.addBodyParameter("endtime","");
       entity.addBodyParameter("order","default");
       entity.addBodyParameter("minage","");
       entity.addBodyParameter("maxage","");
       entity.addBodyParameter("recommend","1");
       entity.setMaxRetryCount(2);
       entity.setConnectTimeout(30000);
       x.http().get(entity,callback);
   }
   public void getGuideBanner(String access_token, CommonCallbackAdapter callback) {
       RequestParams entity = new RequestParams(SrvUrl.server_api_url + "/ad/getad");
       entity.addBodyParameter("tag","dylb");
       entity.addBodyParameter("access_token", access_token);
       entity.setMaxRetryCount(2);
       entity.setConnectTimeout(30000);
       x.http().post(entity, callback);
   }
}
