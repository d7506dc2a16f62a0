/*
 * Settings screen for the signed-in user. It first shows nickname, avatar, phone, cache size and
 * installed version from locally stored values, then refreshes the user data from the server on
 * start and on every resume. Listeners handle these flows: logout removes the stored token and
 * closes, cache clearing re-measures the cache, a nickname edit is posted to the server, and an
 * avatar from camera or gallery is compressed with Luban, Base64-encoded and uploaded. The version
 * check compares the server's version code with the versionCode field that initView fills.
 * realPath carries the chosen image path from selection into compression.
 */
package cn.com.lanvedex.second.setup.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import cn.com.lanvedex.Constants;
import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.UserInfoBean;
import cn.com.lanvedex.bean.VersionBean;
import cn.com.lanvedex.databinding.ActivityMineSetBinding;
import cn.com.lanvedex.dialog.TitleDialog;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.second.setup.dialog.SetNameDialog;
import cn.com.lanvedex.utils.DataCleanManager;
import cn.com.lanvedex.utils.DownloadUtils;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.dialog.DialogOnClickListener;
import com.example.base.dialog.NormalAlertDialog;
import com.example.base.helper.IHelper;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.helper.callback.NoCodeHttpCallBack;
import com.example.base.helper.config.ImgC;
import com.example.base.helper.interfaces.IHttpCallback;
import com.example.base.tools.FileUtil;
import com.example.base.tools.MyImageGlideEngine;
import com.example.base.tools.PhotoAndCarmeUtils;
import com.example.base.ui.BaseActivity;
import com.example.base.view.BottomPhotoDialog;
import com.example.base.view.XToast;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.liqi.mydialog.DialogFactory;
import com.liqi.mydialog.DialogViewOnClickInterfac;
import com.liqi.mydialog.DiyDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 我的页面的设置界面
 */
public class MineSetActivity extends BaseActivity<ActivityMineSetBinding> {
    /**
     * Installed app version code, set in initView and read by getVersionUp. If the package lookup
     * fails it stays 0, so any server version code above 0 opens the update dialog.
     */
    private int versionCode;

