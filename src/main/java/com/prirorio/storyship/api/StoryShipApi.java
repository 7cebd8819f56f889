/*
 * Declares the Retrofit service interface that maps the app's HTTP endpoints to Java methods. It
 * also holds string constants for base URLs and web page paths. Covered areas include stories,
 * radio, accounts and login tokens, coupons, orders, wallet, the star shop, study and reading
 * plans, schedules, picture puzzles, the growth diary and read-time records. A Retrofit instance
 * built on a base URL creates the implementation, and each call turns its annotations and
 * arguments into one request whose body is mapped to the declared result class. Every method
 * returns an RxJava 2 Observable, so nothing is sent until subscription. The methods share no
 * state, and most pass the login token explicitly.
 */
package com.prirorio.storyship.api;

import com.prirorio.storyship.model.entity.AbilityOpt;
import com.prirorio.storyship.model.entity.AbilityPlanPrivilege;
import com.prirorio.storyship.model.entity.AccompanieTask;
import com.prirorio.storyship.model.entity.Accompanies;
import com.prirorio.storyship.model.entity.AccountInfo;
import com.prirorio.storyship.model.entity.AccountRecoderResult;
import com.prirorio.storyship.model.entity.AccountResult;
import com.prirorio.storyship.model.entity.AchievementHandbook;
import com.prirorio.storyship.model.entity.AddressList;
import com.prirorio.storyship.model.entity.AdsByType;
import com.prirorio.storyship.model.entity.AdsDetail;
import com.prirorio.storyship.model.entity.AliAuth;
import com.prirorio.storyship.model.entity.AllVideoList;
import com.prirorio.storyship.model.entity.AnswerQuestionResult;
import com.prirorio.storyship.model.entity.AudioContent;
import com.prirorio.storyship.model.entity.AudioZoneResult;
import com.prirorio.storyship.model.entity.BaseModel;
import com.prirorio.storyship.model.entity.BookShelfGroups;
import com.prirorio.storyship.model.entity.BookShelfStorysResult;
import com.prirorio.storyship.model.entity.ChargeCodeResult;
import com.prirorio.storyship.model.entity.Checkin;
import com.prirorio.storyship.model.entity.CodeResult;
import com.prirorio.storyship.model.entity.CollectObjectResult;
import com.prirorio.storyship.model.entity.ConfigResult;
import com.prirorio.storyship.model.entity.CouponsResult;
import com.prirorio.storyship.model.entity.CreateProductOrder;
import com.prirorio.storyship.model.entity.DefaultAddressResult;
import com.prirorio.storyship.model.entity.ExchangeRecordListResult;
import com.prirorio.storyship.model.entity.ExchangeRecordResult;
import com.prirorio.storyship.model.entity.Feedbacks;
import com.prirorio.storyship.model.entity.FinishPicturePuzzle;
import com.prirorio.storyship.model.entity.FriendCardPage;
import com.prirorio.storyship.model.entity.GoodsResult;
import com.prirorio.storyship.model.entity.GroupStorys;
import com.prirorio.storyship.model.entity.Groups;
import com.prirorio.storyship.model.entity.GrowthRecordResult;
import com.prirorio.storyship.model.entity.HWPayNotify;
import com.prirorio.storyship.model.entity.HasBuyStory;
import com.prirorio.storyship.model.entity.HomeDataResult3_0_0;
import com.prirorio.storyship.model.entity.HomeGroup;
import com.prirorio.storyship.model.entity.HotSearchLabels;
import com.prirorio.storyship.model.entity.IndexAdsResult;
import com.prirorio.storyship.model.entity.IpGroupResult;
import com.prirorio.storyship.model.entity.IpZoneGroupResult;
import com.prirorio.storyship.model.entity.LessonDetailResult;
import com.prirorio.storyship.model.entity.LessonPriceResult;
import com.prirorio.storyship.model.entity.LessonRecordResult;
import com.prirorio.storyship.model.entity.LessonResult;
import com.prirorio.storyship.model.entity.Lessons;
import com.prirorio.storyship.model.entity.LogisticsResult;
import com.prirorio.storyship.model.entity.MagSelectDataResult;
import com.prirorio.storyship.model.entity.MiddleLayer;
import com.prirorio.storyship.model.entity.MobPhone;
import com.prirorio.storyship.model.entity.MusicListResult;
import com.prirorio.storyship.model.entity.Musicencode;
import com.prirorio.storyship.model.entity.NavResult;
import com.prirorio.storyship.model.entity.Notice;
import com.prirorio.storyship.model.entity.NoticeList;
import com.prirorio.storyship.model.entity.PPTemplate;
import com.prirorio.storyship.model.entity.PaintStory;
import com.prirorio.storyship.model.entity.PaintStorys;
import com.prirorio.storyship.model.entity.Pasers;
import com.prirorio.storyship.model.entity.PayOrdersDetailResult;
import com.prirorio.storyship.model.entity.PayOrdersResult;
import com.prirorio.storyship.model.entity.PicturePuzzleByGroup;
import com.prirorio.storyship.model.entity.PicturePuzzleDetail;
import com.prirorio.storyship.model.entity.PicturePuzzleHome;
import com.prirorio.storyship.model.entity.PlanInfo;
import com.prirorio.storyship.model.entity.Popups;
import com.prirorio.storyship.model.entity.Privilege;
import com.prirorio.storyship.model.entity.ProductPrice;
import com.prirorio.storyship.model.entity.PuzzleDetailResult;
import com.prirorio.storyship.model.entity.Questions;
import com.prirorio.storyship.model.entity.RadioBabyLike;
import com.prirorio.storyship.model.entity.RadioCategoryResult;
import com.prirorio.storyship.model.entity.RadioCenter;
import com.prirorio.storyship.model.entity.RadioList;
import com.prirorio.storyship.model.entity.RadioRecomment;
import com.prirorio.storyship.model.entity.RadioRecommentMore;
import com.prirorio.storyship.model.entity.RadioStoryList;
import com.prirorio.storyship.model.entity.RadipList;
import com.prirorio.storyship.model.entity.ReChargeOrderResult;
import com.prirorio.storyship.model.entity.ReadPlanDetail;
import com.prirorio.storyship.model.entity.ReadRecord;
import com.prirorio.storyship.model.entity.RechargePrice;
import com.prirorio.storyship.model.entity.RecommendInfoResult;
import com.prirorio.storyship.model.entity.RecordResult;
import com.prirorio.storyship.model.entity.RecordWeekItem;
import com.prirorio.storyship.model.entity.ScheduleHomeResult;
import com.prirorio.storyship.model.entity.SchedulePhotosResult;
import com.prirorio.storyship.model.entity.ScheduleRecordResult;
import com.prirorio.storyship.model.entity.ScheduleResult;
import com.prirorio.storyship.model.entity.SerialStoryCategory;
import com.prirorio.storyship.model.entity.SerialStoryGroupStoryDetail;
import com.prirorio.storyship.model.entity.SerialStoryResult;
import com.prirorio.storyship.model.entity.SerialStorysResult;
import com.prirorio.storyship.model.entity.ShareFriendResult;
import com.prirorio.storyship.model.entity.ShareInfo;
import com.prirorio.storyship.model.entity.ShareResult;
import com.prirorio.storyship.model.entity.ShelfGroupModel;
import com.prirorio.storyship.model.entity.ShopCartResult;
import com.prirorio.storyship.model.entity.StandardOrderResult;
import com.prirorio.storyship.model.entity.StarParadiseResult;
import com.prirorio.storyship.model.entity.Stars;
import com.prirorio.storyship.model.entity.StoryDetailResult;
import com.prirorio.storyship.model.entity.Storys;
import com.prirorio.storyship.model.entity.StudyPlayStauts;
import com.prirorio.storyship.model.entity.StudyRecordResult;
import com.prirorio.storyship.model.entity.StudyVideoDetail;
import com.prirorio.storyship.model.entity.SubRecoderResult;
import com.prirorio.storyship.model.entity.SubscribeDataItem;
import com.prirorio.storyship.model.entity.SubscribeOrderResult;
import com.prirorio.storyship.model.entity.SubscribePriceResult;
import com.prirorio.storyship.model.entity.SubscriptionSchedules;
import com.prirorio.storyship.model.entity.SynMagStory;
import com.prirorio.storyship.model.entity.SyncReordReuslt;
import com.prirorio.storyship.model.entity.UserDayTaskStatus;
import com.prirorio.storyship.model.entity.UserInfo;
import com.prirorio.storyship.model.entity.UserReadPlanList;
import com.prirorio.storyship.model.entity.UserSVIpResult;
import com.prirorio.storyship.model.entity.UserStarRuleResult;
import com.prirorio.storyship.model.entity.UserStudyPlanStatus;
import com.prirorio.storyship.model.entity.UserTokenListResult;
import com.prirorio.storyship.model.entity.UserTokenStatus;
import com.prirorio.storyship.model.entity.UserTotalStatistic;
import com.prirorio.storyship.model.entity.VIPResult;
import com.prirorio.storyship.model.entity.VerResult;
import com.prirorio.storyship.model.entity.WalletResult;
import com.prirorio.storyship.model.entity.WeekPlanListResult;
import com.prirorio.storyship.model.entity.WeekPlanTaskList;
import com.prirorio.storyship.model.entity.WeekPlanType;
import com.prirorio.storyship.model.entity.WeekRecordResult;
import com.prirorio.storyship.model.entity.WeekStudyReport;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 * DesContent:  调用接口的api
 */
