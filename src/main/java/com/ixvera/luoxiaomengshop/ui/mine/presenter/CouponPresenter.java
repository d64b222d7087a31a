/*
 * Loads pages of coupons, uploads a coupon and changes a coupon's state, reporting each result to
 * its own callback. Each constructor sets one of the three callbacks and leaves the others null,
 * so an instance serves only the operation that matches its callback. Each method builds a fresh
 * requestInfo for its endpoint, adds parameters and posts. On success it parses the data payload.
 */
package com.ixvera.luoxiaomengshop.ui.mine.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ixvera.luoxiaomengshop.common.BaseRequestInfo;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.ixvera.luoxiaomengshop.ui.mine.bean.CouponBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.ToastUtil;

import java.util.List;
import java.util.Map;

public class CouponPresenter extends BasePresenter {
    private ICouponList iCouponList;
    private IUploadCoupon iUploadCoupon;
    private IModifyUploadCoupon iModifyUploadCoupon;



    public CouponPresenter(Context context, IUploadCoupon iUploadCoupon) {
        super(context);
        this.iUploadCoupon = iUploadCoupon;
    }

    public CouponPresenter(Context context, IModifyUploadCoupon iModifyUploadCoupon) {
        super(context);
        this.iModifyUploadCoupon = iModifyUploadCoupon;
    }

    public CouponPresenter(Context context, ICouponList iCouponList) {
        super(context);
        this.iCouponList = iCouponList;
    }

    //获取优惠券列表
    public void getCouponList(int page, String status) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.GET_COUPON_LIST
                , true);
        // page and status pass through unchanged, with no range or value check here.
        requestInfo.put("page", page);
        requestInfo.put("status", status);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // The list sits in a nested "data" field inside the response data, so it is pulled
                // out first and then mapped to CouponBean objects.
                String data = JSONUtils.getNoteJson(bean.getData(), "data");
               List<CouponBean> couponBeans= JSONUtils.jsonString2Beans(data,CouponBean.class);
                iCouponList.onCouponListSuccess(couponBeans);
            }

            @Override
            public void requestFailed(int error, BaseResponseBean resultBean, Exception e, String toastMsg) {
                // A list failure toasts the response message; the callback hears only of success.
                ToastUtil.show(context, resultBean.getMessage());
            }
        });
    }

    public interface ICouponList {
        void onCouponListSuccess(List<CouponBean> bean);
    }

    //上传优惠券
    public void uploadCoupon(Map<String, Object> map) {
        requestInfo = BaseRequestInfo.getInstance(context). getRequestInfo(Constants.UPLOAD_COUPON, true);
        // Every map entry is copied into the request, so the caller chooses which coupon fields
        // are sent.
        requestInfo.putAll(map);
        post(false, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // The whole data payload is mapped to one CouponBean, the uploaded coupon as the
                // server returns it.
                CouponBean data=JSONUtils.jsonString2Bean(bean.getData(),CouponBean.class);
                iUploadCoupon.getUploadCouponSuccess(data);
            }

            @Override
            public void requestFailed(int error, BaseResponseBean resultBean, Exception e, String toastMsg) {
                // Toasts only when the failure message is non-empty; otherwise nothing is shown.
                if (!TextUtils.isEmpty(toastMsg)){
                    ToastUtil.show(context,toastMsg);
                }
            }
        });
    }

    public interface IUploadCoupon{
        void getUploadCouponSuccess(CouponBean bean);
    }


    //修改优惠券状态
    public void setCoupon(String id, String option) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.SET_COUPON
                , true);
        requestInfo.put("id", id);
        // id and option are passed through as given, with no check here.
        requestInfo.put("option", option);
        post(false, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // Only the server message reaches the callback, not any coupon data.
                iModifyUploadCoupon.onModifyUploadCouponSuccess(bean.getMessage());
            }

            @Override
            public void requestFailed(int error, BaseResponseBean resultBean, Exception e, String toastMsg) {
                if (!TextUtils.isEmpty(toastMsg)){
                    ToastUtil.show(context,toastMsg);
                }
            }
        });
    }

    public interface IModifyUploadCoupon{
        void onModifyUploadCouponSuccess(String message);
    }
}
