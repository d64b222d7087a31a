/*
 * Handles wallet requests: the wallet summary, binding and reading a withdrawal account,
 * withdrawing money, and three lists taken page by page (money log, withdrawal log, and orders
 * awaiting settlement). Seven constructors each store one of seven listeners and leave the rest
 * null. Every request method calls only its own listener, so the presenter must be built with the
 * constructor for the method it will use. Each method rebuilds the inherited requestInfo for its
 * endpoint, adds its fields and posts it. Single results are parsed from the whole data string,
 * while lists come from a "data" node nested inside it.
 */
package com.ixvera.luoxiaomengshop.ui.mine.presenter;

import android.content.Context;

import com.ixvera.luoxiaomengshop.common.BaseRequestInfo;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.ixvera.luoxiaomengshop.ui.mine.bean.BalanceBean;
import com.ixvera.luoxiaomengshop.ui.mine.bean.BandAccountBean;
import com.ixvera.luoxiaomengshop.ui.mine.bean.WaitBalanceBean;
import com.ixvera.luoxiaomengshop.ui.mine.bean.WalletDetailBean;
import com.ixvera.luoxiaomengshop.ui.mine.bean.WithdrawBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

import java.util.List;
import java.util.Map;

public class WalletPresenter extends BasePresenter {

    private IWalletDetail mIWalletDetail;

    private IBandAccount mIBandAccount;

    private IGetBandAccount mIGetBandAccount;

    private IWithdraw mIWithdraw;

    private IMoneyLog mIMoneyLog;

    private IWithdrawLog mIWithdrawLog;

    private ISettleOrder mISettleOrder;

    /**
     * Pairs with getWalletDetail; the six constructors below pair in the same way with
     * bandAccount, getGetBandAccount, withdraw, getMoneyLog, getWithdrawLog and getSettleOrder.
     */
    public WalletPresenter(Context context, IWalletDetail iWalletDetail) {
        super(context);
        this.mIWalletDetail = iWalletDetail;
    }

    public WalletPresenter(Context context, IBandAccount iBandAccount) {
        super(context);
        this.mIBandAccount = iBandAccount;
    }

    public WalletPresenter(Context context, IGetBandAccount iGetBandAccount) {
        super(context);
        this.mIGetBandAccount = iGetBandAccount;
    }

    public WalletPresenter(Context context, IWithdraw iWithdraw) {
        super(context);
        this.mIWithdraw = iWithdraw;
    }

    public WalletPresenter(Context context, IMoneyLog iMoneyLog) {
        super(context);
        this.mIMoneyLog = iMoneyLog;
    }

    public WalletPresenter(Context context, IWithdrawLog iWithdrawLog) {
        super(context);
        this.mIWithdrawLog = iWithdrawLog;
    }

    public WalletPresenter(Context context, ISettleOrder iSettleOrder) {
        super(context);
        this.mISettleOrder = iSettleOrder;
    }

