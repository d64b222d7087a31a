/*
 * Loads one after-sale service record by id and hands it to a view callback. getAfterSaleDetail
 * gets a request for the after-sale detail endpoint, adds the id and posts it. On success the
 * response data string is parsed into an AfterSaleDetaiBean and given to IAfterSaleDetailApply; on
 * failure only the error message is passed on.
 */
package com.ixvera.luoxiaomengshop.ui.home.presenter;

import android.content.Context;

import com.ixvera.luoxiaomengshop.common.BaseRequestInfo;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.ixvera.luoxiaomengshop.ui.home.bean.AfterSaleDetaiBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

/**
 * 售后服务详情
 */
public class AfterSaleDetailPresenter extends BasePresenter {
    private IAfterSaleDetailApply mIAfterSaleDetailApply;

    public AfterSaleDetailPresenter(Context context, IAfterSaleDetailApply IAfterSaleDetailApply) {
        super(context);
        this.mIAfterSaleDetailApply = IAfterSaleDetailApply;
    }

    /**
     * 获取售后服务详情
     * @param id id
     */
    public void getAfterSaleDetail(int id) {
        // Each call reassigns the inherited requestInfo before adding the id, so the id is put on
        // the object just obtained for this endpoint.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.SHOPPING_AFTERSALE_DETAIL, true);
        requestInfo.put("id",id);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                AfterSaleDetaiBean detailApply = JSONUtils.jsonString2Bean(response.getData(), AfterSaleDetaiBean.class);
                mIAfterSaleDetailApply.getAfterSaleDetailApplySuccess(detailApply);
            }

            @Override
            public void requestFailed(int succeedBut, BaseResponseBean response, Exception exception, String message) {
                // Only the message string reaches the view; the status code, response and
                // exception are dropped here.
                mIAfterSaleDetailApply.getAfterSaleDetailApplyFail(message);
            }
        });
    }

    public interface IAfterSaleDetailApply {
        void getAfterSaleDetailApplySuccess(AfterSaleDetaiBean detailApply);

        void getAfterSaleDetailApplyFail(String msg);
    }
}
