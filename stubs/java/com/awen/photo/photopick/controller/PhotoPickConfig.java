// Stand-in for PhotoPick's PhotoPickConfig (com.awen.photo.photopick.controller, not served): starts PhotoPickActivity
// for a result under request code 10507; the picked paths come back in "extra_string_array_list".
package com.awen.photo.photopick.controller;

import android.app.Activity;
import android.content.Intent;

import com.awen.photo.photopick.ui.PhotoPickActivity;

public class PhotoPickConfig {
    public static final int MODE_SINGLE_PICK = 1;
    public static final int MODE_MULTIP_PICK = 2;
    public static final int PICK_REQUEST_CODE = 10507;
    public static final String EXTRA_STRING_ARRAYLIST = "extra_string_array_list";
    public static final String EXTRA_MAX_SIZE = "photo_pick_max_size";

    private PhotoPickConfig() {
    }

    public static class Builder {
        private final Activity activity;
        private int mode = MODE_SINGLE_PICK;
        private int maxPickSize = 1;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder pickMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder maxPickSize(int size) {
            this.maxPickSize = size;
            return this;
        }

        public Builder showCamera(boolean show) {
            return this;
        }

        public PhotoPickConfig build() {
            Intent intent = new Intent(activity, PhotoPickActivity.class);
            intent.putExtra(EXTRA_MAX_SIZE, mode == MODE_MULTIP_PICK ? maxPickSize : 1);
            activity.startActivityForResult(intent, PICK_REQUEST_CODE);
            return new PhotoPickConfig();
        }
    }
}
