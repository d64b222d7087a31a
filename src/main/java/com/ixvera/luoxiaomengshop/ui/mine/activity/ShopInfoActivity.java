/*
 * Shows the store's profile and lets the owner replace the store logo. initViewsAndEvents loads
 * the profile through one ShopPresenter. A header tap opens the photo picker, and the picked image
 * is previewed and uploaded through UploadImagePresenter, which returns an id stored in coverId.
 * Save sends that id through a second ShopPresenter. On success it posts an EventBus event and
 * closes. If no id was obtained, it just closes.
 */
package com.ixvera.luoxiaomengshop.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;
import com.ixvera.luoxiaomengshop.common.FusionType;
import com.ixvera.luoxiaomengshop.ui.mine.bean.ShopInfo;
import com.ixvera.luoxiaomengshop.ui.mine.presenter.ShopPresenter;
import com.ixvera.luoxiaomengshop.ui.mine.presenter.UploadImagePresenter;
import com.ixvera.luoxiaomengshop.widget.PhotoUtils;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.StringUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ShopInfoActivity extends BaseTitleActivity implements ShopPresenter.IShopInfo, ShopPresenter.IModifyShopInfo, UploadImagePresenter.IUploadImageView {
    @BindView(R.id.iv_header)
    RoundedImageView ivHeader;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_shop_type)
    TextView tvShopType;
    @BindView(R.id.tv_shop_address)
    TextView tvShopAddress;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_save)
    TextView tvSave;
    private ShopPresenter mShopPresenter;
    /**
     * Both presenters are the same class. The casts in initViewsAndEvents pick which view
     * interface each one reports to: one loads the info, the other saves changes.
     */
    private ShopPresenter mModifyPresenter;

    /**
     * Passed to the picker as the current selection, then replaced by the picker's result.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * The uploaded logo id. It stays null until saveImageSuccess runs, and save sends it only when
     * it is non-empty.
     */
    private String coverId;
    private UploadImagePresenter uploadImagePresenter;

    @Override
    protected String getActionBarTitle() {
        return "店铺资料";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_shop_info;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        uploadImagePresenter = new UploadImagePresenter(mActivity, this);
        mShopPresenter = new ShopPresenter(mActivity, (ShopPresenter.IShopInfo) this);
        mModifyPresenter = new ShopPresenter(mActivity, (ShopPresenter.IModifyShopInfo) this);
        mShopPresenter.getInfo();
    }

    @OnClick({R.id.iv_header, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.iv_header:
                // Request code 101 must match the check in onActivityResult.
                PhotoUtils.selectSinglePhoto(mActivity, mSelectList, 101);
                break;
            case R.id.tv_save:
                Map<String, Object> map = new HashMap<>();
                // If the upload has not finished or failed, coverId is still empty. Save then
                // closes the screen without sending anything.
                if (!StringUtils.isEmpty(coverId)){
                    map.put("store_logo", coverId);
                    mModifyPresenter.modifyShopInfo(map);
                }else {
                    toast("保存成功");
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Results are used only when the picker returned OK for request 101. Cancelled picks
            // leave the old preview and coverId unchanged.
            if (requestCode == 101) {
                mSelectList = PictureSelector.obtainMultipleResult(data);
                if (mSelectList.size() > 0) {
                    ImageLoaderUtils.display(mActivity, ivHeader, PhotoUtils.getPhotoUri(mActivity, mSelectList), R.mipmap.ic_default_header);
                    // Only the first picked image is uploaded, and it is passed index -1.
                    uploadImagePresenter.getStsvoucher(mSelectList.get(0), -1);
                }
            }
        }
    }

    @Override
    public void onModifyShopInfoSuccess(BaseResponseBean responseBean) {
        toast("保存成功");
        // Other screens listening for EB_SHOP_INFO get the event before this screen closes.
        EventBus.getDefault().post(FusionType.EBKey.EB_SHOP_INFO);
        finish();
    }

    @Override
    public void getShopInfoSuccess(ShopInfo info) {
        tvShopName.setText(info.getStore_name());
        tvMobile.setText(info.getStore_phone());
        tvShopType.setText(info.getClass_name());
        tvShopAddress.setText(info.getStore_address());
        // The loaded logo is shown with the default header as placeholder. A later pick overrides
        // it with the local preview.
        ImageLoaderUtils.display(mActivity, ivHeader, info.getStore_logo(), R.mipmap.ic_default_header);
    }

    @Override
    public void saveImageSuccess(String coverId, int index) {
        hideProgress();
        // Overwrites any earlier id, so only the most recently uploaded image is saved.
        this.coverId =coverId;
    }

    @Override
    public void saveImageFailed() {
        hideProgress();
    }
}