    /**
     * @des 获取钱包详情
     */
    public void getWalletDetail() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.SHOPPING_MINE_WALLET, true);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                // The whole data string is deserialized into a WalletDetailBean.
                WalletDetailBean walletDetailBean = JSONUtils.jsonString2Bean(baseResponseBean.getData(), WalletDetailBean.class);
                mIWalletDetail.getWalletDetailSuccess(walletDetailBean);
            }

            @Override
            public void requestFailed(int resultType, BaseResponseBean respInfo, Exception e, String message) {
                // The view gets the framework's message argument rather than the response bean's
                // message.
                mIWalletDetail.getWalletDetailFail(message);
            }
        });
    }

    public interface IWalletDetail {
        void getWalletDetailSuccess(WalletDetailBean walletDetailBean);

        void getWalletDetailFail(String message);
    }

    /**
     * 绑定账号
     */
    public void bandAccount(Map<String, Object> params) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.WITHDRAW_BIND_ACCOUNT, true);
        // All of the caller's entries are copied into the request, so the account fields and their
        // keys come from the caller.
        requestInfo.putAll(params);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                // Success carries no data, and the view only learns that binding succeeded.
                mIBandAccount.bandAccountSuccess();
            }

            @Override
            public void requestFailed(int resultType, BaseResponseBean respInfo, Exception e, String message) {

            }
        });
    }

    public interface IBandAccount {
        void bandAccountSuccess();
    }

    /**
     * @des 获取绑定的账号
     */
    public void getGetBandAccount(String accountType) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.WITHDRAW_GET_ACCOUNT, true);
        // The account type is the only field sent besides those that getRequestInfo supplies.
        requestInfo.put("account_type", accountType);
        postNoToast("", new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                BandAccountBean bandAccountBean = JSONUtils.jsonString2Bean(baseResponseBean.getData(), BandAccountBean.class);
                mIGetBandAccount.getBandAccountSuccess(bandAccountBean);
            }

            @Override
            public void requestFailed(int resultType, BaseResponseBean respInfo, Exception e, String message) {
                // On failure the framework's message argument goes to the view.
                mIGetBandAccount.getBandAccountFailed(message);
            }
        });
    }

    public interface IGetBandAccount {
        void getBandAccountSuccess(BandAccountBean bandAccountBean);

        void getBandAccountFailed(String message);
    }

    /**
     * @des 提现
     */
    public void withdraw(String type, String money) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.WITHDRAW, true);
        requestInfo.put("type", type);
        // Both values are sent as strings exactly as given; the amount is not parsed or checked
        // here.
        requestInfo.put("money", money);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                // On success only the server's message reaches the view.
                mIWithdraw.getWithdrawSuccess(baseResponseBean.getMessage());
            }

            @Override
            public void requestFailed(int resultType, BaseResponseBean respInfo, Exception e, String message) {

            }
        });
    }

    public interface IWithdraw {
        void getWithdrawSuccess(String message);
    }

    /**
     * @des 收支明细
     */
    public void getMoneyLog(int page, int type) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.GET_MONEY_LOG, true);
        // The page number is passed through unchanged, so the caller keeps track of which page to
        // ask for.
        requestInfo.put("page", page);
        requestInfo.put("type", type);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                // The list sits under a "data" key inside the response data, so getNoteJson pulls
                // it out before it is parsed into BalanceBean items.
                List<BalanceBean> balanceBeans = JSONUtils.jsonString2Beans(JSONUtils.getNoteJson(baseResponseBean.getData(), "data"), BalanceBean.class);
                mIMoneyLog.getMoneyLogSuccess(balanceBeans);
            }

            @Override
            public void requestFailed(int resultType, BaseResponseBean respInfo, Exception e, String message) {

            }
        });
    }

    public interface IMoneyLog {
        void getMoneyLogSuccess(List<BalanceBean> balanceBeans);
    }

    /**
     * @des 提现记录
     */
    public void getWithdrawLog(int page) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.GET_WITHDRAW_LOG, true);
        requestInfo.put("page", page);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                // This uses the same nested "data" extraction as getMoneyLog, parsed into
                // WithdrawBean items.
                List<WithdrawBean> withdrawBeans = JSONUtils.jsonString2Beans(JSONUtils.getNoteJson(baseResponseBean.getData(), "data"), WithdrawBean.class);
                mIWithdrawLog.getWithdrawLogSuccess(withdrawBeans);
            }

            @Override
            public void requestFailed(int resultType, BaseResponseBean respInfo, Exception e, String message) {

            }
        });
    }

    public interface IWithdrawLog {
        void getWithdrawLogSuccess(List<WithdrawBean> withdrawBeans);

    }

    /**
     * @des 即将结算列表
     */
    public void getSettleOrder(int page, int type) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.GET_SETTLE_ORDER, true);
        // type and page are sent as given, as in getMoneyLog.
        requestInfo.put("type", type);
        requestInfo.put("page", page);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean baseResponseBean) {
                // This uses the same nested "data" extraction, parsed into WaitBalanceBean items
                // for the view.
                List<WaitBalanceBean> waitBalanceBeans = JSONUtils.jsonString2Beans(JSONUtils.getNoteJson(baseResponseBean.getData(), "data"), WaitBalanceBean.class);
                mISettleOrder.getSettleOrderSuccess(waitBalanceBeans);
            }

            @Override
            public void requestFailed(int resultType, BaseResponseBean respInfo, Exception e, String message) {

            }
        });
    }

    public interface ISettleOrder {
        void getSettleOrderSuccess(List<WaitBalanceBean> waitBalanceBeans);
    }

}
