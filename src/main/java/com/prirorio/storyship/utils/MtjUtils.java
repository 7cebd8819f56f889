/*
 * Turns user actions in the app into analytics events: most public methods build one event id and
 * send it to both StatService and MobclickAgent, with either a fixed text label or a map of string
 * attributes. One static string, adData, is shared by all calls; setAdData stores it and addAdData
 * copies it into the attribute map of some events. isSendToday keeps per-day flags in an MMKV
 * store so that gated events are reported at most once per day. The three duration methods report
 * only to StatService, as start and end calls that must be paired. Nothing else is stored between
 * calls.
 */
package com.prirorio.storyship.utils;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.mobstat.StatService;
import com.prirorio.storyship.api.MusicencodeApi;
import com.prirorio.storyship.model.entity.SerialStory;
import com.prirorio.storyship.model.entity.Story;
import com.tencent.mmkv.MMKV;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds only static members and is never instantiated here; the only state kept between calls is
 * adData and the MMKV store used by isSendToday.
 */
public class MtjUtils {
    /**
     * Lives for the whole process and starts as null; it changes only through setAdData. A null or
     * empty value means events get no ad attribute.
     */
    static private String adData;
    /**
     * Adds the stored ad string under the key "adData" only when it holds text, so with null or ""
     * the map keeps just its own attributes. It is called before both sends, so both SDKs get the
     * same map.
     */
    private  static  void addAdData(Map<String, String> map){
        if(!TextUtils.isEmpty(adData)){
            map.put("adData",adData);
        }
    }
    /**
     * Replaces any earlier value. Passing null or "" stops addAdData from attaching anything to
     * later events; events already sent keep what they had.
     */
    static public void setAdData(String adDataJson){
        adData = adDataJson;
    }
    /**
     * Despite its name it returns nothing. It only starts MusicencodeApi.Companion.musicencode()
     * while adData is empty. Within this class adData changes only through setAdData.
     */
    static public void getAdData(){
        // Any exception from the check or the call is caught and dropped here, so callers never
        // see a failure and adData keeps its old value.
        try {
            if(TextUtils.isEmpty(adData)){
                // Skipped once adData holds text, so repeated calls do not start the request
                // again.
                MusicencodeApi.Companion.musicencode();
            }

        }catch (Exception e){}

    }

    /**
     * 登录界面  手机号登录点击
     * @param context
     */
    static public void phoneLoginClick(Context context){
        // Plain events follow this pair: StatService gets the id, a label and 1 as the count, and
        // MobclickAgent gets the same id and label. Both calls use the caller's context.
        StatService.onEvent(context, "phone_login_click", "手机号登录点击", 1);
        MobclickAgent.onEvent(context, "phone_login_click","手机号登录点击");

    }
    /**
     * 我的  阅读统计点击
     * @param context
     */
    static public void readingStatisticsClick(Context context){
        // Only MobclickAgent is told here; no StatService event is sent for this action.
        MobclickAgent.onEvent(context, "reading_statistics_click","个人中心_阅读统计页");

    }
    /**
     * 我的  宝贝书架点击
     * @param context
     */
    static public void babyBookshelfClick(Context context){
        StatService.onEvent(context, "baby_bookshelf_click", "个人中心_宝贝书架页", 1);
        MobclickAgent.onEvent(context, "baby_bookshelf_click","个人中心_宝贝书架页");

    }
    /**
     * 大图模式浏览照片页点击
     * @param context
     */
    static public void bigPictureModePhotosClick(Context context){
        StatService.onEvent(context, "big_picture_mode_photos_click", "大图模式浏览照片页", 1);
        MobclickAgent.onEvent(context, "big_picture_mode_photos_click","大图模式浏览照片页");

    }
    /**
     * 进入益智页与游戏名
     * @param context
     * @param name
     */
    static public void addYiziAndNameClick(Context context,String name){
        // A new map per call carries the game name. With a map, MobclickAgent gets no label, only
        // the attributes, while StatService still gets both.
        Map<String, String> map = new HashMap<>();
        map.put("name",name);
        StatService.onEvent(context, "add_yizi_and_name", "进入益智页和游戏名", 1,map);
        MobclickAgent.onEvent(context, "add_yizi_and_name",map);
    }
    /**
     * 首页电台音频点击
     * @param context
     * @param name
     */
    static public void homeRadioMusicClick(Context context, String name){
        Map<String, String> map = new HashMap<>();
        map.put("name",name);
        // One of the events that carries adData. It is merged before either send, so both SDKs see
        // the same attributes.
        addAdData(map);
        StatService.onEvent(context, "home_radio_music", "首页_电台音频点击", 1,map);
        MobclickAgent.onEvent(context, "home_radio_music",map);
    }

