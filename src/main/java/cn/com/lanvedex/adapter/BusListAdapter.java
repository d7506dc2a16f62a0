/*
 * Shows a list of bus trips in a RecyclerView, one item_bus row per BusResult.DataEntity.
 * onBindViewHolder fills in the place names, times, price and a travel duration worked out from
 * the two "HH:mm" times. A tap on a row goes to the registered OnItemClickListener only if the
 * current time passes a cut-off check against the trip's end time; otherwise a toast is shown. The
 * listener has to be set before rows are bound, because it is read only during binding.
 */
package cn.com.lanvedex.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.BusResult;
import cn.com.lanvedex.utils.DateUtils;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.List;

public class BusListAdapter extends RecyclerView.Adapter<BusListAdapter.ViewHolder> {
    private List<BusResult.DataEntity> datas;
    private LayoutInflater inflater;
    /**
     * Read in onBindViewHolder; rows bound while this is null get no click handler from this
     * adapter.
     */
    private OnItemClickListener mOnItemClickListener;
    private Activity mActivity;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public BusListAdapter(Activity activity, List<BusResult.DataEntity> datas, Date selectDate) {
        this.datas = datas;
        mActivity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public BusListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false, so the RecyclerView can add it itself
        // later.
        View view = inflater.inflate(R.layout.item_bus, parent, false);
        return new BusListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BusListAdapter.ViewHolder holder, int position) {
        final BusResult.DataEntity result = datas.get(position);

        holder.fromCity.setText(result.getStart_place().getName());
        holder.toCity.setText(result.getEnd_place().getName());

        // Both times are expected as "HH:mm": substring(0, 2) is the hour and substring(3) the
        // minutes. The minute difference can be negative, and it is offset by the hour difference
        // in the next step.
        int hour = Integer.parseInt(result.getEnd_time().substring(0, 2)) - Integer.parseInt(result.getTime().substring(0, 2));
        int minute = Integer.parseInt(result.getEnd_time().substring(3)) - Integer.parseInt(result.getTime().substring(3));

        // For example, 08:30 to 11:10 gives hour = 3 and minute = -20, so 160 / 60f is about 2.67,
        // and the "0.0" pattern shows "2.7".
        holder.consumingTime.setText("约" + new DecimalFormat("0.0").format((hour * 60 + minute) / 60f) + "小时");
        holder.price.setText("￥" + result.getPrice());
        holder.fromTime.setText(result.getTime());
        holder.toTime.setText(result.getEnd_time());
        //设置点击事件
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The first two characters of parse are read as the current hour, and the text
                    // from index 3 on as the minutes.
                    String parse = DateUtils.parse2h(System.currentTimeMillis());
                    int endHour = Integer.parseInt(result.getEnd_time().substring(0, 2));
                    Log.e("TAG", parse + "----" + Integer.parseInt(parse.substring(0, 2)) + "---" + endHour);
                    // If the current hour is before the end hour, the click is always forwarded.
                    // If it is the same hour, the click is forwarded only when the end minute is
                    // more than 30 minutes after the current minute. If it is a later hour, a
                    // toast is shown. For example, with the end time 10:55, a click at 10:20 gives
                    // a difference of 35 and is forwarded, while a click at 10:30 gives 25 and
                    // shows the toast.
                    if (Integer.parseInt(parse.substring(0, 2)) >= endHour) {
                        if (Integer.parseInt(parse.substring(0, 2)) == endHour) {
                            int minuteDiff = Integer.parseInt(result.getEnd_time().substring(3)) - Integer.parseInt(parse.substring(3));
                            if (minuteDiff > 30) {
                                // The position is taken at click time from the holder, so it
                                // reflects where the row sits now rather than the position it was
                                // bound at.
                                int pos = holder.getLayoutPosition();
                                mOnItemClickListener.onItemClick(holder.itemView, pos);
                            } else {
                                Toast.makeText(mActivity, "开车前半小时不支持购买", Toast.LENGTH_SHORT).show();
                            }
                        } else {

                            Toast.makeText(mActivity, "开车前半小时不支持购买", Toast.LENGTH_SHORT).show();
                        }
                    }else {
                        int pos = holder.getLayoutPosition();
                        mOnItemClickListener.onItemClick(holder.itemView, pos);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty instead of throwing.
        return datas == null ? 0 : datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.fromTime)
        AppCompatTextView fromTime;
        @BindView(R.id.toTime)
        AppCompatTextView toTime;
        @BindView(R.id.fromCity)
        AppCompatTextView fromCity;
        @BindView(R.id.toCity)
        AppCompatTextView toCity;
        @BindView(R.id.consumingTime)
        AppCompatTextView consumingTime;
        @BindView(R.id.price)
        AppCompatTextView price;

        public ViewHolder(View view) {
            super(view);
            // Fills the @BindView fields below from the row view; they are null until this runs.
            ButterKnife.bind(this, view);
        }

    }


}
