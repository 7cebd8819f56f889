/*
 * Serializable holder describing images cut from a video; it carries no JSON annotations.
 */
package com.prirorio.storyship.model.entity;

import java.io.Serializable;

public class VideoSceneItem  implements Serializable {
    public String filePath;       //视频截取图片的临时缓存路径
    public int videoFramCount;    //视频生成图片的帧数
    public long videoDuration;    //视频时长
}
