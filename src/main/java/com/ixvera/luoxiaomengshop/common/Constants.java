/*
 * Gathers the app's shared values into static fields: one list-size count, two address-mode codes,
 * two extra-key names and many server endpoint paths. Each path is relative, starting with
 * /api/v1/ or /api/v2/ and ending in a fixed identifier, so callers must join it onto a host kept
 * outside this class. Nothing here runs any logic. Fields marked final are compile-time constants
 * copied into every class that reads them, so changing one means recompiling those classes. Fields
 * without final are read at run time instead.
 */
package com.ixvera.luoxiaomengshop.common;

/**
 * Serves only as a holder of static fields; no member needs an instance, so every value is read as
 * Constants.NAME.
 */
public class Constants {

    /**
     * One shared value, 10, so every list size that reads it changes together when it is edited.
     */
    public static final int PAGE_SIZE = 10;

    /**
     * Pay-password check path; it is a v1 path, the same version as SET_PAY_PASSWORD further down.
     */
    public static final String CHECK_PAY_PASSWORD = "/api/v1/5e489e502aa4e";
    /**
     * Address-mode codes: add is 2 and modify is 1. They must stay different, or comparing a
     * received code against them could not tell the two modes apart.
     */
    public static final int ADD_ADDRESS = 2;
    public static final int MODIFY_ADDRESS = 1;
    /**
     * Key names for passing a photo list and a chosen position. Without final they are not
     * inlined, so a caller sees whatever value the field holds when it runs.
     */
    public static String EXTRA_ENLARGE_PHOTO = "enlarge_photo";
    public static String EXTRA_ENLARGE_INDEX = "enlarge_index";
    // 商家主播地址
    public static String LIVE_GET_LIST = "/api/v2/5fcb4bde8640a";
    // 直播进入房间
    public static String LIVE_ENTER_ROOM = "/api/v2/5fc9fe5fc517d";
    // 不同角色展示不同权限
    public static String LIVE_GET_ADMIN_TYPE = "/api/v2/6088d9e3d6d0d";
    // 直播商品接口
    public static String LIVE_GOODS_GET_LIST = "/api/v2/5fcb42cc620b6";
    // 禁言接口
    public static String LIVE_SHUT_UP = "/api/v2/611c7b1a4a7db";
    // 创建直播间
    public static String CREATE_LIVE = "/api/v2/5fc9faf641df6";
    // 改变直播状态
    public static String LIVE_CHANGE_STATUS = "/api/v2/5fc9fd907ae13";
    /**
     * Declared without final, like the live-stream paths above, so its value can be replaced at
     * run time.
     */
    public static String OSS_UPLOAD = "/api/v1/5f432f5063d66";
    /*认证*/
    public static final String USER_DETAIL_INFO = "/api/v2/609211ff96ad4";
    //用户试图达人申请
    public static String USER_ADDONS_CERTIFICATION = "/api/v1/5d6baaec27b0d";
    //用户试图达人认证状态
    public static String USER_ADDONS_CERTIFICATION_STATUS = "/api/v1/5d6bb7f4c39ab";
    /**
     * Picture upload sits under v1 and is a separate route from OSS_UPLOAD above.
     */
    public static String UPLOAD_PICTURE = "/api/v1/5d5fa8984f0c2";
    /**
     * 客服
     */
    public static final String MESSAGE_CONTACT = "/api/v2/611cbdadc3ca5";
    /**
     * Reads the comment list, while COMMENT_ANSWER below sends a reply; both are v2 paths.
     */
    public static final String COMMENT_LIST = "/api/v2/6113770dc844d";
    public static final String COMMENT_ANSWER = "/api/v2/6113991401fdb";

    /**
     * The three withdraw paths submit a withdrawal, read the payout account and bind one;
     * SHOPPING_WITHDRAW_APPLY further down is a separate v1 path.
     */
    public static final String WITHDRAW = "/api/v2/6119cc505b9c8";
    public static final String WITHDRAW_GET_ACCOUNT = "/api/v2/61161f7a3bb4f";
    public static final String WITHDRAW_BIND_ACCOUNT = "/api/v2/5f992bad1e5e7";


