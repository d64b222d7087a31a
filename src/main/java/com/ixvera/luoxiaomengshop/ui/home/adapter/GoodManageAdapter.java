/*
 * Binds the shop's goods to management rows showing picture, name, current and struck-through
 * original price, sales count and stock. Depending on the constructor used, rows show either an
 * operations bar or a selection checkbox. The sale flag decides whether the row offers the
 * off-shelf action or the on-shelf and delete actions. All of these, plus the row container, are
 * child click views.
 */
package com.ixvera.luoxiaomengshop.ui.home.adapter;

import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.ui.home.bean.GoodManageListBean;
import com.ixvera.luoxiaomengshop.utils.ArithUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class GoodManageAdapter extends CommonQuickAdapter<GoodManageListBean.GoodManageBean> {

    /**
     * Set at construction and never changed; true puts every row in selection mode.
     */
    private boolean mIsShowSelect;

    public GoodManageAdapter() {
        super(R.layout.item_good_manage);
        addChildClickViewIds(R.id.tv_onshelves, R.id.tv_offshelves, R.id.tv_delete, R.id.ll_item);
    }

    public GoodManageAdapter(boolean mIsShowSelect) {
        super(R.layout.item_good_manage);
        this.mIsShowSelect = mIsShowSelect;
        addChildClickViewIds(R.id.tv_onshelves, R.id.tv_offshelves, R.id.tv_delete, R.id.ll_item, R.id.iv_select);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodManageListBean.GoodManageBean item) {
        ImageView ivSelect = holder.getView(R.id.iv_select);
        // Selection mode shows the checkbox and hides the whole operations bar, so the shelf and
        // delete actions cannot be reached while selecting.
        if (mIsShowSelect) {
            ivSelect.setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_operate).setVisibility(View.GONE);
        } else {
            ivSelect.setVisibility(View.GONE);
            holder.getView(R.id.ll_operate).setVisibility(View.VISIBLE);
        }

        // is_sale 1 means the goods are on sale, so only the off-shelf action is offered. Any
        // other value, such as 0, offers on-shelf and delete.
        if (1 == item.getIs_sale()) {//上架
            holder.getView(R.id.tv_offshelves).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_onshelves).setVisibility(View.GONE);
            holder.getView(R.id.tv_delete).setVisibility(View.GONE);
            holder.getView(R.id.rl_onshelves).setVisibility(View.VISIBLE);
            holder.getView(R.id.rl_offshelves).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tv_onshelves).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_delete).setVisibility(View.VISIBLE);
            holder.getView(R.id.tv_offshelves).setVisibility(View.GONE);
            holder.getView(R.id.rl_onshelves).setVisibility(View.GONE);
            holder.getView(R.id.rl_offshelves).setVisibility(View.VISIBLE);
        }
        ImageView ivPic = holder.getView(R.id.riv_pic);
        ImageLoaderUtils.display(getContext(), ivPic, item.getThumb(), R.mipmap.ic_default_wide);
        holder.setText(R.id.tv_title, item.getName());
        holder.setText(R.id.tv_price, "¥" + ArithUtils.saveSecond(item.getShop_price()));
        TextView tvPriceOld = holder.getView(R.id.tv_price_old);
        tvPriceOld.setText("¥" + ArithUtils.saveSecond(item.getMarket_price()));
        // setFlags replaces every paint flag with the strike-through flag alone, which drops
        // anti-aliasing, so the next line turns it back on.
        tvPriceOld.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvPriceOld.getPaint().setAntiAlias(true);
        // The checkbox only mirrors item.isSelect(), so code that flips that flag must refresh the
        // row to update the icon.
        if (item.isSelect()) {
            ivSelect.setImageResource(R.mipmap.ic_choose_yes);
        } else {
            ivSelect.setImageResource(R.mipmap.ic_choose_no);
        }
        holder.setText(R.id.tv_sale_num, "累计销量" + item.getSales_sum() + "件");
        holder.setText(R.id.tv_left_num, "库存" + item.getStock() + "件");

    }
}
