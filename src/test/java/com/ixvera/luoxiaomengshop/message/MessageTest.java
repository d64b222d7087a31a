/*
 * Drives the message screens in Robolectric against the logged-in test server, checking both what
 * the lists show and what the server's store holds afterwards. The rows helper reads a screen's
 * list straight from its adapter, and unread counts store entries whose is_read is 0, so each test
 * can set screen state beside stored state after a request. List data arrives asynchronously, so
 * every read of rows sits behind a TestServer.waitFor on the expected count; reading earlier would
 * see an empty or partial adapter.
 */
package com.ixvera.luoxiaomengshop.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.base.BaseGoto;
import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.TestServer;
import com.ixvera.luoxiaomengshop.common.AppConfig;
import com.ixvera.luoxiaomengshop.common.Goto;
import com.ixvera.luoxiaomengshop.common.WebViewUpLoadActivity;
import com.ixvera.luoxiaomengshop.ui.MainActivity;
import com.ixvera.luoxiaomengshop.ui.home.activity.OrderMessagesActivity;
import com.ixvera.luoxiaomengshop.ui.home.activity.PlatFormMessageActivity;
import com.ixvera.luoxiaomengshop.ui.home.activity.SystemMessagesActivity;
import com.ixvera.luoxiaomengshop.ui.home.bean.MyMessageItemBean;
import com.ixvera.luoxiaomengshop.ui.home.bean.OrderMessageBean;
import com.ixvera.luoxiaomengshop.ui.home.bean.PlatformMessageBean;
import com.ixvera.luoxiaomengshop.widget.NormalWebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageTest {
    @Rule
    public final TestServer.Session server = TestServer.loggedIn();

    /**
     * The cast is unchecked because the adapter's item type is only known at the call site.
     * Callers pick T with a type witness such as MessageTest.<PlatformMessageBean>rows, and a
     * wrong T only fails with a ClassCastException once an element is used.
     */
    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        return ((CommonQuickAdapter<T>) list.getAdapter()).getData();
    }

    /**
     * Counts the rows of the named store table whose is_read field is 0, reading server state
     * directly rather than anything on screen.
     */
    private int unread(String key) {
        return server.store().filter(key, o -> o.getIntValue("is_read") == 0).size();
    }

    @Test
    public void messagesTabBuildsItsRowsAndEachRowLeadsToItsScreen() {
        MainActivity main = TestServer.open(MainActivity.class);
        TestServer.click(main.findViewById(R.id.tv_tab_message));
        // The list view may not be in the hierarchy yet when the tab is tapped. The null check
        // therefore comes first, so the size check can't throw.
        TestServer.waitFor(() -> main.findViewById(R.id.rlv_messages_list) != null
                && MessageTest.<MyMessageItemBean>rows(main, R.id.rlv_messages_list).size() == 5);
        List<MyMessageItemBean> rows = rows(main, R.id.rlv_messages_list);
        // platform, system, order, then the chats newest first
        String[] titles = {"平台消息", "系统消息", "订单消息", "顾客小张", "顾客小李"};
        // Expected badge counts, index-aligned with titles, so each row is checked on both its
        // title and its number.
        int[] nums = {3, 3, 12, 1, 2};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], rows.get(i).getTitle());
            assertEquals(nums[i], rows.get(i).getNum());
        }
        assertEquals("年货节商家招募中", rows.get(0).getContent());
        assertEquals("您有一笔新订单 DD20261212，请尽快发货", rows.get(2).getContent());

        RecyclerView list = main.findViewById(R.id.rlv_messages_list);
        Class<?>[] screens = {PlatFormMessageActivity.class, SystemMessagesActivity.class,
                OrderMessagesActivity.class, WebViewUpLoadActivity.class};
        // Only the first four rows are tapped: the three fixed categories and the first chat row,
        // whose screen is the web upload activity. The second chat row is never opened.
        for (int i = 0; i < screens.length; i++) {
            TestServer.row(list, i, 0).performClick();
            // waitStarted returns the intent that the click launched, so the extras the row passed
            // can be checked before the screen itself is created.
            Intent intent = TestServer.waitStarted(screens[i]);
            if (i == 0) {
                // The platform row carries category_id 1, the same category that the platform test
                // below lists three articles for.
                assertEquals(1, intent.getIntExtra("category_id", 0));
            }
            if (i == 3) {
                // the chat page of the row's store; opening it reads the store's chats
                assertEquals("客服", intent.getStringExtra("title"));
                assertEquals(server.baseUrl() + "/web/chat?store_id=1", intent.getStringExtra("url"));
                // This is checked before the web screen is created, so clearing user_noread for
                // store 1 follows from the row click itself, not from loading the page.
                assertEquals(0, server.store().filter("chats", o -> o.getIntValue("user_noread") > 0
                        && o.getString("store_id").equals("1")).size());
                // Opening the activity with the captured intent shows that the WebView loads
                // exactly the url extra and nothing rewritten.
                Activity web = TestServer.open(WebViewUpLoadActivity.class, intent);
                WebView webView = web.findViewById(R.id.web_view);
                assertEquals(intent.getStringExtra("url"), shadowOf(webView).getLastLoadedUrl());
            }
        }
    }

    @Test
    public void platformMessagesListTheCategorysArticles() {
        // The explicit class name lets this intent be copied further down with only category_id
        // changed.
        Intent intent = new Intent().setClassName("com.ixvera.luoxiaomengshop", PlatFormMessageActivity.class.getName())
                .putExtra("category_id", 1);
        Activity activity = TestServer.open(PlatFormMessageActivity.class, intent);
        TestServer.waitFor(() -> MessageTest.<PlatformMessageBean>rows(activity, R.id.rlv_goods).size() == 3);
        assertEquals("活动通知", MessageTest.<PlatformMessageBean>rows(activity, R.id.rlv_goods).get(0).getTitle());
        // After the category's articles have been listed, no article in the store is left with
        // is_read 0.
        assertEquals(0, unread("articles"));

        // new Intent(intent) keeps the extras, and putExtra replaces category_id. An unknown
        // category ends in the 分类不存在 toast with an empty list, not with stale rows.
        Activity unknown = TestServer.open(PlatFormMessageActivity.class,
                new Intent(intent).putExtra("category_id", 99));
        TestServer.waitToast("分类不存在");
        assertTrue(MessageTest.<PlatformMessageBean>rows(unknown, R.id.rlv_goods).isEmpty());
    }

    @Test
    public void systemAndOrderMessagesListTheirTypeAPageAtATime() {
        // No extras are passed, so the screen lists the logged-in store's order messages, and the
        // first page stops at ten rows.
        Activity orders = TestServer.open(OrderMessagesActivity.class);
        TestServer.waitFor(() -> MessageTest.<OrderMessageBean>rows(orders, R.id.rlv_goods).size() == 10);
        assertEquals("您有一笔新订单 DD20261212，请尽快发货",
                MessageTest.<OrderMessageBean>rows(orders, R.id.rlv_goods).get(0).getContent());
        // the page read is marked read: 2 order messages of this store and 3 system ones stay unread
        assertEquals(2 + 3 + 1, unread("messages"));

        // System messages reuse the order screen's row type and list id, so the same rows helper
        // reads them with OrderMessageBean.
        Activity system = TestServer.open(SystemMessagesActivity.class);
        TestServer.waitFor(() -> MessageTest.<OrderMessageBean>rows(system, R.id.rlv_goods).size() == 3);
        assertEquals("双十二活动报名开始", MessageTest.<OrderMessageBean>rows(system, R.id.rlv_goods).get(0).getContent());
    }

    @Test
    public void webPagesOpenInTheAppsWebScreen() {
        // A bare Activity serves only as the context that starts the two web screens.
        Activity from = TestServer.open(Activity.class);
        BaseGoto.toWebView(from, "用户协议", "/web/agreement");
        Intent agreement = TestServer.waitStarted(WebViewUpLoadActivity.class);
        Activity page = TestServer.open(WebViewUpLoadActivity.class, agreement);
        // BaseGoto.toWebView is given a path, and the page ends up loading AppConfig.BASE_URL
        // followed by that path.
        assertEquals(AppConfig.BASE_URL + "/web/agreement",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        // Passed markup instead of a path, Goto.goWebView goes to NormalWebViewActivity. That
        // screen renders the string through loadDataWithBaseURL rather than loading a URL.
        Goto.goWebView(from, "说明", "<p>提现说明</p>");
        Intent html = TestServer.waitStarted(NormalWebViewActivity.class);
        Activity normal = TestServer.open(NormalWebViewActivity.class, html);
        assertEquals("<p>提现说明</p>",
                shadowOf((WebView) normal.findViewById(R.id.web_view)).getLastLoadDataWithBaseURL().data);
    }
}
