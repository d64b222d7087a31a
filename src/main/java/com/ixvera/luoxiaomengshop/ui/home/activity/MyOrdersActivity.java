/*
 * Shows the user's orders as tabs, with one MyOrderFragment page per entry in the myorders_tabs
 * string array. A search box sends its trimmed text to whichever page is currently shown.
 * getIntentData reads the starting tab; initViewsAndEvents styles the action bar, builds the pager
 * adapter, links the tab strip to the pager, and wires up the search action and the clearing on
 * page change.
 */
package com.ixvera.luoxiaomengshop.ui.home.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.ixvera.luoxiaomengshop.ui.home.fragment.MyOrderFragment;
import com.example.framwork.widget.tablayout.SlidingTabLayout;

public class MyOrdersActivity extends BaseTitleActivity {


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
     * Its length sets the page count, and its entries are the tab labels.
     */
    private String[] mTitles;

    /**
     * Index of the tab to open first, read from the "tab" extra; it defaults to 0 when the extra
     * is absent.
     */
    private int tab;
    /**
     * Set by the adapter's setPrimaryItem; it stays null until the pager has made a page primary.
     */
    private MyOrderFragment currentFragment;

    @Override
    protected void getIntentData(Intent intent) {
        tab = intent.getIntExtra("tab", 0);
    }

    @Override
    protected void initViewsAndEvents() {
        actionBar.setLeftRes(R.mipmap.ic_back_black);
        actionBar.setConterTextColor(R.color.color_333333);
        actionBar.setBackgroundResource(R.color.white);


        mTitles = getResources().getStringArray(R.array.myorders_tabs);

        vpView.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Each position maps to MyOrderFragment.getInstance(position), so tab 0 gets page
                // 0, and so on.
                return MyOrderFragment.getInstance(position);
            }

            @Override
            public void setPrimaryItem(ViewGroup container, int position, Object object) {
                super.setPrimaryItem(container, position, object);
                // Called with the visible page's object; the cast holds because getItem returns
                // only MyOrderFragment instances.
                currentFragment = (MyOrderFragment) object;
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
        // The starting tab is applied only when there are at least two titles. For example, tab=2
        // with four titles opens the third page; with a single title, page 0 stays selected.
        if (mTitles.length > 1) {
            tbLayout.setCurrentTab(tab);
        }

        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the IME search action is handled; any other action skips this block and
                // falls through to return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) editSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String keyWord = editSearch.getText().toString().trim();
                    // Guards against a search that arrives before the pager has set a primary
                    // page.
                    if (currentFragment != null) {
                        currentFragment.searchRefresh(keyWord);
                    }
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });

        vpView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clears the keyword on every page switch, so one tab's search text is not carried
                // over into another; the newly shown page is not refreshed here.
                editSearch.getText().clear();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected String getActionBarTitle() {
        return "我的订单";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_my_orders;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick method after super.onCreate.
        ButterKnife.bind(this);
    }

    /**
     * Both ids are routed here, but only tv_clear has a case; a click on ll_search matches no case
     * and does nothing.
     */
    @OnClick({R.id.tv_clear, R.id.ll_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_clear:
                editSearch.getText().clear();
                break;
        }

    }
}
