/*
 * Shows one TextView tab per page title of a ViewPager in a horizontally scrolling strip, colours
 * and bolds the selected tab and draws a short bar under it. setViewPager must be called first: it
 * stores the pager, listens for page changes and builds the tabs, and notifyDataSetChanged
 * rebuilds them from the adapter later. Swipes and tab taps both end in select. select records
 * currentTab, restyles every tab, scrolls the chosen tab towards the centre and invalidates, so
 * onDraw repaints the bar under the new tab.
 */
package com.example.framwork.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * One tab per page title of a ViewPager, the selected one coloured and underlined. Tapping a tab
 * selects its page; changing the page selects its tab.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private static final int SELECTED_COLOR = Color.parseColor("#FF5A5F");
    private static final int NORMAL_COLOR = Color.parseColor("#666666");

    /**
     * Sole child of the scroll view; it holds the tab TextViews in page order, so a child's index
     * is its page position.
     */
    private final LinearLayout tabs;
    private final Paint indicatorPaint = new Paint();
    private ViewPager viewPager;
    /**
     * Index of the underlined tab, read by onDraw and written only by select.
     */
    private int currentTab;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fill viewport stretches the strip to the view's width when the tabs are narrower, so the
        // weighted tabs can share that width.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // ViewGroups skip onDraw by default; without this call the indicator bar would never be
        // drawn.
        setWillNotDraw(false);
        indicatorPaint.setColor(SELECTED_COLOR);
        tabs = new LinearLayout(context);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Each call adds another listener to the pager. Only page selection is handled, and it
        // restyles the tabs without moving the pager again.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        notifyDataSetChanged();
    }

    /** Rebuilds the tabs from the pager's current titles. */
    public void notifyDataSetChanged() {
        // Old tabs are dropped first, so a rebuild never keeps stale titles or listeners.
        tabs.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager with no adapter yields no tabs. select then finds no child, so it only repaints.
        int count = adapter == null ? 0 : adapter.getCount();
        int padding = dp(12);
        for (int i = 0; i < count; i++) {
            final int position = i;
            CharSequence title = adapter.getPageTitle(i);
            TextView tab = new TextView(getContext());
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(v -> setCurrentTab(position));
            // WRAP_CONTENT with weight 1: each tab takes its text width plus an equal share of any
            // space left over. A few tabs fill the width; many tabs overflow and scroll.
            tabs.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
        }
        select(viewPager.getCurrentItem());
    }

    public void setCurrentTab(int position) {
        // When the page actually changes, the pager listener also calls select; running it twice
        // just restyles the same tab.
        viewPager.setCurrentItem(position);
        select(position);
    }

    private void select(int position) {
        currentTab = position;
        for (int i = 0; i < tabs.getChildCount(); i++) {
            TextView tab = (TextView) tabs.getChildAt(i);
            tab.setTextColor(i == position ? SELECTED_COLOR : NORMAL_COLOR);
            tab.setTypeface(i == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        View tab = tabs.getChildAt(position);
        if (tab != null) {
            // Puts the tab's centre at the view's centre. For example, a tab at left 400 with
            // width 100 in a view 300 wide gives 400 - (300 - 100) / 2 = 300.
            smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabs.getChildAt(currentTab);
        if (tab != null) {
            int width = dp(20);
            // The bar is 20dp wide and centred under the tab, and it spans the bottom 3dp of the
            // view. Tab coordinates are in the scrolled content, so the bar moves with the tabs.
            float left = tab.getLeft() + (tab.getWidth() - width) / 2f;
            canvas.drawRect(left, getHeight() - dp(3), left + width, getHeight(), indicatorPaint);
        }
    }

    private int dp(int value) {
        // Rounds to the nearest pixel. For example, 3dp at density 2.75 is 8.25 + 0.5 = 8.75,
        // which truncates to 8.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
