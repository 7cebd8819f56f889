package com.prirorio.storyship.utils;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.prirorio.storyship.R;
import com.prirorio.storyship.api.BookShelfGroupStorysApis;
import com.prirorio.storyship.api.PaintStoryApis;
import com.prirorio.storyship.api.UserStarRuleApi;
import com.prirorio.storyship.application.AppConfig;
import com.prirorio.storyship.application.AppContext;
import com.prirorio.storyship.model.entity.AbilityPlanPrivilege;
import com.prirorio.storyship.model.entity.Ad;
import com.prirorio.storyship.model.entity.AddressList;
import com.prirorio.storyship.model.entity.AdsDetail;
import com.prirorio.storyship.model.entity.ExchangeRecord;
import com.prirorio.storyship.model.entity.Goods;
import com.prirorio.storyship.model.entity.HomeGroupTitle;
import com.prirorio.storyship.model.entity.IpLabelItem;
import com.prirorio.storyship.model.entity.LessonVideoItem;
import com.prirorio.storyship.model.entity.PaintStory;
import com.prirorio.storyship.model.entity.PaintStoryItem;
import com.prirorio.storyship.model.entity.PicturePuzzleHome;
import com.prirorio.storyship.model.entity.Popups;
import com.prirorio.storyship.model.entity.RecordItem;
import com.prirorio.storyship.model.entity.RecordWeekItem;
import com.prirorio.storyship.model.entity.RefreshEvent;
import com.prirorio.storyship.model.entity.SerialStoryGroupStoryDetail;
import com.prirorio.storyship.model.entity.ShareInfo;
import com.prirorio.storyship.model.entity.Story;
import com.prirorio.storyship.model.entity.UserToken;
import com.prirorio.storyship.model.entity.WeekPlanItem;
import com.prirorio.storyship.model.entity.WeekPlanType;
import com.prirorio.storyship.model.interf.ShipResponseListener;
import com.prirorio.storyship.ui.activity.AccompaniesActivity;
import com.prirorio.storyship.ui.activity.AccompanyTasksActivity;
import com.prirorio.storyship.ui.activity.AccountBindActivity;
import com.prirorio.storyship.ui.activity.AddressListActivity;
import com.prirorio.storyship.ui.activity.AllRadioRecommentActivity;
import com.prirorio.storyship.ui.activity.AllTabStoryActivity;
import com.prirorio.storyship.ui.activity.AllVideoListActivity;
import com.prirorio.storyship.ui.activity.BabyCanReadDetailsActivity;
import com.prirorio.storyship.ui.activity.BillActivity;
import com.prirorio.storyship.ui.activity.BookShelfActivity;
import com.prirorio.storyship.ui.activity.ClassVideoDetailActivity;
import com.prirorio.storyship.ui.activity.DailyTaskActivity;
import com.prirorio.storyship.ui.activity.DivisionVideoCoverActivity;
import com.prirorio.storyship.ui.activity.DownloadActivity;
import com.prirorio.storyship.ui.activity.EditAddressActivity;
import com.prirorio.storyship.ui.activity.EquipmentListActivity;
import com.prirorio.storyship.ui.activity.FriendCardActivity;
import com.prirorio.storyship.ui.activity.GuiActivity;
import com.prirorio.storyship.ui.activity.HelpManagerActivity;
import com.prirorio.storyship.ui.activity.InteractiveActivity;
import com.prirorio.storyship.ui.activity.IpCollectionActivity;
import com.prirorio.storyship.ui.activity.IpZoneGroupNewActivity2;
import com.prirorio.storyship.ui.activity.LessonActivity;
import com.prirorio.storyship.ui.activity.LessonDetailActivity;
import com.prirorio.storyship.ui.activity.LessonListActivity;
import com.prirorio.storyship.ui.activity.LessonPriceActivity;
import com.prirorio.storyship.ui.activity.MainPoppupActivity;
import com.prirorio.storyship.ui.activity.MallCreateOrderActivity;
import com.prirorio.storyship.ui.activity.MallOrderDetailActivity;
import com.prirorio.storyship.ui.activity.MessageActivity;
import com.prirorio.storyship.ui.activity.MiddleLayerActivity;
import com.prirorio.storyship.ui.activity.MineFeedbackActivity;
import com.prirorio.storyship.ui.activity.MusicListActivity;
import com.prirorio.storyship.ui.activity.MyStarCountActivity;
import com.prirorio.storyship.ui.activity.PPDetailsActivity;
import com.prirorio.storyship.ui.activity.PPGameActivity;
import com.prirorio.storyship.ui.activity.PPGroupActivity;
import com.prirorio.storyship.ui.activity.PaintStoryMoreActivity;
import com.prirorio.storyship.ui.activity.PaintStorySelectActivity;
import com.prirorio.storyship.ui.activity.PaySuccessActivity;
import com.prirorio.storyship.ui.activity.PhoneValidateActivity;
import com.prirorio.storyship.ui.activity.PicturePuzzleHomeActivity;
import com.prirorio.storyship.ui.activity.PlanDialogActivity;
import com.prirorio.storyship.ui.activity.PreViewActivity;
import com.prirorio.storyship.ui.activity.PuzzleDetailActivity;
import com.prirorio.storyship.ui.activity.QrCodeActivity;
import com.prirorio.storyship.ui.activity.RadioCenterActivity;
import com.prirorio.storyship.ui.activity.RadioRecommentActivity;
import com.prirorio.storyship.ui.activity.RadioTabListActivity;
import com.prirorio.storyship.ui.activity.ReadingLogActivity;
import com.prirorio.storyship.ui.activity.ReadingPlanActivity;
import com.prirorio.storyship.ui.activity.ReadingStatisticsActivity;
import com.prirorio.storyship.ui.activity.RecordHintActivity;
import com.prirorio.storyship.ui.activity.SerialStoryGroupActivity;
import com.prirorio.storyship.ui.activity.ShipAboutStoryShipActivity;
import com.prirorio.storyship.ui.activity.ShipAccountManagerActivity;
import com.prirorio.storyship.ui.activity.ShipAudipZoneActivity;
import com.prirorio.storyship.ui.activity.ShipBabyPriceActivity;
import com.prirorio.storyship.ui.activity.ShipCancelAccountActivity;
import com.prirorio.storyship.ui.activity.ShipChangePhoneActivity;
import com.prirorio.storyship.ui.activity.ShipChargeCodeActivity;
import com.prirorio.storyship.ui.activity.ShipChargeCodeListActivity;
import com.prirorio.storyship.ui.activity.ShipChargeCodeSuccessActivity;
import com.prirorio.storyship.ui.activity.ShipCommodityDetailsActivity;
import com.prirorio.storyship.ui.activity.ShipDownLoadStoryActivity;
import com.prirorio.storyship.ui.activity.ShipExchangeDetailsActivity;
import com.prirorio.storyship.ui.activity.ShipExchangeRecordActivity;
import com.prirorio.storyship.ui.activity.ShipExchangeSuccessActivity;
import com.prirorio.storyship.ui.activity.ShipFeedBackActivity;
import com.prirorio.storyship.ui.activity.ShipFeedBackActivity2;
import com.prirorio.storyship.ui.activity.ShipForgetActivity;
import com.prirorio.storyship.ui.activity.ShipGameDetailActivity;
import com.prirorio.storyship.ui.activity.ShipGroupMoreActivity;
import com.prirorio.storyship.ui.activity.ShipInformationSettingActivity;
import com.prirorio.storyship.ui.activity.ShipLandScapeWebPageActivity;
import com.prirorio.storyship.ui.activity.ShipLoginActivity;
import com.prirorio.storyship.ui.activity.ShipMainActivity;
import com.prirorio.storyship.ui.activity.ShipMusicPlayerActivity;
import com.prirorio.storyship.ui.activity.ShipOrderActivity;
import com.prirorio.storyship.ui.activity.ShipPayActivity;
import com.prirorio.storyship.ui.activity.ShipRecordactivity;
import com.prirorio.storyship.ui.activity.ShipRegistActivity;
import com.prirorio.storyship.ui.activity.ShipSearchActivity;
import com.prirorio.storyship.ui.activity.ShipSelectMagDataActivity;
import com.prirorio.storyship.ui.activity.ShipSerialStoryDetailsActivity;
import com.prirorio.storyship.ui.activity.ShipSerialStoryListActivity;
import com.prirorio.storyship.ui.activity.ShipSettingActivity;
import com.prirorio.storyship.ui.activity.ShipStarParadiseActivity;
import com.prirorio.storyship.ui.activity.ShipStoryDetectActivity;
import com.prirorio.storyship.ui.activity.ShipStoryPostersActivity;
import com.prirorio.storyship.ui.activity.ShipSubscribeActivity;
import com.prirorio.storyship.ui.activity.ShipUploadImgActivity;
import com.prirorio.storyship.ui.activity.ShipUseCouponsActivity;
import com.prirorio.storyship.ui.activity.ShipUserCouponsActivity;
import com.prirorio.storyship.ui.activity.ShipUserSealCouponsActivity;
import com.prirorio.storyship.ui.activity.ShipWebPageActivity;
import com.prirorio.storyship.ui.activity.ShowPhotoActivity;
import com.prirorio.storyship.ui.activity.SpecialActivity;
import com.prirorio.storyship.ui.activity.SplashActivity;
import com.prirorio.storyship.ui.activity.StudyPlanWeekDetailActivity;
import com.prirorio.storyship.ui.activity.StudyPlanWeekDetailStarActivity;
import com.prirorio.storyship.ui.activity.SubManagerActivity;
import com.prirorio.storyship.ui.activity.SynMagStoryActivity;
import com.prirorio.storyship.ui.activity.UserAccountActivity;
import com.prirorio.storyship.ui.activity.VideoCropActivity;
import com.prirorio.storyship.ui.activity.VideoEditActivity;
import com.prirorio.storyship.ui.activity.VideoStoryPlayerActivity;
import com.prirorio.storyship.ui.activity.ViewPictureActivity;
import com.prirorio.storyship.ui.activity.WeekRecordActivity;
import com.prirorio.storyship.ui.activity.WeekStudyReportActivity;
import com.prirorio.storyship.ui.activity.WeeklyStoryDetailsActivity;
import com.prirorio.storyship.ui.activity.WelcomeActivity;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.bean.VideoItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.cocos2dx.ui.activity.GameActivity;
import org.greenrobot.eventbus.EventBus;

/**
 * 跳转管理类
 */

public class ActsUtils {
    /**
     * Extra key under which startStoryDetectAct stores the caller's class name, as returned by
     * PhoneManager.getClassName.
     */
    public static final String TOP_CLASS_NAME = "top_class_name";
    /**
     * Key for the Story given to the detect, detail, download and music player screens;
     * pushJumpStory and startVoicePlayerActfromService use it too, while startVideoStoryPlayerAct
     * uses DATA instead.
     */
    public static final String STORY_FLAG = "story_flag";
    public static final String URL_FLAG = "url_flag";
    public static final String TITLE_FLAG = "title_flag";
    public static final String BREAKS_COUNT = "breaks_count";
    /**
     * Key whose value is one of the WEB_PAGE_* strings below; the four-argument startWebViewAct
     * and startLandScapeWebViewAct set it, while the share overload of startWebViewAct and
     * startPushWebViewAct leave it unset.
     */
    public static final String WEB_PAGE_FLAG = "web_page_flag";
    public static final String WEB_PAGE_DEFAULT = "web_page_default";
    public static final String WEB_PAGE_SHOP = "web_page_shop";
    public static final String WEB_PAGE_STUDY_PLAN_INTRO = "web_page_study_plan_intro";
    public static final String WEB_PAGE_STUDY_PLAN_SHOW = "web_page_study_plan_show";
    public static final String WEB_PAGE_STUDY_PLAN_FOUR_SIX_SHOW = "web_page_study_plan_four_six_show";
    public static final String WEB_PAGE_STUDY_PLAN_TWO_FOUR_SHOW = "web_page_study_plan_two_four_show";
    public static final String WEB_PAGE_STUDY_PLAN_HIDE = "web_page_study_plan_hide";


    public static final String SHARE_IMG_FLAG = "share_img_flag";
    public static final String MIX_ORDER_ID = "mix_order_id";
    public static final String SHARE_CONTENT_FLAG = "share_content_flag";
    public static final String GROUP_NAME = "groupName";
    /**
     * Target type and value keys are written by startMainAct, startSplashAct and
     * startGroupMoreAct; startGroupMoreAct stores the value as an int while the main and splash
     * launchers store a String, so a receiver must read it with the matching getter.
     */
    public static final String TARGER_TYPE = "targetType";
    public static final String TARGET_VALUE = "targetValue";
    /**
     * Generic payload key whose value type depends on the launcher: a Story, a middle-layer bean,
     * a WeekPlanItem, an address bean, a search String or an IpLabelItem list.
     */
    public static final String DATA = "DATA";
    public static final String TYPE = "type";
    public static final String POSITION = "position";
    /**
     * POSITION ("position") is used by the picture viewer and TYPE_POSTION ("postion") by the
     * bookshelf; the two spellings are different keys and are not interchangeable.
     */
    public static final String TYPE_POSTION = "postion";
    public static final String COUPONS_IDS_FLAG = "coupons_ids_flag";
    public static final String COUPONS_MAX_INTRO = "coupons_max_intro";
    public static final String COUPON_IS_CAN_USE = "coupons_is_can_use";
    public static final String ID = "id";
    public static final String FLAG = "flag";
    public static final String ORDER_STYLE = "order_style";
    /**
     * Keys read by the order creation screen; startCreateOrderAct fills Key_TargetId,
     * Key_TargetSecondId or Key_ProductId depending on the order style it is given.
     */
    public final static String Key_OrderStyle = "Key_orderStyle";
    public final static String Key_ProductId = "Key_productId";
    public final static String Key_TargetId = "Key_targetId";
    public final static String Key_TargetSecondId = "Key_targetSecondId";
    public static final String GOODS_ID = "goods_id";
    public static final String TOTAL_PRICE = "total_price";
    public static final String GOODS_PRICE = "goods_price";
    public static final String GOODS = "goods";
    public static final String ORDER_ID = "order_id";
    public static final String ORDER_PRICE = "order_price";
    public static final String INTRO = "intro";
    public static final String IMG_WITH = "imgWith";
    public static final String IMG_HITH = "imgHith";

