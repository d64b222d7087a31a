/*
 * Loads the detail of a single order by its order number and passes the decoded MyOrderDetailBean,
 * or the failure message, to the IMyOrderDetail callback given at construction.
 */
package com.ixvera.luoxiaomengshop.ui.home.presenter;

import android.content.Context;

import com.ixvera.luoxiaomengshop.common.BaseRequestInfo;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.ixvera.luoxiaomengshop.ui.home.bean.MyOrderDetailBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

public class MyOrderDetailPresenter extends BasePresenter {
    private IMyOrderDetail mIMyOrderDetail;

    public MyOrderDetailPresenter(Context context, IMyOrderDetail mIMyOrderDetail) {
        super(context);
        this.mIMyOrderDetail = mIMyOrderDetail;
    }

    /**
     * orderSn is sent as order_sn to the SHOPPING_MY_ORDER_DETAIL endpoint. The inherited
     * requestInfo is replaced first, then filled, and then post is called.
     */
    public void getMyOrderDetail(String orderSn) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.SHOPPING_MY_ORDER_DETAIL, true);
        requestInfo.put("order_sn", orderSn);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                String data = responseBean.getData();
                // The whole data string maps onto one bean; no list or paging fields are read.
                MyOrderDetailBean bean = JSONUtils.jsonString2Bean(data, MyOrderDetailBean.class);
                mIMyOrderDetail.getMyOrderDetailSuccess(bean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean responseBean, Exception exception, String msg) {
                // Failure forwards only msg; code, response and exception are not passed on.
                mIMyOrderDetail.getMyOrderDetailFail(msg);
            }
        });
    }

    public interface IMyOrderDetail {
        void getMyOrderDetailSuccess(MyOrderDetailBean bean);

        void getMyOrderDetailFail(String msg);
    }
}
