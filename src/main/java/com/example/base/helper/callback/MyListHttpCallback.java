/*
 * Parses a response whose data is a JSON array into a List of T, with T read from the subclass's
 * type argument. After code 1, data from ResultBaseBean is re-serialised, split into elements, and
 * each element is parsed as T before onSuccess receives the list. Failure codes behave as in
 * MyHttpCallback, except that the final branch calls onFailed without a toast; any exception goes
 * to onException with the raw body.
 */
package com.example.base.helper.callback;

import com.example.base.helper.ResultBaseBean;
import com.example.base.helper.interfaces.IHttpCallback;
import com.example.base.view.XToast;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public abstract class MyListHttpCallback<T> implements IHttpCallback {

    public abstract void onSuccess(List<T> def);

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
                // t comes from a Class<?> cast, so it is never a List and this branch is skipped.
                if (t instanceof List) {
                    t = new TypeToken<T>() {
                    }.getType();
                }
                List<T> list = new ArrayList<>();
                JsonParser parser = new JsonParser();  //创建JSON解析器
                // data must be an array: [{"id":1},{"id":2}] gives a two-element list and [] an
                // empty one, while an object or missing data makes getAsJsonArray throw and lands
                // in onException.
                JsonArray array = parser.parse(gson.toJson(baseBean.getData())).getAsJsonArray();  //将data转换成JsonArray数组

                for (JsonElement user : array) {  //遍历
                    list.add(gson.fromJson(user, t));  //将JsonArray对象转换成bean对象并且添加到list集合
                }
                onSuccess(list);
            } else if (object.getInt("code") == -100 || object.getInt("code") == -101 || object.getInt("code") == -102) {
                XToast.showToast(object.optString("message"));
                LiveEventBus.get("logout").post("logout");
                onFailed(object.getString("message"));
            } else if (object.getInt("code") == 500) {
                XToast.showToast("服务器开小差了");
                onFailed("服务器开小差了");
            } else {
                onFailed(object.getString("message"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            onException(result);
        }
    }

    /**
     * T must be a plain class; a parameterized argument such as List<Foo>, or a raw subclass,
     * fails this cast, and the exception is caught into onException.
     */
    private Class<?> analysisClazzInfo(Object object) {
        return (Class<?>) ((ParameterizedType) object.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }


}
