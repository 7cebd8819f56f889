/*
 * Drives a story-game screen: it loads recommended stories, collected-object details, server sync
 * of local collection records and read records, and it talks to a timing service over AIDL. Each
 * network request is held in its own Disposable field. A new call removes the old request first,
 * and onDestory removes all four. collectTempsList is read at the start of syncCollectRecord and
 * later updated by its success callback through syncLocalDbRecord. The service proxy exists only
 * between onServiceConnected and unbind or disconnect, so showLockDialog and stopService do
 * nothing unless bindService has run and the connection has come up.
 */
package com.prirorio.storyship.presenter;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import com.prirorio.storyship.ITiMingAidlInterface;
import com.prirorio.storyship.TiMingNotificationCallBack;
import com.prirorio.storyship.api.StoryControllerApis;
import com.prirorio.storyship.application.AppContext;
import com.prirorio.storyship.model.entity.CollectObjectResult;
import com.prirorio.storyship.model.entity.ModelCollectTemp;
import com.prirorio.storyship.model.entity.ObjectItemModel;
import com.prirorio.storyship.model.entity.ObjectModel;
import com.prirorio.storyship.model.entity.ReadRecord;
import com.prirorio.storyship.model.entity.Storys;
import com.prirorio.storyship.model.entity.SyncReordReuslt;
import com.prirorio.storyship.model.interf.OnResponseListener;
import com.prirorio.storyship.model.interf.ShipResponseListener;
import com.prirorio.storyship.presenter.base.BasePresenter;
import com.prirorio.storyship.presenter.contract.GameContract;
import com.prirorio.storyship.service.TiMingService;
import com.prirorio.storyship.utils.CollectUtils;
import com.prirorio.storyship.utils.ReadDurationRecordUtils;
import com.prirorio.storyship.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The presenter is itself the ServiceConnection passed to bindService, so the connect and
 * disconnect callbacks land on this object.
 */