    /**
     * 电台顶部推荐入口
     * @param context
     * @param name
     */
    static public void radioTopRecommendClick(Context context, String name){
        Map<String, String> map = new HashMap<>();
        map.put("name",name);
        // Unlike homeRadioMusicClick, this event carries only the name and never adData.
        StatService.onEvent(context, "radio_top_recommend", "电台_顶部推荐入口", 1,map);
        MobclickAgent.onEvent(context, "radio_top_recommend",map);
    }
    /**
     * 电台宝宝爱听点击
     * @param context
     */
    static public void radioGuessMusicClick(Context context, String name){
        Map<String, String> map = new HashMap<>();
        map.put("name",name);
        StatService.onEvent(context, "radio_guess_music", "电台_宝宝爱听点击", 1,map);
        MobclickAgent.onEvent(context, "radio_guess_music",map);
    }
    /**
     * 电台宝宝爱听换一批
     * @param context
     */
    static public void radioGuessChangeClick(Context context){
        // Plain event with no attributes; the same text is passed as the label to both SDKs.
        StatService.onEvent(context, "radio_guess_change", "电台_宝宝爱听_换一批", 1);
        MobclickAgent.onEvent(context, "radio_guess_change","电台_宝宝爱听_换一批");
    }
    /**
     * 首页电台查看更多
     * @param context
     */
    static public void homeRadioMoreClick(Context context){
        StatService.onEvent(context, "home_radio_more", "首页_电台_查看更多", 1);
        MobclickAgent.onEvent(context, "home_radio_more","首页_电台_查看更多");
    }
    /**
     * 首页_益智同步入口
     * @param context
     */
    static public void homeTrain(Context context){
        // Same two-call pattern as the other plain events: StatService with count 1, then
        // MobclickAgent with the same id and label.
        StatService.onEvent(context, "home_train", "首页_益智同步入口", 1);
        MobclickAgent.onEvent(context, "home_train","首页_益智同步入口");
    }

    /**
     * 首页 伴读入口
     * @param context
     */
    static public void homeAccompanies(Context context){
        StatService.onEvent(context, "home_accompanies", "首页_伴读入口", 1);
        MobclickAgent.onEvent(context, "home_accompanies","首页_伴读入口");
    }
    /**
     * 首页电台中心
     * @param context
     */
    static public void homeRadioCenterClick(Context context){
        StatService.onEvent(context, "home_radio_center", "首页_电台_电台中心", 1);
        MobclickAgent.onEvent(context, "home_radio_center","首页_电台_电台中心");
    }

