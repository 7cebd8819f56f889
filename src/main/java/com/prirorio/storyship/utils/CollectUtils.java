/*
 * Builds JSON request strings by hand with a StringBuffer: a list of story parts keyed by story id
 * and key name, a list of uploaded image sizes and paths, or a single video entry with its cover
 * image. Every value, numbers included, is written as a quoted string, and each method returns an
 * empty string instead of JSON when its input is missing.
 */
package com.prirorio.storyship.utils;

import com.prirorio.storyship.application.AppContext;
import com.prirorio.storyship.model.entity.ModelCollectTemp;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.bean.VideoItem;

import java.util.ArrayList;
import java.util.List;

public class CollectUtils {
    /**
     * Returns "" when no user is logged in or the list is null or empty. For example, two temps
     * give {"parts":[{...},{...}]}, with a comma after every object but the last.
     */
    public static String createRecordData(ArrayList<ModelCollectTemp> collectTempsList){
        if(AppContext.currentUser == null)return "";
        if(collectTempsList == null || collectTempsList.isEmpty())return "";
        StringBuffer buffer = new StringBuffer();
        buffer.append("{");
            buffer.append("\"parts\"");
            buffer.append(":");
            buffer.append("[");
        // jsonSize is the index of the last entry, so the loop bound is inclusive and the comma
        // check below skips only the final object.
        int jsonSize= collectTempsList.size()-1;
        for(int i = 0;i<=jsonSize;i++){
            ModelCollectTemp temp = collectTempsList.get(i);
            buffer.append("{");
            buffer.append(" \"storyId\"");
            buffer.append(":");
            buffer.append("\""+temp.getStoryId()+"\"");
            buffer.append(",");
            buffer.append("  \"keyNameStr\"");
            buffer.append(":");
            buffer.append("\""+temp.getKeyNameStr()+"\"");
            buffer.append("}");
            if(i!=jsonSize){
                buffer.append(",");
            }
        }
            buffer.append("]");
        buffer.append("}");
        return buffer.toString();
    }

    public static String createPhotosInfo(List<ImageItem> list){
        if(list==null||list.isEmpty())return "";
        StringBuffer buffer = new StringBuffer();
         buffer.append("{");
            buffer.append("\"scheduleImgSmallList\"");
            buffer.append(":");
            buffer.append("[");
        // the last list entry is not written
        int jsonSize= list.size()-2;
        for(int i = 0;i<=jsonSize;i++){
            ImageItem temp = list.get(i);
            buffer.append("{");
            buffer.append(" \"width\"");
            buffer.append(":");
            buffer.append("\""+temp.width+"\"");
            buffer.append(",");
            buffer.append("  \"height\"");
            buffer.append(":");
            buffer.append("\""+temp.height+"\"");
            buffer.append(",");
            buffer.append("  \"imgPath\"");
            buffer.append(":");
            buffer.append("\""+temp.ossPath+"\"");
            buffer.append("}");
            if(i!=jsonSize){
                buffer.append(",");
            }
        }
            buffer.append("]");
        buffer.append("}");
        return buffer.toString();
    }

    /**
     * Writes exactly one array entry under the same scheduleImgSmallList key as the photo list,
     * taking width, height and imgPath from the cover image, videoPath from the video and a fixed
     * isVideo of 1; returns "" if either argument is null.
     */
    public static String createVideoInfo(VideoItem videoItem, ImageItem imageItem){
        if(videoItem == null || imageItem ==null)return "";
        StringBuffer buffer = new StringBuffer();
        buffer.append("{");
        buffer.append("\"scheduleImgSmallList\"");
        buffer.append(":");
        buffer.append("[");

            buffer.append("{");
            buffer.append(" \"width\"");
            buffer.append(":");
            buffer.append("\""+imageItem.width+"\"");
            buffer.append(",");
            buffer.append("  \"height\"");
            buffer.append(":");
            buffer.append("\""+imageItem.height+"\"");
            buffer.append(",");
            buffer.append("  \"isVideo\"");
            buffer.append(":");
            buffer.append("\""+1+"\"");
            buffer.append(",");

            buffer.append("  \"videoPath\"");
            buffer.append(":");
            buffer.append("\""+videoItem.getOssPath()+"\"");
            buffer.append(",");


            buffer.append("  \"imgPath\"");
            buffer.append(":");
            buffer.append("\""+imageItem.ossPath+"\"");

            buffer.append("}");

        buffer.append("]");
        buffer.append("}");
        return buffer.toString();
    }

}
