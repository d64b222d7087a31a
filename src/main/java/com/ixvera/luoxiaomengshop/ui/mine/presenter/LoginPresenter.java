/*
 * Logs in with mobile number and password and requests verification codes, reporting results to a
 * view callback. One constructor stores the login callback and the other stores the code callback,
 * so each instance serves only the matching method. Both methods build a fresh requestInfo for
 * their endpoint, add parameters and post.
 */
package com.ixvera.luoxiaomengshop.ui.mine.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ixvera.luoxiaomengshop.common.BaseRequestInfo;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.ixvera.luoxiaomengshop.model.UserInfo;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.ToastUtil;

public class LoginPresenter extends BasePresenter {
    private ILogin iLogin;
    private Igetverificationcode igetverificationcode;

    public LoginPresenter(Context context, ILogin iLogin) {
        super(context);
        this.iLogin = iLogin;
    }

    public LoginPresenter(Context context, Igetverificationcode igetverificationcode) {
        super(context);
        this.igetverificationcode = igetverificationcode;
    }

    //登录
    public void login(String account, String password) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.LOGIN
                , false);
        // The account string is sent under the key "mobile".
        requestInfo.put("mobile", account);
        requestInfo.put("password", password);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // Only the "userinfo" object inside data is parsed into a UserInfo.
                UserInfo userInfo = JSONUtils.parserObject(bean.getData(), "userinfo", UserInfo.class);
                iLogin.LoginSuccess(userInfo);
            }

            @Override
            public void requestFailed(int error, BaseResponseBean resultBean, Exception e, String toastMsg) {
                // The response message goes to the view through LoginError rather than a toast, so
                // the view decides how to show it.
                iLogin.LoginError(resultBean.getMessage());
            }
        });
    }

    //获取验证码
    public void getVerificationCode(String mobile, int type, String id) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.GET_CODE
                , false);
        requestInfo.put("mobile", mobile);
        // type is sent as a string, so for example 3 becomes "3".
        requestInfo.put("type", "" + type);
        requestInfo.put("user_id", id);
        post(false, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // The view receives the raw response bean; nothing is parsed.
                igetverificationcode.onGetverificationcodeSuccess(bean);
            }

            @Override
            public void requestFailed(int error, BaseResponseBean resultBean, Exception e, String toastMsg) {
                // An empty failure message shows no toast, which leaves that failure silent.
                if (!TextUtils.isEmpty(toastMsg)) {
                    ToastUtil.show(context, toastMsg);
                }
            }
        });
    }


    public interface ILogin {
        void LoginSuccess(UserInfo bean);

        void LoginError(String message);
    }

    public interface Igetverificationcode {
        void onGetverificationcodeSuccess(BaseResponseBean bean);
    }
}
