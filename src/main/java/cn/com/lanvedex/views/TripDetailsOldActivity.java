/*
 * Loads and shows one trip named by the "tripId" intent extra. On creation it asks a presenter for
 * the trip and its first comment page, and other presenters check whether the signed-in user has
 * collected or liked it. The view-interface callbacks then fill in the results: the HTML
 * description with images loaded in the background, one row per stop with leg distances, a driving
 * route through the stops on the AMap map, and the comment list. The page counter is shared by
 * loadDatas and the comment callbacks, which step it back when a page yields nothing. Location
 * events supply the navigation start point, and the last stop or a tapped marker supplies the end
 * point.
 */
package cn.com.lanvedex.views;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.CommentAdapter;
import cn.com.lanvedex.bean.CommentResult;
import cn.com.lanvedex.bean.DianZanResult;
import cn.com.lanvedex.module.takeout.bean.MarkerBean;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.bean.TripDetailResult;
import cn.com.lanvedex.event.LocationEvent;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.prenster.CollectPrenster;
import cn.com.lanvedex.prenster.IsAgreePresnster;
import cn.com.lanvedex.prenster.IsCollentPresnster;
import cn.com.lanvedex.prenster.trip.TripDetailPrenster;
import cn.com.lanvedex.ui.HalfRatingBar;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.ui.MapContainer;
import cn.com.lanvedex.ui.NoTouchLinearLayout;
import cn.com.lanvedex.ui.SmartScrollView;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.DialogUtils;
import cn.com.lanvedex.utils.LoactionUtils;
import cn.com.lanvedex.utils.ShareUtil;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.module.takeout.utils.guideUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.overlay.DrivingRouteOverlay;
import cn.com.lanvedex.views.temple.TempleDesActivity;
import cn.com.lanvedex.views.view.EvaluteView;
import cn.com.lanvedex.views.view.IsAgreeView;
import cn.com.lanvedex.views.view.IsCollectView;
import cn.com.lanvedex.views.view.TripDetailView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Description:旅游详情界面
 */
public class TripDetailsOldActivity extends BaseActivity implements TripDetailView, AMap.OnMarkerClickListener, EvaluteView, IsCollectView, IsAgreeView {

