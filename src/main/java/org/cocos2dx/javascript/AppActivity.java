package org.cocos2dx.javascript;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

import com.prirorio.storyship.R;
import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter;
import com.prirorio.storyship.presenter.base.BasePresenter;
import com.prirorio.storyship.utils.ActsUtils;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Base of the game screens: the cocos scene at the bottom, the game loading layout over it while
 * the scene loads, and the screen's own controls (getManageView) on top.
 * It also keeps the music volume that the voice button mutes and restores.
 */
public abstract class AppActivity<P extends BasePresenter> extends Cocos2dxActivity {
    /** Music volume last seen (0 when muted). */
    protected int currentVoice;
    /** Last volume above 0, restored by voiceNormal. */
    protected int preVoice;
    protected boolean isMute;
    protected boolean isAuto;
    protected static boolean isFullScreen = true;
    protected static boolean isChinese = true;
    /** Folder of the game's downloaded files, handed over by the caller under ActsUtils.SEARCH_PATH_KEY. */
    protected static String searchPath;

    private AudioManager audioManager;
    private View mLoadingView;
    private ObjectAnimator loadingAnimator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchPath = getIntent().getStringExtra(ActsUtils.SEARCH_PATH_KEY);
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (null != audioManager) {
            currentVoice = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            preVoice = currentVoice;
            isMute = 0 == currentVoice;
        }
        // The loading layout covers the scene while it loads; the controls stay on top of both,
        // so the screen can be left at any time. They are added here, so subclasses can bind them
        // right after super.onCreate.
        mLoadingView = View.inflate(this, R.layout.item_game_loading_layout, null);
        mLoadingView.setVisibility(View.GONE);
        mFrameLayout.addView(mLoadingView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        View manageView = getManageView();
        if (null != manageView) {
            mFrameLayout.addView(manageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    /**
     * The screen's controls, laid over the scene.
     */
    public abstract View getManageView();

    public RecyclerView getRecyclerView() {
        return null;
    }

    public BaseRecyclerViewAdapter getAdatper() {
        return null;
    }

    /**
     * The volume keys change the music volume; the new level goes to changeVoice.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (null != audioManager && (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)) {
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC,
                    keyCode == KeyEvent.KEYCODE_VOLUME_UP ? AudioManager.ADJUST_RAISE : AudioManager.ADJUST_LOWER,
                    AudioManager.FLAG_SHOW_UI);
            changeVoice(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Called with the music volume whenever it changes; 0 means muted.
     */
    public void changeVoice(int voice) {
        currentVoice = voice;
        if (0 != voice) {
            preVoice = voice;
        }
        isMute = 0 == voice;
    }

    public void voiceMute() {
        if (0 != currentVoice) {
            preVoice = currentVoice;
        }
        setVoice(0);
    }

    /**
     * Restores the last volume above 0, or one step when there was none.
     */
    public void voiceNormal() {
        setVoice(0 != preVoice ? preVoice : 1);
    }

    private void setVoice(int voice) {
        if (null != audioManager) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, voice, 0);
        }
        currentVoice = voice;
        isMute = 0 == voice;
    }

    public void showLoaingAnim() {
        runOnUiThread(() -> showLoadingView(true));
    }

    public void hideLoadingAnim() {
        runOnUiThread(() -> showLoadingView(false));
    }

    public void showDialog() {
        showLoaingAnim();
    }

    public void dimissDialog() {
        hideLoadingAnim();
    }

    private void showLoadingView(boolean isShow) {
        if (null == mLoadingView) {
            return;
        }
        mLoadingView.setVisibility(isShow ? View.VISIBLE : View.GONE);
        if (isShow) {
            if (null == loadingAnimator) {
                // One turn every 800 ms until the scene has loaded.
                loadingAnimator = ObjectAnimator.ofFloat(mLoadingView.findViewById(R.id.iv_loading), "rotation", 0, 360);
                loadingAnimator.setDuration(800);
                loadingAnimator.setInterpolator(new LinearInterpolator());
                loadingAnimator.setRepeatCount(Animation.INFINITE);
            }
            loadingAnimator.start();
        } else if (null != loadingAnimator) {
            loadingAnimator.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        if (null != loadingAnimator) {
            loadingAnimator.cancel();
            loadingAnimator = null;
        }
        super.onDestroy();
    }
}
