/*
 * The constructor starts the download itself. OkHttp fetches the url on its own thread, writes a
 * successful body whole to fileName in the app-specific downloads folder, and then posts install
 * to the main thread. A failure or a non-success response is dropped without notice, and no
 * install starts.
 */
package cn.com.lanvedex.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the new app version into the app's download folder and then opens it for
 * installation through the FileProvider ("cn.com.lanvedex.provider").
 */
public class DownloadUtils {

    public DownloadUtils(Context context, String url, String fileName) {
        // The application context is kept instead of the caller's, so the pending callback holds
        // no screen.
        Context app = context.getApplicationContext();
        File file = new File(app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), fileName);
        new OkHttpClient().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (!response.isSuccessful()) {
                    return;
                }
                try (OutputStream out = new FileOutputStream(file)) {
                    // Reads the whole body into memory before writing it; an existing file with
                    // the same name is overwritten.
                    out.write(response.body().bytes());
                }
                new Handler(Looper.getMainLooper()).post(() -> install(app, file));
            }
        });
    }

    private static void install(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK is required to start an activity from an application context, and the read
        // grant lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority must match the app's declared FileProvider, and that provider's paths must
        // cover the downloads folder, or getUriForFile fails.
        intent.setDataAndType(FileProvider.getUriForFile(context, "cn.com.lanvedex.provider", file),
                "application/vnd.android.package-archive");
        context.startActivity(intent);
    }
}
