/*
 * Walks the feedback flow from the type list to the form to the records list, then checks a failed
 * image upload and the customer service link. The form checks the type and then the content before
 * any request; a picked image is uploaded to the session's server, and its URL must end up in the
 * stored feedback's thumb. The failure test points the upload at a port that was just released, so
 * the connection is refused and the store's feedback list keeps its size.
 */
package com.ixvera.luoxiaomengshop.setting;

import static com.ixvera.luoxiaomengshop.TestServer.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.TestServer;
import com.ixvera.luoxiaomengshop.common.AppConfig;
import com.ixvera.luoxiaomengshop.common.WebViewUpLoadActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.FeedbackActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.FeedbackRecordsActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.FeedbackTypeActivity;
import com.ixvera.luoxiaomengshop.ui.mine.bean.FeedbackTypeInfo;
import com.ixvera.luoxiaomengshop.ui.mine.bean.OSSHashSecretBean;
import com.ixvera.luoxiaomengshop.ui.mine.presenter.UploadImagePresenter;
import com.luck.picture.lib.PictureSelector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    @Rule
    public final TestServer.Session server = TestServer.loggedIn();

    @Test
    public void feedbackIsSentAndListed() throws Exception {
        FeedbackTypeActivity types = open(FeedbackTypeActivity.class);
        waitFor(() -> rows(types, R.id.rv_content) == 3);
        // Choosing the first type starts the form, which is then opened from that same started
        // intent.
        clickRow(types, R.id.rv_content, 0, 0);
        Intent form = waitStarted(FeedbackActivity.class);
        FeedbackActivity act = open(FeedbackActivity.class, form);

        // Checks run in order, type first and then content, each answered with its own toast.
        click(act, R.id.tv_submit);
        waitToast("请选择反馈类型");
        // Even opened from a chosen type, the form asks for a type until a row of rlv_type is
        // clicked.
        clickRow(act, R.id.rlv_type, 0, 0);
        click(act, R.id.tv_submit);
        waitToast("请输入反馈内容");
        type(act, R.id.edt_content, "提现后余额没有刷新");
        type(act, R.id.edt_phone, "13800000001");
        pickImage(act);
        // the picker opened again and cancelled keeps the picked image
        pickerReturns(act, Activity.RESULT_CANCELED, null);
        click(act, R.id.tv_submit);
        waitToast("感谢您的反馈");
        // Success finishes both the form and the type list that started it.
        assertTrue(act.isFinishing() && types.isFinishing());
        JSONArray sent = server.store().list("feedback");
        // The new feedback is the last entry of the store's list.
        JSONObject last = sent.getJSONObject(sent.size() - 1);
        assertEquals("功能异常-闪退", last.getString("type"));
        assertEquals("提现后余额没有刷新", last.getString("body"));
        assertTrue(last.getJSONArray("thumb").getString(0).startsWith(server.baseUrl() + "/uploads/"));

        FeedbackRecordsActivity records = open(FeedbackRecordsActivity.class);
        // Two records: the one just sent and the one the store began with.
        waitFor(() -> rows(records, R.id.rv_content) == 2);
        // the row of the new feedback, bound again to the older one without images, drops its image
        RecyclerView list = records.findViewById(R.id.rv_content);
        RecyclerView.ViewHolder holder = list.getChildViewHolder(row(list, 0, 0));
        ViewGroup grid = holder.itemView.findViewById(R.id.ngv_view);
        assertEquals(1, grid.getChildCount());
        // Binding position 1 into the same holder checks that the image grid is emptied rather
        // than left with the earlier image.
        list.getAdapter().bindViewHolder(holder, 1);
        assertEquals(0, grid.getChildCount());
    }

    @Test
    public void anUploadThatCannotReachTheStorageIsToldAndSendsNothing() throws Exception {
        FeedbackTypeInfo type = server.store().list("feedback_types").getJSONObject(0).toJavaObject(FeedbackTypeInfo.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FeedbackActivity.class).putExtra("bean", type);
        FeedbackActivity act = open(FeedbackActivity.class, intent);
        int port;
        // Port 0 takes a free port; closing the socket leaves nothing listening there, so the
        // upload's connection fails.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        // Only the voucher's host is set, to that port; aliyunData is empty.
        OSSHashSecretBean voucher = JSON.parseObject("{\"host\":\"http://127.0.0.1:" + port + "/upload\",\"aliyunData\":{}}", OSSHashSecretBean.class);
        // The upload is called directly, not through the form, with index -1.
        new UploadImagePresenter(act, act).uploadImage(voucher, PictureSelector.obtainMultipleResult(pickedImage()).get(0), -1);
        waitToast("图片上传失败");
        // Still 1 entry, the one the store began with: the failed upload sent no feedback.
        assertEquals(1, server.store().list("feedback").size());
    }

    @Test
    public void customerServiceOpensTheChatPage() {
        FeedbackTypeActivity types = open(FeedbackTypeActivity.class);
        click(types, R.id.tv_kefu);
        Intent chat = waitStarted(WebViewUpLoadActivity.class);
        // The chat link carries store_id=2 for the logged-in shop.
        assertTrue(chat.getStringExtra("url").startsWith(AppConfig.BASE_URL + "/web/chat?store_id=2"));
    }
}
