// Stand-in for Sina Weibo SDK's WebpageObject: a web-page card in a share.
package com.sina.weibo.sdk.api;

public class WebpageObject extends MediaObject {
    public String identify;
    public String title;
    public String description;
    public byte[] thumbData;
    public String actionUrl;
    public String defaultText;
}
