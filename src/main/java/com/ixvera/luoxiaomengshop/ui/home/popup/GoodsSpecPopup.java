/*
 * Lets the shopper pick one value in each specification group of a product, then shows the price,
 * stock and label of the SKU those picks add up to. init inflates pop_goods_spec and binds it. It
 * then loads the thumbnail, gives spec_list to a GoodsSpecAdapter and preselects the first value
 * of every group. Selection lives in the select flags of the Spec_value objects inside the shared
 * ProductDetailBean, so the adapter's click callback and getSkuItem read and change the same data.
 * When no SKU matches, the labels show the product's own price and stock at startup, or keep their
 * last text after a click.
 */
package com.ixvera.luoxiaomengshop.ui.home.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.ui.home.adapter.GoodsSpecAdapter;
import com.ixvera.luoxiaomengshop.ui.home.bean.GoodsSpecBean;
import com.ixvera.luoxiaomengshop.ui.home.bean.ProductDetailBean;
import com.ixvera.luoxiaomengshop.utils.ArithUtils;
import com.example.framwork.glide.ImageLoaderUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen PopupWindow whose llyt_pop panel holds the controls; touches above or below that
 * panel close it.
 */
public class GoodsSpecPopup extends PopupWindow {
    @BindView(R.id.iv_cancel)
    ImageView ivCancel;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_stock)
    TextView tvStock;
    @BindView(R.id.tv_select_spec)
    TextView tvSelectSpec;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.iv_reduce)
    ImageView ivReduce;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.iv_add)
    ImageView ivAdd;
    @BindView(R.id.rlyt_number)
    RelativeLayout rlytNumber;
    @BindView(R.id.rv_spec)
    RecyclerView rvSpec;
    @BindView(R.id.llyt_pop)
    LinearLayout llytPop;
    @BindView(R.id.iv_img)
    RoundedImageView ivImg;
    @BindView(R.id.tv_add_Car)
    TextView tvAddCar;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    private View view;

    private int mNumber = 1;
    private int mMaxNumber = 1;
    private String mSpecId = "";
    private String mSpec = "";
    private List<GoodsSpecBean> mGoodsSpecBean = new ArrayList<>();
    private GoodsSpecAdapter mSpecAdapter;
    private Activity mContext;
    private OnSelectSpec mOnSelectSpec;
    /**
     * Shared with the caller; init and the click callback write select flags into its Spec_value
     * lists in place.
     */
    private ProductDetailBean mDetailBean;
    /**
     * When true only the submit button is shown; set only by the four-argument constructor and
     * read once in init.
     */
    private boolean mISShowSureBtn;

    public GoodsSpecPopup(Activity context, ProductDetailBean detailBean, OnSelectSpec onSelectSpec) {
        super(context);
        mContext = context;
        mOnSelectSpec = onSelectSpec;
        mDetailBean = detailBean;
        init();
    }

    /**
     * Same as the three-argument form, but isShowSureBtn can swap the add-to-cart and buy buttons
     * for a single submit button.
     */
    public GoodsSpecPopup(Activity context, ProductDetailBean detailBean, OnSelectSpec onSelectSpec, boolean isShowSureBtn) {
        super(context);
        mContext = context;
        mOnSelectSpec = onSelectSpec;
        mDetailBean = detailBean;
        mISShowSureBtn = isShowSureBtn;
        init();
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.pop_goods_spec, null);
        ButterKnife.bind(this, view);
        // Add-to-cart and buy are hidden rather than removed, so their bound fields stay usable.
        if (mISShowSureBtn) {
            tvSubmit.setVisibility(View.VISIBLE);
            tvAddCar.setVisibility(View.GONE);
            tvBuy.setVisibility(View.GONE);
        }
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        rvSpec.setLayoutManager(manager);
        ImageLoaderUtils.display(mContext, ivImg, mDetailBean.getThumb());
        mSpecAdapter = new GoodsSpecAdapter(mContext);
        rvSpec.setAdapter(mSpecAdapter);
        // The adapter renders the same Spec_list objects whose flags this popup changes, which is
        // why a notifyDataSetChanged is enough to redraw picks.
        mSpecAdapter.addNewData(mDetailBean.getSpec_list());
        mSpecAdapter.setmOnSpecOnclick(new GoodsSpecAdapter.OnSpecOnclick() {
            @Override
            public void setOnclick(int outer_position, int inner_position, ProductDetailBean.Spec_list bean) {
                // Tapping the selected value clears it and leaves its group with no pick. Tapping
                // another value clears the whole group first, so a group never has more than one
                // selected value.
                if (bean.getSpec_value().get(inner_position).isSelect()) {
                    bean.getSpec_value().get(inner_position).setSelect(false);
                } else {
                    for (int j = 0; j < bean.getSpec_value().size(); j++) {
                        bean.getSpec_value().get(j).setSelect(false);
                    }
                    bean.getSpec_value().get(inner_position).setSelect(true);
                }
                // After a deselect the key loses that group's id and usually matches nothing; then
                // the three labels keep their previous text.
                ProductDetailBean.Sku_list skuItem = getSkuItem();
                if (skuItem != null) {
                    //规格操作
                    tvPrice.setText("¥" + ArithUtils.saveSecond(skuItem.getShop_price()));
                    tvStock.setText("库存：" + skuItem.getStock());
                    tvSelectSpec.setText("已选：" + skuItem.getKey_name());
                }
                // Redraws every row so the changed select flags show up.
                mSpecAdapter.notifyDataSetChanged();
            }
        });

        //默认选择第一个
        for (int i = 0; i < mDetailBean.getSpec_list().size(); i++) {
            // Only index 0 of each group is set true and every other flag is cleared, overriding
            // whatever flags the bean arrived with; an empty group gets no pick.
            for (int j = 0; j < mDetailBean.getSpec_list().get(i).getSpec_value().size(); j++) {
                if (j == 0) {
                    mDetailBean.getSpec_list().get(i).getSpec_value().get(j).setSelect(true);
                } else {
                    mDetailBean.getSpec_list().get(i).getSpec_value().get(j).setSelect(false);
                }
            }
        }
        // With the first values preselected, for example ids 12 and 35 in two groups, getSkuItem
        // looks for the SKU keyed 12_35.
        ProductDetailBean.Sku_list skuItem = getSkuItem();
        if (skuItem != null) {
            tvPrice.setText("¥" + ArithUtils.saveSecond(skuItem.getShop_price()));
            tvStock.setText("库存：" + skuItem.getStock());
            tvSelectSpec.setText("已选：" + skuItem.getKey_name());
        } else {
            // No SKU matches the default picks, so the product-level price and stock are shown and
            // the selection label is left blank.
            tvPrice.setText("¥" + ArithUtils.saveSecond(mDetailBean.getShop_price()));
            tvStock.setText("库存：" + mDetailBean.getStock());
            tvSelectSpec.setText("");
        }

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // The submit button only closes the popup; it passes nothing back.
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The content view is installed only after binding and setup, so every field is ready
        // before the window can show it.
        this.setContentView(view);
        // 弹出的动画
        this.setAnimationStyle(R.style.AppTheme);

        // Filling the screen makes the transparent area around the panel part of the popup, so
        // taps there reach the root's touch listener below.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable lets the popup take input focus while it is shown.
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // A transparent drawable keeps the area outside the panel see-through.
        this.setBackgroundDrawable(dw);
        // 点击弹窗内容区域之外时关闭
        view.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {

                // Only the release is checked. A touch released above the panel's top or below its
                // bottom dismisses, while one beside the panel within its height leaves it open.
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    int top = view.findViewById(R.id.llyt_pop).getTop();
                    int bottom = view.findViewById(R.id.llyt_pop).getBottom();
                    if (y < top) {
                        dismiss();
                    }
                    if (y > bottom) {
                        dismiss();
                    }
                }
                // Returning true consumes every event that reaches the root, including ones that
                // do not dismiss.
                return true;
            }
        });
    }

    /**
     * Builds the key by joining, in spec_list order, the id of the selected value in each group
     * with "_", for example 12 then 35 gives "12_35". A group with no pick adds nothing, so the
     * key gets shorter. The method returns the first SKU whose key equals it, or null.
     */
    private ProductDetailBean.Sku_list getSkuItem() {
        String key = "";
        for (int i = 0; i < mDetailBean.getSpec_list().size(); i++) {
            ProductDetailBean.Spec_list spec_list = mDetailBean.getSpec_list().get(i);
            for (int j = 0; j < spec_list.getSpec_value().size(); j++) {
                ProductDetailBean.Spec_value spec_value = spec_list.getSpec_value().get(j);
                if (spec_value.isSelect()) {
                    if (TextUtils.isEmpty(key)) {
                        key = String.valueOf(spec_value.getId());
                    } else {
                        key = key + "_" + spec_value.getId();
                    }
                    // Stops at the first selected value, so a group contributes at most one id
                    // even if several flags were set.
                    break;
                }
            }
        }
        // 按选中规格拼出的 key 找出对应的 SKU
        for (int i = 0; i < mDetailBean.getSku_list().size(); i++) {
            // This is a linear scan, so the first SKU with an equal key wins if keys repeat.
            ProductDetailBean.Sku_list sku_list = this.mDetailBean.getSku_list().get(i);
            if (key.equals(sku_list.getKey())) {
                return sku_list;
            }
        }
        // Both call sites check for null: init falls back to product-level values, and the click
        // callback leaves the labels as they were.
        return null;
    }

    /**
     * Redraws the spec rows from the current select flags.
     */
    private void initShowRepertoryData() {
        mSpecAdapter.notifyDataSetChanged();
    }

    private void initRepertoryData() {

    }

    /**
     * The constructors take this callback type and store it in mOnSelectSpec; its methods receive
     * a group position and a value position.
     */
    public interface OnSelectSpec {
        void onCallback(int outer_position, int inner_position);

        void addCaronCallback(int outer_position, int inner_position);
    }
}
