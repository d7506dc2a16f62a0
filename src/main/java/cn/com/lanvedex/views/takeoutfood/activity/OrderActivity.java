/*
 * Shows one takeout order's detail and keeps it current by polling. onCreate picks between two
 * containers from Constant.ORDER_STATE, then initdata builds a 10-second pagetimer and inithttp
 * fetches the order, restarting that timer on each pass. Each response fills two parallel view
 * sets, the plain names and their T-prefixed twins. It switches status rows by order_state and
 * wires call, copy, cancel, pay, pick-up, refund and review actions. Payment and acceptance
 * deadlines run on their own CountDownTimers, and store, rider and user coordinates become map
 * markers once a user-info request returns. onDestroy and initfinish cancel all three timers.
 */
package cn.com.lanvedex.views.takeoutfood.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ZoomControls;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.MapBean;
import cn.com.lanvedex.bean.Tackuserbean;
import cn.com.lanvedex.bean.orderSunccessBean;
import cn.com.lanvedex.event.TakeEnev;
import cn.com.lanvedex.bean.event.orderEvent;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.takeout.activity.ApplyRefundActivity;
import cn.com.lanvedex.module.takeout.activity.CancelActivity;
import cn.com.lanvedex.module.takeout.activity.TackEvaluateActivity;
import cn.com.lanvedex.module.takeout.activity.TackorderActivity;
import cn.com.lanvedex.view.DrawLineTextView;
import cn.com.lanvedex.utils.MyScrollView;
import cn.com.lanvedex.utils.TimeUtils;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.module.takeout.utils.subUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.takeoutfood.fragment.orderDialogFragment;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.UiSettings;
import com.baidu.mapapi.model.LatLng;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * State lives in fields that outlast each poll: the three CountDownTimers, mapBeanList, userToken
 * and order_id are reused by every inithttp pass, so each pass cancels or clears them before
 * filling them again. Click listeners capture the bean of the response that set them, and every
 * successful poll replaces them with listeners bound to the newer bean.
 */
public class OrderActivity extends BaseActivity {

    /**
     * Request code for CancelActivity and also its "type" extra; a RESULT_OK that comes back under
     * this code shows a toast and closes the screen in onActivityResult.
     */
    public static final int DISTRICT = 101;
    /**
     * Request code and "type" extra for ApplyRefundActivity; a RESULT_OK under this code closes
     * this screen without a toast.
     */
    public static final int REFUND = 102;
    /**
     * Request code and "type" extra for TackEvaluateActivity, which either review button opens; a
     * RESULT_OK under it finishes this screen.
     */
    public static final int EVALUATE = 103;
    /**
     * Sent only as the "type" extra to TackorderActivity from the pay buttons and links. It is
     * never a request code, because those starts use plain startActivity and return nothing here.
     */
    public static final int PAYSTAOR = 104;

