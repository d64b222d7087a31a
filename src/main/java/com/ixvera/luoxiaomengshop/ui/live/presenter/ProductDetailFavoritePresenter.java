/*
 * Sends a favorite request for one item to the SHOPPING_PRODUCT_DETAIL_FAVORITE endpoint and
 * forwards the outcome to IProductDetailFavorite. Success passes the raw response bean unparsed,
 * so the listener reads whatever the data holds. Failure passes only the message.
 */
package com.ixvera.luoxiaomengshop.ui.live.presenter;

import android.content.Context;

import com.ixvera.luoxiaomengshop.common.BaseRequestInfo;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;

public class ProductDetailFavoritePresenter extends BasePresenter {

    private IProductDetailFavorite mIProductDetailFavorite;

    public ProductDetailFavoritePresenter(Context mContext, IProductDetailFavorite iProductDetailFavorite) {
        super(mContext);
        this.mIProductDetailFavorite = iProductDetailFavorite;
    }


    /**
     * collect_id and type are both sent as ints under keys that match the parameter names; how
     * type is read is up to the server.
     */
    public void getProductDetailFavorite(int collect_id, int type) {
        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo(Constants.SHOPPING_PRODUCT_DETAIL_FAVORITE, true);
        requestInfo.put("collect_id", collect_id);
        requestInfo.put("type", type);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {

            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                // No JSON parsing happens here; the full BaseResponseBean, data string included,
                // goes to the listener.
                mIProductDetailFavorite.getProductDetailFavoriteSuccess(responseBean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean responseBean, Exception e, String msg) {
                mIProductDetailFavorite.getProductDetailFavoriteFail(msg);
            }
        });
    }


    public interface IProductDetailFavorite {
        void getProductDetailFavoriteSuccess(BaseResponseBean bean);

        void getProductDetailFavoriteFail(String msg);
    }


}
