/*
 * Runs the login screen. On start it sends a user who is already logged in straight to the main
 * screen. Otherwise it may show a prompt, tracked in SPUtils under IS_FIRST_LOGIN, that offers the
 * forgot-password screen. Tapping login checks the phone and password locally, then hands them to
 * LoginPresenter, which answers through LoginSuccess or LoginError. A successful login is stored
 * and opens the main screen only for user type "2", and the eye icon switches the password field
 * between masked and plain text.
 */
package com.ixvera.luoxiaomengshop.ui.mine;

import android.content.Intent;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.AccountManger;
import com.ixvera.luoxiaomengshop.common.BaseActivity;
import com.ixvera.luoxiaomengshop.common.Goto;
import com.ixvera.luoxiaomengshop.common.FusionType;
import com.ixvera.luoxiaomengshop.model.UserInfo;
import com.ixvera.luoxiaomengshop.ui.mine.presenter.LoginPresenter;
import com.ixvera.luoxiaomengshop.utils.InputCheckUtil;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.baseapp.AppManager;
import com.example.framwork.utils.SPUtils;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.utils.ToastUtil;

public class LoginActivity extends BaseActivity implements LoginPresenter.ILogin {
    @BindView(R.id.edt_code)
    EditText edtCode;
    @BindView(R.id.iv_watch)
    ImageView ivWatch;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.view_top)
    View viewTop;
    /**
     * Created at the start of initViewsAndEvents, before the early return, so it exists by the
     * time any click can reach the login branch.
     */
    private LoginPresenter loginP;
    /**
     * Starts true, meaning the next eye tap will reveal the password; every tap flips it, so taps
     * alternate between revealing and masking.
     */
    private boolean isEyePassword = true;

    @Override
    protected void initPUserInfo() {

        AccountManger.getInstance(mActivity).getUserInfo();
        super.initPUserInfo();
    }

    @Override
    protected boolean getFitsSystemWindows() {
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViewsAndEvents() {
        AppManager.getAppManager().finishAllActivity(LoginActivity.class);
        loginP = new LoginPresenter(mActivity, this);
        // An already logged-in user goes straight to the main screen, without the first-login
        // check below.
        if (isLogin(false)) {
            Goto.goMain(mActivity);
            finish();
            return;
        }
        // A missing key is seeded with "0". Since only "1" suppresses the prompt, a first launch
        // always reaches the dialog below.
        if (!SPUtils.getInstance().contains(mActivity, FusionType.SPKey.IS_FIRST_LOGIN)) {
            SPUtils.getInstance().put(mActivity, FusionType.SPKey.IS_FIRST_LOGIN, "0");
        }
        if (!"1".equals(SPUtils.getInstance().get(mActivity, FusionType.SPKey.IS_FIRST_LOGIN, "0")))
        {
            //首次登录提示设置密码
            try {
                showTwoDialog("提示", "首次登录萝小萌商家端，您可以通过忘记密码设置密码，现在去设置密码？",
                        "取消", "设置", new QuickActivity.IDialogListener() {
                            @Override
                            public void rightClick() {
                                // Only the "设置" button stores "1". Cancelling leaves "0", so the
                                // prompt comes back the next time this screen starts.
                                SPUtils.getInstance().put(mActivity, FusionType.SPKey.IS_FIRST_LOGIN, "1");
                                dismissQuickDialog();
                                Goto.goForgetPwd(mActivity);
                            }

                            @Override
                            public void leftClick() {
                                dismissQuickDialog();
                            }
                        });
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @OnClick({R.id.tv_login, R.id.tv_forget_password, R.id.iv_watch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login:

                // Both inputs are trimmed, so a field holding only spaces fails the empty checks
                // below.
                String phone = edtPhone.getText().toString().trim();
                String password = edtCode.getText().toString().trim();
                if (StringUtils.isEmpty(phone)) {
                    ToastUtil.show(mActivity, "请输入手机号");
                    return;
                }
                if (!InputCheckUtil.checkPhoneNum(phone)) {
                    ToastUtil.show(mActivity, "请输入正确的手机号");
                    return;
                }
                if (StringUtils.isEmpty(password)) {
                    ToastUtil.show(mActivity, "请输入密码");
                    return;
                }
                // The length test runs before the letter-and-digit test, and both failures show
                // the same toast. For example, "abc12" (5 characters) is rejected here, while
                // "abc123" goes on to isLetterDigit and, if accepted, to the presenter.
                if (password.length() >= 6) {
                    if (InputCheckUtil.isLetterDigit(password)) {
                        loginP.login(phone, password);
                    } else {
                        ToastUtil.show(mActivity, "请输入数字和字母6~12位密码");
                    }
                } else {
                    ToastUtil.show(mActivity, "请输入数字和字母6~12位密码");
                }
                break;
            case R.id.tv_forget_password:
                Goto.goForgetPwd(mActivity);
                break;
            case R.id.iv_watch:
                // First tap: isEyePassword is true, so the open-eye icon is set and
                // HideReturnsTransformationMethod shows the text. The second tap takes the else
                // branch and masks it again.
                if (isEyePassword) {
                    ivWatch.setImageResource(R.mipmap.ic_login_watch_pwd);
                    edtCode.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    ivWatch.setImageResource(R.mipmap.ic_login_no_watch_pwd);
                    edtCode.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                isEyePassword = !isEyePassword;
                break;
            default:
                break;
        }
    }

    @Override
    protected void getIntentData(Intent intent) {

    }


    @Override
    public void LoginSuccess(UserInfo info) {
        // Any other user_type only gets a toast. The info is not stored and the screen stays open,
        // so the user can retry with another account.
        if (info.getUser_type().equals("2")) {
            AccountManger.getInstance(mActivity).setUserInfo(info);
            finish();
            Goto.goMain(mActivity);
        } else {
            toast("您还未申请成为商家，请前往萝小萌用户端申请");
        }

    }

    @Override
    public void LoginError(String msg) {
        // Shows the presenter's message unchanged and leaves both input fields as they are.
        toast(msg);


    }
}
