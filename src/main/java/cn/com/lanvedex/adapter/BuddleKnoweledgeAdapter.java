/*
 * Shows knowledge articles from BuddaKnoweledgeResult entries as rows with an image, title,
 * description, hit count and a divider. Each image URL is SrvUrl.imageUrl followed by the entry's
 * image path, handed to xUitlsImagerLoaderUtils.display to load into the row's image view. The
 * click listener is typed as TempleNewsAdapter.OnItemClickListener, not the interface nested at
 * the end of this class. Callers must therefore pass that type to setOnItemClickListener.
 */
package cn.com.lanvedex.adapter;

import android.content.Context;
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
import cn.com.lanvedex.bean.BuddaKnoweledgeResult;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;

import java.util.ArrayList;
import java.util.List;

public class BuddleKnoweledgeAdapter extends RecyclerView.Adapter<BuddleKnoweledgeAdapter.ViewHolder> {

    /**
     * The empty initial list is replaced by the constructor argument, which may be null;
     * getItemCount treats null as no rows.
     */
    private List<BuddaKnoweledgeResult.DataEntity> datas = new ArrayList<>();

    private LayoutInflater inflater;//初始化布局

    /**
     * The setter only takes TempleNewsAdapter's listener type, so an implementation of this
     * class's own OnItemClickListener cannot be registered.
     */
    private TempleNewsAdapter.OnItemClickListener mOnItemClickListener;

    public BuddleKnoweledgeAdapter(List<BuddaKnoweledgeResult.DataEntity> datas, Context context) {
        this.datas = datas;
        this.inflater = LayoutInflater.from (context);
    }

    public void setOnItemClickListener(TempleNewsAdapter.OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    //重写onCreateViewHolder()，返回ViewHolder
    @Override
    public BuddleKnoweledgeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_buddleknoweledgeitem, parent, false);//载入布局器
        BuddleKnoweledgeAdapter.ViewHolder holder = new BuddleKnoweledgeAdapter.ViewHolder(view);
        return holder;
    }

    //重写 onBindViewHolder()，将数据传送到主界面
    @Override
    public void onBindViewHolder(final BuddleKnoweledgeAdapter.ViewHolder holder, int position) {
        BuddaKnoweledgeResult.DataEntity data = datas.get (position);
        // A null entry returns before any view is touched, including the divider and click
        // handler, so a recycled holder keeps what it showed for its previous entry.
        if (data == null) {
            return;
        }

        Log.e("TAG","寺庙"+SrvUrl.imageUrl+data.getImgurl());
        xUitlsImagerLoaderUtils.display(holder.knowledgeIv,SrvUrl.imageUrl+data.getImgurl(),false);

        holder.knowledgeTitle.setText(data.getTitle());
        holder.knowledgeDes.setText(data.getDescription());
        // Adding an empty string turns the hit value into text. If it were a bare int, setText
        // would read it as a string resource id.
        holder.knowledgeBrowse.setText(data.getHits()+"");

        //最后一项不显示分隔线
        if (position == getItemCount () - 1) {
            holder.lineKnowledge.setVisibility(View.INVISIBLE);
        } else {
            // This branch is needed because holders are recycled: a holder last used for the final
            // row would otherwise keep its divider hidden.
            holder.lineKnowledge.setVisibility(View.VISIBLE);
        }

        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position is read when the click happens, so it matches the row's
                    // current place.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }

    //记录RecyclerView列表数据的长度
    @Override
    public int getItemCount() {
        if (datas == null) {
            return 0;
        }
        return datas.size ();
    }

    //记录的是每一个Item的子项
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.knowledgeIv)
        AppCompatImageView knowledgeIv;
        @BindView(R.id.knowledgeTitle)
        AppCompatTextView knowledgeTitle;
        @BindView(R.id.knowledgeDes)
        AppCompatTextView knowledgeDes;
        @BindView(R.id.knowledgeBrowse)
        AppCompatTextView knowledgeBrowse;
        @BindView(R.id.lineKnowledge)
        View lineKnowledge;

        //创建布局
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
