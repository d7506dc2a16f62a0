/*
 * Collects booking details for one hotel room type between the check-in and check-out dates passed
 * in the launching Intent, then submits an order. initActivity renders the dates, wires the
 * clicks, loads the reservation-notes HTML, fetches room details and asks for a first price quote.
 * The room counter num and the last server-accepted count numShow are shared with calculatePrice,
 * which rolls num back when a quote is rejected. Confirming, either directly or from the
 * price-detail sheet, runs goToPay, which validates the form and on success opens HotelPayActivity
 * with the new order id and closes this screen. A "1" posted on the "payHotelFinish" channel also
 * closes it.
 */
package cn.com.lanvedex.hotel.details;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.base.HttpHelper;
import cn.com.lanvedex.bean.CalculatePriceBean;
import cn.com.lanvedex.bean.HotelAgreeBean;
import cn.com.lanvedex.bean.HotelOrderBean;
import cn.com.lanvedex.bean.HotelOrderPayBean;
import cn.com.lanvedex.databinding.ActivityHotelOrderBinding;
import cn.com.lanvedex.hotel.calendar.CommonTools;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.OnNoDoubleClickListener;
import cn.com.lanvedex.utils.PerfectClickListener;
import cn.com.lanvedex.utils.ShareUtils;
import cn.com.lanvedex.webview.MyWebViewActivity;

