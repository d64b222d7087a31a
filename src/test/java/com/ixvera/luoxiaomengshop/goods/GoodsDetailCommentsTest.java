/*
 * Checks the goods detail screen and the comment screens against the session store: the prices,
 * counts and banner, the coupon and spec popups, and taking the goods off the shelf, then comment
 * paging and the shop's reply. The second test carries state across screens: a reply stored
 * through CommentsDetailActivity must reload the comment list, and a second reply to the same
 * comment is refused.
 */
package com.ixvera.luoxiaomengshop.goods;

import static com.ixvera.luoxiaomengshop.TestServer.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.TestServer;
import com.ixvera.luoxiaomengshop.ui.home.activity.AllCommentsActivity;
import com.ixvera.luoxiaomengshop.ui.home.activity.CommentsDetailActivity;
import com.ixvera.luoxiaomengshop.ui.home.activity.GoodManageDetailActivity;
import com.ixvera.luoxiaomengshop.ui.home.adapter.CommentListAdapter;
import com.ixvera.luoxiaomengshop.ui.home.bean.BannerBean;
import com.ixvera.luoxiaomengshop.ui.home.bean.ProductDetailBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The goods detail, its comments, and the shop's reply to a comment. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailCommentsTest {
    @Rule
    public final TestServer.Session server = TestServer.loggedIn();

    @Test
    public void detailShowsTheGoodsItsCouponsSpecAndComments() {
        // A live coupon for store 1 is added first so the coupon popup has rows; the expected
        // count is taken from the store with the same store and status filter rather than fixed.
        server.store().add("coupons", JSONObject.parseObject("{\"store_id\":\"1\",\"status\":\"1\",\"name\":\"满50减10\",\"money\":\"10\",\"end_time\":\"2027-12-31\"}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodManageDetailActivity.class).putExtra("id", 1);
        GoodManageDetailActivity activity = open(GoodManageDetailActivity.class, intent);
        // The title appearing is the sign that the detail has loaded; the other fields are read
        // only after it.
        waitFor(() -> "纯棉短袖T恤".equals(text(activity, R.id.tv_goods_title)));
        assertEquals("49.00", text(activity, R.id.tv_price_point));
        assertEquals("价格¥79.00", text(activity, R.id.tv_live_price));
        assertEquals("库存99件", text(activity, R.id.tv_left_num));
        assertEquals("销量3件", text(activity, R.id.tv_sale_num));
        assertEquals("(12)", text(activity, R.id.tv_good_comment_num));
        assertEquals(2, rows(activity, R.id.rv_good_comment));
        Banner banner = activity.findViewById(R.id.banner);
        // The banner has three items and the first is flagged as a video, which matches the
        // visible ll_video_and_pics.
        assertEquals(3, banner.getRealCount());
        assertTrue(((BannerBean) banner.getAdapter().getRealData(0)).isVedio());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_video_and_pics).getVisibility());

        assertEquals(View.VISIBLE, activity.findViewById(R.id.ll_shop).getVisibility());
        click(activity.findViewById(R.id.iv_fetch_coupon));
        View coupons = popup();
        int live = server.store().filter("coupons", c -> "1".equals(c.getString("status")) && "1".equals(c.getString("store_id"))).size();
        assertEquals(live, rows(coupons, R.id.rv_counpon));

        click(activity.findViewById(R.id.ll_specifications));
        // The spec popup is read from the latest PopupWindow and dismissed before the shelf button
        // is clicked.
        PopupWindow spec = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("¥49.00", text(spec.getContentView(), R.id.tv_price));
        assertEquals("已选：白色 M", text(spec.getContentView(), R.id.tv_select_spec));
        spec.dismiss();

        // After the confirm dialog the screen finishes and goods 1 is stored with is_sale 0.
        click(activity.findViewById(R.id.tv_offshelves));
        clickDialogButton("确定");
        waitFor(activity::isFinishing);
        assertEquals(0, server.store().find("goods", "id", 1).getIntValue("is_sale"));
    }

    @Test
    public void commentsComeTenAPageAndAReplyShowsInTheList() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AllCommentsActivity.class).putExtra("id", 1);
        AllCommentsActivity list = open(AllCommentsActivity.class, intent);
        RecyclerView rows = list.findViewById(R.id.rcv_comment_view);
        waitFor(() -> rows.getAdapter().getItemCount() == 10);
        SmartRefreshLayout refresh = list.findViewById(R.id.srlt_comment_view);
        // The session's refusedLoadMore is applied to the layout before autoLoadMore; the load
        // then takes the list from 10 rows to 12.
        server.refusedLoadMore(refresh);
        refresh.autoLoadMore();
        waitFor(() -> rows.getAdapter().getItemCount() == 12);
        // settle lets pending work finish before row 11 is read; that oldest comment's answer
        // button is hidden, and it is the one shown below with a shop reply.
        settle();
        assertEquals(View.GONE, row(rows, 11, R.id.tv_answer).getVisibility());
        ProductDetailBean.Comment oldest = ((CommentListAdapter) rows.getAdapter()).getData().get(11);

        // Row 0 is comment 12, still unanswered; its answer button opens the reply screen.
        click(row(rows, 0, R.id.tv_answer));
        Intent detail = waitStarted(CommentsDetailActivity.class);
        CommentsDetailActivity reply = open(CommentsDetailActivity.class, detail);
        // An empty submit only shows a toast; a typed reply finishes the screen and is stored
        // under "replay".
        click(reply.findViewById(R.id.tv_submit));
        waitToast("请输入回复内容");
        type(reply, R.id.edit_replay, "感谢好评");
        click(reply.findViewById(R.id.tv_submit));
        waitFor(reply::isFinishing);
        JSONObject comment = server.store().find("comments", "id", 12);
        assertEquals("感谢好评", comment.getString("replay"));
        waitToast("回复成功");
        // After the reply the list is back to its first 10 rows and row 0's answer button is gone.
        waitFor(() -> rows.getAdapter().getItemCount() == 10 && row(rows, 0, R.id.tv_answer).getVisibility() == View.GONE);

        // Opening the same intent again and replying is refused with a toast, since comment 12 now
        // has a reply.
        CommentsDetailActivity again = open(CommentsDetailActivity.class, detail);
        type(again, R.id.edit_replay, "再回复");
        click(again.findViewById(R.id.tv_submit));
        waitToast("该评价已回复");

        // Opened with a "comment" extra that already has a reply, the screen hides the input and
        // shows the reply with its prefix.
        Intent answered = new Intent(list, CommentsDetailActivity.class).putExtra("comment", oldest);
        CommentsDetailActivity shown = open(CommentsDetailActivity.class, answered);
        assertEquals(View.GONE, shown.findViewById(R.id.ll_answer).getVisibility());
        assertEquals("商家回复：谢谢支持", text(shown, R.id.tv_replay));
    }
}
