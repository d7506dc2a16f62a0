/*
 * Lets a buyer request a refund for one takeout order by loading the order's goods and the refund
 * reasons, letting the user tick goods, pick a reason and attach up to three photos, and then
 * posting the request. Ticking rows fills booleanList and objectList. getPrice then sets
 * refundMode and asks the server for the amount shown in tvMoney. Photos pass through the picker,
 * Luban compression and upload, and the server paths collected in mPicList go out with the
 * request. The request is sent to the whole-order or the partial endpoint according to refundMode.
 */
package cn.com.lanvedex.module.takeout.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityApplyRefundBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.takeout.adapter.ImagePickerAdapter;
import cn.com.lanvedex.module.takeout.adapter.TakeCancelAdapter;
import cn.com.lanvedex.module.takeout.bean.APPlyRefundBean;
import cn.com.lanvedex.module.takeout.bean.TakeCancelBean;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.base.ResultBean;
import com.example.base.helper.IHelper;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.helper.callback.MyListHttpCallback;
import com.example.base.helper.config.ImgC;
import com.example.base.tools.FileUtil;
import com.example.base.tools.MyImageGlideEngine;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.google.gson.Gson;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.liqi.mydialog.DialogViewOnClickInterfac;
import com.liqi.mydialog.LangDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ApplyRefundActivity extends BaseActivity<ActivityApplyRefundBinding> {
    private TakeCancelAdapter mAdapter;//原因
    /**
     * Tick state per goods row, index-aligned with mGoodsList; it is reset to one false per row
     * when goods load, and each row's binding reads it to set its checkbox.
     */
    private List<Boolean> booleanList = new ArrayList<>();
    /**
     * Selected goods as {rec_id, goods_num} objects, rebuilt from booleanList on every row tick;
     * its toString() is a JSON array sent as refund_arr and refund_goods, and an empty list blocks
     * submission.
     */
    private List<JSONObject> objectList = new ArrayList<>();
    private CommonAdapter<APPlyRefundBean.GoodsListBean> mOrderAdapter;
    private String mUserToken;
    private List<TakeCancelBean> mList;
    private LangDialog mDialog;
    private String mOrderId;
    /**
     * 1 when every row is ticked (whole-order refund), 2 when only some are; it stays 0 until the
     * first row change, but submission needs a non-empty objectList, which only a row change
     * followed by getPrice produces, so submit always sees 1 or 2.
     */
    private int refundMode;
    /**
     * Sent as reason_id; it is set to the first reason when reasons load and replaced by the
     * user's pick in the reason dialog.
     */
    private String mReasonId;
    private List<APPlyRefundBean.GoodsListBean> mGoodsList;


    /**
     * Server-side paths returned by each upload, sent as pic_array; index-aligned with mPicBdList,
     * so a removal at one position drops the same photo from both.
     */
    private List<String> mPicList = new ArrayList<>();
    /**
     * Local compressed file paths of uploaded photos, which setPic shows as thumbnails.
     */
    private List<String> mPicBdList = new ArrayList<>();
    private List<File> photoFiles = new ArrayList<>();
    private int picNumber = 3;
    private List<JSONObject> picJsonList = new ArrayList<>();
    private ImagePickerAdapter photoAdapter;

    @Override
    protected ActivityApplyRefundBinding getViewBinding() {
        return ActivityApplyRefundBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // The token and order id must be read before the three calls below, because those calls
        // put them into their requests.
        mUserToken = ShareUtils.getUserToken(mContext);
        mOrderId = getIntent().getStringExtra("orderId");
        setOnClick();
        getCancelData();
        getGoodsInfo();

    }

    /**
     * Bottom sheet offering camera, gallery or cancel; both pickers use request code 188, which
     * onActivityResult matches, and the gallery allows one image, so each pass adds at most one
     * photo.
     */
    private void picSelect() {
        LangDialog dialog = new LangDialog(this, R.style.BottomDialog, R.style.BottomDialog_Animation, R.layout.dialog_pic_select, true, true, 0.5f, 0.0f, 0.0f);
        dialog.show();
        dialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
            @Override
            public void viewOnClick(View view) {
                switch (view.getId()) {
                    case R.id.camera:
                        dialog.dismiss();
                        PictureSelector.create(ApplyRefundActivity.this)
                                .openCamera(SelectMimeType.ofImage())
                                .forResultActivity(188);

                        break;
                    case R.id.gallery:
                        dialog.dismiss();
                        PictureSelector.create(ApplyRefundActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(MyImageGlideEngine.createGlideEngine())
                                .setMaxSelectNum(1)

                                .forResult(188);


                        break;
                    case R.id.cancel:
                        dialog.dismiss();
                        break;
                }
            }
        });
    }

    private void setOnClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
        mViewBind.ivAddPic.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The cap counts successful uploads in mPicList; upLoadPic also hides this button
                // when the third one lands.
                if (mPicList.size() == 3) {
                    XToast.showToast("最多上传3张图片");
                    return;
                }

                picSelect();
            }
        });

        mViewBind.reason.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // mAdapter exists only after getCancelData's reasons arrive, so taps before that
                // do nothing.
                if (mAdapter == null) {
                    return;
                }
                // A new dialog is built on each tap but reuses the same adapter, so the check mark
                // from the last pick is still shown.
                mDialog = new LangDialog(mContext, R.style.BottomDialog, R.style.BottomDialog_Animation, R.layout.dialog_apply_refund, true, true, 0.3f, 0.0f, 0.0f);
                mDialog.show();
                RecyclerView rvOrderState = mDialog.findViewById(R.id.rv_order_state);
                rvOrderState.setLayoutManager(new LinearLayoutManager(mContext));
                rvOrderState.setAdapter(mAdapter);

                mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Only one reason is checked at a time: all are cleared, then the tapped
                        // one is set and copied into the label and mReasonId.
                        for (TakeCancelBean b : mList) {
                            b.setCheck(false);
                        }
                        mList.get(position).setCheck(true);
                        mViewBind.reason.setText(mAdapter.getData().get(position).getReason_info());
                        mReasonId = mAdapter.getData().get(position).getReason_id();
                        mDialog.dismiss();
                    }
                });
            }
        });

