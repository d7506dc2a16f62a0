/*
 * Edits a short free-text note, prefilled from the "content" extra, and shows a live "n/50"
 * character counter as the user types. The confirm view returns the trimmed text under "remark"
 * with result code 1002, and back closes the screen without setting a result.
 */
package cn.com.lanvedex.errand.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.views.base.BaseActivity;

public class AddNotesActivity extends BaseActivity {

    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.tv_order)
    TextView tv_order;
    @BindView(R.id.ed_content)
    EditText ed_content;
    @BindView(R.id.tv_num)
    TextView tv_num;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_notes);
        ButterKnife.bind(this);
        initView();
        onClick();
    }

    private void onClick() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leading and trailing spaces are trimmed, so a note of only spaces comes back as
                // an empty string.
                String remark=ed_content.getText().toString().trim();
                Intent intent=new Intent();
                intent.putExtra("remark",remark);
                // The result is set before finish so the caller's onActivityResult receives code
                // 1002 with the remark.
                setResult(1002,intent);
                finish();
            }
        });
    }

    private void initView() {

        String content=getIntent().getStringExtra("content");
        // An empty or missing extra gives an empty field and a counter of "0/50个字".
        if (!TextUtils.isEmpty(content)){
            ed_content.setText(content);
            // The counter is the text length over 50: "hello" shows "5/50个字".
            tv_num.setText(content.length()+"/50个字");
        }else {
            ed_content.setText("");
            tv_num.setText("0/50个字");
        }

        ed_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The count is recomputed from the whole text after every edit and uses the
                // untrimmed length, while the returned remark is trimmed.
                String content = s.toString();
                if (!TextUtils.isEmpty(content)) {
                    tv_num.setText(content.length() + "/50个字");
                } else {
                    tv_num.setText("0/50个字");
                }
            }
        });
    }
}
