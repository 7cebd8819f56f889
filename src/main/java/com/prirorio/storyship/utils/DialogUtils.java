/*
 * Builds and shows the app's dialogs: date pickers, plus custom-layout confirm, input and tip
 * dialogs. Most builders follow one sequence. They create a Dialog with a shared style and show
 * it, then size and center its window and set a layout, and wire that layout's buttons to the
 * caller's listener. Any exception during this makes them return null. Several buttons get a tag
 * (their label text, or a Boolean in the cache-delete case) that the shared listener can read from
 * the clicked view. Date pickers report back through DateChoiceListener, and findDatePicker
 * searches a picker dialog's view tree so its day column can be hidden.
 */
package com.prirorio.storyship.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prirorio.storyship.R;
import com.prirorio.storyship.model.entity.CouponsItem;
import com.prirorio.storyship.model.entity.CurrentUser;
import com.prirorio.storyship.model.entity.VersionInfo;
import com.prirorio.storyship.net.rx.RxUtils;

import java.util.Calendar;
import java.util.List;

public class DialogUtils {


    /**
     * Shows a titled two-choice dialog and returns it, or returns null when context is null.
     * choiteStr must hold at least two entries, or indexing it throws. Both items share
     * clickListener, so the listener has to tell them apart by the clicked view. The listener does
     * not dismiss the dialog here; the caller keeps the returned reference for that.
     */
    public static Dialog showAccutMangerDialog(Context context, String title, String[] choiteStr, final View.OnClickListener clickListener) {
        Dialog dialog = null;
        if (context != null) {
            dialog = new Dialog(context, R.style.alerDialogTheme);
            LayoutInflater from = LayoutInflater.from(context);
            View view = from.inflate(R.layout.account_dialog_layout, null);
            dialog.setContentView(view);

            TextView item1TV = (TextView) view.findViewById(R.id.item1);
            TextView item2TV = (TextView) view.findViewById(R.id.item2);
            TextView titleTV = (TextView) view.findViewById(R.id.title);


            titleTV.setText(title);

            item1TV.setText(choiteStr[0]);
            item2TV.setText(choiteStr[1]);

            item1TV.setOnClickListener(clickListener);
            item2TV.setOnClickListener(clickListener);

            dialog.show();
        }
        return dialog;
    }

