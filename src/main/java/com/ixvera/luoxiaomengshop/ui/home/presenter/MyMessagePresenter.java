/*
 * Sends three message requests (the message summary, a chat with a store, and deleting a message
 * record) and hands each outcome to a view callback. Each constructor stores one of the three
 * listener interfaces, so an instance serves only the request whose callback it holds. Every
 * request rebuilds the inherited requestInfo from an endpoint constant and adds its parameters. It
 * then calls post with an anonymous listener that sends success and failure to that callback.
 */
package com.ixvera.luoxiaomengshop.ui.home.presenter;

import android.content.Context;

import com.ixvera.luoxiaomengshop.common.BaseRequestInfo;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.ixvera.luoxiaomengshop.ui.home.bean.MyMessageBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

public class MyMessagePresenter extends BasePresenter {
    private IMyMessage mIMyMessage;
    private IGetChat mIGetChat;
    private IDeleteChat mIDeleteChat;//删除消息记录

    /**
     * Leaves mIGetChat and mIDeleteChat null, so only getMyMessage may be called on an instance
     * built this way.
     */
    public MyMessagePresenter(Context context, IMyMessage mIMyMessage) {
        super(context);
        this.mIMyMessage = mIMyMessage;
    }

    /**
     * Leaves mIMyMessage and mIDeleteChat null, so only getChat may be called on this instance.
     */
    public MyMessagePresenter(Context context, IGetChat mIGetChat) {
        super(context);
        this.mIGetChat = mIGetChat;
    }

    /**
     * Leaves mIMyMessage and mIGetChat null, so only deleteChat may be called on this instance.
     */
    public MyMessagePresenter(Context context, IDeleteChat mIDeleteChat) {
        super(context);
        this.mIDeleteChat = mIDeleteChat;
    }

    public void getMyMessage() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.MESSAGE_MANAGE, true);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                // The data string is turned into a MyMessageBean, and only that bean is passed on,
                // not the raw response.
                MyMessageBean bean = JSONUtils.jsonString2Bean(responseBean.getData(), MyMessageBean.class);
                mIMyMessage.getMyMessageSuccess(bean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean responseBean, Exception exception, String msg) {
                // Only the message text reaches the view; code, response and exception are
                // dropped.
                mIMyMessage.getMyMessageFail(msg);
            }
        });
    }

    public void getChat(String storeId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.MESSAGE_CONTACT, true);
        // store_id is added after requestInfo is replaced, so it lands in this request's
        // parameters.
        requestInfo.put("store_id", storeId);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                // The whole response is passed through undecoded, leaving any parsing of its data
                // to the view.
                mIGetChat.getChatSuccess(responseBean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean responseBean, Exception exception, String msg) {
                mIGetChat.getChatFail(msg);
            }
        });
    }

    public void deleteChat(int id) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.DELETE_MESSAGE, true);//删除消息记录
        // The record id is sent as the id parameter, unchecked.
        requestInfo.put("id", id);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                mIDeleteChat.deleteChatSuccess(responseBean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean responseBean, Exception exception, String msg) {
                mIDeleteChat.deleteChatFail(msg);
            }
        });
    }

    public interface IMyMessage {
        void getMyMessageSuccess(MyMessageBean bean);

        void getMyMessageFail(String msg);
    }

    public interface IGetChat {
        void getChatSuccess(BaseResponseBean responseBean);

        void getChatFail(String msg);
    }

    public interface IDeleteChat {
        void deleteChatSuccess(BaseResponseBean responseBean);

        void deleteChatFail(String msg);
    }
}
