/*
 * Runs the signed-in user's profile screen: nickname editing, avatar replacement, cache clearing,
 * version check and upgrade, logout, and links to the phone, password, privacy and personalization
 * screens. An avatar change takes this path: the header dialog, then a permission check that may
 * go through a prompt fragment and RxPermissions, then the camera or the gallery, then
 * startImageCrop, then onActivityResult, which decodes the crop, saves it, and uploads it through
 * the presenter as Base64. The fields imageUri, uritempFile, photoPath and photoFullName carry
 * state between these steps. The version check fills VersionCode and DownloadUrl, and the update
 * dialog's listener reads them later.
 */
package cn.com.lanvedex.views;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.Constant;
import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.Result;
import cn.com.lanvedex.bean.UserInfoResult;
import cn.com.lanvedex.builder.MyTextWatcher;
import cn.com.lanvedex.prenster.BasePresenter;
import cn.com.lanvedex.prenster.MyInfoPrenster;
import cn.com.lanvedex.ui.IconTextView;
import cn.com.lanvedex.utils.BitmapToRoundUtil;
import cn.com.lanvedex.utils.ButtonUtils;
import cn.com.lanvedex.utils.DataCleanManager;
import cn.com.lanvedex.second.setup.activity.ChangePhoneActivity;
import cn.com.lanvedex.utils.DownloadUtils;
import cn.com.lanvedex.utils.OnClickUtils;
import cn.com.lanvedex.utils.PermmisionUtils;
import cn.com.lanvedex.utils.SPUtils;
import cn.com.lanvedex.utils.SharedPresUtils;
import cn.com.lanvedex.utils.StringUtils;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.promptbox.CameraFragment;
import cn.com.lanvedex.views.promptbox.StorageFragment;
import cn.com.lanvedex.views.promptbox.UpdataFragment;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.functions.Consumer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Needs a serializable UserInfoResult under the intent extra "info"; bindPresenter supplies the
 * MyInfoPrenster that handles the nickname and avatar network calls.
 */
