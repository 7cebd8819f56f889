/*
 * Serves two paths at once. Jackson fills a Story from JSON through the no-argument constructor
 * and the setters, and the Parcel constructor and writeToParcel copy every field, server and local
 * alike. Because local state sits on the same object, a parcelled copy keeps download progress,
 * play state and checkbox state. The Parcel constructor must read exactly what writeToParcel
 * writes, in the same order and with the same types; otherwise every later field is read from the
 * wrong bytes.
 */
package com.prirorio.storyship.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * A story (book, audio, video or game) as the server sends it, plus the local download and
 * playback state the app keeps on it. Two stories are equal when their ids are equal, so a copy
 * read from the database or from another process matches the one in a list.
 * It travels between the app and the player service, and in intents, as a Parcelable.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Story implements Parcelable {
    /**
     * These fields are package-private, so Jackson finds them through the getters and setters:
     * renaming a getter renames the JSON key.
     */
    int id;
    String name;
    String cover;
    int coverWidth;
    int coverHeight;
    int ver;
    int parentId;
    String appUrl;
    int type;
    /**
     * The is-prefixed flags are ints, not booleans, so getIsFree maps to the JSON key isFree and
     * an unset flag reads as 0.
     */
    int isFree;
    int isBuy;
    int isBuySerial;
    int isShowSerialIcon;
    int isParts;
    String author;
    String illustrator;
    String translator;
    String dubber;
    String copyright;
    String producer;
    String content;
    String shortContent;
    String categoryName;
    String puzzleGroupName;
    String createTime;
    String tips;
    /**
     * labels crosses a Parcel by Java serialization and weekLabels as a string list; a null value
     * of either comes back as null.
     */
    ArrayList<Label> labels;
    List<String> weekLabels;
    /**
     * duration, size and time are longs, so values beyond int range still fit, and each is
     * parcelled with writeLong.
     */
    long duration;
    int serialStoryId;
    String categoryIntro;
    String bigCover;
    String audioContent;
    int musicStyle;
    /**
     * isRecordStory is a public boolean with no getter, so Jackson binds it directly under the key
     * isRecordStory.
     */
    public boolean isRecordStory;

    /**
     * Local state: download status and progress, the downloaded copy, the listening time, and
     * the list row it is shown in.
     */
    int downStatus;
    int progress;
    String localPath;
    long size;
    long time;
    String watchTime;
    int position;
    /**
     * playing, checked and hideDeleteBtn travel in the Parcel as one byte each.
     */
    boolean playing;
    boolean checked;
    boolean hideDeleteBtn;
    /**
     * refererGroup is public and also has a getter and setter, so Jackson can bind it by either
     * route.
     */
    public String refererGroup;

    /**
     * Jackson builds each Story through this constructor and then calls the setters; it cannot use
     * the Parcel constructor.
     */
    public Story() {
    }

    /**
     * Parcel values carry no names, so reads must follow the write order exactly. For example,
     * dropping the readInt for coverWidth would put coverHeight's value into coverWidth, ver's
     * value into coverHeight, and so on down the list.
     */
    protected Story(Parcel in) {
        id = in.readInt();
        name = in.readString();
        cover = in.readString();
        coverWidth = in.readInt();
        coverHeight = in.readInt();
        ver = in.readInt();
        parentId = in.readInt();
        appUrl = in.readString();
        type = in.readInt();
        isFree = in.readInt();
        isBuy = in.readInt();
        isBuySerial = in.readInt();
        isShowSerialIcon = in.readInt();
        isParts = in.readInt();
        author = in.readString();
        illustrator = in.readString();
        translator = in.readString();
        dubber = in.readString();
        copyright = in.readString();
        producer = in.readString();
        content = in.readString();
        shortContent = in.readString();
        categoryName = in.readString();
        puzzleGroupName = in.readString();
        createTime = in.readString();
        tips = in.readString();
        // The cast is unchecked; it holds because writeToParcel writes an ArrayList in this slot.
        labels = (ArrayList<Label>) in.readSerializable();
        weekLabels = in.createStringArrayList();
        duration = in.readLong();
        serialStoryId = in.readInt();
        categoryIntro = in.readString();
        bigCover = in.readString();
        audioContent = in.readString();
        musicStyle = in.readInt();
        // Any nonzero byte counts as true, which matches the 1 or 0 that writeToParcel writes.
        isRecordStory = in.readByte() != 0;
        downStatus = in.readInt();
        progress = in.readInt();
        localPath = in.readString();
        size = in.readLong();
        time = in.readLong();
        watchTime = in.readString();
        position = in.readInt();
        playing = in.readByte() != 0;
        checked = in.readByte() != 0;
        hideDeleteBtn = in.readByte() != 0;
        refererGroup = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild a Story from a
     * Parcel and to allocate arrays of them, so it must keep that name.
     */
    public static final Creator<Story> CREATOR = new Creator<Story>() {
        @Override
        public Story createFromParcel(Parcel in) {
            return new Story(in);
        }

        @Override
        public Story[] newArray(int size) {
            // Returns an array of nulls of the requested size for the framework to fill.
            return new Story[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the Parcel holds no file descriptors; every field here is a number, string, list
        // or byte.
        return 0;
    }

    /**
     * Writes every field in the order the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // id goes first to match the first readInt in the Parcel constructor.
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(cover);
        dest.writeInt(coverWidth);
        dest.writeInt(coverHeight);
        dest.writeInt(ver);
        dest.writeInt(parentId);
        dest.writeString(appUrl);
        dest.writeInt(type);
        dest.writeInt(isFree);
        dest.writeInt(isBuy);
        dest.writeInt(isBuySerial);
        dest.writeInt(isShowSerialIcon);
        dest.writeInt(isParts);
        dest.writeString(author);
        dest.writeString(illustrator);
        dest.writeString(translator);
        dest.writeString(dubber);
        dest.writeString(copyright);
        dest.writeString(producer);
        dest.writeString(content);
        dest.writeString(shortContent);
        dest.writeString(categoryName);
        dest.writeString(puzzleGroupName);
        dest.writeString(createTime);
        dest.writeString(tips);
        // writeSerializable uses Java serialization, so this call fails at run time if any Label
        // in the list is not Serializable.
        dest.writeSerializable(labels);
        dest.writeStringList(weekLabels);
        dest.writeLong(duration);
        dest.writeInt(serialStoryId);
        dest.writeString(categoryIntro);
        dest.writeString(bigCover);
        dest.writeString(audioContent);
        dest.writeInt(musicStyle);
        // Booleans are written as byte 1 or 0.
        dest.writeByte((byte) (isRecordStory ? 1 : 0));
        dest.writeInt(downStatus);
        dest.writeInt(progress);
        dest.writeString(localPath);
        dest.writeLong(size);
        dest.writeLong(time);
        dest.writeString(watchTime);
        dest.writeInt(position);
        dest.writeByte((byte) (playing ? 1 : 0));
        dest.writeByte((byte) (checked ? 1 : 0));
        dest.writeByte((byte) (hideDeleteBtn ? 1 : 0));
        // refererGroup is written last and read last; a new field must be added at the same
        // position in both methods, most simply at the end.
        dest.writeString(refererGroup);
    }

    /**
     * Records the list the story is shown in and returns the story, so it can be added in one step.
     */
    public Story setRefererGroupData(String refererGroup) {
        // Lets a caller write list.add(story.setRefererGroupData("home")): the field is set first,
        // and then the same instance is returned.
        this.refererGroup = refererGroup;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Story) {
            // Only id is compared, so two copies with id 42 but different download or play state
            // are equal, and list.indexOf or remove will find the list's copy. Stories never given
            // an id all share 0 and so equal one another.
            return id == ((Story) obj).id;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Returning id keeps hashCode consistent with equals. If setId changes the id while a
        // Story is in a HashSet or is a HashMap key, it stays filed under the old hash and lookups
        // miss it.
        return id;
    }

    public int getId() {
        return id;
    }

    /**
     * Changing id changes the story's identity for equals and hashCode, not just a data value.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public int getCoverWidth() {
        return coverWidth;
    }

    public void setCoverWidth(int coverWidth) {
        this.coverWidth = coverWidth;
    }

    public int getCoverHeight() {
        return coverHeight;
    }

    public void setCoverHeight(int coverHeight) {
        this.coverHeight = coverHeight;
    }

    public int getVer() {
        return ver;
    }

    public void setVer(int ver) {
        this.ver = ver;
    }

    public int getParentId() {
        return parentId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIsFree() {
        return isFree;
    }

    public void setIsFree(int isFree) {
        this.isFree = isFree;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public int getIsBuySerial() {
        return isBuySerial;
    }

    public void setIsBuySerial(int isBuySerial) {
        this.isBuySerial = isBuySerial;
    }

    public int getIsShowSerialIcon() {
        return isShowSerialIcon;
    }

    public void setIsShowSerialIcon(int isShowSerialIcon) {
        this.isShowSerialIcon = isShowSerialIcon;
    }

    public int getIsParts() {
        return isParts;
    }

    public void setIsParts(int isParts) {
        this.isParts = isParts;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getIllustrator() {
        return illustrator;
    }

    public void setIllustrator(String illustrator) {
        this.illustrator = illustrator;
    }

    public String getTranslator() {
        return translator;
    }

    public void setTranslator(String translator) {
        this.translator = translator;
    }

    public String getDubber() {
        return dubber;
    }

    public void setDubber(String dubber) {
        this.dubber = dubber;
    }

    public String getCopyright() {
        return copyright;
    }

    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    public String getProducer() {
        return producer;
    }

    public void setProducer(String producer) {
        this.producer = producer;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getShortContent() {
        return shortContent;
    }

    public void setShortContent(String shortContent) {
        this.shortContent = shortContent;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getPuzzleGroupName() {
        return puzzleGroupName;
    }

    public void setPuzzleGroupName(String puzzleGroupName) {
        this.puzzleGroupName = puzzleGroupName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this Story.
     */
    public ArrayList<Label> getLabels() {
        return labels;
    }

    public void setLabels(ArrayList<Label> labels) {
        this.labels = labels;
    }

    public List<String> getWeekLabels() {
        return weekLabels;
    }

    public void setWeekLabels(List<String> weekLabels) {
        this.weekLabels = weekLabels;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public int getSerialStoryId() {
        return serialStoryId;
    }

    public void setSerialStoryId(int serialStoryId) {
        this.serialStoryId = serialStoryId;
    }

    public String getCategoryIntro() {
        return categoryIntro;
    }

    public void setCategoryIntro(String categoryIntro) {
        this.categoryIntro = categoryIntro;
    }

    public String getBigCover() {
        return bigCover;
    }

    public void setBigCover(String bigCover) {
        this.bigCover = bigCover;
    }

    public String getAudioContent() {
        return audioContent;
    }

    public void setAudioContent(String audioContent) {
        this.audioContent = audioContent;
    }

    public int getMusicStyle() {
        return musicStyle;
    }

    public void setMusicStyle(int musicStyle) {
        this.musicStyle = musicStyle;
    }

    /**
     * These accessors cover local state, but Jackson still fills any of these keys if they appear
     * in the JSON; ignoreUnknown only skips keys that have no matching property.
     */
    public int getDownStatus() {
        return downStatus;
    }

    public void setDownStatus(int downStatus) {
        this.downStatus = downStatus;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getWatchTime() {
        return watchTime;
    }

    public void setWatchTime(String watchTime) {
        this.watchTime = watchTime;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Boolean getters use the is prefix, so Jackson names these properties playing, checked and
     * hideDeleteBtn, both when reading and when writing JSON.
     */
    public boolean isPlaying() {
        return playing;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isHideDeleteBtn() {
        return hideDeleteBtn;
    }

    public void setHideDeleteBtn(boolean hideDeleteBtn) {
        this.hideDeleteBtn = hideDeleteBtn;
    }

    public String getRefererGroup() {
        return refererGroup;
    }

    /**
     * A void setter for Jackson and bean use; setRefererGroupData sets the same field and returns
     * the Story.
     */
    public void setRefererGroup(String refererGroup) {
        this.refererGroup = refererGroup;
    }
}
