/*
 * Message center screen. It only sets the title and wires the back button; everything else on
 * screen comes from the activity_messagecenter layout.
 */
package cn.com.lanvedex.views.mine;

import android.os.Bundle;
import android.widget.TextView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.views.base.BaseActivity;

/**
 * 消息中心: the screen the car-hailing and older home screens open to show the user's messages.
 */
public class MessageCenterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_messagecenter);
        ((TextView) findViewById(R.id.title_text)).setText("消息中心");
        findViewById(R.id.back).setOnClickListener(v -> finishedActivity());
    }
}
