/*
 * Fetches one page of messages of a given type and returns the decoded list plus paging figures to
 * a single view callback. The response data string is read twice. It is read once as a JSONObject
 * for the total and per_page counts, and once by JSONUtils for the array under its data key.
 */
package com.ixvera.luoxiaomengshop.ui.home.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.luoxiaomengshop.common.BaseRequestInfo;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.ixvera.luoxiaomengshop.ui.home.bean.OrderMessageBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

import java.util.List;

public class MyMessageTypeListPresenter extends BasePresenter {
    private IMyMessageTypeList mIMyMessageTypeList;

    public MyMessageTypeListPresenter(Context context, IMyMessageTypeList mIMyMessageTypeList) {
        super(context);
        this.mIMyMessageTypeList = mIMyMessageTypeList;
    }

    /**
     * page and msgType are sent unchanged as page and msg_type; no range check is made here.
     */
    public void getMyMessageTypeList(int page, int msgType) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.MESSAGE_LIST, true);
        requestInfo.put("page", page);
        requestInfo.put("msg_type", msgType);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                String data = responseBean.getData();//总 json
                JSONObject object = JSONObject.parseObject(data);
                List<OrderMessageBean> beans = JSONUtils.parserArray(data, "data", OrderMessageBean.class);//订单消息列表
                // getIntValue yields 0 when a key is absent. For data
                // {"total":25,"per_page":10,"data":[...]} the view gets the list, 25 and 10, which
                // gives three pages of ten.
                mIMyMessageTypeList.getMyMessageTypeListSuccess(beans, object.getIntValue("total"), object.getIntValue("per_page"));
            }

            @Override
            public void requestFailed(int code, BaseResponseBean responseBean, Exception exception, String msg) {
                // Only msg is forwarded on failure.
                mIMyMessageTypeList.getMyMessageTypeListFail(msg);
            }
        });
    }

    public interface IMyMessageTypeList {
        void getMyMessageTypeListSuccess(List<OrderMessageBean> beans, int total, int perPage);

        void getMyMessageTypeListFail(String msg);
    }
}
