/*
 * Tests the wallet screens: the withdrawable amount and its paged log, the balance split into
 * available and pending, the pending settlement list and the balance detail. The local open checks
 * that a started intent names the screen before opening it, and lays out the decor view so list
 * rows are created and can be read. withFee passes the amount as the string extra fee, which the
 * account screen shows and hands on to the withdraw screen.
 */
package com.ixvera.luoxiaomengshop.wallet;

import static com.ixvera.luoxiaomengshop.TestServer.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.TestServer;
import com.ixvera.luoxiaomengshop.ui.home.activity.MyOrderDetailActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.AccountBalanceActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.BalanceDetailActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.MyAccountActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.WaitBalanceActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.WithDrawDepositActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.WithdrawalAccountActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    @Rule
    public final TestServer.Session server = TestServer.loggedIn();

    /** Opens the screen that intent names (a plain intent when null), laid out as a screen. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        if (intent != null) {
            // An intent for another screen fails here instead of opening the wrong class.
            assertEquals(screen.getName(), intent.getComponent().getClassName());
        }
        T act = TestServer.open(screen, intent);
        // Layout gives the views sizes, which the RecyclerView needs before it creates rows.
        layout(act.getWindow().getDecorView());
        return act;
    }

    static Intent withFee(Class<?> screen, String fee) {
        return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("fee", fee);
    }

    @Test
    public void myAccountShowsTheWithdrawableAndAPagedLog() {
        MyAccountActivity act = open(MyAccountActivity.class, withFee(MyAccountActivity.class, "100.00"));
        assertEquals("100.00", text(act, R.id.tv_all_money));
        // The log shows its first page of 10 rows.
        waitFor(() -> rows(act, R.id.rv_content) == 10);
        click(act, R.id.tv_withdraw);
        Intent withdraw = waitStarted(WithDrawDepositActivity.class);
        // The amount passes on as the same text, not a reformatted number.
        assertEquals("100.00", withdraw.getStringExtra("fee"));
        click(act, R.id.tv_query_all);
        open(BalanceDetailActivity.class, nextStarted());
        click(act, R.id.tv_title_right);
        open(WithdrawalAccountActivity.class, nextStarted());

        MyAccountActivity empty = open(MyAccountActivity.class, withFee(MyAccountActivity.class, "0.00"));
        click(empty, R.id.tv_withdraw);
        waitToast("暂无可提现余额");
        // With 0.00, withdraw only toasts and starts nothing, so nextStarted gives null.
        assertNull(nextStarted());
    }

    @Test
    public void accountBalanceLeadsToSettlementsAndTheBalanceDetail() {
        AccountBalanceActivity act = open(AccountBalanceActivity.class, null);
        // The balance of ¥120.00 is the available ¥100.00 plus the ¥20.00 still pending.
        waitFor(() -> text(act, R.id.tv_balance).equals("¥120.00"));
        assertEquals("¥100.00", text(act, R.id.tv_avaliable_money));
        assertEquals("¥20.00", text(act, R.id.tv_settle_money));

        click(act, R.id.ll_wait_balance);
        WaitBalanceActivity wait = open(WaitBalanceActivity.class, nextStarted());
        waitFor(() -> rows(wait, R.id.rlv_orders) == 2);
        // Clicking ll_item of the first pending row opens that order's detail under order_sn.
        clickRow(wait, R.id.rlv_orders, 0, R.id.ll_item);
        Intent order = waitStarted(MyOrderDetailActivity.class);
        assertEquals("202612010009", order.getStringExtra("order_sn"));

        click(act, R.id.ll_balance_detail);
        BalanceDetailActivity detail = open(BalanceDetailActivity.class, nextStarted());
        waitFor(() -> rows(detail, R.id.rlv_orders) == 10);
    }
}