    public static final String EXCHANGE_RECORD = "exchange_record";
    public static final String SERIAL_STORY_ID = "serial_story_id";
    public static final String SERIAL_TYPE = "serial_type";
    public static final String SERIAL_STORY_IS_BUY = "serial_story_is_buy";
    /**
     * Request code that startPhotoList passes when it starts the system image picker.
     */
    public static final int SELECT_PICK_KITKAT = 110;
    public final static int REQUECOD_CODE_CAMERA = 101;
    public static final String PAINT_STORY_ITEM = "paint_story_item";
    public static final String IS_NEED_DOWNLOAD = "isNeedDownload";
    public static final String ISFull="isFullforWindow";
    public static final String ISSave="isSave";
    public static final String RECTS="rects";
    public static final String ORIGINAL_DATA="originalDatas";
    public static final String CACHE_DATA="cacheData";
    public static final String IS_NEED_LANCH = "is_need_lanch";
    public static final String IS_NEED_TRANS_NAV = "is_nees_tranch_nav";
    public static final String KEY_DATA = "key_data";
    public static final String KEY_Type = "key_type";
    public static final String KEY_Other = "key_other";
    /**
     * Holds the plain string "title", which differs from TITLE_FLAG ("title_flag"); the radio,
     * accompany task and all-stories launchers use this key, while the web page and serial story
     * list launchers use TITLE_FLAG.
     */
    public static final String KEY_TITLE = "title";
    public static final String KEY_URL = "key_url";
    public static final String LESSON_VIDEO_ITEM = "lesson_video_item";
    public static final String LESSON_ID = "lesson_id";
    public static final String LESSON_ITEM_ID = "lesson_item_id";
    /**
     * Key shared by startIpZoneGroupAct and startIpCollectionAct for the banner id, passed as a
     * String.
     */
    public static String IP_BANNER_ID = "ip_banner_id";

    /**
     * Keys used by startBabyPriceAct; each is present only when the matching price object was
     * non-null.
     */
    public static final String BABY_ALL = "baby_all";
    public static final String BABY_ONLINE = "baby_online";

    public static final String SELECT_YEAR = "select_year";
    public static final String SELECT_MONTH = "select_month";
    public static final String SELECT_PHONE = "select_phone";
    public static final String CHARGE_CODE = "charge_code";
    public static final String IS_JUST_PLAY = "is_just_play";

    public static final String OPEN_ALL = "open_all";
    public static final String OPEN_CAMERA = "open_camera";
    public static final String OPEN_RECORD = "open_record";

    public static final String CAMERA_OPEN_FLAG = "camera_open_flag";
    public static final String EDIT_OPEN_FLAG = "edit_open_flag";
    /**
     * Key under which startMusicListAct stores its flag argument.
     */
    public static final String CAMERA_OR_EDIT_FLAG = "camera_or_edit";
    public static final String VIDEO_ITEM = "video_item";
    public static final String MUSIC_PLAY_LIST = "music_play_list";
    public static final String SHARE_INFO = "shareInfo";
    public static final String CART_LIST = "cart_list";
    /**
     * Key for the Ad that the Context overload of startMainAct forwards from the splash screen.
     */
    public static final String FROM_SPLASH_ADS_FLAG = "from_splash_ads";
    public static final String START_MUSIC_PLAYER = "startMusicPlayer";
    public static final String SEARCH_PATH_KEY = "searchPath";
    public static final String STORY_ITEM_FLAG = "story_item_flag";
    public static final String MUSIC_ITEM_FLAG = "music_item_flag";
    /**
     * Boolean extra passed by the download and story detail launchers, set from the caller's
     * isNeedChangeScreen argument.
     */
    public static final String IS_NEED_CHANGE_SCREEN = "is_need_change_screen";
    /**
     * Key for the deep-link Uri that the Activity overload of startMainAct hands to the main
     * screen; it may be null.
     */
    public static final String URI_FLAG = "uri_flag";
    public static String IMAGES_LIST = "images_list";
    public static String POST_IMG_FLAG = "post_img_flag";
    public static String POST_VIDEO_FLAG = "post_video_flag";
    /**
     * SUB_PRE_FLAG is the key startSubscribeAct uses for its flag argument; the SS_Subscription
     * link passes "sub_home_flag", the same text as SUB_HOME_FLAG.
     */
    public static final String SUB_PRE_FLAG = "sub_pre_flag";
    public static final String SUB_SET_FLAG = "sub_set_flag";
    public static final String SUB_DETAIL_FLAG = "sub_detail_flag";
    public static final String SUB_HOME_FLAG = "sub_home_flag";
    public static final String SUBSCRIBE_STATUS = "subscribe_status";
    public static final String STUDY_PLAN_ID = "study_plan_id";
    /**
     * PAY_FLAG is the key; PAY_WEB is the value the SS_PayActivity link passes to startPayAct.
     */
    public static final String  PAY_FLAG="pay_flag";
    public static final String  PAY_WEB="pay_web";
    public static final String  PAY_WALLET="pay_wallet";
    public static final String  PLAN_STYPE="plan_style";
    public static final String OrderState="orderState";
    public static final String USER_TOKEN = "user_token";
    public static String TEMP_USERTOKEN ="temp_usertoken";
    public static String VALIDATE_FLAG ="validate_flag";
    public static String PUZZLE_URL_FLAG ="puzzle_url_flag";
    public static String PUZZLE_ID ="puzzle_id";
    public static String WEEK_RECORD_ITEM="week_record_item";
    public static String IS_FORM_RECORD ="is_from_record";
    public static String RECORD_ITEM ="record_item";
    public static String WEEK_TITLE ="week_title";
    public static String GROWTH_POST_FLAG ="growth_post_flag";
    public static String TASK_POST_FLAG ="task_post_flag";
    public static final String ISAnimation = "isAnimation";
    public static final String REFRUSH_ADD_ADDRESS = "-1";
    /**
     * Modes for startEditAddressAct: only TYPE_EDIT attaches the address bean, so in add mode the
     * editor receives no DATA extra.
     */
    public static final int TYPE_ADD =1;
    public static final int TYPE_EDIT =2;
    public static final String OPEN_CAMERA_FLAG = "open_camera_flag";
    public static final String COUPONS_UN_SEAL = "1";
    /**
     * Order style codes; startCreateOrderAct branches on these four, and any other style string
     * gets only Key_OrderStyle.
     */
    public static final String ABILITY_PLAN_ORDER = "ABILITY_PLAN_ORDER";
    public static final String PAY_SERIAL_STORY = "SERIAL_ORDER";
    public static final String PAY_LESSON = "LESSON_ORDER";
    public static final String STORY_ORDER = "STORY_ORDER";
    public static final String ORDERID = "orderId";
    /**
     * Request codes returned to onActivityResult; REQUEST_CODE_PAY is reused by
     * startChargeCodeAct, so a handler cannot tell the pay and charge code screens apart by code
     * alone, and startMyStarCountAct uses the literal 116, which falls between 115 and 117.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_REGIST = 111;
    public static final int REQUEST_CODE_PAY = 112;
    public static final int REQUEST_CODE_CODE = 113;
    public static final int REQUEST_CODE_SUBSCRIBE = 114;
    public static final int REQUEST_CODE_COUPONS = 115;
    public static final int REQUEST_CODE_MAG_DATA = 117;
    public static final int REQUEST_CODE_OPEN_SELECT_MUSIC = 1111;

    /**
     *  打开activity, 不带参数
     * @param fromActivity
     * @param toActivity
     */
    public static void startActNoDatas(Activity fromActivity ,Class<?> toActivity){
        // Base launcher without extras; every method built on it silently does nothing when the
        // caller is null, and no error reaches the caller.
        if(fromActivity!=null){
            Intent intent = new Intent(fromActivity ,toActivity);
            fromActivity.startActivity(intent);
        }
    }

    /**
     *  打开activity, 不带参数
     * @param fromActivity
     * @param toActivity
     */
    public static void startActNoDatas(Activity fromActivity ,Class<?> toActivity ,boolean isFinish){
        // Same as the two-argument form, but finish() right after startActivity removes the caller
        // from the back stack, so Back from the new screen skips it.
        if(fromActivity!=null){
            Intent intent = new Intent(fromActivity ,toActivity);
            fromActivity.startActivity(intent);
            if(isFinish){
                fromActivity.finish();
            }
        }
    }

    /**
     * 带参数, 打开activity
     * @param fromActivity
     * @param toActivity
     */
    public static void startActWidthDatas(Activity fromActivity ,Class<?> toActivity ,Intent intent){
        // Reuses the caller's Intent and only sets its component, so extras put on it beforehand
        // travel with it; the Intent must be non-null, since setClass is called on it inside the
        // null check for the caller.
        if(fromActivity!=null){
            intent.setClass(fromActivity ,toActivity);
            fromActivity.startActivity(intent);
        }
    }

