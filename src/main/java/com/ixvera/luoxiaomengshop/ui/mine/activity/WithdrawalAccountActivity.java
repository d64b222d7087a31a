/*
 * Lets the user choose which withdrawal account to bind. Tapping either row of the
 * activity_bind_pay layout opens the bind-account screen through Goto.goBindAccount with a type
 * code, and the screen reads no intent extras. Clicks reach onClick through the listeners that
 * WithdrawalAccountActivity_ViewBinding sets up.
 */
package com.ixvera.luoxiaomengshop.ui.mine.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;
import com.ixvera.luoxiaomengshop.common.Goto;

/**
 * 提现账户
 */
public class WithdrawalAccountActivity extends BaseTitleActivity {
    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
    }

    @OnClick({R.id.ll_wechat, R.id.ll_alipay})
    public void onClick(View view) {
        // Dispatches on the clicked view's id; any other id falls to default and does nothing.
        switch (view.getId()) {
            case R.id.ll_wechat:
                // 1 = WeChat account
                Goto.goBindAccount(mActivity, 1);
                break;
            case R.id.ll_alipay:
                // 2 = Alipay account
                Goto.goBindAccount(mActivity, 2);
                break;
            default:
                break;
        }
    }

    @Override
    protected String getActionBarTitle() {
        return "提现账户";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bind_pay;
    }
}
