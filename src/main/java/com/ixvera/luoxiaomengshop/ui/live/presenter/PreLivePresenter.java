/*
 * Creates a live session on the CREATE_LIVE endpoint from a title, cover picture, intro and goods
 * ids, and hands the parsed CreateLive to the View. The fields are set on a fresh requestInfo and
 * sent with postNoLoad, not with the post(true, ...) call the other presenters here use.
 */
package com.ixvera.luoxiaomengshop.ui.live.presenter;

import android.content.Context;

import com.ixvera.luoxiaomengshop.common.BaseRequestInfo;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.ixvera.luoxiaomengshop.ui.live.model.CreateLive;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.ToastUtil;

public class PreLivePresenter extends BasePresenter {

    /**
     * Set once by the constructor and called from the success callback.
     */
    private View view;

    public PreLivePresenter(Context mContext, View view) {
        super(mContext);
        this.view=view;
    }

    /**
     * title, pic (sent as "thumb"), intro and goodsIds, which PreLiveActivity fills with the
     * live's goods ids ("5,9"), sent as "goods_id".
     */
    public void createLive(String title, String pic, String intro, String goodsIds){

        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo(Constants.CREATE_LIVE, true);
        requestInfo.put("title",title);
        requestInfo.put("thumb",pic);
        requestInfo.put("intro",intro);
        requestInfo.put("goods_id",goodsIds);
        postNoLoad(new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                // The data string is parsed whole into one CreateLive object.
                CreateLive createLive = JSONUtils.jsonString2Bean(responseBean.getData(), CreateLive.class);
                // createLiveSuccess is the only callback the view has; a failure shows the
                // server's message.
                view.createLiveSuccess(createLive);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean responseBean, Exception e, String msg) {
                ToastUtil.show(context, msg);
            }
        });

    }

    public  interface View{
        void createLiveSuccess(CreateLive live);
    }


}
