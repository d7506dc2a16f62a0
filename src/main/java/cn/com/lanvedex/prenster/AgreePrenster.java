/*
 * Sends a like for a trip through AgreeModel and tells DianZanView whether it took effect.
 */
package cn.com.lanvedex.prenster;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.DianZanResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.AgreeModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.DianZanView;

public class AgreePrenster {
    private DianZanView dianZanView;
    private AgreeModel agreeModel;
    private Context context;

    public AgreePrenster(DianZanView dianZanView, Context context) {
        this.dianZanView = dianZanView;
        this.context =context;
        agreeModel=new AgreeModel();
    }
    public void dianZan(String clientToken, String trip_id){
        agreeModel.dianZan(clientToken,trip_id,new CommonCallbackAdapter(context){
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                Log.e("TAG", "行程点赞"+s);
                // One exact reply text, code 0 with a fixed message, means the like was already
                // given and is reported as a failure with that same message; any other reply,
                // including other error codes, is parsed as a DianZanResult and reported as
                // success.
                if (s.equals("{\"code\":0,\"message\":\"点过了\",\"data\":\"\"}")){
                    dianZanView.agreefial("点过了");
                }else {
                    dianZanView.agreeSucess(getGsonUtlis.getGson().fromJson(s,DianZanResult.class));
                }
            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {
                super.onError(throwable, isOnCallback);
                throwable.printStackTrace();
                dianZanView.agreefial("点赞失败");
            }
        });
    }
}