    /**
     * 亲子伴读杂志点击统计
     * @param context
     * @param mag
     */
    static public void accompanieStory(Context context,String mag,String story){
        Map<String, String> map = new HashMap<>();
        // Both parts go into one attribute joined by an underscore, e.g. mag "M3" and story "Frog"
        // give "M3_Frog"; Java string joining turns a null part into "null".
        map.put("mag_story",mag+"_"+story);
        StatService.onEvent(context, "accompanies_story", "亲子伴读_故事点击", 1,map);
        MobclickAgent.onEvent(context, "accompanies_story",map);
    }
    /**
     * 别的  拼图内容点击
     */
    static public void picturePuzzleHome(Context context,String name){
        Map<String, String> map = new HashMap<>();
        map.put("name",name);
        // adData is attached here as well, so this cover click can be linked to the stored ad
        // data.
        addAdData(map);
        StatService.onEvent(context, "picturepuzzle_home", "拼图专区_封面点击", 1,map);
        MobclickAgent.onEvent(context, "picturepuzzle_home",map);
    }
    /**
     * 别的  拼图开始读绘本
     * @param context
     */
    static public void picturePuzzleStory(Context context,String name){
        Map<String, String> map = new HashMap<>();
        map.put("name",name);
        StatService.onEvent(context, "picturepuzzle_startstory", "拼图_读绘本", 1,map);
        MobclickAgent.onEvent(context, "picturepuzzle_startstory",map);
    }
    /**
     * 伴读详情 音频点击统计
     * @param context
     * @param mag
     */
    static public void accompanyTask(Context context,String mag,String story,String type){
        Map<String, String> map = new HashMap<>();
        // Three parts joined by underscores into one value, e.g. "M3", "Frog", "audio" give
        // "M3_Frog_audio".
        map.put("mag_story_type",mag+"_"+story+"_"+type);
        StatService.onEvent(context, "accompany_task", "伴读详情_音频点击", 1,map);
        MobclickAgent.onEvent(context, "accompany_task",map);
    }
    /**
     * 别的
     * @param context
     */
    static public void wxLoginClick(Context context){

        // Plain event; it is sent on every call, with no per-day limit.
        StatService.onEvent(context, "wx_login_click", "微信登录点击", 1);
        MobclickAgent.onEvent(context, "wx_login_click","微信登录点击");
    }
    /**
     * 登录页：手机号注册点击
     * @param context
     */
    static public void loginRegistClick(Context context){

        StatService.onEvent(context, "login_regist_click", "登录页》手机号注册点击", 1);
        MobclickAgent.onEvent(context, "login_regist_click","登录页》手机号注册点击");
    }
    /**
     * 故事详情页：注册登录
     * @param context
     */
    static public void GameDetailLoginRegistClick(Context context){

        StatService.onEvent(context, "game_detail_login_regist_click", "故事详情》注册登录", 1);
        MobclickAgent.onEvent(context, "game_detail_login_regist_click","故事详情》注册登录");
    }
    /**
     * 领取免费杂志
     * @param context
     */
    static public void GetFreeMagazine(Context context){

        StatService.onEvent(context, "get_free_magazine", "领取免费杂志", 1);
        MobclickAgent.onEvent(context, "get_free_magazine","领取免费杂志");
    }
    /**
     * 注册页：注册点击
     * @param context
     */
    static public void registClick(Context context){

        StatService.onEvent(context, "regist_click", "注册页》注册点击", 1);
        MobclickAgent.onEvent(context, "regist_click","注册页》注册点击");
    }
    /**
     * 注册页：获取验证码点击
     * @param context
     */
    static public void registGetCodeClick(Context context){

        StatService.onEvent(context, "regist_get_code_click", "注册页》获取验证码点击", 1);
        MobclickAgent.onEvent(context, "regist_get_code_click","注册页》获取验证码点击");
    }
    /**
     * 我的：我的订单
     * @param context
     */
    static public void MyOrderClick(Context context){

        // Event id and label are passed to both SDKs exactly as written; reports are grouped by
        // this id string.
        StatService.onEvent(context, "my_orde_click", "我的》我的订单", 1);
        MobclickAgent.onEvent(context, "my_orde_click","我的》我的订单");
    }
    /**
     * 订阅：  订阅按钮
     * @param context
     */
    static public void subscribeClick(Context context){

        StatService.onEvent(context, "subscribe_click", "订阅》订阅按钮", 1);
        MobclickAgent.onEvent(context, "subscribe_click","订阅》订阅按钮");
    }
    /**
     * 我的：兑换码
     * @param context
     */
    static public void mineChargeCodeClick(Context context){

        StatService.onEvent(context, "mine_charge_code_click", "个人中心》兑换码", 1);
        MobclickAgent.onEvent(context, "mine_charge_code_click","个人中心》兑换码");
    }
    /**
     *每日打卡：相机
     * @param context
     */
    static public void dayCameraClick(Context context){
        StatService.onEvent(context, "day_camera_click", "每日打卡》相机", 1);
        MobclickAgent.onEvent(context, "day_camera_click","每日打卡》相机");
    }
    /**
     *每日打卡：相机确定
     * @param context
     */
    static public void dayCameraConfirmClick(Context context){
        StatService.onEvent(context, "day_camera_confirm_click", "每日打卡》相机》确定", 1);
        MobclickAgent.onEvent(context, "day_camera_confirm_click","每日打卡》相机》确定");
    }
    /**
     * 我的：获取线上权益点击
     * @param context
     */
    static public void mineBabyReadClick(Context context){
        StatService.onEvent(context, "mine_baby_read_click", " 我的》线上权益点击", 1);
        MobclickAgent.onEvent(context, "mine_baby_read_click"," 我的》线上权益点击");
    }
    /**
     * 精彩专区：合集
     * @param context
     */
    static public void homeSerialStoryClick(Context context){
        // The label text here starts with a space, and it is passed unchanged to both SDKs.
        StatService.onEvent(context, "radio_serial_click", " 精选音频合集", 1);
        MobclickAgent.onEvent(context, "radio_serial_click"," 精选音频合集");
    }
    /**
     * 精彩专区：合集》购买
     * @param context
     */
    static public void serialStoryBuyClick(Context context){
        StatService.onEvent(context, "serial_story_buy_click", "精彩专区》购买", 1);
        MobclickAgent.onEvent(context, "serial_story_buy_click","精彩专区》购买");
    }
    /**
     * 兑换码订阅：立即兑换
     * @param context
     */
    static public void redeemNowClick(Context context){
        StatService.onEvent(context, "redeem_now_click", "兑换码订阅》立即兑换", 1);
        MobclickAgent.onEvent(context, "redeem_now_click","兑换码订阅》立即兑换");
    }
    /**
     * 订阅成功页：开始阅读
     * @param context
     */
    static public void readClick(Context context){
        StatService.onEvent(context, "read_click", "订阅成功页》开始阅读", 1);
        MobclickAgent.onEvent(context, "read_click","订阅成功页》开始阅读");
    }
    /**
     * 故事》本期单独点击：
     * @param context
     */
    static public void storySingleClick(Context context){
        StatService.onEvent(context, "story_single_click", "点击故事》单本", 1);
        MobclickAgent.onEvent(context, "story_single_click","点击故事》单本");
    }
    /**
     * 订单支付页：确定支付
     * @param context
     */
    static public void paymentConfirmClick(Context context){
        StatService.onEvent(context, "payment_confirm_click", "支付订单页》确定支付", 1);
        MobclickAgent.onEvent(context, "payment_confirm_click","支付订单页》确定支付");
    }
    /**
     * 去支付
     * @param context
     */
    static public void toPayClick(Context context){
        // Same pattern: one StatService call with count 1 and one MobclickAgent call with the same
        // id and label.
        StatService.onEvent(context, "to_pay_click", " 去支付", 1);
        MobclickAgent.onEvent(context, "to_pay_click"," 去支付");
    }
    /**
     * 首页： 搜索
     * @param context
     */
    static public void homeSearchClick(Context context){
        StatService.onEvent(context, "home_search_click", "首页搜索点击", 1);
        MobclickAgent.onEvent(context, "home_search_click","首页搜索点击");
    }
    /**
     * 设置：  设置按钮点击
     * @param context
     */
    static public void setBtnClick(Context context){
        StatService.onEvent(context, "set_btn_click", "设置按钮点击", 1);
        MobclickAgent.onEvent(context, "set_btn_click","设置按钮点击");
    }
    /**
     * 设置：  绑定微信点击
     * @param context
     */
    static public void setBindWxClick(Context context){
        StatService.onEvent(context, "set_bind_wx_click", "设置绑定微信点击", 1);
        MobclickAgent.onEvent(context, "set_bind_wx_click","设置绑定微信点击");
    }
    /**
     * 设置：  退出登录点击
     * @param context
     */
    static public void setLogoutClick(Context context){
        StatService.onEvent(context, "set_logout_click", "退出登录点击", 1);
        MobclickAgent.onEvent(context, "set_logout_click","退出登录点击");
    }
    /**
     * 故事详情页： 立即购买点击
     * @param context
     */
    static public void buyStoryClick(Context context){
        StatService.onEvent(context, "buy_story_click", "立即购买点击", 1);
        MobclickAgent.onEvent(context, "buy_story_click","立即购买点击");
    }
    /**
     * 音频独立播放器点击统计
     * @param context
     */
    static public void musicFloatWindowClick(Context context){
        StatService.onEvent(context, "music_float_window_click", "立即购买点击", 1);
        MobclickAgent.onEvent(context, "music_float_window_click","立即购买点击");
    }
    /**
     * story 点击开始
     * @param context
     * @param story
     */
    static public void startStory(Context context, Story story){
        // story must not be null, since getName and getId are called on it directly with no guard.
        Map<String, String> map = new HashMap<>();

        // TextUtils.isEmpty treats null and "" alike, so either one puts the fixed placeholder
        // name in its place and the attribute is never empty.
        if(TextUtils.isEmpty(story.getName())){
            map.put("name","仅有ID跳转");
        }else{
            map.put("name",story.getName());
        }
        // The id is given a prefix, e.g. id 42 becomes "storyId_42".
        map.put("storyId","storyId_"+story.getId());
        // adData is merged after the story attributes. Its key, "adData", does not clash with
        // "name" or "storyId".
        addAdData(map);
        StatService.onEvent(context, "start_story", "打开故事（包含音频、游戏）", 1,map);
        MobclickAgent.onEvent(context, "start_story",map);
    }
    /**
     * 故事点击统计
     * @param context
     * @param title
     */
    static public void storyClick(Context context,String title){
        Map<String, String> map = new HashMap<>();
        map.put("story_name",title);
        // The title goes under "story_name", with adData added when it is set.
        addAdData(map);
        StatService.onEvent(context, "story_click", "故事点击", 1,map);
        MobclickAgent.onEvent(context, "story_click",map);
    }

