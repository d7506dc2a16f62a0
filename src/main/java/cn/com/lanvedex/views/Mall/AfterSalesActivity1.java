/*
 * Shows the progress of one after-sales return request and lets the user cancel it or send the
 * return shipment's courier details. onCreate reads the request id from the launching Intent and
 * fetches its record from return_goods_info. It parses the reply twice, with JSONObject for code
 * and msg and with Gson into salesbean for the data. From the record's type and status strings it
 * then styles a five-step progress track, picks one of four status panels and shows the action
 * buttons. The click handler reuses the id and userToken stored in onCreate: cancel calls
 * return_goods_cancel, submit posts back to return_goods_info, and either closes the screen when
 * the server answers code 1.
 */
package cn.com.lanvedex.views.Mall;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.salesbean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.ToastUtils;
import cn.com.lanvedex.utils.TokenToBeanUtils;
import cn.com.lanvedex.module.takeout.utils.subUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.views.base.BaseActivity;

import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class AfterSalesActivity1 extends BaseActivity {
    /**
     * Set to this in onCreate and used as the Context inside the anonymous StringCallback objects,
     * where a bare this would refer to the callback rather than the activity.
     */
    private AfterSalesActivity1 activity;
    /**
     * Access token read once in onCreate and sent as access_token by the detail, cancel and submit
     * requests; the click handler relies on onCreate having already filled it.
     */
    private String userToken;
    /**
     * Return-request id from the Intent extra "id", sent as the id parameter of every request.
     * Inside the StringCallback methods this field is hidden by their own int id parameter, so
     * writing id there means the callback's request id, not this value.
     */
    private String id;
    /**
     * Its click goes to the no-argument onViewClicked, which only finishes the activity.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    /**
     * Courier-company name typed by the user; the submit branch requires it to be non-blank after
     * trim and sends it as delivery[express_name].
     */
    @BindView(R.id.select)
    EditText select;
    /**
     * Message line inside layout1; its text is chosen by status in the if-chain that runs after
     * the progress track is styled.
     */
    @BindView(R.id.layout_text)
    TextView layoutText;
    /**
     * layout1 to layout4 are alternative status panels. Each if in the chain after the type switch
     * sets all four visibilities, showing one panel and hiding the other three.
     */
    @BindView(R.id.layout1)
    LinearLayout layout1;
    /**
     * deliverytime, Waybillnumber and logisticscompany sit in layout4 and are filled from
     * return_goods.seller_delivery, only when status is "4".
     */
    @BindView(R.id.deliverytime)
    TextView deliverytime;
    @BindView(R.id.Waybillnumber)
    TextView Waybillnumber;
    @BindView(R.id.logistics)
    TextView wuliu;
    @BindView(R.id.logisticscompany)
    TextView logisticscompany;
    @BindView(R.id.layout4)
    LinearLayout layout4;
    /**
     * time, refund and moey sit in layout3 and are filled only when status is "5", with the
     * formatted refund time, the payment-method label and the refund amount.
     */
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.refund)
    TextView refund;
    @BindView(R.id.moey)
    TextView moey;
    @BindView(R.id.layout3)
    LinearLayout layout3;
    /**
     * name, phone and location sit in layout2 and show the shop_info contact and address, only
     * when status is "1" and type parses above zero.
     */
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.layout2)
    LinearLayout layout2;
    /**
     * view1 to view5 and vv2 to vv5 are the connector lines of the progress track; each type and
     * status branch colours them red or nine together with the step they belong to.
     */
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.vv2)
    View vv2;
    @BindView(R.id.view3)
    View view3;
    @BindView(R.id.vv3)
    View vv3;
    @BindView(R.id.view4)
    View view4;
    @BindView(R.id.vv4)
    View vv4;
    @BindView(R.id.view5)
    View view5;
    @BindView(R.id.vv5)
    View vv5;
    /**
     * Relative1 to Relative5 are the five step containers. Only Relative3 and Relative4 are ever
     * toggled, so the track shows either three steps (containers 1, 2 and 5) or all five.
     */
    @BindView(R.id.Relative1)
    RelativeLayout Relative1;
    @BindView(R.id.Relative2)
    RelativeLayout Relative2;
    @BindView(R.id.Relative3)
    RelativeLayout Relative3;
    @BindView(R.id.Relative4)
    RelativeLayout Relative4;
    @BindView(R.id.Relative5)
    RelativeLayout Relative5;
    /**
     * textview1 to textview5 hold the step numbers drawn on a redyuan or grayyuan background.
     * textview5 is set to "3" when Relative3 and Relative4 are hidden and to "5" when they show,
     * which keeps the visible numbering consecutive.
     */
    @BindView(R.id.textview_1)
    TextView textview1;
    @BindView(R.id.textview_2)
    TextView textview2;
    @BindView(R.id.textview_3)
    TextView textview3;
    @BindView(R.id.textview_4)
    TextView textview4;
    @BindView(R.id.textview_5)
    TextView textview5;
    /**
     * text1 to text5 are the step captions. Each branch sets their wording and colour together
     * with the matching number and connector lines.
     */
    @BindView(R.id.text1)
    TextView text1;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.text3)
    TextView text3;
    @BindView(R.id.text4)
    TextView text4;
    @BindView(R.id.text5)
    TextView text5;
    @BindView(R.id.text6)
    TextView text6;
    /**
     * image, specKeyName, tvMoney, tvNumber, tvText and ordel form the goods summary inside aaa.
     * Every successful load fills them before the type switch runs, whatever the status.
     */
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.spec_key_name)
    TextView specKeyName;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_text)
    TextView tvText;
    @BindView(R.id.ordel)
    TextView ordel;
    // 声明一个日期格式化
    private SimpleDateFormat sdr2;
    /**
     * Goods summary container, made VISIBLE on a successful load; until then it keeps whatever
     * visibility the layout XML gives it.
     */
    @BindView(R.id.aaa)
    LinearLayout aaa;
    @BindView(R.id.deduct)
    TextView deduct;
    /**
     * Bottom action bar holding cancel and submit. Two independent ifs each make it visible
     * together with one button, so both buttons can show at once: status 1, type 2 and is_receive
     * "1" pass the cancel test (1 is not -2 and is below 4) and also the submit test.
     */
    @BindView(R.id.layout5)
    LinearLayout layout5;
    /**
     * Waybill-number input; submit requires it to be non-blank after trim and sends it as
     * delivery[express_sn].
     */
    @BindView(R.id.edtext)
    EditText edtext;
    @BindView(R.id.cancel)
    TextView cancel;
    @BindView(R.id.submit)
    TextView submit;

    /**
     * Lays out and binds the screen, then starts the detail request. Everything that depends on
     * the return record is applied only when that asynchronous reply arrives, so until then the
     * views keep their XML state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must run before ButterKnife.bind, because binding looks up each @BindView
        // id in the inflated layout.
        setContentView(R.layout.activity_after_sales1);
        // ADJUST_PAN makes the window pan to keep the focused text field visible above the soft
        // keyboard instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        ButterKnife.bind(this);
        activity = this;
        // getStringExtra returns null when the launching Intent carries no "id" extra, and that
        // null is then what the requests send.
        Intent it = getIntent();
        id = it.getStringExtra("id");
        // Minute-precision pattern using the device's default locale and time zone; it formats
        // only the refund time in the status "5" panel.
        sdr2 = new SimpleDateFormat("yyyy/MM/dd HH:mm");
        // The token is read once here; the cancel and submit requests reuse this stored value
        // without reading it again.
        userToken = new TokenToBeanUtils(activity).getUserToken();
        Log.e("sss", "id: " + id);
        // Detail request: GET return_goods_info with access_token and id. The submit branch later
        // POSTs to this same URL to send the return shipment.
        OkHttpUtils.get().url(SrvUrl.return_goods_info)
                .addParams("access_token", userToken)
                .addParams("id", id)
                .build().execute(new StringCallback() {
            // A transport failure ends here with no toast and no view change, so the screen keeps
            // its initial layout.
            @Override
            public void onError(Call call, Exception e, int id) {

            }

            // Applies the detail reply in a fixed order: goods summary, progress track by type and
            // status, status panel, action buttons, then the status "5" and "4" panels. The status
            // tests are on distinct values, so at most one panel if runs per reply.
            @Override
            public void onResponse(String response, int id) {
                Log.e("sss", response);
                try {
                    // A body that is not a JSON object, or has no numeric code, throws
                    // JSONException on these two lines and ends in the catch below, before any
                    // view changes.
                    JSONObject object = new JSONObject(response);
                    int code = object.getInt("code");
                    // Gson maps the whole body into salesbean before the code check; its nested
                    // getters are only read inside the code 1 branch.
                    salesbean bb = new Gson().fromJson(response, salesbean.class);

                    // Only code 1 counts as success; any other code skips all view updates and
                    // shows the server's msg instead.
                    if (code == 1) {
                        // Logged only on success: a failure reply may carry no data object.
                        Log.e("sss", "Status:" + bb.getData().getReturn_goods().getStatus() + "----------" + "    Type:" + bb.getData().getReturn_goods().getType());
                        aaa.setVisibility(View.VISIBLE);
                        // The goods name and image come from data.goods, while spec, quantity,
                        // order number and price come from data.return_goods.
                        tvText.setText(bb.getData().getGoods().getGoods_name());
                        specKeyName.setText(bb.getData().getReturn_goods().getSpec_key_name());
                        // The quantity gets a fixed prefix: a goods_num of "2" displays as "数量×2".
                        tvNumber.setText("数量×" + bb.getData().getReturn_goods().getGoods_num());
                        ordel.setText("订单编号：" + bb.getData().getReturn_goods().getOrder_sn());
                        tvMoney.setText("￥" + bb.getData().getReturn_goods().getGoods_price());
                        xUitlsImagerLoaderUtils.display(image, "https://mall.example/" + bb.getData().getGoods().getOriginal_img(), 10);
                        // Outer switch on the type string "0", "1" or "2"; any other type leaves
                        // the track as the XML draws it. Type "0" always hides Relative3 and
                        // Relative4 first. Types "1" and "2" set them per status: VISIBLE for
                        // non-negative statuses and GONE for -1 and -2.
                        switch (bb.getData().getReturn_goods().getType()) {
                            case "0":
                                Relative3.setVisibility(View.GONE);
                                Relative4.setVisibility(View.GONE);

                                // Type "0" uses the three-step track (text1, text2, text5) and
                                // handles statuses -2, -1, 0, 1 and 5. Any other status leaves
                                // those three steps untouched.
                                switch (bb.getData().getReturn_goods().getStatus()) {
                                    // Statuses -2 and -1 colour all three steps red and differ
                                    // only in the last caption: " 已取消" (cancelled) against "
                                    // 审核不通过" (not approved), both with a leading space.
                                    case "-2":
                                        textview1.setText("1");
                                        textview1.setBackgroundResource(R.drawable.redyuan);
                                        text1.setText("提交申请");
                                        text1.setTextColor(activity.getResources().getColor(R.color.red));
                                        view1.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview2.setText("2");
                                        textview2.setBackgroundResource(R.drawable.redyuan);
                                        text2.setText("平台审核");
                                        text2.setTextColor(activity.getResources().getColor(R.color.red));
                                        view2.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        vv2.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview5.setText("3");
                                        textview5.setBackgroundResource(R.drawable.redyuan);
                                        text5.setText(" 已取消");
                                        text5.setTextColor(activity.getResources().getColor(R.color.red));
                                        view5.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        vv5.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        break;
                                    case "-1":
                                        textview1.setText("1");
                                        textview1.setBackgroundResource(R.drawable.redyuan);
                                        text1.setText("提交申请");
                                        text1.setTextColor(activity.getResources().getColor(R.color.red));
                                        view1.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview2.setText("2");
                                        textview2.setBackgroundResource(R.drawable.redyuan);
                                        text2.setText("平台审核");
                                        text2.setTextColor(activity.getResources().getColor(R.color.red));
                                        view2.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        vv2.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview5.setText("3");
                                        textview5.setBackgroundResource(R.drawable.redyuan);
                                        text5.setText(" 审核不通过");
                                        text5.setTextColor(activity.getResources().getColor(R.color.red));
                                        view5.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        vv5.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        break;
                                    // Status "0" keeps steps 1 and 2 red and draws step 3 with
                                    // grayyuan and nine, captioned 退款完成, while its vv5 connector
                                    // stays red.
                                    case "0":
                                        textview1.setText("1");
                                        textview1.setBackgroundResource(R.drawable.redyuan);
                                        text1.setText("提交申请");
                                        text1.setTextColor(activity.getResources().getColor(R.color.red));
                                        view1.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview2.setText("2");
                                        textview2.setBackgroundResource(R.drawable.redyuan);
                                        text2.setText("平台审核");
                                        text2.setTextColor(activity.getResources().getColor(R.color.red));
                                        view2.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        vv2.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview5.setText("3");
                                        textview5.setBackgroundResource(R.drawable.grayyuan);
                                        text5.setText("退款完成");
                                        text5.setTextColor(activity.getResources().getColor(R.color.nine));
                                        view5.setBackgroundColor(activity.getResources().getColor(R.color.nine));
                                        vv5.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        break;

                                    // Status "1" changes the second caption from 平台审核 to 审核通过, and
                                    // the third step stays in grayyuan and nine.
                                    case "1":
                                        textview1.setText("1");
                                        textview1.setBackgroundResource(R.drawable.redyuan);
                                        text1.setText("提交申请");
                                        text1.setTextColor(activity.getResources().getColor(R.color.red));
                                        view1.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview2.setText("2");
                                        textview2.setBackgroundResource(R.drawable.redyuan);
                                        text2.setText("审核通过");
                                        text2.setTextColor(activity.getResources().getColor(R.color.red));
                                        view2.setBackgroundColor(activity.getResources().getColor(R.color.nine));
                                        vv2.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview5.setText("3");
                                        textview5.setBackgroundResource(R.drawable.grayyuan);
                                        text5.setText("退款完成");
                                        text5.setTextColor(activity.getResources().getColor(R.color.nine));
                                        view5.setBackgroundColor(activity.getResources().getColor(R.color.nine));
                                        vv5.setBackgroundColor(activity.getResources().getColor(R.color.nine));
                                        break;

                                    // Status "5" is the one non-negative type "0" status that
                                    // colours all three steps red, captions 提交申请, 审核通过 and 退款完成.
                                    case "5":
                                        textview1.setText("1");
                                        textview1.setBackgroundResource(R.drawable.redyuan);
                                        text1.setText("提交申请");
                                        text1.setTextColor(activity.getResources().getColor(R.color.red));
                                        view1.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview2.setText("2");
                                        textview2.setBackgroundResource(R.drawable.redyuan);
                                        text2.setText("审核通过");
                                        text2.setTextColor(activity.getResources().getColor(R.color.red));
                                        view2.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        vv2.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview5.setText("3");
                                        textview5.setBackgroundResource(R.drawable.redyuan);
                                        text5.setText("退款完成");
                                        text5.setTextColor(activity.getResources().getColor(R.color.red));
                                        view5.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        vv5.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        break;
                                }

                                break;

                            // Type "1" shows all five steps for statuses 0, 1, 2, 3 and 5,
                            // captioned 提交申请, 平台审核 or 审核通过, 用户已发货, 平台收货 and 退款完成. Statuses 0 and 1
                            // colour steps 1 and 2 red, and statuses 2, 3 and 5 extend the red to
                            // step 3, 4 and 5 in turn. Example: status "3" gives red steps 1 to 4
                            // and a grayyuan step 5.
                            case "1":
                                switch (bb.getData().getReturn_goods().getStatus()) {
                                    case "0":
                                        // Relative3 and Relative4 are set explicitly in every
                                        // branch rather than left to the layout default, because
                                        // the negative branches hide them.
                                        Relative3.setVisibility(View.VISIBLE);
                                        Relative4.setVisibility(View.VISIBLE);
                                        textview1.setText("1");
                                        textview1.setBackgroundResource(R.drawable.redyuan);
                                        text1.setText("提交申请");
                                        text1.setTextColor(activity.getResources().getColor(R.color.red));
                                        view1.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview2.setText("2");
                                        textview2.setBackgroundResource(R.drawable.redyuan);
                                        text2.setText("平台审核");
                                        text2.setTextColor(activity.getResources().getColor(R.color.red));
                                        view2.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        vv2.setBackgroundColor(activity.getResources().getColor(R.color.red));


                                        textview3.setText("3");
                                        textview3.setBackgroundResource(R.drawable.grayyuan);
                                        text3.setText("用户已发货");
                                        text3.setTextColor(activity.getResources().getColor(R.color.nine));
                                        view3.setBackgroundColor(activity.getResources().getColor(R.color.nine));
                                        vv3.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview4.setText("4");
                                        textview4.setBackgroundResource(R.drawable.grayyuan);
                                        text4.setText("平台收货");
                                        text4.setTextColor(activity.getResources().getColor(R.color.nine));
                                        view4.setBackgroundColor(activity.getResources().getColor(R.color.nine));
                                        vv4.setBackgroundColor(activity.getResources().getColor(R.color.nine));

                                        textview5.setText("5");
                                        textview5.setBackgroundResource(R.drawable.grayyuan);
                                        text5.setText("退款完成");
                                        text5.setTextColor(activity.getResources().getColor(R.color.nine));
                                        view5.setBackgroundColor(activity.getResources().getColor(R.color.nine));
                                        vv5.setBackgroundColor(activity.getResources().getColor(R.color.nine));
                                        break;

                                    case "1":
                                        Relative3.setVisibility(View.VISIBLE);
                                        Relative4.setVisibility(View.VISIBLE);
                                        textview1.setText("1");
                                        textview1.setBackgroundResource(R.drawable.redyuan);
                                        text1.setText("提交申请");
                                        text1.setTextColor(activity.getResources().getColor(R.color.red));
                                        view1.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview2.setText("2");
                                        textview2.setBackgroundResource(R.drawable.redyuan);
                                        text2.setText("审核通过");
                                        text2.setTextColor(activity.getResources().getColor(R.color.red));
                                        view2.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        vv2.setBackgroundColor(activity.getResources().getColor(R.color.red));


                                        textview3.setText("3");
                                        textview3.setBackgroundResource(R.drawable.grayyuan);
                                        text3.setText("用户已发货");
                                        text3.setTextColor(activity.getResources().getColor(R.color.nine));
                                        view3.setBackgroundColor(activity.getResources().getColor(R.color.nine));
                                        vv3.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview4.setText("4");
                                        textview4.setBackgroundResource(R.drawable.grayyuan);
                                        text4.setText("平台收货");
                                        text4.setTextColor(activity.getResources().getColor(R.color.nine));
                                        view4.setBackgroundColor(activity.getResources().getColor(R.color.nine));
                                        vv4.setBackgroundColor(activity.getResources().getColor(R.color.nine));

                                        textview5.setText("5");
                                        textview5.setBackgroundResource(R.drawable.grayyuan);
                                        text5.setText("退款完成");
                                        text5.setTextColor(activity.getResources().getColor(R.color.nine));
                                        view5.setBackgroundColor(activity.getResources().getColor(R.color.nine));
                                        vv5.setBackgroundColor(activity.getResources().getColor(R.color.nine));
                                        break;

                                    case "2":
                                        Relative3.setVisibility(View.VISIBLE);
                                        Relative4.setVisibility(View.VISIBLE);
                                        textview1.setText("1");
                                        textview1.setBackgroundResource(R.drawable.redyuan);
                                        text1.setText("提交申请");
                                        text1.setTextColor(activity.getResources().getColor(R.color.red));
                                        view1.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview2.setText("2");
                                        textview2.setBackgroundResource(R.drawable.redyuan);
                                        text2.setText("审核通过");
                                        text2.setTextColor(activity.getResources().getColor(R.color.red));
                                        view2.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        vv2.setBackgroundColor(activity.getResources().getColor(R.color.red));


                                        textview3.setText("3");
                                        textview3.setBackgroundResource(R.drawable.redyuan);
                                        text3.setText("用户已发货");
                                        text3.setTextColor(activity.getResources().getColor(R.color.red));
                                        view3.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        vv3.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview4.setText("4");
                                        textview4.setBackgroundResource(R.drawable.grayyuan);
                                        text4.setText("平台收货");
                                        text4.setTextColor(activity.getResources().getColor(R.color.nine));
                                        view4.setBackgroundColor(activity.getResources().getColor(R.color.nine));
                                        vv4.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview5.setText("5");
                                        textview5.setBackgroundResource(R.drawable.grayyuan);
                                        text5.setText("退款完成");
                                        text5.setTextColor(activity.getResources().getColor(R.color.nine));
                                        view5.setBackgroundColor(activity.getResources().getColor(R.color.nine));
                                        vv5.setBackgroundColor(activity.getResources().getColor(R.color.nine));
                                        break;

                                    case "3":
                                        Relative3.setVisibility(View.VISIBLE);
                                        Relative4.setVisibility(View.VISIBLE);
                                        textview1.setText("1");
                                        textview1.setBackgroundResource(R.drawable.redyuan);
                                        text1.setText("提交申请");
                                        text1.setTextColor(activity.getResources().getColor(R.color.red));
                                        view1.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview2.setText("2");
                                        textview2.setBackgroundResource(R.drawable.redyuan);
                                        text2.setText("审核通过");
                                        text2.setTextColor(activity.getResources().getColor(R.color.red));
                                        view2.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        vv2.setBackgroundColor(activity.getResources().getColor(R.color.red));


                                        textview3.setText("3");
                                        textview3.setBackgroundResource(R.drawable.redyuan);
                                        text3.setText("用户已发货");
                                        text3.setTextColor(activity.getResources().getColor(R.color.red));
                                        view3.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        vv3.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview4.setText("4");
                                        textview4.setBackgroundResource(R.drawable.redyuan);
                                        text4.setText("平台收货");
                                        text4.setTextColor(activity.getResources().getColor(R.color.red));
                                        view4.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        vv4.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview5.setText("5");
                                        textview5.setBackgroundResource(R.drawable.grayyuan);
                                        text5.setText("退款完成");
                                        text5.setTextColor(activity.getResources().getColor(R.color.nine));
                                        view5.setBackgroundColor(activity.getResources().getColor(R.color.nine));
                                        vv5.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        break;

                                    case "5":
                                        Relative3.setVisibility(View.VISIBLE);
                                        Relative4.setVisibility(View.VISIBLE);
                                        textview1.setText("1");
                                        textview1.setBackgroundResource(R.drawable.redyuan);
                                        text1.setText("提交申请");
                                        text1.setTextColor(activity.getResources().getColor(R.color.red));
                                        view1.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview2.setText("2");
                                        textview2.setBackgroundResource(R.drawable.redyuan);
                                        text2.setText("审核通过");
                                        text2.setTextColor(activity.getResources().getColor(R.color.red));
                                        view2.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        vv2.setBackgroundColor(activity.getResources().getColor(R.color.red));


                                        textview3.setText("3");
                                        textview3.setBackgroundResource(R.drawable.redyuan);
                                        text3.setText("用户已发货");
                                        text3.setTextColor(activity.getResources().getColor(R.color.red));
                                        view3.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        vv3.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview4.setText("4");
                                        textview4.setBackgroundResource(R.drawable.redyuan);
                                        text4.setText("平台收货");
                                        text4.setTextColor(activity.getResources().getColor(R.color.red));
                                        view4.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        vv4.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview5.setText("5");
                                        textview5.setBackgroundResource(R.drawable.redyuan);
                                        text5.setText("退款完成");
                                        text5.setTextColor(activity.getResources().getColor(R.color.red));
                                        view5.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        vv5.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        break;

                                    // Negative statuses fall back to the three-step form:
                                    // Relative3 and Relative4 are hidden and textview5 is
                                    // renumbered "3". Here the second caption carries a leading
                                    // space (" 平台审核").
                                    case "-2":
                                        Relative3.setVisibility(View.GONE);
                                        Relative4.setVisibility(View.GONE);
                                        textview1.setText("1");
                                        textview1.setBackgroundResource(R.drawable.redyuan);
                                        text1.setText("提交申请");
                                        text1.setTextColor(activity.getResources().getColor(R.color.red));
                                        view1.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview2.setText("2");
                                        textview2.setBackgroundResource(R.drawable.redyuan);
                                        text2.setText(" 平台审核");
                                        text2.setTextColor(activity.getResources().getColor(R.color.red));
                                        view2.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        vv2.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview5.setText("3");
                                        textview5.setBackgroundResource(R.drawable.redyuan);
                                        text5.setText("已取消");
                                        text5.setTextColor(activity.getResources().getColor(R.color.red));
                                        view5.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        vv5.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        break;

                                    case "-1":
                                        Relative3.setVisibility(View.GONE);
                                        Relative4.setVisibility(View.GONE);
                                        textview1.setText("1");
                                        textview1.setBackgroundResource(R.drawable.redyuan);
                                        text1.setText("提交申请");
                                        text1.setTextColor(activity.getResources().getColor(R.color.red));
                                        view1.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview2.setText("2");
                                        textview2.setBackgroundResource(R.drawable.redyuan);
                                        text2.setText(" 平台审核");
                                        text2.setTextColor(activity.getResources().getColor(R.color.red));
                                        view2.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        vv2.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview5.setText("3");
                                        textview5.setBackgroundResource(R.drawable.redyuan);
                                        text5.setText("审核不通过");
                                        text5.setTextColor(activity.getResources().getColor(R.color.red));
                                        view5.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        vv5.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        break;
                                }

                                break;

                            // Type "2" follows the type "1" pattern, but the fourth caption is
                            // 平台发货 and the last is 完成, and it handles status "4" (all five steps
                            // red) where type "1" handles "5". Example: status "2" gives red steps
                            // 1 to 3 and grayyuan steps 4 and 5.
                            case "2":
                                switch (bb.getData().getReturn_goods().getStatus()) {
                                    case "0":
                                        Relative3.setVisibility(View.VISIBLE);
                                        Relative4.setVisibility(View.VISIBLE);
                                        textview1.setText("1");
                                        textview1.setBackgroundResource(R.drawable.redyuan);
                                        text1.setText("提交申请");
                                        text1.setTextColor(activity.getResources().getColor(R.color.red));
                                        view1.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview2.setText("2");
                                        textview2.setBackgroundResource(R.drawable.redyuan);
                                        text2.setText("平台审核");
                                        text2.setTextColor(activity.getResources().getColor(R.color.red));
                                        view2.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        vv2.setBackgroundColor(activity.getResources().getColor(R.color.red));


                                        textview3.setText("3");
                                        textview3.setBackgroundResource(R.drawable.grayyuan);
                                        text3.setText("用户已发货");
                                        text3.setTextColor(activity.getResources().getColor(R.color.nine));
                                        view3.setBackgroundColor(activity.getResources().getColor(R.color.nine));
                                        vv3.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview4.setText("4");
                                        textview4.setBackgroundResource(R.drawable.grayyuan);
                                        text4.setText("平台发货");
                                        text4.setTextColor(activity.getResources().getColor(R.color.nine));
                                        view4.setBackgroundColor(activity.getResources().getColor(R.color.nine));
                                        vv4.setBackgroundColor(activity.getResources().getColor(R.color.nine));

                                        textview5.setText("5");
                                        textview5.setBackgroundResource(R.drawable.grayyuan);
                                        text5.setText("完成");
                                        text5.setTextColor(activity.getResources().getColor(R.color.nine));
                                        view5.setBackgroundColor(activity.getResources().getColor(R.color.nine));
                                        vv5.setBackgroundColor(activity.getResources().getColor(R.color.nine));
                                        break;

                                    case "1":
                                        Relative3.setVisibility(View.VISIBLE);
                                        Relative4.setVisibility(View.VISIBLE);
                                        textview1.setText("1");
                                        textview1.setBackgroundResource(R.drawable.redyuan);
                                        text1.setText("提交申请");
                                        text1.setTextColor(activity.getResources().getColor(R.color.red));
                                        view1.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview2.setText("2");
                                        textview2.setBackgroundResource(R.drawable.redyuan);
                                        text2.setText("审核通过");
                                        text2.setTextColor(activity.getResources().getColor(R.color.red));
                                        view2.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        vv2.setBackgroundColor(activity.getResources().getColor(R.color.red));


                                        textview3.setText("3");
                                        textview3.setBackgroundResource(R.drawable.grayyuan);
                                        text3.setText("用户已发货");
                                        text3.setTextColor(activity.getResources().getColor(R.color.nine));
                                        view3.setBackgroundColor(activity.getResources().getColor(R.color.nine));
                                        vv3.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview4.setText("4");
                                        textview4.setBackgroundResource(R.drawable.grayyuan);
                                        text4.setText("平台发货");
                                        text4.setTextColor(activity.getResources().getColor(R.color.nine));
                                        view4.setBackgroundColor(activity.getResources().getColor(R.color.nine));
                                        vv4.setBackgroundColor(activity.getResources().getColor(R.color.nine));

                                        textview5.setText("5");
                                        textview5.setBackgroundResource(R.drawable.grayyuan);
                                        text5.setText("完成");
                                        text5.setTextColor(activity.getResources().getColor(R.color.nine));
                                        view5.setBackgroundColor(activity.getResources().getColor(R.color.nine));
                                        vv5.setBackgroundColor(activity.getResources().getColor(R.color.nine));
                                        break;

                                    case "2":
                                        Relative3.setVisibility(View.VISIBLE);
                                        Relative4.setVisibility(View.VISIBLE);
                                        textview1.setText("1");
                                        textview1.setBackgroundResource(R.drawable.redyuan);
                                        text1.setText("提交申请");
                                        text1.setTextColor(activity.getResources().getColor(R.color.red));
                                        view1.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview2.setText("2");
                                        textview2.setBackgroundResource(R.drawable.redyuan);
                                        text2.setText("审核通过");
                                        text2.setTextColor(activity.getResources().getColor(R.color.red));
                                        view2.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        vv2.setBackgroundColor(activity.getResources().getColor(R.color.red));


                                        textview3.setText("3");
                                        textview3.setBackgroundResource(R.drawable.redyuan);
                                        text3.setText("用户已发货");
                                        text3.setTextColor(activity.getResources().getColor(R.color.red));
                                        view3.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        vv3.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview4.setText("4");
                                        textview4.setBackgroundResource(R.drawable.grayyuan);
                                        text4.setText("平台发货");
                                        text4.setTextColor(activity.getResources().getColor(R.color.nine));
                                        view4.setBackgroundColor(activity.getResources().getColor(R.color.nine));
                                        vv4.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview5.setText("5");
                                        textview5.setBackgroundResource(R.drawable.grayyuan);
                                        text5.setText("完成");
                                        text5.setTextColor(activity.getResources().getColor(R.color.nine));
                                        view5.setBackgroundColor(activity.getResources().getColor(R.color.nine));
                                        vv5.setBackgroundColor(activity.getResources().getColor(R.color.nine));
                                        break;

                                    case "3":
                                        Relative3.setVisibility(View.VISIBLE);
                                        Relative4.setVisibility(View.VISIBLE);
                                        textview1.setText("1");
                                        textview1.setBackgroundResource(R.drawable.redyuan);
                                        text1.setText("提交申请");
                                        text1.setTextColor(activity.getResources().getColor(R.color.red));
                                        view1.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview2.setText("2");
                                        textview2.setBackgroundResource(R.drawable.redyuan);
                                        text2.setText("审核通过");
                                        text2.setTextColor(activity.getResources().getColor(R.color.red));
                                        view2.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        vv2.setBackgroundColor(activity.getResources().getColor(R.color.red));


                                        textview3.setText("3");
                                        textview3.setBackgroundResource(R.drawable.redyuan);
                                        text3.setText("用户已发货");
                                        text3.setTextColor(activity.getResources().getColor(R.color.red));
                                        view3.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        vv3.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview4.setText("4");
                                        textview4.setBackgroundResource(R.drawable.redyuan);
                                        text4.setText("平台发货");
                                        text4.setTextColor(activity.getResources().getColor(R.color.red));
                                        view4.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        vv4.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview5.setText("5");
                                        textview5.setBackgroundResource(R.drawable.grayyuan);
                                        text5.setText("完成");
                                        text5.setTextColor(activity.getResources().getColor(R.color.nine));
                                        view5.setBackgroundColor(activity.getResources().getColor(R.color.nine));
                                        vv5.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        break;

                                    case "4":
                                        Relative3.setVisibility(View.VISIBLE);
                                        Relative4.setVisibility(View.VISIBLE);
                                        textview1.setText("1");
                                        textview1.setBackgroundResource(R.drawable.redyuan);
                                        text1.setText("提交申请");
                                        text1.setTextColor(activity.getResources().getColor(R.color.red));
                                        view1.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview2.setText("2");
                                        textview2.setBackgroundResource(R.drawable.redyuan);
                                        text2.setText("审核通过");
                                        text2.setTextColor(activity.getResources().getColor(R.color.red));
                                        view2.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        vv2.setBackgroundColor(activity.getResources().getColor(R.color.red));


                                        textview3.setText("3");
                                        textview3.setBackgroundResource(R.drawable.redyuan);
                                        text3.setText("用户已发货");
                                        text3.setTextColor(activity.getResources().getColor(R.color.red));
                                        view3.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        vv3.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview4.setText("4");
                                        textview4.setBackgroundResource(R.drawable.redyuan);
                                        text4.setText("平台发货");
                                        text4.setTextColor(activity.getResources().getColor(R.color.red));
                                        view4.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        vv4.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview5.setText("5");
                                        textview5.setBackgroundResource(R.drawable.redyuan);
                                        text5.setText("完成");
                                        text5.setTextColor(activity.getResources().getColor(R.color.red));
                                        view5.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        vv5.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        break;

                                    // Negative statuses use the same three-step form as in type
                                    // "1": Relative3 and Relative4 are hidden and the last step is
                                    // numbered "3".
                                    case "-1":
                                        Relative3.setVisibility(View.GONE);
                                        Relative4.setVisibility(View.GONE);
                                        textview1.setText("1");
                                        textview1.setBackgroundResource(R.drawable.redyuan);
                                        text1.setText("提交申请");
                                        text1.setTextColor(activity.getResources().getColor(R.color.red));
                                        view1.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview2.setText("2");
                                        textview2.setBackgroundResource(R.drawable.redyuan);
                                        text2.setText(" 平台审核");
                                        text2.setTextColor(activity.getResources().getColor(R.color.red));
                                        view2.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        vv2.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview5.setText("3");
                                        textview5.setBackgroundResource(R.drawable.redyuan);
                                        text5.setText("审核不通过");
                                        text5.setTextColor(activity.getResources().getColor(R.color.red));
                                        view5.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        vv5.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        break;

                                    case "-2":
                                        Relative3.setVisibility(View.GONE);
                                        Relative4.setVisibility(View.GONE);
                                        textview1.setText("1");
                                        textview1.setBackgroundResource(R.drawable.redyuan);
                                        text1.setText("提交申请");
                                        text1.setTextColor(activity.getResources().getColor(R.color.red));
                                        view1.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview2.setText("2");
                                        textview2.setBackgroundResource(R.drawable.redyuan);
                                        text2.setText(" 平台审核");
                                        text2.setTextColor(activity.getResources().getColor(R.color.red));
                                        view2.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        vv2.setBackgroundColor(activity.getResources().getColor(R.color.red));

                                        textview5.setText("3");
                                        textview5.setBackgroundResource(R.drawable.redyuan);
                                        text5.setText("已取消");
                                        text5.setTextColor(activity.getResources().getColor(R.color.red));
                                        view5.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        vv5.setBackgroundColor(activity.getResources().getColor(R.color.red));
                                        break;
                                }
                                break;
                        }

                        // Status panels. Each if tests its own status value (status "1" is also
                        // split by type) and sets all four panel visibilities, so the one that
                        // matches decides what shows. When none match, the XML defaults remain.
                        if (bb.getData().getReturn_goods().getStatus().equals("0")) {
                            layout1.setVisibility(View.VISIBLE);
                            layout2.setVisibility(View.GONE);
                            layout3.setVisibility(View.GONE);
                            layout4.setVisibility(View.GONE);
                            layoutText.setText("您的退货申请已提交，我们会尽快为您审核");
                        }
                        if (bb.getData().getReturn_goods().getStatus().equals("-2")) {
                            layout1.setVisibility(View.VISIBLE);
                            layout2.setVisibility(View.GONE);
                            layout3.setVisibility(View.GONE);
                            layout4.setVisibility(View.GONE);
                            layoutText.setText("您的退货申请已取消");
                        }

                        // The server's remark is appended in parentheses: a remark of "图片不清"
                        // yields "您的退货申请审核不通过(图片不清)".
                        if (bb.getData().getReturn_goods().getStatus().equals("-1")) {
                            layout1.setVisibility(View.VISIBLE);
                            layout2.setVisibility(View.GONE);
                            layout3.setVisibility(View.GONE);
                            layout4.setVisibility(View.GONE);
                            layoutText.setText("您的退货申请审核不通过(" + bb.getData().getReturn_goods().getRemark() + ")");
                        }

                        if (bb.getData().getReturn_goods().getStatus().equals("2")) {
                            layout1.setVisibility(View.VISIBLE);
                            layout2.setVisibility(View.GONE);
                            layout3.setVisibility(View.GONE);
                            layout4.setVisibility(View.GONE);
                            layoutText.setText("您的快递已寄出，等待平台收货");
                        }

                        if (bb.getData().getReturn_goods().getStatus().equals("3")) {
                            layout1.setVisibility(View.VISIBLE);
                            layout2.setVisibility(View.GONE);
                            layout3.setVisibility(View.GONE);
                            layout4.setVisibility(View.GONE);
                            layoutText.setText("已收到您的快递，正在处理您的服务单");
                        }

                        // Status "1" splits by type. Type "0" gets the reviewed message (with
                        // leading spaces) in layout1, while a type above zero, tested next, gets
                        // the shop's contact and address in layout2.
                        if (bb.getData().getReturn_goods().getStatus().equals("1") && bb.getData().getReturn_goods().getType().equals("0")) {
                            layout1.setVisibility(View.VISIBLE);
                            layout2.setVisibility(View.GONE);
                            layout3.setVisibility(View.GONE);
                            layout4.setVisibility(View.GONE);
                            layoutText.setText("     您的服务单已审核");
                        }

                        // parseInt needs numeric type text here: type "2" parses to 2, which is
                        // above 0, and selects layout2. The address is built by concatenating
                        // province, city, district and address with no separators.
                        if (Integer.parseInt(bb.getData().getReturn_goods().getType()) > 0 && bb.getData().getReturn_goods().getStatus().equals("1")) {
                            layout1.setVisibility(View.GONE);
                            layout2.setVisibility(View.VISIBLE);
                            layout3.setVisibility(View.GONE);
                            layout4.setVisibility(View.GONE);
                            name.setText(bb.getData().getShop_info().getContact());//联系人
                            phone.setText(bb.getData().getShop_info().getMobile());//电话
                            location.setText(bb.getData().getShop_info().getProvince() + bb.getData().getShop_info().getCity() + bb.getData().getShop_info().getDistrict() + bb.getData().getShop_info().getAddress() + "");//地址
                        }

                        // Cancel is offered for any numeric status other than -2 that is below 4.
                        // So -1, 0, 1, 2 and 3 show it, while -2, 4 and 5 do not.
                        int status = Integer.parseInt(bb.getData().getReturn_goods().getStatus());
                        if (status != -2 && status < 4) {
                            layout5.setVisibility(View.VISIBLE);
                            cancel.setVisibility(View.VISIBLE);
                        }
                        // Submit is offered only when status is 1, is_receive is "1" and type
                        // parses above zero. The type test matches the one that chose layout2 for
                        // status "1".
                        int type = Integer.parseInt(bb.getData().getReturn_goods().getType());
                        if (status == 1 && bb.getData().getReturn_goods().getIs_receive().equals("1") && type > 0) {
                            layout5.setVisibility(View.VISIBLE);
                            submit.setVisibility(View.VISIBLE);
                        }


                        // Status "5" panel shows the refund amount, time and method. None of the
                        // earlier panel ifs match "5", so this one alone sets the four panels.
                        if (bb.getData().getReturn_goods().getStatus().equals("5")) {
                            layout1.setVisibility(View.GONE);
                            layout2.setVisibility(View.GONE);
                            layout4.setVisibility(View.GONE);
                            layout3.setVisibility(View.VISIBLE);
                            // The raw refund_money string passes through subUtils.sub before it is
                            // displayed.
                            moey.setText(subUtils.sub(bb.getData().getReturn_goods().getRefund_money()));
                            // refund_time is read as whole seconds with Integer.parseInt, so it
                            // must be int-sized numeric text, and is then widened to long.
                            // Multiplying by 1000L in long arithmetic gives the milliseconds Date
                            // expects: "86400" becomes 86,400,000 ms.
                            long refundTime = Integer.parseInt(bb.getData().getReturn_goods().getRefund_time());
                            String refundTimeText = sdr2.format(new Date(refundTime * 1000L));//退款时间
                            time.setText(refundTimeText);//退款时间
                            String payMethod = bb.getData().getReturn_goods().getPay_method(); // 支付方式 1微信 2支付宝 3余额
                            // A pay_method other than "1", "2" or "3" matches no case and leaves
                            // refund's text as it was.
                            switch (payMethod) {
                                case "1":
                                    refund.setText("微信");
                                    break;

                                case "2":
                                    refund.setText("支付宝");
                                    break;

                                case "3":
                                    refund.setText("余额");
                                    break;
                            }
                        }
                        // Status "4" panel shows the seller's shipment from
                        // return_goods.seller_delivery. express_time is shown exactly as received,
                        // unlike refund_time, which is formatted through sdr2.
                        if (bb.getData().getReturn_goods().getStatus().equals("4")) {
                            layout1.setVisibility(View.GONE);
                            layout2.setVisibility(View.GONE);
                            layout3.setVisibility(View.GONE);
                            layout4.setVisibility(View.VISIBLE);
                            logisticscompany.setText(bb.getData().getReturn_goods().getSeller_delivery().getExpress_name());
                            Waybillnumber.setText(bb.getData().getReturn_goods().getSeller_delivery().getExpress_sn());
                            deliverytime.setText(bb.getData().getReturn_goods().getSeller_delivery().getExpress_time());
                        }
                    } else {
                        // A code other than 1 shows the server's msg. If msg is missing, getString
                        // throws JSONException, which the catch below only prints.
                        ToastUtils.showToast(activity, object.getString("msg"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Back arrow: closes the screen without sending any request.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Dispatches on the clicked view id to the cancel and submit requests. Both rely on the id and
     * userToken that onCreate stored.
     */
    @OnClick({R.id.deduct, R.id.cancel, R.id.submit, R.id.logistics})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                // Cancel: GET return_goods_cancel with the same token and id as the detail
                // request. It is sent as soon as the button is tapped.
                OkHttpUtils.get().url(SrvUrl.return_goods_cancel)
                        .addParams("access_token", userToken)
                        .addParams("id", id)
                        .build().execute(new StringCallback() {
                    // A transport failure here shows nothing and leaves the screen open.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sss", response);

                        try {
                            JSONObject object = new JSONObject(response);
                            String msg = object.getString("msg");
                            int code = object.getInt("code");
                            // On code 1 the toast is shown before finish closes the screen; any
                            // other code keeps the screen open and shows the server's msg.
                            if (code == 1) {
                                ToastUtils.showToast(activity, msg);
                                finish();
                            } else {
                                ToastUtils.showToast(activity, msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;

            case R.id.submit:
                // The checks run in order and stop at the first failure: a blank courier name
                // first, then a blank waybill number, so with both blank only the courier prompt
                // appears. trim makes input that is only whitespace count as blank.
                if (TextUtils.isEmpty(select.getText().toString().trim())) {
                    ToastUtils.showToast(activity, "输入物流公司名称");
                    return;
                }
                if (TextUtils.isEmpty(edtext.getText().toString().trim())) {
                    ToastUtils.showToast(activity, "输入运单编号");
                    return;
                }

                // Submit POSTs to return_goods_info, the same URL the detail load GETs, using the
                // bracketed form keys delivery[express_sn] and delivery[express_name]. The values
                // are trimmed again here, so what is sent matches what was checked.
                OkHttpUtils.post().url(SrvUrl.return_goods_info)
                        .addParams("access_token", userToken)
                        .addParams("id", id)
                        .addParams("delivery[express_sn]", edtext.getText().toString().trim())
                        .addParams("delivery[express_name]", select.getText().toString().trim())
                        .build().execute(new StringCallback() {
                    // A transport failure here shows nothing, and the typed courier details stay
                    // in the fields.
                    @Override
                    public void onError(Call call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(String response, int id) {
                        Log.e("sss", response);

                        try {
                            JSONObject object = new JSONObject(response);
                            String msg = object.getString("msg");
                            int code = object.getInt("code");
                            // On code 1 the screen closes after the toast and the record is not
                            // fetched again here; any other code keeps the screen and inputs as
                            // they are.
                            if (code == 1) {
                                ToastUtils.showToast(activity, msg);
                                finish();
                            } else {
                                ToastUtils.showToast(activity, msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
                break;
        }
    }
}
