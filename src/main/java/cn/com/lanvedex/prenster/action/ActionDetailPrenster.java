/*
 * Fetches an activity's detail and the user's sign status through ActionDetailModel, and passes
 * the parsed results to an ActionDetailView. Each request uses an OkhttpCallBack whose response
 * handler runs the base handling first. It then parses the body with the shared Gson and posts the
 * view call to the UI thread through an Activity cast of the context. The context given to the
 * constructor must therefore be an Activity, or the cast throws ClassCastException.
 */
package cn.com.lanvedex.prenster.action;

import android.app.Activity;
import android.content.Context;

import cn.com.lanvedex.bean.ActionDetailResult;
import cn.com.lanvedex.bean.SignResult;
import cn.com.lanvedex.http.OkhttpCallBack;
import cn.com.lanvedex.model.action.ActionDetailModel;
import cn.com.lanvedex.prenster.BasePresenter;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.ActionDetailView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class ActionDetailPrenster extends BasePresenter<ActionDetailModel> {
    private ActionDetailView actionDetailView;

    public ActionDetailPrenster(ActionDetailView actionDetailView, Context context) {
        super(context);
        this.actionDetailView = actionDetailView;
    }

    /**
     * The view gets isSign only when the body differs from one exact literal, a code-1 response
     * with null data. On that exact text nothing is called at all. The check compares raw strings,
     * so a body with other spacing or field order is parsed and reported.
     */
    public void getIsSign(String clientToken, String activity_id) {
        getModel().getIsSign(clientToken, activity_id, new OkhttpCallBack(getContext()) {
            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
            }

            @Override
            public void onResponse(final Call call, Response response) throws IOException {
                super.onResponse(call, response);
                if (!result.equals("{\"code\":1,\"message\":\"成功\",\"data\":null}")) {
                    ((Activity) getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            actionDetailView.isSign(getGsonUtlis.getGson().fromJson(result, SignResult.class));
                        }
                    });
                }

            }
        });
    }
    /**
     * Unlike getIsSign, every response reaches actionDetail without any check of the body. On
     * failure only the base handling runs and the view gets no call.
     */
    public void getActionDetail(String clientToken,String activity_id){
        getModel().getActionDetail(clientToken, activity_id, new OkhttpCallBack(getContext()) {
            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                super.onResponse(call, response);
                ((Activity)getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        actionDetailView.actionDetail(getGsonUtlis.getGson().fromJson(result,ActionDetailResult.class));
                    }
                });
            }
        });
    }

    /**
     * Supplies the ActionDetailModel for this presenter, built on the same context.
     */
    @Override
    protected ActionDetailModel bindModel() {
        return new ActionDetailModel(getContext());
    }
}