    /**
     * Requests a verification code; RESET_PASSWORD_BY_CODE below is the v1 reset path named for
     * using one.
     */
    public static final String GET_CODE = "/api/v1/5b5bdc44796e8";
    /**
     * Holds the same string as RESET_PASSWORD, so both names reach one server route, and editing
     * only one of them would split them apart.
     */
    public static final String RESET_PASSWORD_BY_CODE = "/api/v1/5caeeba9866aa";
    /**
     * Coupon paths for list, upload and set, all under v2.
     */
    public static final String GET_COUPON_LIST = "/api/v2/6113f1658e0fc";
    public static final String UPLOAD_COUPON = "/api/v2/6113f2dca03cf";
    public static final String SET_COUPON = "/api/v2/6113f5eef221b";
    /**
     * Short-video paths, all under v2. Each name maps to its own fixed identifier, and a mistyped
     * identifier reaches a different route instead of failing at compile time.
     */
    public static final String VIDEO_HISTORY = "/api/v2/60f171f5cd56e";
    public static final String VIDEO_SCAN_DELETE = "/api/v2/60f17222867e7";
    public static final String VIDEO_UPLOAD_MODIFY = "/api/v2/60ece8d598b2d";
    public static final String VIDEO_MUSIC = "/api/v2/60ececb2ca711";
    public static final String VIDEO_TOP = "/api/v2/60ececb2ca711";
    public static final String VIDEO_DELETE = "/api/v2/60ecec5c6efd0";
    /**
     * Detail fetch for one video, separate from the VIDEO_LIST feed and the VIDEO_MY_FOLLOW_LIST
     * feed.
     */
    public static final String VIDEO_DETAIL = "/api/v2/60ec16b1d6ab5";
    public static final String VIDEO_MY_FOLLOW_LIST = "/api/v2/60ec15f3609e6";
    public static final String VIDEO_LIST = "/api/v2/60ec12a9efbae";
    public static final String VIDEO_ZAN = "/api/v2/60eced00df2a2";
    /**
     * Video comment paths for upload, list, set, delete one and clear, all v2 and separate from
     * COMMENT_LIST above.
     */
    public static final String VIDEO_UPLOAD_COMMENT = "/api/v2/60ed01a5cbe58";
    public static final String VIDEO_COMMENT_LIST = "/api/v2/60ed008925875";
    public static final String VIDEO_SET_COMMENT = "/api/v2/60ed0306d4b1f";
    public static final String VIDEO_DELETE_COMMENT = "/api/v2/60ed0239519de";
    public static final String VIDEO_CLEAR_COMMENT = "/api/v2/60ed02669eb00";
    /**
     * Collect action and its list; VIDEO_STAR_LIST is its own path.
     */
    public static final String VIDEO_COLLECT = "/api/v2/611b2d86a57a3";
    public static final String VIDEO_COLLECT_LIST = "/api/v2/611b2ddfdc082";
    public static final String VIDEO_STAR_LIST = "/api/v2/611b2f53b95a3";

    /**
     * Order edits for address, price and cancel are all v2, while SHOPPING_MY_ORDER_CANCEL below
     * is a separate v1 path.
     */
    public static final String MY_ORDER_MODIFY_ADDRESS = "/api/v2/611135484bc64";
    public static final String MY_ORDER_MODIFY_PRICE = "/api/v2/611131d186413";
    public static final String MY_ORDER_CANCEL_ORDER = "/api/v2/6111d0110b011";

