/*
 * Fetches one product's details by goods id. It hands the decoded ProductDetailBean, or the
 * failure text, to the IProductDetail callback supplied in the constructor.
 */
package com.ixvera.luoxiaomengshop.ui.home.presenter;

import android.content.Context;

import com.ixvera.luoxiaomengshop.common.BaseRequestInfo;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.ixvera.luoxiaomengshop.ui.home.bean.ProductDetailBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

public class ProductDetailPresenter extends BasePresenter {
    private IProductDetail mIProductDetail;

    public ProductDetailPresenter(Context context, IProductDetail mIProductDetail) {
        super(context);
        this.mIProductDetail = mIProductDetail;
    }

    /**
     * goodsId is an int sent as goods_id. requestInfo is rebuilt for SHOPPING_GOOD_DETAIL before
     * the parameter is added, and post follows.
     */
    public void getProductDetail(int goodsId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.SHOPPING_GOOD_DETAIL, true);
        requestInfo.put("goods_id", goodsId);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                // The data string is converted straight to a ProductDetailBean and forwarded; the
                // view receives no raw response.
                ProductDetailBean bean = JSONUtils.jsonString2Bean(responseBean.getData(), ProductDetailBean.class);
                mIProductDetail.getProductDetailSuccess(bean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean responseBean, Exception exception, String msg) {
                // Only msg reaches the view on failure.
                mIProductDetail.getProductDetailFail(msg);
            }
        });
    }

    public interface IProductDetail {
        void getProductDetailSuccess(ProductDetailBean bean);

        void getProductDetailFail(String msg);
    }
}
