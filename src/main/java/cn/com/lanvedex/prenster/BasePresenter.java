/*
 * Base for presenters that own one model, created by the subclass, together with a Gson instance
 * and the Context.
 */
package cn.com.lanvedex.prenster;

import android.content.Context;

import cn.com.lanvedex.model.BaseModel;

import com.google.gson.Gson;

public abstract class BasePresenter<M extends BaseModel> {
    protected M model;
    protected Gson gson;
    protected Context context;

    public interface OnUiThreadListener<T> {
        void onSuccess(T t);
        void onFailed(String error);
    }

    /**
     * context is assigned before bindModel runs because the subclass bindModel implementations
     * call getContext() to build their model.
     */
    protected BasePresenter(Context context) {
        this.context = context;
        gson = new Gson();
        model = bindModel();
    }

    protected abstract M bindModel();

    public Context getContext() {
        return context;
    }

    public Gson getGson() {
        return gson;
    }

    public M getModel() {
        return model;
    }
}
