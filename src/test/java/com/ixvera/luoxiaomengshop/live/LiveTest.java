/*
 * Follows a live broadcast from preparation to close. PreLiveActivity checks the title, sends the
 * store id to ShopLibraryActivity to pick goods and gets them back as an activity result, takes a
 * cover image and creates the live in the store; the room opens only once camera and audio are
 * granted. The picker test checks a preselection passed as JSON ids and the result code 1000 with
 * the ticked goods. The room test plays the viewers through LiveRoom and checks that mute and kick
 * show in the chat, update the stored live and stop that viewer's messages.
 */
package com.ixvera.luoxiaomengshop.live;

import static com.ixvera.luoxiaomengshop.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.TestServer;
import com.ixvera.luoxiaomengshop.ui.live.activity.MyLiveGoodsActivity;
import com.ixvera.luoxiaomengshop.ui.live.activity.OpenLiveActivity;
import com.ixvera.luoxiaomengshop.ui.live.activity.PreLiveActivity;
import com.ixvera.luoxiaomengshop.ui.live.activity.ShopLibraryActivity;
import com.ixvera.luoxiaomengshop.ui.live.adapter.ShopGoodsLibraryAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import liveservice.LiveRoom;

/** Preparing a live with its goods, the goods picker, and the live room. */
@RunWith(RobolectricTestRunner.class)
public class LiveTest {
    @Rule
    public final TestServer.Session server = TestServer.loggedIn();

    /**
     * Waits for the given row count and returns the list; MyLiveGoodsActivity is passed too, so it
     * is a subtype of ShopLibraryActivity.
     */
    private static RecyclerView loaded(ShopLibraryActivity picker, int rows) {
        RecyclerView list = picker.findViewById(R.id.rlv_goods);
        waitFor(() -> list.getAdapter().getItemCount() == rows);
        return list;
    }

    @Test
    public void aTitledLiveWithPickedGoodsIsCreatedAndOpensOnceCameraAndMicAreAllowed() {
        PreLiveActivity pre = open(PreLiveActivity.class);
        // A title of only spaces is treated as empty and refused with a toast.
        type(pre, R.id.et_live_title, "  ");
        click(pre.findViewById(R.id.tv_open_live));
        waitToast("请输入直播间名称");

        click(pre.findViewById(R.id.tv_add_goods));
        Intent started = waitStarted(ShopLibraryActivity.class);
        assertEquals(1, started.getIntExtra("store_id", 0));
        ShopLibraryActivity picker = open(ShopLibraryActivity.class, started);
        RecyclerView list = loaded(picker, 8);
        // Clicking one row's ll_item and another row's iv_select both tick goods; after the sure
        // button the preparation screen shows 3 rows in rv_goods.
        click(row(list, 0, R.id.ll_item));
        click(row(list, 2, R.id.iv_select));
        click(picker.findViewById(R.id.tv_sure));
        // The picker's result is handed to pre by hand with receiveResult, because Robolectric
        // does not pass it from one activity to the other on its own.
        shadowOf(pre).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(3, rows(pre, R.id.rv_goods));

        click(pre.findViewById(R.id.img_cover));
        Intent gallery = shadowOf(pre).getNextStartedActivity();
        // The gallery answers with pickedImage(); the cover is uploaded once the thumb field is
        // set, and the stored live later carries that upload's id.
        shadowOf(pre).receiveResult(gallery, Activity.RESULT_OK, pickedImage());
        waitFor(() -> ReflectionHelpers.getField(pre, "thumb") != null);
        type(pre, R.id.et_live_title, "新品直播");
        // a picked goods taken off the shelf meanwhile: the server's refusal is shown
        JSONObject first = server.store().find("goods", "id", 1);
        // The stored goods object is edited in place, so the open is refused with the goods name
        // in the toast; it is put back on sale before the next try.
        first.put("is_sale", 0);
        click(pre.findViewById(R.id.tv_open_live));
        waitToast("商品" + first.getString("name") + "未上架");
        first.put("is_sale", 1);
        // Toggling img_is_flip is what makes the room start with isFrontCamera false.
        click(pre.findViewById(R.id.img_is_flip));
        click(pre.findViewById(R.id.tv_open_live));
        // Without the permissions the live is still stored, as the only entry, but nothing is
        // started; the test waits half a second by the clock to make sure no activity starts late.
        waitFor(() -> server.store().list("lives").size() == 1);
        JSONObject live = server.store().list("lives").getJSONObject(0);
        assertEquals("新品直播", live.getString("title"));
        assertEquals(server.store().list("uploads").getJSONObject(0).getString("id"), live.getString("thumb"));
        assertEquals(JSON.parseArray("[\"1\",\"3\"]"), live.getJSONArray("goods_ids"));
        long answered = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > answered);
        assertNull(shadowOf(pre).getNextStartedActivity());

