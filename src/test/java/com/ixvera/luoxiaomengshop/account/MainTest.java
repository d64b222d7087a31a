/*
 * Drives the main screen in a logged-in test session: it opens MainActivity, checks which fragment
 * each bottom tab shows, and checks that the live tab leaves the main screen for PreLiveActivity.
 * The assertSame on the home fragment means that going back to the home tab must show the same
 * fragment instance as before, not a new one.
 */
package com.ixvera.luoxiaomengshop.account;

import static com.ixvera.luoxiaomengshop.TestServer.*;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.TestServer;
import com.ixvera.luoxiaomengshop.ui.MainActivity;
import com.ixvera.luoxiaomengshop.ui.home.HomeFragment;
import com.ixvera.luoxiaomengshop.ui.live.activity.PreLiveActivity;
import com.ixvera.luoxiaomengshop.ui.mine.MineFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainTest {
    @Rule
    public final TestServer.Session server = TestServer.loggedIn();

    @Test
    public void tabsSwitchAndTheLiveEntryOpensPreLive() {
        MainActivity activity = open(MainActivity.class);
        Fragment home = shown(activity);
        assertTrue(home instanceof HomeFragment);
        click(activity.findViewById(R.id.tv_tab_mine));
        assertTrue(shown(activity) instanceof MineFragment);
        click(activity.findViewById(R.id.tv_tab_home));
        assertSame(home, shown(activity));

        click(activity.findViewById(R.id.tv_tab_live));
        // The live tab does not swap a fragment; the test passes only once PreLiveActivity has
        // been started.
        waitStarted(PreLiveActivity.class);
    }
}
