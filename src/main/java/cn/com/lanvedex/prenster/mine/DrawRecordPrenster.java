/*
 * Fetches withdrawal records for a client token. It hands the view a RecordResult parsed by the
 * shared Gson, or calls the view's failure method after the adapter's base error handling. No
 * progress indicator is used here.
 */
package cn.com.lanvedex.prenster.mine;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.RecordResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.mine.DrawRecordModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.RecordView;

public class DrawRecordPrenster    {
    private RecordView recordView;
    private Context context;
    private DrawRecordModel drawRecordModel;

    public DrawRecordPrenster(RecordView recordView, Context context) {
        this.recordView = recordView;
        this.context = context;
        drawRecordModel = new DrawRecordModel();
    }
    public void record(String clientToken) {
        // The anonymous adapter captures recordView, so results go to the view passed at
        // construction.
        drawRecordModel.record(clientToken, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG","提现记录"+result);
                recordView.getRecordSucess(getGsonUtlis.getGson().fromJson(result,RecordResult.class));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // Called after super.onError, so the base handling runs first.
                recordView.getRecordFial();
            }
        });
    }
}
