/*
 * Drives a change-password screen: it prefills the phone field from stored user data, enables the
 * code button only for 11-character phone text, requests a verification code, and then runs a
 * 60-second countdown on the button. On confirm it validates the code and both password fields,
 * then posts them together with the stored access token. The button's own text acts as shared
 * state: the phone watcher restyles the button only while it shows the idle label, so typing
 * during a countdown does not re-enable it. The counter sec is written by a background countdown
 * thread and read by runnables that thread posts to the UI thread.
 */
package cn.com.lanvedex.second.setup.activity;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.databinding.ActivityChangePassBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.utils.StringUtils;

import com.example.base.helper.callback.HttpCallback;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.HashMap;

/**
 * 功能：修改密码
 */
public class ChangePassActivity extends BaseActivity<ActivityChangePassBinding> {
    /**
     * Seconds left in the resend countdown. The countdown thread sets it to 60 and lowers it once
     * per second, and the UI thread reads it to label the button. It stays 0 until a countdown has
     * run.
     */
    int sec = 0;

    @Override
    protected ActivityChangePassBinding getViewBinding() {
        return ActivityChangePassBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // Sets the initial button state and attaches the phone watcher, then registers the click
        // handlers.
        initView();
        onClick();
    }

    private void initView() {
        mViewBind.edPhone.setText(ShareUtils.getUserPhone(mContext));
        // The test is on length only, so exactly 11 characters enables the code button. A stored
        // phone of 10 or 12 characters, or an empty one, leaves the button disabled until the user
        // edits the field.
        if (mViewBind.edPhone.getText().toString().length() == 11) {
            mViewBind.tvGetCode.setClickable(true);
            mViewBind.tvGetCode.setEnabled(true);
            mViewBind.tvGetCode.setTextColor(Color.parseColor("#FFFFFF"));
            mViewBind.tvGetCode.setBackground(getResources().getDrawable(R.drawable.bg_shap_e3bf8e_17));
        } else {
            mViewBind.tvGetCode.setClickable(false);
            mViewBind.tvGetCode.setEnabled(false);
            mViewBind.tvGetCode.setTextColor(Color.parseColor("#999999"));
            mViewBind.tvGetCode.setBackground(getResources().getDrawable(R.drawable.bg_shap_e6e6e6_17));

        }
        mViewBind.edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }//文本变化时的回调方法,count:变化的字符串的长度


