/*
 * Covers the order screens that change or show shipping data. Each screen is opened for one order
 * number through OrdersTest.open and checked against the orders table of the logged-in test
 * server. The address test walks the form's checks in order, then reopens the order detail to see
 * the saved address. The shipping test gets the company as an activity result from the company
 * list before submitting a tracking number. The trace test reads the delivery steps, plus the
 * empty state for an order with no shipment.
 */
package com.ixvera.luoxiaomengshop.orders;

import static com.ixvera.luoxiaomengshop.TestServer.*;
import static com.ixvera.luoxiaomengshop.orders.OrdersTest.open;
import static com.ixvera.luoxiaomengshop.orders.OrdersTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.TestServer;
import com.ixvera.luoxiaomengshop.ui.home.activity.DeliveryStatusActivity;
import com.ixvera.luoxiaomengshop.ui.home.activity.EditAddressActivity;
import com.ixvera.luoxiaomengshop.ui.home.activity.MyOrderDetailActivity;
import com.ixvera.luoxiaomengshop.ui.home.activity.SelectLogisticsCompanyActivity;
import com.ixvera.luoxiaomengshop.ui.home.activity.WriteLogisticInfoActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** Changing the receiver's address, shipping with a picked company, and the delivery trace. */
@RunWith(RobolectricTestRunner.class)
public class OrderLogisticsTest {
    @Rule
    public final TestServer.Session server = TestServer.loggedIn();

    /**
     * Reads the stored order by order_sn, so shipping fields can be checked on the server side.
     */
    JSONObject order(String sn) {
        return server.store().find("orders", "order_sn", sn);
    }

    @Test
    public void addressIsCheckedThenTheDetailShowsTheNewOne() {
        EditAddressActivity edit = open(EditAddressActivity.class, "202612010004");
        View v = edit.getWindow().getDecorView();
        type(v, R.id.edt_name, "陈七");
        // A seven-digit phone is refused first; the region check is reached only once the phone
        // passes.
        type(v, R.id.edt_phone, "1390000");
        type(v, R.id.edt_address_detail, "长安街1号");
        v.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入正确的联系方式", ShadowToast.getTextOfLatestToast());
        type(v, R.id.edt_phone, "13911112222");
        v.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择区域", ShadowToast.getTextOfLatestToast());

        v.findViewById(R.id.tv_address).performClick();
        // Confirming the region popup as opened fills tv_address with the region checked below.
        popup().findViewById(R.id.tv_confirm).performClick();
        assertEquals("北京市 北京市 东城区", text(v, R.id.tv_address));
        v.findViewById(R.id.tv_submit).performClick();
        waitToast("地址修改成功");
        assertTrue(edit.isFinishing());

        View detail = open(MyOrderDetailActivity.class, "202612010004").getWindow().getDecorView();
        waitFor(() -> "陈七".equals(text(detail, R.id.tv_name)));
        assertEquals("13911112222", text(detail, R.id.tv_phone));
        // The detail joins the region parts and the street without the spaces that tv_address
        // shows.
        assertEquals("北京市北京市东城区长安街1号", text(detail, R.id.tv_address));
    }

    @Test
    public void shippingTakesThePickedCompanyAndANumber() {
        WriteLogisticInfoActivity write = open(WriteLogisticInfoActivity.class, "202612010005");
        View v = write.getWindow().getDecorView();
        v.findViewById(R.id.tv_submit).performClick();
        assertEquals("请选择物流公司", ShadowToast.getTextOfLatestToast());

        v.findViewById(R.id.tv_company).performClick();
        // The company list is started for a result. Its intent is captured so the reply can be
        // routed back to the write screen by hand.
        ShadowActivity.IntentForResult pick = shadowOf(write).getNextStartedActivityForResult();
        assertEquals(SelectLogisticsCompanyActivity.class.getName(), pick.intent.getComponent().getClassName());
        SelectLogisticsCompanyActivity select = TestServer.open(SelectLogisticsCompanyActivity.class, pick.intent);
        RecyclerView list = select.findViewById(R.id.rlv_content);
        waitFor(() -> list.getAdapter().getItemCount() == 8);
        // Tapping row 1 of eight sets RESULT_OK on the list screen, and the write screen shows the
        // picked company only after receiving that result.
        row(list, 1, 0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        shadowOf(write).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertEquals("中通快递", text(v, R.id.tv_company));

        v.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入物流单号", ShadowToast.getTextOfLatestToast());
        type(v, R.id.edt_express_no, "ZT123456");
        v.findViewById(R.id.tv_submit).performClick();
        waitToast("发货成功");
        JSONObject shipped = order("202612010005");
        assertEquals("2", shipped.getString("status"));
        assertEquals(2, shipped.getIntValue("express_company"));
        assertEquals("ZT123456", shipped.getString("express_no"));

        // the trace now starts with the shipment
        View trace = open(DeliveryStatusActivity.class, "202612010005").getWindow().getDecorView();
        RecyclerView steps = trace.findViewById(R.id.rlv_content);
        // This order's trace holds just the shipment step.
        waitFor(() -> steps.getAdapter().getItemCount() == 1);
        assertEquals("商家已发货，中通快递 运单号 ZT123456", text(row(steps, 0, 0), R.id.tv_status));
    }

    @Test
    public void deliveryTraceListsNewestFirstAndNeedsAShipment() {
        View v = open(DeliveryStatusActivity.class, "202612010009").getWindow().getDecorView();
        RecyclerView steps = v.findViewById(R.id.rlv_content);
        // This order has three steps, and the test checks the first row's text and time.
        waitFor(() -> steps.getAdapter().getItemCount() == 3);
        assertEquals("已签收，签收人：李四", text(row(steps, 0, 0), R.id.tv_status));
        assertEquals("2026-12-10 18:00:00", text(row(steps, 0, 0), R.id.tv_time));
        // The last step hides its iv_connect view, so no connector follows the final step.
        assertEquals(View.GONE, row(steps, 2, 0).findViewById(R.id.iv_connect).getVisibility());

        // An order without a shipment gets the toast, and the empty layout is shown, checked
        // through OrdersTest.shown.
        View unshipped = open(DeliveryStatusActivity.class, "202612010004").getWindow().getDecorView();
        waitToast("该订单暂无物流信息");
        assertTrue(shown(unshipped, R.id.empty_layout));
    }
}
