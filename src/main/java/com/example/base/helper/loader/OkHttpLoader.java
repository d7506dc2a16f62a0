/*
 * Implements IHttpLoader on OkHttp. Every public method builds a Request, enqueues it on the
 * shared static client, and returns at once. The outcome is relayed to the IHttpCallback through a
 * static XHandler created with the main looper, while the network work and body reading stay on
 * OkHttp's worker threads. GETs append URL-encoded query parameters. POSTs send a form or
 * multipart body with a Basic authorization header built from a fixed credential string. Failures
 * report the exception text or the HTTP status message; success reports the body as a string, or
 * for download as a buffered stream.
 */
package com.example.base.helper.loader;

import android.os.Looper;
import android.util.Log;

import com.example.base.helper.interfaces.IHttpCallback;
import com.example.base.helper.interfaces.IHttpLoader;
import com.example.base.helper.tool.XHandler;
import com.example.base.tools.Base64;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpLoader implements IHttpLoader {
    /**
     * Shared by all instances and null until the first OkHttpLoader is built; each constructor
     * call replaces it, so every instance's requests go through the most recently created client.
     */
    private static OkHttpClient mOkHttpClient;
    /**
     * Public and static, so every loader and any other code that posts to it share one queue on
     * the main looper; the callbacks below run there in the order they were posted.
     */
    public static XHandler handler = new XHandler(Looper.getMainLooper());
    /**
     * Every uploaded file part is labelled image/png, whatever the file actually holds.
     */
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/png");
    public OkHttpLoader() {
        // 创建OkHttpClient实例
        mOkHttpClient = new OkHttpClient();
    }
    /**
     * With params null the URL is used as is; an empty, non-null map still appends a lone '?'. The
     * GET is then enqueued, and its result reaches callback on the main thread.
     */
    public void get(String url, Map<String,Object> params, int access_TOKEN, IHttpCallback callback) {
        //支持多个参数传递
        if(params!=null){
            // Values are URL-encoded and a trailing '&' is left; for {a=1} the
            // URL becomes url?a=1&.
            String append = "?";
            for(Map.Entry<String,Object> map : params.entrySet()){
                append+=map.getKey()+"="+encodeQuery(map.getValue())+"&";
            }
            // The query is appended blindly, so url is expected to carry no query of its own.
            url+=append;
        }

        Log.d("http=====","====================start====================");
        Log.d("http=====","get: url "+url);
        Request request = new Request.Builder()
                .url(url)
                .build();
        // enqueue returns immediately; onFailure and onResponse run later on an OkHttp dispatcher
        // thread, not on the caller's thread.
        mOkHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override//失败
            public void onFailure(Call call, IOException e) {
                Log.d("http=====","get:  onFailure   "+e.toString());
                // Connection, timeout and cancellation errors arrive here as the IOException's
                // text.
                handler.post(()-> callback.onFailed(e.toString()) );
            }
            @Override//成功
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // string() reads the whole body into memory and closes it, which must happen
                    // here off the main thread; a missing body throws before any callback is
                    // posted.
                    String string = Objects.requireNonNull(response.body()).string();

                    Log.d("http=====","get: onResponse "+string);
                    handler.post(()-> callback.onHttpSuccess(string) );

                    Log.d("http=====","====================end====================");
                }else {
                    Log.d("http=====","get:  Failure"+response.message());
                    // Non-2xx codes land here with only the reason phrase, which is empty for
                    // HTTP/2 responses, so the receiver may get an empty string.
                    handler.post(()-> callback.onFailed(response.message()) );

                    Log.d("http=====","====================end====================");
                }
            }
        });

    }
    /**
     * params must be non-null, since keySet() is called before any request exists. Each value is
     * sent as String.valueOf, so a null value is posted as the text null, for example id=null.
     */
    public void post(String url, Map<String,Object> params, int access_TOKEN, final IHttpCallback callbackInner) {
        Log.d("http=====","====================start====================");

        Log.d("http=====","post: url "+url);
        FormBody.Builder builder = new FormBody.Builder();
        Set<String> keySet = params.keySet() ;
        for (String key : keySet) {
            Object s1 = params.get(key);
            builder.add(key, String.valueOf(s1));
            Log.d("http=====","post: params key:"+key+"  value:"+s1);
        }
        String authCode = null;
        try {
            // The Basic credential is the Base64 of a fixed id:secret string and is rebuilt on
            // every call.
            authCode = Base64.encode("your_client_id:your_client_secret".getBytes("UTF-8"));

        } catch (UnsupportedEncodingException e) {
            // Every Java platform supports UTF-8, so this branch only satisfies the checked
            // exception.
            throw new RuntimeException(e);
        }

        final Request request = new Request.Builder()
                .addHeader("Content-Type","application/x-www-form-urlencoded")
                .addHeader("authorization","Basic " + authCode)
                .post(builder.build())
                .url(url)
                .build();

        mOkHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("http=====","post:  onFailure   "+e.toString());
                handler.post(()-> callbackInner.onFailed(e.toString()) );
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {

                    String string = Objects.requireNonNull(response.body().string());

                    Log.d("http=====","post: onResponse"+string);
                    handler.post(()-> callbackInner.onHttpSuccess(string) );

                    Log.d("http=====","====================end====================");
                } else {
                    Log.d("http=====","post:  Failure"+response.message());
                    handler.post(()-> callbackInner.onFailed(response.message()) );

                    Log.d("http=====","====================end====================");
                }
            }
        });
    }
    /**
     * Sends an empty form body with the same Basic header, so only the URL carries information;
     * getBytes() here uses the platform default charset.
     */
    public void post(String url, int access_TOKEN, final IHttpCallback callbackInner) {

        FormBody.Builder builder = new FormBody.Builder();
        String authCode = Base64.encode("your_client_id:your_client_secret".getBytes());
        final Request request = new Request.Builder()
                .addHeader("Content-Type","application/x-www-form-urlencoded")
                .addHeader("authorization","Basic " + authCode)
                .post(builder.build())
                .url(url)
                .build();
        Log.d("http=====","====================start====================");
        Log.d("http=====","post: url "+url);
        mOkHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("http=====","post:  onFailure  "+e.toString());
                handler.post(()-> callbackInner.onFailed(e.toString()) );
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String string = Objects.requireNonNull(response.body()).string();

                    Log.d("http=====","post: onResponse"+string);
                    handler.post(()-> callbackInner.onHttpSuccess(string) );
                } else {
                    Log.d("http=====","post:  Failure  "+response.message());
                    handler.post(()-> callbackInner.onFailed(response.message()) );
                }
                Log.d("http=====","====================end====================");

            }
        });
    }

    /**
     * Same flow as the four-argument get: a null params map leaves the URL untouched, and an empty
     * map adds a lone '?'.
     */
    @Override
    public void get(String url, Map<String, Object> params, IHttpCallback callback) {
        //支持多个参数传递
        if(params!=null){
            String append = "?";
            for(Map.Entry<String,Object> map : params.entrySet()){
                append+=map.getKey()+"="+encodeQuery(map.getValue())+"&";
            }
            url+=append;
        }
        final IHttpCallback callbackInner = callback;

        Log.d("http=====","====================start====================");
        Log.d("http=====","get: url "+url);
        Request request = new Request.Builder()
                .url(url)
                .build();
        mOkHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override//失败
            public void onFailure(Call call, IOException e) {
                Log.d("http=====","get:  onFailure   "+e.toString());
                handler.post(()-> callbackInner.onFailed(e.toString()) );
            }
            @Override//成功
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String string = Objects.requireNonNull(response.body()).string();

                    Log.d("http=====","get: onResponse "+string);
                    handler.post(()-> callbackInner.onHttpSuccess(string) );

                    Log.d("http=====","====================end====================");
                }else {
                    Log.d("http=====","get:  Failure"+response.message());
                    handler.post(()-> callbackInner.onFailed(response.message()) );

                    Log.d("http=====","====================end====================");
                }
            }
        });
    }

    @Override
    public void post(String url, Map<String, Object> params, final IHttpCallback callbackInner) {
        Log.d("http=====","====================start====================");

        Log.d("http=====","post: url "+url);
        FormBody.Builder builder = new FormBody.Builder();
        Set<String> keySet = params.keySet() ;
        for (String key : keySet) {
            Object s1 = params.get(key);
            builder.add(key, String.valueOf(s1));
            Log.d("http=====","post: params key:"+key+"  value:"+s1);
        }
        String authCode = null;
        try {
            authCode = Base64.encode("your_client_id:your_client_secret".getBytes("UTF-8"));

        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }

        final Request request = new Request.Builder()
                .addHeader("Content-Type","application/x-www-form-urlencoded")
                .addHeader("authorization","Basic " + authCode)
                .post(builder.build())
                .url(url)
                .build();
        mOkHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("http=====","post:  onFailure   "+e.toString());
                handler.post(()-> callbackInner.onFailed(e.toString()) );
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {

                    String string = Objects.requireNonNull(response.body().string());

                    Log.d("http=====","post: onResponse"+string);
                    handler.post(()-> callbackInner.onHttpSuccess(string) );

                    Log.d("http=====","====================end====================");
                } else {
                    Log.d("http=====","post:  Failure"+response.message());
                    handler.post(()-> callbackInner.onFailed(response.message()) );

                    Log.d("http=====","====================end====================");
                }
            }
        });
    }

    /**
     * Builds a multipart form where params may be null and each file becomes its own part under
     * the shared field name filesName, carrying the file's own name. If both params and files are
     * null or empty, MultipartBody's build() throws IllegalStateException before anything is sent.
     */
    @Override
    public void postFiles(String url, Map<String, Object> params, String filesName, List<File> files, IHttpCallback callback) {

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        if(params!=null){
            Set<String> keySet = params.keySet() ;
            for (String key : keySet) {
                Object s1 = params.get(key);
                builder.addFormDataPart(key, String.valueOf(s1));
                Log.d("http=====","post: params key:"+key+"  value:"+s1);
            }
        }
        if(files!=null){
            for (File f : files) {
                // The file is read when OkHttp writes the request, not here, so it must stay
                // readable until the upload finishes.
                builder.addFormDataPart(filesName,f.getName(),RequestBody.create(MEDIA_TYPE_PNG,f));
            }
        }
        MultipartBody requestBody = builder.build();
        final Request.Builder request= new Request.Builder();
        request.url(url);
        String authCode = Base64.encode("your_client_id:your_client_secret".getBytes());
        request.addHeader("Content-Type","application/x-www-form-urlencoded");
        request.addHeader("authorization","Basic " + authCode);
        request.post(requestBody);
        Request request1 = request.build();
        Log.d("http=====","====================start====================");

        Log.d("http=====","post: url "+url);
        mOkHttpClient.newCall(request1).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("http=====","post:  onFailure  "+e.toString());
                handler.post(()-> callback.onFailed(e.toString()) );
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String string = Objects.requireNonNull(response.body()).string();

                    Log.d("http=====","post: onResponse "+string);
                    handler.post(()-> callback.onHttpSuccess(string) );
                } else {
                    Log.d("http=====","post:  Failure  "+response.message());
                    handler.post(()-> callback.onFailed(response.message()) );
                }
                Log.d("http=====","====================end====================");

            }
        });
    }


    /**
     * Posts an empty form body with the Basic header; results are relayed exactly as in the other
     * POSTs.
     */
    @Override
    public void post(String url, IHttpCallback callback) {

        FormBody.Builder builder = new FormBody.Builder();
        String authCode = Base64.encode("your_client_id:your_client_secret".getBytes());
        final Request request = new Request.Builder()
                .addHeader("Content-Type","application/x-www-form-urlencoded")
                .addHeader("authorization","Basic " + authCode)
                .post(builder.build())
                .url(url)
                .build();
        Log.d("http=====","====================start====================");
        Log.d("http=====","post: url "+url);
        mOkHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("http=====","post:  onFailure  "+e.toString());
                handler.post(()-> callback.onFailed(e.toString()) );
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    String string = Objects.requireNonNull(response.body()).string();

                    Log.d("http=====","post: onResponse "+string);
                    handler.post(()-> callback.onHttpSuccess(string) );
                } else {
                    Log.d("http=====","post:  Failure  "+response.message());
                    handler.post(()-> callback.onFailed(response.message()) );
                }
                Log.d("http=====","====================end====================");
            }
        });
    }

    /**
     * A plain GET with no authorization header or parameters; unlike the other methods, success
     * delivers bytes rather than text.
     */
    @Override
    public void download(String url, IHttpCallback callback) {
        Request request = new Request.Builder()
                .get()
                .url(url)
                .build();
        mOkHttpClient.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("http=====","post:  onFailure  "+e.toString());
                handler.post(()-> callback.onFailed(e.toString()) );
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The body is read fully and closed here, off the main thread; the receiver
                    // gets an in-memory stream.
                    byte[] bytes = Objects.requireNonNull(response.body()).bytes();
                    InputStream inputStream = new ByteArrayInputStream(bytes);

                    Log.d("http=====","post: onResponse stream");
                    // Only the buffered stream is posted to the main thread.
                    handler.post(()-> callback.onHttpSuccess(inputStream) );

                } else {
                    Log.d("http=====","post:  Failure  "+response.message());
                    handler.post(()-> callback.onFailed(response.message()) );
                }
                Log.d("http=====","====================end====================");
            }
        });
    }

    private RequestBody appendBody(Map<String, Object> params) {
        FormBody.Builder builder = new FormBody.Builder();
        if (params != null && !params.isEmpty()) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                builder.add(entry.getKey(), entry.getValue().toString());
            }
        }
        return builder.build();
    }

    /**
     * Produces form-style URL encoding of the value's string form in UTF-8: a space becomes '+',
     * so {q=a b} yields q=a+b, and a null value becomes the text null.
     */
    private static String encodeQuery(Object value) {
        try {
            return URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }
    }

    private final Charset UTF8 = Charset.forName("UTF-8");
}
