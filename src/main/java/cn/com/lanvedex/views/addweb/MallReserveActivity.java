/*
 * Hosts a web page whose address comes from the "url" key of the JSON "data" intent extra, and
 * registers named JavaScript bridge handlers that let the page open native screens, share, start a
 * payment, close the activity and fetch tokens. Order-form values live in static Constant fields
 * shared with other screens. The page can clear them, read them back through the storage and book
 * handlers, and it receives them again on every onRestart. The handlers are registered in
 * onCreate, so they are in place for the whole life of the page.
 */
package cn.com.lanvedex.views.addweb;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.LoadingDialog;
import cn.com.lanvedex.utils.PayUtils;
import cn.com.lanvedex.utils.ShareUtil;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.Mall.web.AddressActivity;
import cn.com.lanvedex.views.Mall.web.FapiaoActivity;
import cn.com.lanvedex.views.base.BaseH5Activity;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import org.json.JSONException;
import org.json.JSONObject;

public class MallReserveActivity extends BaseH5Activity {

    private LoadingDialog loadingDialog;
    /**
     * Lets the anonymous handlers pass this activity as a Context without qualifying this.
     */
    private MallReserveActivity activity;
    /**
     * Raw JSON from the launching intent; if it has no "url" key, the JSONException is only
     * printed and no page is loaded.
     */
    private String data;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        data = getIntent().getStringExtra("data");
        // Hides the base title bar and both back buttons, so leaving the screen depends on the
        // page's back handler or the hardware back key.
        title.setVisibility(View.GONE);
        titleRight.setVisibility(View.GONE);
        back1.setVisibility(View.GONE);
        back.setVisibility(View.GONE);
        titleText.setText("商品详情");
        activity = this;
        try {
            JSONObject jsonObject=new JSONObject(data);
            // Loading is asynchronous, so the handlers registered below are in place before the
            // page can call any of them.
            bridgeWebview.loadUrl(jsonObject.getString("url"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        loadingDialog = new LoadingDialog(activity);
        // clearCache(true) also removes cached files on disk, so each opening fetches the page's
        // resources again.
        bridgeWebview.clearCache(true);
         //提交订单
        bridgeWebview.registerHandler("paymethodJavascriptCallObjcHandler", new BridgeHandler() {

            @Override
            public void handler(String data, final CallBackFunction function) {
                // Passes the page's order payload unchanged to MallPaymethodActivity as its "data"
                // extra and closes this screen, so backing out of payment does not return here.
                Log.e("sss","h5的提交订单-----"+data);
                startActivity(new Intent(activity,MallPaymethodActivity.class)
                        .putExtra("data",data));
                finish();
            }
        });
        bridgeWebview.registerHandler("shareContentJavascriptCallObjcHandler", new BridgeHandler() {

            @Override
            public void handler(String data, final CallBackFunction function) {
                Log.e("ssssssssss",data);
                try {
                    // Needs the "sharetext", "title" and "url" keys; if any one is missing,
                    // getString throws and nothing is shared. The local title hides the activity's
                    // title view inside this block.
                    JSONObject jsonObject=new JSONObject(data);
                    String content=jsonObject.getString("sharetext");//分享内容
                    String title=jsonObject.getString("title");//分享标题
                    String url=jsonObject.getString("url");//分享地址
                    ShareUtil.showShare(activity, title,content, url,"","",false);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
        //地址list
        bridgeWebview.registerHandler("addressJavascriptCallObjcHandler", new BridgeHandler() {

            @Override
            public void handler(String data, final CallBackFunction function) {
               // Opens the address list without asking for a result; when the user comes back,
               // onRestart pushes the current Constant values to the page.
               startActivity(new Intent(activity, AddressActivity.class));
            }
        });
        bridgeWebview.registerHandler("loginJavascriptCallObjcHandler", new BridgeHandler() {

            @Override
            public void handler(String data, final CallBackFunction function) {
                Log.e("TAG", "商场:      商场loginJavascriptCallObjcHandler    " + data);
                try {
                    JSONObject jb=new JSONObject(data);

                    String title1= jb.getString("title");
                    Log.e("TAG", "商场title:      "+title1);
                    // An empty "title" selects getToken and any other title selects getToken1, so
                    // {"title":""} gets getToken and {"title":"x"} gets getToken1. If the chosen
                    // token is null, the callback is never called and the page gets no answer.
                    if (title1.equals("")){
                        Log.e("TAG", "商场if:      if");
                        if (new TokenToBeanUtils(activity).getToken() != null) {
                            function.onCallBack(new TokenToBeanUtils(activity).getToken().toString());
                            Log.e("TAG", "商场:      ");
                        }
                    }else {
                        Log.e("TAG", "商场else:      else");
                        if (new TokenToBeanUtils(activity).getToken1() != null) {
                            function.onCallBack(new TokenToBeanUtils(activity).getToken1().toString());
                            Log.e("TAG", "商场:      ");
                        }
                    }

                }catch (JSONException e){
                    e.printStackTrace();
                }

            }
        });


        bridgeWebview.registerHandler("testJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(final String data, final CallBackFunction function) {
                Log.e("TAG", "test指定Handler接收来自web的数据：-----------"+data);
                // Works like the non-empty-title branch of the login handler: the page gets an
                // answer only when getToken1 is non-null.
                if (new TokenToBeanUtils(activity).getToken1() != null) {
                    function.onCallBack(new TokenToBeanUtils(activity).getToken1().toString());
                    Log.e("TAG", "商品详情-------");
                }
            }
        });

        //清空地址信息
        bridgeWebview.registerHandler("clearJavascriptCallObjcHandler", new BridgeHandler() {

            @Override
            public void handler(String data, final CallBackFunction function) {
               // Resets the shared order-form state to empty strings rather than null, so later
               // payloads still carry all four keys.
               Constant.address_id = "";
               Constant.invoice_title = "";
               Constant.taxpayer = "";
               Constant.invoice_desc  = "";
            }
        });
      //存储地址信息
        bridgeWebview.registerHandler("storageJavascriptCallObjcHandler", new BridgeHandler() {

            @Override
            public void handler(String data, final CallBackFunction function) {
                Log.e("TAG", "test指定Handler接收来自web的数据：" + data);

                // Built on each call, so it holds the Constant values at the moment the page asks;
                // the answer goes back through the page's own callback.
                JSONObject jsonObject1 = new JSONObject();
                try {
                    jsonObject1.put("address_id", Constant.address_id);
                    jsonObject1.put("invoice_title", Constant.invoice_title);
                    jsonObject1.put("taxpayer", Constant.taxpayer);
                    jsonObject1.put("invoice_desc", Constant.invoice_desc);
                    jsonObject1.put("userToken", new TokenToBeanUtils(activity).getToken1().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                function.onCallBack(jsonObject1.toString());
                Log.e("TAG", "address接收的test指定Handler接收来自web的数据");


            }
        });

        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("address_id", Constant.address_id);
            jsonObject.put("invoice_title", Constant.invoice_title);
            jsonObject.put("taxpayer", Constant.taxpayer);
            jsonObject.put("invoice_desc", Constant.invoice_desc);
            jsonObject.put("userToken", new TokenToBeanUtils(activity).getUserToken1());
            jsonObject.put("clientToken", new ClientTokenToBeanUtils(activity).getClientToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //发票
        bridgeWebview.registerHandler("fapiaoJavascriptCallObjcHandler", new BridgeHandler() {

            @Override
            public void handler(String data, final CallBackFunction function) {
                Log.e("TAG", "test指定Handler接收来自web的数据：" + data);
                // Opens the invoice screen; as with the address list, onRestart sends the updated
                // values once the user returns.
                startActivity(new Intent(activity,FapiaoActivity.class));


            }
        });

        //返回
        bridgeWebview.registerHandler("backJavascriptCallObjcHandler", new BridgeHandler() {

            @Override
            public void handler(String data, final CallBackFunction function) {
                // Closes the activity at the page's request; the callback is never called, so the
                // page gets no reply.
                finish();
            }
        });

     //支付
        bridgeWebview.registerHandler("payJavascriptCallObjcHandler", new BridgeHandler() {

            // Stored on the handler object, so it keeps the last parsed value between calls; it is
            // null until the first payload with "pay_type" is parsed.
            public String pay_type;


            @Override
            public void handler(String data, final CallBackFunction function) {
                Log.e("TAG","指定商城接收来自web的数据"+data);
                try {
                    JSONObject jsonObject=new JSONObject(data);
                   pay_type = jsonObject. getString("pay_type");//微信wx 支付宝alipay
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // PayUtils gets the whole raw payload with Constant.PAY_STORE and type 8. "wx"
                // calls wxPay and "alipay" calls alipay; any other value starts no payment, but
                // the token reply below still runs.
                PayUtils payUtils = new PayUtils(activity, data, Constant.PAY_STORE,8);

                if ("wx".equals(pay_type)) {
                    payUtils.wxPay();
                } else if ("alipay".equals(pay_type)){
                    payUtils.alipay();
                }
                // The token is sent right after the payment starts, not after it completes.
                if (new TokenToBeanUtils(activity).getToken1()!=null){
                    function.onCallBack(new TokenToBeanUtils(activity).getToken1().toString());
                }
            }
        });


        bridgeWebview.registerHandler("bookJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "book指定Handler接收来自web的数据：" + data);
                // Rebuilt on each book call with userToken from getUserToken1 plus clientToken,
                // then pushed to the page's testObjcCallJavascriptHandler; the page's reply is
                // only logged.
                final JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("address_id", Constant.address_id);
                    jsonObject.put("invoice_title", Constant.invoice_title);
                    jsonObject.put("taxpayer", Constant.taxpayer);
                    jsonObject.put("invoice_desc", Constant.invoice_desc);
                    jsonObject.put("userToken", new TokenToBeanUtils(activity).getUserToken1());
                    jsonObject.put("clientToken", new ClientTokenToBeanUtils(activity).getClientToken());
                } catch (JSONException e) {
                    e.printStackTrace();
                }


                bridgeWebview.callHandler("testObjcCallJavascriptHandler", jsonObject.toString(), new CallBackFunction() {

                    public void onCallBack(String data) {
                        Log.e("11111111111", "book" + data);
                    }
                });

            }
        });


    }

    @Override
    protected void onRestart() {
        super.onRestart();

        // onRestart runs whenever the stopped activity comes back, for example after the address
        // list or invoice screen closes. It sends the same payload as the book handler, so the
        // page sees the current Constant values.
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("address_id", Constant.address_id);
            jsonObject.put("invoice_title", Constant.invoice_title);
            jsonObject.put("taxpayer", Constant.taxpayer);
            jsonObject.put("invoice_desc", Constant.invoice_desc);
            jsonObject.put("userToken", new TokenToBeanUtils(activity).getUserToken1());
            jsonObject.put("clientToken", new ClientTokenToBeanUtils(activity).getClientToken());
        } catch (JSONException e) {
            e.printStackTrace();
        }


        bridgeWebview.callHandler("testObjcCallJavascriptHandler", jsonObject.toString(), new CallBackFunction() {

            public void onCallBack(String data) {
                Log.e("11111111111", "onRestart" + data);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("TAG", "onKeyDown======h5的");
        // Keys other than back get the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, event);
        }
        // Back closes the activity directly and does not step back through the web view's history;
        // the event is still passed on to the superclass.
        finish();
        return super.onKeyDown(keyCode, event);
    }
}
