/*
 * Lets a signed-in user rate one order item with stars, text and up to three photos, then posts
 * everything as one multipart request. onCreate reads rec_id, goods_id and order_id from the
 * launching intent (each -1 when the extra is absent) and the user token, and the rating listener
 * keeps the star value in Mum. Tapping the add tile offers camera or album, checks runtime
 * permissions and starts the image picker. onActivityResult merges picked or previewed images into
 * selImageList, which the adapter displays, and rebuilds photoFiles from it. Submit sends the
 * fields plus every file in photoFiles; a reply code of 1 closes the screen, any other code toasts
 * the reply's msg.
 */
package cn.com.lanvedex.views.Mall;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.FileSizeUtil;
import cn.com.lanvedex.utils.LoadingDialog;
import cn.com.lanvedex.utils.SharedPreferences;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.views.Mall.Image.GlideImageLoader;
import cn.com.lanvedex.views.Mall.Image.ImagePickerAdapter;
import cn.com.lanvedex.views.Mall.Image.SelectDialog;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.promptbox.CameraFragment;
import cn.com.lanvedex.views.promptbox.StorageFragment;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * Evaluation screen for one order item: star rating, text and up to maxImgCount photos, posted to
 * SrvUrl.insert_comment. Leaving by the back icon or the Back key reopens MAllMyOrderactivity with
 * judge=1.
 */
