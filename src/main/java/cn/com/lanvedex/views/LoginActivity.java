/*
 * Signs a user in by phone and password, by phone and SMS verification code, or by sending a
 * WeChat authorization request. Both phone paths check the agreement checkbox and the phone
 * pattern first, then obtain a client token through TokenUtils, then post the credentials: login
 * goes through the presenter and fastLogin posts directly. A successful login stores the user
 * token and user id in Constant and SPUtils with an expiry, resumes JPush, registers a push tag
 * through pushHandler, records the sign-in with MobclickAgent and finishes. The activity registers
 * with EventBus in onCreate and unregisters in onDestroy, and VerifyEvent decides where WeChat
 * sign-in continues.
 */
package cn.com.lanvedex.views;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.LoginResult;
import cn.com.lanvedex.bean.RongCloudyResult;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.bean.UserInfo;
import cn.com.lanvedex.bean.UserInfoResult;
import cn.com.lanvedex.builder.MyTextWatcher;
import cn.com.lanvedex.event.VerifyEvent;
import cn.com.lanvedex.http.ACache;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.prenster.BasePresenter;
import cn.com.lanvedex.prenster.LoginPrenster;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.NetUtils;
import cn.com.lanvedex.utils.OnClickUtils;
import cn.com.lanvedex.utils.SPUtils;
import cn.com.lanvedex.utils.SharedPreferences;
import cn.com.lanvedex.utils.SharedPresUtils;
import cn.com.lanvedex.utils.StringUtils;
import cn.com.lanvedex.utils.TimeUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.utils.TokenUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.promptbox.JurisdictionFragment;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.functions.Consumer;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * The generic argument ties the base activity to LoginPrenster, and bindPresenter supplies the
 * instance that login() later reaches through the inherited presenter field.
 */
public class LoginActivity extends BaseActivity<LoginPrenster> {

    @BindView(R.id.etPhone)
    AppCompatEditText etPhone;
    @BindView(R.id.etPwd)
    AppCompatEditText etPwd;

    @BindView(R.id.btnLogin)
    AppCompatButton btnLogin;
    @BindView(R.id.btnRegister)
    AppCompatButton btnRegister;
    @BindView(R.id.btnForgetPwd)
    AppCompatButton btnForgetPwd;
    @BindView(R.id.btnWxLogin)
    ImageView btnWxLogin;
    @BindView(R.id.cb_agreement)
    CheckBox checkBox;
    @BindView(R.id.tv_zh_dl)
    TextView tv_zh_dl;
    @BindView(R.id.tv_kj_dl)
    TextView tv_kj_dl;
    @BindView(R.id.ed_kj_pwd)
    AppCompatEditText ed_kj_pwd;
    @BindView(R.id.ed_kj_phone)
    AppCompatEditText ed_kj_phone;