import com.example.base.helper.callback.MyHttpCallback;
import com.example.base.helper.callback.NoCodeHttpCallBack;
import com.example.base.ui.BaseActivity;
import com.example.base.view.XToast;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.liqi.mydialog.DialogFactory;
import com.liqi.mydialog.DialogViewOnClickInterfac;
import com.liqi.mydialog.DiyDialog;
import com.liqi.mydialog.LangDialog;
import com.luck.picture.lib.utils.ToastUtils;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class HotelOrderActivity extends BaseActivity<ActivityHotelOrderBinding> {

    /**
     * Room details from the last successful detail request; stays null until then, which the dial
     * button checks before reading the phone number.
     */
    private HotelOrderBean mOrderBean;
    /**
     * Room id and date strings come from Intent extras; the dates must parse as yyyy-MM-dd or
     * calculateDate throws during setup.
     */
    private String mRoomId,mStrTime,mEndTime;
    /**
     * num is the count being requested and numShow the last count the server priced; a rejected
     * quote copies numShow back into num, e.g. pressing add at 2 sends 3, and a rejection leaves
     * num at 2 and the label at "2间".
     */
    private int num=1,numShow=1;
    /**
     * Last accepted quote; it feeds the price-detail sheet and, once set, stops the list price
     * from getDialog's detail request overwriting tvPrice.
     */
    private CalculatePriceBean mPriceData;


    @Override
    protected ActivityHotelOrderBinding getViewBinding() {
        return ActivityHotelOrderBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        mRoomId = getIntent().getStringExtra("roomId");
        mStrTime = getIntent().getStringExtra("strTime");
        mEndTime = getIntent().getStringExtra("endTime");
        calculateDate();
        setOnClick();
        setWebView();
        getInfoData();
        // "1" marks this as the initial quote, so a rejection opens the blocking dialog whose
        // button closes the screen instead of only showing a toast.
        calculatePrice("1");
        // Observer is bound to this activity's lifecycle; HotelPayActivity listens on the same
        // channel, and a "1" there closes this form as well.
        LiveEventBus.get("payHotelFinish",String.class)
                .observe(this, new Observer<String>() {
                    @Override
                    public void onChanged(String s) {
                        if ("1".equals(s)){
                            finish();
                        }
                    }
                });
        // Guest name and phone are prefilled from the stored user profile and stay editable;
        // goToPay reads whatever is in the fields at submit time.
        mViewBind.edPersonPhone.setText(ShareUtils.getUserPhone(mContext));
        mViewBind.edPersonName.setText(ShareUtils.getUserName(mContext));
    }

    private void setOnClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });

        mViewBind.ivKfDh.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Shows a toast instead of dialing when details have not loaded or the hotel phone
                // is empty.
                if (mOrderBean == null || TextUtils.isEmpty(mOrderBean.getData().getHotel_telephone())) {
                    XToast.showToast("暂无相关电话");
                    return;
                } else {
                    // ACTION_DIAL only opens the dialer with the number filled in and places no
                    // call.
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mOrderBean.getData().getHotel_telephone()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
            }
        });

        mViewBind.ivTicketMoreAdd.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Upper cap is 300 rooms; num is raised before the request so calculatePrice sends
                // the new count, and "0" limits a rejection to a toast.
                if (num<300){
                    num++;
                    calculatePrice("0");
                }
            }
        });

        mViewBind.ivTicketMoreDel.setOnClickListener(new OnNoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Lower bound is one room; the decrement is undone by calculatePrice if the server
                // rejects the quote.
                if (num>1){
                    num--;
                    calculatePrice("0");
                }
            }
        });

        mViewBind.llPriceDetail.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                priceDetail();
            }
        });

        mViewBind.tvConfirm.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                goToPay();
            }
        });

        // Opens the booking agreement page in the in-app web view with a fixed title.
        mViewBind.tvYdXy.setOnClickListener(new PerfectClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, MyWebViewActivity.class);
                intent.putExtra("title","酒店预订协议");
                intent.putExtra("url", "https://wx.hotelapp.example/h5/#/pages/tickets/agreement/agreement?tag=hotelagreement");
                startActivity(intent);
            }
        });
    }

    /**
     * Shows both dates as month-day labels and the night count from CommonTools.getDayCount; a
     * ParseException is rethrown unchecked, so a malformed date extra ends setup with a crash.
     */
    private void calculateDate() {
        Date date1 = null;
        try {
            date1 = CommonTools.stringToDate(mStrTime,"yyyy-MM-dd");
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        Date date2 = null;
        try {
            date2 = CommonTools.stringToDate(mEndTime,"yyyy-MM-dd");
        } catch (ParseException e) {
            throw new RuntimeException(e);
        }
        SimpleDateFormat sdf = new SimpleDateFormat("MM月dd日");
        mViewBind.tvRzSj.setText(sdf.format(date1)+"  入住");
        mViewBind.tvLkSj.setText(sdf.format(date2)+"  离开");

        int count = CommonTools.getDayCount(date1,date2);
        mViewBind.tvJw.setText(count + "晚");

    }

    /**
     * Fetches room and hotel details under a loading dialog; code 1 fills the labels, -1 opens the
     * blocking dialog with its default text, and any other code toasts the server message.
     */
    private void getInfoData() {
        showDialog();
        HashMap<String,Object> map = new HashMap<>();
        map.put("access_token", ShareUtils.getClientToken(mContext));
        map.put("room_type_id",mRoomId);
        map.put("starttime",mStrTime);
        map.put("endtime",mEndTime);

        // NoCodeHttpCallBack hands over the bean whatever its code, which is why the code is
        // checked here.
        HttpHelper.ob().post(SrvUrl.home_hotel_roomDetail, map, new NoCodeHttpCallBack<HotelOrderBean>() {
            @Override
            public void onSuccess(HotelOrderBean bean) {
                hideDialog();
               if (bean.getCode() == 1){
                   mOrderBean = bean;
                   mViewBind.tvRoomType.setText(bean.getData().getName());
                   mViewBind.titleBar.setTitle(bean.getData().getHotel_name());
                   mViewBind.tvJdCw.setText(bean.getData().getBed_size());  //床铺数
                   mViewBind.tvJdRs.setText("可住"+bean.getData().getPeople_count()+"人"); //人数
                   mViewBind.tvBlSj.setText("保留时间：当天"+bean.getData().getRetentiontime());
                   // The list price shows only until calculatePrice's quoted total is in, whichever answers last.
                   if (mPriceData == null) mViewBind.tvPrice.setText(""+bean.getData().getPrice());
               }else if (bean.getCode() == -1){
                   // An empty message makes getDialog keep the layout's own text.
                   getDialog("");
               } else{
                   ToastUtils.showToast(mContext,bean.getMessage());
               }
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                hideDialog();
            }
        });

    }

    /**
     * s selects how a rejection is reported: "1" opens the closing dialog, anything else shows a
     * toast.
     */
    private void calculatePrice(String s) {
        HashMap<String,Object> map = new HashMap<>();
        map.put("access_token",ShareUtils.getUserToken(mContext));
        map.put("room_type_id",mRoomId);
        map.put("from_date",mStrTime);
        map.put("end_date",mEndTime);
        map.put("count",num);
        HttpHelper.ob().post(SrvUrl.home_hotel_calculate_price, map, 1, new NoCodeHttpCallBack<CalculatePriceBean>() {
            @Override
            public void onSuccess(CalculatePriceBean bean) {
                // On success the displayed total, stored quote, confirmed count and room label are
                // updated together, so numShow always matches a priced quote.
                if (bean.getCode() == 1){
                    mViewBind.tvPrice.setText(""+bean.getAmount());
                    mPriceData = bean;
                    numShow = num;
                    mViewBind.tvTicketMoreNum.setText(numShow+"间");
                }else {
                    // Restores the counter to the last priced value before reporting the error.
                    num = numShow;
                    if ("1".equals(s)){
                        getDialog(bean.getMessage());
                    }else{
                        ToastUtils.showToast(mContext,bean.getMessage());
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
            }
        });
    }

    /**
     * Bottom sheet with the total and a per-night breakdown; the list and its buttons are only
     * filled and wired when a quote exists.
     */
    private void priceDetail() {
        LangDialog dialog = new LangDialog(this, R.style.BottomDialog, R.style.BottomDialog_Animation, R.layout.dialog_hotel_detail, true, true, 0.5f, 0.0f, 0.0f);
        dialog.show();
        TextView tv_price = dialog.findViewById(R.id.tv_price);
        TextView tv_bottom_price = dialog.findViewById(R.id.tv_bottom_price);
        RecyclerView recyclerView = dialog.findViewById(R.id.recyclerView);
        if (mPriceData != null){
            tv_price.setText(""+mPriceData.getAmount());
            tv_bottom_price.setText(""+mPriceData.getAmount());
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(manager);
            CommonAdapter<CalculatePriceBean.PriceDetailBean> adapter = new CommonAdapter<CalculatePriceBean.PriceDetailBean>(mContext,R.layout.item_room_detail,mPriceData.getData()) {
                @Override
                protected void convert(ViewHolder holder, CalculatePriceBean.PriceDetailBean dataBean, int position) {
                    TextView tv_rq = holder.getView(R.id.tv_rq);
                    TextView tv_sl = holder.getView(R.id.tv_sl);
                    tv_rq.setText(dataBean.getDate());
                    // Each row reads as unit price per room times room count equals the amount for
                    // that date.
                    tv_sl.setText("￥"+dataBean.getPrice()+"/间x"+dataBean.getCount()+"=￥"+dataBean.getAmount());
                }
            };
            recyclerView.setAdapter(adapter);
            dialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
                @Override
                public void viewOnClick(View view) {
                    switch (view.getId()){
                        case R.id.ll_price_detail:
                            dialog.dismiss();
                            break;
                        // Confirm inside the sheet dismisses it and then follows the same
                        // validation and submit path as the main button.
                        case R.id.tv_confirm:
                            dialog.dismiss();
                            goToPay();
                            break;
                    }
                }
            });
        }

    }

    //加载协议
    private void setWebView() {
        HashMap<String,Object> map = new HashMap<>();
        map.put("access_token",ShareUtils.getUserToken(mContext));
        map.put("tag","hotelReservationInfo");
        // Loads the reservation notes as HTML into the embedded WebView; JavaScript is enabled
        // before the content is loaded.
        HttpHelper.ob().post(SrvUrl.home_hotel_agreement, map,1,new MyHttpCallback<HotelAgreeBean>() {
            @Override
            public void onSuccess(HotelAgreeBean bean) {
                mViewBind.webView.getSettings().setJavaScriptEnabled(true);
                mViewBind.webView.loadDataWithBaseURL("", bean.getContent(), "text/html", "UTF-8", null);
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
            }
        });
    }

    /**
     * Shows the room-unavailable dialog; only its NoAgree button reacts, dismissing it and closing
     * the booking screen.
     */
    private void getDialog(String message){
        DiyDialog diyDialog = DialogFactory.getDiyDialog(mContext, R.layout.dialog_hotel_room,false,false);
        diyDialog.getWindow().setDimAmount(0.3f);

        diyDialog.show();
        TextView tv_content = diyDialog.findViewById(R.id.tv_content);
        // Without a message the text from the layout is kept.
        if (!TextUtils.isEmpty(message)){
            tv_content.setText(message);
        }
        diyDialog.setDialogViewOnClickInterfac(new DialogViewOnClickInterfac() {
            @Override
            public void viewOnClick(View view) {
                if (view.getId()==R.id.NoAgree){
                    diyDialog.dismiss();
                    finish();
                }
            }
        });
    }

    /**
     * Checks the agreement box, guest name and guest phone in that order, stopping at the first
     * failure with a toast; then it sends the same room, dates and count as the quote plus the
     * trimmed guest details.
     */
    private void goToPay() {
        if (!mViewBind.cbAgreement.isChecked()){
            ToastUtils.showToast(mContext,"未勾选酒店预订协议");
            return;
        }
        if (TextUtils.isEmpty(mViewBind.edPersonName.getText().toString().trim())){
            ToastUtils.showToast(mContext,"请填写住客姓名");
            return;
        }
        if (TextUtils.isEmpty(mViewBind.edPersonPhone.getText().toString().trim())){
            ToastUtils.showToast(mContext,"请填写住客电话");
            return;
        }
        showDialog();
        HashMap<String,Object> map = new HashMap<>();
        map.put("access_token",ShareUtils.getUserToken(mContext));
        map.put("room_type_id",mRoomId);
        map.put("from_date",mStrTime);
        map.put("end_date",mEndTime);
        map.put("count",num);
        map.put("platform","Android");
        map.put("get_name",mViewBind.edPersonName.getText().toString().trim());
        map.put("get_tel",mViewBind.edPersonPhone.getText().toString().trim());
        // On success the payment screen is opened with the returned order id and this form is
        // finished, so back from payment does not return here.
        HttpHelper.ob().post(SrvUrl.home_hotel_save_order, map, 1, new MyHttpCallback<HotelOrderPayBean>() {
            @Override
            public void onSuccess(HotelOrderPayBean bean) {
                hideDialog();
                Intent intent = new Intent();
                intent.setClass(mContext, HotelPayActivity.class);
                intent.putExtra("orderId",bean.getOrder_id());
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailed(String msg) {
                super.onFailed(msg);
                hideDialog();
            }
        });
    }
}
