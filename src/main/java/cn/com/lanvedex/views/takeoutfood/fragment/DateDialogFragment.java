/*
 * Shows a picker for a delivery day and time slot, anchored to the bottom of the screen and built
 * from a JSON string passed in the arguments. onCreateView reads the response and type arguments,
 * styles the dialog window, binds the two lists and calls inithttp. inithttp parses the JSON into
 * Datebean, puts the days in rv1 and puts the selected day's slots in rv2. The day adapter and the
 * slot adapters share selectedDay, which picks both the highlighted day and the slots shown.
 * Choosing a slot reports the day name, slot time and type to the listener and then dismisses the
 * dialog.
 */
package cn.com.lanvedex.views.takeoutfood.fragment;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.Datebean;
import cn.com.lanvedex.utils.AttachDialogFragment;
import cn.com.lanvedex.utils.ToastUtils;

import com.google.gson.Gson;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class DateDialogFragment extends AttachDialogFragment {
    /**
     * Raw JSON for Datebean, read from the arguments under the response key.
     */
    String response;
    /**
     * Read from the arguments and handed back unchanged in every listener callback.
     */
    String type;
    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    Unbinder unbinder;
    private FragmentActivity activity;
    CommonAdapter<Datebean.TimeBean> adapter;
    /**
     * Index into datebean.getTime() of the highlighted day; it starts at the first day.
     */
    private int selectedDay = 0;
    CommonAdapter<Datebean.TimeBean.TextBean> commonAdapter;
    int store_id;
    double latitude;
    double longitude;
    int order_type;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Frameless dialog style; gravity, background and size are set later in onCreateView and
        // onStart.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.CustomDatePickerDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both values are read before the window setup; a missing key yields null.
        response = getArguments().getString("response");
        type = getArguments().getString("type");

        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE); // 清除其他模板
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();  // 获取窗口属性
        // Anchors the dialog to the bottom, and the transparent background lets the layout's own
        // background show.
        lp.gravity = Gravity.BOTTOM;  // 弹窗的位置  设置在底部
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);  // 清除其他模板
        getDialog().getWindow().setAttributes(lp);   // 设置给窗口
        View root = inflater.inflate(R.layout.fragment_date_dialog, container);
        unbinder = ButterKnife.bind(this, root);
        activity = getActivity();
        //设置时间
        rv1.setLayoutManager(new LinearLayoutManager(activity));
        rv2.setLayoutManager(new LinearLayoutManager(activity));
        inithttp();

        return root;
    }

    private void inithttp() {
        // Nothing is parsed or bound unless the response text is non-empty, so otherwise both
        // lists stay empty.
        if (!TextUtils.isEmpty(response) && response != null) {
            Log.e("AAA", response);

            // Final so the anonymous adapters and listeners below can capture it.
            final Datebean datebean = new Gson().fromJson(response, Datebean.class);
            adapter = new CommonAdapter<Datebean.TimeBean>(activity, R.layout.item_date, datebean.getTime()) {
                @Override
                protected void convert(ViewHolder holder, Datebean.TimeBean timeBean, int position) {

                    holder.setText(R.id.name, timeBean.getName());
                    // Highlights the selected day in white and gives the other days item_hui.
                    if (selectedDay == position) {
                        holder.itemView.setBackgroundResource(R.color.white);
                    } else {
                        holder.itemView.setBackgroundResource(R.color.item_hui);
                    }

                    // Rebuilt on every day-row bind, always from the selected day, selectedDay. As a
                    // result, rv2 ends up showing the slots of whichever day is selected.
                    commonAdapter = new CommonAdapter<Datebean.TimeBean.TextBean>(activity, R.layout.item_dates, datebean.getTime().get(selectedDay).getText()) {
                        @Override
                        protected void convert(ViewHolder holder, Datebean.TimeBean.TextBean textBean, int i) {

                            // Slot text is the time followed directly by the delivery fee string,
                            // with nothing between them.
                            holder.setText(R.id.name, textBean.getTime() + textBean.getDeliver_fee());

                            // Only the first slot of a day gets the ju color; later slots use
                            // bab2.
                            if (i == 0) {
                                holder.setTextColor(R.id.name, activity.getResources().getColor(R.color.ju));
                            } else {
                                holder.setTextColor(R.id.name, activity.getResources().getColor(R.color.bab2));
                            }

                        }
                    };


                    commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                            // With no listener set, tapping a slot does nothing and the dialog
                            // stays open.
                            if (mdateOnItemClickListener != null) {

                                // Day name and slot time are read through selectedDay, which
                                // matches the day whose slots rv2 is showing.
                                mdateOnItemClickListener.onClick(datebean.getTime().get(selectedDay).getName(), datebean.getTime().get(selectedDay).getText().get(position).getTime(), type);
                                getDialog().dismiss();
                            }
                        }

                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                            return false;
                        }
                    });
                    rv2.setAdapter(commonAdapter);

                    commonAdapter.notifyDataSetChanged();

                }
            };
            adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {

                    // Set before notifyDataSetChanged, so the rebind highlights the new day. Each
                    // day-row bind then replaces rv2's adapter again with one built from selectedDay.
                    selectedDay = position;
                    // Builds the slot list for the tapped day at once, so rv2 changes before the
                    // day rows are rebound.
                    commonAdapter = new CommonAdapter<Datebean.TimeBean.TextBean>(activity, R.layout.item_date, datebean.getTime().get(position).getText()) {
                        @Override
                        protected void convert(ViewHolder holder, Datebean.TimeBean.TextBean textBean, int position) {
                            holder.setText(R.id.name, textBean.getTime() + textBean.getDeliver_fee());
                            if (position == 0) {
                                holder.setTextColor(R.id.name, activity.getResources().getColor(R.color.ju));
                            } else {
                                holder.setTextColor(R.id.name, activity.getResources().getColor(R.color.bab2));
                            }
                        }

                    };
                    commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, RecyclerView.ViewHolder holder, int poss) {
                            // Shows the chosen day and slot joined by ==== before reporting; this
                            // toast appears even when no listener is set.
                            ToastUtils.showToast(activity, datebean.getTime().get(position).getName() + "====" + datebean.getTime().get(position).getText().get(poss).getTime());

                            if (mdateOnItemClickListener != null) {

                                // position here is the tapped day index captured from the outer
                                // click, not the slot index poss.
                                mdateOnItemClickListener.onClick(datebean.getTime().get(position).getName(), datebean.getTime().get(position).getText().get(poss).getTime(), type);
                                getDialog().dismiss();
                            }

                        }

                        @Override
                        public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                            return false;
                        }
                    });
                    rv2.setAdapter(commonAdapter);


                    // Rebinds the day rows so the highlight moves to the tapped day.
                    adapter.notifyDataSetChanged();
                }

                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }
            });

            rv1.setAdapter(adapter);

            adapter.notifyDataSetChanged();

        }
    }


    @Override
    public void onStart() {
        super.onStart();
        // The value is used as the dialog height at full width: 40% of screen height, so a 2000 px
        // tall screen gives 800 px.
        int width = (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.4);//屏幕高度的40%
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, width);   // 按照自定义高度
        getDialog().setCanceledOnTouchOutside(true);  // 点击外部可以取消这个弹窗
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases rv1 and rv2 bound in onCreateView.
        unbinder.unbind();
    }

    /**
     * Optional receiver of the chosen slot; set it with setdateOnItemClickListener before the user
     * taps a slot.
     */
    private dateOnItemClickListener mdateOnItemClickListener;

    public void setdateOnItemClickListener(dateOnItemClickListener mdateOnItemClickListener) {

        this.mdateOnItemClickListener = mdateOnItemClickListener;
    }

    /**
     * date receives the day name, text the slot time, and type the type argument given to the
     * dialog.
     */
    public interface dateOnItemClickListener {

        void onClick(String date, String text, String type);

    }
}
