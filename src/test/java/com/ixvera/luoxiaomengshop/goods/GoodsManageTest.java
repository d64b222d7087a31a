/*
 * Tests the goods tab of MainActivity and BatchManageActivity against the session store. The tab's
 * pages are child fragments of the shown tab fragment and are found by their "position" argument.
 * goodsTab opens MainActivity through a controller, switches to the goods tab and waits for 10
 * rows on the first page, so each test starts from a loaded list and can later pause, resume or
 * detach it. Row and batch actions go through a confirm dialog, and the tests check both the store
 * and the tab titles, which carry the counts.
 */
package com.ixvera.luoxiaomengshop.goods;

import static com.ixvera.luoxiaomengshop.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.TestServer;
import com.ixvera.luoxiaomengshop.ui.MainActivity;
import com.ixvera.luoxiaomengshop.ui.home.activity.BatchManageActivity;
import com.ixvera.luoxiaomengshop.ui.home.fragment.GoodManageListFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The goods tab (counts, search, category), its rows' shelf actions, and the batch screen. */
@RunWith(RobolectricTestRunner.class)
public class GoodsManageTest {
    @Rule
    public final TestServer.Session server = TestServer.loggedIn();

    /**
     * The stored goods row, read fresh so assertions see what the last action wrote.
     */
    private JSONObject goods(int id) {
        return server.store().find("goods", "id", id);
    }

    /** The list of the goods tab's page pos. */
    private static RecyclerView page(FragmentActivity activity, int pos) {
        // Only pages with a created view count, since a page without one has no list to read; the
        // search starts from the tab fragment shown now.
        for (Fragment f : shown(activity).getChildFragmentManager().getFragments()) {
            if (f instanceof GoodManageListFragment && f.getArguments().getInt("position") == pos && f.getView() != null) {
                return f.getView().findViewById(R.id.rlv_goods);
            }
        }
        throw new AssertionError("no page " + pos);
    }

    private static int rows(FragmentActivity activity, int pos) {
        return page(activity, pos).getAdapter().getItemCount();
    }

    /**
     * The controller is returned so a test can drive the activity's lifecycle; the wait for 10
     * rows means later counts start from a loaded first page.
     */
    private ActivityController<MainActivity> goodsTab() {
        ActivityController<MainActivity> controller = controller(MainActivity.class, null);
        click(controller.get().findViewById(R.id.tv_tab_goods));
        waitFor(() -> rows(controller.get(), 0) == 10);
        return controller;
    }

    @Test
    public void goodsTabCountsSearchesAndFiltersByCategory() {
        MainActivity activity = goodsTab().get();
        ViewPager pager = activity.findViewById(R.id.vp_view);
        // Each title carries its tab's count: 12 in all, 8 on sale, 4 off.
        assertEquals("全部(12)", pager.getAdapter().getPageTitle(0));
        assertEquals("上架中(8)", pager.getAdapter().getPageTitle(1));
        assertEquals("已下架(4)", pager.getAdapter().getPageTitle(2));

        // A search changes the all title too, here to 2.
        search(activity, "T恤");
        waitFor(() -> rows(activity, 0) == 2);
        assertEquals("全部(2)", pager.getAdapter().getPageTitle(0));

        // The search is cleared before the category popup opens; picking row 2 of its 4 rows
        // leaves 4 goods, puts the category name on tv_select and recounts the on-sale tab as 3.
        search(activity, "");
        click(activity.findViewById(R.id.tv_select));
        RecyclerView categories = popup().findViewById(R.id.rv);
        assertEquals(4, categories.getAdapter().getItemCount());
        click(row(categories, 2, 0));
        waitFor(() -> rows(activity, 0) == 4);
        assertEquals("裤子", text(activity, R.id.tv_select));
        assertEquals("上架中(3)", pager.getAdapter().getPageTitle(1));
    }

    @Test
    public void rowsGoOffAndOnTheShelfAndAreDeletedAfterAConfirm() {
        MainActivity activity = goodsTab().get();
        ViewPager pager = activity.findViewById(R.id.vp_view);
        // Cancel leaves goods 1 on sale; only the confirm stores is_sale 0 and lowers the on-sale
        // count from 8 to 7.
        click(row(page(activity, 0), 0, R.id.tv_offshelves));
        clickDialogButton("取消");
        assertEquals(1, goods(1).getIntValue("is_sale"));

        click(row(page(activity, 0), 0, R.id.tv_offshelves));
        clickDialogButton("确定");
        waitToast("下架成功");
        assertEquals(0, goods(1).getIntValue("is_sale"));
        waitFor(() -> "上架中(7)".contentEquals(pager.getAdapter().getPageTitle(1)));

        // The off tab now holds 5 rows with goods 1 first; deleting it sets its stored "deleted"
        // flag, so the row can still be found in the store, and the all count drops to 11.
        pager.setCurrentItem(2);
        waitFor(() -> rows(activity, 2) == 5);
        click(row(page(activity, 2), 0, R.id.tv_delete));
        clickDialogButton("确定");
        waitFor(() -> "全部(11)".contentEquals(pager.getAdapter().getPageTitle(0)));
        assertTrue(goods(1).getBooleanValue("deleted"));
    }

