/*
 * Requests the detail of one commission entry, identified by an order id, and gives the view a
 * DetailResult parsed with the shared Gson. Errors go only through the adapter's base handling,
 * and the view gets no callback for them.
 */
package cn.com.lanvedex.prenster.mine;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.DetailResult;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.mine.DetailModel;
import cn.com.lanvedex.utils.getGsonUtlis;
import cn.com.lanvedex.views.view.DetailView;

public class DetailPrenster    {
    private DetailView detailView;
    private Context context;
    private DetailModel detailModel;

    public DetailPrenster(DetailView detailView, Context context) {
        this.detailView = detailView;
        this.context = context;
        detailModel = new DetailModel();
    }
    /**
     * Delegates to the model's method of the same name, adding the orderid argument to the token.
     */
    public void getCommissionDetail(String clientToken, String orderid) {
        detailModel.getCommissionDetail(clientToken, orderid, new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("TAG","佣金明细中的明细"+result);
                detailView.getCommission(getGsonUtlis.getGson().fromJson(result, DetailResult.class));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Nothing view-specific happens on error, so the screen keeps whatever state it
                // had before the request.
                super.onError(ex, isOnCallback);
            }
        });
    }
}
