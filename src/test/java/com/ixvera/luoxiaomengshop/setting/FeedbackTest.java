package com.ixvera.luoxiaomengshop.setting;

import static com.ixvera.luoxiaomengshop.TestServer.*;
import static org.junit.Assert.*;

import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.TestServer;
import com.ixvera.luoxiaomengshop.common.AppConfig;
import com.ixvera.luoxiaomengshop.common.WebViewUpLoadActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.FeedbackActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.FeedbackRecordsActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.FeedbackTypeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    @Rule
    public final TestServer.Session server = TestServer.loggedIn();

    @Test
    public void feedbackIsSentAndListed() throws Exception {
        FeedbackTypeActivity types = open(FeedbackTypeActivity.class);
        waitFor(() -> rows(types, R.id.rv_content) == 3);
        clickRow(types, R.id.rv_content, 0, 0);
        Intent form = waitStarted(FeedbackActivity.class);
        FeedbackActivity act = open(FeedbackActivity.class, form);

        click(act, R.id.tv_submit);
        waitToast("请选择反馈类型");
        clickRow(act, R.id.rlv_type, 0, 0);
        click(act, R.id.tv_submit);
        waitToast("请输入反馈内容");
        type(act, R.id.edt_content, "提现后余额没有刷新");
        type(act, R.id.edt_phone, "13800000001");
        pickImage(act);
        click(act, R.id.tv_submit);
        waitToast("感谢您的反馈");
        assertTrue(act.isFinishing() && types.isFinishing());
        JSONArray sent = server.store().list("feedback");
        JSONObject last = sent.getJSONObject(sent.size() - 1);
        assertEquals("功能异常-闪退", last.getString("type"));
        assertEquals("提现后余额没有刷新", last.getString("body"));
        assertTrue(last.getJSONArray("thumb").getString(0).startsWith(server.baseUrl() + "/uploads/"));

        FeedbackRecordsActivity records = open(FeedbackRecordsActivity.class);
        waitFor(() -> rows(records, R.id.rv_content) == 2);
    }

    @Test
    public void customerServiceOpensTheChatPage() {
        FeedbackTypeActivity types = open(FeedbackTypeActivity.class);
        click(types, R.id.tv_kefu);
        Intent chat = waitStarted(WebViewUpLoadActivity.class);
        assertTrue(chat.getStringExtra("url").startsWith(AppConfig.BASE_URL + "/web/chat?store_id=2"));
    }
}
