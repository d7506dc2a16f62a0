/*
 * Parses a successful HTTP text body into the subclass's T with Gson; the failure and stream hooks
 * do nothing unless a subclass overrides them.
 */
package com.example.base.helper.callback;

import com.example.base.helper.interfaces.IHttpCallback;
import com.google.gson.Gson;

import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Parses the whole body as T without checking its code; the caller reads the code itself. A body
 * that does not parse as T goes to onException as it is.
 */
public abstract class StreamCallback<T> implements IHttpCallback {

    public abstract void onSuccess(T result);

    public void onException(String result) {
    }

    @Override
    public void onFailed(String error) {
    }

    @Override
    public void onHttpSuccess(InputStream in) {
    }

    @Override
    public void onHttpSuccess(String result) {
        T data;
        try {
            // T is read from the direct superclass's type argument, so T must be named where the
            // subclass extends StreamCallback. Otherwise the cast throws and the body goes to
            // onException.
            Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            data = new Gson().fromJson(result, type);
        } catch (RuntimeException e) {
            onException(result);
            return;
        }
        // This call sits outside the try, so an exception thrown by onSuccess itself is not
        // mistaken for a parse error.
        onSuccess(data);
    }
}
