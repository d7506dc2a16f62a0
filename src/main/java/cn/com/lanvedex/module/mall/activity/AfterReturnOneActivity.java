/*
 * Drives a screen that builds one after-sales request for an order line: a refund, a return with
 * refund, or an exchange. initActivity reads the mode, quantity and order data from the Intent,
 * and for refund or return modes fetches the refundable amount. It then lays out the page for the
 * mode and wires the click handlers. The user picks a goods state and a reason from dialogs and
 * may attach up to four photos. Each photo is taken or picked, compressed with Luban, uploaded,
 * and stored in two lists kept in step. Confirm validates the reason and posts the form; on
 * success it broadcasts an order-state event and opens the request detail screen.
 */
package cn.com.lanvedex.module.mall.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityAfterReturnOneBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.mall.adapter.AfterReturnImgAdapter;
import cn.com.lanvedex.module.mall.bean.RefundInfoBean;
import cn.com.lanvedex.module.mall.dialog.AfterReturnOneDialog;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.helper.interfaces.IHttpCallback;
import com.example.base.tools.FileUtil;
import com.example.base.tools.MyImageGlideEngine;
import com.example.base.tools.PhotoAndCarmeUtils;
import com.example.base.ui.BaseActivity;
import com.example.base.view.BottomPhotoDialog;
import com.example.base.view.XToast;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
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
 * 售后 退货退款申请
 */
public class AfterReturnOneActivity extends BaseActivity<ActivityAfterReturnOneBinding> {

    /**
     * Starts from the Intent extra; only the goods-state dialog changes it afterwards, switching
     * between 10 and 1, and that changes which reasons the reason dialog is built for.
     */
    private int type = 1;//  1:退款  2:退货退款  3:换货  10:已收到货
    /**
     * Quantity from the Intent, or -1 when absent; it is only used in the amount-lookup URL, while
     * the submitted goods_num comes from refundInfoBean.
     */
    private int num;
    /**
     * Replaced first by the Intent extra and then, for modes 1 and 2, by the server response;
     * postData reads every order and goods field from whichever object is current.
     */
    private RefundInfoBean refundInfoBean = new RefundInfoBean();
    /**
     * The chosen reason text; cleared whenever the goods state changes, so the user must pick it
     * again.
     */
    private String select_reason = "";
    private String select_reason_good = "";
    private AfterReturnOneDialog dialog;
    private AfterReturnOneDialog dialogGoods;
    private AfterReturnImgAdapter adapter;
    /**
     * Server-relative paths returned by the upload, joined into the "imgs" field on submit.
     */
    private List<String> imgList = new ArrayList<>();
    /**
     * The same images prefixed with SrvUrl.mall_img_url; this list is handed to the adapter for
     * display and drives the four-image limit, so it must stay index-aligned with imgList.
     */
    private List<String> imgHttpList = new ArrayList<>();
    private String realPath;

    @Override
    protected ActivityAfterReturnOneBinding getViewBinding() {
        return ActivityAfterReturnOneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // Both extras default to -1, and initView's switch then matches no case, leaving the
        // layout's default title and visibility.
        type = getIntent().getIntExtra("type", -1);
        num = getIntent().getIntExtra("num", -1);
        // The extra must be present, because the log on the next line calls toString on it.
        refundInfoBean = (RefundInfoBean) getIntent().getSerializableExtra("refundInfoBean");
        Log.e("refundInfoBean222", refundInfoBean.toString());
        // The screen's mode 1 is sent to the server as 0 and mode 2 as 1; mode 3 makes no lookup,
        // and its price row is hidden in initView.
        if (type == 1) {
            getInfoData(0);
        } else if (type == 2) {
            getInfoData(1);
        }
        initView();
        initAdapter();
        onClick();
    }

    /**
     * The query is carried entirely in URL path segments (token, rec_id, type, goods_num), so
     * listMap stays empty. On success the whole bean is swapped for the server's copy before both
     * price labels are filled from return_info.refund_money.
     */
    private void getInfoData(int i) {
        HashMap listMap = new HashMap<>();//筛选条件
        HttpHelper.ob().get(SrvUrl.MALL_RETURN_GOODS+"/access_token/" + ShareUtils.getUserToken(mContext)+"/rec_id/"+refundInfoBean.getGoods().getRec_id()+"/type/"+i+"/goods_num/"+num, listMap, 1, new MyHttpCallback<RefundInfoBean>() {
            @Override
            public void onSuccess(RefundInfoBean refundInfoBean1) {
                refundInfoBean = refundInfoBean1;
                mViewBind.tvPrice.setText("¥"+refundInfoBean.getReturn_info().getRefund_money());
                mViewBind.tvPriceB.setText("不可修改，商品金额¥"+refundInfoBean.getReturn_info().getRefund_money());

            }
        });
    }

