/*
 * Like HttpCallback, but onSuccess receives only the response's data payload: after code 1 the
 * body is read into ResultBaseBean, and its data is re-serialised and parsed into T, taken from
 * the subclass's type argument. Codes -100, -101 and -102 toast, post "logout" and call onFailed;
 * 500 and other codes toast and call onFailed. Any exception, including one from onSuccess, goes
 * to onException with the raw body.
 */
package com.example.base.helper.callback;

import com.example.base.helper.ResultBaseBean;
import com.example.base.helper.interfaces.IHttpCallback;
import com.example.base.view.XToast;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

public abstract class MyHttpCallback<T> implements IHttpCallback {

    public abstract void onSuccess(T def);

    public void onException(String result) {

    }

    @Override
    public void onHttpSuccess(InputStream in) {

    }

    @Override
    public void onFailed(String error) {

    }

    @Override
    public void onHttpSuccess(String result) {
        try {
            JSONObject object = new JSONObject(result);
            if (object.getInt("code") == 1) {
                Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
                ResultBaseBean baseBean = gson.fromJson(result, ResultBaseBean.class);
                Type t = analysisClazzInfo(this);
                // Type is never a List instance, so this branch never runs; generic T such as
                // List<Foo> is already resolved as a full Type above.
                if (t instanceof List) {
                    t = new TypeToken<T>() {
                    }.getType();
                }
                // Round trip: whatever form ResultBaseBean holds data in, it is written back to
                // JSON and parsed as T, so {"code":1,"data":{"id":3}} yields a T built from
                // {"id":3}, and missing data gives "null" and so a null T.
                T data = gson.fromJson(gson.toJson(baseBean.getData()), t);
                onSuccess(data);
            } else if (object.getInt("code") == -100 || object.getInt("code") == -101 || object.getInt("code") == -102) {
                XToast.showToast(object.optString("message"));
                LiveEventBus.get("logout").post("logout");
                // Without a message, optString above shows an empty toast but getString here
                // throws, so after the logout event the call ends in onException, not onFailed.
                onFailed(object.getString("message"));
            } else if (object.getInt("code") == 500) {
                XToast.showToast("服务器开小差了");
                onFailed("服务器开小差了");
            } else {
                XToast.showToast(object.getString("message"));
                onFailed(object.getString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            onException(result);
        }
    }

    /**
     * Requires an anonymous or named subclass that fixes T; T is returned whole, generic or not.
     */
    private Type analysisClazzInfo(Object object) {
        return ((ParameterizedType) object.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }


}
