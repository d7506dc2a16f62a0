/*
 * Binds a phone number to the signed-in account. The user enters a phone number and an SMS code,
 * asks the presenter to send the code, and then submits the bind request. Sending a code starts a
 * 60-second countdown on a background thread; the shared sec field drives it, and server replies
 * can cut it short. Two flags let the text watcher and the countdown agree on when the send button
 * may be re-enabled. A successful bind stores the returned user id and token globally and in
 * preferences, then closes the screen.
 */
package cn.com.lanvedex.views;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.BindPhoneResult;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.builder.MyTextWatcher;
import cn.com.lanvedex.prenster.BasePresenter;
import cn.com.lanvedex.prenster.BindPhonePrenster;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.ButtonUtils;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.SPUtils;
import cn.com.lanvedex.utils.StringUtils;
import cn.com.lanvedex.utils.TimeUtils;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.views.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * The presenter is created through bindPresenter and used as presenter by the request methods.
 */
public class WxBindPhoneActivity extends BaseActivity<BindPhonePrenster> {
    @BindView(R.id.title_text)
    TextView titleText;

    @BindView(R.id.etPhone)
    AppCompatEditText etPhone;
    @BindView(R.id.GetVerificationCode)
    TextView GetVerificationCode;
    @BindView(R.id.etCode)
    AppCompatEditText etCode;
    @BindView(R.id.serviceRule)
    TextView serviceRule;
    @BindView(R.id.regitsterLogin)
    AppCompatButton regitsterLogin;
    @BindView(R.id.back)
    IconTextView back;
    /**
     * Holds this activity so the anonymous listeners and lambdas can pass it as a Context.
     */
    private WxBindPhoneActivity activity;
    EdittextWatcher watcher = new EdittextWatcher();

    /**
     * True while the phone field holds non-blank text; the text watcher sets it.
     */
    private boolean verificationflag1 = false;   // 整体
    /**
     * False while a countdown is running. The watcher enables the send button only when this is
     * true, so typing cannot cut a countdown short.
     */
    private boolean verificationflag2 = true;    // 单次

    @Override
    protected BindPhonePrenster bindPresenter() {
        return new BindPhonePrenster(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bindphone);
        ButterKnife.bind(this);
        activity = WxBindPhoneActivity.this;
        titleText.setText("绑定手机号");
        etPhone.addTextChangedListener(watcher);
        etCode.addTextChangedListener(watcher);
    }

