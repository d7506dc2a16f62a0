/*
 * Sends a collect request for an object id and type through CollectModel and reports the parsed
 * Result or a failure to EvaluteView.
 */
package cn.com.lanvedex.prenster;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.CollectModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.EvaluteView;

public class CollectPrenster {
    private EvaluteView evaluteView;
    private CollectModel collectModel;
    private Context context;

    public CollectPrenster(EvaluteView evaluteView, Context context) {
        this.evaluteView = evaluteView;
        this.context=context;
        collectModel=new CollectModel();
    }
    public void collect(String obj_id, String userToken,int type){
        collectModel.collect(obj_id,userToken,type,new CommonCallbackAdapter(context){
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("TAG", "评论"+s);
                // Parsed directly: Gson yields null for empty text, which evaluteSucess then
                // receives, and malformed JSON throws from this callback instead of reaching
                // evalutefial.
                evaluteView.evaluteSucess(getGsonUtlis.getGson().fromJson(s,Result.class));
            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {
                super.onError(throwable, isOnCallback);
                // Only request errors reach evalutefial, which takes no message.
                evaluteView.evalutefial();
            }
        });
    }
}
