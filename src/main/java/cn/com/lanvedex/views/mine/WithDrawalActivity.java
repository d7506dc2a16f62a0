/*
 * Withdrawal form: on open it shows a loading dialog and requests the user's profile through
 * MyFragmentPrenster, and getUserInfo fills the name, ID card and phone fields. The apply button
 * validates the typed bank card number and, if it is valid and a token is stored, sends it
 * together with the bank name, name and ID card to WithDrawPrenster.reflect. The result comes back
 * through the EvaluteView callbacks, showProgress, hideProgress and evaluteSucess. The activity
 * implements both EvaluteView and UserView, so it is passed as the view to both presenters.
 */
package cn.com.lanvedex.views.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.bean.UserInfoResult;
import cn.com.lanvedex.prenster.MyFragmentPrenster;
import cn.com.lanvedex.prenster.mine.WithDrawPrenster;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.CheckBankCardUtils;
import cn.com.lanvedex.utils.DialogUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.EvaluteView;
import cn.com.lanvedex.views.view.UserView;

public class WithDrawalActivity extends BaseActivity<MyFragmentPrenster> implements EvaluteView, UserView {


    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.titleRight)
    TextView titleRight;
    @BindView(R.id.bankNo)
    AppCompatEditText bankNo;
    @BindView(R.id.idCard)
    AppCompatTextView idCard;
    @BindView(R.id.bank)
    AppCompatEditText bank;
    @BindView(R.id.realName)
    AppCompatTextView realName;
    @BindView(R.id.telePhone)
    AppCompatTextView telePhone;
    @BindView(R.id.applydrawal)
    AppCompatTextView applydrawal;
    private WithDrawalActivity activity;
    private WithDrawPrenster withDrawPrenster;

    @Override
    protected MyFragmentPrenster bindPresenter() {
        return new MyFragmentPrenster(this, this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        ButterKnife.bind(this);
        activity = this;
        titleText.setText("提现方式");
        // This dialog stays up until getUserInfo dismisses it when the profile arrives.
        DialogUtils.showProgressDialog(activity, "正在读取个人信息...");
        TokenToBeanUtils tokenToBeanUtils = new TokenToBeanUtils(this);
        String userToken = tokenToBeanUtils.getUserToken();
        if (!TextUtils.isEmpty(userToken)) {
            presenter.getUserInfo(userToken);
        }
        // Created after the profile request and used only when the apply button is tapped.
        withDrawPrenster = new WithDrawPrenster(this, this);
    }

    @OnClick({R.id.back, R.id.applydrawal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            case R.id.applydrawal:
                // bankNo and bank are editable fields. idCard and realName are text views filled
                // by getUserInfo, so they hold the profile values rather than user input, and they
                // are empty if the profile has not arrived yet.
                String bankCard = bankNo.getText().toString().trim();
                String idCard = this.idCard.getText().toString().trim();
                String bankName = bank.getText().toString().trim();
                String name = realName.getText().toString().trim();
                // Only the card number is checked. The bank name, name and ID card are sent as
                // they are, even if empty.
                if (CheckBankCardUtils.checkBankCard(bankCard)) {
                    TokenToBeanUtils tokenToBeanUtils = new TokenToBeanUtils(activity);
                    String userToken = tokenToBeanUtils.getUserToken();

                    if (!TextUtils.isEmpty(userToken)) {
                        // Argument order is card number, bank name, real name, ID card. This
                        // differs from the order the fields are read above.
                        withDrawPrenster.reflect(userToken, bankCard, bankName, name, idCard);
                    }

                } else {
                    Toast.makeText(activity, "银行卡号格式不正确", Toast.LENGTH_SHORT).show();
                }

                break;
        }
    }

    @Override
    public void showProgress() {
        // Uses a different message from the profile-loading dialog but the same DialogUtils
        // dialog, which hideProgress and getUserInfo dismiss.
        DialogUtils.showProgressDialog(activity, "正在处理...");
    }

    @Override
    public void hideProgress() {
        DialogUtils.disProgressDialog();
    }

    @Override
    public void evaluteSucess(Result result) {
        // Shows the server's message text as it is, whatever the outcome it reports.
        Toast.makeText(activity, result.message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void evalutefial() {

    }

    @Override
    public void getUserInfo(UserInfoResult userInfoResult) {
        // Closes the loading dialog opened in onCreate before filling the read-only fields from
        // the profile.
        DialogUtils.disProgressDialog();
        realName.setText(userInfoResult.data.name);
        idCard.setText(userInfoResult.data.id_card);
        telePhone.setText(userInfoResult.data.phone);
    }
}
