package com.example.base.helper.callback;

import android.util.Log;

import com.example.base.helper.interfaces.IHttpCallback;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Parses the body directly with no "code" check, for endpoints that return the object without the
 * usual envelope.
 */
public abstract class NoCodeHttpCallBack<Result> implements IHttpCallback {
    public abstract void onSuccess(Result def);

    @Override
    public void onHttpSuccess(InputStream in) {

    }

    @Override
    public void onFailed(String error) {
        Log.e("onFailed", "onFailed: " + error);
    }

    @Override
    public void onHttpSuccess(String result) {
        try {

            Gson gson = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
            Type type = analysisClazzInfo(this);
            // Never true since a Type is not a List; the declared type argument, generic or not, is
            // used.
            if (type instanceof List) {
                type = new TypeToken<Result>() {
                }.getType();
            }
            Result data = gson.fromJson(result, type);
            onSuccess(data);
        } catch (Exception e) {
            e.printStackTrace();
            // Unlike the other callbacks, this passes the exception rather than the raw body, and
            // by default only logs it.
            onException(e);
        }
    }

    public void onException(Exception e) {
        Log.e("onException", "onException: " + e.toString());
    }

    private Type analysisClazzInfo(Object object) {
        // The cast fails for raw subclasses, and that exception escapes outside the try block.
        return ((ParameterizedType) object.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