public interface StoryShipApi {



    /**
     * Intro page paths that end in "=" so an id can be appended directly. For example,
     * URL_SERIAL_STORY_INTRO + "42" gives api/story/shop_serial_story_intro?serialStoryId=42. Like
     * any field declared in an interface, these are implicitly public static final. They have no
     * leading slash, so they stay relative to whatever base they are joined to.
     */
    String URL_SERIAL_STORY_INTRO = "api/story/shop_serial_story_intro?serialStoryId=";
    /**
     * Although the path sits under storySerial, the appended value is sent under the key storyId,
     * not serialStoryId.
     */
    String URL_CLASS_VIDEO_INTRO = "api/storySerial/serial_story_video_intro?storyId=";
    /**
     * The appended value becomes goodsId, matching the goodsId parameter that getGoodsById and
     * buyGoods send.
     */
    String URL_SHOP_GOODS_INTRO = "api/starshop/shop_goods_intro?goodsId=";
    /**
     * Everything after the "#" is a URL fragment, so text appended to this constant stays on the
     * page and is not sent in the request path.
     */
    String URL_SHOP_INDEX = "index.html#/";
    /**
     * The TEST_ and OFFICIAL_ constants come in pairs for the same web project and differ only in
     * the directory prefix (api_web versus apiweb). Each ends with "/" so a page path can be
     * appended without adding a separator.
     */
    String TEST_START_PROJECT = "api_web/word2star1909/";
    String OFFICIAL_START_PROJECT = "apiweb/word2star1909/";
    /**
     * Unlike the start-project pair, these two shop paths differ in more than the prefix:
     * starshop/starshop/test/ against apiweb/starshop/.
     */
    String TEST_SHOP_PROJECT = "starshop/starshop/test/";
    String OFFICIAL_SHOP_PROJECT = "apiweb/starshop/";
    /**
     * Retrofit requires a base URL that ends in "/", and all four base constants do. This one uses
     * plain http on port 8080, while the other three use https.
     */
    String LOCAL_URL = "http://local.example:8080/";
    String TEST_URL = "https://test.example/";
    String BEAT_URL = "https://app.example/beta/";
    String OFFICIAL_URL = "https://app.example/";


    @GET("/api/content_new/click")
    Observable<BaseModel> ContentNewClick(@Query("contentNewType") Integer contentNewType);

    @GET("api/group/get_more_groups?")
    Observable<Groups> getMoreGroups(@Query("token") String token);

    /**
     * The paging and ordering arguments are primitive ints, so they are always sent, including 0.
     * The server receives the query keys exactly as annotated, in declaration order.
     */
    @GET("api/group/get_group_storys?")
    Observable<GroupStorys> getGroupStorys(@Query("token") String token, @Query("groupId") int groupId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("orderBy") int orderBy);

    /**
     * Asks the server whether the given token is still valid. The UserTokenStatus body reports the
     * answer; this method does not change any local state.
     */
    @GET("api/userToken/check_user_token?")
    Observable<UserTokenStatus> getUserTokenStatus(@Query("token") String token);

    /**
     * Lists the tokens the server holds as valid for this user. A tokenId picked from this list is
     * what failureSelectToken expects.
     */
    @GET("api/userToken/user_valid_token_list?")
    Observable<UserTokenListResult> getUserValidTokenListApis(@Query("token") String token);

    @FormUrlEncoded
    @POST("api/userToken/failure_user_token")
    Observable<BaseModel> failureSelectToken(@Field("tokenId") String tokenId, @Field("token") String token);

    /**
     * Unlike failureSelectToken, this sends only a userId and no token at all.
     */
    @FormUrlEncoded
    @POST("api/userToken/auto_failure_user_token")
    Observable<BaseModel> autoFailureToken(@Field("userId") String userId);

    /**
     * Takes no arguments, so the request carries no token or paging values.
     */
    @GET("api/story/new_story_group")
    Observable<BookShelfGroups> getNewStoryGroup();

    @GET("api/ads/get_ads_list_by_type?")
    Observable<AdsByType> getAdsByType(@Query("adPositionStyle") String adPositionStyle);

