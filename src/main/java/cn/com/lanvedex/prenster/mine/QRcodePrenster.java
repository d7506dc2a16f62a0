/*
 * Fetches a QR code through OkHttp, building on BasePresenter, which supplies the context, the
 * model and the Gson used for parsing. getQRcode shows progress, calls the model, and hides the
 * indicator on both failure and response. A response is then parsed from the base callback's
 * result string into a QRcodeResult for the view.
 */
package cn.com.lanvedex.prenster.mine;

import android.content.Context;

import cn.com.lanvedex.bean.QRcodeResult;
import cn.com.lanvedex.http.OkhttpCallBack;
import cn.com.lanvedex.model.mine.QRcodelModel;
import cn.com.lanvedex.prenster.BasePresenter;
import cn.com.lanvedex.views.view.QRcodeView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class QRcodePrenster extends BasePresenter<QRcodelModel> {

    private QRcodeView qRcodeView;

    public QRcodePrenster(Context context, QRcodeView qRcodeView) {
        super(context);
        this.qRcodeView = qRcodeView;
    }
    /**
     * Builds a QRcodelModel from the presenter's context, as BasePresenter<QRcodelModel> requires.
     */
    @Override
    protected QRcodelModel bindModel() {
        return new QRcodelModel(getContext());
    }

    public void getQRcode(String ClientToken) {
        qRcodeView.showProgress();
        getModel().getQRcode(ClientToken,new OkhttpCallBack(getContext()){
            @Override
            public void onFailure(Call call, IOException e) {
                super.onFailure(call, e);
                qRcodeView.hideProgress();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // the base callback reads the body into result
                super.onResponse(call, response);
                // Runs only after super.onResponse returns, so the parsing below sees the value it
                // set.
                qRcodeView.hideProgress();
                // The qualified call picks the presenter's getGson() rather than any member of the
                // anonymous callback.
                qRcodeView.getCommission(QRcodePrenster.this.getGson().fromJson(result,QRcodeResult.class));
            }
        });
    }
}
