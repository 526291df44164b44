/*
 * Lets a member fill in a store form and send it, either as a new application or, when the
 * launching intent asks for edit mode, as an edit of the member's shop, whose details are fetched
 * first and poured into the fields. Each picker or sub-screen writes its result into a view or
 * into the private strings: image compression and upload leave a server path, and the services
 * screen leaves joined ids. Area lists come from a view-less fragment through
 * onFragmentInteraction. Submitting runs isValid, then calls the apply or the edit endpoint.
 */
package com.bribezo.store;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.codetroopers.betterpickers.radialtimepicker.RadialTimePickerDialogFragment;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.base.SelectAreaBlankFragment;
import com.bribezo.base.SelectImageActivity;
import com.bribezo.common.bean.Api11Upload;
import com.bribezo.common.bean.Api46ShopInfo;
import com.bribezo.common.bean.Api58ShopAdditionalService;
import com.bribezo.common.bean.ApiBase;
import com.bribezo.common.bean.AreaBean;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.utils.Preferences;
import com.bribezo.common.utils.ToastShowUtils;
import com.bribezo.common.utils.Utils;
import com.bribezo.main.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.functions.Action1;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Implements the fragment listener so that the area lists can be pushed in once
 * SelectAreaBlankFragment has them.
 */
public class ApplyExpirenceStoreActivity extends BaseActivity implements SelectAreaBlankFragment.OnFragmentInteractionListener {

    @Bind(R.id.iv_camera)
    ImageView cameraIcon;
    @Bind(R.id.avatar)
    SimpleDraweeView avatar;
    @Bind(R.id.shop_cover)
    SimpleDraweeView shopCover;
    @Bind(R.id.et_store_name)
    EditText storeName;
    @Bind(R.id.et_detail_address)
    EditText detailAddress;
    @Bind(R.id.shop_open_time_content)
    TextView shopOpenTime;
    @Bind(R.id.shop_close_time_content)
    TextView shopCloseTime;
    @Bind(R.id.et_referral_code)
    EditText referralCode;
    @Bind(R.id.tv_store_additional_service_content)
    TextView additionalServiceText;
    @Bind(R.id.shop_area_content)
    TextView shopArea;
    @Bind(R.id.et_service_count)
    EditText serviceCount;

    /**
     * Added without a view; it only supplies area lists through onFragmentInteraction.
     */
    SelectAreaBlankFragment areaFragment;
    /**
     * The most recent list returned by the services screen; serviceId and the services text are
     * built from it.
     */
    List<Api58ShopAdditionalService.DataBean> selectedServices;

    /**
     * Server-side path of the shop image; empty means no image yet, which isValid rejects. It is
     * set by a successful upload or by initShopInfoView, and commit sends it as-is.
     */
    private String uploadedImagePath = "";
    /**
     * Id of the district last chosen in selectArea.
     */
    private String areaId = "";
    /**
     * Comma-joined option ids, e.g. "3,7" for two services. Filled by initShopInfoView or by
     * onActivityResult, handed to the services screen, and required non-empty by isValid.
     */
    private String serviceId = "";
    /**
     * Read once in onCreate. It chooses the title, whether shop info is fetched, and which
     * endpoint commit calls.
     */
    boolean editMode = false;

    /**
     * Three parallel nested lists for the picker: provinces.get(i) matches cities.get(i), and
     * cities.get(i).get(j) matches districts.get(i).get(j). The lists are final, so
     * onFragmentInteraction refills them in place rather than replacing them.
     */
    final List<AreaBean> provinces = new ArrayList<>();
    final List<List<List<AreaBean>>> districts = new ArrayList<>();
    final List<List<AreaBean>> cities = new ArrayList<>();

