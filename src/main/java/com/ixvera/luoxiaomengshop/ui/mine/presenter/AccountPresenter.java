/*
 * Sends account requests (password reset by code, password reset, user detail lookup and profile
 * update) and passes the results to a view callback. Each constructor stores exactly one callback
 * interface and leaves the others null. An instance should therefore only run the methods whose
 * success path uses the callback it was built with. Every method replaces the inherited
 * requestInfo with a fresh one for its endpoint, fills in parameters, then calls post with a
 * listener whose success branch parses the response data.
 */
package com.ixvera.luoxiaomengshop.ui.mine.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.ixvera.luoxiaomengshop.common.BaseRequestInfo;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.ixvera.luoxiaomengshop.model.UserInfo;
import com.ixvera.luoxiaomengshop.ui.mine.bean.UserDetailBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.ToastUtil;

import java.util.Map;

public class AccountPresenter extends BasePresenter {
    private IRegister iRegister;
    private IForgetPassword iForgetPassword;
    private IGetUserDetailInfo iGetUserDetailInfo;
    private IResetPassword iResetPassword;

    /**
     * Pairs only with resetPassword, whose success path uses this callback.
     */
    public AccountPresenter(Context context, IResetPassword iResetPassword) {
        super(context);
        this.iResetPassword = iResetPassword;
    }

    //注册
    public AccountPresenter(Context context, IRegister iRegister) {
        super(context);
        this.iRegister = iRegister;
    }

    //修改密码
    public AccountPresenter(Context context, IForgetPassword iForgetPassword) {
        super(context);
        this.iForgetPassword = iForgetPassword;
    }

    //个人信息
    public AccountPresenter(Context context, IGetUserDetailInfo iGetUserDetailInfo) {
        super(context);
        this.iGetUserDetailInfo = iGetUserDetailInfo;
    }


    //忘记密码
    public void setForgetPassword(String mobile, String code, String newPassword, String agreedPassword) {
        // type is sent as the string "2" here, while resetPassword sends whatever int its caller
        // passes.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.RESET_PASSWORD_BY_CODE
                , false);
        requestInfo.put("mobile", mobile);
        requestInfo.put("code", code);
        requestInfo.put("type", "2");
        requestInfo.put("new_pwd", newPassword);
        requestInfo.put("confirm_pwd", agreedPassword);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // Only success is forwarded, and the view gets the raw response bean.
                iForgetPassword.ForgetPasswordSuccess(bean);
            }

            @Override
            public void requestFailed(int error, BaseResponseBean resultBean, Exception e, String toastMsg) {
                // A failure shows the response message as a toast instead of reaching the
                // callback.
                ToastUtil.show(context, resultBean.getMessage());
            }
        });

    }

    //获取用户详情信息
    public void getUserDetailInfo(String id) {
        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo(Constants.USER_DETAIL_INFO, true);

        // user_id is the only parameter added to the base request.
        requestInfo.put("user_id", id);
        post(false, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // The whole data payload is mapped to one UserDetailBean.
                UserDetailBean userDetailBean = JSONUtils.jsonString2Bean(bean.getData(), UserDetailBean.class);
                iGetUserDetailInfo.getUserDetailInfo(userDetailBean);
            }

            @Override
            public void requestFailed(int error, BaseResponseBean resultBean, Exception e, String toastMsg) {
                // Uses the listener's default failure handling; the view callback is not told.
                super.requestFailed(error, resultBean, e, toastMsg);
            }
        });
    }

    //修改个人信息
    public void changeUserInfo(Map<String, Object> map) {
        requestInfo = BaseRequestInfo.getInstance(context)
                .getRequestInfo(Constants.CHANGE_USER_INFO, true);

        // Every map entry is copied into the request, so the caller decides which profile fields
        // are sent.
        requestInfo.putAll(map);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                // Only the "userinfo" object inside data is parsed, and it goes to the same
                // callback interface that getUserDetailInfo uses.
                UserInfo userInfo = JSONUtils.parserObject(bean.getData(), "userinfo", UserInfo.class);
                iGetUserDetailInfo.changeUserInfo(userInfo);
            }

            @Override
            public void requestFailed(int error, BaseResponseBean resultBean, Exception e, String toastMsg) {
                super.requestFailed(error, resultBean, e, toastMsg);
            }
        });
    }


    public void resetPassword(String password, String mobile, String code, int type) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.RESET_PASSWORD
                , false);
        requestInfo.put("password", password);
        requestInfo.put("mobile", mobile);
        requestInfo.put("code", code);
        // type goes in as an int, unlike the fixed string "2" in setForgetPassword.
        requestInfo.put("type", type);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean bean) {
                iResetPassword.onResetPasswordSuccess(bean);
            }

            @Override
            public void requestFailed(int error, BaseResponseBean resultBean, Exception e, String toastMsg) {
                // An empty or null message shows no toast, so that kind of failure is silent.
                if (!TextUtils.isEmpty(toastMsg)) {
                    ToastUtil.show(context, toastMsg);
                }
            }
        });
    }

    /**
     * Callbacks for registration results, where the error path carries the raw failure details.
     */
    public interface IRegister {

        void RegisterSuccess(BaseResponseBean bean);

        void RegisterError(int error, BaseResponseBean resultBean, Exception e, String toastMsg);
    }

    public interface IForgetPassword {
        void ForgetPasswordSuccess(BaseResponseBean bean);
    }

    /**
     * One interface serves both the detail lookup and the profile update, so a view built for
     * getUserDetailInfo can also call changeUserInfo.
     */
    public interface IGetUserDetailInfo {
        void getUserDetailInfo(UserDetailBean userDetailBean);

        void changeUserInfo(UserInfo bean);
    }

    public interface IResetPassword {
        void onResetPasswordSuccess(BaseResponseBean bean);
    }
}
