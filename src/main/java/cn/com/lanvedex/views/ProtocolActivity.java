/*
 * Fetches the agreement with tag "register" and the stored client token through the
 * ProtrolPrenster that bindPresenter supplies. The request answers through an OnUiThreadListener:
 * onSuccess renders the returned HTML into tvContent or shows the server's message, and onFailed
 * shows a network message.
 */
package cn.com.lanvedex.views;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.ProtocolResult;
import cn.com.lanvedex.prenster.BasePresenter;
import cn.com.lanvedex.prenster.ProtrolPrenster;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.views.base.BaseActivity;

/**
 * Shows the user service agreement (tag "register") loaded from the server.
 */
public class ProtocolActivity extends BaseActivity<ProtrolPrenster> {
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.tv_content)
    TextView tvContent;

    @Override
    protected ProtrolPrenster bindPresenter() {
        return new ProtrolPrenster(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol);
        ButterKnife.bind(this);
        titleText.setText("用户服务协议");
        String clientToken = new ClientTokenToBeanUtils(this).getClientToken();
        // Without a client token no request is sent, and the content stays empty.
        if (TextUtils.isEmpty(clientToken)) {
            return;
        }
        presenter.getProtrocol("register", clientToken, new BasePresenter.OnUiThreadListener<ProtocolResult>() {
            @Override
            public void onSuccess(ProtocolResult result) {
                // Only code 1 carries content; other codes show the server's message as a toast.
                if (result.code == 1) {
                    // Html.fromHtml turns the markup into styled text; otherwise the TextView
                    // would show the raw tags.
                    tvContent.setText(Html.fromHtml(result.data.content));
                } else {
                    Toast.makeText(ProtocolActivity.this, result.message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailed(String error) {
                // Any failed request shows the same network message; the error text is not
                // displayed.
                Toast.makeText(ProtocolActivity.this, "网络异常，请检查您的网络", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finishedActivity();
    }
}
