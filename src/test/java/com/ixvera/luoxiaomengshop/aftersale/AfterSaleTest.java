/*
 * Exercises the after-sale screens against the TestServer session's store: the tabbed request list
 * with search and row actions, the detail screen for several statuses, the refund review screen,
 * and the return-address form. Helpers read rows straight from the store's "after_sales" table and
 * turn them into AfterSaleDetaiBean through a JSON round trip, so screens opened by intent get the
 * data the store holds. Fragments are found through the fragment manager and popup views through
 * Robolectric's latest PopupWindow. After each action the test reads the store again to confirm
 * what was written.
 */
package com.ixvera.luoxiaomengshop.aftersale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.TestServer;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.ixvera.luoxiaomengshop.ui.home.activity.AfterSaleOrderDetailActivity;
import com.ixvera.luoxiaomengshop.ui.home.activity.AfterSaleReceiverInfoActivity;
import com.ixvera.luoxiaomengshop.ui.home.activity.AfterSaleServiceActivity;
import com.ixvera.luoxiaomengshop.ui.home.activity.RefundMoneyCheckActivity;
import com.ixvera.luoxiaomengshop.ui.home.adapter.AfterSaleServiceAdapter;
import com.ixvera.luoxiaomengshop.ui.home.bean.AfterSaleDetaiBean;
import com.ixvera.luoxiaomengshop.ui.home.bean.AfterSaleServiceBean;
import com.ixvera.luoxiaomengshop.ui.home.fragment.AfterSaleServiceFragment;
import com.ixvera.luoxiaomengshop.widget.EnlargePhotoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AfterSaleTest {
    /**
     * The rule supplies a logged-in session; its store() is what the assertions below read to see
     * what each action wrote.
     */
    @Rule
    public final TestServer.Session server = TestServer.loggedIn();

    /**
     * Returns the raw stored row for an after-sale id, so assertions see the store's current state
     * rather than what a screen shows.
     */
    private JSONObject stored(int id) {
        return server.store().find("after_sales", "id", id);
    }

    /**
     * Turns the stored row into JSON text and parses it as AfterSaleDetaiBean, the type the
     * screens take under "bean"; the result is a new object, so editing it (as setStatus_title
     * does below) leaves the store unchanged.
     */
    private AfterSaleDetaiBean bean(int id) {
        return JSON.parseObject(stored(id).toJSONString(), AfterSaleDetaiBean.class);
    }

    /**
     * Builds an explicit intent by package and class name that carries the bean under the "bean"
     * extra.
     */
    private static Intent withBean(Class<?> screen, AfterSaleDetaiBean bean) {
        return new Intent().setClassName("com.ixvera.luoxiaomengshop", screen.getName()).putExtra("bean", bean);
    }

    /** The shown view with this id in the popup shown last, or null (popups hide their views from findViewById). */
    private static View inPopup(int id) {
        PopupWindow shown = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View v = shown == null ? null : shown.getContentView().findViewById(id);
        // Returning null for a view that exists but is not shown lets callers keep waiting until
        // the popup has actually opened.
        return v != null && v.isShown() ? v : null;
    }

    private static void typeInPopup(int editId, String text, int sureId) {
        // The popup may open only after the click, so this waits for the edit field to be visible
        // before typing; the sure button is then looked up in the same popup.
        TestServer.waitFor(() -> inPopup(editId) != null);
        ((EditText) inPopup(editId)).setText(text);
        inPopup(sureId).performClick();
    }

    /**
     * Reads the adapter's data rather than the RecyclerView's children, so rows count even before
     * they are laid out.
     */
    private static List<AfterSaleServiceBean> rows(AfterSaleServiceFragment page) {
        RecyclerView list = page.getView().findViewById(R.id.rlv_goods);
        return ((AfterSaleServiceAdapter) list.getAdapter()).getData();
    }

    /**
     * Pages are matched by their "position" argument, not by their index in getFragments(); a page
     * not yet created fails with an AssertionError naming the position.
     */
    private static AfterSaleServiceFragment page(AfterSaleServiceActivity activity, int position) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AfterSaleServiceFragment && f.getArguments().getInt("position") == position) {
                return (AfterSaleServiceFragment) f;
            }
        }
        throw new AssertionError("no page " + position);
    }

    /**
     * Always reads row 0, which after a search that leaves one row is the searched request.
     */
    private static View rowButton(AfterSaleServiceFragment page, int id) {
        return TestServer.row(page.getView().findViewById(R.id.rlv_goods), 0, id);
    }

    /**
     * Waits for exactly one row with the expected id, so the later row-0 lookups hit that request
     * and not a list from before the search.
     */
    private static void search(AfterSaleServiceActivity activity, AfterSaleServiceFragment page, String keyword, int expectId) {
        TestServer.search(activity, keyword);
        TestServer.waitFor(() -> rows(page).size() == 1 && rows(page).get(0).getId() == expectId);
    }

    @Test
    public void listsRequestsByTabAndSearchAndActsOnRows() {
        AfterSaleServiceActivity activity = TestServer.open(AfterSaleServiceActivity.class);
        // Position 0 is the all tab; tabs 1 and 2 are then checked against their counts of 8 and
        // 4.
        AfterSaleServiceFragment all = page(activity, 0);
        // newest first, 10 a page, only this store's requests
        TestServer.waitFor(() -> rows(all).size() == 10);
        assertEquals(12, rows(all).get(0).getId());
        // Tab 2 is selected before its rows are waited for, then tab 0 is selected again so the
        // searches below act on the all tab.
        TestServer.waitFor(() -> rows(page(activity, 1)).size() == 8);
        ((ViewPager) activity.findViewById(R.id.vp_view)).setCurrentItem(2);
        TestServer.waitFor(() -> rows(page(activity, 2)).size() == 4);
        ((ViewPager) activity.findViewById(R.id.vp_view)).setCurrentItem(0);

        // a return whose goods are on the way back: refuse and confirm receipt
        search(activity, all, "AS20261202003", 3);
        assertEquals(View.VISIBLE, rowButton(all, R.id.tv_confirm).getVisibility());
        assertEquals(View.VISIBLE, rowButton(all, R.id.tv_refuse).getVisibility());
        assertEquals(View.GONE, rowButton(all, R.id.tv_agree).getVisibility());
        // After confirming, the list row reports status 2 while the stored row reads 3; the test
        // checks both values.
        rowButton(all, R.id.tv_confirm).performClick();
        TestServer.waitFor(() -> rows(all).get(0).getStatus() == 2);
        assertEquals(3, stored(3).getIntValue("status"));
        // the other tabs reload too: the request leaves 待处理 without a pull
        TestServer.waitFor(() -> rows(page(activity, 1)).size() == 7);
        assertEquals(View.GONE, rowButton(all, R.id.tv_confirm).getVisibility());
        assertEquals(View.GONE, rowButton(all, R.id.tv_refuse).getVisibility());

        // a waiting request: change amount, refuse, agree; each opens the review with the fetched detail
        search(activity, all, "纯棉", 1);
        // The search is by goods name instead of request number and must narrow the list to
        // request 1 alone.
        assertEquals(View.VISIBLE, rowButton(all, R.id.tv_modify_price).getVisibility());
        assertEquals(View.GONE, rowButton(all, R.id.tv_confirm).getVisibility());
        // The review bean comes from the started intent's "bean" extra; its status title and two
        // refund pictures show the screen got the full detail, not only the row.
        rowButton(all, R.id.tv_agree).performClick();
        Intent review = TestServer.waitStarted(RefundMoneyCheckActivity.class);
        AfterSaleDetaiBean detail = (AfterSaleDetaiBean) review.getSerializableExtra("bean");
        assertEquals("待处理", detail.getStatus_title());
        assertEquals(2, detail.getRefund_picture().size());
        rowButton(all, R.id.tv_detail).performClick();
        TestServer.waitStarted(AfterSaleOrderDetailActivity.class);
    }

    @Test
    public void detailShowsTheRequestByStatusAndEnlargesPhotos() {
        // A status title is set on the bean by hand before opening, and the screen shows it in
        // tv_top_status.
        AfterSaleDetaiBean waiting = bean(2);
        waiting.setStatus_title("待处理");
        Activity detail = TestServer.open(AfterSaleOrderDetailActivity.class,
                withBean(AfterSaleOrderDetailActivity.class, waiting));
        assertEquals("待处理", TestServer.text(detail, R.id.tv_top_status));
        // A waiting request shows one child in ll_add and a visible ll_personinfo, and its total
        // is shown with a currency sign and two decimals.
        assertEquals(1, ((LinearLayout) detail.findViewById(R.id.ll_add)).getChildCount());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_personinfo).getVisibility());
        assertEquals("¥189.00", TestServer.text(detail, R.id.tv_total_money_pay));

        // Request 4 shows its agree time and hides ll_personinfo; request 5 shows its refusal text
        // and hides tv_top_status_des.
        Activity agreed = TestServer.open(AfterSaleOrderDetailActivity.class,
                withBean(AfterSaleOrderDetailActivity.class, bean(4)));
        assertEquals("2026-12-03 18:00:00", TestServer.text(agreed, R.id.tv_agree_time));
        assertEquals(View.GONE, agreed.findViewById(R.id.ll_personinfo).getVisibility());

        Activity refused = TestServer.open(AfterSaleOrderDetailActivity.class,
                withBean(AfterSaleOrderDetailActivity.class, bean(5)));
        assertEquals("商品已发货，请收货后申请退货",
                TestServer.text(refused, R.id.tv_refuse_title));
        assertEquals(View.GONE, refused.findViewById(R.id.tv_top_status_des).getVisibility());
        ((ViewGroup) refused.findViewById(R.id.ngv_view)).getChildAt(0).performClick();
        // Clicking the first photo starts EnlargePhotoActivity with index 0; opening that intent
        // shows "1/1", a one-based index over a single photo.
        Intent photo = TestServer.waitStarted(EnlargePhotoActivity.class);
        assertEquals(0, photo.getIntExtra(Constants.EXTRA_ENLARGE_INDEX, -1));
        Activity enlarge = TestServer.open(EnlargePhotoActivity.class, photo);
        assertEquals("1/1", TestServer.text(enlarge, R.id.tv_index));
    }

    @Test
    public void reviewChangesAmountUpToTheMaximumRefusesAndAgrees() {
        // Request 1 is stored with refund_money 59.00: typing 60 is rejected with a toast and
        // leaves 59.00 in the store, while 50 is accepted, closes the screen and is stored as
        // 50.00.
        RefundMoneyCheckActivity review = TestServer.open(RefundMoneyCheckActivity.class,
                withBean(RefundMoneyCheckActivity.class, bean(1)));
        review.findViewById(R.id.tv_modify_price).performClick();
        typeInPopup(R.id.edit_money, "60", R.id.tv_sure);
        assertEquals("不能超过最大退款金额", ShadowToast.getTextOfLatestToast());
        assertEquals("59.00", stored(1).getString("refund_money"));
        typeInPopup(R.id.edit_money, "50", R.id.tv_sure);
        // The screen finishing is the sign the change was accepted; the store is read only after
        // it.
        TestServer.waitFor(review::isFinishing);
        assertEquals("50.00", stored(1).getString("refund_money"));

        RefundMoneyCheckActivity refuse = TestServer.open(RefundMoneyCheckActivity.class,
                withBean(RefundMoneyCheckActivity.class, bean(6)));
        // Refusing takes a note: the stored status becomes -1 and the note is stored as
        // refund_reject.
        refuse.findViewById(R.id.tv_refuse).performClick();
        typeInPopup(R.id.edit_note, "已发货", R.id.tv_sure);
        TestServer.waitFor(refuse::isFinishing);
        assertEquals(-1, stored(6).getIntValue("status"));
        assertEquals("已发货", stored(6).getString("refund_reject"));

        RefundMoneyCheckActivity agree = TestServer.open(RefundMoneyCheckActivity.class,
                withBean(RefundMoneyCheckActivity.class, bean(9)));
        // Agreeing goes through a confirm dialog; for request 9 it stores status 3 at once.
        agree.findViewById(R.id.tv_agree).performClick();
        TestServer.clickDialogButton("确定");
        TestServer.waitFor(agree::isFinishing);
        assertEquals(3, stored(9).getIntValue("status"));

        // a return asks for the return address first
        RefundMoneyCheckActivity ret = TestServer.open(RefundMoneyCheckActivity.class,
                withBean(RefundMoneyCheckActivity.class, bean(2)));
        // For request 2, a return, the same path instead starts AfterSaleReceiverInfoActivity with
        // the request id and stores status 1; the address form in the next test moves it to 2.
        ret.findViewById(R.id.tv_agree).performClick();
        TestServer.clickDialogButton("确定");
        Intent next = TestServer.waitStarted(AfterSaleReceiverInfoActivity.class);
        assertEquals(2, next.getIntExtra("id", 0));
        assertEquals(1, stored(2).getIntValue("status"));
    }

    @Test
    public void returnAddressIsCheckedThenAgreesToTheReturn() {
        // The form is opened by intent with only the id; it needs no bean.
        Intent intent = new Intent().setClassName("com.ixvera.luoxiaomengshop", AfterSaleReceiverInfoActivity.class.getName())
                .putExtra("id", 2);
        AfterSaleReceiverInfoActivity activity = TestServer.open(AfterSaleReceiverInfoActivity.class, intent);
        View submit = activity.findViewById(R.id.tv_submit);
        // Each submit stops at the first missing or bad field, in this order: name, phone (seven
        // digits are refused, eleven accepted), area, then detail address.
        TestServer.click(submit);
        assertEquals("请输入收货人姓名", ShadowToast.getTextOfLatestToast());
        TestServer.type(activity, R.id.edt_name, "王店长");
        TestServer.type(activity, R.id.edt_phone, "1380000");
        TestServer.click(submit);
        assertEquals("请输入正确的联系方式", ShadowToast.getTextOfLatestToast());
        TestServer.type(activity, R.id.edt_phone, "13800000001");
        TestServer.click(submit);
        assertEquals("请选择区域", ShadowToast.getTextOfLatestToast());
        TestServer.click(activity.findViewById(R.id.tv_address));
        // The area picker is a popup; confirming it without changes fills tv_address with three
        // parts separated by spaces.
        TestServer.waitFor(() -> inPopup(R.id.tv_confirm) != null);
        TestServer.click(inPopup(R.id.tv_confirm));
        String area = TestServer.text(activity, R.id.tv_address);
        assertTrue(area, area.split(" ").length == 3);
        TestServer.click(submit);
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        TestServer.type(activity, R.id.edt_address_detail, "文一路1号");
        TestServer.click(submit);
        TestServer.waitFor(activity::isFinishing);
        JSONObject stored = stored(2);
        assertEquals(2, stored.getIntValue("status"));
        // The stored address is the area with its spaces removed followed by the detail text; the
        // phone is stored as typed.
        assertEquals(area.replace(" ", "") + "文一路1号", stored.getString("receiver_address"));
        assertEquals("13800000001", stored.getString("receiver_mobile"));
    }
}
