/*
 * Lets a signed-in user change their phone number after checking the number, an SMS code and their
 * password. The phone field starts with the stored number, and the code button is enabled only
 * while the field holds exactly 11 characters. A successful SEND_CODE request starts a 60-second
 * countdown on a background thread, which relabels the button through runOnUiThread. The countdown
 * thread and the UI share `sec` and `mCountdownGen`, and the generation counter lets only the
 * newest countdown keep running. Confirm checks the phone, then the code, then the password before
 * posting USER_UPDATEPHONE.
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
import cn.com.lanvedex.databinding.ActivityChangePhoneBinding;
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
 * 描述：修改手机号-密码验证
 */
public class ChangePhoneActivity extends BaseActivity<ActivityChangePhoneBinding> {
    /**
     * Seconds left in the running countdown. The newest worker sets it to 60 and lowers it by one
     * per tick. The closing UI runnable re-enables the button only when it has reached exactly 0.
     */
    int sec=0;

    /**
     * Identifies the newest countdown; guarded by this activity.
     */
    private int mCountdownGen = 0;
    /**
     * Inflates the generated binding for this activity's layout with the activity's own inflater.
     */
    @Override
    protected ActivityChangePhoneBinding getViewBinding() {
        return  ActivityChangePhoneBinding.inflate(getLayoutInflater());
    }

    /**
     * Sets the starting field and button state first, then attaches the listeners.
     */
    @Override
    protected void initActivity() {
        initView();
        onClick();
    }

