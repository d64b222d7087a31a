package com.ixvera.luoxiaomengshop.live;

import static com.ixvera.luoxiaomengshop.TestServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.TestServer;
import com.ixvera.luoxiaomengshop.goods.Ui;
import com.ixvera.luoxiaomengshop.ui.live.activity.MyLiveGoodsActivity;
import com.ixvera.luoxiaomengshop.ui.live.activity.OpenLiveActivity;
import com.ixvera.luoxiaomengshop.ui.live.activity.PreLiveActivity;
import com.ixvera.luoxiaomengshop.ui.live.activity.ShopLibraryActivity;
import com.ixvera.luoxiaomengshop.ui.live.adapter.ShopGoodsLibraryAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import liveservice.LiveRoom;
import stubserver.ShopServer;

/** Preparing a live with its goods, the goods picker, and the live room. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {
    private ShopServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        TestServer.loginMerchant();
    }

    private static RecyclerView loaded(ShopLibraryActivity picker, int rows) {
        RecyclerView list = picker.findViewById(R.id.rlv_goods);
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    /** A small picture as the gallery hands it back. */
    private static LocalMedia cover() {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 7});
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(png.getPath());
        media.setRealPath(png.getPath());
        media.setFileName(png.getName());
        media.setMimeType("image/png");
        media.setSize(png.length());
        return media;
    }

    @Test
    public void aTitledLiveWithPickedGoodsIsCreatedAndOpensOnceCameraAndMicAreAllowed() {
        PreLiveActivity pre = Robolectric.buildActivity(PreLiveActivity.class).setup().get();
        ((EditText) pre.findViewById(R.id.et_live_title)).setText("  ");
        Ui.tap(pre.findViewById(R.id.tv_open_live));
        Ui.toast("请输入直播间名称");

        Ui.tap(pre.findViewById(R.id.tv_add_goods));
        Intent started = shadowOf(pre).getNextStartedActivity();
        assertEquals(ShopLibraryActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("store_id", 0));
        ShopLibraryActivity picker = Robolectric.buildActivity(ShopLibraryActivity.class, started).setup().get();
        RecyclerView list = loaded(picker, 8);
        Ui.tap(Ui.row(list, 0, R.id.ll_item));
        Ui.tap(Ui.row(list, 2, R.id.iv_select));
        Ui.tap(picker.findViewById(R.id.tv_sure));
        shadowOf(pre).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(3, ((RecyclerView) pre.findViewById(R.id.rv_goods)).getAdapter().getItemCount());

        Ui.tap(pre.findViewById(R.id.img_cover));
        Intent gallery = shadowOf(pre).getNextStartedActivity();
        shadowOf(pre).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(cover()))));
        waitFor(() -> ReflectionHelpers.getField(pre, "thumb") != null);
        ((EditText) pre.findViewById(R.id.et_live_title)).setText("新品直播");
        Ui.tap(pre.findViewById(R.id.img_is_flip));
        Ui.tap(pre.findViewById(R.id.tv_open_live));
        waitFor(() -> server.store().list("lives").size() == 1);
        JSONObject live = server.store().list("lives").getJSONObject(0);
        assertEquals("新品直播", live.getString("title"));
        assertEquals(server.store().list("uploads").getJSONObject(0).getString("id"), live.getString("thumb"));
        assertEquals(JSON.parseArray("[\"1\",\"3\"]"), live.getJSONArray("goods_ids"));
        long answered = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > answered);
        assertNull(shadowOf(pre).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Ui.tap(pre.findViewById(R.id.tv_open_live));
        waitFor(pre::isFinishing);
        Intent room = shadowOf(pre).getNextStartedActivity();
        assertEquals(OpenLiveActivity.class.getName(), room.getComponent().getClassName());
        assertFalse(room.getBooleanExtra("isFrontCamera", true));
        assertEquals(server.store().list("lives").getJSONObject(1).getString("stream"),
                JSON.parseObject(room.getStringExtra("data")).getString("stream"));
    }

    @Test
    public void thePickerKeepsTheEarlierSelectionAndReturnsWhatIsTicked() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopLibraryActivity.class)
                .putExtra("store_id", 1).putExtra("select_goods_id", "[\"2\",\"5\"]");
        ShopLibraryActivity picker = Robolectric.buildActivity(ShopLibraryActivity.class, intent).setup().get();
        RecyclerView list = loaded(picker, 8);
        ShopGoodsLibraryAdapter adapter = (ShopGoodsLibraryAdapter) list.getAdapter();
        assertTrue(adapter.getItem(1).isSelect() && adapter.getItem(4).isSelect() && !adapter.getItem(0).isSelect());
        Ui.tap(Ui.row(list, 1, R.id.iv_select));
        Ui.tap(Ui.row(list, 7, R.id.ll_item));
        Ui.tap(picker.findViewById(R.id.tv_sure));
        assertEquals(1000, shadowOf(picker).getResultCode());
        JSONArray goods = JSON.parseArray(shadowOf(picker).getResultIntent().getStringExtra("goods"));
        assertEquals("5", goods.getJSONObject(0).getString("goods_id"));
        assertEquals("8", goods.getJSONObject(1).getString("goods_id"));
        assertEquals(2, goods.size());

        MyLiveGoodsActivity early = Robolectric.buildActivity(MyLiveGoodsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyLiveGoodsActivity.class).putExtra("type", 1)).setup().get();
        loaded(early, 8);
    }

    @Test
    public void theRoomShowsItsGoodsAndTheAnchorMutesOrRemovesViewers() {
        JSONObject live = JSON.parseObject("{\"stream\":\"room_a\",\"title\":\"测试直播\",\"anchor_id\":\"1\",\"store_id\":\"1\","
                + "\"goods_ids\":[\"1\",\"3\"],\"status\":0,\"mutes\":[]}");
        server.store().add("lives", live);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenLiveActivity.class).putExtra("isFrontCamera", false)
                .putExtra("data", "{\"stream\":\"room_a\",\"title\":\"测试直播\",\"anchor_id\":\"1\",\"push_url\":\"rtmp://host/live/room_a\"}")
                .putExtra("goods", "[{\"add\":true}]");
        OpenLiveActivity activity = Robolectric.buildActivity(OpenLiveActivity.class, intent).setup().get();
        RecyclerView goods = activity.findViewById(R.id.rv_goods);
        waitFor(() -> goods.getAdapter().getItemCount() == 2 && live.getIntValue("status") == 1);
        LiveRoom room = LiveRoom.of("room_a");
        assertTrue(room.isPushing());
        assertFalse(room.isFrontCamera());

        RecyclerView chat = activity.findViewById(R.id.rv_chat);
        room.send("7", "小王", "你好");
        waitFor(() -> chat.getAdapter().getItemCount() == 1);
        Ui.tap(Ui.row(chat, 0, 0));
        Ui.tapDialog("禁言");
        waitFor(() -> chat.getAdapter().getItemCount() == 2);
        assertEquals("小王被禁言10分钟", ((TextView) Ui.row(chat, 1, R.id.tv_chat)).getText().toString());
        assertEquals(JSON.parseArray("[{\"user_id\":\"7\",\"second\":10}]"), live.getJSONArray("mutes"));
        assertFalse(room.send("7", "小王", "还在吗"));

        room.send("8", "小李", "hi");
        waitFor(() -> chat.getAdapter().getItemCount() == 3);
        Ui.tap(Ui.row(chat, 2, 0));
        Ui.tapDialog("踢出");
        waitFor(() -> chat.getAdapter().getItemCount() == 4);
        assertEquals("小李被踢出房间", ((TextView) Ui.row(chat, 3, R.id.tv_chat)).getText().toString());
        assertFalse(room.send("8", "小李", "hi"));
        assertEquals(1, live.getJSONArray("mutes").size());

        room.send("1", "主播", "欢迎");
        waitFor(() -> chat.getAdapter().getItemCount() == 5);
        Ui.tap(Ui.row(chat, 4, 0));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        activity.onBackPressed();
        Ui.tapDialog("取消");
        assertEquals(1, live.getIntValue("status"));
        Ui.tap(activity.findViewById(R.id.tv_close));
        Ui.tapDialog("确定");
        waitFor(() -> live.getIntValue("status") == 2);
        assertFalse(room.isPushing());
        assertTrue(activity.isFinishing());
    }
}
