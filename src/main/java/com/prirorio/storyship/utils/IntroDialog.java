/*
 * Shows a story's cover, title, labels and description in a full-screen dialog that closes when
 * its root view is tapped. The constructor stores the story and the orientation flag, then
 * initView and setData run using the @Bind view fields. OnCloseItemClick tells an optional
 * OnDimissClickInter before dismissing. getAnimView hands rl_shark_view to the base dialog.
 */
package com.prirorio.storyship.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;
import com.prirorio.storyship.base.dialog.BaseAnimDialog;
import com.prirorio.storyship.model.entity.Label;
import com.prirorio.storyship.model.entity.Story;

import java.util.ArrayList;

import butterknife.Bind;
import butterknife.OnClick;

public class IntroDialog extends BaseAnimDialog {
    @Bind(R.id.img_story)
    ImageView img_story;
    @Bind(R.id.tv_intro)
    TextView tv_intro;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_label)
    TextView tv_label;
    @Bind(R.id.rl_intro_content)
    RelativeLayout rl_intro_content;
    @Bind(R.id.rl_shark_view)
    RelativeLayout rl_shark_view;
    Context mContext;
    private boolean isLandscape = false;
    private Story story;
    private OnDimissClickInter mOnDimissClickInter;

    public IntroDialog(Context context, Story story,boolean isLandscape) {
        super(context, R.style.DeleteDialogStyle);
        mContext = context;
        this.isLandscape = isLandscape;
        this.story = story;
        // initView and setData read isLandscape and story, which are set just above, so they run
        // last.
        initView();
        setData();
    }

    @Override
    protected void initDialogView() {
        showFullScreen();
    }

    @Override
    protected View getAnimView() {
        return rl_shark_view;
    }

    private void initView() {
        // When the device is in portrait but the caller asked for landscape, the content is turned
        // 90 degrees.
        if(PhoneManager.isPostrait(mActivity) && isLandscape){
            rl_intro_content.setRotation(90);
        }
    }
    private void showFullScreen() {
        if(mMenuView != null) {
            // Hides the navigation bar; with IMMERSIVE_STICKY, a swipe shows it only briefly.
            // Nothing happens while mMenuView is null.
            mMenuView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.item_intro_dialog;
    }

    @OnClick({R.id.root_view})
    public void OnCloseItemClick() {
        // The listener is told before dismiss(), while the dialog is still showing.
        if(mOnDimissClickInter != null){
            mOnDimissClickInter.onDimissClick();
        }
        dismiss();
    }

    private void setData() {
        if(story == null)
            return;
        tv_title.setText(story.getName());
        ArrayList<Label> labellist = story.getLabels();
        // Labels are joined in list order, so [A, null, B] gives "A、B". If no entry is non-null,
        // tv_label is made INVISIBLE and keeps its space in the layout.
        if(labellist != null && labellist.size()>0) {
            StringBuilder labels = new StringBuilder();
            for (int i = 0; i < labellist.size(); i++) {
                Label label = labellist.get(i);
                if(label != null){
                    // The separator is added between entries. Null labels are skipped.
                    if(labels.length() > 0){
                        labels.append("、");
                    }
                    labels.append(label.getContent());
                }
            }
            if(TextUtils.isEmpty(labels.toString())){
                tv_label.setVisibility(View.INVISIBLE);
            }else {
                tv_label.setVisibility(View.VISIBLE);
                tv_label.setText(labels.toString());
            }
        }else{
            tv_label.setVisibility(View.INVISIBLE);
        }
        // The cover gets the default item image while loading and on failure, with a cross-fade
        // and disk caching.
        ImageLoadUtils.shoThumImg(mActivity
                ,story.getCover(),img_story);
        tv_intro.setText(story.getContent());
    }

    public void setOnDimissClickInter(OnDimissClickInter listenter){
        mOnDimissClickInter = listenter;
    }

    public interface OnDimissClickInter{
        void onDimissClick();
    }
}
