/*
 * Builds the authentication values that request code attaches: the user token read from
 * preferences, and a client token held in Constant and refreshed through TokenUtils. Methods that
 * need a login compare TimeUtils' current time with the stored login "time". When that time has
 * passed, they open LoginActivity and return null. A client token is reused while it is at most
 * 3000 seconds old. Otherwise a fetch starts, and the JSON object being built is filled in later
 * by the listener, so a caller may get null or an object that gains keys after the method returns.
 */
package cn.com.lanvedex.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.activity.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenToBeanUtils {
    private Activity activity;
    private String clientToken;

    public TokenToBeanUtils(Activity activity){
        this.activity = activity;
    }

    /**
     * activity stays null here. Only getUserToken1 never touches it; getToken1 and gethotelToken
     * touch it only when a new client token must be fetched.
     */
    public TokenToBeanUtils(   ) {

    }

    /**
     * Opens LoginActivity and returns null once the current time passes the stored login time, and
     * with nothing stored the comparison is against 1. Otherwise it reads the "userToken"
     * preference, defaulting to "", into Constant.userToken and returns it, so an empty string can
     * come back. Unlike getToken, it does not call SPUtils.clear.
     */
    public String getUserToken(){
        TimeUtils timeUtils = new TimeUtils(activity);
        long time = timeUtils.getTime();
        long login_time = SPUtils.getLong(activity, "time", 1L);

        Log.e("TAG","TokenToBeanUtils 当前时间："+time+"登录时间:"+login_time);

        if(time > login_time){
            Intent intent = new Intent(activity,LoginActivity.class);
            activity.startActivity(intent);
            Log.e("TAG","TokenToBeanUtils 走的if");


            return null;
        }else {
            Log.e("TAG","TokenToBeanUtils 走的else");
            Constant.userToken = (String) SPUtils.getString(activity, "userToken", "");

            return Constant.userToken;
        }
    }

    /**
     * Reads only the in-memory Constant.userToken, with no expiry check, and turns an empty value
     * into null.
     */
    public String getUserToken1(){
        if(TextUtils.isEmpty(Constant.userToken)){
            Log.e("TAG","返回空");
            return null;
        }
        return Constant.userToken;
    }

    public JSONObject getToken(){
        TimeUtils timeUtils = new TimeUtils(activity);
        long time = timeUtils.getTime();
        long login_time = SPUtils.getLong(activity, "time", 1L);

        Log.e("TAG","TokenToBeanUtils 当前时间："+time+"登录时间:"+login_time);

        // When the login has expired, SPUtils.clear runs before the login screen opens.
        if(time > login_time){
            SPUtils.clear(activity);
            Intent intent = new Intent(activity,LoginActivity.class);
            activity.startActivity(intent);
            Log.e("TAG","TokenToBeanUtils 走的if");

            return null;
        }else {
            Log.e("TAG","TokenToBeanUtils 走的else");
            Constant.userToken = (String) SPUtils.getString(activity, "userToken", "");

            final JSONObject jsonObject = new JSONObject();
            // Age is measured in seconds. A token stored at 1000 and checked at 3900 is 2900 old,
            // which is at most 3000, so it is reused. Checked at 4001 it is 3001 old, so a new
            // token is fetched.
            if(!TextUtils.isEmpty(Constant.clientToken) && (System.currentTimeMillis() / 1000 - Constant.clientTokenTime) <= 3000) {
                clientToken = Constant.clientToken;
                try {
                    jsonObject.put("clientToken", Constant.clientToken);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else {
                // The fetch is asynchronous: until it has stored the new token there is none, so
                // null is returned below (callers skip their request).
                TokenUtils tokenUtils = new TokenUtils(activity);
                tokenUtils.getTokenFromServer(new TokenUtils.tokenSuccessListenter() {
                                                  @Override
                                                  public void tokenSuccess() {

                                                      try {
                                                          jsonObject.put("clientToken", Constant.clientToken);
                                                      } catch (JSONException e) {
                                                          e.printStackTrace();
                                                      }
                                                      clientToken = Constant.clientToken;
                                                  }

                                                  @Override
                                                  public void tokenFial() {

                                                  }
                                              }
                );
            }
            // This check runs after a fetch may already have started. An empty user token still
            // finishes the current activity and opens the login screen.
            if(TextUtils.isEmpty(Constant.userToken)){
                Intent intent1 = new Intent(activity,LoginActivity.class);
                activity.startActivity(intent1);
                activity.finish();
                Log.e("TAG","返回空222");
                return null;
            }
            try {
                jsonObject.put("userToken",Constant.userToken);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The object is returned only when it has clientToken; a userToken on its own is not
            // enough.
            return jsonObject.has("clientToken") ? jsonObject : null;
        }

    }
    /**
     * Follows the same steps as getToken and also adds scenic_id when it is not empty.
     */
    public JSONObject getToken2(String scenic_id){
        TimeUtils timeUtils = new TimeUtils(activity);
        long time = timeUtils.getTime();
        long login_time = SPUtils.getLong(activity, "time", 1L);

        Log.e("TAG","TokenToBeanUtils 当前时间："+time+"登录时间:"+login_time);

        if(time > login_time){
            SPUtils.clear(activity);
            Intent intent = new Intent(activity,LoginActivity.class);
            activity.startActivity(intent);
            Log.e("TAG","TokenToBeanUtils 走的if");

            return null;
        }else {
            Log.e("TAG","TokenToBeanUtils 走的else");
            Constant.userToken = (String) SPUtils.getString(activity, "userToken", "");

            final JSONObject jsonObject = new JSONObject();
            if(!TextUtils.isEmpty(Constant.clientToken) && (System.currentTimeMillis() / 1000 - Constant.clientTokenTime) <= 3000) {
                clientToken = Constant.clientToken;
                try {
                    jsonObject.put("clientToken", Constant.clientToken);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }else {
                TokenUtils tokenUtils = new TokenUtils(activity);
                tokenUtils.getTokenFromServer(new TokenUtils.tokenSuccessListenter() {
                    @Override
                    public void tokenSuccess() {

                        try {
                            jsonObject.put("clientToken", Constant.clientToken);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        clientToken = Constant.clientToken;
                    }

                    @Override
                    public void tokenFial() {

                    }
                }
                );
            }
            if(TextUtils.isEmpty(Constant.userToken)){
                Intent intent1 = new Intent(activity,LoginActivity.class);
                activity.startActivity(intent1);
                activity.finish();
                Log.e("TAG","返回空222");
                return null;
            }
            try {
                jsonObject.put("userToken",Constant.userToken);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if(!TextUtils.isEmpty(scenic_id)){
                try {
                    jsonObject.put("scenic_id",scenic_id);
                } catch (JSONException e) {
                    // Unlike the other puts, a failure here is rethrown as an unchecked exception
                    // rather than logged.
                    throw new RuntimeException(e);
                }
            }

            return jsonObject.has("clientToken") ? jsonObject : null;
        }

    }

    /**
     * Does no login check and puts Constant.userToken as it stands, which may be empty or null.
     */
    public JSONObject getToken1(){
        final JSONObject jsonObject = new JSONObject();
        if(!TextUtils.isEmpty(Constant.clientToken) && (System.currentTimeMillis() / 1000 - Constant.clientTokenTime) <= 3000) {
            clientToken = Constant.clientToken;
            try {
                jsonObject.put("clientToken", Constant.clientToken);
                jsonObject.put("userToken", Constant.userToken);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            TokenUtils tokenUtils = new TokenUtils(activity);
            // In the fetch branch the listener adds only clientToken; userToken is never added to
            // this object.
            tokenUtils.getTokenFromServer(new TokenUtils.tokenSuccessListenter() {
                                              @Override
                                              public void tokenSuccess() {

                                                  try {
                                                      jsonObject.put("clientToken", Constant.clientToken);
                                                  } catch (JSONException e) {
                                                      e.printStackTrace();
                                                  }
                                                  clientToken = Constant.clientToken;
                                              }

                                              @Override
                                              public void tokenFial() {

                                              }
                                          }
            );
        }
        // Always returns the object. While a fetch is pending it is empty, and the listener fills
        // this same instance later, so a caller holding it may see clientToken appear afterwards.
        return jsonObject;
    }

    /**
     * For calls that work without login. While a new client token is being fetched there is none,
     * and null is returned.
     */
    public JSONObject gethotelToken(){
        final JSONObject jsonObject = new JSONObject();
        if(!TextUtils.isEmpty(Constant.clientToken) && (System.currentTimeMillis() / 1000 - Constant.clientTokenTime) <= 3000) {
            clientToken = Constant.clientToken;
            try {
                // Both branches put the same values. When Constant.userToken is null, org.json's
                // put leaves no userToken key at all.
                if(Constant.userToken != null) {
                    Log.e("TAG","userToken不等于空   else");
                    jsonObject.put("clientToken", Constant.clientToken);
                    jsonObject.put("userToken", Constant.userToken);
                } else {
                    Log.e("TAG","userToken等于空   else");
                    jsonObject.put("clientToken", Constant.clientToken);
                    jsonObject.put("userToken", Constant.userToken);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else {
            TokenUtils tokenUtils = new TokenUtils(activity);
            tokenUtils.getTokenFromServer(new TokenUtils.tokenSuccessListenter() {
                            @Override
                            public void tokenSuccess() {
                                Log.e("TAG","TokenToBeanUtils不存在   tokenSuccess");

                                try {
                                    jsonObject.put("clientToken", Constant.clientToken);
                                    // After a fetch, userToken is always the empty string,
                                    // whatever Constant.userToken holds.
                                    jsonObject.put("userToken","");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                clientToken = Constant.clientToken;
                            }

                            @Override
                            public void tokenFial() {
                                Log.e("TAG","TokenToBeanUtils不存在   tokenFial");

                            }
                        }
            );
        }
        return jsonObject.has("clientToken") ? jsonObject : null;
    }

}
