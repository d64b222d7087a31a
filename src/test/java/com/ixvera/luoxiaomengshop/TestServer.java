/*
 * Shared static helpers for Robolectric tests. Session, used as a JUnit rule, calls start() before
 * each test and stop() after it. start() points AppConfig.BASE_URL at a new ShopServer and clears
 * the stored user, and the remaining methods drive screens through the main looper. waitFor is the
 * core wait: it alternates advancing the looper with real sleeps, so replies from other threads
 * can land. Screens opened here stay in one static list until stop().
 */
package com.ixvera.luoxiaomengshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.luoxiaomengshop.common.AccountManger;
import com.ixvera.luoxiaomengshop.common.AppConfig;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.ixvera.luoxiaomengshop.model.UserInfo;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;
import stubserver.ShopServer;
import stubserver.Store;

/** Starts the server stand-in for a test, points the app at it, and takes the steps a user takes on its screens. */
public final class TestServer {
    /**
     * The one server of the running test. start() replaces it, and Session's store() and baseUrl()
     * read it, so they are valid only between before() and after().
     */
    private static ShopServer server;
    /** Screens opened by open() or controller(), destroyed by stop() so none of them hears a later test's events. */
    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** The rule of a test class: the server started before each test (the merchant logged in), stop() after it. */
    public static Session loggedIn() {
        return new Session(true);
    }

    /** The rule of a test class whose tests log in themselves. */
    public static Session started() {
        return new Session(false);
    }

    /**
     * ExternalResource runs before() ahead of each test and after() once it ends, even when the
     * test fails.
     */
    public static final class Session extends ExternalResource {
        private final boolean loggedIn;

        private Session(boolean loggedIn) {
            this.loggedIn = loggedIn;
        }

        @Override
        protected void before() {
            start();
            // Login comes after start(), because it posts to the new server and stores the user
            // that start() just cleared.
            if (loggedIn) {
                loginMerchant();
            }
        }

        @Override
        protected void after() {
            stop();
        }

        public Store store() {
            return server.store();
        }

        public String baseUrl() {
            return server.baseUrl();
        }

        /**
         * Holds the merchant's real token while it is swapped out. It starts null, so
         * sessionExpired(false) must follow a sessionExpired(true).
         */
        private String token;

        /** Has the server refuse the merchant's token, as a session that has expired, or take it again. */
        public void sessionExpired(boolean expired) {
            JSONObject merchant = store().find("users", "mobile", "13800000001");
            if (expired) {
                token = merchant.getString("token");
                merchant.put("token", "expired");
            } else {
                merchant.put("token", token);
            }
        }

        /** A load-more that the server refuses (the session expired), finished, and the session back. */
        public void refusedLoadMore(RefreshLayout refresh) {
            // Order matters. The token is swapped before the load-more fires and put back only
            // after the refusal toast, so the next request is accepted; settle() lets the refresh
            // layout finish.
            sessionExpired(true);
            refresh.autoLoadMore();
            waitToast("请先登录");
            sessionExpired(false);
            settle();
        }
    }

    public static ShopServer start() {
        // A server left by a test that never reached stop() is closed before the next one starts.
        if (server != null) {
            server.stop();
        }
        server = ShopServer.start(0);
        AppConfig.BASE_URL = server.baseUrl();
        // Clears any user an earlier test stored, so each test starts logged out unless it logs
        // in.
        AccountManger.getInstance(RuntimeEnvironment.getApplication()).clearUserInfo();
        return server;
    }

    /**
     * Ends a test: runs what its taps left queued (ButterKnife's clicks stay off until its posted
     * re-enable runs), destroys the screens open() and controller() opened, and stops the server.
     */
    public static void stop() {
        idle();
        for (ActivityController<?> controller : opened) {
            controller.destroy();
        }
        opened.clear();
        if (server != null) {
            server.stop();
        }
    }

