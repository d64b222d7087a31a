/*
 * Shows pending-settlement details as swipeable tabs. Titles come from the wait_balance_tabs
 * string array, and each page is a WaitBalanceFragment whose "type" argument is its position plus
 * one. The tab strip is linked to the pager only after the adapter is set.
 */
package com.ixvera.luoxiaomengshop.ui.mine.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;
import com.ixvera.luoxiaomengshop.ui.mine.fragment.WaitBalanceFragment;
import com.example.framwork.widget.tablayout.SlidingTabLayout;

public class WaitBalanceActivity extends BaseTitleActivity {
    @BindView(R.id.tb_layout)
    SlidingTabLayout tbLayout;
    @BindView(R.id.vp_view)
    ViewPager vpView;
    private String[] mTitles;

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        mTitles = getResources().getStringArray(R.array.wait_balance_tabs);
        vpView.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Bundle bundle = new Bundle();
                // The first tab gets type 1, the second type 2, and so on. The fragment is created
                // fresh here, and FragmentPagerAdapter only asks for it when the fragment manager
                // does not already hold that page.
                bundle.putInt("type", position + 1);
                WaitBalanceFragment fragment = WaitBalanceFragment.getInstance();
                fragment.setArguments(bundle);
                return fragment;
            }

            @Override
            public int getCount() {
                return mTitles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitles[position];
            }
        });
        tbLayout.setViewPager(vpView);
        // With one title or none, the default tab is left as is.
        if (mTitles.length > 1) {
            tbLayout.setCurrentTab(0);
        }
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_withdraw_deposit_detail;
    }

    @Override
    protected String getActionBarTitle() {
        return "待结算明细";
    }
}
