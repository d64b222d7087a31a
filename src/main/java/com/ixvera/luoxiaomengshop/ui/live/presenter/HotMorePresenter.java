/*
 * Fetches product lists from the SHOPPING_HOME_PRODUCTS_LIST endpoint for paged screens and
 * reports them through IProductsList. The two request builders differ only in which filters they
 * send, and both parse the response the same way: the items come from its "data" key and the
 * paging numbers from "total" and "per_page". Each call replaces the inherited requestInfo before
 * post sends it. The listener then routes the outcome to getListSuccess or getListFail.
 */
package com.ixvera.luoxiaomengshop.ui.live.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.luoxiaomengshop.common.BaseRequestInfo;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.ixvera.luoxiaomengshop.ui.live.model.RecommandBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

import java.util.List;

public class HotMorePresenter extends BasePresenter {
    /**
     * Set once in the constructor; both callbacks of both methods report to it.
     */
    private IProductsList mIProductsList;
    public HotMorePresenter(Context mContext, IProductsList list) {
        super(mContext);
        this.mIProductsList=list;
    }

    /**
     * limit is sent under the key "pagesize", cid as an int, and storeId as "store_id".
     */
    public void getProductsList(int limit,int page,int cid,String keyword,String storeId) {
        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo(Constants.SHOPPING_HOME_PRODUCTS_LIST, true);
        requestInfo.put("pagesize",limit);
        requestInfo.put("page",page);
        requestInfo.put("cid",cid);
        requestInfo.put("keyword",keyword);
        requestInfo.put("store_id", storeId);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                String mData=responseBean.getData();
                // The data string is read twice: here for its nested "data" array of
                // RecommandBean, and below as an object for the paging numbers.
                List<RecommandBean> list= JSONUtils.parserArray(mData,"data",RecommandBean.class);
                JSONObject mJsonObject=JSONObject.parseObject(mData);
                // fastjson's getIntValue gives 0 when a key is absent, so a response without
                // "total" or "per_page" reports 0 for that value. With total 45 and per_page 10,
                // the listener gets (list, 45, 10).
                int allSize=mJsonObject.getIntValue("total");
                int perSize=mJsonObject.getIntValue("per_page");
                mIProductsList.getListSuccess(list,allSize,perSize);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean responseBean, Exception e, String msg) {
                mIProductsList.getListFail(msg);
            }
        });
    }

    /**
     * Uses the same endpoint and parsing as getProductsList, with extra filter and sort fields.
     * Apart from pagesize, page and cid, all of these are passed as strings, each under the key
     * that matches its parameter name.
     */
    public void getProductsList2(int pagesize, int page, int cid, String keyword, String is_hot, String is_recommend,
                                 String sort, String order, String id, String is_new, String is_boutique, String store_id) {
        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo(Constants.SHOPPING_HOME_PRODUCTS_LIST, true);
        requestInfo.put("pagesize",pagesize);
        requestInfo.put("page",page);
        requestInfo.put("cid",cid);
        requestInfo.put("keyword",keyword);
        requestInfo.put("is_hot",is_hot);
        requestInfo.put("is_recommend",is_recommend);
        requestInfo.put("sort", sort);
        requestInfo.put("order", order);
        requestInfo.put("id", id);
        requestInfo.put("is_new",is_new);
        requestInfo.put("is_boutique",is_boutique);
        requestInfo.put("store_id", store_id);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                String mData=responseBean.getData();
                List<RecommandBean> list= JSONUtils.parserArray(mData,"data",RecommandBean.class);
                JSONObject mJsonObject=JSONObject.parseObject(mData);
                int allSize=mJsonObject.getIntValue("total");
                int perSize=mJsonObject.getIntValue("per_page");
                mIProductsList.getListSuccess(list,allSize,perSize);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean responseBean, Exception e, String msg) {
                mIProductsList.getListFail(msg);
            }
        });
    }

    /**
     * The success call carries the page's items plus the server's total count and page size. The
     * failure call carries only the message from the request layer.
     */
    public interface IProductsList{
        void getListSuccess(List<RecommandBean> bean, int allSize, int perSize);
        void getListFail(String msg);
    }


}
