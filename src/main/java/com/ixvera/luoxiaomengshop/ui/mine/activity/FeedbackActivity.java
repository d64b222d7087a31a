/*
 * Collects a feedback report and submits it through FeedbackPresenter: a chosen sub-type, text,
 * optional images and a contact field. The FeedbackTypeInfo passed in the intent as "bean"
 * supplies the sub-type chips and the prefix of the submitted type. With no images, submit commits
 * at once. Otherwise each selected image is uploaded through UploadImagePresenter, and
 * saveImageSuccess gathers the returned URLs and commits when their count equals the selection
 * count. After a successful commit, FeedbackTypeActivity is finished through AppManager and this
 * screen closes.
 */
package com.ixvera.luoxiaomengshop.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;
import com.ixvera.luoxiaomengshop.ui.mine.adapter.FeedbackItemTypeAdapter;
import com.ixvera.luoxiaomengshop.ui.mine.bean.FeedbackTypeInfo;
import com.ixvera.luoxiaomengshop.ui.mine.presenter.FeedbackPresenter;
import com.ixvera.luoxiaomengshop.ui.mine.presenter.UploadImagePresenter;
import com.ixvera.luoxiaomengshop.widget.FlowLayoutManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.baseapp.AppManager;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.widget.selectgvimage.CustomSelectImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FeedbackActivity extends BaseTitleActivity implements FeedbackPresenter.ICommitListener,
        UploadImagePresenter.IUploadImageView{

    @BindView(R.id.rlv_type)
    RecyclerView rlvType;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.iv_select)
    CustomSelectImageView ivSelect;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    private FeedbackItemTypeAdapter mTypeAdapter;

    private FeedbackPresenter feedbackPresenter;
    private UploadImagePresenter uploadImagePresenter;
    /**
     * Type group read from the intent; its children fill the chip list and its title prefixes the
     * submitted type.
     */
    private FeedbackTypeInfo bean;
    /**
     * Images chosen in the picker; replaced on each accepted picker result and used as the target
     * count for uploads.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * URLs from finished uploads of the current submit attempt.
     */
    private List<String> mPathList = new ArrayList<>();

    /**
     * Title of the selected chip; while empty, submit stops with a prompt.
     */
    private String mTypeTitle = "";

    @Override
    protected String getActionBarTitle() {
        return "详情";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViewsAndEvents() {
        initViewContent();
        // The method reference serves as the commit callback, so success lands in
        // getCommitSuccess.
        feedbackPresenter = new FeedbackPresenter(mActivity, this::getCommitSuccess);
        uploadImagePresenter = new UploadImagePresenter(mActivity, this);
    }

    private void initViewContent() {
        // keep the parent from stealing scroll gestures inside the content field
        edtContent.setOnTouchListener((v, event) -> {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            return false;
        });
        // The grid gets setCamera(false) and request code 101; onActivityResult checks that same
        // code before taking the selection.
        ivSelect.setCamera(false);
        ivSelect.setRequestCode(101);
        mTypeAdapter = new FeedbackItemTypeAdapter();
        rlvType.setLayoutManager(new FlowLayoutManager());
        rlvType.setAdapter(mTypeAdapter);
        // Requires bean to be set from the intent already, since its children become the chips.
        mTypeAdapter.addNewData(bean.getChild());
        mTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Single choice: every chip is deselected, then the tapped one is selected and the
                // whole list redrawn.
                for (int i = 0; i < mTypeAdapter.getItemCount(); i++) {
                    mTypeAdapter.getItem(i).setSelect(false);
                }
                FeedbackTypeInfo.ChildBean childBean = (FeedbackTypeInfo.ChildBean) adapter.getData().get(position);
                childBean.setSelect(true);
                mTypeTitle = childBean.getTitle();
                mTypeAdapter.notifyDataSetChanged();
            }
        });

        tvSubmit.setOnClickListener(view -> {
            // Clears URLs from an earlier attempt so the count in saveImageSuccess starts at zero.
            mPathList.clear();
            if (StringUtils.isEmpty(mTypeTitle)) {
                toast("请选择反馈类型");
                return;
            }
            if (StringUtils.isEmpty(edtContent.getText().toString().trim())) {
                toast("请输入反馈内容");
                return;
            }
            // With no images there is nothing to wait for, so the commit carries an empty thumb.
            if (mSelectList.size() == 0) {
                commit("");
                return;
            }
            for (int i = 0; i < mSelectList.size(); i++) {
                // One upload per selected image; the commit is left to saveImageSuccess after the
                // last URL arrives.
                uploadImagePresenter.getStsvoucher(mSelectList.get(i), -1);
            }
        });
    }

    private void commit(String thumb) {
        HashMap<String, Object> objectMap = new HashMap<>();
        // Joins group title and chip title with "-", e.g. "A" and "B" give "A-B".
        objectMap.put("type", bean.getTitle() + "-" + mTypeTitle);
        objectMap.put("body", edtContent.getText().toString());
        objectMap.put("thumb", thumb);
        objectMap.put("contact", edtPhone.getText().toString());
        objectMap.put("method", 1);
        feedbackPresenter.getCommit(objectMap);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The grid handles the result first, so its thumbnails and mSelectList stay in step.
        ivSelect.onActivityResult(requestCode, resultCode, data);
        // Only a picker result of the grid's request code replaces the selection, as it does in
        // ivSelect; a cancelled picker or another screen's result keeps the images shown.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            mSelectList = PictureSelector.obtainMultipleResult(data);
        }
    }

    @Override
    protected void getIntentData(Intent intent) {
        bean = (FeedbackTypeInfo) intent.getSerializableExtra("bean");
    }

    @Override
    public void getCommitSuccess(String msg) {
        toast(msg);
        // Also finishes FeedbackTypeActivity, so both screens close after a successful submit.
        AppManager.getAppManager().finishActivity(FeedbackTypeActivity.class);
        finish();
    }

    @Override
    public void saveImageSuccess(String imageUrl, int id) {
        mPathList.add(imageUrl);
        // Commits only once every selected image has a URL, in the order uploads finished; e.g.
        // with 3 images the third success sends "u1,u2,u3".
        if (mPathList.size() == mSelectList.size()) {
            commit(String.join(",", mPathList));
        }

    }

    @Override
    public void saveImageFailed() {
        // After a failed upload the URL count cannot reach the selection count, so this attempt
        // does not commit.
        toast("图片上传失败");
    }
}
