/*
 * Renders a list of text and image blocks, received as the "textImageInfo" extra, in a vertical
 * list. Each row holds both a text view and an image view. convert shows one of them and hides the
 * other according to the block's type. The list is read once in initActivity and handed straight
 * to the adapter.
 */
package cn.com.lanvedex.group;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.lanvedex.R;
import cn.com.lanvedex.bean.group.GroupDetailBean;
import cn.com.lanvedex.databinding.ActivityTextImagesBinding;

import com.example.base.helper.IHelper;
import com.example.base.helper.config.ImgC;
import com.example.base.ui.BaseActivity;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class TextImagesActivity extends BaseActivity<ActivityTextImagesBinding> {
    @Override
    protected ActivityTextImagesBinding getViewBinding() {
        return ActivityTextImagesBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initActivity() {
        setOnClick();
        setTextImageInfo();
    }

    private void setTextImageInfo() {
        // The cast is unchecked, so the extra must hold a serializable List of DetailBean;
        // getExtras must also be non-null, since the call chains on it.
        List<GroupDetailBean.DetailBean> detailList = (List<GroupDetailBean.DetailBean>) getIntent().getExtras().getSerializable("textImageInfo");

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mViewBind.recyclerView.setLayoutManager(manager);
        CommonAdapter<GroupDetailBean.DetailBean> adapter = new CommonAdapter<GroupDetailBean.DetailBean>(mContext, R.layout.item_text_image, detailList) {
            @Override
            protected void convert(ViewHolder holder, GroupDetailBean.DetailBean url, final int position) {
                ImageView ivPic = holder.getView(R.id.iv_pic);
                TextView tvText = holder.getView(R.id.tv_text);

                // Only the type "text" shows the value as text; any other type treats the value as
                // an image URL. getType must not be null, because equals is called on it.
                if (url.getType().equals("text")) {
                    tvText.setText(url.getValue());
                    // Both visibilities are set on every bind because a recycled row may still
                    // show the other kind of block.
                    tvText.setVisibility(View.VISIBLE);
                    ivPic.setVisibility(View.GONE);
                } else {
                    // Images use one default picture as both placeholder and error image.
                    IHelper.ob().load(ImgC.New(mContext).error(R.mipmap.bg_store_default_image).placeholder(R.mipmap.bg_store_default_image).url(url.getValue()).view(ivPic));
                    tvText.setVisibility(View.GONE);
                    ivPic.setVisibility(View.VISIBLE);
                }
            }
        };
        mViewBind.recyclerView.setAdapter(adapter);
    }

    private void setOnClick() {
        mViewBind.titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(TitleBar titleBar) {
                OnTitleBarListener.super.onLeftClick(titleBar);
                finish();
            }
        });
    }
}
