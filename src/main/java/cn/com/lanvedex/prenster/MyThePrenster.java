/*
 * Loads a list through MyTheModel and reports to a MyTheView. It uses the same progress,
 * exact-match empty body and offline-only failure handling as the order presenter. A non-empty
 * reply is passed to the view as the raw JSON string rather than a parsed bean.
 */
package cn.com.lanvedex.prenster;

import android.content.Context;
import android.util.Log;

import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.model.MyTheModel;
import cn.com.lanvedex.utils.NetUtils;
import cn.com.lanvedex.views.view.MyTheView;

public class MyThePrenster {

    private MyTheModel mMyTheModel;
    private MyTheView mMyTheView;
    private Context context;

    /**
     * Builds its own MyTheModel; the view and context are kept for every later request.
     */
    public MyThePrenster(MyTheView myTheView, Context context) {
        mMyTheView = myTheView;
        this.context = context;
        mMyTheModel = new MyTheModel();
    }

    //    获取演出票列表
    public void getThelist(String clientToken,int statusType,int bookingType,int order_type) {
        Log.e("TAG","type的是  "+statusType+"    state的是"+bookingType);
        mMyTheView.showProgress();
        mMyTheModel.getThelist(clientToken,statusType,bookingType,order_type,new CommonCallbackAdapter(context) {
            @Override
            public void onSuccess(final String result) {
                super.onSuccess(result);
                mMyTheView.hideProgress();
                Log.e("TAG","订单列表"+result);
                // Matches the three exact success bodies whose data is "", [] or null. For example
                // {"code":1,"message":"success","data":[]} calls gettheNone.
                if ("{\"code\":1,\"message\":\"success\",\"data\":\"\"}".equals(result) ||
                        "{\"code\":1,\"message\":\"success\",\"data\":[]}".equals(result) ||
                        "{\"code\":1,\"message\":\"success\",\"data\":null}".equals(result)) {
                    mMyTheView.gettheNone();
                    Log.e("TAG","啦啦啦啦啦啦拉拉啊111111");
                } else {
                    // The view gets the unparsed body and must parse it itself.
                    mMyTheView.gettheSucess(result);
                    Log.e("TAG","啦啦啦啦啦啦拉拉啊2222222");
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                mMyTheView.hideProgress();
                // Offline errors go to getthefial. Other errors only reach the adapter's handling,
                // and the view gets no failure callback.
                if (!NetUtils.isConnected()) {
                    mMyTheView.getthefial();
                } else {
                    super.onError(ex, isOnCallback);
                }

            }
        });
    }
}
