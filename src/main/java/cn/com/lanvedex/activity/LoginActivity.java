/*
 * Drives the login screen, which has two tabs: a phone-number plus SMS-code login and a
 * phone-number plus password login. It also offers a WeChat authorization request and links to the
 * registration and password-reset screens. initActivity reads the client token once, wires every
 * click and text listener, and builds the agreement text. It also closes the screen when the
 * "RegisterLogin" bus event reports success. Each network call sends the client token as
 * access_token, and a successful login stores the returned user token with today's date before
 * finishing. A shared sec counter drives the 60-second resend countdown, which a background thread
 * updates through runOnUiThread.
 */
package cn.com.lanvedex.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.LoginBean;
import cn.com.lanvedex.databinding.ActivityLoginBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.utils.StringUtils;
import cn.com.lanvedex.webview.MyWebViewActivity;

import com.example.base.ResultBean;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class LoginActivity extends BaseActivity<ActivityLoginBinding> {

    /**
     * Client token loaded from ShareUtils in initActivity before any listener is attached, so
     * every request below can send it as access_token; it is not refreshed afterwards.
     */
    private String mClientToken;


    @Override
    protected ActivityLoginBinding getViewBinding() {
        // Supplies the generated binding that BaseActivity exposes as mViewBind.
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // The send-code button starts disabled; the phone text watcher enables it only once at
        // least 11 characters are typed.
        mViewBind.tvCode.setClickable(false);
        mViewBind.tvCode.setEnabled(false);
        mClientToken = ShareUtils.getClientToken(mContext);
        setOnClick();
        setCheckView();
        // Observed with this activity as lifecycle owner, so the observer is removed on destroy;
        // only the exact value "success" closes the login screen, and any other value is ignored.
        LiveEventBus.get("RegisterLogin", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if ("success".equals(s)) {
                    finish();
                }
            }
        });


    }

    @Override
    public void initImmersionBar() {
        // Pads the status bar behind the top_view view, uses dark status icons on a transparent
        // bar, and keeps the layout out of full-screen mode.
        ImmersionBar.with(this).statusBarView(R.id.top_view).statusBarDarkFont(true).transparentStatusBar().navigationBarColor(R.color.colorfff).fullScreen(false).init();
    }

    private void setOnClick() {

        mViewBind.llShow.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Toggling is skipped while the password field is blank, so the eye icon's
                // selected state always matches the field's current masking.
                if (!TextUtils.isEmpty(mViewBind.etPwd.getText().toString().trim())) {
                    if (mViewBind.ivShow.isSelected()) {
                        mViewBind.ivShow.setSelected(false);
                        mViewBind.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        // Swapping the transformation method moves the cursor, so it is put back
                        // at the end of the text in both branches.
                        mViewBind.etPwd.setSelection(mViewBind.etPwd.length());
                    } else {
                        mViewBind.ivShow.setSelected(true);
                        mViewBind.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        mViewBind.etPwd.setSelection(mViewBind.etPwd.length());
                    }
                }
            }
        });

        mViewBind.tvCode.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {

                String phoneNumber = mViewBind.edKjPhone.getText().toString().trim();
                // checkPhonePattern receives the activity as a context and returns false on a bad
                // number, in which case no code request is sent.
                if (!StringUtils.checkPhonePattern(LoginActivity.this, phoneNumber)) {
                    return;
                }
                getForgetCode();
            }
        });

        mViewBind.tvKjDl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The two tab handlers mirror each other: each swaps the shared header background,
                // darkens its own label to #333333, greys the other to #999999, and shows only its
                // own input group.
                mViewBind.lineDlYs.setBackground(getResources().getDrawable(R.mipmap.bg_login_kj));
                mViewBind.tvKjDl.setTextColor(Color.parseColor("#333333"));
                mViewBind.tvZhDl.setTextColor(Color.parseColor("#999999"));
                mViewBind.lineKjDl.setVisibility(View.VISIBLE);
                mViewBind.lineZhDl.setVisibility(View.GONE);
            }
        });

        mViewBind.tvZhDl.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                mViewBind.tvZhDl.setTextColor(Color.parseColor("#333333"));
                mViewBind.tvKjDl.setTextColor(Color.parseColor("#999999"));
                mViewBind.lineDlYs.setBackground(getResources().getDrawable(R.mipmap.bg_login_zh));
                mViewBind.lineKjDl.setVisibility(View.GONE);
                mViewBind.lineZhDl.setVisibility(View.VISIBLE);
            }
        });

        mViewBind.btnLogin.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Agreement, phone pattern, then emptiness are checked in that order, and the
                // first failure stops the login with its own message.
                if (!mViewBind.cbAgreement.isChecked()) {
                    XToast.showToast("您还未同意隐私政策和用户服务协议");
                    return;
                }
                String phoneNumber = mViewBind.edKjPhone.getText().toString().trim();
                if (!StringUtils.checkPhonePattern(LoginActivity.this, phoneNumber)) {
                    return;
                }
                // edKjPwd holds the SMS verification code on the code-login tab, not a password.
                String code = mViewBind.edKjPwd.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(code)) {
                    XToast.showToast("请确保您的账号和验证码填写完整");
                    return;
                }
                fastLogin(phoneNumber, code);
            }
        });

        mViewBind.btnZhLogin.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!mViewBind.cbAgreement.isChecked()) {
                    XToast.showToast("您还未同意隐私政策和用户服务协议");
                    return;
                }
                // The password tab reads its own phone field, etPhone, which is separate from
                // edKjPhone on the code tab.
                String phoneNumber = mViewBind.etPhone.getText().toString().trim();
                if (!StringUtils.checkPhonePattern(LoginActivity.this, phoneNumber)) {
                    return;
                }
                String pwd = mViewBind.etPwd.getText().toString().trim();
                if (TextUtils.isEmpty(phoneNumber) || TextUtils.isEmpty(pwd)) {
                    XToast.showToast("请确保您的账号密码填写完整");
                    return;
                }
                pwdLogin(phoneNumber, pwd);

            }
        });


        mViewBind.btnWxLogin.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (!mViewBind.cbAgreement.isChecked()) {
                    XToast.showToast("您还未同意隐私政策和用户服务协议");
                    return;
                }
                //1.初始化微信api
                final SendAuth.Req req = new SendAuth.Req();
                // Asks for user-info scope; the state string is sent with the request, and this
                // handler does not read the authorization response.
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_demo_test";

                // A new API object is created and registered on every tap before the request is
                // sent to the WeChat app.
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
                api.registerApp("YOUR_WECHAT_APP_ID");
                //2.授权登录
                api.sendReq(req);
            }
        });

        mViewBind.btnRegister.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Both register buttons open the same RegisterActivity; a finished registration
                // comes back through the RegisterLogin event observed in initActivity.
                startActivity(RegisterActivity.class);
            }
        });
        mViewBind.btnZhRegister.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(RegisterActivity.class);
            }
        });

        mViewBind.btnForgetPwd.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(ForgetPassActivity.class);
            }
        });


        mViewBind.edKjPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String phone = s.toString().trim();
                String txt = mViewBind.tvCode.getText().toString();
                // The enable/disable logic only runs while the button shows its idle label, so
                // typing during a countdown cannot re-enable it early; for example, 10 characters
                // keep it grey and disabled, and an 11th turns it #9A6822 and clickable.
                if ("发送验证码".equals(txt)) {
                    if (phone.length() < 11) {
                        mViewBind.tvCode.setTextColor(Color.parseColor("#999999"));
                        mViewBind.tvCode.setClickable(false);
                        mViewBind.tvCode.setEnabled(false);
                    } else {
                        mViewBind.tvCode.setTextColor(Color.parseColor("#9A6822"));
                        mViewBind.tvCode.setClickable(true);
                        mViewBind.tvCode.setEnabled(true);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Shows the loading dialog and posts tel and password to the account-login endpoint; the
     * dialog is hidden on both the success and failure callbacks.
     */
    private void pwdLogin(String phoneNumber, String etPwd) {
        showDialog();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("access_token", mClientToken);
        hashMap.put("tel", phoneNumber);
        hashMap.put("password", etPwd);
        HttpHelper.ob().post(SrvUrl.ZH_LOGIN, hashMap, new HttpCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean loginBean) {
                hideDialog();
                // A response code of 1 means the login succeeded and data holds the user token;
                // any other code shows the server message and keeps the screen open.
                if (loginBean.getCode() == 1) {
                    String data = loginBean.getData();
                    ShareUtils.putUserToken(mContext, data);
                    // The token date is stored as a yyyy-MM-dd day string, so it records only the
                    // calendar day of login and not the time.
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    Date curDate = new Date(System.currentTimeMillis());
                    ShareUtils.putUserTokenTime(mContext, formatter.format(curDate));
                    finish();
                } else {
                    XToast.showToast(loginBean.getMessage());
                }
            }

            @Override
            public void onFailed(String error) {
                super.onFailed(error);
                hideDialog();
            }
        });
    }

    /**
     * Requests an SMS code for the number currently in edKjPhone; the click handler has already
     * validated that number.
     */
    private void getForgetCode() {
        showDialog();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("access_token", mClientToken);
        hashMap.put("tel", mViewBind.edKjPhone.getText().toString().trim());
        HttpHelper.ob().post(SrvUrl.SEND_CODE, hashMap, new HttpCallback<ResultBean>() {
            @Override
            public void onSuccess(ResultBean resultBean) {
                hideDialog();
                if (resultBean.getCode() == 1) {
                    XToast.showToast(resultBean.getMessage());
                    // Disables the button and greys it right away on success, so it cannot be
                    // tapped again while the countdown runs.
                    mViewBind.tvCode.setClickable(false);
                    mViewBind.tvCode.setEnabled(false);
                    mViewBind.tvCode.setTextColor(Color.parseColor("#999999"));
                    // The countdown runs on a plain background thread so the UI thread is not
                    // blocked by the one-second sleeps; each label change is posted back with
                    // runOnUiThread.
                    new Thread(() -> {
                        // Starting at 60 and decrementing after each one-second sleep, the loop
                        // shows 60s first and runs about 60 seconds until sec reaches 0.
                        sec = 60;
                        while (sec > 0) {
                            LoginActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The runnable reads sec when it runs on the UI thread, not
                                    // when it was posted, so it shows the counter's value at that
                                    // moment.
                                    mViewBind.tvCode.setText("重新获取(" + sec + "s)");
                                }
                            });
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            sec--;
                        }
                        LoginActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Only when the counter ended at exactly 0 is the button restored
                                // to its idle label and colour, which also lets the text watcher
                                // manage it again.
                                if (sec == 0) {
                                    mViewBind.tvCode.setClickable(true);
                                    mViewBind.tvCode.setEnabled(true);
                                    mViewBind.tvCode.setText("发送验证码");
                                    mViewBind.tvCode.setTextColor(Color.parseColor("#9A6822"));
                                }
                            }
                        });
                    }).start();
                } else {
                    XToast.showToast(resultBean.getMessage());
                }
            }

            @Override
            public void onFailed(String error) {
                super.onFailed(error);
                hideDialog();
            }
        });
    }


    private void setCheckView() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        // The span offsets below index into this string: characters 0 to 6 are the prefix, [7,13)
        // covers the first bracketed title, character 13 is the connector, and [14,20) covers the
        // second title, so changing this text requires changing those offsets.
        ssb.append("您已阅读并同意《用户协议》和《隐私政策》");
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                // Opens the in-app web view with a title and the user-agreement URL taken from
                // SrvUrl.
                intent.setClass(mContext, MyWebViewActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", SrvUrl.user_protocol);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Overrides the default link look: a fixed #E3BF8D colour and no underline.
                ds.setColor(Color.parseColor("#E3BF8D"));
                ds.setUnderlineText(false);
            }
        }, 7, 13, 0);
        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();
                // Same web view screen as the first span, but with the privacy-policy URL.
                intent.setClass(mContext, MyWebViewActivity.class);
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", SrvUrl.user_privacy);
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#E3BF8D"));
                ds.setUnderlineText(false);
            }
        }, 14, 20, 0);
        // Without LinkMovementMethod the ClickableSpans would draw but would not receive taps.
        mViewBind.tvXyYs.setMovementMethod(LinkMovementMethod.getInstance());
        mViewBind.tvXyYs.setText(ssb, TextView.BufferType.SPANNABLE);
        // Sets the tap highlight to the colorfff resource, so pressing a link does not flash the
        // framework's default highlight colour.
        mViewBind.tvXyYs.setHighlightColor(ContextCompat.getColor(this, R.color.colorfff));
    }

    /**
     * Code-login request: posts tel, the SMS code as vericode, and an empty imsi, then handles the
     * response the same way as pwdLogin, storing the token and date on code 1.
     */
    private void fastLogin(String phoneNumber, String code) {
        showDialog();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("access_token", mClientToken);
        hashMap.put("tel", phoneNumber);
        hashMap.put("vericode", code);
        hashMap.put("imsi", "");
        HttpHelper.ob().post(SrvUrl.FAST_LOGIN, hashMap, new HttpCallback<LoginBean>() {
            @Override
            public void onSuccess(LoginBean loginBean) {
                hideDialog();
                if (loginBean.getCode() == 1) {
                    String data = loginBean.getData();
                    ShareUtils.putUserToken(mContext, data);
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                    Date curDate = new Date(System.currentTimeMillis());
                    ShareUtils.putUserTokenTime(mContext, formatter.format(curDate));
                    finish();
                } else {
                    XToast.showToast(loginBean.getMessage());
                }
            }

            @Override
            public void onFailed(String error) {
                super.onFailed(error);
                hideDialog();
            }
        });
    }


    /**
     * Countdown seconds are written by the background thread and read by the UI runnables; 0 is
     * the idle state.
     */
    int sec = 0;
}
