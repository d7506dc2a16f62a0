/*
 * Feeds a grid of picked images for a post, appending an add tile after the images. getCount
 * returns the image count plus one, or exactly nine once nine images are held. getView draws the
 * add tile at the position equal to the list size and hides its delete button. Other positions
 * show the image through ImageDisplayer, using its thumbnail and source paths. Each getView call
 * inflates a fresh row view and ignores convertView.
 */
package cn.com.lanvedex.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.camera.ImageItem;
import cn.com.lanvedex.utils.camera.ImageDisplayer;

import java.util.ArrayList;
import java.util.List;

public class ImagePublishAdapter extends BaseAdapter {

    private Context       mContext;
    private List<ImageItem> mDataList = new ArrayList<ImageItem>();

    public ImagePublishAdapter(Context context, List<ImageItem> dataList) {
        mContext = context;
        mDataList = dataList;
    }

    @Override
    public int getCount() {
        // A null list gives one cell, the add tile, because isShowAddItem treats a null list as
        // size 0.
        if (mDataList == null) {
            return 1;
        }
        // Only exactly nine images drop the add tile. Any other size, including more than nine,
        // gets size + 1 cells.
        if (mDataList.size() == 9) {
            return 9;
        }
        Log.e("TAG",mDataList.size() + 1+"一共");
        return mDataList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // With nine images, positions 0 to 8 map straight to entries 0 to 8.
        if (mDataList != null && mDataList.size() == 9) {
            return mDataList.get(position);
        }
        // Below nine images, getItem returns the entry at position - 1. With 3 images, position 0
        // gives null, positions 1 to 3 give entries 0 to 2, and getView draws entry position
        // rather than position - 1.
        if (mDataList != null && position - 1 >= 0 && position <= mDataList.size()) {
            return mDataList.get(position - 1);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView = View.inflate(mContext, R.layout.item_publish, null);
        ImageView photo = itemView.findViewById(R.id.item_grid_image);
        ImageView deleteBtn = itemView.findViewById(R.id.delete);
        if (isShowAddItem(position)) { // 末尾显示添加按钮
            photo.setImageResource(R.drawable.add);
            deleteBtn.setVisibility(View.GONE);
        } else {
            // Reached only for positions other than the list size, so with getCount's range the
            // index stays below the size.
            ImageItem item = mDataList.get(position);
            ImageDisplayer.getInstance(mContext).displayBmp(photo, item.thumbnailPath, item.sourcePath);
        }

        return itemView;
    }

    /**
     * Returns true only at the position just past the last image. With nine images that position
     * lies outside getCount, so the add tile is never drawn.
     */
    private boolean isShowAddItem(int position) {
        int size = mDataList == null ? 0 : mDataList.size();
        return position == size ? true : false;
    }

}
