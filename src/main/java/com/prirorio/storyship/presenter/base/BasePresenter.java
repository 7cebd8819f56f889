/*
 * Base class for presenters that holds a view and a set of RxJava subscriptions, and passes
 * dialog, loading and tip calls to the view only while the view is still set. Its main job is to
 * copy download status and progress from the locally downloaded stories in AppContext.db_download
 * onto the Story objects a page shows. It keeps the matched page stories in thisPageCacheList.
 * checkNeedRecoverDatas loads allCacheList when needed, resets or matches statuses, and then calls
 * the notifyRefreshUI hook. refreshVisibilityUI redraws the one visible RecyclerView row that
 * holds a story whose progress changed. After onDestory the view-forwarding helpers do nothing.
 */
package com.prirorio.storyship.presenter.base;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import com.prirorio.storyship.application.AppContext;
import com.prirorio.storyship.base.activity.BaseActivity;
import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter;
import com.prirorio.storyship.base.fragment.BaseFragment;
import com.prirorio.storyship.model.entity.HomeDataResult3_0_0;
import com.prirorio.storyship.model.entity.HomeGroup;
import com.prirorio.storyship.model.entity.SerialStory;
import com.prirorio.storyship.model.entity.Story;
import com.prirorio.storyship.model.entity.Storys;
import com.prirorio.storyship.utils.PhoneManager;
import com.prirorio.storyship.utils.StringUtils;
import com.prirorio.storyship.utils.ViewUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.ui.activity.GameActivity;

/**
 * 持有页面内ui、持有基础数据内容等
 *
 */
public abstract class BasePresenter<V extends BaseView> {

    /**
     * 展示持有 ui
     */
    public V mView;


    /**
     * 当前持有缓存数据
     */
    protected List<Story> thisPageCacheList;

    /**
     * Returns the live list, not a copy, and it is null until the first match or forced refresh
     * creates it.
     */
    public List<Story> getThisPageCacheList() {
        return thisPageCacheList;
    }

    public BasePresenter(V view) {
        mView = view;
    }

    /**
     * 用于控制 RxBus 订阅解耦事件
     *
     * @param subscription
     */
    public void addSubscribe(Disposable subscription) {
        // Created lazily on the first add, and created again after onDestory has set it to null.
        if (mCompositeSubscription == null) {
            mCompositeSubscription = new CompositeDisposable();
        }
        mCompositeSubscription.add(subscription);
    }

    /**
     * 用于控制 RxBus 订阅解耦事件
     */
    public void unSubscribe() {
        if (mCompositeSubscription != null) {
            // RxJava disposes at once anything later added to a disposed CompositeDisposable, so
            // only onDestory, which then nulls the field, lets a later addSubscribe build a
            // working composite.
            mCompositeSubscription.dispose(); // unsubscribe
            mCompositeSubscription.clear(); // hold clear and remove to hide
        }
    }

    /**
     * 用于控制 RxBus 订阅解耦事件
     *
     * @param subscription
     */
    public void removeSubscribe(Disposable subscription) {
        if (subscription == null) {
            return;
        }

        // Disposed even when it was never added to the composite, so callers can pass any
        // subscription.
        subscription.dispose();

        if (mCompositeSubscription != null) {
            mCompositeSubscription.remove(subscription);
        }
    }

    /**
     * 释放内存内容
     */
    public void onDestory() {
        // 取消 RxBus 订阅
        unSubscribe();
        // 切断数据使用指针
        mCompositeSubscription = null;
        // Dropping the view makes showLoading, hideLoading and the other view helpers do nothing
        // from here on.
        mView = null;
    }

    /**
     * 显示 Dialog，对 View 做判空，防止 View 被回收后导致 Crash
     */
    protected void showLoading() {
        // Checks the view on every call because onDestory may already have cleared it.
        if (null != mView) {
            mView.showDialog();
        }
    }

    /**
     * 隐藏 Dialog
     */
    protected void hideLoading() {
        if (null != mView) {
            mView.dimissDialog();
        }
    }

    /**
     * 显示中心 Loading 动画
     */
    protected void showLoaingAnim() {
        if (null != mView) {
            mView.showLoaingAnim();
        }
    }

    /**
     * 隐藏中心 Loading 动画
     */
    protected void hideLoadingAnim() {
        if (null != mView) {
            mView.hideLoadingAnim();
        }
    }

    /**
     * 显示通用页面 提示Tips
     */
    protected void showTipsByStatus(int resourceStatus) {
        if (null != mView) {
            mView.showTipsByStatus(resourceStatus);
        }
    }

