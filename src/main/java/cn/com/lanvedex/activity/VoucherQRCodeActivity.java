/*
 * Shows the entry voucher for a scenic-spot order. One request loads the order and fills its name,
 * order code, validation code, ticket count and the list of per-ticket rows. A second request
 * fetches the QR image as Base64 text. The two requests run independently, so either may finish
 * first. The per-ticket list starts hidden, and one row toggles it, using the selected state of
 * its arrow icon as the open flag.
 */
package cn.com.lanvedex.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.adapter.VoucherQRCodeAdapter;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.OrderDetailsBean;
import cn.com.lanvedex.bean.OrderNumDetailsSubBean;
import cn.com.lanvedex.databinding.ActivityVoucherQrCodeBinding;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.ShareUtils;

import com.example.base.ResultBean;
import com.example.base.helper.callback.HttpCallback;
import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 景区  凭证二维码
 */
public class VoucherQRCodeActivity extends BaseActivity<ActivityVoucherQrCodeBinding> {

    /**
     * Rows shown by VoucherQRCodeAdapter; getData refills this list in place, so the adapter keeps
     * working on the same list.
     */
    private List<OrderNumDetailsSubBean> beans = new ArrayList<>();
    private VoucherQRCodeAdapter adapter;
    private String order_id;

    @Override
    protected ActivityVoucherQrCodeBinding getViewBinding() {
        return ActivityVoucherQrCodeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        order_id = getIntent().getStringExtra("order_id");

        // Collapsed start, with the icon unselected and the list gone, which is the state the
        // toggle in onClick expects.
        mViewBind.ivShow.setSelected(false);
        mViewBind.rvNum.setVisibility(View.GONE);
        initAdapter();
        getData();
        getQRCode();
        onClick();


    }

    private void onClick() {
        mViewBind.rlShow.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The icon's selected state is the only record of whether the list is open; each
                // tap flips it and the list's visibility together.
                if (mViewBind.ivShow.isSelected()) {
                    mViewBind.ivShow.setSelected(false);
                    mViewBind.rvNum.setVisibility(View.GONE);
                } else {
                    mViewBind.ivShow.setSelected(true);
                    mViewBind.rvNum.setVisibility(View.VISIBLE);
                }
            }
        });
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
    }

    private void initAdapter() {
        adapter = new VoucherQRCodeAdapter(mContext, beans);

        mViewBind.rvNum.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBind.rvNum.setAdapter(adapter);
    }


    private void getQRCode() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));

        map.put("order_id", "" + order_id);


        HttpHelper.ob().post(SrvUrl.VERSION_ORDER_CODE, map, 1, new HttpCallback<ResultBean>() {
            @Override
            public void onSuccess(ResultBean resultBean) {
                if (resultBean.getCode() == 1) {
                    // data is the image as Base64 text; if the bytes are not a decodable image,
                    // BitmapFactory returns null and the view is left without an image.
                    byte[] decode = android.util.Base64.decode(resultBean.getData(), Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);
                    //设置Bitmap
                    mViewBind.ivQr.setImageBitmap(bitmap);
                } else {
                    // Any other code shows the server's message as a toast and leaves the QR view
                    // unchanged.
                    XToast.showToast(""+resultBean.getMessage());
                }
            }
        });
    }

    private void getData() {
        // Paired with hideDialog in onSuccess.
        showDialog();
        HashMap<String, Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getUserToken(mContext));

        map.put("order_id", "" + order_id);


        HttpHelper.ob().post(SrvUrl.NEW_VERSION_ORDER, map, 1, new MyHttpCallback<OrderDetailsBean>() {
            @Override
            public void onSuccess(OrderDetailsBean bean) {
                hideDialog();
                // For a scenic named "X" with sumcount 3, this reads "X 购买数量3张".
                mViewBind.tvName.setText(bean.getScenic().getName() + " 购买数量" + bean.getSumcount() + "张");
                mViewBind.tvNo.setText("" + bean.getOrder_code());
                mViewBind.tvCode.setText("" + bean.getValidate_code());
                mViewBind.tvNum.setText(bean.getSumcount()+"张");

                // Clearing before adding keeps a single copy of the rows if the data is loaded
                // again.
                beans.clear();
                beans.addAll(bean.getOrderDetails());
                adapter.notifyDataSetChanged();


            }

        });
    }


}
