/*
 * Shows the user's feedback records by filling in the hooks of BaseRecyclerViewActivity: layout,
 * title, adapter and a request callback. The callback builds one request for the feedback list and
 * turns paging off. It converts each response by taking the nested "data" JSON and parsing it into
 * FeedbackRecordsBean.DataInfo items for FeedbackRecordsAdapter. Intent extras and item clicks are
 * left unhandled.
 */
package com.ixvera.luoxiaomengshop.ui.mine.activity;

import android.content.Intent;
import android.view.View;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseRecyclerViewActivity;
import com.ixvera.luoxiaomengshop.common.BaseRequestInfo;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.ixvera.luoxiaomengshop.ui.mine.adapter.FeedbackRecordsAdapter;
import com.ixvera.luoxiaomengshop.ui.mine.bean.FeedbackRecordsBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.SuperRecyclerViewUtils;

import java.util.HashMap;
import java.util.List;

public class FeedbackRecordsActivity extends BaseRecyclerViewActivity {


    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_feedback_records;
    }

    @Override
    protected String getActionBarTitle() {
        return "反馈记录";
    }

    @Override
    protected void initAdapter() {
        // Assigns the inherited mAdapter field rather than returning an adapter.
        mAdapter = new FeedbackRecordsAdapter();
    }

    @Override
    protected SuperRecyclerViewUtils.CallBack initCallBack() {
        return new SuperRecyclerViewUtils.CallBack() {
            @Override
            public HashMap initRequestInfo(int page) {
                // The page argument is ignored because isPaging returns false, so every load sends
                // the same request for Constants.FEEDBACK_LIST. The "isPost" entry is added to the
                // map after it is built.
                HashMap request = BaseRequestInfo.getInstance(mActivity).getRequestInfo(Constants.FEEDBACK_LIST, true);

                request.put("isPost", true);
                return request;
            }

            @Override
            public boolean isPaging() {
                return false;
            }

            @Override
            public Class onConvertClass() {
                return FeedbackRecordsBean.DataInfo.class;
            }

            @Override
            public List<FeedbackRecordsBean.DataInfo> onConvertData(BaseResponseBean baseResponseBean) {
                // Only the value under the inner "data" key of the response's data is parsed into
                // the list. This must agree with the class that onConvertClass reports.
                String data = JSONUtils.getNoteJson(baseResponseBean.getData(), "data");
                return JSONUtils.jsonString2Beans(data, FeedbackRecordsBean.DataInfo.class);
            }
        };
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

    }
}
