/*
 * Loads articles for a category, optionally filtered by keyword, and reports PlatformMessageBean
 * items with paging counts. The response data string is parsed once by fastjson to read total and
 * per_page and once through JSONUtils for the array under "data". Failures forward only the
 * message to IArticalList.
 */
package com.ixvera.luoxiaomengshop.ui.home.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.luoxiaomengshop.common.BaseRequestInfo;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.ixvera.luoxiaomengshop.ui.home.bean.PlatformMessageBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

import java.util.List;

public class ArticalListPresenter extends BasePresenter {
    private IArticalList mIArticalList;

    public ArticalListPresenter(Context context, IArticalList IArticalList) {
        super(context);
        this.mIArticalList = IArticalList;
    }

    /**
     * 文章列表
     * @param category_id 分类id
     * @param keyword 搜索关键词
     */
    public void getArticalList(int category_id,String keyword) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.SHOPPING_ARTICAL_LIST, true);
        // Only category_id and keyword are sent; this request carries no page number.
        requestInfo.put("category_id", category_id);
        requestInfo.put("keyword", keyword);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                String data = response.getData();
                JSONObject jsonObject = JSONObject.parseObject(data);
                List<PlatformMessageBean> list = JSONUtils.parserArray(data, "data", PlatformMessageBean.class);
                // Both counts come from the response object and read as 0 through getIntValue when
                // a key is missing.
                mIArticalList.getArticalListSuccess(list,jsonObject.getIntValue("total"),jsonObject.getIntValue("per_page"));
            }

            @Override
            public void requestFailed(int succeedBut, BaseResponseBean response, Exception exception, String message) {
                mIArticalList.getArticalListFail(message);
            }
        });
    }

    public interface IArticalList {
        /**
         * Receives the parsed items with total and per_page, or only the message through the
         * failure method.
         */
        void getArticalListSuccess(List<PlatformMessageBean> list,int total,int per_page);

        void getArticalListFail(String msg);
    }
}
