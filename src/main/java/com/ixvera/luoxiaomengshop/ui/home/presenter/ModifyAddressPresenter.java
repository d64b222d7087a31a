/*
 * Sends order changes to the server: a new delivery address, a new price with a reason, and
 * cancellation. Each method reassigns the inherited requestInfo for its endpoint, keys it by order
 * number, adds its own fields and posts it. All three report through the single IOperate callback,
 * passing the raw response on success and only the message on failure.
 */
package com.ixvera.luoxiaomengshop.ui.home.presenter;

import android.content.Context;

import com.ixvera.luoxiaomengshop.common.BaseRequestInfo;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;

/**
 * 修改地址、价格、取消订单的接口（改变订单状态）
 */
public class ModifyAddressPresenter extends BasePresenter {
    /**
     * The only callback, shared by every method, so the callback alone does not say which change a
     * result belongs to.
     */
    private IOperate mIOperate;

    public ModifyAddressPresenter(Context context, IOperate iOperate) {
        super(context);
        this.mIOperate = iOperate;
    }

    /**
     * 修改地址
     * @param order_sn 订单号
     * @param receiver_name 收件人的姓名
     * @param receiver_mobile 收件人的电话
     * @param province 省
     * @param city 市
     * @param district 区
     * @param receiver_address 详细地址
     */
    public void getModifyAddress(String order_sn,String receiver_name,String receiver_mobile,String province,String city,String district,String receiver_address) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.MY_ORDER_MODIFY_ADDRESS, true);
        requestInfo.put("order_sn", order_sn);
        requestInfo.put("receiver_name", receiver_name);
        requestInfo.put("receiver_mobile", receiver_mobile);
        // Region keys here are plain province, city and district, unlike the receiver_-prefixed
        // keys used when agreeing a refund; each endpoint needs its own key names.
        requestInfo.put("province", province);
        requestInfo.put("city", city);
        requestInfo.put("district", district);
        requestInfo.put("receiver_address", receiver_address);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                // Callers must read any result from the raw response themselves.
                mIOperate.operateSuccess(response);
            }

            @Override
            public void requestFailed(int succeedBut, BaseResponseBean response, Exception exception, String message) {
                mIOperate.operateFail(message);
            }
        });
    }

    /**
     * 修改价格
     * @param order_sn 订单号
     * @param money 要修改的价格
     * @param remark 修改的原因
     */
    public void getModifyPrice(String order_sn,String money,String remark) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.MY_ORDER_MODIFY_PRICE, true);
        requestInfo.put("order_sn", order_sn);
        // money is sent as a string, for example "99.00", with no numeric or range check here;
        // remark carries the reason.
        requestInfo.put("money", money);
        requestInfo.put("remark", remark);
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
     * 取消订单
     * @param order_sn 订单号
     */
    public void cancelOrder(String order_sn) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.MY_ORDER_CANCEL_ORDER, true);
        // Only the order number is sent; no reason accompanies a cancellation.
        requestInfo.put("order_sn", order_sn);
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
     * This IOperate is a separate type from AfterSaleOperatePresenter.IOperate despite having the
     * same methods, so a view serving both must implement each one.
     */
    public interface IOperate {
        void operateSuccess(BaseResponseBean response);

        void operateFail(String msg);
    }
}
