package com.ixvera.luoxiaomengshop.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

/**
 * An hour and minute picker dialog; the callback gets both parts as two-digit text, e.g. "20", "30".
 */
public class LiveTimePicker {
    private final Context context;
    private final Callback callback;
    private boolean cancelable = true;
    private boolean scrollLoop = true;

    public interface Callback {
        void onTimeSelected(String hour, String minute);
    }

    public LiveTimePicker(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setScrollLoop(boolean scrollLoop) {
        this.scrollLoop = scrollLoop;
    }

    public void setCanShowAnim(boolean canShowAnim) {
    }

    private NumberPicker wheel(int max) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(0);
        picker.setMaxValue(max);
        picker.setWrapSelectorWheel(scrollLoop);
        picker.setFormatter(value -> String.format("%02d", value));
        return picker;
    }

    public void show() {
        NumberPicker hour = wheel(23);
        NumberPicker minute = wheel(59);
        LinearLayout layout = new LinearLayout(context);
        layout.addView(hour, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        layout.addView(minute, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        new AlertDialog.Builder(context)
                .setView(layout)
                .setCancelable(cancelable)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (dialog, which) -> callback.onTimeSelected(
                        String.format("%02d", hour.getValue()), String.format("%02d", minute.getValue())))
                .show();
    }
}
