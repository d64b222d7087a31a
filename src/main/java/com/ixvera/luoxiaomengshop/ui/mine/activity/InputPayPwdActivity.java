/*
 * Asks for a six-character pay password and submits a withdrawal once the password is accepted.
 * The intent supplies the withdrawal type and amount. Entering the sixth character triggers
 * PayPasswordPresenter's check, and its success callback calls WalletPresenter.withdraw with those
 * two extras. On a successful withdrawal the screen shows the message, closes
 * WithDrawDepositActivity, posts an event asking withdraw lists to refresh, and finishes.
 */
package com.ixvera.luoxiaomengshop.ui.mine.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;

import butterknife.BindView;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;
import com.ixvera.luoxiaomengshop.common.FusionType;
import com.ixvera.luoxiaomengshop.ui.mine.presenter.PayPasswordPresenter;
import com.ixvera.luoxiaomengshop.ui.mine.presenter.WalletPresenter;
import com.ixvera.luoxiaomengshop.widget.PasswordInputView;
import com.example.framwork.baseapp.AppManager;
import com.example.framwork.utils.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;

public class InputPayPwdActivity extends BaseTitleActivity implements PayPasswordPresenter.ICheckPayPassword,
        WalletPresenter.IWithdraw {


    @BindView(R.id.piv_view)
    PasswordInputView pivView;

    private PayPasswordPresenter presenter;
    private WalletPresenter mWithdrawPresenter;
    /**
     * Both are read in getIntentData and passed to withdraw unchanged; either is null if its extra
     * was absent.
     */
    private String mType;
    private String mMoney;

    @Override
    protected void getIntentData(Intent intent) {
        mType = intent.getStringExtra("type");
        mMoney = intent.getStringExtra("fee");
    }

    @Override
    protected void initViewsAndEvents() {
        presenter = new PayPasswordPresenter(mActivity, this);
        mWithdrawPresenter = new WalletPresenter(mActivity, this);
        initView();
    }

    private void initView() {
        StatusBarUtil.setLightMode(this);
        pivView.getText();
        pivView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("ppppppp", "afterTextChanged: length " + s.length());
                // The check fires only when the length is exactly 6. Typing "123456" sends one
                // check; deleting a character and typing it again sends another.
                if (s.length() == 6) {
                    presenter.checkPayPassword(s.toString());
                }
            }
        });

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_input_pay_pwd;
    }

    @Override
    protected String getActionBarTitle() {
        return "";
    }


    @Override
    public void getCheckPayPasswordSuccess(String data) {
        // The withdrawal starts only after the password check succeeds. A failed check just shows
        // its message and leaves the entered text as it is.
        mWithdrawPresenter.withdraw(mType, mMoney);
    }

    @Override
    public void getCheckPayPasswordFailed(String msg) {
        toast(msg);
    }

    @Override
    public void getWithdrawSuccess(String msg) {
        toast(msg);
        // The withdrawal screen is closed through AppManager before this one finishes, so going
        // back does not return to it.
        AppManager.getAppManager().finishActivity(WithDrawDepositActivity.class);
        EventBus.getDefault().post(FusionType.EBKey.EB_REFRESH_WITHDRAW_LIST);
        finish();
    }
}
