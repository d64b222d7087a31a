/*
 * Lets the user set up a live broadcast before it starts: a title, a cover image, a camera choice
 * and, for user type "2", a grid of goods. Tapping the cover opens a single-photo picker. The
 * picked image is shown at once and uploaded, and the upload callback stores its URL for the
 * create request. Goods are chosen on a separate screen, reached from the grid's add tile or the
 * add-goods button, and its result replaces the grid's items while keeping the add tile last.
 * Starting the broadcast sends the title, cover URL and goods ids to the presenter; on success,
 * camera and microphone permissions are requested before the live screen opens.
 */
package com.ixvera.luoxiaomengshop.ui.live.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;
import com.ixvera.luoxiaomengshop.common.Goto;
import com.ixvera.luoxiaomengshop.common.FusionType;
import com.ixvera.luoxiaomengshop.ui.live.adapter.PreOpenLiveGoods2Adapter;
import com.ixvera.luoxiaomengshop.ui.live.model.CreateLive;
import com.ixvera.luoxiaomengshop.ui.live.model.MyGoodsBean;
import com.ixvera.luoxiaomengshop.ui.live.presenter.PreLivePresenter;
import com.ixvera.luoxiaomengshop.ui.mine.presenter.UploadImagePresenter;
import com.ixvera.luoxiaomengshop.widget.PhotoUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.DensityUtil;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.StringUtils;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.xuexiang.xutil.system.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class PreLiveActivity extends BaseTitleActivity implements PreLivePresenter.View, UploadImagePresenter.IUploadImageView {

    @BindView(R.id.et_live_title)
    EditText etLiveTitle;
    @BindView(R.id.img_cover)
    RoundedImageView imgCover;
    @BindView(R.id.tv_add_goods_label)
    TextView tvAddGoodsLabel;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.img_is_flip)
    ImageView imgIsFlip;
    @BindView(R.id.tv_open_live)
    TextView tvOpenLive;
    @BindView(R.id.ll_goods)
    LinearLayout llGoods;
    private PreLivePresenter preLivePresenter;
    private PreOpenLiveGoods2Adapter mGoodsAdapter;
    /**
     * Cover URL from a successful upload; it is null until saveImageSuccess runs and is passed as
     * it stands to createLive.
     */
    private String thumb;
    /**
     * Cover picker result; handed to the picker when it opens and replaced on each successful
     * pick.
     */
    private List<LocalMedia> mSelectList = new ArrayList<>();
    /**
     * After a goods-library return, this holds the picked goods followed by exactly one add tile.
     */
    private List<MyGoodsBean.DataBean> mGoodsList = new ArrayList<>();
    /**
     * Camera choice handed to the live screen; starts as front and flips on each tap of
     * img_is_flip.
     */
    private boolean mFrontCamera = true;
    private UploadImagePresenter uploadImagePresenter;

    @Override
    public void saveImageSuccess(String url, int type) {
        thumb = url;
    }

    @Override
    public void saveImageFailed() {
        toast("图片上传失败");
    }

    @Override
    protected String getActionBarTitle() {
        return "开直播";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_pre_live;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        // The user's head image serves as the cover until a photo is picked.
        Glide.with(getBaseContext()).load(userInfo.getHead_img()).into(imgCover);
        rvGoods.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mGoodsAdapter = new PreOpenLiveGoods2Adapter();
        uploadImagePresenter=new UploadImagePresenter(this,this);
        preLivePresenter = new PreLivePresenter(this, this);
        // Only the add tile reacts to taps, opening the library with the store id and the JSON of
        // goods already in the grid; taps on goods items do nothing.
        mGoodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                MyGoodsBean.DataBean dataBean = mGoodsAdapter.getItem(position);
                if (dataBean.isAdd()) {
                    Goto.goShopLibrary(PreLiveActivity.this,Integer.parseInt(userInfo.getStore_id()), getSelectId());
                }
            }
        });
        rvGoods.setAdapter(mGoodsAdapter);
        // Seeds the grid with a single add tile, so there is always a cell to tap even before any
        // goods are chosen.
        MyGoodsBean.DataBean dataBean = new MyGoodsBean.DataBean();
        dataBean.setAdd(true);
        mGoodsList.add(dataBean);
        mGoodsAdapter.getData().add(dataBean);
        mGoodsAdapter.notifyDataSetChanged();

        // Puts 10dp white gaps between grid cells.
        new DividerBuilder(getBaseContext()).size(DensityUtil.dip2px(getBaseContext(), 10)).color(Color.parseColor("#ffffff")).build().addTo(rvGoods);
        // The goods section is made visible only for user type "2"; for other types it keeps
        // whatever visibility the layout gives it.
        if (userInfo.getUser_type().equals("2")) {
            llGoods.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.img_cover, R.id.img_is_flip, R.id.tv_open_live, R.id.tv_add_goods})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_cover:
                // Request code 101 is matched in onActivityResult to show and upload the picked
                // photo.
                PhotoUtils.selectSinglePhoto(mActivity, mSelectList, 101);
                break;
            case R.id.tv_add_goods:
                // "添加商品" opens the same picker as the grid's add tile.
                Goto.goShopLibrary(this, Integer.parseInt(userInfo.getStore_id()), getSelectId());
                break;
            case R.id.img_is_flip:
                // Each tap flips mFrontCamera and swaps the icon: front shows ic_car_select_no,
                // rear shows ic_good_select.
                if (!mFrontCamera) {
                    mFrontCamera = true;
                    imgIsFlip.setImageResource(R.mipmap.ic_car_select_no);
                } else {
                    mFrontCamera = false;
                    imgIsFlip.setImageResource(R.mipmap.ic_good_select);
                }
                break;
            case R.id.tv_open_live:
                // A blank or whitespace-only title stops here with a toast, and no request is
                // sent.
                if (StringUtils.isEmpty(etLiveTitle.getText().toString().trim())) {
                    toast("请输入直播间名称");
                    return;
                }
                // Builds a comma list of ids for every grid item except the add tile; ids 5 and 9
                // give ",5,9", which is trimmed to "5,9", and with only the add tile the list
                // stays "".
                String str = "";
                for (int index = 0; index < mGoodsAdapter.getItemCount(); index++) {
                    if (!mGoodsAdapter.getItem(index).isAdd()) {
                        str = str + "," + mGoodsAdapter.getItem(index).getId();
                    }
                }
                if (str.length() > 0) {
                    str = str.substring(1, str.length());
                }
                // The third argument is always an empty string here.
                preLivePresenter.createLive(etLiveTitle.getText().toString().trim(), thumb, "", str);
                break;
        }
    }

    /**
     * Serialises the goods_id of every non-add grid item with JSONUtils; Goto.goShopLibrary
     * receives the result as the current selection.
     */
    private String getSelectId() {
        List<String> strings = new ArrayList<>();
        for (int index = 0; index < mGoodsAdapter.getItemCount(); index++) {
            if (!mGoodsAdapter.getItem(index).isAdd()) {
                strings.add(mGoodsAdapter.getItem(index).getGoods_id());
            }
        }
        return JSONUtils.toJsonStr(strings);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the cover as it was.
        if (resultCode == RESULT_OK) {
            // Only request 101, the cover pick, is handled here; an empty result list leaves the
            // cover untouched.
            if (requestCode == 101) {
                mSelectList = PictureSelector.obtainMultipleResult(data);
                if (mSelectList.size() > 0) {
                    ImageLoaderUtils.display(mActivity, imgCover, PhotoUtils.getPhotoUri(mActivity, mSelectList), R.mipmap.ic_default_header);
                    // Uploads the first picked image as type 1; the outcome arrives in
                    // saveImageSuccess or saveImageFailed.
                    uploadImagePresenter.getStsvoucher(mSelectList.get(0),1);
                }
            }
        }
        // The goods library reports back with request and result codes both 1000 and a "goods"
        // JSON extra; an empty extra leaves the grid unchanged.
        if (requestCode == 1000 && resultCode == 1000) {
            String str = data.getStringExtra("goods");
            if (!TextUtils.isEmpty(str)) {
                // The picked goods replace the previous selection rather than merging with it, and
                // a fresh add tile is appended so it stays the last cell.
                mGoodsList.clear();
                List<MyGoodsBean.DataBean> dataBeans = JSONUtils.jsonString2Beans(str, MyGoodsBean.DataBean.class);
                mGoodsList.addAll(0, dataBeans);
                MyGoodsBean.DataBean dataBean = new MyGoodsBean.DataBean();
                dataBean.setAdd(true);
                mGoodsList.add(dataBean);
                mGoodsAdapter.addNewData(mGoodsList);
            }
        }
    }

    @Subscribe
    @Override
    public void onEventMainThread(String str) {
        if (str.equals(FusionType.EBKey.EB_REFRESH_PRE_LIVE_GOODS)) {
        }
    }

    /**
     * Runs after the presenter has created the live; nothing further happens until camera and
     * microphone are granted.
     */
    @Override
    public void createLiveSuccess(CreateLive data) {
        PermissionUtils.permission(Manifest.permission_group.CAMERA, Manifest.permission_group.MICROPHONE)
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        // Passes the camera choice, the created live as JSON and the whole grid
                        // data as JSON, then finishes so that going back skips this setup screen.
                        Goto.goOpenLive(mActivity, mFrontCamera, JSONUtils.toJsonString(data),JSONUtils.toJsonStr(mGoodsAdapter.getData()));
                        finish();
                    }

                    @Override
                    public void onDenied() {

                    }
                }).request();
    }
}