    /**
     * The two request codes let onActivityResult tell the image result from the services result.
     */
    private static final int REQUEST_CODE_SELECT_PATH = 1010;
    private static final int REQUEST_SHOP_SERVICE = 1011;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_expirence_store);
        ButterKnife.bind(this);
        // If the extra is absent, the screen opens as a new application.
        editMode = getIntent().getBooleanExtra("shop_info_edit_mode", false);
        if (editMode) {
            resetTitle(true, getString(R.string.edit_ex_shop), false, null);
            // The fetch is asynchronous, so the fields stay empty until the response arrives.
            requestShopInfo();
        } else
            resetTitle(true, getString(R.string.apply_ex_shop), false, null);
        // Added in both modes, because selectArea does nothing until this fragment has delivered
        // area lists.
        addBlankFragment();
    }

    private void addBlankFragment() {
        // The fragment is added by tag with no container, so it has no UI. The transaction commits
        // asynchronously, after onCreate returns.
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        areaFragment = new SelectAreaBlankFragment();
        fragmentTransaction.add(areaFragment, "SelectAreaBlankFragment");
        fragmentTransaction.commit();
    }

    /**
     * When isValid fails, nothing happens beyond its message. The texts are read untrimmed,
     * although isValid checked trimmed values, so a name typed as " Shop " is sent with its
     * spaces.
     */
    private void commit() {
        if (isValid()) {
            String store_name = storeName.getText().toString();
            String store_area = shopArea.getText().toString();
            String store_address = detailAddress.getText().toString();
            String referral_code = referralCode.getText().toString();
            String shop_open_time = shopOpenTime.getText().toString();
            String shop_close_time = shopCloseTime.getText().toString();
            String service_nums = serviceCount.getText().toString();
            // Both endpoints take the same arguments in the same order; editMode only decides
            // which call is made.
            Observable<ApiBase> observable = editMode ? RetrofitProvider.getInstance().editExShop(Preferences.getMemberId(), store_name, uploadedImagePath, store_area, store_address,
                    referral_code, serviceId, shop_open_time, shop_close_time, service_nums).compose(RetrofitProvider.applyScheduler())
                    : RetrofitProvider.getInstance().applyExShop(Preferences.getMemberId(), store_name, uploadedImagePath, store_area, store_address,
                    referral_code, serviceId, shop_open_time, shop_close_time, service_nums)
                    .compose(RetrofitProvider.applyScheduler());
            observable.subscribe(new Action1<ApiBase>() {
                @Override
                public void call(ApiBase apiBase) {
                    // Only code 200 leaves the screen. Any other code keeps the form as it is,
                    // with the server's message.
                    if (apiBase.getCode() == 200) {
                        ToastShowUtils.showMsg("编辑成功");
                        Intent intent = new Intent(ApplyExpirenceStoreActivity.this, MainActivity.class);
                        // finish after starting MainActivity closes the form, so Back from the
                        // main screen does not bring it back.
                        startActivity(intent);
                        finish();
                    } else {
                        ToastShowUtils.showMsg(apiBase.getMsg());
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // Network and parsing errors go to the inherited processThrowable, and the
                    // form is left as it was.
                    processThrowable(throwable);
                }
            });
        }
    }

    private void initShopInfoView(Api46ShopInfo.DataBean shopInfo) {
        // Fills the form from the fetched shop so that commit can resend unchanged values. A shop
        // with no image leaves uploadedImagePath empty, so the user must upload one before saving.
        Log.d("info", shopInfo.toString());
        if (shopInfo.getExp_shop_image() != null) {
            uploadedImagePath = shopInfo.getExp_shop_image();

            // The stored path is relative, so it is prefixed with the site root before being
            // loaded into both image views.
            avatar.setImageURI(Uri.parse("http://www.storeapp.example/" + uploadedImagePath));
            shopCover.setImageURI(Uri.parse("http://www.storeapp.example/" + uploadedImagePath));
        }
        // The camera icon is hidden here even when no image came back.
        cameraIcon.setVisibility(View.GONE);
        storeName.setText(shopInfo.getExp_shop_name());
        shopOpenTime.setText(shopInfo.getOpen_time());
        shopCloseTime.setText(shopInfo.getClose_time());
        shopArea.setText(shopInfo.getExp_shop_area());
        detailAddress.setText(shopInfo.getExp_shop_address());
        // Concatenating with "" turns the station value into text; for example, 4 becomes "4".
        serviceCount.setText("" + shopInfo.getStation());
        // The shop's services; their joined ids are stored in the serviceId field.
        List<Api46ShopInfo.DataBean.ServiceBean> services = shopInfo.getService();
        // Names and ids are appended in the same order, each followed by a comma, and the last
        // comma is cut off. Services (1, wash) and (5, wax) give "wash,wax" and "1,5". The
        // emptiness check keeps substring from being called with -1.
        if (services != null && !services.isEmpty()) {
            StringBuilder names = new StringBuilder();
            StringBuilder ids = new StringBuilder();
            for (Api46ShopInfo.DataBean.ServiceBean serviceBean : services) {
                names.append(serviceBean.getOption_name());
                names.append(",");
            }

            for (Api46ShopInfo.DataBean.ServiceBean serviceBean : services) {
                ids.append(serviceBean.getOption_id());
                ids.append(",");
            }
            additionalServiceText.setText(names.toString().substring(0, names.length() - 1));

            this.serviceId = ids.toString().substring(0, ids.length() - 1);
        }
        referralCode.setText(shopInfo.getMember_code());
    }

    private boolean isValid() {
        // Fields are checked in a fixed order, and only the first failure shows its message. The
        // result is true only when all eight checks pass. Text fields are trimmed, so spaces alone
        // count as empty, while the two time labels are checked untrimmed.
        if (uploadedImagePath.isEmpty())
            ToastShowUtils.showMsg("请先上传店铺图片");
        else if (TextUtils.isEmpty(storeName.getText().toString().trim()))
            ToastShowUtils.showMsg("请填写店铺名称");
        else if (TextUtils.isEmpty(shopArea.getText().toString().trim()))
            ToastShowUtils.showMsg("请选择店铺区域");
        else if (TextUtils.isEmpty(detailAddress.getText().toString().trim()))
            ToastShowUtils.showMsg("请填写店铺地址");
        else if (TextUtils.isEmpty(shopOpenTime.getText()))
            ToastShowUtils.showMsg("请先选择开店时间");
        else if (TextUtils.isEmpty(shopCloseTime.getText()))
            ToastShowUtils.showMsg("请先选择闭店时间");
        else if (TextUtils.isEmpty(serviceId))
            ToastShowUtils.showMsg("请先选择附加服务内容");
        else if (TextUtils.isEmpty(serviceCount.getText().toString().trim()))
            ToastShowUtils.showMsg("请填写受约工位数量");
        else
            return true;
        // Every branch that showed a message ends here.
        return false;
    }

    private void requestShopInfo() {
        // This client's observable emits the DataBean itself, not an ApiBase wrapper. A null value
        // leaves the form blank.
        RetrofitProvider.getInstanceOnlyData().shopInfo(Preferences.getMemberId())
                .compose(RetrofitProvider.applyScheduler())
                .subscribe(new Action1<Api46ShopInfo.DataBean>() {
                    @Override
                    public void call(Api46ShopInfo.DataBean shopInfo) {
                        if (shopInfo != null)
                            initShopInfoView(shopInfo);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                    }
                });
    }

    private void selectShopImage() {
        Intent intent = new Intent(this, SelectImageActivity.class);
        // The result comes back in onActivityResult under REQUEST_CODE_SELECT_PATH, with the
        // chosen file path in the image_path extra.
        startActivityForResult(intent, REQUEST_CODE_SELECT_PATH);
    }

    private void selectShopService() {
        Intent intent = new Intent(this, AdditionalServiceActivity.class);
        // The current ids are passed only when some are set; otherwise the services screen starts
        // with no extra.
        if (!TextUtils.isEmpty(serviceId)) {
            intent.putExtra("SHOP_SERVICE_SELECTED_IDS", serviceId);
        }
        startActivityForResult(intent, REQUEST_SHOP_SERVICE);
    }

    private void showCloseTimePicker() {
        RadialTimePickerDialogFragment timePickerDialog = new RadialTimePickerDialogFragment()
                .setOnTimeSetListener(new RadialTimePickerDialogFragment.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(RadialTimePickerDialogFragment dialog, int hourOfDay, int minute) {
                        // %02d pads both numbers, so 9 and 5 give "09:05". Locale.US keeps the
                        // digits ASCII whatever the device locale is.
                        shopCloseTime.setText(String.format(Locale.US, "%02d:%02d", hourOfDay, minute));
                    }
                })
                .setStartTime(10, 10)
                .setDoneText("确定")
                .setCancelText("取消")
                .setThemeLight();
        // Each picker has its own tag in the fragment manager.
        timePickerDialog.show(getSupportFragmentManager(), "FRAG_TAG_CLOSE_TIME_PICKER");
    }

    private void showOpenTimePicker() {
        RadialTimePickerDialogFragment timePickerDialog = new RadialTimePickerDialogFragment()
                .setOnTimeSetListener(new RadialTimePickerDialogFragment.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(RadialTimePickerDialogFragment dialog, int hourOfDay, int minute) {
                        // Pads hour and minute by hand to the same HH:mm text the close picker
                        // builds: 9 and 5 give "09:05", 14 and 30 give "14:30". The four
                        // conditions do not overlap, so exactly one setText runs.
                        if (hourOfDay < 10 && minute >= 10) {
                            shopOpenTime.setText("0" + hourOfDay + ":" + minute);
                        }
                        if (hourOfDay < 10 && minute < 10) {
                            shopOpenTime.setText("0" + hourOfDay + ":" + "0" + minute);
                        }
                        if (hourOfDay >= 10 && minute < 10) {
                            shopOpenTime.setText(hourOfDay + ":" + "0" + minute);
                        }
                        if (hourOfDay >= 10 && minute >= 10) {
                            shopOpenTime.setText(hourOfDay + ":" + minute);
                        }
                    }
                })
                .setStartTime(10, 10)
                .setDoneText("确定")
                .setCancelText("取消")
                .setThemeLight();
        timePickerDialog.show(getSupportFragmentManager(), "FRAG_TAG_OPEN_TIME_PICKER");
    }

    private void uploadImage(final String image) {
        // Sends the base64 image text with the type "shop".
        Observable<Api11Upload.DataBean> observable = RetrofitProvider.getInstanceOnlyData().upload(image, "shop")
                .compose(RetrofitProvider.applyScheduler());
        observable.subscribe(new Action1<Api11Upload.DataBean>() {
            @Override
            public void call(Api11Upload.DataBean dataBean) {
                ToastShowUtils.showMsg("店铺图片上传成功！");
                // The returned path is stored first, so both image views and any later commit use
                // it.
                uploadedImagePath = dataBean.getPath();
                avatar.setImageURI(Uri.parse("http://www.storeapp.example/" + uploadedImagePath));
                shopCover.setImageURI(Uri.parse("http://www.storeapp.example/" + uploadedImagePath));
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // On failure, the views load whatever path is still held, and then the path is
                // cleared. isValid then blocks submission until a later upload succeeds.
                avatar.setImageURI(Uri.parse("http://www.storeapp.example/" + uploadedImagePath));
                shopCover.setImageURI(Uri.parse("http://www.storeapp.example/" + uploadedImagePath));
                uploadedImagePath = "";
                processThrowable(throwable);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both result branches require RESULT_OK and non-null data, so a cancelled pick changes
        // nothing.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SELECT_PATH) {
            if (data != null) {
                // Hidden before compression and upload start, so it stays hidden even if either
                // one fails; each failure shows a message.
                cameraIcon.setVisibility(View.GONE);
                String path = data.getStringExtra("image_path");
                final File file = new File(path);
                // Luban skips compressing files under 100 KB, and the filter also excludes empty
                // paths and GIFs; only files that pass both are compressed.
                Luban.with(this)
                        .load(file)
                        .ignoreBy(100)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                // The resulting file is turned into base64 text, which is the form
                                // uploadImage sends.
                                String encoded = Utils.getEncoded64ImageStringFromBitmap(file);
                                uploadImage(encoded);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A compression failure only shows a message and leaves
                                // uploadedImagePath untouched, keeping any earlier image.
                                ToastShowUtils.showMsg("店铺图片上传失败！");
                            }
                        }).launch();
            }
        }

        if (resultCode == RESULT_OK && requestCode == REQUEST_SHOP_SERVICE) {
            if (data != null) {
                // The services screen returns its selection as a serializable list under
                // service_id. It replaces the previous selection and is joined the same way as in
                // initShopInfoView.
                selectedServices = (List<Api58ShopAdditionalService.DataBean>) data.getSerializableExtra("service_id");
                StringBuilder names = new StringBuilder();
                for (Api58ShopAdditionalService.DataBean service : selectedServices) {
                    names.append(service.getOption_name());
                    names.append(",");
                }
                StringBuilder ids = new StringBuilder();
                for (Api58ShopAdditionalService.DataBean service : selectedServices) {
                    ids.append(service.getOption_id());
                    ids.append(",");
                }
                serviceId = ids.toString().substring(0, ids.length() - 1);
                additionalServiceText.setText(names.toString().substring(0, names.length() - 1));
            }
        }
    }

    @OnClick({R.id.fl_camera, R.id.rl_store_area, R.id.btn_submit, R.id.rl_shop_opne_time, R.id.rl_shop_close_time, R.id.rl_store_additional_service})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_camera:
                selectShopImage();
                break;
            case R.id.rl_store_area:
                selectArea();
                break;
            case R.id.rl_shop_opne_time:
                showOpenTimePicker();
                break;
            case R.id.rl_shop_close_time:
                showCloseTimePicker();
                break;
            case R.id.rl_store_additional_service:
                selectShopService();
                break;
            case R.id.btn_submit:
                commit();
                break;
        }
    }

    @Override
    public void onFragmentInteraction(List<AreaBean> provinces, List<List<AreaBean>> cities, List<List<List<AreaBean>>> districts) {
        // The lists are copied into the final fields instead of keeping the caller's references.
        // clear followed by addAll replaces any earlier delivery.
        this.provinces.clear();
        this.provinces.addAll(provinces);
        this.cities.clear();
        this.cities.addAll(cities);
        this.districts.clear();
        this.districts.addAll(districts);
    }

    public void selectArea() {
        // Returns silently until all three lists have arrived, so a tap before then does nothing.
        if (provinces.size() == 0 || cities.size() == 0 || districts.size() == 0)
            return;
        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // options1, options2 and options3 index the province, that province's city, and
                // that city's district, matching the nested lists given to setPicker.
                String province = provinces.get(options1).getValue();
                String city = cities.get(options1).get(options2).getValue();
                String district = districts.get(options1).get(options2).get(options3).getValue();

                // When the province name contains any of the four listed names, only city and
                // district are shown. Otherwise all three are joined with no separator.
                if (province.contains("北京") || province.contains("天津") || province.contains("上海") || province.contains("重庆"))
                    shopArea.setText(city + district);
                else
                    shopArea.setText(province + city + district);
                // The district's id goes to areaId. The text in shopArea is what commit sends.
                areaId = districts.get(options1).get(options2).get(options3).getId();
            }
        }).build();

        // The three lists must keep the parallel nesting described above, or the selection indexes
        // will not line up.
        pvOptions.setPicker(provinces, cities, districts);
        pvOptions.show();
    }

}
