/*
 * Screen where a user binds a phone number with an SMS code and logs in. The send-code button
 * checks the number and posts it with the client token; on success a background thread counts down
 * 60 seconds on the button, and a generation counter lets only the newest countdown keep running.
 * The bind-login button needs the agreement checkbox, a valid number and a non-empty code, then
 * posts these with the user_id from the launching intent. On success it stores the returned user
 * token and today's date, posts "success" on "RegisterLogin" and closes the screen.
 */
package cn.com.lanvedex.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.LoginBean;
import cn.com.lanvedex.databinding.ActivityBindPhoneBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.utils.StringUtils;

import com.example.base.ResultBean;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * 绑定手机号登录页
 */
public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding> {

    /**
     * Read from ShareUtils in initActivity and sent as access_token in both the code request and
     * the login request.
     */
    private String mClientToken;
    /**
     * Taken from the launching intent's "user_id" extra; it is null when the intent has no such
     * extra, and is sent as-is with the login request.
     */
    private String mUserId;

    @Override
    protected ActivityBindPhoneBinding getViewBinding() {
        return ActivityBindPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // The subscription is tied to this activity's lifecycle, so it stops when the activity is
        // destroyed.
        LiveEventBus
                .get("BindPhone", String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        if ("success".equals(s)) {

                        }
                    }
                });
        mClientToken = ShareUtils.getClientToken(mContext);
        mUserId = getIntent().getStringExtra("user_id");

        setOnClick();
    }

    private void setOnClick() {
        findViewById(R.id.back).setOnClickListener(v -> finish());
        //获取验证码
        mViewBind.sendCode.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String mobile = mViewBind.etPhone.getText().toString().trim();
                //校验手机号码
                if (StringUtils.checkPhonePattern(BindPhoneActivity.this, mobile))
                    getForgetCode();
            }
        });

        mViewBind.tvZcXy.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(new Intent(mContext, AgreementActivity.class));
            }
        });

        mViewBind.btBindLogin.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Checks run in order: agreement first, then the phone pattern, then the code,
                // which is only tested for being non-empty after trimming.
                if (!mViewBind.cbAgreement.isChecked()) {
                    XToast.showToast("您还未同意用户注册协议");
                    return;
                }
                String mobile = mViewBind.etPhone.getText().toString().trim();
                if (StringUtils.checkPhonePattern(BindPhoneActivity.this, mobile)) {
                    if (TextUtils.isEmpty(mViewBind.etCode.getText().toString().trim())) {
                        XToast.showToast("验证码格式不正确");
                        return;
                    }
                    wxLogin();
                }
            }
        });
    }

    /**
     * Set to 60 and decremented by the countdown thread under the activity lock; the UI runnables
     * read it to show the remaining seconds and to decide whether to restore the button.
     */
    int sec = 0;//记录倒计时的时间

    /**
     * Identifies the newest countdown; guarded by this activity.
     */
    private int mCountdownGen = 0;

    private void getForgetCode(){
        HashMap<String, Object> params = new HashMap<>();
        // Same token and trimmed number format as the login request, so the code is requested for
        // the number that will be bound.
        params.put("access_token", mClientToken);
        params.put("tel", mViewBind.etPhone.getText().toString().trim());
        HttpHelper.ob().post(SrvUrl.Wx_Code, params, new HttpCallback<ResultBean>() {
            @Override
            public void onSuccess(ResultBean beans) {
                // A code of 1 means the SMS was sent; any other code only shows the server message
                // and leaves the button untouched.
                if (beans.getCode() == 1) {
                    XToast.showToast(beans.getMessage());
                    //获取验证码按钮
                    mViewBind.sendCode.setClickable(false);
                    mViewBind.sendCode.setEnabled(false);
                    mViewBind.sendCode.setTextColor(Color.parseColor("#999999"));
                    final int gen;
                    // Incrementing under the lock gives each countdown a distinct number; older
                    // threads compare against it and quit.
                    synchronized (BindPhoneActivity.this) {
                        gen = ++mCountdownGen;
                    }
                    new Thread(() -> {
                        //倒计时60s
                        // A newer countdown makes an older one stop.
                        synchronized (BindPhoneActivity.this) {
                            // Example: countdown 1 is at sec 40 when a new code arrives, so
                            // mCountdownGen becomes 2 and sec is reset to 60; thread 1 wakes, sees
                            // 1 != 2 and returns without decrementing.
                            if (gen != mCountdownGen) {
                                return;
                            }
                            sec = 60;
                        }
                        // Each pass posts the current value, sleeps about a second and decrements,
                        // so starting from 60 the loop runs 60 times until sec reaches 0.
                        while (sec > 0) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    //设置到UI主线程中
                                    mViewBind.sendCode.setText("重新获取(" + sec + "s)");
                                }
                            });
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                // An interrupt only cuts the wait short; the loop still decrements
                                // and continues.
                                e.printStackTrace();
                            }
                            synchronized (BindPhoneActivity.this) {
                                if (gen != mCountdownGen) {
                                    return;
                                }
                                sec--;
                            }
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The button is restored only when sec is exactly 0, so a newer
                                // countdown that has since reset sec keeps it disabled.
                                if (sec == 0) {
                                    //设置到UI主线程中
                                    mViewBind.sendCode.setClickable(true);
                                    mViewBind.sendCode.setEnabled(true);
                                    mViewBind.sendCode.setText("发送验证码");
                                    mViewBind.sendCode.setTextColor(Color.parseColor("#9A6822"));
                                }
                            }
                        });
                    }).start();

                } else {
                    XToast.showToast(beans.getMessage());
                }
            }
        });
    }

    private void wxLogin() {
        // The progress dialog is hidden in onSuccess, which runs for both success and server-error
        // codes.
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", mClientToken);
        params.put("tel", mViewBind.etPhone.getText().toString().trim());
        params.put("vericode", mViewBind.etCode.getText().toString().trim());
        params.put("user_id", mUserId);
        params.put("imsi", "");
        HttpHelper.ob().post(SrvUrl.Wx_Login, params, new HttpCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean bean) {
                hideDialog();
                if (bean.getCode() == 1) {
                    // The login response's data field is the user token string itself.
                    String token = bean.getData();
                    ShareUtils.putUserToken(mContext, token);
                    // Other screens listening on "RegisterLogin" are notified before this one
                    // finishes.
                    LiveEventBus.get("RegisterLogin").post("success");
                    String pattern = "yyyy-MM-dd";
                    // The token time is stored as year-month-day text in the default time zone,
                    // with no time of day.
                    SimpleDateFormat format1 = new SimpleDateFormat(pattern);
                    // 当前时间戳
                    Date date = new Date(System.currentTimeMillis());
                    String dateFormat = format1.format(date);
                    ShareUtils.putUserTokenTime(mContext, dateFormat);

                    finish();
                } else {
                    XToast.showToast(bean.getMessage());
                }
            }
        });
    }

    @Override
    public void initImmersionBar() {
        // Pads the top_view for the transparent status bar, uses dark status icons for the light
        // background, and sets the navigation bar to colorfff.
        ImmersionBar.with(this).statusBarView(R.id.top_view).statusBarDarkFont(true).transparentStatusBar()
                .navigationBarColor(R.color.colorfff).fullScreen(false).init();
    }

}
