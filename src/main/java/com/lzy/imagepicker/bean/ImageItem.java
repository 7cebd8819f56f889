package com.lzy.imagepicker.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * A picked image: its file, size and when it was added, plus the app's upload state (postStatus,
 * the progress in procress, and the OSS path once uploaded). Two items are equal when their paths
 * are equal, so a re-picked image finds its earlier upload state.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageItem implements Serializable, Parcelable {
    public String path;
    public int width;
    public int height;
    public long addTime;
    public String dateTime;
    public Integer postStatus;
    public Integer procress;
    public String ossPath;

    public ImageItem() {
    }

    protected ImageItem(Parcel in) {
        path = in.readString();
        width = in.readInt();
        height = in.readInt();
        addTime = in.readLong();
        dateTime = in.readString();
        postStatus = (Integer) in.readValue(Integer.class.getClassLoader());
        procress = (Integer) in.readValue(Integer.class.getClassLoader());
        ossPath = in.readString();
    }

    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel in) {
            return new ImageItem(in);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeLong(addTime);
        dest.writeString(dateTime);
        dest.writeValue(postStatus);
        dest.writeValue(procress);
        dest.writeString(ossPath);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof ImageItem) {
            String other = ((ImageItem) o).path;
            return path == null ? other == null : path.equals(other);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
