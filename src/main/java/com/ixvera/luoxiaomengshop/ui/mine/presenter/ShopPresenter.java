/*
 * Loads the shop's details and submits edits to them. Each constructor sets one of two listeners,
 * and each method calls only its own. So getInfo needs the IShopInfo constructor and
 * modifyShopInfo needs the IModifyShopInfo one. Both methods rebuild the inherited requestInfo
 * before posting it.
 */
package com.ixvera.luoxiaomengshop.ui.mine.presenter;

import android.content.Context;

import com.ixvera.luoxiaomengshop.common.BaseRequestInfo;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.ixvera.luoxiaomengshop.ui.mine.bean.ShopInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.ToastUtil;

import java.util.Map;

public class ShopPresenter extends BasePresenter {

    private IShopInfo iShopInfo;

    private IModifyShopInfo iModifyShopInfo;

    public ShopPresenter(Context context, IShopInfo iShopInfo) {
        super(context);
        this.iShopInfo = iShopInfo;
    }

    public ShopPresenter(Context context, IModifyShopInfo iModifyShopInfo) {
        super(context);
        this.iModifyShopInfo = iModifyShopInfo;
    }

    public void getInfo() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.SHOP_INFO, true);
        post(false, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                // The whole response data string is deserialized into a ShopInfo before the view
                // is notified.
                ShopInfo shopInfo = JSONUtils.jsonString2Bean(baseResponseBean.getData(), ShopInfo.class);
                iShopInfo.getShopInfoSuccess(shopInfo);
            }

            @Override
            public void requestFailed(int resultType, BaseResponseBean respInfo, Exception e, String message) {
                // On failure the view is not called; instead the server's message from the
                // response bean is shown as a toast.
                ToastUtil.show(context, respInfo.getMessage());
            }
        });
    }

    public interface IShopInfo {
        void getShopInfoSuccess(ShopInfo shopInfo);
    }

    public void modifyShopInfo(Map<String, Object> params) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.MODIFY_SHOP_INFO, true);
        // Every entry of the caller's map is copied into the request, so the caller decides which
        // fields are edited and under which keys.
        requestInfo.putAll(params);
        post(false, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                // The raw response bean is passed on, leaving the view to read its code, message
                // or data.
                iModifyShopInfo.onModifyShopInfoSuccess(baseResponseBean);
            }

            @Override
            public void requestFailed(int resultType, BaseResponseBean respInfo, Exception e, String message) {
            }
        });
    }

    public interface IModifyShopInfo {
        void onModifyShopInfoSuccess(BaseResponseBean baseResponseBean);
    }

}