public class EvaluateActivity extends BaseActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.img_rv)
    RecyclerView imgRv;
    @BindView(R.id.edtext)
    EditText edtext;
    @BindView(R.id.scnenStars)
    SimpleRatingBar scnenStars;
    @BindView(R.id.submit)
    TextView submit;

    private ImagePickerAdapter adapter;
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    private int maxImgCount = 3;               //允许选择图片最大数
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Ids from the launching intent, sent unchanged as text in the submit body; each is -1 when
     * its extra was not supplied.
     */
    private int goods_id, rec_id, order_id;
    private LoadingDialog mDialog;
    private EvaluateActivity activity;
    private String userToken;
    /**
     * Files attached on submit; cleared and rebuilt from the current selection after every pick or
     * preview, so it follows selImageList instead of growing on its own.
     */
    private List<File> photoFiles = new ArrayList<>();
    /**
     * Whole-star rating set by the rating listener and sent as goods_rank; it stays 0 if the user
     * never touches the bar.
     */
    int Mum;
    /**
     * One instance of each prompt fragment is kept and reused on every tap; its click is what
     * starts the runtime permission request.
     */
    CameraFragment cameraFragment = new CameraFragment();
    StorageFragment storageFragment = new StorageFragment();
    /**
     * The camera path needs both permissions, while the album path below needs only storage.
     */
    String[] mPermissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    String[] AlbumPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate);
        ButterKnife.bind(this);
        activity = this;
        // Read once here and sent as access_token with the submit.
        userToken = new TokenToBeanUtils(activity).getUserToken();
        mDialog = new LoadingDialog(this);
        scnenStars.setIndicator(false);
        rec_id = getIntent().getIntExtra("rec_id", -1);
        goods_id = getIntent().getIntExtra("goods_id", -1);
        order_id = getIntent().getIntExtra("order_id", -1);
        Log.e("sss", rec_id + "======" + goods_id + "======" + order_id);
        scnenStars.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                // Drops the fraction by cutting the float's text at its last dot: a rating of 4.5
                // gives "4.5", then "4", then 4, and 4.0 also gives 4.
                String s = String.valueOf(rating);
                String substring = s.substring(0, s.lastIndexOf("."));
                Mum = Integer.valueOf(substring);
                Log.e("sss", Mum + "");
            }
        });
        initImagePicker();
        initWidget();
    }

    private void initImagePicker() {
        // ImagePicker is a shared singleton, so these settings hold for the next picker launch;
        // the select limit set here is overwritten before each launch with the number of free
        // slots.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                           //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);    //选中数量限制
        imagePicker.setMultiMode(true);                      //是否多选
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(1);                         //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(1);                        //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1);                         //保存文件的高度。单位像素
    }

    private void initWidget() {
        selImageList = new ArrayList<>();
        // The adapter is given the same list object that onActivityResult later fills, along with
        // the cap of three images.
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        // Three columns, so the full cap of three images fills exactly one row.
        imgRv.setLayoutManager(new GridLayoutManager(this, 3));
        imgRv.setHasFixedSize(true);
        imgRv.setAdapter(adapter);
    }

    /**
     * The dialog is shown only while the activity is not finishing, because showing a window for a
     * finishing activity can fail; the dialog object is returned either way.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    public void onItemClick(View view, int position) {
        // IMAGE_ITEM_ADD (-1) marks the add tile; any other position is an existing image, which
        // opens the preview instead.
        if (position == IMAGE_ITEM_ADD) {
            List<String> names = new ArrayList<>();
            // The list order sets the positions handled by the switch below: 0 is the camera, 1 is
            // the album.
            names.add("拍照");
            names.add("相册");
            showDialog(new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position) {
                        case 0: // 直接调起相机
                            if (!SharedPreferences.getBoolean(activity, "MALL_AMERA", false)) {
                                //申请权限
                                lacksPermissions(activity, mPermissions);
                            } else {
                                lacksPermissions(activity, mPermissions);
                            }
                            break;
                        case 1:
                            //打开相册
                            if (!SharedPreferences.getBoolean(activity, "MALL_WRITE_EXTERNAL_STORAGE", false)) {
                                AlbumlacksPermission(activity, AlbumPermissions);
                            } else {
                                AlbumlacksPermission(activity, AlbumPermissions);
                            }
                            break;
                    }
                }
            }, names);
        } else {
            Intent intent = new Intent(this, ImagePreviewDelActivity.class);
            // The preview receives the full current list and the tapped index, and its result
            // comes back to onActivityResult as RESULT_CODE_BACK with REQUEST_CODE_PREVIEW.
            intent.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
            intent.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
            intent.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker answers with RESULT_CODE_ITEMS and only the new picks, while the preview
        // answers with RESULT_CODE_BACK and the whole kept list; any other result code, such as a
        // cancel, leaves the selection unchanged.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    // New picks are appended because the picker's limit was set to the remaining
                    // slots: with one image held the limit is 2, and picking two more brings the
                    // total to three.
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    // photoFiles mirrors the whole selection, so rebuild it
                    photoFiles.clear();
                    for (int i = 0; i < selImageList.size(); i++) {
                        // Logs each image size divided by 1000, roughly in kilobytes.
                        Log.e("sss", "a   :" + selImageList.get(i).size / 1000);
                        photoFiles.add(new File(selImageList.get(i).path));
                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                // The preview may have removed images, so its returned list replaces the selection
                // rather than being appended to it.
                photoFiles.clear();
                for (int i = 0; i < images.size(); i++) {
                    photoFiles.add(new File(images.get(i).path));
                }
                if (images != null) {
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }

            }
        }
    }

    @OnClick({R.id.iv_back, R.id.submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                startActivity(new Intent(activity, MAllMyOrderactivity.class)
                        .putExtra("judge", 1));
                activity.finish();
                break;
            case R.id.submit:
                //评价提交
                mDialog.show("上传中...");
                // Every field is sent as a body parameter of a single POST; the ids and the rating
                // are turned into text by string concatenation.
                RequestParams params = new RequestParams(SrvUrl.insert_comment);
                params.addBodyParameter("access_token", userToken);
                params.addBodyParameter("order_id", order_id + "");
                params.addBodyParameter("rec_id", rec_id + "");
                params.addBodyParameter("goods_id", goods_id + "");
                params.addBodyParameter("goods_rank", Mum + "");
                // The text is trimmed before sending, and an empty string is sent as is.
                params.addBodyParameter("content", edtext.getText().toString().trim());
                for (File file : photoFiles) {
                    Log.e("sss", "file:" + file.length());
                    Log.e("sss", "file    -----:" + FileSizeUtil.getFileOrFilesSize(file.getAbsolutePath(), 1) / 1000.0);
                    // Every photo goes under the same array-style key comment_img_file[], with an
                    // empty content type and the file name ".jpg"; when no photos are chosen, no
                    // file parts are added.
                    params.addBodyParameter("comment_img_file[]", file, "", ".jpg");
                }

                // Up to two retries, each with a 30-second connect timeout.
                params.setMaxRetryCount(2);
                params.setConnectTimeout(30 * 1000);
                x.http().post(params, new CommonCallbackAdapter(activity) {
                    @Override
                    public void onSuccess(String result) {
                        super.onSuccess(result);
                        Log.e("sss", "onSuccess :" + result + ".................");
                        mDialog.dismiss();
                        try {
                            JSONObject jsonObject = new JSONObject(result);
                            int code = jsonObject.getInt("code");
                            // A code of 1 only finishes this screen; unlike the back paths, it
                            // does not start MAllMyOrderactivity.
                            if (code == 1) {
                                EvaluateActivity.this.finish();
                            } else {
                                ToastUtils.showToast(activity, jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            // A reply that is not valid JSON is only logged; the dialog has
                            // already been dismissed by then.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                        super.onError(ex, isOnCallback);
                        Log.e("sss", "onError :" + ex.toString() + ".................");
                        mDialog.dismiss();
                        ToastUtils.showToast(activity, "上传错误");
                    }
                });
                break;
        }
    }
    public static final int IMAGE_ITEM_ADD = -1;

    /**
     * 检查缺少了哪些权限
     *
     * @param mContexts    上下文
     * @param permissions  权限 数组
     * @return 是否缺少权限
     */
    public boolean lacksPermissions(Context mContexts, String[] permissions) {
        for (String permission : permissions) {
            if (lacksPermission(mContexts, permission)) {
                Log.e("TAG", "-------没有开启权限");
                cameraFragment.show(getSupportFragmentManager(), "soko");
                cameraFragment.setOnItemClickListener(new CameraFragment.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {

                        RxPermissions permissions = new RxPermissions(activity);
                        permissions.setLogging(true);
                        // The camera permission is requested first and storage only inside the
                        // camera grant, so the picker opens only once both are granted; any denial
                        // just shows a toast.
                        permissions.requestEach(Manifest.permission.CAMERA)
                                .subscribe(new Consumer<Permission>() {
                                    @Override
                                    public void accept(Permission permission) throws Exception {
                                        if (permission.name.equalsIgnoreCase(Manifest.permission.CAMERA)) {
                                            if (permission.granted) {
                                                // 用户已经同意该权限
                                                Log.e("AAA", permission.name + "权限被用户通过" + " is denied. More info should be provided.");

                                                RxPermissions permissions1 = new RxPermissions(activity);
                                                permissions1.setLogging(true);
                                                permissions1.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                        .subscribe(new Consumer<Permission>() {
                                                            @Override
                                                            public void accept(Permission permission) throws Exception {
                                                                if (permission.name.equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                                    if (permission.granted) {
                                                                        // 用户已经同意该权限
                                                                        Log.e("AAA", permission.name + "权限被用户通过" + " is denied. More info should be provided.");
                                                                        //打开选择,本次允许选择的数量
                                                                        ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                                                        Intent intent1 = new Intent(activity, ImageGridActivity.class);
                                                                        intent1.putExtra(ImageGridActivity.EXTRA_TAKE_PICKERS, true); // 是否是直接打开相机
                                                                        startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                                                    } else if (permission.shouldShowRequestPermissionRationale) {
                                                                        // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                                                                        ToastUtils.showToast(activity, "您拒绝了存储权限，我们无法为你提供此功能");
                                                                    } else {
                                                                        // 用户拒绝了该权限，并且选中『不再询问』
                                                                        ToastUtils.showToast(activity, "您拒绝了存储权限，我们无法为你提供此功能");
                                                                    }
                                                                }
                                                            }
                                                        });
                                            } else if (permission.shouldShowRequestPermissionRationale) {
                                                // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                                                ToastUtils.showToast(activity, "您拒绝了相机权限，我们无法为你提供此功能");
                                            } else {
                                                // 用户拒绝了该权限，并且选中『不再询问』
                                                ToastUtils.showToast(activity, "您拒绝了相机权限，我们无法为你提供此功能");
                                            }
                                        }
                                    }
                                });
                    }
                });
                // Returns after the first missing permission, so later entries in the array are
                // not checked on this call.
                return true;
            }
        }
        Log.e("TAG", "-------权限已开启");
        //打开选择,本次允许选择的数量
        ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
        Intent intent = new Intent(activity, ImageGridActivity.class);
        intent.putExtra(ImageGridActivity.EXTRA_TAKE_PICKERS, true); // 是否是直接打开相机
        startActivityForResult(intent, REQUEST_CODE_SELECT);
        return false;
    }

    /**
     * 判断是否缺少权限
     *
     * @param mContexts  上下文
     * @param permission 权限
     * @return boolean
     */
    private static boolean lacksPermission(Context mContexts, String permission) {
        // True only when the permission is reported as PERMISSION_DENIED.
        return ContextCompat.checkSelfPermission(mContexts, permission) ==
                PackageManager.PERMISSION_DENIED;
    }

    /**
     * 检查缺少了哪些权限
     *
     * @param mContexts    上下文
     * @param permissions  权限 数组
     * @return 是否缺少权限
     */
    public boolean AlbumlacksPermission(Context mContexts, String[] permissions) {
        for (String permission : permissions) {
            if (AlbumlacksPermission(mContexts, permission)) {
                Log.e("TAG", "-------没有开启权限");
                storageFragment.show(getSupportFragmentManager(), "solo");
                storageFragment.setOnItemClickListener(new StorageFragment.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        RxPermissions permissions = new RxPermissions(activity);
                        permissions.setLogging(true);
                        permissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Permission>() {
                                    @Override
                                    public void accept(Permission permission) throws Exception {
                                        if (permission.name.equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                            if (permission.granted) {
                                                // 用户已经同意该权限
                                                Log.e("AAA", permission.name + "权限被用户通过" + " is denied. More info should be provided.");
                                                // When storage is granted on this path, the code
                                                // opens this app's page in the system settings
                                                // screen; the picker is not launched here.
                                                Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                                Uri localUri = Uri.fromParts("package", activity.getPackageName(), null);
                                                localIntent.setData(localUri);
                                                startActivity(localIntent);
                                            } else if (permission.shouldShowRequestPermissionRationale) {
                                                // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                                                ToastUtils.showToast(activity, "您拒绝了存储权限，我们无法为你提供此功能");
                                            } else {
                                                // 用户拒绝了该权限，并且选中『不再询问』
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
        // Sets a stored flag once storage is found to be granted.
        SharedPreferences.setBoolean(activity, "DElICIOUSC_WRITE_EXTERNAL_STORAGE", true);
        //打开选择,本次允许选择的数量
        ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
        Intent intent1 = new Intent(activity, ImageGridActivity.class);
        // Without EXTRA_TAKE_PICKERS, the grid opens for choosing existing images instead of the
        // camera.
        startActivityForResult(intent1, REQUEST_CODE_SELECT);

        return false;
    }
    /**
     * 判断是否缺少我们的权限
     *
     * @param mContexts  上下文
     * @param permission 权限
     * @return boolean
     */
    private static boolean AlbumlacksPermission(Context mContexts, String permission) {
        // A separate overload chosen by its single String argument; like lacksPermission, it is
        // true only on PERMISSION_DENIED.
        return ContextCompat.checkSelfPermission(mContexts, permission) ==
                PackageManager.PERMISSION_DENIED;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e("TAG","商城详情=====onKeyDown");
        // Only the Back key returns to the order list and finishes this screen before the event
        // goes to super; other keys go on to the default handling.
        if (keyCode != KeyEvent.KEYCODE_BACK || event.getRepeatCount() > 0) {
            return super.onKeyDown(keyCode, event);
        }
        startActivity(new Intent(activity, MAllMyOrderactivity.class)
                .putExtra("judge", 1));
        activity.finish();

        return super.onKeyDown(keyCode, event);
    }
}
