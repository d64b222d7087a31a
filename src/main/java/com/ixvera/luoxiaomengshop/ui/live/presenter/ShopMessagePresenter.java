/*
 * Fetches a store's ShopMessageBean from the SHOP_MAIN_LIVING_GOODS endpoint and reports it
 * through IShopMessage. getShopMessage sets store_id on a fresh requestInfo and post sends it. The
 * listener parses the data on success or forwards the message on failure.
 */
package com.ixvera.luoxiaomengshop.ui.live.presenter;

import android.content.Context;

import com.ixvera.luoxiaomengshop.common.BaseRequestInfo;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.ixvera.luoxiaomengshop.ui.live.model.ShopMessageBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

public class ShopMessagePresenter extends BasePresenter {
    private IShopMessage mIShopMessage;

    public ShopMessagePresenter(Context mContext, IShopMessage iShopMessage) {
        super(mContext);
        this.mIShopMessage=iShopMessage;
    }

    /**
     * storeId is an int here and is sent as "store_id".
     */
    public void getShopMessage(int storeId) {
        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo(Constants.SHOP_MAIN_LIVING_GOODS, true);
        requestInfo.put("store_id",storeId);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                // The data string is parsed whole into one ShopMessageBean and passed straight to
                // the listener.
                mIShopMessage.getShopMessageSuccess(JSONUtils.jsonString2Bean(responseBean.getData(),ShopMessageBean.class));
            }

            @Override
            public void requestFailed(int code, BaseResponseBean responseBean, Exception e, String msg) {
                mIShopMessage.getShopMessageFail(msg);
            }
        });
    }



    public interface IShopMessage{
        void getShopMessageSuccess(ShopMessageBean bean);
        void getShopMessageFail(String msg);
    }

}