    /**
     * 游戏点击统计
     * @param context
     * @param title
     */
    static public void gameClick(Context context,String title){
        Map<String, String> map = new HashMap<>();
        map.put("game_name",title);
        // Unlike storyClick, game clicks never carry adData.
        StatService.onEvent(context, "game_click", "游戏点击", 1,map);
        MobclickAgent.onEvent(context, "game_click",map);
    }

    /**
     * 参与本月阅读计划统计
     * @param context
     */
    static public void participatingThisMonthReadingPlan(Context context){
        StatService.onEvent(context, "this_month_readingplan_click", "参与本月阅读计划", 1);
        MobclickAgent.onEvent(context, "this_month_readingplan_click","参与本月阅读计划");
    }

    /**
     * 查看获奖名单
     * @param context
     */
    static public void readingPlanWinnersList(Context context) {
        StatService.onEvent(context, "readingplan_winners_list_click", "查看获奖名单", 1);
        MobclickAgent.onEvent(context, "readingplan_winners_list_click","查看获奖名单");
    }
    /**
     * 飞船商城
     * @param context
     */
    static public void spaceshipMallClick(Context context) {
        StatService.onEvent(context, "spaceship_mall_click", "飞船商城", 1);
        MobclickAgent.onEvent(context, "spaceship_mall_click","飞船商城");
    }
    /**
     * 我的：转入充值
     * @param context
     */
    static public void turnIntoRechargeClick(Context context){

        StatService.onEvent(context, "turn_into_recharge_click", "我的账户_转入充值", 1);
        MobclickAgent.onEvent(context, "turn_into_recharge_click","我的账户_转入充值");
    }
    /**
     * 我的：提现
     * @param context
     */
    static public void putForwardClick(Context context){

        StatService.onEvent(context, "put_forward_click", "我的账户_提现", 1);
        MobclickAgent.onEvent(context, "put_forward_click","我的账户_提现");
    }



    /**
     * 下载失败
     * @param context
     */
    static public void downloadFailure(Context context){

        StatService.onEvent(context, "download_failure_click", "故事下载页_下载失败", 1);
        MobclickAgent.onEvent(context, "download_failure_click","故事下载页_下载失败");
    }


    /**
     * 亲子互动课 点击切换图文课程(带故事)点击
     * @param context
     */
    static public void lessonChangeClick(Context context,String title){
        Map<String, String> map = new HashMap<>();
        map.put("story_name",title);
        StatService.onEvent(context, "lesson_change_click", "亲子互动课_切换图文课程（带故事）点击", 1,map);
        MobclickAgent.onEvent(context, "lesson_change_click",map);
    }
    /**
     * 亲子互动课 点击我要记录(带故事)点击
     * @param context
     */
    static public void lessonRecordClick(Context context,String title){
        Map<String, String> map = new HashMap<>();
        map.put("story_name",title);
        StatService.onEvent(context, "lesson_record_click", "亲子互动课_我要记录（带故事）点击", 1,map);
        MobclickAgent.onEvent(context, "lesson_record_click",map);
    }
    /**
     * 阅读课程 购买课程点击
     * @param context
     */
    static public void buyReadClick(Context context,int typeId){
        Map<String, String> map = new HashMap<>();
        // Only 1 selects the first label; any other value, e.g. 2 or 0, selects the second, so the
        // map always has exactly one type_name.
        map.put("type_name",typeId==1?"启蒙":"成长");
        StatService.onEvent(context, "buyread_click", "阅读课购买点击", 1,map);
        MobclickAgent.onEvent(context, "buyread_click",map);
    }
    /**
     * 阅读课程 购买页剩余N节点击
     * @param context
     */
    static public void buyReadNumClick(Context context,String title){
        Map<String, String> map = new HashMap<>();
        map.put("name",title);
        StatService.onEvent(context, "buyread_num_click", "阅读课购买页剩余N节点击", 1,map);
        MobclickAgent.onEvent(context, "buyread_num_click",map);
    }
    /**
     * 阅读课购买成功点击
     * @param context
     */
    static public void buyReadSuccessed(Context context){
        StatService.onEvent(context, "buyread_successed", "阅读课购买成功", 1);
        MobclickAgent.onEvent(context, "buyread_successed","阅读课购买成功");
    }

