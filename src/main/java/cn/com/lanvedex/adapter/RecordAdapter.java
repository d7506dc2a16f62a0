/*
 * Shows a list of RecordResult entries in a RecyclerView, one item_record row each. Binding turns
 * an entry into an amount behind a yuan sign, and a bank line with the account's tail and the
 * account name. It also derives a date and a weekday, both from the entry's creation time. The
 * list is kept by reference, so the caller updates it and notifies the adapter.
 */
package cn.com.lanvedex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.RecordResult;
import cn.com.lanvedex.utils.DateUtils;

import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.ViewHolder> {
    private List<RecordResult.DataEntity> hotelResult;

    private LayoutInflater inflater;

    public RecordAdapter(Activity activity, List<RecordResult.DataEntity> hotelResult){
        this.hotelResult=hotelResult;
        inflater=LayoutInflater.from(activity);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v=inflater.inflate(R.layout.item_record,parent,false);
        ViewHolder holder=new ViewHolder(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final RecordResult.DataEntity restResult=hotelResult.get(position);

        // The amount is appended as it comes after the ￥ sign, e.g. an amount of 50 shows as ￥50.
        holder.money.setText("￥"+restResult.getAmount());
        // Shows the last 4 characters of the account, or the whole account when it is shorter
        // than 4 characters.
        holder.drawBank.setText(restResult.getBank()+"("+restResult.getAccount().substring(Math.max(0,restResult.getAccount().length()-4))+")"+restResult.getAccount_name());
        // create_time must be a decimal long in text form, or NumberFormatException is thrown. It
        // is parsed once for each of the two labels.
        holder.date.setText(DateUtils.parse2YMdHMS(Long.parseLong(restResult.getCreate_time())));
        holder.week.setText(DateUtils.getWeek(Long.valueOf(Long.parseLong(restResult.getCreate_time()))));
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return hotelResult==null?0:hotelResult.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.money) AppCompatTextView money;
        @BindView(R.id.drawBank) AppCompatTextView drawBank;
        @BindView(R.id.week) AppCompatTextView week;
        @BindView(R.id.date) AppCompatTextView date;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
}