    /**
     * Shopping paths mix v1 and v2, so the version in each string must be kept as written when one
     * is edited.
     */
    public static final String SHOPPING_HOME_BANNER = "/api/v1/5c94aa1a043e7";
    public static final String SHOPPING_HOME_PRODUCTS_LIST = "/api/v1/5db113922d297"; //商品分类提取
    public static final String SHOPPING_CANCEL_FAVORITE = "/api/v1/5d8a1c18cf048"; //公共取消收藏
    public static final String SHOPPING_PRODUCT_DETAIL_FAVORITE = "/api/v1/5d89f462c9c21";
    public static final String SHOPPING_FETCH_COUPON = "/api/v1/5d8f00ee67072";
    /**
     * Coupon fetch from the cart has its own path, apart from SHOPPING_FETCH_COUPON.
     */
    public static final String SHOPPING_FETCH_COUPON_CART = "/api/v1/5d81ea9110809";
    public static final String SHOPPING_HOME_PRODUCTS_ITEMS = "/api/v1/5da6e49d7373a"; //商品列表
    public static final String SHOPPING_STORE_PRODUCTS = "/api/v2/60f150ed26ae1"; //商品列表筛选
    public static final String SHOPPING_STORE_PRODUCT_TYPE = "/api/v2/611a47ae8dfb2"; //商品全部分类
    public static final String SHOPPING_HOTMORE_PRODUCT_DETAIL = "/api/v1/5da6e7013ccbf";
    public static final String SHOPPING_ARTICAL_LIST = "/api/v1/5d648c8d37977";
    public static final String SHOPPING_RIGHTNOW_CONFIRM_ORDER = "/api/v1/5db1769fb26fd";//立即购买
    /**
     * Confirms an order built from cart items, separate from the buy-now path above.
     */
    public static final String SHOPPING_CART_CONFIRM_ORDER = "/api/v1/5db1800146ded";
    public static final String SHOPPING_SUBMIT_ORDER = "/api/v1/5d784b976769e";
    /**
     * Three payment routes follow, for Alipay, WeChat Pay and account balance, each with its own
     * path.
     */
    public static final String SHOPPING_PAY_ALIIPAY = "/api/v1/5d7a088403825";
    public static final String SHOPPING_PAY_WECHAT = "/api/v1/5d7868c138418";
    public static final String SHOPPING_LEFT_MONEY_PAY = "/api/v1/5e489f45a051d";
    public static final String SHOPPING_MINE = "/api/v1/5c78c4772da97";
    public static final String SHOPPING_FAVORITE = "/api/v1/5d89f2123b6be";
    /**
     * Cart paths read the list and item count, add and delete items, and favorite a cart item.
     */
    public static final String SHOPPING_GOOD_CART_LIST = "/api/v1/5dd4fc3b61d33";
    public static final String SHOPPING_GOOD_CART_NUM = "/api/v1/5ddb9be016ddc";
    public static final String SHOPPING_ADD_GOOD_TO_CART = "/api/v1/5dd4e8de8c6c9";
    public static final String SHOPPING_DELETE_CART_GOOD = "/api/v1/5dd4e9d8e946a";
    public static final String SHOPPING_CART_FAVORITE_GOOD = "/api/v1/6110f5aa60c9d"; //添加商品收藏
    /**
     * The order list is v1 but its detail is v2, so the two strings carry different version
     * prefixes.
     */
    public static final String SHOPPING_MY_ORDER = "/api/v1/5dd519b898b4a";
    public static final String SHOPPING_MY_ORDER_DETAIL = "/api/v2/611123f5613cf";
    public static final String SHOPPING_MY_ORDER_CANCEL = "/api/v1/5ddcb385e1ccd";
    public static final String SHOPPING_MY_ORDER_AGAIN = "/api/v1/5f168eead4b4c";
    public static final String SHOPPING_MY_ORDER_DELETE = "/api/v1/5dd6330bae65c";
    public static final String SHOPPING_MY_ORDER_CONFIRM = "/api/v1/5dd63212b1c1b";
    /**
     * Message paths for the type list, friend connections and unread count; only the connections
     * path is v2.
     */
    public static final String SHOPPING_MESSAGE_TYPE_LIST = "/api/v1/5cc56966e9287";
    public static final String SHOPPING_MESSAGE_CONNECT_FRIENDS = "/api/v2/5fd0659290079";
    public static final String SHOPPING_MESSAGE_NOREAD = "/api/v1/611f601fc7ad4";
    public static final String SHOPPING_DISTRIBUTION_ORDER = "/api/v2/5fd9be14725af";
    /**
     * Sign-in action and sign-in info are separate v1 paths.
     */
    public static final String SHOPPING_SIGN = "/api/v1/5caf00505dd00";
    public static final String SHOPPING_SIGN_INFO = "/api/v1/5d78c19d31461";
    public static final String CHANGE_USER_INFO = "/api/v1/5cb54af125f1c";
    /**
     * Feedback paths for types, submit and list.
     */
    public static final String FEEDBACK_TYPE = "/api/v1/5d63ba953ee01";
    public static final String FEEDBACK = "/api/v1/5cc3f28296cf0";
    public static final String FEEDBACK_LIST = "/api/v1/5cb97ad30ea88";

