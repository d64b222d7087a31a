/*
 * Lists the shop's goods for management and applies an operation to a chosen item.
 * getGoodManageList sends page, keyword, category and sale-state filters and maps the whole
 * response data onto one GoodManageListBean, so any paging fields stay inside that bean.
 * operateGoodManage sends an id and option and returns the raw response. Each instance keeps only
 * the callback its constructor received, so listing and operating need separately built
 * presenters.
 */
package com.ixvera.luoxiaomengshop.ui.home.presenter;

import android.content.Context;

import com.ixvera.luoxiaomengshop.common.BaseRequestInfo;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.ixvera.luoxiaomengshop.ui.home.bean.GoodManageListBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

public class GoodManageListPresenter extends BasePresenter {
    /**
     * Set only by the IGoodManageList constructor; null when the presenter was built for
     * operations.
     */
    private IGoodManageList mIGoodManageList;
    /**
     * Set only by the IOperateGoodManage constructor; null when the presenter was built for
     * listing.
     */
    private IOperateGoodManage mIOperateGoodManage;

    public GoodManageListPresenter(Context context, IGoodManageList iGoodManageList) {
        super(context);
        this.mIGoodManageList = iGoodManageList;
    }

    public GoodManageListPresenter(Context context, IOperateGoodManage iOperateGoodManage) {
        super(context);
        this.mIOperateGoodManage = iOperateGoodManage;
    }

    /**
     * 商品管理
     * @param page 页码
     * @param keyword 搜索关键字
     * @param cid 商品分类id
     * @param is_sale 出售状态
     */
    public void getGoodManageList(int page,String keyword,String cid,String is_sale) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.SHOPPING_GOOD_MANAGE_LIST, true);
        requestInfo.put("page", page);
        requestInfo.put("keyword", keyword);
        // cid and is_sale are strings put as given; no default or empty check is applied here.
        requestInfo.put("cid", cid);
        requestInfo.put("is_sale", is_sale);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                String data = response.getData();
                // Unlike the comment and article lists, the response is not split into items and
                // counts here, so any total or page data must be read from GoodManageListBean.
                GoodManageListBean goodManageListBean = JSONUtils.jsonString2Bean(data, GoodManageListBean.class);
                mIGoodManageList.getGoodManageListSuccess(goodManageListBean);
            }

            @Override
            public void requestFailed(int succeedBut, BaseResponseBean response, Exception exception, String message) {
                mIGoodManageList.getGoodManageListFail(message);
            }
        });
    }

    /**
     * 管理商品列表
     * @param id 商品id
     * @param option 操作方式
     */
    public void operateGoodManage(String id,String option) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.SHOPPING_GOOD_MANAGE_OPERATE, true);
        // The id is sent as a String, and the option string selects the operation; neither is
        // checked before posting.
        requestInfo.put("id", id);
        requestInfo.put("option", option);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                // The raw response goes to the view, which must read any result from it.
                mIOperateGoodManage.operateGoodManageSuccess(response);
            }

            @Override
            public void requestFailed(int succeedBut, BaseResponseBean response, Exception exception, String message) {
                mIOperateGoodManage.operateGoodManageFail(message);
            }
        });
    }

    /**
     * Receives the whole parsed list bean, or only the message on failure.
     */
    public interface IGoodManageList {
        void getGoodManageListSuccess(GoodManageListBean goodManageListBean);

        void getGoodManageListFail(String msg);
    }

    /**
     * Receives the raw operation response, or only the message on failure.
     */
    public interface IOperateGoodManage {
        void operateGoodManageSuccess(BaseResponseBean response);

        void operateGoodManageFail(String msg);
    }
}
