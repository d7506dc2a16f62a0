/*
 * Full-screen photo pager from the photopick library with its own title bar, which holds a back
 * button and an "n/total" position label.
 */
package cn.com.lanvedex.views.temple;

import android.widget.TextView;

import cn.com.lanvedex.R;
import cn.com.lanvedex.ui.IconTextView;

import com.awen.photo.photopick.ui.PhotoPagerActivity;

public class PictureDesActivity extends PhotoPagerActivity {
    private IconTextView titleLeft;
    private TextView titleText;

    @Override
    protected void setCustomView(int layoutid) {
        // The layout id passed in is ignored; activity_picturedes is always used.
        super.setCustomView(R.layout.activity_picturedes);
    }

    @Override
    protected void init() {
        super.init();
        titleText = getCustomView().findViewById(R.id.titletext);
        titleLeft = getCustomView().findViewById(R.id.title_left);
        titleLeft.setOnClickListener(view -> onBackPressed());
        // The page position counts from zero, so one is added: position 0 of 5 images shows "1/5".
        titleText.setText((photoPagerBean.getPagePosition() + 1) + "/" + photoPagerBean.getBigImgUrls().size());
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        titleText.setText((currentPosition + 1) + "/" + photoPagerBean.getBigImgUrls().size());
    }
}