    // 检测比较，若发现底层 Datas 怀疑缺失下载信息数据 List<Story>，便进行数据恢复 util

    /**
     * 用于控制 RxBus 订阅
     */
    protected CompositeDisposable mCompositeSubscription;


    /**
     * 获取所有本地已下内容 缓存
     */
    protected void refreshCacheDatas() {
        // Replaces the whole list with a fresh read, which refills the entries that
        // initCacheDatasStatus removed while matching.
        allCacheList = AppContext.db_download.listDownloadStory();
    }


    /**
     * 本地已下载内容缓存
     */
    protected List<Story> allCacheList;

    /**
     * 根据底层缓存数据，恢复下载相关缓存操作
     */
    public synchronized <T> void checkNeedRecoverDatas(T pageDatas, boolean needRefreshDatas, boolean needNotifyRefreshUI) {
        if (null == pageDatas) return;
        // Any Throwable from loading or matching is swallowed, which can leave statuses partly
        // updated and skip notifyRefreshUI.
        try {
            if (!(pageDatas instanceof HomeDataResult3_0_0)) {
                // An empty list returns at once, but a HomeDataResult3_0_0 is not size-checked and
                // goes on.
                if (pageDatas instanceof List && (pageDatas == null || ((List) pageDatas).size() == 0))
                    return;
            }
            // Reloads when forced, or when the list is empty because earlier matching used up
            // every entry.
            if (allCacheList == null || allCacheList.size() == 0 || needRefreshDatas) refreshCacheDatas();
            // With no downloaded stories, the stories matched earlier are reset to 0 progress and
            // 0 status so that old download state no longer shows.
            if (allCacheList == null || allCacheList.size() == 0) {
                // 1、不需要恢复状态(底层缓存已被清理) 2、且未去除过状态信息，则完成内容为无任何下载状态数据
                if (thisPageCacheList == null || thisPageCacheList.size() == 0) return;
                recoverDefaultStatus(thisPageCacheList);
                notifyRefreshUI(needNotifyRefreshUI);
                return;
            } else {
                // 1、需要恢复状态(底层缓存存在) 2、force refresh 3、且未去除过状态信息，则用于完成内容为重新恢复默认状态内容
                if (needRefreshDatas && thisPageCacheList != null)
                    recoverDefaultStatus(thisPageCacheList);
                // 进行底层数据相应状态恢复
                getThisPageCacheDatas(pageDatas, needRefreshDatas);
                // Runs after matching even if nothing matched, so subclasses decide from
                // needNotifyRefreshUI alone whether to redraw.
                notifyRefreshUI(needNotifyRefreshUI);
            }
        } catch (Throwable e) {
            // 恢复失败时忽略
        }

    }


    /**
     * 回复缓存中 Story 对应状态信息
     *
     * @param cacheList
     */
    private void recoverDefaultStatus(List<Story> cacheList) {
        // Writes only to this list's Story objects, which are the same objects the page shows, so
        // the reset appears on screen without copying.
        for (Story story : cacheList) {
            if (story == null) continue;
            story.setProgress(0);
            story.setDownStatus(0);
        }
    }

    /**
     * 获取并持有 当前 Page 显示内容，其类型 包括 Story(AbsImage)
     *
     * @param pageDatas
     */
    @SuppressWarnings("unchecked")
    private <T> void getThisPageCacheDatas(T pageDatas, boolean needRefreshDatas) {
        // Returns early only when pageDatas is null. When this method is reached from
        // checkNeedRecoverDatas, allCacheList is non-empty, so the clearing branch below is not
        // taken on that path.
        if (null == pageDatas) return;

        if (allCacheList == null || allCacheList.size() == 0) {
            if (thisPageCacheList != null) {
                thisPageCacheList.clear();
                return;
            }
        }

        // 持有检索结果
        if (needRefreshDatas) {
            // A forced refresh rebuilds the matched list from scratch. Without it, new matches are
            // added to the earlier ones.
            if (null == thisPageCacheList) {
                thisPageCacheList = new ArrayList<>();
            } else {
                thisPageCacheList.clear();
            }
        }
        // HomeDataResult3_0_0 pages are skipped here, so their stories get no status from this
        // method.
        if (!(pageDatas instanceof HomeDataResult3_0_0)) {
            if (pageDatas instanceof List) {
                if (pageDatas == null || ((List) pageDatas).size() == 0) return;

                // The type of the first element decides how the whole list is read, so a mixed
                // list is handled as the type of its first element.
                Object matchData = ((List<Object>) pageDatas).get(0);
                if (null == matchData) return;
                if (matchData instanceof Story) {
                    // 处理 story
                    List<Story> storyList = (List<Story>) pageDatas;
                    if (storyList == null || storyList.size() == 0) return;
                    initCacheDatasStatus(storyList);
                } else if (matchData instanceof HomeGroup) {
                    // 处理 Home
                    List<HomeGroup> homeGroups = (List<HomeGroup>) pageDatas;
                    if (null == homeGroups || homeGroups.size() == 0) return;

                    // Each group's stories are matched in turn against the same shrinking
                    // allCacheList.
                    for (HomeGroup homeGroup : homeGroups) {
                        if (null == homeGroup) continue;
                        List<Story> storyList = homeGroup.getStorys();
                        if (storyList == null || storyList.size() == 0) continue;
                        initCacheDatasStatus(storyList);
                    }

                } else {
                    // 1、普通 Any
                    // 2、Adapter ua size = 0 error
                    // 3、Story地图（暂未处理）
                }
            }
        }
    }

