/*
 * Builds the message list screen. onResume asks MyMessagePresenter for the user's messages, and
 * getMyMessageSuccess flattens the reply into one list of MyMessageItemBean rows for the
 * MyMessageAdapter. Rows always come in a fixed order: at most one platform row, then one row per
 * message group that has a latest message, then one row per chat entry. A tap is routed by the
 * fields its row carries: a category id opens the platform page, msg_type opens system or order
 * messages, and otherwise a second presenter fetches a chat link that getChatSuccess opens in a
 * web view. mList is shared by the success callback and the click handler, which looks rows up by
 * adapter position.
 */
package com.ixvera.luoxiaomengshop.ui.message;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseFragment;
import com.ixvera.luoxiaomengshop.common.Goto;
import com.ixvera.luoxiaomengshop.ui.home.adapter.MyMessageAdapter;
import com.ixvera.luoxiaomengshop.ui.home.bean.MyMessageBean;
import com.ixvera.luoxiaomengshop.ui.home.bean.MyMessageItemBean;
import com.ixvera.luoxiaomengshop.ui.home.presenter.MyMessagePresenter;
import com.ixvera.luoxiaomengshop.utils.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.JSONUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息
 */
public class MessageFragment extends BaseFragment implements MyMessagePresenter.IMyMessage, MyMessagePresenter.IGetChat, MyMessagePresenter.IDeleteChat {
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.empty_layout)
    LinearLayout emptyLayout;
    @BindView(R.id.rlv_messages_list)
    RecyclerView rlvMessagesList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.view_top)
    View viewTop;
    /**
     * Created on the first onResume and then reused; it reloads the list on every resume and on
     * each pull-to-refresh.
     */
    private MyMessagePresenter mMyMessagePresenter;
    private MyMessageAdapter mMyMessageAdapter;
    /**
     * A separate presenter bound to the IGetChat callback, used only to fetch a chat link when a
     * chat row is tapped.
     */
    private MyMessagePresenter mGetChatPresenter;

    public static MessageFragment getInstance() {
        return new MessageFragment();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_message;
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        // Sizes the top spacer to the status bar height so the content starts below the status
        // bar.
        viewTop.getLayoutParams().height= ScreenUtils.getStatusHeight(mActivity);
        mMyMessageAdapter = new MyMessageAdapter();
        rlvMessagesList.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvMessagesList.setAdapter(mMyMessageAdapter);
        // The cast selects the IGetChat constructor overload, since this fragment implements
        // several presenter callback interfaces.
        mGetChatPresenter =new MyMessagePresenter(mActivity,(MyMessagePresenter.IGetChat) this);
        mMyMessageAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_content:
                        // Only the platform row is given a category id in getMyMessageSuccess; a
                        // value above zero opens the platform page for that category.
                        if(mList.get(position).getCategory_id()>0){
                            //平台消息详情
                            Goto.goPlatFormMessage(mActivity,mList.get(position).getCategory_id());
                        }else {
                            // msg_type 1 and 2 open system and order messages; every other value
                            // ends in a chat request keyed by the row's store id.
                            if(mList.get(position).getMsg_type()==1){
                                //系统消息
                                Goto.goSystemMessages(mActivity);
                            }else if(mList.get(position).getMsg_type()==2){
                                //订单消息
                                Goto.goOrderMessages(mActivity);
                            }else {
                                //聊天
                                mGetChatPresenter.getChat(mList.get(position).getStore_id()+"");
                            }
                        }
                        break;
                }
            }
        });
        // Only pull-to-refresh is used; the whole list arrives in one request, with no paging.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The refresh animation ends after a fixed 1000 ms instead of waiting for the
                // reply.
                refreshLayout.finishRefresh(1000);
                mMyMessagePresenter.getMyMessage();
            }
        });
    }

    /**
     * Rows currently shown; rebuilt from scratch on each successful load and read by index when a
     * row is tapped.
     */
    List<MyMessageItemBean> mList = new ArrayList<>();

    /**
     * Rebuilds mList from the reply's article, message and chat parts, then hands it to the
     * adapter. A null reply leaves the list and adapter as they were.
     */
    @Override
    public void getMyMessageSuccess(MyMessageBean data) {
        if (data != null) {
            // Clearing first keeps repeated loads, from each resume and refresh, from stacking
            // duplicate rows.
            mList.clear();
            MyMessageBean.Article article = data.getArticle();
            if (article != null) {
                // Only the first new_msg item is used, for the preview text of a single platform
                // row; its unread count and category id come from the article itself.
                if (article.getNew_msg() != null && article.getNew_msg().size() > 0) {
                    List<MyMessageBean.New_msg> new_msg = article.getNew_msg();
                    if (new_msg != null && new_msg.size() > 0) {
                        MyMessageItemBean bean = new MyMessageItemBean();
                        bean.setTitle("平台消息");
                        bean.setContent(new_msg.get(0).getSynopsis());
                        // The platform row carries no time or thumbnail, so both are set to empty
                        // strings.
                        bean.setTime("");
                        bean.setThumb("");
                        bean.setNum(article.getNum());
                        bean.setCategory_id(article.getCategory_id());
                        mList.add(bean);
                    }
                }
            }
            List<MyMessageBean.Message> messages = data.getMessage();
            if (messages != null && messages.size() > 0) {
                for (int i = 0; i < messages.size(); i++) {
                    // Groups with an empty or missing new_msg list are skipped; e.g. three groups,
                    // one of them empty, give two rows.
                    if (messages.get(i).getNew_msg() != null && messages.get(i).getNew_msg().size() > 0) {
                        MyMessageItemBean bean = new MyMessageItemBean();
                        bean.setTitle(messages.get(i).getName());
                        bean.setContent(messages.get(i).getNew_msg().get(0).getContent());
                        bean.setTime(messages.get(i).getNew_msg().get(0).getCreate_time());
                        bean.setThumb(messages.get(i).getNew_msg().get(0).getThumb());
                        bean.setNum(messages.get(i).getNum());
                        bean.setMsg_type(messages.get(i).getMsg_type());
                        mList.add(bean);
                    }
                }
            }

            MyMessageBean.Chat chat = data.getChat();
            // A reply without a chat section (no chats) has no chat rows.
            List<MyMessageBean.Chat.ChatNew_msg> chatNew_msg = chat == null ? null : chat.getNew_msg();
            if (chatNew_msg != null && chatNew_msg.size() > 0) {
                // Unlike the groups, every chat entry becomes its own row, with its unread count
                // from user_noread and its store id kept for the chat request on tap.
                for (int i = 0; i < chatNew_msg.size(); i++) {
                    MyMessageItemBean bean = new MyMessageItemBean();
                    bean.setTitle(chatNew_msg.get(i).getNickname());
                    bean.setContent(chatNew_msg.get(i).getContent());
                    bean.setTime(chatNew_msg.get(i).getCreate_time());
                    bean.setThumb(chatNew_msg.get(i).getHead_img());
                    bean.setStore_id(chatNew_msg.get(i).getStore_id());
                    bean.setNum(chatNew_msg.get(i).getUser_noread());
                    mList.add(bean);
                }
            }
            // When the reply has no platform, group or chat rows, the adapter receives an empty
            // list.
            mMyMessageAdapter.addNewData(mList);
        }
    }

    @Override
    public void getMyMessageFail(String error) {

    }

    /**
     * Creates the list presenter lazily, then reloads on every resume, so the list is fetched
     * again each time the screen comes back into view.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mMyMessagePresenter == null) {
            mMyMessagePresenter = new MyMessagePresenter(mActivity, (MyMessagePresenter.IMyMessage) this);
        }
        mMyMessagePresenter.getMyMessage();
    }

    @Override
    public void loginRefreshView() {

    }

    /**
     * Reads chat_url from the reply's data JSON and opens it in the web view page with a white bar
     * and a black back icon.
     */
    @Override
    public void getChatSuccess(BaseResponseBean data) {
        if(data!=null){
            String url=JSONUtils.getNoteJson(data.getData(), "chat_url");
            Goto.toWebViewUpload(mActivity,"客服",url, R.color.white, R.mipmap.ic_back_black,false);

        }
    }

    /**
     * Shows the error text as a toast; the list is left as it was.
     */
    @Override
    public void getChatFail(String error) {
        toast(error);
    }

    @Override
    public void deleteChatSuccess(BaseResponseBean data) {

    }

    @Override
    public void deleteChatFail(String error) {

    }
}
