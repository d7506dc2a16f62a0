/*
 * Measures a path's size: a plain file's length, or for a folder the sum over everything beneath
 * it, found recursively, then scaled to the requested unit.
 */
package cn.com.lanvedex.utils;

import java.io.File;

/**
 * Sizes of files and folders.
 */
public class FileSizeUtil {
    /** The size of a file or of all files under a folder, in bytes (1), KB (2), MB (3) or GB (4). */
    public static double getFileOrFilesSize(String filePath, int sizeType) {
        // sizeType 3 divides by 1024 squared, so 3,145,728 bytes gives 3.0; a sizeType of 0 or
        // below counts as bytes.
        return size(new File(filePath)) / Math.pow(1024, Math.max(0, sizeType - 1));
    }

    private static long size(File f) {
        if (!f.isDirectory()) {
            return f.length();
        }
        long total = 0;
        File[] children = f.listFiles();
        // listFiles gives null for a folder it cannot read, which then adds 0.
        if (children != null) {
            for (File c : children) {
                total += size(c);
            }
        }
        return total;
    }
}
