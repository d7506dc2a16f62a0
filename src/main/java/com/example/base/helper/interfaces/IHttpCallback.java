/*
 * Receives an HTTP outcome: failure text, a body string, or a body stream.
 */
package com.example.base.helper.interfaces;

import java.io.InputStream;

public interface IHttpCallback {
     void onFailed(String callbackJson);
     void onHttpSuccess(String result);
     void onHttpSuccess(InputStream inputStream);
}
