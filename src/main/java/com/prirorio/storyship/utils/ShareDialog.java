/*
 * Bottom-sheet dialog whose buttons share content to WeChat friends, WeChat moments, QQ, Qzone and
 * Sina Weibo, plus an extra refresh button. onCreateView inflates the layout and stores the
 * buttons in fields, and setUiBeforShow then wires click handlers to those fields, so it depends
 * on onCreateView having run first. currentType picks the mode. When it is 1, every button only
 * reports a TYPE_ constant to OnShareItemClickListener and then dismisses. Otherwise each platform
 * button calls shareToWX with a channel code and dismisses, while the refresh button runs the
 * listener given to setShareContent.
 */
package com.prirorio.storyship.utils;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.prirorio.storyship.R;
import com.prirorio.storyship.api.QQShareManager;
import com.prirorio.storyship.api.SinaShareManager;
import com.prirorio.storyship.api.WechatShareManager;
import com.prirorio.storyship.base.dialog.BaseBottomDialog;
import com.prirorio.storyship.model.entity.ShareContent;

/**
 * 可以自定义的分享窗
 *
 */
public class ShareDialog extends BaseBottomDialog {
    /**
     * It has the same value, 1, that currentType is compared with to pick the listener-only mode.
     */
    public static final int LOCAL_CACHE_FLAG = 1;
    public static final int TYPE_FRIEND = 1;//好友
    public static final int TYPE_FRIEND_CIRCLE = 2;//朋友圈
    /**
     * Reported for the refresh button in listener-only mode, where that button is relabelled as
     * local save.
     */
    public static final int TYPE_FRESH = 3;//刷新
    public static final int TYPE_QQ = 4;
    public static final int TYPE_QZONE = 5;
    public static final int TYPE_SINA = 6;
    private ShareContent shareContent;
    private View.OnClickListener refreshListener;
    private TextView wechat_friend_circle;
    private TextView wechat_friend;
    private TextView refresh;
    private TextView qq_friend;
    private TextView qq_friend_space;
    private TextView sina_friend_circle;

    public OnShareItemClickListener getOnShareItemClickListener() {
        return onShareItemClickListener;
    }

    public void setOnShareItemClickListener(OnShareItemClickListener onShareItemClickListener) {
        this.onShareItemClickListener = onShareItemClickListener;
    }

    private OnShareItemClickListener onShareItemClickListener;

    public void setShareContent(ShareContent shareContent) {
        this.shareContent = shareContent;
    }

    /**
     * 设置分享内容及刷新按钮的点击监听
     *
     * @param shareContent   要分享的内容
     * @param refreshListener 刷新图片的监听
     */
    public void setShareContent(ShareContent shareContent, View.OnClickListener refreshListener) {
        // Before onCreateView has run, refresh is null and onCreateView sets its visibility from
        // isShowRefresh instead. The refreshListener stored here is only wired in setUiBeforShow,
        // so it must be set before that runs.
        if (refresh != null && isShowRefresh) {
            refresh.setVisibility(View.VISIBLE);
        }
        this.shareContent = shareContent;
        this.refreshListener = refreshListener;
    }

    public ShareContent getShareContent() {
        return shareContent;
    }

    @Override
    public View onCreateView() {

        dismissAnim(null);
        View inflate = View.inflate(context, R.layout.item_dialog_share, null);
        wechat_friend_circle = (TextView) ButterKnife.findById(inflate, R.id.wechat_friend_circle);
        qq_friend = ButterKnife.findById(inflate, R.id.qq_friend);
        qq_friend_space = ButterKnife.findById(inflate, R.id.qq_friend_space);
        sina_friend_circle = ButterKnife.findById(inflate, R.id.sina_friend_circle);
        wechat_friend = (TextView) ButterKnife.findById(inflate, R.id.wechat_friend);
        refresh = ButterKnife.findById(inflate, R.id.refresh);
        resetViewHeight();
        // This must follow the findById calls because it writes to refresh. setCurrentType must
        // also be called before onCreateView for the relabel to take effect.
        resetRefreshView();
        if (isShowRefresh) {
            refresh.setVisibility(View.VISIBLE);
        } else {
            refresh.setVisibility(View.GONE);
        }
        return inflate;
    }

    /**
     * 1 selects listener-only mode. The default 0, or any other value, selects direct sharing
     * through shareToWX.
     */
    private int currentType;

    public void setCurrentType(int type) {
        currentType = type;
    }