    private void initView() {
        mViewBind.edPhone.setText(ShareUtils.getUserPhone(mContext));
        // Same 11-character rule as the text watcher, so the button state is right before any
        // typing happens.
        if (mViewBind.edPhone.getText().toString().length()==11){
            mViewBind.tvGetCode.setClickable(true);
            mViewBind.tvGetCode.setEnabled(true);
            mViewBind.tvGetCode.setTextColor(Color.parseColor("#FFFFFF"));
            mViewBind.tvGetCode.setBackground(getResources().getDrawable(R.drawable.bg_shap_e3bf8e_17));

        }
        else {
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


            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length()==11){
                    // The button is only toggled while it shows the idle label. During a countdown
                    // it reads "42s" or similar, so editing the number cannot re-enable it early.
                    if (mViewBind.tvGetCode.getText().equals("获取验证码")){
                        mViewBind.tvGetCode.setClickable(true);
                        mViewBind.tvGetCode.setEnabled(true);
                        mViewBind.tvGetCode.setTextColor(Color.parseColor("#FFFFFF"));
                        mViewBind.tvGetCode.setBackground(getResources().getDrawable(R.drawable.bg_shap_e3bf8e_17));
                    }
                }else {
                    if (mViewBind.tvGetCode.getText().equals("获取验证码")){
                        mViewBind.tvGetCode.setClickable(false);
                        mViewBind.tvGetCode.setEnabled(false);
                        mViewBind.tvGetCode.setTextColor(Color.parseColor("#999999"));
                        mViewBind.tvGetCode.setBackground(getResources().getDrawable(R.drawable.bg_shap_e6e6e6_17));
                    }
                }
            }
        });
    }



    private void onClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener(){
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        mViewBind.llShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Visibility is toggled only when the password is not blank. The cursor is moved
                // back to the end after each transformation change.
                if(!TextUtils.isEmpty(mViewBind.edPass.getText().toString().trim())) {
                    if (mViewBind.ivShow.isSelected()) {
                        mViewBind.ivShow.setSelected(false);
                        mViewBind.edPass.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        mViewBind.edPass.setSelection(mViewBind.edPass.length());
                    } else {
                        mViewBind.ivShow.setSelected(true);
                        mViewBind.edPass.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                        mViewBind.edPass.setSelection(mViewBind.edPass.length());
                    }
                }
            }
        });
        mViewBind.tvGetCode.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String phone = mViewBind.edPhone.getText().toString().trim();
                // An invalid number stops here, so no code request is sent for it.
                if(!StringUtils.checkPhonePattern(ChangePhoneActivity.this,phone)){return;}
                getCode();
            }
        });
        mViewBind.tvConfirm.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                String phone = mViewBind.edPhone.getText().toString().trim();
                if(!StringUtils.checkPhonePattern(ChangePhoneActivity.this,phone)){return;}
                // Checks run in order: phone, then code, then password. The first failure shows
                // its toast and stops. The password check only tests for blank input.
                if(TextUtils.isEmpty(mViewBind.edCode.getText().toString().trim())){
                    XToast.showToast("请输入验证码");
                    return;
                }
                if(TextUtils.isEmpty(mViewBind.edPass.getText().toString().trim())){
                    XToast.showToast("请输入6位以上密码");
                    return;
                }
                postNewPhone();

            }
        });
    }

    /**
     * Posts the token, new number, code and password, all trimmed. Result code 1 shows a toast and
     * closes the screen; any other code shows the server's message and leaves the form as it is.
     */
    private void postNewPhone() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("access_token", ShareUtils.getUserToken(mContext));
        hashMap.put("tel",mViewBind.edPhone.getText().toString().trim());
        hashMap.put("vericode",mViewBind.edCode.getText().toString().trim());
        hashMap.put("password",mViewBind.edPass.getText().toString().trim());
        HttpHelper.ob().post(SrvUrl.USER_UPDATEPHONE, hashMap, 1, new HttpCallback<Result>() {
            @Override
            public void onSuccess(Result bean) {
                if (bean.getCode()==1){
                    XToast.showToast("修改成功");
                    finish();
                }else {
                    XToast.showToast(bean.getMessage());
                }
            }
        });


    }

    /**
     * Requests an SMS code for the trimmed number in the phone field. The countdown starts only
     * when the result code is 1.
     */
    private void getCode() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("access_token", ShareUtils.getUserToken(mContext));
        hashMap.put("tel",mViewBind.edPhone.getText().toString().trim());
        HttpHelper.ob().post(SrvUrl.SEND_CODE, hashMap, 1, new HttpCallback<Result>() {
            @Override
            public void onSuccess(Result bean) {
                if (bean.getCode()==1){
                    XToast.showToast(bean.getMessage());
                    // The button is disabled at once, so it cannot be tapped before the first
                    // countdown label appears.
                    mViewBind.tvGetCode.setClickable(false);
                    mViewBind.tvGetCode.setEnabled(false);
                    mViewBind.tvGetCode.setTextColor(Color.parseColor("#FFFFFF"));
                    mViewBind.tvGetCode.setBackground(getResources().getDrawable(R.drawable.bg_shap_e3bf8e_17));
                    // 设置计时
                    final int gen;
                    // Each successful send takes a new generation number under the activity lock.
                    // Any older countdown thread sees the mismatch on its next check and exits.
                    synchronized (ChangePhoneActivity.this) {
                        gen = ++mCountdownGen;
                    }
                    new Thread(() -> {
                        // A newer countdown makes an older one stop.
                        synchronized (ChangePhoneActivity.this) {
                            // A thread that was already superseded when it starts returns without
                            // resetting `sec`, so it cannot restart a newer countdown.
                            if (gen != mCountdownGen) {
                                return;
                            }
                            sec = 60;
                        }
                        // Each pass posts the current value as a label, sleeps about a second,
                        // then lowers `sec` under the lock. From 60, the labels "60s" down to "1s"
                        // appear, and the loop ends when `sec` reaches 0, after 60 passes.
                        while(sec>0)
                        {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    mViewBind.tvGetCode.setText(sec+"s");
                                    mViewBind.tvGetCode.setTextColor(Color.parseColor("#A67C41"));
                                    mViewBind.tvGetCode.setBackground(getResources().getDrawable(R.drawable.bg_shap_e6e6e6_17));

                                }
                            });

                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                            synchronized (ChangePhoneActivity.this) {
                                // A superseded thread leaves `sec` untouched, because the newer
                                // thread now owns it.
                                if (gen != mCountdownGen) {
                                    return;
                                }
                                sec--;
                            }
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Restores the idle label and enables the button only when the
                                // count actually reached 0.
                                if (sec==0){
                                    mViewBind.tvGetCode.setClickable(true);
                                    mViewBind.tvGetCode.setEnabled(true);
                                    mViewBind.tvGetCode.setText("获取验证码");
                                    mViewBind.tvGetCode.setTextColor(Color.parseColor("#FFFFFF"));
                                    mViewBind.tvGetCode.setBackground(getResources().getDrawable(R.drawable.bg_shap_e3bf8e_17));

                                }
                            }
                        });
                    }).start();

                }else {
                    XToast.showToast(bean.getMessage());
                }
            }
        });
    }
}
