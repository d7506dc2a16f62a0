/*
 * Shows one album's pictures as a three-column grid that is built in code, with no layout file.
 * newInstance fills the URL list before the fragment is shown. The adapter reads that same list
 * both for the grid cells and for the full-size pager. A tap hands every URL of the album, plus
 * the tapped index, to PhotoPagerConfig, which opens PictureDesActivity.
 */
package cn.com.lanvedex.views.fragment.temple;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.lanvedex.bean.PictureResults;
import cn.com.lanvedex.http.SrvUrl;
import cn.com.lanvedex.utils.xUitlsImagerLoaderUtils;
import cn.com.lanvedex.views.temple.PictureDesActivity;

import com.awen.photo.photopick.controller.PhotoPagerConfig;

import java.util.ArrayList;

/** One album tab of a temple's pictures: its images in a grid; a tap opens them full size. */
public class PictureListFragment extends Fragment {
    /**
     * Full image URLs of this album, in the order the temple data lists them. newInstance fills it
     * once; after that it is only read.
     */
    private final ArrayList<String> urls = new ArrayList<>();

    public static PictureListFragment newInstance(String albumId, PictureResults.DataEntity data) {
        PictureListFragment fragment = new PictureListFragment();
        for (PictureResults.DataEntity.ImageEntity image : data.getTempleimages()) {
            // An empty albumId matches every image, so that tab shows all of the temple's
            // pictures. Otherwise only images whose album_id equals it are kept.
            if (albumId.isEmpty() || albumId.equals(image.getAlbum_id())) {
                // Each stored path is prefixed with SrvUrl.imageUrl1 to make a loadable URL.
                fragment.urls.add(SrvUrl.imageUrl1 + image.getImgurl());
            }
        }
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView grid = new RecyclerView(inflater.getContext());
        grid.setLayoutManager(new GridLayoutManager(inflater.getContext(), 3));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ImageView image = new ImageView(parent.getContext());
                // Cell height is a third of the grid's width, so with three columns the cells come
                // out square. For example, a grid 1080 px wide gives cells 360 px tall.
                image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.getWidth() / 3));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                return new RecyclerView.ViewHolder(image) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                xUitlsImagerLoaderUtils.display((ImageView) holder.itemView, urls.get(position), false);
                // The position is read when the tap happens, not when the cell is bound, so the
                // pager opens at the cell's current place in the list.
                holder.itemView.setOnClickListener(v -> new PhotoPagerConfig.Builder(getActivity(), PictureDesActivity.class)
                        .setBigImageUrls(urls).setPosition(holder.getAdapterPosition()).build());
            }

            @Override
            public int getItemCount() {
                return urls.size();
            }
        });
        return grid;
    }
}
