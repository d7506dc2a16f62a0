/*
 * Declares HTTP operations that report through IHttpCallback: GETs with query parameters, form
 * POSTs with or without parameters, a multipart upload of files under one field name, and a
 * download; some overloads also take an int access_TOKEN.
 */
package com.example.base.helper.interfaces;

import java.io.File;
import java.util.List;
import java.util.Map;

public interface IHttpLoader {
     void get(String url, Map<String,Object> params, int access_TOKEN, IHttpCallback callback);
     void post(String url, Map<String,Object> params, int access_TOKEN, IHttpCallback callback);
     void post(String url, int access_TOKEN, IHttpCallback callback);
     void get(String url, Map<String,Object> params, IHttpCallback callback);
     void post(String url, Map<String,Object> params, IHttpCallback callback);
     void postFiles(String url, Map<String,Object> params,String filesName, List<File> files, IHttpCallback callback);
     void post(String url, IHttpCallback callback);
     void download(String url, IHttpCallback callback);
}
