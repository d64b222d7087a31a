/*
 * Collects shipping data for one order and sends it through SaveLogisticsPresenter. The data is a
 * company picked on another screen, a tracking number and a memo. Tapping the company row opens
 * SelectLogisticsCompanyActivity for a result. The picked bean comes back under "company" and
 * stays in a field until submit. Submit checks the company first and the number second, and sends
 * nothing until both are set.
 */
package com.ixvera.luoxiaomengshop.ui.home.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;
import com.ixvera.luoxiaomengshop.ui.home.bean.SelectLogisticsCompanyBean;
import com.ixvera.luoxiaomengshop.ui.home.presenter.SaveLogisticsPresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;

/**
 * 填写物流信息: ships the order "order_sn" with a company picked in SelectLogisticsCompanyActivity,
 * a tracking number and an optional memo.
 */
public class WriteLogisticInfoActivity extends BaseTitleActivity implements SaveLogisticsPresenter.ISaveLogistics {
    /**
     * Request code that identifies the company picker's result in onActivityResult.
     */
    private static final int REQUEST_COMPANY = 1;

    private TextView tvCompany;
    private EditText edtExpressNo, edtMemo;

    private String order_sn;
    /**
     * Null until a company is picked, and submit will not send while it is null.
     */
    private SelectLogisticsCompanyBean company;
    private SaveLogisticsPresenter mSaveLogisticsPresenter;

    @Override
    protected void getIntentData(Intent intent) {
        order_sn = intent.getStringExtra("order_sn");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_write_logistic_info;
    }

    @Override
    protected String getActionBarTitle() {
        return "填写物流信息";
    }

    @Override
    protected void initViewsAndEvents() {
        tvCompany = findViewById(R.id.tv_company);
        edtExpressNo = findViewById(R.id.edt_express_no);
        edtMemo = findViewById(R.id.edt_memo);
        mSaveLogisticsPresenter = new SaveLogisticsPresenter(mActivity, this);
        tvCompany.setOnClickListener(v -> startActivityForResult(new Intent(mActivity, SelectLogisticsCompanyActivity.class), REQUEST_COMPANY));
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            String expressNo = edtExpressNo.getText().toString().trim();
            if (company == null) {
                toast("请选择物流公司");
            } else if (TextUtils.isEmpty(expressNo)) {
                toast("请输入物流单号");
            } else {
                // The memo is trimmed and may be empty. Only the company id is sent, not its name.
                mSaveLogisticsPresenter.save(order_sn, expressNo, company.getId(), edtMemo.getText().toString().trim());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A back press returns without RESULT_OK, so the earlier choice stays.
        if (requestCode == REQUEST_COMPANY && resultCode == Activity.RESULT_OK && data != null) {
            company = (SelectLogisticsCompanyBean) data.getSerializableExtra("company");
            tvCompany.setText(company.getName());
        }
    }

    @Override
    public void saveLogisticsSuccess(BaseResponseBean responseBean) {
        toast(responseBean.getMessage());
        // The screen closes only on success, so a failure keeps the inputs for another try.
        finish();
    }

    @Override
    public void saveLogisticsFail(String msg) {
        toast(msg);
    }
}
