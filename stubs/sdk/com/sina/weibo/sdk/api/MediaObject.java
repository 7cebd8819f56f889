// Stand-in for Sina Weibo SDK's MediaObject: the base of a share's media card.
package com.sina.weibo.sdk.api;

public abstract class MediaObject {
}
