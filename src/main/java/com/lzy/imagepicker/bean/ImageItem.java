/*
 * Carries one media-store image plus upload bookkeeping between screens, either as Serializable
 * (the grid's intent extras) or as Parcelable. Jackson ignores unknown JSON keys when reading it.
 * Identity is the path alone, so a freshly queried item matches a previously picked one in list
 * lookups.
 */
package com.lzy.imagepicker.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One picked image: what the media store tells about it, plus the app's upload state.
 * Two items are the same image when their paths are equal.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ImageItem implements Serializable, Parcelable {

    public String name;
    public String path;
    public long size;
    public int width;
    public int height;
    public String mimeType;
    /**
     * The grid fills this from the media store's DATE_ADDED as read, in seconds, unlike the video
     * dates it converts to milliseconds.
     */
    public long addTime;

    // 上传状态 (0 not sent, 1 waiting, 2 sending, 3 sent, 4 failed)
    public int postStatus;
    //进度
    public int procress;
    //oss地址
    public String ossPath;
    public long dateTime;

    public ImageItem() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A new field must go at the same
     * position in both, or every later field is read from the wrong bytes.
     */
    protected ImageItem(Parcel in) {
        name = in.readString();
        path = in.readString();
        size = in.readLong();
        width = in.readInt();
        height = in.readInt();
        mimeType = in.readString();
        addTime = in.readLong();
        postStatus = in.readInt();
        procress = in.readInt();
        ossPath = in.readString();
        dateTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(path);
        dest.writeLong(size);
        dest.writeInt(width);
        dest.writeInt(height);
        dest.writeString(mimeType);
        dest.writeLong(addTime);
        dest.writeInt(postStatus);
        dest.writeInt(procress);
        dest.writeString(ossPath);
        dest.writeLong(dateTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ImageItem> CREATOR = new Creator<ImageItem>() {
        @Override
        public ImageItem createFromParcel(Parcel source) {
            return new ImageItem(source);
        }

        @Override
        public ImageItem[] newArray(int size) {
            return new ImageItem[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        // TextUtils.equals treats two null paths as equal, so all items without a path compare
        // equal to each other.
        return o instanceof ImageItem && TextUtils.equals(path, ((ImageItem) o).path);
    }

    @Override
    public int hashCode() {
        // Matches equals: equal paths give equal hashes, and every null path hashes to 0.
        return path == null ? 0 : path.hashCode();
    }
}
