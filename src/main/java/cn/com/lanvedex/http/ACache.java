package cn.com.lanvedex.http;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Small file cache for parsed answers: each key is one file under the app's cache folder holding
 * the time it runs out and the serialized object. An entry past its time reads as null and is
 * deleted.
 */
public class ACache {
    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        dir.mkdirs();
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    /** Keeps value for saveTime seconds. */
    public void put(String key, Serializable value, int saveTime) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeLong(System.currentTimeMillis() + saveTime * 1000L);
            out.writeObject(value);
        } catch (Exception e) {
            file(key).delete();
        }
    }

    public Object getAsObject(String key) {
        File file = file(key);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            if (System.currentTimeMillis() <= in.readLong()) {
                return in.readObject();
            }
        } catch (Exception e) {
            // unreadable entry: dropped below
        }
        file.delete();
        return null;
    }

    private File file(String key) {
        return new File(dir, String.valueOf(key.hashCode()));
    }
}
