/*
 * Screen for changing the password after phone verification. Five text fields decide whether a
 * send-code button and a submit button are enabled. Send-code asks the presenter to send a code
 * and runs a 60-second countdown on a background thread. Submit validates the inputs locally
 * before passing the phone, code, old password and both new-password entries to the presenter. The
 * watcher and the countdown share verificationflag1 (phone field non-empty) and verificationflag2
 * (no countdown running), and send-code is re-enabled only when both are true. sec is both the
 * countdown counter and its stop signal, zeroed by the send-code callbacks; submit stays disabled
 * while its request is in flight.
 */
package cn.com.lanvedex.views;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.builder.MyTextWatcher;
import cn.com.lanvedex.prenster.BasePresenter;
import cn.com.lanvedex.prenster.ChangePwdPrenster;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.ButtonUtils;
import cn.com.lanvedex.utils.OnClickUtils;
import cn.com.lanvedex.utils.StringUtils;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.views.base.BaseActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChangePwdActivity extends BaseActivity<ChangePwdPrenster> {

    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.forget_getVerificationCode)
    TextView forgetGetVerificationCode;
    @BindView(R.id.changePwd)
    TextView changePwd;
    /**
     * Log tag, assigned in onCreate and null before it runs.
     */
    private String TAG;
    @BindView(R.id.forgetInputPhone)
    EditText forgetInputPhone;
    @BindView(R.id.forgetVerificationCode)
    EditText forgetVerificationCode;
    @BindView(R.id.etOldPwd)
    EditText etOldPwd;
    @BindView(R.id.resetPwdFirst)
    EditText resetPwdFirst;
    @BindView(R.id.resetPwdSecond)
    EditText resetPwdSecond;
    /**
     * A single watcher serves all five fields, so each edit re-evaluates both buttons from the
     * current contents.
     */
    EdittextWatcher watcher = new EdittextWatcher();
    private ChangePwdActivity activity;
    //手机号输入状态
    private  boolean verificationflag1=false;
    //发送验证码状态
    private  boolean verificationflag2=true;

    /**
     * Seconds left in the countdown, written by the background loop and set to 0 by the send-code
     * callbacks to end it on the next loop check.
     */
    int sec = 0;

    @Override
    protected ChangePwdPrenster bindPresenter() {
        return new ChangePwdPrenster(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changepwd);
        ButterKnife.bind(this);
        activity = this;
        // Both buttons start disabled, and only the watcher enables them as text is entered.
        disableButton(forgetGetVerificationCode);
        ButtonUtils.disableButton(changePwd);
        TAG = ChangePwdActivity.class.getSimpleName();
        forgetInputPhone.addTextChangedListener(watcher);
        forgetVerificationCode.addTextChangedListener(watcher);
        etOldPwd.addTextChangedListener(watcher);
        resetPwdFirst.addTextChangedListener(watcher);
        resetPwdSecond.addTextChangedListener(watcher);
        titleText.setText("修改密码");
    }

    @OnClick({R.id.back, R.id.forget_getVerificationCode, R.id.changePwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            case R.id.forget_getVerificationCode:
                // Taps that isFastDoubleClick reports as too quick for this view id are dropped.
                if (OnClickUtils.isFastDoubleClick(R.id.forget_getVerificationCode)) {
                    return;
                }
                String phone = forgetInputPhone.getText().toString().trim();
                // If checkPhonePattern rejects the number, the click ends with no code request and
                // no countdown.
                if (!StringUtils.checkPhonePattern(activity, phone)) {
                    return;
                }
                verification(phone);
                // The running flag is cleared before the countdown starts, so the watcher will not
                // re-enable send-code while fields are edited during it.
                verificationflag2 = false;
                ButtonUtils.disableButton(forgetGetVerificationCode);
                // The countdown loop runs off the main thread and posts every view change through
                // runOnUiThread, one label update per second from 60 down to 1.
                new Thread(() -> {
                    for (sec = 60; sec > 0; sec--) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The runnable reads the shared sec field at the moment it runs on
                                // the main thread.
                                forgetGetVerificationCode.setText("已发送(" + sec + "s)");
                            }
                        });
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    // Once the loop ends, by reaching 0 or because a callback zeroed sec, the
                    // running flag is cleared and the button comes back only if the phone field is
                    // still non-empty.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            verificationflag2 = true;
                            if (verificationflag1) {
                                ButtonUtils.enableButton(forgetGetVerificationCode);
                                forgetGetVerificationCode.setText("重新发送验证码");
                            }
                        }
                    });
                }).start();
                break;
            case R.id.changePwd:
                if (OnClickUtils.isFastDoubleClick(R.id.forget_getVerificationCode)) {
                    return;
                }
                String Tel = forgetInputPhone.getText().toString().trim();
                String verifCode = forgetVerificationCode.getText().toString().trim();
                String oldPwd = etOldPwd.getText().toString().trim();
                String pwdfrist = resetPwdFirst.getText().toString().trim();
                String pwdsecond = resetPwdSecond.getText().toString().trim();
                // Checks run in this order and stop at the first failure: both new passwords must
                // pass isPassword, then be equal, then the old password must have at least 6
                // characters, the phone at least 11 and the code at least 6. For example, "abc123"
                // and "abc124" both pass the pattern but fail the equality check.
                if (!isPassword(pwdfrist)||!isPassword(pwdsecond)){
                    ToastUtils.showToast(activity,"密码由数字和字母组成");
                    return;
                }else if (!pwdfrist.equals(pwdsecond)){
                    ToastUtils.showToast(activity,"俩次密码不相同");
                    return;
                }else if (oldPwd.length()<6){
                    ToastUtils.showToast(activity,"原密码不对");
                    return;
                }else if (Tel.length()<11){
                    ToastUtils.showToast(activity,"手机格式不对");
                    return;
                }else if (verifCode.length()<6){
                    ToastUtils.showToast(activity,"验证码错误");
                    return;
                }

                // Submit is disabled here so a second request cannot start until one of the
                // callbacks re-enables it.
                ButtonUtils.disableButton(changePwd);
                presenter.changePwd(Tel, verifCode, oldPwd, pwdfrist, pwdsecond, new BasePresenter.OnUiThreadListener<Result>() {

                    @Override
                    public void onSuccess(Result result) {
                        ButtonUtils.enableButton(changePwd);
                        // Only code 1 is success and closes the screen; other codes show a generic
                        // failure toast rather than the server's message.
                        if (result.code == 1) {
                            Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
                            finishedActivity();
                        } else {
                            Toast.makeText(activity, "修改失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailed(String errinfo) {
                        Log.e(TAG, errinfo);
                        ButtonUtils.enableButton(changePwd);
                        Toast.makeText(activity, "修改失败", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
        }
    }

    /**
     * Asks the presenter to send a code to phoneNumber; unlike submit, no user token is passed. A
     * result code of 0 zeroes sec to stop the countdown and shows the server's message, while a
     * request failure also stops it and shows a network toast.
     */
    private void verification(String phoneNumber) {
        presenter.sendCode(phoneNumber, new BasePresenter.OnUiThreadListener<Result>() {
            @Override
            public void onSuccess(Result resultCode) {
                if (resultCode.code == 0) {
                    sec = 0;//停止倒计时
                    Toast.makeText(activity, resultCode.message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(String errinfo) {
                sec = 0;//停止倒计时
                Toast.makeText(activity, "网络异常，请检查您的网络", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Active look for send-code: clickable and enabled, white text on the blue drawable.
     */
    private void enableButton(TextView btnNext) {
        btnNext.setClickable(true);
        btnNext.setEnabled(true);
        btnNext.setTextColor(Color.parseColor("#ffffff"));
        btnNext.setBackground(getResources().getDrawable(R.drawable.range_blue_button));
    }

    /**
     * Inverse of enableButton: not clickable, grey text on the plain drawable.
     */
    private void disableButton(TextView btnNext) {
        btnNext.setClickable(false);
        btnNext.setEnabled(false);
        btnNext.setTextColor(Color.parseColor("#666666"));
        btnNext.setBackground(getResources().getDrawable(R.drawable.range_button));
    }

    /**
     * Accepts 6 to 16 ASCII letters and digits, provided they are not all digits and not all
     * letters. For example, "abc123" matches, "123456" and "abcdef" fail the lookaheads, and
     * "abc_123" fails on the underscore. The pattern is compiled again on every call.
     */
    public boolean isPassword(String password) {
        Pattern p = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$");
        Matcher m = p.matcher(password);
        return m.matches();
    }

    class EdittextWatcher extends MyTextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            String Tel = forgetInputPhone.getText().toString().trim();
            String verifCode = forgetVerificationCode.getText().toString().trim();
            String oldPwd = etOldPwd.getText().toString().trim();
            String pwdfrist = resetPwdFirst.getText().toString().trim();
            String pwdsecond = resetPwdSecond.getText().toString().trim();
            // An empty phone field disables send-code even during a countdown; a non-empty one
            // enables it only when no countdown is running.
            if (TextUtils.isEmpty(Tel)) {
                verificationflag1 = false;
                disableButton(forgetGetVerificationCode);
            } else {
                verificationflag1 = true;
                if (verificationflag2) {
                    enableButton(forgetGetVerificationCode);
                }
            }
            // Submit is enabled on lengths alone: phone at least 11, code exactly 6 and each
            // password at least 6, with the pattern and equality checks left to the click. A
            // 7-character code keeps submit disabled even though the click check only needs at
            // least 6.
            if (Tel.length() >= 11 && verifCode.length() == 6 && oldPwd.length() >= 6 && pwdfrist.length() >= 6 && pwdsecond.length() >= 6) {
                ButtonUtils.enableButton(changePwd);
            } else {
                ButtonUtils.disableButton(changePwd);
            }

        }
    }
}
