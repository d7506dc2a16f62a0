/*
 * Binds a list of picture entries into a RecyclerView, where each entry is either a chosen picture
 * shown from its path or an add placeholder shown from a drawable. Taps go to a registered
 * listener, split by entry kind. A long press on a picture flips one shared delete-visible flag
 * and rebinds every row, so all picture rows show or hide their delete button together. Deleting
 * goes through the base adapter's deleteDataNotifyItem.
 */
package com.example.base.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.example.base.R;
import com.example.base.databinding.AdapterMetarialSelectBinding;
import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.example.base.ui.CRecycleAdapter;

import java.util.List;

public class MaterialSelectAdapter extends CRecycleAdapter<AdapterMetarialSelectBinding, MaterialSelectAdapter.MaterialSelectBean> {

    /**
     * Shared by all rows; each bind reads it at the end to choose the delete button's visibility.
     */
    private boolean isDeleteVisible = false;
    public static class MaterialSelectBean {
        private  String path;
        /**
         * True marks a picture entry loaded from its path; false marks the add placeholder.
         */
        private boolean type;

        public String getPath() {
            // Returns an empty string instead of null, so callers never receive null.
            return path == null ? "" : path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public boolean isType() {
            return type;
        }

        public void setType(boolean type) {
            this.type = type;
        }

        public MaterialSelectBean(boolean type) {
            this.type = type;
        }
        public MaterialSelectBean(String path,boolean type) {
            this.path = path;
            this.type = type;
        }
    }

    public MaterialSelectAdapter(Context mContext) {
        super(mContext);
    }

    public MaterialSelectAdapter(Context mContext, List<MaterialSelectBean> mDataLists) {
        super(mContext, mDataLists);
    }

    @Override
    protected AdapterMetarialSelectBinding onCreateViewHolder(ViewGroup parent, int viewType, boolean isBindingAll) {
        return AdapterMetarialSelectBinding.inflate(LayoutInflater.from(parent.getContext()));
    }

    @Override
    protected void onBaseBindViewHolder(@NonNull BaseRecyclerHolder<AdapterMetarialSelectBinding> holder, int position, MaterialSelectBean item) {
       // Only picture rows get a delete click handler; it removes the item at the position
       // captured when this row was bound.
       if(item.isType()){
           IHelper.ob().load(ImgC.New(mContext).url(item.getPath()).view(holder.binding.materialSelectCircularImage));
           holder.binding.materialSelectDeleteBtn.setOnClickListener(view->{deleteDataNotifyItem(position);});
       }else{
           IHelper.ob().loadDrawable(ImgC.New(mContext).url(mContext.getResources().getDrawable(R.drawable.image_add)).view(holder.binding.materialSelectCircularImage));
       }
       holder.itemView.setOnClickListener(view -> {
           Log.d("===============", "onBaseBindViewHolder: setOnClickListener");
           // Clicks are ignored while no listener is registered.
           if(onMaterialClickListener==null){return;}
           if(item.isType()){
               onMaterialClickListener.onSelectClickListener(position,item);
           }else{
               onMaterialClickListener.onAddClickListener(position,item);
           }
       });
        holder.itemView.setOnLongClickListener(view -> {
            Log.d("===============", "onBaseBindViewHolder: setOnLongClickListener");
            if(item.isType()){
                // Flip the shared flag, then rebind every row from 0 to the list size so each one
                // rereads it in the visibility check below. Returning true consumes the long
                // press, while placeholder rows return false and leave it unhandled.
                setDeleteVisible(!isDeleteVisible());
                notifyItemRangeChanged(0,mDataLists.size());
                return true;
            }
            return false;
        });
       // Placeholder rows always hide the button, even when the shared flag is on.
       if(isDeleteVisible() && item.isType()){
           holder.binding.materialSelectDeleteBtn.setVisibility(View.VISIBLE);
       }else{
           holder.binding.materialSelectDeleteBtn.setVisibility(View.GONE);
       }
    }

    private onMaterialClickListener onMaterialClickListener;
    public  void setOnMaterialClickListener(MaterialSelectAdapter.onMaterialClickListener onMaterialClickListener){
        this.onMaterialClickListener = onMaterialClickListener;
    }
    public interface onMaterialClickListener{
        void onAddClickListener(int position,MaterialSelectBean item);
        void onSelectClickListener(int position,MaterialSelectBean item);
    }

    public boolean isDeleteVisible() {
        return isDeleteVisible;
    }

    public void setDeleteVisible(boolean deleteVisible) {
        isDeleteVisible = deleteVisible;
    }
}//end 类
