// Stand-in for Sina Weibo SDK's WeiboMultiMessage: everything one share carries.
package com.sina.weibo.sdk.api;

public class WeiboMultiMessage {
    public TextObject textObject;
    public ImageObject imageObject;
    public MediaObject mediaObject;
}
