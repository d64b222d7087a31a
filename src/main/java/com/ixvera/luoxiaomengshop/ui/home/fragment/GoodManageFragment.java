/*
 * Hosts the goods management screen: a search box, a category picker and a three-tab pager whose
 * pages are GoodManageListFragment lists, each filtered by sale state. Filter input never loads
 * data here. It is handed to whichever page the adapter last marked as primary, held in
 * currentFragment, and that page refreshes itself. Pages report product counts back through
 * setNum, which rewrites the tab titles. An EB_REFRESH_GOOD_MANAGE event rebuilds the pages after
 * a list item operation succeeds. Categories for the picker arrive later from the presenter
 * through setCate, so the picker is empty until that response comes in.
 */
package com.ixvera.luoxiaomengshop.ui.home.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseFragment;
import com.ixvera.luoxiaomengshop.common.FusionType;
import com.ixvera.luoxiaomengshop.ui.home.bean.GoodManageListBean;
import com.ixvera.luoxiaomengshop.ui.home.popup.ComAllBelowPop;
import com.ixvera.luoxiaomengshop.ui.live.model.GoodsCateBean;
import com.ixvera.luoxiaomengshop.ui.live.presenter.MyLiveGoodsPresenter;
import com.ixvera.luoxiaomengshop.utils.ScreenUtils;
import com.example.framwork.utils.SPUtils;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品管理
 */
