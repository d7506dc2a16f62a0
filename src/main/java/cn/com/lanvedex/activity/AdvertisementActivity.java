/*
 * Splash advertisement screen. It requests the ad list tagged openad with the client token, shows
 * the first entry's image, then counts down five seconds before opening MainActivity and
 * finishing; the skip button reaches the same end at any time. If the response list is empty,
 * neither the image nor the countdown starts, so the screen stays until skip is tapped. onDestroy
 * cancels the timer, which stops onFinish from opening MainActivity a second time after a skip.
 */
package cn.com.lanvedex.activity;

import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.CountDownTimer;
import android.view.View;

import cn.com.lanvedex.MainActivity;
import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.AdvertiseBean;
import cn.com.lanvedex.databinding.ActivityAdvertisementBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.IHelper;
import com.example.base.helper.callback.MyListHttpCallback;
import com.example.base.helper.config.ImgC;
import com.example.base.ui.BaseActivity;
import com.gyf.immersionbar.ImmersionBar;

import java.util.HashMap;
import java.util.List;

/**
 * 开屏广告页
 */
public class AdvertisementActivity extends BaseActivity<ActivityAdvertisementBinding> {
    /**
     * Format pattern for the skip label; %d receives the whole seconds left.
     */
    private String SKIP_TEXT = "跳过 %d";

    @Override
    protected ActivityAdvertisementBinding getViewBinding() {
        return ActivityAdvertisementBinding.inflate(getLayoutInflater());
    }

    private CountDownTimer countDownTimer;

    @Override
    protected void initActivity() {
        getAdData();
        setOnClick();
    }

    private void setOnClick() {
        mViewBind.skipView.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(AdvertisementActivity.this, MainActivity.class));
                finish();
            }
        });


    }

    private void getAdData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getClientToken(mContext));
        map.put("tag", "openad");
        HttpHelper.ob().post(SrvUrl.kp_getAd, map, new MyListHttpCallback<AdvertiseBean>() {
            @Override
            public void onSuccess(List<AdvertiseBean> bean) {
                // Only the first ad is used, and its image_url is a relative path appended to
                // SrvUrl.app_pic_url.
                if (bean.size() > 0) {
                    String image_url = bean.get(0).getAdcontent().getImage_url();
                    IHelper.ob().load(ImgC.New(mContext).url(SrvUrl.app_pic_url + image_url).view(mViewBind.ivSplash));
                    countTime();
                }
            }
        });


    }

    private void countTime() {
        // The null check makes repeated calls reuse the running timer instead of starting a second
        // one that would also open MainActivity.
        if (countDownTimer == null) {
            // 5000 ms in total, with a tick every 1000 ms.
            countDownTimer = new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates, so 4,998 ms left shows as "跳过 4".
                    mViewBind.skipView.setText(String.format(SKIP_TEXT, millisUntilFinished / 1000));
                }

                @Override
                public void onFinish() {
                    startActivity(new Intent(AdvertisementActivity.this, MainActivity.class));
                    finish();
                }
            }.start();
        }

    }

    @Override
    public void initImmersionBar() {
        // Pads top_view for the status bar, uses dark status bar text on a transparent bar, and
        // sets the navigation bar colour without going full screen.
        ImmersionBar.with(this).statusBarView(R.id.top_view)
                .statusBarDarkFont(true).transparentStatusBar()
                .navigationBarColor(R.color.colorfff).fullScreen(false).init();
    }


    @Override
    public void initGrayScreen() {
        //灰色模式
        Paint grayPaint = new Paint();
        ColorMatrix cm = new ColorMatrix();
        // A saturation of 0 makes the colour matrix map every colour to its grey level.
        cm.setSaturation(0); //设置饱和度为0
        grayPaint.setColorFilter(new ColorMatrixColorFilter(cm));
        getWindow().getDecorView().setLayerType(View.LAYER_TYPE_NONE, grayPaint); //指定对于View
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();


        // The timer is still null when no ad arrived, because countTime never ran.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
