/*
 * Builds a tabbed pager whose page count and titles come from the balance_detail_tabs string
 * array, and hands each page's index to a BalanceDetailFragment as its type argument.
 * SlidingTabLayout is attached after the adapter is set, so it reads the titles from the finished
 * adapter.
 */
package com.ixvera.luoxiaomengshop.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;
import com.ixvera.luoxiaomengshop.ui.mine.fragment.BalanceDetailFragment;
import com.example.framwork.widget.tablayout.SlidingTabLayout;

/**
 * 余额明细: one BalanceDetailFragment per title in balance_detail_tabs; tab i lists the money log
 * of type i (0 all, 1 income, 2 expense).
 */
public class BalanceDetailActivity extends BaseTitleActivity {

    @Override
    protected String getActionBarTitle() {
        return "余额明细";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_withdraw_deposit_detail;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        String[] titles = getResources().getStringArray(R.array.balance_detail_tabs);
        ViewPager vpView = findViewById(R.id.vp_view);
        // FragmentPagerAdapter keeps created fragments in the fragment manager and calls getItem
        // only for a position it has not built yet, so each tab's type is fixed when its fragment
        // is first made.
        vpView.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Bundle bundle = new Bundle();
                // Nothing maps titles to types, so reordering or inserting a title in
                // balance_detail_tabs shifts the type each tab sends.
                bundle.putInt("type", position);
                BalanceDetailFragment fragment = BalanceDetailFragment.getInstance();
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }
        });
        SlidingTabLayout tbLayout = findViewById(R.id.tb_layout);
        tbLayout.setViewPager(vpView);
    }
}
