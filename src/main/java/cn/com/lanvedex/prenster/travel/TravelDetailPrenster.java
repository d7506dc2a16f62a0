/*
 * Drives a travel-note detail screen: each public method hands its request to a TravelDetailModel
 * built once in the constructor. Each callback parses the raw response string with the shared Gson
 * instance into a result bean and passes it to the TravelDetailView. The Context is held for the
 * presenter's life and given to every CommonCallbackAdapter. No request state is kept between
 * calls, so the methods are independent and may run at the same time.
 */
package cn.com.lanvedex.prenster.travel;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.CommentTravelResult;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.bean.TravelDetailResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.travel.TravelDetailModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.TravelDetailView;

public class TravelDetailPrenster {
    private Context context;
    private TravelDetailView travelDetailView;
    /**
     * Created once in the constructor and reused by every request method, so all four calls share
     * one model instance.
     */
    private TravelDetailModel travelDetailModel;

    public TravelDetailPrenster(TravelDetailView travelDetailView, Context context) {
        this.travelDetailView = travelDetailView;
        this.context = context;
        travelDetailModel = new TravelDetailModel();
    }

    /**
     * 获取评论列表
     * @param isLoadMore
     * @param clientToken
     * @param page
     */
    public void getCommentList(final boolean isLoadMore,String clientToken,int page,String travel_id) {
        // isLoadMore is not sent to the model; it is captured by the callback and returned
        // unchanged with success or failure, so the view gets back the same flag it passed in for
        // that page.
        travelDetailModel.getCommentList(clientToken, page,travel_id, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                // Superclass handling runs before the view is told. A body that is not valid JSON
                // makes Gson throw a JsonSyntaxException here, so the view callback is not
                // reached.
                super.onSuccess(result);
                Log.e("TAG","游记评论列表"+result);
                travelDetailView.getCommnetListSucess(isLoadMore,getGsonUtlis.getGson().fromJson(result,CommentTravelResult.class));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // Failure is reported with only the flag, without the exception.
                travelDetailView.getCommnetListfial(isLoadMore);
            }
        });
    }

    /**
     * 发表游记评论
     * @param content
     */
    public void commentTravel(String clientToken,String travel_id,String content){
        travelDetailModel.commentTravel(clientToken, travel_id, content,new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG","发表评论"+result);
                travelDetailView.commentSucess(getGsonUtlis.getGson().fromJson(result,Result.class));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                travelDetailView.commentFial();
            }
        });
    }

    /**
     * 获取游记详情
     * @param clientToken
     * @param travel_id
     */
    public void travelDetail(String clientToken,String travel_id){
        // The dialog opens before the request is made and is closed on both the success and error
        // paths, so each outcome path must keep its hide call or the dialog stays up.
        travelDetailView.showTravelDetailDialog();
        travelDetailModel.travelDetail(clientToken, travel_id, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG","游记详情"+result);
                // Closed before the parsed detail is delivered, so the view receives the data with
                // the dialog already dismissed.
                travelDetailView.hideTravelDetailDialog();
                travelDetailView.getTravelDetailSucess(getGsonUtlis.getGson().fromJson(result,TravelDetailResult.class));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                travelDetailView.hideTravelDetailDialog();
            }
        });
    }

    /**
     * 点赞
     * @param clientToken
     * @param travel_id
     */
    public void agree(String clientToken,String travel_id){
        travelDetailModel.agree(clientToken, travel_id, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG","游记点赞"+result);
                // The response is parsed into the generic Result bean, the same type used for
                // comment posting.
                travelDetailView.agreeSucess(getGsonUtlis.getGson().fromJson(result,Result.class));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
            }
        });
    }
}