    /**
     * 我的-我的账户点击
     * @param context
     */
    static public void myaccountClick(Context context){
        StatService.onEvent(context, "myaccount_click", "我的_我的账户点击", 1);
        MobclickAgent.onEvent(context, "myaccount_click","我的_我的账户点击");

    }
    /**
     * 我的-充值成功点击
     * @param context
     */
    static public void myaccountSuccessed(Context context , String typeId){
        Map<String, String> map = new HashMap<>();
        // typeId is passed through as given, with no check, under the key "typeId".
        map.put("typeId",typeId);
        StatService.onEvent(context, "myaccount_successed", "我的账户_充值成功", 1,map);
        MobclickAgent.onEvent(context, "myaccount_successed",map);
    }
    /**
     * 声音点击统计
     * @param context
     * @param name
     */
    static public void voiceClick(Context context,String name){
        Map<String, String> map = new HashMap<>();
        map.put("voice_name",name);
        StatService.onEvent(context, "voice_click", "音频点击", 1,map);
        MobclickAgent.onEvent(context, "voice_click",map);
    }
    /**
     * 互动故事时长统计
     * @param context
     */
    static public void interactStoryDuration(Context context,boolean isStart){
        // Only StatService is used. The end call uses the same id and label as the start call, so
        // the two can be matched; each start should be followed by an end with isStart false.
        if(isStart){
            StatService.onEventStart(context, "interact_story", "互动故事");
        }else{
            StatService.onEventEnd(context, "interact_story", "互动故事");
        }

    }
    /**
     * 翻页故事时长统计
     * @param context
     */
    static public void pagingStoryDuration(Context context,boolean isStart){
        // Same start and end pairing as interactStoryDuration, under a separate event id, so both
        // timings can run at once.
        if(isStart){
            StatService.onEventStart(context, "paging_story", "翻页故事");
        }else{
            StatService.onEventEnd(context, "paging_story", "翻页故事");
        }
    }
    /**
     * 游戏故事时长统计
     * @param context
     */
    static public void gameStoryDuration(Context context,boolean isStart){
        // Third duration event, with the same rule: call once with true on start and once with
        // false on end.
        if(isStart){
            StatService.onEventStart(context, "game_story", "游戏故事");
        }else{
            StatService.onEventEnd(context, "game_story", "游戏故事");

        }
    }

    /**
     * 领取新用户礼包
     * @param context
     */
    static public void getNewUserGift(Context context){

        StatService.onEvent(context, "get_newusergift_click", "领取新用户礼包点击", 1);
        MobclickAgent.onEvent(context, "get_newusergift_click","领取新用户礼包点击");
    }

    /**
     * 查看更新日历按钮点击
     * @param context
     */
    static public void getUpdateLog(Context context){
        StatService.onEvent(context, "get_UpdateLog_click", "查看更新日历按钮点击", 1);
        MobclickAgent.onEvent(context, "get_UpdateLog_click","查看更新日历按钮点击");
    }
    /**
     * 宝贝中心点击星乐园
     * @param context
     */
    static public void getStarParadise(Context context){
        StatService.onEvent(context, "get_StarParadise_click", "星乐园点击", 1);
        MobclickAgent.onEvent(context, "get_StarParadise_click","星乐园点击");
    }


    /**
     * 宝贝中心点击统计
     * @param context
     */
    static public void getmine(Context context){
        StatService.onEvent(context, "mine_click", "宝贝中心点击", 1);
        MobclickAgent.onEvent(context, "mine_click","宝贝中心点击");
    }
    /**
     * 别的 开启相机
     * @param context
     */
    static public void startDailyCameraAct(Context context){

        StatService.onEvent(context, "daily_camera_click", "成长日记-相机", 1);
        MobclickAgent.onEvent(context, "daily_camera_click","成长日记-相机");
    }
    /**
     * 故事足迹入口
     * @param context
     */
    static public void storyRecordClick(Context context){
        // Sent at most once per day. isSendToday marks the key as sent during the check itself, so
        // later calls on the same day return here.
        if(isSendToday("home_record_click")){
            return;
        }

        StatService.onEvent(context, "home_record_click", "故事足迹入口", 1);
        MobclickAgent.onEvent(context, "home_record_click","故事足迹入口");
    }
    /**
     * 扫一扫点击
     * @param context
     */
    static public void storyqrCodeClick(Context context){
        // Same daily gate as storyRecordClick, with its own key, so each of the two events is
        // limited on its own.
        if(isSendToday("home_qrcode_click")){
            return;
        }
        StatService.onEvent(context, "home_qrcode_click", "扫一扫", 1);
        MobclickAgent.onEvent(context, "home_qrcode_click","扫一扫");
    }
    /**
     * 益智训练专区点击统计
     * @param context
     */
    static public void puzzleZoneClick(Context context){
        StatService.onEvent(context, "puzzle_zone_click", "益智训练专区点击", 1);
        MobclickAgent.onEvent(context, "puzzle_zone_click","益智训练专区点击");
    }
    /**
     * 优能计划图文介绍打开统计
     * @param context
     */
    static public void planIntroOpenCount(Context context){
        StatService.onEvent(context, "plan_intro_open_count", "优能计划图文介绍打开次数", 1);
        MobclickAgent.onEvent(context, "plan_intro_open_count","优能计划图文介绍打开次数");
    }
    /**
     * 优能计划购买统计
     * @param context
     */
    static public void planPayOpenCount(Context context){
        StatService.onEvent(context, "plan_pay_count", "优能计划购买统计", 1);
        MobclickAgent.onEvent(context, "plan_pay_count","优能计划购买统计");
    }
    /**
     * 优能计划购买成功页面打开统计
     * @param context
     */
    static public void planPaysuccessOpenCount(Context context){
        StatService.onEvent(context, "plan_pay_success_count", "优能计划购买成功页面打开次数", 1);
        MobclickAgent.onEvent(context, "plan_pay_success_count","优能计划购买成功页面打开次数");
    }
    /**
     * 护眼模式点击统计
     * @param context
     */
    static public void protectEyeClick(Context context){
        StatService.onEvent(context, "protect_eye_click", "护眼模式点击", 1);
        MobclickAgent.onEvent(context, "protect_eye_click","护眼模式点击");
    }
    /**
     * 阅读统计点击统计
     * @param context
     */
    static public void readStatisticalClick(Context context){
        StatService.onEvent(context, "read_statistical_click", "阅读统计点击", 1);
        MobclickAgent.onEvent(context, "read_statistical_click","阅读统计点击");
    }

