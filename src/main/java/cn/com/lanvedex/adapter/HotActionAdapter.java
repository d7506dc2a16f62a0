/*
 * Shows ActionData items as RecyclerView rows inflated from item_newaction. Each row has an image
 * loaded from SrvUrl.imageUrl joined with the item's image path, a free or charge badge chosen
 * from the price string, the address and the title. ButterKnife fills the holder's views through
 * HotActionAdapter$ViewHolder_ViewBinding. A click listener set before binding covers the whole
 * row and receives the layout position read at click time.
 */
package cn.com.lanvedex.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.ActionData;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;

import java.util.List;

public class HotActionAdapter extends RecyclerView.Adapter<HotActionAdapter.ViewHolder> {
    private LayoutInflater      inflater;
    private List<ActionData>    mydatas;

    //声明接口和变量
    private OnItemClickListener mOnItemClickListener;
    private Activity            activity;

    //定义接口，定义点击事件处理方法
    public interface OnItemClickListener {
        public void onItemClick(View v, int position);

    }

    //通过set方法将点击接口传入
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public HotActionAdapter(Activity activity, List<ActionData> datas) {
        this.activity = activity;
        this.mydatas = datas;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_newaction, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        Log.e("TAG", position + "position");
        final ActionData actionData = mydatas.get(position);
        // The prefix and the relative path are concatenated directly, with no separator added
        // between them.
        xUitlsImagerLoaderUtils.display(activity, holder.indexIv, SrvUrl.imageUrl + actionData.getImgurl());
        // Only the exact string "0.00" counts as free. "0", "0.0" or an empty string get the
        // charge badge, and a null price throws here.
        if (actionData.getPrice().equals("0.00")) {
            holder.isFreeIv.setImageResource(R.drawable.free);
        } else {
            holder.isFreeIv.setImageResource(R.drawable.charge);
        }
        holder.addressTv.setText(actionData.getAddress());
        holder.titleTv.setText(actionData.getTitle());
        // 如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            // The whole row is clickable here, unlike HomeTempleAdapter, where only the image is.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return mydatas == null ? 0 : mydatas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.indexIv)
        AppCompatImageView indexIv;
        @BindView(R.id.isFreeIv)
        AppCompatImageView isFreeIv;
        @BindView(R.id.addressTv)
        AppCompatTextView  addressTv;
        @BindView(R.id.titleTv)
        AppCompatTextView  titleTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
