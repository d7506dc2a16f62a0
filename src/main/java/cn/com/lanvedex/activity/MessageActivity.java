/*
 * Shows two message lists under tabs and offers a mark-all-as-read action. initActivity first
 * builds the tabs and the pager, then wires the back and read buttons. After the user confirms,
 * the read button posts the user token to the see-all endpoint. On a result code of 1 it posts "1"
 * on the LiveEventBus channel "ReadAll", so any observer of that channel can react.
 */
package cn.com.lanvedex.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityMessageBinding;
import cn.com.lanvedex.dialog.TitleDialog;
import cn.com.lanvedex.fragment.NoticeMessageFragment;
import cn.com.lanvedex.fragment.SystemMessageFragment;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.ResultBean;
import com.example.base.dialog.DialogOnClickListener;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.ui.BaseActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/***
 * 消息
 */
public class MessageActivity extends BaseActivity<ActivityMessageBinding> {
    /**
     * Holds the two page fragments in tab order; the pager adapter hands back these same instances
     * instead of creating new ones.
     */
    private List<Fragment> tabFragmentList = new ArrayList<>();

    @Override
    protected ActivityMessageBinding getViewBinding() {
        return ActivityMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        getTabLayout();
        mViewBind.back.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                finish();
            }
        });
        mViewBind.read.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                new TitleDialog.Builder(mContext)
                        .setTitleText("确定将所有未读消息标为已读？")
                        .setLeftButtonText("取消")
                        .setRightButtonText("确定")
                        .setOnclickListener(new DialogOnClickListener() {
                            @Override
                            public void clickRightButton(View view) {
                                // A loading dialog is shown before the request and hidden in
                                // onSuccess. The broadcast fires only when the server code is 1;
                                // any other code just closes the loader.
                                showDialog();
                                HashMap<String, Object> map = new HashMap<>();
                                // The token is the only parameter and is read from ShareUtils at
                                // click time, not cached.
                                map.put("access_token", ShareUtils.getUserToken(mContext));
                                HttpHelper.ob().post(SrvUrl.PUSH_MESSAGE_SEE_ALL, map,1, new HttpCallback<ResultBean>() {
                                    @Override
                                    public void onSuccess(ResultBean resultBean) {
                                        hideDialog();
                                        if (resultBean.getCode() == 1) {
                                            LiveEventBus.get("ReadAll").post("1");
                                        }
                                    }
                                });
                            }

                            // Cancel sends no request.
                            @Override
                            public void clickLeftButton(View view) {

                            }
                        }).setLeftButtonTextColor(R.color.color_333333)
                        .setRightButtonTextColor(R.color.color_A67C41)
                        .build().show();
            }
        });
    }

    private void getTabLayout() {
        mViewBind.tbMessage.clearFocus();
        // These tabs do not last: TabLayoutMediator.attach removes every tab and rebuilds them
        // from the adapter, naming each one through the strategy below.
        for (int j = 0; j < Constants.messageTabs.length; j++) {
            TabLayout.Tab tab = mViewBind.tbMessage.newTab().setText(Constants.messageTabs[j]);
            mViewBind.tbMessage.addTab(tab);
        }
        // Clearing first keeps the list at exactly two entries, notice then system, matching tab
        // positions 0 and 1.
        tabFragmentList.clear();
        tabFragmentList.add(NoticeMessageFragment.newsInstance());
        tabFragmentList.add(SystemMessageFragment.newsInstance());
        mViewBind.vpMessage.setEnabled(false);
        mViewBind.vpMessage.setAdapter(new FragmentStateAdapter(MessageActivity.this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return tabFragmentList.get(position);
            }

            @Override
            public int getItemCount() {
                return tabFragmentList.size();
            }
        });
        // Constants.messageTabs must have at least as many entries as tabFragmentList, or position
        // 1 would index past the array.
        TabLayoutMediator.TabConfigurationStrategy tabConfigurationStrategy = (tab, position) -> tab.setText(Constants.messageTabs[position]);
        // With two pages and a limit of 1, the page next to the current one is kept, so both
        // fragments stay created.
        mViewBind.vpMessage.setOffscreenPageLimit(1);
        TabLayoutMediator mediator = new TabLayoutMediator(mViewBind.tbMessage, mViewBind.vpMessage, true, tabConfigurationStrategy);
        // Swiping is off, so pages change only by tapping a tab; the mediator's true argument
        // animates that switch.
        mViewBind.vpMessage.setUserInputEnabled(false);
        mediator.attach();
    }
}
