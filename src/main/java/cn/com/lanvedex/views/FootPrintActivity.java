/*
 * Shows the signed-in user's footprint map: an AMap view using a custom style file copied from
 * assets, with a camera that recentres on each LocationEvent from EventBus. Two presenters work
 * together. MyFragmentPrenster fills the avatar and nickname through UserView. FootPrenster loads
 * the background banner and past travel-post markers through FootView. Each lifecycle callback is
 * forwarded to the MapView, and the EventBus registration made in onCreate is undone in onDestroy.
 * Sharing takes a map screenshot, writes it as a PNG to external storage and hands the file to
 * ShareUtil.
 */
package cn.com.lanvedex.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.BannerResult;
import cn.com.lanvedex.bean.FootPrintResult;
import cn.com.lanvedex.bean.UserInfoResult;
import cn.com.lanvedex.event.LocationEvent;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.prenster.FootPrenster;
import cn.com.lanvedex.prenster.MyFragmentPrenster;
import cn.com.lanvedex.utils.LoactionUtils;
import cn.com.lanvedex.utils.ShareUtil;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.FootView;
import cn.com.lanvedex.views.view.UserView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.xutils.x;

public class FootPrintActivity extends BaseActivity<MyFragmentPrenster> implements FootView, UserView {

    @BindView(R.id.back)
    AppCompatImageView back;
    @BindView(R.id.bg)
    AppCompatImageView bg;
    @BindView(R.id.Light_up)
    AppCompatTextView LightUp;
    @BindView(R.id.zuji)
    AppCompatImageView zuji;
    @BindView(R.id.share_foot)
    AppCompatTextView shareFoot;
    @BindView(R.id.localize)
    AppCompatImageView localize;
    @BindView(R.id.head)
    AppCompatImageView head;
    @BindView(R.id.nickName)
    AppCompatTextView nickName;

    private MapView mapView;
    private AMap aMap;
    private FootPrenster footPrenster;
    private ShareUtil shareUtil;
    /**
     * True while the custom style is enabled, which onCreate turns on. Each qiehuan tap flips it.
     */
    private boolean is3DStyle = true;
    private FootPrintActivity activity;
    /**
     * Started in onCreate and again on each localize tap; destroyed in onDestroy.
     */
    private LoactionUtils locationUtils;

    @Override
    protected MyFragmentPrenster bindPresenter() {
        return new MyFragmentPrenster(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_footprint);
        ButterKnife.bind(this);
        activity = this;
        mapView = (MapView) findViewById(R.id.mapView);
        // The MapView must receive onCreate with the saved state before init calls getMap.
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        footPrenster = new FootPrenster(this, this);
        // Registration lets the @Subscribe method initData receive LocationEvent posts. It is
        // undone in onDestroy.
        EventBus.getDefault().register(this);
        // init must run before setMapCustomStyleFile and setMapCustomEnable, because both use aMap
        // and init is what assigns it.
        init();
        setMapCustomStyleFile(this);
        aMap.setMapCustomEnable(true);
        locationUtils = new LoactionUtils(this);
        locationUtils.startLoaction();
        TokenToBeanUtils tokenToBeanUtils = new TokenToBeanUtils(this);
        String token = tokenToBeanUtils.getUserToken();
        // The banner request and the user-info request both need the user token. When it is empty
        // neither is sent, and the background, avatar and nickname keep their layout defaults.
        if (!TextUtils.isEmpty(token)) {
            footPrenster.getFootInfo(token);
            presenter.getUserInfo(token);
        }
        shareUtil = new ShareUtil(this);
    }

