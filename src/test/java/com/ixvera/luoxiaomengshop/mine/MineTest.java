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
import com.ixvera.luoxiaomengshop.ui.mine.MineFragment;
import com.ixvera.luoxiaomengshop.ui.mine.activity.AccountBalanceActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.CouponManageActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.LiveTimeActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.MineInfoActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.ModifyNicknameActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.MyAccountActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.SettingActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.ShopInfoActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.ShopServer;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    private ShopServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.loginMerchant();
    }

    @After
    public void tearDown() {
        for (ActivityController<?> controller : opened) {
            controller.destroy();
        }
        server.stop();
    }

    /** Screens a test opens are destroyed after it, so none of them hears a later test's events. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    private <T extends Activity> T open(Class<T> type, Intent... intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent.length > 0 ? intent[0] : null).setup();
        opened.add(controller);
        return controller.get();
    }

    private JSONObject shop() {
        return server.store().find("shops", "store_id", "1");
    }

    /** The main screen on its mine tab, once the shop's figures have arrived. */
    private View mineTab(MainActivity main) {
        TestServer.click(main.findViewById(R.id.tv_tab_mine));
        View tab = main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MineFragment).findFirst().get().getView();
        TestServer.waitFor(() -> ((TextView) tab.findViewById(R.id.tv_withdrawal)).length() > 0
                && ((TextView) tab.findViewById(R.id.tv_name)).length() > 0);
        return tab;
    }

    private String opened(Activity from, View entry) {
        TestServer.click(entry);
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void mineTabShowsTheAccountAndOpensEachEntry() {
        MainActivity main = open(MainActivity.class);
        View tab = mineTab(main);
        assertEquals("测试商家", ((TextView) tab.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("¥120.00", ((TextView) tab.findViewById(R.id.tv_balance)).getText().toString());
        assertEquals("¥100.00", ((TextView) tab.findViewById(R.id.tv_withdrawal)).getText().toString());

        assertEquals(MineInfoActivity.class.getName(), opened(main, tab.findViewById(R.id.ll_top)));
        assertEquals(AccountBalanceActivity.class.getName(), opened(main, tab.findViewById(R.id.ll_balance)));
        assertEquals(MyAccountActivity.class.getName(), opened(main, tab.findViewById(R.id.ll_withdrawal)));
        assertEquals(CouponManageActivity.class.getName(), opened(main, tab.findViewById(R.id.tv_coupon)));
        assertEquals(ShopInfoActivity.class.getName(), opened(main, tab.findViewById(R.id.tv_shop_info)));
        assertEquals(SettingActivity.class.getName(), opened(main, tab.findViewById(R.id.tv_setting)));
        assertEquals(LiveTimeActivity.class.getName(), opened(main, tab.findViewById(R.id.tv_live_time)));
    }

    @Test
    public void newNicknameIsSavedAndTheMineTabShowsIt() {
        MainActivity main = open(MainActivity.class);
        View tab = mineTab(main);
        MineInfoActivity info = open(MineInfoActivity.class);
        TextView nickname = info.findViewById(R.id.tv_nickname);
        TestServer.waitFor(() -> nickname.length() > 0);
        assertEquals("测试商家", nickname.getText().toString());

        TestServer.click(info.findViewById(R.id.ll_nickname));
        Intent toModify = shadowOf(info).getNextStartedActivity();
        ModifyNicknameActivity modify = open(ModifyNicknameActivity.class, toModify);
        EditText edit = modify.findViewById(R.id.edt_nickname);
        assertEquals("测试商家", edit.getText().toString());
        edit.setText("");
        TestServer.click(modify.findViewById(R.id.tv_save));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        edit.setText("新店主");
        TestServer.click(modify.findViewById(R.id.tv_save));
        assertTrue(modify.isFinishing());

        shadowOf(info).receiveResult(toModify, shadowOf(modify).getResultCode(), shadowOf(modify).getResultIntent());
        TestServer.waitFor(() -> "新店主".equals(server.store().find("users", "id", 1).getString("user_nickname")));
        TestServer.waitFor(() -> "新店主".equals(((TextView) tab.findViewById(R.id.tv_name)).getText().toString()));
        assertEquals("新店主", nickname.getText().toString());
        assertEquals(server.store().find("users", "id", 1).getString("token"), AccountManger.getInstance(info).getToken());
    }

    @Test
    public void pickedLogoIsUploadedAndSaved() throws Exception {
        ShopInfoActivity activity = open(ShopInfoActivity.class);
        TextView name = activity.findViewById(R.id.tv_shop_name);
        TestServer.waitFor(() -> name.length() > 0);
        assertEquals("测试小店", name.getText().toString());
        assertEquals("测试市测试路1号", ((TextView) activity.findViewById(R.id.tv_shop_address)).getText().toString());

        TestServer.click(activity.findViewById(R.id.iv_header));
        Intent toPicker = shadowOf(activity).getNextStartedActivity();
        File png = File.createTempFile("logo", ".png");
        Files.write(png.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setPath(png.getPath());
        media.setRealPath(png.getPath());
        media.setFileName(png.getName());
        media.setMimeType("image/png");
        media.setSize(png.length());
        shadowOf(activity).receiveResult(toPicker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        Field coverId = ShopInfoActivity.class.getDeclaredField("coverId");
        coverId.setAccessible(true);
        TestServer.waitFor(() -> {
            try {
                return coverId.get(activity) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });

        TestServer.click(activity.findViewById(R.id.tv_save));
        TestServer.waitFor(activity::isFinishing);
        assertTrue(ShadowToast.showedToast("保存成功"));
        JSONObject upload = server.store().list("uploads").getJSONObject(0);
        assertEquals(upload.getString("path"), shop().getString("store_logo"));
    }

    private LiveTimeActivity openLiveTime() {
        MainActivity main = open(MainActivity.class);
        View tab = mineTab(main);
        TestServer.click(tab.findViewById(R.id.tv_live_time));
        return open(LiveTimeActivity.class, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void liveTimesShowAddUpToTwoClearAndSave() {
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

        TestServer.click(activity.findViewById(R.id.img_clear));
        assertEquals("", times.getText().toString());
        pickTime(activity, times, 9, 15);
        pickTime(activity, times, 20, 0);
        assertEquals("09:15,20:00", times.getText().toString());
        ((EditText) activity.findViewById(R.id.edt_content)).setText("早晚两场");
        TestServer.click(activity.findViewById(R.id.tv_submit));
        TestServer.waitFor(activity::isFinishing);
        assertEquals("09:15,20:00", shop().getString("live_time"));
        assertEquals("早晚两场", shop().getString("live_desc"));
    }

    private void pickTime(Activity activity, View times, int hour, int minute) {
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
        TestServer.click(activity.findViewById(R.id.img_clear));
        ((EditText) activity.findViewById(R.id.edt_content)).setText("");
        TestServer.click(activity.findViewById(R.id.tv_submit));
        TestServer.clickDialogButton("确定");
        TestServer.waitFor(activity::isFinishing);
        assertEquals("", shop().getString("live_time"));
        assertEquals("", shop().getString("live_desc"));
    }
}