    /**
     * 首页  banner 点击
     * @param context
     * @param title
     */
    static public void bannerClick(Context context,String title){
        // The string passed in is stored under "title_id" as given; no id is added to it here.
        Map<String, String> map = new HashMap<>();
        map.put("title_id",title);
        StatService.onEvent(context, "banner_click", "首页banner点击", 1,map);
        MobclickAgent.onEvent(context, "banner_click",map);
    }

    /**
     * 精品推荐入口点击
     * @param context
     * @param title
     */
    static public void topQualityClick(Context context,String title,String icon,String content,String url){
        // All four values go into one event under separate keys, so the entry's target, title,
        // icon and text are reported together.
        Map<String, String> map = new HashMap<>();
        map.put("url",url);
        map.put("title",title);
        map.put("icon",icon);
        map.put("content",content);
        StatService.onEvent(context, "top_quality_click", "精品推荐入口点击", 1,map);
        MobclickAgent.onEvent(context, "top_quality_click",map);
    }
    /**
     *
     * 视频点击
     * @param context
     * @param title
     */
    static public void videostoryClick(Context context,String title,int id){
        Map<String, String> map = new HashMap<>();
        // Title and numeric id are joined by an underscore, e.g. "Moon" and 7 give "Moon_7", and
        // adData is added after.
        map.put("title",title+"_"+id);
        addAdData(map);
        StatService.onEvent(context, "videostory_click", "视频点击", 1,map);
        MobclickAgent.onEvent(context, "videostory_click",map);
    }



    /**
     *
     * 学习计划
     * @param context
     */
    static public void studyPlan(Context context,String title){
        Map<String, String> map = new HashMap<>();
        map.put("name",title);
        StatService.onEvent(context, "studyPlan_click", "学习计划", 1,map);
        MobclickAgent.onEvent(context, "studyPlan_click",map);
    }

    /**
     * 学习报告
     * @param context
     */
    static public void readingStatistics(Context context){
        StatService.onEvent(context, "readingStatistics_click", "学习报告", 1);
        MobclickAgent.onEvent(context, "readingStatistics_click","学习报告" );
    }

    /**
     * 周学习报告
     * @param context
     */
    static public void readingStatisticsweek(Context context){
        StatService.onEvent(context, "readingStatistics_week_click", "周学习报告", 1);
        MobclickAgent.onEvent(context, "readingStatistics_week_click","周学习报告" );
    }

    /**
     * 家长伴读指南板块
     * @param context
     */
    static public void parentalAccompaniment(Context context){
        StatService.onEvent(context, "parentalAccompaniment_click", "家长伴读指南", 1);
        MobclickAgent.onEvent(context, "parentalAccompaniment_click","家长伴读指南" );
    }



    /**
     * 时光小屋
     * @param context
     */
    static public void timeLineHouseClick(Context context){
        StatService.onEvent(context, "time_line_house_click", "时光小屋", 1);
        MobclickAgent.onEvent(context, "time_line_house_click","时光小屋" );
    }


    /**
     * 主页飞船阅读课（成长版）按钮
     * @param context
     */
    static public void mainGrowupClick(Context context){
        StatService.onEvent(context, "main_growup_click", "飞船阅读课（成长版）", 1);
        MobclickAgent.onEvent(context, "main_growup_click","飞船阅读课（成长版）" );
    }
    /**
     * 主页飞船阅读课（启蒙版）按钮
     * @param context
     */
    static public void mainEnlightenClick(Context context){
        StatService.onEvent(context, "main_enlighten_click", "飞船阅读课（启蒙版）", 1);
        MobclickAgent.onEvent(context, "main_enlighten_click","飞船阅读课（启蒙版）" );
    }

