/*
 * Drives WeChat login. sendRequestToWX asks the installed WeChat app for an authorization code
 * through the open SDK, and the onGetWXInfo overloads exchange that code for tokens over HTTPS
 * with OkHttp. The Context overload chains into getUserMesg, which fetches the user's profile and
 * delivers an OtherAccountInfo; the other overload stops after the exchange and delivers only the
 * unionid. Responses arrive on OkHttp's background thread through enqueue. Failure paths call
 * onFinished when a listener is given.
 */
package com.prirorio.storyship.api;

import android.content.Context;
import android.text.TextUtils;

import com.prirorio.storyship.R;
import com.prirorio.storyship.model.entity.OtherAccountInfo;
import com.prirorio.storyship.model.interf.OnResponseListener;
import com.prirorio.storyship.model.interf.ShipResponseListener;
import com.prirorio.storyship.utils.NetWorkUtils;
import com.prirorio.storyship.utils.ToastUtils;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class WXControllerApis {

    /**
     * Holds the API instance from the latest sendRequestToWX call; each call replaces it with a
     * newly created and registered instance.
     */
    private static IWXAPI wx_api;

    /**
     * Starts login by sending a SendAuth request to the WeChat app. The authorization code comes
     * back later through the SDK's response handling, not from this method, so it returns nothing.
     * When offline it only shows a toast and stops.
     */
    public static void sendRequestToWX(Context mContext) {
        if (!NetWorkUtils.dataConnected(mContext)) {
            ToastUtils.showMessage(R.string.no_net_work);
            return;
        }
        wx_api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", false);
        wx_api.registerApp("YOUR_WECHAT_APP_ID");
        if (wx_api.isWXAppInstalled()) {
            SendAuth.Req req = new SendAuth.Req();
            req.scope = "snsapi_userinfo";//这里用最简单的，获取用户信息来处理登录逻辑
            // In OAuth the state value is echoed back with the authorization response, which lets
            // the receiver match the reply to this request.
            req.state = "carjob_wx_login";
            wx_api.sendReq(req);//由该函数把请求发送到微信
        } else {
            ToastUtils.showMessage("您还未安装微信");
        }
    }

    /**
     * First step of the full profile flow: trades the authorization code for access_token, openid
     * and unionid. It continues to getUserMesg only when all three are non-empty. onStart fires
     * before the request is enqueued and onFinished on any failure; success is reported later by
     * getUserMesg.
     */
    public static void onGetWXInfo(final Context mActivity, String code, final OnResponseListener interf) {
        //@param就是之前拿到的code
        String httpUrl = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code="
                + code + "&grant_type=authorization_code";
        //点击登录完成后会得到code，此时拼装上面Url 然后通过请求方法get/post 返回json数据包这样说明下
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(httpUrl)
                .build();
        final Call call = okHttpClient.newCall(request);

        if (interf != null) {
            interf.onStart();
        }

        // enqueue runs the request asynchronously and invokes these callbacks on an OkHttp worker
        // thread rather than the caller's thread.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (e != null) {
                    ToastUtils.showMessage(e.toString());
                }
                if (interf != null) {
                    interf.onFinished();
                }

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //从response中解析出access_token 与 openid  json数据包 之后通过这两个值再次拼装下面的url
                JSONObject jsonObject = new JSONObject();
                // If the body is not valid JSON, the exception is printed and the empty object
                // remains. Every optString below then returns an empty string, so the failure
                // branch runs.
                try {
                    jsonObject = new JSONObject(response.body().string());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                String access_token = jsonObject.optString("access_token");
                String openid = jsonObject.optString("openid");
                String unionId = jsonObject.optString("unionid");
                // With a null listener the parsed values are dropped and no profile request is
                // made.
                if (interf != null) {
                    if (!TextUtils.isEmpty(unionId) && !TextUtils.isEmpty(access_token) && !TextUtils.isEmpty(openid)) {
                        getUserMesg(access_token, openid,interf);
                    } else {
                        ToastUtils.showMessage("获取微信信息失败");
                        interf.onFinished();
                    }
                }
            }
        });
    }

    /**
     * Second step: fetches the profile for access_token and openid and maps it into
     * OtherAccountInfo. The unionid from this response, not the one from the code exchange,
     * decides success; an empty value ends with a toast and onFinished.
     */
    private static void getUserMesg(final String access_token, final String openid, final OnResponseListener interf) {
        //@param就是上一步获取到的access_token  与 openid
        String httpUrl = "https://api.weixin.qq.com/sns/userinfo?access_token="
                + access_token + "&openid=" + openid;
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(httpUrl)
                .build();
        final Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (e != null) {
                    ToastUtils.showMessage(e.toString());
                }
                if (interf != null) {
                    interf.onFinished();
                }

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //从response中解析出用户信息
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject = new JSONObject(response.body().string());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                String nickname = jsonObject.optString("nickname");
                // Defaults to 1 when sex is missing or not an integer. In that case optString
                // gives an empty string, and parseInt throws into the empty catch, leaving the
                // default in place.
                int sex = 1;
                try {
                    String sexStr = jsonObject.optString("sex").toString();
                    sex = Integer.parseInt(sexStr);
                } catch (Exception e) {

                }
                String headimgurl = jsonObject.optString("headimgurl");
                String unionid = jsonObject.optString("unionid");
                if (interf != null) {

                    if (TextUtils.isEmpty(unionid)) {
                        ToastUtils.showMessage("获取微信信息失败");
                        interf.onFinished();
                    } else {
                        OtherAccountInfo otherAccountInfo = new OtherAccountInfo();
                        otherAccountInfo.setUnionid(unionid);
                        otherAccountInfo.setOpenId(openid);
                        // Nickname and avatar URL are set only when present, so absent fields keep
                        // whatever OtherAccountInfo holds by default.
                        if (!TextUtils.isEmpty(nickname)) {
                            otherAccountInfo.setNickname(nickname);
                        }
                        if (!TextUtils.isEmpty(headimgurl)) {
                            otherAccountInfo.setHeadimgurl(headimgurl);
                        }

                        // Converts the profile's sex value to the app's scheme: 2 becomes 0, and
                        // anything else becomes 1, including 0 or the parse-failure default of 1.
                        if (sex == 2) {
                            otherAccountInfo.setSex(0);
                        } else {
                            otherAccountInfo.setSex(1);
                        }
                        interf.onSuccessed(otherAccountInfo);
                    }


                }
            }
        });
    }

    /**
     * Short variant that stops after the code exchange and delivers only the unionid string. It
     * passes fixed codes to the listener: 5 to onStart, and 7 to onFinished on failure. It returns
     * the enqueued Call so the caller can cancel it, and unlike sendRequestToWX it does not check
     * connectivity first.
     */
    public static Call onGetWXInfo(String code, final ShipResponseListener interf) {
        //@param就是之前拿到的code
        String httpUrl = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=YOUR_WECHAT_APP_ID&secret=YOUR_WECHAT_APP_SECRET&code="
                + code + "&grant_type=authorization_code";
        //点击登录完成后会得到code，此时拼装上面Url 然后通过请求方法get/post 返回json数据包这样说明下
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url(httpUrl)
                .build();
        final Call call = okHttpClient.newCall(request);

        if (interf != null) {
            interf.onStart(5);
        }

        // Same asynchronous pattern as the Context overload: both callbacks run on an OkHttp
        // worker thread after this method has already returned the Call.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (e != null) {
                    ToastUtils.showMessage(e.toString());
                }
                if (interf != null) {
                    interf.onFinished(7);
                }

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                //从response中解析出unionid
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject = new JSONObject(response.body().string());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                String access_token = jsonObject.optString("access_token");
                String openid = jsonObject.optString("openid");
                String unionId = jsonObject.optString("unionid");
                if (interf != null) {
                    // Only unionid is required here; a response without access_token or openid
                    // still succeeds as long as unionid is present.
                    if (TextUtils.isEmpty(unionId)) {
                        ToastUtils.showMessage("获取微信信息失败");
                        interf.onFinished(7);
                    } else {
                        interf.onSuccessed(unionId);
                    }
                }
            }
        });

        return call;
    }


}