    @Override
    protected ActivityMineSetBinding getViewBinding() {
        // Creates the view binding for the layout; the views used below through mViewBind are its
        // fields.
        return ActivityMineSetBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // The observer is bound to this activity's lifecycle, so it stops receiving events once
        // the screen is destroyed. Only the exact payload "1" closes the screen; any other string
        // is ignored.
        LiveEventBus.get("login_out", String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                if (s.equals("1")) {
                    finish();
                }
            }
        });

        // initView fills the views from stored values and starts the user-info request; onClick
        // then attaches every click listener.
        initView();
        onClick();
    }

    private void onClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            //设置 左侧 左键单击监听器  实现finish当前Activity
            @Override
            public void onLeftClick(TitleBar titleBar) {
                // Runs the interface's default left-click handling before closing this screen.
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

        // Logout asks for confirmation first; the left button only closes the dialog.
        mViewBind.tvConfirm.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                new TitleDialog.Builder(mContext)
                        .setTitleText("确定要退出登录吗？")
                        .setLeftButtonText("取消")
                        .setRightButtonText("确定")
                        .setOnclickListener(new DialogOnClickListener() {
                            @Override
                            public void clickRightButton(View view) {
                                // Only the SELLER_TOKEN entry is removed; the stored name, icon
                                // and phone written by getUserInfo are left in place.
                                ShareUtils.deleteSingle(mContext, Constants.SELLER_TOKEN);
                                finish();
                            }

                            @Override
                            public void clickLeftButton(View view) {

                            }
                        })
                        .setLeftButtonTextColor(R.color.color_333333)
                        .setRightButtonTextColor(R.color.color_A67C41)
                        .setTitleTextSize(15)
                        .build()
                        .show();
            }
        });
        mViewBind.rlCache.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                new TitleDialog.Builder(mContext)
                        .setTitleText("确定清除缓存吗？")
                        .setLeftButtonText("取消")
                        .setRightButtonText("确定")
                        .setOnclickListener(new DialogOnClickListener() {
                            @Override
                            public void clickRightButton(View view) {
                                // The loading dialog is shown before the delay, so it stays
                                // visible for at least the 1000 ms wait plus the clearing time.
                                showDialog();
                                // The Handler is created on the click's thread, so the runnable
                                // runs back on that thread once the 1000 ms delay has passed. Both
                                // the clearing and the re-measuring happen inside the runnable.
                                new Handler().postDelayed(new Runnable() {
                                    public void run() {
                                        DataCleanManager.clearAllCache(mContext);
                                        try {
                                            // The size is measured again after clearing, so the
                                            // label shows whatever cache remains. Any exception
                                            // from measuring is swallowed here, which still lets
                                            // hideDialog run.
                                            String cacheSize = DataCleanManager.getTotalCacheSize(mContext);
                                            mViewBind.tvCache.setText(cacheSize + "");
                                        } catch (Exception e) {
                                        }
                                        hideDialog();
                                    }
                                }, 1000);
                            }

                            @Override
                            public void clickLeftButton(View view) {

                            }
                        })
                        .setLeftButtonTextColor(R.color.color_333333)
                        .setRightButtonTextColor(R.color.color_A67C41)
                        .setTitleTextSize(15)
                        .build()
                        .show();
            }
        });
        //重置昵称
        mViewBind.rlName.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The edit dialog is prefilled with the nickname currently shown in tvName.
                SetNameDialog dialog = new SetNameDialog(mContext, mViewBind.tvName.getText().toString());
                dialog.show();
                dialog.OnSureClickListener(new SetNameDialog.OnSureClickListener() {
                    @Override
                    public void clickSureListener(View view, String content) {
                        // The label is updated straight away, before the server replies. If the
                        // server rejects the change, the toast shows its message, but tvName keeps
                        // the new text until the next getUserInfo reply overwrites it.
                        postName(content);
                        mViewBind.tvName.setText(content);
                        dialog.dismiss();
                    }
                });
            }
        });
        //修改头像
        mViewBind.ivPhoto.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Both dialog choices follow the same pattern: an explanation dialog when
                // checkPermissionResult returns true, otherwise a direct permission request.
                // Either way, the picked image ends up in PicSelectResult.
                BottomPhotoDialog dialog = new BottomPhotoDialog(mContext);
                dialog.show();
                dialog.setOnViewClickListener(new BottomPhotoDialog.OnViewClickListener() {
                    @Override
                    public void camera() {
                        // When the check returns true, the request only starts after the user taps
                        // "去开启"; tapping "取消" ends the flow with no request.
                        if (PhotoAndCarmeUtils.checkPermissionResult(mContext)) {
                            //权限被拒绝
                            new NormalAlertDialog.Builder(mContext)
                                    .setTitleText("权限申请")
                                    .setContentText("请允许使用相机拍照权限、存储权限，用于更换头像等场景中读取和写入相册和文件内容。")
                                    .setLeftButtonText("取消")
                                    .setRightButtonText("去开启")
                                    .setOnclickListener(new DialogOnClickListener() {
                                        @Override
                                        public void clickRightButton(View view) {
                                            // Camera plus the permission33 set are requested
                                            // together. A denial is ignored with no message.
                                            XXPermissions.with(mContext)
                                                    .permission("android.permission.CAMERA")
                                                    .permission(PhotoAndCarmeUtils.permission33)
                                                    .request(new OnPermissionCallback() {
                                                        @Override
                                                        public void onGranted(List<String> permissions, boolean all) {
                                                            // The camera opens only when every requested
                                                            // permission was granted; a partial grant does
                                                            // nothing. The photo comes back through
                                                            // onActivityResult with request code 1.
                                                            if (all) {
                                                                // 进入相机
                                                                PictureSelector.create(MineSetActivity.this)
                                                                        .openCamera(SelectMimeType.ofImage())
                                                                        .forResultActivity(1);
                                                            }
                                                        }

                                                        @Override
                                                        public void onDenied(List<String> permissions, boolean never) {

                                                        }
                                                    });
                                        }

                                        @Override
                                        public void clickLeftButton(View view) {

                                        }
                                    })
                                    .setLeftButtonTextColor(R.color.color_333333)
                                    .setRightButtonTextColor(R.color.color_A67C41)
                                    .setTitleTextSize(15)
                                    .build()
                                    .show();
                        } else {
                            // Same request and camera launch as in the dialog branch, made without
                            // asking first.
                            XXPermissions.with(mContext)
                                    .permission("android.permission.CAMERA")
                                    .permission(PhotoAndCarmeUtils.permission33)
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            if (all) {
                                                // 进入相机
                                                PictureSelector.create(MineSetActivity.this)
                                                        .openCamera(SelectMimeType.ofImage())
                                                        .forResultActivity(1);
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {

                                        }
                                    });
                        }
                    }

                    @Override
                    public void select() {
                        // Gallery access needs only the permission33 set, not the camera
                        // permission.
                        if (PhotoAndCarmeUtils.checkPermissionResult(mContext)) {
                            //权限被拒绝
                            new NormalAlertDialog.Builder(mContext)
                                    .setTitleText("权限申请")
                                    .setContentText("请允许使用相册、存储权限，用于更换头像等场景中读取和写入相册和文件内容。")
                                    .setLeftButtonText("取消")
                                    .setRightButtonText("去开启")
                                    .setOnclickListener(new DialogOnClickListener() {
                                        @Override
                                        public void clickRightButton(View view) {
                                            XXPermissions.with(mContext)
                                                    .permission(PhotoAndCarmeUtils.permission33)
                                                    .request(new OnPermissionCallback() {
                                                        @Override
                                                        public void onGranted(List<String> permissions, boolean all) {
                                                            // The gallery result is delivered through this
                                                            // callback rather than through onActivityResult, so
                                                            // request code 1 is not involved here.
                                                            if (all) {
                                                                // 进入相册
                                                                PictureSelector.create(MineSetActivity.this)
                                                                        .openGallery(SelectMimeType.ofImage())
                                                                        .setImageEngine(MyImageGlideEngine.createGlideEngine())
                                                                        .setMaxSelectNum(1)
                                                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                                            @Override
                                                                            public void onResult(ArrayList<LocalMedia> arrayList) {
                                                                                // setMaxSelectNum(1) limits the picker to one image,
                                                                                // so only the first entry is used.
                                                                                LocalMedia localMedia = arrayList.get(0);
                                                                                PicSelectResult(localMedia);
                                                                            }

                                                                            @Override
                                                                            public void onCancel() {

                                                                            }
                                                                        });
                                                            }
                                                        }

                                                        @Override
                                                        public void onDenied(List<String> permissions, boolean never) {

                                                        }
                                                    });
                                        }

                                        @Override
                                        public void clickLeftButton(View view) {

                                        }
                                    })
                                    .setLeftButtonTextColor(R.color.color_333333)
                                    .setRightButtonTextColor(R.color.color_A67C41)
                                    .setTitleTextSize(15)
                                    .build()
                                    .show();

                        } else {
                            XXPermissions.with(mContext)
                                    .permission(PhotoAndCarmeUtils.permission33)
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            if (all) {
                                                // 进入相册
                                                PictureSelector.create(MineSetActivity.this)
                                                        .openGallery(SelectMimeType.ofImage())
                                                        .setImageEngine(MyImageGlideEngine.createGlideEngine())
                                                        .setMaxSelectNum(1)
                                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                            @Override
                                                            public void onResult(ArrayList<LocalMedia> arrayList) {
                                                                LocalMedia localMedia = arrayList.get(0);
                                                                PicSelectResult(localMedia);
                                                            }

                                                            @Override
                                                            public void onCancel() {

                                                            }
                                                        });
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {

                                        }
                                    });
                        }
                    }
                });
            }
        });