    /**
     * Opens a date picker preset to the user's birthday, or to today when there is no user, the
     * birthday is empty, or it does not split into exactly three parts. Each part is parsed with
     * Integer.parseInt, so a non-numeric part throws NumberFormatException.
     */
    public static void showDataPickeDialog(Context context, CurrentUser user, final DateChoiceListener l) {

        int mYear = 0;
        int mMonth = 0;
        int mDay = 0;
        if (user != null && !TextUtils.isEmpty(user.birthday)) {
            String[] birthdays = user.birthday.split("-");
            if (birthdays.length == 3) {
                mYear = Integer.parseInt(birthdays[0]);
                // DatePicker months are zero-based, so the stored month is shifted down. For
                // example, "1990-05-20" gives year 1990, month 4, day 20.
                mMonth = Integer.parseInt(birthdays[1]) - 1;
                mDay = Integer.parseInt(birthdays[2]);
            } else {
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);
            }
        } else {
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);
        }

        DatePickerDialog datePicker = new DatePickerDialog(context, AlertDialog.THEME_HOLO_LIGHT,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month,
                                          int dayOfMonth) {
                        // Passes the picker's zero-based month straight through, so a May choice
                        // arrives as 4.
                        l.choiceDate(year, month, dayOfMonth);
                    }
                }, mYear, mMonth, mDay);
        datePicker.setTitle(context.getString(R.string.set_account_brith));
        datePicker.show();

    }

    /**
     * mMonth must already be zero-based because it goes straight to the picker. start and end are
     * epoch milliseconds that bound the selectable range.
     */
    public static void showMagDataPickeDialog(Context context, int mYear, int mMonth, long start, long end, final DateChoiceListener l) {
        // The day is fixed at 1 because only year and month are meant to be picked. The listener
        // still receives the day the picker reports.
        final int mDay = 1;

        DatePickerDialog datePicker = new DatePickerDialog(context, AlertDialog.THEME_HOLO_LIGHT,
                (view, year, month, dayOfMonth) -> l.choiceDate(year, month, dayOfMonth), mYear, mMonth, mDay);
        // The title is a literal string, unlike the birthday picker, which reads its title from
        // resources.
        datePicker.setTitle("请选择日期");
        DatePicker dp = datePicker.getDatePicker();
        dp.setMaxDate(end);
        dp.setMinDate(start);

        datePicker.show();

        // hide the day column so only year and month can be picked
        DatePicker dp2 = findDatePicker((ViewGroup) datePicker.getWindow().getDecorView());
        // The code goes two levels into the picker and hides the third child there, treating it as
        // the day column. If the hierarchy differs, getChildAt returns null or the cast fails, and
        // this line throws.
        if (dp2 != null) {
            ((ViewGroup) ((ViewGroup) dp2.getChildAt(0)).getChildAt(0)).getChildAt(2).setVisibility(View.GONE);
        }
    }

    /**
     * Colors the title divider of a platform-styled dialog. getIdentifier resolves the framework
     * id "titleDivider" by name at run time. The dialog must contain a view with that id, or
     * findViewById returns null and the call throws.
     */
    public static void setTitleDevice(Dialog dialog, int color) {
        dialog.findViewById(dialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null))
                .setBackgroundColor(color);
    }

    /**
     * 从当前Dialog中查找DatePicker子控件
     */

    private static DatePicker findDatePicker(ViewGroup group) {
        // Depth-first search that returns the first DatePicker found in child order, descending
        // into nested groups. It returns null for a null group or when no picker exists.
        if (group != null) {
            for (int i = 0, j = group.getChildCount(); i < j; i++) {
                View child = group.getChildAt(i);
                if (child instanceof DatePicker) {
                    return (DatePicker) child;
                } else if (child instanceof ViewGroup) {
                    DatePicker result = findDatePicker((ViewGroup) child);
                    if (result != null)
                        return result;
                }
            }
        }
        return null;
    }

    /**
     * Shows an image tip whose size scales with screen width. It cannot be dismissed by touching
     * outside, so the cancel button's listener is the intended way out.
     */
    public static Dialog imageTipDialog(Context context, String url, final View.OnClickListener clickListener) {
        try {
            final Dialog dialog = new Dialog(context, R.style.DeleteDialogStyle);
            dialog.setCanceledOnTouchOutside(false);
            // Each builder calls show() before adjusting the window, so the sizing and layout are
            // applied to a dialog that is already showing.
            dialog.show();
            Window window = dialog.getWindow();
            WindowManager.LayoutParams wl = window.getAttributes();

            int margin = ViewUtils.dip2px(context, 20);
            // Width and height keep a 540:660 shape relative to a 750-wide reference, plus the
            // margin. For a 1080px screen and a 60px margin, width is 1080*540/750 = 777 (integer
            // division) + 60 = 837, and height is 950 + 60 = 1010.
            final int width = margin + ViewUtils.getScreenWidth(context) * 540 / 750;
            final int height = margin + ViewUtils.getScreenWidth(context) * 660 / 750;

            wl.width = width;
            wl.height = height;
            wl.gravity = Gravity.CENTER;
            window.setAttributes(wl);
            window.setContentView(R.layout.dialog_image_tip);
            ImageLoadUtils.shoThumImg(context, url, (ImageView) window.findViewById(R.id.img));
            window.findViewById(R.id.cancel).setOnClickListener(clickListener);
            return dialog;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Confirm dialog for clearing the cache. Cancel only dismisses. Sure goes to clickListener,
     * which is responsible for dismissing if needed.
     */
    public static Dialog clearCacheDialog(Context context, final View.OnClickListener clickListener) {
        try {
            final Dialog dialog = new Dialog(context, R.style.DeleteDialogStyle);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            Window window = dialog.getWindow();
            WindowManager.LayoutParams wl = window.getAttributes();

            final int width = ViewUtils.dip2px(context, 290);
            final int height = WindowManager.LayoutParams.WRAP_CONTENT;

            wl.width = width;
            wl.height = height;
            wl.gravity = Gravity.CENTER;
            window.setAttributes(wl);
            window.setContentView(R.layout.item_clear_cache);

            final TextView cancle = (TextView) window.findViewById(R.id.cancel);

            final TextView sure = (TextView) window.findViewById(R.id.sure);

            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // Tags the sure button with its own label text, so the listener can read it through
            // v.getTag().
            sure.setTag(sure.getText().toString());
            sure.setOnClickListener(clickListener);
            return dialog;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The checkbox is forced checked and then hidden, so the user cannot change it. The Boolean
     * tag written on sure is therefore true unless other code changes the box.
     */
    public static Dialog cacheDeleteDialog(Context context, String tip, final View.OnClickListener clickListener) {
        try {
            final Dialog dialog = new Dialog(context, R.style.DeleteDialogStyle);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            Window window = dialog.getWindow();
            WindowManager.LayoutParams wl = window.getAttributes();

            final int width = ViewUtils.dip2px(context, 290);
            final int height = WindowManager.LayoutParams.WRAP_CONTENT;

            wl.width = width;
            wl.height = height;
            wl.gravity = Gravity.CENTER;
            window.setAttributes(wl);
            window.setContentView(R.layout.dialog_cache_delete);

            final TextView cancle = (TextView) window.findViewById(R.id.cancel);
            TextView textView = (TextView) window.findViewById(R.id.title);
            final TextView sure = (TextView) window.findViewById(R.id.sure);
            final CheckBox checkBox = (CheckBox) window.findViewById(R.id.cb_choice);
            checkBox.setChecked(true);
            checkBox.setVisibility(View.GONE);
            textView.setText(tip);
            cancle.setOnClickListener(v -> dialog.dismiss());
            sure.setOnClickListener(v -> {
                // The tag is refreshed on every click just before the callback, so the listener
                // reads the box state at click time. A null clickListener is tolerated, and then
                // sure does nothing.
                sure.setTag(checkBox.isChecked());
                if (clickListener != null)
                    clickListener.onClick(v);
            });
            return dialog;
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Same window setup as the cache dialog, but with the dialog_exit layout. The sure click is
     * wired through RxUtils.rxClick with an OnClickInterf, not a plain View.OnClickListener.
     */
    public static Dialog exitDialog(Context context, RxUtils.OnClickInterf clickListener) {
        try {
            final Dialog dialog = new Dialog(context, R.style.DeleteDialogStyle);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            Window window = dialog.getWindow();
            WindowManager.LayoutParams wl = window.getAttributes();

            final int width = ViewUtils.dip2px(context, 290);
            final int height = WindowManager.LayoutParams.WRAP_CONTENT;

            wl.width = width;
            wl.height = height;
            wl.gravity = Gravity.CENTER;
            window.setAttributes(wl);
            window.setContentView(R.layout.dialog_exit);

            final TextView cancle = (TextView) window.findViewById(R.id.cancel);

            final TextView sure = (TextView) window.findViewById(R.id.sure);
            cancle.setOnClickListener(v -> dialog.dismiss());
            sure.setTag(sure.getText().toString());
            RxUtils.rxClick(sure, clickListener);
            return dialog;
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Amount-entry dialog. Outside touches do not close it, and cancel both dismisses it and
     * clears the field so a reused dialog starts empty.
     */
    public static Dialog chargeDialog(Context context, final View.OnClickListener clickListener) {
        try {
            final Dialog dialog = new Dialog(context, R.style.DeleteDialogStyle);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            Window window = dialog.getWindow();
            WindowManager.LayoutParams wl = window.getAttributes();

            final int width = ViewUtils.dip2px(context, 290);
            final int height = WindowManager.LayoutParams.WRAP_CONTENT;

            wl.width = width;
            wl.height = height;
            wl.gravity = Gravity.CENTER;
            window.setAttributes(wl);
            window.setContentView(R.layout.dialog_charge);

            final TextView cancle = (TextView) window.findViewById(R.id.cancel);
            final EditText amount = (EditText) window.findViewById(R.id.et_amount);
            // Numeric keyboard with a decimal point allowed.
            amount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            final TextView sure = (TextView) window.findViewById(R.id.sure);
            cancle.setOnClickListener(v -> {
                dialog.dismiss();
                if (amount != null) {
                    amount.setText("");
                }
            });

            amount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {


                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String temp = s.toString();
                    // With no decimal point, the input is left untouched.
                    int index = temp.indexOf(".");
                    if (index < 0) return;
                    //设置保留两位小数
                    if (temp.length() - index - 1 > 2) {
                        // This deletes only the third decimal digit. Editing the Editable inside
                        // afterTextChanged calls the watcher again, so a pasted "1.2345" shrinks
                        // one character per pass, to "1.235" and then "1.23". Typed "12.345"
                        // becomes "12.34".
                        s.delete(index + 3, index + 4);
                    }
                }

            });

            // The listener gets the sure view but not the amount. To read the entered value it has
            // to locate et_amount itself, for example through the returned dialog.
            sure.setOnClickListener(clickListener);
            return dialog;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Cash-back dialog with two payment-option rows and an apply button, all routed to one
     * listener. It has no cancel button and closes on outside touch.
     */
    public static Dialog cashBackDialog(Context context, final View.OnClickListener clickListener) {
        try {
            final Dialog dialog = new Dialog(context, R.style.DeleteDialogStyle);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            Window window = dialog.getWindow();
            WindowManager.LayoutParams wl = window.getAttributes();

            final int width = ViewUtils.dip2px(context, 290);
            final int height = WindowManager.LayoutParams.WRAP_CONTENT;

            wl.width = width;
            wl.height = height;
            wl.gravity = Gravity.CENTER;
            window.setAttributes(wl);
            window.setContentView(R.layout.dialog_cash_back);

            final RelativeLayout wechat = (RelativeLayout) window.findViewById(R.id.rl_wechat_content);
            final RelativeLayout ali = (RelativeLayout) window.findViewById(R.id.rl_ali_content);
            final TextView apply = (TextView) window.findViewById(R.id.tv_apply_cash);
            final EditText amount = (EditText) window.findViewById(R.id.et_amount);
            amount.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            amount.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {


                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String temp = s.toString();
                    int index = temp.indexOf(".");
                    if (index < 0)
                        return;
                    //设置保留一位小数
                    if (temp.length() - index - 1 > 1) {
                        // Same trimming approach as the charge dialog, but it keeps one decimal:
                        // "5.67" has index 1 and length 4, so 4-1-1 = 2 > 1, and delete(3,4)
                        // leaves "5.6".
                        s.delete(index + 2, index + 3);
                    }
                }

            });
            wechat.setOnClickListener(clickListener);
            ali.setOnClickListener(clickListener);
            apply.setOnClickListener(clickListener);
            return dialog;
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Reuses the dialog_exit layout with a caller-supplied message. Tablets get a wider window
     * (320dp against 290dp) as judged by PhoneManager.isPad.
     */
    public static Dialog tipsDialog(Context context, String tips, final View.OnClickListener clickListener) {
        try {
            final Dialog dialog = new Dialog(context, R.style.DeleteDialogStyle);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            Window window = dialog.getWindow();
            WindowManager.LayoutParams wl = window.getAttributes();


            if (PhoneManager.isPad(context)) {
                wl.width = ViewUtils.dip2px(context, 320);
            } else {
                wl.width = ViewUtils.dip2px(context, 290);
            }
            final int height = WindowManager.LayoutParams.WRAP_CONTENT;
            wl.height = height;
            wl.gravity = Gravity.CENTER;
            window.setAttributes(wl);
            window.setContentView(R.layout.dialog_exit);

            final TextView cancle = (TextView) window.findViewById(R.id.cancel);
            TextView title = (TextView) window.findViewById(R.id.title);
            final TextView sure = (TextView) window.findViewById(R.id.sure);
            title.setText(tips);

            cancle.setOnClickListener(v -> dialog.dismiss());
            sure.setTag(sure.getText().toString());
            sure.setOnClickListener(clickListener);
            return dialog;
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Like tipsDialog, but it also replaces the sure label. The tag is set after setText, so it
     * holds sureTip rather than the layout's default text.
     */
    public static Dialog tipsAndSureDialog(Context context, String tips, String sureTip, final View.OnClickListener clickListener) {
        try {
            final Dialog dialog = new Dialog(context, R.style.DeleteDialogStyle);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            Window window = dialog.getWindow();
            WindowManager.LayoutParams wl = window.getAttributes();

            if (PhoneManager.isPad(context)) {
                wl.width = ViewUtils.dip2px(context, 320);
            } else {
                wl.width = ViewUtils.dip2px(context, 290);
            }
            final int height = WindowManager.LayoutParams.WRAP_CONTENT;
            wl.height = height;
            wl.gravity = Gravity.CENTER;
            window.setAttributes(wl);
            window.setContentView(R.layout.dialog_exit);

            final TextView cancle = (TextView) window.findViewById(R.id.cancel);
            TextView title = (TextView) window.findViewById(R.id.title);
            final TextView sure = (TextView) window.findViewById(R.id.sure);
            sure.setText(sureTip);
            title.setText(tips);
            cancle.setOnClickListener(v -> dialog.dismiss());
            sure.setTag(sure.getText().toString());
            sure.setOnClickListener(clickListener);
            return dialog;
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * The title view is hidden when tips is null or empty, leaving only the buttons. On phones the
     * width is 11/15 of the screen: 1080*11/15.0 = 792px.
     */
    public static Dialog exchangeSureDialog(Context context, String tips, String sureTip, final View.OnClickListener clickListener) {
        try {
            final Dialog dialog = new Dialog(context, R.style.DeleteDialogStyle);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            Window window = dialog.getWindow();
            WindowManager.LayoutParams wl = window.getAttributes();

            if (PhoneManager.isPad(context)) {
                wl.width = ViewUtils.dip2px(context, 350);
            } else {
                wl.width = (int) (ViewUtils.getScreenWidth(context) * 11 / 15.0F);
            }
            final int height = WindowManager.LayoutParams.WRAP_CONTENT;
            wl.height = height;
            wl.gravity = Gravity.CENTER;
            window.setAttributes(wl);
            window.setContentView(R.layout.dialog_exchange_sure);

            final TextView cancle = (TextView) window.findViewById(R.id.cancel);
            TextView title = (TextView) window.findViewById(R.id.title);
            final TextView sure = (TextView) window.findViewById(R.id.sure);
            sure.setText(sureTip);
            if (TextUtils.isEmpty(tips)) {
                title.setVisibility(View.GONE);
            } else {
                title.setVisibility(View.VISIBLE);
                title.setText(tips);
            }
            cancle.setOnClickListener(v -> dialog.dismiss());
            sure.setTag(sure.getText().toString());
            sure.setOnClickListener(clickListener);
            return dialog;
        } catch (Exception e) {
            // The exception is converted to a string and the result is discarded. Failure is
            // reported only by the null return.
            e.toString();
            return null;
        }
    }


    /**
     * Blocking notice dialog. setCancelable(false) also ignores the back key, and both buttons go
     * to clickListener instead of dismissing. The caller must therefore dismiss it or act on it
     * from the listener.
     */
    public static Dialog netTipsDialog(Context context, String tips, String sureTip, boolean isFinish, final View.OnClickListener clickListener) {
        try {
            final Dialog dialog = new Dialog(context, R.style.DeleteDialogStyle);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            Window window = dialog.getWindow();
            WindowManager.LayoutParams wl = window.getAttributes();
            // Here the content is set before the window attributes, the reverse of the other
            // builders. The width is 11/16 of the screen, so 1080 gives 742px after truncating
            // 742.5.
            window.setContentView(R.layout.dialog_exit);
            final int width = (int) (ViewUtils.getScreenWidth(context) * 11 / 16.0F);
            final int height = WindowManager.LayoutParams.WRAP_CONTENT;

            wl.width = width;
            wl.height = height;
            wl.gravity = Gravity.CENTER;
            window.setAttributes(wl);
            final TextView cancle = (TextView) window.findViewById(R.id.cancel);
            TextView title = (TextView) window.findViewById(R.id.title);
            final TextView sure = (TextView) window.findViewById(R.id.sure);
            sure.setText(sureTip);
            title.setText(tips);
            cancle.setOnClickListener(clickListener);
            sure.setTag(sure.getText().toString());
            sure.setOnClickListener(clickListener);
            return dialog;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Factory that separates construction from showing, so showUpdataDialog only adds show().
     */
    private static UpdateDialog creataUpdateDialog(Activity activity, VersionInfo version, final boolean isMarket){
        return new UpdateDialog(activity, version,isMarket);
    }

    public static void showUpdataDialog(Activity activity, VersionInfo version, final boolean isMarket){
        UpdateDialog dialog =  creataUpdateDialog(activity,version,isMarket);
        dialog.show();
    }

    private static CouponsDialog createCouponsDialog(Activity activity){
        return new CouponsDialog(activity);
    }

    /**
     * Data is handed to the dialog before show(), so it is present when the dialog first displays.
     * The dialog is returned so the caller can dismiss it or update it later.
     */
    public static CouponsDialog showCouponsDialog(Activity activity, List<CouponsItem> data){
        CouponsDialog dialog =  createCouponsDialog(activity);
        dialog.setData(data);
        dialog.show();
        return dialog;
    }

    /**
     * Callback for both date pickers. month is zero-based as DatePicker reports it, and day is
     * whatever the picker holds, even when the day column is hidden.
     */
    public interface DateChoiceListener {
        void choiceDate(int year, int month, int day);
    }
}