    @BindView(R.id.yinsi)
    TextView yinsi;
    @BindView(R.id.yonghu)
    TextView yonghu;
    @BindView(R.id.line_dl_ys)
    LinearLayout line_dl_ys;
    @BindView(R.id.line_zh_dl)
    LinearLayout line_zh_dl;
    @BindView(R.id.line_kj_dl)
    LinearLayout line_kj_dl;
    @BindView(R.id.ll_show)
    LinearLayout ll_show;
    @BindView(R.id.iv_show)
    ImageView iv_show;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_xy_ys)
    TextView tv_xy_ys;

    /**
     * One progress dialog is created in onCreate and reused by both login paths; every success,
     * error and failure branch that ends a request dismisses it.
     */
    private ProgressDialog dialog;
    /**
     * Holds this activity so anonymous listeners and callbacks can pass it as a Context without
     * writing LoginActivity.this.
     */
    LoginActivity activity;
    /**
     * Last client token handed to login or fastLogin; it is copied from Constant.clientToken
     * inside each token callback.
     */
    private String token;
    private UserInfoResult userInfoResult1;

    /**
     * Message code that pushHandler recognises; any other what value only reaches the default log
     * branch.
     */
    private static final int MSG_SET_ALIAS = 1001;
    /**
     * Permission list meant for lacksPermissions, which checks each entry in order.
     */
    String[] mPermissions = {Manifest.permission.ACCESS_COARSE_LOCATION};
    private ACache mCache;
    /**
     * True only when the platform reports PERMISSION_DENIED for the given permission; a granted
     * permission gives false.
     */
    private static boolean lacksPermission(Context mContexts, String permission) {
        return ContextCompat.checkSelfPermission(mContexts, permission) ==
                PackageManager.PERMISSION_DENIED;
    }

    /**
     * Builds the presenter bound to this view; login() depends on it for the password request.
     */
    @Override
    protected LoginPrenster bindPresenter() {
        return new LoginPrenster(this);
    }

    /**
     * Setup order matters: the layout must be set before ButterKnife binds the annotated fields,
     * and activity must be assigned before any listener or callback uses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Fills every @BindView field and wires the @OnClick handler; before this call all view
        // fields are null.
        ButterKnife.bind(this);
        activity = this;
        mCache = ACache.get(this);
        EventBus.getDefault().register(this);
        // The dialog is only configured here; the password branch shows it when the user submits.
        dialog = new ProgressDialog(this);
        dialog.setTitle("登录");
        dialog.setMessage("正在登录中...");
        // The same watcher instance is attached to both password-form fields, so either edit
        // triggers the one afterTextChanged.
        etPhone.addTextChangedListener(watcher);
        etPwd.addTextChangedListener(watcher);
        // Wires the listeners that the @OnClick list does not cover: the password visibility
        // toggle and the send-code text.
        onClick();
        setCheckView();
    }

    //获取快捷登录验证码
    private void getForgetCode(final String phoneNumber) {

        // Requests an SMS code for quick login by posting the phone number together with the
        // current client token; a reply with code 1 starts a 60-second lockout on the send button.
        RequestParams params = new RequestParams(SrvUrl.server_api_url + "/fastlogin/sendVerifyCode/");
        params.addBodyParameter("tel", phoneNumber);
        params.addBodyParameter("access_token", new ClientTokenToBeanUtils(activity).getClientToken());
        // At most two retries and a 30 * 1000 = 30000 ms connect timeout before onError shows the
        // network toast.
        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    // Any parse failure, including a reply that is not JSON, falls into the catch
                    // below and shows the generic network error instead of a server message.
                    Result result1 = new Gson().fromJson(result, Result.class);
                    if (result1.code == 1) {
                        Toast.makeText(activity, result1.message, Toast.LENGTH_SHORT).show();
                        // The button stays disabled and grey until the countdown thread re-enables
                        // it, so the user cannot ask for a second code while one is running.
                        tv_code.setClickable(false);
                        tv_code.setEnabled(false);
                        tv_code.setTextColor(Color.parseColor("#999999"));
                        // Each successful send takes a new generation number under the activity
                        // lock; a thread whose number no longer matches mCountdownGen stops
                        // without touching the button.
                        final int gen;
                        synchronized (LoginActivity.this) {
                            gen = ++mCountdownGen;
                        }
                        // Sleeping happens on a background thread so the UI thread is never
                        // blocked; every view change is posted back through runOnUiThread.
                        new Thread(() -> {
                            // A newer countdown makes an older one stop.
                            synchronized (LoginActivity.this) {
                                if (gen != mCountdownGen) {
                                    return;
                                }
                                // Reset inside the lock so a newer countdown always restarts from
                                // 60, even if an older thread had already lowered sec.
                                sec = 60;
                            }
                            // Runs about 60 times: 60 shown, sleep, 59, and so on until sec
                            // reaches 0 after roughly one minute.
                            while (sec > 0) {
                                // The posted runnable reads sec when it runs, not when it is
                                // posted, so the label shows the value current at that moment.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        tv_code.setText("重新获取(" + sec + "s)");
                                    }
                                });

                                // An interrupt only cuts the one-second sleep short and the loop
                                // goes on; it does not end the countdown.
                                try {
                                    Thread.sleep(1000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                // The generation is checked again after each sleep, so a countdown
                                // started in the meantime stops this loop before it decrements the
                                // shared sec.
                                synchronized (LoginActivity.this) {
                                    if (gen != mCountdownGen) {
                                        return;
                                    }
                                    sec--;
                                }
                            }
                            // Posted only when the loop finishes normally; a superseded thread has
                            // already returned and never reaches this point.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Checked on the UI thread because a newer countdown may have
                                    // set sec back to 60 after this loop ended; in that case the
                                    // button stays locked.
                                    if (sec == 0) {
                                        tv_code.setClickable(true);
                                        tv_code.setEnabled(true);
                                        tv_code.setText("发送验证码");
                                        tv_code.setTextColor(Color.parseColor("#9A6822"));
                                    }
                                }
                            });
                        }).start();
                    } else {
                        Toast.makeText(activity, result1.message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "网络错误，请检查您的网络！", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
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
    /**
     * Seconds left on the resend countdown; the countdown thread writes it under the activity lock
     * and the runnables it posts read it on the UI thread.
     */
    int sec = 0;

    /**
     * Identifies the newest countdown; guarded by this activity.
     */
    private int mCountdownGen = 0;

    private void onClick() {

        // Shows or hides the password by swapping the transformation method, and iv_show's
        // selected state records which mode is active; with an empty password the tap is ignored.
        ll_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(etPwd.getText().toString().trim())) {
                    if (iv_show.isSelected()) {
                        iv_show.setSelected(false);
                        etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        // Moves the cursor back to the end so the user can keep typing after the
                        // display mode changes.
                        etPwd.setSelection(etPwd.length());
                    } else {
                        iv_show.setSelected(true);
                        etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        etPwd.setSelection(etPwd.length());
                    }
                }

            }
        });
        // Validates the quick-login phone number before asking for a code; checkPhonePattern
        // returning false stops here.
        tv_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = ed_kj_phone.getText().toString().trim();
                boolean b = StringUtils.checkPhonePattern(activity, phone);
                if (!b){
                    return;
                }
                // The code request goes out only when a client token is already available; with an
                // empty token the tap does nothing.
                String clientToken = new ClientTokenToBeanUtils(activity).getClientToken();
                if (!TextUtils.isEmpty(clientToken)) {
                    getForgetCode(phone);
                }
            }
        });

    }

    /**
     * Builds the consent sentence with two tappable ranges, each opening a web page through
     * ACTION_VIEW.
     */
    private void setCheckView() {
        SpannableStringBuilder spannableString = new SpannableStringBuilder();
        spannableString.append("您已阅读并同意《用户协议》和《隐私政策》");
        // Covers offsets 7 to 13 of the 20-character text, the first bracketed title, and opens
        // SrvUrl.xieyi_two; the offsets must change if the text changes.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri uri = Uri.parse(SrvUrl.xieyi_two);
                intent.setData(uri);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#E3BF8D"));
                ds.setUnderlineText(false);//去下划线
            }
        }, 7, 13, 0);
        // Covers offsets 14 to 20, the second bracketed title through the last character, and
        // opens SrvUrl.zhu_yinsi.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri uri = Uri.parse(SrvUrl.zhu_yinsi);
                intent.setData(uri);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#E3BF8D"));
                ds.setUnderlineText(false);//去下划线
            }
        }, 14, 20, 0);
        // LinkMovementMethod is what delivers taps to the ClickableSpan objects; without it the
        // spans draw in colour but do not respond.
        tv_xy_ys.setMovementMethod(LinkMovementMethod.getInstance());
        tv_xy_ys.setText(spannableString, TextView.BufferType.SPANNABLE);
        tv_xy_ys.setHighlightColor(
                ContextCompat.getColor(this, R.color.colorfff));
    }

    /**
     * Returns true at the first permission that is denied and shows a JurisdictionFragment dialog
     * for it; returns false only when every entry is granted.
     */
    public boolean lacksPermissions(Context mContexts, String[] permissions) {
        for (String permission : permissions) {
            if (lacksPermission(mContexts, permission)) {
                Log.e("TAG", "-------没有开启权限");
                // The dialog is shown under the tag "solo", and its item listener is set after
                // show().
                JurisdictionFragment jurisdictionFragment = new JurisdictionFragment();
                jurisdictionFragment.show(getSupportFragmentManager(), "solo");
                jurisdictionFragment.setOnItemClickListener(new JurisdictionFragment.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        RxPermissions rxPermissions = new RxPermissions(activity);
                        rxPermissions.setLogging(true);
                        // On the dialog's click, asks for READ_PHONE_STATE through RxPermissions
                        // and stores a boolean flag under the key "READ_PHONE_STATE" in each of
                        // the three outcomes.
                        rxPermissions.requestEach(Manifest.permission.READ_PHONE_STATE)
                                .subscribe(new Consumer<Permission>() {
                                    @Override
                                    public void accept(Permission permission) throws Exception {
                                        if (permission.name.equalsIgnoreCase(Manifest.permission.READ_PHONE_STATE)) {

                                            if (permission.granted) {
                                                // `permission.name` is granted !
                                                SharedPreferences.setBoolean(activity, "READ_PHONE_STATE", true);
                                                Log.e("AAA", permission.name + "权限被用户通过 is denied. More info should be provided.");
                                            } else if (permission.shouldShowRequestPermissionRationale) {
                                                // Denied permission without ask never again
                                                SharedPreferences.setBoolean(activity, "READ_PHONE_STATE", true);
                                            } else {
                                                // Denied permission with ask never again
                                                SharedPreferences.setBoolean(activity, "READ_PHONE_STATE", true);
                                            }
                                        }
                                    }
                                });
                    }
                });
                // Returning here means only the first denied permission gets a dialog; later
                // entries are not checked.
                return true;
            }
        }
        Log.e("TAG", "-------权限已开启");
        return false;
    }


    /**
     * One handler for every bound button. btnLogin and btn_login run the two login flows, while
     * the register ids, the tabs and the policy links only navigate or change the layout.
     */
    @OnClick({R.id.btnForgetPwd, R.id.btnLogin, R.id.btnRegister, R.id.btnWxLogin, R.id.tv_kj_dl, R.id.tv_zh_dl, R.id.btn_login, R.id.btn_register, R.id.yinsi, R.id.yonghu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnForgetPwd:
                startActivity(new Intent(activity, NewForgetPassActivity.class));
                break;
            // Password login checks, in order, the double-click guard, consent, phone pattern and
            // empty fields, and only then shows the dialog and fetches a token.
            case R.id.btnLogin://账号登录
                //判断快速双击
                if (OnClickUtils.isFastDoubleClick(R.id.btnLogin)) {
                    break;
                }
                // Consent is checked before any input is read, so nothing is sent until the
                // agreement box is ticked.
                if (checkBox.isChecked() == false) {
                    Toast.makeText(activity, "您还未同意隐私政策和用户服务协议", Toast.LENGTH_SHORT).show();
                    return;
                }
                final String phone = etPhone.getText().toString().trim();
                // checkPhonePattern receives the activity, and a false result ends the flow here
                // before the empty-field toast below can run.
                boolean b = StringUtils.checkPhonePattern(activity, phone);
                if (!b){
                    return;
                }
                final String pwd = etPwd.getText().toString().trim();
                // Passwords are trimmed, so a password made only of spaces counts as empty.
                if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(pwd)) {
                    Toast.makeText(activity, "请确保您的账号密码填写完整", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The dialog is shown before the token step; the no-network branch below never
                    // dismisses it.
                    dialog.show();
                    //判断已保存的token是否仍在有效期内
                    if (!TextUtils.isEmpty(Constant.clientToken) && ((System.currentTimeMillis() / 1000) - Constant.clientTokenTime <= 3000)) {
                        // Fresh means stored less than or equal to 3000 seconds ago; for example,
                        // stored at 1000 and now 3500 gives 2500, which is fresh. This branch
                        // calls the server without the connectivity check.
                        new TokenUtils(activity).getTokenFromServer(new TokenUtils.tokenSuccessListenter() {
                            @Override
                            public void tokenSuccess() {    //获取token成功
                                Log.e("TAG", "保存起来的token");
                                token = Constant.clientToken;
                                if (!TextUtils.isEmpty(token)) {
                                    login(phone, pwd, token);
                                }
                                Log.e("TAG", "新login第一个走的");
                            }

                            @Override
                            public void tokenFial() {   //获取token失败
                                Log.e("TAG", "新login第二个走的");
                                // Even when the token request fails, login still proceeds with
                                // whatever is in Constant.clientToken, as long as it is not empty.
                                token = Constant.clientToken;
                                if (!TextUtils.isEmpty(token)) {
                                    login(phone, pwd, token);
                                }
                            }
                        });
                    } else {
                        //重新获取Token
                        Log.e("TAG", "重新获取token");
                        // The connectivity check is made only for a stale or missing token; with
                        // no network the user gets a toast instead.
                        if (NetUtils.isConnected()) {

                            new TokenUtils(activity).getTokenFromServer(new TokenUtils.tokenSuccessListenter() {
                                @Override
                                public void tokenSuccess() {    //获取token成功
                                    Log.e("TAG", "保存起来的token");
                                    token = Constant.clientToken;
                                    if (!TextUtils.isEmpty(token)) {
                                        login(phone, pwd, token);
                                    }
                                    Log.e("TAG", "login第一个走的");
                                }

                                @Override
                                public void tokenFial() {   //获取token失败
                                    Log.e("TAG", "login第二个走的");
                                    token = Constant.clientToken;
                                    if (!TextUtils.isEmpty(token)) {
                                        login(phone, pwd, token);
                                    }
                                }
                            });
                        } else {
                            Toast.makeText(activity, "网络异常，请检查您的网络", Toast.LENGTH_SHORT).show();
                            Log.e("TAG", "login第三个走的  网络异常，请检查您的网络");
                        }
                    }
                }
                break;
            // Both register ids fall through to the same action, which opens registration and
            // closes this screen.
            case R.id.btnRegister://注册
            case R.id.btn_register:
                startActivity(new Intent(activity, RegisterActivity.class));
                finishedActivity();
                break;
            case R.id.btnWxLogin://微信登三方录
                if (checkBox.isChecked() == false) {
                    Toast.makeText(activity, "您还未同意隐私政策和用户服务协议", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Starts WeChat authorization with the snsapi_userinfo scope; the outcome arrives
                // later, and goToBind reacts to the resulting VerifyEvent.
                SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";
                // The same app id string is used to create the API object and to register it, and
                // registerApp must come before sendReq.
                IWXAPI api = WXAPIFactory.createWXAPI(LoginActivity.this, "YOUR_WX_APP_ID", true);
                api.registerApp("YOUR_WX_APP_ID");
                api.sendReq(req);
                break;
            // Quick login repeats the password-login checks on the verification form, but calls
            // fastLogin with the SMS code in place of a password.
            case R.id.btn_login://快捷登录
                if (OnClickUtils.isFastDoubleClick(R.id.btn_login)) {
                    break;
                }
                if (checkBox.isChecked() == false) {
                    Toast.makeText(activity, "您还未同意隐私政策和用户服务协议", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Reads from the quick-login fields, not etPhone and etPwd, so each tab keeps its
                // own input.
                final String phone1 = ed_kj_phone.getText().toString().trim();
                boolean b1 = StringUtils.checkPhonePattern(activity, phone1);
                if (!b1){
                    return;
                }
                // pwd1 holds the SMS verification code, which fastLogin posts as vericode.
                final String pwd1 = ed_kj_pwd.getText().toString().trim();
                if (TextUtils.isEmpty(phone1) || TextUtils.isEmpty(pwd1)) {
                    Toast.makeText(activity, "请确保您的账号和验证码填写完整", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    //判断已保存的token是否仍在有效期内
                    if (!TextUtils.isEmpty(Constant.clientToken) && ((System.currentTimeMillis() / 1000) - Constant.clientTokenTime <= 3000)) {
                        // The same 3000-second freshness test as password login; both branches end
                        // in fastLogin with Constant.clientToken.
                        new TokenUtils(activity).getTokenFromServer(new TokenUtils.tokenSuccessListenter() {
                            @Override
                            public void tokenSuccess() {    //获取token成功
                                Log.e("TAG", "保存起来的token");
                                token = Constant.clientToken;
                                if (!TextUtils.isEmpty(token)) {
                                    fastLogin(phone1, pwd1, token);
                                }
                                Log.e("TAG", "新login第一个走的");
                            }

                            @Override
                            public void tokenFial() {   //获取token失败
                                Log.e("TAG", "新login第二个走的");
                                token = Constant.clientToken;
                                if (!TextUtils.isEmpty(token)) {
                                    fastLogin(phone1, pwd1, token);
                                }
                            }
                        });
                    } else {
                        //重新获取Token
                        Log.e("TAG", "重新获取token");
                        // With no network the quick-login request is skipped and only a toast is
                        // shown.
                        if (NetUtils.isConnected()) {
                            new TokenUtils(activity).getTokenFromServer(new TokenUtils.tokenSuccessListenter() {
                                @Override
                                public void tokenSuccess() {    //获取token成功
                                    Log.e("TAG", "保存起来的token");
                                    token = Constant.clientToken;
                                    if (!TextUtils.isEmpty(token)) {
                                        fastLogin(phone1, pwd1, token);
                                    }
                                    Log.e("TAG", "login第一个走的");
                                }

                                @Override
                                public void tokenFial() {   //获取token失败
                                    Log.e("TAG", "login第二个走的");
                                    token = Constant.clientToken;
                                    if (!TextUtils.isEmpty(token)) {
                                        fastLogin(phone1, pwd1, token);
                                    }
                                }
                            });
                        } else {
                            Toast.makeText(activity, "网络异常，请检查您的网络", Toast.LENGTH_SHORT).show();
                            Log.e("TAG", "login第三个走的  网络异常，请检查您的网络");
                        }
                    }
                }
                break;
            // Switches to the quick-login tab: sets the tab background, darkens this label, greys
            // the other and shows only the code form.
            case R.id.tv_kj_dl://快捷登录
                line_dl_ys.setBackground(getResources().getDrawable(R.mipmap.bg_login_kj));
                tv_kj_dl.setTextColor(Color.parseColor("#333333"));
                tv_zh_dl.setTextColor(Color.parseColor("#999999"));
                line_kj_dl.setVisibility(View.VISIBLE);
                line_zh_dl.setVisibility(View.GONE);
                break;
            // The reverse of the quick-login tab: highlights the account label, restores its
            // background and shows only the password form.
            case R.id.tv_zh_dl://账号登录

                tv_zh_dl.setTextColor(Color.parseColor("#333333"));
                tv_kj_dl.setTextColor(Color.parseColor("#999999"));
                line_dl_ys.setBackground(getResources().getDrawable(R.mipmap.bg_login_zh));

                line_kj_dl.setVisibility(View.GONE);
                line_zh_dl.setVisibility(View.VISIBLE);
                break;
            // Opens the privacy page; the yonghu case below opens the agreement page. These are
            // the same two URLs the consent spans use.
            case R.id.yinsi:
                //注册隐私政策
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                Uri uri = Uri.parse(SrvUrl.zhu_yinsi);
                intent.setData(uri);
                startActivity(intent);
                break;
            case R.id.yonghu:
                //用户协议
                Intent intent1 = new Intent();
                intent1.setAction(Intent.ACTION_VIEW);
                Uri uri1 = Uri.parse(SrvUrl.xieyi_two);
                intent1.setData(uri1);
                startActivity(intent1);
                break;
        }
    }

    /**
     * Called by EventBus on a VerifyEvent: code 0 opens WxBindPhoneActivity before closing this
     * screen, and any other code only closes it.
     */
    @Subscribe
    public void goToBind(final VerifyEvent event) {
        if (event.code == 0) {
            startActivity(new Intent(activity, WxBindPhoneActivity.class));
            finishedActivity();
        } else {
            Log.e("TAG", "goToBind");
            finishedActivity();
        }
    }

    //快捷登录
    private void fastLogin(String phone, String pwd, String token) {
        // Posts phone, SMS code and client token to the quick-login endpoint; a reply with code 1
        // runs the same session setup as password login, but saves no phone or password.
        RequestParams params = new RequestParams(SrvUrl.server_api_url + "/fastlogin/login/");
        params.addBodyParameter("tel", phone);
        params.addBodyParameter("vericode", pwd);
        params.addBodyParameter("access_token", token);
        // imsi is always sent as an empty string.
        params.addBodyParameter("imsi", "");
        // Up to two retries and a 30000 ms connect timeout, as in the code request.
        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);

        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Log.d("DDDDDDDDDD", "fastLogin response received");
                try {
                    // A reply that fails to parse lands in the catch, which dismisses the dialog
                    // and shows the network error.
                    LoginResult loginResult1 = new Gson().fromJson(result, LoginResult.class);
                    if (loginResult1.code == 1) {
                        // The returned data field becomes the user token, both in Constant for
                        // this process and in SPUtils under "userToken".
                        Constant.userToken = loginResult1.data;
                        //登录成功，改变标识存储本次登录信息
                        Constant.user_id = loginResult1.user_id;
                        dialog.dismiss();
                        long time = new TimeUtils(activity).getTime();
                        // 1728000 is 20 × 86400, so with a time in seconds the stored "time" value
                        // lies twenty days ahead, matching the label in the log.
                        long val = time + 1728000;
                        Log.e("sss", "当前时间戳：" + time + "20天以后的时间戳" + val);
                        SPUtils.setString(activity, "userToken", loginResult1.data);
                        SPUtils.setLong(activity, "time", val);
                        //重新开启极光推送并更新用户推送的唯一标识码
                        if (JPushInterface.isPushStopped(getApplicationContext())) {
                            JPushInterface.resumePush(getApplicationContext());
                        }
                        // Strips hyphens from the user id to build the push alias, for example
                        // "ab-12" becomes "user_ab12"; setAlias then sends it to pushHandler.
                        setAlias("user_" + loginResult1.user_id.replace("-", ""));
                        //友盟统计
                        MobclickAgent.onProfileSignIn(loginResult1.user_id);
                        // Closes the login screen only after token, expiry, push and analytics are
                        // set, so the next screen sees a complete session.
                        finish();
                    } else {
                        Toast.makeText(activity, loginResult1.message, Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    dialog.dismiss();
                    Toast.makeText(activity, "网络错误，请检查您的网络！", Toast.LENGTH_LONG).show();
                }
            }

            // A transport failure only dismisses the dialog; no toast is shown on this path.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                dialog.dismiss();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    //账号登录接口
    private void login(final String phone, final String pwd, String token) {
        // Sends the password login through the presenter, whose listener runs its callbacks on the
        // UI thread, so views and toasts can be touched directly.
        presenter.login(phone, pwd, token, new BasePresenter.OnUiThreadListener<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                if (loginResult.code == 1) {
                    Constant.userToken = loginResult.data;
                    //登录成功，改变标识存储本次登录信息
                    Constant.user_id = loginResult.user_id;
                    // Only this path keeps the credentials: in memory as UserInfo and on disk
                    // after passing through StringUtils.encode.
                    Constant.userinfo = new UserInfo(phone, pwd);
                    SharedPresUtils.getSharedPresUtils(activity)
                            .saveUserInfo(StringUtils.encode(phone), StringUtils.encode(pwd));
                    dialog.dismiss();
                    long time = new TimeUtils(activity).getTime();
                    // The same twenty-day expiry as quick login: the current time plus 1728000.
                    long val = time + 1728000;
                    Log.e("sss", "当前时间戳：" + time + "20天以后的时间戳" + val);
                    SPUtils.setString(activity, "userToken", loginResult.data);
                    SPUtils.setLong(activity, "time", val);
                    //重新开启极光推送并更新用户推送的唯一标识码
                    if (JPushInterface.isPushStopped(getApplicationContext())) {
                        JPushInterface.resumePush(getApplicationContext());
                    }
                    // Builds the alias the same way as fastLogin: "user_" plus the user id with
                    // hyphens removed.
                    setAlias("user_" + loginResult.user_id.replace("-", ""));
                    //友盟统计
                    MobclickAgent.onProfileSignIn(loginResult.user_id);
                    finish();
                } else {
                    Toast.makeText(activity, loginResult.message, Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                }
            }

            // Shows a generic network message whatever the error text; the detail goes only to the
            // log.
            @Override
            public void onFailed(String errinfo) {
                Log.e("TAG", errinfo);
                Toast.makeText(activity, "网络异常，请检查您的网络", Toast.LENGTH_SHORT).show();
                dialog.dismiss();
            }

        });
    }

    /**
     * Exchanges the stored user token for an IM token at /token/getRyToken and connects RongIM
     * with it; with no user token nothing is sent, and every outcome is only logged.
     */
    public void gettoken() {
        String userToken = new TokenToBeanUtils(activity).getUserToken();
        if (!TextUtils.isEmpty(userToken)) {
            // OkHttpUtils delivers the response to the StringCallback; a failed request ends in
            // the empty onError.
            OkHttpUtils
                    .post()
                    .url(SrvUrl.server_api_url + "/token/getRyToken")
                    .addParams("access_token", userToken)
                    .build()
                    .execute(new StringCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {
                        }

                        @Override
                        public void onResponse(String response, int id) {
                            // The data field of the reply is passed straight to RongIM.connect as
                            // the connection token.
                            RongCloudyResult rongCloudyResult = new Gson().fromJson(response, RongCloudyResult.class);
                            String Rtoken = rongCloudyResult.getData();
                            //拿到融云token后登录融云
                            RongIM.connect(Rtoken, new RongIMClient.ConnectCallback() {
                                @Override
                                public void onTokenIncorrect() {
                                    Log.e("TAG", "登录页连接融云onTokenIncorrect=====");
                                }

                                @Override
                                public void onSuccess(final String s) {
                                    //连接融云成功
                                    Log.e("TAG", s);
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {
                                    Log.e("TAG", "融云链接失败登录页" + errorCode.toString());
                                    //连接融云失败
                                }
                            });

                        }
                    });
        }
    }

    //添加别名、标签--->JPush
    private final Handler pushHandler = new Handler() {
        // Handles push registration through a message queue, so both the first attempt and the
        // delayed retry follow the same path.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // MSG_SET_ALIAS carries the string in msg.obj; any other message is logged and
            // ignored.
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Log.e("JPush", "Set alias in handler.");
                    // The alias string becomes the only element of the set given to
                    // JPushInterface.setTags, and the result is reported to mAliasCallback.
                    Set<String> set = new LinkedHashSet<String>();
                    set.add((String) msg.obj);
                    JPushInterface.setTags(getApplicationContext(), set, mAliasCallback);    //设置标签组
                    break;

                default:
                    Log.e("JPush", "Unhandled msg - " + msg.what);
            }
        }
    };

    /**
     * An empty alias is logged and dropped; otherwise the work is handed to pushHandler rather
     * than done inline.
     */
    private void setAlias(String alias) {
        if (TextUtils.isEmpty(alias)) {
            Log.e("JPush", "error_alias_empty");
            return;
        }
        // obtainMessage stores the alias in msg.obj, which handleMessage casts back to String.
        pushHandler.sendMessage(pushHandler.obtainMessage(MSG_SET_ALIAS, alias));
        Log.e("JPush", "alias:" + alias);
    }

    /**
     * Reports the result of setTags: 0 is only logged, 6002 schedules another attempt, and any
     * other code is logged with no retry.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {      //0  为成功   6002 超时失败
                case 0:
                    Log.e("JPush", "Set tag and alias success");
                    break;
                case 6002:
                    Log.e("JPush", "Failed to set alias and tags due to timeout. Try again after 60s.");
                    // Takes the first tag of the reported set as the value to retry.
                    String logs = tags.iterator().next();
                    Log.e("JPush", logs + "二次设置");
                    // Re-queues the same message after 1000L * 60 = 60000 ms; each further 6002
                    // result schedules another attempt.
                    pushHandler.sendMessageDelayed(pushHandler.obtainMessage(MSG_SET_ALIAS, logs), 1000l * 60);   // 延迟 60 秒来调用 Handler 设置别名
                    break;
                default:
                    Log.e("JPush", "Failed with errorCode = " + code);
            }
        }

    };

    /**
     * Pairs with the EventBus registration in onCreate, so the bus stops delivering VerifyEvent to
     * this activity once it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Overrides the back key: the first press goes through finishedActivity and is consumed; other
     * keys go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("TAG", "login==========onKeyDownbase的");
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the initial key-down is acted on, so holding the key does not call
            // finishedActivity again and again.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                finishedActivity();
                return true;      //自己处理返回键，不再交给上一层
            } else {
                // Back-key events other than the first key-down are reported as unhandled and do
                // not reach super.onKeyDown.
                return false;

            }
        }
        // Every key except back keeps the default activity behaviour.
        return super.onKeyDown(keyCode, event);
    }

    //账号密码监听
    private EdittextWatcher watcher = new EdittextWatcher();

    /**
     * Watcher attached to etPhone and etPwd in onCreate; each change reads the trimmed text of
     * both fields.
     */
    class EdittextWatcher extends MyTextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            String phone = etPhone.getText().toString().trim();
            String pwd = etPwd.getText().toString().trim();
        }


    }
}
