// Stand-in for Tiny 1.1.x (com.zxy.tiny, not served): real compression with android.graphics. The source bitmap is
// scaled so its long side is at most 1280 px, written as JPEG (quality 76) to the application's cache dir, and the
// result is delivered through the main thread's queue.
package com.zxy.tiny;

import android.app.ActivityThread;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.zxy.tiny.callback.FileWithBitmapCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class Tiny {
    private static final Tiny INSTANCE = new Tiny();

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public FileCompressEngine source(Bitmap bitmap) {
        return new FileCompressEngine(bitmap);
    }

    /**
     * Only config is kept here, whereas the library's options also carry quality, size and
     * outfile, which this stub lacks.
     */
    public static class FileCompressOptions {
        public Bitmap.Config config = Bitmap.Config.ARGB_8888;
    }

    public static final class FileCompressEngine {
        private final Bitmap source;
        private FileCompressOptions options = new FileCompressOptions();

        FileCompressEngine(Bitmap source) {
            this.source = source;
        }

        public FileCompressEngine asFile() {
            return this;
        }

        public FileCompressEngine withOptions(FileCompressOptions options) {
            this.options = options;
            return this;
        }

        public void compress(FileWithBitmapCallback callback) {
            Handler main = new Handler(Looper.getMainLooper());
            // Scaling, copying and writing run on the calling thread before any callback is
            // posted, whereas the library's compress does this work off the calling thread.
            try {
                if (source == null) throw new IOException("no source bitmap");
                int longSide = Math.max(source.getWidth(), source.getHeight());
                float scale = longSide > 1280 ? 1280f / longSide : 1f;
                Bitmap scaled = Bitmap.createScaledBitmap(source, Math.max(1, Math.round(source.getWidth() * scale)),
                        Math.max(1, Math.round(source.getHeight() * scale)), true);
                Bitmap out = options.config == null || scaled.getConfig() == options.config
                        ? scaled : scaled.copy(options.config, false);
                File dir = new File(ActivityThread.currentApplication().getCacheDir(), "tiny");
                if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
                File file = new File(dir, "tiny-" + System.nanoTime() + ".jpg");
                try (FileOutputStream stream = new FileOutputStream(file)) {
                    out.compress(Bitmap.CompressFormat.JPEG, 76, stream);
                }
                main.post(() -> callback.callback(true, out, file.getAbsolutePath(), null));
            } catch (IOException | RuntimeException e) {
                main.post(() -> callback.callback(false, null, null, e));
            }
        }
    }
}
