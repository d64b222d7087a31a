/*
 * Shows withdrawal details as swipeable tabs. initViewsAndEvents reads the tab titles from a
 * string array resource, sizes a ViewPager adapter to that array, and links the SlidingTabLayout
 * to the pager so titles and pages stay in step. The @BindView fields must be filled before
 * initViewsAndEvents runs.
 */
package com.ixvera.luoxiaomengshop.ui.mine.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;
import com.ixvera.luoxiaomengshop.ui.mine.fragment.WithDrawDepositDetailFragment;
import com.example.framwork.widget.tablayout.SlidingTabLayout;

/**
 * 提现明细页面
 */
public class WithDrawDepositDetailActivity extends BaseTitleActivity {

    @BindView(R.id.tb_layout)
    SlidingTabLayout tbLayout;
    @BindView(R.id.vp_view)
    ViewPager vpView;
    /**
     * Filled in initViewsAndEvents; its length sets the page count, so an empty array gives an
     * empty pager.
     */
    private String[] mTitles;

    @Override
    protected String getActionBarTitle() {
        return "提现明细";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_withdraw_deposit_detail;
    }

    @Override
    protected void initViewsAndEvents() {
        mTitles = getResources().getStringArray(R.array.withdraw_deposit_detail_tabs);

        vpView.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                // The position is ignored, so every tab gets a fragment from the same factory call
                // and the pages differ only in their titles. FragmentPagerAdapter calls this only
                // for positions it has not yet created.
                return WithDrawDepositDetailFragment.getInstance();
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
        // Selecting the first tab is skipped when there are zero or one titles.
        if (mTitles.length > 1) {
            tbLayout.setCurrentTab(0);
        }
    }

    @Override
    protected void getIntentData(Intent intent) {

    }
}
