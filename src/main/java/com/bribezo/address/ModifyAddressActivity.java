/*
 * Screen for editing or deleting one saved delivery address, which arrives as a serialized extra
 * under "address_info". onCreate binds the views, adds a SelectAreaBlankFragment with no container
 * view, and fills the form from that address. Area data for the picker arrives later through
 * onFragmentInteraction, which fills the three parallel province, city and district lists that
 * showAreaPicker reads. Picking an area rewrites the area text and areaId. onEditBtnClick
 * validates the form and sends it together with areaId, and the delete text sends a delete request
 * after a confirm dialog. Either request sets RESULT_OK and finishes on code 200.
 */
package com.bribezo.address;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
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
import com.bribezo.common.bean.Api28_01AddressList;
import com.bribezo.common.bean.ApiBase;
import com.bribezo.common.bean.AreaBean;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.utils.ToastShowUtils;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class ModifyAddressActivity extends BaseActivity implements SelectAreaBlankFragment.OnFragmentInteractionListener {

    @Bind(R.id.et_name)
    EditText nameEdit;
    @Bind(R.id.et_phone)
    EditText phoneEdit;
    @Bind(R.id.province_content)
    TextView provinceText;
    @Bind(R.id.rl_province)
    RelativeLayout provinceLayout;
    @Bind(R.id.postNum_content)
    TextView postNumText;
    @Bind(R.id.rl_street)
    RelativeLayout streetLayout;
    @Bind(R.id.et_detail)
    EditText detailEdit;
    @Bind(R.id.tv_delete)
    TextView deleteView;

    private SelectAreaBlankFragment fragment;
    /**
     * Address being edited, read from the intent. If the extra is missing it stays null and the
     * form stays blank.
     */
    private Api28_01AddressList.DataBean mAddress;

    /**
     * Area id sent on save. It starts empty, is set from the loaded address in onCreate, and is
     * replaced by the chosen district's id whenever the picker confirms a selection.
     */
    private String areaId = "";
    /**
     * The three lists are parallel: cities.get(p) holds the cities of provinces.get(p), and
     * districts.get(p).get(c) holds the districts of that city. They are final and are refilled in
     * place by onFragmentInteraction.
     */
    final List<AreaBean> provinces = new ArrayList<>();
    final List<List<List<AreaBean>>> districts = new ArrayList<>();
    final List<List<AreaBean>> cities = new ArrayList<>();

    /**
     * Shared handler for both clickable views; any other id falls through the switch and does
     * nothing.
     */
    @OnClick({R.id.rl_province, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_province:
                showAreaPicker();
                break;
            case R.id.tv_delete:
                deleteAddress();
                break;
        }
    }

    /**
     * Adds the fragment by tag only, with no container, so it shows no UI. commit is asynchronous,
     * so the fragment attaches after this call returns rather than immediately.
     */
    private void addBlankFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        fragment = new SelectAreaBlankFragment();
        ft.add(fragment, "SelectAreaBlankFragment");
        ft.commit();
    }


    private void deleteAddress() {
        // The delete request goes out only when the dialog invokes the listener passed here.
        alertDialog(this, "", "确定删除这个地址吗？", "删除", "取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Deletion is keyed by the address id and also sends the address's primary flag.
                RetrofitProvider.getInstance().deleteAddress(mAddress.getLess_address_id(), mAddress.getIs_primary()).compose(RetrofitProvider.applyScheduler()).subscribe(new Action1<ApiBase>() {
                    @Override
                    public void call(ApiBase apiBase) {
                        // A code other than 200 leaves the screen open with no message; transport
                        // or parsing failures go to processThrowable instead.
                        if (apiBase.getCode() == 200) {
                            //返回更新数据
                            setResult(Activity.RESULT_OK);
                            ModifyAddressActivity.this.finish();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                    }
                });
            }
        });
    }

    /**
     * Copies the stored fields into the form; the province row gets the full area name, which
     * isValid later requires to be non-empty.
     */
    private void initView(Api28_01AddressList.DataBean addr) {
        nameEdit.setText(addr.getReceiver_name());
        phoneEdit.setText(addr.getReceiver_mobile());
        provinceText.setText(addr.getAddress_area_name());
        detailEdit.setText(addr.getAddress_detail());
        postNumText.setText(addr.getAddress_postcode());
    }

    //保存之前检查信息是否填写完整
    private boolean isValid() {
        boolean result = true;
        // All five texts must be non-empty. TextUtils.isEmpty counts only null or zero-length text
        // as empty, so whitespace-only input still passes.
        if (!TextUtils.isEmpty(nameEdit.getText()) && !TextUtils.isEmpty(phoneEdit.getText()) && !TextUtils.isEmpty(provinceText.getText())
                && !TextUtils.isEmpty(detailEdit.getText()) && !TextUtils.isEmpty(postNumText.getText())) {
            result = true;
        } else {
            ToastShowUtils.showMsg("请完善地址所需信息");
            result = false;
        }

        return result;
    }

    private void showAreaPicker() {
        // Does nothing until onFragmentInteraction has delivered non-empty lists, so taps made
        // before the area data arrives are ignored.
        if (provinces.size() == 0 || cities.size() == 0 || districts.size() == 0) {
            return;
        }
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                String provinceName = provinces.get(options1).getValue();
                String city = cities.get(options1).get(options2).getValue();
                String district = districts.get(options1).get(options2).get(options3).getValue();
                // When the province name contains any of these four names, only city and district
                // are shown. Otherwise province, city and district are joined with no separator.
                if (provinceName.contains("北京") || provinceName.contains("天津") || provinceName.contains("上海") || provinceName.contains("重庆")) {
                    provinceText.setText(city + district);
                } else {
                    provinceText.setText(provinceName + city + district);
                }
                // Only the district's id is kept, so the saved area id identifies the finest level
                // chosen.
                areaId = districts.get(options1).get(options2).get(options3).getId();
            }
        }).build();
        pvOptions.setPicker(provinces, cities, districts);
        pvOptions.show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_modify);
        // Binding must come before initView, which writes to the bound fields.
        ButterKnife.bind(this);
        resetTitle(true, getString(R.string.modify_addr), true, getString(R.string.common_save));
        // Added on every creation; showAreaPicker stays closed until onFragmentInteraction has
        // supplied the area lists.
        addBlankFragment();
        mAddress = (Api28_01AddressList.DataBean) getIntent().getSerializableExtra("address_info");
        if (mAddress != null) {
            initView(mAddress);
            areaId = mAddress.getAddress_area_id();//这里areaId值为新地址则保存为新地址，
            //如果只是修改部分信息也则为旧值，保持保存成功后不变。
        }
    }

    @Override
    public void onEditBtnClick() {
        // Nothing is sent when isValid fails, because it has already shown the toast.
        if (isValid()) {
            final String name = nameEdit.getText().toString();
            String phone = phoneEdit.getText().toString();
            String area = provinceText.getText().toString();
            String addr = detailEdit.getText().toString();
            String postCode = postNumText.getText().toString();
            // The primary flag is passed back unchanged, so an edit made here keeps the address's
            // default status.
            String isDefault = mAddress.getIs_primary();
            RetrofitProvider.getInstance().editAddress(areaId, area, addr, postCode, name, phone, mAddress.getLess_address_id(),
                    isDefault).compose(RetrofitProvider.applyScheduler()).subscribe(new Action1<ApiBase>() {
                @Override
                public void call(ApiBase apiBase) {
                    // As with delete, only code 200 closes the screen and reports RESULT_OK so the
                    // caller can refresh.
                    if (apiBase.getCode() == 200) {
                        setResult(Activity.RESULT_OK);
                        ModifyAddressActivity.this.finish();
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


    @Override
    public void onFragmentInteraction(List<AreaBean> provinceList, List<List<AreaBean>> cityList,
                                      List<List<List<AreaBean>>> districtList) {
        // Clearing and then calling addAll keeps the same list objects that the picker reads. A
        // repeated call replaces the old data instead of appending to it.
        provinces.clear();
        provinces.addAll(provinceList);
        cities.clear();
        cities.addAll(cityList);
        districts.clear();
        districts.addAll(districtList);
    }
}
