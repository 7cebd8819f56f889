/*
 * Hosts the cocos game scene and lays a native control layer over it, with scale, home, language,
 * voice, auto-play and info buttons plus a finish panel listing recommended stories. Public static
 * methods are entry points that hop to the UI thread through the static mActivity. The onJs*
 * methods go the other way: they append a method call to cocosMethodBaseHeader and evaluate it on
 * the GL thread. Static fields (story, presenter, map, modelCollect, the language fields) carry
 * state between these entry points, so only the latest instance is addressed. Reading time builds
 * up in startTime and duration between onResume, onPause and finish, and is sent from
 * addReadDurationRecord.
 */
package org.cocos2dx.ui.activity;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.prirorio.storyship.R;
import com.prirorio.storyship.application.AppContext;
import com.prirorio.storyship.model.entity.Language;
import com.prirorio.storyship.model.entity.LanguageResult;
import com.prirorio.storyship.model.entity.ModelCollectTemp;
import com.prirorio.storyship.model.entity.Story;
import com.prirorio.storyship.model.entity.Storys;
import com.prirorio.storyship.presenter.BroadCastPresenter;
import com.prirorio.storyship.presenter.GamePresenter;
import com.prirorio.storyship.presenter.contract.BroadCastContract;
import com.prirorio.storyship.presenter.contract.GameContract;
import com.prirorio.storyship.ui.adapter.GroupItemAdapter;
import com.prirorio.storyship.utils.BitmapUtils;
import com.prirorio.storyship.utils.ImageLoadUtils;
import com.prirorio.storyship.utils.IntroDialog;
import com.prirorio.storyship.utils.JSonHelper;
import com.prirorio.storyship.utils.ToastUtils;
import com.prirorio.storyship.utils.UserManager;
import com.prirorio.storyship.utils.ViewUtils;
import com.prirorio.storyship.utils.permission.PermissionUtils;
import com.prirorio.storyship.utils.permission.request.RequestPermissions;
import com.prirorio.storyship.utils.recordmanager.AudioRecordDemo;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class GameActivity extends AppActivity<GamePresenter> implements GameContract.GameView, BroadCastContract.BroadCastView
        , AudioRecordDemo.NotifyVoiceListener {
    private boolean isChangeLaunage = false;
    private boolean isChangeAuto = false;
    /**
     * Built at instance creation from the static SceneFlag, giving "var
     * node=cc.find('Canvas');node.getComponent('sceneBase')". Every script call appends
     * ".method(args);" to this prefix.
     */
    private String cocosMethodBaseHeader = "var node=cc.find('Canvas');node.getComponent('" + SceneFlag + "')";
    private GridLayoutManager gLayoutManager;
    /**
     * Names of the objects the player has collected, with each key mapped to itself.
     * collectingSystemInteraction fills it, and updatwDataToDB and getCollectDetail hand it to the
     * presenter.
     */
    private static Map<String, String> map = new HashMap<>();
    private static LanguageResult languageResult;
    private View manageView;
    private View view_controll;
    private static ImageView mIvLaunage;
    private ImageView mIvChange;
    private LinearLayout mLlControlContent;
    private RelativeLayout mRlFinishContent;
    private ImageView mIvBack;
    private ImageView mIvCover;
    private ImageView mIvVoice;
    private ImageView mIvAuto;
    private RecyclerView mRecyclerView;
    private LinearLayout mLlHomeTip;
    private static RelativeLayout mLlSecondPageTip;
    private LinearLayout mLlMoreTip;
    /**
     * The single instance that all static entry points act on. It is replaced in onCreate, so a
     * later instance takes over every static call.
     */
    private static GameActivity mActivity;
    private ImageView mGameclick;
    private GroupItemAdapter adapter;
    private boolean isScaling = false;
    private static Language chineseLanguage;
    private static Language englishLanguage;
    private static String SceneFlag = "sceneBase";
    private static ModelCollectTemp modelCollect;
    /**
     * Shared throttle for both gotoCommendStorysPage overloads. It is cleared when a request is
     * accepted and set again 1500 ms later, so repeated completion calls within that window are
     * ignored.
     */
    public static boolean isCanSumData = true;
    private ObjectAnimator cameraAnimScalX;
    private ObjectAnimator cameraAnimScalY;
    private static ImageView mFinger;
    private boolean isPlayAnim = false;
    private AnimatorSet cameraAnimSet;
    private static GamePresenter presenter;
    private BroadCastPresenter broadPresenter;
    /**
     * True between onResume and onPause. showLockDialog only proceeds while it is true.
     */
    private static boolean isResume;
    /**
     * A lock request that could not be shown yet. It is consumed by showLockDialog, onLoadFinish
     * or finish.
     */
    private static boolean isNeedUnLock;
    private static Story story;
    //广播
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reacts only to the finish-game action. It closes this screen when the broadcast
            // names a different story, and ignores an empty id or this story's own id.
            if (intent != null && "com.fenghui.finish.game.actionstoryship".equals(intent.getAction())) {
                String storyId = intent.getStringExtra("storyId");
                if (TextUtils.isEmpty(storyId)) {
                    return;
                }
                if (storyId.equals("" + story.getId())) {
                    return;
                }
                finish();
            }
        }
    };
    /**
     * Both volumes are read from the default MMKV store and fall back to 0.5 when no value has
     * been saved.
     */
    public static float getVolume() {
        return MMKV.defaultMMKV().getFloat("volume", 0.5f);
    }

    public static float getBGMVolume() {
        return MMKV.defaultMMKV().getFloat("BGMVolume", 0.5f);

    }

    private IntroDialog introDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so that getManageView and the static helpers, which read
        // mActivity, see this instance even if they run during the superclass setup.
        mActivity = this;
        super.onCreate(savedInstanceState);
        showLoaingAnim();
        presenter = new GamePresenter(this);
        broadPresenter =new BroadCastPresenter(this);
        initBroadCaster();
        // switchStatus writes to mIvChange, which getManageView assigns. The control layer must
        // therefore be inflated before this call.
        getPreData();
        // Installs the click listeners from the view binder; each one forwards to
        // onItemCheckedListener.
        ButterKnife.bind(this);

        bindService();
        // Watch-duration tracking is started here and stopped with false in finish. The view
        // record is only written when a story came with the intent.
        if (story != null) {
            UserManager.addViewRecord(mActivity, story, story.getType() + "");
            UserManager.storyWatchDuration(mActivity, story.getType(), true);
        }
        initAudio();
    }

    private void initAudio() {
        // If AudioRecordDemo cannot be built, the exception is swallowed and audioManager stays
        // null. switchMicrophoneStatus and finish both check for null before using it.
        try {
            audioManager = new AudioRecordDemo(mActivity);
            if (null != audioManager) {
                audioManager.setNotifyVoiceListener(this);
            }
        } catch (Exception e) {
        }
    }


    private void getPreData() {
        Intent intent = getIntent();
        if (intent != null) {
            // The story arrives as a Parcelable extra. When it is absent, story stays null and the
            // many null checks below skip story-specific work.
            story = intent.getParcelableExtra("story_item_flag");
            switchStatus();
        }
    }

    private void switchStatus() {
        if (null != story) {
            int storyType = story.getType();
            // Story types 1 and 4 get the manage button and the first-run home tip. Every other
            // type hides the button.
            if (1 == storyType || 4 == storyType) {
                showHomeTip();
                mIvChange.setVisibility(View.VISIBLE);
            } else {
                mIvChange.setVisibility(View.GONE);
            }
        }
    }

    private void bindService() {
        if (null != presenter) {
            presenter.bindService(mActivity);
        }
    }

    private void unBindService() {
        if (null != presenter) {
            presenter.unBindService(mActivity);
        }
    }

    private void stopService() {
        if (null != presenter) {
            presenter.stopService();
        }
    }


    private void showHomeTip() {
        // Each tip key is persisted once its tip is dismissed. A tip shows only while its key is
        // still unset, so it appears at most until the user closes it.
        boolean statusTip = UserManager.getStoryTipStatus("story_home_tip");
        if (!statusTip) {
            if (null != mLlHomeTip) {
                mLlHomeTip.setVisibility(View.VISIBLE);
            }
        }
    }

    private void hideHomeTip() {
        UserManager.setStoryTIpStatus("story_home_tip");
        if (null != mLlHomeTip) {
            mLlHomeTip.setVisibility(View.GONE);
        }
    }


    /**
     * Shows the second-page tip only if it has not been dismissed and the view exists. It then
     * starts the finger pulse and pauses the game until hideSecondTip resumes it.
     */
    private static void showSecondTip() {
        boolean statusTip = UserManager.getStoryTipStatus("story_second_page_tip");
        if (!statusTip && null != mLlSecondPageTip) {
            mLlSecondPageTip.setVisibility(View.VISIBLE);
            exitCameraAnim(mFinger);
            onJsPauseMethod();
        }
    }

    private static void exitCameraAnim(View targetVie) {
        AnimatorSet animSet = new AnimatorSet();
        // The view pulses from 0.8 to 1.1 and back every 800 ms and repeats forever. No reference
        // to the set is kept, so it runs for as long as the view does.
        ObjectAnimator scalX = ObjectAnimator.ofFloat(targetVie, "scaleX", 0.8f, 1.1f, 0.8f);
        scalX.setRepeatCount(ObjectAnimator.INFINITE);
        ObjectAnimator scalY = ObjectAnimator.ofFloat(targetVie, "scaleY", 0.8f, 1.1f, 0.8f);
        scalY.setRepeatCount(ObjectAnimator.INFINITE);
        animSet.setDuration(800);
        animSet.playTogether(scalX, scalY);
        animSet.start();
    }

    private void hideSecondTip() {
        // Marks the tip as seen before hiding it, so it is not shown again. It then resumes the
        // game that showSecondTip paused.
        UserManager.setStoryTIpStatus("story_second_page_tip");
        if (null != mLlSecondPageTip) {
            mLlSecondPageTip.setVisibility(View.GONE);
            onJsResumeMethod();
        }
    }

    private void showMoreTip() {
        boolean statusTip = UserManager.getStoryTipStatus("story_more_tip");
        if (!statusTip) {
            if (null != mLlMoreTip) {
                mLlMoreTip.setVisibility(View.VISIBLE);
            }
        }
    }

    private void hideMoreTip() {
        UserManager.setStoryTIpStatus("story_more_tip");
        if (null != mLlMoreTip) {
            mLlMoreTip.setVisibility(View.GONE);
        }
    }

    /**
     * startTime is 0 while paused. duration holds the reading time already banked, in
     * milliseconds.
     */
    private long startTime, duration;


    @Override
    protected void onResume() {
        super.onResume();
        // Starts a new timing span. The voice icon, recovered data, cast data list and broadcast
        // registration are then refreshed, each time the screen returns.
        startTime = System.currentTimeMillis();
        isResume = true;
        switchVoiceStatus(currentVoice);
        checkNeedRecoverDatas();
        initCastDatas();
        registCast();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Banks the span that just ended and zeroes startTime, so addReadDurationRecord knows not
        // to add a running span. For example, 10 s before a pause followed by 5 s more gives 15000
        // ms at finish.
        duration += System.currentTimeMillis() - startTime;
        startTime = 0;
        isResume = false;
    }

    @Override
    public View getManageView() {
        // Inflates the control layer, keeps the screen on while it is attached, and caches every
        // control the rest of the class touches.
        manageView = View.inflate(this, R.layout.item_screen_manage, null);
        manageView.setKeepScreenOn(true);
        mIvChange = ButterKnife.findById(manageView, R.id.iv_manage);
        mLlControlContent = ButterKnife.findById(manageView, R.id.ll_control_content);
        view_controll = ButterKnife.findById(manageView, R.id.view_controll);
        mIvBack = ButterKnife.findById(manageView, R.id.iv_home);
        mIvCover = ButterKnife.findById(manageView, R.id.iv_cover_image);
        mIvVoice = ButterKnife.findById(manageView, R.id.iv_voice);
        mIvAuto = ButterKnife.findById(manageView, R.id.iv_auto_play);
        mIvLaunage = ButterKnife.findById(manageView, R.id.iv_language);
        mLlHomeTip = ButterKnife.findById(manageView, R.id.ll_home_tip);
        mLlSecondPageTip = ButterKnife.findById(manageView, R.id.ll_second_page_tip);
        mFinger = ButterKnife.findById(manageView, R.id.iv_finger);
        mLlMoreTip = ButterKnife.findById(manageView, R.id.ll_story_more_tip);
        mRecyclerView = ButterKnife.findById(manageView, R.id.rv_recommend_view);
        mGameclick = ButterKnife.findById(manageView, R.id.iv_game_click);
        // Starts as a 3-column grid. showStorys later rebuilds it with one span per recommended
        // story.
        gLayoutManager = new GridLayoutManager(getContext(), 3);
        mRecyclerView.setLayoutManager(gLayoutManager);
        adapter = new GroupItemAdapter(getContext(), 2);
        adapter.showType = 1;
        mRecyclerView.setAdapter(adapter);
        // Moves the control bar 90 dp down over 200 ms and makes it visible when done. The bar
        // thus starts in the position switchScreen uses for full screen.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mLlControlContent, "translationY", ViewUtils.dip2px(mActivity, 90));
        objectAnimator.setDuration(200).addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mLlControlContent.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        objectAnimator.start();
        // The finish panel is only looked up after the animation starts. Code that shows it, such
        // as showRecommendView, needs this method to have returned.
        mRlFinishContent = ButterKnife.findById(manageView, R.id.rl_finish_content);
        return manageView;
    }

    public void onItemCheckedListener(View view) {
        switch (view.getId()) {
            case R.id.iv_manage:
            case R.id.view_controll:
                // Does not scale right away. It asks the scene whether scaling is allowed, and
                // switchScreen runs only once getCanScale is called with isCan true.
                onJsCanScaleMethod();
                break;
            case R.id.iv_home:
                finish();
                break;
            case R.id.iv_language:
                switchLaunageStatus();
                break;
            case R.id.iv_voice:
                // isMute is inherited and flipped first. The new state picks the audio call and
                // the icon, where 0 shows the mute image and 1 the voice image.
                isMute = !isMute;
                if (isMute) {
                    voiceMute();
                    switchVoiceStatus(0);
                } else {
                    voiceNormal();
                    switchVoiceStatus(1);
                }
                break;
            case R.id.iv_auto_play:
                // Records that auto-play changed, so the next switch to full screen scales with
                // the replay flag set to true and then clears this flag.
                isChangeAuto = true;
                isChangeAuto = true;
                isAuto = !isAuto;
                onJsAutoMethod(isAuto);
                switchAutoStatus(isAuto);
                break;
            case R.id.rl_conver_content:
                // Leaves the finish panel: hides it, resumes the paused game, returns the scene to
                // its home page and re-applies the current auto-play mode to both the scene and
                // the icon.
                mRlFinishContent.setVisibility(View.GONE);
                onJsResumeMethod();
                onJsGotoHomeMethod();
                onJsAutoMethod(isAuto);
                switchAutoStatus(isAuto);
                break;
            case R.id.iv_story_more_tip:
                hideMoreTip();
                break;
            case R.id.iv_second_page_tip:
                hideSecondTip();
                break;
            case R.id.iv_home_tip:
                hideHomeTip();
                break;
            case R.id.iv_info:
            case R.id.rl_result_info:
                // The dialog is built once and reused for the activity's lifetime. The game is
                // paused while it shows, and onDimissClickInter decides whether to resume.
                if (null == introDialog) {
                    introDialog = new IntroDialog(mActivity, story,false);
                    introDialog.setOnDimissClickInter(onDimissClickInter);
                }
                introDialog.show();
                onJsPauseMethod();
                break;
            default:
                break;
        }
    }

    IntroDialog.OnDimissClickInter onDimissClickInter = new IntroDialog.OnDimissClickInter() {
        @Override
        public void onDimissClick() {
            if(null==story){
                return;
            }
            int storyType = story.getType();
            // For story types 1 and 4 the game stays paused after the dialog closes.
            if (1 == storyType || 4 == storyType) {
                return;
            }
            onJsResumeMethod();
        }
    };

    //出现管理按钮
    private void switchScreen(boolean islandsway) {
        // A switch is refused while the scene is still scaling (cleared by scaleComplete) or the
        // bar is still animating (cleared on animation end or cancel). Both flags are set together
        // below.
        if (isScaling) {
            return;
        }
        //处在动画中
        if (isPlayAnim) {
            return;
        }
        isScaling = true;
        isPlayAnim = true;
        mIvChange.setImageResource(islandsway ? R.drawable.arrow_selector : R.drawable.amplification_selector);
        isFullScreen = islandsway;
        // true means full screen: the overlay is hidden, the game resumed, the scene scaled to 1.0
        // and the bar slid 90 dp down. false does the reverse, with scale 0.6, the bar at 0 and
        // the more tip offered once the slide ends.
        if (islandsway) {
            view_controll.setVisibility(View.GONE);
            // Remembers the last non-zero voice level before going full screen, so a muted state
            // of 0 never overwrites it.
            if (0 != currentVoice) {
                preVoice = currentVoice;
            }
            onJsResumeMethod();
            if (isChangeAuto) {
                onJsScaleMethod("1.0", true);
                isChangeAuto = false;
            } else {
                onJsScaleMethod("1.0", false);
            }
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mLlControlContent, "translationY", ViewUtils.dip2px(mActivity, 90)).setDuration(300);
            if (null != objectAnimator) {
                objectAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        isPlayAnim = false;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        isPlayAnim = false;
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                objectAnimator.start();
            }
        } else {
            view_controll.setVisibility(View.VISIBLE);
            onJsScaleMethod("0.6", false);

            mLlControlContent.setVisibility(View.VISIBLE);
            ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(mLlControlContent, "translationY", ViewUtils.dip2px(mActivity, 0)).setDuration(300);
            if (null != objectAnimator) {
                objectAnimator.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        showMoreTip();
                        isPlayAnim = false;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        isPlayAnim = false;
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {

                    }
                });
                objectAnimator.start();
            }

        }
    }

    //获取推荐页
    public static void gotoCommendStorysPage(String method) {
        mActivity.runOnUiThread(() -> {
            // Runs on the UI thread, so the static throttle flag and the Handler below both use
            // the main looper.
            if (!isCanSumData) {
                return;
            }
            if (null == story) {
                return;
            }
            isCanSumData = false;
            // Dispatches on the completion name. Recommendation completion loads more stories and
            // saves progress, game success only saves progress, camera record broadcasts and
            // closes the screen, and an unknown name shows a toast. Camera open and game failed do
            // nothing but still start the 1500 ms throttle.
            if ("complete_camera_open".equals(method)) {

            } else if ("complete_camera_record".equals(method)) {
                sendCameraRecordCast();
            } else if ("complete_recommend".equals(method)) {
                getRecommendData();
                notifyData();
            } else if ("complete_game_success".equals(method)) {
                notifyData();
            } else if ("complete_game_failed".equals(method)) {

            } else {
                ToastUtils.showMessage("未知操作，请升级版本～");
            }
            new Handler().postDelayed(() -> isCanSumData = true, 1500);
        });
    }

    //提示语
    public static void sendTipsToClient(String tips) {
        mActivity.runOnUiThread(() -> {
            ToastUtils.showMessage(tips);
        });
    }

    //获取推荐页
    public static void gotoCommendStorysPage() {
        // Same path as the "complete_recommend" branch of the overload above, sharing its
        // throttle.
        mActivity.runOnUiThread(() -> {
            if (!isCanSumData) {
                return;
            }
            if (null == story) {
                return;
            }
            isCanSumData = false;
            getRecommendData();
            notifyData();
            new Handler().postDelayed(() -> isCanSumData = true, 1500);
        });
    }

    private static void sendCameraRecordCast() {
        if (null != mActivity && !mActivity.isFinishing()) {
            // Broadcasts the daily-task photo action and then closes the game. The finishing check
            // keeps this from running twice on a screen that is already closing.
            mActivity.sendBroadcast(new Intent("com.fenghui.dailytask.add.photostoryship"));
            mActivity.finish();
        }
    }

    private static void getRecommendData() {
        if (null != presenter) {
            // The result arrives through showStorys and showRecommendView.
            presenter.getMoreStorys(mActivity, story.getId() + "");
        }
    }

    private static void notifyData() {
        // Saves collection progress locally first, then asks for the star result, then syncs the
        // collection record to the server. The last two need a logged-in user.
        updatwDataToDB();
        getStar();
        syncCollectRecord();
    }


    private void addReadDurationRecord() {
        if (!UserManager.isLoginUnStartActivity()) {
            return;
        }

        if (null == presenter) {
            return;
        }

        if (null == story) {
            return;
        }
        // Adds the running span only while resumed, since onPause has already banked it and set
        // startTime to 0. After sending, the timer restarts now with an empty total, so a second
        // call does not count the same time twice.
        if (0 != startTime) {
            duration += System.currentTimeMillis() - startTime;
        }
        presenter.addReadDurationRecord(mActivity, story.getId(), duration);
        //重置值
        startTime = System.currentTimeMillis();
        duration = 0;
    }


    private static void syncCollectRecord() {
        if (!UserManager.isLoginUnStartActivity()) {
            return;
        }
        if (null == presenter) {
            return;
        }
        presenter.syncCollectRecord(mActivity, modelCollect);

    }

    private static void getStar() {
        if (!UserManager.isLoginUnStartActivity()) {
            return;
        }
        if (null == presenter) {
            return;
        }
        presenter.getStar(mActivity, story.getId());
    }

    private static void updatwDataToDB() {
        if (null == story || null == AppContext.currentUser) {
            return;
        }
        String traversalMap = null;
        if (null != presenter) {
            // The presenter turns map into one string. An empty result, for example with nothing
            // collected yet, leaves the database untouched.
            traversalMap = presenter.traversalMap(map);
        }
        if (TextUtils.isEmpty(traversalMap)) {
            return;
        }
        createModelCollect();
        modelCollect.setKeyNameStr(traversalMap);
        AppContext.db_download.updateOrInsertCollection(modelCollect);
    }

    private static void createModelCollect() {
        // Creates the record only once, and only with both a story and a user. A record already
        // loaded by getLocaCollectData is kept.
        if (null == modelCollect && null != story && null != AppContext.currentUser) {
            modelCollect = new ModelCollectTemp();
            modelCollect.setStoryId("" + story.getId());
            modelCollect.setUserId("" + AppContext.currentUser.id);
        }
    }

    //提示指示信息，用来切换到第二页的
    public static void gotoSecondPageTip() {
        mActivity.runOnUiThread(() -> {
            showSecondTip();
        });
    }

    /**
     * Crops a region from the saved picture into the system album. Coordinates are made absolute
     * and then cut to int, so -10.7 becomes 10. A crop that falls outside the bitmap throws
     * IllegalArgumentException, which becomes a failure toast.
     */
    public static void savePicToPhotoAlbum(final String originPicPath, final float beginX, final float beginY, final float imgWidth, final float imgHeight) {

        try {
            mActivity.runOnUiThread(() -> {
                // When the storage and camera permissions are not granted at this moment, nothing
                // is saved.
                boolean imgB = requestDcimPermissions();
                if (!imgB) {
                    return;
                }
                Bitmap iconBitmap = BitmapFactory.decodeFile(originPicPath);
                if (null != iconBitmap && !iconBitmap.isRecycled()) {
                    try {
                        Bitmap logoBitmap = Bitmap.createBitmap(iconBitmap, (int) Math.abs(beginX), (int) Math.abs(beginY), (int) Math.abs(imgWidth), (int) Math.abs(imgHeight));
                        if (null != logoBitmap) {
                            BitmapUtils.SaveImageToSysAlbum(logoBitmap, mActivity);
                        }
                    } catch (IllegalArgumentException | OutOfMemoryError e) {
                        ToastUtils.showMessage("图片保存失败");
                    }
                }

            });
        } catch (Exception e) {

        }
    }

    private static Boolean requestDcimPermissions() {
        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        // Asks for both permissions through the shared permission helper. The returned value alone
        // decides whether the callers continue.
        return RequestPermissions.getInstance().requestPermissions(mActivity, permissions, PermissionUtils.ResultCode1, mActivity.getString(R.string.permissions_dcim));
    }

    /**
     * Copies a picture to searchPath plus finalPicPath. Unlike the album methods it does not ask
     * for permissions, and an empty returned path counts as failure.
     */
    public static void savePicToTargetFile(final String originPicPath, final String finalPicPath) {
        mActivity.runOnUiThread(() -> {
            Bitmap origiBitmap = BitmapUtils.getBitmapFromSDCard(originPicPath, mActivity);
            if (null != origiBitmap && !origiBitmap.isRecycled()) {
                try {
                    String picFilePath = BitmapUtils.saveImageToTargetFile(origiBitmap, searchPath + finalPicPath);
                    if (TextUtils.isEmpty(picFilePath)) {
                        ToastUtils.showMessage("数据保存失败~");
                    }
                } catch (OutOfMemoryError | Exception e) {
                    ToastUtils.showMessage("数据保存失败～");
                }
            }
        });
    }

    public static void savePicToAlbum(final String originPicPath) {
        try {
            mActivity.runOnUiThread(() -> {
                boolean imgB = requestDcimPermissions();
                if (!imgB) {
                    return;
                }
                Bitmap origiBitmap = BitmapUtils.getBitmapFromSDCard(originPicPath, mActivity);
                if (null != origiBitmap && !origiBitmap.isRecycled()) {
                    try {
                        BitmapUtils.SaveImageToSysAlbum(origiBitmap, mActivity);
                    } catch (OutOfMemoryError | Exception e) {
                        ToastUtils.showMessage("图片保存失败");
                    }
                }

            });
        } catch (Exception e) {

        }
    }


    //支持收藏
    public static void onJsSupportCollection() {
        mActivity.runOnUiThread(() -> {
            //放到cocos主线程中
            mActivity.runOnGLThread(() -> {
                Cocos2dxJavascriptJavaBridge.evalString(mActivity.cocosMethodBaseHeader + ".setIsShowCollection();");
            });
        });
    }

    //保存用户已经收藏的物体
    public static void onJsCurrentCollection(String currentCollect) {
        mActivity.runOnUiThread(() -> {
            //放到cocos主线程中
            mActivity.runOnGLThread(() -> {
                // Every string argument passes through escapeJsString before it is placed inside
                // single quotes in the script.
                Cocos2dxJavascriptJavaBridge.evalString(mActivity.cocosMethodBaseHeader + ".setHadCollectObjects('" + escapeJsString(currentCollect) + "');");
            });
        });
    }

    public static void collectingSystemInteraction(String objectName) {
        mActivity.runOnUiThread(() -> {
            // Only the first report of a name adds it and clears the record's update flag, so sync
            // knows there is new data. A repeated name leaves both as they are. The scene is told
            // the name's collected state either way.
            if (null == map) {
                map = new HashMap<>();
            }
            if (!map.containsKey(objectName)) {
                map.put(objectName, objectName);
                createModelCollect();
                if (null != modelCollect) {
                    modelCollect.setIsUpdateSuccess(0);
                }
            }
            onJsSetCurrentStroyPageCollectState(objectName);
        });
    }

    public static void onJsSetCurrentStroyPageCollectState(String objectName) {
        mActivity.runOnUiThread(() -> {
            //放到cocos主线程中
            mActivity.runOnGLThread(() -> {
                Cocos2dxJavascriptJavaBridge.evalString(mActivity.cocosMethodBaseHeader + ".setCurrentStroyPageCollectState('" + escapeJsString(objectName) + "');");
            });
        });

    }

    public static void onJsGotoHomeMethod() {
        mActivity.runOnUiThread(() -> {
            //放到cocos主线程中
            mActivity.runOnGLThread(() -> {
                Cocos2dxJavascriptJavaBridge.evalString(mActivity.cocosMethodBaseHeader + ".goToHomePage();");
            });
        });

    }

    public void gotoCommendStorysPageSuccess() {
        mActivity.runOnUiThread(() -> {
            //放到cocos主线程中
            mActivity.runOnGLThread(() -> {
                Cocos2dxJavascriptJavaBridge.evalString(mActivity.cocosMethodBaseHeader + ".goToCommentStoryPageComplete();");
            });
        });
    }

    //1.0 全屏
    //0.6 默认的缩放
    public static void onJsScaleMethod(String scale, boolean replay) {
        mActivity.runOnUiThread(() -> {
            //放到cocos主线程中
            mActivity.runOnGLThread(() -> {
                // scale and replay are placed unquoted, so the script gets a number and a boolean.
                // For example, ("0.6", false) produces "...scaleTo(0.3,0.6,false);".
                Cocos2dxJavascriptJavaBridge.evalString(mActivity.cocosMethodBaseHeader + ".scaleTo(0.3," + scale + "," + replay + ");");
            });
        });

    }

    public static void onJsCanScaleMethod() {
        // Goes straight to the GL thread, without the UI hop the other onJs* methods use.
        mActivity.runOnGLThread(() -> {
            Cocos2dxJavascriptJavaBridge.evalString(mActivity.cocosMethodBaseHeader + ".canScale()");
        });
    }

    public static void getCanScale(final boolean isCan, boolean isFullScreen) {
        mActivity.runOnUiThread(() -> {
            // A refused scale request changes nothing. Otherwise the passed full-screen value
            // decides the direction of switchScreen.
            if (!isCan) {
                return;
            }
            mActivity.switchScreen(isFullScreen);
        });
    }


    public static void onJsAutoMethod(boolean auto) {
        mActivity.runOnUiThread(() -> {
            //放到cocos主线程中
            mActivity.runOnGLThread(() -> {
                // auto is quoted here, so the script receives the text 'true' or 'false' rather
                // than a boolean.
                Cocos2dxJavascriptJavaBridge.evalString(mActivity.cocosMethodBaseHeader + ".toggleReadMode('" + auto + "');");
            });
        });
    }


    public static void onJsLaunageMethod(final String launage) {
        mActivity.runOnUiThread(() -> {
            //放到cocos主线程中
            mActivity.runOnGLThread(() -> {
                Cocos2dxJavascriptJavaBridge.evalString(mActivity.cocosMethodBaseHeader + ".toggleLanguege('" + escapeJsString(launage) + "');");
            });
        });
    }

    public static void onJsReplayMethod() {
        mActivity.runOnUiThread(() -> {
            //放到cocos主线程中
            mActivity.runOnGLThread(() -> {
                Cocos2dxJavascriptJavaBridge.evalString(mActivity.cocosMethodBaseHeader + ".replayThisScene();");
            });
        });
    }

    //cocos暂停
    public static void onJsPauseMethod() {
        mActivity.runOnUiThread(() -> {
            //放到cocos主线程中
            mActivity.runOnGLThread(() -> {
                Cocos2dxJavascriptJavaBridge.evalString(mActivity.cocosMethodBaseHeader + ".pauseGame();");
            });
        });
    }


    //cocos恢复运行
    public void onJsResumeMethod() {
        mActivity.runOnUiThread(() -> {
            //放到cocos主线程中
            mActivity.runOnGLThread(() -> {
                Cocos2dxJavascriptJavaBridge.evalString(mActivity.cocosMethodBaseHeader + ".resumeGame();");
            });
        });
    }


    public static void scaleComplete() {
        mActivity.runOnUiThread(() -> {
            // Clears the scaling lock set by switchScreen. Until this runs, further switch
            // requests are dropped.
            mActivity.isScaling = false;
        });
    }


    public static void onFinishLoad() {
        Log.d("TAG", "onFinishLoad: ");
        mActivity.runOnUiThread(() -> {
            // Always hides the loading state. Collection setup follows only when there is a story
            // and a user and getIsParts is non-zero: load the local record, turn on the scene's
            // collection UI, then fetch details into map.
            mActivity.dimissDialog();
            mActivity.hideLoadingAnim();
            if (null == story || null == AppContext.currentUser) {
                return;
            }
            int isParts = story.getIsParts();
            if (0 == isParts) {
                return;
            }
            getLocaCollectData();
            onJsSupportCollection();
            getCollectDetail();
        });
    }

    private ArrayList<Story> list;

    @Override
    public void showStorys(boolean isNextPage, Storys storys, int totalReCount) {
        // Kept for checkNeedRecoverDatas and refreshVisibilityUI.
        list = storys.getStorys();
        initCastDatas();
        if (null != adapter) {
            // One span per story puts the whole list in a single row whose width comes from
            // getGameTotalWidth. GridLayoutManager rejects a span count below 1, so at least one
            // span is used.
            gLayoutManager = new GridLayoutManager(getContext(), Math.max(1, storys.getStorys().size()));
            mRecyclerView.setLayoutManager(gLayoutManager);
            ViewGroup.LayoutParams layoutParams = mRecyclerView.getLayoutParams();
            layoutParams.width = ViewUtils.getGameTotalWidth(storys.getStorys(), this);
            mRecyclerView.setLayoutParams(layoutParams);
            adapter.setDatas(storys.getStorys());
            // The game is paused while the recommendation row is shown.
            onJsPauseMethod();
        }
    }


    @Override
    public void showRecommendView() {
        gotoCommendStorysPageSuccess();
        mRlFinishContent.setVisibility(View.VISIBLE);
        // Fades the finish panel in from 0.1 to full opacity over 300 ms.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0.1f, 1.0f);
        alphaAnimation.setDuration(300);
        mRlFinishContent.startAnimation(alphaAnimation);
        initCover();
        cameraAnimSet = new AnimatorSet();
        // The click hint pulses from 0.85 to 1.1 and back every 1500 ms and repeats forever. The
        // animators are kept in fields.
        cameraAnimScalX = ObjectAnimator.ofFloat(mGameclick, "scaleX", 0.85f, 1.1f, 0.85f);
        cameraAnimScalX.setRepeatCount(ObjectAnimator.INFINITE);
        cameraAnimScalY = ObjectAnimator.ofFloat(mGameclick, "scaleY", 0.85f, 1.1f, 0.85f);
        cameraAnimScalY.setRepeatCount(ObjectAnimator.INFINITE);
        cameraAnimSet.setDuration(1500);
        cameraAnimSet.playTogether(cameraAnimScalX, cameraAnimScalY);
        cameraAnimSet.start();
    }

    private void initCover() {
        if (null == story) {
            return;
        }
        ImageLoadUtils.showDefaultThumImg(mActivity, story.getCover(), mIvCover);
    }

    @Override
    public void changeVoice(int voice) {
        super.changeVoice(voice);
        switchVoiceStatus(voice);
    }

    private void switchVoiceStatus(int voice) {
        if (null != mIvVoice) {
            // Any non-zero level counts as sound on, so only 0 shows the mute icon.
            mIvVoice.setImageResource(0 == voice ? R.drawable.mute_selector : R.drawable.voice_selector);
        }
    }

    private void switchLaunageStatus() {
        // Toggles only when both languages were reported. For example, with isChinese true, one
        // tap sets it to false and sends the English id. With a single language, a toast names it
        // instead.
        if (null != chineseLanguage && null != englishLanguage) {
            isChangeLaunage = !isChangeLaunage;
            isChinese = !isChinese;
            int launageType = 0;
            if (isChinese) {
                launageType = chineseLanguage.getId();
            } else {
                launageType = englishLanguage.getId();
            }
            onJsLaunageMethod("" + launageType);
            switchLanguageImage(launageType);
        } else if (null != chineseLanguage) {
            ToastUtils.showMessage(R.string.just_chinese);
        } else if (null != englishLanguage) {
            ToastUtils.showMessage(R.string.just_english);
        }
    }


    private static void switchLanguageImage(int launageType) {
        // Id 1 selects the Chinese icon, and every other id the English one.
        mIvLaunage.setImageResource(1 == launageType ? R.drawable.chinese_selector : R.drawable.english_selector);
    }

    private void switchAutoStatus(boolean auto) {
        mIvAuto.setImageResource(auto ? R.drawable.automatically_play_selector : R.drawable.automatically_play2_selector);
    }

    private void initBroadCaster() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.fenghui.finish.game.actionstoryship");
        // Registered once in onCreate and unregistered in onDestroy, unlike the presenter
        // broadcasts that follow onResume and onStop.
        mActivity.registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        startTime = 0;
        duration = 0;
        // presenter is static and replaced by each new instance. It is only torn down when this is
        // still the current instance, so an older screen closing late does not stop the newer
        // one's presenter.
        if (null != presenter && mActivity == this) {
            presenter.onDestory();
        }
        if (null != broadcastReceiver) {
            unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
        // Resets the inherited mode flags and the static language state, so the next game starts
        // in full screen and Chinese, with no language data.
        isFullScreen = true;
        isChinese = true;
        languageResult = null;
        chineseLanguage = null;
        englishLanguage = null;
    }


    @Override
    public void showTipsByStatus(int status) {
    }

    @Override
    public void refeshVisibleUI() {
        if (null == adapter) {
            return;
        }
        adapter.notifyDataSetChanged();
    }

    public static void getLanguageInfo(final String json) {
        mActivity.runOnUiThread(() -> {
            languageResult = JSonHelper.DeserializeJsonToObject(LanguageResult.class, json);
            getLanguageType();
        });
    }

    private static void getLanguageType() {
        if (null == languageResult) {
            return;
        }
        ArrayList<Language> list = languageResult.getLanguage();
        // Ids 1 and 2 are taken as Chinese and English, and other ids are skipped. A null entry
        // ends the method at once, leaving later entries unread and the icon unchanged. When both
        // are present, Chinese is chosen first.
        if (null == list || 0 == list.size()) {
            return;
        }
        for (Language language : list) {
            if (null == language) {
                return;
            }
            int type = language.getId();
            if (1 == type) {
                chineseLanguage = language;
            } else if (2 == type) {
                englishLanguage = language;
            }
        }

        if (null != chineseLanguage) {
            int launageType = chineseLanguage.getId();
            switchLanguageImage(launageType);
            isChinese = true;
        } else if (null != englishLanguage) {
            int nenglishType = englishLanguage.getId();
            switchLanguageImage(nenglishType);
            isChinese = false;
        }
    }


    @Override
    public void notifyIsNeedLockStatus(final boolean b) {
        runOnUiThread(() -> {
            // While the finish panel is visible the lock dialog is shown now. Otherwise the
            // request is stored for onLoadFinish or finish.
            if (mRlFinishContent.getVisibility() == View.VISIBLE) {
                showLockDialog(GameActivity.class.getSimpleName());
            } else {
                isNeedUnLock = b;
            }
        });

    }

    public static void notifyCocosVoice(float voice) {
        mActivity.runOnUiThread(() -> {
            //放到cocos主线程中
            mActivity.runOnGLThread(() -> {
                Cocos2dxJavascriptJavaBridge.evalString(mActivity.cocosMethodBaseHeader + ".notifyMicrophoneVoice('" + voice + "');");
            });
        });
    }

    private AudioRecordDemo audioManager;

    public static void switchMicrophoneStatus(int status) {
        mActivity.runOnUiThread(() -> {
            if (null == mActivity.audioManager) {
                return;
            }
            try {
                // Status 1 starts noise sampling, but only if the microphone permission is
                // granted. Any other value stops it. Sampled levels come back through notifyVoice.
                if (1 == status) {
                    boolean isRequestSuccess = mActivity.requestPermissions();
                    if (isRequestSuccess) {
                        mActivity.audioManager.getNoiseLevel();
                    }
                } else {
                    mActivity.audioManager.stopNoiseLevel();
                }
            } catch (Exception e) {
            }
        });
    }

    private boolean requestPermissions() {
        String[] permissions = {Manifest.permission.RECORD_AUDIO};
        return RequestPermissions.getInstance().requestPermissions(this, permissions, PermissionUtils.ResultCode1, this.getString(R.string.permissions_game));
    }

    public static void switchHomeButtonStatus(int status) {
        mActivity.runOnUiThread(() -> {
            if (1 == status) {
                mActivity.mIvBack.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE, so the button still takes its space and the other
                // controls do not shift.
                mActivity.mIvBack.setVisibility(View.INVISIBLE);
            }
        });
    }

    public static void setUserDefaultsWithKey(String key, String value) {
        mActivity.runOnUiThread(() -> {
            UserManager.saveCocosConfigValue(key, value);
        });
    }

    public static void getUserDefaultsValueWithKey(String key) {
        mActivity.runOnUiThread(() -> {
            // Reads the stored value and hands it back to the scene together with its key.
            String value = UserManager.getCocosConfigValue(key);
            onJsUserDefaultsValueWithKey(key, value);
        });
    }

    public static void onJsUserDefaultsValueWithKey(String key, String value) {
        mActivity.runOnUiThread(() -> {
            mActivity.runOnGLThread(() -> {
                Cocos2dxJavascriptJavaBridge.evalString(mActivity.cocosMethodBaseHeader + ".onJsUserDefaultsValueWithKey('" + escapeJsString(key) + "','" + escapeJsString(value) + "');");
            });
        });
    }

    private static String escapeJsString(String s) {
        // A null value becomes the text null, which appears as 'null' once quoted by the callers.
        if (s == null) {
            return "null";
        }
        StringBuilder sb = new StringBuilder(s.length() + 16);
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c == '\\' || c == '\'' || c == '"') {
                sb.append('\\').append(c);
            } else if (c < 0x20 || c == 0x2028 || c == 0x2029) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    @Override
    public void notifyVoice(float redioVoice) {
        notifyCocosVoice(redioVoice);
    }


    private static void getLocaCollectData() {
        try {
            if (null != story && null != AppContext.currentUser) {
                // Replaces modelCollect with the stored record for this story and user. Lookup
                // errors are swallowed, and createModelCollect fills in a record later if none was
                // found.
                modelCollect = AppContext.db_download.getModelCollect("" + story.getId(), "" + AppContext.currentUser.id);
            }
        } catch (Exception e) {

        }
    }

    private static void getCollectDetail() {
        if (null == presenter || null == story) {
            return;
        }
        createModelCollect();
        presenter.getCollectObjectDetails(mActivity, story.getId() + "", map, modelCollect);
    }

    private static void showLockDialog(String className) {
        // When the screen is not resumed the request is kept, since isNeedUnLock is only cleared
        // after the dialog is actually asked for.
        if (null == presenter || !isResume) {
            return;
        }
        presenter.showLockDialog(className);
        isNeedUnLock = false;
    }

    @Override
    public void notifyCocosCurrentCollectObjcets(String objcets) {
        onJsCurrentCollection(objcets);
    }

    @Override
    public void onLoadFinish() {
        if (isNeedUnLock) {
            // The lock dialog waits 500 ms after loading finishes.
            new Handler().postDelayed(()->{showLockDialog(GameActivity.class.getSimpleName());},500);
        }
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public GroupItemAdapter getAdatper() {
        return adapter;
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with registCast in onResume, so presenter broadcasts are only received while the
        // screen is visible.
        unRegistCast();
    }

    public void registCast() {
        if(null!=broadPresenter){
            broadPresenter.registBroadCast(mActivity);
        }
    }

    public void unRegistCast() {
        if(null!=broadPresenter){
            broadPresenter.unRegistBroadCast(mActivity);
        }
    }

    public void checkNeedRecoverDatas(){
        if(null!=presenter){
            presenter.checkNeedRecoverDatas(list,true,true);
        }
    }

    private void initCastDatas() {
        if(null!=broadPresenter&&null!=presenter){
            broadPresenter.setDataList(presenter.getThisPageCacheList());
        }
    }

    public void refreshVisibilityUI(Story currentVisibleStory, int visibilePos) {
        if(null!=presenter){
            presenter.refreshVisibilityUI(mActivity,list,currentVisibleStory,visibilePos);
        }
    }

    @Override
    public void onShowProgress(Story currentVisibleStory, int position, int progress) {
        // The progress value is passed on in the position argument of refreshVisibilityUI.
        refreshVisibilityUI(currentVisibleStory,progress);
    }

    @Override
    public void finish() {
        try {
            // Order matters: send the reading time, save collection progress, show any pending
            // lock on the main screen, stop watch timing, stop and unbind the service, release the
            // recorder, and only then finish with no transition animation.
            addReadDurationRecord();
            updatwDataToDB();
            if (isNeedUnLock) {
                showLockDialog("ShipMainActivity");
            }
            if(null!=story){
                UserManager.storyWatchDuration(mActivity,story.getType(),false);
            }
            stopService();
            unBindService();
            isNeedUnLock = false;
            if(null!=audioManager){
                audioManager.stopNoiseLevel();
                audioManager.releaseRes();
                audioManager=null;
            }
            super.finish();
            overridePendingTransition(R.anim.none, R.anim.none);
        }catch (Exception e){

        }

    }

}
