/*
 * Builds a WeChat message from a ShareContent and sends it through one IWXAPI, created and
 * registered when the first getInstance call builds the singleton. shareByWebchat picks the media
 * object by share way and picks the scene from shareType. Picture, web page and video shares add a
 * JPEG thumbnail made from the first source getBitmap can use. Missing content, no WeChat install
 * or an unusable picture end with a toast and nothing sent.
 */
package com.prirorio.storyship.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.prirorio.storyship.R;
import com.prirorio.storyship.model.entity.ShareContent;
import com.prirorio.storyship.utils.BitmapUtils;
import com.prirorio.storyship.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXVideoObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * 微信分享。shareType 0 shares to a chat, 1 to Moments; ShareContent.getShareWay picks the
 * payload: 1 text, 2 picture, 3 web page, 4 video link. Any other way shares nothing.
 */
public class WechatShareManager {

    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final int WECHAT_SHARE_TYPE_TALK = 0;
    public static final int WECHAT_SHARE_TYPE_FRIENDS = 1;
    private static final int THUMB_SIZE = 150;

    private static volatile WechatShareManager mInstance;
    private final Context mContext;
    private final IWXAPI mWXApi;

    /**
     * Keeps the application context when there is one, so the singleton does not hold the first
     * caller's activity.
     */
    private WechatShareManager(Context context) {
        Context app = context.getApplicationContext();
        mContext = app != null ? app : context;
        mWXApi = WXAPIFactory.createWXAPI(mContext, WX_APP_ID, true);
        mWXApi.registerApp(WX_APP_ID);
    }

    /**
     * Only the first caller's context is used; once the instance exists, later context arguments
     * are ignored.
     */
    public static WechatShareManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (WechatShareManager.class) {
                if (mInstance == null) {
                    mInstance = new WechatShareManager(context);
                }
            }
        }
        return mInstance;
    }

    public void shareByWebchat(ShareContent shareContent, int shareType) {
        if (shareContent == null) {
            ToastUtils.showMessage(R.string.share_data_null);
            return;
        }
        if (!mWXApi.isWXAppInstalled()) {
            ToastUtils.showMessage("您还未安装微信");
            return;
        }
        WXMediaMessage msg = new WXMediaMessage();
        switch (shareContent.getShareWay()) {
            case 1:
                WXTextObject textObject = new WXTextObject();
                textObject.text = shareContent.getContent();
                msg.mediaObject = textObject;
                msg.description = shareContent.getContent();
                break;
            case 2: {
                WXImageObject imageObject;
                Bitmap bitmap = shareContent.getPictureBitmap();
                // An existing file path is used before the bitmap, and the share stops only when
                // neither can be used.
                if (!TextUtils.isEmpty(shareContent.getImagePath()) && new File(shareContent.getImagePath()).exists()) {
                    imageObject = new WXImageObject();
                    imageObject.setImagePath(shareContent.getImagePath());
                } else if (bitmap != null && !bitmap.isRecycled()) {
                    imageObject = new WXImageObject(bitmap);
                } else {
                    ToastUtils.showMessage("图片为空");
                    return;
                }
                msg.mediaObject = imageObject;
                // The thumbnail can come from a different source than the image: getBitmap prefers
                // the in-memory bitmap, then the path, then the resource, then the launcher icon.
                msg.thumbData = thumbData(getBitmap(shareContent));
                break;
            }
            case 3: {
                WXWebpageObject webpage = new WXWebpageObject();
                webpage.webpageUrl = shareContent.getURL();
                msg.mediaObject = webpage;
                msg.title = shareContent.getTitle();
                // For web pages, a Moments share gets its own text field, while a chat share gets
                // the regular content.
                msg.description = shareType == WECHAT_SHARE_TYPE_FRIENDS
                        ? shareContent.getShareMomentsContent() : shareContent.getContent();
                msg.thumbData = thumbData(getBitmap(shareContent));
                break;
            }
            case 4: {
                WXVideoObject video = new WXVideoObject();
                video.videoUrl = shareContent.getURL();
                msg.mediaObject = video;
                msg.title = shareContent.getTitle();
                msg.description = shareContent.getContent();
                msg.thumbData = thumbData(getBitmap(shareContent));
                break;
            }
            default:
                return;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The timestamp gives each request a distinct transaction string, which the SDK's reply
        // carries back.
        req.transaction = "share" + System.currentTimeMillis();
        req.message = msg;
        // Any shareType other than 1 goes to a chat, including values outside the two constants.
        req.scene = shareType == WECHAT_SHARE_TYPE_FRIENDS
                ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        mWXApi.sendReq(req);
    }

    private Bitmap getBitmap(ShareContent shareContent) {
        Bitmap bitmap = shareContent.getPictureBitmap();
        if (bitmap != null && !bitmap.isRecycled()) {
            return bitmap;
        }
        if (!TextUtils.isEmpty(shareContent.getImagePath())) {
            bitmap = BitmapFactory.decodeFile(shareContent.getImagePath());
        }
        // Each fallback runs only if the step before it gave null, e.g. a path that fails to
        // decode moves on to the resource. A resource of 0 means none was given.
        if (bitmap == null && shareContent.getPictureResource() != 0) {
            bitmap = BitmapFactory.decodeResource(mContext.getResources(), shareContent.getPictureResource());
        }
        // The launcher icon is the last resort, so a thumbnail source is still tried when every
        // other source fails.
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.mipmap.ic_launcher);
        }
        return bitmap;
    }

    /**
     * 缩略图（小于 32KB 的 JPEG）
     */
    private byte[] thumbData(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // Scaled with BitmapUtils to THUMB_SIZE, then encoded as JPEG at quality 85 for thumbData.
        Bitmap thumb = BitmapUtils.weixin32KImageProcess(bitmap, THUMB_SIZE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        thumb.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }
}
