/*
 * Runs the refund request screen for one takeout order. On creation it fetches the refund reasons
 * and the order's goods, then binds a checkbox list where each tick rebuilds objectList, posts it
 * to the server and shows the returned amount in tvMoney. Photos come from an image picker, are
 * compressed with Luban and collected in photoFiles. The submit button sends the reason, message,
 * selection, amount and photos together. The row checkboxes and the select-all box update each
 * other through booleanlist, objectList and the jud flag.
 */
package cn.com.lanvedex.views.takeoutfood.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.APPlyRefundbean;
import cn.com.lanvedex.bean.ReasonBean;
import cn.com.lanvedex.http.CommonCallbackAdapter;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ClientTokenToBeanUtils;
import cn.com.lanvedex.utils.FileSizeUtil;
import cn.com.lanvedex.utils.LoadingDialog;
import cn.com.lanvedex.utils.MyScrollView;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.views.Mall.Image.GlideImageLoader;
import cn.com.lanvedex.views.Mall.Image.ImagePickerAdapter;
import cn.com.lanvedex.views.Mall.Image.SelectDialog;
import cn.com.lanvedex.views.base.BaseActivity;
import cn.com.lanvedex.views.promptbox.CameraFragment;
import cn.com.lanvedex.views.promptbox.StorageFragment;
import cn.com.lanvedex.views.takeoutfood.fragment.APPlyRefunDialog;

import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.http.RequestParams;
import org.xutils.x;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 外卖-退款
 */