    /**
     * targetType and targetValue together select which index group to page through. The remaining
     * ints page the results.
     */
    @GET("api/story/getIndexGroupMore?")
    Observable<Storys> getGroupMoreStorys(@Query("token") String token, @Query("targetType") int targetType, @Query("targetValue") int targetValue, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * The server path and the result class carry different version suffixes. The path decides what
     * is fetched; the class only decides how the body is mapped.
     */
    @GET("api/index/getIndex3_4_0?")
    Observable<HomeDataResult3_0_0> getHomeData(@Query("token") String token);

    @FormUrlEncoded
    @POST("api/readPlan/join_read_plan")
    Observable<BaseModel> joinReadPlan(@Field("token") String token, @Field("planName") String planName);

    /**
     * Sends only pageNo; the page size is left to the server.
     */
    @GET("api/ship/radio/get_radio_baby_like?")
    Observable<RadioBabyLike> getRadioBabyLike(@Query("token") String token, @Query("pageNo") int pageNo);

    /**
     * The id comes before the token here, unlike most methods that take the token first. Both are
     * Strings, so swapping the arguments still compiles but sends the wrong values.
     */
    @GET("api/story/getStoryDetailById?")
    Observable<StoryDetailResult> getStoryDetail(@Query("id") String id, @Query("token") String token);

    @GET("api/story/getUserSerialStorys?")
    Observable<SerialStorysResult> getSerialStorysReuslt(@Query("token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * type is an int and serialId a String. The similarly named getRadioRecommentMore and
     * getRadioStoryList take an int serialId instead.
     */
    @GET("api/ship/radio/getRadioList?")
    Observable<RadioList> getRadioList(@Query("type") int type, @Query("serialId") String serialId);

    /**
     * ver is sent as a plain query value next to the search text. type is an int that the server
     * interprets.
     */
    @GET("api/story/getStorysBySearch?")
    Observable<Storys> searchStorys(@Query("token") String token, @Query("content") String content, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("type") int type, @Query("ver") String ver);

    @GET("api/hotword/getHotwords?")
    Observable<HotSearchLabels> getHotSearch(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Fetches the user's most recent subscription info as a single SubscribeDataItem rather than a
     * list.
     */
    @GET("api/story/getUserLastSubscribeInfo?")
    Observable<SubscribeDataItem> getSubData(@Query("token") String token);

    @GET("api/pay/getSubscriptionPrice")
    Observable<SubscribePriceResult> getSubscribePrice(@Query("token") String token);

    /**
     * Takes no token; the month string is passed through unchanged as the month query value.
     */
    @GET("api/story/getSubscriptionSchedules")
    Observable<SubscriptionSchedules> getSubscriptionSchedules(@Query("month") String month);

    /**
     * Has no parameters, so nothing follows the "?" in the path.
     */
    @GET("api/story/getRadioRecomment?")
    Observable<RadioRecomment> getRadioRecomment();

    /**
     * Both this and getAudioZoneDetailData take a String serialStoryId but call different
     * endpoints. This one also sends the token.
     */
    @GET("api/story/getSerialStoryDetail?")
    Observable<SerialStoryResult> getSerialStoryDetail(@Query("token") String token, @Query("serialStoryId") String serialStoryId);

    @GET("api/story/getSerialAndStorysBySerialId?")
    Observable<AudioZoneResult> getAudioZoneDetailData(@Query("serialStoryId") String serialStoryId);

    @GET("api/user/getUserByToken?")
    Observable<UserInfo> getUserInfo(@Query("token") String token);

    /**
     * Pages the stories of one serial. The String serialStoryId here contrasts with the int
     * version in getStorysBySecondSerialId.
     */
    @GET("api/story/getStorysBySerialId?")
    Observable<Storys> getStorysBySerialId(@Query("token") String token, @Query("serialStoryId") String serialStoryId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("api/story/getRadioListCategory?")
    Observable<RadioCategoryResult> getRadioCategory();


    /**
     * Sends the profile fields as a form body. sex is an int here but a String in otherRegist, so
     * callers must convert differently for each.
     */
    @FormUrlEncoded
    @POST("api/user/finishUser")
    Observable<AccountInfo> changeAccountInfo(@Field("token") String token, @Field("nick") String nick, @Field("sex") int sex, @Field("birthday") String birthday, @Field("avatar") String avatar);

    /**
     * One of two overloads that PUT to the same path. This form always sends exactly phone,
     * password and code. A null String field is omitted by Retrofit.
     */
    @FormUrlEncoded
    @PUT("api/userToken/forgetPasswd")
    Observable<BaseModel> forgetPassworld(@Field("phone") String phone, @Field("password") String password, @Field("code") String code);

    /**
     * Map overload of the same PUT. Each entry becomes one form field under its key, used
     * verbatim. A null value in the map makes Retrofit throw instead of skipping the entry.
     */
    @FormUrlEncoded
    @PUT("api/userToken/forgetPasswd")
    Observable<BaseModel> forgetPassworld(@FieldMap Map<String, String> options);

    /**
     * Links an account identifier to the user named by the token.
     */
    @FormUrlEncoded
    @POST("api/user/bindWeixin")
    Observable<BaseModel> bindWX(@Field("token") String token, @Field("unionid") String unionid);

    /**
     * PUT with a form body that holds only the token.
     */
    @FormUrlEncoded
    @PUT("api/user/delWxAccount")
    Observable<BaseModel> unBindWX(@Field("token") String token);

    /**
     * Sends a DELETE with no parameters and no body, so the request itself names no user.
     */
    @DELETE("api/user/removeUser?")
    Observable<BaseModel> cancelUserAccount();

    /**
     * Fetches an auth string for the token. The authCode it leads to is later posted by
     * getAliUserInfo.
     */
    @GET("api/userToken/alipay_auth_grant_str?")
    Observable<AliAuth> getAliAuth(@Query("token") String token);

    /**
     * Posts authCode and userId as form fields and gets back the same AliAuth type as getAliAuth.
     */
    @FormUrlEncoded
    @POST("api/userToken/alipay_get_user_info")
    Observable<AliAuth> getAliUserInfo(@Field("authCode") String authCode, @Field("userId") String userId);

    /**
     * Reads the notice status. set_to_read below is the matching write that marks notices as read
     * for the same token.
     */
    @GET("api/notice/get_status?")
    Observable<Notice> get_status(@Query("token") String token);

    @FormUrlEncoded
    @POST("api/notice/set_to_read")
    Observable<BaseModel> set_to_read(@Field("token") String token);

    /**
     * Fetches the token holder's read plan. joinReadPlan and getUserReadPlanList work on the same
     * plan by planName.
     */
    @GET("api/readPlan/read_plan_detail?")
    Observable<ReadPlanDetail> getReadPlanDetail(@Query("token") String token);

    /**
     * The Java parameter is named peezage, but the annotation sends it as pageSize. This holds for
     * each coupon method that uses that name.
     */
    @GET("api/pay/getUserUnReadCoupons?")
    Observable<CouponsResult> getUserUnReadCoupons(@Query("token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int peezage);

    /**
     * type is a String here, so any value the server accepts is passed through unchecked.
     */
    @GET("api/pay/getUserDeferredCoupons?")
    Observable<CouponsResult> getUserDefferedCoupons(@Query("token") String token, @Query("type") String type, @Query("pageNo") int pageNo, @Query("pageSize") int peezage);

    @GET("api/pay/getExpiredMixCoupons?")
    Observable<CouponsResult> getUserSealCoupons(@Query("token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int peezage);

    /**
     * Restricts the deferred coupons to those valid for a given priceId, the same id that
     * getSubscribeOrder posts.
     */
    @GET("api/pay/getUserValidityDeferredCoupons?")
    Observable<CouponsResult> getUserDefferedValidityCoupons(@Query("token") String token, @Query("priceId") String priceId, @Query("pageNo") int pageNo, @Query("pageSize") int peezage);

    /**
     * price is a long and is sent as its decimal text, for example price=1990.
     */
    @GET("api/coupon/user_valid_coupons?")
    Observable<CouponsResult> getUserValidityCoupons(@Query("token") String token, @Query("price") long price, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * isExpire is a String flag passed through as-is. The valid-coupon variant below filters by
     * status instead.
     */
    @GET("api/coupon/user_story_coupon_list?")
    Observable<CouponsResult> getUserStoryCoupons(@Query("token") String token, @Query("isExpire") String isExpire, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("api/coupon/user_valid_story_coupon_list?")
    Observable<CouponsResult> getUserValidityStoryCoupons(@Query("token") String token, @Query("status") String status, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Returns the subscription history for the token holder, with no paging parameters.
     */
    @GET("api/story/getUserSubscribeRecords?")
    Observable<SubRecoderResult> getSubRecoder(@Query("token") String token);

    /**
     * A general coupon listing keyed by a String type, paged like the others.
     */
    @GET("api/coupon/getUserCoupons?")
    Observable<CouponsResult> getUserCoupons(@Query("token") String token, @Query("type") String type, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Pages serial stories under the storySerial path. getSerialStorysReuslt returns the same
     * result type from a story path.
     */
    @GET("api/storySerial/serial_story_list?")
    Observable<SerialStorysResult> getSerial_story_list(@Query("token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int peezage);

    /**
     * Asks the server to send a registration code by SMS to the phone number. That code is later
     * passed as code to phoneRegist or forgetPassworld.
     */
    @FormUrlEncoded
    @POST("api/sms/send_register_sms")
    Observable<BaseModel> sendRegisterSMS(@Field("phone") String phone);

    /**
     * Fixed-field overload of phone registration with seven form fields. The map overload below
     * targets the same path.
     */
    @FormUrlEncoded
    @POST("api/userToken/phoneRegister")
    Observable<AccountInfo> phoneRegist(@Field("phone") String phone, @Field("password") String password, @Field("device") String device, @Field("deviceName") String deviceName, @Field("deviceUnique") String deviceUnique, @Field("umengToken") String umengToken, @Field("code") String code);

    /**
     * Same endpoint as the overload above. Keys are sent exactly as they appear in the map, and a
     * null value throws.
     */
    @FormUrlEncoded
    @POST("api/userToken/phoneRegister")
    Observable<AccountInfo> phoneRegist(@FieldMap Map<String, String> options);

    /**
     * Third-party registration keyed by srcId and type. It has no password or code fields, and sex
     * is a String here.
     */
    @FormUrlEncoded
    @POST("api/userToken/otherRegister")
    Observable<AccountInfo> otherRegist(@Field("srcId") String srcId, @Field("type") String type, @Field("avatar") String avatar, @Field("nick") String nick, @Field("sex") String sex, @Field("birthday") String birthday, @Field("device") String device, @Field("deviceName") String deviceName, @Field("deviceUnique") String deviceUnique);

    /**
     * Phone login sends the same device fields as phoneRegist but no code. Its AccountInfo result
     * has the same shape as the register result.
     */
    @FormUrlEncoded
    @POST("api/userToken/phoneLogin")
    Observable<AccountInfo> phoneLogin(@Field("phone") String phone, @Field("password") String password, @Field("device") String device, @Field("deviceName") String deviceName, @Field("deviceUnique") String deviceUnique, @Field("umengToken") String umengToken);

    /**
     * Login counterpart of otherRegist: it identifies the user by srcId alone, plus device
     * details.
     */
    @FormUrlEncoded
    @POST("api/userToken/otherLogin")
    Observable<AccountInfo> otherLogin(@Field("srcId") String srcId, @Field("device") String device, @Field("deviceName") String deviceName, @Field("deviceUnique") String deviceUnique, @Field("umengToken") String umengToken);

    /**
     * Leading "/" makes this path absolute, so only the host of the base URL is kept. It posts
     * three mob values plus device fields and returns AccountInfo like the other logins.
     */
    @FormUrlEncoded
    @POST("/api/userToken/phone_reg_and_login_mob")
    Observable<AccountInfo> flyLogin(@Field("mobToken") String mobToken, @Field("mobOpToken") String mobOpToken, @Field("mobOperator") String mobOperator, @Field("device") String device, @Field("deviceName") String deviceName, @Field("deviceUnique") String deviceUnique, @Field("umengToken") String umengToken);

    /**
     * Also absolute because of the leading "/". It takes the same three mob values as flyLogin but
     * returns only a MobPhone result, without logging in.
     */
    @FormUrlEncoded
    @POST("/api/mobile/mob/get_phone_and_code")
    Observable<MobPhone> mobGetPhone(@Field("mobToken") String mobToken, @Field("mobOpToken") String mobOpToken, @Field("mobOperator") String mobOperator);

    /**
     * Adding a story to the cart and checkStory both return PayOrdersDetailResult. Deleting from
     * the cart (deleteShoppingCart) lives under api/pay instead.
     */
    @FormUrlEncoded
    @POST("api/shoppingcart/addShoppingCart")
    Observable<PayOrdersDetailResult> addShoppingCart(@Field("token") String token, @Field("storyId") String storyId);

    /**
     * A read-only GET counterpart of addShoppingCart with the same token and storyId arguments.
     */
    @GET("api/shoppingcart/checkStoryInOrder")
    Observable<PayOrdersDetailResult> checkStory(@Query("token") String token, @Query("storyId") String storyId);

    @GET("api/story/getRecommendStorys?")
    Observable<Storys> getMoreRecommendStorys(@Query("token") String token, @Query("storyId") String storyId);

    /**
     * The Java parameter is named payOrderId, but the wire name comes from the annotation, so its
     * value is sent as serialStoryId. couponIdsStr is one string holding whatever coupon ids the
     * caller joined.
     */
    @FormUrlEncoded
    @POST("api/order/getBuySerialStoryOrder")
    Observable<SubscribeOrderResult> getBuySerialStoryOrder(@Field("token") String token, @Field("serialStoryId") String payOrderId, @Field("couponIdsStr") String couponIdsStr);

    /**
     * Takes no arguments and no token.
     */
    @GET("api/vipBuy/get_svip_privilege?")
    Observable<VIPResult> getVipResult();

    /**
     * Builds a subscription order from a priceId. It takes a coupon id string and a separate
     * couponDeferredId.
     */
    @FormUrlEncoded
    @POST("api/pay/getSubscriptionOrder")
    Observable<SubscribeOrderResult> getSubscribeOrder(@Field("token") String token, @Field("priceId") String priceId, @Field("couponIdsStr") String couponIdsStr, @Field("couponDeferredId") String couponDeferredId);

    /**
     * Version 211 returns a single HomeGroup with no paging. The 219 variant below pages with
     * pageNo and pageSize and returns RadipList.
     */
    @GET("api/story/getRadioList211?")
    Observable<HomeGroup> getRadipList(@Query("serialId") String serialId);

    @GET("api/story/getRadioList219?")
    Observable<RadipList> getRadipList219(@Query("serialId") String serialId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Fetches one story's audio content by String storyId, without a token.
     */
    @GET("api/story/getRadioDetail?")
    Observable<AudioContent> getAudioContent(@Query("storyId") String storyId);

    /**
     * PUT form that replaces the phone number on the token's account.
     */
    @FormUrlEncoded
    @PUT("api/user/editPhone")
    Observable<BaseModel> changePhone(@Field("token") String token, @Field("phone") String phone);

    /**
     * serialId is an int here, while getRadipList takes it as a String.
     */
    @GET("api/story/getRadioRecommentMore?")
    Observable<RadioRecommentMore> getRadioRecommentMore(@Query("serialId") int serialId);

    /**
     * type is an int and channel a String. Both are posted with payOrderId and priceId as form
     * fields.
     */
    @FormUrlEncoded
    @POST("api/pay/getNewRechargeOrder")
    Observable<ReChargeOrderResult> getReChargeOrder(@Field("token") String token, @Field("payOrderId") String payOrderId, @Field("type") int type, @Field("priceId") String priceId, @Field("channel") String channel);

    /**
     * The path starts with sale/ instead of api/. The argument named paramsStr is sent under the
     * query key id.
     */
    @GET("sale/pay/get_payNotify?")
    Observable<ReChargeOrderResult> getWebReChargeOrder(@Query("token") String token, @Query("id") String paramsStr);


    @GET("api/lesson/get_lessons?")
    Observable<Lessons> getLessons(@Query("token") String token);

    /**
     * Pages videos for an int id under the ip label path.
     */
    @GET("api/storySerial/ip_label_and_all_video_list")
    Observable<AllVideoList> getAllVideoList(@Query("id") int id, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);


    /**
     * status is a String filter passed through unchanged.
     */
    @GET("api/order/getUserPayOrderV2?")
    Observable<PayOrdersResult> getUserPayOrder(@Query("token") String token, @Query("status") String status, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * As in getWebReChargeOrder, the argument named paramsStr goes out as the query key id.
     */
    @GET("api/order/getUserPayOrderDetailV3?")
    Observable<PayOrdersDetailResult> getUserPayOrderDetail(@Query("token") String token, @Query("id") String paramsStr);

    /**
     * walletStyle is a String that also appears in balancePayment and getAccountRecoder.
     */
    @GET("api/pay/getRechargePrice?")
    Observable<RechargePrice> getRechargePrice(@Query("walletStyle") String walletStyle);

    /**
     * pageSize is again passed through the peezage parameter.
     */
    @GET("api/wallet/getStars?")
    Observable<Stars> getStars(@Query("token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int peezage);

    @GET("api/pay/getWalletBalance")
    Observable<WalletResult> getWallet(@Query("token") String token);

    /**
     * Shares this endpoint with getPuzzleDetailData. This version sends serialStoryId as an int
     * and maps the body to SerialStoryGroupStoryDetail.
     */
    @GET("api/storySerial/serial_story_group_story_detail?")
    Observable<SerialStoryGroupStoryDetail> getSerial_story_group_story_detail(@Query("token") String token, @Query("serialStoryId") int serialStoryId);

    @GET("api/ship/radio/getSerialStoryCategory?")
    Observable<SerialStoryCategory> getSerialStoryCategory(@Query("serialStoryId") int serialStoryId);

    /**
     * Another method that pages through peezage, sent as pageSize.
     */
    @GET("api/ship/radio/getStoryList?")
    Observable<RadioStoryList> getRadioStoryList(@Query("serialId") int serialId, @Query("pageNo") int pageNo, @Query("pageSize") int peezage);

    @GET("api/ship/radio/get_radio_centre?")
    Observable<RadioCenter> getRadioCenter(@Query("token") String token);

    /**
     * Takes only a deviceType string and no token.
     */
    @GET("api/config/nav_style_button_list?")
    Observable<NavResult> getNavIcon(@Query("deviceType") String deviceType);

    @GET("api/notice/get_notice_list?")
    Observable<NoticeList> get_notice_list(@Query("token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Looks up one server config entry by key.
     */
    @GET("api/config/getConfigByKey?")
    Observable<ConfigResult> getConfigByKey(@Query("key") String key);

    /**
     * Fetches one goods item. buyGoods posts the same goodsId.
     */
    @GET("api/starshop/getGoodsById?")
    Observable<GoodsResult> getGoodsById(@Query("token") String token, @Query("goodsId") String goodsId);

    /**
     * Every argument is a String, including buyNumber and amount, so callers format the numbers
     * themselves. Receiver, phone and address are sent with the purchase.
     */
    @FormUrlEncoded
    @POST("api/starshop/buyGoods")
    Observable<ExchangeRecordResult> buyGoods(@Field("token") String token, @Field("goodsId") String goodsId, @Field("buyNumber") String buyNumber, @Field("amount") String amount, @Field("receiver") String receiver, @Field("phone") String phone, @Field("address") String address);

    /**
     * The address list and the add, edit and delete calls below all take the token explicitly.
     * getDefaultAddressResult and getAddress do not.
     */
    @GET("api/shop/address/get_address_list?")
    Observable<AddressList> getAddressList(@Query("token") String token);

    @GET("api/starshop/getGoodsPage?")
    Observable<StarParadiseResult> getGoodsPage(@Query("token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("api/starshop/getExchangeRecordPageByUserId?")
    Observable<ExchangeRecordListResult> getExchangeRecordPageByUserId(@Query("token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("api/starshop/getLogistics?")
    Observable<LogisticsResult> getOrderId(@Query("token") String token, @Query("orderId") String orderId);

    /**
     * Adds an address. The same seven fields, plus an id, are sent by editAddress.
     */
    @FormUrlEncoded
    @POST("api/shop/address/add_address")
    Observable<BaseModel> addAddress(@Field("token") String token, @Field("receiver") String receiver, @Field("phone") String phone, @Field("address") String address, @Field("province") String province, @Field("city") String city, @Field("county") String county);

    /**
     * Uses the same fields as addAddress plus id, which selects the address to overwrite.
     */
    @FormUrlEncoded
    @POST("api/shop/address/edit_address")
    Observable<BaseModel> editAddress(@Field("token") String token, @Field("id") String id, @Field("receiver") String receiver, @Field("phone") String phone, @Field("address") String address, @Field("province") String province, @Field("city") String city, @Field("county") String county);

    /**
     * Removes the address with this id for the token holder.
     */
    @FormUrlEncoded
    @POST("api/shop/address/delete_address")
    Observable<BaseModel> deleteAddress(@Field("token") String token, @Field("id") String id);

    /**
     * Sends no parameters at all.
     */
    @GET("api/shop/address/get_default_address")
    Observable<DefaultAddressResult> getDefaultAddressResult();

    /**
     * Fetches one address by id and returns the same type as the default-address call.
     */
    @GET("api/shop/address/get_address")
    Observable<DefaultAddressResult> getAddress(@Query("id") String id);

    /**
     * Gets account settings for the token, under the api/user path.
     */
    @GET("api/user/setting?")
    Observable<AccountResult> getAccoutResult(@Query("token") String token);

    /**
     * Here the phone number is sent as a query value in the URL, not in a form body.
     */
    @GET("api/abilityPlanBuy/subscription_time?")
    Observable<MagSelectDataResult> getAbilitySelectData(@Query("phone") String phone);

    /**
     * Posts only weekPlanStyle. getPlanInfo takes the same value as a query.
     */
    @FormUrlEncoded
    @POST("api/abilityPlanBuy/add_planType")
    Observable<BaseModel> addPlanType(@Field("weekPlanStyle") String weekPlanStyle);

    /**
     * type is an int and value a String; both are sent with the token.
     */
    @GET("api/task/getTaskPrompt?")
    Observable<ReadRecord> getTaskPrompt(@Query("token") String token, @Query("type") int type, @Query("value") String value);

    /**
     * Posts only the token and returns the same ReadRecord type as getTaskPrompt.
     */
    @FormUrlEncoded
    @POST("api/task/shareInviteTask")
    Observable<ReadRecord> getShareInviteTask(@Field("token") String token);

    /**
     * The path already fixes pageSize=30, and Retrofit appends pageNo after it. For pageNo 2 the
     * query becomes pageSize=30&pageNo=2 with the token.
     */
    @GET("api/readPlan/user_share_friend_list?pageSize=30")
    Observable<ShareFriendResult> getShareUserData(@Query("token") String token, @Query("pageNo") int pageNo);


    /**
     * The ability-plan GETs here take no token; getPlanInfo is the only one with a parameter.
     */
    @GET("api/abilityPlanBuy/get_ability_opt")
    Observable<AbilityOpt> getAbilityOpt();

    @GET("api/abilityPlanBuy/get_ability_plan_price_list?")
    Observable<PlanInfo> getPlanInfo(@Query("weekPlanStyle") String weekPlanStyle);

    /**
     * This and getAbilityPlanPrice map different endpoints to the same AbilityPlanPrivilege class.
     */
    @GET("api/abilityPlanBuy/get_ability_plan_privilege")
    Observable<AbilityPlanPrivilege> getAbilityPlanPrivilege();

    @GET("api/abilityPlanBuy/get_ability_plan_baobaoprice")
    Observable<AbilityPlanPrivilege> getAbilityPlanPrice();

    @GET("api/abilityPlanBuy/get_plan_buy?")
    Observable<UserStudyPlanStatus> getUserStudyPlanStatus();

    /**
     * The study-plan reads below carry no token parameter, unlike most other groups.
     */
    @GET("api/study/plan/get_week_plan_type")
    Observable<WeekPlanType> getWeekPlanType();

    @GET("api/study/plan/week_plan_intro_page_2110")
    Observable<WeekPlanListResult> getStudyPlanList();

    @GET("api/study/plan/recent_join_week_plan")
    Observable<StudyPlayStauts> getStudyPlayStatus();

    /**
     * Joins the plan named by planStyle. getStudyPlanData and getweekPlanTaskList take the same
     * planStyle value.
     */
    @FormUrlEncoded
    @POST("api/study/plan/add_week_plan")
    Observable<BaseModel> joinStudyPlan(@Field("planStyle") String planStyle);

    @FormUrlEncoded
    @POST("api/study/plan/addSignRecord")
    Observable<BaseModel> addSignRecord(@Field("signRecordStyle") String signRecordStyle);

    /**
     * isSwitch is a String, so the server defines what counts as on or off.
     */
    @FormUrlEncoded
    @PUT("api/study/plan/updateStudyPlanJoinSwitch")
    Observable<BaseModel> updatePlanJoinSwitch(@Field("isSwitch") String isSwitch);

    /**
     * PUT form that switches the current plan type by studyPlanId.
     */
    @FormUrlEncoded
    @PUT("api/study/plan/updateStudyPlanType")
    Observable<BaseModel> updatePlanType(@Field("studyPlanId") String studyPlanId);

    /**
     * planStyle and studyPlanId select the report; no token is sent.
     */
    @GET("api/study/plan/week_plan_record_report")
    Observable<StudyRecordResult> getStudyPlanData(@Query("planStyle") String planStyle, @Query("studyPlanId") String studyPlanId);

    /**
     * weekPlanId, planStyle and studyPlanId together pick the task list. They are sent with the
     * token.
     */
    @GET("api/study/plan/week_plan_task_list?")
    Observable<WeekPlanTaskList> getweekPlanTaskList(@Query("token") String token, @Query("weekPlanId") String weekPlanId, @Query("planStyle") String planStyle, @Query("studyPlanId") String studyPlanId);

    /**
     * Takes the same weekPlanId and planStyle as the task list but no studyPlanId.
     */
    @GET("api/study/plan/week_study_report?")
    Observable<WeekStudyReport> getweekStudyReport(@Query("token") String token, @Query("weekPlanId") String weekPlanId, @Query("planStyle") String planStyle);

    @GET("api/study/plan/study_video_detail?")
    Observable<StudyVideoDetail> getStudyVideoDetail(@Query("token") String token, @Query("videoId") String videoId);

    /**
     * Marks one magazine task done. The four form fields mirror the query values of
     * getweekPlanTaskList, with magPlanId in place of weekPlanId.
     */
    @FormUrlEncoded
    @POST("api/study/plan/set_finish_magazine_task")
    Observable<BaseModel> setFinishMagazineTask(@Field("token") String token, @Field("magPlanId") String magPlanId, @Field("planStyle") String planStyle, @Field("studyPlanId") String studyPlanId);

    @FormUrlEncoded
    @POST("api/study/plan/finish_show_star")
    Observable<BaseModel> finishShowStar(@Field("token") String token, @Field("weekPlanId") String weekPlanId);

    /**
     * Lists accompanies for the token. An accompanyId from here feeds getMagAccompanyTasks and
     * assessTask.
     */
    @GET("api/mag/get_mag_accompanies?")
    Observable<Accompanies> getMagAccompanies(@Query("token") String token);

    /**
     * accompanyId is an int. The tasks it returns carry the ids that finishTask posts as
     * accompanyTaskId.
     */
    @GET("api/mag/get_mag_accompany_tasks?")
    Observable<AccompanieTask> getMagAccompanyTasks(@Query("token") String token, @Query("accompanyId") int accompanyId);

    @FormUrlEncoded
    @POST("api/mag/finish_task")
    Observable<BaseModel> finishTask(@Field("token") String token, @Field("accompanyTaskId") int accompanyTaskId);

    /**
     * Rates one accompany. type is an int whose meaning the server defines.
     */
    @FormUrlEncoded
    @POST("api/mag/assess_task")
    Observable<BaseModel> assessTask(@Field("token") String token, @Field("accompanyId") int accompanyId, @Field("type") int type);

    /**
     * The Java parameter is named content, but the annotation sends it as publishTime.
     */
    @GET("api/schedule/get_schedule?")
    Observable<ScheduleResult> getSchedule(@Query("token") String token, @Query("publishTime") String content);

    /**
     * Same publishTime key as getSchedule, but it returns the month record.
     */
    @GET("api/schedule/get_schedule_record_month?")
    Observable<ScheduleRecordResult> getScheduleRecordData(@Query("token") String token, @Query("publishTime") String publishTime);

    /**
     * scheduleId is an int. postPhotos and finishScheduleTask take the same id.
     */
    @GET("api/schedule/schedule_diary_condition?")
    Observable<SchedulePhotosResult> getSchedulePhotoReuslt(@Query("token") String token, @Query("scheduleId") int scheduleId);

    /**
     * This and getScheduleHomeData read different paths but map both bodies to ScheduleHomeResult.
     */
    @GET("api/schedule/user_reward_list?")
    Observable<ScheduleHomeResult> getScheduleAwardData(@Query("token") String token);

    @GET("api/schedule/getScheduleHome?")
    Observable<ScheduleHomeResult> getScheduleHomeData(@Query("token") String token);

    /**
     * Pages stickers with no token.
     */
    @GET("api/schedule/all_paster?")
    Observable<Pasers> getPasers(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * questionId and status are ints. The result type is also returned by finishScheduleTask.
     */
    @FormUrlEncoded
    @POST("api/schedule/question/answer_question")
    Observable<AnswerQuestionResult> answerQuestion(@Field("token") String token, @Field("questionId") int questionId, @Field("status") int status);

    /**
     * Java names differ from wire names: content goes out as scheduleInfo and url as bigImgPath.
     * width and height are ints, and jsonData is one pre-built string.
     */
    @FormUrlEncoded
    @POST("api/schedule/upload_img_finish_schedule")
    Observable<BaseModel> postPhotos(@Field("token") String token, @Field("scheduleInfo") String content, @Field("scheduleId") int scheduleId, @Field("width") int width, @Field("height") int height, @Field("bigImgPath") String url, @Field("jsonData") String jsonData);

    /**
     * The int named id is sent as awardId.
     */
    @FormUrlEncoded
    @POST("api/schedule/receive_award")
    Observable<BaseModel> pickUpAwards(@Field("token") String token, @Field("awardId") int id);

    @FormUrlEncoded
    @POST("api/schedule/finish_schedule_task")
    Observable<AnswerQuestionResult> finishScheduleTask(@Field("token") String token, @Field("scheduleId") int scheduleId);

    /**
     * Posts the token and scheduleId; the response is a plain BaseModel.
     */
    @FormUrlEncoded
    @POST("api/schedule/offset_decrease_star")
    Observable<BaseModel> offsetScheduleStar(@Field("token") String token, @Field("scheduleId") int scheduleId);

    //投诉意见
    @FormUrlEncoded
    @POST("api/feedback/addFeedback")
    Observable<BaseModel> userfFeedBack(@Field("token") String token, @Field("content") String content, @Field("contactInfo") String contactInfo, @Field("ver") String ver);

    /**
     * Pages the user's feedback entries. The submit call just above this method posts content,
     * contactInfo and ver.
     */
    @GET("api/feedback/getFeedbacksByUserId?")
    Observable<Feedbacks> getFeedbacksByUserId(@Query("token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Fetches privileges for the token.
     */
    @GET("api/user/get_privilege?")
    Observable<Privilege> getPrivilege(@Query("token") String token);

    /**
     * Has no arguments and no token.
     */
    @GET("api/help/getQuestions?")
    Observable<Questions> getQuestions();

    /**
     * Pages friend cards for the token holder.
     */
    @GET("api/sharer/vip_friend_card_page?")
    Observable<FriendCardPage> getVipFriendCardPage(@Query("token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Checks one phone number given as a query value, without a token.
     */
    @GET("api/user/checkPhone?")
    Observable<BaseModel> checkPhone(@Query("phone") String phone);

    /**
     * pinTuId is an int. The unlock and finish calls below post the same id.
     */
    @GET("api/pintu/get_pintu_level_detail?")
    Observable<PicturePuzzleDetail> getPicturePuzzleDetail(@Query("pinTuId") int pinTuId);

    @GET("api/pintu/get_pintu_list_by_group?")
    Observable<PicturePuzzleByGroup> getPicturePuzzleByGroup(@Query("pinTuGroupId") int pinTuGroupId);

    @GET("api/pintu/get_pintu_index?")
    Observable<PicturePuzzleHome> getPicturePuzzleHome(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Unlocks one puzzle by its int pinTuId; no token is sent.
     */
    @FormUrlEncoded
    @POST("api/pintu/unlock_pintu")
    Observable<BaseModel> unlockPicturePuzzle(@Field("pinTuId") int pinTuId);

    /**
     * second and level are ints. sign is a String that the caller computes and passes as-is.
     */
    @FormUrlEncoded
    @POST("api/pintu/finish_pintu")
    Observable<FinishPicturePuzzle> finishPicturePuzzle(@Field("pinTuId") int pinTuId, @Field("second") int second, @Field("level") int level, @Field("sign") String sign);

    /**
     * Takes no parameters.
     */
    @GET("api/pintu/get_pintu_template?")
    Observable<PPTemplate> getPPTemplate();

    /**
     * Same endpoint as getSerial_story_group_story_detail, but serialStoryId is a String and the
     * body maps to PuzzleDetailResult.
     */
    @GET("api/storySerial/serial_story_group_story_detail?")
    Observable<PuzzleDetailResult> getPuzzleDetailData(@Query("token") String token, @Query("serialStoryId") String serialStoryId);

    /**
     * Sends the ipBrandId that getIpZoneStorys also needs.
     */
    @GET("api/storySerial/ip_label_and_serial_list")
    Observable<IpZoneGroupResult> getIpZoneGroupResult(@Query("ipBrandId") String ipBrandId);

    /**
     * The Java parameter label goes out as ipId.
     */
    @GET("api/storySerial/ip_label_list")
    Observable<IpGroupResult> getIpZoneGroups(@Query("ipId") String label);

    /**
     * pageSize is fixed at 30 in the path. The label argument is sent as ipLabelId, after pageNo
     * and ipBrandId.
     */
    @GET("api/storySerial/ip_story_list_2_12?pageSize=30")
    Observable<Storys> getIpZoneStorys(@Query("pageNo") int pageNo, @Query("ipBrandId") String ipBrandId, @Query("ipLabelId") String label);

    /**
     * hasBuyType is an int filter, paged like the other lists.
     */
    @GET("api/storySerial/serial_story_list_and_user_has_buy_storys")
    Observable<HasBuyStory> getHasBuyStory(@Query("token") String token, @Query("hasBuyType") int hasBuyType, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Posts token and serialStoryId as a String.
     */
    @FormUrlEncoded
    @POST("api/storySerial/vip_gain_serial_story")
    Observable<BaseModel> receiveVip(@Field("token") String token, @Field("serialStoryId") String serialStoryId);

    /**
     * Unlike getStorysBySerialId, serialStoryId is an int here.
     */
    @GET("api/story/getStorysBySecondSerialId?")
    Observable<Storys> getStorysBySecondSerialId(@Query("token") String token, @Query("serialStoryId") int serialStoryId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * This and getUserStorys both return BookShelfStorysResult. getUserStorys adds an int type
     * filter in front of groupId.
     */
    @GET("api/story/user_has_buy_storys?")
    Observable<BookShelfStorysResult> getUserHasBuyStorys(@Query("token") String token, @Query("groupId") int groupId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("api/story/getUserStorys?")
    Observable<BookShelfStorysResult> getUserStorys(@Query("token") String token, @Query("type") int type, @Query("groupId") int groupId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("api/story/getStoryGroups?")
    Observable<ShelfGroupModel> getShelfGroup(@Query("token") String token);

    /**
     * groupId is a String here, but an int in the two shelf calls above.
     */
    @GET("api/story/new_group_story_list?")
    Observable<Storys> getNewGroupStoryList(@Query("token") String token, @Query("groupId") String groupId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * paintStoryId is an int. getPaintStorys pages the full list.
     */
    @GET("api/paint/get_paintStory?")
    Observable<PaintStory> getPaintStory(@Query("token") String token, @Query("paintStoryId") int paintStoryId);

    @GET("api/paint/get_paintStorys?")
    Observable<PaintStorys> getPaintStorys(@Query("token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Forwards one message string with channel and ver as form fields and returns an HWPayNotify
     * body.
     */
    @FormUrlEncoded
    @POST("api/pay/huawei_pay_notify_client")
    Observable<HWPayNotify> huaweiNotify(@Field("huaweiMsg") String huaweiMsg, @Field("channel") String channel, @Field("ver") String ver);

    /**
     * categoryId is a String. The response uses the common Storys type.
     */
    @GET("api/story/getStorysByCategoryId?")
    Observable<Storys> getSotrysByCategoryId(@Query("token") String token, @Query("categoryId") String categoryId, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * magStoryRelateType is an int that selects the kind of related story.
     */
    @GET("api/mag/get_mag_stories?")
    Observable<SynMagStory> getSynMagStory(@Query("token") String token, @Query("magStoryRelateType") int magStoryRelateType, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("api/user/getUserSvipStatus?")
    Observable<UserSVIpResult> getUserSvipStatus(@Query("token") String token);

    /**
     * lessonId is an int. getLessons lists the lessons, and getLessonPriceResult prices the same
     * id.
     */
    @GET("api/lesson/lesson_item_list?")
    Observable<LessonResult> getLessonResult(@Query("token") String token, @Query("lessonId") int lessonId);

    /**
     * Takes a lessonItemId from the item list above.
     */
    @GET("api/lesson/lesson_item_detail_list?")
    Observable<LessonDetailResult> getLessonDetailResult(@Query("token") String token, @Query("lessonItemId") int lessonItemId);

    @GET("api/lessonBuy/lesson_price_list?")
    Observable<LessonPriceResult> getLessonPriceResult(@Query("token") String token, @Query("lessonId") int lessonId);

    /**
     * cartIdsStr is one String holding the cart ids the caller joined.
     */
    @FormUrlEncoded
    @POST("api/pay/delShoppingCart")
    Observable<BaseModel> deleteShoppingCart(@Field("token") String token, @Field("cartIdsStr") String cartIdsStr);

    /**
     * Pages cart contents. The ids used by deleteShoppingCart come from this list.
     */
    @GET("api/pay/getShoppingCart?")
    Observable<ShopCartResult> getShopCarts(@Query("token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Reading history for the token holder; getReadedStorys below pages without a token.
     */
    @GET("api/viewrecord/getViewrecordsByUser?")
    Observable<Storys> getUserReadedStorys(@Query("token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("api/viewrecord/getViewrecords?")
    Observable<Storys> getReadedStorys(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * storyId and type are both Strings here. addReadRecord takes an int storyId instead.
     */
    @FormUrlEncoded
    @POST("api/viewrecord/addViewrecord")
    Observable<BaseModel> addRecoder(@Field("token") String token, @Field("storyId") String storyId, @Field("type") String type);

    /**
     * A POST with no form encoding and no parameters, so the request carries no body fields.
     */
    @POST("api/music/musicencode")
    Observable<Musicencode> musicencode();

    /**
     * monthDate is a String passed through unchanged. It pages with pageNo and pageSize.
     */
    @GET("api/userGrowthDiary/growth_diary_list?")
    Observable<GrowthRecordResult> getGrowthDiary(@Query("token") String token, @Query("monthDate") String monthDate, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    @GET("api/userGrowthDiary/all_growth_diary_list?")
    Observable<RecordResult> getRecordResult(@Query("token") String token);

    /**
     * weekNum is an int. The paging variant below also keys on weekNum.
     */
    @GET("api/userGrowthDiary/day_growth_diary_list?")
    Observable<WeekRecordResult> getWeekRecordResult(@Query("token") String token, @Query("weekNum") int weekNum);

    /**
     * Pages with a userGrowthImgId and a pageSize instead of pageNo, so the next page depends on
     * an image id from the previous page.
     */
    @GET("api/userGrowthDiary/week_growth_diary_page?")
    Observable<RecordWeekItem> getWeekRecordResultByPaging(@Query("token") String token, @Query("weekNum") int weekNum, @Query("userGrowthImgId") int userGrowthImgId, @Query("pageSize") int pageSize);

    /**
     * recordDate is a long and is sent as its decimal text. url goes out as bigImgPath, as in
     * postPhotos.
     */
    @FormUrlEncoded
    @POST("api/userGrowthDiary/upload_img_growth_diary")
    Observable<ReadRecord> postGrowthPhotos(@Field("token") String token, @Field("content") String content, @Field("recordDate") long recordDate, @Field("width") int width, @Field("height") int height, @Field("bigImgPath") String url, @Field("jsonData") String jsonData);

    /**
     * Issued as a GET, so the diary id travels in the URL query string.
     */
    @GET("api/userGrowthDiary/delete_growth_diary?")
    Observable<BaseModel> deleteUserDiaryDate(@Query("token") String token, @Query("userGrowthDiaryId") String userGrowthDiaryId);

    @GET("api/userGrowthDiary/user_growth_diary_music_page?")
    Observable<MusicListResult> getRecommendMusic(@Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * Cancel and delete share token, orderId and an int type, but they hit different paths and
     * return different types.
     */
    @FormUrlEncoded
    @POST("api/order/cancelUserPayOrder")
    Observable<BaseModel> cancelUserPayOrder(@Field("token") String token, @Field("orderId") String orderId, @Field("type") int type);

    @FormUrlEncoded
    @POST("api/pay/delUserPayOrder")
    Observable<CodeResult> delUserPayOrder(@Field("token") String token, @Field("orderId") String orderId, @Field("type") int type);

    /**
     * ageType is an int. The code is posted with a receiver, phone, address and area.
     */
    @FormUrlEncoded
    @POST("api/vipcode/subscribeByCode211")
    Observable<ChargeCodeResult> codeCharge(@Field("token") String token, @Field("code") String code, @Field("receiver") String receiver, @Field("phone") String phone, @Field("address") String address, @Field("area") String area, @Field("ageType") int ageType);

    /**
     * Despite the name, this is a POST with only the token as a form field.
     */
    @FormUrlEncoded
    @POST("api/vipcode/getCodes")
    Observable<CodeResult> getCodesList(@Field("token") String token);

    /**
     * Looks up one code and returns the same ChargeCodeResult as codeCharge.
     */
    @GET("api/vipcode/vip_code_detail?")
    Observable<ChargeCodeResult> getCodeDetail(@Query("token") String token, @Query("code") String code);

    @GET("api/task/getAchievementHandbook?")
    Observable<AchievementHandbook> getAchievementHandbook(@Query("token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize);

    /**
     * channelName, type and ver are all Strings, and no token is sent.
     */
    @GET("api/ver/getVer?")
    Observable<VerResult> getVer(@Query("channelName") String channelName, @Query("type") String type, @Query("ver") String ver);

    /**
     * id is an int that selects which middle layer to return.
     */
    @GET("api/middle_layer/get_middle_layer?")
    Observable<MiddleLayer> getMiddleLayer(@Query("token") String token, @Query("id") int id);

    /**
     * orderStyle and walletStyle are Strings and are posted with orderId.
     */
    @FormUrlEncoded
    @POST("api/order/balance_buy_all_order")
    Observable<BaseModel> balancePayment(@Field("token") String token, @Field("orderId") String orderId, @Field("orderStyle") String orderStyle, @Field("walletStyle") String walletStyle);

    /**
     * amount is an int here, while buyGoods sends its amount as a String.
     */
    @FormUrlEncoded
    @POST("api/wallet/create_cash_account_apply")
    Observable<BaseModel> cashBackManager(@Field("token") String token, @Field("amount") int amount, @Field("account") String account, @Field("type") String type, @Field("userInfo") String userInfo);

    /**
     * Sends orderStyle and targetValue as query values and returns a StandardOrderResult.
     */
    @GET("api/order/check_create_order?")
    Observable<StandardOrderResult> createOrderDetect(@Query("token") String token, @Query("orderStyle") String orderStyle, @Query("targetValue") String targetValue);

    /**
     * The seven arguments are primitive ints or a String, so the ints are always sent. For
     * example, a couponId of 0 goes out as couponId=0 rather than being omitted.
     */
    @GET("api/product/get_product_price")
    Observable<ProductPrice> getProductPrice(@Query("orderStyle") String orderStyle, @Query("productId") int productId, @Query("targetId") int targetId, @Query("targetSecondId") int targetSecondId, @Query("starCount") int starCount, @Query("couponId") int couponId, @Query("useExchangeCoupon") int useExchangeCoupon);

    /**
     * The first seven form fields match getProductPrice in name and order, so the same values can
     * price and then create an order. Receiver, phone, address and area are Strings; beginYear and
     * beginMonth are ints.
     */
    @FormUrlEncoded
    @POST("api/product/create_product_order")
    Observable<CreateProductOrder> createProductOrder(@Field("orderStyle") String orderStyle, @Field("productId") int productId, @Field("targetId") int targetId, @Field("targetSecondId") int targetSecondId, @Field("starCount") int starCount, @Field("couponId") int couponId, @Field("useExchangeCoupon") int useExchangeCoupon, @Field("receiver") String receiver, @Field("phone") String phone, @Field("address") String address, @Field("area") String area, @Field("beginYear") int beginYear, @Field("beginMonth") int beginMonth);

    /**
     * getCouponsAfterShare and getShareInfo both take only the token but call different paths.
     */
    @GET("api/pay/getCouponByShare?")
    Observable<ShareResult> getCouponsAfterShare(@Query("token") String token);

    @GET("api/pay/getShareInfo?")
    Observable<ShareInfo> getShareInfo(@Query("token") String token);

    /**
     * Same planName value that joinReadPlan posts.
     */
    @GET("api/readPlan/user_read_plan_list")
    Observable<UserReadPlanList> getUserReadPlanList(@Query("token") String token, @Query("planName") String planName);

    /**
     * Takes no arguments. getAdsDetail fetches one ad by a String id.
     */
    @GET("api/ads/getIndexAds?")
    Observable<IndexAdsResult> getIndexAdsResult();

    @GET("api/ads/ads_detail")
    Observable<AdsDetail> getAdsDetail(@Query("id") String id);

    /**
     * Pages account entries filtered by walletStyle and an int type.
     */
    @GET("api/pay/getPayJournalAccount?")
    Observable<AccountRecoderResult> getAccountRecoder(@Query("token") String token, @Query("pageNo") int pageNo, @Query("pageSize") int pageSize, @Query("walletStyle") String walletStyle, @Query("type") int type);

    /**
     * Posts only the token and returns a Checkin body.
     */
    @FormUrlEncoded
    @POST("api/checkin/check_in")
    Observable<Checkin> check_in(@Field("token") String token);

    /**
     * getPopups lists popups with no token. clickPopup reports a popupId with an int popupBtnType.
     */
    @GET("api/popup/get_popups")
    Observable<Popups> getPopups();

    @GET("api/popup/click_popup")
    Observable<BaseModel> clickPopup(@Query("popupId") int popupId, @Query("popupBtnType") int popupBtnType);

    /**
     * Fetches share detail for the token holder.
     */
    @GET("api/readPlan/user_share_detail?")
    Observable<RecommendInfoResult> getRecommendData(@Query("token") String token);

    /**
     * The next three GETs under userReadRecord each take only the token and return different
     * statistic types.
     */
    @GET("api/userReadRecord/user_day_task_status?")
    Observable<UserDayTaskStatus> getUserDayTaskStatus(@Query("token") String token);

    @GET("api/userReadRecord/user_star_rule_statistic?")
    Observable<UserStarRuleResult> getUserStarRule(@Query("token") String token);

    @GET("api/userReadRecord/user_total_statistic?")
    Observable<UserTotalStatistic> getUser_total_statistic(@Query("token") String token);

    /**
     * storyId is an int here. The response is a ReadRecord, not a plain BaseModel.
     */
    @FormUrlEncoded
    @POST("api/userReadRecord/addReadRecord")
    Observable<ReadRecord> addReadRecord(@Field("token") String token, @Field("storyId") int storyId);

    /**
     * duration is an int, sent for one storyId.
     */
    @FormUrlEncoded
    @POST("api/userReadRecord/add_read_duration_record")
    Observable<BaseModel> add_read_duration_record(@Field("token") String token, @Field("storyId") int storyId, @Field("duration") int duration);

    /**
     * jsonData is one prebuilt String holding whatever records the caller serialized.
     */
    @FormUrlEncoded
    @POST("api/userReadRecord/synchro_read_duration_record")
    Observable<BaseModel> synchro_read_duration_record(@Field("token") String token, @Field("jsonData") String jsonData);

    /**
     * Posts a phone number and its code. It sends no token.
     */
    @FormUrlEncoded
    @POST("api/sms/use_phone_code")
    Observable<BaseModel> usePhoneCode(@Field("phone") String phone, @Field("code") String code);

    /**
     * Sends view records as a single jsonData string, like synchro_read_duration_record.
     */
    @FormUrlEncoded
    @POST("api/viewrecord/synchroViewRecord")
    Observable<BaseModel> updateRecoder(@Field("token") String token, @Field("jsonData") String jsonData);

    /**
     * The "?" in the path adds no query values; token and jsonData still go in the form body.
     */
    @FormUrlEncoded
    @POST("api/task/synchroPartsRecord?")
    Observable<SyncReordReuslt> synchroPartsRecord(@Field("token") String token, @Field("jsonData") String jsonData);

    /**
     * Overload chosen by argument types: int itemId and videoId resolve to add_study_video_record.
     * For example, addVideoRecord(token, 3, 7) posts here.
     */
    @FormUrlEncoded
    @POST("api/viewrecord/add_study_video_record")
    Observable<BaseModel> addVideoRecord(@Field("token") String token, @Field("itemId") int itemId, @Field("videoId") int videoId);

    /**
     * With String itemId and videoId, the same method name resolves to
     * add_lesson_video_view_record. addVideoRecord(token, "3", "7") therefore hits this lesson
     * path instead.
     */
    @FormUrlEncoded
    @POST("api/viewrecord/add_lesson_video_view_record")
    Observable<BaseModel> addVideoRecord(@Field("token") String token, @Field("itemId") String itemId, @Field("videoId") String videoId);

    /**
     * Lists lesson view records for the token.
     */
    @GET("api/viewrecord/lesson_view_record_list?")
    Observable<LessonRecordResult> getLessonRecord(@Query("token") String token);

    /**
     * The Java parameter id is sent under the query key storyId.
     */
    @GET("api/task/getMedalByStoryId?")
    Observable<CollectObjectResult> getMedalCollectDetail(@Query("token") String token, @Query("storyId") String id);
}
