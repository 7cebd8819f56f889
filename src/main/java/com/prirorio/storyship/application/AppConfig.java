package com.prirorio.storyship.application;

import com.prirorio.storyship.R;

import java.util.Arrays;
import java.util.List;

/**
 * 全局配置
 * Hosts and web paths start on the official server. UserManager.switchServer() rewrites BASE_URL,
 * BASE_SHOP_PROJECT and BASE_STARTS_PROJECT for the stored server status of a test build, and
 * UserManager.checkOssHost() picks the OSS bucket into ossTestDb.
 */
public class AppConfig {

    //服务器地址
    public static String BASE_URL = "https://app.example/";
    //飞船商城H5
    public static String BASE_SHOP_PROJECT = "apiweb/starshop/";
    //星星H5
    public static String BASE_STARTS_PROJECT = "apiweb/word2star1909/";

    //物流管理H5
    public static final String logisticPublishUrl = "https://app.example/apiweb/logistics/index.html";
    public static final String logisticTestUrl = "https://test.example/api_web/logistics/index.html";

    //登录用户保存的文件名（应用内部目录）
    public static final String LoginPath = "current_user.json";

    public static final String UMeng_appkey = "UMENG_APP_KEY_PLACEHOLDER";

    /**
     * OSS buckets. Objects are uploaded by OSSControllerApis to BASE_URL + OSS_PATH + ossTestDb +
     * "/" + object key; ossTestDb starts on the public bucket.
     */
    public static final String ossPublic = "storyship";
    public static final String ossTest = "storyship-test";
    public static String ossTestDb = ossPublic;
    public static final String OSS_PATH = "oss/";
    //OSS 上传目录：任务图片、成长日记图片、成长日记视频
    public static final String ossScheduleImg = "schedule/img/";
    public static final String ossGrowthImg = "growth/img/";
    public static final String ossVideo = "growth/video/";

    //提现/充值类型
    public static final String CASH_WALLET = "CASH_WALLET";
    public static final String CASH_WECHAT = "CASH_WECHAT";
    public static final String CASH_ALI = "CASH_ALI";

    //账单分组：类型、钱包类型、名称（同一下标对应同一分组）
    public static final List<Integer> accountType = Arrays.asList(1, 2);
    public static final List<String> accountValue = Arrays.asList("WALLET", "CASH_BACK");
    public static final List<String> accountName = Arrays.asList("余额账单", "返现账单");

    //tab 标题
    public static final List<String> recordstoryTabs = Arrays.asList("阅读记录");
    public static final List<String> userOrderTabs = Arrays.asList("全部", "未完成", "已完成");
    public static final List<String> serialstoryTabs = Arrays.asList("简介", "目录");
    public static final List<String> userCouponsTabs = Arrays.asList("优惠券", "故事券");

    /**
     * 我的页面条目，三个列表按下标对应：名称、图标、类型。
     * Type 1 is the header, 2 the middle block, 3 to 8 the menu rows that MineDefaultViewHolder
     * handles. MinePresenter drops index 5 (and 7 on samsung) for channels other than huawei.
     */
    public static final List<String> mineGroupNameList = Arrays.asList(
            "个人信息", "我的账户", "成长时光屋", "家长守护模式", "我的订单", "推荐优惠", "帮助与反馈", "意见反馈");
    public static final List<Integer> mineGroupSource = Arrays.asList(
            R.mipmap.default_avatar, R.mipmap.mine_crown1, R.mipmap.diary_all, R.mipmap.pop_eyes,
            R.mipmap.shoporder, R.mipmap.friendcard_gift1, R.mipmap.nav_explain_blue, R.mipmap.text);
    public static final List<Integer> mineGroupType = Arrays.asList(1, 2, 7, 3, 4, 5, 6, 8);

    //课程页背景图（启蒙课与成长课）
    public static final List<Integer> lessonEnlightenmentSource = Arrays.asList(
            R.mipmap.lessonguide_cognitive1, R.mipmap.lessonguide_cognitive2, R.mipmap.lessonguide_cognitive3);
    public static final List<Integer> lessonEnlightenmentBgSource = Arrays.asList(
            R.mipmap.lessonlist_enlighten, R.mipmap.lesson_flower);
    public static final List<Integer> lessonGrowthSource = Arrays.asList(
            R.mipmap.lessonguide_text1, R.mipmap.lessonguide_text2, R.mipmap.lessonguide_text3);
    public static final List<Integer> lessonGrowthBgSource = Arrays.asList(
            R.mipmap.lessonlist_growth, R.mipmap.round_lesson);

    //家长锁提示，下标与 LockDialog 的图形一致：正方形、圆形、星形、三角形
    public static final String[] lockTips = {"请点击正方形", "请点击圆形", "请点击五角星", "请点击三角形"};

    //能力雷达图的五项名称与各项半径偏移（Polygonsview 写入）
    public static String[] area_str = {"认知", "语言", "社会", "艺术", "科学"};
    public static float f1;
    public static float f2;
    public static float f3;
    public static float f4;
    public static float f5;

    //购物车：1 为普通状态，2 为编辑删除状态
    public static int currentStatus = 1;

    //是否可以显示绑定手机提示
    public static boolean IsCanShowBindPhoneTip = true;
    //登录后是否需要选中学习计划tab
    public static boolean IS_NEED_SELECT_STUDY_PLAN_TAB = false;
    //轮播图是否对用户可见（可自动滚动）
    public static boolean isActiveToUser = false;

    //学习计划书本图片与文字颜色
    public static String WeekPlanBookImg;
    public static String WeekPlanBookTxtColor;

    //拼图模板版本
    public static String PP_ver;
}
