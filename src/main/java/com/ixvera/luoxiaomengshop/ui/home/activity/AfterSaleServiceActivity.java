/*
 * Shows after-sale records as swipeable tabs, with one AfterSaleServiceFragment per title in the
 * aftersaleservice_tabs string array, and a search box that filters whichever tab is visible. The
 * pager adapter's setPrimaryItem keeps currentFragment pointing at the shown page. The search
 * action reads that field and passes the trimmed keyword to the fragment's searchRefresh. The
 * clear button only empties the box; it does not start a search.
 */
package com.ixvera.luoxiaomengshop.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;
import com.ixvera.luoxiaomengshop.ui.home.fragment.AfterSaleServiceFragment;
import com.example.framwork.widget.tablayout.SlidingTabLayout;

/**
 * 退款/售后
 */
public class AfterSaleServiceActivity extends BaseTitleActivity {

    /**
     * Linked to vpView below, so the tab labels come from the adapter's getPageTitle.
     */
    @BindView(R.id.tb_layout)
    SlidingTabLayout tbLayout;
    @BindView(R.id.vp_view)
    ViewPager vpView;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    /**
     * The length of this array sets the page count, and each index becomes the position passed to
     * AfterSaleServiceFragment.getInstance.
     */
    private String[] mTitles;
    /**
     * Stays null until the pager reports its first primary page; a search made before that is
     * dropped.
     */
    private AfterSaleServiceFragment currentFragment;

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        actionBar.setLeftRes(R.mipmap.ic_back_black);
        actionBar.setConterTextColor(R.color.color_333333);
        actionBar.setBackgroundResource(R.color.white);

        mTitles = getResources().getStringArray(R.array.aftersaleservice_tabs);
        // FragmentPagerAdapter keeps the fragments it has built in the fragment manager, so
        // getItem runs only for a position that has no fragment yet.
        vpView.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return AfterSaleServiceFragment
                        .getInstance(position);
            }

            @Override
            public int getCount() {
                return mTitles.length;
            }


            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
                // The cast holds because getItem only returns AfterSaleServiceFragment. The field
                // is updated on every page change, so a search always goes to the visible tab.
                currentFragment = (AfterSaleServiceFragment) object;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });
        tbLayout.setViewPager(vpView);
        // The explicit select is skipped when the array has zero or one entries.
        if (mTitles.length > 1) {
            tbLayout.setCurrentTab(0);
        }

        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled. Returning false for any other
                // action leaves the editor's default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) editSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);//关闭键盘
                    // The emptiness test runs on the untrimmed text, so input of two spaces passes
                    // it and sends an empty keyword to the fragment after trim.
                    if (TextUtils.isEmpty(editSearch.getText().toString())) {
                        return false;
                    }

                    String keyword = editSearch.getText().toString().trim();
                    if (currentFragment != null) {
                        currentFragment.searchRefresh(keyword);
                    }

                    return false;
                }
                return false;
            }
        });

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_aftersale_service;
    }

    @Override
    protected String getActionBarTitle() {
        return "退款/售后";
    }


    @OnClick({R.id.tv_clear, R.id.ll_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                editSearch.getText().clear();
                break;
        }
    }
}
