/*
 * Shows a single system notice. The notice id arrives as the "noticeid" intent extra. initActivity
 * wires the back arrow and requests the notice detail. The response fills a WebView with the HTML
 * body, plus a title and a formatted creation time. The WebView is torn down when the screen is
 * destroyed.
 */
package cn.com.lanvedex.activity;

import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.SystemMessageBean;
import cn.com.lanvedex.databinding.ActivitySystemMessageDetailBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.tools.DateUtils;
import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.HashMap;

public class SystemMessageDetailActivity extends BaseActivity<ActivitySystemMessageDetailBinding> {


    private String noticeid;

    @Override
    protected ActivitySystemMessageDetailBinding getViewBinding() {
        return ActivitySystemMessageDetailBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        noticeid = getIntent().getStringExtra("noticeid");

        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();

            }
        });
        getData();
    }



    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));
        // String concatenation turns a missing extra into the text "null" rather than putting a
        // null value in the map.
        map.put("noticeid", ""+noticeid);

        HttpHelper.ob().post(SrvUrl.NOTICE_DETAIL, map, 1, new MyHttpCallback<SystemMessageBean>() {


            @Override
            public void onSuccess(SystemMessageBean bean) {

                mViewBind.webView.getSettings().setJavaScriptEnabled(true);
                // The body is HTML text rather than a URL, so it is loaded as data with an empty
                // base URL and UTF-8 encoding; JavaScript is switched on just before this load.
                mViewBind.webView.loadDataWithBaseURL(
                        "", bean.getContent().getContents(),
                        "text/html", "UTF-8", null);


                mViewBind.tvTitle.setText(""+bean.getTitle());
                // create_time is passed to DateUtils.timeStampToStr with a pattern that runs from
                // year down to seconds.
                String s = DateUtils.timeStampToStr(bean.getCreate_time(), "yyyy-MM-dd HH:mm:ss");
                mViewBind.tvTime.setText(""+s);

            }
        });

    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mViewBind.webView != null) {
            mViewBind.webView.destroy();
        }

    }


}
