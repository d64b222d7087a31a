/*
 * Collects a real name and one picked QR image, then uploads the image through
 * UploadImagePresenter. Only after the upload reports an id does it send account_type, true_name
 * and qrcode to WalletPresenter.bandAccount. The picked list is replaced by PictureSelector
 * results that arrive with request code 101, and its first entry is the one uploaded. The name is
 * read from the field again when the upload returns, so an edit made during the upload is what
 * gets sent.
 */
package com.ixvera.luoxiaomengshop.ui.mine.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;
import com.ixvera.luoxiaomengshop.common.FusionType;
import com.ixvera.luoxiaomengshop.ui.mine.presenter.UploadImagePresenter;
import com.ixvera.luoxiaomengshop.ui.mine.presenter.WalletPresenter;
import com.example.framwork.utils.StringUtils;
import com.example.framwork.widget.selectgvimage.CustomSelectImageView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binds the withdrawal account of extra "type" (int: 1 WeChat, 2 Alipay): the real name and the
 * receiving QR code, uploaded first. Posts EB_WITHDRAW_ACCOUNT when bound.
 */
public class BindAccountActivity extends BaseTitleActivity implements WalletPresenter.IBandAccount,
        UploadImagePresenter.IUploadImageView {
    /**
     * Any value other than 1 shows 支付宝 but is still sent unchanged as account_type.
     */
    private int type;
    private EditText edtName;
    private CustomSelectImageView ivSelect;
    private List<LocalMedia> mSelectList = new ArrayList<>();
    private WalletPresenter presenter;
    private UploadImagePresenter uploadImagePresenter;

    @Override
    protected String getActionBarTitle() {
        return "绑定账户";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bind_account;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // A missing extra falls back to 2.
        type = intent.getIntExtra("type", 2);
    }

    @Override
    protected void initViewsAndEvents() {
        ((TextView) findViewById(R.id.tv_type)).setText(type == 1 ? "微信" : "支付宝");
        edtName = findViewById(R.id.edt_name);
        ivSelect = findViewById(R.id.iv_select);
        // Camera capture is turned off, and the code 101 set here is the same one onActivityResult
        // checks before taking the selection.
        ivSelect.setCamera(false);
        ivSelect.setRequestCode(101);
        presenter = new WalletPresenter(mActivity, this);
        uploadImagePresenter = new UploadImagePresenter(mActivity, this);
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            if (StringUtils.isEmpty(edtName.getText().toString().trim())) {
                toast("请输入真实姓名");
            } else if (mSelectList.isEmpty()) {
                toast("请上传收款二维码");
            } else {
                // The upload comes first; the bind request is sent only from saveImageSuccess once
                // an id comes back.
                uploadImagePresenter.getStsvoucher(mSelectList.get(0), -1);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded to the picker view before the request code is checked here.
        ivSelect.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == RESULT_OK) {
            // A cancelled pick leaves the previous list in place.
            mSelectList = PictureSelector.obtainMultipleResult(data);
        }
    }

    /** May come from the upload thread; the request hands its reply to the main thread. */
    @Override
    public void saveImageSuccess(String id, int item) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("account_type", type);
        params.put("true_name", edtName.getText().toString().trim());
        params.put("qrcode", id);
        presenter.bandAccount(params);
    }

    @Override
    public void saveImageFailed() {
        toast("二维码上传失败");
    }

    @Override
    public void bandAccountSuccess() {
        toast("绑定成功");
        EventBus.getDefault().post(FusionType.EBKey.EB_WITHDRAW_ACCOUNT);
        finish();
    }
}
