/*
 * Lists TempleMageResult entries for one temple in a RecyclerView. The constructor keeps the
 * caller's list, builds a LayoutInflater from the context and stores the temple name that every
 * row shows next to the entry's name. onCreateViewHolder inflates item_templemege, and ViewHolder
 * binds its views via ButterKnife. onBindViewHolder fills the image, bold title, introduction and
 * bottom divider, and attaches the click listener if one was set beforehand.
 */
package cn.com.lanvedex.adapter;

import android.content.Context;
import android.text.Html;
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
import cn.com.lanvedex.bean.TempleMageResult;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;

import java.util.ArrayList;
import java.util.List;

public class TempleMageAdapter extends RecyclerView.Adapter<TempleMageAdapter.ViewHolder> {

    /**
     * The constructor always replaces this with its argument, and a null list yields zero rows
     * through getItemCount.
     */
    private List<TempleMageResult.DataEntity> datas = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private LayoutInflater layoutInflater;
    /**
     * This is the same for all rows, set once in the constructor, with no setter.
     */
    private String templeName;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    public TempleMageAdapter(List<TempleMageResult.DataEntity> datas, Context context, String templeName) {
        this.datas = datas;
        this.layoutInflater = LayoutInflater.from(context);
        this.templeName = templeName;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_templemege, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        TempleMageResult.DataEntity data = datas.get(position);
        Log.e("TAG", "寺庙" + SrvUrl.imageUrl + data.getImgurl());
        // The URL is SrvUrl.imageUrl plus the entry's relative imgurl. This overload takes no
        // Activity, so this adapter needs only a Context.
        xUitlsImagerLoaderUtils.display(holder.mageIv, SrvUrl.imageUrl + data.getImgurl(), false);
        // Html.fromHtml renders the entry name in bold, followed by the temple name in
        // parentheses; for name X and temple Y the title reads bold X then (Y). Markup inside
        // either value is parsed as HTML.
        holder.mageTitle.setText(Html.fromHtml("<strong>" + data.getName() + "</strong>(" + templeName + ")"));
        holder.mageDes.setText(data.getIntroduction());
        // The divider is hidden on the last row only, so with 5 entries position 4 hides it. The
        // else branch is needed because a recycled holder may have been the last row before.
        if (position == getItemCount() - 1) {
            holder.lineMage.setVisibility(View.INVISIBLE);
        } else {
            holder.lineMage.setVisibility(View.VISIBLE);
        }
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reading the layout position at click time keeps it correct after items move,
                    // unlike the position captured at bind.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mageIv)
        AppCompatImageView mageIv;
        @BindView(R.id.lineMage)
        View lineMage;
        @BindView(R.id.mageTitle)
        AppCompatTextView mageTitle;
        @BindView(R.id.mageDes)
        AppCompatTextView mageDes;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
