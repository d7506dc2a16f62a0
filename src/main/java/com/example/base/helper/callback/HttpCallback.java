/*
 * Turns a JSON response string into a typed result, routed by its integer "code": 1 deserialises
 * the whole body into the subclass's type argument and calls onSuccess. Codes -100, -101 and -102
 * show the message and post "logout" on LiveEventBus, while 500 and other codes show a toast and
 * call onFailed. Any exception, whether from a body without "code", from parsing or from inside
 * onSuccess, ends in onException with the raw text.
 */
package com.example.base.helper.callback;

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

public abstract class HttpCallback<Result> implements IHttpCallback {

    public abstract void onSuccess(Result def);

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

            // LONG_OR_DOUBLE makes numbers read into untyped Object fields come out as Long when
            // whole (3) and Double otherwise (3.5).
            Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
            JSONObject object = new JSONObject(result);
            if (object.getInt("code") == 1) {
                Type type = analysisClazzInfo(this);
                // A Type is never a List instance, so this branch never runs and type stays the
                // declared type argument, generic or not.
                if (type instanceof List) {
                    type = new TypeToken<Result>() {
                    }.getType();
                }
                // The entire body, code and message included, is mapped onto the type, so for
                // {"code":1,"data":{...}} the class needs its own data field.
                Result data = gson.fromJson(result, type);
                onSuccess(data);
            } else if (object.getInt("code") == -100 || object.getInt("code") == -101 || object.getInt("code") == -102) {
                XToast.showToast(object.optString("message"));
                // These codes never reach onFailed here; callers see only the logout event.
                LiveEventBus.get("logout").post("logout");
            } else if (object.getInt("code") == 500) {
                XToast.showToast("服务器开小差了");
                onFailed("服务器开小差了");
            } else {
                XToast.showToast(object.optString("message"));
                onFailed(object.optString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            onException(result);
        }
    }

    /**
     * Needs a direct subclass such as new HttpCallback<Foo>(){}; the type argument is returned
     * whole, so a parameterized one such as List<Foo> works too.
     */
    private Type analysisClazzInfo(Object object) {
        return ((ParameterizedType) object.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }


}
