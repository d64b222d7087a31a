/*
 * Sends three pay-password requests (set, check whether one is set, and verify) and passes each
 * result to a view callback interface. Each constructor stores one listener and leaves the other
 * two null. Each request method calls only its own listener, so the presenter must be built with
 * the constructor whose listener matches the method it will call. Every method first replaces the
 * inherited requestInfo with a fresh request for its endpoint, fills it, then posts it. The
 * response bean's message, not a parsed data body, is what reaches the listeners.
 */
package com.ixvera.luoxiaomengshop.ui.mine.presenter;

import android.content.Context;

import com.ixvera.luoxiaomengshop.common.BaseRequestInfo;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;

public class PayPasswordPresenter extends BasePresenter {

    /**
     * Callback for isSetPayPassword; it is set only by the ICheckPasswordListener constructor.
     */
    private ICheckPasswordListener mICheckPasswordListener;

    /**
     * Callback for setPayPassword; it is set only by the ISetPasswordListener constructor.
     */
    private ISetPasswordListener mISetPasswordListener;

    /**
     * Callback for checkPayPassword; it is set only by the ICheckPayPassword constructor.
     */
    private ICheckPayPassword iCheckPayPassword;

    public PayPasswordPresenter(Context context, ICheckPayPassword iCheckPayPassword) {
        super(context);
        this.iCheckPayPassword = iCheckPayPassword;
    }

    public PayPasswordPresenter(Context context, ICheckPasswordListener mICheckPasswordListener) {
        super(context);
        this.mICheckPasswordListener = mICheckPasswordListener;
    }

    public PayPasswordPresenter(Context context, ISetPasswordListener mISetPasswordListener) {
        super(context);
        this.mISetPasswordListener = mISetPasswordListener;
    }

    public void setPayPassword(String code, String mobile, String password, int type) {
        // requestInfo is shared presenter state, so it is rebuilt here before the four fields are
        // added, and post sends whatever requestInfo holds at that moment.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.SET_PAY_PASSWORD, true);
        requestInfo.put("code", code);
        requestInfo.put("mobile", mobile);
        requestInfo.put("type", type);
        requestInfo.put("password", password);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                // On success the view gets only the server's message text.
                mISetPasswordListener.requestSuccess(baseResponseBean.getMessage());
            }

            @Override
            public void requestFailed(int resultType, BaseResponseBean respInfo, Exception e, String message) {

            }
        });
    }

    public interface ISetPasswordListener {
        void requestSuccess(String message);
    }


    public void isSetPayPassword() {
        // This check sends no fields of its own, only what getRequestInfo supplies.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.CHECK_PAY_PASSWORD, true);
        post(false, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                // The response message is what reaches checkSetSuccess.
                mICheckPasswordListener.checkSetSuccess(baseResponseBean.getMessage());
            }

            @Override
            public void requestFailed(int resultType, BaseResponseBean respInfo, Exception e, String message) {
                mICheckPasswordListener.checkSetFailed();
            }
        });
    }

    public interface ICheckPasswordListener {
        void checkSetSuccess(String message);

        void checkSetFailed();
    }

    public void checkPayPassword(String password) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.CHECK_PASSWORD, true);
        // The password is sent as given; nothing is checked or transformed here.
        requestInfo.put("password", password);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                iCheckPayPassword.getCheckPayPasswordSuccess(baseResponseBean.getMessage());
            }

            @Override
            public void requestFailed(int resultType, BaseResponseBean respInfo, Exception e, String message) {
                // The failure text comes from the response bean's message, not from the message
                // argument the framework passes in.
                iCheckPayPassword.getCheckPayPasswordFailed(respInfo.getMessage());
            }
        });
    }

    public interface ICheckPayPassword {
        void getCheckPayPasswordSuccess(String message);

        void getCheckPayPasswordFailed(String message);
    }

}
