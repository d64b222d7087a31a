/*
 * Tests the password screen, whose type extra picks the tab: 0 for the login password, 1 for the
 * pay password. Each test types the code, the new password twice and confirms, then reads the
 * merchant record in the store for what was saved. Local checks come first (code present, password
 * format, the two fields equal), and only after them does the server judge the code.
 */
package com.ixvera.luoxiaomengshop.setting;

import static com.ixvera.luoxiaomengshop.TestServer.*;
import static org.junit.Assert.*;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.TestServer;
import com.ixvera.luoxiaomengshop.ui.mine.activity.ModifyPasswordActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PasswordTest {
    @Rule
    public final TestServer.Session server = TestServer.loggedIn();
    /**
     * The logged-in merchant's record, whose password fields show what a save wrote.
     */
    private JSONObject merchant;

    @Before
    public void setUp() {
        merchant = server.store().find("users", "mobile", "13800000001");
    }

    private ModifyPasswordActivity open(int type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModifyPasswordActivity.class).putExtra("type", type);
        return TestServer.open(ModifyPasswordActivity.class, intent);
    }

    private void save(ModifyPasswordActivity act, String pwd, String affirm) {
        type(act, R.id.edt_login_new_pwd, pwd);
        type(act, R.id.edt_login_affirm_pwd, affirm);
        click(act, R.id.tv_confirm);
    }

    private void requestCode(ModifyPasswordActivity act) {
        click(act, R.id.tv_code);
        // Requesting a code fills edt_code by itself, so the wait ends once the field is not
        // empty.
        waitFor(() -> !text(act, R.id.edt_code).isEmpty());
    }

    @Test
    public void loginPasswordChangesWithTheSmsCode() {
        ModifyPasswordActivity act = open(0);
        assertEquals("13800000001", text(act, R.id.tv_login_phone));
        requestCode(act);
        save(act, "new123", "new123");
        waitToast("密码修改成功");
        // The new login password is stored exactly as typed.
        assertEquals("new123", merchant.getString("password"));
        assertTrue(act.isFinishing());
    }

    @Test
    public void payPasswordIsSetOnThePayTab() {
        ModifyPasswordActivity act = open(1);
        assertEquals("新支付密码", text(act, R.id.tv_label));
        requestCode(act);
        save(act, "123456", "123456");
        waitToast("支付密码设置成功");
        assertEquals("123456", merchant.getString("pay_password"));
    }

    @Test
    public void eachTabChecksCodeAndPasswords() {
        ModifyPasswordActivity act = open(0);
        // Each step fails on the first rule it breaks: no code; 3 characters against 6 to 12; two
        // different passwords; then the server refuses code 000000.
        save(act, "new123", "new123");
        waitToast("请输入验证码");
        type(act, R.id.edt_code, "000000");
        save(act, "abc", "abc");
        waitToast("请输入数字和字母6~12位密码");
        save(act, "abc1234", "abc1235");
        waitToast("两次输入的密码不一致");
        save(act, "abc1234", "abc1234");
        waitToast("验证码错误");
        // None of the refused saves changed the stored login password.
        assertEquals("abc123", merchant.getString("password"));

        // Switching tabs in place changes the rule: 12ab56 has six characters but contains
        // letters, so the pay tab refuses it.
        click(act, R.id.ll_pay_password);
        assertEquals("新支付密码", text(act, R.id.tv_label));
        type(act, R.id.edt_code, "000000");
        save(act, "12ab56", "12ab56");
        waitToast("请输入6位数字支付密码");
    }
}
