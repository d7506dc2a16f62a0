/*
 * Collects a name and mobile number, checks them locally, and posts them with the user token to
 * apply_distribution. The server's message is shown as a toast either way, and the screen closes
 * only when the reply's code is 1, so a rejected application leaves the form filled for another
 * try.
 */
package cn.com.lanvedex.views.distribution.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import cn.com.lanvedex.R;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import okhttp3.Call;

/**
 * 申请成为分销商: the mine tab opens it when the distribution status check answers 0 (not applied
 * yet). Name and phone are sent for review; the status check then answers 2 (under review).
 */
public class DistriButorsActivity extends BaseActivity {
    private EditText name;
    private EditText phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_distributors);
        ((TextView) findViewById(R.id.title_text)).setText("申请分销商");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        name = findViewById(R.id.name);
        phone = findViewById(R.id.phone);
        findViewById(R.id.submit).setOnClickListener(v -> submit());
    }

    /**
     * Checks stop at the first problem, so only one toast shows per tap.
     */
    private void submit() {
        String n = name.getText().toString().trim();
        String p = phone.getText().toString().trim();
        if (TextUtils.isEmpty(n)) {
            ToastUtils.showToast(this, "请输入姓名");
            return;
        }
        // Needs exactly 11 digits starting with 1; 10 digits or a leading 2 fail. Both inputs were
        // trimmed, so surrounding spaces do not fail it.
        if (!p.matches("1\\d{10}")) {
            ToastUtils.showToast(this, "请输入正确的手机号");
            return;
        }
        // The user token is read at submit time rather than kept from onCreate.
        OkHttpUtils.post().url(SrvUrl.bill_ution + "apply_distribution")
                .addParams("access_token", new TokenToBeanUtils(this).getUserToken())
                .addParams("name", n).addParams("phone", p)
                .build().execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only shows a toast; the form stays as typed.
                        ToastUtils.showToast(DistriButorsActivity.this, "提交失败，请稍后重试");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        try {
                            JSONObject json = new JSONObject(response);
                            ToastUtils.showToast(DistriButorsActivity.this, json.getString("message"));
                            if (json.getInt("code") == 1) {
                                finish();
                            }
                        } catch (JSONException e) {
                            // A reply that is not JSON or lacks "message" is only logged, so no
                            // toast appears and the screen stays open.
                            e.printStackTrace();
                        }
                    }
                });
    }
}
