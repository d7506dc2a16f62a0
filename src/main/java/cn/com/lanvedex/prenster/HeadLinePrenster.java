/*
 * Requests one page of headline data for a user through HeadLineModel and reports to HeadLineView,
 * with a parsed HeadLineResult on success or a failure call on error.
 */
package cn.com.lanvedex.prenster;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.HeadLineResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.HeadLineModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.HeadLineView;

public class HeadLinePrenster {

    private HeadLineView headLineView;
    private HeadLineModel templeNewsModel;

    public HeadLinePrenster(HeadLineView headLineView, Context context) {
        this.headLineView = headLineView;
        templeNewsModel = new HeadLineModel();
    }

    /**
     * isLoadMore is final so the anonymous callback can capture it and pass it back to the view on
     * either outcome.
     */
    public void getHeadlLine(final boolean isLoadMore, Context context, String userId, int page) {
        templeNewsModel.getHeadlLine(userId, page, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG", "头条" + result);
                // Parses the raw body with the shared Gson instance.
                headLineView.getHeadLineSucess(isLoadMore, getGsonUtlis.getGson().fromJson(result, HeadLineResult.class));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                headLineView.getHeadLinefial(isLoadMore);
            }
        });
    }

}
