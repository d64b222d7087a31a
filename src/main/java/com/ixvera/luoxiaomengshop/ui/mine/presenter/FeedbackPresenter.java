/*
 * Fetches feedback types, submits feedback and loads the user's feedback list, each reported to
 * its own listener. Each constructor stores one listener and leaves the other two null, so an
 * instance should call only the method that matches its listener. Each method builds a fresh
 * requestInfo for its endpoint before posting.
 */
package com.ixvera.luoxiaomengshop.ui.mine.presenter;

import android.content.Context;

import com.ixvera.luoxiaomengshop.common.BaseRequestInfo;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.ixvera.luoxiaomengshop.ui.mine.bean.FeedbackBean;
import com.ixvera.luoxiaomengshop.ui.mine.bean.FeedbackTypeInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

public class FeedbackPresenter extends BasePresenter {

    private IListListener mIListListener;
    private ICommitListener mICommitListener;
    private ITypeListener mITypeListener;

    public FeedbackPresenter(Context context, IListListener iListListener) {
        super(context);
        mIListListener = iListListener;
    }


    public FeedbackPresenter(Context context, ICommitListener iCommitListener) {
        super(context);
        mICommitListener = iCommitListener;
    }


    public FeedbackPresenter(Context context, ITypeListener iTypeListener) {
        super(context);
        mITypeListener = iTypeListener;
    }

    public void getType() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.FEEDBACK_TYPE
                , true);

        post(false, new OnInterfaceRespListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // The data payload is read directly as an array of types, unlike getList, which
                // first unwraps a nested "data" field.
                List<FeedbackTypeInfo> list = JSONUtils.jsonString2Beans(bean.getData(), FeedbackTypeInfo.class);
                mITypeListener.getTypeSuccess(list);
            }

            // Failures are ignored: there is no toast and no callback, so the view gets no types.
            @Override
            public void requestFailed(int error, BaseResponseBean resultBean, Exception e, String toastMsg) {
            }
        });
    }

    public void getCommit(HashMap<String, Object> map) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.FEEDBACK
                , true);
        // The caller's map supplies every feedback field; nothing is added here.
        requestInfo.putAll(map);

        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // On success the view receives the server message text.
                mICommitListener.getCommitSuccess(bean.getMessage());
            }

            @Override
            public void requestFailed(int error, BaseResponseBean resultBean, Exception e, String toastMsg) {
                ToastUtil.show(context, toastMsg);
            }
        });
    }

    public void getList() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.FEEDBACK_LIST
                , true);
        // No page or filter parameter is added, so the request carries only the base fields.
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // The list is nested in a "data" field of the response data, so it is extracted
                // before mapping to FeedbackBean.
                String data = JSONUtils.getNoteJson(bean.getData(), "data");
                List<FeedbackBean> list = JSONUtils.jsonString2Beans(data, FeedbackBean.class);
                mIListListener.getListSuccess(list);
            }

            // Failures are dropped silently, as in getType.
            @Override
            public void requestFailed(int error, BaseResponseBean resultBean, Exception e, String toastMsg) {
            }
        });
    }

    public interface IListListener {
        void getListSuccess(List<FeedbackBean> list);
    }

    public interface ICommitListener {
        void getCommitSuccess(String message);
    }

    public interface ITypeListener {
        void getTypeSuccess(List<FeedbackTypeInfo> types);
    }
}
