/*
 * Loads the registration agreement with the client token and the tag register, then shows it as
 * HTML in tvContent. Any response code other than 1 shows the server's message as a toast instead;
 * the back button closes the screen.
 */
package cn.com.lanvedex.activity;

import android.text.Html;

import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.CompanyBean;
import cn.com.lanvedex.databinding.ActivityAgreementBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.callback.HttpCallback;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.HashMap;

/**
 * @Description: 注册协议
 */
public class AgreementActivity extends BaseActivity<ActivityAgreementBinding> {

    private String mClientToken;

    @Override
    protected ActivityAgreementBinding getViewBinding() {
        return ActivityAgreementBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // The token is read once at start and reused for the request.
        mClientToken = ShareUtils.getClientToken(mContext);

        getAgreement();
        setOnClick();
    }

    private void getAgreement() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", mClientToken);
        map.put("tag", "register");
        HttpHelper.ob().post(SrvUrl.REGISTER_AGREEMENT, map, new HttpCallback<CompanyBean>() {
            @Override
            public void onSuccess(CompanyBean bean) {

                // 1 is the only code treated as success, and getData is read only in this branch.
                if (bean.getCode() == 1) {
                    String content = bean.getData().getContent();
                    // Html.fromHtml turns the markup into styled text, so tags are not shown
                    // literally.
                    mViewBind.tvContent.setText(Html.fromHtml(content));
                } else {
                    XToast.showToast(bean.getMessage());
                }
            }
        });
    }

    private void setOnClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

    }

}
