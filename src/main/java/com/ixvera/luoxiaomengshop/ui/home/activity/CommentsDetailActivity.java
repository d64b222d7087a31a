/*
 * Shows one comment, passed in as a Serializable extra, in a one-row list and lets the shop answer
 * it through AllCommentsPresenter. A non-empty reply time marks the comment as answered. In that
 * case the saved reply is shown and the answer row is hidden. On success the screen posts
 * EB_SHOP_ANSWER_SUCCESS on the default EventBus, so subscribed screens can reload, and then
 * closes.
 */
package com.ixvera.luoxiaomengshop.ui.home.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;
import com.ixvera.luoxiaomengshop.common.FusionType;
import com.ixvera.luoxiaomengshop.ui.home.adapter.CommentDetailAdapter;
import com.ixvera.luoxiaomengshop.ui.home.bean.ProductDetailBean;
import com.ixvera.luoxiaomengshop.ui.home.presenter.AllCommentsPresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.StringUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.Collections;

/**
 * 评价详情: shows one comment and sends the shop's reply to it. A comment already answered shows
 * the reply instead of the input.
 */
public class CommentsDetailActivity extends BaseTitleActivity implements AllCommentsPresenter.IAnswerComment {
    private ProductDetailBean.Comment comment;
    private EditText editReplay;
    private AllCommentsPresenter mAnswerPresenter;

    @Override
    protected String getActionBarTitle() {
        return "评价详情";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_comments_detail;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // The comment must be passed under the key "comment", because every later step reads it.
        comment = (ProductDetailBean.Comment) intent.getSerializableExtra("comment");
    }

    @Override
    protected void initViewsAndEvents() {
        RecyclerView rvComment = findViewById(R.id.rv_comment);
        rvComment.setLayoutManager(new LinearLayoutManager(mActivity));
        CommentDetailAdapter adapter = new CommentDetailAdapter();
        rvComment.setAdapter(adapter);
        // The detail adapter takes a list, so the single comment goes in as a list of one.
        adapter.addNewData(Collections.singletonList(comment));
        editReplay = findViewById(R.id.edit_replay);
        mAnswerPresenter = new AllCommentsPresenter(mActivity, this);
        // Whether the comment is answered depends on the reply time, not on the reply text.
        if (!StringUtils.isEmpty(comment.getReplay_time())) {
            TextView tvReplay = findViewById(R.id.tv_replay);
            tvReplay.setText("商家回复：" + comment.getReplay());
            tvReplay.setVisibility(View.VISIBLE);
            findViewById(R.id.ll_answer).setVisibility(View.GONE);
        }
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // The text is trimmed, so a reply of only spaces counts as empty and is not sent.
            String replay = editReplay.getText().toString().trim();
            if (StringUtils.isEmpty(replay)) {
                toast("请输入回复内容");
                return;
            }
            mAnswerPresenter.answerComment(comment.getId(), replay);
        });
    }

    @Override
    public void answerSuccess(BaseResponseBean response) {
        toast(response.getMessage());
        // The event carries only its key, so listeners must fetch fresh data themselves.
        EventBus.getDefault().post(FusionType.EBKey.EB_SHOP_ANSWER_SUCCESS);
        finish();
    }

    @Override
    public void answerFail(String msg) {
        toast(msg);
    }
}