    /**
     * 定位回调
     *
     * @param event
     */
    @Subscribe
    public void initData(final LocationEvent event) {
        Log.e("TAG", "定位回调44");
        double latitude = event.latitude;
        double longitude = event.longitude;
        // The camera position uses zoom 18, tilt 30 and bearing 0. moveCamera jumps without
        // animation, so every location event snaps the view back to the reported point.
        float zoom = 18;
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(latitude, longitude)
                , zoom, 30, 0)));
    }


    /**
     * 初始化AMap对象
     */
    private void init() {
        // The null check means only the first call sets up aMap; later calls do nothing.
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.setPointToCenter(0, 0);
            UiSettings uiSettings = aMap.getUiSettings();
            Log.e("TAG", uiSettings + "uiSettings");
            if (uiSettings != null) {
                // 隐藏缩放按钮
                uiSettings.setZoomControlsEnabled(false);
            }
            setUpMap();
        }
    }

    /**
     * 设置自定义地图样式文件
     */
    private void setMapCustomStyleFile(Context context) {
        // Copies the bundled style asset into the app's internal files directory, then points AMap
        // at that copy. I/O errors are only printed, and the style path is still set after the
        // finally block.
        FileOutputStream outputStream = null;
        InputStream inputStream = null;
        String filePath = null;
        try {
            inputStream = context.getAssets().open("mystyle_sdk_1503047345_0100.data");
            // The buffer is sized by available() and filled by one read, so the copy holds
            // whatever that single read returns.
            byte[] b = new byte[inputStream.available()];
            inputStream.read(b);

            filePath = context.getFilesDir().getAbsolutePath();
            File file = new File(filePath + "/" + "mystyle_sdk_1503047345_0100.data");
            // Any earlier copy is deleted and the file recreated, so the file holds the current
            // asset.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            outputStream = new FileOutputStream(file);
            outputStream.write(b);

        } catch (IOException ioe) {
            ioe.printStackTrace();
        } finally {
            try {
                if (inputStream != null)
                    inputStream.close();
                if (outputStream != null)
                    outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        aMap.setCustomMapStylePath(filePath + "/mystyle_sdk_1503047345_0100.data");
    }

    private void setUpMap() {
        aMap.setPointToCenter(0, 0);
    }


    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        mapView.onDestroy();
        locationUtils.destroyLocation();
    }

    @OnClick({R.id.back, R.id.Light_up, R.id.zuji, R.id.share_foot, R.id.qiehuan, R.id.localize})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            // Footprints are requested only when a user token is stored.
            case R.id.Light_up:
                TokenToBeanUtils utils = new TokenToBeanUtils(this);
                String token = utils.getUserToken();
                if (!TextUtils.isEmpty(token)) {
                    footPrenster.getFootPrint(token);
                }
                break;
            case R.id.zuji:
                LightUp.setVisibility(View.VISIBLE);
                shareFoot.setVisibility(View.VISIBLE);
                break;
            case R.id.share_foot:
                screenShort();
                break;
            // Switches between the custom style and the default map. The flag tracks the current
            // state so each tap reverses it.
            case R.id.qiehuan:
                if (is3DStyle){
                    aMap.setMapCustomEnable(false);
                }else {
                    aMap.setMapCustomEnable(true);
                }
                is3DStyle = !is3DStyle;
                break;
            case R.id.localize:
                locationUtils.startLoaction();
                break;
        }
    }

    /**
     * 截图
     */
    private void screenShort() {
        // The screenshot always goes to the same file name, footprint.png, in external storage, so
        // each share overwrites the previous image. The file is shared only if compress returns
        // true. If the file cannot be opened, the exception is printed and nothing is shared.
        aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {

            @Override
            public void onMapScreenShot(Bitmap arg0) {
                SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
                File sdCardDir = Environment.getExternalStorageDirectory();
                String path = sdCardDir + "/" + "footprint.png";
                File f = new File(path);
                FileOutputStream fos = null;
                try {
                    fos = new FileOutputStream(f);
                    boolean b = arg0.compress(Bitmap.CompressFormat.PNG, 100, fos);
                    try {
                        fos.flush();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    try {
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    if (b) {
                        shareUtil.shareImg("", "", f);
                    } else {
                        Toast.makeText(activity, "截屏失败", Toast.LENGTH_SHORT).show();
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }

            // Handling happens in the one-argument callback above.
            @Override
            public void onMapScreenShot(Bitmap arg0, int arg1) {
            }
        });
    }

    @Override
    public void getFootSucess(BannerResult result) {
        // Only the first banner item is used. An empty data list falls back to the default background.
        if (result.getData().size() == 0) {
            getFootFial();
            return;
        }
        // The image URL is SrvUrl.home_photoserver followed by the first item's image_url.
        x.image().bind(bg, SrvUrl.home_photoserver + result.getData().
                get(0).getAdcontent().getImage_url());

    }

    @Override
    public void getFootPrintSucess(FootPrintResult result) {
        Log.e("TAG", "过往足迹" + result.toString());
        // An empty list shows a hint toast and returns before any marker is built.
        if (result.getData().size() == 0) {
            ToastUtils.showToast(activity, "您还没有过往足迹哦,或者您发布游记时忘记显示地址");
            return;
        }
        List<FootPrintResult.DataEntity> datas = result.getData();
        ArrayList<MarkerOptions> options = new ArrayList<>();
        // A result code other than 1 adds no markers.
        if (result.code != 1 || result.getData().size() <= 0) return;
        for (FootPrintResult.DataEntity data : datas) {
            // An entry needs a non-empty latitude other than "0.0" and a non-empty address. Each
            // entry that fails shows the toast again, so several such entries repeat it.
            if (!TextUtils.isEmpty(data.getLatitude()) && !data.getLatitude().equals("0.0") &&
                    !TextUtils.isEmpty(data.getAddress())) {
                // Each marker's icon is drawn from the view that getMyView builds, labelled with
                // the entry's address. Markers use perspective and cannot be dragged.
                MarkerOptions markerOption = new MarkerOptions()
                        .perspective(true)
                        .draggable(false)
                        .position(new LatLng(Double
                                .parseDouble(data.getLatitude()), Double
                                .parseDouble(data.getLongitude())))
                        .icon(BitmapDescriptorFactory.fromView(getMyView(data
                                .getAddress())));
                options.add(markerOption);
            } else {
                ToastUtils.showToast(activity, "部分游记发布时忘记显示地址");
            }
        }
        // All collected markers are added in one batch after the loop.
        aMap.addMarkers(options, true);
    }

    /**
     * Inflated with a null parent and used only to render a marker bitmap, with pm_val as its
     * label text.
     */
    protected View getMyView(String pm_val) {
        LayoutInflater inflater = getLayoutInflater();
        View v = inflater.inflate(R.layout.mymarker, null);
        TextView tv = (TextView) v.findViewById(R.id.marker_tv_val);
        tv.setText(pm_val);
        return v;
    }

    @Override
    public void getFootFial() {
        // Default background, also used when the banner list is empty.
        bg.setImageResource(R.drawable.footbg);
    }

    @Override
    public void getUserInfo(UserInfoResult result) {
        // Shows the avatar from headimgurl and the nickname from the returned user data.
        xUitlsImagerLoaderUtils.display(head, result.data.headimgurl,true);
        nickName.setText(result.data.nickname);
    }

}
