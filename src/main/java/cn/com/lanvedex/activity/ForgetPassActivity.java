/*
 * Drives a password-reset screen: the user enters a phone number, requests a verification code,
 * types a new password twice and submits both to the server. initActivity loads the client token
 * and wires every listener, so it must run before any request is sent. The code button is enabled
 * only while the phone field holds exactly 11 characters. After a successful code request, a
 * background thread counts down and posts labels to the UI thread. The fields sec and
 * mCountdownGen are shared between that thread and the UI, and the generation counter lets a newer
 * countdown stop an older one.
 */
package cn.com.lanvedex.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityForgetPassBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.utils.StringUtils;

import com.example.base.ResultBean;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.HashMap;

/*
 *@description: 忘记密码
 */
public class ForgetPassActivity extends BaseActivity<ActivityForgetPassBinding> {

    /**
     * Read once in initActivity and sent as access_token with both the code request and the reset
     * request; it holds null until initActivity assigns it.
     */
    private String mClientToken;

    @Override
    protected ActivityForgetPassBinding getViewBinding() {
        return ActivityForgetPassBinding.inflate(getLayoutInflater());
    }

    /**
     * Sets the button's starting state from whatever the phone field already holds, because the
     * text watcher below only reacts to later edits; a field that starts with 11 characters starts
     * enabled.
     */
    @Override
    protected void initActivity() {
        mClientToken = ShareUtils.getClientToken(mContext);
        setOnClick();
        // Counts raw characters, not trimmed ones; the click handler later trims and checks the
        // number with StringUtils.checkPhonePattern before any request goes out.
        if (mViewBind.edPhone.getText().toString().length() != 11) {
            mViewBind.tvCode.setClickable(false);
            mViewBind.tvCode.setEnabled(false);
            mViewBind.tvCode.setTextColor(Color.parseColor("#999999"));
            mViewBind.tvCode.setBackground(getResources().getDrawable(R.drawable.bg_shap_f0f0f0_4));
        } else {
            mViewBind.tvCode.setClickable(true);
            mViewBind.tvCode.setEnabled(true);
            mViewBind.tvCode.setTextColor(Color.parseColor("#9A6822"));
            mViewBind.tvCode.setBackground(getResources().getDrawable(R.drawable.bg_shap_e3bf8d_4));
        }
        // Enables the button whenever the length becomes 11, even while a countdown is running, so
        // editing the phone can allow a second code request; that request starts a new countdown,
        // and mCountdownGen makes the older thread stop.
        mViewBind.edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // An empty field would also fail the length test below; both branches grey out the
                // button in the same way.
                if (TextUtils.isEmpty(editable.toString())) {
                    //获取验证码按钮不可点
                    mViewBind.tvCode.setClickable(false);
                    mViewBind.tvCode.setEnabled(false);
                    mViewBind.tvCode.setTextColor(Color.parseColor("#999999"));
                    mViewBind.tvCode.setBackground(getResources().getDrawable(R.drawable.bg_shap_f0f0f0_4));
                } else if (editable.toString().length() != 11) {
                    //获取验证码按钮不可点
                    mViewBind.tvCode.setClickable(false);
                    mViewBind.tvCode.setEnabled(false);
                    mViewBind.tvCode.setTextColor(Color.parseColor("#999999"));
                    mViewBind.tvCode.setBackground(getResources().getDrawable(R.drawable.bg_shap_f0f0f0_4));
                } else {
                    //获取验证码按钮可点
                    mViewBind.tvCode.setClickable(true);
                    mViewBind.tvCode.setEnabled(true);
                    mViewBind.tvCode.setTextColor(Color.parseColor("#9A6822"));
                    mViewBind.tvCode.setBackground(getResources().getDrawable(R.drawable.bg_shap_e3bf8d_4));
                }

            }
        });

    }

    private void setOnClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                // The left title-bar button runs the interface's default handling and then closes
                // the screen.
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();

            }
        });
        // Nothing happens while the password is blank after trimming, so the eye state cannot
        // change on an empty field; otherwise ivShow's selected state is flipped and the field
        // switches between masked and plain text.
        mViewBind.llShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mViewBind.edPass.getText().toString().trim())) {
                    return;
                }
                if (mViewBind.ivShow.isSelected()) {
                    mViewBind.ivShow.setSelected(false);
                    mViewBind.edPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    // Puts the cursor back at the end of the text after the transformation is
                    // swapped.
                    mViewBind.edPass.setSelection(mViewBind.edPass.length());
                } else {
                    mViewBind.ivShow.setSelected(true);
                    mViewBind.edPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mViewBind.edPass.setSelection(mViewBind.edPass.length());
                }
            }
        });
        // Same toggle for the confirmation field, tracked by its own ivShow2 state.
        mViewBind.llShow2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(mViewBind.edPass2.getText().toString().trim())) {
                    return;
                }
                if (mViewBind.ivShow2.isSelected()) {
                    mViewBind.ivShow2.setSelected(false);
                    mViewBind.edPass2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mViewBind.edPass2.setSelection(mViewBind.edPass2.length());
                } else {
                    mViewBind.ivShow2.setSelected(true);
                    mViewBind.edPass2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mViewBind.edPass2.setSelection(mViewBind.edPass2.length());
                }
            }
        });
        mViewBind.tvCode.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String phone = mViewBind.edPhone.getText().toString().trim();
                // The code request is sent only if StringUtils.checkPhonePattern accepts the
                // trimmed number.
                if (StringUtils.checkPhonePattern(ForgetPassActivity.this, phone)) {
                    getForgetCode();
                }
            }
        });
        // The checks run in order and stop at the first failure, each with its own toast: phone
        // pattern, code, password, confirmation, the StringUtils.isPassword rule on both, then
        // equality. Two passwords that both pass isPassword but differ reach only the last check.
        mViewBind.btConfirm.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String phone = mViewBind.edPhone.getText().toString().trim();
                if (!StringUtils.checkPhonePattern(ForgetPassActivity.this, phone)) {
                    return;
                }
                if (TextUtils.isEmpty(mViewBind.edCode.getText().toString().trim())) {
                    XToast.showToast("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(mViewBind.edPass.getText().toString().trim())) {
                    XToast.showToast("请输入6位以上密码");
                    return;
                }
                if (TextUtils.isEmpty(mViewBind.edPass2.getText().toString().trim())) {
                    XToast.showToast("请再次确认密码");
                    return;
                }
                if (!StringUtils.isPassword(mViewBind.edPass.getText().toString().trim()) || !StringUtils.isPassword(mViewBind.edPass2.getText().toString().trim())) {
                    XToast.showToast("密码由数字和字母组成并大于6位");
                    return;
                }
                if (!mViewBind.edPass2.getText().toString().trim().equals(mViewBind.edPass.getText().toString().trim())) {
                    XToast.showToast("两次密码不一致");
                    return;
                }

                postPassWord();
            }
        });
    }

    /**
     * Shows the loading dialog and posts the token, phone, code and both trimmed passwords to
     * SrvUrl.Forget_Password. onSuccess hides the dialog. Code 1 shows a success toast and closes
     * the screen; any other code shows the server message and keeps the entered values for another
     * try.
     */
    private void postPassWord() {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", mClientToken);
        map.put("tel", mViewBind.edPhone.getText().toString().trim());
        map.put("vericode", mViewBind.edCode.getText().toString().trim());
        map.put("password", mViewBind.edPass.getText().toString().trim());
        map.put("password1", mViewBind.edPass2.getText().toString().trim());
        HttpHelper.ob().post(SrvUrl.Forget_Password, map, new HttpCallback<ResultBean>() {
            @Override
            public void onSuccess(ResultBean bean) {
                hideDialog();
                if (bean.getCode() == 1) {
                    XToast.showToast("密码设置成功");
                    finish();
                } else {
                    XToast.showToast(bean.getMessage());
                }
            }
        });
    }

    /**
     * Posts the token and trimmed phone to SrvUrl.Forget_Get_Code without a loading dialog. Only
     * code 1 disables the button and starts the countdown; any other code just shows the server
     * message and leaves the button as it was.
     */
    private void getForgetCode() {

        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", mClientToken);
        map.put("tel", mViewBind.edPhone.getText().toString().trim());
        HttpHelper.ob().post(SrvUrl.Forget_Get_Code, map, new HttpCallback<ResultBean>() {
            @Override
            public void onSuccess(ResultBean bean) {

                if (bean.getCode() == 1) {
                    XToast.showToast(bean.getMessage());
                    //获取验证码按钮不可点
                    mViewBind.tvCode.setClickable(false);
                    mViewBind.tvCode.setEnabled(false);
                    mViewBind.tvCode.setTextColor(Color.parseColor("#999999"));
                    mViewBind.tvCode.setBackground(getResources().getDrawable(R.drawable.bg_shap_f0f0f0_4));

                    // 60秒倒计时
                    final int gen;
                    // Taking a new generation under the activity's lock means that any countdown
                    // already running sees a different value at its next check and returns.
                    synchronized (ForgetPassActivity.this) {
                        gen = ++mCountdownGen;
                    }
                    new Thread(() -> {
                        // The countdown runs on a background thread and writes the shared field
                        // sec, which the UI runnables read when they run. Starting at 60 and
                        // sleeping one second per pass shows labels from 60s down to 1s, about 60
                        // seconds in all. A newer countdown makes an older one stop.
                        synchronized (ForgetPassActivity.this) {
                            if (gen != mCountdownGen) {
                                return;
                            }
                            // sec is reset only after confirming that this thread is still the
                            // newest, so a stale thread never restarts the count.
                            sec = 60;
                        }
                        while (sec > 0) {

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mViewBind.tvCode.setText("重新获取(" + sec + "s)");
                                }
                            });
                            // An interrupt only cuts this sleep short; the exception is printed
                            // and the loop still decrements, so the countdown carries on.
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            // Checking again after each sleep makes an older thread exit within
                            // about a second of a newer countdown starting, without touching sec.
                            synchronized (ForgetPassActivity.this) {
                                if (gen != mCountdownGen) {
                                    return;
                                }
                                sec--;
                            }
                        }
                        // Reached only by a thread that counted down to zero while it was still
                        // the newest. The sec == 0 test skips restoring the button if sec has
                        // changed by the time this runs, for example if a newer countdown has
                        // already set it to 60.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (sec == 0) {
                                    mViewBind.tvCode.setClickable(true);
                                    mViewBind.tvCode.setEnabled(true);
                                    mViewBind.tvCode.setText("获取验证码");
                                    mViewBind.tvCode.setTextColor(Color.parseColor("#9A6822"));
                                    mViewBind.tvCode.setBackground(getResources().getDrawable(R.drawable.bg_shap_e3bf8d_4));
                                }
                            }
                        });
                    }).start();
                } else {
                    XToast.showToast(bean.getMessage());
                }


            }
        });
    }

    /**
     * Seconds left in the running countdown. It starts at 0 and is back at 0 when a countdown
     * finishes. The countdown thread writes it under the activity's lock, and the UI runnables
     * read it to build the label and to decide whether to restore the button.
     */
    int sec = 0;

    /**
     * Identifies the newest countdown; guarded by this activity.
     */
    private int mCountdownGen = 0;

}
