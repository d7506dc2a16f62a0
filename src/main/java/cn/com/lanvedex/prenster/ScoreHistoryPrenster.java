/*
 * Fetches one page of the points history through an OkhttpCallBack and delivers it to
 * ScoreHistoryView inside runOnUiThread. The isLoadMore flag passes through unchanged to both the
 * success and the failure call, so the view gets back the same flag the load started with.
 */
package cn.com.lanvedex.prenster;

import android.app.Activity;
import android.content.Context;

import cn.com.lanvedex.bean.ScoreHistoryResult;
import cn.com.lanvedex.http.OkhttpCallBack;
import cn.com.lanvedex.model.ScoreHistoryModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.ScoreHistoryView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class ScoreHistoryPrenster extends BasePresenter<ScoreHistoryModel> {
    private ScoreHistoryView scoreHistoryView;
    private ScoreHistoryModel scoreHistoryModel;

    public ScoreHistoryPrenster(Context context, ScoreHistoryView scoreHistoryView) {
        super(context);
        this.scoreHistoryView = scoreHistoryView;
    }

    @Override
    protected ScoreHistoryModel bindModel() {
        return new ScoreHistoryModel(getContext());
    }

    public void getScoreHistory(final boolean isLoadMore, String clientToken, int page) {
        // Both callbacks post their work through runOnUiThread before touching the view, because
        // OkHttp callbacks for enqueued calls do not run on the main thread.
        getModel().getScoreHistory(clientToken, page, new OkhttpCallBack(getContext()) {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                super.onResponse(call, response);

                //更新UI
                ((Activity) ScoreHistoryPrenster.this.context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //数据
                        ScoreHistoryResult scoreHistoryResult = getGsonUtlis.getGson().fromJson(result, ScoreHistoryResult.class);
                        scoreHistoryView.getScoreHistorySucess(isLoadMore,scoreHistoryResult);
                    }
                });
            }

            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                //更新UI
                ((Activity) ScoreHistoryPrenster.this.context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        scoreHistoryView.getScoreHistoryFial(isLoadMore);
                    }
                });

            }
        });
    }
}