        // After the grant a second open stores another live at index 1, and its stream is the one
        // carried in the room's data extra.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        click(pre.findViewById(R.id.tv_open_live));
        waitFor(pre::isFinishing);
        Intent room = waitStarted(OpenLiveActivity.class);
        assertFalse(room.getBooleanExtra("isFrontCamera", true));
        assertEquals(server.store().list("lives").getJSONObject(1).getString("stream"),
                JSON.parseObject(room.getStringExtra("data")).getString("stream"));
    }

    @Test
    public void thePickerKeepsTheEarlierSelectionAndReturnsWhatIsTicked() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopLibraryActivity.class)
                .putExtra("store_id", 1).putExtra("select_goods_id", "[\"2\",\"5\"]");
        ShopLibraryActivity picker = open(ShopLibraryActivity.class, intent);
        RecyclerView list = loaded(picker, 8);
        ShopGoodsLibraryAdapter adapter = (ShopGoodsLibraryAdapter) list.getAdapter();
        assertTrue(adapter.getItem(1).isSelect() && adapter.getItem(4).isSelect() && !adapter.getItem(0).isSelect());
        click(row(list, 1, R.id.iv_select));
        click(row(list, 7, R.id.ll_item));
        click(picker.findViewById(R.id.tv_sure));
        assertEquals(1000, shadowOf(picker).getResultCode());
        JSONArray goods = JSON.parseArray(shadowOf(picker).getResultIntent().getStringExtra("goods"));
        assertEquals("5", goods.getJSONObject(0).getString("goods_id"));
        assertEquals("8", goods.getJSONObject(1).getString("goods_id"));
        assertEquals(2, goods.size());

        MyLiveGoodsActivity early = open(MyLiveGoodsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyLiveGoodsActivity.class).putExtra("type", 1));
        loaded(early, 8);
    }

    @Test
    public void theRoomShowsItsGoodsAndTheAnchorMutesOrRemovesViewers() {
        // The live is added to the store with status 0 and no mutes; the room sets status 1 once
        // it starts pushing.
        JSONObject live = JSON.parseObject("{\"stream\":\"room_a\",\"title\":\"测试直播\",\"anchor_id\":\"1\",\"store_id\":\"1\","
                + "\"goods_ids\":[\"1\",\"3\"],\"status\":0,\"mutes\":[]}");
        server.store().add("lives", live);
        // The goods extra holds only an add entry, yet the room shows 2 goods, matching the stored
        // live's goods_ids.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OpenLiveActivity.class).putExtra("isFrontCamera", false)
                .putExtra("data", "{\"stream\":\"room_a\",\"title\":\"测试直播\",\"anchor_id\":\"1\",\"push_url\":\"rtmp://host/live/room_a\"}")
                .putExtra("goods", "[{\"add\":true}]");
        OpenLiveActivity activity = open(OpenLiveActivity.class, intent);
        RecyclerView goods = activity.findViewById(R.id.rv_goods);
        waitFor(() -> goods.getAdapter().getItemCount() == 2 && live.getIntValue("status") == 1);
        LiveRoom room = LiveRoom.of("room_a");
        assertTrue(room.isPushing());
        assertFalse(room.isFrontCamera());

        RecyclerView chat = activity.findViewById(R.id.rv_chat);
        // room.send posts a chat message as a viewer; it returns false for the muted and the
        // kicked viewer below.
        room.send("7", "小王", "你好");
        waitFor(() -> chat.getAdapter().getItemCount() == 1);
        click(row(chat, 0, 0));
        clickDialogButton("禁言");
        waitFor(() -> chat.getAdapter().getItemCount() == 2);
        assertEquals("小王被禁言10分钟", text(row(chat, 1, 0), R.id.tv_chat));
        // The mute is stored as second 10 while the chat names ten minutes; both values are
        // checked as they are.
        assertEquals(JSON.parseArray("[{\"user_id\":\"7\",\"second\":10}]"), live.getJSONArray("mutes"));
        assertFalse(room.send("7", "小王", "还在吗"));

        room.send("8", "小李", "hi");
        waitFor(() -> chat.getAdapter().getItemCount() == 3);
        click(row(chat, 2, 0));
        clickDialogButton("踢出");
        waitFor(() -> chat.getAdapter().getItemCount() == 4);
        assertEquals("小李被踢出房间", text(row(chat, 3, 0), R.id.tv_chat));
        assertFalse(room.send("8", "小李", "hi"));
        // Kicking adds no mute entry; the list still holds only the first viewer.
        assertEquals(1, live.getJSONArray("mutes").size());

        // Clicking the anchor's own message opens no dialog.
        room.send("1", "主播", "欢迎");
        waitFor(() -> chat.getAdapter().getItemCount() == 5);
        click(row(chat, 4, 0));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Back asks first, and cancel keeps status 1; the close button with confirm stores status
        // 2, stops pushing and finishes the room.
        activity.onBackPressed();
        clickDialogButton("取消");
        assertEquals(1, live.getIntValue("status"));
        click(activity.findViewById(R.id.tv_close));
        clickDialogButton("确定");
        waitFor(() -> live.getIntValue("status") == 2);
        assertFalse(room.isPushing());
        assertTrue(activity.isFinishing());
    }
}
