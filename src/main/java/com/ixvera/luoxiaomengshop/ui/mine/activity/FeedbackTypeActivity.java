/*
 * Lists feedback categories in a two-column grid and opens the feedback form for the one the user
 * taps. On startup a FeedbackPresenter fetches the types, and getTypeSuccess hands them to the
 * adapter. A tap marks that type as the only selected item and navigates with it. Two text views
 * open the feedback records screen or ask SettingPresenter for contact details, whose reply opens
 * a web view.
 */
package com.ixvera.luoxiaomengshop.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;
import com.ixvera.luoxiaomengshop.common.Goto;
import com.ixvera.luoxiaomengshop.ui.mine.adapter.FeedbackTypeAdapter;
import com.ixvera.luoxiaomengshop.ui.mine.bean.ContactUsInfo;
import com.ixvera.luoxiaomengshop.ui.mine.bean.FeedbackTypeInfo;
import com.ixvera.luoxiaomengshop.ui.mine.presenter.FeedbackPresenter;
import com.ixvera.luoxiaomengshop.ui.mine.presenter.SettingPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.base.BaseGoto;

import java.util.List;

public class FeedbackTypeActivity extends BaseTitleActivity implements SettingPresenter.IContactUsListener,
        FeedbackPresenter.ITypeListener {


    @BindView(R.id.tv_feedback)
    TextView tvFeedback;
    @BindView(R.id.rv_content)
    RecyclerView rvContent;
    @BindView(R.id.tv_kefu)
    TextView tvKefu;
    private FeedbackTypeAdapter mTypeAdapter;
    /**
     * Assigned in initViewsAndEvents; the kefu click dereferences it, so it must exist before any
     * click.
     */
    private SettingPresenter presenter;

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        presenter = new SettingPresenter(mActivity, this);
        mTypeAdapter = new FeedbackTypeAdapter();
        rvContent.setLayoutManager(new GridLayoutManager(mActivity, 2));
        rvContent.setAdapter(mTypeAdapter);
        mTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Every item's flag is cleared before the tapped one is set, so at most one type
                // is selected at a time. notifyDataSetChanged redraws all cells because any of
                // them may have changed.
                for (int i = 0; i < mTypeAdapter.getItemCount(); i++) {
                    mTypeAdapter.getItem(i).setSelect(false);
                }
                FeedbackTypeInfo item = mTypeAdapter.getData().get(position);
                item.setSelect(true);
                mTypeAdapter.notifyDataSetChanged();
                // Navigation follows the selection at once and passes the chosen FeedbackTypeInfo
                // object itself.
                Goto.goFeedback(mActivity, item);
            }
        });
        // A second presenter delivers the types to getTypeSuccess, and the SettingPresenter field
        // is used only for the contact lookup.
        FeedbackPresenter feedbackPresenter = new FeedbackPresenter(mActivity, this::getTypeSuccess);
        feedbackPresenter.getType();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_feedback_type;
    }

    @Override
    protected String getActionBarTitle() {
        return "意见反馈";
    }

    @OnClick({R.id.tv_feedback, R.id.tv_kefu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_feedback:
                Goto.goFeedbackRecords(mActivity);
                break;
            case R.id.tv_kefu:
                // The argument "2" and the three empty strings are passed as they stand; the reply
                // arrives in contactUsSuccess.
                presenter.getContact("2", "","","");
                break;
        }
    }


    @Override
    public void getTypeSuccess(List<FeedbackTypeInfo> list) {
        // This is the only place types enter the adapter; the fetched list is handed over as
        // received.
        mTypeAdapter.addNewData(list);
    }

    @Override
    public void contactUsSuccess(ContactUsInfo data) {
        // The store name becomes the web view's title and the chat URL its address.
        BaseGoto.toWebView(mActivity, data.getStore_name(), data.getChat_url());
    }
}
