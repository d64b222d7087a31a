/*
 * Shows one managed product's details, for a screen whose bottom bar can take the product off
 * sale. The product id comes from the launching Intent and is sent to ProductDetailPresenter. Its
 * success callback fills the price, stock, sales, coupons, spec row, HTML body, comments and a
 * swipeable banner of an optional video followed by images. The off-sale button asks for
 * confirmation, then calls GoodManageListPresenter with "off" and closes the screen once that
 * succeeds. A reply-success event bus message re-requests the same detail so the comments refresh.
 */
package com.ixvera.luoxiaomengshop.ui.home.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;
import com.ixvera.luoxiaomengshop.common.Goto;
import com.ixvera.luoxiaomengshop.common.FusionType;
import com.ixvera.luoxiaomengshop.ui.home.adapter.CommentListAdapter;
import com.ixvera.luoxiaomengshop.ui.home.adapter.CouponDiscountAdapter;
import com.ixvera.luoxiaomengshop.ui.home.adapter.MyBannerAdapter;
import com.ixvera.luoxiaomengshop.ui.home.bean.BannerBean;
import com.ixvera.luoxiaomengshop.ui.home.bean.CommentListBean;
import com.ixvera.luoxiaomengshop.ui.home.bean.HomeBannerBean;
import com.ixvera.luoxiaomengshop.ui.home.bean.ProductDetailBean;
import com.ixvera.luoxiaomengshop.ui.home.popup.CouponPopup;
import com.ixvera.luoxiaomengshop.ui.home.popup.GoodsSpecPopup;
import com.ixvera.luoxiaomengshop.ui.home.presenter.GoodManageListPresenter;
import com.ixvera.luoxiaomengshop.ui.home.presenter.ProductDetailPresenter;
import com.ixvera.luoxiaomengshop.utils.ScreenUtils;
import com.ixvera.luoxiaomengshop.widget.NoScrollWebView;
import com.ixvera.luoxiaomengshop.widget.TopProgressWebView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.CommonUtil;
import com.example.framwork.utils.StringUtils;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @description 商品详情body
 */
