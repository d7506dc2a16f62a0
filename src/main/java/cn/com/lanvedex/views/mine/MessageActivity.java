/*
 * Shows one system message, read whole from the intent, so no request is made.
 */
package cn.com.lanvedex.views.mine;

import android.os.Bundle;
import android.widget.TextView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.SystemMsgResult;
import cn.com.lanvedex.views.base.BaseActivity;

/** 消息详情: one system message as the list handed it over. */
public class MessageActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_systemmsg_detail);
        // The caller must put a SystemMsgResult.DataEntity under "content"; its title, create_time
        // and content fill the three text views.
        SystemMsgResult.DataEntity message = (SystemMsgResult.DataEntity) getIntent().getSerializableExtra("content");
        ((TextView) findViewById(R.id.title)).setText(message.getTitle());
        ((TextView) findViewById(R.id.time)).setText(message.getCreate_time());
        ((TextView) findViewById(R.id.content)).setText(message.getContent());
        findViewById(R.id.back).setOnClickListener(v -> finishedActivity());
    }
}
