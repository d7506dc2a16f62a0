/*
 * Shows the extras at once: the title, and the sign-up state from "Is_signup". Then, given a
 * client token and an "actionId", it requests the detail and the sign-up state through
 * ActionDetailPrenster. actionDetail replaces the title and fills the fields, and isSign overrides
 * the state taken from the extra.
 */
package cn.com.lanvedex.views.action;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.ActionDetailResult;
import cn.com.lanvedex.bean.SignResult;
import cn.com.lanvedex.prenster.action.ActionDetailPrenster;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.DateUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.ActionDetailView;

/**
 * One activity: title, time, place, price and text (Activity/activityDetail), and whether the user
 * has signed up (extra "Is_signup", then Activity/is_sign).
 */
public class ActionDetailActivity extends BaseActivity implements ActionDetailView {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.actionTime)
    TextView actionTime;
    @BindView(R.id.actionAddress)
    TextView actionAddress;
    @BindView(R.id.actionPrice)
    TextView actionPrice;
    @BindView(R.id.actionContent)
    TextView actionContent;
    @BindView(R.id.signState)
    TextView signState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_actiondetail);
        ButterKnife.bind(this);
        titleText.setText(getIntent().getStringExtra("title"));
        // Only the string "1" counts as signed up; any other value or a missing extra shows "未报名".
        showSign("1".equals(getIntent().getStringExtra("Is_signup")));
        String actionId = getIntent().getStringExtra("actionId");
        String clientToken = new ClientTokenToBeanUtils(this).getClientToken();
        // Both requests are skipped without a client token or an id, leaving only the extras on
        // screen.
        if (!TextUtils.isEmpty(clientToken) && actionId != null) {
            ActionDetailPrenster prenster = new ActionDetailPrenster(this, this);
            prenster.getActionDetail(clientToken, actionId);
            prenster.getIsSign(clientToken, actionId);
        }
    }

    private void showSign(boolean signed) {
        signState.setText(signed ? "已报名" : "未报名");
    }

    @Override
    public void actionDetail(ActionDetailResult result) {
        // A code other than 1 or a missing data block leaves the screen as the extras set it.
        if (result.code != 1 || result.getData() == null) return;
        ActionDetailResult.DataEntity data = result.getData();
        titleText.setText(data.getTitle());
        // Start and end are parsed from strings as longs; the start is formatted with the year,
        // the end only with month and day.
        actionTime.setText(DateUtils.parse2YMd(Long.parseLong(data.getStart_time())) + "-" + DateUtils.parse2Md(Long.parseLong(data.getEnd_time())));
        actionAddress.setText(data.getAddress());
        // Only the exact string "0.00" counts as free; e.g. "25.00" shows "￥25.00".
        actionPrice.setText("0.00".equals(data.getPrice()) ? "免费" : "￥" + data.getPrice());
        actionContent.setText(data.getContent());
    }

    @Override
    public void isSign(SignResult signResult) {
        // is_signup 1 shows "已报名" and any other value "未报名"; a failed answer keeps the earlier
        // state.
        if (signResult.code == 1 && signResult.getData() != null) showSign(signResult.getData().getIs_signup() == 1);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finishedActivity();
    }
}
