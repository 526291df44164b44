/*
 * Lets the user enter a new delivery address and submit it to the server. onCreate binds the
 * views, reads whether this is the user's first address to preset the default switch, and adds a
 * SelectAreaBlankFragment. The province, city and district lists arrive through
 * onFragmentInteraction and feed the three-level picker opened from the province row. Choosing an
 * entry fills the area text and remembers the district id. The save button validates the form,
 * sends all fields with that id, and closes with RESULT_OK once the server answers with code 200.
 */
package com.bribezo.address;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.base.SelectAreaBlankFragment;
import com.bribezo.common.bean.ApiBase;
import com.bribezo.common.bean.AreaBean;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.utils.ToastShowUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 添加地址的界面
 */
public class AddAddressActivity extends BaseActivity implements SelectAreaBlankFragment.OnFragmentInteractionListener {
    @Bind(R.id.et_name)
    EditText nameEdit;
    @Bind(R.id.et_phone)
    EditText phoneEdit;
    @Bind(R.id.province_content)
    TextView provinceContent;
    @Bind(R.id.rl_province)
    RelativeLayout provinceLayout;
    @Bind(R.id.et_postnum)
    TextView postnumText;
    @Bind(R.id.rl_street)
    RelativeLayout streetLayout;
    @Bind(R.id.et_detail)
    EditText detailEdit;
    @Bind(R.id.switchBtn)
    Switch firstAddressSwitch;


    /**
     * Parallel lists for the picker: cities.get(i) holds the cities of provinces.get(i), and
     * districts.get(i).get(j) holds the districts of that city. They stay final because
     * onFragmentInteraction refills them in place.
     */
    final List<AreaBean> provinces = new ArrayList<>();
    final List<List<List<AreaBean>>> districts = new ArrayList<>();
    final List<List<AreaBean>> cities = new ArrayList<>();
    /**
     * Id of the district last chosen in the picker; it is sent with the new address.
     */
    private String areaId;
    private SelectAreaBlankFragment fragment;
    private boolean isFirstAddress;

    /**
     * The fragment is added by tag only, with no container id, so it takes no space in the layout.
     */
    private void addBlankFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        fragment = new SelectAreaBlankFragment();
        transaction.add(fragment, "SelectAreaBlankFragment");
        transaction.commit();
    }

    private boolean isValid() {
        if (TextUtils.isEmpty(nameEdit.getText()) || TextUtils.isEmpty(phoneEdit.getText())
                || TextUtils.isEmpty(provinceContent.getText()) || TextUtils.isEmpty(detailEdit.getText())
                || TextUtils.isEmpty(postnumText.getText())) {
            ToastShowUtils.showMsg("请完善地址所需信息");
            return false;
        }
        return true;
    }

    private void showAreaPicker() {
        // Does nothing until onFragmentInteraction has supplied the area lists, so a tap before
        // then shows no picker.
        if (provinces.size() == 0 || cities.size() == 0 || districts.size() == 0) {
            return;
        }
        OptionsPickerView cityOptions = new OptionsPickerView.Builder(AddAddressActivity.this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String province = provinces.get(options1).getValue();
                String city = cities.get(options1).get(options2).getValue();
                String district = districts.get(options1).get(options2).get(options3).getValue();

                // For names containing Beijing, Tianjin, Shanghai or Chongqing, only city and
                // district are shown. For any other province, positions 0, 1, 2 give provinces[0]
                // + cities[0][1] + districts[0][1][2].
                if (!province.contains("北京") && !province.contains("天津")
                        && !province.contains("上海") && !province.contains("重庆")) {
                    provinceContent.setText(province + city + district);
                } else {
                    provinceContent.setText(city + district);
                }
                // In this class provinceContent is set only here, together with areaId, so a
                // non-empty area text in isValid means a district id has been chosen.
                areaId = districts.get(options1).get(options2).get(options3).getId();
            }
        }).build();

        cityOptions.setPicker(provinces, cities, districts);
        cityOptions.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_add);
        ButterKnife.bind(this);
        resetTitle(true, getString(R.string.add_addr), true, getString(R.string.common_save));
        // Defaults to false when the caller passes no flag. The switch starts checked for a first
        // address, but the user can still change it.
        isFirstAddress = getIntent().getBooleanExtra("is_first_add_address", false);
        firstAddressSwitch.setChecked(isFirstAddress);
        addBlankFragment();
    }


    @Override
    public void onEditBtnClick() {
        super.onEditBtnClick();
        if (isValid()) {
            String receiverName = nameEdit.getText().toString();
            String receiverMobile = phoneEdit.getText().toString();
            String addAreaName = provinceContent.getText().toString();
            String addressDetail = detailEdit.getText().toString();
            String zipCode = postnumText.getText().toString();
            // The server receives the default flag as the string "1" or "0".
            String isPrimary = firstAddressSwitch.isChecked() ? "1" : "0";
            RetrofitProvider.getInstance().addAddress(areaId, addAreaName, addressDetail,
                    zipCode, receiverName, receiverMobile, isPrimary)
                    .compose(RetrofitProvider.applyScheduler())
                    .subscribe(new Action1<ApiBase>() {
                        @Override
                        public void call(ApiBase apiBase) {
                            // Any other code leaves the screen open with its entries intact;
                            // errors go to processThrowable.
                            if (apiBase.getCode() == 200) {
                                setResult(Activity.RESULT_OK);
                                finish();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            processThrowable(throwable);
                        }
                    });
        }
    }

    @OnClick({R.id.rl_province, R.id.rl_phone})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.rl_province) {
            hideInputKeyboard();
            showAreaPicker();
        }
    }

    @Override
    public void onFragmentInteraction(List<AreaBean> provinceList, List<List<AreaBean>> cityList, List<List<List<AreaBean>>> districtList) {
        // Each list is cleared before refilling, so a repeated call replaces the data instead of
        // appending to it.
        provinces.clear();
        provinces.addAll(provinceList);
        cities.clear();
        cities.addAll(cityList);
        districts.clear();
        districts.addAll(districtList);

    }
}
