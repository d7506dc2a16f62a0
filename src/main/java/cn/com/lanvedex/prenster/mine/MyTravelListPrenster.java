/*
 * Loads one page of the user's travel notes and passes the view a MyTravelListResult parsed with
 * the shared Gson. The isLoadMore flag never reaches the model. It is carried through to both view
 * callbacks, success and failure.
 */
package cn.com.lanvedex.prenster.mine;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.MyTravelListResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.mine.MyTravelModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.MyTravelListView;

public class MyTravelListPrenster {
    private MyTravelListView myTravelListView;
    private Context context;
    private MyTravelModel myTravelModel;

    public MyTravelListPrenster(MyTravelListView myTravelListView, Context context) {
        this.myTravelListView = myTravelListView;
        this.context = context;
        myTravelModel = new MyTravelModel();
    }

    /**
     * isLoadMore is final so the anonymous callback can capture it; page is forwarded to the model
     * unchanged.
     */
    public void getMyTravelList(final boolean isLoadMore, String clientToken, int page) {
        myTravelModel.getMyTravelList(clientToken, page, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG", "我的游记" + result);
                myTravelListView.getTravelListSucess(isLoadMore,getGsonUtlis.getGson().fromJson(result, MyTravelListResult.class));

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                // Passing the same isLoadMore value back lets the view tell which kind of request
                // failed.
                myTravelListView.getTravelListfial(isLoadMore);
            }

        });
    }
}
