/*
 * Holds one serial story: its texts, price and purchase flags, artwork paths, labels, banner URLs
 * and child Story list. Jackson reads it from JSON, and it moves between Android components as a
 * Parcelable. The parcel constructor and writeToParcel must stay in step: each field is written
 * and read back in the same order and with the same Parcel type. A field added to one of them must
 * be added at the same position in the other. CREATOR rebuilds instances from a parcel through the
 * protected constructor.
 */
package com.prirorio.storyship.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * Unknown JSON keys are skipped, so extra server fields do not make parsing fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SerialStory  implements  Parcelable {
    String id;
    String name;
    public String shortIntro;
    String intro;
    String content;

    int storyCount;
    int   price;
    int maxAmount;
    int  isBuy;
    String  banner;
    String  icon;
    String ossImg;
    String  ossLongImg;
    String  ossLongPadImg ;
    String ossPadImg  ;

    String shareUrl;
    public int type;
    public int parentId;
    public int status;

    public int isMusic;
    public int isLongCover;
    public int memberFree;
    public ArrayList<String> labelList;
    /**
     * Child stories are parcelled first and rebuilt through Story.CREATOR, so Story has to remain
     * Parcelable for this class to parcel.
     */
    public List<Story> storys  ;
    public int  position ;

    public ArrayList<String> bannerUrls;

    /**
     * Reads fields in exactly the order writeToParcel writes them. A single mismatch shifts every
     * later read onto the wrong bytes, so all following fields come back corrupted.
     */
    protected SerialStory(Parcel in) {
        storys = in.createTypedArrayList(Story.CREATOR);
        position = in.readInt();
        id = in.readString();
        name = in.readString();
        shortIntro = in.readString();
        intro = in.readString();
        content = in.readString();
        storyCount = in.readInt();
        price = in.readInt();
        maxAmount = in.readInt();
        isBuy = in.readInt();
        banner = in.readString();
        icon = in.readString();
        ossImg = in.readString();
        ossLongImg = in.readString();
        ossLongPadImg = in.readString();
        ossPadImg = in.readString();
        shareUrl = in.readString();
        type = in.readInt();
        parentId = in.readInt();
        status = in.readInt();
        // labelList is read before bannerUrls, matching the write order. Each comes back as a
        // newly created ArrayList.
        labelList = in.createStringArrayList();
        bannerUrls = in.createStringArrayList();
        isMusic = in.readInt();
        isLongCover = in.readInt();
        memberFree = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(storys);
        dest.writeInt(position);
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(shortIntro);
        dest.writeString(intro);
        dest.writeString(content);
        dest.writeInt(storyCount);
        dest.writeInt(price);
        dest.writeInt(maxAmount);
        dest.writeInt(isBuy);
        dest.writeString(banner);
        dest.writeString(icon);
        dest.writeString(ossImg);
        dest.writeString(ossLongImg);
        dest.writeString(ossLongPadImg);
        dest.writeString(ossPadImg);
        dest.writeString(shareUrl);
        dest.writeInt(type);
        dest.writeInt(parentId);
        dest.writeInt(status);
        dest.writeStringList(labelList);
        dest.writeStringList(bannerUrls);
        dest.writeInt(isMusic);
        dest.writeInt(isLongCover);
        dest.writeInt(memberFree);
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }

    /**
     * Parcel and Intent extras use this to recreate SerialStory objects. newArray only allocates a
     * typed array whose slots are null.
     */
    public static final Creator<SerialStory> CREATOR = new Creator<SerialStory>() {
        @Override
        public SerialStory createFromParcel(Parcel in) {
            return new SerialStory(in);
        }

        @Override
        public SerialStory[] newArray(int size) {
            return new SerialStory[size];
        }
    };

    @Override
    public boolean equals(Object obj){
        try{
            if(obj instanceof Storys.ViewRecord){
                return false;
            }
        }catch (Exception e){

        }

        return super.equals(obj);
    }

    /**
     * Jackson needs this no-argument constructor to create an instance before it assigns the JSON
     * fields.
     */
    public SerialStory() {

    }


    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(int maxAmount) {
        this.maxAmount = maxAmount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public int getStoryCount() {
        return storyCount;
    }

    public void setStoryCount(int storyCount) {
        this.storyCount = storyCount;
    }

    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public int getIsBuy() {
        return isBuy;
    }

    public void setIsBuy(int isBuy) {
        this.isBuy = isBuy;
    }

    public String getBanner() {
        return banner;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getOssImg() {
        return ossImg;
    }

    public void setOssImg(String ossImg) {
        this.ossImg = ossImg;
    }

    public String getOssLongImg() {
        return ossLongImg;
    }

    public void setOssLongImg(String ossLongImg) {
        this.ossLongImg = ossLongImg;
    }

    public String getOssLongPadImg() {
        return ossLongPadImg;
    }

    public void setOssLongPadImg(String ossLongPadImg) {
        this.ossLongPadImg = ossLongPadImg;
    }

    public String getOssPadImg() {
        return ossPadImg;
    }

    public void setOssPadImg(String ossPadImg) {
        this.ossPadImg = ossPadImg;
    }
}
