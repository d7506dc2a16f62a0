/*
 * Keeps its own copy of the picked ImageItems and shows them plus, while fewer than maxImgCount
 * are picked, one trailing "add" cell. getItemCount decides whether that cell exists.
 * onBindViewHolder fills each cell with Glide or the add drawable and wires its tap to the
 * listener.
 */
package cn.com.lanvedex.views.Mall.Image;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.R;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The picked pictures in a grid, followed by an "add" cell while fewer than the maximum are picked;
 * a tap names the picture's position, or -1 for the "add" cell.
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final int maxImgCount;
    private List<ImageItem> images = new ArrayList<>();
    private OnRecyclerViewItemClickListener listener;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    public ImagePickerAdapter(Context context, List<ImageItem> data, int maxImgCount) {
        this.context = context;
        this.maxImgCount = maxImgCount;
        setImages(data);
    }

    public void setImages(List<ImageItem> data) {
        // Copying means later changes to the caller's list do not reach the grid;
        // notifyDataSetChanged redraws every cell.
        images = new ArrayList<>(data);
        notifyDataSetChanged();
    }

    public List<ImageItem> getImages() {
        // Returns the internal list itself; changes made to it skip notifyDataSetChanged.
        return images;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Example: a maximum of 9 with 3 pictures gives 4 cells, the last being "add"; with 9
        // pictures there are 9 cells and no add cell.
        return images.size() < maxImgCount ? images.size() + 1 : images.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, so an empty anonymous subclass is enough for the single cell
        // type.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_mall_image_picker, parent, false)) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ImageView iv = holder.itemView.findViewById(R.id.iv_img);
        // Only the cell at images.size() maps to -1, and that cell exists only while the count is
        // below the maximum.
        final int clicked = position < images.size() ? position : -1;
        if (clicked == -1) {
            iv.setImageResource(R.drawable.label_select);
        } else {
            Glide.with(context).load(images.get(position).path).into(iv);
        }
        // The listener is read at tap time, so a listener set after binding still receives taps.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(v, clicked);
            }
        });
    }
}
