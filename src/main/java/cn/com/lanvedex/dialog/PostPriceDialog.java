/*
 * Bottom sheet showing a price and its breakdown. The constructor keeps a DataBean and its detail
 * list; onCreate makes the window full width at the bottom, then initView fills the amount and
 * coupon texts and wires three buttons, and initAdapter lists the detail rows in rvCoupon. The
 * caller registers the confirm callback through the method named OnSureClickListener; only ivToPay
 * reaches it, while ivCancel and llPriceDetail just dismiss.
 */
package cn.com.lanvedex.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.adapter.PostPriceAdapter;
import cn.com.lanvedex.bean.PostPriceBaseBean;
import cn.com.lanvedex.databinding.DialogPostPriceBinding;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;

import java.util.List;

public class PostPriceDialog extends Dialog {
    private DialogPostPriceBinding mViewBind;
    private Context context;
    /**
     * The list returned by bean.getDetail() at construction; the same reference is handed to
     * PostPriceAdapter.
     */
    private List<PostPriceBaseBean.DataBean.DetailBean> beans;
    private PostPriceAdapter adapter;
    private PostPriceBaseBean.DataBean bean;
    private OnSureClickListener onSureClickListener;

    /**
     * Acts as the setter despite its name; it must be called before ivToPay can be tapped, because
     * that click calls the listener directly.
     */
    public void OnSureClickListener(OnSureClickListener onSureClickListener) {
        this.onSureClickListener = onSureClickListener;
    }


    public PostPriceDialog(Context context, PostPriceBaseBean.DataBean bean) {
        super(context, R.style.BottomDialog);
        this.context = context;
        this.bean = bean;
        // The detail list is read here, so bean must be non-null when the dialog is created.
        beans = bean.getDetail();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBind = DialogPostPriceBinding.inflate(getLayoutInflater());
        if(mViewBind!=null){
            setContentView(mViewBind.getRoot());
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // BOTTOM gravity with MATCH_PARENT width pins a full-width sheet to the screen bottom; the
        // height follows the content.
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        window.setAttributes(wl);

        // Both helpers only need mViewBind, which is set just above, so they must run after
        // inflation.
        initView();
        initAdapter();
    }


    private void initAdapter() {
        adapter = new PostPriceAdapter(context, beans);
        mViewBind.rvCoupon.setLayoutManager(new LinearLayoutManager(context));
        mViewBind.rvCoupon.setAdapter(adapter);
    }

    private void initView() {

        // Values are concatenated as returned after the currency sign, e.g. an amount of 12.5
        // shows ¥12.5 and a coupon_amount of 3 shows -¥3; no formatting or rounding is applied.
        mViewBind.tvTicketPrice.setText("¥" + bean.getAmount());//配送费
        mViewBind.tvPreferential.setText("-¥" + bean.getCoupon_amount());//平台补贴

        //取消
        mViewBind.ivCancel.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                dismiss();
            }
        });


        //物流费用详情
        mViewBind.llPriceDetail.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {

                dismiss();

            }
        });

        //确定
        mViewBind.ivToPay.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {

                // Does not dismiss; closing after confirmation is left to the listener.
                onSureClickListener.clickSureListener(view);

            }
        });

    }

    /**
     * Reads the default display's metrics through the context's WindowManager and returns the
     * height in pixels.
     */
    public int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    public interface OnSureClickListener {
        void clickSureListener(View view);
    }
}
