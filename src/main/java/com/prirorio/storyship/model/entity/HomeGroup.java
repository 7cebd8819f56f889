/*
 * Home page group that is both bound from JSON and passed between Android components as a
 * Parcelable. It carries group descriptors, story lists and the group's live playback state.
 * Jackson reaches the non-public fields through the public getters and setters and reads the
 * public fields directly, skipping unknown keys. The Parcel constructor must read values in
 * exactly the order writeToParcel writes them, and equals and hashCode both key on id and name.
 */
package com.prirorio.storyship.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HomeGroup implements Parcelable {

    int id;
    String name;
    String content;
    String icon;
    String padIcon;
    int targetType;
    int targetValue;
    ArrayList<IpBrandItem> ipBrands;
    int isShow;
    int orderBy;
    String createTime;
    int isSubscribe;
    public ArrayList<Story> storys;
    public HomeDataResult3_0_0.RadioStationGroupBean radioStationGroup;

    ArrayList<SerialStory> serialStories;

    /**
     * Playback state for the group's current story. Progress, duration and the playing and
     * buffering flags are set from outside through setters and travel in the parcel, but they play
     * no part in equality.
     */
    private Story currentPlayStory;
    private boolean isPlaying;
    private int percent;
    private int currentProgress;
    private int duration;
    private int secondProgress;
    private boolean isBuffering;//正在准备播放
    /**
     * Written right after id in the parcel, so moving these two changes the wire order on both
     * sides.
     */
    public int radioMode;
    public int radioStatus;

    public Ad ads;

    /**
     * Two groups match when their ids are equal and their names are equal by String.equals. A null
     * argument compares false through Object.equals, other types fall back to identity, and if
     * this group's name is null the resulting exception is caught and identity decides.
     */
    @Override
    public boolean equals(Object obj) {
        try {
            if (obj == null) {
                return super.equals(obj);
            } else if (obj instanceof HomeGroup) {
                return id == ((HomeGroup) obj).getId() && name.equals(((HomeGroup) obj).getName());
            }
        } catch (Exception e) {
            return super.equals(obj);
        }
        return super.equals(obj);
    }

    @Override
    public int hashCode() {
        // Combines the same id and name that equals uses, with a null name contributing 0. For
        // example, id 3 with a null name hashes to 93, and groups that are equal always share a
        // hash.
        return 31 * id + (name != null ? name.hashCode() : 0);
    }

    public ArrayList<SerialStory> getSerialStories() {
        return serialStories;
    }

    public void setSerialStories(ArrayList<SerialStory> serialStories) {
        this.serialStories = serialStories;
    }

    public HomeGroup() {
    }


    /**
     * Reads fields in the same sequence writeToParcel writes them; any mismatch in order or type
     * shifts every later read. Typed lists come back null if they were written null, and each
     * boolean is restored from a byte where any non-zero value means true.
     */
    protected HomeGroup(Parcel in) {
        id = in.readInt();
        radioMode = in.readInt();
        radioStatus = in.readInt();
        name = in.readString();
        content = in.readString();
        icon = in.readString();
        padIcon = in.readString();
        targetType = in.readInt();
        targetValue = in.readInt();
        isShow = in.readInt();
        orderBy = in.readInt();
        createTime = in.readString();
        isSubscribe = in.readInt();
        storys = in.createTypedArrayList(Story.CREATOR);
        serialStories = in.createTypedArrayList(SerialStory.CREATOR);
        currentPlayStory = in.readParcelable(Story.class.getClassLoader());
        isPlaying = in.readByte() != 0;
        percent = in.readInt();
        currentProgress = in.readInt();
        duration = in.readInt();
        secondProgress = in.readInt();
        isBuffering = in.readByte() != 0;
    }

    /**
     * Parcelable factory: createFromParcel delegates to the Parcel constructor, and newArray
     * returns a sized array of nulls.
     */
    public static final Creator<HomeGroup> CREATOR = new Creator<HomeGroup>() {
        @Override
        public HomeGroup createFromParcel(Parcel in) {
            return new HomeGroup(in);
        }

        @Override
        public HomeGroup[] newArray(int size) {
            return new HomeGroup[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getPadIcon() {
        return padIcon;
    }

    public void setPadIcon(String padIcon) {
        this.padIcon = padIcon;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public int getTargetValue() {
        return targetValue;
    }

    public void setTargetValue(int targetValue) {
        this.targetValue = targetValue;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }

    public int getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(int orderBy) {
        this.orderBy = orderBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getIsSubscribe() {
        return isSubscribe;
    }

    public void setIsSubscribe(int isSubscribe) {
        this.isSubscribe = isSubscribe;
    }

    public ArrayList<Story> getStorys() {
        return storys;
    }

    public void setStorys(ArrayList<Story> storys) {
        this.storys = storys;
    }

    /**
     * Jackson treats this boolean getter as the property playing, matching setPlaying.
     */
    public boolean isPlaying() {
        return isPlaying;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }

    public Story getCurrentPlayStory() {
        return currentPlayStory;
    }

    public void setCurrentPlayStory(Story currentPlayStory) {
        this.currentPlayStory = currentPlayStory;
    }

    public int getPercent() {
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public int getCurrentProgress() {
        return currentProgress;
    }

    public void setCurrentProgress(int currentProgress) {
        this.currentProgress = currentProgress;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getSecondProgress() {
        return secondProgress;
    }

    public void setSecondProgress(int secondProgress) {
        this.secondProgress = secondProgress;
    }

    public boolean isBuffering() {
        return isBuffering;
    }

    public void setBuffering(boolean buffering) {
        isBuffering = buffering;
    }

    public ArrayList<IpBrandItem> getIpBrands() {
        return ipBrands;
    }

    public void setIpBrands(ArrayList<IpBrandItem> ipBrands) {
        this.ipBrands = ipBrands;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }

    /**
     * Writes ints, strings, the two typed story lists, the current story as a nested Parcelable
     * and the booleans as bytes 1 or 0. ipBrands, radioStationGroup and ads are not written, so a
     * copy rebuilt from the parcel has them null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(radioMode);
        dest.writeInt(radioStatus);
        dest.writeString(name);
        dest.writeString(content);
        dest.writeString(icon);
        dest.writeString(padIcon);
        dest.writeInt(targetType);
        dest.writeInt(targetValue);
        dest.writeInt(isShow);
        dest.writeInt(orderBy);
        dest.writeString(createTime);
        dest.writeInt(isSubscribe);
        dest.writeTypedList(storys);
        dest.writeTypedList(serialStories);
        dest.writeParcelable(currentPlayStory, flags);
        dest.writeByte((byte) (isPlaying ? 1 : 0));
        dest.writeInt(percent);
        dest.writeInt(currentProgress);
        dest.writeInt(duration);
        dest.writeInt(secondProgress);
        dest.writeByte((byte) (isBuffering ? 1 : 0));
    }

    public HomeDataResult3_0_0.RadioStationGroupBean getRadioStationGroup() {
        return radioStationGroup;
    }

    public void setRadioStationGroup(HomeDataResult3_0_0.RadioStationGroupBean radioStationGroup) {
        this.radioStationGroup = radioStationGroup;
    }

    public int getRadioMode() {
        return radioMode;
    }

    public void setRadioMode(int radioMode) {
        this.radioMode = radioMode;
    }

    public int getRadioStatus() {
        return radioStatus;
    }

    public void setRadioStatus(int radioStatus) {
        this.radioStatus = radioStatus;
    }

    public Ad getAds() {
        return ads;
    }

    public void setAds(Ad ads) {
        this.ads = ads;
    }
}
