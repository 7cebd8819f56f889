// Stand-in for Sina Weibo SDK's ImageObject: the local image of a share.
package com.sina.weibo.sdk.api;

public class ImageObject {
    public String imagePath;
}
