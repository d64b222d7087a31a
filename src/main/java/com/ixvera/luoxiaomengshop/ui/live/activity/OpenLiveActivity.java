/*
 * Reads the camera side, the CreateLive JSON and the goods JSON from the intent. It then opens the
 * LiveRoom for the stream, starts the push, reports status 1 and asks the presenter for the room's
 * goods. Chat messages arrive through the room listener into chatAdapter. Tapping a viewer's line
 * leads, through the presenter, to shutUp or killUser, which apply the mute or kick on the room
 * and send a notice. Ending through the dialog, the back key or destruction stops the push and
 * clears the listener.
 */
package com.ixvera.luoxiaomengshop.ui.live.activity;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseActivity;
import com.ixvera.luoxiaomengshop.ui.live.adapter.PreOpenLiveGoods2Adapter;
import com.ixvera.luoxiaomengshop.ui.live.model.CreateLive;
import com.ixvera.luoxiaomengshop.ui.live.model.LiveGoodsData;
import com.ixvera.luoxiaomengshop.ui.live.model.MyGoodsBean;
import com.ixvera.luoxiaomengshop.ui.live.presenter.OpenLivePresenter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.utils.JSONUtils;

import java.util.ArrayList;
import java.util.List;

import liveservice.LiveRoom;

/**
 * The anchor's live room: pushes the camera to the live service, shows the room's goods and chat,
 * and lets the anchor mute or remove a viewer who wrote in it. Live status 1 is set when the push
 * starts and 2 when the anchor ends the live.
 */
public class OpenLiveActivity extends BaseActivity implements OpenLivePresenter.View {
    private boolean isFrontCamera;
    private CreateLive live;
    private List<MyGoodsBean.DataBean> goods = new ArrayList<>();
    private LiveRoom room;
    private OpenLivePresenter presenter;
    private PreOpenLiveGoods2Adapter goodsAdapter;
    private CommonQuickAdapter<LiveRoom.Message> chatAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_open_live;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // With no extra, the front camera is used.
        isFrontCamera = intent.getBooleanExtra("isFrontCamera", true);
        // live must parse from the "data" extra, because every later step reads its title, stream,
        // push URL and anchor id.
        live = JSONUtils.jsonString2Bean(intent.getStringExtra("data"), CreateLive.class);
        for (MyGoodsBean.DataBean bean : JSONUtils.jsonString2Beans(intent.getStringExtra("goods"), MyGoodsBean.DataBean.class)) {
            // Rows flagged isAdd are dropped, so the grid starts with real goods only.
            if (!bean.isAdd()) {
                goods.add(bean);
            }
        }
    }

    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.tv_title)).setText(live.getTitle());
        RecyclerView rvGoods = findViewById(R.id.rv_goods);
        // Goods tiles are laid out four to a row.
        rvGoods.setLayoutManager(new GridLayoutManager(mActivity, 4));
        goodsAdapter = new PreOpenLiveGoods2Adapter();
        rvGoods.setAdapter(goodsAdapter);
        // The goods from the intent show at once; fillGoods replaces them when the server list
        // arrives.
        goodsAdapter.addNewData(goods);
        RecyclerView rvChat = findViewById(R.id.rv_chat);
        rvChat.setLayoutManager(new LinearLayoutManager(mActivity));
        chatAdapter = new CommonQuickAdapter<LiveRoom.Message>(R.layout.item_live_chat) {
            @Override
            protected void convert(BaseViewHolder holder, LiveRoom.Message item) {
                // A message with an empty userId shows as bare text. Any other shows as name, a
                // full-width colon, then the text.
                holder.setText(R.id.tv_chat, item.userId.isEmpty() ? item.text : item.name + "：" + item.text);
            }
        };
        rvChat.setAdapter(chatAdapter);
        chatAdapter.setOnItemClickListener((adapter, view, position) -> manage(chatAdapter.getItem(position)));
        presenter = new OpenLivePresenter(mActivity, this);
        room = LiveRoom.of(live.getStream());
        // Each incoming message is appended and the chat is scrolled to its last row.
        room.setListener(message -> {
            chatAdapter.addData(message);
            rvChat.scrollToPosition(chatAdapter.getItemCount() - 1);
        });
        // The push starts before status 1 is reported and before the goods are requested.
        room.startPush(live.getPush_url(), isFrontCamera);
        presenter.changeLiveStatus(1);
        presenter.getGoodsList(live.getStream(), 1);
        // The end button's listener also runs from the back key, through performClick in
        // onBackPressed.
        findViewById(R.id.tv_close).setOnClickListener(v -> showTwoDialog("提示", "确定要结束直播吗？", "取消", "确定", new QuickActivity.IDialogListener() {
            @Override
            public void rightClick() {
                // The push stops and the listener is cleared before status 2 is reported and the
                // screen finishes, so no later message reaches the adapter.
                room.stopPush();
                room.setListener(null);
                presenter.changeLiveStatus(2);
                finish();
            }

            @Override
            public void leftClick() {
            }
        }));
    }

    /** A viewer's line: the anchor mutes them for 10 minutes or removes them from the room. */
    private void manage(LiveRoom.Message message) {
        // Nothing happens for lines with no sender or for the anchor's own lines.
        if (message.userId.isEmpty() || message.userId.equals(live.getAnchor_id())) {
            return;
        }
        showTwoDialog(message.name, "禁言10分钟，或踢出直播间", "禁言", "踢出", new QuickActivity.IDialogListener() {
            @Override
            public void rightClick() {
                // The right button, the kick choice, sends "0" and 2.
                presenter.getAdminType(live.getAnchor_id(), message.userId, "0", 2, message.name);
            }

            @Override
            public void leftClick() {
                // The left button, the 10-minute mute, sends "10" and 1.
                presenter.getAdminType(live.getAnchor_id(), message.userId, "10", 1, message.name);
            }
        });
    }

    @Override
    public void fillGoods(LiveGoodsData data) {
        // A null result leaves the goods from the intent on screen.
        if (data != null) {
            goodsAdapter.addNewData(data.getData());
        }
    }

    @Override
    public void shutUp(String s, String toName, String userId, String seconds) {
        // seconds must be a decimal string, or parseLong throws NumberFormatException before the
        // mute is applied.
        room.mute(userId, Long.parseLong(seconds));
        room.notice(s);
    }

    @Override
    public void killUser(String s, String userId) {
        room.kick(userId);
        room.notice(s);
    }

    /** Back asks to end the live, as the end button does. */
    @Override
    public void onBackPressed() {
        findViewById(R.id.tv_close).performClick();
    }

    @Override
    protected void onDestroy() {
        // The push is stopped only if it is still running, so a live already ended through the
        // dialog is not stopped a second time.
        if (room.isPushing()) {
            room.stopPush();
            room.setListener(null);
        }
        super.onDestroy();
    }
}