public class GoodManageDetailActivity extends BaseTitleActivity implements ProductDetailPresenter.IProductDetail, GoodManageListPresenter.IOperateGoodManage {
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.img_play)
    ImageView imgPlay;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.tv_picture)
    TextView tvPicture;
    @BindView(R.id.tv_pics_num)
    TextView tvPicsNum;
    @BindView(R.id.rlyt_banner)
    RelativeLayout rlytBanner;
    @BindView(R.id.tv_price_point)
    TextView tvPricePoint;
    @BindView(R.id.tv_goods_title)
    TextView tvGoodsTitle;
    @BindView(R.id.ll_shop)
    LinearLayout llShop;
    @BindView(R.id.tv_fright)
    TextView tvFright;
    @BindView(R.id.ll_specifications)
    RelativeLayout llSpecifications;
    @BindView(R.id.tv_good_comment_num)
    TextView tvGoodCommentNum;
    @BindView(R.id.ll_all_comment)
    LinearLayout llAllComment;
    @BindView(R.id.rv_good_comment)
    RecyclerView rvGoodComment;
    @BindView(R.id.wv_detail)
    NoScrollWebView wvDetail;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.tv_left_num)
    TextView tvLeftNum;
    @BindView(R.id.tv_sale_num)
    TextView tvSaleNum;
    @BindView(R.id.tv_offshelves)
    TextView tvOffshelves;
    @BindView(R.id.tv_live_price)
    TextView tvLivePrice;
    @BindView(R.id.rv_coupon)
    RecyclerView rvCoupon;
    @BindView(R.id.iv_fetch_coupon)
    ImageView ivFetchCoupon;
    @BindView(R.id.ll_video_and_pics)
    LinearLayout llVideoAndPics;

    /**
     * Product id from the Intent extra "id", or 0 when the extra is absent. It keys the detail
     * request, the all-comments screen and the off-sale call.
     */
    private int id;
    private ProductDetailPresenter mProductDetailPresenter;
    private CommentListAdapter mCommentListAdapter;
    private List<HomeBannerBean> bannerList = new ArrayList<>();
    private MyBannerAdapter adapter;
    private List<CommentListBean> commentBeans = new ArrayList<>();
    /**
     * Last successfully loaded detail. It stays null until the first success, and the spec popup
     * and the banner code read it.
     */
    private ProductDetailBean mProductDetailBean;
    /**
     * Coupons shared by the coupon adapter and CouponPopup. Each detail load clears and refills
     * it, so repeated loads do not stack entries.
     */
    private List<ProductDetailBean.Coupon_list> mCouponBeans = new ArrayList<>();
    private CouponDiscountAdapter mCouponDiscountAdapter;
    private GoodManageListPresenter mOperatePresenter;
    private List<String> mCouponDiscountList = new ArrayList<>();
    @Override
    protected void getIntentData(Intent intent) {
        // A missing extra yields 0 rather than an exception.
        id = intent.getIntExtra("id", 0);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_good_manage_detail;
    }

    @Override
    protected void initViewsAndEvents() {
        int screenWidth = ScreenUtils.getScreenWidth(mActivity);
        // Setting the height to the screen width gives a square banner area, assuming the banner
        // spans the full width.
        rlytBanner.getLayoutParams().height = screenWidth;
        initData();
    }

    @Override
    protected String getActionBarTitle() {
        return "商品详情";
    }


    private void initData() {
        // The adapters are attached before the detail request starts, so the success callback
        // always finds them in place.
        rvGoodComment.setLayoutManager(new LinearLayoutManager(mActivity));
        mCommentListAdapter = new CommentListAdapter(mActivity);
        mCommentListAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the answer button in a comment row reacts. It opens that comment's detail
                // using the bean at the tapped position.
                if (view.getId() == R.id.tv_answer) {
                    Goto.goCommentsDetail(mActivity, mCommentListAdapter.getData().get(position));
                }
            }
        });
        rvGoodComment.setAdapter(mCommentListAdapter);
        rvCoupon.setLayoutManager(new LinearLayoutManager(mActivity));
        mCouponDiscountAdapter = new CouponDiscountAdapter();
        rvCoupon.setAdapter(mCouponDiscountAdapter);
        mCouponDiscountList.clear();
        mProductDetailPresenter = new ProductDetailPresenter(mActivity, this);
        // The detail request is sent here, before the off-sale presenter exists. That presenter is
        // used only after a user tap, so it is ready by then.
        mProductDetailPresenter.getProductDetail(id);
        mOperatePresenter = new GoodManageListPresenter(mActivity, this);

    }

    /**
     * Handles taps on the four views that the binding class wires to this method.
     */
    @OnClick({R.id.ll_specifications, R.id.ll_all_comment, R.id.iv_fetch_coupon, R.id.tv_offshelves})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_fetch_coupon:
                CouponPopup popup = new CouponPopup(mActivity, mCouponBeans);
                popup.setPopupGravity(Gravity.BOTTOM);
                popup.showPopupWindow();
                break;
            case R.id.ll_all_comment://全部评论
                // isFastClick is a second guard against quick repeat taps, on top of the binding's
                // debouncing listener.
                if (!CommonUtil.isFastClick())
                    Goto.goAllComments(mActivity, id);
                break;
            case R.id.ll_specifications://规格
                // Opens the spec picker on the last loaded detail, with true passed as its flag.
                // Both quantity callbacks are empty, so choosing a spec has no effect here.
                GoodsSpecPopup goodsSpecPopup = new GoodsSpecPopup(mActivity, mProductDetailBean, new GoodsSpecPopup.OnSelectSpec() {
                    @Override
                    public void addCaronCallback(int type, int buyNum) {

                    }
                    @Override
                    public void onCallback(int type, int buyNum) {
                        //选择商品数量回调
                    }
                }, true);
                goodsSpecPopup.showAtLocation(llSpecifications, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_offshelves://下架
                twoBtnDialog = null;
                showTwoDialog("提示", "确定要下架该商品吗？", "取消", "确定", new QuickActivity.IDialogListener() {
                    @Override
                    public void rightClick() {
                        dismissQuickDialog();
                        // The id is sent as a string with the action "off". Success closes the
                        // screen through operateGoodManageSuccess.
                        mOperatePresenter.operateGoodManage(id + "", "off");
                    }

                    @Override
                    public void leftClick() {
                        dismissQuickDialog();
                    }
                });

                break;

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after the superclass onCreate returns, so the @BindView fields hold views
        // only from this point on.
        ButterKnife.bind(this);
    }

    @Override
    public void getProductDetailSuccess(ProductDetailBean productDetailBean) {
        if (productDetailBean != null) {
            mProductDetailBean = productDetailBean;
            // An is_sale value of 1 shows the bottom bar and the comment section. Any other value
            // hides all three views.
            if (1 == productDetailBean.getIs_sale()) {
                rlBottom.setVisibility(View.VISIBLE);
                llAllComment.setVisibility(View.VISIBLE);
                rvGoodComment.setVisibility(View.VISIBLE);
            } else {
                rlBottom.setVisibility(View.GONE);
                llAllComment.setVisibility(View.GONE);
                rvGoodComment.setVisibility(View.GONE);
            }
            String price = productDetailBean.getShop_price() + "";
            tvPricePoint.setText(price);
            tvLivePrice.setText("价格¥" + productDetailBean.getMarket_price());
            // Paint.setFlags replaces the whole flag set, which drops anti-aliasing. The next line
            // adds it back so the struck-through text stays smooth.
            tvLivePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvLivePrice.getPaint().setAntiAlias(true);//抗锯齿
            tvLeftNum.setText("库存" + productDetailBean.getStock() + "件");
            tvSaleNum.setText("销量" + productDetailBean.getSales_sum() + "件");
            tvGoodsTitle.setText(productDetailBean.getName());
            //优惠券
            mCouponBeans.clear();
            mCouponBeans.addAll(productDetailBean.getCoupon_list());
            // The coupon row is shown only when at least one coupon came back.
            if (mCouponBeans != null && mCouponBeans.size() > 0) {
                llShop.setVisibility(View.VISIBLE);
                mCouponDiscountAdapter.addNewData(mCouponBeans);
            } else {
                llShop.setVisibility(View.GONE);
            }
            // The spec row appears only when the product has a non-empty spec list.
            if (productDetailBean.getSpec_list() != null && productDetailBean.getSpec_list().size() != 0) {
                llSpecifications.setVisibility(View.VISIBLE);
            } else {
                llSpecifications.setVisibility(View.GONE);
            }
            // The body is wrapped by getHtmlData and loaded as UTF-8 HTML with no base URL.
            String s = TopProgressWebView.getHtmlData(productDetailBean.getBody());
            wvDetail.loadDataWithBaseURL(null, s + "", "text/html", "utf-8", null);

            //商品评价
            tvGoodCommentNum.setText("(" + productDetailBean.getComment_total() + ")");
            mCommentListAdapter.addNewData(productDetailBean.getComment());
            //图片视频处理
            if ((productDetailBean.getImages() != null && productDetailBean.getImages().size() > 0)
                    || !StringUtils.isEmpty(productDetailBean.getVideo())) {
                rlytBanner.setVisibility(View.VISIBLE);
                initBannerData(productDetailBean);
            } else {
                rlytBanner.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void getProductDetailFail(String msg) {
        toast(msg);
    }

    /**
     * 初始化banner轮播图
     */
    private void initBannerData(ProductDetailBean mProductDetailBean) {
        ArrayList<BannerBean> list = new ArrayList<>();
        //视频BannerBean
        if (!StringUtils.isEmpty(mProductDetailBean.getVideo())) {
            BannerBean bannerBean = new BannerBean();
            bannerBean.setVedio(true);
            bannerBean.setUrl(mProductDetailBean.getVideo());
            // The product thumbnail serves as the video item's cover image.
            bannerBean.setVideoImg(mProductDetailBean.getThumb());
            list.add(bannerBean);
        }
        //图片BannerBean
        if (mProductDetailBean.getImages() != null && mProductDetailBean.getImages().size() > 0) {
            for (int i = 0; i < mProductDetailBean.getImages().size(); i++) {
                BannerBean bannerBean = new BannerBean();
                bannerBean.setVedio(false);
                bannerBean.setUrl(mProductDetailBean.getImages().get(i));
                list.add(bannerBean);
            }
        }
        initBanner(list);
    }

    private int mBannerPage;

    private void initBanner(ArrayList<BannerBean> bannerBeans) {
        // The video/pictures tab row only makes sense when both kinds exist, so it needs a video
        // and at least one image.
        if (!StringUtils.isEmpty(mProductDetailBean.getVideo()) && mProductDetailBean.getImages() != null && mProductDetailBean.getImages().size() > 0) {
            llVideoAndPics.setVisibility(View.VISIBLE);
        } else {
            llVideoAndPics.setVisibility(View.GONE);
        }
        // With a video, page 0 is the video, so the play icon shows and the counter is hidden.
        // Without one, the counter starts at "1/N".
        if (!StringUtils.isEmpty(mProductDetailBean.getVideo())) {
            imgPlay.setVisibility(View.VISIBLE);
            tvPicsNum.setVisibility(View.GONE);
        } else {
            imgPlay.setVisibility(View.GONE);
            tvPicsNum.setText("1" + "/" + bannerBeans.size());
            tvPicsNum.setVisibility(View.VISIBLE);
        }
        // A new adapter and page listener are created on every successful detail load, including
        // reloads after a reply event.
        adapter = new MyBannerAdapter(this, bannerBeans);
        banner.addBannerLifecycleObserver(this)//添加生命周期观察者
                .setStartPosition(0)
                .setAdapter(adapter, false)
                .isAutoLoop(false);//自动循环
        banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Leaving page 0 stops video playback. The stop call runs on any page other than
                // 0, even when there is no video.
                if (i != 0) {
                    adapter.setVideoStop();
                }
                if (!StringUtils.isEmpty(mProductDetailBean.getVideo()) && i == 0) {
                    tvPicsNum.setVisibility(View.GONE);
                } else {
                    // The counter includes the video item. For a video plus 3 images, page index 2
                    // shows "3/4".
                    tvPicsNum.setText((i + 1) + "/" + bannerBeans.size());
                    tvPicsNum.setVisibility(View.VISIBLE);
                }
                // Page 0 with a video highlights the video tab in white. Every other page
                // highlights the picture tab.
                if (!StringUtils.isEmpty(mProductDetailBean.getVideo()) && i == 0) {
                    imgPlay.setVisibility(View.VISIBLE);
                    tvVideo.setTextColor(getResources().getColor(R.color.white));
                    tvPicture.setTextColor(getResources().getColor(R.color.color_BFBFBF));
                } else {
                    imgPlay.setVisibility(View.GONE);
                    tvVideo.setTextColor(getResources().getColor(R.color.color_BFBFBF));
                    tvPicture.setTextColor(getResources().getColor(R.color.white));

                }
                mBannerPage = i;

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void operateGoodManageSuccess(BaseResponseBean baseResponseBean) {
        // The screen closes after a successful off-sale without reloading anything.
        finish();
    }

    @Override
    public void operateGoodManageFail(String message) {
        toast(message);
    }

    @Override
    public void onEventMainThread(String msg) {
        super.onEventMainThread(msg);
// 回复成功
        if (FusionType.EBKey.EB_SHOP_ANSWER_SUCCESS.equals(msg)) {
            mProductDetailPresenter.getProductDetail(id);
        }

    }

}
