/*
 * Requests the home page order statistics and hands them to IDataInfo as an OrderDataBean. No
 * parameters are added beyond the endpoint's base request. Failures never reach the view: the
 * presenter shows a toast itself, so the view has no failure method to implement.
 */
package com.ixvera.luoxiaomengshop.ui.home.presenter;

import android.content.Context;

import com.ixvera.luoxiaomengshop.common.BaseRequestInfo;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.ixvera.luoxiaomengshop.model.OrderDataBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.ToastUtil;

public class HomeOrderDataPresenter extends BasePresenter {
    private IDataInfo mIDataInfo;

    public HomeOrderDataPresenter(Context context, IDataInfo dataInfo) {
        super(context);
        this.mIDataInfo = dataInfo;
    }

    /**
     * 首页订单数据统计
     */
    public void getInfo() {
        // Nothing is put on requestInfo, so the endpoint's base request is posted as obtained.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.HOME_ORDER_DATA, true);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                OrderDataBean orderDataBean = JSONUtils.jsonString2Bean(response.getData(), OrderDataBean.class);
                mIDataInfo.getDataInfoSuccess(orderDataBean);
            }

            @Override
            public void requestFailed(int succeedBut, BaseResponseBean response, Exception exception, String message) {
                // The toast text comes from response.getMessage(), not the message argument that
                // the other presenters forward.
                ToastUtil.show(context, response.getMessage());
            }
        });
    }

    /**
     * Only a success method; a view implementing it gets no signal when loading fails.
     */
    public interface IDataInfo {
        void getDataInfoSuccess(OrderDataBean orderDataBean);
    }
}