//全选
        mViewBind.chAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                Log.e("xxx", "" + b);
                if (mGoodsList == null) {
                    return;
                }
                // Checking the box ticks every row; notifyDataSetChanged rebinds the rows, and
                // each row's setChecked(true) fires its listener, which rebuilds objectList and
                // reprices through getPrice.
                if (b) {
                    refundMode = 1;
                    booleanList.clear();
                    for (int i = 0; i < mGoodsList.size(); i++) {
                        booleanList.add(i, true);

                    }
                    mOrderAdapter.notifyDataSetChanged();
                } else {
                    refundMode = 2;
                    // Rows are cleared only when every row is ticked; an uncheck caused by a
                    // single row leaves the other rows as they are.
                    if (!booleanList.contains(false)) {
                        booleanList.clear();
                        for (int i = 0; i < mGoodsList.size(); i++) {
                            booleanList.add(i, false);

                        }
                        mOrderAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        mViewBind.tvSubmit.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {//申请
                // No ticked row means nothing to refund.
                if (objectList.size() == 0) {
                    XToast.showToast("请选择退款商品");
                    return;
                }
                //处理图片
                for (int i = 0; i < mPicList.size(); i++) {
                    JSONObject json = new JSONObject();

                    try {
                        json.put("refund_pic", mPicList.get(i));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    picJsonList.add(json);
                }
                // pic_array is the Gson JSON array of the server paths in mPicList: two uploads
                // give a two-string array, and no uploads give [].
                String picJson = new Gson().toJson(mPicList);

                // Both branches send the same fields and differ only in endpoint; refund_amount is
                // the text getPrice last put in tvMoney, and after success "5" is posted on the
                // WmOrderState key for screens observing it before this one closes.
                switch (refundMode) {
                    case 1://全退
                        HashMap<String, Object> paramsAll = new HashMap<>();
                        paramsAll.put("access_token", mUserToken);
                        paramsAll.put("order_id", mOrderId);
                        paramsAll.put("reason_id", mReasonId);
                        paramsAll.put("buyer_message", mViewBind.edMessage.getText().toString().trim());
                        paramsAll.put("pic_array", picJson);
                        paramsAll.put("refund_amount", mViewBind.tvMoney.getText().toString().trim());
                        paramsAll.put("refund_goods", objectList.toString());

                        HttpHelper.ob().post(SrvUrl.wm_save_refund_all, paramsAll, new MyHttpCallback<String>() {
                            @Override
                            public void onSuccess(String bean) {
                                XToast.showToast("提交成功");
                                LiveEventBus.get("WmOrderState").post("5");
                                finish();
                            }
                        });

                        break;
                    case 2://部分
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("access_token", mUserToken);
                        params.put("order_id", mOrderId);
                        params.put("reason_id", mReasonId);
                        params.put("buyer_message", mViewBind.edMessage.getText().toString().trim());
                        params.put("refund_goods", objectList.toString());
                        params.put("refund_amount", mViewBind.tvMoney.getText().toString().trim());
                        params.put("pic_array", picJson);
                        HttpHelper.ob().post(SrvUrl.wm_part_refund_save, params, new MyHttpCallback<String>() {
                            @Override
                            public void onSuccess(String bean) {
                                XToast.showToast("提交成功");
                                LiveEventBus.get("WmOrderState").post("5");
                                finish();
                            }
                        });
                        break;
                }
            }
        });


    }




    //上传照片
    private void upLoadPic(String fileStr) {
        // Each call uploads a single file under the form field refund_pic.
        File file = new File(fileStr);
        List<File> images = new ArrayList<>();
        images.add(file);

        HashMap<String, Object> params = new HashMap<>();

        params.put("access_token", mUserToken);
        HttpHelper.ob().postFiles(SrvUrl.wm_upload_pic, params, "refund_pic", images, new HttpCallback<ResultBean>() {
            @Override
            public void onSuccess(ResultBean bean) {
                // Only code 1 counts as success; the server path from data and the local path are
                // appended together so the two lists stay aligned, and setPic then rebuilds the
                // thumbnail strip from mPicBdList.
                if (bean.getCode() == 1) {
                    //照片提交接口需要用
                    mPicList.add(bean.getData());
                    //已上传
                    mPicBdList.add(fileStr);
                    setPic();
                    // The add button hides once three photos are uploaded, the same limit the
                    // add-button click checks.
                    if (mPicList.size() == 3) {
                        mViewBind.ivAddPic.setVisibility(View.GONE);

                    } else {
                        mViewBind.ivAddPic.setVisibility(View.VISIBLE);
                    }
                    Log.d("DDDDDDDDDD", mPicList.toString());
                } else {

                    XToast.showToast(bean.getMessage());

                }
            }
        });


    }

    /**
     * Loads refund reasons and preselects the first one in both the label and mReasonId, so a
     * request can be sent without opening the reason dialog; the dialog's adapter is also created
     * here.
     */
    private void getCancelData() {
        HashMap<String, Object> parmas = new HashMap<>();
        parmas.put("access_token", mUserToken);

        HttpHelper.ob().post(SrvUrl.wm_refund_reason, parmas, new MyListHttpCallback<TakeCancelBean>() {
            @Override
            public void onSuccess(List<TakeCancelBean> bean) {
                mViewBind.reason.setText(bean.get(0).getReason_info());
                mReasonId = bean.get(0).getReason_id();
                mList = bean;
                mAdapter = new TakeCancelAdapter(R.layout.item_cancle_take, mList);
                // Marking the first reason checked makes the dialog show the preselected choice
                // when it first opens.
                bean.get(0).setCheck(true);
            }

        });
    }

    /**
     * Loads the order's goods, resets booleanList to one false per item and binds each item to a
     * row whose checkbox drives selection and pricing.
     */
    private void getGoodsInfo() {
        mViewBind.rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", mUserToken);
        params.put("order_id", mOrderId);
        HttpHelper.ob().post(SrvUrl.wm_add_refund_all, params, new MyHttpCallback<APPlyRefundBean>() {
            @Override
            public void onSuccess(APPlyRefundBean bean) {
                mGoodsList = bean.getGoods_list();
                mViewBind.tvName.setText(bean.getStore_name());
                booleanList.clear();

                for (int i = 0; i < mGoodsList.size(); i++) {
                    booleanList.add(i, false);
                }

                mOrderAdapter = new CommonAdapter<APPlyRefundBean.GoodsListBean>(mContext, R.layout.item_apply, bean.getGoods_list()) {
                    @Override
                    protected void convert(ViewHolder holder, APPlyRefundBean.GoodsListBean mBean, int position) {
                        IHelper.ob().load(ImgC.New(mContext).url(mBean.getGoods_image()).view((ImageView) holder.getView(R.id.image)));

                        Log.e("xxx", booleanList.size() + " " + booleanList.get(position));

                        // Rows with goods_type 3 get the "折" tag; other rows hide it.
                        if (mBean.getGoods_type() == 3) {
                            holder.setVisible(R.id.tv1, true);
                            holder.setText(R.id.tv1, "折");
                        } else {
                            holder.setVisible(R.id.tv1, false);
                        }
                        holder.setText(R.id.tvname, mBean.getGoods_name());
                        holder.setText(R.id.tvmoeny, "￥" + mBean.getGoods_price());
                        holder.setText(R.id.tv_take_5, "￥" + mBean.getOriginal_price());
                        // The original price is shown only when it is above the current price; for
                        // example, 12.00 against 15.00 shows ￥15.00, while equal prices hide it.
                        if (Double.parseDouble(mBean.getGoods_price()) >= Double.parseDouble(mBean.getOriginal_price())) {
                            holder.setVisible(R.id.tv_take_5, false);
                        } else {
                            holder.setVisible(R.id.tv_take_5, true);
                        }

                        holder.setText(R.id.num, "×" + mBean.getGoods_num());


                        // The listener is attached before setChecked, so binding a row whose
                        // recycled checkbox holds a different state reports the change; this is
                        // how the select-all box's notifyDataSetChanged reaches booleanList and
                        // objectList.
                        CheckBox cb = holder.getView(R.id.cb);
                        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                // objectList is rebuilt from scratch over all rows rather than
                                // edited, so its order follows mGoodsList and it never holds a row
                                // twice; each row sends its full goods_num.
                                booleanList.set(position, b);
                                //获取商品信息
                                objectList.clear();
                                for (int i = 0; i < mGoodsList.size(); i++) {
                                    if (booleanList.get(i)) {
                                        JSONObject obj = new JSONObject();
                                        try {
                                            obj.put("rec_id", mGoodsList.get(i).getRec_id());
                                            obj.put("goods_num", mGoodsList.get(i).getGoods_num());
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                        objectList.add(obj);
                                    }
                                }
                                getPrice();
                            }
                        });
                        cb.setChecked(booleanList.get(position));
                    }
                };
                mViewBind.rvGoods.setAdapter(mOrderAdapter);
            }

        });

    }

    /**
     * Keeps the select-all box and refundMode in step with the row ticks, then asks the server to
     * price the selection; with three goods, ticking two gives 2 < 3, unchecks the box and sets
     * mode 2, while ticking the third gives 3 == 3 and mode 1.
     */
    private void getPrice() {
        if (objectList.size() == mGoodsList.size()) {
            mViewBind.chAll.setChecked(true);
            refundMode = 1;
            Log.e("xxx", "obj111 :  " + objectList.size() + "   bool111: " + booleanList.size());

        }
        if (objectList.size() < mGoodsList.size()) {
            mViewBind.chAll.setChecked(false);
            refundMode = 2;
            Log.e("xxx", "obj :  " + objectList.size() + "   bool: " + booleanList.size());
        }
        // refund_arr is objectList's JSON array text; the returned data string is shown unchanged
        // in tvMoney and later sent as refund_amount.
        HashMap<String, Object> params = new HashMap<>();
        params.put("access_token", mUserToken);
        params.put("order_id", mOrderId);
        params.put("refund_arr", objectList.toString());
        HttpHelper.ob().post(SrvUrl.wm_add_refund_goods, params, new HttpCallback<ResultBean>() {
            @Override
            public void onSuccess(ResultBean bean) {
                mViewBind.tvMoney.setText(bean.getData());
            }

        });
    }


    /**
     * Called after each successful upload; it makes a new adapter over mPicBdList each time and
     * wires a tap on a thumbnail to remove that photo.
     */
    private void setPic() {
        photoAdapter = new ImagePickerAdapter(mContext, mPicBdList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ApplyRefundActivity.this,
                LinearLayoutManager.HORIZONTAL, false);
        mViewBind.rvimage.setLayoutManager(linearLayoutManager);
        mViewBind.rvimage.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new ImagePickerAdapter.OnItemClickListener() {
            @Override
            public void clickItemListener(View view, String picPath, int position) {
                if (mPicBdList != null) {
                    // Removing the same position from both lists keeps thumbnails and server paths
                    // aligned, and the add button reappears because fewer than three remain.
                    mPicBdList.remove(position);
                    mPicList.remove(position);
                    photoAdapter.notifyDataSetChanged();
                    Log.d("DDDDDDDDDD", mPicList.toString());

                    if (mPicBdList.size() < 3) {
                        mViewBind.ivAddPic.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 结果回调
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            if (requestCode == 188) {
                // Only the first result is read, since both pickers are set up to return one
                // image.
                LocalMedia media = PictureSelector.obtainSelectorList(data).get(0);
                String filePath = media.getRealPath();
                //是否开启了裁剪、压缩
                if (media.isCut()) filePath = media.getCutPath();
                if (media.isCompressed()) filePath = media.getCompressPath();
                Log.e("=========", "onActivityResult: " + filePath);
                // Luban does not compress files under 100 KB, and through the filter it skips GIFs
                // and empty paths; output goes to the app's picture directory, and each finished
                // file is passed to upLoadPic. On error the failure is only logged, so no photo is
                // added.
                Luban.with(mContext)
                        .load(filePath)
                        .ignoreBy(100)
                        .setTargetDir(FileUtil.getPicDir(mContext))
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        }).setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                upLoadPic(file.getPath());
                            }

                            @Override
                            public void onError(Throwable e) {
                                Log.e("lubanImg", e.toString());
                            }
                        }).launch();
            }
        }
    }

}
