/*
 * Loads a store's goods categories from the SHOPPING_STORE_PRODUCT_TYPE endpoint and passes them
 * to the View as a list. The call sets store_id on a fresh requestInfo and post sends it. The
 * listener either parses the data into GoodsCateBean items for setCate or shows the failure
 * message as a toast.
 */
package com.ixvera.luoxiaomengshop.ui.live.presenter;

import android.content.Context;

import com.ixvera.luoxiaomengshop.common.BaseRequestInfo;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.ixvera.luoxiaomengshop.ui.live.model.GoodsCateBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.ToastUtil;

import java.util.List;

public class MyLiveGoodsPresenter extends BasePresenter {

    private View view;

    public MyLiveGoodsPresenter(Context mContext, View view) {
        super(mContext);
        this.view=view;
    }

    /**
     * store_id is the only parameter sent.
     */
    public void getStoreProductType(String store_id){
        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo(Constants.SHOPPING_STORE_PRODUCT_TYPE, true);
        requestInfo.put("store_id", store_id);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                // jsonString2Beans reads the data as an array and yields one GoodsCateBean per
                // element.
                List<GoodsCateBean> list = JSONUtils.jsonString2Beans(responseBean.getData(), GoodsCateBean.class);

                // setCate is called only on success. A failed request leaves the view unchanged
                // and shows the server's message.
                view.setCate(list);

            }

            @Override
            public void requestFailed(int code, BaseResponseBean responseBean, Exception e, String msg) {
                ToastUtil.show(context, msg);
            }
        });


    }
    public  interface View{
        void setCate(List<GoodsCateBean> list);
    }
}
