package org.talvonia.imagepicker.bean;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One picture or video from the MediaStore. Duration is in milliseconds and is 0 for a picture,
 * which is how the preview tells the two apart.
 */
public class Image implements Parcelable {
    private String path;
    private Uri uri;
    private Long duration;

    public Image(String path, Uri uri, Long duration) {
        this.path = path;
        this.uri = uri;
        this.duration = duration;
    }

    /**
     * Reads in the order writeToParcel writes: path, uri, duration. Changing one side without the
     * other misreads every later field.
     */
    protected Image(Parcel in) {
        path = in.readString();
        uri = in.readParcelable(Uri.class.getClassLoader());
        // writeValue and readValue keep a null duration null.
        duration = (Long) in.readValue(Long.class.getClassLoader());
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };

    /** The file path (MediaStore DATA column). */
    public String getPath() {
        return path;
    }

    /** The MediaStore content Uri of the item. */
    public Uri getUri() {
        return uri;
    }

    public Long getDuration() {
        return duration;
    }

    /**
     * Two items are the same when their paths are, so the selection survives re-queries.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // uri and duration take no part, so two items with one path are equal even when their Uris
        // differ.
        if (!(o instanceof Image)) return false;
        Image other = (Image) o;
        return path == null ? other.path == null : path.equals(other.path);
    }

    @Override
    public int hashCode() {
        // Hashes the path only, 0 for a null path, so it agrees with equals.
        return path == null ? 0 : path.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeParcelable(uri, flags);
        dest.writeValue(duration);
    }
}
