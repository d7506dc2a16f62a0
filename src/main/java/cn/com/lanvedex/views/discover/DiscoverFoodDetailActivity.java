/*
 * Shows a shop's detail page as a bridged web page and lets the user collect or uncollect the
 * shop, comment on it, share it, or jump to other screens. onCreate reads the shop id, title and
 * coordinates from the starting Intent, loads the page, and registers named bridge handlers that
 * the page's JavaScript calls to get the token or location, open albums, dial, or open the sale
 * detail. The mutable shopId, albumType and isCollected fields are shared by the bridge handlers,
 * the click handler and the presenter callbacks. The collected state starts false, is set by the
 * initial isCollect query and by later results, and decides which request collect() sends.
 */
package cn.com.lanvedex.views.discover;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.event.HomeEvent;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.prenster.CollectPrenster;
import cn.com.lanvedex.prenster.IsCollentPresnster;
import cn.com.lanvedex.ui.FoundWebView;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.DialogUtils;
import cn.com.lanvedex.utils.OnClickUtils;
import cn.com.lanvedex.utils.ScreenUtils;
import cn.com.lanvedex.utils.ShareUtil;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.utils.WebViewUtils;
import cn.com.lanvedex.views.MyOrderActivity;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.mine.MyCollectActivity;
import cn.com.lanvedex.views.view.EvaluteView;
import cn.com.lanvedex.views.view.IsCollectView;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.CallBackFunction;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view for both the collect presenter (EvaluteView) and the is-collected presenter
 * (IsCollectView); their results arrive through the callbacks at the end of the class.
 */
