/*
 * Collects an anonymous rating for an order and submits it through the evaluation presenter. The
 * order id arrives as the "order_id" extra, and the shown price comes from Constant.money. The
 * rating bar's latest value and four tag toggles are kept in fields until the submit button sends
 * them as strings. showProgress and hideProgress are the view hooks for the shared progress
 * dialog, and the outcome comes back through evaluteSucess or evalutefial.
 */
package cn.com.lanvedex.views.ticket.car;

import android.graphics.Color;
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

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.prenster.bus.EvaluatePrenster;
import cn.com.lanvedex.ui.HalfRatingBar;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.DialogUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.EvaluteView;

/**
 * 匿名评价界面
 */
public class EvaluationActivity extends BaseActivity  implements EvaluteView {
    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.titleRight)
    TextView titleRight;
    @BindView(R.id.pricePay)
    AppCompatTextView pricePay;
    @BindView(R.id.driverBar)
    HalfRatingBar driverBar;
    private EvaluationActivity activity;
    @BindView(R.id.safe)
    AppCompatTextView safe;
    @BindView(R.id.clean)
    AppCompatTextView clean;
    @BindView(R.id.guide)
    AppCompatTextView guide;
    @BindView(R.id.attitude)
    AppCompatTextView attitude;
    @BindView(R.id.editEvalue)
    AppCompatEditText editEvalue;
    @BindView(R.id.evaluate)
    AppCompatTextView evaluate;
    /**
     * Last value reported by the rating bar; it stays 0 until the user changes it and is sent as
     * text, e.g. 3.5f becomes "3.5" and the untouched value becomes "0.0".
     */
    private float ratingCountSelect;
    private String orderId;
    /**
     * Each flag mirrors whether its tag is shown as selected; onViewClicked flips the flag and the
     * style together so the two stay in step.
     */
    private boolean isClean;
    private boolean isGuide;
    private boolean isAttitude;
    private boolean isSafe;
    private EvaluatePrenster evaluatePrenster;
    /**
     * Unlike the other tag strings, Guide is a field, but it is rewritten on every submit before
     * use.
     */
    private String Guide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation);
        ButterKnife.bind(this);
        titleText.setText("匿名评价");
        activity = this;
        // Null if the extra is missing; it is passed on to the presenter unchanged.
        orderId = getIntent().getStringExtra("order_id");
        pricePay.setText(Constant.money);
        evaluatePrenster = new EvaluatePrenster(this, activity);
        driverBar.setOnRatingChangeListener(new HalfRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                ratingCountSelect = ratingCount;
            }
        });
    }

    @OnClick({R.id.back, R.id.safe, R.id.clean, R.id.guide, R.id.attitude, R.id.evaluate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            case R.id.safe:
                // Each tag toggles: the first tap selects and styles it, and the next tap restores
                // the normal look.
                if (!isSafe) {
                    select(safe);
                    isSafe = true;
                } else {
                    unSelect(safe);
                    isSafe = false;
                }


                break;
            case R.id.clean:
                if (!isClean) {
                    select(clean);
                    isClean = true;
                } else {
                    unSelect(clean);
                    isClean = false;
                }

                break;
            case R.id.guide:
                if (!isGuide) {
                    select(guide);
                    isGuide = true;
                } else {
                    unSelect(guide);
                    isGuide = false;
                }

                break;
            case R.id.attitude:
                if (!isAttitude) {
                    select(attitude);
                    isAttitude = true;
                } else {
                    unSelect(attitude);
                    isAttitude = false;
                }

                break;
            case R.id.evaluate:
                // Each flag becomes "1" or "0"; e.g. with only safe and clean chosen, the call
                // sends guide "0", success "1", attitude "0", clean "1".
                String Clean = isClean ? "1" : "0";
                Guide = isGuide ? "1" : "0";
                String Attitude = isAttitude ? "1" : "0";
                String Success = isSafe ? "1" : "0";
                TokenToBeanUtils tokenToBeanUtils = new TokenToBeanUtils(activity);
                String token = tokenToBeanUtils.getUserToken();
                // Without a token, submit does nothing.
                if (!TextUtils.isEmpty(token)) {
                    // The comment text is trimmed, and an empty comment is still sent.
                    evaluatePrenster.evaluate(token, orderId, ratingCountSelect + "", Guide, Success, Attitude, Clean, editEvalue.getText().toString().trim());
                }


                break;

        }
    }

    /**
     * select and unSelect only swap the background and text color; the caller updates the matching
     * flag.
     */
    private void unSelect(AppCompatTextView textView) {
        textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_citynormal));
        textView.setTextColor(Color.parseColor("#d1d1d1"));
    }

    private void select(AppCompatTextView textView) {
        textView.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_evaluate));
        textView.setTextColor(getResources().getColor(R.color.yellow));
    }


    @Override
    public void showProgress() {
        DialogUtils.showProgressDialog(activity, "正在提交，请稍后");
    }

    @Override
    public void hideProgress() {
        DialogUtils.disProgressDialog();
    }

    @Override
    public void evaluteSucess(Result result) {
        // Code 1 closes the screen; any other code shows the server's message and keeps the form
        // for another try.
        if (result.code == 1) {
            Toast.makeText(activity, "评价成功，感谢您的参与", Toast.LENGTH_SHORT).show();
            finishedActivity();
        } else {
            Toast.makeText(activity, result.message, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void evalutefial() {
        // Nothing is cleared on failure, so the filled-in form can be submitted again.
        Toast.makeText(activity, "评价失败，请重新提交", Toast.LENGTH_SHORT).show();
    }
}
