/*
 * Fetches the delivery tracking status for an order number and passes it to IDeliveryStatus as a
 * DeliveryStatusBean. The whole response data string is mapped onto the bean in one step. A
 * failure forwards only the message.
 */
package com.ixvera.luoxiaomengshop.ui.home.presenter;

import android.content.Context;

import com.ixvera.luoxiaomengshop.common.BaseRequestInfo;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.ixvera.luoxiaomengshop.ui.home.bean.DeliveryStatusBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

/**
 * 查看物流
 */
public class DeliveryStatusPresenter extends BasePresenter {
    private IDeliveryStatus mIDeliveryStatus;

    public DeliveryStatusPresenter(Context context, IDeliveryStatus IDeliveryStatus) {
        super(context);
        this.mIDeliveryStatus = IDeliveryStatus;
    }

    /**
     * 获取物流状态
     * @param order_sn 订单号
     */
    public void getDeliveryStatus(String order_sn) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.SHOPPING_MINE_POINTS_DELEVERY_STATUS, true);
        // The order number is the only parameter; no check for an empty value is made here.
        requestInfo.put("order_sn", order_sn);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                // The bean is built from the full data string, so its fields follow the response's
                // top-level keys.
                DeliveryStatusBean deliveryStatus = JSONUtils.jsonString2Bean(response.getData(), DeliveryStatusBean.class);
                mIDeliveryStatus.getDeliveryStatusSuccess(deliveryStatus);
            }

            @Override
            public void requestFailed(int succeedBut, BaseResponseBean response, Exception exception, String message) {
                mIDeliveryStatus.getDeliveryStatusFail(message);
            }
        });
    }

    public interface IDeliveryStatus {
        /**
         * Receives the parsed bean on success; the failure method gets only the text message.
         */
        void getDeliveryStatusSuccess(DeliveryStatusBean data);

        void getDeliveryStatusFail(String msg);
    }
}
