/*
 * Requests account cancellation and checks its status, reporting both to one listener.
 * applyCancellation forwards the server message on success. getStatus pulls the "status" field
 * from the response data and reports either success or failure through the listener.
 */
package com.ixvera.luoxiaomengshop.ui.mine.presenter;

import android.content.Context;

import com.ixvera.luoxiaomengshop.common.BaseRequestInfo;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.ToastUtil;

public class CancellationPresenter extends BasePresenter {
    private ICancellationListener mICancellationListener;

    public CancellationPresenter(Context context, ICancellationListener iCancellationListener) {
        super(context);
        mICancellationListener = iCancellationListener;
    }

    /**
     * 申请注销
     */
    public void applyCancellation() {
        // No parameters beyond the base request are added before posting.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.CANCELLATION
                , true);

        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // The view gets the server's message text, not the response bean.
                mICancellationListener.cancellationSuccess(bean.getMessage());
            }

            // A failure shows the server's message; the listener hears only of success.
            @Override
            public void requestFailed(int error, BaseResponseBean resultBean, Exception e, String toastMsg) {
                ToastUtil.show(context, toastMsg);
            }
        });
    }

    public void getStatus() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.CANCELLATION_STATUS
                , true);

        post(false, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // Only the "status" field of data is read, as a string; the rest of the payload is
                // dropped.
                String status = JSONUtils.getNoteJson(bean.getData(),"status");
                mICancellationListener.getStatusSuccess(status);
            }

            @Override
            public void requestFailed(int error, BaseResponseBean resultBean, Exception e, String toastMsg) {
                // Unlike applyCancellation, a status failure is handed to the listener, so the
                // view can react to it.
                mICancellationListener.getStatusFailed(toastMsg);
            }
        });
    }

    public interface ICancellationListener {
        void cancellationSuccess(String message);

        void getStatusSuccess(String s);

        void getStatusFailed(String message);
    }
}