    /** Logs the merchant in through the server and stores the user, as LoginActivity does. */
    public static UserInfo loginMerchant() {
        try {
            // setDoOutput with a written body makes HttpURLConnection send a POST carrying the
            // form fields.
            HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + Constants.LOGIN).openConnection();
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write("mobile=13800000001&password=abc123".getBytes(StandardCharsets.UTF_8));
            }
            // getInputStream throws on an HTTP error status, and the catch turns that into an
            // AssertionError like any other failure.
            try (InputStream in = connection.getInputStream()) {
                String reply = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                // The reply's data.userinfo object becomes the UserInfo stored for the app.
                UserInfo user = JSONObject.parseObject(reply).getJSONObject("data").getObject("userinfo", UserInfo.class);
                AccountManger.getInstance(RuntimeEnvironment.getApplication()).setUserInfo(user);
                return user;
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the screen with the intent (a plain one when null), as far as resumed; stop() destroys it. */
    public static <T extends Activity> ActivityController<T> controller(Class<T> screen, Intent intent) {
        if (intent == null) {
            intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        }
        // setup() runs create, start and resume and makes the window visible; the controller is
        // kept so stop() can destroy it.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller;
    }

    /** Opens the screen with the intent (a plain one when null), as far as resumed. */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return controller(screen, intent).get();
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return open(screen, null);
    }

