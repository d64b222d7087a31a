/*
 * Drives the shop's home screen, the order list tabs, the order detail and the comment screen
 * under Robolectric with a logged-in TestServer session, checking results in the views and in the
 * session's store. Each test opens a screen from an intent, waits with waitFor until the
 * asynchronous load has drawn, then checks texts, visibility and row counts. order() returns the
 * same JSON record the server answers from, so putting a field on it changes the next answer, and
 * reading it afterwards shows what a request wrote. page() finds a tab's fragment by its status
 * argument, so a tab must be selected before its page is looked up.
 */
package com.ixvera.luoxiaomengshop.orders;

import static com.ixvera.luoxiaomengshop.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.TestServer;
import com.ixvera.luoxiaomengshop.ui.MainActivity;
import com.ixvera.luoxiaomengshop.ui.home.adapter.MyOrderAdapter;
import com.ixvera.luoxiaomengshop.ui.home.bean.MyOrderBean;
import com.ixvera.luoxiaomengshop.ui.home.activity.CommentManageActivity;
import com.ixvera.luoxiaomengshop.ui.home.activity.MyOrderDetailActivity;
import com.ixvera.luoxiaomengshop.ui.home.activity.MyOrdersActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** Home figures, the order lists and the order detail with its price change and cancel, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
    /**
     * The rule wraps each test in a logged-in session whose store() holds the records the screens
     * read and write.
     */
    @Rule
    public final TestServer.Session server = TestServer.loggedIn();

    /**
     * Finds the order record by order_sn; an edit to the returned object reaches later answers, as
     * the home test does with pay_time.
     */
    JSONObject order(String sn) {
        return server.store().find("orders", "order_sn", sn);
    }

    /**
     * Puts the order number under the order_sn extra, the key that both the detail and the comment
     * screens are opened with in these tests.
     */
    static <T extends Activity> T open(Class<T> screen, String sn) {
        return TestServer.open(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("order_sn", sn));
    }

    /**
     * True only for VISIBLE, so INVISIBLE and GONE both count as hidden.
     */
    static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void homeShowsTheShopFiguresAndOpensTheOrderTabs() {
        // Stamping one paid order with today's date puts exactly one order into today's figures;
        // the pattern matches the store's date-time strings.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        order("202612010004").put("pay_time", today + " 08:00:00");
        MainActivity main = TestServer.open(MainActivity.class);
        View home = main.getWindow().getDecorView();
        // The shop name appearing marks the home load as done, so the figures are read only after
        // it.
        waitFor(() -> "测试小店".equals(text(home, R.id.tv_name)));
        assertEquals("1", text(home, R.id.tv_today_orders));
        assertEquals("89.00", text(home, R.id.tv_today_orders_money));
        // The fee figures are 95% of the money figures: 89.00 × 0.95 = 84.55 and 921.00 × 0.95 =
        // 874.95.
        assertEquals("84.55", text(home, R.id.tv_today_fees));
        // paid orders of the shop only: the unpaid, cancelled and other shop's orders don't count
        assertEquals("7", text(home, R.id.tv_history_orders));
        assertEquals("921.00", text(home, R.id.tv_history_orders_money));
        assertEquals("874.95", text(home, R.id.tv_history_fees));

        // The unshipped entry starts the order list with tab index 2.
        home.findViewById(R.id.rl_order_unshipped).performClick();
        Intent next = waitStarted(MyOrdersActivity.class);
        assertEquals(2, next.getIntExtra("tab", -1));
    }

    /**
     * Matches each fragment's status argument instead of the pager index, so only pages the pager
     * has already created are found; a missing one fails the test with AssertionError.
     */
    static View page(MyOrdersActivity activity, int position) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("status") == position) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + position);
    }

    @Test
    public void orderTabsPageSearchAndShowTheirButtons() {
        MyOrdersActivity activity = TestServer.open(MyOrdersActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MyOrdersActivity.class).putExtra("tab", 0));
        View all = page(activity, 0);
        // 12 orders of the shop: a page of 10, then the last page of 2
        waitFor(() -> rows(all, R.id.rlv_goods) == 10);
        SmartRefreshLayout refresh = all.findViewById(R.id.refresh_layout);
        // a refused load-more asks for the same page the next time
        server.refusedLoadMore(refresh);
        refresh.autoLoadMore();
        waitFor(() -> rows(all, R.id.rlv_goods) == 12);
        settle();
        // After settle lets the last page of 2 land, fewer rows than a full page of 10 end paging,
        // so autoLoadMore no longer starts a load and returns false.
        assertFalse(refresh.autoLoadMore());
        // a price change from a row of page 2 reloads page 1, then page 2 shows the order once with its new price
        RecyclerView list = all.findViewById(R.id.rlv_goods);
        // Index 11 is the last row, so the price change below is made from an order that came with
        // page 2.
        assertEquals("202612010001", ((MyOrderAdapter) list.getAdapter()).getData().get(11).getOrder_sn());
        click(row(list, 11, R.id.tv_modify_price));
        type(popup(), R.id.edit_money, "99");
        popup().findViewById(R.id.tv_sure).performClick();
        waitToast("价格修改成功");
        // Dropping back to 10 rows shows the list reloaded from page 1 after the change.
        waitFor(() -> rows(all, R.id.rlv_goods) == 10);
        refresh.autoLoadMore();
        waitFor(() -> rows(all, R.id.rlv_goods) == 12);
        List<MyOrderBean> shown = ((MyOrderAdapter) list.getAdapter()).getData();
        // 12 distinct order numbers in 12 rows means page 2 neither repeated an order from page 1
        // nor lost one.
        assertEquals(12, shown.stream().map(MyOrderBean::getOrder_sn).distinct().count());
        // The typed 99 is shown as 99.00 in the row's payable money.
        assertEquals("99.00", shown.get(11).getPayable_money());

        ((ViewPager) activity.findViewById(R.id.vp_view)).setCurrentItem(1);
        View unpaid = page(activity, 1);
        waitFor(() -> rows(unpaid, R.id.rlv_goods) == 3);
        View row = row(unpaid.findViewById(R.id.rlv_goods), 0, 0);
        assertEquals("待付款", text(row, R.id.tv_order_status));
        // An unpaid row offers cancel, price change and address change, and none of confirm,
        // logistics or review.
        assertTrue(shown(row, R.id.tv_cancel_order) && shown(row, R.id.tv_modify_price) && shown(row, R.id.tv_modify_address));
        assertFalse(shown(row, R.id.tv_conform) || shown(row, R.id.tv_logistics) || shown(row, R.id.tv_evaluate));

        // The search runs on the unpaid tab now shown: of its 3 orders, 1 matches.
        search(activity, "纯棉");
        waitFor(() -> rows(unpaid, R.id.rlv_goods) == 1);
    }

    @Test
    public void detailShowsTheOrder() {
        MyOrderDetailActivity detail = open(MyOrderDetailActivity.class, "202612010006");
        View v = detail.getWindow().getDecorView();
        // The status text appearing means the detail answer has been bound, so the other fields
        // are read after it.
        waitFor(() -> "待发货".equals(text(v, R.id.tv_order_status)));
        assertEquals("王五", text(v, R.id.tv_name));
        assertEquals("北京市北京市海淀区中关村大街27号", text(v, R.id.tv_address));
        assertEquals(1, rows(v, R.id.rlv_goods));
        assertEquals("¥59.00", text(v, R.id.tv_total_money_pay));
        assertEquals("请尽快发货", text(v, R.id.tv_order_comment));
        assertEquals("2026-12-06 09:06:00", text(v, R.id.tv_submit_time));
        assertEquals("余额支付", text(v, R.id.tv_pay_style));
        // For this order tv_shipped_number holds a date-time, 30 seconds after the submit time,
        // not a number.
        assertEquals("2026-12-06 09:06:30", text(v, R.id.tv_shipped_number));
    }

    @Test
    public void detailButtonsAndLabelsFollowTheStatus() {
        // The order of this array fixes what each position of the masks below means.
        int[] buttons = {R.id.tv_cancel_order, R.id.tv_modify_price, R.id.tv_modify_address, R.id.tv_write_returnback_info,
                R.id.tv_conform, R.id.tv_logistics, R.id.tv_evaluate};
        // Each case is an order number, its expected status text and a 7-character mask where
        // character i is '1' when buttons[i] must be visible; for example 1110000 for the unpaid
        // order shows cancel, price change and address change only.
        Object[][] cases = {
                {"202612010001", "待付款", "1110000"},
                {"202612010005", "待发货", "0011100"},
                {"202612010007", "待收货", "0000010"},
                {"202612010010", "已完成", "0000001"},
                {"202612010011", "已取消", "0000000"},
        };
        for (Object[] c : cases) {
            View v = open(MyOrderDetailActivity.class, (String) c[0]).getWindow().getDecorView();
            waitFor(() -> c[1].equals(text(v, R.id.tv_order_status)));
            for (int i = 0; i < buttons.length; i++) {
                // The message names the order and the button index, so a failing case can be told
                // apart from the others.
                assertEquals(c[0] + " button " + i, ((String) c[2]).charAt(i) == '1', shown(v, buttons[i]));
            }
        }
        // A cancelled order also swaps the time row's title and hides the payment method row.
        View cancelled = open(MyOrderDetailActivity.class, "202612010011").getWindow().getDecorView();
        waitFor(() -> "已取消".equals(text(cancelled, R.id.tv_order_status)));
        assertEquals("取消时间", text(cancelled, R.id.tv_shipped_number_title));
        assertFalse(shown(cancelled, R.id.ll_pay_style));
    }

    @Test
    public void priceChangeRefusesAnEmptyPriceThenShowsTheNewAmount() {
        MyOrderDetailActivity detail = open(MyOrderDetailActivity.class, "202612010002");
        View v = detail.getWindow().getDecorView();
        waitFor(() -> shown(v, R.id.tv_modify_price));
        v.findViewById(R.id.tv_modify_price).performClick();
        View pop = popup();
        // The popup starts with the order's current payable money, 69.00.
        assertEquals("69.00", text(pop, R.id.tv_price));
        // With the amount field empty the popup only toasts; no request is made, as the stored
        // payable_money shows unchanged.
        pop.findViewById(R.id.tv_sure).performClick();
        assertEquals("请输入价格", ShadowToast.getTextOfLatestToast());
        assertEquals("69.00", order("202612010002").getString("payable_money"));

        type(pop, R.id.edit_money, "150");
        pop.findViewById(R.id.tv_sure).performClick();
        waitToast("价格修改成功");
        waitFor(() -> "¥150.00".equals(text(v, R.id.tv_total_money_pay)));
        assertTrue(shown(v, R.id.tv_remark));
        // edit_money stores the difference from the old price: 150.00 − 69.00 = 81.00.
        assertEquals("81.00", order("202612010002").getString("edit_money"));
    }

    @Test
    public void cancelShowsTheOrderCancelledWithoutItsButtons() {
        MyOrderDetailActivity detail = open(MyOrderDetailActivity.class, "202612010001");
        View v = detail.getWindow().getDecorView();
        waitFor(() -> shown(v, R.id.tv_cancel_order));
        // The click goes straight to the request: no dialog is answered before the toast.
        v.findViewById(R.id.tv_cancel_order).performClick();
        waitToast("订单已取消");
        waitFor(() -> "已取消".equals(text(v, R.id.tv_order_status)));
        assertFalse(shown(v, R.id.tv_cancel_order) || shown(v, R.id.tv_modify_price) || shown(v, R.id.tv_modify_address));
        // The store marks a cancelled order with status -1.
        assertEquals("-1", order("202612010001").getString("status"));
    }

    @Test
    public void commentManageListsTheOrdersOwnComments() {
        // The record has no goods title, so the title checked below comes from the server's
        // answer, not from this JSON.
        JSONObject comment = JSONObject.parseObject("{\"goods_id\": \"7\", \"order_sn\": \"202612010010\", \"user_nickname\": \"王五\", \"star\": 5,"
                + " \"content\": \"鞋子很舒服\", \"thumb\": [], \"create_time\": \"2026-12-11 10:00:00\", \"replay\": \"\", \"replay_time\": \"\","
                + " \"sku_name\": \"\", \"goods_money\": \"109.00\", \"num\": 1}");
        server.store().add("comments", comment);
        View v = open(CommentManageActivity.class, "202612010010").getWindow().getDecorView();
        RecyclerView list = v.findViewById(R.id.rcv_comment_view);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("鞋子很舒服", text(row(list, 0, 0), R.id.tv_comment_content_name));
        assertEquals("透气跑鞋", text(row(list, 0, 0), R.id.tv_title));

        // An order with no comments shows the empty layout instead of rows.
        View none = open(CommentManageActivity.class, "202612010009").getWindow().getDecorView();
        waitFor(() -> shown(none, R.id.empty_layout));
    }
}
