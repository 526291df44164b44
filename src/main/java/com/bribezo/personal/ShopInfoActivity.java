/*
 * Shows one shop's details in one of three modes chosen from the starting intent. In agent mode
 * the record comes from the intent, all rows are read-only, and pass and fail buttons appear while
 * the shop awaits review. In all-shops mode the record is fetched by member id and is also
 * read-only. Otherwise the shop is the user's own: tapping a row opens an edit screen, tapping the
 * cover starts a chain of pick, compress, upload, save and reload, and a successful edit reloads
 * the record.
 */
package com.bribezo.personal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.base.SelectImageActivity;
import com.bribezo.common.bean.Api08_01ShopListByAgent;
import com.bribezo.common.bean.Api11Upload;
import com.bribezo.common.bean.Api32GetMemberInfo;
import com.bribezo.common.bean.ApiBase;
import com.bribezo.common.bean.ShopState;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.utils.ToastShowUtils;
import com.bribezo.common.utils.Utils;

import java.io.File;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import rx.functions.Action1;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ShopInfoActivity extends BaseActivity {
    /**
     * These two request codes let onActivityResult tell results from the image picker apart from
     * results of the edit screens.
     */
    private static final int REQUEST_CODE_SELECT_PATH = 2009;
    private static final int REQUEST_CODE_MODIFY_INFO = 2010;
    @Bind(R.id.shop_address_content)
    TextView shopAddressContent;
    @Bind(R.id.rl_shop_address)
    RelativeLayout rlShopAddress;
    @Bind(R.id.shop_region_content)
    TextView shopRegionContent;
    @Bind(R.id.rl_shop_region)
    RelativeLayout rlShopRegion;
    @Bind(R.id.shop_cover)
    SimpleDraweeView shopCover;
    @Bind(R.id.shop_name_content)
    TextView shopNameContent;
    @Bind(R.id.tv_pass)
    TextView tvPass;
    @Bind(R.id.tv_not_pass)
    TextView tvNotPass;
    @Bind(R.id.ll_verification)
    LinearLayout llVerification;
    @Bind(R.id.shop_name_chevron)
    ImageView shopNameChevron;
    @Bind(R.id.shop_phone_chevron)
    ImageView shopPhoneChevron;
    @Bind(R.id.shop_region_chevron)
    ImageView shopRegionChevron;
    @Bind(R.id.shop_address_chevron)
    ImageView shopAddressChevron;
    @Bind(R.id.tv_top_shop_name)
    TextView tvTopShopName;
    @Bind(R.id.tv_top_shop_phone)
    TextView tvTopShopPhone;
    @Bind(R.id.shop_image_inside)
    SimpleDraweeView shopImageInside;
    /**
     * Read from the intent in onCreate. When true, the shop record is the agent's list item and
     * the verification panel may be shown.
     */
    private boolean mIsAgent;
    /**
     * Set only in agent mode; verifyShop reads its member id.
     */
    private Api08_01ShopListByAgent.DataBean agentShopInfo;
    /**
     * Holds the record shown in own-shop and all-shops modes, and each successful fetch replaces
     * it. modifyArea passes it to the area edit screen.
     */
    private Api32GetMemberInfo.DataBean memberInfo;
    @Bind(R.id.join_time_content)
    TextView joinTimeContent;
    @Bind(R.id.top_address_content)
    TextView topAddressContent;
    @Bind(R.id.rl_shop_name)
    RelativeLayout rlShopName;
    @Bind(R.id.shop_phone_content)
    TextView shopPhoneContent;
    @Bind(R.id.rl_shop_phone)
    RelativeLayout rlShopPhone;

    /**
     * Only own-shop mode sets this to true, and only the cover tap checks it. The rows are
     * disabled separately by makeUiUnEditable.
     */
    private boolean isEditable;

    @Override
    public void onBackBtnClick() {
        // Both the title-bar back button and the back key end up here, so the string "1" is posted
        // on the default event bus before the screen closes, whichever way the user leaves.
        EventBus.getDefault().post("1");
        finish();
    }

    @Override
    public void onBackPressed() {
        // Sending the back key here keeps both exits identical.
        onBackBtnClick();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_info);
        // Binding has to come first: every branch below touches bound views, and makeUiUnEditable
        // only takes effect because the click wiring, which makes the rows clickable, has already
        // run.
        ButterKnife.bind(this);
        resetTitle(true, getString(R.string.self_shop_info), false, "");

        isEditable = false;

        // The agent flag is checked first. Without it, the all-shops flag chooses between a
        // read-only fetch by member id and the user's own, editable shop.
        mIsAgent = getIntent().getBooleanExtra("extra_key_is_agent", false);
        if (mIsAgent) {
            agentShopInfo = (Api08_01ShopListByAgent.DataBean) getIntent().getSerializableExtra("extra_key_shop_info");
            // In agent mode without a shop record, no view is filled in.
            if (agentShopInfo != null) {
                initViewWhenIsAgent();
            }
        } else {
            // Outside agent mode the pass and fail buttons are never shown.
            llVerification.setVisibility(View.GONE);

            boolean isAllShops = getIntent().getBooleanExtra("extra_key_is_all_shops", false);
            if (isAllShops) {
                String memberId = getIntent().getStringExtra("member_id");
                requestMemberInfo(memberId);
                // The screen is made read-only at once. The fetch answers later and only fills in
                // text, so the rows stay disabled.
                makeUiUnEditable();
            } else {
                isEditable = true;

                memberInfo = (Api32GetMemberInfo.DataBean) getIntent().getSerializableExtra("member_info");
                // A record handed in by the caller is shown straight away. Otherwise it is
                // fetched, and the views stay empty until the reply arrives.
                if (memberInfo == null)
                    requestMemberInfo();
                else
                    initView(memberInfo);
            }
        }

    }

    /**
     * Fills every text view and both images from a member record. The header line joins region and
     * address with no separator, so region "A" and address "B" show as "AB". The date is shown as
     * digits with no separators.
     */
    private void initView(Api32GetMemberInfo.DataBean data) {

        // The images load only when the record has an image path, which is appended to a fixed
        // host prefix. With no path, the images already shown stay in place.
        if (!TextUtils.isEmpty(data.getShop_img())) {
            shopCover.setImageURI(Uri.parse("http://www.shop-images.example/" + data.getShop_img()));
            shopImageInside.setImageURI(Uri.parse("http://www.shop-images.example/" + data.getShop_img()));
        }

        joinTimeContent.setText(Utils.unixStamp2String(data.getCreate_time(), "yyyyMMdd"));
        topAddressContent.setText(data.getArea_name() + data.getShop_address());
        shopNameContent.setText(data.getShop_name());
        shopPhoneContent.setText(data.getMember_mobile_true());
        shopRegionContent.setText(data.getArea_name());
        shopAddressContent.setText(data.getShop_address());
        tvTopShopName.setText(data.getShop_name());
        tvTopShopPhone.setText(data.getMember_mobile_true());
    }

    private void initViewWhenIsAgent() {
        // The panel is shown only when the state code equals the waiting-for-review code; any
        // other state hides it.
        if (agentShopInfo.getMember_state().equals(ShopState.WAIT_VERIFY.mId)) {
            llVerification.setVisibility(View.VISIBLE);
        } else {
            llVerification.setVisibility(View.GONE);
        }
        makeUiUnEditable();

        String shopCoverUrl = agentShopInfo.getShop_img();
        if (!TextUtils.isEmpty(shopCoverUrl)) {
            shopCover.setImageURI(Uri.parse("http://www.shop-images.example/" + shopCoverUrl));
            shopImageInside.setImageURI(Uri.parse("http://www.shop-images.example/" + shopCoverUrl));
        }

        // Sets the same fields as initView, but here the date uses dashes and the phone comes from
        // the agent record's mobile field.
        joinTimeContent.setText(Utils.unixStamp2String(agentShopInfo.getCreate_time(), "yyyy-MM-dd"));
        topAddressContent.setText(agentShopInfo.getArea_name() + agentShopInfo.getShop_address());
        shopNameContent.setText(agentShopInfo.getShop_name());
        shopPhoneContent.setText(agentShopInfo.getMember_mobile());
        shopRegionContent.setText(agentShopInfo.getArea_name());
        shopAddressContent.setText(agentShopInfo.getShop_address());
        tvTopShopName.setText(agentShopInfo.getShop_name());
        tvTopShopPhone.setText(agentShopInfo.getMember_mobile());
    }

    /**
     * Hides the four chevrons and turns off clicks on the four rows. The cover stays clickable, so
     * its tap is guarded by isEditable instead.
     */
    private void makeUiUnEditable() {
        shopNameChevron.setVisibility(View.INVISIBLE);
        shopPhoneChevron.setVisibility(View.INVISIBLE);
        shopRegionChevron.setVisibility(View.INVISIBLE);
        shopAddressChevron.setVisibility(View.INVISIBLE);

        rlShopName.setClickable(false);
        rlShopPhone.setClickable(false);
        rlShopRegion.setClickable(false);
        rlShopAddress.setClickable(false);
    }

    /**
     * Fetches a record without passing a member id, on the schedulers RetrofitProvider applies,
     * then stores it and redraws the screen. Errors go to processThrowable. Every reload after an
     * edit or an image change uses this form.
     */
    private void requestMemberInfo() {
        RetrofitProvider.getInstanceOnlyData()
                .getMemberInfo()
                .compose(RetrofitProvider.applyScheduler())
                .subscribe(new Action1<Api32GetMemberInfo.DataBean>() {
                    @Override
                    public void call(Api32GetMemberInfo.DataBean memberInfoBean) {
                        memberInfo = memberInfoBean;
                        initView(memberInfo);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                    }
                });
    }

    /**
     * Works like the fetch with no arguments but asks for the record of the given member id; only
     * all-shops mode calls it.
     */
    private void requestMemberInfo(String memberId) {
        RetrofitProvider.getInstanceOnlyData()
                .getMemberListInfo(memberId)
                .compose(RetrofitProvider.applyScheduler())
                .subscribe(new Action1<Api32GetMemberInfo.DataBean>() {
                    @Override
                    public void call(Api32GetMemberInfo.DataBean memberInfoBean) {
                        memberInfo = memberInfoBean;
                        initView(memberInfo);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                    }
                });
    }

    /**
     * The title goes over as a string resource id and the current text as the starting value. The
     * result returns under the modify-info code and triggers a reload.
     */
    private void modify(int infoType, String memberInfo) {
        Intent intent = new Intent(this, ModifyUserInfoActivity.class);
        intent.putExtra("page_title", infoType);
        intent.putExtra("member_info", memberInfo);
        startActivityForResult(intent, REQUEST_CODE_MODIFY_INFO);
    }

    /**
     * Region and address are edited together on one screen, which receives the whole current
     * record.
     */
    private void modifyArea() {
        Intent intent = new Intent(this, ModifyShopInfoActivity.class);
        intent.putExtra("member_info", memberInfo);
        startActivityForResult(intent, REQUEST_CODE_MODIFY_INFO);
    }

    private void selectImage() {
        Intent intent = new Intent(this, SelectImageActivity.class);
        startActivityForResult(intent, REQUEST_CODE_SELECT_PATH);
    }

    /**
     * The photo arrives as a Base64 string and is uploaded with the "shop" tag. The server path
     * that comes back is then saved to the member record, so nothing is saved when the upload
     * fails.
     */
    private void uploadImage(String photo) {
        RetrofitProvider.getInstanceOnlyData()
                .upload(photo, "shop")
                .compose(RetrofitProvider.applyScheduler())
                .subscribe(new Action1<Api11Upload.DataBean>() {
                    @Override
                    public void call(Api11Upload.DataBean data) {
                        ToastShowUtils.showMsg("店铺图片上传成功！");
                        modifyShopImg(data.getPath());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                    }
                });
    }

    /**
     * Saves only the shop_img field, then reloads the record so both images show the new picture.
     */
    private void modifyShopImg(String path) {
        HashMap<String, String> parMap = new HashMap<>();
        parMap.put("shop_img", path);
        RetrofitProvider.getInstance()
                .editMemberInfo(parMap)
                .compose(RetrofitProvider.applyScheduler())
                .subscribe(new Action1<ApiBase>() {
                    @Override
                    public void call(ApiBase apiBase) {
                        ToastShowUtils.showMsg(apiBase.getMsg());
                        requestMemberInfo();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored for both request codes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_CODE_SELECT_PATH && data != null) {      // 上传图片
                // The picker returns the chosen file's path under "image_path".
                String filePath = data.getStringExtra("image_path");
                File imageFile = new File(filePath);

                // Compression runs asynchronously: launch returns at once and the upload starts
                // from onSuccess. Files under 100 KB are not compressed, and the filter keeps
                // empty paths and GIF files out of compression, checking the extension after
                // lowercasing, so "a.GIF" counts too.
                Luban.with(this)
                        .load(imageFile)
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
                                // The compressed file is Base64-encoded before upload. If
                                // compression fails, nothing is uploaded and the user is told.
                                String base64Photo = Utils.getEncoded64ImageStringFromBitmap(file);
                                uploadImage(base64Photo);
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastShowUtils.showMsg("店铺图片上传失败！");
                            }
                        }).launch();

            } else if (requestCode == REQUEST_CODE_MODIFY_INFO) {   // 修改信息返回
                // Any success from an edit screen reloads the record from the server; the returned
                // intent is not read.
                requestMemberInfo();
            }
        }

    }

    /**
     * Sends the review decision for the agent's shop, with "pass" or "nopass" as the op value. On
     * success the server's message is shown and the result is set, but the screen stays open.
     */
    private void verifyShop(String op) {
        RetrofitProvider.getInstance()
                .verifyShop(agentShopInfo.getMember_id(), op)
                .compose(RetrofitProvider.applyScheduler())
                .subscribe(new Action1<ApiBase>() {
                    @Override
                    public void call(ApiBase apiBase) {
                        ToastShowUtils.showMsg(apiBase.getMsg());
                        // Tells the shops list to load the review states again.
                        setResult(RESULT_OK);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                    }
                });
    }

    @OnClick({R.id.rl_shop_name, R.id.rl_shop_phone, R.id.rl_shop_region, R.id.rl_shop_address, R.id.shop_cover, R.id.tv_pass, R.id.tv_not_pass})
    public void onViewClicked(View view) {
        // Row taps reach here only while the rows are clickable, so the read-only modes never open
        // edit screens. The cover is never disabled, which is why its case checks isEditable.
        switch (view.getId()) {
            case R.id.shop_cover:
                if (isEditable)
                    selectImage();
                break;
            case R.id.rl_shop_name:
                modify(R.string.modify_shop_name, shopNameContent.getText().toString());
                break;
            case R.id.rl_shop_phone:
                modify(R.string.modify_shop_tel, shopPhoneContent.getText().toString());
                break;
            case R.id.rl_shop_region:
            case R.id.rl_shop_address:
                modifyArea();
                break;

            case R.id.tv_pass:
                verifyShop("pass");
                break;
            case R.id.tv_not_pass:
                verifyShop("nopass");
                break;
        }
    }
}
