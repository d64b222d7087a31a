/*
 * Submits logistics details for an order (order number, express number, company id and a memo). It
 * reports the raw server response or the failure message to an ISaveLogistics callback.
 */
package com.ixvera.luoxiaomengshop.ui.home.presenter;

import android.content.Context;

import com.ixvera.luoxiaomengshop.common.BaseRequestInfo;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;

public class SaveLogisticsPresenter extends BasePresenter {
    private ISaveLogistics mISaveLogistics;

    public SaveLogisticsPresenter(Context context, ISaveLogistics iSaveLogistics) {
        super(context);
        this.mISaveLogistics = iSaveLogistics;
    }

    /**
     * The four values go out as order_sn, express_no, express_company and memo; none is validated
     * here.
     */
    public void save(String orderSn, String expressNo, int expressCompany,String memo) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.SHOPPING_LOGISTIC_SAVE, true);
        requestInfo.put("order_sn", orderSn);
        requestInfo.put("express_no", expressNo);
        requestInfo.put("express_company", expressCompany);
        requestInfo.put("memo",memo);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                // No data is parsed on success; the view gets the whole BaseResponseBean unparsed.
                mISaveLogistics.saveLogisticsSuccess(responseBean);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean responseBean, Exception exception, String msg) {
                // Only the message text is forwarded on failure.
                mISaveLogistics.saveLogisticsFail(msg);
            }
        });
    }

    public interface ISaveLogistics {
        void saveLogisticsSuccess(BaseResponseBean responseBean);

        void saveLogisticsFail(String msg);
    }
}
