/*
 * Requests one page of orders, filtered by type and keywords, and reports the decoded MyOrderBean
 * list with the overall total to an IMyOrder callback. Unlike the other list presenters here, it
 * sends a page size and returns no per_page value.
 */
package com.ixvera.luoxiaomengshop.ui.home.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.luoxiaomengshop.common.BaseRequestInfo;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.ixvera.luoxiaomengshop.ui.home.bean.MyOrderBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

import java.util.List;

public class MyOrderPresenter extends BasePresenter {
    private IMyOrder mIMyOrder;

    public MyOrderPresenter(Context context, IMyOrder iMyOrder) {
        super(context);
        this.mIMyOrder = iMyOrder;
    }

    /**
     * All four arguments are sent as given under page, size, type and keywords; no check is made
     * on them here.
     */
    public void getMyOrder(int page, int size, String type, String keywords) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.HOME_MY_ORDER, true);
        requestInfo.put("page", page);
        requestInfo.put("size", size);
        requestInfo.put("type", type);
        requestInfo.put("keywords", keywords);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                String data = responseBean.getData();//总 json
                // The order entries come from the array under the data key of the response's data
                // string.
                List<MyOrderBean> beans = JSONUtils.parserArray(data, "data", MyOrderBean.class);
                JSONObject object = JSONObject.parseObject(data);
                // total is read with getIntValue, so a missing key gives 0. With size 10 and total
                // 42, the caller has five pages to load.
                mIMyOrder.getMyOrderSuccess(beans,object.getIntValue("total"));
            }

            @Override
            public void requestFailed(int code, BaseResponseBean responseBean, Exception exception, String msg) {
                // Only msg reaches the view on failure.
                mIMyOrder.getMyOrderFail(msg);
            }
        });
    }

    public interface IMyOrder {
        void getMyOrderSuccess(List<MyOrderBean> beans,int total);

        void getMyOrderFail(String msg);
    }
}