    public static void idle() {
        // Runs only what is due now on the main looper; the looper clock does not move.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets delayed steps (refresh spinners, auto refresh) run. */
    public static void settle() {
        // Moves the looper clock two seconds ahead, running everything posted with delays up to
        // that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** Runs the main looper, its clock going as a real one does, until the condition holds, for at most 10 seconds. */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is wall time, not looper time, because the awaited work may run on other
        // threads.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Each round advances looper time by 20 ms and then sleeps 20 ms of real time, so
            // posted delays and network threads both make progress. The condition is first checked
            // after one step, even if it already holds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // fail() throws an AssertionError, which ends the loop.
                fail("condition not met in 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Taps a view as a user does. Butter Knife's click listener takes one click until the main
     * looper has run, so the looper runs before and after the tap; a guard closed at the end of an
     * earlier test (whose looper is gone) is opened first.
     */
    public static void click(View view) {
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        idle();
        view.performClick();
        idle();
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    /** Waits for a shown button with this text, newest window first (dialogs and popups), and taps it. */
    public static void clickDialogButton(String text) {
        // A one-element array holds the match, because the lambda cannot assign a local variable.
        View[] button = new View[1];
        waitFor(() -> {
            List<View> roots = windows();
            for (int i = roots.size() - 1; i >= 0 && button[0] == null; i--) {
                View found = withText(roots.get(i), text);
                // A match that is not shown (hidden, or in a window no longer attached) is
                // cleared, and older windows are searched.
                button[0] = found != null && found.isShown() ? found : null;
            }
            return button[0] != null;
        });
        click(button[0]);
    }

    /** The root views of every window (screens, dialogs, popups), newest last. */
    public static List<View> windows() {
        Object global = ReflectionHelpers.callStaticMethod(
                ReflectionHelpers.loadClass(TestServer.class.getClassLoader(), "android.view.WindowManagerGlobal"), "getInstance");
        // Reads WindowManagerGlobal's private list of root views. The copy keeps the caller's list
        // fixed while windows open or close.
        return new ArrayList<>(ReflectionHelpers.<List<View>>getField(global, "mViews"));
    }

    /** The view under root showing exactly text, or null. */
    public static TextView withText(View root, String text) {
        // contentEquals compares characters only, so styled text with the same characters matches;
        // a partial text does not.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        // The search is depth-first with children in order, so the first match in layout order
        // wins.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The content of the popup window shown last. */
    public static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The tab fragment shown in the main screen's content. */
    public static Fragment shown(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // The tab is the first fragment in fl_content that is not hidden, which relies on tabs
            // being switched by hide and show.
            if (fragment.getId() == R.id.fl_content && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    /** Types keyword in the screen's search box and presses the keyboard's search key, the box holding the focus. */
    public static void search(Activity activity, String keyword) {
        EditText box = activity.findViewById(R.id.edit_search);
        // Sets the activity's current focus as a tap on the box would, for code that reads the
        // focus.
        shadowOf(activity).setCurrentFocus(box);
        box.setText(keyword);
        // onEditorAction delivers the search action to the box's editor-action listener, as the
        // keyboard's key would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    /**
     * A ClassCastException follows if id is not an EditText.
     */
    public static void type(View root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }

    public static void type(Activity activity, int id, String text) {
        type(activity.getWindow().getDecorView(), id, text);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** The number of rows of the list id. */
    public static int rows(View root, int id) {
        // Counts adapter items, not laid-out views, so it works before any layout; a list with no
        // adapter gives 0.
        RecyclerView.Adapter<?> adapter = ((RecyclerView) root.findViewById(id)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    public static int rows(Activity activity, int id) {
        return rows(activity.getWindow().getDecorView(), id);
    }

    /** Measures and lays out view as a 1080x1920 screen would (pagers make their pages then). */
    public static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
        idle();
    }

    /** Row position of the list, laid out tall enough for its rows, or the row's view childId when childId != 0. */
    public static View row(RecyclerView list, int position, int childId) {
        // The list is 5000 px tall so that many rows get views. A row below that has no holder and
        // the assert fails; with 200 px rows, for example, only positions 0 to 24 are reachable.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, holder);
        return childId == 0 ? holder.itemView : holder.itemView.findViewById(childId);
    }

    public static void clickRow(Activity activity, int id, int position, int childId) {
        click(row(activity.findViewById(id), position, childId));
    }

    /** Waits until the toast has been shown, then forgets the toasts so the next wait needs a new one. */
    public static void waitToast(String text) {
        try {
            // showedToast matches any toast shown since the last reset, not only the latest one.
            waitFor(() -> ShadowToast.showedToast(text));
        } catch (AssertionError e) {
            // The latest toast text is added to show what appeared instead.
            throw new AssertionError("no toast " + text + ", latest: " + ShadowToast.getTextOfLatestToast());
        }
        ShadowToast.reset();
    }

    /** Waits until a screen is started, checks that it is screen, and gives its intent. */
    public static Intent waitStarted(Class<?> screen) {
        // peek does not consume the start, but nextStarted() does, so each start satisfies one
        // waitStarted.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent started = nextStarted();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    /**
     * Consumes the next started intent, giving null when none is left.
     */
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A small image picked in the gallery, as the picker hands it back. */
    public static Intent pickedImage() {
        // A file in the app's cache directory, so its path is one the app can read.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        LocalMedia media = new LocalMedia();
        // Path and real path are the same, so PhotoUtils.getPhotoUri returns this file either way.
        media.setPath(png.getPath());
        media.setRealPath(png.getPath());
        media.setFileName(png.getName());
        media.setMimeType("image/png");
        media.setSize(png.length());
        // putIntentResult packs the list into the result intent the screen reads back.
        return PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media)));
    }

    /** Picks a small image in the picker that request code 101 opened. */
    public static void pickImage(Activity activity) {
        pickerReturns(activity, Activity.RESULT_OK, pickedImage());
    }

    /** The picker that request code 101 opened returns resultCode with data. */
    public static void pickerReturns(Activity activity, int resultCode, Intent data) {
        // onActivityResult is protected, so it is called by reflection; 101 must match the request
        // code the screen passed to the picker.
        ReflectionHelpers.callInstanceMethod(activity, "onActivityResult", ClassParameter.from(int.class, 101),
                ClassParameter.from(int.class, resultCode), ClassParameter.from(Intent.class, data));
    }
}
