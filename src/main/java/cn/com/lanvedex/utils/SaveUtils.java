/*
 * Downloads an image with HTTP GET and writes it as a PNG to external storage, at a path made by
 * appending picName to the storage directory. savePicturetoSd skips the download when that file
 * already exists. Otherwise savePicture does the work on a new thread, so callers return before
 * the file is written and learn the outcome only through the static isSharePicSaved flag.
 * getImageStream returns a stream only for a 200 response and null in every other case.
 */
package cn.com.lanvedex.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class SaveUtils {
    /**
     * Set to true when the file is found or written; nothing in this class sets it back to false.
     */
    public static boolean isSharePicSaved;

    public static void savePicturetoSd(String iamgeurl, String picName) {
        // No separator is added, so picName supplies its own, e.g. "/share.png" joined straight
        // onto the directory path.
        File SdPicture = new File(Environment.getExternalStorageDirectory() + picName);
        if (!SdPicture.exists()){
            savePicture(iamgeurl,picName);
        }else {
            Log.e("TAG", "已经存在");
            isSharePicSaved = true;

        }
    }

    public static void savePicture(final String shareImgUrl, final String picName) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                //在手机SD中创建一个文件
                File sdPicture = new File(Environment.getExternalStorageDirectory() + picName);
                try {
                    // Opening the stream creates or empties the file before any download, which is
                    // why a failed decode below deletes it.
                    FileOutputStream out = new FileOutputStream(sdPicture);
                    InputStream inputStream = getImageStream(shareImgUrl);
                    Bitmap bitmap = null;
                    // decodeStream returns null both for a null stream (failed download) and for
                    // data it cannot decode.
                    bitmap = BitmapFactory.decodeStream(inputStream);
                    if (bitmap == null) {
                        try {
                            out.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Removing the empty file lets a later savePicturetoSd call download again
                        // instead of counting the picture as saved.
                        sdPicture.delete();
                        return;
                    }
                    // PNG is lossless, so the quality value of 100 has no effect on the output.
                    boolean isSuccess = bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    try {
                        out.flush();
                        Log.e("TAG", "保存图片");
                    } catch (IOException e) {
                        Log.e("TAG", "保存图片异常");
                        e.printStackTrace();
                    }

                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    if (!isSuccess) {
                        // A failed compress starts the whole download and write again on a new
                        // thread, leaving the flag unchanged until one attempt succeeds.
                        savePicture(shareImgUrl, picName);
                    } else {
                        Log.e("TAG", "保存成功");
                        isSharePicSaved = true;
                    }

                } catch (FileNotFoundException e) {
                    // The file could not be opened for writing, so the thread ends with the flag
                    // unchanged.
                    e.printStackTrace();
                }
            }
        }).start();

    }

    //下载图片并且 转换成流
    private static InputStream getImageStream(String shareImgUrl) {
        InputStream inputStream = null;

        URL url = null;
        try {
            url = new URL(shareImgUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // Only the connect phase gets the five-second limit; reading uses the connection's
            // default timeout.
            connection.setConnectTimeout(5000);
            connection.setRequestMethod("GET");

            // Other status codes fall through to the null return, as do malformed URLs and I/O
            // errors.
            if (connection.getResponseCode() == 200) {
                inputStream = connection.getInputStream();
                return inputStream;
            }

        } catch (MalformedURLException e) {
            Log.e("TAG", "下载MalformedURLException");
            e.printStackTrace();

        } catch (IOException e) {
            Log.e("TAG", "下载IOException");
            e.printStackTrace();
        }
        Log.e("TAG", "下载null");

        return null;
    }
}