    /**
     * Input of the comment panel; it is read and trimmed on send, then cleared once the comment
     * request is issued.
     */
    @BindView(R.id.ContentEditText)
    AppCompatEditText ContentEditText;
    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.weizhi)
    AppCompatTextView weizhi;

    @BindView(R.id.desContent)
    TextView desContent;
    @BindView(R.id.dianzan)
    AppCompatTextView dianzan;
    @BindView(R.id.sceneryll)
    LinearLayout sceneryll;
    @BindView(R.id.scrollView)
    SmartScrollView scrollView;
    @BindView(R.id.commentCount)
    AppCompatTextView commentCount;
    @BindView(R.id.commentRecylerView)
    RecyclerView commentRecylerView;
    @BindView(R.id.commentTv)
    AppCompatTextView commentTv;
    /**
     * Panel holding the comment input; writeCommnet shows it, and closeKeyboard hides it again.
     */
    @BindView(R.id.commentll)
    NoTouchLinearLayout commentll;
    /**
     * Stays null until the first successful comment response; getCommentListSucess uses that null
     * check to tell the first page from later refreshes or appends.
     */
    private CommentAdapter adapter;
    private TripDetailsOldActivity activity;
    private LayoutInflater infalter;
    /**
     * Starts as an empty list, then is replaced by the first response's list, which the adapter
     * also holds, so later clear and addAll calls change what the adapter shows.
     */
    private List<CommentResult.DataEntity.CommentListEntity.DataEntity1> datas;
    private TripDetailPrenster tripDetailPrenster;
    /**
     * Taken from the intent extra and passed to every presenter request and to the share link; it
     * is null if the extra is absent.
     */
    private String tripId;
    /**
     * One-based number of the last comment page requested; loadDatas raises it first, and the
     * callbacks lower it again when a page fails or comes back empty, so it rests on the last page
     * that held data.
     */
    private int page = 1;
    private ShareUtil shareUtil;
    @BindView(R.id.map_container)
    MapContainer mapContainer;
    private TextureMapView mapView;
    private AMap mAMap = null;
    @BindView(R.id.collect)
    AppCompatImageView collect;
    @BindView(R.id.daohang)
    AppCompatImageView daohang;
    /**
     * Null until the first LocationEvent arrives; it is the navigation origin.
     */
    private MarkerBean startPoint;
    /**
     * Set to the last stop when trip details load, and replaced whenever a map marker is tapped.
     */
    private MarkerBean endPoint;
    @BindView(R.id.weizhiRl)
    RelativeLayout weizhiRl;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.share)
    AppCompatImageView share;
    @BindView(R.id.ll)
    LinearLayout ll;
    /**
     * Makes the "no more data" toast appear only once per activity instance, though later empty
     * pages still roll back the page counter.
     */
    private boolean isFirst = true;
    @BindView(R.id.writeCommnet)
    AppCompatTextView writeCommnet;
    @BindView(R.id.commnetCount)
    AppCompatImageView commnetCount;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.sendBtn)
    AppCompatTextView sendBtn;
    /**
     * Local copy of the collected state; collect() reads it to choose between cancelling and
     * collecting.
     */
    private boolean isCollected = false;
    private CollectPrenster collectPrenster;
    private IsCollentPresnster isCollectPrenster;
    private IsAgreePresnster isAgreePrenster;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tripdetailold);
        // Views are bound before any field is used; the map view is looked up by hand because it
        // has no binding.
        ButterKnife.bind(this);
        activity = this;
        // Registers this activity so initData receives LocationEvent posts; onDestroy undoes it.
        EventBus.getDefault().register(activity);
        mapView = findViewById(R.id.mapWiew);
        infalter = LayoutInflater.from(activity);
        tripId = getIntent().getStringExtra("tripId");
        // The map view gets its onCreate call, with the saved state, before initMap asks it for
        // the map.
        mapView.onCreate(savedInstanceState);
        initMap();
        datas = new ArrayList<>();
        LoactionUtils loactionUtils = new LoactionUtils(activity);
        loactionUtils.startLoaction();
        tripDetailPrenster = new TripDetailPrenster(this, activity);
        String token = new ClientTokenToBeanUtils(activity).getClientToken();
        // Trip details and the first comment page are requested only when a client token exists;
        // without one the screen keeps its layout defaults.
        if (!TextUtils.isEmpty(token)) {
            tripDetailPrenster.getTripList(token, tripId);
            // false marks this as a refresh rather than a load-more, so the callback builds or
            // refills the list.
            tripDetailPrenster.getTripComment(false, token, tripId, page);
        }

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        commentRecylerView.setLayoutManager(manager);

        // When the comment panel reports a resize, closeKeyboard hides both the soft keyboard and
        // the panel.
        commentll.setOnResizeListener(new NoTouchLinearLayout.OnResizeListener() {
            @Override
            public void OnResize() {
                closeKeyboard();
            }
        });
        isCollectPrenster = new IsCollentPresnster(this, activity);
        isAgreePrenster = new IsAgreePresnster(this, activity);
        collectPrenster = new CollectPrenster(this, activity);
        // The collected and liked states are checked only for a signed-in user token, which is
        // separate from the client token used for loading.
        if (!TextUtils.isEmpty(Constant.userToken)) {
            isCollectPrenster.isCollect(tripId, Constant.userToken);
            isAgreePrenster.isAgree(tripId, Constant.userToken);
        }
        // A pull-up on the refresh layout asks for the next comment page through loadDatas.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                Log.e("TAG", "上拉加载");
                loadDatas();
            }
        });
    }

    /**
     * Raises page before requesting, so page 1 becomes a request for page 2; without a client
     * token no callback will come, so it goes back to 1 and stops the footer spinner at once.
     */
    private void loadDatas() {
        page++;
        String token = new ClientTokenToBeanUtils(activity).getClientToken();
        if (!TextUtils.isEmpty(token)) {
            tripDetailPrenster.getTripComment(true, token, tripId, page);
        } else {
            page--;
            refreshLayout.finishLoadmore();
        }
    }

    /**
     * 初始化 AMap 对象
     */
    private void initMap() {
        // The null check makes the marker listener and UI settings apply only once, even if
        // initMap is called again.
        if (mAMap == null) {
            mAMap = mapView.getMap();
            // Marker clicks go to onMarkerClick, which changes the navigation end point.
            mAMap.setOnMarkerClickListener(this);
            UiSettings uiSettings = mAMap.getUiSettings();
            Log.e("TAG", uiSettings + "uiSettings");
            if (uiSettings != null) {
                uiSettings.setZoomControlsEnabled(false);
            }
        }

    }

    /**
     * Description:地图上添加marker
     */
    private void marker(MarkerBean markerBean) {
        // Places a marker at the bean's coordinates, with its name as the title and its order
        // number drawn into the icon by getMyBitmap.
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(new LatLng(markerBean.latitude, markerBean.longitude));
        markerOptions.title(markerBean.name);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(getMyBitmap(markerBean.order + "")));
        if (mAMap != null) {
            Log.e("TAG", "marker1");
            mAMap.addMarker(markerOptions);

        }
    }

    /**
     * Description:生成带文字的bitmap
     */
    protected Bitmap getMyBitmap(String pm_val) {
        Log.e("TAG", "marker2");
        // copy makes a mutable ARGB_8888 bitmap, since a Canvas can only draw into a mutable
        // bitmap.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.weizhi1)
                .copy(Bitmap.Config.ARGB_8888, true);
        Bitmap adjustedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // 创建一个偏移的画布，
        Canvas newCanvas = new Canvas(adjustedBitmap);
        // 创建画笔
        TextPaint paint = new TextPaint();

        paint.setAntiAlias(true);// 去除锯齿
        // Text size 22 and the drawText origin (17, 35) are raw pixels in the icon's own
        // coordinates, with 35 as the baseline, so a label such as "12" runs rightward from x 17.
        paint.setTextSize(22);

        paint.setColor(getResources().getColor(R.color.colorPrimary));

        // 画上对应文字
        newCanvas.drawText(pm_val, 17, 35, paint);
        return adjustedBitmap;
    }

    private void closeKeyboard() {
        // peekDecorView gives null if the window decor does not exist yet; in that case only the
        // panel is hidden.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        // The panel is hidden whether or not the keyboard was open.
        commentll.setVisibility(View.GONE);
    }

    @Subscribe()
    public void initData(final LocationEvent locationEvent) {
        // Each LocationEvent overwrites the start point, so navigation uses the most recent
        // reported location.
        startPoint = new MarkerBean(locationEvent.latitude, locationEvent.longitude, locationEvent.address);
    }


    @OnClick({R.id.back, R.id.daohang, R.id.collect, R.id.dianzan, R.id.close, R.id.share, R.id.sendBtn, R.id.writeCommnet, R.id.titleRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            case R.id.daohang://导航
                // Either point may still be null here if no location event or trip data has
                // arrived yet; both are passed as they are.
                guideUtils.showPopuWindow(activity, ll, startPoint, endPoint);
                break;
            case R.id.collect://收藏
                collect();
                break;
            case R.id.dianzan:
                // Liking needs a user token; without one the login screen opens instead.
                if (!TextUtils.isEmpty(Constant.userToken)) {
                    tripDetailPrenster.tripDianZan(Constant.userToken, tripId);
                } else {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    startActivity(intent);
                }

                break;

            case R.id.close:
                closeKeyboard();
                break;
            case R.id.share:
                share();
                break;
            case R.id.sendBtn:
                closeKeyboard();
                // Trimmed first, so a comment of only whitespace counts as empty.
                String comment = ContentEditText.getText().toString().trim();
                // Branch order matters: the empty-comment toast wins even when the user is signed
                // out, and the login screen opens only for a non-empty comment without a token.
                if (!TextUtils.isEmpty(Constant.userToken) && !TextUtils.isEmpty(comment)) {
                    tripDetailPrenster.tripComment(Constant.userToken, tripId, comment);
                    // Cleared as soon as the request is issued, before commentSucess or
                    // commentfial reports the outcome.
                    ContentEditText.setText("");
                } else if (TextUtils.isEmpty(comment)) {
                    Toast.makeText(activity, "评论内容不能为空", Toast.LENGTH_LONG).show();
                } else {
                    Intent intent = new Intent(activity, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.writeCommnet:
                // The field is made focusable and focused before the keyboard toggle, so the soft
                // input attaches to it.
                ContentEditText.setFocusable(true);
                ContentEditText.setFocusableInTouchMode(true);
                ContentEditText.requestFocus();
                commentll.setVisibility(View.VISIBLE);
                ((InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE)).toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.titleRight:
                share();
                break;
        }
    }

    /**
     * Description:收藏，如果收藏了，则取消收藏
     */
    private void collect() {
        // Uses the user token from TokenToBeanUtils, not Constant.userToken; without it the tap
        // does nothing.
        String ansToken = new TokenToBeanUtils(activity).getUserToken();
        if (!TextUtils.isEmpty(ansToken)) {
            // Collected items are cancelled and uncollected ones collected; the icon and flag
            // change only in the success callbacks.
            if (isCollected) {
                isCollectPrenster.cancleCollect(tripId, ansToken);
            } else {
                collectPrenster.collect(tripId, ansToken, 1);
            }
        }
    }

    /**
     * Description: 分享
     */
    private void share() {
        // ShareUtil is created on first use. The share sheet is shown only with a client token.
        if (shareUtil == null) {
            shareUtil = new ShareUtil(activity);
        }
        String clientToken = new ClientTokenToBeanUtils(activity).getClientToken();
        if (!TextUtils.isEmpty(clientToken)) {
            // The title comes from the title view, which getTripDetailSucess sets, and the link is
            // share_url plus "trip_detail.html?id=" plus tripId.
            shareUtil.showShare(activity, titleText.getText().toString().trim(), "", SrvUrl.share_url + "trip_detail.html?id=" + tripId, clientToken, tripId, true);
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // Each lifecycle method forwards to the map view after calling super.
        mapView.onResume();

    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();

        // Matches the registration in onCreate, so no further LocationEvents reach this finished
        // activity.
        EventBus.getDefault().unregister(this);

        shareUtil = null;
    }

    @Override
    public void isCollectSucess(Result result) {
        // Only code 1 turns the icon red and sets the flag; any other code leaves the state
        // unchanged.
        if (result.code == 1) {
            collect.setImageResource(R.drawable.shoucangred);
            isCollected = true;
        }
    }

    @Override
    public void cancleCollectSucess(Result result) {
        // On code 1 the flag clears and the outline icon returns; any other code changes nothing.
        if (result.code == 1) {
            isCollected = false;
            Toast.makeText(activity, "已取消收藏", Toast.LENGTH_SHORT).show();
            collect.setImageResource(R.drawable.shoucang1);
        }
    }

    @Override
    public void isAgreeSucess(Result result) {
        // Only code 1 switches the like button to its liked background.
        if (result.code == 1) {
            dianzan.setBackgroundResource(R.drawable.dianzan);
        }
    }

    @Override
    public void isAgreefial() {

    }

    @Override
    public void isCollectfial() {

    }

    @Override
    public void cancleCollectFial() {

    }

    @Override
    public void getTripDetailSucess(final TripDetailResult tripDetailResult) {
        // Code 1 means success; any other code only shows the server's message.
        if (tripDetailResult.code == 1) {

            Log.e("TAG", tripDetailResult.getData().getContent() + "--内容---");
            // Each image gets a placeholder LevelListDrawable at level 0, sized to the loading
            // picture; a LoadImage task later adds the downloaded bitmap at level 1.
            Html.ImageGetter imageGetter = new Html.ImageGetter() {
                @Override
                public Drawable getDrawable(String source) {
                    LevelListDrawable d = new LevelListDrawable();
                    Drawable empty = getResources().getDrawable(R.drawable.picloading);
                    d.addLevel(0, 0, empty);
                    d.setBounds(0, 0, empty.getIntrinsicWidth(), empty.getIntrinsicHeight());
                    new LoadImage().execute(source, d);
                    return d;
                }
            };
            // fromHtml calls getDrawable for each image tag while parsing, so one download task
            // starts per image right here.
            Spanned spanned = Html.fromHtml(tripDetailResult.getData().getContent(), imageGetter, null);
            desContent.setText(spanned);
            dianzan.setText(tripDetailResult.getData().getFabulous_count() + "");
            titleText.setText(tripDetailResult.getData().getName());
            weizhi.setText(tripDetailResult.getData().getArea());
            // The list order sets the route order, the row numbering and which stop counts as
            // last.
            final List<TripDetailResult.DataEntity.ScenicsEntity> scenics = tripDetailResult.getData().getScenics();
            final int size = scenics.size();
            List<LatLonPoint> latLonPoints = new ArrayList<LatLonPoint>();
            // A route is requested only for two or more stops: the first is the origin, the last
            // the destination, and any between become waypoints; with 4 stops, indexes 1 and 2 are
            // waypoints, and with 0 or 1 stop no route is drawn.
            if (size == 2) {
                roatePlan(scenics.get(0).getLatitude(), scenics.get(0).getLongitude(), latLonPoints, scenics.get(size - 1).getLatitude(), scenics.get(size - 1).getLongitude());
            } else if (size > 2) {
                for (int i = 1; i < size - 1; i++) {
                    latLonPoints.add(new LatLonPoint(Double.parseDouble(scenics.get(i).getLatitude()), Double.parseDouble(scenics.get(i).getLongitude())));
                }

                roatePlan(scenics.get(0).getLatitude(), scenics.get(0).getLongitude(), latLonPoints, scenics.get(size - 1).getLatitude(), scenics.get(size - 1).getLongitude());
            }
            // Adds one inflated row per stop to sceneryll, in list order.
            for (int i = 0; i < size; i++) {
                View view = infalter.inflate(R.layout.item_scenery, null, false);
                AppCompatTextView distance = view.findViewById(R.id.distance);
                AppCompatTextView order = view.findViewById(R.id.order);
                AppCompatTextView sceneryName = view.findViewById(R.id.sceneryName);
                HalfRatingBar ratingBar = view.findViewById(R.id.rating_bar);
                AppCompatTextView tag = view.findViewById(R.id.tag);
                AppCompatImageView ivScenery = view.findViewById(R.id.ivScenery);
                View redLiness = view.findViewById(R.id.redLine);
                View redLine = view.findViewById(R.id.redLine1);
                // The last stop becomes the default navigation end point until a marker tap
                // replaces it.
                if (i == size - 1) {
                    endPoint = new MarkerBean(Double.parseDouble(scenics.get(i).getLatitude()), Double.parseDouble(scenics.get(i).getLongitude()), scenics.get(i).getObj_name());
                }
                // The first row shows 0.0km and hides its upper connector; every other row shows
                // the straight-line distance from the previous stop.
                if (i == 0) {
                    distance.setText("0.0km");
                    redLine.setVisibility(View.INVISIBLE);
                } else {
                    LatLng latLng = new LatLng(Double.parseDouble(scenics.get(i - 1).getLatitude()), Double.parseDouble(scenics.get(i - 1).getLongitude()));
                    LatLng latLngEnd = new LatLng(Double.parseDouble(scenics.get(i).getLatitude()), Double.parseDouble(scenics.get(i).getLongitude()));
                    Log.e("TAG", AMapUtils.calculateLineDistance(latLng, latLngEnd) + "km");
                    // calculateLineDistance gives metres; dividing by 1000 and formatting to two
                    // decimals turns 1534.6 into "1.53km".
                    distance.setText(new DecimalFormat("0.00").format(AMapUtils.calculateLineDistance(latLng, latLngEnd) / 1000) + "km");
                }
                // Evaluated left to right, so the int sum comes first: i = 0 gives "1".
                order.setText(i + 1 + "");
                sceneryName.setText(scenics.get(i).getObj_name());
                Log.e("TAG", scenics.get(i).getStar() + "star");
                ratingBar.setClickable(false);
                // The star value arrives as a string and is parsed to a float; a non-numeric value
                // throws NumberFormatException.
                ratingBar.setStar(Float.parseFloat(scenics.get(i).getStar()));
                if (!TextUtils.isEmpty(scenics.get(i).getTag())) {
                    tag.setVisibility(View.VISIBLE);
                    tag.setText(scenics.get(i).getTag());
                } else {
                    tag.setVisibility(View.INVISIBLE);
                }
                // The last row hides its lower connector.
                if (i == scenics.size() - 1) {
                    redLiness.setVisibility(View.INVISIBLE);
                }
                xUitlsImagerLoaderUtils.display(ivScenery, SrvUrl.imageUrl1 + scenics.get(i).getImgurl(), false);
                // j is a final copy of i that the click listener can capture.
                final int j = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The first matching rule wins: one specific object id opens ShowActivity,
                        // names containing the literal substring 索道 open SuoDaoActivity, three
                        // listed ids open JinShanActivity with "id", and all others open
                        // TempleDesActivity with "templeId".
                        if ("6CC027CA-771C-D81A-FAA5-4FBFCE318066".equals(scenics.get(j).getObj_id())) {
                            Intent intent = new Intent(activity, ShowActivity.class);
                            startActivity(intent);
                        } else if (scenics.get(j).getObj_name().contains("索道")) {
                            Intent intent = new Intent(activity, SuoDaoActivity.class);
                            startActivity(intent);
                        } else if ("FC33852E-D2C2-EA7A-35FE-D9276F0AF820".equals(scenics.get(j).getObj_id())
                                || "292ADE51-6968-97A1-3794-6AE8C982C1DA".equals(scenics.get(j).getObj_id())
                                || "751ED38B-9EA2-1F78-3FC5-E779CDB0CCC6".equals(scenics.get(j).getObj_id())) {
                            Intent intent = new Intent(activity, JinShanActivity.class);
                            intent.putExtra("id", scenics.get(j).getObj_id());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(activity, TempleDesActivity.class);
                            intent.putExtra("templeId", scenics.get(j).getObj_id());
                            startActivity(intent);
                        }
                    }
                });
                sceneryll.addView(view);
            }
        } else {
            Toast.makeText(activity, tripDetailResult.message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Description:绘制路线
     */
    private void roatePlan(String start_place_latitude, String start_place_longitude, final List<LatLonPoint> passedByPoints, String end_place_latitude, String end_place_longitude) {
        // Starts an async drive route search; the result arrives in onDriveRouteSearched, where
        // the route is drawn.
        RouteSearch routeSearch = new RouteSearch(this);
        routeSearch.setRouteSearchListener(new RouteSearch.OnRouteSearchListener() {
            @Override
            public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

            }

            @Override
            public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
                // Only errorCode 1000 is handled; any other code is ignored without a message.
                if (errorCode == 1000) {

                    if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                        if (driveRouteResult.getPaths().size() > 0) {

                            // Only the first returned path is drawn, with the passed waypoints.
                            DrivePath drivePath = driveRouteResult.getPaths()
                                    .get(0);
                            DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                                    activity, mAMap, drivePath,
                                    driveRouteResult.getStartPos(),
                                    driveRouteResult.getTargetPos(), passedByPoints);
                            drivingRouteOverlay.setNodeIconVisibility(true);//显示节点图标
                            // The overlay is cleared and then added, and zoomToSpan fits the
                            // camera to the route.
                            drivingRouteOverlay.removeFromMap();
                            drivingRouteOverlay.addToMap();
                            drivingRouteOverlay.zoomToSpan();
                        } else if (driveRouteResult != null && driveRouteResult.getPaths() == null) {
                            Toast.makeText(activity, "未搜到结果", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(activity, "未搜到结果", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

            }

            @Override
            public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

            }
        });
        // Coordinates are parsed from strings; the first pair is the origin and the second the
        // destination, so a non-numeric value throws NumberFormatException.
        LatLonPoint fromAndTo = new LatLonPoint(Double.parseDouble(start_place_latitude), Double.parseDouble(start_place_longitude));
        LatLonPoint wayPoint = new LatLonPoint(Double.parseDouble(end_place_latitude), Double.parseDouble(end_place_longitude));
        RouteSearch.FromAndTo fromAndTo1 = new RouteSearch.FromAndTo(fromAndTo, wayPoint);
        RouteSearch.DriveRouteQuery driveRouteQuery;
        // An empty waypoint list is sent as null rather than as an empty list.
        if (passedByPoints.size() == 0) {
            driveRouteQuery = new RouteSearch.DriveRouteQuery(fromAndTo1, 9, null, null, "");

        } else {
            driveRouteQuery = new RouteSearch.DriveRouteQuery(fromAndTo1, 9, passedByPoints, null, "");
        }

        // The search runs off the calling thread and reports to the listener set above.
        routeSearch.calculateDriveRouteAsyn(driveRouteQuery);

    }

    /**
     * Downloads one description image from its URL in the background and swaps it into the
     * placeholder drawable.
     */
    private class LoadImage extends AsyncTask<Object, Void, Bitmap> {

        private LevelListDrawable mDrawable;

        @Override
        protected Bitmap doInBackground(Object... params) {
            // The parameters arrive in the order passed to execute in the image getter: the source
            // URL, then the placeholder.
            String source = (String) params[0];
            mDrawable = (LevelListDrawable) params[1];
            try {
                InputStream is = new URL(source).openStream();
                return BitmapFactory.decodeStream(is);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Any failure to open or read the stream returns null, which leaves the loading
            // placeholder in place.
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap != null) {
                BitmapDrawable d = new BitmapDrawable(bitmap);
                mDrawable.addLevel(1, 1, d);
                // Width follows the description view, and height is twice the bitmap height plus
                // 100, so a 300-pixel-tall image gets 700.
                mDrawable.setBounds(0, 0, desContent.getWidth(), bitmap.getHeight() * 2 + 100);
                mDrawable.setLevel(1);
                // Setting the same text again forces a new layout, so the new bounds and level
                // take effect.
                CharSequence t = desContent.getText();
                desContent.setText(t);
            }
        }
    }

    @Override
    public void getTripDetailfial() {

    }

    @Override
    public void getCommentListSucess(boolean isLoadMore, CommentResult commentResult) {

        // On the first success the adapter is built from the response list whether or not this is
        // a load-more; after that, load-more appends and a refresh clears and refills.
        if (commentResult.code == 1) {
            commentCount.setText("" + commentResult.getData().getComment_count());
            commentTv.setText(commentResult.getData().getComment_count() + "条评论");
            if (adapter == null) {
                datas = commentResult.getData().getComment_list().getData();
                adapter = new CommentAdapter(activity, datas);
                commentRecylerView.setAdapter(adapter);
            } else {
                if (isLoadMore) {
                    refreshLayout.finishLoadmore();
                    Log.e("TAG", commentResult.getData().getComment_list().getData().size() + "数量");
                    // An empty load-more page stops here and takes page back one, so the next
                    // pull-up asks for the same page again.
                    if (commentResult.getData().getComment_list().getData().size() == 0) {
                        if (isFirst) {
                            Toast.makeText(activity, "没有更多数据", Toast.LENGTH_SHORT).show();
                            isFirst = false;
                        }
                        page--;
                        Log.e("TAG", page + "page");
                        return;
                    }
                    // Appending to datas changes the adapter's list directly, since both hold the
                    // same reference.
                    datas.addAll(commentResult.getData().getComment_list().getData());

                    Log.e("TAG", "上拉加载之后的数据为" + datas.size());
                } else {
                    datas.clear();
                    datas.addAll(commentResult.getData().getComment_list().getData());
                }
                adapter.notifyDataSetChanged();
            }
        } else {
            // A non-1 code lowers page for refresh and load-more alike; the footer spinner is
            // stopped only for load-more.
            page--;
            if (isLoadMore) {
                refreshLayout.finishLoadmore();
            }
        }

    }

    @Override
    public void getCommentListfial(boolean isLoadMore) {
        // On failure only load-more takes page back and stops the spinner; a failed refresh leaves
        // page unchanged.
        if (isLoadMore) {
            refreshLayout.finishLoadmore();
            page--;
        }
    }

    @Override
    public void commentSucess(Result result) {
        if (result.code == 1) {
            Toast.makeText(activity, "评论成功", Toast.LENGTH_SHORT).show();
            String token = new ClientTokenToBeanUtils(activity).getClientToken();
            if (!TextUtils.isEmpty(token)) {
                Log.e("TAG", "刷新评论列表");
                // Resets to page 1 and refreshes, so the new comment shows; false makes the
                // callback clear and refill datas.
                page = 1;
                tripDetailPrenster.getTripComment(false, token, tripId, page);
            }
        } else {
            Toast.makeText(activity, "评论失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void commentfial() {
        Toast.makeText(activity, "评论失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void agreeSucess(DianZanResult result) {
        if (result.code == 1) {
            // The count shown is the size of the returned data list.
            dianzan.setText(result.getData().size() + "");
            dianzan.setBackgroundResource(R.drawable.dianzan);
            Toast.makeText(activity, "点赞成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "点赞失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void agreefial(String str) {
        Toast.makeText(activity,str, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Tapping a marker makes its position and title the navigation end point; returning true
        // marks the click as handled.
        endPoint = new MarkerBean(marker.getPosition().latitude, marker.getPosition().longitude, marker.getTitle());
        Log.e("TAG", endPoint.toString() + "999");
        return true;
    }

    @Override
    public void showProgress() {
        // The progress text is fixed, whatever request triggered it.
        DialogUtils.showProgressDialog(activity, "正在收藏...");
    }

    @Override
    public void hideProgress() {
        DialogUtils.disProgressDialog();
    }

    @Override
    public void evaluteSucess(Result result) {
        // On code 1 the flag is set and the icon turns red; otherwise the server's message is
        // shown and the state stays the same.
        if (result.code == 1) {
            isCollected = true;
            collect.setImageResource(R.drawable.shoucangred);
            Toast.makeText(activity, "收藏成功", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, result.message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void evalutefial() {
        Toast.makeText(activity, "收藏失败", Toast.LENGTH_SHORT).show();
    }
}
