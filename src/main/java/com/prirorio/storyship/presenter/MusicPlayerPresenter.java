/*
 * Connects player screens to the background music player service through an AIDL binder,
 * forwarding playback commands to it and spreading the service's callbacks to whichever view the
 * presenter was built with. The constructor stores the story and list to play and starts and binds
 * the service. When the connection arrives, onServiceConnected records the story, pushes the play
 * list, starts playback, registers the callback and asks the view to refresh. Until then, and
 * after a disconnect, every command does nothing and every getter returns null or 0. onRelease
 * must be called to unregister the callback and unbind.
 */
package com.prirorio.storyship.presenter;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;

import com.prirorio.storyship.IMyAidlInterface;
import com.prirorio.storyship.MusicNotificationCallBack;
import com.prirorio.storyship.R;
import com.prirorio.storyship.application.AppContext;
import com.prirorio.storyship.model.entity.Story;
import com.prirorio.storyship.presenter.contract.MusicPlayerContract;
import com.prirorio.storyship.service.MusicPlayerService;
import com.prirorio.storyship.service.StoryDownloadService;
import com.prirorio.storyship.utils.ActsUtils;
import com.prirorio.storyship.utils.DialogUtils;
import com.prirorio.storyship.utils.NetWorkUtils;
import com.prirorio.storyship.utils.ToastUtils;
import com.prirorio.storyship.utils.UserManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ServiceConnection itself, so the same instance is passed to bindService and later to
 * unbindService; both calls must use this object.
 */
public class MusicPlayerPresenter implements MusicPlayerContract.MusicPlayerPersenterInterf, ServiceConnection {


    /**
     * Binder proxy to the service. It is null until onServiceConnected and again after
     * onServiceDisconnected, so every forwarding method checks it first.
     */
    private IMyAidlInterface iMyAidlInterface;
    /**
     * At most one of these five view fields is set, chosen by the constructor. Each notify method
     * checks only the views that take that notification and skips the null ones.
     */
    private MusicPlayerContract.MusicPlayerView mView;
    private MusicPlayerContract.MusicPlayerPlayQueueView queueView;
    private MusicPlayerContract.LockMusicPlayerLockView lockView;
    private MusicPlayerContract.ParentClassPlayList classView;
    private MusicPlayerContract.MusicRadioPlayerView mRadioView;
    /**
     * Caller-supplied queue, also replaced by notifyPlayListData. When null or empty,
     * getAllPlayList falls back to the play records in the download database.
     */
    private ArrayList<Story> playList;

    /**
     * Story to start once the service connects; getAllPlayList also uses it to find the starting
     * index.
     */
    private Story story;
    /**
     * Built on the first call to showNetDialog and reused afterwards, so its click handler stays
     * tied to the activity passed that first time.
     */
    private Dialog tipDialog;

    /**
     * The instanceof checks run in a fixed order, so a view implementing several of these
     * interfaces is stored only under the first one that matches. Any exception or Error is
     * swallowed, which can leave the presenter unbound and every command silent.
     */
    public MusicPlayerPresenter(Context context, MusicPlayerContract.BasePlayerView basePlayerView, Story story, ArrayList<Story> playList) {
        try {
            if (basePlayerView != null) {
                if (basePlayerView instanceof MusicPlayerContract.MusicPlayerView) {
                    mView = (MusicPlayerContract.MusicPlayerView) basePlayerView;
                } else if (basePlayerView instanceof MusicPlayerContract.MusicPlayerPlayQueueView) {
                    queueView = (MusicPlayerContract.MusicPlayerPlayQueueView) basePlayerView;
                } else if (basePlayerView instanceof MusicPlayerContract.LockMusicPlayerLockView) {
                    lockView = (MusicPlayerContract.LockMusicPlayerLockView) basePlayerView;
                } else if (basePlayerView instanceof MusicPlayerContract.ParentClassPlayList) {
                    classView = (MusicPlayerContract.ParentClassPlayList) basePlayerView;
                }
                else if (basePlayerView instanceof MusicPlayerContract.MusicRadioPlayerView) {
                    mRadioView = (MusicPlayerContract.MusicRadioPlayerView) basePlayerView;
                }
            }
            this.story = story;
            this.playList = playList;
            // Runs last so story and playList are already set when onServiceConnected reads them;
            // that callback comes later, not inside this call.
            bindService(context);
        } catch (Exception e) {
        } catch (Error e) {
        }
    }

