/*
 * Drives the base list adapters and the base presenter, activity and fragment under Robolectric,
 * then checks the counts, positions and identities they produce. The header/footer test lays out a
 * real RecyclerView with a grid manager so rows are bound by a layout pass. The load-more test
 * instead creates and binds holders by hand so it decides exactly how often the footer is bound.
 * The presenter, activity and fragment tests hand the presenter a Disposable and watch whether
 * destroy releases it.
 */
package com.prirorio.storyship.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prirorio.storyship.base.activity.ShipBaseActivity;
import com.prirorio.storyship.base.adapter.BaseRecyclerViewAdapter;
import com.prirorio.storyship.base.adapter.LoadMoreAdapter;
import com.prirorio.storyship.base.fragment.ShipBaseFragment;
import com.prirorio.storyship.base.presenter.BasePresenter;
import com.prirorio.storyship.base.presenter.BaseView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

/**
 * The list adapters' header/footer positions and the base presenter's, activity's and fragment's
 * life-cycle paths that every list screen rests on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class BaseListAndLifecycleTest {

    /** Rows record "adapter position:item" when bound. */
    static class RowAdapter extends BaseRecyclerViewAdapter<String> {
        /**
         * Filled by setData on each bind, so a test can read which position and item reached each
         * holder, in binding order.
         */
        final List<String> bound = new ArrayList<>();

        RowAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseRecyclerViewHolder OncreateViewHolder(ViewGroup parent, int viewType) {
            // The platform one-line layout has a TextView as its root, which is why itemView can
            // be cast to TextView below.
            return new BaseRecyclerViewHolder<String>(parent, android.R.layout.simple_list_item_1) {
                @Override
                public void setData(String data, int position) {
                    // The base holder's setData runs before the text and the record, so its own
                    // handling of data and position comes first.
                    super.setData(data, position);
                    ((TextView) itemView).setText(data);
                    bound.add(position + ":" + data);
                }
            };
        }
    }

    /**
     * Returns the same view from every onCreateView call, so a test can compare it with a holder's
     * itemView by identity, and counts onBindView calls.
     */
    static class FixedItemView implements BaseRecyclerViewAdapter.ItemView {
        final View view;
        int binds;

        FixedItemView(Context context) {
            view = new TextView(context);
        }

        @Override
        public View onCreateView(ViewGroup parent) {
            return view;
        }

        @Override
        public void onBindView(View headerView) {
            binds++;
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Measures and lays out the list at an exact 1080 by 1920 size so the layout manager creates
     * and binds the visible holders at once; without this pass findViewHolderForAdapterPosition
     * would find no holder.
     */
    private RecyclerView layOut(RecyclerView.Adapter<?> adapter, RecyclerView.LayoutManager manager) {
        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1080, 1920);
        return recyclerView;
    }

    @Test
    public void headerAndFooterFrameTheDataRows() {
        RowAdapter adapter = new RowAdapter(context);
        FixedItemView header = new FixedItemView(context);
        FixedItemView footer = new FixedItemView(context);
        adapter.addHeader(header);
        // The same header is added a second time, and the test expects only one header slot
        // afterwards.
        adapter.addHeader(header);
        adapter.setDatas(new ArrayList<>(Arrays.asList("a", "b", "c")));
        adapter.addFooter(footer);

        // One header, three rows and one footer give 5, so the footer sits at index 4 and index 3
        // is row "c".
        assertEquals(5, adapter.getItemCount());
        assertEquals(1, adapter.getHeaderCount());
        assertTrue(adapter.isFooter(4));
        assertFalse(adapter.isFooter(3));
        // Header, data rows and footer each need their own view type, or a text row holder could
        // be reused for the header or footer view.
        assertNotEquals(adapter.getItemViewType(0), adapter.getItemViewType(1));
        assertNotEquals(adapter.getItemViewType(4), adapter.getItemViewType(1));

        // Three spans per grid row, so a full-width header or footer reports a span size of 3.
        GridLayoutManager grid = new GridLayoutManager(context, 3);
        RecyclerView recyclerView = layOut(adapter, grid);

        // Data rows are bound with their adapter position, header rows counted.
        assertEquals(Arrays.asList("1:a", "2:b", "3:c"), adapter.bound);
        assertSame(header.view, recyclerView.findViewHolderForAdapterPosition(0).itemView);
        assertSame(footer.view, recyclerView.findViewHolderForAdapterPosition(4).itemView);
        // The test expects the single layout pass to bind the header and the footer once each.
        assertEquals(1, header.binds);
        assertEquals(1, footer.binds);
        // Header and footer take a whole grid row, data rows one span each.
        assertEquals(3, grid.getSpanSizeLookup().getSpanSize(0));
        assertEquals(1, grid.getSpanSizeLookup().getSpanSize(2));
        assertEquals(3, grid.getSpanSizeLookup().getSpanSize(4));

        // With the footer gone the count drops to 4, and index 3, row "c", is still not a footer.
        adapter.removeFooterView(footer);
        assertEquals(4, adapter.getItemCount());
        assertFalse(adapter.isFooter(3));
    }

    static class PagedAdapter extends LoadMoreAdapter<String> {
        PagedAdapter(Context context) {
            super(context);
        }

        @Override
        public BaseRecyclerViewHolder OncreateViewHolder(ViewGroup parent, int viewType) {
            return new BaseRecyclerViewHolder<String>(parent, android.R.layout.simple_list_item_1);
        }
    }

    /**
     * Needs no RecyclerView or layout pass, so each call is exactly one create and one bind of the
     * given position, and load requests can be counted per bind.
     */
    private static void bind(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, ViewGroup parent, int position) {
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
    }

    @Test
    public void loadMoreFooterAsksOncePerPageWhileMorePagesExist() {
        PagedAdapter adapter = new PagedAdapter(context);
        // Held in a one-element array because the lambda can only capture effectively final locals
        // but still has to increment the count.
        int[] requests = {0};
        adapter.setOnLoadMoreListener(() -> requests[0]++);
        FrameLayout parent = new FrameLayout(context);

        adapter.setDatas(new ArrayList<>(Arrays.asList("a", "b")), true);
        // The test expects 3 after this second call, two rows plus the load-more footer, so
        // setDatas replaces the list rather than appending to it.
        adapter.setDatas(new ArrayList<>(Arrays.asList("a", "b")), true);
        assertEquals(3, adapter.getItemCount());

        // Position 2 is the footer, and two binds produce one request: the first bind turns
        // loading on and the second bind sees it.
        bind(adapter, parent, 2);
        bind(adapter, parent, 2);
        assertEquals(1, requests[0]);
        assertTrue(adapter.isLoading());

        // Clearing the loading flag lets the next footer bind ask for another page.
        adapter.setLoading(false);
        bind(adapter, parent, 2);
        assertEquals(2, requests[0]);

        adapter.setLoading(false);
        // With false there are no further pages, so the count is just the three rows and index 2
        // is a plain row.
        adapter.setDatas(new ArrayList<>(Arrays.asList("a", "b", "c")), false);
        assertEquals(3, adapter.getItemCount());
        assertFalse(adapter.isFooter(2));
    }

    /**
     * Records the statuses passed to showTips and hideTips and counts refreshComplete calls.
     */
    static class RecordingView implements BaseView {
        final List<Integer> shown = new ArrayList<>();
        final List<Integer> hidden = new ArrayList<>();
        int refreshes;

        @Override
        public void refreshComplete() {
            refreshes++;
        }

        @Override
        public void showTips(int status) {
            shown.add(status);
        }

        @Override
        public void hideTips(int status) {
            hidden.add(status);
        }
    }

    static class TestPresenter extends BasePresenter<BaseView> {
        TestPresenter(BaseView view) {
            super(view);
        }
    }

    @Test
    public void presenterEndsRefreshesAndReleasesItsWorkOnDestroy() {
        RecordingView view = new RecordingView();
        TestPresenter presenter = new TestPresenter(view);
        Disposable request = Disposables.empty();
        presenter.addSubscribe(request);

        // Across these three calls the test expects status 5 to be shown, only status 3 to be
        // hidden, status 2 never to reach hideTips, and two refreshComplete calls.
        presenter.showTips(5, true);
        presenter.hideTips(2, false);
        presenter.hideTips(3, false);
        assertEquals(Arrays.asList(5), view.shown);
        assertEquals(Arrays.asList(3), view.hidden);
        assertEquals(2, view.refreshes);

        // After onDestory the request added earlier is disposed and showTips returns null. A
        // Disposable added afterwards is left undisposed.
        presenter.onDestory();
        assertTrue(request.isDisposed());
        assertNull(presenter.showTips(5, true));
        Disposable late = Disposables.empty();
        presenter.addSubscribe(late);
        assertFalse(late.isDisposed());
    }

    /**
     * Serves both the activity and fragment tests. onCreateDelay marks creation and installs a
     * presenter that has its own recording view.
     */
    public static class TestActivity extends ShipBaseActivity<TestPresenter> {
        boolean created;

        @Override
        public void changeScreenOrtation() {
            setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        }

        @Override
        protected void onCreateDelay(Bundle savedInstanceState) {
            created = true;
            setMPresenter(new TestPresenter(new RecordingView()));
        }
    }

    @Test
    public void activityCreatesItsPageAndDropsPresenterOnDestroy() {
        // setup() runs create, start and resume, so onCreateDelay has already run by the first
        // assertion.
        ActivityController<TestActivity> controller = Robolectric.buildActivity(TestActivity.class).setup();
        TestActivity activity = controller.get();
        assertTrue(activity.created);
        assertSame(activity, activity.getMActivity());
        TestPresenter presenter = activity.getMPresenter();
        Disposable request = Disposables.empty();
        presenter.addSubscribe(request);

        // Destroy is reached through pause and stop, in framework order. The test then expects the
        // presenter's request to be disposed, the presenter's view to be cleared, and the activity
        // to drop both its presenter and its self-reference.
        controller.pause().stop().destroy();
        assertTrue(request.isDisposed());
        assertNull(presenter.getMView());
        assertNull(activity.getMPresenter());
        assertNull(activity.getMActivity());
    }

    /**
     * Counts initData and lazyFetchData calls so the test can tell when the fragment inflates and
     * when it fetches.
     */
    public static class LazyFragment extends ShipBaseFragment<TestPresenter> {
        int fetches;
        int inits;

        @Override
        protected int getLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void initData(LayoutInflater inflater) {
            inits++;
        }

        @Override
        public void lazyFetchData() {
            fetches++;
        }
    }

    @Test
    public void fragmentFetchesOnceWhenVisibleAndAgainOnlyAfterReset() {
        TestActivity activity = Robolectric.buildActivity(TestActivity.class).setup().get();
        LazyFragment fragment = new LazyFragment();
        // Marked not visible before it is added, so committing the fragment runs initData once
        // without fetching.
        fragment.setUserVisibleHint(false);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals(1, fragment.inits);
        assertEquals(0, fragment.fetches);

        // Two visible hints in a row fetch only once, because the fragment remembers that it has
        // already fetched.
        fragment.setUserVisibleHint(true);
        fragment.setUserVisibleHint(true);
        assertEquals(1, fragment.fetches);

        // Clearing that has-fetched flag lets the next visible hint fetch again, making two
        // fetches in total.
        fragment.setHasFetchData(false);
        fragment.setUserVisibleHint(true);
        assertEquals(2, fragment.fetches);
    }
}
