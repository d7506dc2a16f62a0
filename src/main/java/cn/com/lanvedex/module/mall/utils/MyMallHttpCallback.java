/*
 * Base for HTTP callbacks that unwrap a mall response envelope into one object of the subclass's
 * type argument. onHttpSuccess checks code, converts the data field into T through a Gson round
 * trip and calls onSuccess. Any other code shows msg as a toast and calls onFailed, and any
 * exception goes to onException.
 */
package cn.com.lanvedex.module.mall.utils;

import com.example.base.helper.interfaces.IHttpCallback;
import com.example.base.view.XToast;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

import org.json.JSONObject;

public abstract class MyMallHttpCallback<T> implements IHttpCallback {


    public abstract void onSuccess(T result);

    @Override
    public void onHttpSuccess(InputStream inputStream) {

    }

    @Override
    public void onHttpSuccess(String result) {
        try {
            JSONObject object = new JSONObject(result);
            // optInt gives 0 when code is missing, so such responses take the failure path, and
            // the whole body is passed to onFailed.
            if (object.optInt("code") == 1) {
                ResultMallBaseBean indexBean = new Gson().fromJson(result, ResultMallBaseBean.class);
                Gson gson = new Gson();
                // Serialising data back to JSON lets Gson rebuild it as T. For example,
                // {"code":1,"data":{...}} handled by a subclass of MyMallHttpCallback<Goods>
                // yields a Goods.
                String temp = gson.toJson(indexBean.getData());
                Type type = analysisClazzInfo(this);
                if (type instanceof List) {
                    type = new TypeToken<T>() {
                    }.getType();
                }
                T ent = gson.fromJson(temp, type);
                onSuccess(ent);
            } else {
                XToast.showToast(object.optString("msg"));
                onFailed(result);
            }
        } catch (Exception e) {
            e.printStackTrace();
            onException(result);
        }
    }

    public void onException(String msg) {

    }

    @Override
    public void onFailed(String msg) {

    }


    /**
     * 获取当前对象泛型信息
     *
     * @return 获取泛型中的class类型
     */
    private Type analysisClazzInfo(Object object) {
        // This needs a subclass that binds T directly, such as an anonymous new
        // MyMallHttpCallback<Goods>(){}; otherwise the cast throws and onException is called.
        return ((ParameterizedType) object.getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
    }
}
