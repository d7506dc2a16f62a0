/*
 * Immutable wrapper of one picture string that implements Parcelable, so it can be put into a
 * Bundle and rebuilt on the other side through CREATOR.
 */
package cn.com.lanvedex.bean;

import android.os.Parcel;
import android.os.Parcelable;

/** A picture of a travel note handed to the picture pager's bundle. */
public class PictureBean implements Parcelable {
    private final String picture;

    public PictureBean(String picture) {
        this.picture = picture;
    }

    public String getPicture() {
        return picture;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only a string and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes only the string; createFromParcel must read the same fields in the same order, so
        // a new field must be added to both.
        dest.writeString(picture);
    }

    public static final Creator<PictureBean> CREATOR = new Creator<PictureBean>() {
        @Override
        public PictureBean createFromParcel(Parcel in) {
            // Rebuilds the bean from that one string; Parcel's writeString and readString carry a
            // null through unchanged.
            return new PictureBean(in.readString());
        }

        @Override
        public PictureBean[] newArray(int size) {
            return new PictureBean[size];
        }
    };
}
