/*
 * Drives the login, first-login and password-reset screens against the server that the Session
 * rule starts with no user logged in. It checks the screens' toasts and started screens as well as
 * the server's stored user records. typeLogin is the shared entry: open LoginActivity, fill in
 * phone and password, and tap login.
 */
package com.ixvera.luoxiaomengshop.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.example.framwork.utils.SPUtils;
import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.TestServer;
import com.ixvera.luoxiaomengshop.common.AccountManger;
import com.ixvera.luoxiaomengshop.common.FusionType;
import com.ixvera.luoxiaomengshop.ui.MainActivity;
import com.ixvera.luoxiaomengshop.ui.mine.ForgetPwdActivity;
import com.ixvera.luoxiaomengshop.ui.mine.LoginActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    @Rule
    public final TestServer.Session server = TestServer.started();

    @Before
    public void setUp() {
        // the first-login prompt is its own test below
        SPUtils.getInstance().put(RuntimeEnvironment.getApplication(), FusionType.SPKey.IS_FIRST_LOGIN, "1");
    }

    /**
     * The tap only sends the request. Callers wait for the reply themselves, except for input
     * checks, which answer at once.
     */
    private LoginActivity typeLogin(String phone, String password) {
        LoginActivity activity = TestServer.open(LoginActivity.class);
        TestServer.type(activity, R.id.edt_phone, phone);
        TestServer.type(activity, R.id.edt_code, password);
        TestServer.click(activity.findViewById(R.id.tv_login));
        return activity;
    }

    /**
     * The server's live user record for that mobile, read to check tokens and passwords.
     */
    private JSONObject user(String mobile) {
        return server.store().find("users", "mobile", mobile);
    }

    @Test
    public void merchantLogsInAndLandsOnMain() {
        LoginActivity activity = typeLogin("13800000001", "abc123");
        // The login reply comes back asynchronously, so the test waits for the screen to finish
        // before checking what it started.
        TestServer.waitFor(activity::isFinishing);
        TestServer.waitStarted(MainActivity.class);
        // The token the app stored must be the one the server gave this user.
        assertEquals(user("13800000001").getString("token"), AccountManger.getInstance(activity).getToken());

        // next start: the stored user goes straight to the main screen
        LoginActivity again = TestServer.open(LoginActivity.class);
        // With a stored user present, the login screen finishes during setup, so no wait is
        // needed.
        assertTrue(again.isFinishing());
        TestServer.waitStarted(MainActivity.class);
    }

    @Test
    public void otherAccountsAndWrongPasswordsStay() {
        LoginActivity activity = typeLogin("13800000002", "abc123");
        // The refusal arrives as a toast after the reply. A screen that stays open and an empty
        // stored token show the account was not let in.
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("您还未申请成为商家，请前往萝小萌用户端申请", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals("", AccountManger.getInstance(activity).getToken());

        // Resetting makes the next wait see only the toast from the second attempt.
        ShadowToast.reset();
        activity = typeLogin("13800000001", "abc999");
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void loginChecksItsInputsBeforeAsking() {
        // Each row holds a phone, a password and the expected toast. The cases are an empty phone,
        // a 10-digit number starting with 2, an empty password, a 4-character password and a
        // password containing a symbol.
        String[][] cases = {
                {"", "abc123", "请输入手机号"},
                {"2380000000", "abc123", "请输入正确的手机号"},
                {"13800000001", "", "请输入密码"},
                {"13800000001", "ab12", "请输入数字和字母6~12位密码"},
                {"13800000001", "abc-123", "请输入数字和字母6~12位密码"},
        };
        for (String[] c : cases) {
            LoginActivity activity = typeLogin(c[0], c[1]);
            // The toast is read right after the tap with no wait, so these checks must finish
            // before any request is sent. The user record's token also stays null.
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            assertNull(user("13800000001").getString("token"));
            assertFalse(activity.isFinishing());
        }
    }

    @Test
    public void eyeIconShowsAndHidesThePassword() {
        LoginActivity activity = TestServer.open(LoginActivity.class);
        EditText password = activity.findViewById(R.id.edt_code);
        TestServer.click(activity.findViewById(R.id.iv_watch));
        // The first tap shows the password, and the second hides it again.
        assertFalse(password.getTransformationMethod() instanceof PasswordTransformationMethod);
        TestServer.click(activity.findViewById(R.id.iv_watch));
        assertTrue(password.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Test
    public void firstLoginOffersToSetThePasswordUntilChosen() {
        // "0" marks the first login as pending, so opening the screen shows the set-password
        // prompt.
        SPUtils.getInstance().put(RuntimeEnvironment.getApplication(), FusionType.SPKey.IS_FIRST_LOGIN, "0");
        LoginActivity activity = TestServer.open(LoginActivity.class);
        TestServer.clickDialogButton("取消");
        assertNull(shadowOf(activity).getNextStartedActivity());

        activity = TestServer.open(LoginActivity.class);
        TestServer.clickDialogButton("设置");
        TestServer.waitStarted(ForgetPwdActivity.class);
        // Choosing to set the password stores "1", so the prompt does not come back.
        assertEquals("1", SPUtils.getInstance().get(activity, FusionType.SPKey.IS_FIRST_LOGIN, "0"));
    }

    @Test
    public void passwordResetBySmsCode() {
        ForgetPwdActivity activity = TestServer.open(ForgetPwdActivity.class);
        TestServer.type(activity, R.id.edt_phone, "13800000001");
        TextView code = activity.findViewById(R.id.tv_code);
        TestServer.click(code);
        EditText codeBox = activity.findViewById(R.id.edt_code);
        // The code box filling with six characters marks the code request as answered; by then the
        // code button is disabled.
        TestServer.waitFor(() -> codeBox.getText().length() == 6);
        assertFalse(code.isEnabled());
        assertNotNull(server.store().find("sms_codes", "mobile", "13800000001"));

        TestServer.type(activity, R.id.edt_pwd, "new456");
        TestServer.click(activity.findViewById(R.id.tv_login));
        TestServer.waitFor(activity::isFinishing);

        // Afterwards the old password is refused and the new one logs in, while the screen that
        // tried the old password stays open.
        LoginActivity old = typeLogin("13800000001", "abc123");
        TestServer.waitToast("密码错误");
        LoginActivity fresh = typeLogin("13800000001", "new456");
        TestServer.waitFor(fresh::isFinishing);
        assertFalse(old.isFinishing());
    }

    @Test
    public void resetRefusesAWrongCode() {
        ForgetPwdActivity activity = TestServer.open(ForgetPwdActivity.class);
        TestServer.type(activity, R.id.edt_phone, "13800000001");
        TestServer.type(activity, R.id.edt_code, "000000");
        TestServer.type(activity, R.id.edt_pwd, "new456");
        TestServer.click(activity.findViewById(R.id.tv_login));
        // Waiting on any toast only confirms the reply came. The real checks are that the screen
        // stays open and the stored password is unchanged.
        TestServer.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertFalse(activity.isFinishing());
        assertEquals("abc123", user("13800000001").getString("password"));
    }
}
