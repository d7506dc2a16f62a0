/*
 * Base for HTTP callbacks whose mall response holds a JSON array in data, delivered as List<T>.
 * onHttpSuccess checks code, turns each array element into T using the subclass's type argument
 * and calls onSuccess. Any other code shows msg as a toast and passes it to onFailed, and parse
 * errors go to onException with the raw body.
 */
package cn.com.lanvedex.module.mall.utils;

import com.example.base.helper.interfaces.IHttpCallback;
import com.example.base.view.XToast;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public abstract class MyMallListHttpCallback<T> implements IHttpCallback {


    public abstract void onSuccess(List<T> result);

    @Override
    public void onHttpSuccess(InputStream inputStream) {

    }

    @Override
    public void onHttpSuccess(String result) {
        try {
            JSONObject jsonObject = new JSONObject(result);
            // getInt throws when code is missing, which sends the response to onException instead
            // of onFailed.
            if (jsonObject.getInt("code") == 1) {
                ResultMallBaseBean indexBean = new Gson().fromJson(result, ResultMallBaseBean.class);
                Gson gson = new Gson();
                Type type = analysisClazzInfo(this);
                if (type instanceof List) {
                    type = new TypeToken<T>() {
                    }.getType();
                }
                List<T> data = new ArrayList<>();
                String str = gson.toJson(indexBean.getData());
                JsonParser jsonParser = new JsonParser();
                // data must be an array; an object or null here throws and ends in onException. An
                // empty array yields an empty list passed to onSuccess.
                JsonArray arry = jsonParser.parse(str).getAsJsonArray();
                for (JsonElement element : arry) {
                    T item = gson.fromJson(element, type);
                    data.add(item);
                }
                onSuccess(data);
            } else {
                XToast.showToast(jsonObject.getString("msg"));
                // Unlike the exception path, onFailed receives only msg, not the whole body.
                onFailed(jsonObject.getString("msg"));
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
    private Class<?> analysisClazzInfo(Object object) {
        // The cast to Class means T must be a plain class such as Goods. A parameterized argument
        // like List<Goods> fails here and goes to onException.
        return (Class<?>) ((ParameterizedType) object.getClass().getGenericSuperclass())
                .getActualTypeArguments()[0];
    }
}
