/*
 * Fetches the score rules by posting the user token to the score detail path through xUtils,
 * retrying up to 2 times with a 30 second connect timeout.
 */
package cn.com.lanvedex.model;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.x;

public class ScoreRuleModel {
    public void getScoreRule(String userToken,CommonCallbackAdapter callback){
        final org.xutils.http.RequestParams entity = new org.xutils.http.RequestParams(SrvUrl.server_api_url+"/score/scoreDetail");
        entity.addBodyParameter("access_token",userToken );
        entity.setMaxRetryCount( 2 );
        entity.setConnectTimeout( 30 * 1000 );
        x.http().post( entity,callback );
    }
}
