/*
 * Drives the account registration screen: an agreement dialog that must be accepted first, a form
 * for phone, SMS code and a password typed twice, and a code request that starts a 60-second
 * countdown on the send button. A successful register call is followed at once by a password login
 * with the same phone and password. The login stores the user token and date, posts a
 * "RegisterLogin" event and closes the screen. All requests send the client token read once in
 * initActivity.
 */
package cn.com.lanvedex.activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.LoginBean;
import cn.com.lanvedex.databinding.ActivityRegisterBinding;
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
import com.liqi.mydialog.DialogFactory;
import com.liqi.mydialog.DialogViewOnClickInterfac;
import com.liqi.mydialog.DiyDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * 注册
 */

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {

    /**
     * Seconds left in the running countdown. Worker threads write it and UI-thread runnables read
     * it to build the button label, and the final runnable re-enables the button only when it is
     * 0.
     */
    int sec=0;

    /**
     * Identifies the newest countdown; guarded by this activity.
     */
    private int mCountdownGen = 0;
    /**
     * Read once in initActivity and sent as access_token by all three requests, so it must be set
     * before any button can fire.
     */
    private String mClientToken;
    @Override
    protected ActivityRegisterBinding getViewBinding() {
        return ActivityRegisterBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // The send-code button starts disabled; the phone TextWatcher enables it once 11
        // characters are typed.
        mViewBind.sendCode.setClickable(false);
        mViewBind.sendCode.setEnabled(false);
        mClientToken = ShareUtils.getClientToken(mContext);
        setOnClick();
        getUserAgreement();
    }

    @Override
    public void initImmersionBar() {
        // Uses top_view as the status-bar placeholder with dark icons on a transparent bar, and
        // does not go full screen.
        ImmersionBar.with(this)
                .statusBarView(R.id.top_view)
                .statusBarDarkFont(true).transparentStatusBar()
                .navigationBarColor(R.color.colorfff)
                .fullScreen(false)
                .init();

    }

    private void getUserAgreement() {
        // Shows the agreement dialog over the form as soon as the screen opens. The only ways out
        // are Agree with the box ticked, which dismisses it, or NoAgree, which finishes the
        // activity.
        DiyDialog diyDialog = DialogFactory.getDiyDialog(mContext, R.layout.dialog_user_agreement, false, false);
        diyDialog.getWindow().setDimAmount(0.3f);
        diyDialog.show();
        TextView tvContent = diyDialog.findViewById(R.id.tv_content);
        TextView tvButton = diyDialog.findViewById(R.id.tv_button);
        CheckBox cbAgreement = diyDialog.findViewById(R.id.cb_agreement);

        // The span offsets below index this exact 22-character string. Offsets 7 to 15 cover the
        // first bracketed title (characters 7 to 14), and 16 to 22 cover the second (characters 16
        // to 21). Any change to the text must update both ranges.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append("您已阅读并同意《用户注册协议》和《隐私政策》");
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // The first title opens AgreementActivity, and the second opens the privacy URL in
                // MyWebViewActivity.
                startActivity(new Intent(mContext, AgreementActivity.class));

            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws both links in the same gold colour with no underline, overriding the
                // default link look.
                ds.setColor(Color.parseColor("#E3BF8D"));
                ds.setUnderlineText(false);
            }
        }, 7, 15, 0);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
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
        }, 16, 22, 0);
        // Without LinkMovementMethod the ClickableSpans would draw but never receive taps.
        tvButton.setMovementMethod(LinkMovementMethod.getInstance());
        tvButton.setText(builder, TextView.BufferType.SPANNABLE);
        tvButton.setHighlightColor(ContextCompat.getColor(mContext, R.color.colorfff));
        tvContent.setText(Html.fromHtml("在您注册成为智慧五台山用户的过程中，您需要完成我们的注册流程并通过点击同意的形式在线签署以下协议，<u><b>请您务必仔细阅读、充分理解协议中的条款内容后再点击同意（尤其是以粗体或下划线标识的条款，因为这些条款可能会明确您应履行的义务或对您的权利有所限制</b></u><br/>《用户注册协议》<br/>《隐私政策》<u><b><br/>如果您不同意上述协议全部或其中任何条款约定，请您停止注册。您停止注册后将仅可以浏览我们的商品信息但无法享受我们的产品或服务。如您按照注册流程提示填写信息，阅读并点击同意上述协议且完成全部注册流程后，即表示您已充分阅读、理解并接受协议的全部内容，并表明您也同意智慧五台山可以依据以上的隐私政策内容来处理您的个人信息。</b></u>如您对以上协议内容有任何疑问。您可随时与智慧五台山客服联系。"));
        diyDialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
            @Override
            public void viewOnClick(View view) {
                switch (view.getId()) {
                    // Agree closes the dialog only when the checkbox is ticked; otherwise it shows
                    // a toast and leaves the dialog open.
                    case R.id.Agree:
                        if (!cbAgreement.isChecked()) {
                            XToast.showToast("您还未同意隐私政策和用户注册协议");
                            return;
                        }
                        diyDialog.dismiss();
                        break;
                    case R.id.NoAgree:
                        // Declining closes the whole registration screen, not just the dialog.
                        finish();
                        break;
                }


            }
        });
    }

    private void setOnClick() {
        // Toggles plain and masked display of the first password, but only when the field holds
        // non-blank text. The selected state of ivShow records which mode is active.
        mViewBind.llShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(mViewBind.etPwd.getText().toString().trim())) {
                    if (mViewBind.ivShow.isSelected()) {
                        mViewBind.ivShow.setSelected(false);
                        mViewBind.etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        // Moves the cursor back to the end after swapping the transformation
                        // method.
                        mViewBind.etPwd.setSelection(mViewBind.etPwd.length());
                    } else {
                        mViewBind.ivShow.setSelected(true);
                        mViewBind.etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        mViewBind.etPwd.setSelection(mViewBind.etPwd.length());
                    }
                }

            }
        });
        // Same toggle as above, for the confirmation field and its own icon.
        mViewBind.llShow2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(mViewBind.etPwd2.getText().toString().trim())) {
                    if (mViewBind.ivShow2.isSelected()) {
                        mViewBind.ivShow2.setSelected(false);
                        mViewBind.etPwd2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        mViewBind.etPwd2.setSelection(mViewBind.etPwd2.length());
                    } else {
                        mViewBind.ivShow2.setSelected(true);
                        mViewBind.etPwd2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        mViewBind.etPwd2.setSelection(mViewBind.etPwd2.length());
                    }
                }


            }
        });
        mViewBind.sendCode.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String phone = mViewBind.etPhone.getText().toString().trim();
                // checkPhonePattern receives the activity as well as the phone and decides whether
                // to proceed, so an invalid number sends no request.
                if (!StringUtils.checkPhonePattern(RegisterActivity.this, phone)) {
                    return;
                }
                getForgetCode();
            }
        });
        mViewBind.registLogin.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Checks run in a fixed order and the first failure toasts and stops. The order is
                // phone pattern, non-empty code, non-empty password, non-empty confirmation, both
                // passing isPassword, then equality. Only a form passing every check reaches
                // registerLogin.
                String phone = mViewBind.etPhone.getText().toString().trim();
                String psd = mViewBind.etPwd.getText().toString().trim();
                String psd2 = mViewBind.etPwd2.getText().toString().trim();
                if (!StringUtils.checkPhonePattern(RegisterActivity.this, phone)) {
                    return;
                }
                if (TextUtils.isEmpty(mViewBind.etCode.getText().toString().trim())) {
                    XToast.showToast("验证码格式不正确");
                    return;
                }
                if (TextUtils.isEmpty(mViewBind.etPwd.getText().toString().trim())) {
                    XToast.showToast("密码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mViewBind.etPwd2.getText().toString().trim())) {
                    XToast.showToast("确认密码不能为空");
                    return;
                }
                if (!(StringUtils.isPassword(psd) && StringUtils.isPassword(psd2))) {
                    XToast.showToast("请输入6位以上数字、字母组合密码");
                    return;
                }
                if (!psd2.equals(psd)) {
                    XToast.showToast("俩次密码不一致");
                    return;
                }

                registerLogin();

            }
        });
        mViewBind.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                String phone = charSequence.toString().trim();
                // While a countdown is running the label differs from the default text, so typing
                // cannot re-enable the button early.
                if (!"发送验证码".equals(mViewBind.sendCode.getText().toString())) {
                    return;
                }
                // For example, 10 characters greys out and disables the button, and 11 or more
                // turns it gold and enables it. The length is measured after trimming.
                if (phone.length()<11) {
                    mViewBind.sendCode.setTextColor(Color.parseColor("#999999"));
                    mViewBind.sendCode.setClickable(false);
                    mViewBind.sendCode.setEnabled(false);
                } else {
                    mViewBind.sendCode.setTextColor(Color.parseColor("#9A6822"));
                    mViewBind.sendCode.setClickable(true);
                    mViewBind.sendCode.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Posts phone, code and password to the register endpoint. On code 1 it logs in straight away;
     * any other code shows the server message.
     */
    private void registerLogin() {
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", mClientToken);
        params.put("tel", mViewBind.etPhone.getText().toString().trim());
        params.put("vericode", mViewBind.etCode.getText().toString().trim());
        params.put("password", mViewBind.etPwd.getText().toString().trim());
        HttpHelper.ob().post(SrvUrl.REGISTER, params, new HttpCallback<ResultBean>() {

            @Override
            public void onSuccess(ResultBean data) {
                hideDialog();
                if (data.getCode() == 1) {
                    // The phone and password are re-read from the fields when the response
                    // arrives, not captured when the request was sent.
                    pwdLogin(mViewBind.etPhone.getText().toString().trim(),mViewBind.etPwd.getText().toString().trim());
                } else  XToast.showToast(data.getMessage());
            }
        });
    }

    /**
     * Logs in with the given credentials. On code 1 it saves the returned token and then closes
     * the screen.
     */
    private void pwdLogin(String phoneNumber, String etPwd) {
        showDialog();
        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", mClientToken);
        params.put("tel", phoneNumber);
        params.put("password", etPwd);
        HttpHelper.ob().post(SrvUrl.ZH_LOGIN, params, new HttpCallback<LoginBean>() {

            @Override
            public void onSuccess(LoginBean data) {
                hideDialog();
                if (data.getCode() == 1) {
                    String token = data.getData();
                    ShareUtils.putUserToken(mContext, token);
                    // Tells other screens listening on "RegisterLogin" that a login has finished.
                    LiveEventBus.get("RegisterLogin").post("success");
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd"); // 设置日期格式
                    Date date = new Date(System.currentTimeMillis());
                    // Saves today's date as yyyy-MM-dd alongside the token; for example, a login
                    // on 5 March of 2024 is stored as "2024-03-05".
                    ShareUtils.putUserTokenTime(mContext, df.format(date));
                    finish();
                } else  XToast.showToast(data.getMessage());
            }
        });
    }

    /**
     * Requests an SMS code for the typed phone. Only a response with code 1 locks the button and
     * starts the countdown.
     */
    private void getForgetCode() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", mClientToken);
        params.put("tel", mViewBind.etPhone.getText().toString().trim());
        HttpHelper.ob().post(SrvUrl.ZC_LOGIN, params, new HttpCallback<ResultBean>() {

            @Override
            public void onSuccess(ResultBean data) {
                if (data.getCode() == 1) {
                    XToast.showToast(data.getMessage());
                    // The button stays disabled and grey for the whole countdown; only the final
                    // runnable restores it.
                    mViewBind.sendCode.setClickable(false);
                    mViewBind.sendCode.setEnabled(false);
                    mViewBind.sendCode.setTextColor(Color.parseColor("#999999"));
                    final int gen;
                    synchronized (RegisterActivity.this) {
                        // Each new countdown takes a higher generation number. For example, if the
                        // first request gets 1 and a second gets 2, the first thread sees 1 != 2
                        // at its next check and exits.
                        gen = ++mCountdownGen;
                    }
                    // The worker sleeps off the UI thread and posts each label update back with
                    // runOnUiThread.
                    new Thread(() -> {

                        // sec is a field shared with the posted runnables, so each label shows sec
                        // as it is when the runnable runs, not when it was posted. A newer
                        // countdown makes an older one stop.
                        synchronized (RegisterActivity.this) {
                            if (gen != mCountdownGen) {
                                return;
                            }
                            sec = 60;
                        }
                        // Starting from 60, this posts one label per second for 60, 59 down to 1.
                        // When sec reaches 0 the loop ends.
                        while (sec > 0) {
                            runOnUiThread(new Runnable() {
                                public void run() {

                                    mViewBind.sendCode.setText("重新获取(" + sec + "s)");
                                }
                            });

                            try { // 隔1000ms
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }

                            // The generation check and decrement share one lock, so a superseded
                            // thread cannot decrement sec after a newer countdown has reset it to
                            // 60.
                            synchronized (RegisterActivity.this) {
                                if (gen != mCountdownGen) {
                                    return;
                                }
                                sec--;
                            }
                        }

                        // Only a thread that finishes its loop posts this reset; a superseded
                        // thread returns earlier and leaves the button to the newer countdown.
                        runOnUiThread(new Runnable() {
                            public void run() {
                                if (sec==0) {
                                    mViewBind.sendCode.setClickable(true);
                                    mViewBind.sendCode.setEnabled(true);
                                    mViewBind.sendCode.setText("发送验证码");
                                    mViewBind.sendCode.setTextColor(Color.parseColor("#9A6822"));
                                }
                            }
                        });

                    }).start();

                } else  XToast.showToast(data.getMessage());
            }
        });
    }


}
