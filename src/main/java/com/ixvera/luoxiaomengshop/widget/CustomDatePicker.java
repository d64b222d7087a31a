/*
 * Builds a day wheel holding every midnight from the start day up to the end time, plus 24 hour
 * and 60 minute wheels, all inside one dialog shown at the bottom. The setters change flags and
 * wheel visibility, and show() must come after them, since it reads canShowPreciseTime to pick the
 * parse pattern and canShowAnim for the window animation. On confirm, the chosen day's midnight,
 * plus hours and minutes when precise time is on, goes to the Callback; cancel only dismisses.
 */
package com.ixvera.luoxiaomengshop.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.utils.DateFormatUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A bottom dialog that picks a day between two times (and the hour and minute when precise time is
 * shown); the confirm button reports the picked time in milliseconds.
 */
public class CustomDatePicker {

    public interface Callback {
        void onTimeSelected(long timestamp);
    }

    private static final String DAY = "yyyy-MM-dd";
    private final Dialog dialog;
    private final TextView tvTitle;
    private final WheelView wheelDay;
    private final WheelView wheelHour;
    private final WheelView wheelMinute;
    /** Midnight of each day in the range, in order. */
    private final List<Long> days = new ArrayList<>();
    /**
     * Read both by show() and by the confirm handler, so changing it after show() alters what
     * confirm adds but not the wheel positions already set.
     */
    private boolean canShowPreciseTime = true;
    private boolean canShowAnim = true;

    public CustomDatePicker(Context context, Callback callback, long startTimestamp, long endTimestamp) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_time_picker, null);
        tvTitle = view.findViewById(R.id.tv_title);
        wheelDay = view.findViewById(R.id.wheel_day);
        wheelHour = view.findViewById(R.id.wheel_hour);
        wheelMinute = view.findViewById(R.id.wheel_minute);
        Calendar day = Calendar.getInstance();
        // Formatting the start as a day string and parsing it back drops the time of day, so the
        // list begins at the start day's midnight in the device zone.
        day.setTimeInMillis(DateFormatUtils.str2Long(DateFormatUtils.long2StrPattern(startTimestamp, DAY), DAY));
        List<String> dayTexts = new ArrayList<>();
        // Example: a start at 2 PM on one day and an end at 9 AM two days later give three
        // entries; an end before the start day's midnight gives an empty list.
        while (day.getTimeInMillis() <= endTimestamp) {
            days.add(day.getTimeInMillis());
            dayTexts.add(DateFormatUtils.long2StrPattern(day.getTimeInMillis(), DAY));
            // Calendar.add moves by calendar day, so each step lands on the next day's midnight
            // even across a clock change.
            day.add(Calendar.DATE, 1);
        }
        wheelDay.setAdapter(new ArrayWheelAdapter<>(dayTexts));
        wheelHour.setAdapter(new ArrayWheelAdapter<>(numbers(24)));
        wheelMinute.setAdapter(new ArrayWheelAdapter<>(numbers(60)));
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Dismisses before reporting, so the dialog is already closing when the callback runs.
            dialog.dismiss();
            // With an empty range there is no day to read, so confirm reports nothing.
            if (!days.isEmpty()) {
                long time = days.get(wheelDay.getCurrentItem());
                if (canShowPreciseTime) {
                    // Example: hour 9 and minute 30 add (540 + 30) * 60,000 = 34,200,000 ms to the
                    // midnight.
                    time += (wheelHour.getCurrentItem() * 60L + wheelMinute.getCurrentItem()) * 60_000L;
                }
                callback.onTimeSelected(time);
            }
        });
    }

    /** "00", "01", ... up to count - 1. */
    static List<String> numbers(int count) {
        List<String> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            list.add(String.format("%02d", i));
        }
        return list;
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        this.canShowPreciseTime = canShowPreciseTime;
        // GONE removes both wheels from the layout, and confirm then reports the bare midnight of
        // the chosen day.
        wheelHour.setVisibility(canShowPreciseTime ? View.VISIBLE : View.GONE);
        wheelMinute.setVisibility(canShowPreciseTime ? View.VISIBLE : View.GONE);
    }

    public void setScrollLoop(boolean loop) {
        wheelDay.setWrapSelectorWheel(loop);
        wheelHour.setWrapSelectorWheel(loop);
        wheelMinute.setWrapSelectorWheel(loop);
    }

    public void setCanShowAnim(boolean canShowAnim) {
        // Only read by show(), so it takes effect only when set before showing.
        this.canShowAnim = canShowAnim;
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    /** Opens on the time the text names ("yyyy-MM-dd", with " HH:mm" when precise). */
    public void show(String dateText) {
        long time = DateFormatUtils.str2Long(dateText, canShowPreciseTime ? DAY + " HH:mm" : DAY);
        int index = 0;
        // Finds the last day whose midnight is at or before time; a time before the range or a
        // failed parse (0) stays on index 0, and a time past the range lands on the last day.
        while (index + 1 < days.size() && days.get(index + 1) <= time) {
            index++;
        }
        wheelDay.setCurrentItem(index);
        // Hour and minute are set only when the time is on or after the chosen midnight, so
        // unparsed or too-early text leaves those wheels where they were.
        if (canShowPreciseTime && !days.isEmpty() && time >= days.get(index)) {
            long minutes = (time - days.get(index)) / 60_000L;
            // Example: 14:05 is 845 minutes after midnight, so hour 14 and minute 5; % 24 keeps a
            // time beyond the last day inside the hour wheel.
            wheelHour.setCurrentItem((int) (minutes / 60) % 24);
            wheelMinute.setCurrentItem((int) (minutes % 60));
        }
        showAtBottom(dialog, canShowAnim);
    }

    static void showAtBottom(Dialog dialog, boolean animate) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // 0 means no window animation.
            window.setWindowAnimations(animate ? android.R.style.Animation_InputMethod : 0);
        }
        dialog.show();
    }
}
