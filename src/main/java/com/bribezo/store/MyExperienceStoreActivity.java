/*
 * Shows the owner's experience store and links to its three management screens. onCreate inflates
 * the layout, binds the views and sets the title, then fills the views from the shop record passed
 * in the starting intent. Each row opens its own screen through onViewClicked. The activity keeps
 * no state beyond the bound views, so nothing needs saving across recreation.
 */
package com.bribezo.store;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.common.bean.Api46ShopInfo;
import com.bribezo.order.OrderListActivity;

public class MyExperienceStoreActivity extends BaseActivity {

    @Bind(R.id.shop_cover)
    SimpleDraweeView shopCover;
    @Bind(R.id.avatar)
    SimpleDraweeView avatar;
    @Bind(R.id.tv_shop_name)
    TextView tvShopName;
    @Bind(R.id.tv_shop_phone)
    TextView tvShopPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_experience_store);
        // Binding must follow setContentView, because the views are looked up in the inflated
        // layout, and must precede initView, which writes to them.
        ButterKnife.bind(this);
        resetTitle(true, getString(R.string.my_ex_shop), false, null);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        // The caller must put a serializable shop record under this key; the image, the name and
        // the phone all come from it.
        Api46ShopInfo.DataBean dataBean = (Api46ShopInfo.DataBean) intent.getSerializableExtra("extra_key_shop_info");
        String shopImg = dataBean.getShop_img();
        // The stored image name is appended to a fixed host, and the same image fills both the
        // avatar and the cover.
        Uri uri = Uri.parse("http://www.image-host.example/" + shopImg);
        avatar.setImageURI(uri);
        shopCover.setImageURI(uri);
        tvShopName.setText(dataBean.getExp_shop_name());  //设置店铺名称
        tvShopPhone.setText(dataBean.getMember_mobile_true());   //设置店铺电话
    }

    @OnClick({R.id.rl_edit_shop_info, R.id.rl_book_time, R.id.rl_check_orders})
    public void onViewClicked(View view) {
        // Only these three ids are bound to this handler; any other id falls through the switch
        // and does nothing.
        switch (view.getId()) {
            case R.id.rl_edit_shop_info:
                goToEditShopInfo();
                break;
            case R.id.rl_book_time:
                goToSetBookTime();
                break;
            case R.id.rl_check_orders:
                goToCheckOrders();
                break;
        }
    }

    //切换到预定订单页
    private void goToCheckOrders() {
        Intent intent = new Intent(this, OrderListActivity.class);
        startActivity(intent);
    }

    //切换到预约时间设置页
    private void goToSetBookTime() {
        Intent intent = new Intent(this, ManageStoreTimeActivity.class);
        startActivity(intent);
    }

    //切换到编辑店铺页面
    private void goToEditShopInfo() {
        Intent intent = new Intent(this, ApplyExpirenceStoreActivity.class);
        // Passes true under the edit-mode key; without this line the extra would simply be absent
        // from the intent.
        intent.putExtra("shop_info_edit_mode", true);
        startActivity(intent);
    }
}
