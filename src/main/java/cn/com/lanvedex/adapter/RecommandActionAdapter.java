/*
 * Fills a RecyclerView with ActionData cards inflated from item_goodaction. For each row it
 * chooses a free or charge mark from the price text and loads the image from SrvUrl.imageUrl plus
 * the item's image path. It then formats the start and end timestamps into a range and shows the
 * sign-up counts, the address, and the read, share and comment counts. The tag is shown only for
 * status 2. A listener set through setOnItemClickListener receives the row view and its layout
 * position when a row is clicked.
 */
package cn.com.lanvedex.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.ActionData;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.DateUtils;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;

import java.util.ArrayList;
import java.util.List;

public class RecommandActionAdapter extends RecyclerView.Adapter<RecommandActionAdapter.ViewHolder>{
    /**
     * The constructor overwrites this empty list, so a null argument leaves datas null, which
     * getItemCount treats as zero rows.
     */
    private List<ActionData> datas = new ArrayList<>();
    private Context context;

    public RecommandActionAdapter(List<ActionData> datas, Context context)
    {
        this.datas = datas;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflating against parent without attaching gives the row the parent's layout params and
        // leaves adding the view to RecyclerView.
        View headerView = LayoutInflater.from(context).inflate(R.layout.item_goodaction, parent, false);
        return new ViewHolder(headerView);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        //设置数据源
        Log.e("TAG", datas.get(position).toString());
        // Only the exact text "0.00" counts as free, so "0" or "0.0" get the charge mark. Both
        // branches set an image, so a recycled holder never keeps the previous row's mark.
        if("0.00".equals(datas.get(position).getPrice()))
        {
            holder.isFreeiv.setImageResource(R.drawable.free);
        }
        else
        {
            holder.isFreeiv.setImageResource(R.drawable.charge);
        }

        holder.goodActiontitle.setText(datas.get(position).getTitle());

        xUitlsImagerLoaderUtils.display(holder.goodActionIv, SrvUrl.imageUrl + datas.get(position).getImgurl(), false);

        // Start and end times must be numeric text. Long.parseLong throws NumberFormatException on
        // null or non-digit text, which aborts the bind. The two formatted dates are joined with a
        // hyphen.
        holder.Actiontime.setText(DateUtils.parse2YMd(Long.parseLong(datas.get(position).getStart_time()))
                + "-" + DateUtils.parse2Md(Long.parseLong(datas.get(position).getEnd_time())));
        // A sign-up limit of "0" means no limit and shows 报名人数不限. Otherwise, for example 5 signed
        // of 20 shows 报名人数5/20. The count must not be null, since equals is called on it.
        if(datas.get(position).getSignup_count().equals("0")){
            holder.actionPeople.setText("报名人数不限");
        }else {
            holder.actionPeople.setText("报名人数" + datas.get(position).getAleady_sign_up_count() + "/" + datas.get(position).getSignup_count());
        }
        holder.actionAddress.setText(datas.get(position).getAddress());
        // Appending "" makes each count a string, so the CharSequence overload of setText is used
        // rather than the int resource-id overload.
        holder.actionRead.setText(datas.get(position).getHits()+"");
        holder.actionShare.setText(datas.get(position).getShare()+"");
        holder.actionComment.setText(datas.get(position).getComments_count()+"");
        int status = datas.get(position).getStatus();
        // The tag shows only for rows whose status is 2, and is hidden for all other rows when a
        // holder is reused.
        if(status == 2)
        {
            holder.tag.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.tag.setVisibility(View.GONE);
        }
        //当列表项被点击的时候触发
        if(mOnItemClickListener != null)
        {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                     // The position is taken at click time, so the reported index stays right
                     // after items shift, unlike the bound position.
                     int layoutPosition = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, layoutPosition);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows.
        return datas == null ? 0 : datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.goodActionIv)
        AppCompatImageView goodActionIv;

        @BindView(R.id.isFreeiv)
        AppCompatImageView isFreeiv;

        @BindView(R.id.goodActiontitle)
        AppCompatTextView goodActiontitle;

        @BindView(R.id.Actiontime)
        AppCompatTextView Actiontime;

        @BindView(R.id.actionPeople)
        AppCompatTextView actionPeople;

        @BindView(R.id.actionAddress)
        AppCompatTextView actionAddress;

        @BindView(R.id.actionRead)
        AppCompatTextView actionRead;

        @BindView(R.id.actionComment)
        AppCompatTextView actionComment;

        @BindView(R.id.actionShare)
        AppCompatTextView actionShare;

        @BindView(R.id.tag)
        AppCompatImageView tag;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private RecommandActionAdapter.OnItemClickListener mOnItemClickListener;

    /**
     * Set the listener before rows are bound, because only rows bound afterwards install a click
     * handler.
     */
    public void setOnItemClickListener(RecommandActionAdapter.OnItemClickListener listener)
    {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
}