    /**
     * 主页涂色故事入口
     * @param context
     * @param id
     * @param storyName
     * @param paintName
     */
    static public void mainPaintStoryClick(Context context,int id,String storyName,String paintName){
        Map<String, String> map = new HashMap<>();
        map.put("storyName",storyName);
        map.put("paintName",paintName);
        // The int is turned into text by string joining, e.g. 5 becomes "5", since the map holds
        // only strings.
        map.put("id",id+"");
        // Like the other entry events here, adData is attached to the painting story click.
        addAdData(map);
        StatService.onEvent(context, "main_paintstory_click", "首页_涂色故事", 1,map);
        MobclickAgent.onEvent(context, "main_paintstory_click",map);
    }
    /**
     * 所有包含电波点击的事件 每日单次
     * @param context
     * @param typeId
     */
    static public void shipAudioClick(Context context,int typeId){
        String eventId;
        String label;
        // Maps the button type to a fixed event id and label: 1 play, 2 next, 3 loop mode, 4 more.
        switch (typeId){
            case 1:
                eventId = "home_audio_play_btn";
                label = "飞船电台_播放按钮";
                break;
            case 2:
                eventId = "home_audio_next_btn";
                label = "飞船电台_换个故事";
                break;
            case 3:
                eventId = "home_audio_play_changemode_btn";
                label = "飞船电台_单曲循环";
                break;
            case 4:
                eventId = "home_audio_play_more_btn";
                label = "飞船电台_更多电波";
                break;
            // Any typeId outside 1 to 4 ends up here with a generic label.
            default:
                eventId = "";
                label = "飞船电台";
                break;
        }
        // The daily check runs before the map is built, and it also marks the key, so the event
        // counts as sent for today from this moment.
        if(isSendToday(eventId)){
            return;
        }
        // The map may stay empty when adData is unset; it is still passed, so MobclickAgent gets
        // only the id with no label.
        Map<String, String> map = new HashMap<>();
        addAdData(map);
        StatService.onEvent(context, eventId, label, 1,map);
        MobclickAgent.onEvent(context, eventId,map);
    }

    /**
     * 用于控制事件只发送一次
     * @param key
     * @return
     */
    static public boolean isSendToday(String key){

        // All daily flags live in one MMKV store: "key_time" holds the day stamp, and each event
        // key holds an int flag.
        MMKV mmkv = MMKV.mmkvWithID("tab_mtj");
        // The value is only compared for equality with the stored stamp, so whatever string it
        // returns for a day acts as that day's stamp.
        String today = DateUtil.getCurrentData();

        // Example: on day D the first call with "home_qrcode_click" finds a different stamp,
        // resets the store and returns false. A second call on D finds flag 1 and returns true. On
        // the next day the stamp differs again and the cycle starts over.
        if(today.equals(mmkv.getString("key_time",""))){
           //今天已经打开app
            int number =  mmkv.getInt(key,0);
            // A missing key reads as 0, meaning not yet sent today. It is set to 1 before
            // returning false, so the caller's send is counted at once.
            if(number==0){
                //但没有发送这个类型
                mmkv.putInt(key,1);
                return false;
            }else{
                //已经发送这个类型
                return true;
            }
        }else{
            // clearAll drops the old stamp and every event flag from earlier days, so all gated
            // events can be sent once more. Then today's stamp and this key's flag are written.
            mmkv.clearAll();
            mmkv.putString("key_time",today);
            mmkv.putInt(key,1);
            return false;
        }

    }
    /**
     * 首页热门专区点击统计
     * @param context
     * @param name
     * @param id
     */
    static public void hotZoneClick(Context context,String name,String id){
        Map<String, String> map = new HashMap<>();
        map.put("name",name);
        // id is a String here, passed as given, while the name goes under its own key.
        map.put("id",id);
        StatService.onEvent(context, "home_hot_zone_click", "首页_热门专区", 1,map);
        MobclickAgent.onEvent(context, "home_hot_zone_click",map);
    }
    /**
     * 故事分组首页统计
     * @param context
     * @param data
     */
    static public void storyGroupClick(Context context,Story data){
        // A null story sends nothing. Its name and id are not checked, so null parts become "null"
        // in the joined value.
        if(data==null){return;}
        Map<String, String> map = new HashMap<>();
        // Group, name and id are joined by underscores, e.g. group "hot", name "Moon", id 7 give
        // "hot_Moon_7".
        map.put("title_id",data.refererGroup+"_"+data.getName()+"_"+data.getId());
        // The group is also sent alone, so events can be grouped by it without splitting title_id.
        map.put("typeString",data.refererGroup);
        addAdData(map);
        StatService.onEvent(context, "storyGroupClick", "故事分组", 1,map);
        MobclickAgent.onEvent(context, "storyGroupClick",map);
    }
    /**
     * 音频分组首页统计
     * @param context
     * @param data
     */
    static public void musicGroupClick(Context context,Story data){
        if(data==null){return;}
        Map<String, String> map = new HashMap<>();
        // Same attribute layout as storyGroupClick, but under a different event id and label, so
        // the two kinds of entry are counted apart.
        map.put("title_id",data.refererGroup+"_"+data.getName()+"_"+data.getId());
        map.put("typeString",data.refererGroup);
        addAdData(map);
        StatService.onEvent(context, "musicGroupClick", "音频分组", 1,map);
        MobclickAgent.onEvent(context, "musicGroupClick",map);
    }
    /**
     * 电台 精品推荐入口
     * @param context
     * @param data
     */
    static public void radioRecommentClick(Context context,SerialStory data){
        // data must not be null; unlike storyGroupClick there is no early return.
        Map<String, String> map = new HashMap<>();
        // A fixed text prefix and an underscore go in front of the series name to form the title.
        map.put("title","精品推荐_"+data.getName());
        StatService.onEvent(context, "radio_recomment_click", "飞船电台_精品推荐", 1,map);
        MobclickAgent.onEvent(context, "radio_recomment_click",map);
    }
    /**
     * 电台 免费分类入口
     * @param context
     * @param data
     */
    static public void radioFreeClick(Context context,Story data,String title){
        Map<String, String> map = new HashMap<>();
        // The caller's category title and the story name are joined, e.g. "Songs" and "Moon" give
        // "Songs_Moon".
        map.put("title",title+"_"+data.getName());
        addAdData(map);
        StatService.onEvent(context, "radio_free_click", "飞船电台_免费分类", 1,map);
        MobclickAgent.onEvent(context, "radio_free_click",map);
    }
    /**
     * 益智训练入口点击
     * @param context
     * @param title
     */
    static public void specialClick(Context context,String title){
        Map<String, String> map = new HashMap<>();
        // The title gets a fixed prefix, so these entries can be told apart from other title
        // attributes.
        map.put("title","益智训练_"+title);
        StatService.onEvent(context, "special_click", "寓教于乐_益智训练", 1,map);
        MobclickAgent.onEvent(context, "special_click",map);
    }

