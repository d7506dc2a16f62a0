/*
 * Guards login-only actions: a non-empty stored user token returns true, while an empty or null
 * one opens LoginActivity and returns false.
 */
package cn.com.lanvedex.utils;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import cn.com.lanvedex.activity.LoginActivity;

public class LoginUtils {
    public static boolean isLogin(Activity activity){
        if (TextUtils.isEmpty(
                ShareUtils.getUserToken(activity))){
            activity.startActivity(new Intent(activity, LoginActivity.class));
            return false;
        }
        return true;
    }
}
