/*
 * Base activity that registers itself with AppManager for its lifetime and builds its dialogs in
 * code rather than from layouts: a loading dialog, a two-button confirm and a one-button notice.
 * All of them share small view builders (panel, text, button, line) and one dialog factory that
 * sizes the window to four fifths of the screen width. The loading dialog is kept in a private
 * field and the two quick dialogs in public fields. onDestroy dismisses all of them before
 * unregistering, so no dialog window outlives the activity.
 */
package com.example.framwork.base;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.example.framwork.baseapp.AppManager;
import com.example.framwork.utils.DensityUtil;
import com.example.framwork.utils.ToastUtil;

/**
 * Activity base of the framework: quick one/two button dialogs, toasts and the loading dialog.
 */
public class QuickActivity extends AppCompatActivity {

    /**
     * Callback of showTwoDialog; whichever method matches the tapped button runs after the dialog
     * is dismissed.
     */
    public interface IDialogListener {
        void rightClick();

        void leftClick();
    }

    /**
     * Callback of the single button of showOneBtnDialog, called after the dialog is dismissed.
     */
    public interface IOneDialogListener {
        void clickLisenter();
    }

    /** Set to null by callers to have the next show build a fresh dialog; every show builds one anyway. */
    public Dialog twoBtnDialog;
    /**
     * Last one-button dialog shown; the next showOneBtnDialog dismisses it before building its
     * replacement.
     */
    public Dialog oneBtnDialog;
    /**
     * Current loading dialog, or null when none shows; it is only read and written on the main
     * thread, so showProgress and hideProgress cannot race on it.
     */
    private Dialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Added here and removed in onDestroy, so AppManager.finishActivity and finishAllActivity
        // can reach every live instance.
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        // Dialogs are closed before super.onDestroy so their windows do not outlive the activity;
        // hideProgress also resets the field to null.
        dismissQuickDialog();
        hideProgress();
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    public void toast(String msg) {
        ToastUtil.show(this, msg);
    }

    /** Shows the loading dialog; callable from any thread. */
    public void showProgress(String msg) {
        // Posting to the UI thread lets background callers use this, because a dialog must be
        // shown on the main thread.
        runOnUiThread(() -> {
            // A second call while a dialog shows is ignored, so overlapping requests share one
            // dialog and the first hideProgress closes it; a finishing activity gets no dialog.
            if (isFinishing() || (progressDialog != null && progressDialog.isShowing())) {
                return;
            }
            LinearLayout box = panel(LinearLayout.HORIZONTAL);
            box.setGravity(Gravity.CENTER_VERTICAL);
            box.addView(new ProgressBar(this));
            // A null or empty msg leaves just the spinner.
            if (!TextUtils.isEmpty(msg)) {
                TextView text = text(msg, 15, Color.parseColor("#333333"));
                text.setPadding(dp(12), 0, 0, 0);
                box.addView(text);
            }
            // Neither back nor an outside touch cancels it, so only hideProgress closes it.
            progressDialog = dialog(box, false, false);
            progressDialog.show();
        });
    }