    /**
     * Picks a source list, copies download state onto it, finds the current story's index and
     * hands both to the service. Example: playList empty, play records [A, B, C], story B: the
     * list is reversed to [C, B, A] and position 1 is sent. Nothing is sent when both sources are
     * empty or null.
     */
    @Override
    public void getAllPlayList() {
        try {
            ArrayList<Story> list = null;
            if (playList == null || playList.size() == 0) {
                list = AppContext.db_download.listPlayRecoders();
            } else {
                list = playList;
            }
            if (list != null && list.size() != 0) {
                // Matching goes through indexOf, so it works the same before or after the reversal
                // below.
                resetLoadedStorys(list);
                // play records come newest last, so reverse them
                if (playList == null || playList.size() == 0) {
                    Collections.reverse(list);
                }
                // Only touches entries of the playList field; when the list came from the play
                // records, playList is empty and nothing is changed.
                changeListStatus();
                int index = -1;
                if (story != null) {
                    // indexOf gives -1 when the story is absent or story is null, and -1 is passed
                    // to the service unchanged.
                    index = list.indexOf(story);
                }
                setPlayListData(list, index);
            }
        } catch (Exception e) {
        } catch (Error e) {
        }
    }

    private void changeListStatus() {
        try {
            if (playList != null && playList.size() > 0) {
                for (Story story : playList) {
                    if (story != null) {
                        story.setHideDeleteBtn(true);
                    }
                }
            }
        }catch (Exception e){

        }catch (Error error){

        }
    }

    /**
     * Overwrites download status and local path on the Story objects already in the given list, in
     * place, using the download table as the source. Only the first equal entry gets each update,
     * and stories with no download row keep their values. The parameter hides the playList field.
     */
    private void resetLoadedStorys(ArrayList<Story> playList) {
        try {
            List<Story> loadedList = getAllLoadVoicList();
            if (loadedList != null && loadedList.size() != 0) {
                for (int i = loadedList.size() - 1; i >= 0; i--) {
                    Story loadedStory = loadedList.get(i);
                    if (loadedStory != null) {
                        int index = playList.indexOf(loadedStory);
                        if (index != -1) {
                            playList.get(index).setDownStatus(loadedStory.getDownStatus());
                            playList.get(index).setLocalPath(loadedStory.getLocalPath());
                        }
                    }
                }
            }
        } catch (Exception e) {
        } catch (Error e) {
        }
    }

    private void showNetDialog(final Activity mActivity) {
        try {
            if (tipDialog == null) {
                // The click handler dismisses the dialog first, and opens settings only when the
                // clicked view is R.id.sure.
                tipDialog = DialogUtils.netTipsDialog(mActivity, "非WIFI不能下载，请更改设置", "去设置", false, view -> {
                    tipDialog.dismiss();
                    if (view.getId() == R.id.sure) {
                        ActsUtils.startSetAct(mActivity);
                    }
                });
            } else {
                tipDialog.show();
            }
        } catch (Exception e) {

        } catch (Error e) {
        }
    }