    /**
     * Address book paths for list, delete, set default, add, edit and detail, all v1.
     */
    public static final String SHOPPING_MINE_ADDRESS_LIST = "/api/v1/5cadcdd909c17";
    public static final String SHOPPING_MINE_ADDRESS_DELETE = "/api/v1/5cadd0d3a0c93";
    public static final String SHOPPING_MINE_ADDRESS_SET_DEFAULT = "/api/v1/5cadce9008a62";
    public static final String SHOPPING_MINE_ADDRESS_ADD = "/api/v1/5cadb304426d8";
    public static final String SHOPPING_MINE_ADDRESS_EDIT = "/api/v1/5cadcf462e1ad";
    public static final String SHOPPING_MINE_ADDRESS_DETAIL = "/api/v1/5cadc769e4f16";
    /**
     * Points shop paths cover the product list and detail, order confirmation and redemption,
     * delivery status and records.
     */
    public static final String SHOPPING_MINE_POINTS_PRODUCT_LIST = "/api/v1/5df9cd20a86ca";
    public static final String SHOPPING_MINE_POINTS_PRODUCT_DETAIL = "/api/v1/5df9d0783a4d0";
    public static final String SHOPPING_MINE_POINTS_PRODUCT_CONFIRM_ORDER = "/api/v1/5df9dbfdc5252";
    public static final String SHOPPING_MINE_POINTS_PRODUCT_CONFIRM_ORDER_REDEEM = "/api/v1/60e2c51752818";
    public static final String SHOPPING_MINE_REEDEM_LIST = "/api/v1/5dfb3918154c0";
    public static final String SHOPPING_MINE_POINTS_DELEVERY_STATUS = "/api/v1/5dd890cc4f3c6";
    /**
     * Lists the user's own coupons, separate from GET_COUPON_LIST above.
     */
    public static final String SHOPPING_MINE_MYCOUPON = "/api/v1/5cb5ad18a18fb";
    public static final String SHOPPING_MINE_POINTS_RECORD = "/api/v1/5d75bbc77d252";
    public static final String SHOPPING_MINE_POINTS_REDEEM_DETAIL = "/api/v1/5f86abc9bcddb";
    public static final String SHOPPING_MINE_LEVEL_INFO = "/api/v1/5e917c6cef00d";
    public static final String SHOPPING_POINTS_RULE = "/api/v1/5dfb4da24ce6a";
    public static final String SHOPPING_MINE_WALLET = "/api/v1/5cc45274d6be9";
    public static final String SHOPPING_SHOP_HOME = "/api/v2/611a3db2d1f39";
    public static final String SHOPPING_MINE_DISCOUNT_RECORD = "/api/v1/610d3b4b7a746";
    public static final String SHOPPING_CANCEL_ORDER_REASON = "/api/v1/5e4921abedf48";
    public static final String SHOPPING_BIND = "/api/v1/5d7b7d4007529";
    /**
     * After-sale paths: service, order info, detail, apply and cancel are v1, while list, money
     * max, money change, confirm, agree and refuse are v2.
     */
    public static final String SHOPPING_AFTERSALE_SERVICE = "/api/v1/5ec4e757cf62b";
    public static final String SHOPPING_AFTERSALE_ORDER_INFO = "/api/v1/6112139286f7b";
    public static final String SHOPPING_AFTERSALE_SERVICE_LIST = "/api/v2/6111d05d7bf6c";
    public static final String SHOPPING_AFTERSALE_DETAIL = "/api/v1/5ec4ea8cd41bd";
    public static final String SHOPPING_AFTERSALE_APPLY = "/api/v1/5dd632ac90043";
    /**
     * The maximum amount is read by its own path, apart from SHOPPING_AFTERSALE_MODIFY_MONEY,
     * which sends the change.
     */
    public static final String SHOPPING_AFTERSALE_MODIFY_MONEY_MAX = "/api/v2/6112190b76a57";
    public static final String SHOPPING_AFTERSALE_MODIFY_MONEY = "/api/v2/6111de2a5f265";
    public static final String SHOPPING_AFTERSALE_CANCEL_APPLY = "/api/v1/5ec7395785d31";
    public static final String SHOPPING_AFTERSALE_CONFIRM = "/api/v2/6111dceacbc80";
    public static final String SHOPPING_AFTERSALE_AGRESS_REFUND = "/api/v2/6111db8c5411b";
    public static final String SHOPPING_AFTERSALE_REFUSE_REFUND = "/api/v2/6111dc9a6cc9b";
    public static final String SHOPPING_WITHDRAW_APPLY = "/api/v1/5ce25d5e1ffb8";
    public static final String SHOPPING_WITHDRAW_LIST = "/api/v1/6119d1f232f97";
    /**
     * Shop info has separate modify and read paths.
     */
    public static final String MODIFY_SHOP_INFO = "/api/v2/6114be1ca7a5f";
    public static final String SHOP_INFO = "/api/v2/6114bc1db4778";