    /** Hides the loading dialog if one shows; callable from any thread. */
    public void hideProgress() {
        // Off the main thread the call re-posts itself and returns, so the dismiss and the null
        // reset run in queue order after any showProgress posted before it.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(this::hideProgress);
            return;
        }
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /** Two buttons: left calls leftClick, right calls rightClick; either closes the dialog first. */
    public void showTwoDialog(String title, String content, String leftText, String rightText, IDialogListener listener) {
        // Only the last dialog is tracked, so one still open from an earlier call is closed before
        // the new one replaces it.
        if (twoBtnDialog != null) {
            twoBtnDialog.dismiss();
        }
        LinearLayout box = message(title, content, Color.parseColor("#333333"), Color.parseColor("#666666"));
        LinearLayout buttons = new LinearLayout(this);
        TextView left = button(leftText, Color.parseColor("#999999"));
        TextView right = button(rightText, Color.parseColor("#FF5A5F"));
        // Weight 1 on zero width splits the row evenly between the two buttons on either side of
        // the 1px divider.
        buttons.addView(left, new LinearLayout.LayoutParams(0, dp(48), 1));
        buttons.addView(line(), new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(right, new LinearLayout.LayoutParams(0, dp(48), 1));
        box.addView(line(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        box.addView(buttons);
        // Back cancels it but an outside touch does not; cancelling calls neither listener method.
        Dialog dialog = dialog(box, true, false);
        // The listeners capture the local dialog rather than the field, so a click closes the
        // dialog it belongs to even after the field has moved on to a newer one.
        left.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.leftClick();
        });
        right.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.rightClick();
        });
        twoBtnDialog = dialog;
        dialog.show();
    }

    /** One button; the colours are colour resources. */
    public void showOneBtnDialog(String title, String content, String btnText, int titleColorRes, int btnTextColorRes,
                                 int contentColorRes, int lineColorRes, boolean cancelable,
                                 boolean canceledOnTouchOutside, IOneDialogListener listener) {
        if (oneBtnDialog != null) {
            oneBtnDialog.dismiss();
        }
        // The colour arguments are resource ids resolved through ContextCompat, not colour values.
        LinearLayout box = message(title, content, color(titleColorRes), color(contentColorRes));
        View line = line();
        line.setBackgroundColor(color(lineColorRes));
        box.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        TextView button = button(btnText, color(btnTextColorRes));
        box.addView(button, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
        // Unlike the two-button dialog, the caller decides whether back and outside touches cancel
        // it; a cancel skips the listener.
        Dialog dialog = dialog(box, cancelable, canceledOnTouchOutside);
        button.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.clickLisenter();
        });
        oneBtnDialog = dialog;
        dialog.show();
    }

    /**
     * Closes only dialogs that are still showing and leaves the fields set, so a later show
     * dismisses them again before building new ones.
     */
    public void dismissQuickDialog() {
        if (twoBtnDialog != null && twoBtnDialog.isShowing()) {
            twoBtnDialog.dismiss();
        }
        if (oneBtnDialog != null && oneBtnDialog.isShowing()) {
            oneBtnDialog.dismiss();
        }
    }

    /**
     * Builds the vertical card with an optional bold title and a padded content text; callers
     * append their divider and buttons below it.
     */
    private LinearLayout message(String title, String content, int titleColor, int contentColor) {
        LinearLayout box = panel(LinearLayout.VERTICAL);
        box.setPadding(0, dp(20), 0, 0);
        // A null or empty title is left out, so the content sits directly under the 20dp top
        // padding.
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = text(title, 17, titleColor);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            box.addView(titleView);
        }
        TextView contentView = text(content, 15, contentColor);
        contentView.setPadding(dp(20), dp(12), dp(20), dp(20));
        box.addView(contentView);
        return box;
    }

    /**
     * White card with 8dp rounded corners; only horizontal panels (the loading box) get padding
     * here, while vertical ones get theirs in message.
     */
    private LinearLayout panel(int orientation) {
        LinearLayout box = new LinearLayout(this);
        box.setOrientation(orientation);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(8));
        box.setBackground(bg);
        if (orientation == LinearLayout.HORIZONTAL) {
            box.setPadding(dp(20), dp(20), dp(20), dp(20));
        }
        return box;
    }

    /**
     * The one-argument setTextSize takes scaled pixels, so sp is in sp units; text is centred.
     */
    private TextView text(String s, int sp, int color) {
        TextView view = new TextView(this);
        view.setText(s);
        view.setTextSize(sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    /**
     * A clickable, centred 16sp label used as a button; the caller sets its click listener and its
     * size.
     */
    private TextView button(String s, int color) {
        TextView view = text(s, 16, color);
        view.setClickable(true);
        return view;
    }

    /**
     * Its thickness comes from the caller's layout params; the colour is a fixed light grey unless
     * the caller overrides it.
     */
    private View line() {
        View line = new View(this);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        return line;
    }

    /**
     * Shared factory: no title bar, a transparent window background so the panel's rounded corners
     * show, and a width of 4/5 of the screen, e.g. 864px on a 1080px-wide display.
     */
    private Dialog dialog(View content, boolean cancelable, boolean canceledOnTouchOutside) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setLayout(getResources().getDisplayMetrics().widthPixels * 4 / 5,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private int color(int colorRes) {
        return ContextCompat.getColor(this, colorRes);
    }

    /**
     * Converts dp to px with the display density, e.g. 20 becomes 60px at density 3.
     */
    private int dp(int value) {
        return DensityUtil.dip2px(this, value);
    }
}
