/*
 * Shows a single personalization on/off switch whose value is kept on the server. When the screen
 * starts it fetches the current value and sets the switch from it. When the user taps the switch,
 * its state is sent as 1 or 0, and a successful reply triggers a fresh fetch so the switch shows
 * what the server now holds. Both requests send the user token read through ShareUtils. The title
 * bar's left button closes the screen.
 */
package cn.com.lanvedex.second.setup.activity;

import android.view.View;

import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityPersonalizedBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.interfaces.IHttpCallback;
import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.io.InputStream;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalizedActivity extends BaseActivity<ActivityPersonalizedBinding> {
    /**
     * 创建 ViewBinding 对象
     */
    @Override
    protected ActivityPersonalizedBinding getViewBinding() {
        return ActivityPersonalizedBinding.inflate(getLayoutInflater());
    }

    /**
     * 初始化布局
     */
    @Override
    protected void initActivity() {
        // The request is asynchronous, so until its reply arrives the switch keeps whatever state
        // the layout gave it; the listeners below are attached without waiting.
        getData();  //设置开关状态
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                // Runs the interface's default left-click handling first, then closes this screen.
                OnTitleBarListener.super.onLeftClick(titleBar);
                PersonalizedActivity.this.finish();
            }
        });
        mViewBind.swPersonalized.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                int state = 0;
                // Opened is sent as 1 and closed as 0, the same encoding getData reads back from
                // the "data" field.
                if (mViewBind.swPersonalized.isOpened()) {
                    state = 1;
                } else {
                    state = 0;
                }
                postData(state);
            }
        });
    }

    /**
     * 发送设置状态
     */
    private void postData(int state) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));
        map.put("state", state);
        HttpHelper.ob().post(SrvUrl.EDIT_PERSON_SWITCH, map, 1, new IHttpCallback() {
            @Override
            public void onHttpSuccess(String result) {
                // The switch is re-read from the server rather than trusting its local state; the
                // body of this reply is not inspected.
                getData();
            }

            @Override
            public void onHttpSuccess(InputStream inputStream) {

            }

            @Override
            public void onFailed(String error) {

            }
        });
    }

    /**
     * 获取个性化设置状态
     */
    private void getData() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));
        HttpHelper.ob().post(SrvUrl.PERSON_SWITCH, map, 1, new IHttpCallback() {
            @Override
            public void onHttpSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // Example: {"data":1} opens the switch, and any other integer, such as 0 or 2,
                    // closes it. A reply that is not JSON or lacks an integer "data" throws
                    // JSONException, which is only logged and leaves the switch unchanged.
                    if (jsonObject.getInt("data") == 1) {
                        mViewBind.swPersonalized.setOpened(true);
                    } else {
                        mViewBind.swPersonalized.setOpened(false);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onHttpSuccess(InputStream inputStream) {

            }

            @Override
            public void onFailed(String error) {

            }
        });
    }
}
