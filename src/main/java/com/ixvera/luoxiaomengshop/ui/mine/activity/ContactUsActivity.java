/*
 * Requests the contact info on setup with the arguments "2", "", "", "" and shows the returned
 * store name. It keeps the whole object so the chat row can open its chat_url in a web view titled
 * with the store name.
 */
package com.ixvera.luoxiaomengshop.ui.mine.activity;

import android.content.Intent;
import android.widget.TextView;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;
import com.ixvera.luoxiaomengshop.ui.mine.bean.ContactUsInfo;
import com.ixvera.luoxiaomengshop.ui.mine.presenter.SettingPresenter;
import com.example.framwork.base.BaseGoto;

/**
 * 联系我们: the customer service (as the feedback screen's "客服" asks for it); its row opens the
 * chat page.
 */
public class ContactUsActivity extends BaseTitleActivity implements SettingPresenter.IContactUsListener {
    private TextView tvName;
    /**
     * Null until contactUsSuccess runs; the chat row's click checks it, so taps before the reply,
     * or after a failed request, do nothing.
     */
    private ContactUsInfo contact;

    @Override
    protected String getActionBarTitle() {
        return "联系我们";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        tvName = findViewById(R.id.tv_store_name);
        findViewById(R.id.ll_chat).setOnClickListener(v -> {
            if (contact != null) {
                BaseGoto.toWebView(mActivity, contact.getStore_name(), contact.getChat_url());
            }
        });
        // The presenter is not kept; its reply comes back through contactUsSuccess.
        new SettingPresenter(mActivity, this).getContact("2", "", "", "");
    }

    @Override
    public void contactUsSuccess(ContactUsInfo contactUsInfo) {
        contact = contactUsInfo;
        tvName.setText(contactUsInfo.getStore_name());
    }
}
