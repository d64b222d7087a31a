/*
 * Asks the server for contact details tied to a store, SKU, order and goods item. It parses the
 * response data into a ContactUsInfo and hands it to the single IContactUsListener given at
 * construction.
 */
package com.ixvera.luoxiaomengshop.ui.mine.presenter;

import android.content.Context;

import com.ixvera.luoxiaomengshop.common.BaseRequestInfo;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.ixvera.luoxiaomengshop.ui.mine.bean.ContactUsInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

public class SettingPresenter extends BasePresenter {

    private IContactUsListener mIContactUsListener;

    public SettingPresenter(Context context, IContactUsListener iContactUsListener) {
        super(context);
        this.mIContactUsListener = iContactUsListener;
    }

    public void getContact(String storeId, String skuId, String orderSn, String goodsId) {
        // The request is rebuilt on the shared requestInfo field, and all four identifiers are
        // sent as given, each under its own key.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.CONTACT_US, true);
        requestInfo.put("store_id", storeId);
        requestInfo.put("sku_id", skuId);
        requestInfo.put("order_sn", orderSn);
        requestInfo.put("goods_id", goodsId);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                // The whole data string of the response is deserialized into a ContactUsInfo
                // before the listener is called.
                ContactUsInfo contactUsInfo = JSONUtils.jsonString2Bean(baseResponseBean.getData(), ContactUsInfo.class);
                mIContactUsListener.contactUsSuccess(contactUsInfo);
            }

            @Override
            public void requestFailed(int resultType, BaseResponseBean respInfo, Exception e, String message) {

            }
        });
    }

    public interface IContactUsListener {
        /**
         * Receives the parsed result; it is called only from getContact's success path.
         */
        void contactUsSuccess(ContactUsInfo contactUsInfo);
    }

}