    private void resetRefreshView() {
        if (currentType == 1) {
            if (refresh != null) {
                refresh.setText("本地保存");
                Drawable drawable = context.getResources().getDrawable(R.mipmap.preservation);
                // setCompoundDrawables draws the drawable using its current bounds, so without
                // setBounds the icon would have zero size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                refresh.setCompoundDrawables(null, drawable, null, null);
            }
        }
    }

    private Activity mActivity;

    /**
     * isShowRefresh is fixed here and decides in onCreateView whether the refresh button is
     * visible or gone.
     */
    public ShareDialog(Activity activity, View mDecorView, boolean isShowRefresh) {
        super(activity, mDecorView);
        mActivity = activity;
        this.isShowRefresh = isShowRefresh;
    }

    private boolean isShowRefresh;

    @Override
    public void setUiBeforShow() {
        // With no listener set, a click in this mode only dismisses the dialog.
        if (currentType == 1) {
            wechat_friend.setOnClickListener(v -> {
                if (onShareItemClickListener != null) {
                    onShareItemClickListener.onShareItemClick(TYPE_FRIEND);
                }
                dismiss();
            });
            wechat_friend_circle.setOnClickListener(v -> {
                if (onShareItemClickListener != null) {
                    onShareItemClickListener.onShareItemClick(TYPE_FRIEND_CIRCLE);
                }
                dismiss();
            });
            qq_friend.setOnClickListener(v -> {
                if (onShareItemClickListener != null) {
                    onShareItemClickListener.onShareItemClick(TYPE_QQ);
                }
                dismiss();
            });
            qq_friend_space.setOnClickListener(v -> {
                if (onShareItemClickListener != null) {
                    onShareItemClickListener.onShareItemClick(TYPE_QZONE);
                }
                dismiss();
            });
            sina_friend_circle.setOnClickListener(v -> {
                if (onShareItemClickListener != null) {
                    onShareItemClickListener.onShareItemClick(TYPE_SINA);
                }
                dismiss();
            });
            refresh.setOnClickListener(v -> {
                if (onShareItemClickListener != null) {
                    onShareItemClickListener.onShareItemClick(TYPE_FRESH);
                }
                dismiss();
            });
        } else {
            // Channel codes for shareToWX: 1 WeChat moments, 0 WeChat friend, 5 QQ, 6 Qzone, 7
            // Sina. These differ from the TYPE_ constants used in listener mode.
            wechat_friend_circle.setOnClickListener(v -> {
                shareToWX(1);
                dismiss();
            });
            wechat_friend.setOnClickListener(v -> {
                shareToWX(0);
                dismiss();
            });
            qq_friend.setOnClickListener(v -> {
                shareToWX(5);
                dismiss();
            });
            qq_friend_space.setOnClickListener(v -> {
                shareToWX(6);
                dismiss();
            });
            sina_friend_circle.setOnClickListener(v -> {
                shareToWX(7);
                dismiss();
            });
            // The listener may be null, which leaves the button inert. Unlike the other buttons,
            // this path does not dismiss the dialog.
            refresh.setOnClickListener(refreshListener);
        }
    }

    private WechatShareManager mShareManager;

    /**
     * 按类型分享到微信、QQ或微博
     */
    public void shareToWX(int wxType) {
        // Without content it shows a toast and shares nothing.
        if (shareContent == null) {
            ToastUtils.showMessage(R.string.share_data_null);
            return;
        }
        // Codes 0 and 1 go to the WeChat manager, which is created on first use and kept in
        // mShareManager. Codes other than 0, 1, 5, 6 and 7 do nothing.
        if (wxType == 0 || wxType == 1) {
            if (mShareManager == null) {
                mShareManager = WechatShareManager.getInstance(context);
            }
            mShareManager.shareByWebchat(shareContent, wxType);
        } else if (wxType == 5 || wxType == 6) {
            // The QQ and Sina managers are fetched on every call and get the Activity rather than
            // the dialog's context.
            QQShareManager.Companion.getInstance(mActivity).shareByWebchat(shareContent, wxType);
        } else if (wxType == 7) {
            SinaShareManager.Companion.getInstance(mActivity).shareByWebchat(shareContent, wxType);
        }
    }

    private void resetViewHeight() {
        PhoneManager.getNavigationBarHeight(context);
    }

    /**
     * Receives one of the TYPE_ constants for the button that was tapped.
     */
    public interface OnShareItemClickListener {
        void onShareItemClick(int type);
    }
}
