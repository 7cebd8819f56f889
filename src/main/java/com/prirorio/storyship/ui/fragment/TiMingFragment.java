/*
 * Shows a sleep-timer dialog listing five choices, each flagged 1 to 5 in array order. The
 * selected flag is kept in currentTiMingMode. On a phone the user picks an item and then presses
 * confirm. On a tablet the confirm label is hidden and picking an item applies it at once. The
 * listener is called only when the choice differs from the mode stored in UserManager, and the
 * dialog closes either way.
 */
package com.prirorio.storyship.ui.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.prirorio.storyship.R;
import com.prirorio.storyship.base.fragment.BaseDialogFragment;
import com.prirorio.storyship.model.entity.TiMingModel;
import com.prirorio.storyship.ui.ViewHolder.TiMingViewHolder;
import com.prirorio.storyship.ui.adapter.TiMingAdapter;
import com.prirorio.storyship.utils.PhoneManager;
import com.prirorio.storyship.utils.UserManager;
import com.prirorio.storyship.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 定时关闭
 */
public class TiMingFragment extends BaseDialogFragment {

    TextView tv_sure;
    RecyclerView recyclerView;
    private String[] tips = new String[]{"不开启",
            "15分钟后", "30分钟后", "60分钟后", "90分钟后"};

    private LinearLayoutManager linearLayoutManager;
    private TiMingAdapter adapter;
    /**
     * Flag of the chosen entry. It starts at 1 and is overwritten from UserManager on the first
     * refreshData.
     */
    private int currentTiMingMode = 1;

    private OnTiMingSureClickListener onTiMingSureClickListener;
    private List<TiMingModel> list;


    @Override
    public void onResume() {
        super.onResume();

        // On a tablet the dialog is anchored bottom-right, offset 76 dp and 230 dp, at 296 by 359
        // dp. On a phone it is full width and 361 dp tall.
        if (PhoneManager.isPad(mActivity)) {
            Window window = getDialog().getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            window.setGravity(Gravity.RIGHT | Gravity.BOTTOM);
            lp.x = ViewUtils.dip2px(mActivity, 76.0f);
            lp.y = ViewUtils.dip2px(mActivity, 230.0f);

            lp.width = ViewUtils.dip2px(mActivity, 296.0f);
            lp.height = ViewUtils.dip2px(mActivity, 359.0f);
            window.setAttributes(lp);
        } else {
            int height = ViewUtils.dip2px(mActivity, 361.0f);

            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height);
        }

        getDialog().setCanceledOnTouchOutside(true);

        // Runs on every resume, so reopening the dialog reselects the stored mode.
        refreshData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_timing;
    }

    @Override
    protected void initData() {

        initRecyclerView();

        // The confirm label is kept invisible rather than gone on tablets, since there an item
        // click applies the choice itself.
        if (PhoneManager.isPad(mActivity)) {
            tv_sure.setVisibility(View.INVISIBLE);
        } else {
            tv_sure.setVisibility(View.VISIBLE);
        }


    }

    private void initRecyclerView() {

        linearLayoutManager = new LinearLayoutManager(mActivity);

        adapter = new TiMingAdapter(mActivity);
        adapter.setTiMingItemClickListener(tiMingItemClickListener);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.requestFocus();
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    public void onClickListener(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                dismiss();
                break;
            case R.id.tv_sure:
                setTiMingSuxre();
                break;
        }
    }

    private void setTiMingSuxre() {

        // With no listener registered, the choice is not reported and the dialog just closes.
        if (onTiMingSureClickListener != null) {

            int localRecoderTiming = UserManager.getTiMingModeStatus();

            // Choosing the mode already stored closes the dialog without notifying the listener.
            if (currentTiMingMode == localRecoderTiming) {
                dismiss();
                return;
            }

            onTiMingSureClickListener.onTiMingSureClick(currentTiMingMode);
        }

        dismiss();
    }

    private void refreshData() {

        int mode = UserManager.getTiMingModeStatus();

        // The list is built once; flag = index + 1, so the third tip gets flag 3 and is selected
        // when the stored mode is 3. Later calls only move the selection.
        if (null == list || list.size() == 0) {

            currentTiMingMode = mode;

            list = new ArrayList<>();
            for (int i = 0; i < tips.length; i++) {
                TiMingModel model = new TiMingModel();
                model.setTimingTip(tips[i]);
                model.setFlag(i + 1);
                model.setSelected(i + 1 == mode);
                list.add(model);
            }

        } else {

            resetData(mode);
        }

        adapter.setDatas(list);
    }


    private void resetData(int tag) {


        if (list == null || list.size() == 0) {
            return;
        }

        for (TiMingModel model : list) {

            if (model == null) {
                continue;
            }

            // currentTiMingMode changes only if some entry has this flag. An unknown tag deselects
            // every entry and keeps the old mode.
            if (tag == model.getFlag()) {
                currentTiMingMode = tag;
            }

            model.setSelected(tag == model.getFlag() ? true : false);
        }

    }


    TiMingViewHolder.OnTiMingItemClickListener tiMingItemClickListener = new TiMingViewHolder.OnTiMingItemClickListener() {
        @Override
        public void onTimingItemClick(TiMingModel model) {

            if (model == null) {
                return;
            }

            // Clicking the entry already selected is ignored, so it neither redraws nor applies.
            if (model.isSelected()) {
                return;
            }

            // Marks the clicked flag as selected and makes it current before the adapter redraws.
            resetData(model.getFlag());

            adapter.setDatas(list);

            if (PhoneManager.isPad(mActivity)) {
                setTiMingSuxre();
            }
        }
    };


    public interface OnTiMingSureClickListener {
        void onTiMingSureClick(int tag);
    }


    public void setOnTiMingSureClickListener(TiMingFragment.OnTiMingSureClickListener listener) {
        this.onTiMingSureClickListener = listener;
    }
}
