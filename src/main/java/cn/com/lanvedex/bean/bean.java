/*
 * An immutable pair set once in the constructor; bitmapId is an int resource id, so it is never
 * null, while name may be.
 */
package cn.com.lanvedex.bean;

/**
 * One entry of an icon menu: its picture's resource id and its name.
 */
public class bean {
    private final int bitmapId;
    private final String name;

    public bean(int bitmapId, String name) {
        this.bitmapId = bitmapId;
        this.name = name;
    }

    public int getBitmapId() {
        return bitmapId;
    }

    public String getName() {
        return name;
    }
}
