/*
 * Exercises coupon management end to end: paging through live coupons, taking one down, deleting
 * it from the taken-down list, and publishing a new one, with each step checked against the
 * coupons table of the logged-in test server. The row and coupon helpers read the same coupon from
 * the screen's adapter and from the store by id. takeDownOrDelete serves both lists because the
 * same row button and confirm dialog appear in each. The second test walks the publish form's
 * checks in the order the screen applies them.
 */
package com.ixvera.luoxiaomengshop.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.contrarywind.view.WheelView;
import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.TestServer;
import com.ixvera.luoxiaomengshop.ui.mine.activity.CouponDownActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.CouponManageActivity;
import com.ixvera.luoxiaomengshop.ui.mine.activity.UploadCouponActivity;
import com.ixvera.luoxiaomengshop.ui.mine.bean.CouponBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CouponTest {
    @Rule
    public final TestServer.Session server = TestServer.loggedIn();

    private JSONObject coupon(int id) {
        return server.store().find("coupons", "id", id);
    }

    private static CouponBean row(Activity activity, int position) {
        // Reads the adapter's item by data index, so the answer doesn't depend on which rows are
        // currently laid out.
        return ((BaseQuickAdapter<CouponBean, ?>) ((RecyclerView) activity.findViewById(R.id.rv_content)).getAdapter()).getItem(position);
    }

    /** Taps the row's 下架/删除 and confirms. */
    private static void takeDownOrDelete(Activity activity, int position) {
        TestServer.clickRow(activity, R.id.rv_content, position, R.id.tv_down);
        TestServer.clickDialogButton("确定");
    }

    @Test
    public void listTakeDownDeleteAndPublish() {
        CouponManageActivity manage = TestServer.open(CouponManageActivity.class);
        // Ten rows make the first page, and coupon 14 heads it.
        TestServer.waitFor(() -> TestServer.rows(manage, R.id.rv_content) == 10);
        assertEquals("14", row(manage, 0).getId());
        // the next page brings the other two live coupons
        ((SmartRefreshLayout) manage.findViewById(R.id.refresh_layout)).autoLoadMore();
        TestServer.waitFor(() -> TestServer.rows(manage, R.id.rv_content) == 12);

        takeDownOrDelete(manage, 0);
        // Taking a coupon down sets its stored status to "0". The live list then drops coupon 14,
        // so coupon 13 moves to the top.
        TestServer.waitFor(() -> "0".equals(coupon(14).getString("status")));
        TestServer.waitFor(() -> "13".equals(row(manage, 0).getId()));
        assertTrue(ShadowToast.showedToast("操作成功"));

        TestServer.click(manage.findViewById(R.id.right_title));
        // The taken-down list is opened with the intent the manage screen actually started, so the
        // title-bar launch is checked too.
        CouponDownActivity down = TestServer.open(CouponDownActivity.class,
                shadowOf(manage).getNextStartedActivity());
        TestServer.waitFor(() -> TestServer.rows(down, R.id.rv_content) == 3);
        assertEquals("14", row(down, 0).getId());
        takeDownOrDelete(down, 0);
        // Deleting from the taken-down list removes the record itself, which find reports as null.
        TestServer.waitFor(() -> coupon(14) == null);
        TestServer.waitFor(() -> TestServer.rows(down, R.id.rv_content) == 2);

        TestServer.click(manage.findViewById(R.id.tv_upload_coupon));
        UploadCouponActivity upload = TestServer.open(UploadCouponActivity.class,
                shadowOf(manage).getNextStartedActivity());
        fill(upload, "100", "20", "50");
        TestServer.click(upload.findViewById(R.id.tv_upload_coupon));
        TestServer.waitFor(upload::isFinishing);
        assertTrue(ShadowToast.showedToast("发布成功"));
        // The newly published coupon is read back from the store under id 14.
        JSONObject published = coupon(14);
        assertEquals("满100减20", published.getString("name"));
        assertEquals(50, (int) published.getInteger("last_stock"));
        // The stored end_time equals the text the form showed, so the default end date passes
        // through unchanged.
        assertEquals(TestServer.text(upload, R.id.tv_end_time), published.getString("end_time"));
        // the manage list heard EB_COUPON_LIST and shows the new coupon first
        TestServer.waitFor(() -> "14".equals(row(manage, 0).getId()));
    }

    private static void fill(UploadCouponActivity activity, String spend, String discount, String count) {
        TestServer.type(activity, R.id.edit_price_fall, spend);
        TestServer.type(activity, R.id.edit_price_reduce, discount);
        TestServer.type(activity, R.id.edit_coupon_num, count);
    }

    /**
     * Fills the form, taps publish and returns the latest toast. The same call also submits a
     * valid form, as at the end of the publish test.
     */
    private static String refused(UploadCouponActivity activity, String spend, String discount, String count) {
        fill(activity, spend, discount, count);
        TestServer.click(activity.findViewById(R.id.tv_upload_coupon));
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void publishChecksItsFieldsInOrder() {
        UploadCouponActivity activity = TestServer.open(UploadCouponActivity.class);
        // start on the last day of the picker's range, end on its first
        pickDay(activity, R.id.tv_start_time, 30);
        pickDay(activity, R.id.tv_end_time, 0);
        assertEquals("结束时间不能小于开始时间", refused(activity, "", "", ""));
        // Moving the start back to index 0 lets the date check pass, so the amount checks below
        // can be reached.
        pickDay(activity, R.id.tv_start_time, 0);
        assertEquals("请输入最低使用金额", refused(activity, "", "20", "50"));
        assertEquals("请输入满减金额", refused(activity, "100", "", "50"));
        // A discount above the spend is refused, while one equal to it passes, as the final
        // submission shows.
        assertEquals("满减金额不能大于最低使用金额", refused(activity, "100", "100.5", "50"));
        // The counts 9 and 1001 sit just outside the accepted range of 10 to 1000.
        assertEquals("发行量最低10张起步，上限1000张", refused(activity, "100", "100", "9"));
        assertEquals("发行量最低10张起步，上限1000张", refused(activity, "100", "100", "1001"));
        assertFalse(activity.isFinishing());
        // Still fourteen coupons, so none of the refused submissions reached the store.
        assertEquals(14, server.store().list("coupons").size());
        // a discount equal to the spend, on a one-day coupon, passes
        refused(activity, "100", "100", "10");
        TestServer.waitFor(activity::isFinishing);
        assertEquals(15, server.store().list("coupons").size());
    }

    /**
     * Opens the date dialog for a field, turns its day wheel to the given index and confirms. The
     * index is a wheel position, not a day of the month.
     */
    private static void pickDay(UploadCouponActivity activity, int field, int day) {
        TestServer.click(activity.findViewById(field));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((WheelView) picker.findViewById(R.id.wheel_day)).setCurrentItem(day);
        TestServer.clickDialogButton("确定");
    }
}
