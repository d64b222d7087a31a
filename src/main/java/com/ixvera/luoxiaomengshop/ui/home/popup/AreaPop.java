/*
 * A bottom popup with three linked wheels for picking a province, city and district from a nested
 * AreaBean tree. Choosing a province rebuilds the city and district wheels from that province's
 * first city, and choosing a city rebuilds the district wheel. Each listener records the chosen
 * position in fields shared across the listeners. Confirm hands the three positions to
 * OnSelectListener and closes; cancel closes without calling it.
 */
package com.ixvera.luoxiaomengshop.ui.home.popup;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.luoxiaomengshop.R;
import com.ixvera.luoxiaomengshop.model.AreaBean;
import com.ixvera.luoxiaomengshop.utils.AnimationUtils;
import com.ixvera.luoxiaomengshop.utils.Util;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class AreaPop extends BasePopupWindow {

  @BindView(R.id.wheel_province)
  WheelView wheel_province;
  @BindView(R.id.wheel_city)
  WheelView wheel_city;
  @BindView(R.id.wheel_district)
  WheelView wheel_district;

  private OnSelectListener listener;
  private List<AreaBean> areaList;

  /**
   * Positions currently shown by each wheel. They start at 0, matching the first items the
   * constructor loads, and index into areaList, the province's city list and the city's district
   * list.
   */
  private int provinceIndex;
  private int cityPos;
  private int districtPos;

  public AreaPop(Context context, List<AreaBean> areaList, OnSelectListener listener) {
    super(context);
    this.areaList = areaList;
    this.listener = listener;
    setContentView(onCreateContentView());
    ButterKnife.bind(this, getContentView());

    setShowAnimation(AnimationUtils.bottomInmAnim());
    setDismissAnimation(AnimationUtils.bottomOutAnim());

    //省份数据
    Util.initWheel(wheel_province);
    Util.initWheel(wheel_city);
    Util.initWheel(wheel_district);
    ArrayWheelAdapter adapter1 = new ArrayWheelAdapter(areaList);
    wheel_province.setAdapter(adapter1);
    //城市数据
    ArrayWheelAdapter<AreaBean.ChildBeanX> adapter2 = new ArrayWheelAdapter(areaList.get(0).getChild());
    wheel_city.setAdapter(adapter2);

    //县区数据
    ArrayWheelAdapter<AreaBean.ChildBeanX.ChildBean> adapter3 = new ArrayWheelAdapter(areaList.get(0).getChild().get(0).getChild());
    wheel_district.setAdapter(adapter3);

    //省份选择监听
    wheel_province.setOnItemSelectedListener(new MyProvinceOnItemSelectedListener(areaList));
    //城市选择监听
    wheel_city.setOnItemSelectedListener(new MyCItyOnItemSelectedListener(areaList));

    //区域选择监听
    wheel_district.setOnItemSelectedListener(new MyDistrictOnItemSelectedListener());

  }

  public View onCreateContentView() {
    return createPopupById(R.layout.area_pop);
  }

  @OnClick({R.id.iv_cancel, R.id.tv_cancel, R.id.tv_confirm})
  public void setClick(View view) {
    switch (view.getId()) {
      case R.id.iv_cancel:
      case R.id.tv_cancel:
        dismiss();
        break;
      case R.id.tv_confirm:
        if (listener != null) {
          listener.onSelect(provinceIndex, cityPos, districtPos);
        }
        dismiss();
        break;
    }
  }


  /**
   * The three ints are positions in areaList, in the chosen province's child list and in that
   * city's child list; picking the third province, second city and first district gives
   * onSelect(2, 1, 0).
   */
  public interface OnSelectListener {
    void onSelect(int province, int city, int district);
  }

  private class MyProvinceOnItemSelectedListener implements com.contrarywind.listener.OnItemSelectedListener {

    private final List<AreaBean> areaList;

    public MyProvinceOnItemSelectedListener(List<AreaBean> areaList) {
      this.areaList = areaList;
    }

    @Override
    public void onItemSelected(int index) {
      provinceIndex = index;
      // the lower wheels are reset to their first item, so keep the positions in step
      cityPos = 0;
      districtPos = 0;
      wheel_city.setCurrentItem(0);
      List<AreaBean.ChildBeanX> city = areaList.get(index).getChild();
      // With no cities, both lower wheels get empty adapters, and the positions stay 0 even though
      // nothing is listed there.
      if (Util.isEmpty(city)) {
        ArrayWheelAdapter<AreaBean.ChildBeanX.ChildBean> dis = new ArrayWheelAdapter(new ArrayList<>());
        ArrayWheelAdapter<AreaBean.ChildBeanX> cit = new ArrayWheelAdapter(new ArrayList<>());
        wheel_city.setAdapter(cit);
        wheel_district.setAdapter(dis);
      } else {
        ArrayWheelAdapter<AreaBean.ChildBeanX> cit = new ArrayWheelAdapter(city);
        wheel_city.setAdapter(cit);

        wheel_district.setCurrentItem(0);
        // The city wheel has just been reset to item 0, so the districts shown are those of the
        // province's first city.
        List<AreaBean.ChildBeanX.ChildBean> dis = areaList.get(index).getChild().get(0).getChild();
        if (Util.isEmpty(dis)) {
          ArrayWheelAdapter<AreaBean.ChildBeanX.ChildBean> district = new ArrayWheelAdapter(new ArrayList<>());
          wheel_district.setAdapter(district);
        } else {
          ArrayWheelAdapter<AreaBean.ChildBeanX.ChildBean> district = new ArrayWheelAdapter(dis);
          wheel_district.setAdapter(district);
        }
      }
    }
  }

  private class MyCItyOnItemSelectedListener implements com.contrarywind.listener.OnItemSelectedListener {

    private final List<AreaBean> areaList;

    public MyCItyOnItemSelectedListener(List<AreaBean> areaList) {
      this.areaList = areaList;
    }

    @Override
    public void onItemSelected(int index) {
      cityPos = index;
      districtPos = 0;
      wheel_district.setCurrentItem(0);
      // Finds the cities under provinceIndex, so this relies on the province listener having
      // already recorded the current province.
      List<AreaBean.ChildBeanX.ChildBean> districts = areaList.get(provinceIndex).getChild().get(index).getChild();
      if (Util.isEmpty(districts)) {
        ArrayWheelAdapter<AreaBean.ChildBeanX.ChildBean> district = new ArrayWheelAdapter(new ArrayList<>());
        wheel_district.setAdapter(district);
      } else {
        ArrayWheelAdapter<AreaBean.ChildBeanX.ChildBean> district = new ArrayWheelAdapter(districts);
        wheel_district.setAdapter(district);
      }

    }
  }

  private class MyDistrictOnItemSelectedListener implements com.contrarywind.listener.OnItemSelectedListener {

    @Override
    public void onItemSelected(int index) {
      // Only the position changes here, since no other wheel depends on the district.
      districtPos = index;
    }
  }


}