    @OnClick({R.id.GetVerificationCode, R.id.regitsterLogin, R.id.serviceRule, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.GetVerificationCode: //验证码
                String phone = etPhone.getText().toString().trim();
                // On an invalid number no request is sent and no countdown starts.
                if (!StringUtils.checkPhonePattern(activity, phone)) {
                    return;
                }
                verificationToken(phone); //调用验证码接口
                // The countdown starts right after the request call, before the reply arrives.
                verificationflag2 = false;//第一次执行，禁用点击事件

                ButtonUtils.disableButton(GetVerificationCode);
                // The background thread sleeps between ticks so the UI thread is not blocked, and
                // it posts each label update back through runOnUiThread.
                new Thread(() -> {
                    // The loop reads sec on every pass, so setting sec to 0 from a reply ends it
                    // early. For example, with sec set to 0 at 42, the decrement makes it -1, the
                    // check fails, and the thread goes straight to re-enabling.
                    for (sec = 60; sec > 0; sec--) {
                        runOnUiThread(() -> GetVerificationCode.setText("已发送(" + sec + "s)"));
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    runOnUiThread(() -> {
                        verificationflag2 = true;//恢复点击事
                        // If the phone field was cleared during the countdown, the button stays
                        // disabled; the watcher enables it again once a number is typed.
                        if (verificationflag1) {
                            ButtonUtils.enableButton(GetVerificationCode);
                            GetVerificationCode.setText("重新发送验证码");
                        }
                    });
                }).start();
                break;
            case R.id.regitsterLogin://注册登录
                phone = etPhone.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                String clientToken = new ClientTokenToBeanUtils(activity).getClientToken();
                // Without a client token the bind request is skipped and nothing is shown to the
                // user.
                if (!TextUtils.isEmpty(clientToken)) {
                    regitsterLogin(phone, code, clientToken);
                }
                break;
            case R.id.serviceRule: //服务规则
                startActivity(new Intent(activity, ProtocolActivity.class));
                break;
            case R.id.back://关闭
                finishedActivity();//关闭当前的页面Activity
                break;
        }
    }

    /**
     * 注册登录
     *
     * @param phone
     * @param code
     * @param clientToken
     */
    private void regitsterLogin(String phone, String code, String clientToken) {
        presenter.bindPhone(phone, code, clientToken, new BasePresenter.OnUiThreadListener<BindPhoneResult>() {
            @Override
            public void onSuccess(BindPhoneResult response) {
                // Only code 1 counts as success; any other code leaves the screen open with no
                // message.
                if (response.code == 1) {
                    Log.e("TAG", "更新用户id" + response.user_id);
                    Constant.user_id = response.user_id;
                    Constant.userToken = response.data;
                    ToastUtils.showToast(activity, response.message);
                    //设置凭证token保存起来
                    long timeNew = new TimeUtils(activity).getTime();
                    // Adds 1,728,000 to the current time, which is 20 days if the value is counted
                    // in seconds.
                    long time20 = timeNew + 1728000;//20天后的时间
                    Log.e("sss", "当前时间戳：" + timeNew + "20天以后的时间戳" + time20);
                    // The token and its expiry are kept in preferences so they outlive the
                    // process; the Constant fields above hold them only in memory.
                    SPUtils.setString(activity, "userToken", response.data);
                    SPUtils.setLong(activity, "time", time20);
                    finishedActivity();//注册成功关闭当前的页面Activity

                }
            }

            @Override
            public void onFailed(String errinfo) {
                Log.e("TAG", errinfo);
                Toast.makeText(activity, "网络错误，请检查您的网络", Toast.LENGTH_SHORT).show();
            }

        });
    }

    /**
     * 获取凭证token
     *
     * @param phone
     */
    private void verificationToken(final String phone) {
        // If no client token is available, no code request is sent, although the countdown still
        // runs.
        String clientToken = new ClientTokenToBeanUtils(activity).getClientToken();
        if (!TextUtils.isEmpty(clientToken)) {
            verification(phone, clientToken);
        }
    }

    /**
     * 获取手机验证码
     *
     * @param phone
     * @param clientToken
     */
    private void verification(String phone, String clientToken) {
        presenter.sendCode(phone, clientToken, new BasePresenter.OnUiThreadListener<Result>() {
            @Override
            public void onSuccess(Result response) {
                // A reply with code 0 stops the countdown and shows the server message, so the
                // user can ask again.
                if (response.code == 0) {
                    sec = 0;//停止倒计时
                    Toast.makeText(activity, response.message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(String errinfo) {
                // A failed request also ends the countdown, so the send button comes back within
                // about a second.
                sec = 0;//停止倒计时
                Toast.makeText(activity, "网络异常，请检查您的网络", Toast.LENGTH_LONG).show();
            }

        });
    }

    /**
     * This local version is what the text watcher calls; the click handler uses ButtonUtils
     * instead.
     */
    private void enableButton(TextView button) {
        button.setClickable(true);
        button.setEnabled(true);
        button.setTextColor(Color.parseColor("#ffffff"));
        button.setBackground(getResources().getDrawable(R.drawable.range_blue_button));
    }

    private void disableButton(TextView button) {
        button.setClickable(false);
        button.setEnabled(false);
        button.setTextColor(Color.parseColor("#666666"));
        button.setBackground(getResources().getDrawable(R.drawable.range_button));
    }

    /**
     * The same watcher is attached to both fields, so each edit rechecks both of them.
     */
    class EdittextWatcher extends MyTextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            String phone = etPhone.getText().toString().trim();
            String code = etCode.getText().toString().trim();
            // Blank input, including spaces only, counts as empty because of the trim.
            if (!TextUtils.isEmpty(phone)) {
                verificationflag1 = true;
                if (verificationflag2) {
                    enableButton(GetVerificationCode);
                }
            } else {
                verificationflag1 = false;
                disableButton(GetVerificationCode);
            }
            // The submit button is enabled only when both trimmed fields are non-empty; the phone
            // format is not checked here.
            if (phone.length() > 0 && code.length() > 0) {
                ButtonUtils.enableButton(regitsterLogin);
            } else {
                ButtonUtils.disableButton(regitsterLogin);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Written by the countdown thread and by the request callbacks on the UI thread.
     */
    private int sec = 0;

}
