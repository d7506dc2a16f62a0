/*
 * Screen for changing the signed-in user's phone number. Three text fields decide which of two
 * buttons is enabled: a send-code button asks the presenter for a verification code and starts a
 * 60-second countdown on a background thread, and a submit button sends the phone, code and third
 * field to the presenter with the stored user token. The watcher and the countdown share two
 * flags: verificationflag1 records whether the phone field is non-empty, and verificationflag2
 * records that no countdown is running. The send-code button is re-enabled only when both hold.
 * The shared sec field is both the countdown counter and its stop signal.
 */
package cn.com.lanvedex.views;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.builder.MyTextWatcher;
import cn.com.lanvedex.prenster.BasePresenter;
import cn.com.lanvedex.prenster.ChangePhonePrenster;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.ButtonUtils;
import cn.com.lanvedex.utils.OnClickUtils;
import cn.com.lanvedex.utils.StringUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;

public class ChangePhoneActivity extends BaseActivity<ChangePhonePrenster> {
    /**
     * Log tag, assigned in onCreate and null before it runs.
     */
    private String TAG;
    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.changephone)
    TextView changephone;
    @BindView(R.id.forget_getVerificationCode)
    TextView forgetGetVerificationCode;
    @BindView(R.id.et_Tel)
    AppCompatEditText etTel;
    @BindView(R.id.et_Encode)
    AppCompatEditText etEncode;
    @BindView(R.id.et_OldPwd)
    AppCompatEditText etOldPwd;
    /**
     * One watcher instance is attached to all three fields, so an edit in any of them re-evaluates
     * the state of both buttons.
     */
    EdittextWatcher watcher=new EdittextWatcher();
    //手机号输入状态
    boolean verificationflag1=false;
    //发送验证码状态
    boolean verificationflag2=true;

    /**
     * Seconds left in the countdown, written by the background loop and by the verification
     * callbacks, which set it to 0 so the loop condition fails on its next check.
     */
    int sec=0;
    private ChangePhoneActivity activity;

    @Override
    protected ChangePhonePrenster bindPresenter() {
        return new ChangePhonePrenster(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_changephone);
        activity=this;
        TAG= ChangePhoneActivity.class.getSimpleName();
        // Views must be bound before the watcher is attached below, because the watcher reads the
        // bound fields.
        ButterKnife.bind(this);
        // Both buttons start disabled and only the watcher enables them; the send-code button uses
        // this class's own disableButton, the submit button uses ButtonUtils.
        disableButton(forgetGetVerificationCode);
        ButtonUtils.disableButton(changephone);
        etTel.addTextChangedListener(watcher);
        etEncode.addTextChangedListener(watcher);
        etOldPwd.addTextChangedListener(watcher);
        titleText.setText("修改手机号");
    }

    @OnClick({R.id.back, R.id.forget_getVerificationCode, R.id.changephone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            case R.id.forget_getVerificationCode:
                // Taps that isFastDoubleClick reports as too quick for this view id are dropped.
                if(OnClickUtils.isFastDoubleClick(R.id.forget_getVerificationCode)){
                    return;
                }
                String phone = etTel.getText().toString().trim();
                // If checkPhonePattern rejects the number, the click ends here with no code
                // request and no countdown.
                if(!StringUtils.checkPhonePattern(activity,phone)){return;}
                verification(phone);
                // The running flag is cleared before the countdown starts, so edits during the
                // countdown do not make the watcher re-enable the send-code button.
                verificationflag2=false;
                ButtonUtils.disableButton(forgetGetVerificationCode);
                // The loop runs off the main thread and posts each label change with
                // runOnUiThread, because views may only be touched on the main thread; for example
                // it shows 60, 59 and so on down to 1, then posts the reset.
                new Thread(()->{
                    for (sec = 60; sec > 0; sec--) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The runnable reads the shared sec field when it runs on the main
                                // thread, not when it was posted.
                                forgetGetVerificationCode.setText("已发送("+sec+"s)");
                            }
                        });
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    // After the loop ends, either by counting down or because a callback zeroed
                    // sec, the running flag is cleared; the button comes back only if the phone
                    // field is still non-empty, otherwise the watcher enables it once a number is
                    // typed.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            verificationflag2=true;
                            if (verificationflag1) {
                                ButtonUtils.enableButton(forgetGetVerificationCode);
                                forgetGetVerificationCode.setText("重新发送验证码");
                            }
                        }
                    });
                }).start();
                break;
            case R.id.changephone:
                if(OnClickUtils.isFastDoubleClick(R.id.forget_getVerificationCode)){
                    return;
                }
                String etTels = etTel.getText().toString().trim();
                String Encode = etEncode.getText().toString().trim();
                String OldPwd = etOldPwd.getText().toString().trim();
                TokenToBeanUtils tokenToBeanUtils=new TokenToBeanUtils(activity);
                String usertoken = tokenToBeanUtils.getUserToken();
                // With no stored token, the submit returns without a message or a request.
                if (TextUtils.isEmpty(usertoken)){return;}
                presenter.change(etTels,Encode,OldPwd,usertoken,new BasePresenter.OnUiThreadListener<Result>(){
                    @Override
                    public void onSuccess(Result resultChangePhone) {
                        // Only code 1 counts as success and closes the screen; any other code
                        // shows the server's message.
                        if (resultChangePhone.code==1) {
                            Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
                            finishedActivity();
                        }else{
                            Toast.makeText(activity, resultChangePhone.message, Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailed(String errinfo) {
                        Log.e(TAG,errinfo);
                        Toast.makeText(activity, "修改失败", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
        }
    }

    /**
     * Requests a code for phoneNumber with the stored token; without a token it returns before any
     * request, and the caller still starts the countdown. A result code of 0 zeroes sec to end the
     * countdown early and shows the server's message; any other code leaves the countdown running.
     */
    private void verification(String phoneNumber){
        TokenToBeanUtils tokenToBeanUtils=new TokenToBeanUtils(activity);
        String usertoken = tokenToBeanUtils.getUserToken();
        if (TextUtils.isEmpty(usertoken)){return;}
        presenter.verifyCode(phoneNumber, usertoken,new BasePresenter.OnUiThreadListener<Result>(){


            @Override
            public void onSuccess(Result verifyCodeBeen) {
                if(verifyCodeBeen.code==0){
                    sec=0;//停止倒计时
                    Toast.makeText(activity, verifyCodeBeen.message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(String errinfo) {
                sec=0;//停止倒计时
                Toast.makeText(activity, "网络异常，请检查您的网络", Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Active look for the send-code button: clickable and enabled, white text on the blue
     * drawable.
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


    class EdittextWatcher extends MyTextWatcher {
        @Override
        public void afterTextChanged(Editable s) {
            String etTels = etTel.getText().toString().trim();
            String Encode = etEncode.getText().toString().trim();
            String OldPwd = etOldPwd.getText().toString().trim();
            // An empty phone field disables send-code even during a countdown; a non-empty one
            // enables it only when no countdown is running.
            if(TextUtils.isEmpty(etTels)){
                verificationflag1=false;
                disableButton(forgetGetVerificationCode);
            }else{
                verificationflag1 =true;
                if(verificationflag2){
                    enableButton(forgetGetVerificationCode);
                }
            }
            // Submit is enabled once all three trimmed fields are non-empty; no format or length
            // check is made here.
            if (etTels.length()>0&&Encode.length()>0&&OldPwd.length()>0){
                ButtonUtils.enableButton(changephone);
            }else{
                ButtonUtils.disableButton(changephone);
            }

        }
    }

}
