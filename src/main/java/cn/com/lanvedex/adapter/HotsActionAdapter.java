/*
 * Lists ActionData items as RecyclerView rows inflated from item_hotaction, showing an image,
 * title, address and a sign-up count line. It loads the image directly through xUtils'
 * x.image().bind, with SrvUrl.imageUrl prefixed to the path. The Activity is used only to get the
 * inflater and is not stored, unlike the other RecyclerView adapters shown. ButterKnife fills the
 * holder's views. A click listener set before binding is attached to the whole row and passes the
 * layout position read at click time.
 */
package cn.com.lanvedex.adapter;

import android.app.Activity;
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

import java.util.List;

import org.xutils.x;

public class HotsActionAdapter extends RecyclerView.Adapter<HotsActionAdapter.ViewHolder> {
    private LayoutInflater      inflater;
    private List<ActionData>    mydatas;

    //声明接口和变量
    private OnItemClickListener mOnItemClickListener;

    //定义接口，定义点击事件处理方法
    public interface OnItemClickListener {
        public void onItemClick(View v, int position);

    }

    //通过set方法将点击接口传入
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public HotsActionAdapter(Activity activity, List<ActionData> datas) {
        this.mydatas = datas;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_hotaction, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        ActionData data = mydatas.get(position);
        x.image().bind(holder.indexIv, SrvUrl.imageUrl+data.getImgurl());
        holder.hotsAddress.setText(data.getAddress());
        holder.hotsTitle.setText(data.getTitle());
        //报名人数显示
        if (data.getSignup_count().equals("0")) {
            holder.people.setText("报名人数不限");
        } else {
            holder.people.setText("报名人数：" + data.getAleady_sign_up_count() + "/" + data.getSignup_count());
        }
        // 如果设置了回调，则设置点击事件
        if (mOnItemClickListener != null) {
            // The listener is checked at bind time, so it must be set before rows are bound for
            // them to respond.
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
        @BindView(R.id.hotsTitle)
        AppCompatTextView hotsTitle;
        @BindView(R.id.hotsAddress)
        AppCompatTextView hotsAddress;
        @BindView(R.id.people)
        AppCompatTextView people;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
