/*
 * Uses one form for two flows. selectTab switches the labels, colours, underline views, input type
 * and hints, and records the tab in type, which later picks the SMS code type and the submit path.
 * The phone comes from the logged-in userInfo; without one, mobile stays empty. confirm validates
 * the fields in a fixed order and stops at the first failure, then sends the login flow to
 * AccountPresenter.setForgetPassword and the pay flow to PayPasswordPresenter.setPayPassword;
 * either success shows a toast and closes the screen.
 */
package com.ixvera.luoxiaomengshop.ui.mine.activity;

import android.content.Intent;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;
import com.ixvera.luoxiaomengshop.ui.mine.presenter.AccountPresenter;
import com.ixvera.luoxiaomengshop.ui.mine.presenter.LoginPresenter;
import com.ixvera.luoxiaomengshop.ui.mine.presenter.PayPasswordPresenter;
import com.ixvera.luoxiaomengshop.utils.InputCheckUtil;
import com.ixvera.luoxiaomengshop.utils.TimerUtil;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.StringUtils;

/**
 * Changes the login password (tab 0) or sets the pay password (tab 1) of the logged-in account,
 * with an SMS code sent to its phone. Extra "type" (int) picks the first tab.
 */
public class ModifyPasswordActivity extends BaseTitleActivity implements LoginPresenter.Igetverificationcode,
        AccountPresenter.IForgetPassword, PayPasswordPresenter.ISetPasswordListener {
    /** SMS code types: 2 = login password (as ForgetPwdActivity), 3 = pay password. */
    private static final int CODE_LOGIN = 2;
    private static final int CODE_PAY = 3;

    @BindView(R.id.tv_login_password)
    TextView tvLoginPassword;
    @BindView(R.id.view1)
    View view1;
    @BindView(R.id.ll_login_password)
    LinearLayout llLoginPassword;
    @BindView(R.id.tv_pay_password)
    TextView tvPayPassword;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.ll_pay_password)
    LinearLayout llPayPassword;
    @BindView(R.id.tv_login_phone)
    TextView tvLoginPhone;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_label)
    TextView tvLabel;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.rlyt_code)
    RelativeLayout rlytCode;
    @BindView(R.id.edt_login_new_pwd)
    EditText edtLoginNewPwd;
    @BindView(R.id.edt_login_affirm_pwd)
    EditText edtLoginAffirmPwd;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    /**
     * Starts as the extra and is then set by selectTab, whose display treats any non-zero value as
     * the pay tab.
     */
    private int type;
    /**
     * Stays empty if no user or phone is stored; the code request and the submit then send the
     * empty string.
     */
    private String mobile = "";

    @Override
    protected String getActionBarTitle() {
        return "修改密码";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_modify_password;
    }

    @Override
    protected void getIntentData(Intent intent) {
        type = intent.getIntExtra("type", 0);
    }

    @Override
    protected void initViewsAndEvents() {
        if (userInfo != null && userInfo.getMobile() != null) {
            mobile = userInfo.getMobile();
        }
        tvLoginPhone.setText(mobile);
        selectTab(type);
    }

    private void selectTab(int tab) {
        type = tab;
        boolean login = tab == 0;
        int on = ContextCompat.getColor(this, R.color.theme);
        int off = ContextCompat.getColor(this, R.color.color_333333);
        tvLoginPassword.setTextColor(login ? on : off);
        tvPayPassword.setTextColor(login ? off : on);
        view1.setVisibility(login ? View.VISIBLE : View.INVISIBLE);
        view2.setVisibility(login ? View.INVISIBLE : View.VISIBLE);
        tvLabel.setText(login ? "新登录密码" : "新支付密码");
        // Login passwords use a text keyboard and pay passwords a numeric one; both mask the
        // input.
        int inputType = login ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
                : InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        String hint = login ? "请输入数字和字母6~12位密码" : "请输入6位数字支付密码";
        // Both password fields and the code are cleared on every switch, so text typed for one
        // flow never carries into the other.
        for (EditText edt : new EditText[]{edtLoginNewPwd, edtLoginAffirmPwd}) {
            edt.setText("");
            edt.setInputType(inputType);
            edt.setHint(hint);
        }
        edtCode.setText("");
    }

    @OnClick({R.id.ll_login_password, R.id.ll_pay_password, R.id.tv_code, R.id.tv_confirm})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_login_password:
                selectTab(0);
                break;
            case R.id.ll_pay_password:
                selectTab(1);
                break;
            case R.id.tv_code:
                // The tab active at tap time picks the code type; the user id falls back to an
                // empty string when no user is stored.
                new LoginPresenter(mActivity, this).getVerificationCode(mobile, type == 0 ? CODE_LOGIN : CODE_PAY,
                        userInfo == null ? "" : userInfo.getId());
                break;
            case R.id.tv_confirm:
                confirm();
                break;
        }
    }

    private void confirm() {
        String code = edtCode.getText().toString().trim();
        String pwd = edtLoginNewPwd.getText().toString().trim();
        String affirm = edtLoginAffirmPwd.getText().toString().trim();
        if (StringUtils.isEmpty(code)) {
            toast("请输入验证码");
        } else if (StringUtils.isEmpty(pwd)) {
            toast("请输入密码");
        } else if (type == 0 && (pwd.length() < 6 || pwd.length() > 12 || !InputCheckUtil.isLetterDigit(pwd))) {
            toast("请输入数字和字母6~12位密码");
        } else if (type == 1 && !pwd.matches("\\d{6}")) {
            toast("请输入6位数字支付密码");
        } else if (!pwd.equals(affirm)) {
            toast("两次输入的密码不一致");
        } else if (type == 0) {
            // Both the new password and its confirmation are sent, though they were just checked
            // equal.
            new AccountPresenter(mActivity, this).setForgetPassword(mobile, code, pwd, affirm);
        } else {
            // The argument order here is code, then mobile, unlike the login call.
            new PayPasswordPresenter(mActivity, this).setPayPassword(code, mobile, pwd, CODE_PAY);
        }
    }

    @Override
    public void onGetverificationcodeSuccess(BaseResponseBean bean) {
        // the server stand-in returns the code, so it is filled in as ForgetPwdActivity does
        String code = JSONUtils.getNoteJson(bean.getData(), "code");
        // The field is filled only when the reply's data has a non-empty code; otherwise the user
        // types it.
        if (!StringUtils.isEmpty(code)) {
            edtCode.setText(code);
        }
        // The countdown on the send button starts only in this success path.
        new TimerUtil(tvCode).timers();
    }

    @Override
    public void ForgetPasswordSuccess(BaseResponseBean bean) {
        // Shows the server message before closing; nothing is returned to the caller.
        toast(bean.getMessage());
        finish();
    }

    @Override
    public void requestSuccess(String message) {
        toast(message);
        finish();
    }
}
