/*
 * Personal center tab that loads the current member's record from the server and fills the header,
 * the points and either the shop row or the agency block from it. The record is fetched in
 * onActivityCreated and again whenever the event "1" arrives over EventBus, which the fragment
 * receives only between onStart and onStop. The last loaded record is cached in memberInfo and
 * handed to the shop screen, whose result can replace the cache. Row taps open history, withdraw,
 * profile and shop screens.
 */
package com.bribezo.main.personal;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribezo.R;
import com.bribezo.base.BaseFragment;
import com.bribezo.common.bean.Api32GetMemberInfo.DataBean;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.utils.Preferences;
import com.bribezo.exchange.ExchangeHistoryActivity;
import com.bribezo.personal.AllShopsActivity;
import com.bribezo.personal.PersonalProfileActivity;
import com.bribezo.personal.ShopInfoActivity;
import com.bribezo.point.PointHistoryActivity;
import com.bribezo.reward.RewardHistoryActivity;
import com.bribezo.withdraw.ApplyWithdrawActivity;
import com.bribezo.withdraw.WithdrawHistoryActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

public class PersonalCenterFragment extends BaseFragment {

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
    @Bind(R.id.rl_profile)
    RelativeLayout rlProfile;
    @Bind(R.id.rl_shop_normal)
    RelativeLayout rlShop;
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
     * Last member record received from the server or from the shop screen's result. It is null
     * until the first fetch returns and is passed unchanged to ShopInfoActivity.
     */
    private DataBean memberInfo;
    /**
     * Request code for ShopInfoActivity. onActivityResult reads member_info only when this code
     * comes back with RESULT_OK.
     */
    private static final int REQUEST_CODE_SHOP_INFO = 7410;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_personal_center, container, false);
        // Binding before the view is returned lets onActivityCreated and the later callbacks use
        // the fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Loading starts once the activity exists, after onCreateView has bound the views that
        // initView writes to.
        initInfo();
    }

    private void initInfo() {
        // Success caches the record and redraws the views. A failure goes to processThrowable and
        // leaves the views as they were.
        RetrofitProvider.getInstanceOnlyData()
                .getMemberInfo()
                .compose(RetrofitProvider.applyScheduler())
                .subscribe(new Action1<DataBean>() {
                    @Override
                    public void call(DataBean member) {
                        memberInfo = member;
                        initView(memberInfo);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                    }
                });
    }

    private void initView(DataBean data) {
        // Member type "2" shows the single shop row and hides the agency block. Any other value,
        // such as "1", does the reverse.
        if (data.getMember_type().equals("2")) {
            llShopAgency.setVisibility(View.GONE);
            rlShop.setVisibility(View.VISIBLE);
        } else {
            llShopAgency.setVisibility(View.VISIBLE);
            rlShop.setVisibility(View.GONE);
        }
        // The true name is saved to preferences as the nickname and is also shown on screen below.
        Preferences.saveUserNickName(data.getMember_truename());
        // The avatar value is used as a path under a fixed host, and the same URL is loaded into
        // both the background image and the avatar.
        imageBg.setImageURI(Uri.parse("http://www.app-host.example/" + data.getMember_avatar()));
        avatar.setImageURI(Uri.parse("http://www.app-host.example/" + data.getMember_avatar()));
        nickname.setText(data.getMember_truename());
        phone.setText(data.getMember_mobile_true());
        // Monthly points come from preferences rather than from this response, while the total
        // comes from the member record.
        monthPointContent.setText(Preferences.getMonthPoints());
        totalPointContent.setText(data.getMember_points());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering in onStart pairs with unregistering in onStop, so events posted while the
        // fragment is stopped never reach it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        // "1": the shop screen closed, so the member info is loaded again.
        if (event.equals("1")) {
            initInfo();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SHOP_INFO && resultCode == Activity.RESULT_OK) {
            // Only the cache is replaced and the views are not redrawn here. The new record is
            // what the next shop tap passes on.
            memberInfo = (DataBean) data.getSerializableExtra("member_info");
        }
    }

    @OnClick({R.id.rl_profile, R.id.rl_shop_normal, R.id.rl_point, R.id.rl_reward, R.id.rl_exchange, R.id.rl_withdraw, R.id.rl_apply_withdraw,R.id.rl_shop_all,R.id.rl_shop_verify})
    public void onViewClicked(View view) {
        // One Intent serves every branch. Each case sets its own target class before starting it,
        // and the two shop-list rows differ only in the extra_key_is_all_shops flag.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.rl_profile:
                userProfilePage();
                break;
            case R.id.rl_shop_normal:
                shopInfoPage();
                break;
            case R.id.rl_point:
                intent.setClass(getContext(), PointHistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_reward:
                intent.setClass(getContext(), RewardHistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_exchange:
                intent.setClass(getContext(), ExchangeHistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_withdraw:
                intent.setClass(getContext(), WithdrawHistoryActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_apply_withdraw:
                intent.setClass(getContext(), ApplyWithdrawActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_shop_all:
                intent.setClass(getContext(), AllShopsActivity.class);
                intent.putExtra("extra_key_is_all_shops", true);
                startActivity(intent);
                break;
            case R.id.rl_shop_verify:
                intent.setClass(getContext(), AllShopsActivity.class);
                intent.putExtra("extra_key_is_all_shops", false);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void userProfilePage() {
        // A plain start, because unlike the shop screen, no result is read back from the profile
        // screen.
        startActivity(new Intent(getContext(), PersonalProfileActivity.class));
    }

    private void shopInfoPage() {
        Intent intent = new Intent(getContext(), ShopInfoActivity.class);
        intent.putExtra("member_info", memberInfo);
        // Started for a result so the shop screen can send back an updated member record under
        // member_info.
        startActivityForResult(intent, REQUEST_CODE_SHOP_INFO);
    }
}