            @Override
            public void afterTextChanged(Editable s) {
                // Applies the same 11-character rule as initView on every edit: typing the 11th
                // character enables the button, and deleting one disables it again.
                if (s.toString().length() == 11) {
                    // Changes the button only while it shows the idle label. During a countdown
                    // its text is something like "42s", so edits leave the disabled countdown
                    // state alone.
                    if (mViewBind.tvGetCode.getText().equals("获取验证码")) {
                        mViewBind.tvGetCode.setClickable(true);
                        mViewBind.tvGetCode.setEnabled(true);
                        mViewBind.tvGetCode.setTextColor(Color.parseColor("#FFFFFF"));
                        mViewBind.tvGetCode.setBackground(getResources().getDrawable(R.drawable.bg_shap_e3bf8e_17));
                    }
                } else {
                    if (mViewBind.tvGetCode.getText().equals("获取验证码")) {
                        mViewBind.tvGetCode.setClickable(false);
                        mViewBind.tvGetCode.setEnabled(false);
                        mViewBind.tvGetCode.setTextColor(Color.parseColor("#999999"));
                        mViewBind.tvGetCode.setBackground(getResources().getDrawable(R.drawable.bg_shap_e6e6e6_17));

                    }
                }

            }//文本变化后调用

        });
    }

    private void onClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                // Keeps the listener's default left-click behaviour, then closes the screen.
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        mViewBind.llShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle does nothing while the field is empty or whitespace only. The
                // selected state of ivShow records whether the password is currently shown as
                // plain text.
                if (!TextUtils.isEmpty(mViewBind.edPass.getText().toString().trim())) {
                    if (mViewBind.ivShow.isSelected()) {
                        mViewBind.ivShow.setSelected(false);
                        mViewBind.edPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        // Changing the transformation method moves the cursor, so it is put back
                        // at the end of the text.
                        mViewBind.edPass.setSelection(mViewBind.edPass.length());
                    } else {
                        mViewBind.ivShow.setSelected(true);
                        mViewBind.edPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        mViewBind.edPass.setSelection(mViewBind.edPass.length());

                        //设置光标为字符串最后面
                    }
                }
            }
        });
        mViewBind.llShow2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle as above, applied to the confirmation field and its own icon.
                if (!TextUtils.isEmpty(mViewBind.edPass2.getText().toString().trim())) {
                    if (mViewBind.ivShow2.isSelected()) {
                        mViewBind.ivShow2.setSelected(false);
                        mViewBind.edPass2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        mViewBind.edPass2.setSelection(mViewBind.edPass2.length());
                    } else {
                        mViewBind.ivShow2.setSelected(true);
                        mViewBind.edPass2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        mViewBind.edPass2.setSelection(mViewBind.edPass2.length());

                        //设置光标为字符串最后面
                    }
                }
            }
        });
        mViewBind.tvGetCode.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String phone = mViewBind.edPhone.getText().toString().trim();
                // If the phone check fails, this returns without calling getCode.
                if (!StringUtils.checkPhonePattern(ChangePassActivity.this, phone)) {
                    return;
                }
                getCode();
            }
        });
        mViewBind.tvConfirm.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String phone = mViewBind.edPhone.getText().toString().trim();
                if (!StringUtils.checkPhonePattern(ChangePassActivity.this, phone)) {
                    return;
                }
                // The checks run in order and stop at the first failure with a toast, so one tap
                // shows one message. Emptiness is tested first, then the isPassword format rule on
                // both fields, and the match last.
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
                // Compares trimmed values, so two passwords that differ only in leading or
                // trailing spaces count as equal. The trimmed values are also what postNewPass
                // sends.
                if (!mViewBind.edPass2.getText().toString().trim().equals(mViewBind.edPass.getText().toString().trim())) {
                    XToast.showToast("两次密码不一致");
                    return;
                }
                postNewPass();
            }
        });
    }

    private void postNewPass() {
        // Shows the progress dialog. Both callback paths below hide it again before showing any
        // toast.
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));
        // Phone, code and both password copies are read from the fields again at send time,
        // trimmed, rather than reused from the validation step.
        map.put("tel", mViewBind.edPhone.getText().toString().trim());
        map.put("vericode", mViewBind.edCode.getText().toString().trim());
        map.put("newpassword1", mViewBind.edPass.getText().toString().trim());
        map.put("newpassword2", mViewBind.edPass2.getText().toString().trim());
        HttpHelper.ob().post(SrvUrl.USER_UPDATEPASSWORD, map, 1, new HttpCallback<Result>() {
            @Override
            public void onSuccess(Result bean) {
                hideDialog();
                // A result code of 1 means success and closes the screen. Any other code shows the
                // returned message and keeps the entered data for another try.
                if (bean.getCode() == 1) {
                    XToast.showToast("修改成功");
                    finish();
                } else {
                    XToast.showToast(bean.getMessage());
                }
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                hideDialog();
                // On a request failure, a fixed network-error string resource is shown instead of
                // msg.
                XToast.showToast(R.string.net_failed);
            }
        });
    }

    private void getCode() {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        // Sends only the token and the current trimmed phone, which was just checked by
        // checkPhonePattern.
        map.put("access_token", ShareUtils.getUserToken(mContext));
        map.put("tel", mViewBind.edPhone.getText().toString().trim());
        HttpHelper.ob().post(SrvUrl.USER_UPDATEPASSCODE, map, 1, new HttpCallback<Result>() {
            @Override
            public void onSuccess(Result bean) {
                hideDialog();
                // The countdown starts only on result code 1. Any other code shows the message and
                // leaves the button as it was.
                if (bean.getCode() == 1) {
                    XToast.showToast(bean.getMessage());
                    // Disables the button before the countdown begins, so no second code request
                    // can be sent during the wait.
                    mViewBind.tvGetCode.setClickable(false);
                    mViewBind.tvGetCode.setEnabled(false);
                    mViewBind.tvGetCode.setTextColor(Color.parseColor("#FFFFFF"));
                    mViewBind.tvGetCode.setBackground(getResources().getDrawable(R.drawable.bg_shap_e3bf8e_17));

                    // Runs on a background thread so the one-second sleeps do not block the UI.
                    // Each pass posts the current sec to the button and then decrements it, giving
                    // labels 60s, 59s and so on down to 1s over about a minute.
                    new Thread(() -> {
                        sec = 60;
                        while (sec > 0) {
                            // Views must be changed on the UI thread, so each label update is
                            // posted with runOnUiThread. The runnable reads sec when it runs, not
                            // when it was posted.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mViewBind.tvGetCode.setText(sec + "s");
                                    mViewBind.tvGetCode.setTextColor(Color.parseColor("#A67C41"));
                                    mViewBind.tvGetCode.setBackground(getResources().getDrawable(R.drawable.bg_shap_e6e6e6_17));
                                }
                            });
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                // An interrupt only prints the stack trace; the loop carries on
                                // and still decrements sec.
                                e.printStackTrace();
                            }
                            sec--;
                        }
                        // Once the loop ends, the button goes back to its idle label and enabled
                        // style. Restoring the idle label is also what lets the phone watcher
                        // manage the button again.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Restores the button only if sec is exactly 0 when this runnable
                                // runs.
                                if (sec == 0) {
                                    mViewBind.tvGetCode.setClickable(true);
                                    mViewBind.tvGetCode.setEnabled(true);
                                    mViewBind.tvGetCode.setText("获取验证码");
                                    mViewBind.tvGetCode.setTextColor(Color.parseColor("#FFFFFF"));
                                    mViewBind.tvGetCode.setBackground(getResources().getDrawable(R.drawable.bg_shap_e3bf8e_17));
                                }
                            }
                        });
                    }).start();
                } else {
                    XToast.showToast(bean.getMessage());
                }
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                hideDialog();
                XToast.showToast(R.string.net_failed);
            }
        });
    }
}
