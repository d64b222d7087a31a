/*
 * Fetches the user's detail by the stored account id on setup and shows the nickname and the
 * avatar, falling back to ic_default_header for the image. A nickname edit comes back through
 * onActivityResult and is sent as user_nickname to changeUserInfo. The returned UserInfo both
 * updates the label and replaces the stored account in AccountManger. The label is set from the
 * server's reply, not from the value typed.
 */
package com.ixvera.luoxiaomengshop.ui.mine.activity;

import android.content.Intent;
import android.widget.TextView;

import com.example.framwork.glide.ImageLoaderUtils;
import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.AccountManger;
import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;
import com.ixvera.luoxiaomengshop.common.Goto;
import com.ixvera.luoxiaomengshop.model.UserInfo;
import com.ixvera.luoxiaomengshop.ui.mine.bean.UserDetailBean;
import com.ixvera.luoxiaomengshop.ui.mine.presenter.AccountPresenter;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.HashMap;
import java.util.Map;

/**
 * Personal info: the avatar and the nickname. The nickname row opens ModifyNicknameActivity; the
 * name it returns is saved, and the stored account is updated so the mine tab shows it too.
 */
public class MineInfoActivity extends BaseTitleActivity implements AccountPresenter.IGetUserDetailInfo {
    private RoundedImageView ivHeader;
    private TextView tvNickname;
    /**
     * Kept in a field because onActivityResult reuses it for the save request.
     */
    private AccountPresenter accountPresenter;

    @Override
    protected String getActionBarTitle() {
        return "个人资料";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_mine_info;
    }

    @Override
    protected void getIntentData(Intent intent) {
    }

    @Override
    protected void initViewsAndEvents() {
        ivHeader = findViewById(R.id.iv_header);
        tvNickname = findViewById(R.id.tv_nickname);
        // The current label text is passed on, so the editor opens with the name shown here.
        findViewById(R.id.ll_nickname).setOnClickListener(v -> Goto.goModifyNickname(mActivity, tvNickname.getText().toString()));
        accountPresenter = new AccountPresenter(mActivity, this);
        accountPresenter.getUserDetailInfo(userInfo.id);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 102 with RESULT_OK and a non-null intent is handled; a cancelled edit
        // sends nothing.
        if (requestCode == 102 && resultCode == RESULT_OK && data != null) {
            Map<String, Object> map = new HashMap<>();
            // The extra key nickname must match the key ModifyNicknameActivity puts in its result.
            map.put("user_nickname", data.getStringExtra("nickname"));
            accountPresenter.changeUserInfo(map);
        }
    }

    @Override
    public void getUserDetailInfo(UserDetailBean bean) {
        tvNickname.setText(bean.getUserNickname());
        ImageLoaderUtils.display(mActivity, ivHeader, bean.getHeadImg(), R.mipmap.ic_default_header);
    }

    @Override
    public void changeUserInfo(UserInfo info) {
        tvNickname.setText(info.getUser_nickname());
        // setUserInfo announces the login again, so the mine tab re-reads the stored name.
        AccountManger.getInstance(mActivity).setUserInfo(info);
        toast("修改成功");
    }
}
