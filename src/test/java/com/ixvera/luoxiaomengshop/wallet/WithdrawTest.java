/*
 * Tests withdrawing: the amount checked against the available fee, the pay password step, the
 * switch to setting a pay password when none exists, and binding a missing account. withdrawScreen
 * opens the withdraw screen with 100.00 available and waits for tv_alipay_name to be filled, which
 * marks its account load as done. Results are read from the store (the shop's available money, the
 * bound accounts) and from the log, which must hold neither password typed.
 */
package com.ixvera.luoxiaomengshop.wallet;

import static com.ixvera.luoxiaomengshop.TestServer.*;
import static com.ixvera.luoxiaomengshop.wallet.WalletTest.open;
import static com.ixvera.luoxiaomengshop.wallet.WalletTest.withFee;
import static org.junit.Assert.*;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.TestServer;
import com.ixvera.luoxiaomengshop.ui.mine.activity.BindAccountActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.InputPayPwdActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.ModifyPasswordActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.MyAccountActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.WithDrawDepositActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.WithDrawDepositDetailActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {
    @Rule
    public final TestServer.Session server = TestServer.loggedIn();
    /**
     * The logged-in merchant's record, edited to give it a pay password.
     */
    private JSONObject merchant;

    @Before
    public void setUp() {
        merchant = server.store().find("users", "mobile", "13800000001");
    }

    private WithDrawDepositActivity withdrawScreen() {
        WithDrawDepositActivity act = open(WithDrawDepositActivity.class, withFee(WithDrawDepositActivity.class, "100.00"));
        waitFor(() -> text(act, R.id.tv_alipay_name).equals("张三"));
        return act;
    }

    @Test
    public void withdrawWithThePayPassword() {
        merchant.put("pay_password", "123456");
        // The account screen stays open so its log reload after the withdrawal can be checked.
        MyAccountActivity account = open(MyAccountActivity.class, withFee(MyAccountActivity.class, "100.00"));
        WithDrawDepositActivity act = withdrawScreen();
        // 100.01 is one cent over the 100.00 available and is refused before the pay step.
        type(act, R.id.edit_money, "100.01");
        click(act, R.id.tv_go_withdraw_deposit);
        waitToast("超过可提现额度");
        type(act, R.id.edit_money, "30");
        click(act, R.id.tv_go_withdraw_deposit);
        Intent next = waitStarted(InputPayPwdActivity.class);
        // The pay screen gets type 2 and the amount exactly as typed.
        assertEquals("2", next.getStringExtra("type"));
        assertEquals("30", next.getStringExtra("fee"));

        InputPayPwdActivity pay = open(InputPayPwdActivity.class, next);
        // Six digits submit on their own; a wrong password leaves the screen open for another try.
        type(pay, R.id.piv_view, "111111");
        waitToast("支付密码错误");
        type(pay, R.id.piv_view, "123456");
        waitToast("提现申请已提交");
        // The shop's available money falls from 100.00 to 70.00 by the 30 withdrawn.
        assertEquals("70.00", server.store().find("shops", "store_id", "1").getString("store_avaliable_money"));
        assertTrue(pay.isFinishing() && act.isFinishing());
        // Neither password tried may appear in any log message.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains("111111") || log.msg.contains("123456")));
        // the account's log reloads: the new withdrawal comes first
        waitFor(() -> {
            // Laying out inside the wait lets the reloaded rows be created before the first row's
            // price is read.
            layout(account.getWindow().getDecorView());
            return text(account, R.id.tv_price).equals("30.00");
        });

        WithDrawDepositDetailActivity detail = open(WithDrawDepositDetailActivity.class, null);
        waitFor(() -> rows(detail, R.id.rlv_orders) == 10);
        layout(detail.getWindow().getDecorView());
        // The withdrawal list's first row is the new 30.00.
        assertEquals("30.00", text(detail, R.id.tv_money));
    }

    @Test
    public void withoutAPayPasswordThePayTabOpens() {
        WithDrawDepositActivity act = withdrawScreen();
        type(act, R.id.edit_money, "30");
        click(act, R.id.tv_go_withdraw_deposit);
        // Without a pay password, withdraw opens the password screen on its pay tab, type 1.
        assertEquals(1, waitStarted(ModifyPasswordActivity.class).getIntExtra("type", 0));
    }

    @Test
    public void anUnboundAccountIsBoundAndThenShown() throws Exception {
        WithDrawDepositActivity act = withdrawScreen();
        click(act, R.id.iv_wechat_selector);
        waitFor(() -> ShadowDialog.getLatestDialog() != null
                && withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "您还没有绑定提现账户") != null);
        clickDialogButton("绑定");
        Intent next = nextStarted();
        assertEquals(1, next.getIntExtra("type", 0));

        BindAccountActivity bind = open(BindAccountActivity.class, next);
        click(bind, R.id.tv_submit);
        // Checks run in order: the real name first, then the payment QR code image.
        waitToast("请输入真实姓名");
        type(bind, R.id.edt_name, "李四");
        click(bind, R.id.tv_submit);
        waitToast("请上传收款二维码");
        pickImage(bind);
        click(bind, R.id.tv_submit);
        waitToast("绑定成功");
        // The account bound here is the one with account_type 1; its qrcode must point at the
        // session's uploads.
        JSONObject account = server.store().filter("bound_accounts", o -> "1".equals(o.getString("account_type"))).get(0);
        assertEquals("李四", account.getString("true_name"));
        assertTrue(account.getString("qrcode").startsWith(server.baseUrl() + "/uploads/"));
        // The withdraw screen, still open, reloads and shows the name just bound.
        waitFor(() -> text(act, R.id.tv_wechat_name).equals("李四"));
    }
}
