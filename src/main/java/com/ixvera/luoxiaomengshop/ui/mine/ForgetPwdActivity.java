/*
 * Runs the forgot-password screen. The user enters a phone number, requests a verification code,
 * types the code and a new password, and submits. All bound clicks arrive in onViewClicked: the
 * code button goes through sendMessage to LoginPresenter, and the submit button checks the inputs
 * before asking AccountPresenter to reset the password, both using type 2. The code callback fills
 * in any code the server returns and starts the countdown, and the reset callback shows the server
 * message and closes the screen. A user who is already logged in is sent to the main screen
 * instead.
 */
package com.ixvera.luoxiaomengshop.ui.mine;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.AccountManger;
import com.ixvera.luoxiaomengshop.common.BaseActivity;
import com.ixvera.luoxiaomengshop.common.Goto;
import com.ixvera.luoxiaomengshop.ui.mine.presenter.AccountPresenter;
import com.ixvera.luoxiaomengshop.ui.mine.presenter.LoginPresenter;
import com.ixvera.luoxiaomengshop.utils.InputCheckUtil;
import com.ixvera.luoxiaomengshop.utils.TimerUtil;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.StatusBarUtil;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;

/**
 * 忘记密码
 */
public class ForgetPwdActivity extends BaseActivity implements LoginPresenter.Igetverificationcode, AccountPresenter.IResetPassword {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.rlyt_code)
    RelativeLayout rlytCode;
    @BindView(R.id.edt_pwd)
    EditText edtPwd;
    @BindView(R.id.rlyt_pwd)
    RelativeLayout rlytPwd;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.iv_watch)
    ImageView ivWatch;

    private LoginPresenter getCodeP;
    private AccountPresenter mResetPasswordPresenter;
    /**
     * True while the password is masked; each tap on the eye icon swaps the icon and the
     * transformation, then flips it.
     */
    private boolean isEyePassword = true;
    private boolean isAgree = false;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        viewTop.getLayoutParams().height = StatusBarUtil.getStatusBarHeight(mActivity);
        getCodeP = new LoginPresenter(mActivity, this);
        mResetPasswordPresenter = new AccountPresenter(mActivity, this);
        // When isLogin(false) reports a logged-in user, this screen is skipped: main opens and
        // this activity finishes.
        if (isLogin(false)) {
            //已登录
            Goto.goMain(mActivity);
            finish();
        }
    }

    @Override
    protected void initPUserInfo() {
        // Fetches user info through AccountManger before the base class handles its own part.
        AccountManger.getInstance(mActivity).getUserInfo();
        super.initPUserInfo();
    }

    @Override
    protected boolean getFitsSystemWindows() {
        return false;
    }

    @OnClick({R.id.iv_back, R.id.tv_code, R.id.tv_login,R.id.iv_watch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_code:
                sendMessage();
                break;
            case R.id.iv_watch:
                // While masked, HideReturnsTransformationMethod shows the password as typed;
                // otherwise PasswordTransformationMethod masks it again.
                if (isEyePassword){
                    ivWatch.setImageResource(R.mipmap.ic_login_watch_pwd);
                    edtPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivWatch.setImageResource(R.mipmap.ic_login_no_watch_pwd);
                    edtPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                isEyePassword = !isEyePassword;
                break;
            case R.id.tv_login:
                // All three inputs are trimmed, so a password made only of spaces counts as empty.
                String phone = edtPhone.getText().toString().trim();
                String verCode = edtCode.getText().toString().trim();
                String pwd = edtPwd.getText().toString().trim();
                // Checks run in order and stop at the first failure, each with its own toast:
                // empty phone, bad phone format, empty code, empty password, then a password
                // shorter than 6 or failing isLetterDigit; e.g. abc12 fails on length.
                if (StringUtils.isEmpty(phone)) {
                    ToastUtil.show(mActivity, "请输入手机号");
                    return;
                } else if (!InputCheckUtil.checkPhoneNum(phone)) {
                    ToastUtil.show(mActivity, "请输入正确的手机号");
                    return;
                } else if (StringUtils.isEmpty(verCode)) {
                    ToastUtil.show(mActivity, "请输入验证码");
                    return;
                } else if (StringUtils.isEmpty(pwd)) {
                    ToastUtil.show(mActivity, "请输入密码");
                    return;
                } else if (pwd.length() < 6 || !InputCheckUtil.isLetterDigit(pwd)) {
                    ToastUtil.show(mActivity, "请输入数字和字母6~12位密码");
                    return;
                } else {
                    // Type 2 matches the type sent with the code request in sendMessage; note the
                    // order of the arguments: password, phone, code.
                    mResetPasswordPresenter.resetPassword(pwd, phone, verCode, 2);
                }
                //修改密码
                break;
        }
    }

    /**
     * Checks the phone the same way as the submit path, then requests a code with type 2 and an
     * empty inviter code.
     */
    private void sendMessage() {

        String phone = edtPhone.getText().toString().trim();
        if (StringUtils.isEmpty(phone)) {
            toast("请输入手机号");
            return;
        } else if (!InputCheckUtil.checkPhoneNum(phone)) {
            toast("请输入正确的手机号");
            return;
        }
        String phoneNum = edtPhone.getText().toString().trim();
        //忘记密码type为2
        String inviterCode = "";
        int type = 2;

        getCodeP.getVerificationCode(phoneNum, type, inviterCode);
    }

    /**
     * The countdown on tvCode starts after every successful request, whether or not a code came
     * back.
     */
    @Override
    public void onGetverificationcodeSuccess(BaseResponseBean data) {
        //接口返回验证码时自动填入
        if (!StringUtils.isEmpty(JSONUtils.getNoteJson(data.getData(), "code"))) {
            edtCode.setText(JSONUtils.getNoteJson(data.getData(), "code"));
        }
        new TimerUtil(tvCode).timers();
    }

    /**
     * Shows the server's message and closes the screen, returning to whatever opened it.
     */
    @Override
    public void onResetPasswordSuccess(BaseResponseBean data) {
        toast(data.getMessage());
        finish();
    }
}
