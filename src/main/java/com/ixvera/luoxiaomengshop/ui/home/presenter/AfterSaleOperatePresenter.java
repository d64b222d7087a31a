/*
 * Sends actions on an after-sale application to the server and looks up the largest refundable
 * amount. Each method reassigns the inherited requestInfo for its endpoint, puts the application
 * id and any other fields, then posts it. The four state-changing actions report through IOperate,
 * while the amount lookup reports through IMaxRefunMoney. Which of the two callbacks exists
 * depends on the constructor used, so one instance serves only one group of methods.
 */
package com.ixvera.luoxiaomengshop.ui.home.presenter;

import android.content.Context;

import com.ixvera.luoxiaomengshop.common.BaseRequestInfo;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;

/**
 * 售后服务操作
 */
public class AfterSaleOperatePresenter extends BasePresenter {
    /**
     * Set only by the IOperate constructor and null otherwise, so agreeRefund, modifyRefundMoney,
     * refuseRefund and confirm need a presenter created with an IOperate.
     */
    private IOperate mIOperate;
    /**
     * Set only by the IMaxRefunMoney constructor and null otherwise, so getMaxRefundMoney needs a
     * presenter created with that constructor.
     */
    private IMaxRefunMoney mIMaxRefunMoney;

    public AfterSaleOperatePresenter(Context context, IOperate iOperate) {
        super(context);
        this.mIOperate = iOperate;
    }

    public AfterSaleOperatePresenter(Context context, IMaxRefunMoney iMaxRefunMoney) {
        super(context);
        this.mIMaxRefunMoney = iMaxRefunMoney;
    }

    /**
     * 同意退款申请
     * @param id 申请id
     * @param receiver_name 收货人姓名
     * @param receiver_mobile 收货人电话
     * @param receiver_address 详细的收货地址
     * @param receiver_remark 备注
     * @param receiver_province 省
     * @param receiver_city 市
     * @param receiver_district 区
     */
    public void agreeRefund(int id,String receiver_name,String receiver_mobile,String receiver_address,String receiver_remark,
                            String receiver_province,String receiver_city,String receiver_district) {
        // The id is sent together with seven receiver fields, each put exactly as given with no
        // check for empty values here.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.SHOPPING_AFTERSALE_AGRESS_REFUND, true);
        requestInfo.put("id", id);
        requestInfo.put("receiver_name", receiver_name);
        requestInfo.put("receiver_mobile", receiver_mobile);
        requestInfo.put("receiver_address", receiver_address);
        requestInfo.put("receiver_remark", receiver_remark);
        requestInfo.put("receiver_province", receiver_province);
        requestInfo.put("receiver_city", receiver_city);
        requestInfo.put("receiver_district", receiver_district);
        // All parameters are put before post is called, since post is given only the listener and
        // reads no other request data from its arguments.
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                // The whole response goes to the view unparsed, so any result fields must be read
                // by the caller.
                mIOperate.operateSuccess(response);
            }

            @Override
            public void requestFailed(int succeedBut, BaseResponseBean response, Exception exception, String message) {
                mIOperate.operateFail(message);
            }
        });
    }

    /**
     * 获取最大可退款金额
     * @param id 申请id
     */
    public void getMaxRefundMoney(int id) {
        // This lookup uses its own endpoint and callback, separate from modifyRefundMoney, and
        // returns the raw response rather than a parsed amount.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.SHOPPING_AFTERSALE_MODIFY_MONEY_MAX, true);
        requestInfo.put("id", id);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                mIMaxRefunMoney.getMaxRefunMoneysuccess(response);
            }

            @Override
            public void requestFailed(int succeedBut, BaseResponseBean response, Exception exception, String message) {
                mIMaxRefunMoney.getMaxRefunMoneyFail(message);
            }
        });
    }

    /**
     * 修改退款金额
     * @param id 申请id
     * @param refund_money 退款金额
     */
    public void modifyRefundMoney(int id,String refund_money) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.SHOPPING_AFTERSALE_MODIFY_MONEY, true);
        requestInfo.put("id", id);
        // The amount is sent as a string, for example "12.50", so it keeps the caller's format and
        // gets no numeric or range check here.
        requestInfo.put("refund_money", refund_money);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                mIOperate.operateSuccess(response);
            }

            @Override
            public void requestFailed(int succeedBut, BaseResponseBean response, Exception exception, String message) {
                mIOperate.operateFail(message);
            }
        });
    }

    /**
     * 拒绝退款申请
     * @param id 申请id
     * @param refund_reject 拒绝原因
     */
    public void refuseRefund(int id,String refund_reject) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.SHOPPING_AFTERSALE_REFUSE_REFUND, true);
        requestInfo.put("id", id);
        // The rejection reason goes under the key refund_reject; no empty check is made before
        // sending.
        requestInfo.put("refund_reject", refund_reject);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                mIOperate.operateSuccess(response);
            }

            @Override
            public void requestFailed(int succeedBut, BaseResponseBean response, Exception exception, String message) {
                mIOperate.operateFail(message);
            }
        });
    }

    /**
     * 确认退货退款
     * @param id 申请id
     * @param method 处理方式
     */
    public void confirm(int id,int method) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.SHOPPING_AFTERSALE_CONFIRM, true);
        requestInfo.put("id", id);
        // method is an int code for how the return is handled; its value is not checked here and
        // goes to the server as given.
        requestInfo.put("method", method);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                mIOperate.operateSuccess(response);
            }

            @Override
            public void requestFailed(int succeedBut, BaseResponseBean response, Exception exception, String message) {
                mIOperate.operateFail(message);
            }
        });
    }

    /**
     * Result callback for the maximum-amount lookup: the raw response on success, only the message
     * on failure.
     */
    public interface IMaxRefunMoney {
        void getMaxRefunMoneysuccess(BaseResponseBean response);

        void getMaxRefunMoneyFail(String msg);
    }

    /**
     * Shared result callback for all four state-changing actions; neither method says which action
     * it answers, so a view issuing several must keep track itself.
     */
    public interface IOperate {
        void operateSuccess(BaseResponseBean response);

        void operateFail(String msg);
    }
}