public class GamePresenter extends BasePresenter<GameContract.GameView> implements
        GameContract.GamePresenterInterf,   ServiceConnection {

    public GamePresenter(GameContract.GameView mView) {
        super(mView);
    }

    /**
     * Holds the in-flight recommendation request so a later call or onDestory can cancel it.
     */
    private Disposable getMoreStory;

    /**
     * Stays null until onServiceConnected and is reset to null on disconnect or unbind; every
     * remote call checks it first.
     */
    private ITiMingAidlInterface iMyAidlInterface ;
    @Override
    public void getMoreStorys(final Context mContext, String lessonId) {
        showRecommendView();
        // Cancels any earlier recommendation request so only the latest one can deliver results to
        // the view.
        removeSubscribe(getMoreStory);
        // The listener is raw, so onSuccessed receives Object and casts it to Storys; any other
        // payload type would throw ClassCastException in the callback.
        getMoreStory = StoryControllerApis.getMoreRecommentStorys(mContext, lessonId, new OnResponseListener() {
            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onSuccessed(Object obj) {
                Storys subStorys = (Storys) obj;
                getMoreRecommendSuccess(subStorys);
            }

            // Loading is hidden and the view is told the load finished only through this callback;
            // the view call is skipped once mView is null.
            @Override
            public void onFinished() {
                hideLoading();
                if(mView !=null){
                    mView.onLoadFinish();
                }
            }

            @Override
            public void onFinished(int status) {
            }

            @Override
            public void onStart(int status) {
            }
        });
        // The request is tracked for cleanup only when the API actually returned a Disposable.
        if (getMoreStory != null) {
            addSubscribe(getMoreStory);
        }

    }


    private void showRecommendView(){
        if(mView != null){
            mView.showRecommendView();
        }
    }

    @Override
    public void bindService(Context context){
        // The service is started before binding, and the bind uses flags 0 (no BIND_AUTO_CREATE),
        // so the binding depends on the started instance.
        Intent intent = new Intent(context, TiMingService.class);
        context.startService(intent);
        context.bindService(intent, this,0);
    }

    @Override
    public void unBindService(Context context){
        // The callback is unregistered while the proxy is still bound. Clearing the proxy makes a
        // repeated unBindService call skip this step.
        if (callBack != null) {
            if (iMyAidlInterface != null) {
                try {
                    iMyAidlInterface.unregisterCallBack(callBack);
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
            iMyAidlInterface = null;
        }
        // unbindService throws IllegalArgumentException when this connection is not bound, for
        // example on a second call; that case is ignored.
        if(context != null) {
            try {
                context.unbindService(this);
            }catch(IllegalArgumentException e){
            }
        }
    }

    @Override
    public void showLockDialog(String className){
        // Does nothing when the service is not connected; remote failures are only logged.
        try {
            if(iMyAidlInterface != null)
                iMyAidlInterface.showLockDialog(className);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }
    @Override
    public void stopService(){
        try {
            if(iMyAidlInterface != null)
                iMyAidlInterface.stopService();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private Disposable syncCollectRecord;
    /**
     * Snapshot of the local collection rows taken when a sync starts; the success callback walks
     * this same list.
     */
    private ArrayList<ModelCollectTemp> collectTempsList;


    /**
     * 同步收藏记录
     *
     * @param mContext
     */
    public void syncCollectRecord(final Context mContext,final ModelCollectTemp modelCollect) {
        try {
            collectTempsList = AppContext.db_download.collectTempsList();
            String recordData = CollectUtils.createRecordData(collectTempsList);
            // With nothing to send, the method returns without cancelling a sync that is already
            // running.
            if (TextUtils.isEmpty(recordData)) return;
            removeSubscribe(syncCollectRecord);
            syncCollectRecord = StoryControllerApis.syncCollectedRecord(mContext,recordData, new ShipResponseListener<SyncReordReuslt>() {
            @Override
            public void onSuccessed(SyncReordReuslt subRecord) {
                // Server parts are merged into the local rows only when the response carries them,
                // but task-finish messages are still shown when parts are missing.
                if(subRecord!=null &&subRecord.getParts()!=null){
                    ArrayList<ModelCollectTemp> parts = subRecord.getParts();
                    syncLocalDbRecord(parts,modelCollect);
                }
                if(subRecord!=null){
                    ToastUtils.showStarMessageList(subRecord.getTaskFinishInfo(),mContext);
                }
            }

            @Override
            public void onFinished(int status) {
            }

            @Override
            public void onStart(int status) {
            }
            });
            if (syncCollectRecord != null) {
                addSubscribe(syncCollectRecord);
            }
        } catch (Exception e) {
            ToastUtils.showMessage(e.toString());
        }
    }

    /**
     * 同步本地收藏记录
     *  @param parts
     * @param modelCollect
     */
    private void syncLocalDbRecord(ArrayList<ModelCollectTemp> parts,ModelCollectTemp modelCollect) {
        // Without a snapshot there are no rows to update.
        if(collectTempsList ==null || collectTempsList.isEmpty())
            return;
        // Every non-null local row is marked as updated and written back, whether or not the
        // server returned a matching part. For example, local story 7 with a server part for story
        // 7 carrying keys "a,b" gets keyNameStr "a,b".
        for (ModelCollectTemp collectTemp : collectTempsList) {
            if (collectTemp == null)  continue;
            if(parts !=null){
                for (ModelCollectTemp part : parts) {
                    if (part == null) continue;
                    // Only the first part with the same story id is used.
                    if (collectTemp.getStoryId() == part.getStoryId() ) {
                        collectTemp.setKeyNameStr(part.getKeyNameStr());
                        break;
                    }
                }
            }
            // The caller's record for the same story is flagged too, so the caller can see the
            // sync result.
            if( modelCollect != null &&  modelCollect.getStoryId() == collectTemp.getStoryId())
                modelCollect.setIsUpdateSuccess(1);

            collectTemp.setIsUpdateSuccess(1);
            AppContext.db_download.updateOrInsertCollection(collectTemp);
        }
    }

    /**
     * 添加阅读时长记录
     *
     * @param mContext
     * @param storyId
     * @param durationtime
     */
    public void addReadDurationRecord(Context mContext, int storyId, Long durationtime) {
        // Milliseconds are truncated to whole seconds, and durationtime must not be null because
        // it is unboxed. For example, 5999 ms gives 5 and is dropped, while 6000 ms gives 6 and is
        // recorded.
        int time = (int) (durationtime / 1000l);
        if (time <= 5)//阅读时长太短？
            return;
        // The story id is stored as a string key.
        ReadDurationRecordUtils.updateReadStroyDurationRecord(mContext, storyId + "", time);
        // The broadcast is sent only after the local duration is updated, so receivers read the
        // new value.
        Intent intent = new Intent("com.fenghui.add.read.durationstoryship");
        mContext.sendBroadcast(intent);
    }

    private Disposable addReadRecordSubscription;

    /**
     * 添加阅读记录
     * @param mContext
     * @param storyId
     */
    public void getStar(final Context mContext, int storyId) {
        try {
            // As with the other requests, an earlier read-record request is cancelled before a new
            // one starts.
            removeSubscribe(addReadRecordSubscription);
            addReadRecordSubscription =StoryControllerApis.addReadRecord(mContext,storyId,new OnResponseListener<ReadRecord>() {
                @Override
                public void onSuccessed(ReadRecord subRecord) {
                    // Both refresh broadcasts are sent inside a catch that swallows failures, so
                    // the task message below is still attempted.
                    try{
                        Intent intent = new Intent("com.fenghui.lesson.refrushstoryship");
                        mContext.sendBroadcast(intent);
                        intent = new Intent("com.fenghui.changestarstoryship");
                        mContext.sendBroadcast(intent);
                    }catch(Exception e){

                    }
                    if(subRecord.taskFinishInfo!=null){
                        ToastUtils.showStarMessageList(subRecord.taskFinishInfo,mContext);
                    }

                }

                @Override
                public void onFinished() {
                }

                @Override
                public void onFinished(int status) {
                }

                @Override
                public void onStart() {
                }

                @Override
                public void onStart(int status) {
                }
            });
            if (addReadRecordSubscription != null) {
                addSubscribe(addReadRecordSubscription);
            }
        } catch (Exception e) {

        }
    }


    private Disposable getCollectDetail;
    @Override
    public void getCollectObjectDetails(Context mContext ,String storyId ,final Map<String, String> currentObjectKeys,final ModelCollectTemp modelCollect) {
        removeSubscribe(getCollectDetail);
        // A null result is tolerated: the update still runs, so the view gets at least the keys
        // from modelCollect.
        getCollectDetail = StoryControllerApis.getCollectedObjcet(mContext, storyId, new OnResponseListener() {

            @Override
            public void onStart() {
                showLoading();
            }

            @Override
            public void onSuccessed(Object obj) {
                CollectObjectResult collectObjectResult=null;
                if(obj!=null){
                    collectObjectResult= (CollectObjectResult) obj;
                }
                updateCurrentCollectionObjectsStatus(collectObjectResult,currentObjectKeys,modelCollect);
            }

            @Override
            public void onFinished() {
                hideLoading();
                if(mView != null){
                    mView.onLoadFinish();
                }
            }

            @Override
            public void onFinished(int status) {
            }

            @Override
            public void onStart(int status) {
            }
        });
        if(getCollectDetail!=null){
            addSubscribe(getCollectDetail);
        }
    }

    private void updateCurrentCollectionObjectsStatus(CollectObjectResult collectObjectResult, Map<String, String> currentObjectKeys,ModelCollectTemp modelCollect) {
       // A null map is replaced with a new one; otherwise the caller's map is filled in place.
       if(currentObjectKeys== null){
           currentObjectKeys=new HashMap<>();
       }
        if (modelCollect != null) {
            String keyNameStr = modelCollect.getKeyNameStr();
            if(!TextUtils.isEmpty(keyNameStr)){
                // Keys come from the comma-separated keyNameStr, and empty pieces are skipped, so
                // "a,,b" adds a and b.
                String[] split = keyNameStr.split(",");
                if(split != null && split.length>0){
                    for(int i=0 ;i<split.length ;i++){
                        String key = split[i];
                        if(!TextUtils.isEmpty(key)){
                            currentObjectKeys.put(key,key);
                        }
                    }
                }
            }
        }
        if(collectObjectResult!=null){
            ObjectModel model = collectObjectResult.getMedal();
            if(model!=null){
                // A medal with isCollect 1 sets the over flag on the collection record.
                if(model.getIsCollect()==1){
                    if(modelCollect ==null){
                        modelCollect=new ModelCollectTemp();
                    }
                    modelCollect.setIsOVer(1);
                }
                ArrayList<ObjectItemModel> partsList = model.getPartsList();
                if(partsList !=null &&partsList.size()>0){
                    for(ObjectItemModel itemModel : partsList){
                        if(itemModel ==null) continue;
                        // Parts with status 0 are skipped; of the rest, only non-empty keys not
                        // already present are added.
                        if(itemModel.getStatus()==0){
                            continue;
                        }
                        String keyName = itemModel.getKeyName();
                        if(TextUtils.isEmpty(keyName))continue;
                        if(currentObjectKeys.containsKey(keyName))continue;
                        currentObjectKeys.put(keyName,keyName);
                    }
                }
            }
        }

        // The merged keys are sent to the view as one comma-separated string.
        String keys = traversalMap(currentObjectKeys);
        if(mView!=null){
            mView.notifyCocosCurrentCollectObjcets(keys);
        }
    }
    /**
     * Joins the non-empty map values with commas and no trailing comma, in the map's iteration
     * order. For example {a=a, b=b} gives "a,b" in whatever order the map yields, and an empty map
     * gives "".
     */
    public String traversalMap(Map<String, String> map) {
        StringBuffer buffer = new StringBuffer();
        //通过entrySet拿到map迭代器
        Set<Map.Entry<String, String>> entrySet = map.entrySet();
        Iterator<Map.Entry<String, String>> it = entrySet.iterator();
        //遍历
        while (it.hasNext()) {
            Map.Entry<String, String> next = it.next();
            String value = next.getValue();
            if(TextUtils.isEmpty(value))continue;
            buffer.append(value);
            buffer.append(",");
        }
        // When anything was appended, the last character is always the trailing comma, which is
        // cut off here.
        int length = buffer.toString().length();
        if(length>0){
            return  buffer.substring(0, length-1);
        }
        return "";
    }
    /**
     * Nothing happens when the view is gone. subStorys and its page are dereferenced without
     * checks.
     */
    private void getMoreRecommendSuccess(Storys subStorys) {
        if (mView != null ) {
            checkNeedRecoverDatas(subStorys.getStorys(),true,false);
            mView.showStorys(subStorys.getPage().isHasNext(),subStorys,subStorys.getPage().getRsCount());
        }
    }




    /**
     * The stub is registered with the service on connect. Of its callbacks, only the need-lock
     * status is forwarded to the view; time and locking notifications are ignored.
     */
    TiMingNotificationCallBack callBack = new TiMingNotificationCallBack.Stub() {
        @Override
        public void notifyTiMingTime(long time) throws RemoteException {
        }

        @Override
        public void notifyLockingStatus(boolean isShow) throws RemoteException {
        }

        @Override
        public void notifyIsNeedLockStatus(boolean isNeed) throws RemoteException {
            if (mView != null ) {
                mView.notifyIsNeedLockStatus(isNeed);
            }
        }
    };



    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // asInterface wraps the binder, and the callback is registered right away so lock-status
        // notifications start flowing.
        iMyAidlInterface = ITiMingAidlInterface.Stub.asInterface(iBinder);
        try {
            iMyAidlInterface.registerCallBack(callBack);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        // Only the proxy is cleared here; the callback is registered again only by the next
        // onServiceConnected.
        iMyAidlInterface= null;
    }


    @Override
    public void onDestory() {
        // All four request fields are cancelled before the base class cleanup runs.
        removeSubscribe(getMoreStory);
        removeSubscribe(getCollectDetail);
        removeSubscribe(addReadRecordSubscription);
        removeSubscribe(syncCollectRecord);
        super.onDestory();
    }
}
