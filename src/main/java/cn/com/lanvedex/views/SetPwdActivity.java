/*
 * Lets the user set a new password for the phone number passed in the launching intent under
 * "mobile". The submit button starts disabled, and a shared text watcher enables it only while
 * both fields hold at least six trimmed characters; focus listeners tint each field's divider.
 * Submitting checks that the two entries match and follow the letter-and-digit rule, gets a client
 * token, and sends the phone and password through SetPwdPrenster. On a code 1 reply the activity
 * finishes.
 */
package cn.com.lanvedex.views;

import android.content.Intent;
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
import cn.com.lanvedex.prenster.SetPwdPrenster;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.ButtonUtils;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.views.base.BaseActivity;

import java.util.regex.Pattern;

/**
 * 设置新密码
 */
public class SetPwdActivity extends BaseActivity<SetPwdPrenster> {


    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.code)
    TextView code;
    @BindView(R.id.et_resetPwd1)
    EditText etResetPwd1;
    @BindView(R.id.et_resetPwd2)
    EditText etResetPwd2;
    @BindView(R.id.Submit)
    TextView Submit;

    /**
     * One watcher serves both password fields, so editing either re-evaluates the button.
     */
    EditTextWatcher watcher = new EditTextWatcher();
    private SetPwdActivity activity;
    /**
     * Read from the intent extra "mobile" and passed to setPwd unchanged; it is null if the
     * launcher did not supply it.
     */
    private String phone;

    @BindView(R.id.setpwd_divider1)
    View setpwdDivider1;
    @BindView(R.id.setpwd_divider2)
    View setpwdDivider2;


    @Override
    protected SetPwdPrenster bindPresenter() {
        return new SetPwdPrenster(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setpwd);
        ButterKnife.bind(this);
        activity = this;

        titleText.setText("设置新密码");

        Intent intent = getIntent();
        phone = intent.getStringExtra("mobile");
        // Starts disabled because both fields are empty; the watcher decides the state after that.
        ButtonUtils.disableButton(Submit);

        etResetPwd1.addTextChangedListener(watcher);
        etResetPwd2.addTextChangedListener(watcher);

        setListeners();
    }

    private void setListeners() {

        // The divider under each field turns red while that field has focus and returns to the
        // fixed grey when it loses focus.
        etResetPwd1.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                setpwdDivider1.setBackgroundColor(getResources().getColor(R.color.red));
            } else {
                setpwdDivider1.setBackgroundColor(Color.parseColor("#d1d1d1"));
            }
        });

        etResetPwd2.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                setpwdDivider2.setBackgroundColor(getResources().getColor(R.color.red));
            } else {
                setpwdDivider2.setBackgroundColor(Color.parseColor("#d1d1d1"));
            }
        });

    }

    @OnClick({R.id.back, R.id.Submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            case R.id.Submit:
                String pwd1 = etResetPwd1.getText().toString().trim();
                String pwd2 = etResetPwd2.getText().toString().trim();
                // The mismatch is checked before the format, so "abc123" against "abc124" reports
                // a mismatch even though both are well formed.
                if (!pwd1.equals(pwd2)) {
                    Toast.makeText(activity, "两次输入密码不一致，请确认后重新输入", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Same rule as registration: 6 to 16 characters, letters and digits only, with at
                // least one of each.
                if (isPassword(pwd1) && isPassword(pwd2)) {
                    ClientTokenToBeanUtils clientTokenToBeanUtils = new ClientTokenToBeanUtils(this);
                    String clientToken = clientTokenToBeanUtils.getClientToken();
                    // Without a client token the submit does nothing further.
                    if (!TextUtils.isEmpty(clientToken)) {
                        setPwd(phone, pwd1, clientToken);
                    }
                } else {
                    ToastUtils.showToast(activity, "密码由数字和字母组成");
                }
                break;
        }

    }

    private void setPwd(String phone, String firstpassword, String clientToken) {
        presenter.setPwd(phone, firstpassword, clientToken, new BasePresenter.OnUiThreadListener<Result>() {
            @Override
            public void onSuccess(Result result) {
                // Any code other than 1 gives a generic failure toast without the server's
                // message, and the user stays on the screen.
                if (result.code == 1) {
                    Toast.makeText(activity, "密码设置成功，请您牢记", Toast.LENGTH_SHORT).show();
                    finishedActivity();
                } else {
                    Toast.makeText(activity, "密码设置失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(String errinfo) {
                Log.e("HttpError", errinfo);
                Toast.makeText(activity, "网络异常，请检查您的网络", Toast.LENGTH_LONG).show();
            }
        });
    }

    public boolean isPassword(String pwd) {
        // The lookaheads reject all-digit and all-letter input, so "pass12" matches while
        // "password" and "123456" do not.
        String regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$";
        return Pattern.compile(regex).matcher(pwd).matches();
    }


    class EditTextWatcher extends MyTextWatcher {
        @Override
        public void afterTextChanged(Editable editable) {
            String pwd1 = etResetPwd1.getText().toString().trim();
            String pwd2 = etResetPwd2.getText().toString().trim();
            // Only length is checked here, so "aaaaaa" in both fields enables the button; the
            // format rule is applied when the button is tapped.
            if (pwd1.length() >= 6 && pwd2.length() >= 6) {
                ButtonUtils.enableButton(Submit);
            } else {
                ButtonUtils.disableButton(Submit);
            }
        }
    }
}
