// Stand-in for PhotoPick's picker screen (com.awen.photo.photopick.ui, not served): lists the device's images
// (MediaStore), lets the user tick up to the allowed number and returns their paths in "extra_string_array_list"
// ("返回" leaves without them).
package com.awen.photo.photopick.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.awen.photo.photopick.controller.PhotoPickConfig;

import java.util.ArrayList;

public class PhotoPickActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int max = getIntent().getIntExtra(PhotoPickConfig.EXTRA_MAX_SIZE, 1);
        ArrayList<String> paths = new ArrayList<>();
        try (Cursor c = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (c != null && c.moveToNext()) paths.add(c.getString(0));
        }
        ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, paths));
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (list.getCheckedItemCount() > max) list.setItemChecked(position, false);
        });
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> {
            ArrayList<String> picked = new ArrayList<>();
            for (int i = 0; i < paths.size(); i++) if (list.isItemChecked(i)) picked.add(paths.get(i));
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(PhotoPickConfig.EXTRA_STRING_ARRAYLIST, picked));
            finish();
        });
        Button back = new Button(this);
        back.setText("返回");
        back.setOnClickListener(v -> finish());
        LinearLayout bar = new LinearLayout(this);
        bar.addView(back);
        bar.addView(done);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }
}