public class GoodManageFragment extends BaseFragment implements GoodManageListFragment.NumberCallBack, MyLiveGoodsPresenter.View {

    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.vp_view)
    ViewPager vpView;
    @BindView(R.id.tb_layout)
    SlidingTabLayout tbLayout;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.tv_select)
    TextView tvSelect;

    private PagerAdapter mPagerAdapter;
    /**
     * Tab titles, which also set the page count; setNum swaps in a new array with counts appended.
     */
    private String[] mTitles;
    /**
     * The page now shown, set in setPrimaryItem; it is null until the pager first lays out a page,
     * which is why every use checks it.
     */
    private GoodManageListFragment currentFragment;
    private MyLiveGoodsPresenter presenter;
    /**
     * Picker entries: a synthetic first entry followed by the store's categories, so popup index 0
     * means no category filter and index n maps to server entry n-1.
     */
    private List<GoodsCateBean> mGoodsCateBeans = new ArrayList<>();

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        presenter = new MyLiveGoodsPresenter(getActivity(), this);
        // The store id is the logged-in user's, there from login on. The category list from this
        // request arrives later through setCate.
        String store_id = userInfo.getStore_id();
        presenter.getStoreProductType(store_id);

        // Sizes the top spacer to the status bar height so the content starts below it.
        viewTop.getLayoutParams().height = ScreenUtils.getStatusHeight(mActivity);
        // Three titles give three pages, since getCount returns the array length.
        mTitles = new String[]{"全部", "上架中", "已下架"};

        // The pages belong to this fragment's child manager, so they go and come back with its view.
        mPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Each page gets its tab index, from which it picks its sale-state filter, and
                // sends its counts back to this fragment.
                GoodManageListFragment instance = GoodManageListFragment.getInstance(position);
                instance.setNumberCallBack(GoodManageFragment.this);
                return instance;
            }

            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, @NonNull Object object) {
                super.setPrimaryItem(container, position, object);
                // Records the shown page so search, tab changes and category picks reach it; the
                // cast holds because getItem only creates GoodManageListFragment.
                currentFragment = (GoodManageListFragment) object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                return super.instantiateItem(container, position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }


            @Override
            public int getItemPosition(@NonNull Object object) {
                // Returning POSITION_NONE makes notifyDataSetChanged treat every page as changed,
                // so the pager destroys and re-instantiates all of them instead of keeping them.
                return POSITION_NONE;
            }
        };

        vpView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Switching tabs with text in the box clears the box and resets the keyword held
                // by currentFragment without reloading it; that page's next load, on resume or a
                // pull, goes out with an empty keyword.
                if (null != currentFragment) {
                    String keyword = editSearch.getText().toString().trim();
                    if (!StringUtils.isEmpty(keyword)) {
                        editSearch.getText().clear();
                        currentFragment.setKeyword("");
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vpView.setAdapter(mPagerAdapter);
        tbLayout.setViewPager(vpView);

        // With three titles this always selects the first tab at start.
        if (mTitles.length > 1) {
            tbLayout.setCurrentTab(0);
        }

        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //关闭键盘
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) editSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).
                            hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    // The trimmed text is sent even when empty, so searching with a blank box
                    // refreshes the shown page with no keyword filter.
                    String keyword = editSearch.getText().toString().trim();
                    if (null != currentFragment) {
                        currentFragment.searchRefresh(keyword);
                    }
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

    }

    @Override
    public void setNum(GoodManageListBean.Counts counts) {
        if (counts != null) {
            // Starts from the plain titles on each call so counts replace earlier ones instead of
            // piling up: counts of all 12, on 8 and off 4 give the three titles with (12), (8) and
            // (4) appended. Every page's load calls this, so the last response to arrive sets all
            // three numbers.
            mTitles = new String[]{"全部", "上架中", "已下架"};
            mTitles[0] = mTitles[0] + "(" + counts.getAll() + ")";
            mTitles[1] = mTitles[1] + "(" + counts.getOn() + ")";
            mTitles[2] = mTitles[2] + "(" + counts.getOff() + ")";
            // Redraws the tab strip so it shows the new titles.
            tbLayout.notifyDataSetChanged();
        }
    }

    @Override
    public void onEventMainThread(String event) {
        super.onEventMainThread(event);
        // A list page posts this after a delete or shelf change succeeds; rebuilding the pages
        // makes them come back with fresh lists.
        if (FusionType.EBKey.EB_REFRESH_GOOD_MANAGE.equals(event)) {
            mPagerAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_good_manage;
    }

    @Override
    public void setCate(List<GoodsCateBean> goodsCateBeans) {
        // Cleared first so a repeated response does not duplicate entries.
        mGoodsCateBeans.clear();
        // The leading entry carries no id; showSelectorPop turns index 0 into an empty category
        // id.
        GoodsCateBean allCate = new GoodsCateBean();
        allCate.setName("全部");
        mGoodsCateBeans.add(allCate);
        mGoodsCateBeans.addAll(goodsCateBeans);
    }

    @OnClick(R.id.tv_select)
    public void onClick() {
        showSelectorPop(tvSelect);
    }

    private void showSelectorPop(View anchor) {
        // Names go in list order so the popup's index also indexes mGoodsCateBeans.
        List<String> stringList = new ArrayList<>();
        for (int i = 0; i < mGoodsCateBeans.size(); i++) {
            stringList.add(mGoodsCateBeans.get(i).getName());
        }
        // The popup's height is capped at 450dp, converted to pixels for the device.
        new ComAllBelowPop(getContext(), stringList
                , new ComAllBelowPop.OnSelectListener() {
            @Override
            public void setClick(int pos) {
                if (null != currentFragment) {
                    String store_category_id = "";
                    // Index 0 sends an empty id, clearing the category filter; any other index
                    // sends that category's id as a string.
                    if (pos != 0) {
                        store_category_id = mGoodsCateBeans.get(pos).getId() + "";
                    }
                    currentFragment.searchCateRefresh(store_category_id);
                    // The label changes only when a page was present to take the filter, and the
                    // filter reaches the shown page alone.
                    tvSelect.setText(mGoodsCateBeans.get(pos).getName());
                }

            }
        }).setBackground(0)
                .setMaxHeight(com.luck.picture.lib.tools.ScreenUtils.dip2px(getContext(), 450))
                .showPopupWindow(anchor);
    }
}
