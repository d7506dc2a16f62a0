/*
 * Lets a user reset a forgotten password: the phone number is checked, a verification code is
 * requested from the server, and the new password, typed twice, is checked locally and posted with
 * the code. Both requests carry the client token from ClientTokenToBeanUtils and go through
 * xUtils' x.http(). Replies are parsed by Gson into Result, where code 1 means success and any
 * other code shows the server's message. A successful code request disables the code button and
 * starts a background thread that counts down 60 seconds; it shares sec and mCountdownGen with the
 * UI under the activity's lock. Touch dispatch hides the soft keyboard on each finger-down.
 */
package cn.com.lanvedex.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.text.InputType;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.StringUtils;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.views.base.BaseActivity;

import com.google.gson.Gson;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class NewForgetPassActivity extends BaseActivity {

    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.ed_phone)
    EditText ed_phone;
    @BindView(R.id.ed_code)
    EditText ed_code;
    @BindView(R.id.ed_pass)
    EditText ed_pass;
    @BindView(R.id.ed_pass2)
    EditText ed_pass2;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.iv_show)
    ImageView iv_show;
    @BindView(R.id.iv_show2)
    ImageView iv_show2;
    @BindView(R.id.ll_show)
    LinearLayout ll_show;
    @BindView(R.id.ll_show2)
    LinearLayout ll_show2;
    @BindView(R.id.bt_confirm)
    Button bt_confirm;
    /**
     * Seconds left on the resend countdown. It is written by the countdown thread under this
     * activity's lock and read on the UI thread without it.
     */
    int sec = 0;

    /**
     * Identifies the newest countdown; guarded by this activity.
     */
    private int mCountdownGen = 0;
    /**
     * Alias of this, used by the anonymous listeners and callbacks; onCreate assigns it before any
     * listener is installed.
     */
    NewForgetPassActivity activity;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_forget_pass);
        // Binding must follow setContentView, because the views are looked up in the window's
        // content. It must also come before initView and onClick, which use the bound fields.
        ButterKnife.bind(this);
        activity = this;
        titleText.setText("忘记密码");
        initView();
        onClick();
    }

    private void initView() {
        // Both eye icons start unselected, which the toggles below read as the hidden state, so
        // the first tap switches a field to visible text.
        iv_show.setSelected(false);
        iv_show2.setSelected(false);
    }

    private void onClick() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = ed_phone.getText().toString().trim();
                // The code request goes out only if the trimmed number passes
                // StringUtils.checkPhonePattern.
                if (!StringUtils.checkPhonePattern(activity,phone)){
                    return;
                }
                String accessToken = new ClientTokenToBeanUtils(activity).getClientToken();
                // When the client token is empty, nothing is sent and no message is shown.
                if (!TextUtils.isEmpty(accessToken)){
                    getForgetCode(phone);
                }
            }
        });
        ll_show.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling works only when the field holds non-blank text; the icon's selected
                // state records which input type is set, with selected meaning visible.
                if (!TextUtils.isEmpty(ed_pass.getText().toString().trim())){
                    if (iv_show.isSelected()){
                        iv_show.setSelected(false);
                        ed_pass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    } else {
                        iv_show.setSelected(true);
                        ed_pass.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }
                }
            }
        });
        ll_show2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle for the confirmation field, driven by its own icon.
                if (!TextUtils.isEmpty(ed_pass2.getText().toString().trim())){
                    if (iv_show2.isSelected()){
                        iv_show2.setSelected(false);
                        ed_pass2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    } else {
                        iv_show2.setSelected(true);
                        ed_pass2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    }
                }
            }
        });
        bt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in a fixed order and stop at the first failure with a toast: phone,
                // code present, both passwords present, both matching isPassword, then equal.
                // Every check uses trimmed text, so surrounding spaces are ignored.
                String phone = ed_phone.getText().toString().trim();
                if (!StringUtils.checkPhonePattern(activity,phone)){
                    return;
                }
                if (TextUtils.isEmpty(ed_code.getText().toString().trim())){
                    ToastUtils.showToast(activity,"请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(ed_pass.getText().toString().trim())) {
                    ToastUtils.showToast(activity, "请输入6位以上密码");
                    return;
                }
                if (TextUtils.isEmpty(ed_pass2.getText().toString().trim())) {
                    ToastUtils.showToast(activity, "请再次确认密码");
                    return;
                }
                // For example, "abc123" typed twice passes; "abc123" and "abc124" both pass this
                // rule but stop at the equality check below.
                if (! ( isPassword(ed_pass.getText().toString().trim())
                        && isPassword(ed_pass2.getText().toString().trim()))){
                    ToastUtils.showToast(activity, "密码由数字和字母组成并大于6位");
                    return;
                }
                if (!ed_pass2.getText().toString().trim().equals(ed_pass.getText().toString().trim())){
                    ToastUtils.showToast(activity, "请再次确认密码");
                    return;
                }
                postPassWord(phone);
            }
        });
    }

    /**
     * @param tel
     * 提交修改
     */
    private void postPassWord(String tel) {
        // Sends tel, the client token, the code and both password copies as body fields; the
        // server receives password and password1 separately, even though they were checked to be
        // equal.
        RequestParams params = new RequestParams(SrvUrl.server_api_url+"/user/new_appresetpassword/");

        params.addBodyParameter("tel", tel);

        params.addBodyParameter("access_token", new ClientTokenToBeanUtils(activity).getClientToken());
        params.addBodyParameter("vericode",ed_code.getText().toString().trim());
        params.addBodyParameter("password",ed_pass.getText().toString().trim());
        params.addBodyParameter("password1",ed_pass2.getText().toString().trim());

        // Allows up to two retries and a connection timeout of 30 * 1000 = 30000 ms.
        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String s) {
                try {
                    // Gson yields null for an empty body, so result.code then throws; like
                    // malformed JSON, this ends in the catch with the network-error toast.
                    Result result = new Gson().fromJson(s, Result.class);
                    if (result.code ==1 ){
                        Toast.makeText(NewForgetPassActivity.this, "密码设置成功，请您牢记", Toast.LENGTH_SHORT).show();
                        // The activity closes only on code 1; other codes leave the form open for
                        // another try.
                        finishedActivity();
                    } else {
                        Toast.makeText(activity, result.message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "网络错误，请检查您的网络！", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // Transport failures show the same network-error toast; cancellation and
                // completion need no action.
                Toast.makeText(activity, "网络错误，请检查您的网络！", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
                });
    }

    private void getForgetCode(String tel) {
        // Asks the server to send a code to tel; only the number passed in and the client token
        // are sent.
        RequestParams params = new RequestParams(SrvUrl.server_api_url+"/Msg/set_verify_code/");

        params.addBodyParameter("tel", tel);
        params.addBodyParameter("access_token", new ClientTokenToBeanUtils(activity).getClientToken());

        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);
        x.http().post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String s) {
                try {
                    Result result = new Gson().fromJson(s, Result.class);
                    // Only code 1 starts the countdown; any other code shows the server's message
                    // and leaves the button as it was.
                    if (result.code == 1) {
                        Toast.makeText(NewForgetPassActivity.this, result.message, Toast.LENGTH_SHORT).show();
                        // The button is disabled only once a code was sent, so a second code
                        // request may still succeed while this countdown runs.
                        tv_code.setClickable(false);
                        tv_code.setEnabled(false);
                        tv_code.setBackground(getResources().getDrawable(R.drawable.bg_shap_f0f0f0_4));
                        tv_code.setTextColor(Color.parseColor("#999999"));
                        // Taking a new generation number under the lock marks every older
                        // countdown thread as stale. Example: a first success takes gen 1. If a
                        // second success takes gen 2 while thread 1 sleeps, thread 1 sees 1 != 2
                        // at its next check and returns, and thread 2 restarts sec at 60.
                        final int gen;
                        synchronized (NewForgetPassActivity.this) {
                            gen = ++mCountdownGen;
                        }
                        new Thread(()->{
                            // A newer countdown makes an older one stop.
                            synchronized (NewForgetPassActivity.this) {
                                if (gen != mCountdownGen) {
                                    return;
                                }
                                sec = 60;
                            }
                            // Each pass posts the current sec to the button text, waits about one
                            // second, rechecks its generation and then decrements under the lock,
                            // so 60 passes bring sec to 0. The UI runnable reads sec when it runs,
                            // which may be after the decrement.
                            while (sec>0){
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                    tv_code.setText("重新获取(" + (sec) + "s)");
                                    }
                                });
                                try {
                                    Thread.sleep(1000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                synchronized (NewForgetPassActivity.this) {
                                    if (gen != mCountdownGen) {
                                        return;
                                    }
                                    sec--;
                                }
                            }
                            runOnUiThread(new Runnable() {
                                @SuppressLint("NewApi")
                                @Override
                                public void run() {
                                    // Re-enables the button only if sec is still 0 when this runs,
                                    // so a newer countdown that has reset sec keeps the button
                                    // disabled.
                                    if (sec==0){
                                        tv_code.setClickable(true);
                                        tv_code.setEnabled(true);
                                        tv_code.setText("获取验证码");
                                        tv_code.setTextColor(Color.parseColor("#ffffff"));
                                        tv_code.setBackground(getResources().getDrawable(R.drawable.bg_shap_e3bf8d_4));
                                    }
                                }
                            });
                        }).start();
                    } else {
                        Toast.makeText(activity, result.message, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, "网络错误，请检查您的网络！", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                Toast.makeText(activity, "网络错误，请检查您的网络！", Toast.LENGTH_LONG).show();
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {
            }
        });
    }

    //验证密码是否符合要求
    public boolean isPassword(String str) {
        // Accepts 6 to 16 ASCII letters and digits that are neither all digits nor all letters.
        // "abc123" matches; "123456" and "abcdef" fail a lookahead; "abc12" is too short;
        // "abc_123" has a disallowed character. The pattern is compiled on each call.
        Pattern p = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$");
        Matcher m = p.matcher(str);
        return m.matches();
    }
    /**
     * 获取InputMethodManager，隐藏软键盘
     */
    private void hideKeyboard(IBinder token) {
        // The service lookup can return null, in which case nothing is hidden; flag 0 requests no
        // special hiding behaviour.
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (im != null) {
            im.hideSoftInputFromWindow(token, 0);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each finger-down, the focused view, usually an input field, gives up the keyboard
        // before normal dispatch, so a tap anywhere dismisses it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();// 得到当前页面的焦点,ps:有输入框的页面焦点一般会被输入框占据
            if (v != null) {
                hideKeyboard(v.getWindowToken()); // 隐藏键盘
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other actions go to the window first and fall back to onTouchEvent, the same order that
        // Activity's default dispatch uses.
        if (getWindow().superDispatchTouchEvent(ev) ) {
            return true;
        }
        return onTouchEvent(ev);
    }
}
