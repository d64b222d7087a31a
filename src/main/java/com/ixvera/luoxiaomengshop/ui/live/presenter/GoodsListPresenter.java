/*
 * Requests one page of a store's products, with filter and sort fields, and hands the parsed
 * MyGoodsBean to the View. The constructor stores the View. getStoreProducts fills a fresh
 * requestInfo for the SHOPPING_STORE_PRODUCTS endpoint, then post sends it and the listener
 * handles the success or failure.
 */
package com.ixvera.luoxiaomengshop.ui.live.presenter;

import android.content.Context;

import com.ixvera.luoxiaomengshop.common.BaseRequestInfo;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.ixvera.luoxiaomengshop.ui.live.model.MyGoodsBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.ToastUtil;

public class GoodsListPresenter extends BasePresenter {

    /**
     * Set once by the constructor. The success callback calls it with no null check, so the view
     * has to stay usable while a request is in flight.
     */
    private GoodsListPresenter.View view;

    public GoodsListPresenter(Context mContext, GoodsListPresenter.View view) {
        super(mContext);
        this.view=view;
    }

    /**
     * page is sent as an int and every other field as the given string under its own key, so
     * order_bay and order_way go out exactly as named. Each call replaces the inherited
     * requestInfo with a new one.
     */
    public void getStoreProducts(int page, String user_id, String status, String keyword, String cid, String order_bay, String order_way){
        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo(Constants.SHOPPING_STORE_PRODUCTS, true);
        requestInfo.put("page",page);
        requestInfo.put("user_id", user_id);
        requestInfo.put("status",status);
        requestInfo.put("keyword",keyword);
        requestInfo.put("cid",cid);
        requestInfo.put("order_bay", order_bay);
        requestInfo.put("order_way", order_way);
        // Only success reaches the view; a failure shows the server's message, so the view must
        // not rely on fillData to end a loading state.
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                // The response's data string is parsed whole into one MyGoodsBean, not into a
                // list.
                MyGoodsBean goods = JSONUtils.jsonString2Bean(responseBean.getData(), MyGoodsBean.class);

                view.fillData(goods);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean responseBean, Exception e, String msg) {
                ToastUtil.show(context, msg);
            }
        });
    }
    public  interface View{
        void fillData(MyGoodsBean goods);
    }
}
