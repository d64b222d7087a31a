/*
 * Checks the shop owner's mine tab and the screens behind it against the logged-in test server:
 * the figures on the tab, the screen each entry opens, editing the nickname, uploading a logo and
 * setting live times. shop returns the store's shops record for store 1; tests seed it before
 * opening a screen and read it again after saving. mineTab and openLiveTime open the main screen
 * and wait until its figures are filled, so later clicks act on a loaded tab. opened clicks an
 * entry and returns the class name of the activity that click started.
 */
package com.ixvera.luoxiaomengshop.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.contrarywind.view.WheelView;
import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.TestServer;
import com.ixvera.luoxiaomengshop.common.AccountManger;
import com.ixvera.luoxiaomengshop.ui.MainActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.AccountBalanceActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.CouponManageActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.LiveTimeActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.MineInfoActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.ModifyNicknameActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.MyAccountActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.SettingActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.ShopInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    @Rule
    public final TestServer.Session server = TestServer.loggedIn();

    private JSONObject shop() {
        return server.store().find("shops", "store_id", "1");
    }

    /** The main screen on its mine tab, once the shop's figures have arrived. */
    private View mineTab(MainActivity main) {
        TestServer.click(main.findViewById(R.id.tv_tab_mine));
        // shown gives the fragment now visible in the main screen, and its view holds the tab's
        // widgets.
        View tab = TestServer.shown(main).getView();
        // Waiting on both fields, not just one, makes sure everything the tab shows has been
        // filled before it is read.
        TestServer.waitFor(() -> ((TextView) tab.findViewById(R.id.tv_withdrawal)).length() > 0
                && ((TextView) tab.findViewById(R.id.tv_name)).length() > 0);
        return tab;
    }

    private String opened(Activity from, View entry) {
        TestServer.click(entry);
        // getNextStartedActivity removes the intent it returns, so each call sees only the
        // activity started by its own click.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void mineTabShowsTheAccountAndOpensEachEntry() {
        MainActivity main = TestServer.open(MainActivity.class);
        View tab = mineTab(main);
        assertEquals("测试商家", TestServer.text(tab, R.id.tv_name));
        assertEquals("¥120.00", TestServer.text(tab, R.id.tv_balance));
        assertEquals("¥100.00", TestServer.text(tab, R.id.tv_withdrawal));

        assertEquals(MineInfoActivity.class.getName(), opened(main, tab.findViewById(R.id.ll_top)));
        assertEquals(AccountBalanceActivity.class.getName(), opened(main, tab.findViewById(R.id.ll_balance)));
        assertEquals(MyAccountActivity.class.getName(), opened(main, tab.findViewById(R.id.ll_withdrawal)));
        assertEquals(CouponManageActivity.class.getName(), opened(main, tab.findViewById(R.id.tv_coupon)));
        assertEquals(ShopInfoActivity.class.getName(), opened(main, tab.findViewById(R.id.tv_shop_info)));
        assertEquals(SettingActivity.class.getName(), opened(main, tab.findViewById(R.id.tv_setting)));
        assertEquals(LiveTimeActivity.class.getName(), opened(main, tab.findViewById(R.id.tv_live_time)));
    }

    @Test
    public void withdrawalBeforeTheShopInfoHasArrivedAsksForItAgain() {
        // With the session marked expired, the tab's request ends in the 请先登录 toast and the tab is
        // left without its figures.
        server.sessionExpired(true);
        MainActivity main = TestServer.open(MainActivity.class);
        TestServer.click(main.findViewById(R.id.tv_tab_mine));
        View tab = TestServer.shown(main).getView();
        TestServer.waitToast("请先登录");
        server.sessionExpired(false);
        // A withdrawal tap at this point fetches the figures again instead of leaving. Only once
        // tv_withdrawal has text does the next tap open MyAccountActivity.
        TestServer.click(tab.findViewById(R.id.ll_withdrawal));
        TestServer.waitFor(() -> ((TextView) tab.findViewById(R.id.tv_withdrawal)).length() > 0);
        assertEquals(MyAccountActivity.class.getName(), opened(main, tab.findViewById(R.id.ll_withdrawal)));
    }

    @Test
    public void newNicknameIsSavedAndTheMineTabShowsIt() {
        MainActivity main = TestServer.open(MainActivity.class);
        View tab = mineTab(main);
        // MineInfoActivity is opened while the main screen stays alive, so the test can check that
        // the tab picks up the new name as well.
        MineInfoActivity info = TestServer.open(MineInfoActivity.class);
        TextView nickname = info.findViewById(R.id.tv_nickname);
        TestServer.waitFor(() -> nickname.length() > 0);
        assertEquals("测试商家", nickname.getText().toString());

        TestServer.click(info.findViewById(R.id.ll_nickname));
        Intent toModify = shadowOf(info).getNextStartedActivity();
        ModifyNicknameActivity modify = TestServer.open(ModifyNicknameActivity.class, toModify);
        EditText edit = modify.findViewById(R.id.edt_nickname);
        assertEquals("测试商家", edit.getText().toString());
        // An empty nickname is refused with a toast, and the screen stays open.
        edit.setText("");
        TestServer.click(modify.findViewById(R.id.tv_save));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        edit.setText("新店主");
        TestServer.click(modify.findViewById(R.id.tv_save));
        assertTrue(modify.isFinishing());

        // The modify screen's result is handed to the info screen by hand. The user record and the
        // tab are checked only after this hand-off.
        shadowOf(info).receiveResult(toModify, shadowOf(modify).getResultCode(), shadowOf(modify).getResultIntent());
        TestServer.waitFor(() -> "新店主".equals(server.store().find("users", "id", 1).getString("user_nickname")));
        TestServer.waitFor(() -> "新店主".equals(TestServer.text(tab, R.id.tv_name)));
        assertEquals("新店主", nickname.getText().toString());
        // After the change, the app's token still equals the token stored for user 1.
        assertEquals(server.store().find("users", "id", 1).getString("token"), AccountManger.getInstance(info).getToken());
    }

    @Test
    public void pickedLogoIsUploadedAndSaved() {
        ShopInfoActivity activity = TestServer.open(ShopInfoActivity.class);
        TextView name = activity.findViewById(R.id.tv_shop_name);
        TestServer.waitFor(() -> name.length() > 0);
        assertEquals("测试小店", name.getText().toString());
        assertEquals("测试市测试路1号", TestServer.text(activity, R.id.tv_shop_address));

        // The logo tap starts a picker, and its result is delivered with a test image. The
        // activity's coverId field turning non-null marks the upload as done before saving.
        TestServer.click(activity.findViewById(R.id.iv_header));
        Intent toPicker = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(toPicker, Activity.RESULT_OK, TestServer.pickedImage());
        TestServer.waitFor(() -> ReflectionHelpers.getField(activity, "coverId") != null);

        TestServer.click(activity.findViewById(R.id.tv_save));
        TestServer.waitFor(activity::isFinishing);
        assertTrue(ShadowToast.showedToast("保存成功"));
        // The shop's store_logo must equal the path of the first upload record, which ties the
        // saved logo to the picked image.
        JSONObject upload = server.store().list("uploads").getJSONObject(0);
        assertEquals(upload.getString("path"), shop().getString("store_logo"));
    }

    private LiveTimeActivity openLiveTime() {
        MainActivity main = TestServer.open(MainActivity.class);
        View tab = mineTab(main);
        TestServer.click(tab.findViewById(R.id.tv_live_time));
        return TestServer.open(LiveTimeActivity.class, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void liveTimesShowAddUpToTwoClearAndSave() {
        // The shop record is changed before the screen opens, so the screen shows these values
        // from its own load.
        shop().put("live_time", "20:30,21:00");
        shop().put("live_desc", "晚间上新");
        LiveTimeActivity activity = openLiveTime();
        TextView times = activity.findViewById(R.id.tv_live_time);
        assertEquals("20:30,21:00", times.getText().toString());
        assertEquals("晚间上新", ((EditText) activity.findViewById(R.id.edt_content)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.img_clear).getVisibility());
        // the two stored times are the limit
        TestServer.click(times);
        assertEquals("最多设置两个时间", ShadowToast.getTextOfLatestToast());

        // Clearing empties the times and makes room for two new picks.
        TestServer.click(activity.findViewById(R.id.img_clear));
        assertEquals("", times.getText().toString());
        // Each pick appends one zero-padded time, comma-joined, so wheel indices 9,15 then 20,0
        // give 09:15,20:00.
        pickTime(times, 9, 15);
        pickTime(times, 20, 0);
        assertEquals("09:15,20:00", times.getText().toString());
        TestServer.type(activity, R.id.edt_content, "早晚两场");
        TestServer.click(activity.findViewById(R.id.tv_submit));
        TestServer.waitFor(activity::isFinishing);
        assertEquals("09:15,20:00", shop().getString("live_time"));
        assertEquals("早晚两场", shop().getString("live_desc"));
    }

    /**
     * Opens the time dialog from the times view, turns the hour and minute wheels to the given
     * indices and confirms.
     */
    private void pickTime(View times, int hour, int minute) {
        TestServer.click(times);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((WheelView) picker.findViewById(R.id.wheel_hour)).setCurrentItem(hour);
        ((WheelView) picker.findViewById(R.id.wheel_minute)).setCurrentItem(minute);
        TestServer.clickDialogButton("确定");
    }

    @Test
    public void savingNoTimesAsksThenClearsThem() {
        shop().put("live_time", "20:30");
        shop().put("live_desc", "晚间上新");
        LiveTimeActivity activity = openLiveTime();
        // Submitting with no times and an empty description first asks for confirmation.
        // Confirming saves both fields as empty strings.
        TestServer.click(activity.findViewById(R.id.img_clear));
        TestServer.type(activity, R.id.edt_content, "");
        TestServer.click(activity.findViewById(R.id.tv_submit));
        TestServer.clickDialogButton("确定");
        TestServer.waitFor(activity::isFinishing);
        assertEquals("", shop().getString("live_time"));
        assertEquals("", shop().getString("live_desc"));
    }
}
