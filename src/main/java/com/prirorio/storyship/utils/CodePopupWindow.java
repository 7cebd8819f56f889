/*
 * Builds a focusable drop-down popup from an inflated layout with two clickable areas that share
 * one caller-supplied click listener. The constructor inflates the layout, binds the listener,
 * applies window settings, and hides the navigation bar in landscape. Each showAsDropDown overload
 * dims the host Activity window to the stored alpha after showing, and dismiss restores full
 * opacity, so the popup and the window alpha stay in step.
 */
package com.prirorio.storyship.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.prirorio.storyship.R;

public class CodePopupWindow extends PopupWindow  {

	private Activity mActivity;
	/** 搜索按钮 **/
	private LinearLayout mTvSearch;
	/** 二维码按钮 **/
	private LinearLayout mTvCode;

	private LayoutInflater mInflater;
	private View mMenuView;
	/**
	 * Window alpha applied to the host Activity while the popup is shown: 0.8 leaves the screen
	 * behind at 80% opacity.
	 */
	private float show = 0.8f;

	public CodePopupWindow(Context context, View.OnClickListener itemsOnClick) {
		super(context);
		// The context must be an Activity; otherwise this cast throws ClassCastException, and the
		// stored Activity is needed later to change its window alpha.
		mActivity = (Activity) context;
		this.mInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		//通常
		init_normal();
		// Order matters: init_normal must run first because the listener binding and
		// defaultSetting both use the views it inflates.
		bentListener_normal(itemsOnClick);
		defaultSetting();
		//显示全屏
		showFullScreen(context);
	}

	/**
	 * 显示全屏，只有在横屏的时候
	 * @param context
     */
	private void showFullScreen(Context context) {
		if(mMenuView!=null ){
			// Navigation is hidden only in landscape; in portrait the popup keeps the default
			// system UI.
			if(PhoneManager.isLandScape((Activity) context)) {
				mMenuView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
						| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
			}
		}
	}


	
	private void init_normal() {

		mMenuView = mInflater.inflate(
				R.layout.item_pop_code, null);
		mTvSearch = (LinearLayout) mMenuView
				.findViewById(R.id.search_content);
		mTvCode = (LinearLayout) mMenuView
				.findViewById(R.id.code_content);
	}


	private void bentListener_normal(View.OnClickListener itemsOnClick) {
		mTvSearch.setOnClickListener(itemsOnClick);
		mTvCode.setOnClickListener(itemsOnClick);
	}

	/**
	 * Ends with super.dismiss() rather than this.dismiss(), so setup does not run the overridden
	 * dismiss and reset the Activity's alpha to 1 during construction.
	 */
	private void defaultSetting() {
		// 设置PopupWindow的View
		this.setContentView(mMenuView);
		// 设置PopupWindow弹出窗体的宽
		this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		// 设置PopupWindow弹出窗体的高
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		// 设置PopupWindow弹出窗体可点击
		this.setFocusable(true);
		// 实例化一个ColorDrawable颜色为透明
		ColorDrawable dw = new ColorDrawable(0x00000000);
		// 设置SelectPicPopupWindow弹出窗体的背景
		this.setBackgroundDrawable(dw);
		// 设置SelectPicPopupWindow弹出窗体可点击
		this.setOutsideTouchable(true);
		// 初始为关闭状态，不改变背景透明度
		super.dismiss();
	}

	// 设置添加屏幕的背景透明度
	public void backgroundAlpha(float bgAlpha,Activity context)
	{
		// The change applies to the whole Activity window, not to the popup, which is why dismiss
		// has to set it back.
		WindowManager.LayoutParams lp = context.getWindow().getAttributes();
		lp.alpha = bgAlpha; //0.0-1.0
		context.getWindow().setAttributes(lp);
	}

	/**
	 * 弹出二维码窗口
	 */
	@Override
	public void showAsDropDown(View parent) {
		super.showAsDropDown(parent);
		// Dimming happens after the popup is shown. Only the three showAsDropDown overloads dim;
		// other inherited show methods leave the alpha unchanged, while dismiss still resets it to
		// 1.
		backgroundAlpha(show,mActivity);
	}

	@Override
	public void showAsDropDown(View parent, int xoff, int yoff) {
		super.showAsDropDown(parent, xoff, yoff);
		backgroundAlpha(show,mActivity);
	}

	@Override
	public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
		super.showAsDropDown(anchor, xoff, yoff, gravity);
		backgroundAlpha(show,mActivity);
	}

	@Override
	public void dismiss() {
		super.dismiss();
		// Resets the window to full opacity after the popup closes, undoing the 0.8 applied on
		// show.
		backgroundAlpha(1f,mActivity);
	}
}
