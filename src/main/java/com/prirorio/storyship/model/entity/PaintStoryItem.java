/*
 * Jackson builds this item from JSON through its public fields, and Android can pass it in a
 * Parcel. writeToParcel and the Parcel constructor form a pair that must write and read the same
 * fields in the same order. CREATOR connects that constructor to the framework, so a new field
 * must be added to both methods at the same position.
 */
package com.prirorio.storyship.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PaintStoryItem implements Parcelable {

    public int id;
    public String name;
    public String coverUrl;
    public int paintId;
    public int storyId;
    public int type;
    public int isNew;

    public Story story;
    public Story paint;

    /**
     * Returns this so the call can be chained onto construction or onto another setter.
     */
    public PaintStoryItem setType(int type) {
        this.type = type;
        return this;
    }

    public static final Parcelable.Creator<PaintStoryItem> CREATOR = new Parcelable.Creator<PaintStoryItem>() {
        @Override
        public PaintStoryItem createFromParcel(Parcel source) {
            return new PaintStoryItem(source);
        }

        @Override
        public PaintStoryItem[] newArray(int size) {
            return new PaintStoryItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.coverUrl);
        dest.writeInt(this.paintId);
        dest.writeInt(this.storyId);
        dest.writeInt(this.type);
        dest.writeInt(this.isNew);
        // story and paint go last as nested Parcelables. writeParcelable also accepts null, and
        // readParcelable then returns null.
        dest.writeParcelable(this.story, flags);
        dest.writeParcelable(this.paint, flags);
    }

    public PaintStoryItem() {
    }

    protected PaintStoryItem(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.coverUrl = in.readString();
        this.paintId = in.readInt();
        this.storyId = in.readInt();
        this.type = in.readInt();
        this.isNew = in.readInt();
        // Uses Story's class loader so that the nested objects can be rebuilt from the Parcel.
        this.story = in.readParcelable(Story.class.getClassLoader());
        this.paint = in.readParcelable(Story.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
