/*
 * Runs the registration screen. The user enters a phone number, asks for an SMS verification code,
 * then enters the code and the password twice; on success the account is registered and then
 * logged in automatically. A send-code tap checks the phone and posts the request straight through
 * xUtils. A successful reply starts a background thread that keeps the send button disabled for 60
 * seconds, and mCountdownGen lets a newer countdown stop an older one. A register tap checks the
 * phone length, password format, password match and code length, gets a client token and calls the
 * presenter. A success result chains into LoginPrenster, which stores the user token and
 * credentials before the activity is closed.
 */
package cn.com.lanvedex.views;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.CodeResult;
import cn.com.lanvedex.bean.LoginResult;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.bean.UserInfo;
import cn.com.lanvedex.builder.MyTextWatcher;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.prenster.BasePresenter;
import cn.com.lanvedex.prenster.LoginPrenster;
import cn.com.lanvedex.prenster.RegisterPrenster;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.CountTimeUtil;
import cn.com.lanvedex.utils.OnClickUtils;
import cn.com.lanvedex.utils.SharedPresUtils;
import cn.com.lanvedex.utils.StringUtils;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.promptbox.PromptboxFive;

import java.util.regex.Pattern;

import com.google.gson.Gson;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity<RegisterPrenster> {
    /**
     * Confirmation password field; it is compared with etPwd before registering and has its own
     * show/hide toggle through ll_show2.
     */
    @BindView(R.id.et_pwd2)
    EditText etPwd2;
    /**
     * Self reference used as the Context inside anonymous callbacks; it is null until onCreate
     * assigns it.
     */
    RegisterActivity activity;
    /**
     * Seconds left on the current countdown. The countdown thread sets and decrements it while
     * holding the activity lock, and the UI thread reads it to draw the label; it is 0 when no
     * countdown has run or one has finished.
     */
    int sec = 0;
    /**
     * Identifies the newest countdown; guarded by this activity.
     */
    private int mCountdownGen = 0;
    /**
     * Send-code button; it is disabled when the server accepts a send and enabled again only when
     * a countdown reaches zero.
     */
    @BindView(R.id.send_code)
    TextView sendCode;
    @BindView(R.id.registLogin)
    Button registLogin;
    @BindView(R.id.iv_show)
    ImageView iv_show;
    @BindView(R.id.ll_show)
    LinearLayout ll_show;
    @BindView(R.id.iv_show2)
    ImageView iv_show2;
    @BindView(R.id.ll_show2)
    LinearLayout ll_show2;

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_code)
    EditText etCode;
    /**
     * True while the trimmed phone field is non-empty; the shared watcher updates it on every
     * edit.
     */
    private boolean verificationflag1 = false;
    private boolean verificationflag2 = true;//获取验证码的按钮的状态
    /**
     * Shown just before the automatic login after registration, and dismissed on every login
     * outcome.
     */
    private ProgressDialog dialog;
    /**
     * A single watcher instance is attached to all four fields, so an edit to any of them
     * re-checks the phone field.
     */
    private EdittextWatcher watcher = new EdittextWatcher();

    /*手机号的验证正则*/
    String PHONE_PATTERN = "^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$";


    @Override
    protected RegisterPrenster bindPresenter() {
        // BaseActivity stores this as presenter; the register and verifyCode calls below go
        // through it.
        return new RegisterPrenster(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);
        // Shows the PromptboxFive dialog fragment under the tag "solo" each time onCreate runs,
        // including when the activity is recreated.
        new PromptboxFive().show(getSupportFragmentManager(), "solo");

        // Must be set before any listener can fire, because every callback uses it as the Context
        // for toasts and helpers.
        activity = this;

        dialog = new ProgressDialog(this);
        dialog.setTitle("登录");
        dialog.setMessage("正在登录中...");

        etPwd.addTextChangedListener(watcher);//密码框监听
        etCode.addTextChangedListener(watcher);
        etPhone.addTextChangedListener(watcher);
        etPwd2.addTextChangedListener(watcher);


        // Wires the show/hide toggles only after ButterKnife.bind has filled in ll_show and
        // ll_show2.
        onClick();
    }

    /**
     * 输入框监听
     */
    class EdittextWatcher extends MyTextWatcher {
        @Override
        public void afterTextChanged(Editable editable) {
            // All four fields are read, but only the phone text decides the flag: typing "1" sets
            // verificationflag1 to true, and clearing the field sets it back to false.
            String trim = etPhone.getText().toString().trim();
            String trim1 = etCode.getText().toString().trim();
            String trim2 = etPwd.getText().toString().trim();
            String trim3 = etPwd.getText().toString().trim();
            if (!TextUtils.isEmpty(trim)) {
                verificationflag1 = true;
                if (verificationflag1) {
                    if (CountTimeUtil.verificationflag2) {
                    }
                }
            } else {
                verificationflag1 = false;
            }
        }
    }

    private void onClick() {
        ll_show.setOnClickListener(view -> {
            String trim2 = etPwd.getText().toString().trim();
            // The toggle does nothing while the trimmed field is empty, so the eye icon's selected
            // state changes only when there is text.
            if (!TextUtils.isEmpty(trim2)) {
                // The icon's selected state records whether the password is currently shown as
                // plain text.
                if (iv_show.isSelected()) {
                    iv_show.setSelected(false);
                    //隐藏密码
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Changing the transformation method moves the cursor, so it is put back at
                    // the end and typing keeps appending.
                    etPwd.setSelection(etPwd.length());
                } else {
                    iv_show.setSelected(true);
                    //显示密码
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPwd.setSelection(etPwd.length());
                }
            }
        });
        ll_show2.setOnClickListener(view -> {
            String trim2 = etPwd2.getText().toString().trim();
            if (!TextUtils.isEmpty(trim2)) {
                if (iv_show2.isSelected()) {
                    iv_show2.setSelected(false);
                    //隐藏密码
                    etPwd2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPwd2.setSelection(etPwd2.length());
                } else {
                    iv_show2.setSelected(true);
                    //显示密码
                    etPwd2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPwd2.setSelection(etPwd2.length());
                }
            }
        });
    }

    @OnClick({R.id.registLogin, R.id.send_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_code:
                String trim = etPhone.getText().toString().trim();
                // If the phone check fails, the method returns here and no request is sent.
                if (!StringUtils.checkPhonePattern(activity, trim)) {
                    return;
                }
                // The request runs asynchronously; the button itself is disabled only when the
                // server replies with code 1.
                verificationToken(trim);//发送验证码
                verificationflag2 = false;//开启计时器后验证码按钮变为不可点击
                break;

            case R.id.registLogin:
                // Repeated fast taps on the register button, keyed by its id, are ignored so the
                // registration request is not sent twice.
                if (!OnClickUtils.isFastDoubleClick(R.id.registLogin)) {
                    String phoneNumber = etPhone.getText().toString().trim();

                    // Only a minimum length is checked here: "1380013800" (10 digits) is rejected,
                    // while 11 or more characters pass.
                    if (phoneNumber.length() < 11) {
                        ToastUtils.showToast(activity, "手机号码格式错误");
                        return;
                    }

                    String pwd = etPwd.getText().toString().trim();
                    String pwd2 = etPwd.getText().toString().trim();

                    //如果密码格式正确
                    if (isPassword(pwd) && isPassword(pwd2)) {
                        // The confirmation text must equal the first password exactly, with both
                        // trimmed.
                        String s = etPwd2.getText().toString().trim();
                        if (s.equals(pwd)) {
                            //两次输入的密码一致
                            String code = etCode.getText().toString().trim();
                            // The code needs at least 6 characters, so "12345" gives the
                            // code-format toast.
                            if (code != "" && code.length() >= 6) {
                                ClientTokenToBeanUtils clientTokenToBeanUtils = new ClientTokenToBeanUtils(this);
                                String clientToken = clientTokenToBeanUtils.getClientToken();
                                // Without a client token nothing further happens for this tap.
                                if (!TextUtils.isEmpty(clientToken)) {
                                    registLogin(phoneNumber, code, pwd, clientToken);
                                }

                            } else {
                                ToastUtils.showToast(activity, "验证码格式错误");
                            }
                        } else {
                            ToastUtils.showToast(activity, "俩次密码不相同");
                        }

                    } else {
                        ToastUtils.showToast(activity, "密码格式不对");
                    }
                }
                break;
        }

    }

    /**
     * 密码正则判断
     */
    public boolean isPassword(String pwd) {//密码只能由字母和数字组成且两者都要有，长度在6~16之间
        // The two lookaheads reject an all-digit or an all-letter string, and the class limits
        // input to 6 to 16 ASCII letters or digits: "abc123" matches, "123456" and "abcdef" fail,
        // "abc12" is too short and "abc_123" has a disallowed character.
        String regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$";
        return Pattern.compile(regex).matcher(pwd).matches();
    }


    /**
     * 注册，成功后自动登录
     */
    private void registLogin(String phoneNumber1, String code, String pwd, String clientToken) {
        presenter.register(phoneNumber1, code, pwd, clientToken, new BasePresenter.OnUiThreadListener<Result>() {
            @Override
            public void onSuccess(Result result) {
                Log.e("ATG", result.toString());
                // Code 1 means the account was registered; code 0 shows the server's message. Any
                // other code produces no feedback.
                if (result.code == 1) {
                    Toast.makeText(activity, "注册成功", Toast.LENGTH_SHORT).show();

                    // Diagnostic logs only: whether the global client token is empty and whether
                    // more than 3000 seconds have passed since Constant.clientTokenTime. Neither
                    // value affects the flow.
                    Log.e("TAG", TextUtils.isEmpty(Constant.clientToken) + "是否为空");
                    Log.e("TAG", (System.currentTimeMillis() / 1000 - Constant.clientTokenTime > 3000) + "是否超时");
                    // A token is fetched again for the login request rather than reusing the one
                    // passed to registration.
                    ClientTokenToBeanUtils clientTokenToBeanUtils = new ClientTokenToBeanUtils(activity);
                    String clientToken = clientTokenToBeanUtils.getClientToken();
                    if (!TextUtils.isEmpty(clientToken)) {
                        // The dialog is shown before the login call, and every branch of the login
                        // callback dismisses it.
                        dialog.show();
                        login(phoneNumber1, pwd, clientToken);
                    }
                } else if (result.code == 0) {
                    Toast.makeText(activity, result.message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(String errinfo) {
                Log.e("TAG", errinfo);
                Toast.makeText(activity, "网络异常，请检查您的网络", Toast.LENGTH_SHORT).show();
            }
        });
    }


    private void login(String phoneNumber1, String pwd, String s) {
        Log.e("TAG", "注册中的登录");
        // A separate LoginPrenster is made for each call, because this activity's own presenter is
        // a RegisterPrenster.
        LoginPrenster loginPrenster = new LoginPrenster(activity);
        loginPrenster.login(phoneNumber1, pwd, s, new BasePresenter.OnUiThreadListener<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                if (loginResult.code == 1) {
                    // On success, data becomes the global user token and the phone and password
                    // become Constant.userinfo. Both credentials are also saved through
                    // SharedPresUtils before the activity closes.
                    Constant.userToken = loginResult.data;
                    Constant.userinfo = new UserInfo(phoneNumber1, pwd);

                    SharedPresUtils sharedPresUtils = SharedPresUtils.getSharedPresUtils(activity);
                    sharedPresUtils.saveUserInfo(phoneNumber1, pwd);
                    dialog.dismiss();
                    finishedActivity();
                } else {
                    // A non-1 code shows the server message and keeps the user on this screen.
                    Toast.makeText(activity, loginResult.message, Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }

            @Override
            public void onFailed(String errinfo) {
                Log.e("TAG", errinfo);
                Toast.makeText(activity, "网络异常，请检查您的网络", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }
        });
    }


    /**
     * 发送验证码
     *
     * @param phoneNumber 手机号
     */
    private void verificationToken(String phoneNumber) {
        // Posts directly with xUtils instead of through the presenter; the body carries tel and
        // access_token.
        RequestParams requestParams = new RequestParams(SrvUrl.server_api_url + "/Msg/sendVerifyCode/");
        requestParams.addBodyParameter("tel", phoneNumber);
        ClientTokenToBeanUtils clientTokenToBeanUtils = new ClientTokenToBeanUtils(activity);
        String clientToken = clientTokenToBeanUtils.getClientToken();
        requestParams.addBodyParameter("access_token", clientToken);
        requestParams.setMaxRetryCount(2);//请求重试次数
        requestParams.setConnectTimeout(30 * 1000);
        x.http().post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    Gson gson = new Gson();
                    // A malformed or null body makes Gson or the code access throw, and the catch
                    // turns that into the network-error toast.
                    Result verificationResult = gson.fromJson(result, Result.class);
                    if (verificationResult.code == 1) {
                        Toast.makeText(activity, verificationResult.message, Toast.LENGTH_SHORT).show();
                        // The button is disabled at once on code 1, before the countdown thread
                        // starts.
                        sendCode.setClickable(false);
                        sendCode.setEnabled(false);
                        sendCode.setTextColor(Color.parseColor("#999999"));
                        // Each accepted send takes a new generation number under the lock. For
                        // example, a second send gets gen 2, so the thread holding gen 1 sees the
                        // mismatch at its next check and exits.
                        final int gen;
                        synchronized (RegisterActivity.this) {
                            gen = ++mCountdownGen;
                        }
                        new Thread(()->{
                            // A newer countdown makes an older one stop.
                            synchronized (RegisterActivity.this) {
                                // A thread superseded before it starts leaves without touching
                                // sec.
                                if (gen != mCountdownGen) {
                                    return;
                                }
                                sec = 60;
                            }
                            // Each pass posts the label, sleeps one second, then decrements sec
                            // under the lock; starting from 60, the loop runs for about a minute.
                            while (sec > 0) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        sendCode.setText("重新获取(" + sec + "s)");
                                    }
                                });
                                try {
                                    // An interrupt is only logged and the loop goes on, so
                                    // interrupting the thread does not end the countdown.
                                    Thread.sleep(1000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                synchronized (RegisterActivity.this) {
                                    // Re-checked after every sleep, so an older thread returns
                                    // without decrementing the sec that a newer countdown now
                                    // owns.
                                    if (gen != mCountdownGen) {
                                        return;
                                    }
                                    sec--;
                                }
                            }
                            // The button is restored only if sec is still 0 when this runs; if a
                            // newer countdown has already set sec to 60, the button stays
                            // disabled.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (sec == 0) {
                                        sendCode.setClickable(true);
                                        sendCode.setEnabled(true);
                                        sendCode.setText("发送验证码");
                                        sendCode.setTextColor(Color.parseColor("#9A6822"));
                                    }
                                }
                            });

                        }).start();

                    } else {
                        // When the server rejects the send, its message is shown and the button
                        // stays enabled for another try.
                        Toast.makeText(activity, verificationResult.message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "网络错误，请检查您的网络！", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Transport failures show the same toast as a parse failure and leave the button
                // enabled.
                Toast.makeText(activity, "网络错误，请检查您的网络！", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    private void verification(String phone, String code) {
        // Only a code 0 reply produces feedback, which is the server message; other codes are
        // ignored.
        presenter.verifyCode(phone, code, new BasePresenter.OnUiThreadListener<CodeResult>() {
            @Override
            public void onSuccess(CodeResult codeResult) {
                if (codeResult.code == 0) {
                    Toast.makeText(activity, codeResult.message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(String errinfo) {
                Toast.makeText(activity, "网络异常，请检查您的网络", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Sets clickable, enabled, text colour and background drawable together, so the look matches
     * the state; disableButton below does the same for the inactive state.
     */
    private void enableButton(TextView textView) {
        textView.setClickable(true);
        textView.setEnabled(true);
        textView.setTextColor(Color.parseColor("#ffffff"));
        textView.setBackground(getResources().getDrawable(R.drawable.range_blue_button));
    }

    private void disableButton(TextView textView) {
        textView.setClickable(false);
        textView.setEnabled(false);
        textView.setTextColor(Color.parseColor("#666666"));
        textView.setBackground(getResources().getDrawable(R.drawable.range_button));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The countdown thread is not tied to this call; it ends on its own when sec reaches zero
        // or a newer generation replaces it.
        CountTimeUtil.end(sendCode);
    }
}