    /**
     * 课程学习入口点击
     * @param context
     * @param title
     */
    static public void serialstorygroupClick(Context context,String title){
        Map<String, String> map = new HashMap<>();
        map.put("title",title);
        StatService.onEvent(context, "serialstorygroup_click", "寓教于乐_课程学习", 1,map);
        MobclickAgent.onEvent(context, "serialstorygroup_click",map);
    }
    /**
     * 首页中部广告点击
     * @param context
     * @param data
     */
    static public void homeMiddadsClick(Context context,String data){
        Map<String, String> map = new HashMap<>();
        map.put("title",data);
        // The caller's string goes under "title" as given, with no adData.
        StatService.onEvent(context, "home_midd_ads_click", "寓教于乐入口", 1,map);
        MobclickAgent.onEvent(context, "home_midd_ads_click",map);
    }
    /**
     * 首页顶部推荐位
     * @param context
     * @param data
     */
    static public void homeTopadsClick(Context context,String data){
        Map<String, String> map = new HashMap<>();
        map.put("title",data);
        StatService.onEvent(context, "home_top_ads_click", "顶部推荐入口", 1,map);
        MobclickAgent.onEvent(context, "home_top_ads_click",map);
    }
    /**
     * 首页大咖课堂入口点击
     * @param context
     */
    static public void homeMatserClassClick(Context context){
        StatService.onEvent(context, "home_master_click", " 大咖课堂", 1);
        MobclickAgent.onEvent(context, "home_master_click"," 大咖课堂");
    }

    /**
     * 故事屋入口点击
     * 友盟埋点: storyHouseClick_type1_click（启蒙版的点击量，埋点存点击故事的名字）
     *
     * 友盟埋点: storyHouseClick_type2_click（成长版的点击量，埋点存点击故事的名字）
     */
    static public void storyHouseClick(Context context,int type,String name){
        Map<String, String> map = new HashMap<>();
        map.put("story_name",name);
        // Only type 1 uses the first event id; any other value, not just 2, is reported under the
        // second one.
        if(type==1){
            StatService.onEvent(context, "storyHouseClick_type1_click", "故事屋（启蒙版）", 1,map);
            MobclickAgent.onEvent(context, "storyHouseClick_type1_click",map);
        }else{
            StatService.onEvent(context, "storyHouseClick_type2_click", "故事屋（成长版）", 1,map);
            MobclickAgent.onEvent(context, "storyHouseClick_type2_click",map);
        }
    }

    /**
     * 认知课 识字课 入口
     */
    static public void lessonClick(Context context,String storyName, int id){
        Map<String, String> map = new HashMap<>();
        map.put("story_name",storyName);
        // Only ids 1 and 2 are reported; any other id builds the map but sends nothing.
        if(id == 1){
            StatService.onEvent(context, "cognitive_click", "认知课", 1,map);
            MobclickAgent.onEvent(context, "cognitive_click",map);
        }else if(id ==2){
            StatService.onEvent(context, "literacy_click", "识字课", 1,map);
            MobclickAgent.onEvent(context, "literacy_click",map);
        }
    }
    /**
     * 创意课堂 入口
     */
    static public void parentingClick(Context context,String storyName, int id){
        Map<String, String> map = new HashMap<>();
        map.put("story_name",storyName);
        // As in storyHouseClick, 1 selects the first id and any other value the second.
        if(id == 1){
            StatService.onEvent(context, "parenting_type1_click", "创意课堂（启蒙版）", 1,map);
            MobclickAgent.onEvent(context, "parenting_type1_click",map);
        }else{
            StatService.onEvent(context, "parenting_type2_click", "创意课堂（成长版）", 1,map);
            MobclickAgent.onEvent(context, "parenting_type2_click",map);
        }
    }
    /**
     * 每日任务点击统计
     */
    static public void dailyTasksClick(Context context){
        StatService.onEvent(context, "daily_tasks_click", "每日任务", 1);
        MobclickAgent.onEvent(context, "daily_tasks_click","每日任务");
    }
    /**
     * 每日任务签到
     */
    static public void dailyTasksSignClick(Context context){
        // Sign-in is its own event id, apart from daily_tasks_click, and neither is limited per
        // day.
        StatService.onEvent(context, "daily_tasks_sign_click", "点击签到", 1);
        MobclickAgent.onEvent(context, "daily_tasks_sign_click","点击签到");
    }

    /**
     * 底栏学习计划入口
     * mtj 埋点：main_studyplan_click
     */
     static public void mainStudyplanClick(Context context){
        // Plain event sent on every call, with the same id and label to both SDKs.
        StatService.onEvent(context, "main_studyplan_click", "底栏学习计划入口", 1);
        MobclickAgent.onEvent(context, "main_studyplan_click", "底栏学习计划入口");
    }
}