    /**
     * 根据已下载、缓存数据、完成展示状态数据持有
     *
     * @param pageStorys
     */
    private void initCacheDatasStatus(List<Story> pageStorys) {
        // 寻找匹配
        for (int i = allCacheList.size() - 1; i >= 0; i--) {
            // Walks backwards so that removing the current entry does not shift entries not yet
            // visited. For example, with size 3, removing index 2 leaves indices 1 and 0
            // unchanged.
            Story cacheStory = allCacheList.get(i);
            if (null == cacheStory) continue;
            // Relies on Story.equals, and only the first equal page story is found.
            int id = pageStorys.indexOf(cacheStory);
            if (-1 != id) {
                if (null == this.thisPageCacheList) {
                    this.thisPageCacheList = new ArrayList<>();
                }
                Story pageStory = pageStorys.get(id);
                pageStory.setDownStatus(cacheStory.getDownStatus());
                pageStory.setProgress(cacheStory.getProgress());
                // Avoids duplicates when the same page story is matched by more than one call.
                if (!this.thisPageCacheList.contains(pageStory)) this.thisPageCacheList.add(pageStory);
                // Each downloaded story is used up by its first match. If the same story appears
                // in two HomeGroups, only the first group's copy gets the status until
                // allCacheList is reloaded.
                allCacheList.remove(cacheStory);
            }
        }
    }

    /**
     * 是否需要刷新图文信息 -- 存储该方法，再此添加刷新接口即可 -- AbsImage
     * 有 Animator 情况需要覆写该方法
     *
     * @param needRefresh
     */
    protected void notifyRefreshUI(boolean needRefresh) {
        // 状态刷新，View显示的统一刷新 - 内容变化的刷新不再此处
    }

