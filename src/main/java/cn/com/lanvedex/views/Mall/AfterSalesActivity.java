/*
 * Lets a user file an after-sales request (refund only, return and refund, or exchange) for one
 * order item. onCreate loads the item's order and goods details by rec_id and stores the ids that
 * the submit later sends back. The user picks a type label, picks a reason from a fixed list,
 * writes a description and adds up to three photos; taking a photo or opening the album first
 * checks runtime permissions and, if one is missing, shows a prompt fragment whose click requests
 * it before the picker opens. Picker and preview results come back through onActivityResult into
 * selImageList, which the adapter shows, and photoFiles, which the submit uploads. Submitting
 * posts everything as one multipart request and, on code 1, opens the next screen with the
 * returned id and closes this one.
 */
package cn.com.lanvedex.views.Mall;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.AfterSalesBean;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.LoadingDialog;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.views.Mall.Image.GlideImageLoader;
import cn.com.lanvedex.views.Mall.Image.ImagePickerAdapter;
import cn.com.lanvedex.views.Mall.Image.SelectDialog;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.promptbox.CameraFragment;
import cn.com.lanvedex.views.promptbox.StorageFragment;

import com.donkingliang.labels.LabelsView;
import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.functions.Consumer;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class AfterSalesActivity extends BaseActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener {
    private static final String TAG = "MainActivity";
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_choose)
    TextView mTvChoose;
    @BindView(R.id.ed_wenti)
    EditText mEdWenti;
    @BindView(R.id.img_rv)
    RecyclerView mImgRv;
    @BindView(R.id.tv_commit)
    TextView mTvCommit;
    @BindView(R.id.ordel)
    TextView ordel;
    @BindView(R.id.image)
    ImageView mImage;
    @BindView(R.id.tv_text)
    TextView mTvText;
    @BindView(R.id.spec_key_name)
    TextView mSpecKeyName;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.text6)
    TextView mText6;
    @BindView(R.id.travel)
    RelativeLayout mTravel;
    @BindView(R.id.labels)
    LabelsView mLabels;

    private String userToken;
    private String order_id;
    private String order_sn;
    private String goods_id;
    private String spec_key;
    private String goods_num;
    private String consignee;
    private String mobile;
    private String rec_id;
    private String type;
    private LoadingDialog mDialog;
    /**
     * Self reference used as the Context inside the anonymous callbacks below, where this would
     * mean the inner class instead.
     */
    private AfterSalesActivity activity;
    /**
     * Label texts shown in mLabels; a label's index in this list is the type code sent on submit
     * (0, 1 or 2).
     */
    ArrayList<String> label = new ArrayList<>();
    /**
     * Request type sent as "type". It starts at "0", the first label, and changes only when a
     * label becomes selected, so a deselect keeps the last value.
     */
    private String types = "0";

    /*照片*/
    private int maxImgCount = 3;//允许选择图片最大数;
    /**
     * Shared with the adapter. It is created in initWidget, so it is null until onCreate has run
     * that method.
     */
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    private ImagePickerAdapter adapter;
    /**
     * Position that onItemClick treats as the add tile; any other position is a real image and
     * opens the preview.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Request codes that let onActivityResult tell a new pick from a return from the preview
     * screen.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    private List<String> pathList = new ArrayList<>();
    /**
     * Files uploaded on submit, one per selected image path, rebuilt or extended in step with
     * selImageList in onActivityResult.
     */
    private List<File> photoFiles = new ArrayList<>();

    /**
     * Prompt fragments shown when a permission is missing; only their item click starts the real
     * system permission request.
     */
    CameraFragment cameraFragment = new CameraFragment();
    StorageFragment storageFragment = new StorageFragment();
    /**
     * Taking a photo needs both camera and storage access; the album path needs storage only.
     */
    String[] mPermissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    String[] AlbumPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * 判断是否缺少权限
     */
    private static boolean lacksPermission(Context mContexts, String permission){
        return ContextCompat.checkSelfPermission(mContexts, permission) ==
                -1;
    }

    /**
     * 判断是否缺少权限
     */
    private static boolean AlbumlacksPermission(Context mContexts, String permission){
        return ContextCompat.checkSelfPermission(mContexts, permission) ==
                -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must follow setContentView so the annotated views exist, and it must
        // come before mLabels is used below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_sales);

        // Pans the window so the focused description field stays visible above the keyboard
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        ButterKnife.bind(this);
        activity = AfterSalesActivity.this;
        mDialog = new LoadingDialog(this);

        // The item id from the launching Intent; it is sent both in the detail request and in the
        // submit.
        rec_id = getIntent().getStringExtra("id");
        Log.e("sss", "id    " + rec_id);
        userToken = (new TokenToBeanUtils(activity)).getUserToken();

        label.add("仅退款");
        label.add("退货退款");
        label.add("换货");
        mLabels.setLabels(label);

        // Maps the selected label index to the type string; a callback with isSelect false leaves
        // types unchanged.
        mLabels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView textView, Object data, boolean isSelect, int position) {
                if (isSelect) {
                    if (position == 0) {
                        types = "0";
                    }

                    if (position == 1) {
                        types = "1";
                    }

                    if (position == 2) {
                        types = "2";
                    }

                    Log.e("sss", data + "......" + position);

                    Log.e("sss", "" + label.get(position).toString());
                }
            }
        });

        // Asynchronous GET for the item's details. On a network error nothing happens, so the
        // order fields stay null and the screen stays empty.
        OkHttpUtils.get()
                .url(SrvUrl.return_goods)
                .addParams("access_token", userToken)
                .addParams("rec_id", rec_id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sssss", response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Code 1 means success; any other code shows the server's "msg" text.
                            // A missing key or a body that is not JSON ends in the catch and is
                            // only printed.
                            if (jsonObject.getInt("code") == 1) {
                                AfterSalesBean reBean = (new Gson()).fromJson(response, AfterSalesBean.class);
                                AfterSalesBean.DataEntity data = reBean.getData();
                                ordel.setText("订单编号：" + data.getOrder().getOrder_sn());
                                mTvText.setText(data.getGoods().getGoods_name());
                                mSpecKeyName.setText(data.getGoods().getSpec_key_name());
                                mTvNumber.setText("数量×" + data.getGoods().getGoods_num());
                                mTvMoney.setText("￥" + data.getGoods().getFinal_price());


                                // The server returns a relative image path, so a fixed host prefix
                                // is added before loading it into the thumbnail.
                                xUitlsImagerLoaderUtils.display(mImage, "https://mall.example/" + data.getGoods().getOriginal_img(),10);
                                // These values are kept only so the submit can send them back;
                                // they are set only on a successful load.
                                order_id = data.getOrder().getOrder_id();
                                order_sn = data.getOrder().getOrder_sn();
                                goods_id = data.getGoods().getGoods_id();
                                spec_key = data.getGoods().getSpec_key();
                                consignee = data.getOrder().getConsignee();
                                mobile = data.getOrder().getMobile();
                                goods_num = data.getGoods().getGoods_num();

                            } else {
                                ToastUtils.showToast(activity, jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });

        //初始化图片控件
        initImagePicker();
        initWidget();
    }

    /* 初始化图片选择插件配置类 */
    private void initImagePicker() {
        // ImagePicker is a process-wide singleton, so these settings apply to every later launch;
        // the select limit set here is lowered again before each launch.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(false);                           //不允许裁剪
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);              //选中数量限制
        imagePicker.setMultiMode(true);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(300);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(300);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(300);                          //保存文件的宽度。单位像素
        imagePicker.setOutPutY(300);                          //保存文件的高度。单位像素
    }

    /**
     * Checks each permission in order. At the first missing one it shows the camera prompt and
     * returns true without opening the picker; when all are held it opens the picker directly and
     * returns false. Callers ignore the return value.
     */
    public boolean lacksPermissions(Context mContexts, String[] mPermissions){
        for (String permission : mPermissions) {
            if (lacksPermission(mContexts, permission)) {
                Log.e("TAG", "-------没有开启权限");
                cameraFragment.show(getSupportFragmentManager(), "solo");
                cameraFragment.setOnItemClickListener(new CameraFragment.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        // Asks for CAMERA first and for WRITE_EXTERNAL_STORAGE only once CAMERA is
                        // granted, so the picker opens only when both are held.
                        RxPermissions rxPermission = new RxPermissions(activity);
                        rxPermission.setLogging(true);
                        rxPermission.requestEach(Manifest.permission.CAMERA).subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.name.equalsIgnoreCase(Manifest.permission.CAMERA)) {
                                    if (permission.granted) {
                                        Log.e("AAA", permission.name + "权限被用户通过 is denied. More info should be provided.");
                                        RxPermissions rxPermissions = new RxPermissions(activity);
                                        rxPermissions.setLogging(true);
                                        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                                            @Override
                                            public void accept(Permission permission) throws Exception {
                                                if (permission.name.equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                                    if (permission.granted) {
                                                        Log.e("AAA", permission.name + "权限被用户通过 is denied. More info should be provided.");
                                                        // Limits the pick to the slots still free, e.g. with
                                                        // one image already chosen, 3 - 1 = 2 more can be
                                                        // picked.
                                                        ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                                        Intent intent = new Intent(activity, ImageGridActivity.class);
                                                        // The camera path sets the "TAKE" extra and the
                                                        // album path omits it; that extra is the only
                                                        // difference between the two launches of the same
                                                        // picker activity.
                                                        intent.putExtra("TAKE", true);
                                                        startActivityForResult(intent, REQUEST_CODE_SELECT);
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
                // Returning at the first missing permission means the prompt is shown once, even
                // when both are missing.
                return true;
            }
        }
        Log.e("TAG", "-------权限已开启");
        ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
        Intent intent = new Intent(activity, ImageGridActivity.class);
        intent.putExtra("TAKE", true);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
        return false;
    }

    /**
     * Album version of lacksPermissions: same check-then-prompt flow, but it asks for storage only
     * and opens the picker without the camera extra.
     */
    public boolean AlbumlacksPermission(Context mContexts, String[] mPermissions){
        for (String permission : mPermissions) {
            if (AlbumlacksPermission(mContexts, permission)) {
                Log.e("TAG", "-------没有开启权限");
                storageFragment.show(getSupportFragmentManager(), "solo");
                storageFragment.setOnItemClickListener(new StorageFragment.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view) {
                        RxPermissions rxPermission = new RxPermissions(activity);
                        rxPermission.setLogging(true);
                        rxPermission.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
                            @Override
                            public void accept(Permission permission) throws Exception {
                                if (permission.name.equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                    if (permission.granted) {
                                        Log.e("AAA", permission.name + "权限被用户通过 is denied. More info should be provided.");
                                        // Same remaining-slot limit as the camera path, so the
                                        // total never goes past maxImgCount.
                                        ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                                        Intent intent = new Intent(activity, ImageGridActivity.class);
                                        startActivityForResult(intent, REQUEST_CODE_SELECT);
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
        ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
        Intent intent = new Intent(activity, ImageGridActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
        return false;
    }

    private void initWidget() {
        // The adapter holds this same list, and onActivityResult changes it and passes it back
        // through setImages.
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        // Three columns, matching the three-image maximum, so every photo fits in one row.
        mImgRv.setLayoutManager(new GridLayoutManager(this, 3));
        mImgRv.setHasFixedSize(true);
        mImgRv.setAdapter(adapter);
    }
    /**
     * Shows the chooser only while the activity is not finishing, so no window is shown on a
     * closing screen; the dialog is returned either way.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (position != IMAGE_ITEM_ADD) {
            //打开预览
            Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
            // The preview gets the current images; if the user deletes some there, the reduced
            // list comes back with RESULT_CODE_BACK.
            intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
            intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
            intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
            startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
        } else {
            List<String> names = new ArrayList<>();
            names.add("拍照");
            names.add("相册");
            showDialog(new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                    // Option 0 is the camera path and option 1 the album path; both give their
                    // result through onActivityResult, not through the return value.
                    switch (position1){
                        case 0: // 直接调起相机
                            lacksPermissions(activity, mPermissions);
                            break;
                        case 1: // 打开相册
                            AlbumlacksPermission(activity, AlbumPermissions);
                            break;
                    }
                }
            }, names);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    // New items are appended to selImageList and photoFiles in the same order, so
                    // the two lists stay aligned.
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    for (int i = 0; i < images.size(); i++) {
                        photoFiles.add(new File(images.get(i).path));//加入文件
                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                // The preview returns the whole remaining list, so photoFiles is rebuilt from
                // scratch, not extended.
                photoFiles.clear();
                for (int i = 0; i < images.size(); i++) {
                    photoFiles.add(new File(images.get(i).path));//加入文件
                }
                if (images != null) {
                    // Cleared before refilling so images deleted in the preview drop out of the
                    // grid.
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 100 to a fixed file named phone.png in the external
     * storage root, overwriting it on each call. An IOException is only printed, and the File is
     * returned either way.
     */
    public static File saveBitmapFile(Bitmap bitmap) {
        String file = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "phone.png";//将要保存图片的路径
        File file1 = new File(file);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file1));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file1;
    }

    @OnClick({R.id.iv_back, R.id.tv_choose})
    public void onViewClicked(View view) {
        // Back closes the screen. The choose view opens a single-choice list of reasons, and the
        // chosen text is written into mTvChoose, which the submit reads as the reason.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_choose:
                AlertDialog.Builder builderSingle = new AlertDialog.Builder(activity);
                builderSingle.setTitle("申请原因");
                final String[] cities = {"订单不能按预计时间送达", "操作有误（商品/地址选错）", "重复下单/误下单", "其他渠道价格更低", "该商品降价", "不想买了"};
                builderSingle.setItems(cities, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        //回调
                        mTvChoose.setText(cities[which]);
                    }
                });
                builderSingle.show();
                break;
        }
    }

    /*提交*/
    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        // The loading dialog stays open until one of the two callbacks below dismisses it.
        mDialog.show("上传中...");
        RequestParams params = new RequestParams(SrvUrl.return_goods);
        // Order fields come from the detail load in onCreate; reason and describe are trimmed user
        // input, and type comes from the selected label.
        params.addBodyParameter("access_token", userToken);
        params.addBodyParameter("order_id", order_id);
        params.addBodyParameter("order_sn", order_sn);
        params.addBodyParameter("goods_id", goods_id);
        params.addBodyParameter("spec_key", spec_key);
        params.addBodyParameter("goods_num", goods_num);
        params.addBodyParameter("consignee", consignee);
        params.addBodyParameter("mobile", mobile);
        params.addBodyParameter("rec_id", rec_id);
        params.addBodyParameter("reason", mTvChoose.getText().toString().trim());
        params.addBodyParameter("describe", mEdWenti.getText().toString().trim());
        params.addBodyParameter("type", types);


        // Each photo is added under the same array-style key, return_imgs[], so the server gets
        // them as one list; with no photos no file part is added.
        for (File item : photoFiles) {
            params.addBodyParameter("return_imgs[]", item, "", ".jpg");
        }

        Log.e("sss", pathList.toString());
        // Up to two retries and a 30-second connect timeout (30 * 1000 ms) apply to this upload.
        params.setMaxRetryCount(2);
        params.setConnectTimeout(30 * 1000);

        x.http().post(params, new CommonCallbackAdapter(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                Log.e("sss", result + ".................");

                // The dialog is closed before parsing, so it also closes when the body is not
                // valid JSON.
                mDialog.dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // On code 1 the returned "data" value becomes the "id" extra for
                    // AfterSalesActivity1, and finish() removes this form so Back does not return
                    // to it. On any other code the server's "message" text is shown.
                    if (jsonObject.getInt("code") == 1) {
                        startActivity(new Intent(activity,AfterSalesActivity1.class)
                                .putExtra("id",jsonObject.getString("data")));
                        finish();
                    } else {
                        ToastUtils.showToast(activity,jsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                Log.e("sss", ex.toString() + ".................");
                mDialog.dismiss();
                ToastUtils.showToast(activity,"上传错误");
            }
        });
    }
}
