/*
 * Collects a new delivery address for one order and sends it through ModifyAddressPresenter. The
 * area tree is parsed once, from Util.getJson, when the screen starts, and handed to AreaPop. The
 * popup's callback fills province, city and district, and save reads those fields together with
 * the three text inputs. The popup is built on first use and the same object is shown each time
 * after that. Success closes the screen, while failure only shows the message and keeps the input.
 */
package com.ixvera.luoxiaomengshop.ui.home.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.common.BaseTitleActivity;
import com.ixvera.luoxiaomengshop.model.AreaBean;
import com.ixvera.luoxiaomengshop.ui.home.popup.AreaPop;
import com.ixvera.luoxiaomengshop.ui.home.presenter.ModifyAddressPresenter;
import com.ixvera.luoxiaomengshop.utils.InputCheckUtil;
import com.ixvera.luoxiaomengshop.utils.Util;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.utils.JSONUtils;

import java.util.List;

/**
 * 修改收货地址: receiver, phone, area (AreaPop) and street of the order "order_sn". The form is the
 * one the after-sale receiver screen uses.
 */
public class EditAddressActivity extends BaseTitleActivity implements ModifyAddressPresenter.IOperate {
    private EditText edtName, edtPhone, edtAddressDetail;
    private TextView tvAddress;

    private String order_sn;
    /**
     * Set together by the area popup, and null until an area is picked.
     */
    private String province, city, district;
    /**
     * The province, city and district tree that the popup's three indexes point into.
     */
    private List<AreaBean> areaList;
    private AreaPop areaPop;
    private ModifyAddressPresenter mModifyAddressPresenter;

    @Override
    protected void getIntentData(Intent intent) {
        order_sn = intent.getStringExtra("order_sn");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_aftersale_receiverinfo;
    }

    @Override
    protected String getActionBarTitle() {
        return "修改地址";
    }

    @Override
    protected void initViewsAndEvents() {
        edtName = findViewById(R.id.edt_name);
        edtPhone = findViewById(R.id.edt_phone);
        edtAddressDetail = findViewById(R.id.edt_address_detail);
        tvAddress = findViewById(R.id.tv_address);
        // If parsing yields nothing, showPop returns early and taps on the area row do nothing.
        areaList = JSONUtils.jsonString2Beans(Util.getJson(mActivity), AreaBean.class);
        mModifyAddressPresenter = new ModifyAddressPresenter(mActivity, this);
        tvAddress.setOnClickListener(v -> showPop());
        findViewById(R.id.tv_submit).setOnClickListener(v -> save());
    }

    /**
     * The checks run in field order and stop at the first failure.
     */
    private void save() {
        String name = edtName.getText().toString().trim();
        String phone = edtPhone.getText().toString().trim();
        String address = edtAddressDetail.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            toast("请输入收货人姓名");
        } else if (TextUtils.isEmpty(phone)) {
            toast("请输入联系方式");
        } else if (!InputCheckUtil.checkPhoneNum(phone)) {
            toast("请输入正确的联系方式");
        } else if (TextUtils.isEmpty(district)) {
            toast("请选择区域");
        } else if (TextUtils.isEmpty(address)) {
            toast("请输入详细地址");
        } else {
            // The area is sent as three separate names, not as the joined text shown in tvAddress.
            mModifyAddressPresenter.getModifyAddress(order_sn, name, phone, province, city, district, address);
        }
    }

    private void showPop() {
        if (Util.isEmpty(areaList)) {
            return;
        }
        // Built once and then reused, so the listener and the area list are bound only on the
        // first tap.
        if (areaPop == null) {
            // p, c and d are the rows chosen at the three levels and are used as indexes into
            // areaList.
            areaPop = new AreaPop(mActivity, areaList, (p, c, d) -> {
                // A level without children leaves the earlier choice as it was.
                List<AreaBean.ChildBeanX> cities = areaList.get(p).getChild();
                if (Util.noEmpty(cities) && Util.noEmpty(cities.get(c).getChild())) {
                    province = areaList.get(p).getCategoryname();
                    city = cities.get(c).getCategoryname();
                    district = cities.get(c).getChild().get(d).getCategoryname();
                    // The three names are joined with single spaces for display.
                    tvAddress.setText(province + " " + city + " " + district);
                }
            });
            areaPop.setPopupGravity(Gravity.BOTTOM);
            areaPop.setAdjustInputMethod(true);
        }
        areaPop.showPopupWindow();
    }

    @Override
    public void operateSuccess(BaseResponseBean response) {
        // The order detail reloads on resume and shows the new address.
        toast(response.getMessage());
        finish();
    }

    @Override
    public void operateFail(String msg) {
        toast(msg);
    }
}
