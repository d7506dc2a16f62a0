/*
 * Collects and submits a takeout order review for the order id passed in the intent. initActivity
 * wires every listener first, then loads the order's rider, store and goods data; until that load
 * succeeds, dataBean is null and the rider-choice and submit handlers return early. Star bars, the
 * rider choice and its labels, the anonymous switch, per-goods data from the adapter and up to
 * three uploaded photos each update their own field. The submit handler reads all of these fields,
 * builds a single form map and posts it. Photos go through PictureSelector, then Luban
 * compression, then a file upload; the returned server value and the local path are stored at the
 * same index in two parallel lists.
 */
package cn.com.lanvedex.module.takeout.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.databinding.ActivityTackEvaluateBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.module.takeout.adapter.ImagePickerAdapter;
import cn.com.lanvedex.module.takeout.adapter.TakeEvaluateAdapter;
import cn.com.lanvedex.module.takeout.bean.TackEvaluateBean;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.donkingliang.labels.LabelsView;
import com.example.base.ResultBean;
import com.example.base.helper.IHelper;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.config.ImgC;
import com.example.base.tools.FileUtil;
import com.example.base.tools.MyImageGlideEngine;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.liqi.mydialog.DialogViewOnClickInterfac;
import com.liqi.mydialog.LangDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class TackEvaluateActivity extends BaseActivity<ActivityTackEvaluateBinding> {
    /**
     * Each rider choice has a plain icon and a red icon; clicking a choice shows its red icon and
     * resets the other two to plain, so only one appears highlighted.
     */
    private Drawable dissatisfied;
    private Drawable satisfied;
    private Drawable great;
    private Drawable dissatisfiedred;
    private Drawable satisfiedred;
    private Drawable greatred;
    /**
     * Star scores start at 5 so a user who never touches the bars submits 5/5/5; each listener
     * stores the rating cast to int, so 3.5 stars becomes 3.
     */
    private int store_total = 5;
    private int taste_simplebar = 5;
    private int package_simplebar = 5;
    private String mUserToken;
    private String mOrderId;
    private TakeEvaluateAdapter commonAdapter;
    private TackEvaluateBean dataBean;
    /**
     * Rider labels picked under the current rider choice; submit joins them into a comma-separated
     * distributor_label.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * Replaced as a whole by TakeEvaluateAdapter's callback; submit sends its toString(), e.g.
     * "[]" when the callback never fired.
     */
    private List<JSONObject> objectList = new ArrayList<>();
    /**
     * 1 when the anonymous box is checked, otherwise 0, sent as the anony field.
     */
    private int anony;
    /**
     * All three flags start false, which the submit check reads as "no rider choice made yet".
     * Every choice sets the last two to true; isdissatisfied stays true only until a bad label is
     * selected.
     */
    private boolean isdissatisfied = false;
    private boolean issatisfaction = false;
    private boolean isVerysatisfied = false;
    private String ids;
    /**
     * 1 for the dissatisfied choice and 5 for either of the other two; sent only for orders whose
     * type is not 2.
     */
    private int distributor_score;
    private String mPics;
    private ImagePickerAdapter photoAdapter;
    /**
     * Server-side values returned by the upload, joined with commas into pic_array on submit;
     * index i always matches mPicBdList index i.
     */
    private List<String> mPicList = new ArrayList<>();
    /**
     * Local compressed file paths shown as thumbnails; kept index-aligned with mPicList so one
     * remove(position) call on each list drops the same photo.
     */
    private List<String> mPicBdList = new ArrayList<>();

    @Override
    protected ActivityTackEvaluateBinding getViewBinding() {
        return ActivityTackEvaluateBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        // Token and order id are read once here and reused by getEvalData, upLoadPic and the
        // submit request.
        mUserToken = ShareUtils.getUserToken(mContext);
        mOrderId = getIntent().getStringExtra("orderId");
        initView();
        setOnClick();
        // Order matters: listeners are attached before the order data arrives, so the rider and
        // submit handlers ignore taps until getEvalData succeeds.
        getEvalData();
    }

    /**
     * Loads both icon sets once, so the rider-choice handlers only swap references instead of
     * reloading resources.
     */
    private void initView() {
        dissatisfied = getResources().getDrawable(R.mipmap.dissatisfied);
        satisfied = getResources().getDrawable(R.mipmap.satisfied);
        great = getResources().getDrawable(R.mipmap.great);

        dissatisfiedred = getResources().getDrawable(R.mipmap.dissatisfiedred);
        satisfiedred = getResources().getDrawable(R.mipmap.satisfiedred);
        greatred = getResources().getDrawable(R.mipmap.greatred);
    }

    /**
     * Registers every handler. Rating and photo handlers work immediately, while the rider-choice
     * and submit handlers depend on dataBean, which getEvalData fills in later.
     */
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
                picSelect();
            }
        });
        mViewBind.storeSimplebar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                Log.e("sss", "点亮几颗星星" + rating + "  boolean:" + fromUser);
                // A full store score pushes taste and package to 5 as well, both on the bars and
                // in the fields; lower store scores leave the other two bars unchanged.
                store_total = (int) rating;
                if (store_total == 5) {
                    mViewBind.tasteSimplebar.setRating(5);
                    mViewBind.packageSimplebar.setRating(5);
                    taste_simplebar = 5;
                    package_simplebar = 5;
                }
            }
        });
        mViewBind.tasteSimplebar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                taste_simplebar = (int) rating;
            }
        });
        mViewBind.packageSimplebar.setOnRatingBarChangeListener(new SimpleRatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(SimpleRatingBar simpleRatingBar, float rating, boolean fromUser) {
                package_simplebar = (int) rating;
            }
        });
        // Dissatisfied choice: shows the bad-label list and sets score 1. It keeps isdissatisfied
        // true, which blocks submit until at least one bad label has been selected.
        mViewBind.tvDissatisfied.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (dataBean == null) return;
                isdissatisfied = true;
                issatisfaction = true;
                isVerysatisfied = true;
                mViewBind.tvDissatisfied.setCompoundDrawablesWithIntrinsicBounds(null, dissatisfiedred, null, null);
                mViewBind.tvSatisfied.setCompoundDrawablesWithIntrinsicBounds(null, satisfied, null, null);
                mViewBind.tvGreat.setCompoundDrawablesWithIntrinsicBounds(null, great, null, null);
                //添加标签
                mViewBind.tablayout.setVisibility(View.VISIBLE);
                mViewBind.edInput.setHint("说说哪里不满意");
                // mList is cleared before the new labels are shown, so labels from a previous
                // choice are never submitted with this one.
                distributor_score = 1;
                // Switching between the three choices replaces the shown labels and clears mList,
                // so only labels picked under the current choice are submitted.
                mList.clear();
                mViewBind.labels.setLabels(dataBean.getOrder_info().getDistributor_bad_label(), new LabelsView.LabelTextProvider<String>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, String data) {

                        return data;
                    }
                });
                /*** 设置标签的点击监听器*/
                mViewBind.labels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                    @Override
                    public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                        // Looks up the label text by position in the bean's bad-label list rather
                        // than using the data argument, so it relies on setLabels having been
                        // given that same list.
                        if (isSelect) {
                            mList.add(dataBean.getOrder_info().getDistributor_bad_label().get(position));
                            // Selecting any bad label is what clears the submit block set by the
                            // dissatisfied click.
                            isdissatisfied = false;
                        } else {
                            mList.remove(dataBean.getOrder_info().getDistributor_bad_label().get(position));
                        }
                    }
                });

            }
        });
        mViewBind.tvSatisfied.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (dataBean == null) return;
                // Satisfied choice: clears previous labels, switches to the good-label list and
                // sets score 5; isdissatisfied becomes false, so submit needs no label here.
                mList.clear();
                isdissatisfied = false;
                issatisfaction = true;
                isVerysatisfied = true;
                mViewBind.tvDissatisfied.setCompoundDrawablesWithIntrinsicBounds(null, dissatisfied, null, null);
                mViewBind.tvSatisfied.setCompoundDrawablesWithIntrinsicBounds(null, satisfiedred, null, null);
                mViewBind.tvGreat.setCompoundDrawablesWithIntrinsicBounds(null, great, null, null);
                //添加标签
                mViewBind.tablayout.setVisibility(View.VISIBLE);
                mViewBind.edInput.setHint("说说哪里好");
                distributor_score = 5;
                mViewBind.labels.setLabels(dataBean.getOrder_info().getDistributor_goods_label(), new LabelsView.LabelTextProvider<String>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, String data) {

                        return data;
                    }
                });
                /*** 设置标签的点击监听器*/
                mViewBind.labels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                    @Override
                    public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                        Log.e("sss", "position:" + position);
                        if (isSelect) {
                            mList.add(dataBean.getOrder_info().getDistributor_goods_label().get(position));
                        } else {
                            mList.remove(dataBean.getOrder_info().getDistributor_goods_label().get(position));
                        }
                    }
                });
            }
        });
        // Behaves the same as the satisfied choice, except that it highlights the great icon; both
        // send score 5 with good labels.
        mViewBind.tvGreat.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (dataBean == null) return;
                mList.clear();
                isdissatisfied = false;
                issatisfaction = true;
                isVerysatisfied = true;
                mViewBind.tvDissatisfied.setCompoundDrawablesWithIntrinsicBounds(null, dissatisfied, null, null);
                mViewBind.tvSatisfied.setCompoundDrawablesWithIntrinsicBounds(null, satisfied, null, null);
                mViewBind.tvGreat.setCompoundDrawablesWithIntrinsicBounds(null, greatred, null, null);

                //添加标签
                mViewBind.tablayout.setVisibility(View.VISIBLE);
                mViewBind.edInput.setHint("说说哪里好");
                distributor_score = 5;
                mViewBind.labels.setLabels(dataBean.getOrder_info().getDistributor_goods_label(), new LabelsView.LabelTextProvider<String>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, String data) {

                        return data;
                    }
                });
                /*** 设置标签的点击监听器*/
                mViewBind.labels.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
                    @Override
                    public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                        Log.e("sss", "position:" + position);
                        if (isSelect) {
                            mList.add(dataBean.getOrder_info().getDistributor_goods_label().get(position));
                        } else {
                            mList.remove(dataBean.getOrder_info().getDistributor_goods_label().get(position));
                        }
                    }
                });
            }
        });
        mViewBind.chAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The checkbox state maps directly to the anony flag: checked gives 1, unchecked
                // gives 0.
                if (b) {//匿名
                    anony = 1;
                } else {
                    anony = 0;
                }
            }
        });
        mViewBind.buttonSub.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (dataBean == null) return;
                // Rider checks run only when the order type is not 2, the same case in which
                // getEvalData shows the rider section. With no choice made, all three flags are
                // false and the first toast appears; a dissatisfied choice with no label selected
                // gives the second toast.
                if (dataBean.getOrder_info().getOrder_type() != 2) {
                    if (!isVerysatisfied && !isdissatisfied && !issatisfaction) {
                        XToast.showToast("请您对骑手评价");
                        return;
                    } else if (isdissatisfied) {
                        XToast.showToast("请选择原因我们会督促骑手");
                        return;
                    }
                }
                // store_total becomes 0 only if the store bar is set to zero stars, since it
                // starts at 5.
                if (store_total == 0) {
                    XToast.showToast("请您对商家评价");
                    return;
                }
                // Joins the labels with trailing commas and then drops the last character, e.g.
                // ["A","B"] gives "A,B," and then "A,B"; an empty list gives "".
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < mList.size(); i++) {
                    Log.e("sss", "list:" + mList.get(i));
                    buffer.append(mList.get(i) + ",");
                }
                ids = buffer.toString();
                String eval_str = ids.length() == 0 ? "" : ids.substring(0, ids.length() - 1);


                // The same join is applied to uploaded photos: two entries p1 and p2 give "p1,p2",
                // and no photos give an empty pic_array.
                StringBuffer buffer1 = new StringBuffer();
                for (int i = 0; i < mPicList.size(); i++) {
                    buffer1.append(mPicList.get(i) + ",");
                }
                mPics = buffer1.toString();
                String split_str = mPics.length() == 0 ? "" : mPics.substring(0, mPics.length() - 1);
                // The progress dialog shown here is hidden only inside onSuccess.
                showDialog();
                HashMap<String, Object> map = new HashMap<>();
                map.put("access_token", mUserToken);
                map.put("order_id", mOrderId);
                map.put("store_total", store_total + "");
                map.put("store_taste", taste_simplebar + "");
                map.put("store_package", package_simplebar + "");
                map.put("anony", anony + "");
                // The store comment comes from edGoods, while edInput, whose hint the rider
                // choices change, supplies the rider comment below.
                map.put("eval_store_content", mViewBind.edGoods.getText().toString().trim());
                map.put("goods", objectList.toString());
                map.put("pic_array", split_str);
                // Rider fields are added only for non-type-2 orders, matching the rider checks
                // above and the rider section being hidden for type 2.
                if (dataBean.getOrder_info().getOrder_type() != 2) {
                    map.put("distributor_score", distributor_score + "");
                    map.put("distributor_label", eval_str);
                    map.put("eval_distributor_content", mViewBind.edInput.getText().toString().trim());
                }
                Log.d("DDDDDD", map.toString());
                HttpHelper.ob().post(SrvUrl.wm_memberevaluate_save, map, new HttpCallback<ResultBean>() {
                    @Override
                    public void onSuccess(ResultBean bean) {
                        hideDialog();
                        // On code 1 it broadcasts "3" on the WmOrderState event and closes this
                        // screen; any other code shows the server message and keeps the form for
                        // another try.
                        if (bean.getCode() == 1) {
                            XToast.showToast("评价成功");
                            LiveEventBus.get("WmOrderState").post("3");
                            finish();
                        } else {
                            XToast.showToast(bean.getMessage());
                        }
                    }
                });
            }
        });
    }

    /**
     * Opens a bottom dialog offering gallery, camera or cancel; both picker routes use request
     * code 188, which onActivityResult handles.
     */
    private void picSelect() {
        LangDialog dialog = new LangDialog(this, R.style.BottomDialog, R.style.BottomDialog_Animation, R.layout.dialog_pic_select, true, true, 0.5f, 0, 0);
        dialog.show();
        dialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
            @Override
            public void viewOnClick(View view) {
                switch (view.getId()) {
                    case R.id.gallery:
                        dialog.dismiss();
                        // The gallery allows one image per pick, so each pick leads to one
                        // compress and one upload; the three-photo limit is enforced by hiding the
                        // add button.
                        PictureSelector.create(TackEvaluateActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(MyImageGlideEngine.createGlideEngine())
                                .setMaxSelectNum(1)
                                .forResult(188);
                        break;
                    case R.id.camera:
                        dialog.dismiss();
                        PictureSelector.create(TackEvaluateActivity.this)
                                .openCamera(SelectMimeType.ofImage())
                                .forResultActivity(188);
                        break;
                    case R.id.cancel:
                        dialog.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * Requests the review data for this order; only a code 1 response sets dataBean and fills the
     * rider, store and goods views.
     */
    private void getEvalData() {
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", mUserToken);
        map.put("order_id", mOrderId);
        HttpHelper.ob().post(SrvUrl.wm_memberevaluate_add, map, new HttpCallback<TackEvaluateBean>() {
            @Override
            public void onSuccess(TackEvaluateBean bean) {
                hideDialog();
                if (bean.getCode() == 1) {
                    dataBean = bean;
                    // Order type 2 hides the rider section, and the submit handler skips rider
                    // validation and rider fields for the same type.
                    if (bean.getOrder_info().getOrder_type() == 2) {
                        mViewBind.llQs.setVisibility(View.GONE);
                    } else {
                        mViewBind.llQs.setVisibility(View.VISIBLE);
                    }
                    mViewBind.realname.setText(bean.getOrder_info().getO2o_distributor_realname());
                    // The rider avatar falls back to the headimg resource when loading fails; the
                    // store logo below has no fallback set.
                    IHelper.ob().load(ImgC.New(mContext)
                            .url(bean.getOrder_info().getDistributor_avatar())
                            .error(R.mipmap.headimg)
                            .view(mViewBind.ivQsPic));
                    mViewBind.storeName.setText(bean.getStore_info().getStore_name());
                    IHelper.ob().load(ImgC.New(mContext)
                            .url(bean.getStore_info().getStore_logo())
                            .view(mViewBind.storeLogo));
                    mViewBind.rvGoods.setLayoutManager(new LinearLayoutManager(mContext));
                    // The goods list gets a fresh adapter for each successful load; its callback
                    // passes back the per-goods JSON list that submit sends as goods.
                    commonAdapter = new TakeEvaluateAdapter(R.layout.item_order_goods, bean.getOrder_goods());
                    mViewBind.rvGoods.setAdapter(commonAdapter);
                    commonAdapter.OnClickListener(new TakeEvaluateAdapter.OnClickListener() {
                        @Override
                        public void onClickData(List<JSONObject> objectLists) {
                            objectList = objectLists;
                        }
                    });
                } else {
                    // On a non-1 code dataBean remains null, so the rider choices and submit stay
                    // inert.
                    XToast.showToast(bean.getMessage());
                }
            }
        });
    }
    /**
     * Uploads one local file under the eval_image form field, then records the server's data value
     * and the local path together.
     */
    private void upLoadPic(final String path) {
        //创建文件
        File file = new File(path);
        //创建文件列表
        List<File> list = new ArrayList<>();
        list.add(file);
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", mUserToken);
        HttpHelper.ob().postFiles(SrvUrl.wm_upload_eval_image, map, "eval_image", list, new HttpCallback<ResultBean>() {
            @Override
            public void onSuccess(ResultBean bean) {
                if (bean.getCode() == 1) {
                    // The two lists are appended together so positions stay paired for later
                    // removal in setPic's click handler.
                    mPicList.add(bean.getData());
                    mPicBdList.add(path);
                    setPic();
                    // After the third successful upload the size becomes 3 and the add button
                    // hides; with fewer photos it stays visible.
                    if (mPicList.size() > 2) {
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
     * Rebuilds the horizontal thumbnail adapter over mPicBdList after each upload, rather than
     * notifying the existing one.
     */
    private void setPic() {
        photoAdapter = new ImagePickerAdapter(mContext, mPicBdList);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mViewBind.rvImage.setLayoutManager(manager);
        mViewBind.rvImage.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new ImagePickerAdapter.OnItemClickListener() {
            @Override
            public void clickItemListener(View view, String item, int position) {
                if (mPicBdList != null) {
                    // Removes the same index from both lists, so the submitted pic_array drops
                    // exactly the thumbnail that was tapped.
                    mPicBdList.remove(position);
                    mPicList.remove(position);
                    photoAdapter.notifyDataSetChanged();
                    Log.d("DDDDDDDDDD", mPicList.toString());
                    // Any removal leaves at most two photos, so the add button comes back.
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
        // Only successful results for request 188 are handled; cancelling the picker does nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> result = PictureSelector.obtainSelectorList(data);
                // Only the first selected item is used, consistent with the single-select gallery.
                LocalMedia media = result.get(0);
                String path = media.getRealPath();
                // Path precedence: the cropped path replaces the real path, and a
                // picker-compressed path replaces both, so the last applicable one wins.
                if (media.isCut()) {
                    path = media.getCutPath();
                }
                if (media.isCompressed()) {
                    path = media.getCompressPath();
                }
                Log.e("=========", "onActivityResult: " + path);
                // Luban skips files under 100 KB, writes results into the app's picture directory,
                // and the filter excludes empty paths and .gif files from compression.
                Luban.with(mContext).load(path).ignoreBy(100).setTargetDir(FileUtil.getPicDir(mContext)).filter(new CompressionPredicate() {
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
                        // Each compressed file is uploaded as soon as Luban reports it; on error
                        // only a log line is written and nothing is uploaded.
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
