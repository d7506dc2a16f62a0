/*
 * Receives WeChat payment results and sends them on to the rest of the app, choosing the target by
 * the shared static Constants.paytype. The API created in onCreate passes the launching intent,
 * and any later one given to onNewIntent, to onReq or onResp. onResp acts only on pay responses.
 * On success it posts to EventBus or to a LiveEventBus channel picked by paytype, then finishes.
 * On failure it posts a failed PayEvent, shows toasts, resets paytype to -1 and shows a blocking
 * dialog whose button finishes the activity.
 */
package cn.com.lanvedex.wxapi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.R;
import cn.com.lanvedex.event.PayEvent;

import com.example.base.view.XToast;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Set in onCreate; onNewIntent uses it without a null check, so it must run after onCreate.
     */
    private IWXAPI api;
    private static final String tag = "WXPayEntryActivity";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e("AAAAAAAAA", "WXPayEntryActivity======1");

        api= WXAPIFactory.createWXAPI(this,"YOUR_WECHAT_APP_ID");
        // Calls onReq or onResp on this activity for the intent that WeChat launched it with.
        api.handleIntent(getIntent(), this);
        init();


    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.e("AAAAAAAAA", "WXPayEntryActivity======2");
        // Replaces the stored intent so that getIntent returns the newest one.
        setIntent(intent);
        api.handleIntent(intent, this);
        init();
    }

    private void init() {

    }

    @Override
    public void onReq(BaseReq req) {
        Log.e("AAAAAAAAA", "WXPayEntryActivity======3");

        Log.d(tag, "WXPayResp, errCode ====== " + req.getType());
        Log.d(tag, "WXPayResp, errCode ====== " + req.getType());
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.e("AAAAAAAAA", "WXPayEntryActivity======4");

        Log.d(tag, "WXPayResp, errCode = " + resp.errCode);
        // Responses of any other type are only logged, and the activity does not finish here.
        if(resp.getType()==ConstantsAPI.COMMAND_PAY_BY_WX){
            final int errCode=resp.errCode;

            Log.e("TAG","Constants.paytype是："+Constants.paytype);

            // Only 0 counts as success; paytype is left unchanged on this path, while the failure
            // branch resets it.
            if (errCode==0){
                Toast.makeText(WXPayEntryActivity.this,"支付成功",Toast.LENGTH_SHORT).show();
                Intent intent=new Intent();
                // Success cases 1, 7, 9 and 11 post a PayEvent with status 1 and then finish.
                switch (Constants.paytype) {
                    case 1:
                    case 7:
                    case 9:
                    case 11:
                        EventBus.getDefault().post(new PayEvent(Constants.paytype, 1));
                        finish();
                        break;
                    case 886:
                        // Each delayed case posts "1" to its own LiveEventBus channel and then
                        // finishes, 100 ms later, on the looper of the thread running onResp.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                LiveEventBus.get("mallPay").post("1");
                                finish();
                            }
                        }, 100);
                        break;
                    case 910:
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                LiveEventBus.get("payGroupSuccess").post("1");
                                finish();
                            }
                        }, 100);
                        break;
                    case 887:
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                LiveEventBus.get("ticketPay").post("1");
                                finish();
                            }
                        }, 100);
                        break;
                    // Types 8 and 888 share the tackoutPay channel.
                    case 8:
                    case 888:
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                LiveEventBus.get("tackoutPay").post("1");
                                finish();
                            }
                        }, 100);
                        break;
                    case 900:
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                LiveEventBus.get("payHotelFinish").post("1");
                                finish();
                            }
                        }, 100);
                        break;
                    // Unlisted types post nothing and only finish after the same 100 ms delay.
                    default:
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 100);
                }
            }else{
                Log.e("TAG",resp.errCode+ resp.errStr+ resp.getType()+"----"+Constants.paytype);

                // Type 11 gets no failure event, although it does get a success event above.
                if(Constants.paytype != 11) {
                    EventBus.getDefault().post(new PayEvent(Constants.paytype, 0));
                }

                // For 888 this toast is shown in addition to the cancel or failure toast below.
                if(Constants.paytype==888){
                    XToast.showToast("用户取消支付");
                }


                // -2 gets the cancel message; any other code is appended to the failure text, so
                // -1 ends the message with -1.
                if (errCode==-2){
                    Toast.makeText(WXPayEntryActivity.this,"用户已取消",Toast.LENGTH_SHORT).show();
                }else {
                    Toast.makeText(WXPayEntryActivity.this,"支付失败，请联系客服"+errCode,Toast.LENGTH_SHORT).show();
                }
                // The reset comes after the failure event is posted, so listeners still receive
                // the original type.
                Constants.paytype=-1;
                // The activity stays open until the dialog's button is pressed.
                showPayFailedDialog();
            }
        }
    }

    private void showPayFailedDialog() {

        Log.e("AAAAAAAAA", "WXPayEntryActivity======5");

        final Dialog dialog=new Dialog(this, R.style.NoTitleDialog);
        View dialogView= LayoutInflater.from(this).inflate(R.layout.dialog_payfailed,null);
        TextView payfailed= dialogView.findViewById(R.id.know);

        payfailed.setOnClickListener(view -> {
            dialog.dismiss();
            finish();
        });

        dialog.setContentView(dialogView);
        // The dialog can't be cancelled, so back presses and outside taps don't close it; its
        // button is the only way to dismiss it and finish.
        dialog.setCancelable(false);
        dialog.show();
    }
}
