/*
 * Drives a live room: it loads the room's goods, changes the live status, and carries out mute and
 * kick actions, reporting to the View. Muting and kicking start with getAdminType, which asks the
 * LIVE_GET_ADMIN_TYPE endpoint about the target. When the status is 1, it either chains into
 * shutUp or calls killUser on the view. Each request replaces the inherited requestInfo before
 * post sends it, so shutUp, started from inside a callback, builds its own request afresh.
 * Failures of these requests reach the view through no callback.
 */
package com.ixvera.luoxiaomengshop.ui.live.presenter;

import android.content.Context;
import android.util.Log;

import com.ixvera.luoxiaomengshop.common.BaseRequestInfo;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.ixvera.luoxiaomengshop.ui.live.model.AdminType;
import com.ixvera.luoxiaomengshop.ui.live.model.LiveGoodsData;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

public class OpenLivePresenter extends BasePresenter {


    private View view;

    public OpenLivePresenter(Context mContext, View view) {
        super(mContext);
        this.view=view;
    }


    /**
     * Sends the stream and page number. On success the whole data string is parsed into one
     * LiveGoodsData for fillGoods; a failed request leaves the view untouched.
     */
    public void getGoodsList(String stream,int page){

        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo(Constants.LIVE_GOODS_GET_LIST, true);
        requestInfo.put("stream",stream);
        requestInfo.put("page",page);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                String result = responseBean.getData();
                Log.i("cuyibo","ssssssssssssss");

                LiveGoodsData goodsData = JSONUtils.jsonString2Bean(result, LiveGoodsData.class);
                view.fillGoods(goodsData);
            }

            @Override
            public void requestFailed(int code, BaseResponseBean responseBean, Exception e, String msg) {


            }
        });
    }

    /**
     * Sends only the status number. Both outcomes only write to the log, so callers get no signal
     * either way.
     */
    public void changeLiveStatus(int status){
        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo(Constants.LIVE_CHANGE_STATUS, true);
        requestInfo.put("status",status);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                Log.i("chuyibo","支付状态改变");

            }

            @Override
            public void requestFailed(int code, BaseResponseBean responseBean, Exception e, String msg) {
                Log.i("chuyibo","支付状态改变失败");
            }
        });

    }


    /**
     * second and toName are not sent here; they are kept for the follow-up step. type chooses the
     * action: 1 mutes through shutUp and 2 kicks through view.killUser. Any other type, or a
     * status other than 1, does nothing.
     */
    public void getAdminType(String anchor_id, String to_user_id, String second, int type, String toName) {
        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo(Constants.LIVE_GET_ADMIN_TYPE, true);
        requestInfo.put("anchor_id",anchor_id);
        requestInfo.put("to_user_id",to_user_id);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {

                AdminType adminType = JSONUtils.jsonString2Bean(responseBean.getData(), AdminType.class);

                // For example, status 1 with type 1 goes on to shutUp with the same anchor,
                // target, duration and name.
                if(adminType.getStatus() == 1 && type == 1){
                    //可以禁言
                    shutUp(anchor_id, to_user_id, second, toName);


                }

                if(adminType.getStatus() == 1 && type == 2){
                    //可以踢人
                    String s = toName + "被踢出房间";
                    view.killUser(s, to_user_id);

                }

            }

            @Override
            public void requestFailed(int code, BaseResponseBean responseBean, Exception e, String msg) {


            }
        });
    }


    /**
     * second must be an integer string. It is parsed before the request is sent, so a non-numeric
     * value throws NumberFormatException and nothing goes out. The server gets it under "second"
     * and the target under "user_id".
     */
    public void shutUp(String anchor_id, String to_user_id, String second, String toName){


        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo(Constants.LIVE_SHUT_UP, true);
        requestInfo.put("anchor_id",anchor_id);
        requestInfo.put("user_id",to_user_id);
        requestInfo.put("second",Integer.parseInt(second));
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean responseBean) {
                int second_ = Integer.parseInt(second);
                String s = "";
                // A negative duration selects the room-wide mute notice. Zero or more selects the
                // notice that states the duration in minutes.
                if(second_ < 0){
                    s = toName + "被全场禁言";
                }else{
                    s = toName + "被禁言" + second + "分钟";
                }




                // Minutes become seconds for the view: "5" gives "300" and -1 gives "-60". The
                // second argument is the display name and the third the user id.
                view.shutUp(s, toName, to_user_id, second_*60+"");

            }

            @Override
            public void requestFailed(int code, BaseResponseBean responseBean, Exception e, String msg) {
                Log.i("chuyibo", "sssssssssssssss");

            }
        });

    }

    /**
     * fillGoods receives the parsed goods page, and killUser receives the kick notice and the
     * removed user's id.
     */
    public  interface View{

        void fillGoods(LiveGoodsData data);
        void shutUp(String s, String toName, String userId, String seconds);
        void killUser(String s, String userId);
    }


}