public class ApplyRefundActivity extends BaseActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener {
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.ed_message)
    EditText edMessage;
    @BindView(R.id.tvaa)
    TextView tvaa;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.aaa)
    TextView aaa;
    @BindView(R.id.tvbb)
    TextView tvbb;
    @BindView(R.id.tvSubmit)
    TextView tvSubmit;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.rvimage)
    RecyclerView rvimage;
    @BindView(R.id.rvorder)
    RecyclerView rvorder;
    @BindView(R.id.ch_all)
    CheckBox chAll;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.relayout)
    RelativeLayout relayout;
    /**
     * Holds this activity so the anonymous callbacks below can pass it where a Context or Activity
     * is needed, since `this` inside them is the inner class.
     */
    private ApplyRefundActivity activity;
    /**
     * onItemClick treats a reported position equal to this value as a tap on the add tile, not on
     * a chosen image.
     */
    public static final int IMAGE_ITEM_ADD = -1;//图片添加item
    /**
     * Request code for the preview screen; onActivityResult only accepts RESULT_CODE_BACK data
     * when it comes with this code.
     */
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Request code for the picker screen; onActivityResult only accepts picked items when it comes
     * with this code.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    private ImagePickerAdapter adapter;
    /**
     * Cap on photos, given to the adapter and to the picker. Before each launch the picker limit
     * becomes the remaining room, e.g. 3 minus 1 already chosen allows 2 more.
     */
    private int maxImgCount = 3;//图片最大选择张数
    /**
     * Backing list shared with the image adapter; picks are appended to it and a preview result
     * replaces its contents.
     */
    private ArrayList<ImageItem> selImageList;//当前选择的所有图片

    @BindView(R.id.scrollview)
    MyScrollView scrollview;

    /**
     * Files uploaded as refund_pic[] on submit. Luban success callbacks append the compressed
     * copies, and a preview result rebuilds the list from the kept images' paths.
     */
    private List<File> photoFiles = new ArrayList<>();
    CameraFragment cameraFragment = new CameraFragment();
    StorageFragment storageFragment = new StorageFragment();
    /**
     * Order id from the launching intent, sent as a string in every goods, amount and submit
     * request.
     */
    private String order_id;
    private com.zhy.adapter.recyclerview.CommonAdapter<APPlyRefundbean.DataBean.GoodsListBean> orderadapter;
    private LoadingDialog mDialog;
    private Drawable Right;
    private APPlyRefunDialog apPlyRefunDialog;
    /**
     * Reason id sent as reason_id on submit; initreason sets it to the first reason returned, and
     * the reason dialog's callback replaces it.
     */
    private int r_id;
    /**
     * Sent to the reason dialog as its "position" argument each time it is opened; the dialog
     * callback updates it.
     */
    private int mposition = 0;

    String[] mPermissions = {Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    String[] AlbumPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    String userToken;
    String ClientToken;
    /**
     * Picks the submit branch in onViewClicked: 1 posts to save_refund_all and 2 posts to
     * part_refund_save. The initializer and every branch of the select-all listener set it to 2.
     */
    private int type = 2;
    /**
     * Checked flag per goods row, index-aligned with mlist; it is filled with false when the goods
     * arrive, and the row and select-all listeners rewrite it.
     */
    private List<Boolean> booleanlist = new ArrayList<>();
    private List<APPlyRefundbean.DataBean.GoodsListBean> mlist = new ArrayList<>();
    /**
     * Set to 1 by initgoods only for the length of its own chAll.setChecked(false) call.
     */
    private int jud;
    /**
     * The "type" extra from the launching intent, -1 when absent; a successful partial refund sets
     * a result and finishes only when it equals 102.
     */
    private int istype;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_refund);
        ButterKnife.bind(this);
        activity = this;
        // Both extras must be supplied by the caller; a missing order_id is sent as the text
        // "null".
        order_id = getIntent().getStringExtra("order_id");
        istype = getIntent().getIntExtra("type", -1);
        // userToken is sent as access_token on every request below, so it must be read before
        // initreason and initdata run.
        ClientToken = new ClientTokenToBeanUtils(activity).getClientToken();
        userToken = new TokenToBeanUtils(activity).getUserToken();
        apPlyRefunDialog = new APPlyRefunDialog();
        mDialog = new LoadingDialog(activity);
        // Drawn at the end of the reason text whenever that text is set from the server or the
        // dialog.
        Right = getResources().getDrawable(R.drawable.backs);
        /**
         * 商品列表
         */
        rvorder.setLayoutManager(new LinearLayoutManager(activity));
        /**
         * 选择退款原因
         */
        apPlyRefunDialog.setmessageOnItemClickListener(new APPlyRefunDialog.messageOnItemClickListener() {
            @Override
            public void onClick(String message, int position, int reason_id) {
                reason.setCompoundDrawablesWithIntrinsicBounds(null, null, Right, null);
                reason.setText(message);
                mposition = position;
                r_id = reason_id;
            }
        });

        /**
         * 全选
         */
        chAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                Log.e("xxx", isChecked + "");
                // The goods arrive asynchronously, so the box can change before initdata has built
                // the adapter; until then the change is ignored.
                if (orderadapter == null) {
                    return;
                }
                if (isChecked) {
                    type = 2;
                    booleanlist.clear();
                    for (int j = 0; j < mlist.size(); j++) {
                        booleanlist.add(j, true);
                    }
                    orderadapter.notifyDataSetChanged();
                } else {
                    // jud is 1 when initgoods unchecks the box because a single row was cleared,
                    // so the row flags are left alone.
                    if (jud == 1) {
                        type = 2;
                    } else {
                        //去掉全选按钮 商品check全部消失
                        type = 2;
                        booleanlist.clear();
                        for (int j = 0; j < mlist.size(); j++) {
                            booleanlist.add(j, false);
                        }
                        orderadapter.notifyDataSetChanged();
                    }
                    orderadapter.notifyDataSetChanged();
                }
            }
        });
        // Both requests are asynchronous; their callbacks fill in the reason text and build the
        // goods adapter later, in whatever order the responses arrive.
        initreason();
        initdata();
        initImagePicker();
        initImage();

    }

    private void initImagePicker() {
        // Configures the shared picker singleton in multi-select mode with cropping off. The
        // selection limit set here is overwritten with the remaining room before each launch.
        ImagePicker imagePicker = ImagePicker.getInstance();//单例调用
        imagePicker.setImageLoader(new GlideImageLoader());//图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(false);        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);    //选中数量限制
        imagePicker.setMultiMode(true);  //多选选择
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(50);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(50);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(50);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(50);//保存文件的高度。单位像素
    }

    private void initImage() {
        // The adapter keeps a reference to selImageList, and onActivityResult passes the same list
        // back through setImages after changing it.
        selImageList = new ArrayList<>();
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        rvimage.setLayoutManager(new GridLayoutManager(this, 3));
        rvimage.setHasFixedSize(true);
        rvimage.setAdapter(adapter);
    }

    /**
     * 获取退款原因
     */
    private void initreason() {
        // Fetches the reasons with the user token. On code 1 it preselects the first reason as the
        // default text and r_id, so submit has a reason id even if the dialog is never opened.
        // Errors and other codes leave the reason untouched.
        OkHttpUtils.get().url(SrvUrl.refund_reason).addParams("access_token", userToken).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            @Override
            public void onResponse(String response, int id) {
                Log.e("sss", response);
                ReasonBean reasonBean = new Gson().fromJson(response, ReasonBean.class);
                if (reasonBean.getCode() == 1) {
                    reason.setCompoundDrawablesWithIntrinsicBounds(null, null, Right, null);
                    reason.setText(reasonBean.getData().get(0).getReason_info());
                    r_id = reasonBean.getData().get(0).getReason_id();
                }
            }
        });
    }

    /**
     * 设置商品数据
     */
    private void initdata() {
        // Fetches the order's goods, resets every row flag to false, and builds the list adapter
        // on the response; no goods are selected until the user ticks one.
        OkHttpUtils.get().url(SrvUrl.add_refund_all).addParams("access_token", userToken).addParams("order_id", "" + order_id).build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("QAZ", response + "   order_id:" + order_id);
                        APPlyRefundbean applyRefundbean = new Gson().fromJson(response, APPlyRefundbean.class);
                        // Replaces mlist with the server list; the flags loop below gives
                        // booleanlist the same length, so index i refers to the same good in both
                        // lists.
                        mlist = applyRefundbean.getData().getGoods_list();
                        booleanlist.clear();
                        for (int i = 0; i < mlist.size(); i++) {
                            booleanlist.add(i, false);
                        }
                        orderadapter = new CommonAdapter<APPlyRefundbean.DataBean.GoodsListBean>(activity, R.layout.item_apply, mlist) {
                            @Override
                            protected void convert(ViewHolder holder, APPlyRefundbean.DataBean.GoodsListBean goodsListBean, int position) {
                                // Loads the goods image into the row's image view with corner
                                // radius 10.
                                xUitlsImagerLoaderUtils.displayRound(activity, (ImageView) holder.getView(R.id.image), goodsListBean.getGoods_image(), 10);
                                name.setText(goodsListBean.getGoods_name());
                                Log.e("xxx", booleanlist.size() + " " + booleanlist.get(position));
                                // Only rows whose goods_type is 3 show the tv1 label; every other
                                // row hides it, so a recycled row does not keep a stale label.
                                if (goodsListBean.getGoods_type() == 3) {
                                    holder.setVisible(R.id.tv1, true);
                                    holder.setText(R.id.tv1, "折");
                                } else {
                                    holder.setVisible(R.id.tv1, false);
                                }
                                holder.setText(R.id.tvname, goodsListBean.getGoods_name());
                                holder.setText(R.id.tvmoeny, "￥" + goodsListBean.getGoods_price());
                                holder.setText(R.id.tv_take_5, "￥" + goodsListBean.getOriginal_price());
                                // The struck original price is shown only when it is higher than
                                // the selling price, e.g. price 8.00 and original 10.00 show it,
                                // while 10.00 and 10.00 hide it.
                                double price = Double.parseDouble(goodsListBean.getGoods_price());
                                double originalPrice = Double.parseDouble(goodsListBean.getOriginal_price());
                                if (price >= originalPrice) {
                                    holder.setVisible(R.id.tv_take_5, false);
                                } else {
                                    holder.setVisible(R.id.tv_take_5, true);
                                }
                                holder.setText(R.id.num, "×" + goodsListBean.getGoods_num());
                                CheckBox cb = holder.getView(R.id.cb);

                                // A new listener is set on every bind so it captures this row's
                                // position; it must be set before setChecked below so a recycled
                                // view cannot fire a listener holding another row's position. A
                                // change stores the flag, rebuilds objectList from scratch in
                                // mlist order with rec_id and goods_num for each checked row, then
                                // calls initgoods. For example, with three goods and rows 0 and 2
                                // ticked, objectList holds two objects.
                                cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        booleanlist.set(position, isChecked);
                                        objectList.clear();
                                        for (int i = 0; i < mlist.size(); i++) {
                                            if (booleanlist.get(i)) {
                                                JSONObject jobj = new JSONObject();
                                                try {
                                                    jobj.put("rec_id", mlist.get(i).getRec_id());
                                                    jobj.put("goods_num", mlist.get(i).getGoods_num());
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                                objectList.add(jobj);
                                            }
                                        }
                                        initgoods();
                                    }
                                });

                                // Restores the stored state. CheckBox fires the listener above
                                // only when this differs from the view's current state, so
                                // rebinding an unchanged row sends no request.
                                cb.setChecked(booleanlist.get(position));
                            }
                        };
                        rvorder.setAdapter(orderadapter);
                    }
                });
    }

    /**
     * One JSON object per checked row, rebuilt by the row listener. ArrayList.toString joins them
     * as "[{...}, {...}]", and that text is sent as refund_arr.
     */
    private List<JSONObject> objectList = new ArrayList<>();

    /**
     * Syncs the select-all box with the row selection, then posts the selection and shows the
     * returned amount. Equal sizes mean every row is ticked, e.g. 3 of 3 checks chAll, and 2 of 3
     * unchecks it while jud is 1. The post is sent even when nothing is ticked.
     */
    private void initgoods() {
        if (objectList.size() == booleanlist.size()) {
            chAll.setChecked(true);
            Log.e("xxx", "obj111 :  " + objectList.size() + "   bool111: " + booleanlist.size());
        }
        // Any unchecked row turns select-all off. jud is 1 only while that call runs, so the
        // select-all listener leaves the other rows as they are.
        if (objectList.size() < booleanlist.size()) {
            jud = 1;
            chAll.setChecked(false);
            jud = 0;
            Log.e("xxx", "obj :  " + objectList.size() + "   bool: " + booleanlist.size());
        }
        RequestParams requestParams = new RequestParams(SrvUrl.add_refund_goods);
        requestParams.addBodyParameter("access_token", userToken);
        requestParams.addBodyParameter("order_id", "" + order_id);
        requestParams.addBodyParameter("refund_arr", objectList.toString());
        // Each request allows up to two retries and a 30-second connect timeout; the submit
        // requests use the same settings.
        requestParams.setMaxRetryCount(2);
        requestParams.setConnectTimeout(30 * 1000); // 连接超时
        x.http().post(requestParams, new CommonCallbackAdapter(activity) {
            @Override
            public void onSuccess(String result) {
                super.onSuccess(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // On code 1, "data" is read as a double and shown in tvMoney; that text is
                    // later submitted as refund_amount, so the amount reflects the last selection
                    // that got a reply.
                    if (jsonObject.getInt("code") == 1) {
                        tvMoney.setText("" + jsonObject.getDouble("data"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                super.onError(ex, isOnCallback);
                Log.e("xxx", ex.toString() + ".................图片失败");
            }
        });

    }

    //返回true 表示缺少权限  返回false表示权限已开启
    public boolean lacksPermissions(Context mContexts, String[] mPermissions) {
        for (String permission : mPermissions) {
            if (lacksPermission(mContexts, permission)) {
                Log.e("TAG", "-------没有开启权限");
                cameraFragment.show(getSupportFragmentManager(), "solo");
                cameraFragment.setOnItemClickListener(new CameraFragment.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v) {
                        RxPermissions rxPermissions01 = new RxPermissions(activity);
                        rxPermissions01.setLogging(true);
                        rxPermissions01.requestEach(Manifest.permission.CAMERA)
                                .subscribe(new Consumer<Permission>() {
                                    @Override
                                    public void accept(Permission permission) throws Exception {
                                        if (permission.name.equalsIgnoreCase(Manifest.permission.CAMERA)) {//权限名称
                                            if (permission.granted) {//是否同意权限
                                                Log.e("AAA", permission.name + "权限被用户通过 is denied. More info should be provided.");
                                                RxPermissions rxPermissions = new RxPermissions(activity);
                                                rxPermissions.setLogging(true);
                                                //请求权限全部结果
                                                rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                                        .subscribe(new Consumer<Permission>() {
                                                            @Override
                                                            public void accept(Permission permission) throws Exception {
                                                                if (permission.name.equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {//权限名称
                                                                    if (permission.granted) {//是否同意权限
                                                                        Log.e("AAA", permission.name + "权限被用户通过 is denied. More info should be provided.");
                                                                        //选择图片
                                                                        ImagePicker imagePicker = ImagePicker.getInstance();
                                                                        // The limit is the remaining room, e.g. 3 minus 2
                                                                        // already chosen lets the picker return one more.
                                                                        imagePicker.setSelectLimit(maxImgCount - selImageList.size());    //选中数量限制
                                                                        Intent intent = new Intent(activity, ImageGridActivity.class);
                                                                        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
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
                return true;
            }
        }
        Log.e("TAG", "-------权限已开启");
        //选择图片
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setSelectLimit(maxImgCount - selImageList.size());    //选中数量限制
        Intent intent = new Intent(activity, ImageGridActivity.class);
        intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
        startActivityForResult(intent, REQUEST_CODE_SELECT);
        return false;
    }

    /**
     * Returns true when the permission's check result equals PERMISSION_DENIED.
     */
    private static boolean lacksPermission(Context mContexts, String permission) {
        return ContextCompat.checkSelfPermission(mContexts, permission) ==
                PackageManager.PERMISSION_DENIED;
    }

    //返回true 表示缺少权限  返回false表示权限已开启
    public boolean AlbumlacksPermission(Context mContexts, String[] mPermissions) {
        for (String permission : mPermissions) {
            if (AlbumlacksPermission(mContexts, permission)) {
                Log.e("TAG", "-------没有开启权限");
                storageFragment.show(getSupportFragmentManager(), "solo");
                storageFragment.setOnItemClickListener(new StorageFragment.OnItemClickListener() {
                    @Override
                    public void onItemClick(View v) {
                        RxPermissions rxPermissions = new RxPermissions(activity);
                        rxPermissions.setLogging(true);
                        //请求权限全部结果
                        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(new Consumer<Permission>() {
                                    @Override
                                    public void accept(Permission permission) throws Exception {
                                        if (permission.name.equalsIgnoreCase(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {//权限名称
                                            if (permission.granted) {//是否同意权限
                                                Log.e("AAA", permission.name + "权限被用户通过 is denied. More info should be provided.");
                                                ImagePicker imagePicker = ImagePicker.getInstance();
                                                imagePicker.setSelectLimit(maxImgCount - selImageList.size());    //选中数量限制
                                                Intent intents = new Intent(activity, ImageGridActivity.class);
                                                startActivityForResult(intents, REQUEST_CODE_SELECT);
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
        //选择图片
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setSelectLimit(maxImgCount - selImageList.size());    //选中数量限制
        Intent intents = new Intent(activity, ImageGridActivity.class);
        startActivityForResult(intents, REQUEST_CODE_SELECT);
        return false;
    }


    /**
     * Same check as lacksPermission; this overload is resolved by its String argument, not the
     * array.
     */
    private static boolean AlbumlacksPermission(Context mContexts, String permission) {
        return ContextCompat.checkSelfPermission(mContexts, permission) ==
                PackageManager.PERMISSION_DENIED;
    }

    @OnClick({R.id.image, R.id.reason, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.image:
                finish();
                break;
            case R.id.reason:
                Bundle bundle = new Bundle();
                bundle.putString("order_id", order_id);
                bundle.putInt("position", mposition);
                // The same dialog instance is reused, so its arguments are replaced with the
                // current order id and position before each show.
                apPlyRefunDialog.setArguments(bundle);
                apPlyRefunDialog.show(getSupportFragmentManager(), "solo");
                break;
            case R.id.tvSubmit:
                switch (type) {
                    case 1://整单退款
                        // Both branches refuse to submit until at least one good is ticked,
                        // checked through objectList rather than booleanlist.
                        if (objectList.size() == 0) {
                            ToastUtils.showToast(activity, "请选择退款商品");
                        } else {
                            RequestParams requestParams = new RequestParams(SrvUrl.save_refund_all);
                            requestParams.addBodyParameter("access_token", userToken);
                            requestParams.addBodyParameter("order_id", "" + order_id);
                            requestParams.addBodyParameter(" buyer_message", edMessage.getText().toString().trim());
                            requestParams.addBodyParameter("reason_id", "" + r_id);
                            // Each file in photoFiles becomes a separate refund_pic[] multipart
                            // part typed as .jpg.
                            for (File file : photoFiles) {
                                requestParams.addBodyParameter("refund_pic[]", file, "", ".jpg");
                            }
                            requestParams.setMaxRetryCount(2);
                            requestParams.setConnectTimeout(30 * 1000); // 连接超时
                            x.http().post(requestParams, new CommonCallbackAdapter(activity) {
                                @Override
                                public void onSuccess(String result) {
                                    super.onSuccess(result);
                                    Log.e("xxx", "1111   " + result);
                                }

                                @Override
                                public void onError(Throwable ex, boolean isOnCallback) {
                                    super.onError(ex, isOnCallback);
                                    Log.e("xxx", "1111   " + ex.toString());
                                }
                            });
                        }

                        break;
                    case 2://部分退款
                        /**申请退款*/

                        if (objectList.size() == 0) {
                            ToastUtils.showToast(activity, "请选择退款商品");
                        } else {
                            RequestParams requestParams = new RequestParams(SrvUrl.part_refund_save);
                            requestParams.addBodyParameter("access_token", userToken);
                            requestParams.addBodyParameter("order_id", "" + order_id);
                            requestParams.addBodyParameter(" buyer_message", edMessage.getText().toString().trim());
                            requestParams.addBodyParameter("reason_id", "" + r_id);
                            // refund_arr is the same JSON text posted by initgoods, and
                            // refund_amount is whatever tvMoney last displayed from that reply.
                            requestParams.addBodyParameter("refund_arr", objectList.toString());
                            requestParams.addBodyParameter("refund_amount", tvMoney.getText().toString().trim());
                            for (File file : photoFiles) {
                                requestParams.addBodyParameter("refund_pic[]", file, "", ".jpg");
                            }
                            requestParams.setMaxRetryCount(2);
                            requestParams.setConnectTimeout(30 * 1000); // 连接超时

                            Log.e("xxx", "22222    " + "打印参数:" + requestParams + "    photoFiles   " + photoFiles.size());
                            x.http().post(requestParams, new CommonCallbackAdapter(activity) {
                                @Override
                                public void onSuccess(String result) {
                                    super.onSuccess(result);
                                    Log.e("xxx", "22222   " + result + "     requestParams:" + requestParams);
                                    try {
                                        JSONObject jsonObject = new JSONObject(result);
                                        // On code 1 the server message is shown as a toast. Only a
                                        // launch with type 102 returns RESULT_OK with the order id
                                        // and closes; other launches stay open.
                                        if (jsonObject.getInt("code") == 1) {
                                            ToastUtils.showToast(activity, jsonObject.getString("message"));
                                            if (istype == 102) {
                                                Intent intent = new Intent();
                                                intent.putExtra("order", order_id);
                                                setResult(RESULT_OK, intent);
                                                finish();
                                            }
                                        } else {
                                            ToastUtils.showToast(activity, jsonObject.getString("message"));
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(Throwable ex, boolean isOnCallback) {
                                    super.onError(ex, isOnCallback);
                                    Log.e("xxx", "22222   " + ex.toString());
                                }
                            });
                        }
                        break;
                }
                break;
        }
    }

    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        // The dialog is shown only while the activity is not finishing, but it is returned either
        // way.
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    public void onItemClick(View view, int position) {
        if (position == IMAGE_ITEM_ADD) {
            List<String> names = new ArrayList<>();
            names.add("拍照");
            names.add("相册");

            showDialog(new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                    switch (position1) {
                        case 0:
                            lacksPermissions(activity, mPermissions);
                            break;
                        case 1:
                            AlbumlacksPermission(activity, AlbumPermissions);
                            break;
                    }
                }
            }, names);

        } else {
            //打开预览
            Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
            intentPreview.putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, (ArrayList<ImageItem>) adapter.getImages());
            intentPreview.putExtra(ImagePicker.EXTRA_SELECTED_IMAGE_POSITION, position);
            intentPreview.putExtra(ImagePicker.EXTRA_FROM_ITEMS, true);
            startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    // New picks are appended to the images already chosen. The loop below runs
                    // over only the images just added.
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                    // With 1 image already chosen and 2 new ones, the size is 3 and j runs over 1
                    // and 2.
                    for (int j = selImageList.size() - images.size(); j < selImageList.size(); j++) {
                        Log.e("SSS", "减压前  ：" + FileSizeUtil.getFileOrFilesSize(selImageList.get(j).path, 1));

                        // Each compression runs in the background and reports through the
                        // listener, so photoFiles fills in the order the callbacks arrive.
                        Luban.with(ApplyRefundActivity.this)
                                .load(selImageList.get(j).path)
                                .ignoreBy(100)
                                .filter(new CompressionPredicate() {
                                    @Override
                                    public boolean apply(String path) {
                                        // Empty paths and paths ending in .gif are excluded from
                                        // compression.
                                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                    }
                                })
                                .setCompressListener(new OnCompressListener() {
                                    @Override
                                    public void onStart() {
                                        Log.e("SSS", "onStart  ：");
                                    }

                                    @Override
                                    public void onSuccess(File file) {
                                        Log.e("SSS", "onSuccess  ：");
                                        // Only successful compressions are added; a failure is
                                        // just logged, so that image is not uploaded.
                                        photoFiles.add(file);
                                        try {
                                            Log.e("SSS", "onSuccess压缩后  ：" + FileSizeUtil.getFileSize(file));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(Throwable e) {
                                        Log.e("SSS", "onError  ：" + e.toString());
                                    }
                                }).launch();
                        Log.d("ssss", "    宽   " + selImageList.get(j).width + "   高 " + selImageList.get(j).height
                                + "    size   " + selImageList.get(j).size);
                    }
                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {//预览界面返回
            // The preview returns the images that remain after the user deletes some. photoFiles
            // is then rebuilt from their original paths, which are not compressed, and
            // selImageList is replaced so the grid matches.
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                photoFiles.clear();
                if (images != null) {
                    for (int l = 0; l < images.size(); l++) {
                        photoFiles.add(new File(images.get(l).path));
                    }
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        }
    }


}
