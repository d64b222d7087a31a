/*
 * Loads the cancellation status on setup, maps it through STATUS for display, and enables the
 * apply button only for states that allow a new request. Applying goes through a confirm dialog
 * whose right button calls applyCancellation. On success the status is fetched again, which
 * re-runs getStatusSuccess and updates the button.
 */
package com.ixvera.luoxiaomengshop.ui.mine.activity;

import android.content.Intent;
import android.widget.TextView;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;
import com.ixvera.luoxiaomengshop.ui.mine.presenter.CancellationPresenter;
import com.example.framwork.base.QuickActivity;

/**
 * 注销账户: the status of the account's cancellation request, and applying for one.
 * Status: "0" none, "1" under review, "2" cancelled, "3" refused.
 */
public class CancellationActivity extends BaseTitleActivity implements CancellationPresenter.ICancellationListener {
    /**
     * Indexed by the parsed status, so the array order must match the status codes 0 to 3.
     */
    private static final String[] STATUS = {"未申请", "审核中", "已注销", "已驳回"};
    private TextView tvStatus;
    private TextView tvApply;
    private CancellationPresenter presenter;

    @Override
    protected String getActionBarTitle() {
        return "注销账户";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_cancellation;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        tvStatus = findViewById(R.id.tv_status);
        tvApply = findViewById(R.id.tv_apply);
        presenter = new CancellationPresenter(mActivity, this);
        // The left button does nothing, so dismissing the dialog that way sends no request.
        tvApply.setOnClickListener(v -> showTwoDialog("", "注销后账号将无法登录，确定申请注销?", "取消", "确定",
                new QuickActivity.IDialogListener() {
                    @Override
                    public void rightClick() {
                        presenter.applyCancellation();
                    }

                    @Override
                    public void leftClick() {
                    }
                }));
        presenter.getStatus();
    }

    @Override
    public void cancellationSuccess(String message) {
        toast(message);
        presenter.getStatus();
    }

    @Override
    public void getStatusSuccess(String s) {
        int status;
        try {
            status = Integer.parseInt(s);
        } catch (NumberFormatException e) {
            // A non-number becomes -1, which falls outside STATUS and disables applying.
            status = -1;
        }
        // Out-of-range or unparsable values show the raw string: "7" shows 7, while "1" shows 审核中.
        tvStatus.setText(status >= 0 && status < STATUS.length ? STATUS[status] : s);
        // a new request may go out when there is none, or the last one was refused
        tvApply.setEnabled(status == 0 || status == 3);
        // Dimmed to 0.4 when disabled, so the state is visible.
        tvApply.setAlpha(tvApply.isEnabled() ? 1f : 0.4f);
    }

    @Override
    public void getStatusFailed(String message) {
        toast(message);
    }
}
