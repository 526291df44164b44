/*
 * Collects a new shop's cover image, name, region and street address and submits them. A picked
 * image comes back through onActivityResult and is passed through Luban, Base64-encoded and
 * uploaded; the server path that comes back is kept in uploadedImagePath and shown in both image
 * views. Region data arrives from a headless SelectAreaBlankFragment through onFragmentInteraction
 * and fills the three nested lists that the picker in selectArea reads, and the chosen district's
 * id is kept in areaId. commit checks all four inputs with isValid, posts them, and on success
 * opens InitShopInfoResultActivity and closes this screen.
 */
package com.bribezo.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.base.SelectAreaBlankFragment;
import com.bribezo.base.SelectImageActivity;
import com.bribezo.common.bean.Api11Upload;
import com.bribezo.common.bean.ApiBase;
import com.bribezo.common.bean.AreaBean;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.utils.ToastShowUtils;
import com.bribezo.common.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class InitShopInfoActivity extends BaseActivity implements SelectAreaBlankFragment.OnFragmentInteractionListener {

    /**
     * Matched in onActivityResult so that only the image picker's result starts compression and
     * upload.
     */
    private static final int REQUEST_CODE_SELECT_PATH = 1001;

    @Bind(R.id.avatar)
    SimpleDraweeView avatar;

    @Bind(R.id.fl_camera)
    FrameLayout flCamera;
    @Bind(R.id.rl_address)
    RelativeLayout rlAddress;
    @Bind(R.id.tv_region)
    TextView tvRegion;
    @Bind(R.id.rl_region)
    RelativeLayout rlRegion;
    /**
     * Set by addBlankFragment. The area lists reach this activity through onFragmentInteraction,
     * not through this reference.
     */
    SelectAreaBlankFragment areaFragment;

    /**
     * Empty until an upload succeeds. isValid treats the empty string as no image, and a failed
     * upload sets it back to empty.
     */
    private String uploadedImagePath = "";
    private String areaId = "";

    @Bind(R.id.shop_cover)
    SimpleDraweeView shopCover;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_address)
    EditText etAddress;
    @Bind(R.id.commit)
    Button btnCommit;
    @Bind(R.id.iv_camera)
    ImageView ivCamera;

    /**
     * The fragment is added with a tag and no container, so it shows nothing. This activity
     * implements the fragment's listener so that the province, city and district lists can arrive
     * through onFragmentInteraction.
     */
    private void addBlankFragment() {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        areaFragment = new SelectAreaBlankFragment();
        fragmentTransaction.add(areaFragment, "SelectAreaBlankFragment");
        fragmentTransaction.commit();
    }

    /**
     * When input is missing, this does nothing beyond the toast from isValid. Name and address are
     * sent as typed, while isValid only checks that their trimmed forms are not empty.
     */
    private void commit() {
        if (isValid()) {
            String name = etName.getText().toString();
            String address = etAddress.getText().toString();
            String region = tvRegion.getText().toString();
            RetrofitProvider.getInstance().submit_shop(name, uploadedImagePath, region, areaId, address)
                    .compose(RetrofitProvider.<ApiBase>applyScheduler())
                    .subscribe(new Action1<ApiBase>() {
                        @Override
                        public void call(ApiBase apiBase) {
                            Intent intent = new Intent(InitShopInfoActivity.this, InitShopInfoResultActivity.class);
                            startActivity(intent);
                            // Finishing removes this screen, so going back from the result screen
                            // does not return to the form.
                            finish();
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            processThrowable(throwable);
                        }
                    });
        }
    }

    private void initShopImage() {
        startActivityForResult(new Intent(this, SelectImageActivity.class), REQUEST_CODE_SELECT_PATH);
    }

    /**
     * Checks run in a fixed order (image, name, region, address), and only the first failure is
     * shown. For example, with an image uploaded and a name of three spaces, the name trims to
     * empty, its toast is shown, and region and address are never checked.
     */
    private boolean isValid() {
        // 店铺图片
        if (uploadedImagePath.equals("")) {
            ToastShowUtils.showMsg("请先上传店铺图片");
            return false;
        }
        // 店铺名称
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastShowUtils.showMsg("请填写店铺名称");
            return false;
        }
        // 店铺区域
        String region = tvRegion.getText().toString().trim();
        if (TextUtils.isEmpty(region)) {
            ToastShowUtils.showMsg("请选择店铺区域");
            return false;
        }
        // 店铺地址
        String address = etAddress.getText().toString().trim();
        if (TextUtils.isEmpty(address)) {
            ToastShowUtils.showMsg("请填写店铺地址");
            return false;
        }
        return true;
    }

    /**
     * The Base64 text is posted with the type argument shop, and this client's stream yields the
     * DataBean directly. On success, the returned path is kept for commit and loaded into both
     * image views.
     */
    private void uploadImage(String encoded64ImageStringFromBitmap) {
        RetrofitProvider.getInstanceOnlyData().upload(encoded64ImageStringFromBitmap, "shop")
                .compose(RetrofitProvider.<Api11Upload.DataBean>applyScheduler())
                .subscribe(new Action1<Api11Upload.DataBean>() {
                    @Override
                    public void call(Api11Upload.DataBean dataBean) {
                        ToastShowUtils.showMsg("店铺图片上传成功！");
                        uploadedImagePath = dataBean.getPath();
                        // The relative server path is appended to a fixed host prefix to form the
                        // full image address.
                        avatar.setImageURI(Uri.parse("http://www.shopapp.example/" + uploadedImagePath));
                        shopCover.setImageURI(Uri.parse("http://www.shopapp.example/" + uploadedImagePath));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed upload also discards any earlier successful one, so commit
                        // stays blocked until a new upload works.
                        uploadedImagePath = "";
                        processThrowable(throwable);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, other request codes and a null result intent are all ignored.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_SELECT_PATH) {
            if (data != null) {
                // The camera icon is hidden as soon as a pick returns, before compression or
                // upload finishes.
                ivCamera.setVisibility(View.GONE);
                String path = data.getStringExtra("image_path");
                // ignoreBy(100) tells Luban to leave files of 100 KB or less as they are. Those
                // files, like files the filter rejects, still reach onSuccess and are uploaded
                // unchanged.
                File originFile = new File(path);
                // 使用Luban压缩图片（跳过gif），压缩后转换成Base64字符串上传
                Luban.with(this)
                        .load(originFile)
                        .ignoreBy(100)
                        .filter(new CompressionPredicate() {
                            @Override
                            public boolean apply(String path) {
                                // Returning false leaves the file uncompressed. The check ignores
                                // case, so photo.GIF lowercases to photo.gif and is skipped.
                                return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                            }
                        })
                        .setCompressListener(new OnCompressListener() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(File file) {
                                // Every file Luban hands back, compressed or not, is encoded and
                                // uploaded here.
                                String encoded64ImageStringFromBitmap = Utils.getEncoded64ImageStringFromBitmap(file);
                                uploadImage(encoded64ImageStringFromBitmap);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Compression errors go to the shared handler and leave
                                // uploadedImagePath unchanged.
                                processThrowable(e);
                            }
                        }).launch();
            }
        }

    }

    /**
     * The title bar's back button and the system back key both just close the screen, discarding
     * any input.
     */
    @Override
    public void onBackBtnClick() {
        finish();
    }

    @Override
    public void onBackPressed() {
        onBackBtnClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_init_shop_info);
        ButterKnife.bind(this);

        resetTitle(true, getString(R.string.self_shop_info), false, "");
        addBlankFragment();
    }

    /**
     * The lists are replaced rather than appended to, so a repeated callback does not duplicate
     * entries. They are index-aligned: cities.get(i) holds the cities of provinces.get(i), and
     * districts.get(i).get(j) holds the districts of that city.
     */
    @Override
    public void onFragmentInteraction(List<AreaBean> provinceList, List<List<AreaBean>> cityList, List<List<List<AreaBean>>> districtList) {
        provinces.clear();
        provinces.addAll(provinceList);
        cities.clear();
        cities.addAll(cityList);
        districts.clear();
        districts.addAll(districtList);
    }

    @OnClick({R.id.fl_camera, R.id.rl_region, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_camera:
                initShopImage();
                break;
            case R.id.rl_region:
                selectArea();
                break;
            case R.id.commit:
                commit();
                break;
        }
    }

    final List<AreaBean> provinces = new ArrayList<>();
    final List<List<List<AreaBean>>> districts = new ArrayList<>();
    final List<List<AreaBean>> cities = new ArrayList<>();

    public void selectArea() {
        // Taps do nothing until onFragmentInteraction has filled all three lists.
        if (provinces.size() == 0 || cities.size() == 0 || districts.size() == 0) {
            return;
        }

        OptionsPickerView pickerView = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1, option2 and options3 index the province, the city within it and the
                // district within that city, in the same lists given to setPicker.
                String province = provinces.get(options1).getValue();
                // Names are joined with no separator, so province P, city C and district D give
                // PCD.
                String regionText = province
                        + cities.get(options1).get(option2).getValue()
                        + districts.get(options1).get(option2).get(options3).getValue();
                // 直辖市不显示省级名称
                if( province.contains("北京")
                        || province.contains("天津")
                        || province.contains("上海")
                        || province.contains("重庆")
                        ) {
                    // When the province name contains any of the four names checked above, only
                    // city and district are shown. areaId is chosen the same way in either case.
                    regionText = cities.get(options1).get(option2).getValue()
                            + districts.get(options1).get(option2).get(options3).getValue();
                }
                tvRegion.setText(regionText);
                // Only the district's id is kept, and commit sends it along with the region text.
                areaId = districts.get(options1).get(option2).get(options3).getId();
            }
        }).build();
        pickerView.setPicker(provinces, cities, districts);
        pickerView.show();
    }
}
