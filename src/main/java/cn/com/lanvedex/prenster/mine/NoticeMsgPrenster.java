/*
 * Handles notification messages with two independent requests to NoticeMsgModel. The first is a
 * paged fetch: its parsed NoticeMsgResult, or its failure, goes to the view together with the
 * caller's isLoadMore flag. The second marks a single message as read, and its outcome is only
 * logged. Both share the model and context created in the constructor, and they need no particular
 * call order.
 */
package cn.com.lanvedex.prenster.mine;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.NoticeMsgResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.mine.NoticeMsgModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.NoticeMsgView;

public class NoticeMsgPrenster {
    private NoticeMsgView noticeMsgView;
    private Context context;
    private NoticeMsgModel noticeMsgModel;

    public NoticeMsgPrenster(NoticeMsgView noticeMsgView, Context context) {
        this.noticeMsgView = noticeMsgView;
        this.context = context;
        noticeMsgModel = new NoticeMsgModel();
    }
    /**
     * page and clientToken are forwarded to the model in the same order. isLoadMore never leaves
     * the presenter and is echoed back to the view.
     */
    public void getMessage(final boolean isLoadMore,int page, String clientToken) {
        noticeMsgModel.getSucess(page,clientToken, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG", "通知消息" + result);
                noticeMsgView.getSucess(isLoadMore,getGsonUtlis.getGson().fromJson(result, NoticeMsgResult.class));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // Echoing isLoadMore tells the view whether a first load or an appended page
                // failed.
                noticeMsgView.getFial(isLoadMore);
            }
        });
    }
    /**
     * The view is not told the outcome, so callers get no signal on whether message_id was marked
     * read.
     */
    public void setRead(String clientToken, String message_id) {
        noticeMsgModel.setRead(clientToken, message_id, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG", "已读成功");
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                Log.e("TAG", "已读失败");
                // Prints the stack trace after the base handling and the log line.
                ex.printStackTrace();

            }
        });
    }
}
