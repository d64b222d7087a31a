/*
 * Shows three wallet amounts fetched once from WalletPresenter when the screen is set up, each
 * prefixed with ¥ and formatted by ArithUtils.saveSecond. Two rows link through Goto to the
 * pending-settlement and balance-detail screens. The figures are not refreshed on return from
 * those screens, since the request only goes out from initViewsAndEvents.
 */
package com.ixvera.luoxiaomengshop.ui.mine.activity;

import android.content.Intent;
import android.widget.TextView;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;
import com.ixvera.luoxiaomengshop.common.Goto;
import com.ixvera.luoxiaomengshop.ui.mine.bean.WalletDetailBean;
import com.ixvera.luoxiaomengshop.ui.mine.presenter.WalletPresenter;
import com.ixvera.luoxiaomengshop.utils.ArithUtils;

/**
 * 账户余额: the wallet (total, withdrawable, pending settlement) with the ways to the pending
 * settlements and to the balance detail.
 */
public class AccountBalanceActivity extends BaseTitleActivity implements WalletPresenter.IWalletDetail {

    @Override
    protected String getActionBarTitle() {
        return "账户余额";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_account_balance;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        findViewById(R.id.ll_wait_balance).setOnClickListener(v -> Goto.goWaitBalance(mActivity));
        findViewById(R.id.ll_balance_detail).setOnClickListener(v -> Goto.goBalanceDetail(mActivity));
        // The presenter is not kept; its reply arrives through getWalletDetailSuccess or
        // getWalletDetailFail on this activity.
        new WalletPresenter(mActivity, this).getWalletDetail();
    }

    @Override
    public void getWalletDetailSuccess(WalletDetailBean bean) {
        ((TextView) findViewById(R.id.tv_balance)).setText("¥" + ArithUtils.saveSecond(bean.getMoney()));
        ((TextView) findViewById(R.id.tv_avaliable_money)).setText("¥" + ArithUtils.saveSecond(bean.getAvaliable_money()));
        ((TextView) findViewById(R.id.tv_settle_money)).setText("¥" + ArithUtils.saveSecond(bean.getSettle_money()));
    }

    @Override
    public void getWalletDetailFail(String message) {
        // On failure the amount fields keep their layout text.
        toast(message);
    }
}
