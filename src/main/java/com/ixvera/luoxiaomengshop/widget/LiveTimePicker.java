/*
 * Builds a dialog from dialog_time_picker with only the hour and minute wheels, each backed by a
 * list from CustomDatePicker.numbers. Confirm dismisses the dialog and hands the selected list
 * entries to the Callback. The setters change the dialog and wheels in place, and show() passes
 * the dialog and the animation flag to CustomDatePicker.showAtBottom.
 */
package com.ixvera.luoxiaomengshop.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.ixvera.luoxiaomengshop.R;

import java.util.List;

/**
 * A bottom dialog that picks a time of day; the confirm button reports the hour and the minute as
 * two-digit text ("20", "30").
 */
public class LiveTimePicker {

    public interface Callback {
        void onTimeSelected(String hour, String minute);
    }

    private final Dialog dialog;
    private final WheelView wheelHour;
    private final WheelView wheelMinute;
    /**
     * Read only by show(), so setCanShowAnim must be called before show() to take effect.
     */
    private boolean canShowAnim = true;

    public LiveTimePicker(Context context, Callback callback) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_time_picker, null);
        // The layout also has a day wheel; hiding it leaves a time-only picker.
        view.findViewById(R.id.wheel_day).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.tv_title)).setText("直播时间");
        wheelHour = view.findViewById(R.id.wheel_hour);
        wheelMinute = view.findViewById(R.id.wheel_minute);
        List<String> hours = CustomDatePicker.numbers(24);
        List<String> minutes = CustomDatePicker.numbers(60);
        wheelHour.setAdapter(new ArrayWheelAdapter<>(hours));
        wheelMinute.setAdapter(new ArrayWheelAdapter<>(minutes));
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dialog.dismiss());
        // The same hours and minutes lists fill the wheels and map the current item indexes back
        // to text, so index 20 on the hour wheel reports hours.get(20).
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dialog.dismiss();
            callback.onTimeSelected(hours.get(wheelHour.getCurrentItem()), minutes.get(wheelMinute.getCurrentItem()));
        });
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void setScrollLoop(boolean loop) {
        wheelHour.setWrapSelectorWheel(loop);
        wheelMinute.setWrapSelectorWheel(loop);
    }

    public void setCanShowAnim(boolean canShowAnim) {
        this.canShowAnim = canShowAnim;
    }

    public void show() {
        CustomDatePicker.showAtBottom(dialog, canShowAnim);
    }
}
