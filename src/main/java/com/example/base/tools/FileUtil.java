/*
 * Resolves file locations: a pic folder under the cache, and the file path behind a picture uri.
 */
package com.example.base.tools;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;

public class FileUtil {
    /** The app's folder for compressed pictures, made if missing. */
    public static String getPicDir(Context context) {
        // Uses the internal cache when getExternalCacheDir returns null, as it does when external
        // storage is unavailable.
        File dir = new File(context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir(), "pic");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    /** The file path behind a content or file uri, or null. */
    public static String getRealPathFromURI(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Asks the content provider for the MediaStore DATA column and takes the first row. A null
        // cursor or an empty result gives null, and try-with-resources closes the cursor even on
        // the early return.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return null;
    }
}
