/*
 * Bottom-tab home screen. Four TextView tabs map by index to fragments kept in an array. selectTab
 * hides the current fragment, shows or creates the chosen one in fl_content, commits immediately,
 * then recolours the tabs. The live entry does not switch tabs; it opens another screen through
 * Goto.
 */
package com.ixvera.luoxiaomengshop.ui;

import android.content.Intent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseActivity;
import com.ixvera.luoxiaomengshop.common.Goto;
import com.ixvera.luoxiaomengshop.ui.home.HomeFragment;
import com.ixvera.luoxiaomengshop.ui.home.fragment.GoodManageFragment;
import com.ixvera.luoxiaomengshop.ui.message.MessageFragment;
import com.ixvera.luoxiaomengshop.ui.mine.MineFragment;

/**
 * The main screen: the home, goods, message and mine tabs, and the live entry between them. A tab's
 * fragment is made when the tab is first chosen.
 */
public class MainActivity extends BaseActivity {
    /**
     * Indexes 0 to 3 match the tabs array; each slot stays null until that tab is first selected.
     */
    private final Fragment[] fragments = new Fragment[4];
    private TextView[] tabs;
    /**
     * Starts at -1 so that the first selectTab has nothing to hide.
     */
    private int current = -1;

    @Override
    protected boolean getFitsSystemWindows() {
        // The root is not padded below the status bar, so this layout draws under it.
        return false;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_main;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        tabs = new TextView[]{findViewById(R.id.tv_tab_home), findViewById(R.id.tv_tab_goods),
                findViewById(R.id.tv_tab_message), findViewById(R.id.tv_tab_mine)};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> selectTab(index));
        }
        findViewById(R.id.tv_tab_live).setOnClickListener(v -> Goto.goPreLive(mActivity));
        // Tab 0 is shown at start; the other tabs' fragments are created only when those tabs are
        // tapped.
        selectTab(0);
    }

    private Fragment createFragment(int index) {
        switch (index) {
            case 0:
                return new HomeFragment();
            case 1:
                return new GoodManageFragment();
            case 2:
                return MessageFragment.getInstance();
            // Any index other than 0 to 2 gives the mine fragment.
            default:
                return MineFragment.getInstance();
        }
    }

    public void selectTab(int index) {
        // Re-tapping the current tab does nothing, so no transaction is run.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current >= 0) {
            // Hidden, not removed, so each fragment keeps its state and view when the user
            // switches back.
            transaction.hide(fragments[current]);
        }
        if (fragments[index] == null) {
            fragments[index] = createFragment(index);
            transaction.add(R.id.fl_content, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        // commitNow applies the change before returning, so the fragment is already attached when
        // current is updated below.
        transaction.commitNow();
        for (int i = 0; i < tabs.length; i++) {
            // The selected tab gets the theme colour and the rest get color_999999.
            tabs[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.theme : R.color.color_999999));
        }
        current = index;
    }
}
