/*
 * Bottom dialog listing the progress of one takeout order. onCreateView sends an order_detail
 * request with the user token and the "order_id" argument. Gson parses the response, and its
 * order_state decides how many entries of STEPS are shown; the list is built only then. The last
 * listed step gets the red dot, and every earlier one gets the other dot.
 */
package cn.com.lanvedex.views.takeoutfood.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.orderSunccessBean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.AttachDialogFragment;
import cn.com.lanvedex.utils.TokenToBeanUtils;

import com.google.gson.Gson;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * Bottom dialog with the steps one takeout order (argument "order_id") has passed, read from
 * order_detail's order_state; the current step is drawn with the red dot.
 */
public class orderDialogFragment extends AttachDialogFragment {
    //订单状态  0已取消，10待支付，20待接单，23待派单，26待取货，27已到店，30配送中，40已完成
    private static final int[] STATES = {10, 20, 23, 26, 27, 30, 40};
    /**
     * Parallel to STATES: STEPS[i] is the text for reaching STATES[i].
     */
    private static final String[] STEPS = {"订单已提交", "已支付，等待商家接单", "商家已接单", "等待骑手取货", "骑手已到店", "配送中", "已完成"};

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.CustomDatePickerDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        View v = inflater.inflate(R.layout.fragment_applefund_dialog, container);
        RecyclerView rv = v.findViewById(R.id.rv1);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        // Needs the "order_id" argument. The list stays empty until a response arrives, and also
        // stays empty on error.
        OkHttpUtils.get().url(SrvUrl.order_detail)
                .addParams("access_token", new TokenToBeanUtils(mContext).getUserToken())
                .addParams("order_id", getArguments().getString("order_id"))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        orderSunccessBean bean = new Gson().fromJson(response, orderSunccessBean.class);
                        // Without data no adapter is set, and the dialog stays empty.
                        if (bean.getData() == null) {
                            return;
                        }
                        int state = bean.getData().getOrder_state();
                        final List<String> steps = new ArrayList<>();
                        // Step 0 is always listed; each later step is listed while its state is at
                        // most the current one. For example, state 26 lists 10, 20, 23 and 26,
                        // which is four steps with the fourth in red. State 40 lists all seven.
                        for (int i = 0; i < STATES.length && (i == 0 || STATES[i] <= state); i++) {
                            steps.add(STEPS[i]);
                        }
                        // A cancelled order (state 0) lists only the first step followed by the
                        // cancelled line, which gets the red dot.
                        if (state == 0) {
                            steps.add("订单已取消");
                        }
                        rv.setAdapter(new CommonAdapter<String>(mContext, R.layout.item_cancle, steps) {
                            @Override
                            protected void convert(ViewHolder holder, String step, int position) {
                                holder.setText(R.id.tvname, step);
                                // Comparing with the last index marks only the newest step.
                                holder.setBackgroundRes(R.id.tvDot, position == steps.size() - 1 ? R.drawable.order_red_dot : R.drawable.order_dper_dot);
                            }
                        });
                    }
                });
        return v;
    }
}
