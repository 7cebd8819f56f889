/*
 * Holds one video's metadata and working state as a Serializable bean: source and music paths and
 * volumes, cover images, dates, size, lengths, dimensions, and upload fields for status, progress
 * and remote paths. Every accessor is a plain get or set with no checks and no links between
 * related fields. Unset fields keep Java defaults, so numbers start at 0 and references at null.
 * The package-private fields can also be written directly by classes in com.lzy.imagepicker.bean
 * without going through the setters.
 */
package com.lzy.imagepicker.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class VideoItem implements Serializable {
    private float videoVolum;
    private float musicVolum;
    /**
     * Package-private, so code in the same package can read and write this field and the others
     * without a setter.
     */
    String videoPath;
    String musicPath;
    /**
     * Null until setCoverList is called; ArrayList is Serializable, so the list goes into the
     * serialized form with the item.
     */
    ArrayList<String> coverList;
    long createDate;
    long modifyDate;
    long size;
    /**
     * A text form of the length that is stored apart from videoLengthMS; nothing here keeps the
     * two in agreement.
     */
    String videoLength;
    /**
     * Length in milliseconds; the list adapter formats it as mm:ss and marks clips under 3000 ms.
     */
    int videoLengthMS;
    int musicLengthMS;
    int videoWidth;
    int videoHeight;
    private int coverDuration;
    private String coverPath;

    public int getMusicLengthMS() {
        return musicLengthMS;
    }

    public void setMusicLengthMS(int musicLengthMS) {
        this.musicLengthMS = musicLengthMS;
    }

    public String getVideoLength() {
        return videoLength;
    }

    public void setVideoLength(String videoLength) {
        this.videoLength = videoLength;
    }

    public int getVideoLengthMS() {
        return videoLengthMS;
    }

    public void setVideoLengthMS(int videoLengthMS) {
        this.videoLengthMS = videoLengthMS;
    }

    public int getVideoWidth() {
        return videoWidth;
    }

    public void setVideoWidth(int videoWidth) {
        this.videoWidth = videoWidth;
    }

    public int getVideoHeight() {
        return videoHeight;
    }

    public void setVideoHeight(int videoHeight) {
        this.videoHeight = videoHeight;
    }

    public long getCreateDate() {
        return createDate;
    }

    public void setCreateDate(long createDate) {
        this.createDate = createDate;
    }

    public long getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(long modifyDate) {
        this.modifyDate = modifyDate;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }


    public String getVideoPath() {
        return videoPath;
    }

    public void setVideoPath(String videoPath) {
        this.videoPath = videoPath;
    }

    public String getMusicPath() {
        return musicPath;
    }

    public void setMusicPath(String musicPath) {
        this.musicPath = musicPath;
    }


    /**
     * Returns the stored list itself, so changes made by the caller also change this item.
     */
    public ArrayList<String> getCoverList() {
        return coverList;
    }

    /**
     * Keeps the caller's list by reference rather than copying it.
     */
    public void setCoverList(ArrayList<String> coverList) {
        this.coverList = coverList;
    }

    public float getVideoVolum() {
        return videoVolum;
    }

    public void setVideoVolum(float videoVolum) {
        this.videoVolum = videoVolum;
    }

    public float getMusicVolum() {
        return musicVolum;
    }

    public void setMusicVolum(float musicVolum) {
        this.musicVolum = musicVolum;
    }

    public int getCoverDuration() {
        return coverDuration;
    }

    public void setCoverDuration(int coverDuration) {
        this.coverDuration = coverDuration;
    }

    public String getCoverPath() {
        return coverPath;
    }

    public void setCoverPath(String coverPath) {
        this.coverPath = coverPath;
    }


    public int getPostStatus() {
        return postStatus;
    }

    public void setPostStatus(int postStatus) {
        this.postStatus = postStatus;
    }

    public int getProcress() {
        return procress;
    }

    public void setProcress(int procress) {
        this.procress = procress;
    }

    public String getOssPath() {
        return ossPath;
    }

    public void setOssPath(String ossPath) {
        this.ossPath = ossPath;
    }

    public String getFinalVideoPath() {
        return finalVideoPath;
    }

    public void setFinalVideoPath(String finalVideoPath) {
        this.finalVideoPath = finalVideoPath;
    }

    /**
     * These public fields sit after their accessors and can be used directly or through get and
     * set; each starts as 0 or null.
     */
    public int postStatus;
    //进度
    public int procress;
    //oss地址
    public String ossPath;
    public String finalVideoPath;
}
