/*
 * Builds a ViewPager in code with one full-screen ImageView per entry of pages. The adapter
 * creates each page view on demand and removes it when the pager drops it. Only the last page gets
 * a click listener, which opens MainActivity and closes the guide.
 */
package cn.com.lanvedex.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import cn.com.lanvedex.MainActivity;
import cn.com.lanvedex.R;

/**
 * The guide pages of the older start screens; a tap on the last page opens the main screen.
 */
public class GuideActivity extends AppCompatActivity {
    private final int[] pages = {R.mipmap.start_one, R.mipmap.start_two, R.mipmap.start_three, R.mipmap.start_four};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPager pager = new ViewPager(this);
        // A view built in code has no id; giving it one lets the framework save and restore the
        // pager's state, such as the current page.
        pager.setId(R.id.vp_guide);
        setContentView(pager);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView page = new ImageView(GuideActivity.this);
                page.setScaleType(ImageView.ScaleType.CENTER_CROP);
                page.setImageResource(pages[position]);
                // With four pages only position 3 reacts to taps; the user leaves earlier pages by
                // swiping.
                if (position == pages.length - 1) {
                    page.setOnClickListener(v -> {
                        startActivity(new Intent(GuideActivity.this, MainActivity.class));
                        // Finishing removes the guide from the back stack, so back does not return
                        // to it.
                        finish();
                    });
                }
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the page view itself as its key, so an identity check is
                // the whole test.
                return view == object;
            }
        });
    }
}
