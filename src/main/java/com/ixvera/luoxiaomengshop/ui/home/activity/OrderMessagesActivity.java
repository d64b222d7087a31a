/*
 * Reuses the whole message list of SystemMessagesActivity and changes only the message type it
 * asks for and the title.
 */
package com.ixvera.luoxiaomengshop.ui.home.activity;

/**
 * 订单消息: the store's order messages (msg_type 2), listed as SystemMessagesActivity lists.
 */
public class OrderMessagesActivity extends SystemMessagesActivity {
    @Override
    protected int msgType() {
        return 2;
    }

    @Override
    protected String getActionBarTitle() {
        return "订单消息";
    }
}
