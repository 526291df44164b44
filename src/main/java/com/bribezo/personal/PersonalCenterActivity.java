/*
 * Shows the signed-in member's profile summary and works as a menu to related screens. Each
 * onResume fetches member info again, stores it in memberInfo and redraws the views, so changes
 * made on screens opened from here appear on return. The member type decides whether the single
 * shop row or the agency block is visible. Row clicks are routed by view id to the history,
 * withdraw, profile and shop screens. The shop page is opened for a result and may hand back an
 * updated member record.
 */
package com.bribezo.personal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.common.bean.Api32GetMemberInfo;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.utils.Preferences;
import com.bribezo.exchange.ExchangeHistoryActivity;
import com.bribezo.point.PointHistoryActivity;
import com.bribezo.reward.RewardHistoryActivity;
import com.bribezo.withdraw.ApplyWithdrawActivity;
import com.bribezo.withdraw.WithdrawHistoryActivity;

import rx.functions.Action1;

/**
 * 个人中心界面
 */

public class PersonalCenterActivity extends BaseActivity {


    /**
     * Request code that onActivityResult matches to recognise the shop page's reply.
     */
    private static final int REQUEST_CODE_SHOP_INFO = 7410;
    @Bind(R.id.rl_profile)
    RelativeLayout rlProfile;
    @Bind(R.id.rl_shop_normal)
    RelativeLayout rlShopNormal;
    @Bind(R.id.rl_point)
    RelativeLayout rlPoint;
    @Bind(R.id.rl_reward)
    RelativeLayout rlReward;
    @Bind(R.id.rl_exchange)
    RelativeLayout rlExchange;
    @Bind(R.id.rl_withdraw)
    RelativeLayout rlWithdraw;
    @Bind(R.id.rl_apply_withdraw)
    RelativeLayout rlApplyWithdraw;
    @Bind(R.id.image_bg)
    SimpleDraweeView imageBg;
    @Bind(R.id.rl_shop_all)
    RelativeLayout rlShopAll;
    @Bind(R.id.rl_shop_verify)
    RelativeLayout rlShopVerify;
    @Bind(R.id.ll_shop_agency)
    LinearLayout llShopAgency;
    /**
     * Latest member record, taken from the fetch or from the shop page's result. It is passed to
     * the shop page as a serializable extra.
     */
    private Api32GetMemberInfo.DataBean memberInfo;
    @Bind(R.id.avatar)
    SimpleDraweeView avatar;
    @Bind(R.id.nickname)
    TextView nickname;
    @Bind(R.id.phone)
    TextView phone;
    @Bind(R.id.month_point_content)
    TextView monthPointContent;
    @Bind(R.id.total_point_content)
    TextView totalPointContent;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_center);
        ButterKnife.bind(this);
        // Member data is not loaded here. onResume, which follows onCreate, makes the first fetch.
        resetTitle(true, getString(R.string.personal_center), false, "");

    }

    /**
     * 初始化所有内容
     */
    private void initInfo() {
        // Uses the data-only client, whose stream emits the DataBean itself, so there is no
        // response code to check here.
        RetrofitProvider.getInstanceOnlyData().getMemberInfo()
                .compose(RetrofitProvider.applyScheduler())
                .subscribe(new Action1<Api32GetMemberInfo.DataBean>() {
                    @Override
                    public void call(Api32GetMemberInfo.DataBean bean) {
                        // Stored before drawing so that shopInfoPage later passes this same record
                        // on.
                        memberInfo = bean;
                        initView(memberInfo);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                    }
                });
    }

    /*
      初始化控件
     */
    private void initView(Api32GetMemberInfo.DataBean memberInfo) {
        // Type "2" shows only the single shop row, and any other type shows the agency block
        // instead. The two views are always set opposite to each other.
        if (memberInfo.getMember_type().equals("2")) {
            llShopAgency.setVisibility(View.GONE);
            rlShopNormal.setVisibility(View.VISIBLE);
        } else {
            llShopAgency.setVisibility(View.VISIBLE);
            rlShopNormal.setVisibility(View.GONE);
        }
        // Each refresh also caches the member's name in Preferences.
        Preferences.saveUserNickName(memberInfo.getMember_truename());
        // The background and the avatar load the same image: the avatar path from the server
        // appended to a fixed host.
        imageBg.setImageURI(Uri.parse("http://www.shop-app.example/" + memberInfo.getMember_avatar()));
        avatar.setImageURI(Uri.parse("http://www.shop-app.example/" + memberInfo.getMember_avatar()));
        nickname.setText(memberInfo.getMember_truename());
        phone.setText(memberInfo.getMember_mobile_true());
        // Monthly points come from Preferences, not from this response, so they show the value
        // stored earlier. Total points come from the server.
        monthPointContent.setText(Preferences.getMonthPoints());
        totalPointContent.setText(memberInfo.getMember_points());
    }

    /*
      跳转商户主页
     */
    private void shopInfoPage() {
        Intent intent = new Intent(this, ShopInfoActivity.class);
        // Hands over the current record. The shop page may return an edited copy under the same
        // key.
        intent.putExtra("member_info", memberInfo);
        startActivityForResult(intent, REQUEST_CODE_SHOP_INFO);
    }

    /**
     * 跳转个人信息详情
     */
    private void userProfilePage() {
        startActivity(new Intent(this, PersonalProfileActivity.class));
    }

    /**
     * 接收商户主页传回的信息
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the shop page's OK reply replaces memberInfo, and no redraw happens here. onResume
        // runs after this and fetches again, replacing the record once the server replies.
        if (requestCode == REQUEST_CODE_SHOP_INFO && resultCode == Activity.RESULT_OK) {
            memberInfo = (Api32GetMemberInfo.DataBean) data.getSerializableExtra("member_info");
        }
    }

    @OnClick({R.id.rl_profile, R.id.rl_shop_normal, R.id.rl_point, R.id.rl_reward,
            R.id.rl_exchange, R.id.rl_withdraw, R.id.rl_apply_withdraw, R.id.rl_shop_all, R.id.rl_shop_verify})
    public void onViewClicked(View view) {
        // One Intent shared by the cases that only set a target class. The profile and shop rows
        // build their own.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.rl_profile:// 跳转个人信息界面
                userProfilePage();
                break;
            case R.id.rl_shop_normal: // 跳转至商户主页
                shopInfoPage();
                break;
            case R.id.rl_point: // 跳转至积分历史界面
                intent.setClass(this, PointHistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_reward:// 跳转至奖励历史界面
                intent.setClass(this, RewardHistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_exchange: // 跳转至兑换历史界面
                intent.setClass(this, ExchangeHistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_withdraw: // 跳转至提现历史界面
                intent.setClass(this, WithdrawHistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_apply_withdraw: // 跳转至申请提现界面
                intent.setClass(this, ApplyWithdrawActivity.class);
                startActivity(intent);
                break;
            // Both shop list rows open AllShopsActivity. The "extra_key_is_all_shops" extra is
            // true only for rl_shop_all and false for rl_shop_verify.
            case R.id.rl_shop_all:  //跳转到全部商店界面
                intent.setClass(this, AllShopsActivity.class);
                intent.putExtra("extra_key_is_all_shops", true);
                startActivity(intent);
                break;
            case R.id.rl_shop_verify: //跳转到商店界面（非全部商店）
                intent.setClass(this, AllShopsActivity.class);
                intent.putExtra("extra_key_is_all_shops", false);
                startActivity(intent);
                break;

        }
    }

    /**
     * 每次打开都刷新界面
     */
    @Override
    protected void onResume() {
        // Fetching here rather than in onCreate keeps the name, phone and points current after
        // returning from any screen opened from this one.
        super.onResume();
        initInfo();
    }
}