    private void onClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        // Both dialog handlers use the no-double-click listener so a fast second tap cannot open a
        // second dialog.
        mViewBind.rlGoodsType.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                showGoodsDialog();
            }
        });
        mViewBind.rlReason.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Only refund mode has a goods-state row. Once "已收到货" is chosen, type becomes 10,
                // so this guard no longer applies even though the row is still filled.
                if (type == 1&&TextUtils.isEmpty(mViewBind.tvGoodsType.getText().toString())){
                    XToast.showToast("请先选择货物状态");
                }else {
                    showReasonDialog();
                }
            }
        });
        mViewBind.llTakePhoto.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Counts the display list, so with four uploaded images the picker never opens
                // until one is deleted.
                if (imgHttpList.size() < 4) {
                    takePhoto();
                } else {
                    XToast.showToast("最多上传4张图片");
                }
            }
        });
        mViewBind.tvConfirm.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Validation order: a reason must be chosen, and if it is "其他" the description
                // must be non-empty; otherwise the description is sent as typed, possibly empty.
                if (TextUtils.isEmpty(select_reason)) {
                    XToast.showToast("请选择原因");
                    return;
                }

                String s = mViewBind.edContent.getText().toString();
                if (select_reason.equals("其他") && TextUtils.isEmpty(s)) {
                    XToast.showToast("请填写原因");
                    return;
                }

                postData(s);
            }
        });
    }

    private void initAdapter() {
        // The adapter receives the imgHttpList reference itself, which is why every add or remove
        // on that list is followed by notifyDataSetChanged.
        adapter = new AfterReturnImgAdapter(mContext, imgHttpList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mViewBind.rvPhoto.setLayoutManager(linearLayoutManager);
        mViewBind.rvPhoto.setAdapter(adapter);
        adapter.setOnImgDelClickListener(new AfterReturnImgAdapter.OnImgDelClickListener() {
            @Override
            public void onImgDelClickListener(View v, String item, int p) {
                // The display list is trimmed by value and the path list by position p; both point
                // at the same image only while the two lists are kept aligned.
                imgHttpList.remove(item);
                imgList.remove(p);
                adapter.notifyDataSetChanged();
                // Remaining slots are four minus the images held; for example, deleting one of
                // three images shows "(剩余2张)".
                int i = 4 - imgHttpList.size();
                mViewBind.tvPhotoNum.setText("(剩余" + i + "张)");
            }
        });
    }

    private void postData(String s) {
        // Joins the uploaded paths with commas and no trailing separator, e.g. ["a.jpg","b.jpg"]
        // becomes "a.jpg,b.jpg"; with no photos the field is sent as an empty string.
        StringBuilder imgs = new StringBuilder();
        for (int i = 0; i < imgList.size(); i++) {
            if (i == 0) {
                imgs.append(imgList.get(0));
            } else {
                imgs.append("," + imgList.get(i));
            }
        }
        Log.e("imgpost", imgs.toString());
        // Maps the screen mode to the server code: 1→0, 2→1, 3→2. Any other value, including 10
        // for "received goods", falls through and keeps 0.
        int types = 0;
        switch (type) {
            case 1:
                types = 0;
                break;
            case 2:
                types = 1;
                break;
            case 3:
                types = 2;
                break;
        }
        HashMap<String, Object> listMap = new HashMap<>();
        listMap.put("access_token", ShareUtils.getUserToken(mContext, ""));
        listMap.put("order_id", refundInfoBean.getOrder().getOrder_id());
        listMap.put("order_sn", refundInfoBean.getOrder().getOrder_sn());
        listMap.put("goods_id", refundInfoBean.getGoods().getGoods_id());
        listMap.put("mobile", refundInfoBean.getOrder().getMobile());
        listMap.put("consignee", refundInfoBean.getOrder().getConsignee());
        listMap.put("goods_num", refundInfoBean.getGoods().getGoods_num());
        listMap.put("type", types);
        listMap.put("rec_id", refundInfoBean.getGoods().getRec_id());
        listMap.put("spec_key", refundInfoBean.getGoods().getSpec_key());
        listMap.put("reason", select_reason);
        listMap.put("imgs", imgs.toString());
        listMap.put("describe", s);
        HttpHelper.ob().post(SrvUrl.MALL_RETURN_GOODS, listMap, 1, new IHttpCallback() {
            @Override
            public void onHttpSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A code of 1 means the request was created, and "data" carries the new return
                    // id that the detail screen loads. "5" is posted on the MallOrderState channel
                    // so listening order screens can react, and this screen then closes.
                    if (jsonObject.optInt("code") == 1) {
                        LiveEventBus.get("MallOrderState").post("5");
                        Intent intent = new Intent(mContext, ReturnChangeDetailActivity.class);
                        intent.putExtra("return_goods_id", jsonObject.optString("data"));
                        startActivity(intent);
                        finish();
                    } else {
                        // Server rejections show the server's msg text; an unparsable body and a
                        // transport failure both fall back to the same generic toast.
                        XToast.showToast(jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    XToast.showToast("申请失败");

                }
            }

            @Override
            public void onHttpSuccess(InputStream result) {

            }

            @Override
            public void onFailed(String msg) {
                XToast.showToast("申请失败");

            }
        });
    }

    private void showGoodsDialog() {
        // The goods-state dialog reuses the reason dialog class with the fixed arguments 110 and
        // -0.1, and receives the current goods-state choice.
        dialogGoods = AfterReturnOneDialog.newInstance(110, -0.1, select_reason_good);
        dialogGoods.show(getSupportFragmentManager(), "");
        dialogGoods.setOnAdapterClickListener(new AfterReturnOneDialog.OnAdapterClickListener() {
            @Override
            public void onClick(View v, int p, String item) {
                select_reason_good = item;
                mViewBind.tvGoodsType.setText("" + item);
                // The goods state chosen here changes the mode itself. Because the reason dialog
                // is built from type, any earlier reason is cleared below so a reason from the
                // other list cannot be submitted.
                if (item.equals("已收到货")) {
                    type = 10;
                } else {
                    type = 1;
                }
                mViewBind.tvReason.setText("");
                select_reason = "";
            }
        });
    }

    private void showReasonDialog() {
        // The dialog's second argument is 0.6 for every mode except exchange (3), which uses -0.1.
        Double aDouble = 0.6;
        if (type == 3) {
            aDouble = -0.1;
        }
        // Each open creates a fresh dialog from the current type and passes in the current reason.
        dialog = AfterReturnOneDialog.newInstance(type, aDouble, select_reason);
        dialog.show(getSupportFragmentManager(), "");
        dialog.setOnAdapterClickListener(new AfterReturnOneDialog.OnAdapterClickListener() {
            @Override
            public void onClick(View v, int p, String item) {
                select_reason = item;
                mViewBind.tvReason.setText("" + item);
                // Choosing "其他" swaps which of the two hint views is visible; confirm will then
                // also require the description text.
                if (select_reason.equals("其他")) {
                    mViewBind.tvXtBc.setVisibility(View.GONE);
                    mViewBind.tvXhBc.setVisibility(View.VISIBLE);
                } else {
                    mViewBind.tvXtBc.setVisibility(View.VISIBLE);
                    mViewBind.tvXhBc.setVisibility(View.GONE);
                }

            }
        });
    }

    private void initView() {
        // Only the three Intent modes are laid out here; mode 10 arises later, from the
        // goods-state dialog, and never reaches this switch.
        switch (type) {
            case 1:
                mViewBind.titleBar.setTitle("申请退款");
                mViewBind.rlGoodsType.setVisibility(View.VISIBLE);
                mViewBind.rlReturnPrice.setVisibility(View.VISIBLE);
                mViewBind.tvReasonType.setText("退款原因");
                break;
            case 2:
                mViewBind.titleBar.setTitle("申请退货退款");
                mViewBind.rlGoodsType.setVisibility(View.GONE);
                mViewBind.rlReturnPrice.setVisibility(View.VISIBLE);
                mViewBind.tvReasonType.setText("退货原因");

                break;
            case 3:
                mViewBind.titleBar.setTitle("申请换货");
                mViewBind.rlGoodsType.setVisibility(View.GONE);
                mViewBind.rlReturnPrice.setVisibility(View.GONE);
                mViewBind.tvReasonType.setText("换货原因");

                break;
        }
        mViewBind.edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows only the typed length followed by a slash, e.g. twelve
                // characters shows "12/"; the limit after the slash comes from the layout.
                if (!TextUtils.isEmpty(s + "")) {
                    mViewBind.tvEditNum.setText(s.length() + "/");
                } else {
                    mViewBind.tvEditNum.setText("0/");
                }
            }
        });
    }

    /**
     * 拍照 或 选择（调用底部dialog）
     */
    private void takePhoto() {
        BottomPhotoDialog bottomPhotoDialog = new BottomPhotoDialog(mContext);
        bottomPhotoDialog.show();
        bottomPhotoDialog.setOnViewClickListener(new BottomPhotoDialog.OnViewClickListener() {
            @Override
            public void camera() {//拍照
                // The camera path asks for the camera permission plus the group in
                // PhotoAndCarmeUtils.permission33 and opens only when all are granted. A denial
                // does nothing, and both the camera and the gallery return through request code 1.
                XXPermissions.with(mContext)
                        .permission(Permission.CAMERA)
                        .permission(PhotoAndCarmeUtils.permission33)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    PictureSelector.create(AfterReturnOneActivity.this)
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
            public void select() {//选择
                XXPermissions.with(mContext)
                        .permission(PhotoAndCarmeUtils.permission33)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                if (all) {
                                    // The gallery is limited to one image per pick, so each result
                                    // adds at most one photo.
                                    PictureSelector.create(AfterReturnOneActivity.this)
                                            .openGallery(SelectMimeType.ofImage())
                                            .setImageEngine(MyImageGlideEngine.createGlideEngine())
                                            .setMaxSelectNum(1)
                                            .forResult(1);
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {

                            }
                        });
            }
        });
    }

    /**
     * Sends one file as the multipart field "image", tagged return_goods. On code 1 the returned
     * path is appended to both lists together and the remaining count is refreshed; any other code
     * shows the server's "message". Transport failures are silent.
     */
    private void upLoadImage(File file) {
        //用户上传图片
        List<File> listFile = new ArrayList();//文件对像
        listFile.add(file);
        HashMap<String, Object> listMap = new HashMap<>();
        listMap.put("access_token", ShareUtils.getUserToken(mContext, ""));
        listMap.put("type", "return_goods");
        HttpHelper.ob().postFiles(SrvUrl.MALL_UPLOAD_IMAGE, listMap, "image", listFile, new IHttpCallback() {
            @Override
            public void onHttpSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // getInt throws JSONException when "code" is missing; that is caught below and
                    // only logged, so the user sees nothing.
                    if (jsonObject.getInt("code") == 1) {
                        imgHttpList.add(SrvUrl.mall_img_url + jsonObject.optString("data"));
                        imgList.add(jsonObject.optString("data") + "");
                        adapter.notifyDataSetChanged();
                        int size = 4 - imgHttpList.size();
                        mViewBind.tvPhotoNum.setText("(剩余" + size + "张)");
                    } else {
                        XToast.showToast(jsonObject.optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onHttpSuccess(InputStream result) {

            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or gallery returns without a result, so nothing is compressed or
        // uploaded.
        if (Activity.RESULT_OK != resultCode) {
            return;
        }
        if (requestCode == 1) {
            List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            // Path precedence by overwrite: the compressed path wins over the cropped path, which
            // wins over the original.
            realPath = result.get(0).getRealPath();// 原图路径
            if (result.get(0).isCut()) {
                realPath = result.get(0).getCutPath();// 裁剪后路径
            }
            if (result.get(0).isCompressed()) {
                realPath = result.get(0).getCompressPath();// 压缩后路径
            }
            // Compression runs asynchronously and writes into the app's picture directory; the
            // existing filter skips empty paths and GIFs, and only onSuccess leads to an upload,
            // while compression errors are ignored.
            Luban.with(mContext)
                    .load(realPath)                                   //传人要压缩的图片
                    .ignoreBy(100)                                  //设置不压缩的阈值，单位为K
                    .setTargetDir(FileUtil.getPicDir(mContext))                        //缓存压缩图片路径
                    .filter(new CompressionPredicate() {        //设置选择条件
                        @Override
                        public boolean apply(String path) {
                            //滤掉空路径和GIF
                            return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
                        }
                    })
                    .setCompressListener(new OnCompressListener() { //设置监听
                        @Override
                        public void onStart() {
                        }

                        @Override
                        public void onSuccess(File pFile) {
                            //上传图片
                            upLoadImage(pFile);
                        }

                        @Override
                        public void onError(Throwable e) {
                        }
                    }).launch();    //启动压缩
            // Luban already holds the path passed to load, so realPath is reset right after
            // launch; an empty path only produces a log of the selector result.
            if (realPath != null && !realPath.isEmpty()) {
                realPath = "";
            } else {
                Log.e("=========", "onActivityResult: " + result.toString());
            }
        }
    }
}
