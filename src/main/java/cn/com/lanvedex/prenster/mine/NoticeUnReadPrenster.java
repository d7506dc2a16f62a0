/*
 * Asks the server how many notices are unread for a client token and reports the answer to the
 * view. On success the view gets a NoticeUnReadReslut parsed by the shared Gson; on error it gets
 * the unread-failure callback. The model is created once in the constructor and reused for every
 * call.
 */
package cn.com.lanvedex.prenster.mine;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.NoticeUnReadReslut;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.mine.NoticeUnReadModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.NoticeUnReadView;

public class NoticeUnReadPrenster {

    private NoticeUnReadView noticeUnReadView;
    private Context context;
    private NoticeUnReadModel noticeUnReadModel;

    public NoticeUnReadPrenster(NoticeUnReadView noticeUnReadView, Context context) {
        this.noticeUnReadView = noticeUnReadView;
        this.context = context;
        noticeUnReadModel = new NoticeUnReadModel();
    }

    /**
     * Each call starts a fresh request with its own adapter, and each one notifies the view when
     * it completes.
     */
    public void getUnReadMessageCount(String clientToken) {
        noticeUnReadModel.getUnReadMessageCount(clientToken, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG", "未读消息个数" + result);
                noticeUnReadView.getUnReadSucess(getGsonUtlis.getGson().fromJson(result,NoticeUnReadReslut.class));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // Logged after the base handling and before the view callback.
                Log.e("TAG", "未读消息个数onError");
                noticeUnReadView.getUnReadFial();
            }

        });
    }
}
