/*
 * Screen for editing the shop's region and street address. onCreate prefills both from the
 * Serializable member_info extra and adds a SelectAreaBlankFragment with a tag and no container.
 * That fragment hands back province, city and district lists through onFragmentInteraction.
 * Tapping the region row opens a three-level picker over those lists, which writes the display
 * name into tvRegion and the district id into areaId. Saving checks that both fields hold text,
 * posts area_id, area_name and shop_address, and on code 200 returns RESULT_OK and finishes.
 */
package com.bribezo.personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.base.SelectAreaBlankFragment;
import com.bribezo.common.bean.Api32GetMemberInfo;
import com.bribezo.common.bean.ApiBase;
import com.bribezo.common.bean.AreaBean;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.utils.ToastShowUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.functions.Action1;

public class ModifyShopInfoActivity extends BaseActivity implements SelectAreaBlankFragment.OnFragmentInteractionListener {
    @Bind(R.id.tv_region)
    TextView tvRegion;
    @Bind(R.id.rl_region)
    RelativeLayout rlRegion;
    @Bind(R.id.et_address)
    EditText etAddress;
    @Bind(R.id.save)
    Button saveButton;
    /**
     * The three lists are parallel: cities.get(i) belongs to provinces.get(i), and
     * districts.get(i).get(j) to that city. They are final, so onFragmentInteraction refills them
     * in place.
     */
    final List<AreaBean> provinces = new ArrayList<>();
    final List<List<AreaBean>> cities = new ArrayList<>();
    final List<List<List<AreaBean>>> districts = new ArrayList<>();

    private Api32GetMemberInfo.DataBean memberInfo;
    private String areaName;
    private String addrDetail;
    /**
     * Set only from memberInfo or a picker selection, never from typed text.
     */
    private String areaId;
    SelectAreaBlankFragment areaFragment;

    @OnClick({R.id.rl_region, R.id.save})
    public void onViewClicked(View view) {
        // Both bound views share this handler, so any new view routed here needs its own case.
        switch (view.getId()) {
            case R.id.rl_region:
                showAreaPicker();
                break;
            case R.id.save:
                save();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_shop_info);
        ButterKnife.bind(this);
        resetTitle(true, getString(R.string.modify_shop_addr), false, "");

        // When the extra is absent, memberInfo is null, both views stay empty and areaId stays
        // null.
        memberInfo = (Api32GetMemberInfo.DataBean) getIntent().getSerializableExtra("member_info");
        if (memberInfo != null) {
            tvRegion.setText(memberInfo.getArea_name());
            etAddress.setText(memberInfo.getShop_address());

            areaId = memberInfo.getArea_id();
            areaName = memberInfo.getArea_name();
            addrDetail = memberInfo.getShop_address();
        }
        addBlankFragment();
    }

    /**
     * Copies the lists instead of keeping the caller's references. Clearing first means a repeated
     * callback replaces the data rather than appending to it.
     */
    @Override
    public void onFragmentInteraction(List<AreaBean> provinces, List<List<AreaBean>> cities, List<List<List<AreaBean>>> districts) {
        this.provinces.clear();
        this.provinces.addAll(provinces);
        this.cities.clear();
        this.cities.addAll(cities);
        this.districts.clear();
        this.districts.addAll(districts);
    }

    /**
     * The fragment has no container and so no view. commit runs the transaction later, and the
     * lists stay empty until the fragment calls back.
     */
    private void addBlankFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        areaFragment = new SelectAreaBlankFragment();
        ft.add(areaFragment, "SelectAreaBlankFragment");
        ft.commit();
    }

    /**
     * Overwrites areaName and addrDetail from the views as a side effect, and save sends those
     * values. TextUtils.isEmpty checks only for null or length 0, so whitespace passes.
     */
    private boolean isValid() {
        areaName = tvRegion.getText().toString();
        addrDetail = etAddress.getText().toString();
        if (TextUtils.isEmpty(areaName) || TextUtils.isEmpty(addrDetail)) {
            ToastShowUtils.showMsg("请完善地址信息");
            return false;
        }
        return true;
    }

    private void save() {
        if (!isValid()) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        // areaId is not checked here; it holds the last picker selection or the prefilled id.
        map.put("area_id", areaId);
        map.put("area_name", areaName);
        map.put("shop_address", addrDetail);
        RetrofitProvider.getInstance()
                .editMemberInfo(map)
                .compose(RetrofitProvider.applyScheduler())
                .subscribe(new Action1<ApiBase>() {
                    @Override
                    public void call(ApiBase apiBase) {
                        // On 200 the page hands RESULT_OK back to its caller; the intent only
                        // carries the result data.
                        if (apiBase.getCode() == 200) {
                            Intent shopInfoIntent = new Intent(ModifyShopInfoActivity.this, ShopInfoActivity.class);
                            setResult(RESULT_OK, shopInfoIntent);
                            finish();
                        }
                        // The server message is shown for every response, including right after
                        // finish.
                        ToastShowUtils.showMsg(apiBase.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                    }
                });
    }

    private void showAreaPicker() {
        // The picker would have nothing to show before the fragment delivers data, so the tap is
        // ignored until then.
        if (provinces.size() == 0 || cities.size() == 0 || districts.size() == 0) {
            return;
        }
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String province = provinces.get(options1).getValue();
                // The picker's three indices walk the parallel lists: options1 selects the
                // province, options2 a city in it, and options3 a district in that city.
                String city = cities.get(options1).get(options2).getValue();
                String district = districts.get(options1).get(options2).get(options3).getValue();
                // For provinces whose name contains one of the four listed names, only city and
                // district are shown; other provinces show all three names joined.
                if (province.contains("北京") || province.contains("天津") || province.contains("上海") || province.contains("重庆")) { //只显示市、区或县
                    tvRegion.setText(city + district);
                } else {
                    tvRegion.setText(province + city + district);
                }
                // The stored id is always the district's, whatever text is displayed.
                areaId = districts.get(options1).get(options2).get(options3).getId();
            }
        }).build();
        // Passes the three linked lists so that each column follows the selection in the column
        // before it.
        pvOptions.setPicker(provinces, cities, districts);
        pvOptions.show();
    }
}
