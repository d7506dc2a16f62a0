/*
 * Posts comments on a trip and sends likes for it, reporting to a TripCommentAgreeView. Both
 * requests go through a TripDetailModel created in the constructor. Like responses are checked
 * against one literal body before parsing, so the view gets either a parsed DianZanResult or a
 * failure message string.
 */
package cn.com.lanvedex.prenster.trip;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.DianZanResult;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.trip.TripDetailModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.TripCommentAgreeView;

public class TripCommentAgreePrenster {
    private Context context;
    private TripCommentAgreeView tripCommentAgreeView;
    private TripDetailModel tripDetailModel;

    public TripCommentAgreePrenster(TripCommentAgreeView tripCommentAgreeView, Context context) {
        this.tripCommentAgreeView = tripCommentAgreeView;
        this.context = context;
        tripDetailModel = new TripDetailModel();
    }

    /**
     * 发表评论
     *
     * @param clientToken
     * @param trip_id
     * @param content
     */
    public void tripComment(String clientToken, String trip_id, String content) {
        // The comment response is parsed into the generic Result; a failure reaches the view as
        // commentfial with no detail.
        tripDetailModel.tripComment(clientToken, trip_id, content, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG", "行程评论" + result);
                tripCommentAgreeView.commentSucess(getGsonUtlis.getGson().fromJson(result, Result.class));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                tripCommentAgreeView.commentfial();
            }
        });
    }

    /**
     * 行程点赞
     *
     * @param clientToken
     * @param trip_id
     */
    public void tripDianZan(String clientToken, String trip_id) {
        tripDetailModel.tripDianZan(clientToken, trip_id, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG", "行程点赞" + result);
                // The whole body must equal this literal character for character. A response with
                // the same meaning but different spacing or key order falls through and is parsed
                // as DianZanResult.
                if (result.equals("{\"code\":0,\"message\":\"点过了\",\"data\":\"\"}")) {
                    tripCommentAgreeView.agreefial("点过了");
                } else {
                    tripCommentAgreeView.agreeSucess(getGsonUtlis.getGson().fromJson(result, DianZanResult.class));

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                ex.printStackTrace();
                // A transport error gives the view a fixed message that differs from the
                // already-liked text, after the stack trace is printed.
                tripCommentAgreeView.agreefial("点赞失败");
            }
        });
    }
}
