/*
 * Runs a password-recovery screen. The user enters a phone number, asks for a verification code,
 * then submits both with a client token. On result code 1 the screen opens SetPwdActivity with the
 * number and closes itself. One text watcher on both inputs keeps each button enabled only while
 * its inputs hold text. Two flags link that watcher to a 60-second background countdown, so the
 * send-code button stays disabled while a countdown runs.
 */
package cn.com.lanvedex.views;

import android.content.Intent;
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
import butterknife.Unbinder;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.builder.MyTextWatcher;
import cn.com.lanvedex.prenster.BasePresenter;
import cn.com.lanvedex.prenster.FindPwdPrenster;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.ButtonUtils;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.CountTimeUtil;
import cn.com.lanvedex.utils.StringUtils;
import cn.com.lanvedex.views.base.BaseActivity;

public class FindPwdActivity extends BaseActivity<FindPwdPrenster> {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.forgetInputPhone)
    EditText forgetInputPhone;
    @BindView(R.id.forget_phonenumber_divider)
    View forgetPhonenumberDivider;
    @BindView(R.id.forgetVerificationCode)
    EditText forgetVerificationCode;
    @BindView(R.id.forget_getcode)
    TextView forgetGetVerificationCode;
    @BindView(R.id.findPwd)
    TextView findPwd;
    /**
     * True while the phone field holds non-whitespace text. The countdown's final step reads it to
     * decide whether to re-enable the send-code button.
     */
    boolean verificationflag1 = false;
    EdittextWatcher watcher = new EdittextWatcher();
    /**
     * True when no countdown is running. It starts true, so typing a number enables the send-code
     * button at once. It is cleared when a code is requested and set again on the UI thread when
     * the countdown ends.
     */
    boolean verificationflag2 = true;
    private Unbinder unbinder;
    private FindPwdActivity activity;
    /**
     * Seconds left in the countdown. The background thread writes it and the runnables it posts
     * read it.
     */
    int sec = 0;

    /**
     * Creates this screen's FindPwdPrenster and hands it this activity.
     */
    @Override
    protected FindPwdPrenster bindPresenter() {
        return new FindPwdPrenster(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_findpwd);
        ButterKnife.bind(this);
        activity = this;
        titleText.setText("找回密码");
        // Both buttons start disabled, and only the watcher enables them, after the first edit to
        // either field.
        ButtonUtils.disableButton(forgetGetVerificationCode);
        ButtonUtils.disableButton(findPwd);
        forgetInputPhone.addTextChangedListener(watcher);
        forgetVerificationCode.addTextChangedListener(watcher);
    }

    /**
     * One instance observes both fields. Each edit re-checks both buttons from the current text of
     * both fields, not from the changed Editable s.
     */
    class EdittextWatcher extends MyTextWatcher {

        @Override
        public void afterTextChanged(Editable s) {
            String phonceNumber = forgetInputPhone.getText().toString().trim();
            String verification = forgetVerificationCode.getText().toString().trim();
            // Text is trimmed first, so a field holding only spaces counts as empty. Clearing the
            // number disables the send-code button even during a countdown, and the countdown's
            // end then leaves it disabled.
            if (!TextUtils.isEmpty(phonceNumber)) {
                verificationflag1 = true;
                if (verificationflag2) {
                    ButtonUtils.enableButton(forgetGetVerificationCode);
                }
            } else {
                verificationflag1 = false;
                ButtonUtils.disableButton(forgetGetVerificationCode);
            }
            // Submit needs both trimmed fields to be non-empty. For example, phone "138" with an
            // empty code keeps it disabled.
            if (phonceNumber.length() > 0 && verification.length() > 0) {
                ButtonUtils.enableButton(findPwd);
            } else {
                ButtonUtils.disableButton(findPwd);
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CountTimeUtil.end(forgetGetVerificationCode);
    }

    @OnClick({R.id.back, R.id.findPwd, R.id.forget_getcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            case R.id.findPwd:
                String phoneNumber = forgetInputPhone.getText().toString().trim();
                String verifyCode = forgetVerificationCode.getText().toString().trim();
                // The request is sent only when a client token is stored. With an empty token the
                // tap does nothing visible.
                String token = new ClientTokenToBeanUtils(activity).getClientToken();
                if (!TextUtils.isEmpty(token)) {
                    next(phoneNumber, verifyCode, token);
                }
                break;

            case R.id.forget_getcode:
                String forgetMobile = forgetInputPhone.getText().toString().trim();
                boolean isMobiles = StringUtils.checkPhonePattern(activity, forgetMobile);
                // An invalid number returns here, before any request or countdown starts.
                if (!isMobiles) return;
                // This sends nothing if the client token is empty, but the countdown below still
                // starts.
                verificationToken(forgetMobile);
                // The flag is cleared before the button is disabled, so the watcher cannot
                // re-enable the button while the countdown runs.
                verificationflag2 = false;
                ButtonUtils.disableButton(forgetGetVerificationCode);
                // A plain thread sleeps one second per step for 60 steps, about a minute in total.
                // Each label update is posted with runOnUiThread because views may only be changed
                // on the UI thread.
                new Thread(() -> {
                    for (sec = 60; sec > 0; sec--) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                forgetGetVerificationCode.setText("已发送(" + sec + "s)");
                            }
                        });
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    // After the loop the flag is restored on the UI thread. The button is
                    // re-enabled and relabelled only if the phone field still holds text.
                    // Otherwise it keeps the last countdown label until the watcher enables it.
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

        }
    }


    /**
     * Result code 1 opens SetPwdActivity with the number under the key "mobile" and closes this
     * screen. Any other code shows the server's message. A transport failure shows a fixed
     * network-error toast.
     */
    private void next(String phoneNumber, String verifyCode, String token) {
        presenter.findPwd(phoneNumber, verifyCode, token, new BasePresenter.OnUiThreadListener<Result>() {
            @Override
            public void onSuccess(Result result) {
                Log.e("TAG", result.toString());
                if (result.code == 1) {
                    Intent intent = new Intent(activity, SetPwdActivity.class);
                    intent.putExtra("mobile", phoneNumber);
                    startActivity(intent);
                    finishedActivity();
                } else {
                    Toast.makeText(activity, result.message, Toast.LENGTH_LONG).show();
                    Log.e("TAG", result.message);
                }
            }

            @Override
            public void onFailed(String errinfo) {
                Log.e("TAG", errinfo);
                Toast.makeText(activity, "网络错误，请检查您的网络！", Toast.LENGTH_LONG).show();
            }
        });
    }

    private void verificationToken(String phone) {
        ClientTokenToBeanUtils utils = new ClientTokenToBeanUtils(activity);
        String token = utils.getClientToken();
        if (!TextUtils.isEmpty(token)) {
            verification(phone, token);
        }
    }

    /**
     * Only result code 0 shows a toast with the server's message; other codes are silent. A
     * transport failure shows the network-error toast.
     */
    private void verification(String phone, String token) {
        presenter.getVerifyCode(phone, token, new BasePresenter.OnUiThreadListener<Result>() {
            @Override
            public void onSuccess(Result result) {
                if (result.code == 0) {
                    Toast.makeText(activity, result.message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(String errinfo) {
                Toast.makeText(activity, "网络错误，请检查您的网络！", Toast.LENGTH_LONG).show();
            }
        });
    }

}
