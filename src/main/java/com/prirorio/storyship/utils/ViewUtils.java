/*
 * Static helpers that convert between dp and px, read screen and status-bar sizes, and size list
 * and grid item views as fractions of the screen's shorter side, its height or its width. Each
 * sizing setter calls getScreenWidth/getScreenHeight(Context) and dip2px, writes width and height
 * (and sometimes margins) into the view's existing LayoutParams, then reapplies them with
 * setLayoutParams; any exception is swallowed and the rest of that setter is skipped. Other
 * helpers fill an AutoLinefeedLayout with label views, mirror a Story's download status onto an
 * overlay, progress ring and size text, pick a type icon, and append an image span to text
 * shortened with "..." to fit a set number of lines. No state is held; every method is static.
 */
package com.prirorio.storyship.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;
import com.prirorio.storyship.base.BaseRecyclerViewHolder;
import com.prirorio.storyship.model.entity.Story;
import com.prirorio.storyship.wrapviews.AutoLinefeedLayout;
import com.prirorio.storyship.wrapviews.MyImageSpane;
import com.prirorio.storyship.wrapviews.RoundProgressBar;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ViewUtils {
    //dp转化为px
    public static int dip2px(Context context, float dpValue) {
        try {
            // applyDimension multiplies dpValue by the display density; adding 0.5 before the int
            // cast rounds positive values to nearest, e.g. 10dp at density 2.75 gives 27.5 + 0.5 =
            // 28.
            float scale = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
            return (int) (scale + 0.5);
        } catch (Exception e) {
        }
        // Reached only when the conversion throws, such as with a null context, so callers get a
        // 0px size instead of a crash.
        return 0;
    }

    //px转化为dp
    public static int px2dip(Context context, float pxValue) {
        // Divides by density and rounds the same way, e.g. 100px at density 3.0 gives 33.33 + 0.5,
        // cast to 33; unlike dip2px there is no try block, so a null context throws.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    //得到通知栏的高度
    public static int getStatusBarHeight(Context context) {
        int statusBarHeight1;
        // Looks up the framework's status_bar_height dimen by name; getIdentifier returns 0 when
        // no such resource exists, which selects the 0 fallback below.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight1 = context.getResources().getDimensionPixelSize(resourceId);
        } else {
            statusBarHeight1 = 0;
        }
        return statusBarHeight1;
    }

    //屏幕密度
    public static float getScreenDensity(Activity context) {
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        // getMetrics fills the passed object in place; density is the scale against the 160dpi
        // baseline, e.g. 3.0 on a 480dpi screen.
        context.getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);
        return localDisplayMetrics.density;
    }

    public static int getScreenWidth(Activity context) {
        // Failures return 0, and callers multiply that straight into layout sizes.
        try {
            DisplayMetrics localDisplayMetrics = new DisplayMetrics();
            context.getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);
            return localDisplayMetrics.widthPixels;
        } catch (Exception e) {
            return 0;
        }
    }

    public static int getScreenWidth(Context context) {
        try {
            // Gets the WindowManager as a system service, so any Context works; the sizing helpers
            // pass a Context-typed argument and therefore always resolve to this overload rather
            // than the Activity one.
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            return dm.widthPixels;
        } catch (Exception e) {
            return 0;
        }
    }

    public static int getScreenHeight(Activity context) {
        try {
            DisplayMetrics localDisplayMetrics = new DisplayMetrics();
            context.getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);
            return localDisplayMetrics.heightPixels;
        } catch (Exception e) {
            return 0;
        }
    }

    public static int getScreenHeight(Context context) {
        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            return dm.heightPixels;
        } catch (Exception e) {
            return 0;
        }
    }


    // 获取屏幕真实高度（含虚拟按键），失败时返回0

    public static int getHasVirtualKey(Context context) {
        // Stays 0 if either the Activity cast or the reflective call fails.
        int realHeight = 0;
        try {
            // The cast requires an Activity; any other Context throws ClassCastException, which
            // the outer catch swallows.
            WindowManager windowManager = ((Activity) context).getWindowManager();
            Display display = windowManager.getDefaultDisplay();
            DisplayMetrics metrics = new DisplayMetrics();
            try {
                @SuppressWarnings("rawtypes")
                Class c = Class.forName("android.view.Display");
                @SuppressWarnings("unchecked")
                Method method = c.getMethod("getRealMetrics", DisplayMetrics.class);
                method.invoke(display, metrics);
                realHeight = metrics.heightPixels;
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
        }
        return realHeight;
    }

    public static void setHomeSerialLongItemViewSize(Context context, View view) {
        try {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Using the shorter side keeps the size the same in portrait and landscape; e.g.
            // 1080px minus 30dp at density 3 (90px) is 990, and 990 * 6 / 17 gives a height of
            // 349.
            params.width = Math.min(getScreenWidth(context), getScreenHeight(context)) - dip2px(context, 30);
            params.height = params.width * 6 / 17;
            view.setLayoutParams(params);
        } catch (Exception e) {
        }
    }

    public static void setHomeSerialShortItemViewSize(Context context, View view) {
        try {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.width = Math.min(getScreenWidth(context), getScreenHeight(context)) - dip2px(context, 30);
            // Same width rule with a 9:34 ratio: 990 * 9 / 34 = 262.
            params.height = params.width * 9 / 34;
            view.setLayoutParams(params);
        } catch (Exception e) {
        }
    }

    public static void setTabByLabels(AutoLinefeedLayout autoTab, Context mContext, List<String> labels) {
        // Clearing first makes repeated calls replace the tags rather than append; a null or empty
        // list leaves the layout empty.
        autoTab.removeAllViews();
        if (labels == null || labels.isEmpty()) {
            return;
        }
        for (String des : labels) {
            // Inflating with a null root drops the XML root's layout_ attributes, so addView gives
            // each tag default layout params.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_accompanies_tab, null);
            TextView textView = (TextView) view.findViewById(R.id.content);
            textView.setText(des);
            autoTab.addView(view);
        }
    }

    public static void setHomeItemViewSize(Context context, View view) {
        try {
            // The cast requires the view's parent to be a RelativeLayout; otherwise the
            // ClassCastException is swallowed and the view keeps its size.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            // Total dp removed before splitting the shorter side into three columns; larger when
            // PhoneManager.isPad returns true.
            int offset = 36;
            if (PhoneManager.isPad(context)) {
                offset = 60;
            }
            // Example on a phone with shorter side 1080 at density 3: (1080 - 108) / 3 = 324,
            // minus 12 gives 312, and height 312 * 272 / 214 = 396; the 4dp removed matches the
            // 2dp margin set on each side below.
            params.width = (int) ((Math.min(getScreenWidth(context), getScreenHeight(context)) - dip2px(context, offset)) / 3.0f) - dip2px(context, 4);
            params.height = params.width * 272 / 214;
            params.setMargins(dip2px(context, 2), dip2px(context, 2), dip2px(context, 2), dip2px(context, 2));
            view.setLayoutParams(params);
        } catch (Exception e) {
        }
    }

    public static void setIpColicationItemViewSize(Context context, View view) {
        try {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Multiplying before dividing keeps integer precision: 1080 * 280 / 750 = 403, then
            // height 403 * 24 / 33 = 293.
            params.width = Math.min(getScreenWidth(context), getScreenHeight(context)) * 280 / 750;
            params.height = params.width * 24 / 33;
            view.setLayoutParams(params);
        } catch (Exception e) {
        }
    }

    public static void setIpColicationItemPadViewSize(Context context, View view) {
        try {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Three columns after removing 70dp: at density 3, (1080 - 210) / 3 = 290, height 290
            // * 24 / 33 = 210.
            params.width = (Math.min(getScreenWidth(context), getScreenHeight(context)) - dip2px(context, 70f)) / 3;
            params.height = params.width * 24 / 33;
            view.setLayoutParams(params);
        } catch (Exception e) {
        }
    }

    @SuppressWarnings("static-access")
    public static int getGameTotalWidth(ArrayList<Story> storys,
                                        Context context) {
        try {
            // Total is item width times count plus a per-item gap of 10dp (30dp on pad); e.g.
            // height 1920 gives an item width of 404, and 5 stories at density 3 give 2020 + 150 =
            // 2170. A null list throws here and the catch returns 0; an empty list returns 0
            // below.
            int back = getgetGameWidth(context) * storys.size();
            if (storys == null || storys.size() == 0)
                return 0;
            int m = 10;
            if (PhoneManager.isPad(context))
                m = 30;
            return back + storys.size() * dip2px(context, m);
        } catch (Exception e) {

            return 0;
        }
    }


    //游戏类型区，宽高比为158：200
    public static void setHomeItemViewSizeType_1(Context context, View view) {
        try {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            // Width follows getgetGameWidth, so it is based on screen height, not the shorter
            // side; the 8dp removed equals the 4dp margins set on both sides.
            params.width = getgetGameWidth(context) - dip2px(context, 8);
            params.height = params.width * 200 / 158;
            params.setMargins(dip2px(context, 4), dip2px(context, 4), dip2px(context, 4), dip2px(context, 4));
            view.setLayoutParams(params);
        } catch (Exception e) {
        }
    }

    //游戏类型区，宽高比为158：200
    public static void setHomeItemViewSizeType_2(Context context, View view) {
        try {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            // Four columns of the shorter side after 70dp, with no side margins: (1080 - 210) / 4
            // = 217.5, cast to 217, height 217 * 200 / 158 = 274.
            params.width = (int) ((getMinWidth(context) - dip2px(context, 70)) / 4f);
            params.height = params.width * 200 / 158;
            params.setMargins(0, dip2px(context, 5), 0, dip2px(context, 5));
            view.setLayoutParams(params);
        } catch (Exception e) {
        }
    }

    //动画类型区，宽高比为218：290
    public static void setVideoStorySize2(Context context, View view) {
        try {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            // Same width as setHomeItemViewSizeType_2, only the ratio differs: 217 * 290 / 218 =
            // 288.
            params.width = (int) ((getMinWidth(context) - dip2px(context, 70)) / 4f);
            params.height = params.width * 290 / 218;
            params.setMargins(0, dip2px(context, 5), 0, dip2px(context, 5));
            view.setLayoutParams(params);
        } catch (Exception e) {
        }
    }

    //动画类型区，宽高比为218：290
    public static void setVideoStorySize(Context context, View view) {
        try {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            int offset = 36;
            if (PhoneManager.isPad(context)) {
                offset = 60;
            }
            // Same width formula as setHomeItemViewSize: 312 on the 1080px example, height 312 *
            // 290 / 218 = 415.
            params.width = (int) ((Math.min(getScreenWidth(context), getScreenHeight(context)) - dip2px(context, offset)) / 3.0f) - dip2px(context, 4);
            params.height = params.width * 290 / 218;
            params.setMargins(dip2px(context, 2), dip2px(context, 2), dip2px(context, 2), dip2px(context, 2));
            view.setLayoutParams(params);
        } catch (Exception e) {
        }
    }

    //得到宽度最小的那条边
    public static int getMinWidth(Context context) {
        // Each call queries the display again; a failing getter yields 0, which then becomes the
        // minimum.
        return getScreenWidth(context) > getScreenHeight(context) ? getScreenHeight(context) : getScreenWidth(context);
    }

    //得到游戏item的宽度，为屏幕高度的158/750
    public static int getgetGameWidth(Context context) {
        try {
            // Based on height only: 1920 * 158 / 750 = 404; the result changes with rotation
            // because getScreenHeight does.
            return getScreenHeight(context) * 158 / 750;
        } catch (Exception e) {
        }
        return 0;
    }


    public static void setPhotoItemViewSize(Context context, View view) {
        if (view == null) {
            return;
        }
        try {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            int padSize = 58;
            // Four square cells across the screen width after 58dp: at density 3, (1080 - 174) / 4
            // = 226.
            int width = (getScreenWidth(context) - dip2px(context, padSize)) / 4;
            if (PhoneManager.isPad(context)) {
                // On pads five 25dp gutters are removed instead: width 1536 at density 2 gives
                // (1536 - 250) / 4 = 321.
                width = (getScreenWidth(context) - dip2px(context, 25) * 5) / 4;
            }
            params.width = width;
            params.height = width;
            view.setLayoutParams(params);
        } catch (Exception e) {
        }
    }

    public static void setShipStoryItemViewSize(Context context, View view) {
        try {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // Height keeps the 272:214 ratio used by setHomeItemViewSize, derived from the shelf
            // column width.
            int width = getShipStoryItemShelfViewWidth(context);
            params.height = width * 272 / 214;
            params.width = width;
            view.setLayoutParams(params);
        } catch (Exception e) {
        }
    }

    public static void setMineItemViewSize(Context context, View view) {
        try {
            if (PhoneManager.isPad(context)) {
                // Evaluated left to right in int: 366 * width first, then / 1536, then / 2; e.g.
                // width 1536 gives 183px of padding per side. On non-pad devices the padding is
                // left untouched.
                int margin = 366 * getScreenWidth(context) / 1536 / 2;
                view.setPadding(margin, 0, margin, 0);
            }
        } catch (Exception e) {
        }
    }

    @SuppressWarnings("static-access")
    public static int getShipStoryItemShelfViewWidth(Context context) {
        int offset = 143;
        int conut = 2;
        try {
            if (PhoneManager.isPad(context)) {
                offset = 384;
                conut = 4;
            }
            // Two columns after 143dp on phones, four after 384dp on pads; e.g. 1080px at density
            // 3 gives (1080 - 429) / 2 = 325.
            return ((getScreenWidth(context) - dip2px(context, offset)) / conut);
        } catch (Exception e) {
        }
        return 0;
    }

    //下载进度
    public static void showDownloadProgress(Integer downStatus, int progress,
                                            RelativeLayout mRlLoadContent,
                                            RoundProgressBar mRpBar,
                                            ImageView img_state, boolean isShowProgress) {
        try {
            // All three views are required; if any is null nothing changes.
            if (mRlLoadContent == null || mRpBar == null || img_state == null)
                return;
            // With isShowProgress false, progress is applied only for status 1 below, so the ring
            // keeps its old value in the other statuses.
            if (isShowProgress)
                mRpBar.setProgress(progress);
            // Statuses 1, 3, 4 and 5 show the overlay and any other value hides it; a null
            // downStatus fails on unboxing and the catch swallows it.
            if (downStatus == 3
                    || downStatus == 1
                    || downStatus == 4
                    || downStatus == 5) {
                mRlLoadContent.setVisibility(View.VISIBLE);
                if (downStatus == 1) {
                    if (!isShowProgress)
                        mRpBar.setProgress(progress);
                    // Status 1 hides the state icon so the ring alone is visible.
                    img_state.setVisibility(View.GONE);
                } else if (downStatus == 4) {//暂停
                    img_state.setVisibility(View.VISIBLE);
                    img_state.setImageResource(R.mipmap.suspend_s);
                } else if (downStatus == 5) {//失败
                    img_state.setVisibility(View.VISIBLE);
                    img_state.setImageResource(R.mipmap.failure_s);
                } else if (downStatus == 3) {//等待
                    img_state.setVisibility(View.VISIBLE);
                    img_state.setImageResource(R.mipmap.await_s);
                }
            } else {
                mRlLoadContent.setVisibility(View.GONE);
            }
        } catch (Exception e) {

        }
    }


    //下载进度
    public static void showDownloadProgress(Context context, Story story, int progress,
                                            RelativeLayout mRlLoadContent,
                                            RoundProgressBar mRpBar,
                                            ImageView img_state, TextView mTvSize, View view_shadow) {
        try {
            // All four views must be non-null; a null story throws at getDownStatus and is
            // swallowed.
            if (mRlLoadContent == null || mRpBar == null || img_state == null || mTvSize == null || view_shadow == null)
                return;
            // The ring is updated before the status check, so it changes even when the overlay
            // ends up hidden.
            mRpBar.setProgress(progress);
            int downStatus = story.getDownStatus();
            if (downStatus == 3
                    || downStatus == 1
                    || downStatus == 4
                    || downStatus == 5) {
                mRlLoadContent.setVisibility(View.VISIBLE);
                if (downStatus == 1) {
                    long total = story.getSize();
                    // The byte product is computed in long before dividing, so large files don't
                    // overflow; e.g. 52428800 bytes at 40 gives 20971520 and the text
                    // "20.00MB/50.00MB".
                    long size = total * progress / 100;
                    // %.2f formats with the default locale, so some locales show a comma as the
                    // decimal separator.
                    String now = String.format("%.2f", size * 1.0 / 1024 / 1024) + "MB";
                    String final_size = String.format("%.2f", total * 1.0 / 1024 / 1024) + "MB";
                    mTvSize.setTextColor(context.getResources().getColor(R.color._aaaaaa));
                    mTvSize.setText(now + "/" + final_size);
                    img_state.setVisibility(View.VISIBLE);
                    // Status 1 shows the download_suspend icon, while statuses 3, 4 and 5 show
                    // download_start.
                    img_state.setImageResource(R.mipmap.download_suspend);
                    view_shadow.setVisibility(View.GONE);//隐藏阴影
                } else if (downStatus == 4) {//暂停
                    mTvSize.setText("暂停");
                    mTvSize.setTextColor(context.getResources().getColor(R.color._aaaaaa));
                    img_state.setVisibility(View.VISIBLE);
                    img_state.setImageResource(R.mipmap.download_start);
                    view_shadow.setVisibility(View.VISIBLE);//显示阴影
                } else if (downStatus == 5) {//失败
                    // Runs on every refresh that sees status 5, not just the first.
                    MtjUtils.downloadFailure(context);
                    mTvSize.setText("下载失败");
                    mTvSize.setTextColor(context.getResources().getColor(R.color._F75D4F));
                    img_state.setVisibility(View.VISIBLE);
                    img_state.setImageResource(R.mipmap.download_start);
                    view_shadow.setVisibility(View.VISIBLE);//显示阴影
                } else if (downStatus == 3) {//等待
                    mTvSize.setTextColor(context.getResources().getColor(R.color._aaaaaa));
                    mTvSize.setText("等待");
                    img_state.setVisibility(View.VISIBLE);
                    img_state.setImageResource(R.mipmap.download_start);
                    view_shadow.setVisibility(View.VISIBLE);//显示阴影
                }
            } else if (downStatus == 2) {
                view_shadow.setVisibility(View.GONE);//隐藏阴影
                mRlLoadContent.setVisibility(View.GONE);
                // A stored size of 0 is filled from the file at the story's local path and written
                // back to the story, so later refreshes skip the lookup while that size is
                // nonzero.
                if (story.getSize() == 0)
                    story.setSize(FileUtils.getFileSize(story.getLocalPath()));
                mRlLoadContent.setVisibility(View.GONE);
                String final_size = String.format("%.2f", story.getSize() * 1.0 / 1024 / 1024) + "MB";
                mTvSize.setText(final_size);
            } else {
                // Any other status hides the overlay and shadow but leaves the size text as it
                // was.
                mRlLoadContent.setVisibility(View.GONE);
                view_shadow.setVisibility(View.GONE);//隐藏阴影
            }
        } catch (Exception e) {

        }
    }


    public static void refreshViewHolder(RecyclerView.ViewHolder viewHolder, Story story, int position, int progress) {
        try {
            if (viewHolder == null || story == null) return;
            // The story carries the position passed in before it is handed to the holder.
            story.setPosition(position);
            // Only BaseRecyclerViewHolder instances are updated; other holder types are ignored.
            if (viewHolder instanceof BaseRecyclerViewHolder)
                ((BaseRecyclerViewHolder) viewHolder).onShowProgress(story, progress);
        } catch (Exception e) {
        }
    }


    //显示类型
    public static void showStoryType(int type, ImageView storyType) {
        if (storyType == null)
            return;
        try {
            // Any type not listed keeps the image already set on the view.
            switch (type) {
                case 4:
                    storyType.setImageResource(R.mipmap.automatic);
                    break;
                case 1:
                    storyType.setImageResource(R.mipmap.interactive);
                    break;
                case 2:
                    storyType.setImageResource(R.mipmap.audio);
                    break;
                case 5:
                    storyType.setImageResource(R.mipmap.word);
                    break;
                case 3:
                case 6:
                case 7:
                case 8:
                case 11:
                    storyType.setImageResource(R.mipmap.games);
                    break;
            }
        } catch (Exception e) {

        }
    }

    /**
     * Caps the view at lineSize lines, checks whether text plus icon fits in lineSize widths of
     * the measured view, shortens it with "..." if not, then appends a one-character placeholder
     * carrying the icon span.
     */
    public static void addImage(Context context, TextView textView, String text, int resource, int lineSize) {
        if (textView == null || context == null)
            return;
        try {
            textView.setMaxLines(lineSize);
            Drawable dr = context.getResources().getDrawable(resource);
            TextPaint textPaint = textView.getPaint();
            Paint.FontMetrics fm = textPaint.getFontMetrics();
            float textHeight = (float) Math.ceil(fm.descent - fm.top);
            float leftPadding = dip2px(context, 3f);
            float topPadding = dip2px(context, 2f);
            // The drawable's bounds start 3dp from the left and 2dp from the top; bounds.right
            // (3dp plus intrinsic width) is the space the icon claims in the fit test.
            dr.setBounds((int) leftPadding, (int) topPadding, (int) (leftPadding + dr.getIntrinsicWidth()), (int) (topPadding + dr.getIntrinsicHeight()));
            // getMeasuredWidth is 0 before the view is measured; end is then 0, and the loop below
            // exits on its first step with the full text kept.
            float width = textView.getMeasuredWidth();
            float leftWidth = textPaint.measureText(text);
            float start = dr.getBounds().right + leftWidth;
            // Approximates the room as lineSize full lines, ignoring where words wrap; e.g. 600px
            // wide and 2 lines gives 1200.
            float end = lineSize * width;
            if (start > end) {//需要省略号
                String temp = "...";
                int position = text.length();
                float modi = textPaint.measureText(temp);
                // 无法截断时保留原文
                boolean truncate = true;
                // Trims three characters per pass until icon, kept text and ellipsis fit; e.g. a
                // 20-character text tries 17, 14, 11 and so on.
                while (dr.getBounds().right + textPaint.measureText(text.substring(0, position)) + modi > end) {
                    position -= 3;
                    // Giving up on a negative position keeps substring from throwing; the
                    // untrimmed text is used instead.
                    if (width <= 0 || position < 0 || position > text.length()) {
                        truncate = false;
                        break;
                    }
                }
                if (truncate)
                    text = text.substring(0, position) + temp;
            }
            // The span is built from the resource id; dr served only to measure the icon's width.
            MyImageSpane span = new MyImageSpane(context, resource);//弃用dr
            text = text + "*";
            SpannableString imageText = new SpannableString(text);
            // The span covers only the trailing "*", and SPAN_EXCLUSIVE_EXCLUSIVE keeps text
            // inserted at either edge out of it.
            imageText.setSpan(span, text.length() - 1, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(imageText);
        } catch (Exception e) {
            // On any failure the view gets plain text without the icon span, holding whatever
            // value text had reached.
            if (textView != null)
                textView.setText(text);
        }

    }

}