    @BindView(R.id.Contactmerchants)
    TextView Contactmerchants;
    /**
     * Container shown when Constant.ORDER_STATE is 0, 10 or 40 and hidden for 20 to 30; onCreate
     * decides this once.
     */
    @BindView(R.id.Order)
    LinearLayout Order;
    /**
     * Buyer-note row; hidden when the order message is the empty string, otherwise shown with that
     * text.
     */
    @BindView(R.id.Rmessage)
    LinearLayout Rmessage;
    /**
     * Tableware row; hidden when tableware_num is the empty string, otherwise shown with the
     * value.
     */
    @BindView(R.id.Rtableware_num)
    RelativeLayout RtablewareNum;
    /**
     * One of four store-call views; each poll rebinds it to dial the store phone of the newest
     * response, or toast when that phone is empty.
     */
    @BindView(R.id.TContactmerchants)
    TextView TContactmerchants;
    @BindView(R.id.TRmessage)
    LinearLayout TRmessage;
    @BindView(R.id.TRtableware_num)
    RelativeLayout TRtablewareNum;
    @BindView(R.id.TTaking_name)
    TextView TTakingName;
    @BindView(R.id.TTaking_simplebar)
    SimpleRatingBar TTakingSimplebar;
    @BindView(R.id.TTaking_toxiang)
    ImageView TTakingToxiang;
    @BindView(R.id.TUnpaid_dist)
    TextView TUnpaidDist;
    @BindView(R.id.TUnpaid_order)
    TextView TUnpaidOrder;
    @BindView(R.id.TUnpaid_sdtimi)
    TextView TUnpaidSdtimi;
    @BindView(R.id.TUnpaid_temi)
    TextView TUnpaidTemi;
    @BindView(R.id.Taddress)
    TextView Taddress;
    @BindView(R.id.Taddress1)
    TextView Taddress1;
    @BindView(R.id.Taddtime)
    TextView Taddtime;
    @BindView(R.id.Taking_name)
    TextView TakingName;
    @BindView(R.id.Taking_simplebar)
    SimpleRatingBar TakingSimplebar;
    @BindView(R.id.Taking_toxiang)
    ImageView TakingToxiang;
    @BindView(R.id.Tamount)
    TextView Tamount;
    @BindView(R.id.Tdelivery_time)
    TextView TdeliveryTime;
    @BindView(R.id.Tdelivery_time1)
    TextView TdeliveryTime1;
    @BindView(R.id.Tgoods_name)
    TextView TgoodsName;
    @BindView(R.id.Tjian)
    TextView Tjian;
    /**
     * Status-note row of the T set; every state in inithttp sets it together with layoutSuccess.
     */
    @BindView(R.id.Tlayout_success)
    LinearLayout TlayoutSuccess;
    @BindView(R.id.TlayoutTaking)
    RelativeLayout TlayoutTaking;
    /**
     * Unpaid row of the T set, made visible only when order_state is 10.
     */
    @BindView(R.id.Tlayout_Unpaid)
    LinearLayout TlayoutUnpaid;
    @BindView(R.id.Tlayoutservice)
    LinearLayout Tlayoutservice;
    @BindView(R.id.Tlayouttime)
    LinearLayout Tlayouttime;
    @BindView(R.id.Tlinear_success)
    LinearLayout TlinearSuccess;
    @BindView(R.id.Tmessage)
    TextView Tmessage;
    @BindView(R.id.Tpayment_name)
    TextView TpaymentName;
    @BindView(R.id.Tphone)
    TextView Tphone;
    @BindView(R.id.Trefund_state)
    TextView TrefundState;
    @BindView(R.id.Trelayouttimi)
    LinearLayout Trelayouttimi;
    @BindView(R.id.Trelayouttimi1)
    RelativeLayout Trelayouttimi1;
    /**
     * Refund row of the T set. The state switch hides it and is_refund 1 shows it again later in
     * the same response.
     */
    @BindView(R.id.Trelayrefund)
    RelativeLayout Trelayrefund;
    /**
     * Goods list of the T set; it receives the same adapter instance as rv on every poll.
     */
    @BindView(R.id.Trv)
    RecyclerView Trv;
    @BindView(R.id.Tstore_phone)
    TextView TstorePhone;
    @BindView(R.id.Tsuccess_1)
    TextView Tsuccess1;
    @BindView(R.id.Tsuccess_2)
    TextView Tsuccess2;
    @BindView(R.id.Tsuccess_3)
    TextView Tsuccess3;
    @BindView(R.id.Tsuccess_4)
    TextView Tsuccess4;
    @BindView(R.id.Tsuccess_5)
    TextView Tsuccess5;
    @BindView(R.id.Ttableware_num)
    TextView TtablewareNum;
    @BindView(R.id.Ttv_cancel)
    TextView TtvCancel;
    @BindView(R.id.Ttv_copy)
    TextView TtvCopy;
    @BindView(R.id.Ttv_copy_order)
    TextView TtvCopyOrder;
    /**
     * Rider-call icon of the T set; dials the rider phone from the latest response, or toasts when
     * that phone is empty.
     */
    @BindView(R.id.Ttv_o2o_distributor_phone)
    ImageView TtvO2oDistributorPhone;
    @BindView(R.id.Ttv_order)
    TextView TtvOrder;
    @BindView(R.id.Ttv_order1)
    TextView TtvOrder1;
    @BindView(R.id.Ttv_score_Taking)
    TextView TtvScoreTaking;
    /**
     * Status label of the T set. It shows the state text with the Right drawable at its end and
     * opens the status dialog when clicked.
     */
    @BindView(R.id.Ttv_success)
    TextView TtvSuccess;
    @BindView(R.id.Ttv_take_1)
    TextView TtvTake1;
    @BindView(R.id.Ttv_take_2)
    TextView TtvTake2;
    @BindView(R.id.Ttv_take_3)
    TextView TtvTake3;
    @BindView(R.id.Ttv_take_4)
    TextView TtvTake4;
    /**
     * Original shipping fee in the T set; it is set INVISIBLE, keeping its space, when
     * subUtils.sub of that fee returns "0".
     */
    @BindView(R.id.Ttv_take_5)
    DrawLineTextView TtvTake5;
    @BindView(R.id.Ttv_take_6)
    TextView TtvTake6;
    @BindView(R.id.Ttv_take_7)
    TextView TtvTake7;
    @BindView(R.id.Ttv_take_money)
    TextView TtvTakeMoney;
    @BindView(R.id.Ttv_take_xiaoji)
    TextView TtvTakeXiaoji;
    @BindView(R.id.Ttv_take_youhui)
    TextView TtvTakeYouhui;
    @BindView(R.id.Ttv_take_youhui_money)
    TextView TtvTakeYouhuiMoney;
    @BindView(R.id.Ttv_text)
    TextView TtvText;
    /**
     * Acceptance-countdown label of the T set. The state 20 timer writes it, and states 23 to 40
     * hide it.
     */
    @BindView(R.id.Ttv_time)
    TextView TtvTime;
    @BindView(R.id.Ttv_title)
    TextView TtvTitle;
    @BindView(R.id.Ttvpay)
    TextView Ttvpay;
    @BindView(R.id.Ttvphone)
    TextView Ttvphone;
    @BindView(R.id.Ttvqiwangtimi)
    TextView Ttvqiwangtimi;
    @BindView(R.id.Ttvqiwangtimi1)
    TextView Ttvqiwangtimi1;
    @BindView(R.id.Unpaid_dist)
    TextView UnpaidDist;
    @BindView(R.id.Unpaid_order)
    TextView UnpaidOrder;
    @BindView(R.id.Unpaid_sdtimi)
    TextView UnpaidSdtimi;
    /**
     * Payment-countdown label of the plain set, written on every tick of paytimer.
     */
    @BindView(R.id.Unpaid_temi)
    TextView UnpaidTemi;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.address1)
    TextView address1;
    @BindView(R.id.addtime)
    TextView addtime;
    @BindView(R.id.amount)
    TextView amount;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.delivery_time)
    TextView deliveryTime;
    @BindView(R.id.delivery_time1)
    TextView deliveryTime1;
    @BindView(R.id.goods_name)
    TextView goodsName;
    @BindView(R.id.jian)
    TextView jian;
    @BindView(R.id.layout_success)
    LinearLayout layoutSuccess;
    @BindView(R.id.layoutTaking)
    RelativeLayout layoutTaking;
    @BindView(R.id.layout_Unpaid)
    LinearLayout layoutUnpaid;
    @BindView(R.id.layoutservice)
    LinearLayout layoutservice;
    @BindView(R.id.layouttime)
    LinearLayout layouttime;
    /**
     * Bar holding success1 to success5; it is hidden after a poll only when all five buttons are
     * GONE.
     */
    @BindView(R.id.linear_success)
    LinearLayout linear_success;
    /**
     * Same view that onCreate also looks up with findViewById into mMapView; both fields refer to
     * R.id.map.
     */
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.payment_name)
    TextView paymentName;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.refund_state)
    TextView refundState;
    @BindView(R.id.relayouttimi)
    RelativeLayout relayouttimi;
    @BindView(R.id.relayouttimi1)
    RelativeLayout relayouttimi1;
    @BindView(R.id.relayrefund)
    RelativeLayout relayrefund;
    /**
     * Goods list of the plain set; gets its own LinearLayoutManager but shares the adapter with
     * Trv.
     */
    @BindView(R.id.rv)
    RecyclerView rv;
    @BindView(R.id.scrollview)
    MyScrollView scrollview;
    @BindView(R.id.search_edit_frame)
    FrameLayout searchEditFrame;
    @BindView(R.id.store_phone)
    TextView store_phone;
    /**
     * Action buttons of the plain set. inithttp changes their visibility and listeners only when
     * order_type is 2.
     */
    @BindView(R.id.success_1)
    TextView success1;
    @BindView(R.id.success_2)
    TextView success2;
    @BindView(R.id.success_3)
    TextView success3;
    @BindView(R.id.success_4)
    TextView success4;
    /**
     * Only its visibility is read, never set, so the layout decides whether it counts toward
     * showing linear_success.
     */
    @BindView(R.id.success_5)
    TextView success5;
    /**
     * Shown instead of Order when Constant.ORDER_STATE is 20, 23, 26, 27 or 30. The choice is made
     * once in onCreate and is not revisited when polling reports a new state.
     */
    @BindView(R.id.tOrder)
    LinearLayout tOrder;
    @BindView(R.id.tableware_num)
    TextView tablewareNum;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_order)
    TextView tvOrder;
    @BindView(R.id.tv_order1)
    TextView tvOrder1;
    @BindView(R.id.tv_score_Taking)
    TextView tvScoreTaking;
    @BindView(R.id.tv_success)
    TextView tvSuccess;
    @BindView(R.id.tv_take_1)
    TextView tvTake1;
    @BindView(R.id.tv_take_2)
    TextView tvTake2;
    @BindView(R.id.tv_take_3)
    TextView tvTake3;
    @BindView(R.id.tv_take_4)
    TextView tvTake4;
    @BindView(R.id.tv_take_5)
    DrawLineTextView tvTake5;
    @BindView(R.id.tv_take_6)
    TextView tvTake6;
    @BindView(R.id.tv_take_7)
    TextView tvTake7;
    @BindView(R.id.tv_take_money)
    TextView tvTakeMoney;
    @BindView(R.id.tv_take_xiaoji)
    TextView tvTakeXiaoji;
    @BindView(R.id.tv_take_youhui)
    TextView tvTakeYouhui;
    @BindView(R.id.tv_take_youhui_money)
    TextView tvTakeYouhuiMoney;
    @BindView(R.id.tv_text)
    TextView tvText;
    /**
     * Acceptance-countdown label of the plain set, shown only while the state 20 timer runs.
     */
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_copy_order)
    TextView tv_copy_order;
    @BindView(R.id.tv_o2o_distributor_phone)
    ImageView tv_o2o_distributor_phone;
    @BindView(R.id.tvpay)
    TextView tvpay;
    @BindView(R.id.tvphone)
    TextView tvphone;
    @BindView(R.id.tvqiwangtimi)
    TextView tvqiwangtimi;
    @BindView(R.id.tvqiwangtimi1)
    TextView tvqiwangtimi1;
    /**
     * Alias of this, used as the Context inside the many anonymous listeners and callbacks, where
     * this would mean the inner object.
     */
    private OrderActivity activity;
    /**
     * Rebuilt on every successful poll from the response's goods list and set on both rv and Trv,
     * so the two lists share one adapter instance.
     */
    private CommonAdapter<orderSunccessBean.DataBean.ExtendOrderGoodsBean> adapter;
    /**
     * Read from the "tag" extra, -1 when absent; in this class it only appears in log output.
     */
    private int TAG;
    /**
     * Order id from the "order_id" extra, sent with each detail request. A successful cancel
     * overwrites it with the id from the response.
     */
    private String order_id;
    /**
     * Drawable loaded once in onCreate and placed at the end of both status labels after each
     * poll.
     */
    private Drawable Right;
    /**
     * Fetched once in onCreate; both copy buttons write the order number through it.
     */
    private ClipboardManager mClipboardManager;
    private ClipData mClipData;
    /**
     * Posted as the position in every TakeEnev this screen sends. It is not assigned in this
     * class, so it carries its default value of 0.
     */
    private int mPosition;
    private UiSettings mUiSettings;
    private int view;

    /**
     * 地图相关
     * */

    MapView mMapView = null;
    private BaiduMap mBaiduMap = null;
    /**
     * Current location client. It is null until the first successful user-info response, replaced
     * on each later one, and stopped in onDestroy.
     */
    public LocationClient mLocationClient = null;
    /**
     * Rebuilt with the same settings each time initLocation runs.
     */
    private LocationClientOption option = null;
    /**
     * One listener instance reused across every client, so initLocation and onDestroy can
     * unregister it by identity.
     */
    private MyLocationListener myListener = new MyLocationListener();
    /**
     * Coordinates kept as text. They start from Constant.Latitude and Constant.Longitude and are
     * replaced by the order's delivery coordinates once the user-info request succeeds. The
     * location listener parses them to place the location dot.
     */
    private String lat;
    private String lng;
    /**
     * Set only on the first navigateTo call, as the camera target for that one animation.
     */
    private LatLng currentLatLng;
    /**
     * True until navigateTo animates the camera once; later fixes only update the location data
     * and leave the camera where it is.
     */
    private boolean isFirstLocation = true;
    BitmapDescriptor bitmap;
    private Marker marker;
    private MarkerOptions options;
    private List<OverlayOptions> overlayOptionses = new ArrayList<>();
    /**
     * Scratch reference, reassigned for each marker source just before it is appended to
     * mapBeanList.
     */
    MapBean mapBean = null;
    /**
     * Marker sources for the current poll. inithttp clears it first, then adds the store (type 1)
     * and the rider (type 2), and the nested user-info callback adds the user (type 3). setMaker
     * walks it in that order.
     */
    private List<MapBean> mapBeanList = new ArrayList<>();
    /**
     * 倒计时
     */
    CountDownTimer pagetimer = null;
    /**
     * Created only for state 10. It counts down to the auto-cancel time and refetches the order
     * when it ends.
     */
    CountDownTimer paytimer = null;
    /**
     * Created only for state 20. It counts down to the acceptance deadline and closes the screen
     * when it ends; states 23 to 40 cancel it.
     */
    CountDownTimer Ordertimer = null;
    /**
     * Seconds left until the order's acceptance deadline: that deadline minus the TimeUtils time,
     * multiplied by 1000 when the timer is built.
     */
    private long Store_o2o_reject_time;//接单倒计时
    /**
     * Seconds left until the order's auto-cancel time, computed the same way from TimeUtils time.
     */
    private long Order_auto_cancel_time;//支付倒计时

    /**
     * Sets up the layout, EventBus, map and clipboard, then starts polling through initdata.
     * EventBus registration comes before the map is configured, so a sticky orderEvent whose tag
     * is not -1 can call finish while onCreate is still running; the remaining setup still
     * executes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.order_merge_activity);
        ButterKnife.bind(this);
        activity = this;
        // TAG is read here and again further down with the same key and default, so both reads
        // give the same value.
        TAG = getIntent().getIntExtra("tag", -1);
        // Registering replays any sticky orderEvent at once to onEven on the main thread;
        // onDestroy unregisters.
        EventBus.getDefault().register(this);
        //订单状态  0已取消，10待支付，20待接单，23待派单，26待取货，27已到店，30配送中，40已完成
        switch (Constant.ORDER_STATE) {
            // States 0, 10 and 40 show Order, and 20 to 30 show tOrder. Any other value, such as
            // -1, matches no case and leaves both containers as the layout declared them.
            case 0:
            case 10:
            case 40:
                Log.e("vvvvvvv","0  10  40  不显示地图的"+Constant.ORDER_STATE);
                tOrder.setVisibility(View.GONE);
                Order.setVisibility(View.VISIBLE);
                break;
            case 20:
            case 23:
            case 26:
            case 27:
            case 30:
                Log.e("vvvvvvv","20  23 26 27 30 显示地图"+Constant.ORDER_STATE);
                tOrder.setVisibility(View.VISIBLE);
                Order.setVisibility(View.GONE);
                break;
        }
        // One dialog fragment instance, reused by both status-label clicks, which reset its
        // arguments each time.
        dialogFragment = new orderDialogFragment();
        // Each list needs its own LinearLayoutManager, because a RecyclerView cannot share one;
        // the two later share one adapter.
        rv.setLayoutManager(new LinearLayoutManager(activity));
        Trv.setLayoutManager(new LinearLayoutManager(activity));
        Right = activity.getResources().getDrawable(R.drawable.backs);
        if (pagetimer != null) {
            pagetimer.cancel();

        }
        mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Same MapView as the bound map field; the Baidu map object comes from it and is used by
        // every marker and camera call.
        mMapView = findViewById(R.id.map);
        mBaiduMap = mMapView.getMap();
        TAG = getIntent().getIntExtra("tag", -1);
        order_id = getIntent().getStringExtra("order_id");
        // Starts the camera at zoom 18; navigateTo later moves the target to the first location
        // fix at the same zoom.
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.zoom(18.0f);
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);//普通图
        // Needed for setMyLocationData in navigateTo to draw the location dot; onDestroy turns it
        // off again.
        mBaiduMap.setMyLocationEnabled(true);
        // The MapView child at index 1 is hidden only when it is an ImageView or ZoomControls; a
        // missing child or any other type is left alone.
        View child = mMapView.getChildAt(1);
        if (child != null && (child instanceof ImageView || child instanceof ZoomControls)) {
            child.setVisibility(View.INVISIBLE);
        }
        //获取登陆位置经纬度
        lat = String.valueOf(Constant.Latitude);
        lng = String.valueOf(Constant.Longitude);

        // Starts the first poll. order_id, the map, the clipboard manager and both RecyclerViews
        // are ready by now, and inithttp relies on all of them.
        initdata();

    }

    /**
     * 倒计时
     */
    private void initdata() {
        // Creates a fresh 10-second pagetimer, then fetches. The order matters, because inithttp
        // calls pagetimer.start() and would meet a null timer otherwise. When the timer ends,
        // onFinish calls initdata again, so the screen refetches about every 10 seconds until
        // onDestroy or initfinish cancels the timer.
        if (pagetimer != null) {
            pagetimer.cancel();
        }
        // 10,000 ms in total with 1,000 ms ticks. The ticks only log, for example formatTime(7000)
        // logs 00:07.
        pagetimer = new CountDownTimer(1000 * 10, 1000) {
            @Override

            public void onTick(long millisUntilFinished) {
                Log.e("sss", "pagetimer------倒计时"+formatTime(millisUntilFinished));

            }

            @Override
            public void onFinish() {
                Log.e("sss", "pagetimer-------倒计时结束") ;
                // Cancels the timer that has just finished; initdata then replaces the field with
                // a new instance and the old one is dropped.
                pagetimer.cancel();
                initdata();
            }
        };
        inithttp();
    }

    /**
     * Sticky subscriber on the main thread. Any orderEvent whose tag is not -1 finishes this
     * screen, including one posted before this activity registered, because EventBus replays the
     * last sticky event at registration.
     */
    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onEven(orderEvent data) {
        Log.e("onEven", "orderactivity" + data.tag + "   " + data.orderid);
        if (data.tag!=-1){
            finish();}

    }


    /**
     * Redraws the markers from mapBeanList. It clears the map, then for each entry of type 1, 2 or
     * 3 loads that type's local icon through Glide, and when the bitmap is ready adds a marker at
     * the entry's latLng. Markers appear one by one as loads complete; entries of other types are
     * skipped. It ends by installing a click listener that toasts the marker's type.
     */
    private void  setMaker(){
        //在地图上批量添加
        mBaiduMap.clear();
        overlayOptionses.clear();
        //使用布局添加多个图片
        final View view = LayoutInflater.from(activity).inflate(R.layout.marker, null);
        final ImageView imageView = view.findViewById(R.id.iv);
        //先设置默认图片，加载失败时图片也不会为null
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.distributor)
                .placeholder(R.drawable.distributor);

        // The loop index is copied into finalI and the bundle is a local, because the anonymous
        // callbacks can only capture effectively final locals.
        for (int i = 0; i < mapBeanList.size(); i++) {
            // The bundle becomes the marker's extraInfo, which onMarkerClick reads back. lat and
            // lng are parsed from the entry's strings, which must be numeric text; inithttp adds
            // entries only when both strings are non-empty.
            Bundle mBundle = new Bundle();
            // The title records the list index, for example 0 for the store when the store entry
            // is present. It is stored but not shown by the click handler.
            mBundle.putString("title", "第" + i + "个marker");
            mBundle.putDouble("lat",Double.parseDouble( mapBeanList.get(i).latitude));
            mBundle.putDouble("lng", Double.parseDouble(mapBeanList.get(i).longitude));
            mBundle.putInt("type", mapBeanList.get(i).type);
            Log.e("ssss","image时候为null  :"+mapBeanList.get(i).image +"      "+mapBeanList.size());
            //商家
            if (mapBeanList.get(i).type==1) {
                // Glide.with is called only while the activity is not finishing; a finishing
                // screen starts no new load for this entry.
                if(!isFinishing()){
                //创建自定义的标记
                    final int finalI = i;
                    // Each type loads its own local mipmap icon. The entry's image field, a store
                    // logo or an avatar URL, is only logged here and never loaded.
                    Glide.with(this).asBitmap().load(R.mipmap.icon_sj).apply(requestOptions).into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        imageView.setImageBitmap(resource);
                        MarkerOptions markerOptions = new MarkerOptions()
                                .extraInfo(mBundle)
                                .position(mapBeanList.get(finalI).latLng)
                                .icon(BitmapDescriptorFactory.fromView(view));
                        // overlayOptionses is emptied at the top together with the map, and each
                        // callback adds only its own marker to the map.
                        overlayOptionses.add(markerOptions);
                        mBaiduMap.addOverlay(markerOptions);
                    }
                });}

            }else if (mapBeanList.get(i).type==2){  //骑手
                if(!isFinishing()){
                    //创建自定义的标记
                    final int finalI = i;
                    Glide.with(this).asBitmap().load(R.mipmap.icon_qs).apply(requestOptions).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        imageView.setImageBitmap(resource);
                        MarkerOptions markerOptions = new MarkerOptions()
                                .extraInfo(mBundle)
                                .position(mapBeanList.get(finalI).latLng)
                                .icon(BitmapDescriptorFactory.fromView(view));
                        overlayOptionses.add(markerOptions);
                        mBaiduMap.addOverlay(markerOptions);
                    }
                });}

            }else if (mapBeanList.get(i).type==3){  //自己
                if(!isFinishing()){
                    //创建自定义的标记
                    final int finalI = i;
                    Glide.with(this).asBitmap().load(R.mipmap.icon_yh).apply(requestOptions).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        imageView.setImageBitmap(resource);
                        MarkerOptions markerOptions = new MarkerOptions()
                                .extraInfo(mBundle)
                                .position(mapBeanList.get(finalI).latLng)
                                .icon(BitmapDescriptorFactory.fromView(view));
                        overlayOptionses.add(markerOptions);
                        mBaiduMap.addOverlay(markerOptions);
                    }
                });}
            }

        }
        // One listener serves every marker on the map, and each setMaker call installs it again.
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // extraInfo is the bundle built for this marker in the loop. title, lat and lng
                // are read, but only type affects the toast.
                Bundle extraInfo = marker.getExtraInfo();
                String title = extraInfo.getString("title");
                double lat = extraInfo.getDouble("lat");
                double lng = extraInfo.getDouble("lng");
                int type = extraInfo.getInt("type");
                // Types 1, 2 and 3 each toast their label followed by the type number; any other
                // type shows nothing.
                switch (type) {
                    case 1:
                        Toast.makeText(activity," 商家   " + type,Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(activity," 骑手   " + type,Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(activity," 自己   " + type,Toast.LENGTH_SHORT).show();
                        break;
                }
                return false;
            }
        });
    }
    /**
     * 网络访问
     */
    private void inithttp() {
        // Fetches the order detail and rebuilds the whole screen from it. Before the request it
        // rereads userToken, empties mapBeanList and starts pagetimer, so the next poll is
        // scheduled even if this one fails; onError only logs. A response whose code is 1 is
        // parsed into orderSunccessBean and drives every view, and any other code shows the
        // server's message.
        Log.e("TAG", "他妈比执行了没：");
        Log.e("TAG", "TAG是：" + TAG + "    order_id是：" + order_id);
        // The token is reread on every poll. The cancel, pick-up and user-info requests built
        // below read this same field.
        userToken = new TokenToBeanUtils(activity).getUserToken();
        // Cleared before the new response adds store, rider and user entries; without this, each
        // poll would append a second copy of every marker source.
        mapBeanList.clear();
        // Started before the request goes out, so the next poll begins 10 seconds after this one
        // starts, whether or not the response has arrived.
        pagetimer.start();
        Log.e("TAG", "TAG是：" + TAG + "    order_id是：" + order_id + "      " + userToken);
        OkHttpUtils.get()
                .url(SrvUrl.order_detail)
                .addParams("access_token", userToken)
                .addParams("order_id", order_id + "")
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.e("sss", "倒计时开始  测试进来订单详情" + e.toString());
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject object = new JSONObject(response);
                            // Only code 1 counts as success. A missing code key throws
                            // JSONException, which is caught at the end and only printed.
                            if (object.getInt("code") == 1) {
                                Log.e("sss", "倒计时开始  测试进来订单详情" + response);

                                orderSunccessBean bean = new Gson().fromJson(response, orderSunccessBean.class);
                                // Current time from TimeUtils. The deadlines below subtract it and
                                // multiply the difference by 1000, so both sides are handled as
                                // seconds.
                                long time = new TimeUtils(activity).getTime();
                               // 订单状态  0已取消，10待支付，20待接单，23待派单，26待取货，27已到店，30配送中，40已完成
                               switch ( bean.getData().getOrder_state()){
                                   case 0:
                                       // Cancelled: the note row shows the cancellation text, and
                                       // the time, unpaid, refund and rider rows are hidden.
                                       tvSuccess.setText("已取消  ");
                                       tvText.setVisibility(View.VISIBLE);
                                       layoutSuccess.setVisibility(View.VISIBLE);
                                       layouttime.setVisibility(View.GONE);
                                       layoutUnpaid.setVisibility(View.GONE);
                                       relayrefund.setVisibility(View.GONE);
                                       layoutTaking.setVisibility(View.GONE);
                                       tvText.setText("您的订单已取消");
                                       TtvSuccess.setText("已取消  ");
                                       TtvText.setVisibility(View.VISIBLE);
                                       TlayoutSuccess.setVisibility(View.VISIBLE);
                                       Tlayouttime.setVisibility(View.GONE);
                                       TlayoutUnpaid.setVisibility(View.GONE);
                                       Trelayrefund.setVisibility(View.GONE);
                                       TlayoutTaking.setVisibility(View.GONE);
                                       TtvText.setText("您的订单已取消");
                                       break;
                                   case 10:
                                       // Unpaid: only the unpaid row is visible, and its countdown
                                       // is rebuilt on every poll from the latest deadline.
                                       tvSuccess.setText("待支付  ");
                                       tvText.setVisibility(View.GONE);
                                       layoutSuccess.setVisibility(View.GONE);
                                       layouttime.setVisibility(View.GONE);
                                       layoutUnpaid.setVisibility(View.VISIBLE);
                                       relayrefund.setVisibility(View.GONE);
                                       layoutTaking.setVisibility(View.GONE);
                                       TtvSuccess.setText("待支付  ");
                                       TtvText.setVisibility(View.GONE);
                                       TlayoutSuccess.setVisibility(View.GONE);
                                       Tlayouttime.setVisibility(View.GONE);
                                       TlayoutUnpaid.setVisibility(View.VISIBLE);
                                       Trelayrefund.setVisibility(View.GONE);
                                       TlayoutTaking.setVisibility(View.GONE);
                                       //支付倒计时
                                       Order_auto_cancel_time =bean.getData().getOrder_auto_cancel_time()-time;
                                       // The previous pay timer is cancelled before a new one
                                       // takes its place. Each 10-second poll reaches this branch
                                       // again, and two live timers would both write the labels.
                                       if (paytimer != null) {
                                           paytimer.cancel();
                                           paytimer = null;
                                       }
                                       paytimer = new CountDownTimer(Order_auto_cancel_time * 1000,1000) {
                                           @Override
                                           public void onTick(long millisUntilFinished) {
                                               // Both unpaid labels get the same text, padded with
                                               // three spaces on each side.
                                               UnpaidTemi.setText("   " +formatTime(millisUntilFinished)   + "   ");
                                               TUnpaidTemi.setText("   " +formatTime(millisUntilFinished)   + "   ");
                                               Log.e("倒计时","待支付倒计时剩余："+formatTime(millisUntilFinished));
                                           }

                                           @Override
                                           public void onFinish() {
                                               // Only the T-prefixed label is set to 00:00 here;
                                               // the refetch below then shows whatever state the
                                               // server reports.
                                               TUnpaidTemi.setText("  00:00    ");
                                               paytimer.cancel();
                                               paytimer = null;
                                               // initdata recreates pagetimer and sends a fresh
                                               // request, restarting the 10-second polling cycle
                                               // from this moment.
                                               initdata();
                                               Log.e("倒计时","待支付倒计时结束：");
                                           }
                                       };
                                       // A deadline already passed gives zero or a negative value.
                                       // The timer is then built but never started, and the labels
                                       // keep their previous text.
                                       if (Order_auto_cancel_time > 0) {
                                           Log.e("倒计时","待支付倒计时开始"+Order_auto_cancel_time);
                                           paytimer.start();
                                       }

                                       break;
                                   case 20:
                                       // Waiting for acceptance: the note text takes the
                                       // store-level reject time from getStore() and shows it as
                                       // minutes, while the countdown below uses the order-level
                                       // getStore_o2o_reject_time as a deadline.
                                       tvSuccess.setText("待接单  ");
                                       tvText.setVisibility(View.VISIBLE);
                                       layoutSuccess.setVisibility(View.VISIBLE);
                                       layouttime.setVisibility(View.VISIBLE);
                                       layoutUnpaid.setVisibility(View.GONE);
                                       relayrefund.setVisibility(View.GONE);
                                       layoutTaking.setVisibility(View.GONE);
                                       tvText.setText(bean.getData().getStore().getStore_o2o_reject_time()+"分钟内商家未接单，将自动取消");
                                       tvTitle.setText("等待接单:");
                                       TtvSuccess.setText("待接单  ");
                                       TtvText.setVisibility(View.VISIBLE);
                                       TlayoutSuccess.setVisibility(View.VISIBLE);
                                       Tlayouttime.setVisibility(View.VISIBLE);
                                       TlayoutUnpaid.setVisibility(View.GONE);
                                       Trelayrefund.setVisibility(View.GONE);
                                       TlayoutTaking.setVisibility(View.GONE);
                                       TtvText.setText(bean.getData().getStore().getStore_o2o_reject_time()+"分钟内商家未接单，将自动取消");
                                       TtvTitle.setText("等待接单:");

                                       //接单倒计时
                                       long difftime =  bean.getData().getStore_o2o_reject_time()-time;
                                       Store_o2o_reject_time = bean.getData().getStore_o2o_reject_time()-time;
                                       Log.e("xxxxxx", "接单倒计时    "+"    结束时间："+  bean.getData().getStore_o2o_reject_time()+"    当前时间:"+time+ "    结束时间-当前时间:time"+difftime)   ;
                                       // Same replace-before-create step as the pay timer, since
                                       // every poll in state 20 rebuilds this timer.
                                       if (Ordertimer != null) {
                                           Ordertimer.cancel();
                                           Ordertimer = null;
                                       }
                                       Ordertimer = new CountDownTimer(Store_o2o_reject_time * 1000, 1000) {

                                           @Override
                                           public void onTick(long millisUntilFinished) {
                                               tvTime.setText(" " + formatTime(millisUntilFinished));
                                               TtvTime.setText(" " + formatTime(millisUntilFinished));

                                           }

                                           @Override
                                           public void onFinish() {
                                               tvTime.setText(" 00:00");
                                               TtvTime.setText(" 00:00");

                                               Ordertimer.cancel();
                                               Ordertimer = null;
                                               // When acceptance time runs out, the screen closes
                                               // instead of refetching, unlike the pay timer.
                                               finish();
                                           }
                                       };
                                       // Started only when the remaining time is positive; at 0 or
                                       // less the screen stays open and the time labels are not
                                       // updated.
                                       if (difftime>0) {
                                           Ordertimer.start();
                                           Log.e("倒计时", "待接单倒计时开始"+difftime);
                                       }


                                       break;
                                   case 23:
                                       // States 23 to 40 all stop the acceptance timer and hide
                                       // both time labels, so a timer left from an earlier state
                                       // 20 response stops updating them.
                                       if (Ordertimer != null) {
                                           Ordertimer.cancel();
                                           Ordertimer = null;
                                       }
                                       tvTime.setVisibility(View.GONE);
                                       TtvTime.setVisibility(View.GONE);

                                       tvSuccess.setText("待派单  ");
                                       tvText.setVisibility(View.VISIBLE);
                                       layoutSuccess.setVisibility(View.VISIBLE);
                                       layouttime.setVisibility(View.VISIBLE);
                                       layoutUnpaid.setVisibility(View.GONE);
                                       relayrefund.setVisibility(View.GONE);
                                       layoutTaking.setVisibility(View.GONE);
                                       // The note text is blanked but its view stays visible, and
                                       // the title shows the expected delivery time instead.
                                       tvText.setText("");
                                       tvTitle.setText("预计送达时间" + bean.getData().getDelivery_time());
                                       TtvSuccess.setText("待派单  ");
                                       TtvText.setVisibility(View.VISIBLE);
                                       TlayoutSuccess.setVisibility(View.VISIBLE);
                                       Tlayouttime.setVisibility(View.VISIBLE);
                                       TlayoutUnpaid.setVisibility(View.GONE);
                                       Trelayrefund.setVisibility(View.GONE);
                                       TlayoutTaking.setVisibility(View.GONE);
                                       TtvText.setText("");
                                       TtvTitle.setText("预计送达时间" + bean.getData().getDelivery_time());

                                       break;
                                   case 26:
                                       // States 26, 27 and 30 share one layout: note hidden, time
                                       // and rider rows shown, title with the delivery time. Only
                                       // the status label differs between them.
                                       if (Ordertimer != null) {
                                           Ordertimer.cancel();
                                           Ordertimer = null;
                                       }
                                       tvTime.setVisibility(View.GONE);
                                       TtvTime.setVisibility(View.GONE);
                                       tvSuccess.setText("待取货  ");
                                       tvText.setVisibility(View.GONE);
                                       layoutSuccess.setVisibility(View.VISIBLE);
                                       layouttime.setVisibility(View.VISIBLE);
                                       layoutUnpaid.setVisibility(View.GONE);
                                       relayrefund.setVisibility(View.GONE);
                                       layoutTaking.setVisibility(View.VISIBLE);
                                       tvTitle.setText("预计送达时间" + bean.getData().getDelivery_time());
                                       TtvSuccess.setText("待取货  ");
                                       TtvText.setVisibility(View.GONE);
                                       TlayoutSuccess.setVisibility(View.VISIBLE);
                                       Tlayouttime.setVisibility(View.VISIBLE);
                                       TlayoutUnpaid.setVisibility(View.GONE);
                                       Trelayrefund.setVisibility(View.GONE);
                                       TlayoutTaking.setVisibility(View.VISIBLE);
                                       TtvTitle.setText("预计送达时间" + bean.getData().getDelivery_time());
                                       break;
                                   case 27:
                                       if (Ordertimer != null) {
                                           Ordertimer.cancel();
                                           Ordertimer = null;
                                       }
                                       tvTime.setVisibility(View.GONE);
                                       TtvTime.setVisibility(View.GONE);

                                       tvSuccess.setText("已到店  ");
                                       tvText.setVisibility(View.GONE);
                                       layoutSuccess.setVisibility(View.VISIBLE);
                                       layouttime.setVisibility(View.VISIBLE);
                                       layoutUnpaid.setVisibility(View.GONE);
                                       relayrefund.setVisibility(View.GONE);
                                       layoutTaking.setVisibility(View.VISIBLE);
                                       tvTitle.setText("预计送达时间" + bean.getData().getDelivery_time());
                                       TtvSuccess.setText("已到店  ");
                                       TtvText.setVisibility(View.GONE);
                                       TlayoutSuccess.setVisibility(View.VISIBLE);
                                       Tlayouttime.setVisibility(View.VISIBLE);
                                       TlayoutUnpaid.setVisibility(View.GONE);
                                       Trelayrefund.setVisibility(View.GONE);
                                       TlayoutTaking.setVisibility(View.VISIBLE);
                                       TtvTitle.setText("预计送达时间" + bean.getData().getDelivery_time());
                                       break;
                                   case 30:
                                       if (Ordertimer != null) {
                                           Ordertimer.cancel();
                                           Ordertimer = null;
                                       }
                                       tvTime.setVisibility(View.GONE);
                                       TtvTime.setVisibility(View.GONE);
                                       tvSuccess.setText("配送中  ");
                                       tvText.setVisibility(View.GONE);
                                       layoutSuccess.setVisibility(View.VISIBLE);
                                       layouttime.setVisibility(View.VISIBLE);
                                       layoutUnpaid.setVisibility(View.GONE);
                                       relayrefund.setVisibility(View.GONE);
                                       layoutTaking.setVisibility(View.VISIBLE);
                                       tvTitle.setText("预计送达时间" + bean.getData().getDelivery_time());
                                       TtvSuccess.setText("配送中  ");
                                       TtvText.setVisibility(View.GONE);
                                       TlayoutSuccess.setVisibility(View.VISIBLE);
                                       Tlayouttime.setVisibility(View.VISIBLE);
                                       TlayoutUnpaid.setVisibility(View.GONE);
                                       Trelayrefund.setVisibility(View.GONE);
                                       TlayoutTaking.setVisibility(View.VISIBLE);
                                       TtvTitle.setText("预计送达时间" + bean.getData().getDelivery_time());
                                       break;
                                   case 40:
                                       // Completed: the time row is hidden, the rider row stays,
                                       // and the note shows a closing message.
                                       if (Ordertimer != null) {
                                           Ordertimer.cancel();
                                           Ordertimer = null;
                                       }
                                       tvTime.setVisibility(View.GONE);
                                       TtvTime.setVisibility(View.GONE);
                                       tvSuccess.setText("已完成  ");
                                       tvText.setVisibility(View.VISIBLE);
                                       layoutSuccess.setVisibility(View.VISIBLE);
                                       layouttime.setVisibility(View.GONE);
                                       layoutUnpaid.setVisibility(View.GONE);
                                       relayrefund.setVisibility(View.GONE);
                                       layoutTaking.setVisibility(View.VISIBLE);
                                       tvText.setText("感谢您对我们的信任，期待再次光临");
                                       TtvSuccess.setText("已完成  ");
                                       TtvText.setVisibility(View.VISIBLE);
                                       TlayoutSuccess.setVisibility(View.VISIBLE);
                                       Tlayouttime.setVisibility(View.GONE);
                                       TlayoutUnpaid.setVisibility(View.GONE);
                                       Trelayrefund.setVisibility(View.GONE);
                                       TlayoutTaking.setVisibility(View.VISIBLE);
                                       TtvText.setText("感谢您对我们的信任，期待再次光临");
                                       break;
                               }
                                Bundle mBundle = new Bundle();
                                // The store marker source is added only when both store
                                // coordinates are non-null and non-empty; otherwise the empty
                                // branch adds nothing.
                                if (bean.getData().getStore().getStore_latitude()==null || bean.getData().getStore().getStore_longitude()==null
                                        ||bean.getData().getStore().getStore_latitude().equals("")||bean.getData().getStore().getStore_longitude().equals("")){

                                }else{
                                    //商家地址
                                    mapBean = new MapBean(bean.getData().getStore().getStore_latitude(),bean.getData().getStore().getStore_longitude(),
                                            bean.getData().getStore().getStore_logo(),1, new LatLng(Double.parseDouble(bean.getData().getStore().getStore_latitude()),Double.parseDouble(bean.getData().getStore().getStore_longitude())));
                                    // Entry of type 1 for the store, holding the store logo URL
                                    // and a LatLng parsed from the same two strings.
                                    mapBeanList.add(mapBean) ;
                                    Log.e("xxx","商家:"+bean.getData().getStore().getStore_latitude()+"  "+ bean.getData().getStore().getStore_longitude());

                                }
                                // Rider coordinates pass the same null-or-empty check. Their entry
                                // gets an empty image and type 2.
                                if (bean.getData().getO2o_distributor_latitude()==null || bean.getData().getO2o_distributor_longitude()==null
                                        ||bean.getData().getO2o_distributor_latitude().equals("")||bean.getData().getO2o_distributor_longitude().equals("")){

                                }else{
                                    //骑手地址
                                    mapBean = new MapBean( bean.getData().getO2o_distributor_latitude(), bean.getData().getO2o_distributor_longitude(),"",2, new LatLng(Double.parseDouble(bean.getData().getO2o_distributor_latitude()),Double.parseDouble(bean.getData().getO2o_distributor_longitude())));
                                    mapBeanList.add(mapBean) ;
                                    Log.e("xxx","骑手:"+bean.getData().getO2o_distributor_latitude()+"  "+ bean.getData().getO2o_distributor_longitude());
                                }

                                // The user's entry needs a second request for the avatar, so it is
                                // added only inside that callback. setMaker and initLocation run
                                // only from there, so markers are redrawn only for orders that
                                // carry their own delivery coordinates.
                                if (bean.getData().getO2o_order_lat()==null || bean.getData().getO2o_order_lng()==null
                                        ||bean.getData().getO2o_order_lat().equals("")||bean.getData().getO2o_order_lng().equals("")){

                                }else{
                                    //自己的位置，头像取自个人中心接口
                                    OkHttpUtils.get()
                                            .url(SrvUrl.server_api_url+"/User/getUserinfo/")
                                            .addParams("access_token", userToken)
                                            .build()
                                            .execute(new StringCallback() {
                                                @Override
                                                public void onError(Call call, Exception e, int id) {


                                                }

                                                @Override
                                                public void onResponse(String response, int id) {
                                                    Log.e("ssss", "外卖个人中心" + response);
                                                    // A response equal to this one fixed error body is
                                                    // ignored entirely: no user entry, no marker redraw,
                                                    // no location start. Any other body is parsed as
                                                    // Tackuserbean.
                                                    if (response.equals("{\"code\":0,\"message\":\"Token\\u65e0\\u6548\",\"data\":\"\"}")) {

                                                    } else {
                                                        Tackuserbean tackuserbean = new Gson().fromJson(response, Tackuserbean.class);
                                                        // Entry of type 3 at the order's delivery
                                                        // coordinates, holding the avatar URL from the
                                                        // user-info response. The store and rider entries of
                                                        // this poll were appended before this request was
                                                        // sent.
                                                        mapBean = new MapBean(bean.getData().getO2o_order_lat(),bean.getData().getO2o_order_lng(),tackuserbean.getData().getHeadimgurl(),3, new LatLng(Double.parseDouble(bean.getData().getO2o_order_lat()),Double.parseDouble(bean.getData().getO2o_order_lng())));
                                                        mapBeanList.add(mapBean);
                                                        // setMaker runs after the user entry is appended, so
                                                        // all sources of this poll go into one redraw.
                                                        setMaker();
                                                        // lat and lng now hold the order's delivery
                                                        // coordinates; the location listener places the dot
                                                        // there, not at the device fix.
                                                        lat = bean.getData().getO2o_order_lat();
                                                        lng = bean.getData().getO2o_order_lng();
                                                        // A new LocationClient is created and started on
                                                        // every successful poll. initLocation stops the
                                                        // previous one first, so only the newest one in
                                                        // mLocationClient runs.
                                                        initLocation();

                                                        Log.e("xxx","我的:"+bean.getData().getO2o_order_lat()+"  "+ bean.getData().getO2o_order_lng()+"  长度"+ mapBeanList.size());


                                                    }


                                                }

                                            });

                                }
                                // Both service rows open the dialer with one fixed number.
                                // ACTION_DIAL only fills in the dialer and does not place the
                                // call.
                                layoutservice.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    }
                                });
                                Tlayoutservice.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:4000000000"));
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    }
                                });
                                   // Four store-call views share one rule: a null or empty store
                                   // phone shows a toast, otherwise the dialer opens with that
                                   // number. Each listener captures this poll's bean, so the
                                   // number comes from the latest response.
                                   store_phone.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                           if (TextUtils.isEmpty(bean.getData().getStore().getStore_phone())) {
                                               ToastUtils.showToast(activity, "暂无商家电话");
                                           } else {
                                               Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getData().getStore().getStore_phone()));
                                               intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                               startActivity(intent);

                                           }
                                       }
                                   });
                               TstorePhone.setOnClickListener(new View.OnClickListener() {
                                   @Override
                                   public void onClick(View v) {
                                       if (TextUtils.isEmpty(bean.getData().getStore().getStore_phone())) {
                                           ToastUtils.showToast(activity, "暂无商家电话");
                                       } else {
                                           Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getData().getStore().getStore_phone()));
                                           intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                           startActivity(intent);

                                       }
                                   }
                               });
                               Contactmerchants.setOnClickListener(new View.OnClickListener() {
                                   @Override
                                   public void onClick(View v) {
                                       if (TextUtils.isEmpty(bean.getData().getStore().getStore_phone())) {
                                           ToastUtils.showToast(activity, "暂无商家电话");
                                       } else {
                                           Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getData().getStore().getStore_phone()));
                                           intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                           startActivity(intent);

                                       }
                                   }
                               });
                               TContactmerchants.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (TextUtils.isEmpty(bean.getData().getStore().getStore_phone())) {
                                        ToastUtils.showToast(activity, "暂无商家电话");
                                    } else {
                                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getData().getStore().getStore_phone()));
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);

                                    }
                                }
                            });

                                // Order type 2 uses the alternate time row with the store's area
                                // and address and the receiver phone, and manages the plain
                                // buttons success1 to success4. Every other type uses the receiver
                                // address row and manages the T-prefixed buttons.
                                if (bean.getData().getOrder_type() == 2) {
                                    relayouttimi.setVisibility(View.GONE);
                                    relayouttimi1.setVisibility(View.VISIBLE);
                                    deliveryTime1.setText(bean.getData().getDelivery_time());
                                    address1.setText(bean.getData().getStore().getArea_info() + bean.getData().getStore().getStore_address());
                                    // Prefixing with "" shows the text "null" when no receiver
                                    // phone is present.
                                    phone.setText("" + bean.getData().getExtend_order_common().getReciver_phone());

                                    Trelayouttimi.setVisibility(View.GONE);
                                    Trelayouttimi1.setVisibility(View.VISIBLE);
                                    TdeliveryTime1.setText(bean.getData().getDelivery_time());
                                    Taddress1.setText(bean.getData().getStore().getArea_info() + bean.getData().getStore().getStore_address());
                                    Tphone.setText("" + bean.getData().getExtend_order_common().getReciver_phone());
                                   // The pay button appears only for state 10. It posts a TakeEnev
                                   // with mPosition and opens TackorderActivity with Control 2.
                                   if (bean.getData().getOrder_state() == 10) {
                                       success1.setVisibility(View.VISIBLE);
                                       success1.setOnClickListener(new View.OnClickListener() {
                                           @Override
                                           public void onClick(View v) {
                                               EventBus.getDefault().post(new TakeEnev(mPosition));
                                               startActivity(
                                                       new Intent(activity, TackorderActivity.class)
                                                               .putExtra("order_id", bean.getData().getOrder_id())
                                                               .putExtra("type", PAYSTAOR).putExtra("Control",2)
                                               );
                                           }
                                       });
                                   } else {
                                       success1.setVisibility(View.GONE);

                                   }
                                    // Cancel is offered for states 10 and 20 with no refund check
                                    // in this branch, unlike Tsuccess2 further down.
                                    if (bean.getData().getOrder_state() == 10 || bean.getData().getOrder_state() == 20) {
                                        success2.setVisibility(View.VISIBLE);
                                        success2.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Confirming sends wm_order_cancel. On code 1 it
                                                // posts a TakeEnev, stores the id in order_id and
                                                // opens CancelActivity for a result under DISTRICT,
                                                // which closes this screen on RESULT_OK. Other codes
                                                // toast the server message, and network errors do
                                                // nothing.
                                                AlertDialog dialog = new AlertDialog.Builder(activity)
                                                        .setTitle("确认取消订单吗？")
                                                        .setPositiveButton("确定", new DialogInterface.OnClickListener()
                                                        {
                                                            public void onClick(DialogInterface dialog, int whichButton) {

                                                                OkHttpUtils
                                                                        .get()
                                                                        .url(SrvUrl.wm_order_cancel)
                                                                        .addParams("access_token", userToken)
                                                                        .addParams("order_id", bean.getData().getOrder_id() + "")
                                                                        .build()
                                                                        .execute(new StringCallback() {
                                                                            @Override
                                                                            public void onError(Call call, Exception e, int id) {

                                                                            }

                                                                            @Override
                                                                            public void onResponse(String response, int id) {
                                                                                try {
                                                                                    JSONObject object = new JSONObject(response);
                                                                                    if (object.getInt("code") == 1) {
                                                                                        EventBus.getDefault().post(new TakeEnev(mPosition));
                                                                                        order_id = bean.getData().getOrder_id();
                                                                                        startActivityForResult(
                                                                                                new Intent(activity, CancelActivity.class)
                                                                                                        .putExtra("orderId", bean.getData().getOrder_id())
                                                                                                        .putExtra("type", DISTRICT),
                                                                                                DISTRICT
                                                                                        );

                                                                                    } else {
                                                                                        ToastUtils.showToast(activity, object.getString("message"));

                                                                                    }
                                                                                } catch (JSONException e) {
                                                                                    e.printStackTrace();
                                                                                }
                                                                            }
                                                                        });

                                                            }
                                                        })
                                                        .setNegativeButton("取消", null)
                                                        .create();
                                                dialog.show();
                                                // The button colours are set after show(), because
                                                // AlertDialog creates its buttons only when the
                                                // dialog is shown; before that, getButton returns
                                                // null.
                                                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
                                                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);

                                            }
                                        });

                                    } else {

                                        success2.setVisibility(View.GONE);

                                    }
                                    // State 23 only: the button is relabelled to confirm pickup
                                    // and calls pick_order_receive. On success it posts a TakeEnev
                                    // and closes the screen directly rather than through
                                    // onActivityResult.
                                    if (bean.getData().getOrder_state() == 23) {
                                        success3.setVisibility(View.VISIBLE);
                                        success3.setText("确认取餐");
                                        success3.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                AlertDialog dialog = new AlertDialog.Builder(activity)
                                                        .setTitle("确认取餐吗？")
                                                        .setPositiveButton("确定", new DialogInterface.OnClickListener()
                                                        {
                                                            public void onClick(DialogInterface dialog, int whichButton) {

                                                                OkHttpUtils
                                                                        .get()
                                                                        .url(SrvUrl.pick_order_receive)
                                                                        .addParams("access_token", userToken)
                                                                        .addParams("order_id", bean.getData().getOrder_id() + "")
                                                                        .build()
                                                                        .execute(new StringCallback() {
                                                                            @Override
                                                                            public void onError(Call call, Exception e, int id) {

                                                                            }

                                                                            @Override
                                                                            public void onResponse(String response, int id) {
                                                                                try {
                                                                                    JSONObject object = new JSONObject(response);
                                                                                    if (object.getInt("code") == 1) {

                                                                                        EventBus.getDefault().post(new TakeEnev(mPosition));
                                                                                        finish();

                                                                                    } else {
                                                                                        ToastUtils.showToast(activity, object.getString("message"));
                                                                                    }
                                                                                } catch (JSONException e) {
                                                                                    e.printStackTrace();
                                                                                }
                                                                            }
                                                                        });

                                                            }
                                                        })
                                                        .setNegativeButton("取消", null)
                                                        .create();
                                                dialog.show();
                                                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
                                                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                                            }
                                        });

                                    } else {

                                        success3.setVisibility(View.GONE);

                                    }
                                    if (bean.getData().getOrder_state() == 40) {
                                        // The review button hides when the order was already
                                        // evaluated, when refund_state is 2 or when lock_state is
                                        // non-zero; only an order meeting none of these gets the
                                        // TackEvaluateActivity link. Tsuccess4 applies the same
                                        // test without lock_state.
                                        if (bean.getData().getEvaluation_state() != 0
                                                || bean.getData().getRefund_state() == 2
                                                ||bean.getData().getLock_state()!=0
                                                ) {

                                            success4.setVisibility(View.GONE);
                                        } else {
                                            success4.setVisibility(View.VISIBLE);
                                            success4.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    EventBus.getDefault().post(new TakeEnev(mPosition));
                                                    startActivityForResult(
                                                            new Intent(activity, TackEvaluateActivity.class)
                                                                    .putExtra("orderId", bean.getData().getOrder_id())
                                                                    .putExtra("type", EVALUATE),
                                                            EVALUATE
                                                    );
                                                }
                                            });

                                        }
                                    } else {

                                        success4.setVisibility(View.GONE);
                                    }
                                } else {
                                    // Every type other than 2 shows the receiver's delivery
                                    // address row in both sets, with the delivery time beside it.
                                    relayouttimi.setVisibility(View.VISIBLE);
                                    relayouttimi1.setVisibility(View.GONE);
                                    deliveryTime.setText(bean.getData().getDelivery_time());
                                    Trelayouttimi.setVisibility(View.VISIBLE);
                                    Trelayouttimi1.setVisibility(View.GONE);
                                    TdeliveryTime.setText(bean.getData().getDelivery_time());
                                    // Reciver_sex 1 picks one honorific, and any other value,
                                    // including 0, picks the other. Name, honorific, mobile and
                                    // address are joined with no separators.
                                    if (bean.getData().getExtend_order_common().getReciver_sex() == 1) {
                                        address.setText(bean.getData().getExtend_order_common().getReciver_name() + "先生" + bean.getData().getExtend_order_common().getReciver_info().getMob_phone() + bean.getData().getExtend_order_common().getReciver_info().getAddress());
                                        Taddress.setText(bean.getData().getExtend_order_common().getReciver_name() + "先生" + bean.getData().getExtend_order_common().getReciver_info().getMob_phone() + bean.getData().getExtend_order_common().getReciver_info().getAddress());
                                    } else {
                                        address.setText(bean.getData().getExtend_order_common().getReciver_name() + "女士" + bean.getData().getExtend_order_common().getReciver_info().getMob_phone() + bean.getData().getExtend_order_common().getReciver_info().getAddress());
                                        Taddress.setText(bean.getData().getExtend_order_common().getReciver_name() + "女士" + bean.getData().getExtend_order_common().getReciver_info().getMob_phone() + bean.getData().getExtend_order_common().getReciver_info().getAddress());
                                    }
                                    // Same pay action as success1 for state 10, on the T set.
                                    if (bean.getData().getOrder_state() == 10) {
                                        //待支付
                                        Tsuccess1.setVisibility(View.VISIBLE);
                                        Tsuccess1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                EventBus.getDefault().post(new TakeEnev(mPosition));

                                                startActivity(
                                                        new Intent(activity, TackorderActivity.class)
                                                                .putExtra("order_id", bean.getData().getOrder_id())
                                                                .putExtra("type", PAYSTAOR).putExtra("Control",2)

                                                );
                                            }
                                        });

                                    } else {

                                        Tsuccess1.setVisibility(View.GONE);
                                    }
                                    // Cancel in this set needs state 10, or state 20 with
                                    // refund_state 0. Its confirm flow matches success2 but posts
                                    // no TakeEnev.
                                    if (bean.getData().getOrder_state() == 10 || (bean.getData().getOrder_state() == 20 && bean.getData().getRefund_state() == 0)) {
                                        //取消订单
                                        Tsuccess2.setVisibility(View.VISIBLE);
                                        Tsuccess2.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                AlertDialog dialog = new AlertDialog.Builder(activity)
                                                        .setTitle("确认取消订单吗？")
                                                        .setPositiveButton("确定", new DialogInterface.OnClickListener()
                                                        {
                                                            public void onClick(DialogInterface dialog, int whichButton) {

                                                                OkHttpUtils
                                                                        .get()
                                                                        .url(SrvUrl.wm_order_cancel)
                                                                        .addParams("access_token", userToken)
                                                                        .addParams("order_id", bean.getData().getOrder_id() + "")
                                                                        .build()
                                                                        .execute(new StringCallback() {
                                                                            @Override
                                                                            public void onError(Call call, Exception e, int id) {

                                                                            }

                                                                            @Override
                                                                            public void onResponse(String response, int id) {
                                                                                try {
                                                                                    JSONObject object = new JSONObject(response);
                                                                                    if (object.getInt("code") == 1) {
                                                                                        order_id = bean.getData().getOrder_id();
                                                                                        startActivityForResult(
                                                                                                new Intent(activity, CancelActivity.class)
                                                                                                        .putExtra("orderId", bean.getData().getOrder_id())
                                                                                                        .putExtra("type", DISTRICT),
                                                                                                DISTRICT
                                                                                        );

                                                                                    } else {
                                                                                        ToastUtils.showToast(activity, object.getString("message"));

                                                                                    }
                                                                                } catch (JSONException e) {
                                                                                    e.printStackTrace();
                                                                                }
                                                                            }
                                                                        });

                                                            }
                                                        })
                                                        .setNegativeButton("取消", null)
                                                        .create();
                                                dialog.show();
                                                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
                                                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);

                                            }
                                        });

                                    } else {

                                        Tsuccess2.setVisibility(View.GONE);

                                    }

                                    // && binds tighter than ||, so this reads as: state 23, 26, 30
                                    // or 27, with is_refund 0. Such orders get the after-sale
                                    // button, which opens ApplyRefundActivity for a result under
                                    // REFUND.
                                    if (bean.getData().getOrder_state() == 23 && bean.getData().getIs_refund() == 0
                                            || bean.getData().getOrder_state() == 26 && bean.getData().getIs_refund() == 0
                                            || bean.getData().getOrder_state() == 30 && bean.getData().getIs_refund() == 0
                                            || bean.getData().getOrder_state() == 27 && bean.getData().getIs_refund() == 0) {
                                        // 申请售后
                                        Tsuccess3.setVisibility(View.VISIBLE);
                                        Tsuccess3.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                EventBus.getDefault().post(new TakeEnev(mPosition));
                                                startActivityForResult(
                                                        new Intent(activity, ApplyRefundActivity.class)
                                                                .putExtra("orderId", bean.getData().getOrder_id())
                                                                .putExtra("type", REFUND),
                                                        REFUND
                                                );
                                            }
                                        });

                                    } else {

                                        Tsuccess3.setVisibility(View.GONE);
                                    }
                                    // The review button for completed orders hides when
                                    // evaluation_state is non-zero or refund_state is 2.
                                    if (bean.getData().getOrder_state() == 40) {
                                        if (bean.getData().getEvaluation_state() != 0 || bean.getData().getRefund_state() == 2 ) {

                                            Tsuccess4.setVisibility(View.GONE);
                                        } else {
                                            //待评价
                                            Tsuccess4.setVisibility(View.VISIBLE);
                                            Tsuccess4.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    EventBus.getDefault().post(new TakeEnev(mPosition));
                                                    startActivityForResult(
                                                            new Intent(activity, TackEvaluateActivity.class)
                                                                    .putExtra("orderId", bean.getData().getOrder_id())
                                                                    .putExtra("type", EVALUATE),
                                                            EVALUATE
                                                    );
                                                }
                                            });

                                        }
                                    } else {

                                        Tsuccess4.setVisibility(View.GONE);
                                    }
                                }
                                // From here every order type fills the shared rows in both view
                                // sets: store name, amounts, copy buttons, rider details, fee rows
                                // and the goods list.
                                goodsName.setText(bean.getData().getStore_name());
                                tvTakeMoney.setText("￥" + bean.getData().getOrder_amount());
                                tvTakeYouhuiMoney.setText("￥" + subUtils.sub(bean.getData().getDiscount_amount()));
                                TgoodsName.setText(bean.getData().getStore_name());
                                TtvTakeMoney.setText("￥" + bean.getData().getOrder_amount());
                                TtvTakeYouhuiMoney.setText("￥" + subUtils.sub(bean.getData().getDiscount_amount()));
                                // The discount rows hide only when subUtils.sub returns exactly
                                // "0"; any other text keeps them visible.
                                if (subUtils.sub(bean.getData().getDiscount_amount()).equals("0")){
                                    tvTakeYouhuiMoney.setVisibility(View.GONE);
                                    tvTakeYouhui.setVisibility(View.GONE);
                                    TtvTakeYouhuiMoney.setVisibility(View.GONE);
                                    TtvTakeYouhui.setVisibility(View.GONE);
                                }
                                // Both copy buttons put order_sn on the clipboard under the label
                                // "Simple test" and toast; mClipData is replaced on each click.
                                tvCopy.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mClipData = ClipData.newPlainText("Simple test",bean.getData().getOrder_sn());
                                        // 将ClipData内容放到系统剪贴板里。
                                        mClipboardManager.setPrimaryClip(mClipData);
                                        Toast.makeText(getApplicationContext(), "文本已经复制成功！", Toast.LENGTH_SHORT).show();
                                    }

                                });
                                TtvCopy.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mClipData = ClipData.newPlainText("Simple test",bean.getData().getOrder_sn());
                                        // 将ClipData内容放到系统剪贴板里。
                                        mClipboardManager.setPrimaryClip(mClipData);
                                        Toast.makeText(getApplicationContext(), "文本已经复制成功！", Toast.LENGTH_SHORT).show();
                                    }

                                });

                                tv_copy_order.setText(bean.getData().getOrder_sn());
                                addtime.setText(bean.getData().getAdd_time());
                                paymentName.setText(bean.getData().getPayment_name());
                                TtvCopyOrder.setText(bean.getData().getOrder_sn());
                                Taddtime.setText(bean.getData().getAdd_time());
                                TpaymentName.setText(bean.getData().getPayment_name());
                                // The rider block reads getDistributor_info() for avatar, name and
                                // score in both sets. A non-null score must be text that parses as
                                // a float.
                                xUitlsImagerLoaderUtils.display(TakingToxiang, bean.getData().getDistributor_info().getO2o_distributor_avatar(), true);
                                TakingName.setText(bean.getData().getDistributor_info().getO2o_distributor_realname());
                                tvScoreTaking.setText(bean.getData().getDistributor_info().getEvaluate_score());
                                // setIndicator(true) puts the bar in indicator mode. The rating is
                                // set only when a score exists, so a null score leaves the bar's
                                // previous rating.
                                TakingSimplebar.setIndicator(true);
                                if (bean.getData().getDistributor_info().getEvaluate_score() != null) {
                                    TakingSimplebar.setRating(Float.parseFloat("" + bean.getData().getDistributor_info().getEvaluate_score()));
                                }
                                xUitlsImagerLoaderUtils.display(TTakingToxiang, bean.getData().getDistributor_info().getO2o_distributor_avatar(), true);
                                TTakingName.setText(bean.getData().getDistributor_info().getO2o_distributor_realname());
                                TtvScoreTaking.setText(bean.getData().getDistributor_info().getEvaluate_score());
                                TTakingSimplebar.setIndicator(true);
                                if (bean.getData().getDistributor_info().getEvaluate_score() != null) {
                                    TTakingSimplebar.setRating(Float.parseFloat("" + bean.getData().getDistributor_info().getEvaluate_score()));
                                }
                                // Both rider-call icons toast when the rider phone is null or
                                // empty; otherwise they open the dialer with that number.
                                TtvO2oDistributorPhone.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (TextUtils.isEmpty(bean.getData().getDistributor_info().getO2o_distributor_phone())) {
                                            ToastUtils.showToast(activity,"暂无骑手电话");
                                        }else{
                                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" +bean.getData().getDistributor_info().getO2o_distributor_phone()));
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        }
                                    }
                                });
                                tv_o2o_distributor_phone.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (TextUtils.isEmpty(bean.getData().getDistributor_info().getO2o_distributor_phone())) {
                                            ToastUtils.showToast(activity,"暂无骑手电话");

                                        }else{
                                            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" +bean.getData().getDistributor_info().getO2o_distributor_phone()));
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            startActivity(intent);
                                        }
                                    }
                                });
                                // If the rating ever becomes 0, the listener raises it to 1, so
                                // the bar shows at least one star.
                                TakingSimplebar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                                    @Override
                                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                                        if (TakingSimplebar.getRating() == 0) {
                                            TakingSimplebar.setRating(1);
                                        }
                                    }
                                });
                                TTakingSimplebar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
                                    @Override
                                    public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                                        if (TTakingSimplebar.getRating() == 0) {
                                            TTakingSimplebar.setRating(1);
                                        }
                                    }
                                });
                                // A distributor type of 0 shows the platform-delivery text; any
                                // other value shows the store-delivery text, in both sets.
                                if ( bean.getData().getO2o_order_distributor_type()  == 0) {
                                    UnpaidDist.setText("由平台送出");
                                    TUnpaidDist.setText("由平台送出");
                                } else {
                                    UnpaidDist.setText("由店铺送出");
                                    TUnpaidDist.setText("由店铺送出");
                                }
                                // Delivery time on the unpaid row, padded with one space on each
                                // side.
                                UnpaidSdtimi.setText(" " + bean.getData().getDelivery_time() + " ");
                                TUnpaidSdtimi.setText(" " + bean.getData().getDelivery_time() + " ");
                                // An empty order message hides both note rows. The message must be
                                // non-null, because equals is called on it directly.
                                if (bean.getData().getExtend_order_common().getOrder_message().equals("")){
                                    Rmessage.setVisibility(View.GONE);
                                    TRmessage.setVisibility(View.GONE);
                                }else {
                                    Rmessage.setVisibility(View.VISIBLE);
                                    message.setText(bean.getData().getExtend_order_common().getOrder_message());
                                    TRmessage.setVisibility(View.VISIBLE);
                                    Tmessage.setText(bean.getData().getExtend_order_common().getOrder_message());
                                }
                                // The same empty-string rule as the note applies to tableware_num,
                                // which must also be non-null.
                                if (bean.getData().getExtend_order_common().getTableware_num().equals("")){
                                    RtablewareNum.setVisibility(View.GONE);
                                    TRtablewareNum.setVisibility(View.GONE);
                                }else {

                                    RtablewareNum.setVisibility(View.VISIBLE);
                                    tablewareNum.setText(bean.getData().getExtend_order_common().getTableware_num());
                                    TRtablewareNum.setVisibility(View.VISIBLE);
                                    TtablewareNum.setText(bean.getData().getExtend_order_common().getTableware_num());
                                }
                                // When refund info is present, both refund rows show its
                                // description and open RefundActivity with the refund id. Whether
                                // the rows are visible is decided separately by is_refund further
                                // down.
                                if (bean.getData().getRefund_info()!=null){
                                    refundState.setText(bean.getData().getRefund_info().getRefund_state_desc());
                                    relayrefund.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            startActivity(
                                                    new Intent(activity,RefundActivity.class)
                                                            .putExtra("id",bean.getData().getRefund_info().getRefund_id())
                                            );
                                        }
                                    });
                                    TrefundState.setText(bean.getData().getRefund_info().getRefund_state_desc());
                                    Trelayrefund.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            startActivity(
                                                    new Intent(activity,RefundActivity.class)
                                                            .putExtra("id",bean.getData().getRefund_info().getRefund_id())
                                            );
                                        }
                                    });
                                }

                                // Puts Right at the end of both status labels, which open the
                                // status dialog when clicked.
                                tvSuccess.setCompoundDrawablesWithIntrinsicBounds(null, null, Right, null);
                                TtvSuccess.setCompoundDrawablesWithIntrinsicBounds(null, null, Right, null);
                                // Another cancel entry point with the same confirm dialog, request
                                // and CancelActivity hand-off as success2, without posting a
                                // TakeEnev.
                                tvCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        AlertDialog dialog = new AlertDialog.Builder(activity)
                                                .setTitle("确认取消订单吗？")
                                                .setPositiveButton("确定", new DialogInterface.OnClickListener()
                                                {
                                                    public void onClick(DialogInterface dialog, int whichButton) {

                                                        OkHttpUtils
                                                                .get()
                                                                .url(SrvUrl.wm_order_cancel)
                                                                .addParams("access_token", userToken)
                                                                .addParams("order_id", bean.getData().getOrder_id() + "")
                                                                .build()
                                                                .execute(new StringCallback() {
                                                                    @Override
                                                                    public void onError(Call call, Exception e, int id) {

                                                                    }

                                                                    @Override
                                                                    public void onResponse(String response, int id) {
                                                                        try {
                                                                            JSONObject object = new JSONObject(response);
                                                                            if (object.getInt("code") == 1) {
                                                                                order_id = bean.getData().getOrder_id();
                                                                                startActivityForResult(
                                                                                        new Intent(activity, CancelActivity.class)
                                                                                                .putExtra("orderId", bean.getData().getOrder_id())
                                                                                                .putExtra("type", DISTRICT),
                                                                                        DISTRICT
                                                                                );

                                                                            } else {
                                                                                ToastUtils.showToast(activity, object.getString("message"));

                                                                            }
                                                                        } catch (JSONException e) {
                                                                            e.printStackTrace();
                                                                        }
                                                                    }
                                                                });

                                                    }
                                                })
                                                .setNegativeButton("取消", null)
                                                .create();
                                        dialog.show();
                                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
                                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);

                                    }
                                });
                                // Same confirm-then-cancel flow as tvCancel, for the T set.
                                TtvCancel.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        AlertDialog dialog = new AlertDialog.Builder(activity)
                                                .setTitle("确认取消订单吗？")
                                                .setPositiveButton("确定", new DialogInterface.OnClickListener()
                                                {
                                                    public void onClick(DialogInterface dialog, int whichButton) {

                                                        OkHttpUtils
                                                                .get()
                                                                .url(SrvUrl.wm_order_cancel)
                                                                .addParams("access_token", userToken)
                                                                .addParams("order_id", bean.getData().getOrder_id() + "")
                                                                .build()
                                                                .execute(new StringCallback() {
                                                                    @Override
                                                                    public void onError(Call call, Exception e, int id) {

                                                                    }

                                                                    @Override
                                                                    public void onResponse(String response, int id) {
                                                                        try {
                                                                            JSONObject object = new JSONObject(response);
                                                                            if (object.getInt("code") == 1) {
                                                                                order_id = bean.getData().getOrder_id();
                                                                                startActivityForResult(
                                                                                        new Intent(activity, CancelActivity.class)
                                                                                                .putExtra("orderId", bean.getData().getOrder_id())
                                                                                                .putExtra("type", DISTRICT),
                                                                                        DISTRICT
                                                                                );

                                                                            } else {
                                                                                ToastUtils.showToast(activity, object.getString("message"));

                                                                            }
                                                                        } catch (JSONException e) {
                                                                            e.printStackTrace();
                                                                        }
                                                                    }
                                                                });

                                                    }
                                                })
                                                .setNegativeButton("取消", null)
                                                .create();
                                        dialog.show();
                                        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
                                        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
                                    }
                                });

                                // These pay links send Control 3 instead of the 2 that the pay
                                // buttons use, with the same order id and PAYSTAOR type.
                                tvpay.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(
                                                new Intent(activity, TackorderActivity.class)
                                                        .putExtra("order_id", bean.getData().getOrder_id())
                                                        .putExtra("Control",3)
                                                        .putExtra("type", PAYSTAOR)

                                        );

                                    }
                                });
                                Ttvpay.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(
                                                new Intent(activity, TackorderActivity.class)
                                                        .putExtra("order_id", bean.getData().getOrder_id())
                                                        .putExtra("Control",3)
                                                        .putExtra("type", PAYSTAOR)

                                        );
                                    }
                                });

                                // Passes the order id to the shared dialogFragment in a new Bundle
                                // and shows it under the tag "solo".
                                tvSuccess.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("order_id", bean.getData().getOrder_id());
                                        dialogFragment.setArguments(bundle);
                                        dialogFragment.show(getSupportFragmentManager(), "solo");
                                    }
                                });
                                TtvSuccess.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Bundle bundle = new Bundle();
                                        bundle.putString("order_id", bean.getData().getOrder_id());
                                        dialogFragment.setArguments(bundle);
                                        dialogFragment.show(getSupportFragmentManager(), "solo");
                                    }
                                });
                                // Runs after the state switch, which hid both refund rows, so
                                // is_refund 1 brings them back for any state; other values keep
                                // the switch's choice.
                                if (bean.getData().getIs_refund() == 1) {
                                    relayrefund.setVisibility(View.VISIBLE);
                                    Trelayrefund.setVisibility(View.VISIBLE);
                                }
                                // Checked after every button above has its visibility set; the bar
                                // hides only if all five are GONE. For example, a completed order
                                // that was already reviewed has success1 to success4 GONE, so the
                                // bar hides unless success5 is visible in the layout.
                                if (success1.getVisibility() == View.GONE && success2.getVisibility() == View.GONE &&
                                        success3.getVisibility() == View.GONE && success4.getVisibility() == View.GONE
                                        && success5.getVisibility() == View.GONE) {
                                    linear_success.setVisibility(View.GONE);
                                } else {
                                    linear_success.setVisibility(View.VISIBLE);
                                }
                                if (Tsuccess1.getVisibility() == View.GONE && Tsuccess2.getVisibility() == View.GONE &&
                                        Tsuccess3.getVisibility() == View.GONE && Tsuccess4.getVisibility() == View.GONE
                                        && Tsuccess5.getVisibility() == View.GONE) {
                                    TlinearSuccess.setVisibility(View.GONE);
                                } else {
                                    TlinearSuccess.setVisibility(View.VISIBLE);
                                }
                                // A new adapter over this response's goods list replaces the
                                // previous one on every successful poll.
                                adapter = new CommonAdapter<orderSunccessBean.DataBean.ExtendOrderGoodsBean>(activity, R.layout.item_order_success, bean.getData().getExtend_order_goods()) {
                                    @Override
                                    protected void convert(ViewHolder holder, final orderSunccessBean.DataBean.ExtendOrderGoodsBean extendOrderGoodsBean, int position) {
                                        xUitlsImagerLoaderUtils.displayRound(activity, (ImageView) holder.getView(R.id.image), extendOrderGoodsBean.getGoods_image(), 10);
                                        // Goods type 3 shows the tv1 tag with its label, and every
                                        // other type hides it. Both cases must be set, because
                                        // ViewHolders are recycled between rows.
                                        if (extendOrderGoodsBean.getGoods_type() == 3) {
                                            holder.setVisible(R.id.tv1, true);
                                            holder.setText(R.id.tv1, "折");
                                        } else {
                                            holder.setVisible(R.id.tv1, false);

                                        }
                                        holder.setText(R.id.tvname, extendOrderGoodsBean.getGoods_name());
                                        holder.setText(R.id.tvmoeny, "￥" + subUtils.sub(extendOrderGoodsBean.getGoods_price()));
                                        holder.setText(R.id.tv_take_5, "￥"+subUtils.sub(extendOrderGoodsBean.getOriginal_price()));
                                        // The original price stays visible only when it is higher
                                        // than the selling price: original 12 and price 10 show
                                        // ￥12, while 10 and 10 hide it. Both results of
                                        // subUtils.sub must parse as doubles.
                                        if (Double.parseDouble(subUtils.sub(extendOrderGoodsBean.getOriginal_price()))<=Double.parseDouble(subUtils.sub(extendOrderGoodsBean.getGoods_price()))){
                                            holder.setVisible(R.id.tv_take_5, false);
                                        }else {
                                            holder.setVisible(R.id.tv_take_5, true);
                                        }
                                        holder.setText(R.id.num, "×" + extendOrderGoodsBean.getGoods_num());
                                        holder.setText(R.id.spec, "" + extendOrderGoodsBean.getSpec_attr());

                                    }
                                };
                                // Both lists get the same adapter instance, so their rows always
                                // come from one goods list.
                                rv.setAdapter(adapter);
                                Trv.setAdapter(adapter);

                                //餐盒费
                                if (bean.getData().getExtend_order_common().getBox_amount() == null) {
                                    // A null box fee shows "￥ 0" with a space; a present value is
                                    // shown as received, for example ￥2.
                                    tvTake2.setText("￥ 0");
                                    TtvTake2.setText("￥ 0");
                                } else {
                                    tvTake2.setText("￥" + bean.getData().getExtend_order_common().getBox_amount());
                                    TtvTake2.setText("￥" + bean.getData().getExtend_order_common().getBox_amount());
                                }
                                //配送费
                                tvTake4.setText("￥" + subUtils.sub(bean.getData().getShipping_fee()));
                                tvTake5.setText("￥" + subUtils.sub(bean.getData().getShipping_fee_original()));
                                TtvTake4.setText("￥" + subUtils.sub(bean.getData().getShipping_fee()));
                                TtvTake5.setText("￥" + subUtils.sub(bean.getData().getShipping_fee_original()));
                                // A zero original shipping fee hides both original-fee labels with
                                // INVISIBLE, which keeps their space in the row; other values stay
                                // visible.
                                if (subUtils.sub(bean.getData().getShipping_fee_original()).equals("0")){
                                    tvTake5.setVisibility(View.INVISIBLE);
                                    TtvTake5.setVisibility(View.INVISIBLE);
                                }
                                //满减金额
                                if (Float.valueOf(bean.getData().getExtend_order_common().getManjian_amount()) == 0) {
                                    // The manjian amount arrives as text and is compared as a
                                    // float, so "0" and "0.00" both hide its three views in each
                                    // set. Any non-zero value shows them with the raw text.
                                    tvOrder.setVisibility(View.GONE);
                                    jian.setVisibility(View.GONE);
                                    tvTake6.setVisibility(View.GONE);
                                    TtvOrder.setVisibility(View.GONE);
                                    Tjian.setVisibility(View.GONE);
                                    TtvTake6.setVisibility(View.GONE);
                                } else {
                                    tvOrder.setVisibility(View.VISIBLE);
                                    jian.setVisibility(View.VISIBLE);
                                    tvTake6.setVisibility(View.VISIBLE);
                                    tvTake6.setText(bean.getData().getExtend_order_common().getManjian_amount());
                                    TtvOrder.setVisibility(View.VISIBLE);
                                    Tjian.setVisibility(View.VISIBLE);
                                    TtvTake6.setVisibility(View.VISIBLE);
                                    TtvTake6.setText(bean.getData().getExtend_order_common().getManjian_amount());

                                }
                                //新人减免
                                if (bean.getData().getExtend_order_common().getNewbuyer_amount() == 0) {
                                    // A zero newbuyer amount hides its three views in each set;
                                    // otherwise they show the number converted to text.
                                    tvOrder1.setVisibility(View.GONE);
                                    amount.setVisibility(View.GONE);
                                    tvTake7.setVisibility(View.GONE);
                                    TtvOrder1.setVisibility(View.GONE);
                                    Tamount.setVisibility(View.GONE);
                                    TtvTake7.setVisibility(View.GONE);
                                } else {
                                    tvOrder1.setVisibility(View.VISIBLE);
                                    amount.setVisibility(View.VISIBLE);
                                    tvTake7.setVisibility(View.VISIBLE);
                                    tvTake7.setText("" + bean.getData().getExtend_order_common().getNewbuyer_amount());
                                    TtvOrder1.setVisibility(View.VISIBLE);
                                    Tamount.setVisibility(View.VISIBLE);
                                    TtvTake7.setVisibility(View.VISIBLE);
                                    TtvTake7.setText("" + bean.getData().getExtend_order_common().getNewbuyer_amount());

                                }
                            } else {
                                // Non-success codes only toast the server's message. pagetimer is
                                // already running, so the next poll still happens.
                                ToastUtils.showToast(activity, object.getString("message"));
                            }
                        } catch (JSONException e) {
                            // Malformed JSON only prints a stack trace. Views updated before the
                            // failing read keep their new values, and nothing is rolled back.
                            e.printStackTrace();

                        }


                    }
                });
    }
    /**
     * Replaces the location client. It stops and unregisters any previous one, then builds a
     * high-accuracy client that reports bd09ll coordinates every 50,000 ms and starts it with
     * myListener. It runs after every successful user-info response, so each such poll restarts
     * location updates.
     */
    private void initLocation() {


        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        mLocationClient = new LocationClient(getApplicationContext());
        //声明LocationClient类
        option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        //设置定位模式，高精度模式，低功耗模式，仅设备模式
        option.setCoorType("bd09ll");
        //设置返回的定位结果地理坐标系类型
        option.setOpenGps(true); //是否打开gps
        option.setLocationNotify(true); //设置是否当GPS有效时按照1S的频率输出GPS结果
        // With this set true, the location service is not stopped by the SDK when this screen is
        // destroyed. onDestroy unregisters the listener and stops the client.
        option.setIgnoreKillProcess(true); //设置定位SDK是否在onDestroy时杀死，默认杀死；true不杀死
        option.SetIgnoreCacheException(false);//收集Crash日志
        option.setEnableSimulateGps(false); //是否需要过滤gps仿真结果，默认需要
        option.setIsNeedLocationDescribe(true); //是否需要位置描述，默认不需要
        option.setIsNeedLocationPoiList(true); //是否需要POI列表
        option.setIsNeedAddress(true);
        // 5000*10 is 50,000 ms, so the listener gets a fix about every 50 seconds while the client
        // runs.
        option.setScanSpan(5000*10);
        mLocationClient.setLocOption(option);
        //注册定位监听
        mLocationClient.registerLocationListener(myListener);
        //开启定位
        mLocationClient.start();
        Log.e("xxx", "开启定位");
    }
    /**
     * Receives fixes from mLocationClient. It accepts only GPS or network results, and it ignores
     * the fix's own coordinates: the map goes to the lat and lng fields, which by then hold the
     * order's delivery coordinates.
     */
    class MyLocationListener extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            //置为空判断
            if(location != null && mMapView != null) {
                Log.e("xxx", "当前“我”的位置：" + location.getAddrStr() + location);
                // Other location types, such as cached or failed results, are dropped without
                // moving anything.
                if (location.getLocType() == BDLocation.TypeGpsLocation
                        || location.getLocType() == BDLocation.TypeNetWorkLocation) {
                    Log.e("xxx", "返回经纬度：" + lat+ "   "+lng);
                    if (lat != null && lng != null) {
                        LatLng ll = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
                        // lat and lng must be numeric text; each call parses both again.
                        navigateTo(Double.parseDouble(lat), Double.parseDouble(lng));
                    }
                }
            }else{
                Log.e("xxx", "销毁后不在处理新接收的位置："+ location.getCity()+location + "    "+mMapView.getMap());
            }
        }

    }
    /**
     * Stops everything that could call back into the destroyed screen: the three timers, the
     * MapView, the location client and the EventBus registration. Glide's memory cache is cleared
     * first.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        Glide.get(activity).clearMemory();
        // Each timer is cancelled and nulled; a tick of pagetimer or paytimer would otherwise
        // refetch, and Ordertimer would call finish.
        if (pagetimer != null) {
            pagetimer.cancel();
            pagetimer = null;
            Log.e("倒计时", "onStop-------pagetimer 结束");
        }
        if (paytimer != null) {
            paytimer.cancel();
            paytimer = null;
            Log.e("倒计时", "onStop-------paytimer 结束");
        }
        if (Ordertimer != null) {
            Ordertimer.cancel();
            Ordertimer = null;
            Log.e("倒计时", "onStop-------Ordertimer 结束");
        }
        mMapView.onDestroy();

        mBaiduMap.setMyLocationEnabled(false);
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }

        EventBus.getDefault().unregister(this);
        Log.e("倒计时","onDestroy 结束");
    }

    /**
     * The Baidu MapView has to follow the host's lifecycle, so resume, pause and saved state are
     * forwarded to it here and in the two overrides below.
     */
    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    /**
     * Puts the location dot at the given coordinates. The first call also animates the camera
     * there at zoom 18 and clears isFirstLocation, so later calls leave the camera alone. Example:
     * with lat "31.2" and lng "121.5", the first call centres the map on (31.2, 121.5), and every
     * later call only moves the dot.
     */
    private void navigateTo(double latitude, double longitude) {
        Log.e("xxx", "navigateTo根据获取到的位置在地图上移动“我”的位置"+ longitude+ "------"+ latitude  );
        if (isFirstLocation) {
            currentLatLng = new LatLng(latitude, longitude);
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(currentLatLng).zoom(18.0f);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            isFirstLocation = false;
        }
        // The location data carries only latitude and longitude, with no accuracy or direction.
        MyLocationData.Builder builder = new MyLocationData.Builder();
        builder.latitude(latitude);
        builder.longitude(longitude);
        MyLocationData locationData = builder.build();
        mBaiduMap.setMyLocationData(locationData);
    }
    /**
     * Back-arrow handler. Only R.id.back is bound, and it goes through initfinish, as the hardware
     * back key does.
     */
    @OnClick(R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                Log.e("倒计时","back");
                initfinish();

                break;
        }

    }
    /**
     * Back key: the first ACTION_DOWN with repeat count 0 runs initfinish and consumes the event.
     * Repeated downs and the key-up return false without closing. Other keys go to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("倒计时","onKeyDown");
        Log.e("TAG", "onKeyDownbase的");
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                Log.e("TAG", "orderacyivity       onKeyDownbase的");
                initfinish();

                return true;
            } else {
                return false;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Both branches of the Constant.CONTROL switch cancel and null the three timers and then call
     * finish(), so the value of CONTROL does not change the outcome. Cancelling first stops a
     * pending tick from refetching, or from finishing again, after the screen starts closing.
     */
    private void initfinish() {
        Log.e("倒计时", "initfinish");
        switch (Constant.CONTROL) {

            case 1:
            case 2:
            case 3:
                if (pagetimer != null) {
                    pagetimer.cancel();
                    pagetimer = null;
                    Log.e("倒计时", "initfinish----case---pagetimer 结束");
                }
                if (paytimer != null) {
                    paytimer.cancel();
                    paytimer = null;
                    Log.e("倒计时", "initfinish----case---paytimer 结束");
                }
                if (Ordertimer != null) {
                    Ordertimer.cancel();
                    Ordertimer = null;
                    Log.e("倒计时", "initfinish----case---Ordertimer 结束");
                }
                finish();
                break;
            default:
                if (pagetimer != null) {
                    pagetimer.cancel();
                    pagetimer = null;
                    Log.e("倒计时", "initfinish----default-------pagetimer 结束");
                }
                if (paytimer != null) {
                    paytimer.cancel();
                    paytimer = null;
                    Log.e("倒计时", "initfinish----default-------paytimer 结束");
                }
                if (Ordertimer != null) {
                    Ordertimer.cancel();
                    Ordertimer = null;
                    Log.e("倒计时", "initfinish----default-------Ordertimer 结束");
                }
                finish();
                break;
        }



    }

    /**
     * Created in onCreate and reused by both status labels, which set fresh arguments before each
     * show.
     */
    orderDialogFragment dialogFragment;
    /**
     * Set at the start of each inithttp; every request built in this class reads it.
     */
    String userToken;

    /**
     * Only RESULT_OK is acted on: a cancel result shows a toast and closes, while refund and
     * evaluate results close without one. Any other result code, or an unknown request code,
     * leaves the screen polling.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case DISTRICT:
                    ToastUtils.showToast(activity, "订单已取消");
                    finish();
                    break;
                case REFUND:
                    finish();
                    break;
                case EVALUATE:
                    finish();
                    break;
            }
        }
    }

    /**
     * 毫秒格式化为 分:秒
     */
    public String formatTime(long ms) {

        //分，秒 时间格式化输出
        int mint = (int) (ms / 1000 / 60);
        // Minutes are not capped at 59, and seconds come from the remainder: 125,000 ms gives 2
        // and 5, and 3,661,000 ms gives 61 and 1.
        int second = (int) (ms / 1000 % 60);

        // Each part below 10 gets a leading zero, so 125,000 ms becomes 02:05, 600,000 becomes
        // 10:00 and 3,661,000 becomes 61:01.
        if(mint < 10){
            if(second < 10){
                return "0"+mint+":"+"0" + second;
            }
            return "0"+mint+":"+ second;
        }else{
            if(second < 10){
                return  mint+":"+"0" + second;
            }
            return mint + ":" + second;
        }

    }

}
