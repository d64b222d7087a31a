/*
 * Edits a shop's live-stream times and description, starting from the ShopInfo passed in the
 * intent. mHasSelect holds the chosen "hour:minute" strings. The picker callback appends to it,
 * the time view shows the entries joined by commas, and the clear icon empties it. The time view
 * will not open the picker once two times are held. Submit sends live_time and live_desc through
 * ShopPresenter.modifyShopInfo, asking for confirmation first when no time is set. A successful
 * save closes the screen.
 */
package com.ixvera.luoxiaomengshop.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;
import com.ixvera.luoxiaomengshop.ui.mine.bean.ShopInfo;
import com.ixvera.luoxiaomengshop.ui.mine.presenter.ShopPresenter;
import com.ixvera.luoxiaomengshop.widget.LiveTimePicker;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LiveTimeActivity extends BaseTitleActivity implements ShopPresenter.IModifyShopInfo {


    @BindView(R.id.tv_live_time)
    TextView tvLiveTime;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    private ShopInfo mShopInfo;
    private LiveTimePicker dueDatePicker;
    private ShopPresenter mModifyPresenter;
    /**
     * Starts empty so the picker can append even when no time was stored; initViewsAndEvents
     * replaces it when one was.
     */
    private List<String> mHasSelect = new ArrayList<>();

    @Override
    protected void getIntentData(Intent intent) {
        mShopInfo = (ShopInfo) intent.getSerializableExtra("shopInfo");
    }

    @Override
    protected void initViewsAndEvents() {
        mModifyPresenter = new ShopPresenter(mActivity, this);
        // The clear icon shows only when a stored time was loaded. A missing ShopInfo or an empty
        // live_time takes the else branch and hides it.
        if (mShopInfo != null && !StringUtils.isEmpty(mShopInfo.getLive_time())) {
            // The stored "20:30,21:00" is split into its times and copied into an ArrayList,
            // because the list from Arrays.asList could not take the later add calls.
            mHasSelect = new ArrayList<>(Arrays.asList(mShopInfo.getLive_time().split(",")));
            tvLiveTime.setText(mShopInfo.getLive_time());
            edtContent.setText(mShopInfo.getLive_desc());
            imgClear.setVisibility(View.VISIBLE);
        } else {
            imgClear.setVisibility(View.GONE);
        }
        initDateView();
    }

    private void initDateView() {
        dueDatePicker = new LiveTimePicker(this, new LiveTimePicker.Callback() {
            @Override
            public void onTimeSelected(String hour, String minute) {
                // Hour and minute are joined as given, so "21" and "00" give "21:00". With "20:30"
                // already held, the view then shows "20:30,21:00".
                String content = hour + ":" + minute;
                mHasSelect.add(content);
                tvLiveTime.setText(String.join(",", mHasSelect));
                imgClear.setVisibility(View.VISIBLE);
            }
        });
        // The picker is built once here and reused by every later show call.
        dueDatePicker.setCancelable(false);
        dueDatePicker.setScrollLoop(true);
        dueDatePicker.setCanShowAnim(false);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_live_time;
    }

    @Override
    protected String getActionBarTitle() {
        return "直播时间";
    }

    @OnClick({R.id.tv_live_time, R.id.tv_submit, R.id.img_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_live_time:
                // The limit is checked before the picker opens. With two entries, including two
                // loaded from the stored value, no third can be added.
                if (mHasSelect.size() >= 2) {
                    toast("最多设置两个时间");
                    return;
                }
                dueDatePicker.show();
                break;
            case R.id.img_clear:
                // The list and the text are cleared together, so the submit check, which reads the
                // list, agrees with what is shown.
                mHasSelect.clear();
                tvLiveTime.setText("");
                imgClear.setVisibility(View.GONE);
                break;
            case R.id.tv_submit:
                // An empty list means submitting will wipe the stored time, which is why this
                // branch asks for confirmation before sending.
                if (mHasSelect == null || mHasSelect.size() == 0) {
                    showTwoDialog("", "您没有设置直播时间，点击确定将清除之前设置的时间", "取消", "确定", new QuickActivity.IDialogListener() {
                        @Override
                        public void rightClick() {
                            Map<String, Object> map = new HashMap<>();
                            // -1 clears the previously stored value
                            map.put("live_time", -1);
                            // A blank description is sent as -1, otherwise the trimmed text; both
                            // submit branches follow this same rule.
                            if (StringUtils.isEmpty(edtContent.getText().toString().trim())) {
                                map.put("live_desc", -1);
                            } else {
                                map.put("live_desc", edtContent.getText().toString().trim());
                            }
                            mModifyPresenter.modifyShopInfo(map);
                            dismissQuickDialog();
                        }

                        @Override
                        public void leftClick() {
                            dismissQuickDialog();
                        }
                    });
                } else {
                    Map<String, Object> map = new HashMap<>();
                    // The time is sent as the displayed comma-joined text, for example
                    // "20:30,21:00". It matches mHasSelect because every change updates both.
                    map.put("live_time", tvLiveTime.getText().toString());
                    if (StringUtils.isEmpty(edtContent.getText().toString().trim())) {
                        map.put("live_desc", -1);
                    } else {
                        map.put("live_desc", edtContent.getText().toString().trim());
                    }
                    mModifyPresenter.modifyShopInfo(map);
                }
                break;
        }
    }

    @Override
    public void onModifyShopInfoSuccess(BaseResponseBean baseResponseBean) {
        // The screen closes only once the save succeeds.
        finish();
    }
}
