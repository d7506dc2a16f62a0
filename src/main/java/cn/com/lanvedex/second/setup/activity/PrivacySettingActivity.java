/*
 * Shows whether four permissions are granted, covering location, camera, the photo permission
 * taken from PhotoAndCarmeUtils, and microphone, and sends the user to the system settings to
 * change them. initView checks each permission through ContextCompat and writes a granted or
 * not-granted label and color into the matching row. It then fills the four explanatory tips with
 * two-colored HTML text. Every row opens the same app-details settings page instead of requesting
 * the permission in-app. initView runs from both initActivity and onResume, so the labels are
 * rebuilt when the user comes back from settings.
 */
package cn.com.lanvedex.second.setup.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.text.Html;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.com.lanvedex.databinding.ActivityPrivacySettingBinding;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;

import com.example.base.tools.PhotoAndCarmeUtils;
import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

public class PrivacySettingActivity extends BaseActivity<ActivityPrivacySettingBinding> {


    /**
     * 创建 ViewBinding 对象
     */
    @Override
    protected ActivityPrivacySettingBinding getViewBinding() {
        return ActivityPrivacySettingBinding.inflate(getLayoutInflater());
    }

    /**
     * 初始化布局
     */
    @Override
    protected void initActivity() {

        // Fills the labels before listeners are attached; the rows work without this, but the
        // status text would stay at the layout default until onResume.
        initView();
        onClick();
    }

    /**
     * 设置权限管理状态
     */
    private void initView() {
        // Each row follows the same pattern: a missing permission shows "未开启" in #999999, and a
        // granted one shows "已开启" in #505050. The check is repeated on every call, so a label
        // never keeps an earlier result.
        if (lacksPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)) {
            mViewBind.tvAddress.setText("未开启");
            mViewBind.tvAddress.setTextColor(Color.parseColor("#999999"));
        } else {
            mViewBind.tvAddress.setText("已开启");
            mViewBind.tvAddress.setTextColor(Color.parseColor("#505050"));
        }
        if (lacksPermission(mContext, Manifest.permission.CAMERA)) {
            mViewBind.tvCamera.setText("未开启");
            mViewBind.tvCamera.setTextColor(Color.parseColor("#999999"));
        } else {
            mViewBind.tvCamera.setText("已开启");
            mViewBind.tvCamera.setTextColor(Color.parseColor("#505050"));
        }
        // The photo row is driven by the picture storage permission the app asks for, so its
        // status follows storage access.
        if (lacksPermission(mContext, PhotoAndCarmeUtils.permission33[0])) {
            mViewBind.tvPhoto.setText("未开启");
            mViewBind.tvPhoto.setTextColor(Color.parseColor("#999999"));
        } else {
            mViewBind.tvPhoto.setText("已开启");
            mViewBind.tvPhoto.setTextColor(Color.parseColor("#505050"));
        }
        // The voice row is driven by RECORD_AUDIO.
        if (lacksPermission(mContext, Manifest.permission.RECORD_AUDIO)) {
            mViewBind.tvVoice.setText("未开启");
            mViewBind.tvVoice.setTextColor(Color.parseColor("#999999"));
        } else {
            mViewBind.tvVoice.setText("已开启");
            mViewBind.tvVoice.setTextColor(Color.parseColor("#505050"));
        }
        // Each tip is a description in #444444 followed by a bracketed title in #A67C41;
        // Html.fromHtml turns the font tags into colored spans in one TextView.
        mViewBind.tvTipAddress.setText(Html.fromHtml("<font color=\"#444444\">根据您的位置推荐附近景点、酒店</font><font color=\"#A67C41\">《位置信息》</font>"));
        mViewBind.tvTipCamera.setText(Html.fromHtml("<font color=\"#444444\">实现您拍照、更换头像、景点评论等。</font><font color=\"#A67C41\">《相机信息》</font>"));
        mViewBind.tvTipPhoto.setText(Html.fromHtml("<font color=\"#444444\">帮组您实现图片和文件的保存和读取。</font><font color=\"#A67C41\">《图片信息》</font>"));
        mViewBind.tvTipVoice.setText(Html.fromHtml("<font color=\"#444444\">为您提供语音功能等。</font><font color=\"#A67C41\">《语音信息》</font>"));
    }

    /**
     * 设置点击事件
     */
    private void onClick() {
        mViewBind.rlAddress.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // All four rows call the same SetUp, because this app's details page in system
                // settings is where each of these permissions can be changed.
                SetUp();
            }
        });
        mViewBind.rlCamera.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                SetUp();
            }
        });
        mViewBind.rlPhoto.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                SetUp();
            }
        });
        mViewBind.rlVoice.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                SetUp();
            }
        });
        // Runs the default left-click handling, then closes the screen.
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                PrivacySettingActivity.this.finish();
            }
        });
    }

    // 判断是否缺少的应用所需权限
    private static boolean lacksPermission(Context mContexts, String permission) {
        // True only for PERMISSION_DENIED; checkSelfPermission otherwise returns
        // PERMISSION_GRANTED, so the result means not granted. It is static and takes the context
        // as a parameter rather than reading mContext.
        return ContextCompat.checkSelfPermission(mContexts, permission) ==
                PackageManager.PERMISSION_DENIED;
    }

    /**
     * 进入系统设置打开权限
     */
    public void SetUp() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package" URI holding this app's package name makes
        // ACTION_APPLICATION_DETAILS_SETTINGS open this app's own details page instead of some
        // other app's.
        Uri uri = Uri.fromParts("package", mContext.getPackageName(), null);
        intent.setData(uri);
        startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the labels each time the screen returns to the foreground, for example after
        // SetUp's settings page closes with a permission changed.
        initView();
    }
}
