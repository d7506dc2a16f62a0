/*
 * Finds its views by id, asks RecommandPrenster for the sign-in detail when a user token exists,
 * and sends the sign-in request when the button is tapped. A successful sign-in triggers a fresh
 * detail request, and each detail answer rewrites the day count, the points and the button. The
 * token is read once in onCreate and reused for every request.
 */
package cn.com.lanvedex.views;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.SignDetailResult;
import cn.com.lanvedex.bean.SignSucessResult;
import cn.com.lanvedex.bean.WisdomResult;
import cn.com.lanvedex.prenster.RecommandPrenster;
import cn.com.lanvedex.utils.DialogUtils;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.RecommandView;

/**
 * 每日签到, opened from the older home tab: days signed in a row, the points held, and the sign-in
 * button (once a day).
 */
public class SignActivity extends BaseActivity implements RecommandView {
    private RecommandPrenster recommandPrenster;
    private String token;
    private TextView signDays;
    private TextView score;
    private Button sign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        ((TextView) findViewById(R.id.title_text)).setText("每日签到");
        findViewById(R.id.back).setOnClickListener(v -> finish());
        signDays = findViewById(R.id.signDays);
        score = findViewById(R.id.score);
        sign = findViewById(R.id.sign);
        recommandPrenster = new RecommandPrenster(this, this);
        token = new TokenToBeanUtils(this).getUserToken();
        // With no token no detail is requested, so the texts and the button stay as laid out.
        if (!TextUtils.isEmpty(token)) {
            recommandPrenster.getSignDetail(token);
        }
        sign.setOnClickListener(v -> recommandPrenster.sign(token));
    }

    @Override
    public void signSucess(SignSucessResult result) {
        // Code 1 toasts the points gained and reloads the detail, so the counts and button reflect
        // the new sign-in; other codes show the server's message.
        if (result.code == 1) {
            ToastUtils.showToast(this, "签到成功，积分+" + result.getData().getScore());
            recommandPrenster.getSignDetail(token);
        } else {
            ToastUtils.showToast(this, result.message);
        }
    }

    @Override
    public void signFial() {
        ToastUtils.showToast(this, "签到失败，请稍后重试");
    }

    @Override
    public void signDetailSucess(SignDetailResult result) {
        // Answers with other codes are dropped silently; only a failed request shows a toast.
        if (result.code != 1) {
            return;
        }
        signDays.setText("已连续签到" + result.getData().getSign_days() + "天");
        score.setText("我的积分：" + result.getData().getScore());
        // is_sign equal to 1 disables the button and labels it "今日已签到"; any other value enables it
        // with "签到".
        boolean signed = result.getData().getIs_sign() == 1;
        sign.setEnabled(!signed);
        sign.setText(signed ? "今日已签到" : "签到");
    }

    @Override
    public void signDetailFial() {
        ToastUtils.showToast(this, "获取签到信息失败");
    }

    /**
     * RecommandView also declares the wisdom callbacks; this screen requests no wisdom, so they do
     * nothing.
     */
    @Override
    public void getWisdomSucess(boolean isLoadMore, WisdomResult result) {
    }

    @Override
    public void getWisdomfial(boolean isLoadMore) {
    }

    @Override
    public void showProgress() {
        DialogUtils.showProgressDialog(this, "正在加载...");
    }

    @Override
    public void hideProgress() {
        DialogUtils.disProgressDialog();
    }
}
