/*
 * Splits a flat list of scenic entries into groups of up to four and shows each group as one
 * RecyclerView row. The constructor builds the groups once, and getItemCount reports the number of
 * groups, not the number of entries. Rows alternate between two layouts by position: even rows use
 * OneViewHolder and odd rows use MoreViewHolder. Each row fills one image slot per entry in its
 * group and hides the slots it does not use. The holders get their views from the generated
 * _ViewBinding classes through ButterKnife.bind.
 */
package cn.com.lanvedex.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.TripDetailResult;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;

import java.util.ArrayList;
import java.util.List;

public class TestAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    /**
     * The constructor replaces this with the caller's list. The rows themselves are built only
     * from newDatas.
     */
    private List<TripDetailResult.DataEntity.ScenicsEntity> datas = new ArrayList<>();
    private Context context;
    /**
     * These are constant variables, so both can serve as case labels in onCreateViewHolder.
     */
    private final int TYPE_ONE = 0;
    private final int TYPE_MORE = 1;
    /**
     * Holds one group per row, each holding one to four entries.
     */
    private List<List<TripDetailResult.DataEntity.ScenicsEntity>> newDatas = new ArrayList<>();

    public TestAdapter(List<TripDetailResult.DataEntity.ScenicsEntity> newDatas, Context context)
    {
        this.datas = newDatas;
        this.context = context;
        int num;
        // num is the number of entries divided by four, rounded up. 10 entries give 10 / 4 + 1 =
        // 3, 8 entries give exactly 2, and 0 entries give 0, which leaves the adapter with no
        // rows.
        if (newDatas.size() % 4 == 0)
        {//如果是4的倍数，直接用item的个数除以4得到具体条目数
            num = newDatas.size() / 4;
        } else
        { //否则整除4再加1
            num = newDatas.size() / 4+ 1;
        }

        if (datas != null)
        {
            num = num;
        } else
        {
            num = 0;
        }

        // z runs from 1, so each group starts at (z - 1) * 4. With 10 entries the groups are
        // [0,4), [4,8) and then [8,10), because 12 is not less than 10 and the last group is cut
        // at the list's end.
        for (int z = 1; z <= num; z++)
        {
            if ((z * 4) < newDatas.size())
            {
                // subList returns views backed by the caller's list, not copies. If that list
                // changes structurally after construction, what these groups hold is undefined.
                this.newDatas.add(newDatas.subList((z - 1) * 4, z * 4));

            } else
            {
                this.newDatas.add(newDatas.subList((z - 1) * 4, newDatas.size()));
            }
        }

        Log.e("TAG", this.newDatas.size()+"数据组数");

    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener myItemClickListener)
    {
        this.mOnItemClickListener = myItemClickListener;
    }

    public interface OnItemClickListener
    {
        void onItemClick(View view, int position);
    }

    /**
     * Each view type inflates its own layout. Only the two values that getItemViewType returns are
     * handled, and any other value would give a null holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        RecyclerView.ViewHolder holder = null;
        switch (viewType)
        {
            case TYPE_ONE:
                View view1 = LayoutInflater.from(context).inflate(R.layout.item_test1, parent, false);
                holder = new OneViewHolder(view1);
                return holder;


            case TYPE_MORE:
                View view2 = LayoutInflater.from(context).inflate(R.layout.item_test2, parent, false);
                holder = new MoreViewHolder(view2);
                return holder;


        }
        return holder;

    }

    @Override
    public int getItemViewType(int position)
    {
        // Even positions give TYPE_ONE and odd positions give TYPE_MORE, so row 0 uses item_test1,
        // row 1 uses item_test2, and so on. The default case is reached only for a negative
        // position, where % yields -1.
        switch (position % 2)
        {
            case 0:
                return TYPE_ONE;
            case 1:
                return TYPE_MORE;

            default:
                return TYPE_ONE;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position)
    {
        // position indexes the groups, not the entries, so row 2 shows entries 8 to 11.
        List<TripDetailResult.DataEntity.ScenicsEntity> tempdatas =newDatas.get(position);

        Log.e("TAG", tempdatas.size() + "---tempdatas-----" + position);
        if (holder instanceof MoreViewHolder)
        {
            MoreViewHolder moreViewHolder = (MoreViewHolder) holder;

            // All slots are shown first, then the unused ones are hidden for a short group.
            moreViewHolder.iv2.setVisibility(View.VISIBLE);
            moreViewHolder.iv3.setVisibility(View.VISIBLE);
            moreViewHolder.iv4.setVisibility(View.VISIBLE);
            // iv1 is never hidden because every group holds at least one entry. INVISIBLE hides
            // the unused slots but keeps their space, so the filled slots stay in the same places.
            switch (tempdatas.size()) {
                case 1:
                    moreViewHolder.iv2.setVisibility(View.INVISIBLE);
                    moreViewHolder.iv3.setVisibility(View.INVISIBLE);
                    moreViewHolder.iv4.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    moreViewHolder.iv3.setVisibility(View.INVISIBLE);
                    moreViewHolder.iv4.setVisibility(View.INVISIBLE);
                    break;
                case 3:
                    moreViewHolder.iv4.setVisibility(View.INVISIBLE);
                    break;
                default:
                    break;
            }

           // Each index in the group goes to the matching slot, and the image address is
           // SrvUrl.imageUrl1 followed by that entry's imgurl. With at most four entries, i stays
           // between 0 and 3.
           for(int i=0;i<tempdatas.size();i++)
           {
               if(i==0)
               {
                   xUitlsImagerLoaderUtils.display(moreViewHolder.iv1, SrvUrl.imageUrl1+tempdatas.get(i).getImgurl(),false);

               }
               if(i==1)
               {
                   xUitlsImagerLoaderUtils.display(moreViewHolder.iv2, SrvUrl.imageUrl1+tempdatas.get(i).getImgurl(),false);

               }
               if(i==2)
               {
                   xUitlsImagerLoaderUtils.display(moreViewHolder.iv3, SrvUrl.imageUrl1+tempdatas.get(i).getImgurl(),false);

               }
               if(i==3)
               {
                   xUitlsImagerLoaderUtils.display(moreViewHolder.iv4, SrvUrl.imageUrl1+tempdatas.get(i).getImgurl(),false);

               }
           }

        } else if (holder instanceof OneViewHolder)
        {
           // Only position 0 sets down to GONE, which also removes it from the layout.
           if(position==0)
            {
                ((OneViewHolder) holder).down.setVisibility(View.GONE);
                }
            OneViewHolder moreViewHolder = (OneViewHolder) holder;
            // This holder may have been recycled from a row with fewer entries, so all slots are
            // made visible again before the size switch hides the unused ones.
            moreViewHolder.iv2.setVisibility(View.VISIBLE);
            moreViewHolder.iv3.setVisibility(View.VISIBLE);
            moreViewHolder.iv4.setVisibility(View.VISIBLE);
            switch (tempdatas.size()) {
                case 1:
                    moreViewHolder.iv2.setVisibility(View.INVISIBLE);
                    moreViewHolder.iv3.setVisibility(View.INVISIBLE);
                    moreViewHolder.iv4.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    moreViewHolder.iv3.setVisibility(View.INVISIBLE);
                    moreViewHolder.iv4.setVisibility(View.INVISIBLE);
                    break;
                case 3:
                    moreViewHolder.iv4.setVisibility(View.INVISIBLE);
                    break;
                default:
                    break;
            }

            for(int i=0;i<tempdatas.size();i++)
            {
                if(i==0)
                {
                    xUitlsImagerLoaderUtils.display(moreViewHolder.iv1, SrvUrl.imageUrl1+tempdatas.get(i).getImgurl(),false);

                }
                else if(i==1)
                {
                    xUitlsImagerLoaderUtils.display(moreViewHolder.iv2, SrvUrl.imageUrl1+tempdatas.get(i).getImgurl(),false);

                }
                else if(i==2)
                {
                    xUitlsImagerLoaderUtils.display(moreViewHolder.iv3, SrvUrl.imageUrl1+tempdatas.get(i).getImgurl(),false);

                }
               else if(i==3)
                {
                    xUitlsImagerLoaderUtils.display(moreViewHolder.iv4, SrvUrl.imageUrl1+tempdatas.get(i).getImgurl(),false);

                }
            }

        }

        // The listener is attached only when one was set before this row was bound.
        if (mOnItemClickListener != null)
        {
            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The position is read when the click happens instead of being captured at
                    // bind time, so the callback gets the row's current layout position even if
                    // rows have moved since binding.
                    int layoutPosition = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, layoutPosition);
                }
            });

        }

    }

    @Override
    public int getItemCount()
    {
        // This is the group count, so 10 entries give 3 rows.
        return newDatas.size();
    }


    /**
     * The fields are package-private so that the generated TestAdapter$OneViewHolder_ViewBinding
     * can assign them.
     */
    class OneViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.iv1)
        ImageView iv1;
        @BindView(R.id.iv2)
        ImageView iv2;
        @BindView(R.id.iv3)
        ImageView iv3;
        @BindView(R.id.iv4)
        ImageView iv4;
        @BindView(R.id.down)
        ImageView down;

        public OneViewHolder(View itemView)
        {
            super(itemView);
            // bind finds the matching _ViewBinding class and runs its constructor, which fills the
            // five fields before this holder is used.
            ButterKnife.bind(this,itemView);


        }
    }

    /**
     * This has the same four image slots as OneViewHolder but no down view. Its fields are filled
     * by TestAdapter$MoreViewHolder_ViewBinding.
     */
    class MoreViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.iv1)
        ImageView iv1;
        @BindView(R.id.iv2)
        ImageView iv2;
        @BindView(R.id.iv3)
        ImageView iv3;
        @BindView(R.id.iv4)
        ImageView iv4;

        public MoreViewHolder(View itemView)
        {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }
}
