/*
 * Hosts three tab pages in the container activity_main_template and switches between them with
 * three radio buttons. The home page is created and placed at startup. The other two pages are
 * created on their first click and after that are only hidden or shown, so each page object and
 * its state is kept while the activity lives. The Back key closes the screen.
 */
package cn.com.lanvedex;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.distribution.fragment.HomeUtionFragment;
import cn.com.lanvedex.views.distribution.fragment.MeFragment;
import cn.com.lanvedex.views.distribution.fragment.TheFragment;

public class Main2Activity extends BaseActivity implements View.OnClickListener {
    /**
     * Each page field stays null until its page is first created, and hideFragment and onClick use
     * that null to choose between adding a page and only showing it.
     */
    private HomeUtionFragment mHomeUtionFragment;
    private TheFragment mTheFragment;
private MeFragment mMeFragment;

    @BindView(R.id.rb_activity_main_home)
    RadioButton mRbActivityMainHome;
    @BindView(R.id.rb_activity_main_dialog)
    RadioButton mRbActivityMainDialog;

    @BindView(R.id.rb_activity_main_me)
    RadioButton mRbActivityMainMe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        // Binding must run before initView, because initView sets listeners on the three bound
        // buttons, which would still be null before this call.
        ButterKnife.bind(this);
initView();
    }

    private void initView() {
        mRbActivityMainHome.setOnClickListener(this);
        mRbActivityMainDialog.setOnClickListener(this);
        mRbActivityMainMe.setOnClickListener(this);

        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction trans = manager.beginTransaction();
        // Keeping this reference means a later click on the home button finds it non-null and
        // shows this instance instead of adding a second one.
        mHomeUtionFragment=new HomeUtionFragment();
        // replace clears anything already in the container, which is empty at this point, so the
        // home page is the only child when the tabs start.
        trans.replace(R.id.activity_main_template,mHomeUtionFragment);
        trans.commit();
    }

    @Override
    public void onClick(View v) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction trans = manager.beginTransaction();
        switch (v.getId()){
            case  R.id.rb_activity_main_home://首页
                // Hiding every created page first, then showing or adding the chosen one in the
                // same transaction, leaves only the chosen page visible after the commit.
                hideFragment(trans);
                if (mHomeUtionFragment==null){
                    mHomeUtionFragment=new HomeUtionFragment();
                    trans.add(R.id.activity_main_template,mHomeUtionFragment);
                }else {
                    trans.show(mHomeUtionFragment);
                }
                break;
            case R.id.rb_activity_main_dialog://类别
                hideFragment(trans);
                if (mTheFragment==null){
                    mTheFragment=new TheFragment();
                    trans.add(R.id.activity_main_template,mTheFragment);
                }else {
                    trans.show(mTheFragment);
                }
                break;
            case R.id.rb_activity_main_me:  //个人中心
                hideFragment(trans);
                if (mMeFragment==null){
                    mMeFragment=new MeFragment();
                    trans.add(R.id.activity_main_template,mMeFragment);
                }else {
                    trans.show(mMeFragment);
                }
                break;
        }
        // One commit applies the hide and show steps together; a click on a view with any other id
        // still commits an empty transaction.
        trans.commit();
    }



    /**
     * Only adds hide steps to the caller's transaction and commits nothing itself; pages not yet
     * created are skipped.
     */
    private void hideFragment(FragmentTransaction trans) {
        if (mHomeUtionFragment != null){ //首页
          trans. hide(mHomeUtionFragment);
        }
        if (mTheFragment != null){//类别
            trans.hide(mTheFragment);
        }
        if (mMeFragment != null){ //个人中心
            trans.hide(mMeFragment);
        }


    }

    //按键时关闭页面
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("TAG", "商城详情=====onKeyDown" );
        // Only the Back key ends the screen; other keys go on to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        // finish() does not stop the default handling, so the key still reaches super.onKeyDown
        // after the screen is marked to close.
        return super.onKeyDown(keyCode, event);
    }
}