//修改手机号码
        mViewBind.rlPhone.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Opens the screen for changing the phone number; nothing is read back on return
                // except what onResume refreshes.
                startActivity(ChangePhoneActivity.class);
            }
        });
//修改登录密码
        mViewBind.rlPass.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(ChangePassActivity.class);
            }
        });
//跳转隐私条款
        mViewBind.rlPrivacy.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(PrivacySetActivity.class);
            }
        });
        //跳转到个性化推荐
        mViewBind.rlPersonalized.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                startActivity(PersonalizedActivity.class);
            }
        });
        //版本升级
        mViewBind.rlVersion.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Each tap sends a fresh version request; no result is cached between taps.
                getVersionUp();
            }
        });
    }

    private static boolean lacksPermission(Context mContexts, String permission) {
        return ContextCompat.checkSelfPermission(mContexts, permission) ==
                PackageManager.PERMISSION_DENIED;
    }

    private void postName(String content) {
        // Builds the profile update body. "sex" is always sent as "0", whatever the user's current
        // value.
        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", ShareUtils.getUserToken(mContext));
        params.put("nickname", content);
        params.put("sex", "0");
        HttpHelper.ob().post(SrvUrl.UPDATEUSERINFO, params, 1, new HttpCallback<cn.com.lanvedex.bean.Result>() {
            @Override
            public void onSuccess(cn.com.lanvedex.bean.Result result) {
                // Only code 1 counts as success, and only then is the profile reloaded through
                // getUserInfo.
                if (result.getCode() == 1) {
                    XToast.showToast("修改成功");
                    getUserInfo();
                } else {
                    XToast.showToast(result.getMessage());
                }
            }
        });
    }

    private void initView() {
        // The request is asynchronous, so the stored values set below are shown first. The server
        // nickname replaces them once the reply arrives.
        getUserInfo();
        //昵称
        mViewBind.tvName.setText(ShareUtils.getUserName(mContext));
        //头像
        IHelper.ob().load(ImgC
                .New(mContext)
                .error(R.mipmap.headimg)
                .placeholder(R.mipmap.headimg)
                .url(ShareUtils.getUserIcon(mContext))
                .view(mViewBind.ivPhoto));
        //手机
        mViewBind.tvPhone.setText(ShareUtils.getUserPhone(mContext));
        //获取当前缓存大小
        //显示缓存大小
        try {
            // Unlike the clear-cache handler, a failure here is rethrown as a RuntimeException
            // instead of being ignored.
            String cacheSize = DataCleanManager.getTotalCacheSize(mContext);
            mViewBind.tvCache.setText(cacheSize + "");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        //显示当前版本号
        PackageManager manager;
        // info stays null and versionCode stays 0 when getPackageInfo throws; tvVersion then keeps
        // its layout text.
        PackageInfo info = null;
        manager = mContext.getPackageManager();
        try {
            info = manager.getPackageInfo(mContext.getPackageName(), 0);
            // Kept in the field so getVersionUp can compare it later; versionName is used only for
            // the label.
            versionCode = info.versionCode;
            String versionName = info.versionName;
            mViewBind.tvVersion.setText(versionName + "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 matches the camera's forResultActivity(1); other codes and cancelled
        // results are ignored. Only the first selected item is used.
        if (resultCode == RESULT_OK && requestCode == 1) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            LocalMedia localMedia = selectList.get(0);
            PicSelectResult(localMedia);
        }
    }

    /**
     * Path of the image being handled, chosen in PicSelectResult and cleared once compression has
     * been started.
     */
    private String realPath;

    /**
     * 图片选择结果回调
     */
    private void PicSelectResult(LocalMedia localMedia) {
        // Path precedence: compressed beats cropped, which beats the original, because each later
        // check overwrites the earlier value. For example, a cropped and compressed item ends up
        // using getCompressPath. Luban then skips files under 100 KB (ignoreBy) and writes its
        // output to FileUtil.getPicDir.
        realPath = localMedia.getRealPath();
        if (localMedia.isCut()) {
            realPath = localMedia.getCutPath();  // 裁剪路径
        }
        //压缩路径
        if (localMedia.isCompressed()) {
            realPath = localMedia.getCompressPath();
        }
//压缩图片
        Luban.with(mContext)
                .load(realPath)//加载原图片路径
                .ignoreBy(100)//设置最小压缩值
                .setTargetDir(FileUtil.getPicDir(mContext))//设置压缩图片保存地址
                .filter(new CompressionPredicate() {
                    // Returns false for empty paths and for names ending in ".gif" (any letter
                    // case), so those inputs are excluded from compression.
                    @Override
                    public boolean apply(String path) {
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        // 压缩开始前调用

                    }

                    // The compressed file, not the original path, is what gets uploaded.
                    @Override
                    public void onSuccess(File file) {
                        // 压缩成功后调用，返回压缩后的图片文件
                        upLoadImage(file);
                    }

                    // Compression errors are only logged, so the avatar stays unchanged and no
                    // upload happens.
                    @Override
                    public void onError(Throwable e) {
                        // 当压缩过程出现问题时调用
                        Log.e("lubanImg", e.toString());
                    }
                }).launch();//启动压缩

        // load already received the path before this point, so clearing realPath does not affect
        // the compression that launch started. An empty path is only logged, together with the
        // media item.
        if (realPath == null || realPath.isEmpty()) {
            Log.e("=========", "onActivityResult: " + localMedia.toString());
        } else {
            realPath = "";
        }
    }

    /**
     * 读取文件内容并返回转化为base64的字符串，失败时返回null
     */
    public static String fileToBase64(File file) {
        // The whole file is read into one array sized from file.length() and encoded with
        // Base64.DEFAULT, which inserts line breaks into the output. For example, a 300,000-byte
        // file gives 400,000 Base64 characters before those breaks. Any exception during opening,
        // reading or encoding leaves encode as null, and that null is returned.
        InputStream in = null;
        byte[] data = null;
        String encode = null;
        try {
            in = new FileInputStream(file);
            data = new byte[(int) file.length()];
            in.read(data);
            encode = Base64.encodeToString(data, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return encode;
    }

    /**
     * 头像上传
     *
     * @param localMedia
     */
    private void upLoadImage(File localMedia) {
        //将图片转换成字符流，编码为base64
        List<String> photoList = new ArrayList<>();
        // The result is placed after a JPEG data-URI prefix, whatever format the compressed file
        // actually has.
        String base64Str = fileToBase64(localMedia);
        photoList.add("data:image/jpeg;base64," + base64Str);
        // photoJson is only written to the log; the request sends the single headimg string.
        String photoJson = new Gson().toJson(photoList);
        Log.e("xxx", "photoJson  ====== " + photoJson);
        HashMap<String, Object> map = new HashMap<>();
        // This token lookup passes "" as a second argument, unlike the one-argument getUserToken
        // used in postName and getUserInfo.
        map.put("access_token", ShareUtils.getUserToken(mContext, ""));
        map.put("headimg", "data:image/jpeg;base64," + base64Str);
        // The reply is parsed by hand as JSON rather than through a typed callback, and only its
        // "code" field is read.
        HttpHelper.ob().post(SrvUrl.USER_UPLOADIMAGE, map, new IHttpCallback() {
            @Override
            public void onHttpSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    // On code 1 the avatar view loads the local compressed file, not a server URL;
                    // the stored icon changes only when getUserInfo next runs. Any other code
                    // gives no feedback.
                    if (code == 1) {
                        IHelper.ob().load(ImgC.New(mContext).url(localMedia.getPath()).view(mViewBind.ivPhoto));
                    }
                } catch (JSONException e) {
                    // A reply that isn't JSON or has no "code" field surfaces as a
                    // RuntimeException.
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onHttpSuccess(InputStream inputStream) {

            }

            // Failures are ignored: no toast, and the old avatar stays.
            @Override
            public void onFailed(String s) {

            }
        });
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // Sends only the token; the same request runs from initView, after a nickname change and
        // on every onResume.
        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", ShareUtils.getUserToken(mContext));
        HttpHelper.ob().post(SrvUrl.TAKE_USER_INFO, params, new MyHttpCallback<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                // Only the nickname is shown right away. Icon and phone are just stored, and they
                // reach the views the next time initView runs.
                mViewBind.tvName.setText(userInfoBean.getNickname());
                ShareUtils.putUserName(mContext, userInfoBean.getNickname());
                ShareUtils.putUserIcon(mContext, userInfoBean.getHeadimgurl());
                ShareUtils.putUserPhone(mContext, userInfoBean.getPhone());
            }
        });
    }

    /**
     * 版本升级弹窗
     */
    private void getVersionUp() {
        // The request body is empty. The server's versionCode is compared with the installed one:
        // installed 12 and server 13 opens the dialog, while server 12 or lower shows "已是最新版本".
        HashMap<String, Object> params = new HashMap<>();
        HttpHelper.ob().post(SrvUrl.Up_Version, params, new NoCodeHttpCallBack<VersionBean>() {
            @Override
            public void onSuccess(VersionBean versionBean) {
                if (versionBean.getVersionCode() > versionCode) {
                    // The update dialog is built from the dialog_updata_version layout and shown
                    // before its texts are filled in.
                    DiyDialog diyDialog = DialogFactory.getDiyDialog(mContext, R.layout.dialog_updata_version, false, false);
                    // Dims what is behind the dialog to half strength.
                    diyDialog.getWindow().setDimAmount(0.5f);
                    diyDialog.show();
                    TextView tv_content = (TextView) diyDialog.findViewById(R.id.tv_content);
                    TextView tv_bb_info = (TextView) diyDialog.findViewById(R.id.tv_bb_info);
                    tv_content.setText(versionBean.getModifyContent());
                    // The title joins "V", the server versionName and the notice text, for example
                    // "V2.1.0更新通知".
                    tv_bb_info.setText("V" + versionBean.getVersionName() + "更新通知");
                    diyDialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
                        @Override
                        public void viewOnClick(View v) {
                            int id = v.getId();
                            // tv_qx only closes the dialog. tv_sj closes it and creates a
                            // DownloadUtils for the server URL with the file name "lanvedex.apk";
                            // the instance is not kept.
                            if (id == R.id.tv_qx) {
                                diyDialog.dismiss();
                            } else if (id == R.id.tv_sj) {
                                diyDialog.dismiss();
                                new DownloadUtils(mContext, versionBean.getDownloadUrl(), "lanvedex.apk");
                                XToast.showToast("正在下载中，请稍后");
                            }
                        }
                    });
                } else {
                    XToast.showToast("已是最新版本");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the user data each time the screen becomes visible again, for example after
        // returning from the phone or password screens, so nickname changes made there appear in
        // tvName.
        getUserInfo();
    }
}
