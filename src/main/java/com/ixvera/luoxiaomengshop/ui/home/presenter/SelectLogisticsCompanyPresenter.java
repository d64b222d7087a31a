/*
 * Searches logistics companies page by page with a keyword. It returns the matching
 * SelectLogisticsCompanyBean list, together with total and per_page, to the
 * ISelectLogisticsCompany callback. The response data string is parsed twice: as an object for the
 * counts, and as an array under its data key for the entries.
 */
package com.ixvera.luoxiaomengshop.ui.home.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.luoxiaomengshop.common.BaseRequestInfo;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.ixvera.luoxiaomengshop.ui.home.bean.SelectLogisticsCompanyBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

import java.util.List;

public class SelectLogisticsCompanyPresenter extends BasePresenter {
    private ISelectLogisticsCompany mISelectLogisticsCompany;

    public SelectLogisticsCompanyPresenter(Context context, ISelectLogisticsCompany iSelectLogisticsCompany) {
        super(context);
        this.mISelectLogisticsCompany = iSelectLogisticsCompany;
    }

    /**
     * page is sent as page and keyword as keyword. requestInfo is replaced for
     * SHOPPING_LOGISTIC_COMPANY before both are added.
     */
    public void getSelectLogisticsCompany(int page, String keyword) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.SHOPPING_LOGISTIC_COMPANY, true);
        requestInfo.put("page", page);
        requestInfo.put("keyword", keyword);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                String data = responseBean.getData();//总 json
                JSONObject object = JSONObject.parseObject(data);
                List<SelectLogisticsCompanyBean> beans = JSONUtils.parserArray(data, "data", SelectLogisticsCompanyBean.class);
                // A missing total or per_page becomes 0 through getIntValue. With total 7 and
                // per_page 20, one page holds every match, so a caller can stop after page 1.
                mISelectLogisticsCompany.getSelectLogisticsCompanySuccess(beans, object.getIntValue("total"), object.getIntValue("per_page"));
            }

            @Override
            public void requestFailed(int code, BaseResponseBean responseBean, Exception exception, String msg) {
                // Only msg is forwarded on failure.
                mISelectLogisticsCompany.getSelectLogisticsCompanyFail(msg);
            }
        });
    }

    public interface ISelectLogisticsCompany {
        void getSelectLogisticsCompanySuccess(List<SelectLogisticsCompanyBean> beans, int total, int perPage);

        void getSelectLogisticsCompanyFail(String msg);
    }
}
