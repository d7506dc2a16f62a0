/*
 * Updates the signed-in user's profile through xUtils POSTs. Both methods read the token from the
 * static Constant.userToken at call time, so it must be set before either is called. Each allows 2
 * retries and a 30 second connect timeout.
 */
package cn.com.lanvedex.model;

import android.content.Context;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;

import org.xutils.x;

/**
 *修改昵称,头像
 */
public class MyInfoModel extends  BaseModel{
    public MyInfoModel(Context context) {
        super(context);
    }
    public void changeNickeName(String nickeName,CommonCallbackAdapter callbackAdapter){

        final org.xutils.http.RequestParams entity = new org.xutils.http.RequestParams(SrvUrl.server_api_url+"/user/updateUserinfo");
        entity.addBodyParameter("access_token", Constant.userToken);
        entity.addBodyParameter("nickname", nickeName);
        // sex is always sent as "0" by this method, whatever the user's current value.
        entity.addBodyParameter("sex", "0");
        entity.setMaxRetryCount( 2 );
        entity.setConnectTimeout( 30 * 1000 );
        x.http().post( entity,callbackAdapter );

    }
    public void uploadImg(String icon,CommonCallbackAdapter callbackAdapter){
        final org.xutils.http.RequestParams entity = new org.xutils.http.RequestParams(SrvUrl.server_api_url+"/User/uploadimage/");
        entity.addBodyParameter("access_token",Constant.userToken);
        // icon must be bare base64 JPEG data: the data URI prefix is added here, so a value that
        // already carries it would go out with the prefix twice.
        entity.addBodyParameter("headimg","data:image/jpeg;base64,"+icon);
        entity.setMaxRetryCount( 2 );
        entity.setConnectTimeout( 30 * 1000 );
        x.http().post( entity,callbackAdapter );
    }
}
