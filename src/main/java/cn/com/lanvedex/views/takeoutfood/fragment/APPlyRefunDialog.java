/*
 * Shows a bottom dialog that lists refund reasons fetched from the server and reports the one the
 * user taps. onCreateView reads the order id and a preselected position from the arguments, styles
 * the window, and requests the reasons with the stored token. The reply fills the list and puts a
 * red dot on the row at that position. A tapped row goes to the registered
 * messageOnItemClickListener as its text, position and reason id, and the dialog then dismisses.
 * onStart makes the window full width and 40% of the screen height.
 */
package cn.com.lanvedex.views.takeoutfood.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.ReasonBean;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.AttachDialogFragment;
import cn.com.lanvedex.utils.TokenToBeanUtils;

import com.google.gson.Gson;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class APPlyRefunDialog extends AttachDialogFragment {

    Unbinder unbinder;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    private FragmentActivity activity;
    /**
     * Set through setmessageOnItemClickListener before the dialog is shown; without it, taps
     * neither report nor dismiss.
     */
    private messageOnItemClickListener messageOnItemClickListener;
    private CommonAdapter<ReasonBean.DataBean> adapter;
    private String order_id;
    /**
     * Index of the row to mark as chosen, read from the position argument; it is -1 when absent,
     * so no row is marked.
     */
    private int mposition;
    String userToken;

    public interface messageOnItemClickListener {
        void onClick(String message, int position, int reason_id);
    }

    public void setmessageOnItemClickListener(messageOnItemClickListener messageOnItemClickListener) {

        this.messageOnItemClickListener = messageOnItemClickListener;
    }
    private String state_info1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, R.style.CustomDatePickerDialog);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments must be set before the dialog is shown, since they are read without a null
        // check.
        order_id = getArguments().getString("order_id");
        mposition = getArguments().getInt("position", -1);
        // Window features are requested before the view is inflated and returned, as Android
        // allows feature requests only before content is added.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setAttributes(params);
        View v = inflater.inflate(R.layout.fragment_applefund_dialog, container);
        unbinder = ButterKnife.bind(this, v);
        activity = getActivity();
        rv1.setLayoutManager(new LinearLayoutManager(activity));

        userToken = new TokenToBeanUtils(activity).getUserToken();
        OkHttpUtils.get().url(SrvUrl.refund_reason)
                .addParams("access_token", userToken)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // unbind in onDestroyView sets rv1 to null, so a reply that arrives after
                        // the view is gone is dropped here.
                        if (rv1 == null) {
                            return;
                        }
                        Log.e("sss", response);
                        final ReasonBean reasonBean = new Gson().fromJson(response, ReasonBean.class);
                        adapter = new CommonAdapter<ReasonBean.DataBean>(activity, R.layout.item_cancle, reasonBean.getData()) {
                            @Override
                            protected void convert(ViewHolder holder, ReasonBean.DataBean dataBean, final int position) {
                                holder.setText(R.id.tvname, dataBean.getReason_info());
                                // With mposition 2, the row at position 2 gets the red dot; every
                                // other row, and every row when mposition is -1, gets the plain
                                // dot.
                                if (position == mposition) {
                                    holder.setBackgroundRes(R.id.tvDot, R.drawable.order_red_dot);
                                } else {
                                    holder.setBackgroundRes(R.id.tvDot, R.drawable.order_dper_dot);
                                }

                                // The click listener belongs to the whole adapter and is set again
                                // each time a row binds; its position indexes reasonBean's list.
                                adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                                        if (messageOnItemClickListener != null) {
                                            messageOnItemClickListener.onClick(reasonBean.getData().get(position).getReason_info(), position, reasonBean.getData().get(position).getReason_id());
                                            getDialog().dismiss();
                                        }
                                    }

                                    @Override
                                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                                        return false;
                                    }
                                });
                            }
                        };
                        rv1.setAdapter(adapter);
                    }
                });


        return v;
    }


    @Override
    public void onStart() {
        super.onStart();
        // A screen 2000 pixels tall gives a dialog 800 pixels tall; the int cast drops any
        // fraction.
        int height = (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.4); //高度设置为屏幕的0.4
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


}
