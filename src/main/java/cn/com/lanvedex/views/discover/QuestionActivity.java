/*
 * Lets the user write a question, optionally pick one tag for it, and publish it through the
 * presenter. onCreate asks the presenter for the tag list when a client token exists, and
 * getTagSucess fills the tag list, whose taps set tagId. The publish click needs a user token and
 * at least ten trimmed characters, whitens the button and sends the content with tagId. The
 * presenter reports back through the QuestionView callbacks: evaluteSucess toasts the server
 * message and closes on code 1, and evalutefial turns the button red again.
 */
package cn.com.lanvedex.views.discover;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.TagAdapter;
import cn.com.lanvedex.bean.QuestionTagResult;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.builder.MyTextWatcher;
import cn.com.lanvedex.prenster.discover.PublishQuestionPrenster;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.ui.MyLayoutManager;
import cn.com.lanvedex.utils.ButtonUtils;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.DialogUtils;
import cn.com.lanvedex.utils.OnClickUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.QuestionView;

import java.util.List;

public class QuestionActivity extends BaseActivity implements QuestionView {
    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.titleRight)
    TextView titleRight;
    @BindView(R.id.commentEdit)
    AppCompatEditText commentEdit;
    @BindView(R.id.tagRecylerView)
    RecyclerView tagRecylerView;
    private QuestionActivity activity;
    @BindView(R.id.words)
    AppCompatTextView words;
    private PublishQuestionPrenster publishQuestionPrenster;
    /**
     * Holds the id of the last tapped tag; it keeps its initial value when no tag is tapped, and
     * that value is what publishQuestion receives.
     */
    private String tagId="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question);
        ButterKnife.bind(this);
        activity = this;
        titleText.setText("我要提问");
        titleRight.setText("发布");
        ButtonUtils.redButton(titleRight);
        titleRight.setTextColor(getResources().getColor(R.color.red));
        setListeners();
        publishQuestionPrenster = new PublishQuestionPrenster(this, activity);
        // The tag list is requested with the client token, while publishing uses the separate user
        // token; with no client token no tags load and tagId keeps its initial value.
        String token = new ClientTokenToBeanUtils(activity).getClientToken();
        if(!TextUtils.isEmpty(token)){
            publishQuestionPrenster.questionTag(token);
        }

    }

    private void setListeners() {

        commentEdit.addTextChangedListener(new MyTextWatcher() {
            private CharSequence temp;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                int num = s.length();
                // Shows the remaining count out of 100 from the raw, untrimmed length, so 30 typed
                // characters give "70/100".
                words.setText(100-num+"/100");
            }
        });

    }


    @OnClick({R.id.back, R.id.titleRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finishedActivity();
                break;
            case R.id.titleRight:
                // Ignores a repeated tap on the same view within the utility's interval, so one
                // question is not published twice.
                if (OnClickUtils.isFastDoubleClick(view.getId())) {
                    return;
                }
                String token = new TokenToBeanUtils(activity).getUserToken();
                // Without a user token the click returns with no message and nothing is sent.
                if (TextUtils.isEmpty(token)) {
                    return;
                }
                // Trimming comes before the length check, so "  short q  " counts as 7 characters
                // and is rejected by the ten-character rule below.
                String content = commentEdit.getText().toString().trim();
                int size = content.length();
                if(size<10){
                    Toast.makeText(activity, "发布的问题描述不能少于10个字", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The whitened button marks a publish in progress; only evalutefial or a
                // successful tag load turn it red again.
                ButtonUtils.whiteButton(titleRight);
                publishQuestionPrenster.publishQuestion(token,content,tagId);
                break;
        }
    }

    @Override
    public void showProgress() {
        DialogUtils.showProgressDialog(activity, "正在发布，请耐心等待");
    }

    @Override
    public void hideProgress() {
        DialogUtils.disProgressDialog();
    }

    @Override
    public void evaluteSucess(Result result) {
        Toast.makeText(activity, result.message, Toast.LENGTH_SHORT).show();
        // Only code 1 closes the screen; any other code shows the server message and keeps the
        // user's text.
        if(result.code==1){
            finishedActivity();
        }
    }

    @Override
    public void evalutefial() {
        ButtonUtils.redButton(titleRight);
        Toast.makeText(activity, "发布失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void getTagSucess(QuestionTagResult questionTagResult) {
        if(questionTagResult.code==1){
            ButtonUtils.redButton(titleRight);
            List<QuestionTagResult.DataEntity> tagResultData = questionTagResult.getData();
            MyLayoutManager myLayoutManager = new MyLayoutManager();
            myLayoutManager.setAutoMeasureEnabled(true);
            tagRecylerView.setLayoutManager(myLayoutManager);
            TagAdapter tagAdapter = new TagAdapter(tagResultData, activity);
            tagRecylerView.setAdapter(tagAdapter);
            // Each tap colours the tapped tag and overwrites tagId, but earlier tapped tags keep
            // their colour, so only the last tap decides the tag sent.
            tagAdapter.setOnItemClickListener((view1,position) -> {
                ((TextView)view1).setTextColor(Color.parseColor("#d3483a"));
                view1.setBackgroundColor(Color.parseColor("#ffd8d3"));
                tagId = tagResultData.get(position).getId();
            });
        }

    }
}