public class DiscoverFoodDetailActivity extends BaseActivity implements EvaluteView, IsCollectView {

    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.collect)
    AppCompatTextView collect;
    @BindView(R.id.comment)
    AppCompatTextView comment;
    @BindView(R.id.share)
    AppCompatImageView share;
    @BindView(R.id.bridge_webview)
    FoundWebView bridgeWebview;
    @BindView(R.id.pb_progress)
    ProgressBar pbProgress;
    /**
     * Holds this activity, so anonymous bridge handlers and lambdas can use it as the Context
     * without writing DiscoverFoodDetailActivity.this.
     */
    private DiscoverFoodDetailActivity activity;
    /**
     * Starts as the Intent extra and is overwritten by the photoLook and deliver bridge handlers,
     * so later collect, comment, share and album actions use whatever id the page last sent.
     */
    private String shopId;
    private double latitude;
    private double longitude;
    /**
     * Stays 0 until the albumType handler stores a value; after that the photoLook handler also
     * passes that stored value.
     */
    private int albumType = 0;
    @BindView(R.id.more)
    AppCompatImageView more;
    @BindView(R.id.collectTop)
    AppCompatImageView collectTop;
    @BindView(R.id.title)
    LinearLayout title;
    private String name;
    /**
     * Chooses between a cancel request and a collect request in collect(); only the success
     * callbacks change it.
     */
    private boolean isCollected=false;
    private IsCollentPresnster isCollectPrenster;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discoverdetail);
        ButterKnife.bind(this);
        // A missing extra leaves shopId null, and the string concatenation below then puts the
        // text "null" into the page URL.
        shopId = getIntent().getStringExtra("shopId");
        name = getIntent().getStringExtra("shopTitle");
        // Both coordinates default to 0.0 when absent, and the location handler returns them
        // unchanged.
        longitude = getIntent().getDoubleExtra("longitude",0.0);
        latitude = getIntent().getDoubleExtra("latitude",0.0);
        activity = this;
        WebViewUtils utils = new WebViewUtils(this, bridgeWebview);
        utils.initWebView();
        // The page is loaded with the shop id from the Intent, before any bridge handler can
        // replace shopId.
        bridgeWebview.loadUrl(SrvUrl.webUrl + "find_detail.html?shop_id="+shopId);
        new CollectPrenster(this, activity);

        //register webview api handler methods.

        //获取token
        bridgeWebview.registerHandler("testJavascriptCallObjcHandler", new BridgeHandler() {
            // JS 主动调用 Android handler
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "指定Handler接收来自web的数据：" + data);
                // Answers the page's callback with the client token's string form; the request
                // data is only logged.
                String token = new ClientTokenToBeanUtils(activity).getToken().toString();
                function.onCallBack(token);
            }
        });

        //请求位置
        bridgeWebview.registerHandler("locationJavascriptCallObjcHandler", new BridgeHandler() {
            // JS 主动调用 Android handler
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "指定Handler接收来自web的数据：" + data);
                // Builds a JSON object such as {"longitude":116.4,"latitude":39.9} from the
                // coordinates read in onCreate.
                JSONObject obj = new JSONObject();
                try {
                    obj.put("longitude", longitude);
                    obj.put("latitude", latitude);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                function.onCallBack(obj.toString());
            }
        });

        //打开门店相册
        bridgeWebview.registerHandler("photoLookJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Replaces the shared shopId with the id the page sends, then opens the album with
                // the current albumType.
                shopId = data;
                Intent intent = new Intent(activity, ShopPhotoActivity.class);
                intent.putExtra("shopId", shopId);
                intent.putExtra("albumtype",albumType);
                startActivity(intent);
            }
        });

        //拨打电话
        bridgeWebview.registerHandler("callJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG","接收到的电话号码"+data);
                // ACTION_DIAL opens the dialer with the number filled in; the call is not placed
                // until the user confirms.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data1 = Uri.parse("tel:" + data);
                intent.setData(data1);
                startActivity(intent);
            }
        });

        //接收门店id
        bridgeWebview.registerHandler("deliverJavascriptCallObjcHandler", new BridgeHandler() {
            // JS 主动调用 Android handler
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "指定Handler接收来自web的数据：" + data);
                // Only records the id; nothing is sent back to the page through the callback.
                shopId = data;
            }
        });

        //按相册类型打开门店相册
        bridgeWebview.registerHandler("albumTypeJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", "指定Handler接收来自web的数据type：" + data);
                // A non-numeric value makes parseInt throw NumberFormatException before the album
                // opens.
                albumType = Integer.parseInt(data);
                Intent intent = new Intent(activity, ShopPhotoActivity.class);
                intent.putExtra("shopId", shopId);
                intent.putExtra("albumtype",albumType);
                startActivity(intent);
            }
        });

        //打开优惠详情页
        bridgeWebview.registerHandler("saleDetailJavascriptCallObjcHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("TAG", data);
                // The data string is passed on as the shop id for the sale detail screen.
                Intent intent = new Intent(activity, SaleDetailActivity.class);
                intent.putExtra("shopId", data);
                startActivity(intent);
            }
        });

        bridgeWebview.setOnCustomScroolChangeListener(new FoundWebView.ScrollInterface() {
            @Override
            public void onSChanged(int l, int t, int oldl, int oldt) {
                // Uses the current vertical scroll, not the callback arguments. Past 200 px the
                // title bar gets a semi-transparent black background; at 200 or less it turns
                // fully transparent, so the bar darkens once the page scrolls down.
                int height = bridgeWebview.getScrollY();
                if (height>200){
                    title.setBackgroundColor(Color.parseColor("#9c000000"));
                }else {
                    title.setBackgroundColor(Color.parseColor("#00000000"));
                }
            }
        });
        isCollectPrenster = new IsCollentPresnster(this, this);
        // The initial is-collected query uses Constant.userToken and is skipped when that value is
        // empty, so isCollected stays false and the grey icons remain.
        if(!TextUtils.isEmpty(Constant.userToken))
        isCollectPrenster.isCollect(shopId, Constant.userToken);

    }

    /**
     * Each action except back is guarded by OnClickUtils.isFastDoubleClick, so a rapid repeat tap
     * on the same control is ignored.
     */
    @OnClick({R.id.back, R.id.collect, R.id.collectTop, R.id.comment, R.id.more, R.id.share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            case R.id.collect:
                if (!OnClickUtils.isFastDoubleClick(R.id.collect)){
                    collect();
                }
                break;
            case R.id.collectTop:
                if (!OnClickUtils.isFastDoubleClick(R.id.collectTop)){
                    collect();
                }
                break;
            case R.id.comment:
                if (!OnClickUtils.isFastDoubleClick(R.id.collect)) {
                    // The comment screen opens only for a logged-in user; with an empty token the
                    // tap does nothing.
                    String userToken = new TokenToBeanUtils(activity).getUserToken();
                    if (!TextUtils.isEmpty(userToken)){
                        Intent intent = new Intent(activity, DiscoverCommentActivity.class);
                        intent.putExtra("shopId", shopId);
                        intent.putExtra("shopTitle", name);
                        // Request code 8080 is matched in onActivityResult to refresh the page's
                        // comments.
                        startActivityForResult(intent, 8080);
                    }
                }
                break;
            case R.id.more:
                if (!OnClickUtils.isFastDoubleClick(R.id.more)) {
                    showPopuWindow();
                }

                break;
            case R.id.share:
                if (!OnClickUtils.isFastDoubleClick(R.id.share)) {
                    // Shares the title and a share URL built from the current shopId, which may
                    // have been changed by the bridge.
                    ShareUtil.showShare(activity, name, "", SrvUrl.share_url + "discover/find_detail.html?id=" + shopId, "", "", false);
                }


                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes only when the comment screen returns result code 200 for request 8080 and a
        // client token exists. The token is then sent to the page's refresh handler.
        if (resultCode == 200 && requestCode == 8080 && new ClientTokenToBeanUtils(activity).getToken() != null) {
            Log.e("TAG", "刷新评论列表");
            String token = new ClientTokenToBeanUtils(activity).getToken().toString();
            bridgeWebview.callHandler("refreshObjcCallJavascriptHandler", token, new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                      Log.e("TAG","评论成成功刷新数据"+data);
                }
            });
        }

    }


    /**
     * Sends no request when the user token is empty. Otherwise the current isCollected value
     * decides the request: a cancel through the is-collected presenter, or a collect with type 3
     * through a new collect presenter.
     */
    private void collect() {
        CollectPrenster collectPrenster = new CollectPrenster(this, activity);
        String userToken = new TokenToBeanUtils(activity).getUserToken();
        if (!TextUtils.isEmpty(userToken)){
            if (isCollected){
                isCollectPrenster.cancleCollect(shopId, userToken);
            }else {
                collectPrenster.collect(shopId, userToken, 3);
            }

        }
    }


    private void showPopuWindow() {
        View view = LayoutInflater.from(activity).inflate(R.layout.popwin_more, null);
        // The last argument makes the window focusable, so it takes input while it is shown.
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        AppCompatTextView home = view.findViewById(R.id.homeMenu);
        AppCompatTextView order = view.findViewById(R.id.orderMenu);
        AppCompatTextView collect = view.findViewById(R.id.collectMenu);
        home.setOnClickListener(v -> {
            popupWindow.dismiss();
            EventBus.getDefault().post(new HomeEvent(1));
            finishedActivity();
        });
        order.setOnClickListener(v -> {
            popupWindow.dismiss();
            Intent intent = new Intent(activity, MyOrderActivity.class);
            startActivity(intent);
        });
        collect.setOnClickListener(v -> {
            popupWindow.dismiss();
            Intent intent = new Intent(activity, MyCollectActivity.class);
            startActivity(intent);
        });
        // Giving the window a background, together with outside-touchable, lets a tap outside the
        // window dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(true);
        // The computed position is measured from the screen's top-left corner, which matches the
        // TOP | START gravity passed to showAtLocation.
        int[] position = calculatePopWindowPos(more, view);
        // Moves the window 20 px left of the right-aligned x; for example, 1080 − 400 = 680
        // becomes 660.
        position[0] = position[0] - 20;
        popupWindow.showAtLocation(more, Gravity.TOP | Gravity.START, position[0], position[1]);
    }

    /**
     * Returns the {x, y} screen position for contentView: aligned to the right edge of the screen,
     * and below the anchor unless there is too little room, in which case it is placed above.
     */
    private static int[] calculatePopWindowPos(final View anchorView, final View contentView) {
        final int[] windowPos = new int[2];
        final int[] anchorLoc = new int[2];
        // 获取锚点View在屏幕上的左上角坐标位置
        anchorView.getLocationOnScreen(anchorLoc);
        final int anchorHeight = anchorView.getHeight();
        // 获取屏幕的高宽
        final int screenHeight = ScreenUtils.getScreenHeight(anchorView.getContext());
        final int screenWidth = ScreenUtils.getScreenWidth(anchorView.getContext());
        // Zero specs are UNSPECIFIED, so the inflated view, which is not attached yet, gets its
        // natural size; without this the measured sizes below would be 0.
        contentView.measure(0, 0);
        // 计算contentView的高宽
        final int windowHeight = contentView.getMeasuredHeight();
        final int windowWidth = contentView.getMeasuredWidth();
        // 判断需要向上弹出还是向下弹出显示
        final boolean isNeedShowUp = (screenHeight - anchorLoc[1] - anchorHeight < windowHeight);
        if (isNeedShowUp) {
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = anchorLoc[1] - windowHeight;
        } else {
            windowPos[0] = screenWidth - windowWidth;
            windowPos[1] = anchorLoc[1] + anchorHeight;
        }
        return windowPos;
    }

    @Override
    public void showProgress() {
        DialogUtils.showProgressDialog(activity, "正在收藏...");
    }

    @Override
    public void hideProgress() {
        DialogUtils.disProgressDialog();
    }

    /**
     * The collect presenter's result; code 1 marks the shop collected, turns both icons to the
     * collected drawables and shows a toast, while any other code shows the server message.
     */
    @Override
    public void evaluteSucess(Result result) {
        if (result.code == 1) {
            isCollected = true;
            Drawable draw = getResources().getDrawable(R.drawable.shouchang);
            draw.setBounds( 0, 0, draw.getMinimumWidth(),draw.getMinimumHeight());
            // setCompoundDrawables needs the bounds set above; without them the top drawable would
            // not show.
            collect.setCompoundDrawables( null,draw, null, null);
            collectTop.setImageResource(R.drawable.shoucang4red);
            Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();
        }else {
            Toast.makeText(activity, result.message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void evalutefial() {
        Toast.makeText(activity, "收藏失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void isCollectSucess(Result result) {
        // Applies the collected look without a toast, since this is the silent check made on open;
        // other codes, and isCollectfial, leave the state unchanged.
        if (result.code == 1) {
            Drawable draw = getResources().getDrawable(R.drawable.shouchang);
            draw.setBounds( 0, 0, draw.getMinimumWidth(),draw.getMinimumHeight());
            collect.setCompoundDrawables( null,draw, null, null);
            collectTop.setImageResource(R.drawable.shoucang4red);
            isCollected = true;
        }

    }

    @Override
    public void isCollectfial() {

    }

    /**
     * Code 1 resets the icons to the grey drawables and clears isCollected, so the next tap sends
     * a collect request again.
     */
    @Override
    public void cancleCollectSucess(Result result) {
        if (result.code == 1) {
            Toast.makeText(activity, "已取消收藏", Toast.LENGTH_SHORT).show();
            Drawable draw = getResources().getDrawable(R.drawable.greycollect);
            draw.setBounds( 0, 0, draw.getMinimumWidth(),draw.getMinimumHeight());
            collect.setCompoundDrawables( null,draw, null, null);
            collect.setCompoundDrawablePadding(2);
            collectTop.setImageResource(R.drawable.shoucang4);
            isCollected = false;
        }
    }

    @Override
    public void cancleCollectFial() {

    }
}
