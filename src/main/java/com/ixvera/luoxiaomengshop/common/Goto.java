/*
 * Static launchers that move the user between the shop app's screens. Each method builds an
 * explicit Intent for one activity class, copies its arguments into extras under fixed string
 * keys, and starts that activity. The keys are the only contract with the target screens, which
 * read the same keys back, so renaming a key on one side leaves the other reading a default or
 * null. Most helpers start the screen and return at once. goShopLibrary, goModifyNickname and
 * goLiveGoods start for a result instead, so the calling Activity's onActivityResult must check
 * request code 1000 or 102.
 */
package com.ixvera.luoxiaomengshop.common;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.ixvera.luoxiaomengshop.ui.MainActivity;
import com.ixvera.luoxiaomengshop.ui.home.activity.AfterSaleOrderDetailActivity;
import com.ixvera.luoxiaomengshop.ui.home.activity.AfterSaleReceiverInfoActivity;
import com.ixvera.luoxiaomengshop.ui.home.activity.AfterSaleServiceActivity;
import com.ixvera.luoxiaomengshop.ui.home.activity.AllCommentsActivity;
import com.ixvera.luoxiaomengshop.ui.home.activity.BatchManageActivity;
import com.ixvera.luoxiaomengshop.ui.home.activity.CommentManageActivity;
import com.ixvera.luoxiaomengshop.ui.home.activity.CommentsDetailActivity;
import com.ixvera.luoxiaomengshop.ui.home.activity.DeliveryStatusActivity;
import com.ixvera.luoxiaomengshop.ui.home.activity.EditAddressActivity;
import com.ixvera.luoxiaomengshop.ui.home.activity.GoodManageDetailActivity;
import com.ixvera.luoxiaomengshop.ui.home.activity.MyOrderDetailActivity;
import com.ixvera.luoxiaomengshop.ui.home.activity.MyOrdersActivity;
import com.ixvera.luoxiaomengshop.ui.home.activity.OrderMessagesActivity;
import com.ixvera.luoxiaomengshop.ui.home.activity.PlatFormMessageActivity;
import com.ixvera.luoxiaomengshop.ui.home.activity.RefundMoneyCheckActivity;
import com.ixvera.luoxiaomengshop.ui.home.activity.SystemMessagesActivity;
import com.ixvera.luoxiaomengshop.ui.home.activity.WriteLogisticInfoActivity;
import com.ixvera.luoxiaomengshop.ui.home.bean.AfterSaleDetaiBean;
import com.ixvera.luoxiaomengshop.ui.home.bean.ProductDetailBean;
import com.ixvera.luoxiaomengshop.ui.live.activity.MyLiveGoodsActivity;
import com.ixvera.luoxiaomengshop.ui.live.activity.OpenLiveActivity;
import com.ixvera.luoxiaomengshop.ui.live.activity.PreLiveActivity;
import com.ixvera.luoxiaomengshop.ui.live.activity.ShopGoodsLibraryActivity;
import com.ixvera.luoxiaomengshop.ui.live.activity.ShopLibraryActivity;
import com.ixvera.luoxiaomengshop.ui.mine.ForgetPwdActivity;
import com.ixvera.luoxiaomengshop.ui.mine.LoginActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.AboutUsActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.AccountBalanceActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.BalanceDetailActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.BindAccountActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.CancellationActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.ContactUsActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.CouponDownActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.CouponManageActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.FeedbackActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.FeedbackRecordsActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.FeedbackTypeActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.InputPayPwdActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.LiveTimeActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.MineInfoActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.ModifyNicknameActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.ModifyPasswordActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.MyAccountActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.SettingActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.ShopInfoActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.UploadCouponActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.WaitBalanceActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.WithDrawDepositActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.WithDrawDepositDetailActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.WithdrawalAccountActivity;
import com.ixvera.luoxiaomengshop.ui.mine.bean.FeedbackTypeInfo;
import com.ixvera.luoxiaomengshop.ui.mine.bean.ShopInfo;
import com.ixvera.luoxiaomengshop.widget.NormalWebViewActivity;
import com.example.framwork.base.BaseGoto;
import com.tencent.liteav.demo.videoediter.TCVideoEditChooseActivity;

/**
 * Holds no fields and every member is static, so callers use Goto.goX(...) directly without
 * creating or sharing an instance.
 */
public class Goto extends BaseGoto {
    /**
     * 首页
     */
    public static void goMain(Context context) {
        // None of these helpers adds FLAG_ACTIVITY_NEW_TASK. Android rejects a start from a
        // non-Activity Context without that flag, so callers should pass an Activity, or a Context
        // that already runs in a task.
        Intent intent = new Intent(context, MainActivity.class);
        context.startActivity(intent);
    }

