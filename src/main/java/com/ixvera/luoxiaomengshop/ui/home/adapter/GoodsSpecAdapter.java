/*
 * Binds each specification group of a product to a titled row holding a nested, flow-laid-out list
 * of its values. A tap on a value is reported to the registered OnSpecOnclick with the group's row
 * index, the value's index within the group and the group itself. If no callback is registered,
 * taps are ignored.
 */
package com.ixvera.luoxiaomengshop.ui.home.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.ui.home.bean.ProductDetailBean;
import com.ixvera.luoxiaomengshop.ui.home.bean.SubclassSpecAdapter;
import com.ixvera.luoxiaomengshop.widget.FlowLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class GoodsSpecAdapter extends CommonQuickAdapter<ProductDetailBean.Spec_list> {

    /**
     * Reassigned on every bind, so it points to the nested adapter of the most recently bound row,
     * not to any particular group.
     */
    private SubclassSpecAdapter mSubclassSpecAdapter;
    private Context mContext;
    private OnSpecOnclick mOnSpecOnclick;

    public GoodsSpecAdapter(Context context) {
        super(R.layout.item_goods_spec);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductDetailBean.Spec_list item) {
        holder.setText(R.id.tv_title, item.getName());

        RecyclerView mRvSubclass = holder.getView(R.id.rv_subclass_spec);
        mRvSubclass.setLayoutManager(new FlowLayoutManager());
        // A fresh value adapter and layout manager are created on each bind, so a recycled row
        // never keeps the previous group's values or listener.
        mRvSubclass.setAdapter(mSubclassSpecAdapter = new SubclassSpecAdapter(mContext));
        mRvSubclass.setFocusable(false);

        mSubclassSpecAdapter.addNewData(item.getSpec_value());

        mSubclassSpecAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (mOnSpecOnclick != null) {
                    mOnSpecOnclick.setOnclick(getItemPosition(item), position, item);
                }
            }
        });
    }

    public void setmOnSpecOnclick(OnSpecOnclick onSpecOnclick) {
        this.mOnSpecOnclick = onSpecOnclick;
    }

    public interface OnSpecOnclick {
        void setOnclick(int itemPosition, int childPosition, ProductDetailBean.Spec_list spec_list);
    }
}
