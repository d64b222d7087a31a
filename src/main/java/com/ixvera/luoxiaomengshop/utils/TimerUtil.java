/*
 * Disables a TextView and runs a one-minute CountDownTimer that writes the remaining seconds into
 * it each second, then re-enables it with a fixed label.
 */
package com.ixvera.luoxiaomengshop.utils;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts 60 seconds down on the get-code button, which stays disabled until the count ends.
 */
public class TimerUtil {
    private final TextView textView;

    public TimerUtil(TextView textView) {
        this.textView = textView;
    }

    /**
     * Each call starts a separate timer, so calling again while one runs leaves both writing to
     * the view.
     */
    public void timers() {
        textView.setEnabled(false);
        new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up, so 59,400 ms left shows "60s" rather than "59s".
                textView.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText("重新获取");
            }
        }.start();
    }
}
