/*
 * Lists bus trips for a chosen travel date in item_busold rows, showing places, times, price and a
 * travel duration computed from "HH:mm" strings. When the chosen date is today, each row also gets
 * a seat label, and its entity's noCar flag is set according to how many minutes remain before
 * departure. Because that flag is written onto the shared data entity during binding, code that
 * reads noCar later sees the value from the most recent bind. Row taps go to the
 * OnItemClickListener with no further check.
 */
package cn.com.lanvedex.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.BusResult;
import cn.com.lanvedex.utils.DateUtils;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class BusListOldAdapter extends RecyclerView.Adapter<BusListOldAdapter.ViewHolder> {
    private List<BusResult.DataEntity> datas;
    private LayoutInflater inflater;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Set once in the constructor; it is only read in onBindViewHolder for the same-day
     * comparison.
     */
    private Date selectDate;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * selectDate is the travel date being listed; onBindViewHolder compares its year, month and
     * day of month with today's.
     */
    public BusListOldAdapter(Activity activity, List<BusResult.DataEntity> datas, Date selectDate) {
        this.datas = datas;
        this.selectDate = selectDate;
        inflater = LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public BusListOldAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses a different layout from BusListAdapter; item_busold must also contain the isHaveCar
        // view.
        View view = inflater.inflate(R.layout.item_busold, parent, false);
        return new BusListOldAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final BusListOldAdapter.ViewHolder holder, int position) {
        final BusResult.DataEntity result = datas.get(position);

        holder.fromCity.setText(result.getStart_place().getName());
        holder.toCity.setText(result.getEnd_place().getName());
        // The hour and minute differences are combined into total minutes in the next step. For
        // example, 07:45 to 09:15 gives 2 h and -30 min, so 90 / 60f shows "1.5".
        int hour = Integer.parseInt(result.getEnd_time().substring(0, 2)) - Integer.parseInt(result.getTime().substring(0, 2));
        int minute = Integer.parseInt(result.getEnd_time().substring(3)) - Integer.parseInt(result.getTime().substring(3));

        holder.consumingTime.setText("约" + new DecimalFormat("0.0").format((hour * 60 + minute) / 60f) + "小时");
        holder.price.setText("￥" + result.getPrice());
        holder.fromTime.setText(result.getTime());
        holder.toTime.setText(result.getEnd_time());

        // Year, month and day of month are compared, so only today's date takes this path.
        int selectDayOfMonth = DateUtils.getDayOfMonth(selectDate);
        int todayDayOfMonth = DateUtils.getDayOfMonth(new Date());
        Calendar selectCal = Calendar.getInstance();
        selectCal.setTime(selectDate);
        Calendar todayCal = Calendar.getInstance();
        if (selectDayOfMonth == todayDayOfMonth
                && selectCal.get(Calendar.YEAR) == todayCal.get(Calendar.YEAR)
                && selectCal.get(Calendar.MONTH) == todayCal.get(Calendar.MONTH)) {
            // Here the departure time is split on ':', so getTime must hold exactly "HH:mm" or the
            // parse throws.
            String[] split = result.getTime().split(":");
            int h = Integer.parseInt(split[0]);
            int m = Integer.parseInt(split[1]);
            int departMinutes = h * 60 + m;
            Calendar instance = Calendar.getInstance();
            // The current wall-clock time is taken fresh on every bind, so the label can change
            // when a row is rebound later.
            int nowMinutes = instance.get(Calendar.HOUR_OF_DAY) * 60 + instance.get(Calendar.MINUTE);
            int minutesLeft = departMinutes - nowMinutes;
            // For example, departure 14:00 gives 840 and a current time of 12:45 gives 765, so 75
            // minutes are left and, being at most 90, the label shows 无. Departures already past
            // give negative values and also show 无.
            if (minutesLeft <= 90) {
                holder.isHaveCar.setText(Html.fromHtml("普通座：<font color=\"#d3483a\">无</font>"));
                // This mutates the list's entity, not just the view, so the flag travels with the
                // data to whoever receives the click.
                result.setNoCar(true);
            } else {
                holder.isHaveCar.setText(Html.fromHtml("普通座：<font color=\"#d3483a\">有</font>"));
                result.setNoCar(false);
            }

        }
        //设置点击事件
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the click happens, so it tracks the holder's
                    // current place in the list.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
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
        @BindView(R.id.isHaveCar)
        AppCompatTextView isHaveCar;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


}
