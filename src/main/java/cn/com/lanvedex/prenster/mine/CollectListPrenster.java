/*
 * Requests a collection list through CollectListModel and routes the outcome to CollectListView.
 * On success the raw response string goes to the view, except when it equals one fixed empty-list
 * reply, which triggers the no-data callback instead. Any error triggers the view's failure
 * callback after the adapter's own handling.
 */
package cn.com.lanvedex.prenster.mine;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.mine.CollectListModel;
import cn.com.lanvedex.views.view.CollectListView;

public class CollectListPrenster {

    /**
     * Built in the constructor, so every call to getCollectList reuses the same model instance.
     */
    private CollectListModel collectListModel;
    private CollectListView collectListView;
    private Context context;

    public CollectListPrenster(CollectListView collectListView, Context context) {
        this.collectListView = collectListView;
        this.context = context;
        collectListModel = new CollectListModel();
    }
    public void getCollectList(String clientToken, int type, double longitude, double latitude) {
        collectListModel.getCollectList(clientToken, type, longitude, latitude, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG", "收藏列表" + result);
                // This is an exact string comparison. A reply with the same content but different
                // spacing or key order is not treated as empty and goes to getListSucess.
                if("{\"code\":1,\"message\":\"获取成功\",\"data\":{\"data\":[]}}".equals(result)){
                    collectListView.getNoData();
                }else{
                    // The unparsed JSON string is handed over, so parsing is left to the view.
                    collectListView.getListSucess(result);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                collectListView.getListfial();
            }
        });
    }
}