    /**
     * Launches with a shared-element transition on API 21 and above, where
     * makeSceneTransitionAnimation pairs topView with sharedName so the target can animate the
     * same view; below 21 it starts plainly and suppresses the window animation with R.anim.none.
     * startShowPhotoAct uses it.
     */
    public static void startActWidthDatasAndElement(Activity fromActivity, Class<?> toActivity, Intent intent, View topView, String sharedName){
        if(fromActivity!=null){
            intent.setClass(fromActivity ,toActivity);
            if (Build.VERSION.SDK_INT >= 21) {
                fromActivity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(fromActivity ,
                        topView ,sharedName).toBundle());
            } else {
                fromActivity.startActivity(intent);
                if(fromActivity!=null && !fromActivity.isFinishing() ){
                    fromActivity.overridePendingTransition(R.anim.none ,R.anim.none);
                }
            }
        }
    }

    /**
     * 带参数, 打开activity
     * @param fromActivity
     * @param toActivity
     */
    public static void startActWidthDatas(Activity fromActivity ,Class<?> toActivity ,Intent intent, boolean isFinish){
        // Finishes the caller only when isFinish is set and it is not already finishing, then
        // replaces the exit animation with R.anim.none; with isFinish false the default transition
        // plays.
        if(fromActivity!=null){
            intent.setClass(fromActivity ,toActivity);
            fromActivity.startActivity(intent);
            if(fromActivity!=null && !fromActivity.isFinishing() && isFinish){
                fromActivity.finish();
                fromActivity.overridePendingTransition(R.anim.none ,R.anim.none);
            }
        }
    }

    /**
     * Starts the target for a result with no extras; reqType comes back as the request code in the
     * caller's onActivityResult.
     */
    public static void startActForResult(Activity fromActivity, Class<?> activity, int reqType){
        if(fromActivity!=null){
            Intent intent = new Intent(fromActivity ,activity);
            fromActivity.startActivityForResult(intent ,reqType);
        }
    }
    /**
     * Result-returning counterpart of startActWidthDatas: the given Intent keeps its extras and
     * only gets its component set.
     */
    public static void startActForResultWithData(Activity fromActivity ,Class<?> toActivity ,Intent intent ,int requestCode ){
        if(fromActivity!=null){
            intent.setClass(fromActivity ,toActivity);
            fromActivity.startActivityForResult(intent ,requestCode);
        }
    }


    /**
     * Opens the welcome screen with no animation and finishes a non-null caller, so the welcome
     * screen takes its place in the back stack.
     */
    public static void startWelcomAct(final Activity fromActivity){
        if(fromActivity!=null){
            startActNoDatas(fromActivity ,WelcomeActivity.class);
            fromActivity.overridePendingTransition(R.anim.none, R.anim.none);
            fromActivity.finish();
        }
    }
    /**
     * Shows the guide for a given type once and reports whether it did. Channels whose name
     * contains a fixed marker get false at once. Otherwise the type is looked up as a boolean key
     * in the multi-process MMKV store with id gui_mmapid, a missing key meaning not yet shown;
     * this method only reads that flag. Example: an unseen type starts GuiActivity with a fade and
     * returns true, a seen one returns false.
     */
    public static boolean startGuiAct(final Activity fromActivity,String type,Intent intent){
        if(fromActivity!=null){
            if(  AppContext.channelName.contains("xunfei")){
                return  false;
            }
          boolean isShow= MMKV.mmkvWithID("gui_mmapid",MMKV.MULTI_PROCESS_MODE).getBoolean(type,false);
          if(!isShow){
                intent.putExtra("type",type);
                startActWidthDatas(fromActivity ,GuiActivity.class,intent);

                fromActivity.overridePendingTransition(R.anim.alpha_0to1, R.anim.alpha_1to0);
                return true;
            }
        }
        return false;
    }
    /**
     * Opens the main screen carrying the deep-link Uri and whether to start the music player, with
     * the transition suppressed; the caller is finished only when isFinish is set.
     */
    public static void startMainAct(final Activity fromActivity, Uri uri,
                                    boolean isStartMusicPlayer, boolean isFinish){
        if(fromActivity!=null){
            Intent intent = new Intent();
            intent.putExtra(URI_FLAG ,uri);
            intent.putExtra(START_MUSIC_PLAYER, isStartMusicPlayer);
            startActWidthDatas(fromActivity ,ShipMainActivity.class ,intent);
            if(fromActivity!=null && !fromActivity.isFinishing()){
                fromActivity.overridePendingTransition(R.anim.none ,R.anim.none);
            }
            if(isFinish){
                fromActivity.finish();
            }
        }
    }

    /**
     * Splash-to-main hand-off: forwards the splash Ad and the target type, value and title to the
     * main screen, then finishes the caller. The Context must be an Activity, because it is cast
     * to one for finish(); any other Context throws ClassCastException after the main screen has
     * already been started.
     */
    public static void startMainAct(final Context fromActivity, int targetType,
                                    String targetValue, String title, Ad indexAds){
        if(fromActivity!=null){
            Intent intent = new Intent(fromActivity, ShipMainActivity.class);
            intent.putExtra(FROM_SPLASH_ADS_FLAG, indexAds);
            intent.putExtra(TARGER_TYPE, targetType);
            intent.putExtra(TARGET_VALUE, targetValue);
            intent.putExtra(TITLE_FLAG, title);
            fromActivity.startActivity(intent);
            ((Activity)fromActivity).finish();
        }
    }

    /**
     * Starts the splash screen with a target to open afterwards; FLAG_ACTIVITY_NEW_TASK lets a
     * non-Activity Context such as a service or receiver start it. The caller is not finished.
     */
    public static void startSplashAct(final Context fromActivity, int targetType,
                                    String targetValue, String title){
        if(fromActivity!=null){
            Intent intent = new Intent(fromActivity, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(TARGER_TYPE, targetType);
            intent.putExtra(TARGET_VALUE, targetValue);
            intent.putExtra(TITLE_FLAG, title);
            fromActivity.startActivity(intent);
        }
    }


    public static void startLoginAct(final Activity fromActivity){
        startActNoDatas(fromActivity ,ShipLoginActivity.class);
    }

    /**
     * Passes the Story under DATA rather than STORY_FLAG, unlike the detail and player launchers.
     */
    public static void startVideoStoryPlayerAct(final Activity fromActivity, Story data){
        Intent intent = new Intent();
        intent.putExtra(DATA, data);
        startActWidthDatas(fromActivity ,VideoStoryPlayerActivity.class ,intent);
    }


    public static void startEquipmentListAct(final Activity fromActivity){
        startActNoDatas(fromActivity ,EquipmentListActivity.class);
    }


    /**
     * Started for a result so the caller's onActivityResult sees REQUEST_CODE_REGIST (111) when
     * registration returns.
     */
    public static void startRegistAct(final Activity fromActivity){
        startActForResult(fromActivity ,ShipRegistActivity.class ,REQUEST_CODE_REGIST);
    }


    public static void startForgetAct(final Activity fromActivity){
        startActNoDatas(fromActivity ,ShipForgetActivity.class);
    }



    /**
     * Opens the download screen for a story. The entry animation follows the caller's orientation:
     * landscape slides in from the bottom, portrait from the left, with the caller held still;
     * either way the animation is skipped if the caller is already finishing. With isFinish the
     * caller is finished after the animation is set.
     */
    public static void startDownLoadAct(final Activity fromActivity ,Story story ,boolean isNeedChangeScreen ,boolean isFinish){
        Intent intent = new Intent();
        intent.putExtra(STORY_FLAG ,story);
        intent.putExtra(IS_NEED_CHANGE_SCREEN, isNeedChangeScreen);
        startActWidthDatas(fromActivity ,ShipDownLoadStoryActivity.class ,intent);
        if(PhoneManager.isLandScape(fromActivity)){
            if(fromActivity!=null && !fromActivity.isFinishing()){
                fromActivity.overridePendingTransition(R.anim.anim_bottom_enter ,R.anim.none);
            }
        }else{
            if(fromActivity!=null && !fromActivity.isFinishing()){
                fromActivity.overridePendingTransition(R.anim.anim_left_enter ,R.anim.none);
            }
        }
        if(isFinish){
            fromActivity.finish();
        }
    }

    /**
     * Records the story start through MtjUtils only for a non-null story, then opens the detect
     * screen with the story and the caller's class name. Any exception thrown on this path is
     * turned into a toast asking the user to upgrade the client instead of propagating.
     */
    public static void startStoryDetectAct(final Activity fromActivity ,Story story ){
        try {
            if(story != null){
                MtjUtils.startStory(fromActivity, story);
            }

            Intent intent = new Intent();
            intent.putExtra(STORY_FLAG ,story);
            intent.putExtra(TOP_CLASS_NAME ,PhoneManager.getClassName(fromActivity));
            startActWidthDatas(fromActivity ,ShipStoryDetectActivity.class ,intent);
            if(fromActivity!=null && !fromActivity.isFinishing()){
                fromActivity.overridePendingTransition(R.anim.none ,R.anim.none);
            }
        } catch (Exception e) {
            ToastUtils.showMessage("请升级客户端～");
        }
    }


    /**
     * Passes only the story under STORY_FLAG, with the default transition.
     */
    public static void startClassVideoDetailAct(final Activity fromActivity ,Story story ){
        Intent intent = new Intent();
        intent.putExtra(STORY_FLAG ,story);
        startActWidthDatas(fromActivity ,ClassVideoDetailActivity.class ,intent);
    }

    /**
     * No transition animation for the cover picker; the video item travels under VIDEO_ITEM, the
     * key the crop, edit and upload launchers also use.
     */
    public static void startDivisionVideoCoverAct(final Activity fromActivity , VideoItem videoItem ) {
        Intent intent = new Intent();
        intent.putExtra(VIDEO_ITEM  , videoItem);
        startActWidthDatas(fromActivity, DivisionVideoCoverActivity.class, intent);
        if (fromActivity != null && !fromActivity.isFinishing()) {
            fromActivity.overridePendingTransition(R.anim.none, R.anim.none);
        }
    }

    public static void startVideoCropAct(final Activity fromActivity , VideoItem videoItem) {
        Intent intent = new Intent();
        intent.putExtra(VIDEO_ITEM  , videoItem);
        startActWidthDatas(fromActivity, VideoCropActivity.class, intent);
    }

    /**
     * 打开 故事详情页
     */
    public static void startStoryDetailAct(final Activity fromActivity ,Story story
            ,boolean isNeedChangeScreen ,boolean isFinish ){
        // Defaults isNeedDownLoad to false.
        startStoryDetailAct(fromActivity,story, isNeedChangeScreen,isFinish,false);
    }


    public static void startStoryDetailAct(final Activity fromActivity ,Story story
            ,boolean isNeedChangeScreen ,boolean isFinish,boolean isNeedDownLoad){
        // Opens the story detail screen (ShipGameDetailActivity) with the story and two booleans;
        // animation and optional finish follow the same orientation rule as startDownLoadAct.
        Intent intent = new Intent();
        intent.putExtra(STORY_FLAG ,story);
        intent.putExtra(IS_NEED_CHANGE_SCREEN, isNeedChangeScreen);
        intent.putExtra(IS_NEED_DOWNLOAD,isNeedDownLoad);
        startActWidthDatas(fromActivity ,ShipGameDetailActivity.class ,intent);
        if(PhoneManager.isLandScape(fromActivity)){
            if(fromActivity!=null && !fromActivity.isFinishing()){
                fromActivity.overridePendingTransition(R.anim.anim_bottom_enter ,R.anim.none);
            }
        }else{
            if(fromActivity!=null && !fromActivity.isFinishing()){
                fromActivity.overridePendingTransition(R.anim.anim_left_enter ,R.anim.none);
            }
        }
        if(isFinish){
            fromActivity.finish();
        }
    }

    public static void startPaintStorySelectAct(final Activity fromActivity ,int id ){
        try {
            // Looks up a paint story by id over the network and opens the selection screen only
            // when the reply arrives. A null result or null paintStory does nothing; a paintStory
            // id of 0 shows a "stay tuned" toast instead. Exceptions thrown while issuing the
            // request are swallowed, so a failed call leaves the user where they were.
            PaintStoryApis.Companion.getPaintStory(fromActivity ,id ,new ShipResponseListener<PaintStory>(){
                @Override
                public void onSuccessed(PaintStory result ) {
                    if(result!=null && result.paintStory !=null){
                        if(result.paintStory.id == 0){
                            ToastUtils.showMessage("敬请期待～");
                        }else {
                            startPaintStorySelectAct( fromActivity ,result.paintStory);
                        }
                    }
                }

                @Override
                public void onStart( int taskNo ) {
                }
                @Override
                public void onFinished( int taskNo ) {
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Overload used once the item is known; same orientation-based entry animation as the detail
     * screen, but the caller is never finished.
     */
    public static void startPaintStorySelectAct(final Activity fromActivity ,PaintStoryItem paintStoryItem ){
        Intent intent = new Intent();
        intent.putExtra(PAINT_STORY_ITEM, paintStoryItem);
        startActWidthDatas(fromActivity ,PaintStorySelectActivity.class ,intent);
        if(PhoneManager.isLandScape(fromActivity)){
            if(fromActivity!=null && !fromActivity.isFinishing()){
                fromActivity.overridePendingTransition(R.anim.anim_bottom_enter ,R.anim.none);
            }
        }else {
            if(fromActivity!=null && !fromActivity.isFinishing()){
                fromActivity.overridePendingTransition(R.anim.anim_left_enter ,R.anim.none);
            }
        }

    }

    /**
     * Opens the middle-layer screen for one bean of a serial story group, with the same
     * orientation-based entry animation.
     */
    public static void startMiddleLayerAct(final Activity fromActivity , SerialStoryGroupStoryDetail.SerialStoryGroupListBean.MiddleLayerStoriesBean data ){
        Intent intent = new Intent();
        intent.putExtra(DATA, data);
        startActWidthDatas(fromActivity ,MiddleLayerActivity.class ,intent);
        if(PhoneManager.isLandScape(fromActivity)){
            if(fromActivity!=null && !fromActivity.isFinishing()){
                fromActivity.overridePendingTransition(R.anim.anim_bottom_enter ,R.anim.none);
            }
        }else {
            if(fromActivity!=null && !fromActivity.isFinishing()){
                fromActivity.overridePendingTransition(R.anim.anim_left_enter ,R.anim.none);
            }
        }
    }


    /**
     * Target value is stored as an int here, unlike the String used by the main and splash
     * launchers under the same key.
     */
    public static void startGroupMoreAct(final Activity fromActivity ,int targetType ,int targetValue, String groupName){
        Intent intent = new Intent();
        intent.putExtra(TARGER_TYPE, targetType);
        intent.putExtra(TARGET_VALUE, targetValue);
        intent.putExtra(GROUP_NAME, groupName);
        startActWidthDatas(fromActivity ,ShipGroupMoreActivity.class ,intent);
    }


    //大师课
    public static void startLessonAct(final Activity fromActivity , int lessonId ){
        // Passes the lesson id under LESSON_ID and slides the lesson screen in from the left; the
        // SS_OpenClass link reaches it after parsing the id.
        Intent intent = new Intent();
        intent.putExtra(LESSON_ID, lessonId);
        startActWidthDatas(fromActivity ,LessonActivity.class ,intent);
        if(fromActivity!=null && !fromActivity.isFinishing()){
            fromActivity.overridePendingTransition(R.anim.anim_left_enter ,R.anim.none);
        }
    }
    //拼图
    public static void startPicturePuzzleHomeAct(final Activity fromActivity  ){
        startActWidthDatas(fromActivity , PicturePuzzleHomeActivity.class ,new Intent());
    }
    //拼图 小分组
    public static void startPPGroupAct(final Activity fromActivity , int pinTuGroupId ){
        Intent intent = new Intent();
        intent.putExtra(KEY_DATA, pinTuGroupId);
        startActWidthDatas(fromActivity , PPGroupActivity.class ,intent);
    }
    //拼图详情页
    public static void startPPDetailsAct(final Activity fromActivity ,  int pinTuId ){
        Intent intent = new Intent();
        intent.putExtra(KEY_DATA, pinTuId);
        startActWidthDatas(fromActivity , PPDetailsActivity.class,intent);
    }

    /**
     * Starts the puzzle game with the piece bean under KEY_DATA, the difficulty level under
     * KEY_Type and the image URL under KEY_URL.
     */
    public static void startPPGameAct(final Activity fromActivity ,  PicturePuzzleHome.PinTuBean data,
                                      int level ,String url ){
        Intent intent = new Intent();
        intent.putExtra(KEY_DATA, data);
        intent.putExtra(KEY_Type, level);
        intent.putExtra(KEY_URL, url);
        startActWidthDatas(fromActivity , PPGameActivity.class,intent);
    }

    /**
     * 大师课原价购买
     * */
    public static void startLessonPriceAct(final Activity fromActivity , int lessonId ){
        Intent intent = new Intent();
        intent.putExtra(LESSON_ID, lessonId);
        startActWidthDatas(fromActivity, LessonPriceActivity.class, intent);
        if(fromActivity!=null && !fromActivity.isFinishing()){
            fromActivity.overridePendingTransition(R.anim.anim_bottom_enter ,R.anim.none);
        }
    }

    /**
     * 大师课详情页
     * */
    public static void startLessonDetailAct(final Activity fromActivity, int lessonId, int lessonItemId){
        // The detail screen needs both ids; the SS_OpenClassItem link reaches this only when both
        // parse as ints.
        Intent intent = new Intent();
        intent.putExtra(LESSON_ID, lessonId);
        intent.putExtra(LESSON_ITEM_ID, lessonItemId);
        startActWidthDatas(fromActivity, LessonDetailActivity.class, intent);
        if(fromActivity!=null && !fromActivity.isFinishing()){
            fromActivity.overridePendingTransition(R.anim.anim_bottom_enter ,R.anim.none);
        }
    }

    /**
     * 成长页面
     * */
    public static void startStarParadiseAct(final Activity fromActivity){
        MtjUtils.getStarParadise(fromActivity);
        startActWidthDatas(fromActivity, ShipStarParadiseActivity.class, new Intent());
    }

    /**
     * 阅读日志
     * */
    public static void startReadingLogAct(final Activity fromActivity){
        startActWidthDatas(fromActivity, ReadingLogActivity.class, new Intent());
    }

    /**
     * 消息页面
     * */
    public static void startMessageAct(final Activity fromActivity){
        startActWidthDatas(fromActivity, MessageActivity.class, new Intent());
    }

    /**
     * 帮助页面
     * */
    public static void startHelpManagerAct(final Activity fromActivity){
        startActWidthDatas(fromActivity, HelpManagerActivity.class, new Intent());
    }

    /**
     * 自由陪伴页面
     * */
    public static void startAccompaniesAct(final Activity fromActivity){
        startActWidthDatas(fromActivity, AccompaniesActivity.class, new Intent());
    }

    /**
     * 听刊列表
     * */
    public static void startRadioTabListAct(final Activity fromActivity, int type, int serialId, String title){
        // The radio list reads its type under KEY_Type, the serial id under KEY_DATA and the title
        // under KEY_TITLE; startActByGroupTitle passes type 4 or 5 and the SS_ShowAudioSerialStory
        // link passes 4 with an empty title.
        Intent intent = new Intent();
        intent.putExtra(KEY_Type, type);
        intent.putExtra(KEY_DATA, serialId);
        intent.putExtra(KEY_TITLE, title);
        startActWidthDatas(fromActivity, RadioTabListActivity.class, intent);
    }

    /**
     * 自由陪伴-配套任务
     * */
    public static void startAccompanyTasksAct(final Activity fromActivity, int accompanyId, String magName){
        Intent intent = new Intent();
        intent.putExtra(KEY_DATA, accompanyId);
        intent.putExtra(KEY_TITLE, magName);
        startActWidthDatas(fromActivity, AccompanyTasksActivity.class, intent);
    }

    /**
     * 杂志步调故事集合页面
     * */
    public static void startSynMagStoryAct(final Activity fromActivity, int magStoryRelateType){
        // magStoryRelateType is the value startActByGroupTitle maps from startType 1 or 2.
        Intent intent = new Intent();
        intent.putExtra(KEY_DATA, magStoryRelateType);
        startActWidthDatas(fromActivity, SynMagStoryActivity.class, intent);
    }

    public static void startMineFeedbackAct(final Activity fromActivity){
        startActWidthDatas(fromActivity, MineFeedbackActivity.class, new Intent());
    }

    /**
     * 成长报告
     */
    public static void startReadingStatisticsAct(final Activity fromActivity, String planStyle, String studyPlanId){
        // Logs the click, then passes the plan style and plan id as strings; the
        // SS_OpenBaoBaoReport link passes either ("ALL_PLAN", "0") or ("DEFAULT", the plan type).
        MtjUtils.readingStatisticsClick(fromActivity);
        Intent intent = new Intent();
        intent.putExtra(PLAN_STYPE, planStyle);
        intent.putExtra(STUDY_PLAN_ID, studyPlanId);
        startActWidthDatas(fromActivity ,ReadingStatisticsActivity.class ,intent);
    }

    /**
     * Opens the music player on a story and its play list. If the story is not found in the list
     * by equals(), it is inserted at index 0 of the caller's own list, so the caller sees the
     * change. Example: list [B, C] with story A becomes [A, B, C]; story B leaves [B, C]. A null
     * list is passed through as null, and any exception from the lookup or insert is swallowed.
     */
    public static void startVoicePlayerAct(final Activity fromActivity ,Story story
            ,ArrayList<Story> playeList,boolean isFinish){
        Intent intent = new Intent();
        intent.putExtra(STORY_FLAG ,story);
        if(playeList != null && story != null){
            try {
                if(playeList.indexOf(story) == -1){
                    playeList.add(0   , story);
                }
            } catch (Exception e) {
            }
        }

        intent.putExtra(MUSIC_PLAY_LIST ,playeList);
        startActWidthDatas(fromActivity ,ShipMusicPlayerActivity.class ,intent);
        if(fromActivity!=null && !fromActivity.isFinishing()){
            fromActivity.overridePendingTransition(R.anim.none ,R.anim.none);
        }
        if(isFinish){
            fromActivity.finish();
        }
    }

    /**
     * Entry point from the floating music window: logs the click, then starts the player with
     * FLAG_ACTIVITY_NEW_TASK because the Context may not be an Activity. No play list is passed,
     * unlike startVoicePlayerAct.
     */
    public static void startVoicePlayerActfromService(final Context context, Story mStory){
        MtjUtils.musicFloatWindowClick(context);
        Intent intent = new Intent(context, ShipMusicPlayerActivity.class);
        intent.putExtra(STORY_FLAG, mStory);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Launches the game screen for a story, which must be non-null since getType() is called on
     * it. Types 5 through 8 also log the story name through MtjUtils, and a pause-music broadcast
     * goes out before launch. isFinish goes to startActWidthDatas, which finishes the caller and
     * sets a no-op transition; the bottom-enter animation below then applies only to an unfinished
     * caller. Example: isFinish true gives no animation, false gives the slide from the bottom.
     */
    public static void startGameAct(final Activity fromActivity ,String path ,Story story
            ,boolean isFinish ){
        if(story.getType() == 5
                || story.getType() == 6
                || story.getType() == 7
                || story.getType() == 8){
            MtjUtils.addYiziAndNameClick(fromActivity, story.getName());
        }
        sendPauseMusicAction(fromActivity);
        Intent intent = new Intent();
        intent.putExtra(SEARCH_PATH_KEY, path);
        intent.putExtra(STORY_ITEM_FLAG, story);
        startActWidthDatas(fromActivity ,GameActivity.class ,intent ,isFinish);
        if(fromActivity!=null && !fromActivity.isFinishing()){
            fromActivity.overridePendingTransition(R.anim.anim_bottom_enter ,R.anim.none);
        }
    }


    public static void startCacheAct(final Activity fromActivity ){
        startActNoDatas(fromActivity ,DownloadActivity.class);
    }


    public static void startChangePhoneAct(final Activity fromActivity ){
        startActNoDatas(fromActivity ,ShipChangePhoneActivity.class);
    }

    public static void startRecordAct(final Activity fromActivity ){
        startActNoDatas(fromActivity ,ShipRecordactivity.class);
    }


    /**
     * Builds the order creation request. STORY_ORDER and SERIAL_ORDER send only targetId,
     * LESSON_ORDER sends targetId and targetSecondId, ABILITY_PLAN_ORDER sends only productId, and
     * any other style sends just the style; unused int arguments are dropped. Example:
     * (LESSON_ORDER, 0, 12, 3) gives Key_TargetId 12 and Key_TargetSecondId 3.
     */
    public static void startCreateOrderAct(final Activity fromActivity,String orderStyle,
                                           int productId,int targetId,int targetSecondId){
        Intent intent = new Intent();
        intent.putExtra(Key_OrderStyle,orderStyle);
        if( STORY_ORDER.equals(orderStyle)){
            intent.putExtra(Key_TargetId,targetId);
        }else if(PAY_SERIAL_STORY.equals(orderStyle)){
            intent.putExtra(Key_TargetId,targetId);
        }else if(PAY_LESSON.equals(orderStyle)){
            intent.putExtra(Key_TargetId,targetId);
            intent.putExtra(Key_TargetSecondId,targetSecondId);
        }else if(ABILITY_PLAN_ORDER.equals(orderStyle)){
            intent.putExtra(Key_ProductId,productId);
        }
        startActWidthDatas(fromActivity ,MallCreateOrderActivity.class ,intent);
    }

    /**
     * Opens the magazine data picker for result 117, passing the current year, month and phone.
     */
    public static void startMagDataAct(final Activity fromActivity,int selectYear,int selectMonth,String selectPhone){
        Intent intent = new Intent();
        intent.putExtra(SELECT_YEAR,selectYear);
        intent.putExtra(SELECT_MONTH,selectMonth);
        intent.putExtra(SELECT_PHONE,selectPhone);
        startActForResultWithData(fromActivity, ShipSelectMagDataActivity.class,intent,REQUEST_CODE_MAG_DATA);
    }


    /**
     * Opens payment for result REQUEST_CODE_PAY with the price as a long and the order id as a
     * String; the SS_PayActivity link passes mix_order_id -1, style ACTIVITY_GOODS_ORDER and
     * PAY_WEB.
     */
    public static void startPayAct(final Activity fromActivity,long total_price,int mix_order_id,String orderId,String orderStyle,String payFlag){
        Intent intent = new Intent();
        intent.putExtra(ORDER_STYLE,orderStyle);
        intent.putExtra(TOTAL_PRICE,total_price);
        intent.putExtra(ORDER_ID,orderId);
        intent.putExtra(MIX_ORDER_ID,mix_order_id);
        intent.putExtra(PAY_FLAG,payFlag);
        startActForResultWithData(fromActivity, ShipPayActivity.class,intent,REQUEST_CODE_PAY);
        if(fromActivity!=null && !fromActivity.isFinishing()){
            fromActivity.overridePendingTransition(R.anim.none ,R.anim.none);
        }
    }

    public static void startBabyPriceAct(final Activity fromActivity,AbilityPlanPrivilege.BabyPrice baobaoAll,
                                         AbilityPlanPrivilege.BabyPrice baobaoOnline){
        // Only non-null price options are attached, so the receiver sees a missing BABY_ALL or
        // BABY_ONLINE key when the matching argument was null.
        Intent intent = new Intent();
        if (baobaoAll!=null) {
            intent.putExtra(BABY_ALL,baobaoAll);
        }
        if (baobaoOnline!=null) {
            intent.putExtra(BABY_ONLINE,baobaoOnline);
        }
        startActWidthDatas(fromActivity, ShipBabyPriceActivity.class,intent);
        if(fromActivity!=null && !fromActivity.isFinishing()){
            fromActivity.overridePendingTransition(R.anim.none ,R.anim.none);
        }
    }


    /**
     * Opens the charge code screen for result with REQUEST_CODE_PAY, the same code as payment; the
     * SS_UseCode link passes its url parameter as the code.
     */
    public static void startChargeCodeAct(final Activity fromActivity ,String chargeCode){
        Intent intent = new Intent();
        intent.putExtra(CHARGE_CODE ,chargeCode);
        startActForResultWithData(fromActivity ,ShipChargeCodeActivity.class ,intent ,REQUEST_CODE_PAY);
    }

    /**
     * Broadcasts the pause-music action before starting the interactive lesson video, as
     * startGameAct does.
     */
    public static void startInteractiveAct(final Activity fromActivity , LessonVideoItem lessonVideoItem){
        sendPauseMusicAction(fromActivity);
        Intent intent = new Intent();
        intent.putExtra(LESSON_VIDEO_ITEM, lessonVideoItem);
        startActWidthDatas(fromActivity ,InteractiveActivity.class ,intent);
        if(fromActivity!=null && !fromActivity.isFinishing()){
            fromActivity.overridePendingTransition(R.anim.anim_bottom_enter ,R.anim.none);
        }
    }

    /**
     * The tab position goes under TYPE_POSTION ("postion"), not POSITION.
     */
    public static void startBookShelfAct(final Activity fromActivity , int postion){
        MtjUtils.babyBookshelfClick(fromActivity);
        Intent intent = new Intent();
        intent.putExtra(TYPE_POSTION, postion);
        startActWidthDatas(fromActivity ,BookShelfActivity.class ,intent);
    }


    public static void startWeeklyStoryDetailsAct(final Activity fromActivity ){
        startActNoDatas(fromActivity ,WeeklyStoryDetailsActivity.class);
    }

    /**
     * 周计划详情
     */
    public static void startStudyPlanWeekDetailAct(final Activity fromActivity , WeekPlanItem data){
        Intent intent = new Intent();
        intent.putExtra(DATA, data);
        startActWidthDatas(fromActivity ,StudyPlanWeekDetailActivity.class ,intent);
    }

    public static void startRadioCenterAct(final Activity fromActivity){
        startActWidthDatas(fromActivity , RadioCenterActivity.class, new Intent());
    }

    /** 听刊推荐 */
    public static void startRadioRecommentAct(final Activity fromActivity, String title){
        Intent intent = new Intent();
        intent.putExtra(KEY_TITLE, title);
        startActWidthDatas(fromActivity , RadioRecommentActivity.class, intent);
    }

    /** 听刊推荐-更多 */
    public static void startAllRadioRecommentAct(final Activity fromActivity, int recommend, String title){
        Intent intent = new Intent();
        intent.putExtra(ID, recommend);
        intent.putExtra(KEY_TITLE, title);
        startActWidthDatas(fromActivity , AllRadioRecommentActivity.class, intent);
    }

    /**
     * Logs through MtjUtils, then cross-fades into the star detail screen; unlike most launchers
     * here, the transition is set without checking whether the caller is finishing.
     */
    public static void startStudyPlanWeekDetailStarAct(final Activity fromActivity ){
        MtjUtils.getUpdateLog(fromActivity);
        startActNoDatas(fromActivity ,StudyPlanWeekDetailStarActivity.class);
        fromActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * 周报
     */
    public static void startWeekStudyReportAct(final Activity fromActivity , WeekPlanItem data){
        // Network check first: with no data connection it shows the no-network toast and opens
        // nothing.
        if(!NetWorkUtils.dataConnected(fromActivity)){
            ToastUtils.showMessage(R.string.no_net_work);
            return;
        }

        Intent intent = new Intent();
        intent.putExtra(DATA, data);
        startActWidthDatas(fromActivity ,WeekStudyReportActivity.class ,intent);

    }

    /**
     * 每日任务
     */
    public static void startDailyTaskAct(final Activity fromActivity){
        MtjUtils.dailyTasksClick(fromActivity);
        startActNoDatas(fromActivity ,DailyTaskActivity.class);
    }


    /**
     * 好友卡
     */
    public static void startFriendCardAct(final Activity fromActivity){
        startActNoDatas(fromActivity ,FriendCardActivity.class);
    }

    public static void startSpecialAct(final Activity fromActivity){
        startActNoDatas(fromActivity ,SpecialActivity.class);
    }

    public static void startReadingPlanAct(final Activity fromActivity){
        startActNoDatas(fromActivity ,ReadingPlanActivity.class);
    }

    public static void startAddressListAct(final Activity fromActivity,int id){
        Intent intent = new Intent();
        // The address list receives the id under ID as an int.
        intent.putExtra(ID, id);
        startActWidthDatas(fromActivity , AddressListActivity.class, intent);
    }

    /**
     * In TYPE_ADD mode the address bean is ignored even if given; only TYPE_EDIT passes it under
     * DATA.
     */
    public static void startEditAddressAct(final Activity fromActivity,int type,
                                           AddressList.ShopUserAddressesListBean data){
        Intent intent = new Intent();
        intent.putExtra(TYPE, type);
        if (type ==TYPE_EDIT){
            intent.putExtra(DATA,data);
        }
        startActWidthDatas(fromActivity , EditAddressActivity.class, intent);
    }

    /**
     * Payment result screen opened with a cross-fade; id, type and pay flag travel unchanged.
     */
    public static void startPaySuccessAct(final Activity fromActivity,int id,int type,String payFlag){
        Intent intent = new Intent();
        intent.putExtra(ID, id);
        intent.putExtra(TYPE, type);
        intent.putExtra(PAY_FLAG,payFlag);
        startActWidthDatas(fromActivity , PaySuccessActivity.class, intent);
        fromActivity.overridePendingTransition(android.R.anim.fade_in ,android.R.anim.fade_out);
    }

    public static void startChargeCodeSuccessAct(final Activity fromActivity,String intro,int type,String value){
        Intent intent = new Intent();
        intent.putExtra(INTRO, intro);
        intent.putExtra(TYPE, type);
        // The value goes under TARGET_VALUE as a String, next to the intro text and the int type.
        intent.putExtra(TARGET_VALUE,value);
        startActWidthDatas(fromActivity , ShipChargeCodeSuccessActivity.class, intent);
    }

    /**
     * Started for result 113 so the caller can react when the code list closes.
     */
    public static void startChargedListAct(final Activity fromActivity){
        startActForResult(fromActivity , ShipChargeCodeListActivity.class,REQUEST_CODE_CODE);
    }
    /**
     * Status goes under SUBSCRIBE_STATUS and the origin flag under SUB_PRE_FLAG; the result comes
     * back with code 114.
     */
    public static void startSubscribeAct(final Activity fromActivity,int status,String flag){
        Intent intent = new Intent();
        intent.putExtra(SUBSCRIBE_STATUS, status);
        intent.putExtra(SUB_PRE_FLAG, flag);
        startActForResultWithData(fromActivity , ShipSubscribeActivity.class ,intent,REQUEST_CODE_SUBSCRIBE);
    }

    /**
     * 开启web 页面
     * @param fromActivity
     * @param url
     */
    public static void startWebViewAct(final Activity fromActivity, String url, String title,String webPageFlag){
        if (!isNeedStartWebPageActivity(fromActivity, url)) return;

        Intent intent = new Intent();
        intent.putExtra(URL_FLAG, url);
        intent.putExtra(TITLE_FLAG, title);
        intent.putExtra(WEB_PAGE_FLAG, webPageFlag);
        // setFlags replaces all flags, so the intent carries only FLAG_ACTIVITY_NO_ANIMATION.
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // The caller's fully qualified class name decides extra flags: names containing
        // InteractiveActivity or LessonActivity get IS_NEED_LANCH, and LessonActivity also gets
        // IS_NEED_TRANS_NAV. Matching is by substring, so any class whose name contains either
        // text is treated the same way.
        String className = fromActivity.getClass().getName();
        if(className != null && (className.contains("InteractiveActivity")
                || className.contains("LessonActivity"))){
            intent.putExtra(IS_NEED_LANCH, true);
            if(className.contains("LessonActivity")){
                intent.putExtra(IS_NEED_TRANS_NAV, true);
            }
        }

        startActWidthDatas(fromActivity ,ShipWebPageActivity.class, intent);
    }

    /**
     * 开启web 页面
     * @param fromActivity
     * @param url
     */
    public static void startLandScapeWebViewAct(final Activity fromActivity, String url, String title,String webPageFlag){
        if(TextUtils.isEmpty(url)) return;
        if (!isNeedStartWebPageActivity(fromActivity, url)) return;

        Intent intent = new Intent();
        intent.putExtra(URL_FLAG, url);
        intent.putExtra(TITLE_FLAG, title);
        intent.putExtra(WEB_PAGE_FLAG, webPageFlag);
        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        // Same caller-name rule as startWebViewAct; the landscape page then slides in from the
        // bottom.
        String className = fromActivity.getClass().getName();
        if(className != null && (className.contains("InteractiveActivity")
                || className.contains("LessonActivity"))){
            intent.putExtra(IS_NEED_LANCH, true);
            if(className.contains("LessonActivity")){
                intent.putExtra(IS_NEED_TRANS_NAV, true);
            }
        }

        startActWidthDatas(fromActivity ,ShipLandScapeWebPageActivity.class, intent);
        if(fromActivity!=null && !fromActivity.isFinishing()){
            fromActivity.overridePendingTransition(R.anim.anim_bottom_enter ,R.anim.none);
        }
    }

    public static void startPushWebViewAct(final Context fromActivity, String url, String title){
        if(TextUtils.isEmpty(url)) return;
        if (!isNeedStartWebPageActivity(fromActivity, url)) return;

        Intent intent = new Intent(fromActivity ,ShipWebPageActivity.class);
        intent.putExtra(URL_FLAG, url);
        intent.putExtra(TITLE_FLAG, title);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        fromActivity.startActivity(intent);
    }

    public static boolean isNeedStartWebPageActivity(Context fromActivity, String url){
        if(url.startsWith("storyship://")){
            try {
                if(fromActivity != null && fromActivity instanceof Activity) {
                    startActByUri((Activity) fromActivity, Uri.parse(url));
                }
                return false;
            } catch (Exception e) {
                return true;
            }
        }else {
            return true;
        }
    }


    /**
     * Variant carrying a share image and share text for the web page's share menu; it sets neither
     * WEB_PAGE_FLAG nor intent flags.
     */
    public static void startWebViewAct(final Activity fromActivity, String url, String title ,String shareImg ,String content ){
        if(TextUtils.isEmpty(url))return ;
        if (!isNeedStartWebPageActivity(fromActivity, url)) return;

        Intent intent = new Intent();
        intent.putExtra(URL_FLAG ,url);
        intent.putExtra(TITLE_FLAG ,title);

        intent.putExtra(SHARE_IMG_FLAG, shareImg);

        intent.putExtra(SHARE_CONTENT_FLAG, content);
        startActWidthDatas(fromActivity ,ShipWebPageActivity.class ,intent);
    }

    public static void startSetAct(final Activity fromActivity){
        startActNoDatas(fromActivity ,ShipSettingActivity.class);
    }

    public static void startOrderAct(final Activity fromActivity){
        startActNoDatas(fromActivity ,ShipOrderActivity.class);
    }

    public static void startOrderDetailAct(final Activity fromActivity, String orderId){
        Intent intent = new Intent();
        intent.putExtra(ORDERID, orderId);
        startActWidthDatas(fromActivity ,MallOrderDetailActivity.class ,intent);
    }


    public static void startAccountRecoderAct(final Activity fromActivity){
        startActNoDatas(fromActivity ,BillActivity.class);
    }
    public static void startUserAccountAct(final Activity fromActivity){
        MtjUtils.myaccountClick(fromActivity);
        startActNoDatas(fromActivity ,UserAccountActivity.class);
    }
    public static void startMyStarCountAct(final Activity fromActivity){
        // Uses the literal request code 116, which has no named constant.
        startActForResult(fromActivity ,MyStarCountActivity.class ,116);
    }
    public static void startPreViewAct(Activity fromActivity ,VideoItem path){
        MtjUtils.getUpdateLog(fromActivity);
        // The Intent is created with its component and startActWidthDatas sets the same class
        // again; the video goes under the literal key "videoItem", not VIDEO_ITEM, so the receiver
        // must read that key.
        Intent intent = new Intent(fromActivity, PreViewActivity.class);
        intent.putExtra("videoItem", path);
        startActWidthDatas(fromActivity, PreViewActivity.class, intent);
        fromActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
    public static void startPaintStoryMoreAct(final Activity fromActivity){
        startActNoDatas(fromActivity, PaintStoryMoreActivity.class);
        if(fromActivity!=null && !fromActivity.isFinishing()){
            fromActivity.overridePendingTransition(R.anim.anim_left_enter ,R.anim.none);
        }
    }
    public static void startVideoEditAct(Activity fromActivity ,VideoItem videoItem, boolean isJustPlay){
        try {
            // Any NullPointerException on this path, such as from a null caller at
            // overridePendingTransition, is swallowed so the call simply has no effect.
            MtjUtils.getUpdateLog(fromActivity);
            Intent intent = new Intent(fromActivity, VideoEditActivity.class);
            intent.putExtra(VIDEO_ITEM, videoItem);
            intent.putExtra(IS_JUST_PLAY, isJustPlay);
            startActWidthDatas(fromActivity, VideoEditActivity.class, intent);
            fromActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } catch (NullPointerException e) {
        }
    }

    public static void startRecordHintAct(Activity fromActivity){
        startActNoDatas(fromActivity, RecordHintActivity.class);
        fromActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void startMainPoppupAct(Activity fromActivity,Popups data){
        // The popup data travels under KEY_DATA; the cross-fade is set without a null or finishing
        // check.
        Intent intent = new Intent(fromActivity, MainPoppupActivity.class);
        intent.putExtra(KEY_DATA, data);
        startActWidthDatas(fromActivity, MainPoppupActivity.class, intent);
        fromActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void startPlanDialogAct(Activity fromActivity){
        startActNoDatas(fromActivity, PlanDialogActivity.class);
        fromActivity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void startSearchAct(Activity fromActivity,String data,int type){
        // Search text goes under DATA and the search type under TYPE; the screen slides in from
        // the left.
        Intent intent =new Intent();
        intent.putExtra(DATA, data);
        intent.putExtra(TYPE, type);
        startActWidthDatas(fromActivity , ShipSearchActivity.class, intent);
        if(fromActivity!=null && !fromActivity.isFinishing()){
            fromActivity.overridePendingTransition(R.anim.anim_left_enter ,R.anim.none);
        }
    }

    public static void startAccountManageAct(Activity fromActivity){
        startActNoDatas(fromActivity, ShipAccountManagerActivity.class);
    }
    public static void startAboutAct(Activity fromActivity){
        startActNoDatas(fromActivity, ShipAboutStoryShipActivity.class);
    }
    public static void startFeedBackAct(Activity fromActivity){
        startActNoDatas(fromActivity, ShipFeedBackActivity.class);
    }

    public static void startFeedBackAct2(Activity fromActivity){
        startActNoDatas(fromActivity, ShipFeedBackActivity2.class);
    }

    public static void startStoryPosterAct(Activity fromActivity, ShareInfo shareInfo){
        Intent intent = new Intent();
        intent.putExtra(SHARE_INFO, shareInfo);
        startActWidthDatas(fromActivity, ShipStoryPostersActivity.class, intent);
    }

    /**
     * 我的优惠券 页面
     * @param fromActivity
     */
    public static void startMineCouponsAct(final Activity fromActivity,int flag){
        Intent intent = new Intent();
        intent.putExtra(FLAG, flag);
        startActWidthDatas(fromActivity, ShipUserCouponsActivity.class, intent);
    }

    /**
     * 使用优惠券 页面
     * @param fromActivity
     */
    public static void startUseCouponsAct(final Activity fromActivity,long oderPrice ,String couponsIds ,
                                          boolean couponIsCanUse  ){
        // Opens coupon selection for result 115 with the order price as a long, the already chosen
        // coupon ids as one String, and whether a coupon may be used.
        Intent intent = new Intent();
        intent.putExtra(ORDER_PRICE ,oderPrice);
        intent.putExtra(COUPONS_IDS_FLAG ,couponsIds);
        intent.putExtra(COUPON_IS_CAN_USE ,couponIsCanUse);
        startActForResultWithData(fromActivity ,ShipUseCouponsActivity.class ,intent
                ,REQUEST_CODE_COUPONS);
    }

    /**
     * 查看密封优惠券 页面
     * @param fromActivity
     */
    public static void startSealCouponsAct(final Activity fromActivity){
        startActNoDatas(fromActivity ,ShipUserSealCouponsActivity.class);
    }

    /**
     * 订阅管理 页面
     * @param fromActivity
     */
    public static void startSubManagerAct(final Activity fromActivity ){
        startActNoDatas(fromActivity ,SubManagerActivity.class);
    }

    /**
     * 兑换记录 页面
     * @param fromActivity
     */
    public static void startExchangeRecordAct(final Activity fromActivity){
        startActNoDatas(fromActivity ,ShipExchangeRecordActivity.class);
    }

    /**
     * 查看大图
     */
    public static void startViewPicActivity(Context context, ArrayList<String> originalDatas,
                                            ArrayList<String> cacheData, int position, HashMap<Integer,Rect> rects, int imgWith, int hight, boolean isFull, boolean isSave){
        // Picture viewer: both URL lists, the start index, each thumbnail's on-screen Rect keyed
        // by index (HashMap is Serializable, so it fits in an extra) and the image size. No
        // NEW_TASK flag is set, and the window animation is zeroed only when the Context is an
        // Activity.
        Intent intent = new Intent(context, ViewPictureActivity.class);
        intent.putStringArrayListExtra(ORIGINAL_DATA,originalDatas);
        intent.putStringArrayListExtra(CACHE_DATA,cacheData);
        intent.putExtra(POSITION, position);
        intent.putExtra(RECTS, rects);
        intent.putExtra(IMG_WITH, imgWith);
        intent.putExtra(IMG_HITH, hight);
        intent.putExtra(ISFull, isFull);
        intent.putExtra(ISSave, isSave);
        context.startActivity(intent);
        if(context instanceof Activity){
            ((Activity)context).overridePendingTransition(0, 0);
        }
    }


    /**
     * 积分商城 商品详情 页面
     * @param fromActivity goods_id
     */
    public static void startCommodityDetailsAct(final Activity fromActivity, String goods_id,int price){
        Intent intent = new Intent();
        // goods_id travels as a String and the price as an int under GOODS_PRICE.
        intent.putExtra(GOODS_ID, goods_id);
        intent.putExtra(GOODS_PRICE, price);
        startActWidthDatas(fromActivity, ShipCommodityDetailsActivity.class, intent);
    }

    /**
     * 信息填写   页面
     * */
    public static void startInformationSettingAct(final Activity fromActivity, int price , Goods mGoods){
        Intent intent = new Intent();
        intent.putExtra(GOODS_PRICE, price);
        // The Goods object goes under GOODS alongside the price, so the form can show what is
        // being exchanged.
        intent.putExtra(GOODS, mGoods);
        startActWidthDatas(fromActivity, ShipInformationSettingActivity.class, intent);
    }

    /**
     * 积分商城 兑换成功 页面
     * */
    public static void startExchangeSuccessAct(final Activity fromActivity,ExchangeRecord exchangeRecord){
        Intent intent = new Intent();
        // Success and details screens both read the ExchangeRecord under EXCHANGE_RECORD.
        intent.putExtra(EXCHANGE_RECORD, exchangeRecord);
        startActWidthDatas(fromActivity, ShipExchangeSuccessActivity.class, intent);
    }

    /**
     * 积分商城 兑换详情 页面
     * */
    public static void startExchangeDetailsAct(final Activity fromActivity,ExchangeRecord exchangeRecord){
        Intent intent = new Intent();
        intent.putExtra(EXCHANGE_RECORD, exchangeRecord);
        startActWidthDatas(fromActivity, ShipExchangeDetailsActivity.class, intent);
    }

    /** 一站式系列故事集详情 **/
    public static void startSerialStoryDetailsAct(final Activity fromActivity,String serial_story_id,String serialType){
        Intent intent = new Intent();
        // serialType is a String; the SS_ShowSecondSerialStory link passes "6".
        intent.putExtra(SERIAL_STORY_ID, serial_story_id);
        intent.putExtra(SERIAL_TYPE, serialType);
        startActWidthDatas(fromActivity, ShipSerialStoryDetailsActivity.class, intent);
    }

    /** 音频专区 **/
    public static void startAudioZoneAct(final Activity fromActivity,String id){
        Intent intent = new Intent();
        // The audio zone reads its id under SERIAL_STORY_ID, the same key as the serial story
        // screens.
        intent.putExtra(SERIAL_STORY_ID, id);
        startActWidthDatas(fromActivity, ShipAudipZoneActivity.class, intent);
    }

    /** 一站式系列故事集 故事列表 **/
    public static void startSerialStoryListAct(final Activity fromActivity, String serial_story_id, String title){
        Intent intent = new Intent();
        intent.putExtra(SERIAL_STORY_ID, serial_story_id);
        intent.putExtra(TITLE_FLAG, title);
        startActWidthDatas(fromActivity, ShipSerialStoryListActivity.class, intent);
    }

    /**
     * 跳转系列故事页面
     * @param fromActivity
     * @param id
     */
    public static void startSerialStoryDetailsAct(final Context fromActivity, String id){
        // Context overload for links and pushes: it always uses serial type "3" and
        // FLAG_ACTIVITY_NEW_TASK. The SS_ShowSerialStory branch of startActByUri lands here,
        // because it calls the two-argument form.
        Intent intent = new Intent(fromActivity ,ShipSerialStoryDetailsActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(SERIAL_STORY_ID, id);
        intent.putExtra(SERIAL_TYPE, "3");
        fromActivity.startActivity(intent);
    }

    public static void startAccountBindAct(final Activity fromActivity){
        startActNoDatas(fromActivity, AccountBindActivity.class);
    }

    /** 宝贝能读懂都讲的什么故事 */
    public static void startBabyCanReadDetailsAct(final Activity fromActivity){
        startActNoDatas(fromActivity, BabyCanReadDetailsActivity.class);
    }

    /** 扫码激活设备 */
    public static void starCodeAct(final Activity fromActivity){
        Intent intent = new Intent();
        // With FLAG_ACTIVITY_CLEAR_TOP, if the QR screen is already in the task, the activities
        // above it are cleared instead of a second copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if(fromActivity != null){
            startActWidthDatas(fromActivity, QrCodeActivity.class, intent);
        }
    }

    public static boolean startActByUri(Activity fromActivity,Uri uri){
        // Dispatches without background views or callback, so SS_ResetBgColor and the puzzle
        // result methods have no visible effect through this form.
        return startActByUri(fromActivity,uri,null,null);
    }

    public static boolean isNeedLoginUri(String url){
        if(TextUtils.isEmpty(url) || !url.startsWith("storyship://")) return false;

        try {
            Uri uri = Uri.parse(url);
            String methodValue = uri.getQueryParameter("method");
            if("SS_Login".equals(methodValue) || "SS_AuthRedirect".equals(methodValue) ||
                    "SS_OpenDaily".equals(methodValue) || "SS_PayActivity".equals(methodValue) ||
                    "SS_PayLesson".equals(methodValue) || "SS_OpenClassItem".equals(methodValue) ||
                    "SS_OpenBaoBaoMember".equals(methodValue) || "SS_OpenBaoBaoReport".equals(methodValue) ||
                    "SS_UseCode".equals(methodValue)){
                return true;
            }else if("SS_OpenAbilityPlan".equals(methodValue)){
                String type = uri.getQueryParameter("type");
                if("join".equals(type)){
                    return true;
                }
            }
        } catch (Exception e) {
        }
        return false;
    }


    /**
     * 根据 uri 中的 method 参数执行对应的跳转或页面操作
     * @param fromActivity
     * @param uri
     * @return
     */
    public static boolean startActByUri(Activity fromActivity, Uri uri, final List<View> bgViews, final Callback<RefreshEvent> callback){
        // Returns true when the link was consumed, whether acted on, deliberately ignored or
        // answered with the upgrade toast. It returns false when uri is null, the method is empty,
        // a required id is missing for SS_PlayStory, SS_ShowSerialStory, SS_OpenYIZHI_Content or
        // SS_OpenClass, or an exception reaches the outer catch, such as an Integer.parseInt
        // failure in a branch without its own try.
        if(uri == null) return false;
        try {
            String shipschema = uri.getQueryParameter("shipschema");
            if(!TextUtils.isEmpty(shipschema)){
                uri = Uri.parse("storyship://story?" + shipschema);
            }
            String methodValue = uri.getQueryParameter("method");
            String isLogin = uri.getQueryParameter("login");
            // login=1 makes the link require a signed-in user; when UserManager.isLogin reports
            // false the link counts as handled and nothing else runs.
            if ("1".equals(isLogin)){
                if (!UserManager.isLogin(fromActivity)){
                    return true;
                }
            }
            if("SS_Login".equals(methodValue)){
                // Only the isLogin call runs here; its result is discarded.
                UserManager.isLogin(fromActivity);
                return true;
            }else if("SS_Subscription".equals(methodValue)){
                startSubscribeAct(fromActivity, 1, "sub_home_flag");
                return true;
            }else if("SS_PlayStory".equals(methodValue)){
                String id = uri.getQueryParameter("id");
                if(TextUtils.isEmpty(id)) return false;
                // A non-numeric id throws NumberFormatException, which the outer catch turns into
                // false.
                startStoryById(fromActivity, Integer.parseInt(id));
                return true;
            }else if("SS_AuthRedirect".equals(methodValue)){
                // Only signed-in users are redirected; the token is appended and the page opens in
                // a web view, after which any caller other than the main screen is finished.
                // Example: page?x=1 becomes page?x=1&token=T&isFromStoryShip=1, and page becomes
                // page?token=T&isFromStoryShip=1; the token always goes first, so the last
                // parameter can always use &.
                if(UserManager.isLogin(fromActivity)){
                    String url = uri.getQueryParameter("url");
                    if(TextUtils.isEmpty(url)) return true;
                    String host = Uri.parse(url).getHost();
                    // Only the app's server and its web pages (web.example) get the token.
                    if(host == null || !(host.equalsIgnoreCase(Uri.parse(AppConfig.BASE_URL).getHost())
                            || host.equalsIgnoreCase("web.example") || host.toLowerCase().endsWith(".web.example"))) return true;
                    if(url.contains("?")){
                        url += "&token=" + AppContext.currentUser.token;
                    }else{
                        url += "?token=" + AppContext.currentUser.token;
                    }
                    url += "&isFromStoryShip=1";
                    ActsUtils.startWebViewAct(fromActivity, url, "", WEB_PAGE_DEFAULT);
                    if(!(fromActivity instanceof ShipMainActivity)){
                        fromActivity.finish();
                    }
                }
                return true;
            }else if("SS_Schedule".equals(methodValue)){
                String respValue = uri.getQueryParameter("resp");
                // resp=success sends the schedule broadcast action; any other resp, or a send that
                // throws, is still reported as handled.
                if("success".equals(respValue)){
                    try {
                        Intent intent = new Intent("com.fenghui.dailytask.add.schedulestoryship");
                        fromActivity.sendBroadcast(intent);
                    } catch (Exception e) {
                    }
                }
                return true;
            }else if("SS_ShowSerialStory".equals(methodValue)){
                String id = uri.getQueryParameter("id");
                if(TextUtils.isEmpty(id)) return false;
                startSerialStoryDetailsAct(fromActivity, id);
                return true;
            }else if("SS_SSCamera".equals(methodValue)){
                // Recognised but has no action, so it returns true instead of reaching the upgrade
                // toast at the end.
                return true;
            }else if("SS_OpenDaily".equals(methodValue)){
                if(UserManager.isLogin(fromActivity)){
                    startRecordAct(fromActivity);
                }
                return true;
            }else if("SS_OpenYIZHI".equals(methodValue)){
                startSpecialAct(fromActivity);
                return true;
            }else if("SS_OpenYIZHI_Content".equals(methodValue)){
                String id = uri.getQueryParameter("id");
                if(TextUtils.isEmpty(id)) return false;
                // The puzzle URL flag is passed as an empty string; only the id identifies the
                // content.
                startPuzzleDetailAct(fromActivity, "" ,id);
                return true;
            }else if("SS_OpenClass".equals(methodValue)){
                String id = uri.getQueryParameter("id");
                if(TextUtils.isEmpty(id)) return false;
                startLessonAct(fromActivity ,Integer.parseInt(id));
                return true;
            }else if("SS_ResetShareURL".equals(methodValue)){
                String shareUrl = uri.getQueryParameter("url");
                if(TextUtils.isEmpty(shareUrl)) return true;
                // Share URL changes apply only when the link came from inside a web page screen;
                // from elsewhere they are consumed without effect.
                if(fromActivity instanceof ShipWebPageActivity){
                    ((ShipWebPageActivity)fromActivity).setMShareUrl(shareUrl);
                }
                return true;
            }else if("SS_SendShareCallbackURL".equals(methodValue)){
                String shareCallBackUrl = uri.getQueryParameter("url");
                if(TextUtils.isEmpty(shareCallBackUrl)) return true;
                if(fromActivity instanceof ShipWebPageActivity){
                    ((ShipWebPageActivity)fromActivity).setWebShareCallBackUrl(shareCallBackUrl);
                }
                return true;
            }else if("SS_UseCode".equals(methodValue)){
                String url = uri.getQueryParameter("url");
                if(TextUtils.isEmpty(url)) return true;
                startChargeCodeAct(fromActivity, url);
                return true;
            }else if("SS_PayActivity".equals(methodValue)){
                if(UserManager.isLogin(fromActivity)){
                    String id = uri.getQueryParameter("id");
                    if(TextUtils.isEmpty(id)) return true;
                    String num = uri.getQueryParameter("amount");
                    // A missing amount defaults to 1, while a non-numeric one throws and the outer
                    // catch returns false. The pay screen gets mix order id -1 and the web pay
                    // flag.
                    long amount= TextUtils.isEmpty(num) ? 1 : Long.parseLong(num);
                    startPayAct(fromActivity, amount , -1, id, "ACTIVITY_GOODS_ORDER", PAY_WEB);
                }
                return true;
            }else if("SS_PayLesson".equals(methodValue)){
                if(UserManager.isLogin(fromActivity)){
                    String priceId = uri.getQueryParameter("priceId");
                    String lessonId = uri.getQueryParameter("lessonId");
                    String refresh = uri.getQueryParameter("refresh");
                    // When refresh is non-empty and the caller is a web page screen, that screen
                    // is marked to refresh.
                    if(!TextUtils.isEmpty(refresh) && fromActivity instanceof ShipWebPageActivity){
                        ((ShipWebPageActivity)fromActivity).setRefreshStatus(true);
                    }
                }
                return true;
            }else if("SS_ResetBgColor".equals(methodValue)){
                try {
                    String  colorValue = uri.getQueryParameter("color");
                    // The color parameter is hex without '#': color=FF8800 gives #FF8800 and
                    // color=80FF8800 adds alpha. A missing value becomes "#null", which throws
                    // like any invalid value inside the inner try and leaves the views unchanged.
                    int endColor = Color.parseColor("#" + colorValue);
                    if(bgViews != null){
                        for (View bgView : bgViews) {
                            bgView.setBackgroundColor(endColor);
                        }
                    }
                } catch (Exception e) {
                }
                return true;
            }else if("SS_OpenClassItem".equals(methodValue)){
                try {
                    if(UserManager.isLogin(fromActivity)){
                        String lessonId = uri.getQueryParameter("lessonId");
                        String itemId = uri.getQueryParameter("itemId");
                        String refresh = uri.getQueryParameter("refresh");
                        // The refresh mark is set before the id check, so a link missing either id
                        // still sets it.
                        if(!TextUtils.isEmpty(refresh) && fromActivity instanceof ShipWebPageActivity){
                            ((ShipWebPageActivity)fromActivity).setRefreshStatus(true);
                        }
                        if(TextUtils.isEmpty(itemId) || TextUtils.isEmpty(lessonId)) return true;
                        startLessonDetailAct(fromActivity, Integer.parseInt(lessonId), Integer.parseInt(itemId));
                    }
                } catch (Exception e) {
                }
                return true;
            }else if("SS_OpenShareMenu".equals(methodValue)){
                try {
                    // SS_OpenShareMenu, SS_BackRefresh, SS_NoShare and SS_ShowLoadingTip act only
                    // on a web page screen; from any other caller they are consumed without
                    // effect.
                    if(fromActivity instanceof ShipWebPageActivity){
                        ((ShipWebPageActivity)fromActivity).shareOrReloadClick(true);
                    }
                } catch (Exception e) {
                }
                return true;
            }else if("SS_OpenStarBill".equals(methodValue)){
                try {
                    // Opens the star count screen for result 116; the caller must handle that code
                    // if it needs the result.
                    startMyStarCountAct(fromActivity);
                } catch (Exception e) {
                }
                return true;
            }else if("SS_BackRefresh".equals(methodValue)){
                try {
                    if(fromActivity instanceof ShipWebPageActivity){
                        ((ShipWebPageActivity)fromActivity).setRefreshStatus(true);
                    }
                } catch (Exception e) {
                }
                return true;
            }else if("SS_OpenSVip".equals(methodValue)){
                return true;
            }else if("SS_OpenExpressCenter".equals(methodValue)){
                try {
                    boolean isDebug = PhoneManager.isTestVersion();
                    // Test builds pick the logistics URL by server status, official_server giving
                    // the publish URL and anything else the test URL; non-test builds always use
                    // the publish URL.
                    String url = isDebug ? "official_server".equals(UserManager.getServerStatus()) ? AppConfig.logisticPublishUrl :AppConfig.logisticTestUrl : AppConfig.logisticPublishUrl;
                    startWebViewAct(fromActivity, url, "物流管理", WEB_PAGE_DEFAULT);
                } catch (Exception e) {
                }
                return true;
            }else if("SS_OpenAd".equals(methodValue)){
                try {
                    String id = uri.getQueryParameter("id");
                    // Fetches the ad asynchronously; only a reply with a non-empty ads.url is
                    // posted on EventBus as RefreshEvent code 249 carrying the detail. The branch
                    // returns true before the reply arrives.
                    UserStarRuleApi.Companion.getAdsDetail(fromActivity,id,new ShipResponseListener<AdsDetail>(){

                        @Override
                        public void onSuccessed(AdsDetail data ) {
                            if(data!=null&& data.ads!=null&&!TextUtils.isEmpty(data.ads.url)){
                                EventBus.getDefault().post(new RefreshEvent(249,data));
                            }
                        }

                        @Override
                        public void onStart(int taskNo) {

                        }

                        @Override
                        public void onFinished(int taskNo) {

                        }
                    });
                } catch (Exception e) {
                }
                return true;
            }else if("SS_OpenReadPlan".equals(methodValue)){
                try {
                    startReadingPlanAct(fromActivity);
                } catch (Exception e) {
                }
                return true;
            }else if("SS_OpenAbilityPlan".equals(methodValue)){
                try {
                    String productFlag = uri.getQueryParameter("type");
                    // type=join with a signed-in user posts RefreshEvent code 240 with value 1 and
                    // finishes the caller; other types do nothing.
                    if ("join".equals(productFlag)){
                        if(UserManager.isLogin(fromActivity)){
                            EventBus.getDefault().post(new RefreshEvent(240,1));
                            fromActivity.finish();
                        }
                    }
                } catch (Exception e) {
                }
                return true;
            }else if ("SS_OpenSubjectSerial".equals(methodValue)){
                try {
                    // A missing id is passed on as null rather than rejected; the same holds for
                    // the audio group and IP brand branches below.
                    startPuzzleDetailAct(fromActivity, "", uri.getQueryParameter("id"));
                } catch (Exception e) {
                }
                return true;
            }else if ("SS_OpenAudioGroup".equals(methodValue)){
                try {
                    String id = uri.getQueryParameter("id");
                    startAudioZoneAct(fromActivity, id);
                } catch (Exception e) {
                }
                return true;
            }else if ("SS_OpenBaoBaoMember".equals(methodValue)){
                try {
                    if(UserManager.isLogin(fromActivity)){
                        startBabyCanReadDetailsAct(fromActivity);
                    }
                } catch (Exception e) {
                }
                return true;
            }else if ("SS_NoShare".equals(methodValue)){
                try {
                    if(fromActivity instanceof ShipWebPageActivity){
                        ((ShipWebPageActivity)fromActivity).showOrHideShareIcon(false);
                    }
                } catch (Exception e) {
                }
                return true;
            }else if ("SS_ShowLoadingTip".equals(methodValue)){
                try {
                    if(fromActivity instanceof ShipWebPageActivity){
                        ((ShipWebPageActivity)fromActivity).showOrHideTips(uri.getQueryParameter("loading"));
                    }
                } catch (Exception e) {
                }
                return true;
            }else if ("SS_OpenIpBrand".equals(methodValue)){
                try {
                    String id = uri.getQueryParameter("id");
                    startIpZoneGroupAct(fromActivity, id);
                } catch (Exception e) {
                }
                return true;
            }else if ("SS_OpenDaKa".equals(methodValue)){
                try {
                    startSerialStoryDetailsAct(fromActivity, uri.getQueryParameter("id"), SERIAL_STORY_IS_BUY);
                } catch (Exception e) {
                }
                return true;
            }else if ("SS_Toast".equals(methodValue)){
                try {
                    // Appending "" turns a missing toastTip into the text "null" rather than
                    // passing null to the toast.
                    ToastUtils.showMessage(uri.getQueryParameter("toastTip")+"");
                } catch (Exception e) {
                }
                return true;
            }else if("SS_OpenRadio".equals(methodValue)){
                startRadioCenterAct(fromActivity);
                return true;
            }else if("SS_OpenShop".equals(methodValue)) {
                // Inside a web page that can go back, the link acts as Back instead of opening a
                // new shop page; otherwise the shop index under BASE_URL opens with WEB_PAGE_SHOP.
                if (fromActivity instanceof ShipWebPageActivity && ((ShipWebPageActivity) fromActivity).checkIsCanGoBack()) {
                    ((ShipWebPageActivity) fromActivity).webGoBack();
                } else {
                    startWebViewAct(fromActivity, AppConfig.BASE_URL + AppConfig.BASE_SHOP_PROJECT + "index.html#/", "飞船商城", WEB_PAGE_SHOP);
                }
                return true;
            }else if ("SS_OpenBaoBaoReport".equals(methodValue)){
                if(!UserManager.isLogin(fromActivity)){
                    return true;
                }

                // The report opens only when weekPlanStyle is non-empty. weekPlanType 0 maps to
                // ("ALL_PLAN", "0") and any other value to ("DEFAULT", value); for example 3 gives
                // ("DEFAULT", "3"). The branch returns true before the reply arrives.
                BookShelfGroupStorysApis.Companion.getWeekPlanType(fromActivity, new ShipResponseListener<WeekPlanType>() {

                    @Override
                    public void onSuccessed(WeekPlanType data) {
                        if (data != null && !TextUtils.isEmpty(data.weekPlanStyle)) {
                            if (data.weekPlanType == 0) {
                                startReadingStatisticsAct(fromActivity, "ALL_PLAN", "0");
                            } else {
                                startReadingStatisticsAct(fromActivity, "DEFAULT", data.weekPlanType + "");
                            }
                        }
                    }

                    @Override
                    public void onStart(int taskNo) {
                    }

                    @Override
                    public void onFinished(int taskNo) {
                    }
                });
                return true;
            }else if ("SS_PaintStory".equals(methodValue)){
                // A missing or non-numeric id makes parseInt throw, so the outer catch returns
                // false; the same holds for the other parseInt branches below that have no try of
                // their own.
                startPaintStorySelectAct(fromActivity, Integer.parseInt(uri.getQueryParameter("id")));
                return true;
            }else if ("SS_PaintStoryGroup".equals(methodValue)){
                startPaintStoryMoreAct(fromActivity);
                return true;
            }else if ("SS_ShowVideoSerialStory".equals(methodValue)){
                try {
                    String id = uri.getQueryParameter("id");
                    // This branch has its own try, so a bad id is swallowed and the link still
                    // returns true.
                    if (!TextUtils.isEmpty(id)){
                        int groupId = Integer.parseInt(id);
                        startAllVideoListAct(fromActivity, groupId);
                    }
                } catch (Exception e) {
                }
                return true;
            }
            else if ("SS_OpenLessons".equals(methodValue)){
                startLessonListAct(fromActivity);
                return true;
            }else if ("SS_ShowSerialStoryGroup".equals(methodValue)){
                startSerialStoryGroupAct(fromActivity, Integer.parseInt(uri.getQueryParameter("id")));
                return true;
            }
            else if ("SS_ShowSecondSerialStory".equals(methodValue)){
                String id = uri.getQueryParameter("id");
                // Unlike SS_ShowSerialStory, the id is not checked here, and the serial type "6"
                // goes through the Activity overload.
                startSerialStoryDetailsAct(fromActivity, id, "6");
                return true;
            }
            else if ("SS_ShowOrderDetail".equals(methodValue)){
                String id = uri.getQueryParameter("id");
                // The order id goes to the order detail screen unchecked under ORDERID.
                startOrderDetailAct(fromActivity, id);
                return true;
            }
            else if("SS_Accompanies".equals(methodValue)){
                startAccompaniesAct(fromActivity);
                return true;
            }
            else if ("SS_ShowAudioSerialStory".equals(methodValue)){
                // Type 4 is the same value startActByGroupTitle passes for startType 4.
                startRadioTabListAct(fromActivity, 4, Integer.parseInt(uri.getQueryParameter("id")), "");
                return true;
            }
            else if ("SS_PinTuGroup".equals(methodValue)){
                startPicturePuzzleHomeAct(fromActivity);
                return true;
            }
            else if ("SS_PinTuy".equals(methodValue)){
                startPPDetailsAct(fromActivity, Integer.parseInt(uri.getQueryParameter("id")));
                return true;
            }
            else if ("SS_PinTuFinish".equals(methodValue)){
                // The three puzzle result methods go to the caller's callback rather than to a
                // screen: finish carries code 1 with the parsed second value, continue code 2, and
                // read story code 3. Without a callback they are consumed silently.
                if(callback != null){
                    callback.call(new RefreshEvent(1, Integer.parseInt(uri.getQueryParameter("second"))));
                }
                return true;
            }
            else if ("SS_PinTuContinue".equals(methodValue)){
                if(callback != null){
                    callback.call(new RefreshEvent(2));
                }
                return true;
            }
            else if ("SS_PinTuReadStory".equals(methodValue)){
                if(callback != null){
                    callback.call(new RefreshEvent(3));
                }
                return true;
            }else if ("SS_StoryGroup".equals(methodValue)){
                // Opens the story group with type 3, a fixed title and orderBy 1, the same values
                // startActByGroupTitle uses for startType 6 apart from the title.
                startIpZoneAllTabStoryAct(fromActivity, null, 3, Integer.parseInt(uri.getQueryParameter("id")), "乌拉拉非遗", 1);
                return true;
            }

            // Any method not matched above is reported to the user as needing a newer app version
            // and counted as handled; only a link with no method falls through to false.
            if (!TextUtils.isEmpty(methodValue)) {
                ToastUtils.showMessage("当前版本低，请升至最新版本");
                return true;
            }
        } catch (Exception e) {
        }
        return false;
    }

    public static void startStoryById(Activity fromActivity, final int id){
        // Wraps the id in an otherwise empty Story and goes through the detect screen, which also
        // records the start via MtjUtils.
        Story story = new Story();
        story.setId(id);
        startStoryDetectAct(fromActivity, story);
    }

    /**
     * 推送跳转故事详情页
     */
    public static void pushJumpStory(Context context, final int storyId){
        // Unlike startStoryById, a push opens the detail screen directly, in a new task so it
        // works from a non-Activity Context, and logs nothing.
        Story story = new Story();
        story.setId(storyId);
        Intent intent = new Intent(context ,ShipGameDetailActivity.class);
        intent.putExtra(STORY_FLAG ,story);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 打开音乐列表
     */
    public static void startMusicListAct(Activity activity, String flag) {
        // The chosen track comes back under REQUEST_CODE_OPEN_SELECT_MUSIC (1111); the flag is
        // stored under CAMERA_OR_EDIT_FLAG.
        Intent intent = new Intent();
        intent.putExtra(CAMERA_OR_EDIT_FLAG, flag);
        startActForResultWithData(activity, MusicListActivity.class, intent ,REQUEST_CODE_OPEN_SELECT_MUSIC);
    }

    public static void sendCloseStoryAction(Context context, String storyId){
        // Broadcasts the close-game action with the story id under "storyId". Nothing is sent for
        // a null Context or a finishing Activity; building the Intent before those checks has no
        // side effects.
        Intent intent = new Intent("com.fenghui.finish.game.actionstoryship");
        intent.putExtra("storyId",storyId);
        if(context == null) return;
        if(context instanceof Activity){
            if(((Activity)context).isFinishing()){
                return;
            }
        }
        context.sendBroadcast(intent);
    }


    public static void sendPauseMusicAction(Activity activity){
        // Sent before the game and interactive screens start; skipped when the activity is null or
        // finishing.
        Intent intent = new Intent("com.prirorio.storyship.pausemusicstoryship");
        if(activity != null && !activity.isFinishing()){
            activity.sendBroadcast(intent);
        }

    }

    public static void sendKillSeverAction(Activity activity){
        // No null or finishing check here, unlike sendPauseMusicAction; the caller must pass a
        // live activity, as for the other download broadcasts below.
        Intent intent = new Intent("com.fenghui.download.exitstoryship");
        activity.sendBroadcast(intent);
    }

    public static void sendPauseAllTaskAction(Activity activity){
        Intent intent = new Intent("com.fenghui.download.pause.allstoryship");
        activity.sendBroadcast(intent);
    }

    public static void startCancelAccountAct(final Activity activity) {
        startActNoDatas(activity, ShipCancelAccountActivity.class);
    }

    public static void sendPauseTaskAction(Activity activity, String storyId){
        // The story id travels under "story_id", a different key from the "storyId" used by
        // sendCloseStoryAction.
        Intent intent = new Intent("com.fenghui.download.deletestoryship");
        intent.putExtra("story_id",storyId);
        activity.sendBroadcast(intent);
    }

    public static void sendRefreshParentClassDataAction(Activity activity, String groupId){
        // Needs a signed-in user, since the token is sent; with none it returns without
        // broadcasting. setPackage limits delivery to receivers in this app's own package, so the
        // token is not broadcast to other apps.
        if(AppContext.currentUser == null) return;
        Intent intent = new Intent("com.fenghui.fresh.free.storys.play.liststoryship");
        intent.setPackage(activity.getPackageName());
        intent.putExtra("user_token",AppContext.currentUser.token);
        intent.putExtra("serial_story_id",groupId);
        activity.sendBroadcast(intent);
    }

    public static void startImageGridAct(Activity context, ArrayList<ImageItem> images){
        Intent intent = new Intent();
        // Preselects images for the picker from all but the last entry of the list; for example
        // four items pass the first three. A null or empty list sends no IMAGES extra. Results
        // come back under REQUEST_CODE_SELECT (100).
        if(images != null && images.size() > 0){
            ArrayList<ImageItem> imageItems = new ArrayList<>();
            imageItems.addAll(images.subList(0, images.size() - 1));
            intent.putExtra("IMAGES", imageItems);
        }
        startActForResultWithData(context, ImageGridActivity.class, intent, REQUEST_CODE_SELECT);
    }

    public static void startPostImgAct(Activity activity, ArrayList<ImageItem> imageList, String postImgFlag, VideoItem videoItem){
        // An upload can carry images, a video or both; null arguments are stored as null extras.
        Intent intent = new Intent();
        intent.putExtra(IMAGES_LIST, imageList);
        intent.putExtra(POST_IMG_FLAG, postImgFlag);
        intent.putExtra(VIDEO_ITEM, videoItem);
        startActWidthDatas(activity, ShipUploadImgActivity.class, intent);
    }

    public static void startPhoneValidateAct(Activity activity, UserToken tempUserToken, String validate_log_flag){
        Intent intent = new Intent();
        // Passes the temporary UserToken under TEMP_USERTOKEN together with the validation flag.
        intent.putExtra(TEMP_USERTOKEN, tempUserToken);
        intent.putExtra(VALIDATE_FLAG, validate_log_flag);
        startActWidthDatas(activity, PhoneValidateActivity.class, intent);
    }

    public static void startPuzzleDetailAct(Activity activity, String puzzelUrlFlag, String puzzleId){
        Intent intent = new Intent();
        intent.putExtra(PUZZLE_URL_FLAG, puzzelUrlFlag);
        intent.putExtra(PUZZLE_ID, puzzleId);
        startActWidthDatas(activity, PuzzleDetailActivity.class, intent);
    }


    /**
     * Logs the big-picture click, then opens the photo view with a shared-element transition from
     * topView on API 21 and above.
     */
    public static void startShowPhotoAct(final Activity activity, RecordWeekItem recordWeekItem, boolean isFormRecord,
                                         View topView, String sharedName) {
        MtjUtils.bigPictureModePhotosClick(activity);
        Intent intent = new Intent();
        intent.putExtra(WEEK_RECORD_ITEM, recordWeekItem);
        intent.putExtra(IS_FORM_RECORD, isFormRecord);
        startActWidthDatasAndElement(activity, ShowPhotoActivity.class, intent, topView, sharedName);
    }


    public static void startWeekRecordAct(Activity activity, RecordItem recordItem, String weekTitle) {
        Intent intent = new Intent();
        intent.putExtra(RECORD_ITEM, recordItem);
        intent.putExtra(WEEK_TITLE, weekTitle);
        startActWidthDatas(activity, WeekRecordActivity.class, intent);
    }

    public static void startIpZoneGroupAct(Activity activity, String id) {
        Intent intent = new Intent();
        // The IP zone group reads its banner id as a String under IP_BANNER_ID; the SS_OpenIpBrand
        // link passes it unchecked.
        intent.putExtra(IP_BANNER_ID, id);
        startActWidthDatas(activity, IpZoneGroupNewActivity2.class, intent);
    }

    public static void startLessonListAct(Activity activity) {
        startActWidthDatas(activity, LessonListActivity.class, new Intent());
    }

    public static void startSerialStoryGroupAct(Activity activity, int id) {
        Intent intent = new Intent();
        // Serial story group and all-video list both read an int id under ID.
        intent.putExtra(ID, id);
        startActWidthDatas(activity, SerialStoryGroupActivity.class, intent);
    }

    public static void startAllVideoListAct(Activity activity, int id) {
        Intent intent = new Intent();
        intent.putExtra(ID, id);
        startActWidthDatas(activity, AllVideoListActivity.class, intent);
    }

    /**
     *  根据分组标题的 startType 跳转对应页面
     * @param activity
     * @param item
     */
    public static void startActByGroupTitle(Activity activity ,HomeGroupTitle item) {
        try {
            // Maps the group title's startType to a screen: 0 and 6 open the all-stories list for
            // the group id (orderBy 2 and 1), 1 and 2 the magazine story set, 3 the radio
            // recommendations, 4 and 5 the radio list with that type. Other values do nothing, and
            // any exception, such as from a null item, is swallowed.
            if(item.startType == 0){
                startIpZoneAllTabStoryAct(activity, null, 3, item.id, item.name);
            }else if(item.startType == 1){
                startSynMagStoryAct(activity, 1);
            }else if(item.startType == 2){
                startSynMagStoryAct(activity, 2);
            }else if(item.startType == 3){
                startRadioRecommentAct(activity, item.name);
            }else if(item.startType == 4){
                startRadioTabListAct(activity, 4,item.id, item.name);
            }else if(item.startType == 5){
                startRadioTabListAct(activity, 5,item.id, item.name);
            }else if(item.startType == 6){
                startIpZoneAllTabStoryAct(activity, null, 3, item.id, item.name, 1);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 全部故事列表
     * @param activity
     * @param ipLabelItems
     * @param type
     */
    public static void startIpZoneAllTabStoryAct(Activity activity, ArrayList<IpLabelItem> ipLabelItems,
                                                 int type, int storyGroupId, String title) {
        // Defaults orderBy to 2.
        startIpZoneAllTabStoryAct(activity, ipLabelItems, type, storyGroupId, title, 2);
    }

    public static void startIpZoneAllTabStoryAct(Activity activity, ArrayList<IpLabelItem> ipLabelItems,
                                                 int type, int storyGroupId, String title, int orderBy) {
        // The label list may be null; the group id goes under ID and orderBy under KEY_Other.
        Intent intent = new Intent();
        intent.putExtra(DATA, ipLabelItems);
        intent.putExtra(TYPE, type);
        intent.putExtra(ID, storyGroupId);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_Other, orderBy);
        startActWidthDatas(activity, AllTabStoryActivity.class, intent);
    }

    public static void startIpCollectionAct(Activity activity, String ipBannerId) {
        Intent intent = new Intent();
        intent.putExtra(IP_BANNER_ID, ipBannerId);
        startActWidthDatas(activity, IpCollectionActivity.class, intent);
    }

    public static void startPhotoList(Activity activity) {

        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Checks that some app handles ACTION_PICK for images before starting it; with none, a
        // toast explains and nothing starts. Results come back under SELECT_PICK_KITKAT (110).
        List<ResolveInfo> list = activity.getPackageManager().queryIntentActivities(
                intent, 0);

        try {
            if (list.size() > 0) {
                activity.startActivityForResult(intent, SELECT_PICK_KITKAT);
            } else {
                ToastUtils.showMessage("对不起你手机上没有图片浏览程序");
            }
        } catch (Exception e) {
            ToastUtils.showMessage("对不起你手机上没有图片浏览程序");
        }
    }



    /**
     * Asks a system crop activity for a square crop of uri, written to the URI from
     * CropHelper.photoUri; the result comes back under request code 127.
     */
    public static void startZoomPhoto(Activity activity, Uri uri) {
        // 调用系统中自带的图片剪裁
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 下面这个crop = true是设置在开启的Intent中设置显示的view可以剪裁
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX,outputY 是剪裁图片的宽高
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("scale", true);
        intent.putExtra("scaleUpIfNeeded",true);
        intent.putExtra("return-data", false); //设置为不返回数据
        intent.putExtra("noFaceDetection", true);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, CropHelper.photoUri(activity));
        List<ResolveInfo> list = activity.getPackageManager().queryIntentActivities(intent,0);
        // With no crop handler installed it shows a toast and starts nothing.
        if (list == null || list.size() == 0) {
            ToastUtils.showMessage("你手机上没有图片裁剪程序！");
        }else {
            // On N and above the intent grants read permission on its data URI so the crop app can
            // open the source image.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            activity.startActivityForResult(intent, 127);
        }
    }
}