    /**
     * Home paths for order data and orders, then withdraw, money and settlement logs.
     */
    public static final String HOME_ORDER_DATA = "/api/v2/6114bedd04b64";
    public static final String HOME_MY_ORDER = "/api/v2/611123c07794e";
    public static final String GET_WITHDRAW_LOG = "/api/v2/6119cfeea4d2c";
    public static final String GET_MONEY_LOG = "/api/v2/6119cd9d3bd52";
    public static final String GET_SETTLE_ORDER = "/api/v2/6119e1902d682";

    /**
     * Message list, manage and delete paths, all v2.
     */
    public static final String MESSAGE_LIST = "/api/v2/6114bb1550db0";
    public static final String MESSAGE_MANAGE = "/api/v2/611e49a709c5b";
    public static final String DELETE_MESSAGE = "/api/v2/6114bbd32b049";
    //设置:设置密码
    public static final String SET_PAY_PASSWORD = "/api/v1/5e489d8a20ed4";
    //设置:重设密码
    public static final String RESET_PASSWORD = "/api/v1/5caeeba9866aa";
    //设置:验证原密码
    public static final String CHECK_PASSWORD = "/api/v1/613c7e8706ae8";

    /**
     * Login path, under v1.
     */
    public static final String LOGIN = "/api/v1/5c78dbfd977cf";

    /**
     * Merchant upgrade apply and apply-type paths, both v1.
     */
    public static final String SHOPPING_UPGRADEMERCHAT_APPLY = "/api/v1/5f65a527e5a94";
    public static final String SHOPPING_UPGRADEMERCHAT_APPLY_TYPE = "/api/v1/5ffeb914363d3";
    //商家升级信息
    public static final String SHOPPING_UPGRADEMERCHAT_INFO = "/api/v1/5ffeaa6faaa43";
    /**
     * MY_CODE and the three SHOPPING_COMMANDER paths are all v2.
     */
    public static final String MY_CODE = "/api/v2/5fcd886ed2948";
    public static final String SHOPPING_COMMANDER_NOT_YET = "/api/v2/5fcde85dc9852";
    public static final String SHOPPING_COMMANDER_ALREADY = "/api/v2/61050eeb314e3";
    public static final String SHOPPING_COMMANDER_ALREADY_MYTEAM = "/api/v2/5fcdc4403c464";
    //联系我们
    public static final String CONTACT_US = "/api/v2/5fdaaea1f1c36";
    /**
     * Goods manage list, operate and detail, plus the shop's live goods, all v2.
     */
    public static final String SHOPPING_GOOD_MANAGE_LIST = "/api/v2/61136e99a1fac";
    public static final String SHOPPING_GOOD_MANAGE_OPERATE = "/api/v2/611370e416a8c";
    public static final String SHOPPING_GOOD_DETAIL = "/api/v2/611b2117cff5e";
    public static final String SHOP_MAIN_LIVING_GOODS = "/api/v2/61332248ad7cc";
    /**
     * Seckill product list and times are both v1 paths.
     */
    public static final String SHOPPING_SECKILL_PRODUCTS_LIST = "/api/v1/5de23bd0c283c";
    public static final String SHOPPING_SECKILL_TIMES = "/api/v1/61133a798b33c";
    /**
     * The logistic company list is v1, while saving logistics is v2.
     */
    public static final String SHOPPING_LOGISTIC_COMPANY = "/api/v1/610fca650d4f4";
    public static final String SHOPPING_LOGISTIC_SAVE = "/api/v2/6111365498c8c";
    /**
     * Cancellation request and its status check are separate v1 paths.
     */
    public static final String CANCELLATION = "/api/v1/60fa21d76a8f1";
    public static final String CANCELLATION_STATUS = "/api/v1/60fa2181a3e84";


}
