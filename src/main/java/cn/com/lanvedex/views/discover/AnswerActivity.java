/*
 * Lets the user write and publish an answer to one question. onCreate reads the question id and
 * title from the launching Intent, then sets up the title bar and a live character count. Tapping
 * publish sends the trimmed text and the user token through AnswerPrenster, which reports back
 * through the EvaluteView callbacks below. Every result's message is shown, and a result with code
 * 1 closes the screen.
 */
package cn.com.lanvedex.views.discover;

import android.os.Bundle;
import android.text.Editable;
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
import cn.com.lanvedex.builder.MyTextWatcher;
import cn.com.lanvedex.prenster.discover.AnswerPrenster;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.DialogUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.view.EvaluteView;

public class AnswerActivity extends BaseActivity implements EvaluteView {

    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.titleRight)
    TextView titleRight;
    @BindView(R.id.Questiontitle)
    AppCompatTextView Questiontitle;
    @BindView(R.id.answerEdit)
    AppCompatEditText answerEdit;
    @BindView(R.id.words)
    AppCompatTextView words;
    private AnswerActivity activity;
    private AnswerPrenster answerPrenster;
    private String questionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_answer);
        ButterKnife.bind(this);
        // activity is kept as the Context for toasts, dialogs and the token lookup.
        activity =this;
        titleText.setText("我来回答");
        titleRight.setText("发布");
        titleRight.setTextColor(getResources().getColor(R.color.red));
        answerPrenster=new AnswerPrenster(this,this);
        questionId=getIntent().getStringExtra("questionId");
        String  qusetionTitle=getIntent().getStringExtra("questionTitle");
        Questiontitle.setText(qusetionTitle);
        setListeners();


    }


    private void setListeners() {
        answerEdit.addTextChangedListener(new MyTextWatcher() {

            private CharSequence temp;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;

            }

            @Override
            public void afterTextChanged(Editable s) {
                // s.length() counts every character in the raw text, including leading and
                // trailing spaces that the publish check trims away.
                words.setText("已写入" + s.length() + "字");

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
                // With no user token, nothing happens and no message is shown. With a token, text
                // made only of whitespace counts as empty and only triggers the toast.
                String userToken =new TokenToBeanUtils(activity).getUserToken();
                if(!TextUtils.isEmpty(userToken)){
                    String answerContent=answerEdit.getText().toString().trim();
                    if(!TextUtils.isEmpty(answerContent)){
                        answerPrenster.answer(userToken,questionId,answerContent);
                    }else {
                        Toast.makeText(activity,"您还没有输入",Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    @Override
    public void showProgress() {
        DialogUtils.showProgressDialog(activity,"正在发布...");
    }

    @Override
    public void hideProgress() {
        DialogUtils.disProgressDialog();
    }

    @Override
    public void evaluteSucess(Result result) {
        Toast.makeText(activity,result.message,Toast.LENGTH_SHORT).show();
        if(result.code==1){
            finishedActivity();
        }
    }

    @Override
    public void evalutefial() {
        Toast.makeText(activity,"发布失败，请重试",Toast.LENGTH_SHORT).show();

    }


}
