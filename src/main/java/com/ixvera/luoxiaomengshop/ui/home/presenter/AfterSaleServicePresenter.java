/*
 * Fetches one page of after-sale applications filtered by type and keyword, and reports the items
 * together with a total count. The response data string is read twice: JSONUtils pulls the array
 * under its "data" key into AfterSaleServiceBean objects, and fastjson parses the same string as
 * an object to read "total". Failures forward only the message to IAfterSaleService.
 */
package com.ixvera.luoxiaomengshop.ui.home.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.luoxiaomengshop.common.BaseRequestInfo;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.ixvera.luoxiaomengshop.ui.home.bean.AfterSaleServiceBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

import java.util.List;

/**
 * 售后服务列表
 */
public class AfterSaleServicePresenter extends BasePresenter {
    private IAfterSaleService mIAfterSaleService;

    public AfterSaleServicePresenter(Context context, IAfterSaleService IAfterSaleService) {
        super(context);
        this.mIAfterSaleService = IAfterSaleService;
    }

    /**
     * 获取售后服务列表
     * @param page 页码
     * @param size 每页条数
     * @param type 类型
     * @param keyword 搜索关键字
     */
    public void getAfterSaleService(int page,int size,String type,String keyword) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.SHOPPING_AFTERSALE_SERVICE_LIST, true);
        requestInfo.put("page",page);
        requestInfo.put("size",size);
        // type and keyword are put as given, with no check for empty values, so any filtering is
        // left to the server.
        requestInfo.put("type",type);
        requestInfo.put("keyword",keyword);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                String data = response.getData();
                List<AfterSaleServiceBean> list = JSONUtils.parserArray(data, "data", AfterSaleServiceBean.class);
                JSONObject jsonObject = JSONObject.parseObject(data);
                // fastjson getIntValue yields 0 when "total" is absent, so a reply without it
                // reports a total of 0.
                int total = jsonObject.getIntValue("total");
                // total comes from the response rather than list.size(), so the view receives both
                // the page's items and the server's count.
                mIAfterSaleService.getAfterSaleServiceSuccess(list,total);
            }

            @Override
            public void requestFailed(int succeedBut, BaseResponseBean response, Exception exception, String message) {
                mIAfterSaleService.getAfterSaleServiceFail(message);
            }
        });
    }
    public interface IAfterSaleService {
        void getAfterSaleServiceSuccess(List<AfterSaleServiceBean> list, int total);

        void getAfterSaleServiceFail(String msg);
    }
}