public class MyInfoActivity extends BaseActivity<MyInfoPrenster> {
    /**
     * The three request codes let onActivityResult tell the camera, gallery and crop results
     * apart, so they must stay distinct.
     */
    private static final int IMAGE_CAPTURE = 8001;//调用相机拍照
    private static final int IMAGE_ALBUM = 8002;//相册拍照
    private static final int IMAGE_RESULT = 8003;//裁切图片
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.cacheSize)
    TextView cacheSize;
    @BindView(R.id.tvVersionNow)
    TextView tvVersionNow;
    @BindView(R.id.titleRight)
    TextView titleRight;
    @BindView(R.id.ivHeader)
    ImageView ivHeader;
    @BindView(R.id.tvPhone)
    TextView tvPhone;
    @BindView(R.id.etNickName)
    AppCompatEditText etNickName;
    @BindView(R.id.loginOut)
    TextView loginOut;
    @BindView(R.id.Change)
    TextView Change;
    @BindView(R.id.chanePwd)
    TextView chanePwd;
    @BindView(R.id.Privacy)
    TextView Privacy;
    @BindView(R.id.version)
    LinearLayout version;
    @BindView(R.id.back)
    IconTextView back;
    @BindView(R.id.cleanData)
    LinearLayout cleanData;
    /**
     * Points to this Activity so anonymous listeners can reach it, since inside them this refers
     * to the listener.
     */
    private MyInfoActivity activity;
    private String TAG;
    @BindView(R.id.ancher)
    LinearLayout ancher;
    @BindView(R.id.changePhone)
    LinearLayout changePhone;
    private ProgressDialog dialog;
    private boolean oldversions;
    /**
     * Holds the cropped image so the upload success callback can show the same bitmap in the
     * header.
     */
    private Bitmap bitmap;
    private String photoFullName;
    private String photoPath;
    /**
     * Set just before the camera launches; onActivityResult reuses it as the crop source because
     * the camera writes to this URI.
     */
    private Uri imageUri;
    /**
     * Assigned inside startImageCrop and read only when the IMAGE_RESULT result arrives.
     */
    private Uri uritempFile;
    private PermmisionUtils permmisionUtils;
    private boolean isCanCamera = true;
    /**
     * Prompt dialogs shown when a permission is missing; their click listeners start the real
     * system request.
     */
    CameraFragment cameraFragment = new CameraFragment();
    StorageFragment storageFragment = new StorageFragment();
    /**
     * Filled from the version-check response; the update dialog's listener reads DownloadUrl when
     * it has to download.
     */
    String ModifyContent;
    String DownloadUrl;
    /**
     * Checked in order by lacksPermissions, and the first missing entry triggers the prompt.
     */
    String[] mPermissions = {
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    String[] AlbumPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Latest version code from the server; it stays 0 until a check succeeds.
     */
    int VersionCode;
    String VersionName;
    UpdataFragment updataFragment = new UpdataFragment();

    /**
     * True only when the platform reports the permission as denied.
     */
    private static boolean lacksPermission(Context mContexts, String permission) {
        return ContextCompat.checkSelfPermission(mContexts, permission) ==
                PackageManager.PERMISSION_DENIED;
    }

    /**
     * Same check as lacksPermission, used by the gallery path.
     */
    private static boolean AlbumlacksPermission(Context mContexts, String permission) {
        return ContextCompat.checkSelfPermission(mContexts, permission) ==
                PackageManager.PERMISSION_DENIED;
    }

    /**
     * The presenter returned here is cast back to MyInfoPrenster for changeNickeName and
     * uploadImg.
     */
    @Override
    protected MyInfoPrenster bindPresenter() {
        return new MyInfoPrenster(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myinfo);
        ButterKnife.bind(this);
        dialog = new ProgressDialog(this);
        this.activity = this;
        TAG = MyInfoActivity.class.getSimpleName();
        photoPath = this.getExternalCacheDir() + "/photo/";
        // Example: Math.random() gives 0.48217, and 0.48217 × 10000 = 4821.7, cast to int 4821, so
        // the name is IMG4821.jpg. The name is fixed for the Activity's life, so each shot and
        // each saved crop overwrites the same file.
        photoFullName = photoPath + "IMG" + (int) (Math.random() * 10000) + ".jpg";//设置照片名称
        UserInfoResult serializableExtra = (UserInfoResult) getIntent().getSerializableExtra("info");
        // The user data below is read from this extra, so without it the screen closes before any
        // view is filled.
        if (serializableExtra == null) {
            finish();
            return;
        }
        etNickName.setText(serializableExtra.data.nickname);
        xUitlsImagerLoaderUtils.displayTwo(ivHeader, serializableExtra.data.headimgurl, true);
        tvPhone.setText(StringUtils.hideTel(serializableExtra.data.phone));
        titleText.setText("我的信息");
        //加载缓存大小文字
        try {
            cacheSize.setText(DataCleanManager.getTotalCacheSize(this.getApplicationContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        //监听昵称输入框变化
        ButtonUtils.disableButton(Change);
        // The watcher is added after the nickname text is set, so the initial fill does not enable
        // the button; any later edit enables it, even one that restores the original text.
        etNickName.addTextChangedListener(new MyTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                ButtonUtils.enableButton(Change);
            }
        });
        tvVersionNow.setText("当前版本V" + getVersion());

        // A click installs a downloaded package if the server version is newer and a path is
        // stored under "apk"; otherwise it clears the stored path and starts a fresh download from
        // DownloadUrl.
        updataFragment.setOnItemClickListener(new UpdataFragment.OnItemClickListener() {
            @Override
            public void onItemClick(View view) {
                //有新版本且apk文件已下载完成
                if (getVersionCode(activity) < VersionCode && SPUtils.getString(activity, "apk", "") != "") {
                    Log.e("sss", SPUtils.getString(activity, "apk", ""));
                    //跳转安装
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The installer is started from this Activity's context, and this flag opens
                    // it in its own task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        File file = new File(SPUtils.getString(activity, "apk", ""));
                        Uri ApkUri = FileProvider.getUriForFile(activity, "cn.com.lanvedex.provider", file);//在AndroidManifest中的android:authorities值
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.setDataAndType(ApkUri, "application/vnd.android.package-archive");
                    } else {
                        intent.setDataAndType(Uri.fromFile(new File(SPUtils.getString(activity, "apk", ""))), "application/vnd.android.package-archive");
                    }
                    activity.startActivity(intent);
                } else {
                    //否则把apk下载下来
                    SPUtils.remove(activity, "apk");
                    new DownloadUtils(activity, DownloadUrl, "lanvedex.apk");
                }

            }
        });
    }

    private void loadUpgradeInfo() {
        if (tvVersionNow == null) {
            return;
        }
        tvVersionNow.setText("最新版本");
    }

    /**
     * Returns the installed versionName; on failure it returns fallback text, which then appears
     * after the "当前版本V" prefix.
     */
    public String getVersion() {
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "找不到版本号";
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1 is handled here, and it looks only at the first result entry.
        if (requestCode == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            isCanCamera = true;
        }
    }

    /**
     * Returns true when a permission is missing and the prompt is shown, in which case the camera
     * opens later and asynchronously. Returns false when everything is granted and the camera
     * opens at once. The caller ignores the result.
     */
    public boolean lacksPermissions(Context mContexts, String[] mPermissions) {
        for (String permission : mPermissions) {
            if (lacksPermission(mContexts, permission)) {
                Log.e("TAG", "-------没有开启权限");
                // The listener is attached right after show(); the fragment is committed
                // asynchronously, so the listener is in place before the user can tap.
                cameraFragment.show(getSupportFragmentManager(), "solo");
                cameraFragment.setOnItemClickListener(new CameraFragment.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        //判断照相机权限
                        RxPermissions rxPermissions = new RxPermissions(activity);
                        rxPermissions.setLogging(true);
                        // Camera is requested first and storage second, nested, so the camera
                        // opens only after both are granted; either denial ends with a toast and
                        // nothing else.
                        rxPermissions.requestEach(Manifest.permission.CAMERA)
                                .subscribe(new Consumer<Permission>() {
                                    @Override
                                    public void accept(Permission permission) throws Exception {
                                        if (permission.name.equalsIgnoreCase(Manifest.permission.CAMERA)) {
                                            if (permission.granted) {
                                                //进行SD卡权限判断
                                                Log.e("AAA", permission.name + "权限被用户通过" + " is denied. More info should be provided.");
                                                RxPermissions rxPermission = new RxPermissions(activity);
                                                rxPermission.setLogging(true);
                                                rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                        .subscribe(new Consumer<Permission>() {
                                                            @Override
                                                            public void accept(Permission permission) throws Exception {
                                                                if (permission.name.equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                                    if (permission.granted) {
                                                                        //权限全部通过
                                                                        Log.e("AAA", permission.name + "权限被用户通过" + " is denied. More info should be provided.");
                                                                        //打开相机
                                                                        File file = new File(photoPath);
                                                                        if (!file.exists()) {
                                                                            file.mkdirs();// 创建文件夹
                                                                        }
                                                                        File photoFile = new File(photoFullName);
                                                                        // On API 24 and above the photo file is exposed
                                                                        // through this FileProvider authority. It is a
                                                                        // different authority from the APK install one, so
                                                                        // both must be declared.
                                                                        if (Build.VERSION.SDK_INT >= 24) {
                                                                            imageUri = FileProvider.getUriForFile(activity, "cn.com.lanvedex.FileProvider", photoFile);
                                                                        } else {
                                                                            imageUri = Uri.fromFile(photoFile);
                                                                            Log.v("ssss", imageUri.toString() + "===========================1");
                                                                        }
                                                                        Log.v("ssss", imageUri.toString() + "==========================2");
                                                                        Intent i = new Intent();
                                                                        if (Build.VERSION.SDK_INT >= 24)
                                                                            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                                                        i.setAction("android.media.action.IMAGE_CAPTURE");
                                                                        // With EXTRA_OUTPUT set, the camera writes the full
                                                                        // image to imageUri, so the result Intent may carry
                                                                        // no data; onActivityResult therefore uses imageUri.
                                                                        i.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);// 指定拍摄照片的保存路径
                                                                        startActivityForResult(i, IMAGE_CAPTURE);
                                                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                                                        ToastUtils.showToast(activity, "您拒绝了存储权限，我们无法为你提供此功能");
                                                                    } else {
                                                                        ToastUtils.showToast(activity, "您拒绝了存储权限，我们无法为你提供此功能");
                                                                    }
                                                                }
                                                            }
                                                        });
                                            } else if (permission.shouldShowRequestPermissionRationale) {
                                                ToastUtils.showToast(activity, "您拒绝了相机权限，我们无法为你提供此功能");
                                            } else {
                                                ToastUtils.showToast(activity, "您拒绝了相机权限，我们无法为你提供此功能");
                                            }
                                        }
                                    }
                                });

                    }

                });
                // Returns as soon as the first missing permission is found, so only one prompt is
                // shown.
                return true;
            }
        }
        // Reached only when every permission in the array is granted.
        Log.e("TAG", "-------权限已开启");
        //打开相机
        File file = new File(photoPath);
        if (!file.exists()) {
            file.mkdirs();// 创建文件夹
        }
        File photoFile = new File(photoFullName);
        if (Build.VERSION.SDK_INT >= 24) {
            imageUri = FileProvider.getUriForFile(activity, "cn.com.lanvedex.FileProvider", photoFile);
        } else {
            imageUri = Uri.fromFile(photoFile);
            Log.v("ssss", imageUri.toString() + "===========================1");
        }
        Log.v("ssss", imageUri.toString() + "==========================2");
        Intent i = new Intent();
        if (Build.VERSION.SDK_INT >= 24)
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        i.setAction("android.media.action.IMAGE_CAPTURE");
        i.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);// 指定拍摄照片的保存路径
        startActivityForResult(i, IMAGE_CAPTURE);
        return false;
    }

    /**
     * An instance overload of the static AlbumlacksPermission; Java picks between them by the
     * String[] versus String argument. Returns true when the storage prompt is shown and false
     * when the gallery opens immediately.
     */
    public boolean AlbumlacksPermission(Context mContexts, String[] AlbumPermissions) {
        for (String permission : AlbumPermissions) {
            if (AlbumlacksPermission(mContexts, permission)) {
                Log.e("TAG", "-------没有开启权限");
                storageFragment.show(getSupportFragmentManager(), "solo");
                storageFragment.setOnItemClickListener(new StorageFragment.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        RxPermissions rxPermission = new RxPermissions(activity);
                        rxPermission.setLogging(true);
                        rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Permission>() {
                                    @Override
                                    public void accept(Permission permission) throws Exception {
                                        if (permission.name.equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                            if (permission.granted) {
                                                //权限通过
                                                Log.e("AAA", permission.name + "权限被用户通过" + " is denied. More info should be provided.");
                                                //打开相册
                                                Intent intent = new Intent(Intent.ACTION_PICK, null);
                                                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                                startActivityForResult(intent, IMAGE_ALBUM);
                                            } else if (permission.shouldShowRequestPermissionRationale) {
                                                ToastUtils.showToast(activity, "您拒绝了存储权限，我们无法为你提供此功能");
                                            } else {
                                                ToastUtils.showToast(activity, "您拒绝了存储权限，我们无法为你提供此功能");
                                            }
                                        }
                                    }
                                });

                    }
                });
                return true;
            }
        }
        Log.e("TAG", "-------权限已开启");
        //打开相册
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, IMAGE_ALBUM);
        return false;
    }

    /**
     * Each navigation case is guarded by OnClickUtils.isFastDoubleClick with its own view id, so
     * rapid repeated taps on the same control are ignored.
     */
    @OnClick({R.id.back, R.id.gxh_tj, R.id.changePhone, R.id.chanePwd, R.id.Privacy, R.id.cleanData, R.id.version, R.id.ivHeader, R.id.Change, R.id.loginOut})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.changePhone:
                if (!OnClickUtils.isFastDoubleClick(R.id.changePhone)) {
                    startActivity(new Intent(activity, ChangePhoneActivity.class));
                    // For phone and password changes this screen also finishes, so it is not left
                    // on the back stack.
                    finishedActivity();
                    finish();
                }
                break;
            case R.id.cleanData:
                if (!OnClickUtils.isFastDoubleClick(R.id.cleanData)) {
                    doClearCache();
                }
                break;
            case R.id.chanePwd:
                if (!OnClickUtils.isFastDoubleClick(R.id.chanePwd)) {
                    startActivity(new Intent(activity, ChangePwdActivity.class));
                    finishedActivity();
                    finish();
                }
                break;
            case R.id.Privacy:
                if (!OnClickUtils.isFastDoubleClick(R.id.Privacy)) {
                    startActivity(new Intent(activity, PrivacyActivity.class));
                }
                break;
            case R.id.gxh_tj:
                if (!OnClickUtils.isFastDoubleClick(R.id.gxh_tj)) {
                    startActivity(new Intent(activity, IndividuationActivity.class));
                }
                break;
            case R.id.Change:
                // The nickname is sent trimmed; a Result code of 1 counts as success, and any
                // other code or a failure shows the failure toast.
                String trim = this.etNickName.getText().toString().trim();
                ((MyInfoPrenster) presenter).changeNickeName(trim, new BasePresenter.OnUiThreadListener<Result>() {
                    @Override
                    public void onSuccess(Result data) {
                        if (data.code == 1) {
                            Toast.makeText(activity, "修改成功", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(activity, "修改失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailed(String errinfo) {
                        Log.e(TAG, errinfo);
                        Toast.makeText(activity, "修改失败", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
            case R.id.loginOut:
                new AlertDialog.Builder(activity)
                        .setTitle("退出")
                        .setMessage("确定要退出登录吗？")
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();

                            }
                        })
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                // Logout clears the in-memory token, signs off the analytics
                                // profile, overwrites the saved credentials with empty strings and
                                // clears all SPUtils data, including any stored "apk" path, then
                                // closes the screen.
                                Constant.userToken = null;
                                Log.d("TAG", "清空用户名和密码");
                                //友盟统计登出账号
                                MobclickAgent.onProfileSignOff();
                                SharedPresUtils.getSharedPresUtils(activity).saveUserInfo("", "");
                                SPUtils.clear(activity);
                                finish();
                            }
                        })
                        .show();
                break;
            case R.id.ivHeader:
                // Each option starts its permission check and then dismisses the dialog; the
                // chosen image comes back later through onActivityResult.
                AlertDialog alertDialogdialog = new AlertDialog.Builder(this).create();
                View inflate = View.inflate(this, R.layout.dialog_select_photo, null);
                TextView tv_select_gallery = (TextView) inflate.findViewById(R.id.tv_select_gallery);
                TextView tv_select_camera = (TextView) inflate.findViewById(R.id.tv_select_camera);
                //从相机中选择
                tv_select_camera.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        lacksPermissions(activity, mPermissions);//动态camera权限
                        alertDialogdialog.dismiss();

                    }
                });
                //从相册获取
                tv_select_gallery.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AlbumlacksPermission(activity, AlbumPermissions);//动态相册权限
                        alertDialogdialog.dismiss();


                    }
                });
                alertDialogdialog.setView(inflate);
                alertDialogdialog.show();
                break;
            case R.id.version:
                if (!OnClickUtils.isFastDoubleClick(R.id.version)) {
                    // Network errors are ignored without feedback, so VersionCode and DownloadUrl
                    // keep their earlier values.
                    OkHttpUtils
                            .get()
                            .url("https://datacenter.app.example/api4/ad/update_version")
                            .build()
                            .execute(new StringCallback() {
                                @Override
                                public void onError(Call call, Exception e, int id) {

                                }

                                @Override
                                public void onResponse(String response, int id) {

                                    try {
                                        // Fields are read one at a time, so if parsing throws
                                        // partway through, the fields assigned before that point
                                        // stay updated. Example: a response missing DownloadUrl
                                        // still updates VersionCode, VersionName and
                                        // ModifyContent.
                                        JSONObject jsonobject = new JSONObject(response);
                                        VersionCode = jsonobject.getInt("VersionCode");
                                        VersionName = jsonobject.getString("VersionName");
                                        ModifyContent = jsonobject.getString("ModifyContent");
                                        DownloadUrl = jsonobject.getString("DownloadUrl");
                                        //版本号不高于当前版本时刷新显示信息
                                        if (VersionCode == getVersionCode(activity) || VersionCode < getVersionCode(activity)) {
                                            tvVersionNow.setText("当前已为新版本");
                                            SPUtils.remove(activity, "apk");
                                        } else {
                                            updataFragment.show(getSupportFragmentManager(), "solo");

                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                }
                break;
        }
    }

    /**
     * The label is set to "0kB" directly after clearing; the recomputed size is only written to
     * the log.
     */
    private void doClearCache() {
        DataCleanManager.clearAllCache(this.getApplicationContext());
        Toast.makeText(activity, "清除成功", Toast.LENGTH_SHORT).show();
        cacheSize.setText("0kB");
        try {
            Log.e(TAG, "缓存大小" + DataCleanManager.getTotalCacheSize(this.getApplicationContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取当前版本号
     */
    public synchronized static int getVersionCode(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            return packageInfo.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("TAG", "requestCode" + requestCode + "     ---------       " + resultCode + "   -----    " + data);
        // The camera result is used only with RESULT_OK; the image is read from imageUri, not from
        // data.
        if (requestCode == IMAGE_CAPTURE && resultCode == RESULT_OK) {
            Log.e("TAG", "开始裁剪");
            startImageCrop(imageUri);
            Log.v("ssss", imageUri.toString() + "==========================3");
        }
        if (requestCode == IMAGE_ALBUM) {
            // A cancelled gallery pick returns null data, and the method stops here without
            // cropping.
            if (null == data) {    //相册取图片时，有可能会走此步骤，
                return;
            } else {
                startImageCrop(data.getData());
            }
        }
        if (requestCode == IMAGE_RESULT) {
            if (null == data) {
                Log.e("TAG", "图片裁剪为空");
                return;
            }
            try {
                // The cropped image is read from the file URI passed to the crop intent, not from
                // the returned Intent.
                bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(uritempFile));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                bitmap = null;
            }
            if (bitmap == null) {
                Toast.makeText(activity, "头像更新失败，请重试", Toast.LENGTH_SHORT).show();
                return;
            }
            // The bitmap is encoded twice: as JPEG at quality 50 in memory for the upload, and as
            // PNG through saveBitmap to photoFullName. The upload happens only if the save
            // succeeds.
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
            File file = new File(photoPath);
            if (!file.exists()) {
                file.mkdirs();// 创建文件夹
            }
            boolean b = saveBitmap(bitmap, photoFullName);
            if (b) {
                // A new progress dialog replaces the one created in onCreate, and every callback
                // branch dismisses it.
                this.dialog = new ProgressDialog(activity);
                dialog.setMessage("头像正在上传中，请稍后...");
                dialog.show();
                // Base64.DEFAULT inserts line breaks into the encoded text.
                String encodeToString = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
                ((MyInfoPrenster) presenter).uploadImg(encodeToString, new BasePresenter.OnUiThreadListener<Result>() {
                    @Override
                    public void onSuccess(Result data) {
                        if (data.code == 1) {
                            // The header shows the new image, rounded, only when the server
                            // returns code 1.
                            ivHeader.setImageBitmap(BitmapToRoundUtil.toRoundBitmap(bitmap));
                            dialog.dismiss();
                            Toast.makeText(activity, "头像更新成功", Toast.LENGTH_SHORT).show();
                        } else {
                            dialog.dismiss();
                            Toast.makeText(activity, "头像更新失败，请重试", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailed(String errinfo) {
                        Log.e("TAG", errinfo);
                        dialog.dismiss();
                        Toast.makeText(activity, "头像更新失败，请重试", Toast.LENGTH_SHORT).show();
                    }
                });
            } else {
                Toast.makeText(activity, "头像更新失败，请重试", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Requests a 1:1 crop scaled to 1000×1000 pixels; the output goes to small.jpg at the root of
     * external storage, so each crop overwrites the previous one.
     */
    private void startImageCrop(Uri uri) {
        Log.e("TAG", "startImageCrop" + uri);
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= 24)
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 1000);
        intent.putExtra("outputY", 1000);
        // The assignment inside putExtra stores the output URI in uritempFile for the IMAGE_RESULT
        // branch to decode.
        intent.putExtra("output", uritempFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/small.jpg"));
        startActivityForResult(intent, IMAGE_RESULT);
    }

    /**
     * Deletes any existing file, creates it again and writes the bitmap as PNG, where the quality
     * value has no effect. Returns true only when compress reports success; if file creation
     * fails, that failure is only logged and the stream open then fails, returning false.
     */
    public static boolean saveBitmap(Bitmap bitmap, String targetPath) {
        File photo = new File(targetPath);
        if (photo.exists()) {
            photo.delete();
        }
        try {
            photo.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
        FileOutputStream fos;
        boolean result = false;
        try {
            fos = new FileOutputStream(photo);
            if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                result = true;
                fos.flush();
                fos.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

}