    @Test
    public void aResumedTabShowsItsFirstPageAgainNotAPageTwice() {
        ActivityController<MainActivity> controller = goodsTab();
        RecyclerView list = page(controller.get(), 0);
        // A second page is loaded to reach 12 rows; pause and resume bring back 10, and the count
        // checked again after settle shows no page is appended later.
        server.refusedLoadMore((SmartRefreshLayout) list.getParent());
        ((SmartRefreshLayout) list.getParent()).autoLoadMore();
        waitFor(() -> rows(controller.get(), 0) == 12);
        controller.pause().resume();
        waitFor(() -> rows(controller.get(), 0) == 10);
        settle();
        assertEquals(10, list.getAdapter().getItemCount());
    }

    @Test
    public void theGoodsTabShowsItsPagesAgainWhenItsViewIsMadeAgain() {
        MainActivity activity = goodsTab().get();
        Fragment tab = shown(activity);
        // Detaching and attaching with commitNow rebuilds the tab's view at once; layout runs so
        // isShown can turn true, and the wait needs the page both shown and refilled with 10 rows.
        activity.getSupportFragmentManager().beginTransaction().detach(tab).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(tab).commitNow();
        layout(activity.getWindow().getDecorView());
        waitFor(() -> page(activity, 0).isShown() && rows(activity, 0) == 10);
    }

    /** A button of the batch screen's bottom bar (the rows have buttons with the same ids). */
    private static View bar(BatchManageActivity activity, int id) {
        // The bar is found through tv_all's parent, so the lookup cannot land on a row button with
        // the same id.
        return ((View) activity.findViewById(R.id.tv_all).getParent()).findViewById(id);
    }

    @Test
    public void batchNeedsASelectionThenShelvesTheSelectedRows() {
        // Type 1 lists the 4 off-shelf goods and hides the bar's off-shelf button.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BatchManageActivity.class).putExtra("type", 1);
        BatchManageActivity activity = open(BatchManageActivity.class, intent);
        RecyclerView list = activity.findViewById(R.id.rlv_goods);
        waitFor(() -> list.getAdapter().getItemCount() == 4);
        assertEquals(View.GONE, bar(activity, R.id.tv_offshelves).getVisibility());

        // Shelving with nothing selected shows a toast and changes nothing.
        click(bar(activity, R.id.tv_onshelves));
        waitToast("请选择商品");

        // Rows 0 and 2 are goods 9 and 11; goods 10 in row 1 stays off the shelf.
        click(row(list, 0, R.id.iv_select));
        click(row(list, 2, R.id.iv_select));
        click(bar(activity, R.id.tv_onshelves));
        clickDialogButton("确定");
        waitFor(activity::isFinishing);
        waitToast("上架成功");
        assertEquals(1, goods(9).getIntValue("is_sale"));
        assertEquals(0, goods(10).getIntValue("is_sale"));
        assertEquals(1, goods(11).getIntValue("is_sale"));
    }

    @Test
    public void selectAllFollowsTheRowsAndDeletesEverySelectedRow() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BatchManageActivity.class).putExtra("type", 0);
        BatchManageActivity activity = open(BatchManageActivity.class, intent);
        RecyclerView list = activity.findViewById(R.id.rlv_goods);
        waitFor(() -> list.getAdapter().getItemCount() == 8);
        TextView all = activity.findViewById(R.id.tv_all);
        // Select all turns the label to 全不选; unticking one row turns it back to 全选 and ticking it
        // again returns 全不选, so the label follows whether every row is ticked.
        click(all);
        assertEquals("全不选", all.getText().toString());
        click(row(list, 0, R.id.iv_select));
        assertEquals("全选", all.getText().toString());
        click(row(list, 0, R.id.iv_select));
        assertEquals("全不选", all.getText().toString());
        // Row 7 is then unticked, leaving goods 1 to 7 selected; the delete flags those and not
        // goods 8.
        click(row(list, 7, R.id.iv_select));

        click(bar(activity, R.id.tv_delete));
        clickDialogButton("确定");
        waitFor(activity::isFinishing);
        for (int id = 1; id <= 7; id++) {
            assertTrue(goods(id).getBooleanValue("deleted"));
        }
        assertTrue(!goods(8).getBooleanValue("deleted"));
    }
}
