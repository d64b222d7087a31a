package com.ixvera.luoxiaomengshop.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.DatePicker;

import com.ixvera.luoxiaomengshop.utils.DateFormatUtils;

import java.util.Calendar;

/**
 * A date picker dialog between a start and an end time; the callback gets the picked day's time.
 */
public class CustomDatePicker {
    private final Context context;
    private final Callback callback;
    private final long startTime;
    private final long endTime;
    private boolean cancelable = true;
    private String title;

    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    public CustomDatePicker(Context context, Callback callback, long startTime, long endTime) {
        this.context = context;
        this.callback = callback;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
    }

    public void setScrollLoop(boolean scrollLoop) {
    }

    public void setCanShowAnim(boolean canShowAnim) {
    }

    /**
     * Opens on the date the text shows (yyyy-MM-dd), or on the start time.
     */
    public void show(String date) {
        long time = DateFormatUtils.str2Long(date, "yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time > 0 ? time : startTime);
        DatePicker picker = new DatePicker(context);
        picker.setMinDate(Math.min(startTime, calendar.getTimeInMillis()));
        picker.setMaxDate(Math.max(endTime, calendar.getTimeInMillis()));
        picker.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(picker)
                .setCancelable(cancelable)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> {
                    Calendar picked = Calendar.getInstance();
                    picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth(), 0, 0, 0);
                    callback.onTimeSelected(picked.getTimeInMillis());
                })
                .show();
    }
}
