/*
 * Withdrawal request screen: the user picks 支付宝 or 微信, and each pick refetches the bound account
 * of that type from WalletPresenter. The result either fills the account name and QR code or opens
 * a bind-account prompt. The confirm button checks binding, account status and the entered amount
 * against the balance passed in as the fee extra. It then asks PayPasswordPresenter whether a
 * payment password exists, which leads to either the password entry screen or password setup. An
 * EB_WITHDRAW_ACCOUNT event reloads the account for the current type.
 */
package com.ixvera.luoxiaomengshop.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.AppConfig;
import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.ixvera.luoxiaomengshop.common.Goto;
import com.ixvera.luoxiaomengshop.common.FusionType;
import com.ixvera.luoxiaomengshop.ui.mine.bean.BandAccountBean;
import com.ixvera.luoxiaomengshop.ui.mine.presenter.PayPasswordPresenter;
import com.ixvera.luoxiaomengshop.ui.mine.presenter.WalletPresenter;
import com.ixvera.luoxiaomengshop.widget.EnlargePhotoActivity;
import com.example.framwork.base.BaseGoto;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.ArithmeticUtils;

import java.util.ArrayList;

/*
申请提现
 */
public class WithDrawDepositActivity extends BaseTitleActivity implements WalletPresenter.IGetBandAccount,
        PayPasswordPresenter.ICheckPasswordListener {

    @BindView(R.id.iv_alipay_selector)
    ImageView ivAlipaySelector;
    @BindView(R.id.iv_alipay)
    ImageView ivAlipay;
    @BindView(R.id.rl_alipay)
    RelativeLayout rlAlipay;

    @BindView(R.id.iv_wechat_selector)
    ImageView ivWechatSelector;
    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.rl_wechat)
    RelativeLayout rlWechat;

    @BindView(R.id.tv_alipay_name)
    TextView tvAlipayName;
    @BindView(R.id.tv_wechat_name)
    TextView tvWechatName;
    @BindView(R.id.iv_qrcode_alipay)
    ImageView ivQrcodeAlipay;
    @BindView(R.id.iv_qrcode_wechat)
    ImageView ivQrcodeWechat;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.tv_all_withdraw_deposit)
    TextView tvAllWithdrawDeposit;
    @BindView(R.id.tv_go_withdraw_deposit)
    TextView tvGoWithdrawDeposit;
    @BindView(R.id.tv_introdution)
    TextView tvIntrodution;
    @BindView(R.id.tv_alipay_qrcode_title)
    TextView tvAlipayQrcodeTitle;
    @BindView(R.id.tv_wechat_qrcode_title)
    TextView tvWechatQrcodeTitle;

    /**
     * Selected payout channel: "2" for 支付宝 and "1" for 微信. It starts on "2", matching the first
     * fetch in initViewsAndEvents.
     */
    private String mType = "2";
    /**
     * Holds only the latest QR code URL, which is handed to the enlarge-photo screen.
     */
    private ArrayList<String> mSelectList = new ArrayList<>();
    private WalletPresenter mGetBandAccountPresenter;
    private PayPasswordPresenter mPayPasswordPresenter;
    /**
     * True after a successful account fetch and false after a failed one; both the confirm button
     * and the QR tap depend on it.
     */
    private boolean mIsBand;
    /**
     * "0" is treated as disabled, and the field keeps that value until an account fetch succeeds.
     */
    private String mAccountStatus = "0";

    /**
     * Available balance as text, taken from the fee extra. It is shown in the hint, copied by the
     * withdraw-all button and used as the upper limit on confirm.
     */
    private String withdrawalMoney;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_withdraw_deposit;
    }

    @Override
    protected void getIntentData(Intent intent) {
        withdrawalMoney = intent.getStringExtra("fee");
    }

    @Override
    protected void initViewsAndEvents() {
        actionBar.setRightText("提现明细");
        actionBar.setRightTextColor(R.color.color_333333);
        actionBar.getRightTxt().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Goto.goWithDrawDepositDetail(mActivity);
            }
        });

        mGetBandAccountPresenter = new WalletPresenter(mActivity, this);
        mPayPasswordPresenter = new PayPasswordPresenter(mActivity, this);
        // Starts the fetch for the default type; the response lands in getBandAccountSuccess or
        // getBandAccountFailed.
        mGetBandAccountPresenter.getGetBandAccount(mType);
        editMoney.setHint("账户余额" + withdrawalMoney);
    }

    @Override
    protected String getActionBarTitle() {
        return "申请提现";
    }

    @OnClick({R.id.iv_alipay_selector, R.id.iv_wechat_selector, R.id.tv_all_withdraw_deposit,
            R.id.tv_go_withdraw_deposit, R.id.tv_introdution, R.id.iv_qrcode_alipay,
            R.id.iv_qrcode_wechat})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_alipay_selector: //支付宝
                mType = "2";
                ivAlipaySelector.setImageResource(R.mipmap.ic_choose_yes);
                ivWechatSelector.setImageResource(R.mipmap.ic_choose_no);
                rlAlipay.setVisibility(View.VISIBLE);
                rlWechat.setVisibility(View.GONE);
                // Switching channel refetches, because the success callback only fills the panel
                // matching the selected type.
                mGetBandAccountPresenter.getGetBandAccount(mType);
                break;
            case R.id.iv_wechat_selector: //微信
                mType = "1";
                ivWechatSelector.setImageResource(R.mipmap.ic_choose_yes);
                ivAlipaySelector.setImageResource(R.mipmap.ic_choose_no);
                rlAlipay.setVisibility(View.GONE);
                rlWechat.setVisibility(View.VISIBLE);
                mGetBandAccountPresenter.getGetBandAccount(mType);
                break;
            case R.id.tv_all_withdraw_deposit:
                editMoney.setText(withdrawalMoney);
                break;
            case R.id.tv_introdution: // 提现说明
                BaseGoto.toWebView(mActivity, "提现说明", AppConfig.APP_WITHDRAW_AGREE, R.color.white, R.mipmap.ic_back_black, false);
                break;
            case R.id.tv_go_withdraw_deposit: //确定提现
                // Checks run in order (binding, then status, then amount), and the first failure
                // stops the request.
                if (!mIsBand) {
                    showNoBandDialog();
                    return;
                }
                if ("0".equals(mAccountStatus)) {
                    toast("账户已被禁用");
                    return;
                }
                // A true result from comparing the entered amount with the balance blocks the
                // request.
                if (ArithmeticUtils.compare(editMoney.getText().toString().trim(), withdrawalMoney)) {
                    toast("超过可提现额度");
                    return;
                }
                // No withdrawal is sent here; the password presenter's answer picks the next
                // screen through checkSetSuccess or checkSetFailed.
                mPayPasswordPresenter.isSetPayPassword();
                break;
            case R.id.iv_qrcode_alipay:
            case R.id.iv_qrcode_wechat:
                if (mIsBand) {
                    //放大图
                    Intent intent = new Intent(mActivity, EnlargePhotoActivity.class);
                    // Index 0 because mSelectList holds a single image.
                    intent.putExtra(Constants.EXTRA_ENLARGE_INDEX, 0);
                    intent.putStringArrayListExtra(Constants.EXTRA_ENLARGE_PHOTO, mSelectList);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void getBandAccountSuccess(BandAccountBean bean) {
        mIsBand = true;
        // These three fields are set before the type check below, so they follow the latest
        // response even when its account type does not match the selected channel.
        mSelectList.clear();
        mSelectList.add(bean.getQrcode());
        mAccountStatus = bean.getStatus();
        // The panel is filled only when the selected channel and the returned account_type agree.
        // For example, a "1" record arriving while "2" is selected changes no text or image.
        if ("2".equals(mType) && "2".equals(bean.getAccount_type())) {
            if ("0".equals(bean.getStatus())) {
                tvAlipayName.setText(bean.getTrue_name() + "  账户已被禁用");
            } else {
                tvAlipayName.setText(bean.getTrue_name());
            }
            ImageLoaderUtils.display(mActivity, ivQrcodeAlipay, bean.getQrcode(), R.mipmap.ic_default_shape);
        } else if ("1".equals(mType) && "1".equals(bean.getAccount_type())) {
            if ("0".equals(bean.getStatus())) {
                tvWechatName.setText(bean.getTrue_name() + "  账户已被禁用");
            } else {
                tvWechatName.setText(bean.getTrue_name());
            }
            ImageLoaderUtils.display(mActivity, ivQrcodeWechat, bean.getQrcode(), R.mipmap.ic_default_shape);
        }
    }

    @Override
    public void getBandAccountFailed(String reason) {
        // Any failure leads to the same bind prompt, and the reason text is not shown.
        mIsBand = false;
        showNoBandDialog();
    }

    private void showNoBandDialog() {
        twoBtnDialog = null;
        showTwoDialog("", "您还没有绑定提现账户", getString(R.string.cancel), "绑定", new QuickActivity.IDialogListener() {

            @Override
            public void rightClick() {
                // The bind screen opens with 1 only when mType is "1"; any other value opens it
                // with 2.
                if ("1".equals(mType)) {
                    Goto.goBindAccount(mActivity, 1);
                } else {
                    Goto.goBindAccount(mActivity, 2);
                }
            }

            @Override
            public void leftClick() {
                dismissQuickDialog();
            }
        });
    }

    @Override
    public void onEventMainThread(String event) {
        // Base handling runs first; only the withdraw-account key additionally triggers a refetch
        // for the current channel.
        super.onEventMainThread(event);
        if (FusionType.EBKey.EB_WITHDRAW_ACCOUNT.equals(event)) {
            mGetBandAccountPresenter.getGetBandAccount(mType);
        }
    }

    @Override
    public void checkSetSuccess(String result) {
        // Passes the channel and the trimmed amount on to the password entry screen.
        Goto.goInputPayPwd(mActivity, mType, editMoney.getText().toString().trim());
    }

    @Override
    public void checkSetFailed() {
        // With no payment password set, opens the password screen with argument 1.
        Goto.goModifyPassword(mActivity, 1);
    }
}
