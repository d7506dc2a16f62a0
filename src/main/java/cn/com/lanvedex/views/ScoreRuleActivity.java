/*
 * Shows the points rule text. On creation it gets a client token and, if there is one, asks
 * ScoreRulePrenster to load the rule; the presenter reports back through the ScoreRuleView methods
 * implemented here. showProgress and hideProgress wrap the request with the shared progress
 * dialog, and getScoreRule renders the rule's HTML only when the result code is 1.
 */
package cn.com.lanvedex.views;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.ScoreRuleResult;
import cn.com.lanvedex.prenster.ScoreRulePrenster;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.DialogUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.ScoreRuleView;

/**
 * 积分规则
 */
public class ScoreRuleActivity extends BaseActivity implements ScoreRuleView {

    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.titleRight)
    TextView titleRight;
    @BindView(R.id.scoreRule)
    AppCompatTextView scoreRule;
    /**
     * Built by hand in onCreate, with this activity passed as both the context and the view.
     */
    ScoreRulePrenster scoreRulePrenster;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scorerule);
        ButterKnife.bind(this);

        titleText.setText("禅豆解读");

        scoreRulePrenster = new ScoreRulePrenster(this, this);
        ClientTokenToBeanUtils clientTokenToBeanUtils = new ClientTokenToBeanUtils(this);
        String clientToken = clientTokenToBeanUtils.getClientToken();
        // Without a client token no request is made and the rule text stays empty.
        if (!TextUtils.isEmpty(clientToken)) {
            scoreRulePrenster.getScoreRule(clientToken);
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finishedActivity();
    }

    @Override
    public void getScoreRule(ScoreRuleResult result) {
        if (result.code == 1) {
            // Html.fromHtml turns the sign_rule markup into styled text; any other result code
            // leaves the text unchanged.
            scoreRule.setText(Html.fromHtml(result.getData().getSign_rule()));
        }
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
