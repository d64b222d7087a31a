/*
 * Loads pages of comments for an order, optionally narrowed to one product, and posts a reply to a
 * comment. Each instance holds only one callback: a presenter built with IAllComments serves
 * getAllComments, and one built with IAnswerComment serves answerComment. The list response is
 * parsed into ProductDetailBean.Comment items plus the total and per_page counts; a reply returns
 * the raw response.
 */
package com.ixvera.luoxiaomengshop.ui.home.presenter;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.luoxiaomengshop.common.BaseRequestInfo;
import com.ixvera.luoxiaomengshop.common.Constants;
import com.ixvera.luoxiaomengshop.ui.home.bean.ProductDetailBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

import java.util.List;

public class AllCommentsPresenter extends BasePresenter {
    /**
     * Set only by the IAllComments constructor; null when the presenter was built for replies.
     */
    private IAllComments mIAllComments;
    /**
     * Set only by the IAnswerComment constructor; null when the presenter was built for listing.
     */
    private IAnswerComment mIAnswerComment;

    public AllCommentsPresenter(Context context, IAllComments iAllComments) {
        super(context);
        this.mIAllComments = iAllComments;
    }

    public AllCommentsPresenter(Context context, IAnswerComment iAnswerComment) {
        super(context);
        this.mIAnswerComment = iAnswerComment;
    }

    /**
     * 订单详情评论
     * @param page 页码
     * @param goods_id 商品id，大于0时才带上
     * @param order_sn 订单号
     */
    public void getAllComments(int page,int goods_id,String order_sn) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.COMMENT_LIST, true);
        requestInfo.put("page", page);
        // A goods_id of 0 or less leaves the key out entirely: goods_id 0 sends only page and
        // order_sn, while goods_id 15 also sends goods_id 15.
        if (goods_id > 0) {
            requestInfo.put("goods_id", goods_id);
        }
        requestInfo.put("order_sn", order_sn);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                String data = response.getData();
                // The same data string is parsed as an object for the counts and again by
                // JSONUtils for the array under "data".
                JSONObject jsonObject = JSONObject.parseObject(data);
                List<ProductDetailBean.Comment> list = JSONUtils.parserArray(data,"data", ProductDetailBean.Comment.class);
                // Missing count keys read as 0 through getIntValue; for example total 45 with
                // per_page 20 means three pages.
                mIAllComments.getAllCommentsSuccess(list,jsonObject.getIntValue("total"),jsonObject.getIntValue("per_page"));
            }

            @Override
            public void requestFailed(int succeedBut, BaseResponseBean response, Exception exception, String message) {
                mIAllComments.getAllCommentsFail(message);
            }
        });
    }

    /**
     * 回复评论接口
     * @param id 评论id
     * @param replay 回复内容
     */
    public void answerComment(int id,String replay) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(Constants.COMMENT_ANSWER, true);
        requestInfo.put("id", id);
        // The reply text goes under the key "replay", spelled as shown; renaming it would change
        // the request the server receives.
        requestInfo.put("replay", replay);
        post(true, new OnInterfaceRespListener<BaseResponseBean>() {
            @Override
            public void requestSuccess(BaseResponseBean response) {
                mIAnswerComment.answerSuccess(response);
            }

            @Override
            public void requestFailed(int succeedBut, BaseResponseBean response, Exception exception, String message) {
                mIAnswerComment.answerFail(message);
            }
        });
    }

    /**
     * Delivers one page of comments with its total and per_page counts, or only a message on
     * failure.
     */
    public interface IAllComments {
        void getAllCommentsSuccess(List<ProductDetailBean.Comment> list,int total,int per_page);

        void getAllCommentsFail(String msg);
    }

    /**
     * Delivers the raw reply response, or only a message on failure.
     */
    public interface IAnswerComment {
        void answerSuccess(BaseResponseBean response);

        void answerFail(String msg);
    }
}
