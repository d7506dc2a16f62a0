/*
 * Loads the advertisement picture from the "image" extra through IHelper, then runs a five-second
 * countdown that relabels the skip button each second. Either a skip tap or the end of the
 * countdown leads to toMain, which replaces this screen with MainActivity.
 */
package cn.com.lanvedex.views;

import android.content.Intent;
import android.os.CountDownTimer;

import cn.com.lanvedex.MainActivity;
import cn.com.lanvedex.databinding.ActivityAdvertisementBinding;

import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.example.base.ui.BaseActivity;

/**
 * The splash advertisement of the older start screen: shows the picture of the "image" extra for
 * five seconds (or until "skip") and then opens the main screen.
 */
public class AdvertiseActivity extends BaseActivity<ActivityAdvertisementBinding> {
    private CountDownTimer timer;

    @Override
    protected ActivityAdvertisementBinding getViewBinding() {
        return ActivityAdvertisementBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        IHelper.ob().load(ImgC.New(mContext).url(getIntent().getStringExtra("image")).view(mViewBind.ivSplash));
        mViewBind.skipView.setOnClickListener(v -> toMain());
        // Ticks every 1000 ms over 5000 ms; the label shows whole seconds by integer division,
        // e.g. 3400 ms left reads "跳过 3".
        timer = new CountDownTimer(5000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                mViewBind.skipView.setText("跳过 " + millisUntilFinished / 1000);
            }

            @Override
            public void onFinish() {
                toMain();
            }
        }.start();
    }

    private void toMain() {
        // Cancelling first keeps a pending onFinish from opening MainActivity a second time after
        // a skip tap.
        timer.cancel();
        startActivity(new Intent(this, MainActivity.class));
        // Finishing keeps back from returning to the advertisement.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown when the screen closes some other way, so onFinish cannot start
        // MainActivity afterwards.
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }
}
