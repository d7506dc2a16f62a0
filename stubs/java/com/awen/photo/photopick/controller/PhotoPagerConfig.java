// Stand-in for PhotoPick's PhotoPagerConfig (com.awen.photo.photopick.controller, not served): starts the given
// PhotoPagerActivity (sub)class with the image URLs, the start position and the caller's bundle.
package com.awen.photo.photopick.controller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

public class PhotoPagerConfig {
    public static final String EXTRA_URLS = "photo_pager_urls";
    public static final String EXTRA_POSITION = "photo_pager_position";
    public static final String EXTRA_SAVE_IMAGE = "photo_pager_save_image";
    public static final String EXTRA_BUNDLE = "photo_pager_bundle";

    public static class Builder {
        private final Activity activity;
        private final Intent intent;

        public Builder(Activity activity, Class<? extends Activity> pagerClass) {
            this.activity = activity;
            this.intent = new Intent(activity, pagerClass);
        }

        public Builder setBigImageUrls(ArrayList<String> urls) {
            intent.putStringArrayListExtra(EXTRA_URLS, urls);
            return this;
        }

        public Builder setSavaImage(boolean save) {
            intent.putExtra(EXTRA_SAVE_IMAGE, save);
            return this;
        }

        public Builder setBundle(Bundle bundle) {
            intent.putExtra(EXTRA_BUNDLE, bundle);
            return this;
        }

        public Builder setPosition(int position) {
            intent.putExtra(EXTRA_POSITION, position);
            return this;
        }

        public Builder setOpenDownAnimate(boolean animate) {
            return this;
        }

        public void build() {
            activity.startActivity(intent);
        }
    }
}
