/*
 * Feeds a RecyclerView with ActionData rows. Each row is inflated from item_overaction, loads its
 * image through xUtils from SrvUrl.imageUrl followed by the item's image path, and shows the
 * item's title. The row count follows the list given to the constructor, which is kept by
 * reference, so the caller's later changes to that list show up after a notify call. A listener
 * registered through setOnItemClickListener is attached to rows as they are bound and receives the
 * row view and its position at click time.
 */
package cn.com.lanvedex.adapter;

import android.app.Activity;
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

import java.util.List;

import org.xutils.x;

public class OverActionAdapter extends RecyclerView.Adapter<OverActionAdapter.ViewHolder>{

    private LayoutInflater inflater;

    private List<ActionData> mydatas;

    public OverActionAdapter(Activity context, List<ActionData> mydatas)
    {
        this.mydatas = mydatas;
        inflater = LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params while
        // leaving RecyclerView to add the view itself.
        View view = inflater.inflate(R.layout.item_overaction, parent, false);
        //返回一个ViewHolder对象
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        ActionData actionData = mydatas.get(position);
        x.image().bind(holder.indexIv, SrvUrl.imageUrl +  actionData.getImgurl());
        holder.hotsTitle.setText(actionData.getTitle());

        // Rows bound before a listener is set get no click handler until they are bound again.
        if(mOnItemClickListener != null)
        {
            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The position is read when clicked rather than captured from the bound
                    // position, which can be stale after items are inserted or moved.
                    int layoutPosition = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, layoutPosition);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than failing.
        return mydatas == null ? 0 : mydatas.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.indexIv)
        AppCompatImageView indexIv;

        @BindView(R.id.hotsTitle)
        AppCompatTextView hotsTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener)
    {
        this.mOnItemClickListener = listener;
    }

    public interface OnItemClickListener{
        void onItemClick(View view, int position);
    }
}