    /**
     * Returns null when unbound or when the remote call fails, so callers must handle null.
     */
    @Override
    public List<Story> getCurrentPlayList() {
        if (iMyAidlInterface != null) {
            try {
                return iMyAidlInterface.getPlayList();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    @Override
    public List<Story> getAllLoadVoicList() {
        return AppContext.db_download.listVoiceDownload();
    }

    /**
     * The cast fails for any List that is not an ArrayList; that failure is swallowed and nothing
     * changes. A null or empty list is ignored, which keeps the current queue.
     */
    @Override
    public void notifyPlayListData(List<Story> list, Story story) {
        try {
            if (list != null && list.size() > 0) {
                playList = (ArrayList<Story>) list;
                this.story = story;
                getAllPlayList();
            }
        } catch (Exception e) {

        } catch (Error e) {

        }
    }

    /**
     * Does nothing when unbound, so a list set before the connection is lost; onServiceConnected
     * pushes the list again for that reason.
     */
    @Override
    public void setPlayListData(List<Story> list, int position) {
        try {
            if (iMyAidlInterface != null) {
                try {
                    iMyAidlInterface.setPlayList(list, position);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {

        } catch (Error e) {

        }
    }

    /**
     * Status 2 and statuses 1 or 3 only show a message. Any other status goes through the network
     * checks and then queues the download.
     */
    @Override
    public void downLoadStory(Activity mActivity, Story story) {
        if (story == null) {
            return;
        }
        try {
            int status = story.getDownStatus();
            if (status == 2) {
                ToastUtils.showMessage("已下载成功");

            } else if (status == 1 || status == 3) {
                ToastUtils.showMessage("正在下载");
            } else {
                if (!NetWorkUtils.dataConnected(mActivity)) {
                    ToastUtils.showMessage(R.string.no_net_work);
                    return;
                }
                // When the cached network setting is off, only Wi-Fi allows downloading; otherwise
                // the settings dialog is shown and nothing is queued.
                if (!UserManager.getCacheNetStatus()) {
                    if (!NetWorkUtils.isWifi(mActivity)) {
                        showNetDialog(mActivity);
                        return;
                    }
                }

                // Example: story id 42 gives download_selected_sdcard + "/cocosResourse/story/42",
                // since File.separator is "/" on Android.
                String filePath = AppContext.download_selected_sdcard + "/cocosResourse/story" + File.separator + story.getId();
                story.setLocalPath(filePath);
                // The in-memory status is set to 3 before the database writes, so it stays 3 even
                // if they fail below.
                story.setDownStatus(3);
                boolean isSuccess = AppContext.db_download.updateOrInsert(story);
                // The result of this update is not checked; only the two inserts decide whether
                // the service is started.
                AppContext.db_download.updateStatus(story.getId() + "", 3);
                boolean isSuccessUser = AppContext.db_download.updateOrInsertPUser(story);
                // StoryDownloadService starts only when both rows were written. On failure the
                // calling activity is finished instead.
                if (isSuccess && isSuccessUser) {
                    Intent intent = new Intent(mActivity, StoryDownloadService.class);
                    intent.putExtra("story_id", story.getId() + "");
                    intent.putExtra("story_item_flag", story);
                    mActivity.startService(intent);
                    ToastUtils.showMessage("成功添加到下载列表");
                } else {
                    mActivity.finish();
                    ToastUtils.showLandscapeMessage("数据请求有误");
                }
            }
        } catch (Exception e) {
        } catch (Error e) {
        }
    }

    @Override
    public void bindService(Context context) {
        try {
            // startService keeps the service running after unbinding. Flag 0 omits
            // BIND_AUTO_CREATE, so the binding relies on that start to create it. Only Errors are
            // caught here; exceptions reach the constructor's handler.
            Intent intent = new Intent(context, MusicPlayerService.class);
            context.startService(intent);
            context.bindService(intent, this, 0);
        } catch (Error e) {
        }
    }

    /**
     * Like the other command methods below, this forwards one call to the service and does nothing
     * when unbound. Remote failures are only logged.
     */
    @Override
    public void playMusic(Story story) {
        try {
            if (iMyAidlInterface != null) {
                try {
                    iMyAidlInterface.playMusic(story);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {

        } catch (Error e) {

        }
    }

    @Override
    public void playOrPause() {
        try {
            if (iMyAidlInterface != null) {
                try {
                    iMyAidlInterface.playOrPause();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {

        } catch (Error e) {

        }
    }

    @Override
    public void previous() {
        try {
            if (iMyAidlInterface != null) {
                try {
                    iMyAidlInterface.previous();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {

        } catch (Error e) {

        }
    }

    @Override
    public void next() {
        try {
            if (iMyAidlInterface != null) {
                try {
                    iMyAidlInterface.next();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {

        } catch (Error e) {

        }
    }

    /**
     * The value goes to the service unchanged; no range check is done here.
     */
    @Override
    public void seekTo(int msec) {
        try {
            if (iMyAidlInterface != null) {
                try {
                    iMyAidlInterface.seekTo(msec);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {

        } catch (Error e) {

        }
    }

    /**
     * Pushes the result to the views through notifyPlayBtnStatus instead of returning it.
     */
    @Override
    public void onGetPlayerStatus() {
        try {
            if (iMyAidlInterface != null) {
                try {
                    boolean isPlaying = iMyAidlInterface.getPlayerStatus();
                    notifyPlayBtnStatus(isPlaying);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {

        } catch (Error e) {

        }
    }

    /**
     * Pushes the story to the views; a null story is dropped by notifyCurrentStory.
     * IllegalArgumentException from the call is silently ignored.
     */
    @Override
    public void onGetCurrentStory() {
        try {
            if (iMyAidlInterface != null) {
                try {
                    Story story = iMyAidlInterface.getCurrentStory();
                    notifyCurrentStory(story);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }catch (IllegalArgumentException iae){

                }
            }
        } catch (Exception e) {

        } catch (Error e) {

        }
    }

    /**
     * Returns null when unbound or on any failure, the same result as having no current story.
     */
    @Override
    public Story getCurrentStory() {
        try {
            if (iMyAidlInterface != null) {
                try {
                    return iMyAidlInterface.getCurrentStory();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }catch (IllegalArgumentException e){

                }
            }
        } catch (Exception e) {

        } catch (Error e) {

        }
        return null;
    }

    /**
     * Returns 0 when unbound or failing, which callers cannot tell apart from a real position of
     * 0.
     */
    @Override
    public int onGetCurrentProgress() {
        try {
            if (iMyAidlInterface != null) {
                try {
                    return iMyAidlInterface.getCurrentProgress();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
        } catch (Error e) {
        }
        return 0;
    }

    /**
     * Same 0 fallback as onGetCurrentProgress.
     */
    @Override
    public int onGetTotalDuration() {
        try {
            if (iMyAidlInterface != null) {
                try {
                    return iMyAidlInterface.getTotalDuration();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
        } catch (Error e) {
        }
        return 0;
    }

    @Override
    public void swithchPlayingMode(int mode) {
        try {
            if (iMyAidlInterface != null) {
                try {
                    iMyAidlInterface.setPlayerMode(mode);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
        } catch (Error e) {
        }
    }

    /**
     * Unlike its neighbours, only RemoteException is caught here; any other exception reaches the
     * caller.
     */
    @Override
    public int getCurrentPosition() {
        if (iMyAidlInterface != null) {
            try {
                return iMyAidlInterface.getCurrentPosition();
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    @Override
    public void onTiMing(int timeType) {
        try {
            if (iMyAidlInterface != null) {
                try {
                    iMyAidlInterface.tiMing(timeType);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {

        } catch (Error e) {

        }
    }

    @Override
    public void onStopPlayer() {
        try {
            if (iMyAidlInterface != null) {
                try {
                    iMyAidlInterface.stopPlayer();
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {

        } catch (Error e) {

        }
    }


    /**
     * Order: write the story to both tables, push the play list only if both writes succeed, play
     * the story either way, then register for callbacks and refresh the view.
     */
    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        iMyAidlInterface = IMyAidlInterface.Stub.asInterface(service);
        try {
            if (story != null) {
                boolean updateSuccess = AppContext.db_download.updateOrInsertMusic(story);
                boolean updateSuccessUser = AppContext.db_download.updateOrInsertPUser(story);
                if (updateSuccess && updateSuccessUser) {
                    getAllPlayList();
                }
                playMusic(story);
            }
            // Registration happens even without a story, so a screen opened with no story still
            // gets updates for whatever is already playing. A RemoteException here also skips
            // notifyCurrentStatus.
            iMyAidlInterface.registerCallBack(callBack);
            notifyCurrentStatus();
        } catch (RemoteException e) {
            e.printStackTrace();
        }

    }

    /**
     * The callback registration is not renewed here; commands simply become no-ops until a new
     * connection.
     */
    @Override
    public void onServiceDisconnected(ComponentName name) {
        iMyAidlInterface = null;
    }

    /**
     * Every notify method below forwards to a fixed subset of the views; this one and
     * notifyCurrentStory reach the most views.
     */
    private void notifyCurrentStatus() {
        try {
            if (mView != null) {
                mView.notifyCurrentStatus();
            }
            if (mRadioView != null) {
                mRadioView.notifyCurrentStatus();
            }
            if (queueView != null) {
                queueView.notifyCurrentStatus();
            }
            if (lockView != null) {
                lockView.notifyCurrentStatus();
            }
        } catch (Exception e) {
        } catch (Error e) {
        }
    }

    /**
     * Only the full player and radio views show duration, progress, seek percent and buffering.
     */
    private void notifyDuration(int duration) {
        try {
            if (mView != null) {
                mView.notifyDuration(duration);
            }
            if (mRadioView != null) {
                mRadioView.notifyDuration(duration);
            }
        } catch (Exception e) {
        } catch (Error e) {
        }
    }

    private void notifyCurrentProgress(int progress) {
        try {
            if (mView != null) {
                mView.notifyCurrentProgress(progress);
            }
            if (mRadioView != null) {
                mRadioView.notifyCurrentProgress(progress);
            }
        } catch (Exception e) {
        } catch (Error e) {
        }
    }

    private void notifySeekBarPercent(int percent) {
        try {
            if (mView != null) {
                mView.notifySeekProgress(percent);
            }
            if (mRadioView != null) {
                mRadioView.notifySeekProgress(percent);
            }
        } catch (Exception e) {
        } catch (Error e) {
        }
    }

    /**
     * The queue view also shows the mode, but the lock view does not.
     */
    private void notifyPlayingMode(int mode) {
        try {
            if (mView != null) {
                mView.notifyPlayingMode(mode);
            }
            if (mRadioView != null) {
                mRadioView.notifyPlayingMode(mode);
            }
            if (queueView != null) {
                queueView.notifyPlayingMode(mode);
            }
        } catch (Exception e) {
        } catch (Error e) {
        }
    }

    private void notifyPlayerStatus(int statuts) {
        // Any other code, including ones not listed, counts as playing. Example: status 3 turns
        // the play button to playing.
        boolean isPlaying;
        // these statuses mean the player is not playing
        if (statuts == 5 ||
                statuts == 6 ||
                statuts == 7 ||
                statuts == 8 ||
                statuts == -1) {
            isPlaying = false;
        } else {
            isPlaying = true;
        }
        try {
            notifyPlayBtnStatus(isPlaying);
        } catch (Exception e) {
        } catch (Error e) {
        }
    }

    private void notifyPlayBtnStatus(boolean isPlaying) {
        try {
            if (mView != null) {
                mView.notifyPlayBtnStatus(isPlaying);
            }
            if (mRadioView != null) {
                mRadioView.notifyPlayBtnStatus(isPlaying);
            }
            if (lockView != null) {
                lockView.notifyPlayBtnStatus(isPlaying);
            }
        } catch (Exception e) {
        } catch (Error e) {
        }
    }

    /**
     * The only notification that also reaches classView.
     */
    private void notifyCurrentStory(Story story) {
        if (story == null) {
            return;
        }
        try {
            if (mView != null) {
                mView.notifyCurrnetStory(story);
            }
            if (mRadioView != null) {
                mRadioView.notifyCurrnetStory(story);
            }
            if (queueView != null) {
                queueView.notifyCurrnetStory(story);
            }
            if (lockView != null) {
                lockView.notifyCurrnetStory(story);
            }
            if (classView != null) {
                classView.notifyCurrnetStory(story);
            }
        } catch (Exception e) {
        } catch (Error e) {
        }
    }

    private void notifyBufferingTip(boolean isBuffering) {
        try {
            if (mView != null) {
                mView.notifyIsBuffering(isBuffering);
            }
            if (mRadioView != null) {
                mRadioView.notifyIsBuffering(isBuffering);
            }
        } catch (Exception e) {
        } catch (Error e) {
        }
    }

    private void notifyBufferingPercent(int percent) {
        try {
            if (mView != null) {
                mView.notifyBufferingPercent(percent);
            }
            if (mRadioView != null) {
                mRadioView.notifyBufferingPercent(percent);
            }
        } catch (Exception e) {
        } catch (Error e) {
        }
    }

    /**
     * Only the full player view shows the remaining timer time.
     */
    private void notifyTiMingTime(long timeLeft) {
        try {
            if (mView != null){
                mView.notifyTiMingTime(timeLeft);
            }
        } catch (Exception e) {
        } catch (Error e) {
        }
    }

    /**
     * Callback stub registered with the service. Nothing here switches threads, so views get these
     * calls on whatever thread the binder delivers them.
     */
    MusicNotificationCallBack callBack = new MusicNotificationCallBack.Stub() {

        @Override
        public void onDuration(int duration) throws RemoteException {
            notifyDuration(duration);
        }

        @Override
        public void onBufferingPercent(int percent) throws RemoteException {
            notifyBufferingPercent(percent);
        }

        @Override
        public void onCurrentProgress(int currentPosition, int totalPosition) throws RemoteException {
            try {
                notifyCurrentProgress(currentPosition);
                int percent = 0;
                if (currentPosition != 0 && totalPosition != 0) {
                    percent = currentPosition * 100 / totalPosition;
                }
                notifySeekBarPercent(percent);
            } catch (Exception e) {
            } catch (Error e) {
            }
        }

        @Override
        public void onCurrentMode(int curMode) throws RemoteException {
            notifyPlayingMode(curMode);
        }

        @Override
        public void onPlayerStatus(int status) throws RemoteException {
            notifyPlayerStatus(status);
        }

        @Override
        public void onCurrentStory(Story model) throws RemoteException {
            notifyCurrentStory(model);
        }

        @Override
        public void onIsBuffering(boolean isBufferfing) throws RemoteException {
            notifyBufferingTip(isBufferfing);
        }

        // The timing mode is saved through UserManager instead of being pushed to a view.
        @Override
        public void onTiMingMode(int timingMode) throws RemoteException {
            UserManager.saveTiMingModeStatus(timingMode);
        }

        @Override
        public void onTiMingTime(long timeLeft) throws RemoteException {
            notifyTiMingTime(timeLeft);
        }
    };

    /**
     * Call when the screen goes away. It unregisters the callback, then unbinds, but does not stop
     * the started service, so playback can continue.
     */
    public void onRelease(Context context) {
        try {
            if (callBack != null) {
                if (iMyAidlInterface != null) {
                    try {
                        iMyAidlInterface.unregisterCallBack(callBack);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
        } catch (Error e) {
        }
        // unbindService throws IllegalArgumentException when this connection is not bound, so a
        // second release is harmless. Android does not call onServiceDisconnected on an explicit
        // unbind, so iMyAidlInterface keeps its old proxy afterwards.
        if (context != null) {
            try {
                context.unbindService(MusicPlayerPresenter.this);
            } catch (IllegalArgumentException iae) {
            }
        }
    }
}
