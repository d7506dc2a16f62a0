/*
 * Queries buses between two place ids on a date through BusListModel and passes the parsed
 * BusResult to a BusListView. The OkhttpCallBack handlers post to the UI thread through an
 * Activity cast of the context, so the context must be an Activity. isLoadMore is passed back on
 * both outcomes so the view can tell an appended page from a refresh.
 */
package cn.com.lanvedex.prenster.bus;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.bean.BusResult;
import cn.com.lanvedex.http.OkhttpCallBack;
import cn.com.lanvedex.model.bus.BusListModel;
import cn.com.lanvedex.prenster.BasePresenter;
import cn.com.lanvedex.views.view.BusListView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class BusListPrenster extends BasePresenter<BusListModel> {
    private BusListView busListView;

    public BusListPrenster(BusListView busListView, Context context) {
        super(context);
        this.busListView = busListView;
    }

    @Override
    protected BusListModel bindModel() {
        return new BusListModel(getContext());
    }

    /**
     * The four query values are passed to the model in the order received, with the token third
     * and the date last. Parsing uses the unqualified getGson() instead of getGsonUtlis.
     */
    public void getBusList(final boolean isLoadMore,String beginplace_id,String endplace_id,String clientToken,String date){
        getModel().getBusList(beginplace_id, endplace_id, clientToken,date ,new OkhttpCallBack(getContext()) {
            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                // Posted to the UI thread, like the success path.
                ((Activity)getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        busListView.getBusListfial(isLoadMore);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                super.onResponse(call, response);
                // Logs the raw body on every response, before it is parsed.
                Log.e("TAG",result+"大巴查询");
                ((Activity)getContext()).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        busListView.getBusListSucess(isLoadMore,getGson().fromJson(result,BusResult.class));
                    }
                });
            }
        });
    }
}