    /**
     * 登录
     */
    public static void goLogin(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * 注册
     */
    public static void goRegister(Context context) {
    }

    /**
     * 店铺商品库
     */
    public static void goShopLibrary(Activity activity, int store_id, String select_goods_id) {
        // Takes an Activity rather than a Context because startActivityForResult exists only on
        // Activity.
        Intent intent = new Intent(activity, ShopLibraryActivity.class);
        // store_id goes in as an int extra, so the library screen must read it with getIntExtra.
        // select_goods_id is a String and may be null, in which case the target reads back null.
        intent.putExtra("store_id", store_id);
        intent.putExtra("select_goods_id", select_goods_id);
        // The chosen result returns to this activity's onActivityResult under request code 1000, a
        // code no other helper here uses.
        activity.startActivityForResult(intent, 1000);
    }

    //注销账户
    public static void goCancellation(Context context) {
        context.startActivity(new Intent(context, CancellationActivity.class));
    }

    /**
     * 个人资料
     */
    public static void goMineInfo(Context context) {
        Intent intent = new Intent(context, MineInfoActivity.class);
        context.startActivity(intent);
    }

    /**
     * 设置
     */
    public static void goSetting(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }


    /**
     * 关于我们
     */
    public static void goAboutOur(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    /**
     * 联系我们
     */
    public static void goContactUs(Context context) {
        context.startActivity(new Intent(context, ContactUsActivity.class));
    }

    /**
     * 意见反馈
     *
     * @param bean 意见反馈类型
     */
    public static void goFeedback(Context context, FeedbackTypeInfo bean) {
        // The bean is put whole under the key bean. Its type must fit one of Intent's putExtra
        // overloads, such as Serializable or Parcelable, or this call would not compile.
        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    /**
     * 意见类型
     */
    public static void goFeedbackType(Context context) {
        context.startActivity(new Intent(context, FeedbackTypeActivity.class));
    }

    /**
     * 意见记录
     */
    public static void goFeedbackRecords(Context context) {
        context.startActivity(new Intent(context, FeedbackRecordsActivity.class));
    }

    /**
     * 修改昵称
     */
    public static void goModifyNickname(Activity context, String nickName) {
        // The current nickname is passed in so the edit screen can start from it.
        Intent intent = new Intent(context, ModifyNicknameActivity.class);
        intent.putExtra("nickname", nickName);
        // Request code 102 is the same code goLiveGoods uses, so the caller's onActivityResult
        // receives 102 after either screen finishes.
        context.startActivityForResult(intent, 102);
    }

    /**
     * 提前上货
     */
    public static void goLiveGoods(Activity context, int type) {
        Intent intent = new Intent(context, MyLiveGoodsActivity.class);
        // type is an int extra. The caller's value decides which mode MyLiveGoodsActivity opens
        // in, and nothing here checks its range.
        intent.putExtra("type", type);
        context.startActivityForResult(intent, 102);
    }

    /**
     * 预告直播
     */
    public static void goPreLive(Context context) {
        context.startActivity(new Intent(context, PreLiveActivity.class));
    }

    /**
     * 开始直播
     */
    public static void goOpenLive(Context context, boolean isFrontCamera, String data, String goods) {
        Intent intent = new Intent(context, OpenLiveActivity.class);
        // isFrontCamera is stored as a boolean. data and goods are plain strings, so any
        // structured content must be encoded by the caller and decoded by OpenLiveActivity.
        intent.putExtra("isFrontCamera", isFrontCamera);
        intent.putExtra("data", data);
        intent.putExtra("goods", goods);
        context.startActivity(intent);
    }

    /**
     * 商品库
     */
    public static void goShopGoodsLibrary(Context context) {
        context.startActivity(new Intent(context, ShopGoodsLibraryActivity.class));
    }

    /**
     * 视频编辑选择
     */
    public static void goVideoEditChoose(Context context) {
        // The target is an activity from the Tencent liteav video editing library. It is launched
        // the same way as the app's own screens, with no extras.
        context.startActivity(new Intent(context, TCVideoEditChooseActivity.class));
    }

    /**
     * 修改密码
     */
    public static void goModifyPassword(Context context, int type) {
        Intent intent = new Intent(context, ModifyPasswordActivity.class);
        // type is an int extra, read back by ModifyPasswordActivity under the key type.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 店铺资料
     */
    public static void goShopInfo(Context context) {
        context.startActivity(new Intent(context, ShopInfoActivity.class));
    }

    /**
     * 优惠券管理
     */
    public static void goCouponManage(Context context) {
        context.startActivity(new Intent(context, CouponManageActivity.class));
    }

    /**
     * 下载优惠
     */
    public static void goCouponDown(Context context) {
        context.startActivity(new Intent(context, CouponDownActivity.class));
    }

    /**
     * 上传优惠
     */
    public static void goUploadCoupon(Context context) {
        context.startActivity(new Intent(context, UploadCouponActivity.class));
    }

    /**
     * 订单管理
     */
    public static void goMyOrders(Context context, int tab) {
        Intent intent = new Intent(context, MyOrdersActivity.class);
        // tab is passed through unchanged. The orders screen decides what each number selects, and
        // out-of-range values are not caught here.
        intent.putExtra("tab", tab);
        context.startActivity(intent);
    }

    /**
     * 我的订单详情
     */
    public static void goMyOrderDetail(Context context, String orderSn) {
        Intent intent = new Intent(context, MyOrderDetailActivity.class);
        // goMyOrderDetail, goEditAddress, goWriteLogisticInfo, goDeliveryStatus and
        // goCommentManage all pass the order number under the same key order_sn, so those screens
        // can share the code that reads it.
        intent.putExtra("order_sn", orderSn);
        context.startActivity(intent);
    }

    /**
     * 售后申请
     */
    public static void goAfterSaleService(Context context) {
        context.startActivity(new Intent(context, AfterSaleServiceActivity.class));
    }

    /**
     * 更改收货地址
     */
    public static void goEditAddress(Context context, String orderSn) {
        Intent intent = new Intent(context, EditAddressActivity.class);
        intent.putExtra("order_sn", orderSn);
        context.startActivity(intent);
    }

    /**
     * 填写物流信息
     */
    public static void goWriteLogisticInfo(Context context, String orderSn) {
        Intent intent = new Intent(context, WriteLogisticInfoActivity.class);
        intent.putExtra("order_sn", orderSn);
        context.startActivity(intent);
    }

    /**
     * 运送状态
     */
    public static void goDeliveryStatus(Context context, String orderSn) {
        Intent intent = new Intent(context, DeliveryStatusActivity.class);
        intent.putExtra("order_sn", orderSn);
        context.startActivity(intent);
    }

    /**
     * 评价管理
     */
    public static void goCommentManage(Context context, String orderSn) {
        Intent intent = new Intent(context, CommentManageActivity.class);
        intent.putExtra("order_sn", orderSn);
        context.startActivity(intent);
    }

    /**
     * 售后订单详情
     */
    public static void goAfterSaleOrderDetail(Context context, AfterSaleDetaiBean bean) {
        Intent intent = new Intent(context, AfterSaleOrderDetailActivity.class);
        // The whole after-sale record is passed under bean, the same key goRefundMoneyCheck and
        // goFeedback use. The key alone does not tell a reader which bean type to expect.
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    /**
     * 退款审核内容
     */
    public static void goRefundMoneyCheck(Context context, AfterSaleDetaiBean bean) {
        Intent intent = new Intent(context, RefundMoneyCheckActivity.class);
        // Receives the same AfterSaleDetaiBean as the detail screen, so both screens start from
        // one record without fetching it again.
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }


    /**
     * 绑定账户
     */
    public static void goBindAccount(Context context, int type) {
        Intent intent = new Intent(context, BindAccountActivity.class);
        // The int type tells BindAccountActivity which kind of account to bind. Callers own the
        // meaning of each value.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 打开html网页
     */
    public static void goWebView(Context context, String title, String url) {
        Intent intent = new Intent(context, NormalWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        // Always set to true, so callers cannot turn it off here. A caller that needs a different
        // value has to build its own Intent for NormalWebViewActivity.
        intent.putExtra("isHtmlText", true);
        context.startActivity(intent);
    }

    //提现申请
    public static void goWithDrawDeposit(Context context, String fee) {
        Intent intent = new Intent(context, WithDrawDepositActivity.class);
        // fee travels as a String, so the amount reaches the next screen exactly as the caller
        // formatted it. No numeric parsing or rounding happens here.
        intent.putExtra("fee", fee);
        context.startActivity(intent);
    }

    /**
     * 提现明细
     *
     * @param context 上下文
     */
    public static void goWithDrawDepositDetail(Context context) {
        context.startActivity(new Intent(context, WithDrawDepositDetailActivity.class));
    }

    // 密码验证
    public static void goInputPayPwd(Context context, String type, String fee) {
        Intent intent = new Intent(context, InputPayPwdActivity.class);
        // Here type is a String, unlike the int type extras in other helpers. InputPayPwdActivity
        // must therefore read it with getStringExtra, because getIntExtra on this key would return
        // its default.
        intent.putExtra("type", type);
        intent.putExtra("fee", fee);
        context.startActivity(intent);
    }

    /**
     * 账户余额
     */
    public static void goAccountBalance(Context context) {
        context.startActivity(new Intent(context, AccountBalanceActivity.class));
    }

    /**
     * 等待余额
     */
    public static void goWaitBalance(Context context) {
        context.startActivity(new Intent(context, WaitBalanceActivity.class));
    }

    /**
     * 我的账户
     */
    public static void goMyAccount(Context context, String fee) {
        Intent intent = new Intent(context, MyAccountActivity.class);
        // Like goWithDrawDeposit, this passes the balance as preformatted text under the key fee.
        intent.putExtra("fee", fee);
        context.startActivity(intent);
    }

    /**
     * 余额明细
     */
    public static void goBalanceDetail(Context context) {
        context.startActivity(new Intent(context, BalanceDetailActivity.class));
    }

    /**
     * 提现账户
     */
    public static void goWithdrawalAccount(Context context) {
        context.startActivity(new Intent(context, WithdrawalAccountActivity.class));
    }

    /**
     * 批量管理
     */
    public static void goBatchManage(Context context, int type) {
        Intent intent = new Intent(context, BatchManageActivity.class);
        // type is an int extra read back by BatchManageActivity. Its meaning is defined by that
        // screen.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 全部评价
     */
    public static void goAllComments(Context context, int id) {
        Intent intent = new Intent(context, AllCommentsActivity.class);
        // goAllComments, goGoodManageDetail and goAfterSaleReceiverInfo each pass an int under the
        // key id, each meaning the record that screen loads.
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 评价详情
     */
    public static void goCommentsDetail(Context context, ProductDetailBean.Comment bean) {
        Intent intent = new Intent(context, CommentsDetailActivity.class);
        // The comment object is stored under the key comment rather than bean.
        // CommentsDetailActivity must use that key to read it back.
        intent.putExtra("comment", bean);
        context.startActivity(intent);
    }

    /**
     * 平台消息
     */
    public static void goPlatFormMessage(Context context, int type) {
        Intent intent = new Intent(context, PlatFormMessageActivity.class);
        // The parameter is named type but is stored under category_id. The message screen reads it
        // by that key, for example goPlatFormMessage(ctx, 2) puts 2 under category_id.
        intent.putExtra("category_id", type);
        context.startActivity(intent);
    }

    /**
     * 系统消息
     */
    public static void goSystemMessages(Context context) {
        context.startActivity(new Intent(context, SystemMessagesActivity.class));
    }

    /**
     * 订单消息
     */
    public static void goOrderMessages(Context context) {
        context.startActivity(new Intent(context, OrderMessagesActivity.class));
    }

    /**
     * 商品管理详情
     */
    public static void goGoodManageDetail(Context context, int id) {
        Intent intent = new Intent(context, GoodManageDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 忘记密码
     */
    public static void goForgetPwd(Context context){
        context.startActivity(new Intent(context, ForgetPwdActivity.class));
    }

    /**
     * 直播时间
     */
    public static void goLiveTime(Context context,ShopInfo shopInfo){
        Intent intent = new Intent(context, LiveTimeActivity.class);
        // Passes the whole ShopInfo, so LiveTimeActivity can show the shop's current values
        // without loading them again.
        intent.putExtra("shopInfo",shopInfo);
        context.startActivity(intent);
    }

    /**
     * 售后，修改收件地址
     */
    public static void goAfterSaleReceiverInfo(Context context, int id){
        Intent intent = new Intent(context, AfterSaleReceiverInfoActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    /**
     * 跳转到webHtml 带上传
     */
    public static void toWebViewUpload(Context context, String title, String url, int titleBg, int backRes,
                                       boolean statusBalckText) {
        // WebViewUpLoadActivity is in this package, so it needs no import. Its extras use
        // snake_case keys (title_bg, back_res, status_bar) next to title and url.
        Intent intent = new Intent(context, WebViewUpLoadActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        // titleBg and backRes are passed as raw ints, presumably a color or resource id for the
        // title bar and back button. No check here tells the two kinds apart.
        intent.putExtra("title_bg", titleBg);
        intent.putExtra("back_res", backRes);
        // statusBalckText is stored under status_bar as a boolean, so the target must read it with
        // getBooleanExtra.
        intent.putExtra("status_bar", statusBalckText);
        context.startActivity(intent);
    }
}