    /**
     * 局部 View 刷新方式 - > 进度变化，字体颜色
     *
     * @param host        visibility 获取 RecyclerView 使用
     * @param pageDatas
     * @param handledData
     */
    public <T> void refreshVisibilityUI(T host, T pageDatas, Story handledData, int percent) {
        // Works only while the download service runs, or for a GameActivity host, in which case it
        // runs whatever the service state.
        if (PhoneManager.isDownServiceRunning() || host instanceof GameActivity) {
            if (null != pageDatas && null != handledData) {
                if (null != host) {
                    // 若 Norm Host -> Destory (maybe Animator Activity)
                    if (host instanceof BaseActivity) {
                        // A finishing activity's views are about to be torn down, so no row is
                        // touched.
                        if (((Activity) host).isFinishing()) return;
                    } else if (host instanceof BaseFragment) {
                        // which way ?
                    }
                    boolean isStoryType = false;
                    // A HomeDataResult3_0_0 skips the list check. The row-refresh branch below
                    // needs a list, so this type stops once the visible range is computed.
                    if (pageDatas instanceof HomeDataResult3_0_0) {
                        isStoryType = true;
                    }
                    if (!isStoryType) {
                        if (!(pageDatas instanceof List)) return;
                        List pageList = (List) pageDatas;
                        if (pageDatas == null || pageList.size() == 0) return;
                    }
                    RecyclerView recyclerView = null;
                    BaseRecyclerViewAdapter adapter = null;
                    // Only these three host types supply a RecyclerView and adapter. Any other
                    // host leaves both null and nothing happens.
                    if (host instanceof BaseActivity) {
                        recyclerView = ((BaseActivity) host).getRecyclerView();
                        adapter = ((BaseActivity) host).getAdatper();
                    } else if (host instanceof BaseFragment) {
                        recyclerView = ((BaseFragment) host).getRecyclerView();
                        adapter = ((BaseFragment) host).getAdatper();
                    } else if (host instanceof AppActivity) {
                        recyclerView = ((AppActivity) host).getRecyclerView();
                        adapter = ((AppActivity) host).getAdatper();
                    }
                    if (null != recyclerView && null != adapter) {
                        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                        // Tip: other ui eg. RecyclerView is not yet attached to the window manager
                        if (null == layoutManager) return;

                        // Stays 0 to 0 for a layout manager that matches none of the types below.
                        int firstPosition = 0, lastPosition = 0;
                        int headerNum = adapter.getHeaderCount();
                        if (layoutManager instanceof LinearLayoutManager) {
                            LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                            // These are adapter positions and so include header rows.
                            firstPosition = linearManager.findFirstVisibleItemPosition();
                            lastPosition = linearManager.findLastVisibleItemPosition();
                        } else if (layoutManager instanceof GridLayoutManager) {
                            GridLayoutManager gridManager = (GridLayoutManager) layoutManager;
                            firstPosition = gridManager.findFirstVisibleItemPosition();
                            lastPosition = gridManager.findLastVisibleItemPosition();
                        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
                            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
                            // Each span reports its own first and last visible position, and the
                            // arrays are reduced to one range with StringUtils helpers.
                            int[] firstPositions = staggeredGridLayoutManager.findFirstVisibleItemPositions(null);
                            if (firstPositions != null)
                                firstPosition = StringUtils.getMinPositions(firstPositions);
                            int[] lastPositions = staggeredGridLayoutManager.findLastVisibleItemPositions(null);
                            if (lastPositions != null)
                                lastPosition = StringUtils.getMaxPositions(lastPositions);
                        }
                        // Moves the range start past the header rows. For example, with 2 headers
                        // and a first visible position of 0, the start becomes 2.
                        if (firstPosition < headerNum) firstPosition = headerNum;

                        if (!isStoryType && pageDatas instanceof List) {
                            List<Object> datas = (List<Object>) pageDatas;
                            if (datas == null || datas.size() == 0) return;

                            // try eye the datas first
                            Object matchData = datas.get(0);
                            if (null == matchData) return;
                            if (matchData instanceof Story) {
                                // 处理 story
                                int listId = datas.indexOf(handledData);
                                if (-1 == listId) return;
                                // Turns a data index into an adapter position by adding the
                                // headers. For example, listId 4 with 1 header gives position 5,
                                // which is redrawn only if it lies within the visible range, such
                                // as 3 to 8.
                                int position = listId + headerNum;
                                if (position < firstPosition || position > lastPosition) return;
                                ViewUtils.refreshViewHolder(recyclerView.findViewHolderForAdapterPosition(position), handledData, listId, percent);

                            } else if (matchData instanceof Storys.ViewRecord || matchData instanceof SerialStory) {
                                // Record and serial lists are searched with a new ViewRecord that
                                // wraps handledData, so a row is found only if a list element
                                // equals that record.
                                Storys.ViewRecord record = new Storys.ViewRecord();
                                record.setStory(handledData);
                                int listId = datas.indexOf(record);
                                if (-1 == listId) return;
                                int position = listId + headerNum;
                                if (position < firstPosition || position > lastPosition) return;
                                ViewUtils.refreshViewHolder(recyclerView.findViewHolderForAdapterPosition(position), handledData, listId, percent);

                            } else if (matchData instanceof HomeGroup) {
                                // 处理 Home
                                int groupSize = datas.size();
                                // Here each adapter row is a whole group. For example, with 2
                                // headers and visible rows 2 to 5, groups 0 to 3 are checked, and
                                // the loop stops at the first group that holds the story.
                                for (int i = firstPosition; i <= lastPosition; i++) {
                                    int groupId = i - headerNum;
                                    if (groupId < 0) continue;
                                    if (groupId >= groupSize) break;
                                    HomeGroup homeGroup = (HomeGroup) datas.get(groupId);
                                    // Reads the storys field directly rather than through
                                    // getStorys as the matching code does.
                                    List<Story> storys = homeGroup.storys;
                                    if (storys == null || storys.size() == 0) continue;
                                    int listId = storys.indexOf(handledData);
                                    if (-1 == listId) continue;
                                    // Passes the story's index within its group, not the row
                                    // index, and the view holder may be null if that row is not
                                    // laid out.
                                    ViewUtils.refreshViewHolder(recyclerView.findViewHolderForAdapterPosition(i), handledData, listId, percent);
                                    break;
                                }
                            } else {
                                // 1、普通 Any
                                // 2、Adapter ua size = 0 error
                                // 3、Story地图（暂未处理）
                            }
                        }
                    }

                }
            }
        }
    }

}
