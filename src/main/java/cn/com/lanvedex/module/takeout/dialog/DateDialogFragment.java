/*
 * Shows a two-column date and time picker built from a JSON string passed as the "response"
 * argument. The left list (rv1) shows the parsed time groups, and the right list (rv2) shows the
 * slots of the group in shownGroup. The field shownGroup is shared by the group adapter's binding
 * and its click handler. Tapping a slot sends the group name, group index, slot time, slot index,
 * stime and the "type" argument to the registered listener, then dismisses. The listener must be
 * set before the user taps; with no listener a slot tap does nothing and the dialog stays open.
 */
package cn.com.lanvedex.module.takeout.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.databinding.FragmentDateDialogBinding;
import cn.com.lanvedex.module.takeout.bean.Datebean;
import cn.com.lanvedex.utils.AttachDialogFragment;

import com.example.base.view.XToast;
import com.google.gson.Gson;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class DateDialogFragment extends AttachDialogFragment<FragmentDateDialogBinding> {
    /**
     * Adapter for the group column; created once in inithttp and refreshed whenever a group is
     * tapped.
     */
    CommonAdapter<Datebean.TimeBean> adapter;
    /**
     * The adapter currently set on rv2; it is replaced every time a group row is bound or tapped.
     */
    CommonAdapter<Datebean.TimeBean.TextBean> commonAdapter;
    /**
     * Index of the preselected group from the arguments; it also seeds shownGroup.
     */
    private int lp;
    /**
     * Index of the preselected slot; it is highlighted only while the shown group is the
     * preselected one.
     */
    private int rp;
    /**
     * Index of the group whose row is white and whose slots fill rv2.
     */
    private int shownGroup=0;
    String response;
    String type;
    int store_id;
    int order_type;
    double latitude;
    double longitude;

    /**
     * In onClick, "response" carries the group name rather than the JSON, "data" the slot time, lp
     * and rp the group and slot indexes, and type is passed through unchanged from the arguments.
     */
    public interface dateOnItemClickListener {
        void onClick(String response,int lp,String data,int rp,String stime,String type);
    }

    private dateOnItemClickListener mdateOnItemClickListener;

    public void setdateOnItemClickListener(dateOnItemClickListener
                                                   mdateOnItemClickListener) {
        this.mdateOnItemClickListener = mdateOnItemClickListener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Drops the default dialog frame; onStart then sets the window size.
        setStyle(STYLE_NO_FRAME, R.style.CustomDatePickerDialog);
    }

    @Override
    protected FragmentDateDialogBinding getViewBinding(LayoutInflater inflater,
                                                       ViewGroup viewGroup, boolean b) {
        return FragmentDateDialogBinding.inflate(getLayoutInflater(), viewGroup, b);
    }

    @Override
    protected void initView() {
        // getArguments() must be non-null here, so callers have to supply a Bundle, or this line
        // throws a NullPointerException.
        response = getArguments().getString("response");
        type = getArguments().getString("type");
        // A missing "lp" falls back to 0, so the time list must have at least one entry or the
        // first get(shownGroup) fails.
        lp = getArguments().getInt("lp",0);
        rp = getArguments().getInt("rp",0);
        // Both columns scroll vertically.
        mViewBind.rv1.setLayoutManager(new LinearLayoutManager(mContext));
        mViewBind.rv2.setLayoutManager(new LinearLayoutManager(mContext));
        inithttp();

    }

    private void inithttp() {
        // With an empty or null response, no adapter is set and both columns stay blank.
        if (!TextUtils.isEmpty(response))
        {
            response = response;
            if (response != null)
            {
                Log.e("AAA", response);
                // Malformed JSON makes Gson throw JsonSyntaxException, which is not caught here.
                Datebean datebean = new Gson().fromJson(response, Datebean.class);
                // Opens the preselected group first.
                shownGroup=lp;
                adapter = new CommonAdapter<Datebean.TimeBean>(mContext, R.layout.item_date, datebean.getTime()) {
                    @Override
                    protected void convert(ViewHolder holder, Datebean.TimeBean timeBean, int position) {

                        holder.setText(R.id.name, timeBean.getName());
                        // Example: with lp=1 and three groups, row 1 is white and rows 0 and 2 use
                        // item_hui.
                        if(shownGroup==position){
                            holder.itemView.setBackgroundResource(R.color.white);
                        }else{
                            holder.itemView.setBackgroundResource(R.color.item_hui);
                        }

                        // This builds a new slot adapter on every bind of every group row and
                        // replaces rv2's adapter each time. The last row bound wins, but every
                        // call uses shownGroup, so rv2 always shows the selected group's slots.
                        commonAdapter = new CommonAdapter<Datebean.TimeBean.TextBean>(mContext, R.layout.item_dates, datebean.getTime().get(shownGroup).getText()) {
                            @Override
                            protected void convert(ViewHolder holder,
                                                   Datebean.TimeBean.TextBean textBean, int i) {
                                // Time and delivery fee are joined with no separator between them.
                                holder.setText(R.id.name, textBean.getTime()+textBean.getDeliver_fee());
                                // Example: with lp=1 and rp=2, slot 2 is orange (ju) while group 1
                                // is shown; after switching to group 0, no slot is highlighted.
                                if(lp==shownGroup&&i==rp){
                                    holder.setTextColor(R.id.name,
                                            mContext.getResources().getColor(R.color.ju));
                                }else{
                                    holder.setTextColor(R.id.name,
                                            mContext.getResources().getColor(R.color.bab2));
                                }
                            }
                        };
                        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder,
                                                    int position) {
                                if (mdateOnItemClickListener != null)
                                {
                                    // The listener receives shownGroup as it stands when the slot is
                                    // tapped, not the position of the group row.
                                    mdateOnItemClickListener.onClick(datebean.getTime().
                                                    get(shownGroup).getName(),shownGroup
                                            , datebean.getTime().
                                                    get(shownGroup).getText().get(position).getTime()
                                            ,position , datebean.getTime().
                                                    get(shownGroup).getText().get(position).getStime(),type);
                                    // Dismissal happens only inside the null check, after the
                                    // callback has run.
                                    getDialog().dismiss();
                                }
                            }
                            @Override
                            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                                return false;
                            }
                        });

                        mViewBind.rv2.setAdapter(commonAdapter);
                        commonAdapter.notifyDataSetChanged();
                    }
                };

                // Tapping a group row moves the selection and repopulates the slot column.
                adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                        // Moving shownGroup makes the outer convert rebuild rv2 for this group on the
                        // refresh below, which replaces the adapter set here.
                        shownGroup = i;
                        commonAdapter = new CommonAdapter<Datebean.TimeBean.TextBean>(mContext, R.layout.item_date,datebean.getTime().get(i).getText()) {
                            @Override
                            protected void convert(ViewHolder holder, Datebean.TimeBean.TextBean textBean, int i) {
                                holder.setText(R.id.name, textBean.getTime()+textBean.getDeliver_fee());
                                // In this adapter, the first slot is colored ju whatever lp and rp
                                // are.
                                if(i==0){
                                    holder.setTextColor(R.id.name,
                                            mContext.getResources().getColor(R.color.ju));
                                }else{
                                    holder.setTextColor(R.id.name,
                                            mContext.getResources().getColor(R.color.bab2));
                                }
                            }
                        };
                        commonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder,
                                                    int position) {
                                // Shows the group name and slot time joined by "====" before the
                                // callback runs.
                                XToast.showToast(datebean.getTime().
                                        get(i).getName()+"===="+datebean.getTime().
                                        get(i).getText().get(position).getTime());
                                if (mdateOnItemClickListener != null)
                                {
                                    mdateOnItemClickListener.onClick(datebean.getTime().
                                                    get(i).getName()
                                            , i, datebean.getTime().
                                                    get(i).getText().get(position).getTime(),position,
                                            datebean.getTime().
                                                    get(i).getText().get(position).getStime(), type);
                                    // Closes the picker once the caller has the chosen slot.
                                    getDialog().dismiss();
                                }
                            }
                            @Override
                            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int i) {
                                return false;
                            }
                        });
                        mViewBind.rv2.setAdapter(commonAdapter);
                        // Rebinds every group row, so the white background moves to the tapped
                        // row.
                        adapter.notifyDataSetChanged();
                    }
                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder,
                                                   int i) {
                        return false;
                    }
                });
                // The group column is filled only after both click handlers are attached.
                mViewBind.rv1.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //当时普通dialog显示的方式 设定宽高的时候
        int height = (int) (mContext.getResources().getDisplayMetrics().heightPixels * 0.4);
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        getDialog().setCanceledOnTouchOutside(true);// 点击外部区域关闭 默认true
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
