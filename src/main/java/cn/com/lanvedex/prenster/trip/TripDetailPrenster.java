/*
 * Serves a trip detail screen. It loads the trip detail, pages its comments, posts a comment and
 * sends a like, all through one TripDetailModel built in the constructor. Each success callback
 * parses the raw string with the shared Gson into the bean the view method expects, and each error
 * calls the matching failure method on the TripDetailView. The like handling repeats the
 * exact-literal check in TripCommentAgreePrenster, so a changed server message must be matched in
 * both classes.
 */
package cn.com.lanvedex.prenster.trip;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.CommentResult;
import cn.com.lanvedex.bean.DianZanResult;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.bean.TripDetailResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.trip.TripDetailModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.TripDetailView;

public class TripDetailPrenster {
    private Context context;
    private TripDetailView tripDetailView;
    private TripDetailModel tripDetailModel;

    public TripDetailPrenster(TripDetailView tripDetailView,Context context) {
        this.tripDetailView = tripDetailView;
        this.context = context;
        tripDetailModel=new TripDetailModel();
    }

    /**
     * 获取行程详情
     * @param clientToken
     * @param trip_id
     */
    public void getTripList(String clientToken, String trip_id) {
        // Fetches one trip's detail through getTripDetail and parses it into TripDetailResult; no
        // list is involved.
        tripDetailModel.getTripDetail(clientToken, trip_id, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG","行程详情"+result);
                tripDetailView.getTripDetailSucess(getGsonUtlis.getGson().fromJson(result,TripDetailResult.class));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // The failure carries no flag or message.
                tripDetailView.getTripDetailfial();
            }
        });
    }

    /**
     * 发表评论
     * @param clientToken
     * @param trip_id
     * @param content
     */
    public void tripComment(String clientToken, String trip_id, String content) {
        tripDetailModel.tripComment(clientToken, trip_id, content, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG","行程评论"+result);
                // The comment response uses the generic Result bean, as in
                // TripCommentAgreePrenster.
                tripDetailView.commentSucess(getGsonUtlis.getGson().fromJson(result,Result.class));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                tripDetailView.commentfial();
            }
        });
    }

    /**
     * 获取行程评论列表
     * @param clientToken
     * @param trip_id
     * @param page
     */
    public void getTripComment(final boolean isLoadMore, String clientToken, String trip_id, int page) {
        // isLoadMore stays out of the request and is echoed to both success and failure, so the
        // view gets back the flag it sent for that page.
        tripDetailModel.getTripComment(clientToken, trip_id, page, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG","行程评论列表"+result);
                tripDetailView.getCommentListSucess(isLoadMore,getGsonUtlis.getGson().fromJson(result,CommentResult.class));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                tripDetailView.getCommentListfial(isLoadMore);
            }
        });
    }

    /**
     * 行程点赞
     * @param clientToken
     * @param trip_id
     */
    public void tripDianZan(String clientToken, String trip_id){
        tripDetailModel.tripDianZan(clientToken, trip_id, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG","行程点赞"+result);
                // Only a body identical to this literal is treated as already liked; anything
                // else, including the same JSON written differently, is parsed as DianZanResult.
                if (result.equals("{\"code\":0,\"message\":\"点过了\",\"data\":\"\"}")) {
                    tripDetailView.agreefial("点过了");
                } else {
                    tripDetailView.agreeSucess(getGsonUtlis.getGson().fromJson(result,DianZanResult.class));

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // printStackTrace writes to standard error before the view gets the fixed failure
                // text.
                ex.printStackTrace();
                tripDetailView.agreefial("点赞失败");
            }
        });
    }

}
