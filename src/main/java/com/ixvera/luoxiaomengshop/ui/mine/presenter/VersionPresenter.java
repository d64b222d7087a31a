/*
 * Asks the server for app version information under a fixed app identifier. It parses the reply
 * into a VersionBean and passes it to the view, or tells the view the lookup failed.
 */
package com.ixvera.luoxiaomengshop.ui.mine.presenter;

import android.content.Context;

import com.ixvera.luoxiaomengshop.common.BaseRequestInfo;
import com.ixvera.luoxiaomengshop.ui.mine.bean.VersionBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

public class VersionPresenter extends BasePresenter {

    /**
     * This is the only listener, so both outcomes of getVersion reach it.
     */
    private IVersionView iVersionView;

    public VersionPresenter(Context context, IVersionView iVersionView) {
        super(context);
        this.iVersionView=iVersionView;
    }

    public void getVersion() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo("/api/v1/5d67b2acdd34d", true);
        requestInfo.put("app_ident", "store-android");
        postNoToastNoLoading(new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                // The whole data string of the response becomes the VersionBean.
                VersionBean versionBean= JSONUtils.jsonString2Bean(baseResponseBean.getData(),VersionBean.class);
                iVersionView.getVersion(versionBean);
            }

            @Override
            public void requestFailed(int resultType, BaseResponseBean respInfo, Exception e, String message) {
                // The base listener's failure handling runs first, and only then is the view told
                // through getVersionFailed.
                super.requestFailed(resultType, respInfo, e, message);
                iVersionView.getVersionFailed();
            }
        });
    }

    public interface IVersionView{
        void getVersion(VersionBean versionBean);

        void getVersionFailed();
    }
}
