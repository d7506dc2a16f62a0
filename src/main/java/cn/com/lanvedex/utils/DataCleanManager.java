/*
 * getTotalCacheSize adds the recursive file sizes of the internal and external cache folders and
 * formats them with getFormatSize. clearAllCache deletes both folders depth-first. A null external
 * cache folder counts as zero bytes and as already deleted.
 */
package cn.com.lanvedex.utils;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of the app's caches (internal and external cache folders).
 */
public class DataCleanManager {

    public static String getTotalCacheSize(Context context) throws Exception {
        long size = getFolderSize(context.getCacheDir());
        size += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            for (String child : dir.list()) {
                // Stops at the first child that cannot be deleted and leaves the rest, since a
                // folder that still has content cannot be deleted itself.
                if (!deleteDir(new File(dir, child))) {
                    return false;
                }
            }
        }
        // A null folder counts as success, so a missing external cache does not fail the walk.
        return dir == null || dir.delete();
    }

    private static long getFolderSize(File file) {
        long size = 0;
        File[] files = file == null ? null : file.listFiles();
        if (files != null) {
            for (File f : files) {
                // Only file lengths are summed; folder entries themselves add nothing.
                size += f.isDirectory() ? getFolderSize(f) : f.length();
            }
        }
        return size;
    }

    /** E.g. 0 gives "0K", 1536 gives "1.5KB", 3 MB gives "3.0MB". */
    public static String getFormatSize(double size) {
        double kilo = size / 1024;
        if (kilo < 1) {
            return "0K";
        }
        String[] units = {"KB", "MB", "GB", "TB"};
        int unit = 0;
        // Divides by 1024 per step and stops at TB; e.g. 5 GB in bytes is 5242880 KB, then 5120
        // MB, then 5 GB, giving "5.0GB".
        while (kilo >= 1024 && unit < units.length - 1) {
            kilo /= 1024;
            unit++;
        }
        return new BigDecimal(kilo).setScale(1, BigDecimal.ROUND_HALF_UP).toPlainString() + units[unit];
    }
}
