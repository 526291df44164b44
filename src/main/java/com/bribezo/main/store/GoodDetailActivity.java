/*
 * Shows one points-store good and lets the member redeem it. onCreate picks where the good comes
 * from: the recommended good when the intent flags a launch from the home screen, otherwise the
 * good named by the good_id extra. When a good arrives, initGoodInfo fills the views and keeps it
 * in mGoodInfo, and then the member's point balance is fetched and copied onto that same object. A
 * tap on recharge fetches the address list, and the primary address goes with mGoodInfo to
 * DealInfoActivity. An empty address list sends the user to add an address first, after which the
 * list is fetched again.
 */
package com.bribezo.main.store;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribezo.R;
import com.bribezo.address.AddAddressActivity;
import com.bribezo.base.BaseActivity;
import com.bribezo.common.bean.Api28_01AddressList;
import com.bribezo.common.bean.Api32GetMemberInfo;
import com.bribezo.common.bean.Api33_02GoodInfo;
import com.bribezo.common.http.RetrofitProvider;

import java.util.List;

import rx.functions.Action1;

public class GoodDetailActivity extends BaseActivity {

  @Bind(R.id.ll_back) LinearLayout backLayout;
  @Bind(R.id.btn_recharge) Button rechargeButton;
  @Bind(R.id.progressBar) ProgressBar progressBar;
  @Bind(R.id.tv_point_content) TextView pointContent;
  @Bind(R.id.shop_cover) SimpleDraweeView shopCover;
  @Bind(R.id.tv_good_name) TextView goodName;
  @Bind(R.id.tv_good_point) TextView goodPoint;
  @Bind(R.id.tv_good_stock) TextView goodStock;
  @Bind(R.id.webview_desc) WebView descWebView;

  /**
   * Set from the intent in onCreate and read only there, to choose between the recommended-good
   * request and the by-id request.
   */
  private boolean is_from_home_fragment;//如果是从首页跳转来的,强制获取推荐商品
  private String goodId;
  /**
   * Holds the last non-null good passed to initGoodInfo. recharge does nothing while it is null,
   * and requestMemberInfo stores the member's points on it.
   */
  private Api33_02GoodInfo.DataBean mGoodInfo;


  /**
   * onActivityResult matches this code, so only the add-address screen's result starts a new
   * address lookup.
   */
  private static final int REQUEST_CODE_ADD_ADDRESS = 7410;

  private void goToAddAddress() {
    Intent intent = new Intent(this, AddAddressActivity.class);
    intent.putExtra("coming_activity", this.getComponentName());
    intent.putExtra("is_first_add_address", true);
    startActivityForResult(intent, REQUEST_CODE_ADD_ADDRESS);
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    switch (requestCode) {
      case REQUEST_CODE_ADD_ADDRESS:
        // After an address is saved, the list is fetched again, which continues the redemption
        // with the primary address. A cancelled add-address screen leaves the flow stopped.
        if (resultCode == RESULT_OK) requestAddrList();
        break;
    }
  }



  private void initGoodInfo(Api33_02GoodInfo.DataBean goodInfo) {
    // A null good only disables recharge; mGoodInfo and the views keep whatever they held before.
    if (goodInfo != null) {
      rechargeButton.setEnabled(true);
      mGoodInfo = goodInfo;
      // The image path is relative, so it is appended to the store's fixed base URL before
      // loading.
      shopCover.setImageURI(Uri.parse("http://www.pointstore.example/"+goodInfo.getPg_img()));
      goodName.setText(goodInfo.getPg_name());
      goodPoint.setText(goodInfo.getPg_points());
      goodStock.setText(goodInfo.getPg_stock());
      descWebView.getSettings().setSupportZoom(false);
      descWebView.getSettings().setBuiltInZoomControls(true);
      descWebView.getSettings().setJavaScriptEnabled(true);
      descWebView.loadUrl(goodInfo.getDesc_link());
    } else {
      rechargeButton.setEnabled(false);
    }
  }


  /**
   * Opens the deal screen with the good and the chosen address, and does nothing until a good has
   * loaded.
   */
  private void recharge(Api28_01AddressList.DataBean primaryAddr) {
    if (null != mGoodInfo) {
      Intent intent = new Intent(this, DealInfoActivity.class);
      intent.putExtra("good_info", mGoodInfo);
      intent.putExtra("address_info", primaryAddr);
      startActivity(intent);
    }
  }


  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_good_detail);
    ButterKnife.bind(this);

    is_from_home_fragment = getIntent().getBooleanExtra("is_from_home_fragment",false);
    if (is_from_home_fragment)
      requestRecommendedGood();
    else
      requestGoodDetail(getIntent().getStringExtra("good_id"));

    // Recharge starts disabled; the good callbacks enable it once a non-null good is received.
    rechargeButton.setEnabled(false);
  }

  private void requestAddrList() {

    progressBar.setVisibility(View.VISIBLE);

    RetrofitProvider.getInstance()
        .addressList()
        .compose(RetrofitProvider.applyScheduler())
        .subscribe(new Action1<Api28_01AddressList>() {
          @Override public void call(Api28_01AddressList addressList) {
            progressBar.setVisibility(View.GONE);
            List<Api28_01AddressList.DataBean> dataBeanList = addressList.getData();
            // With no saved address there is nothing to redeem to, so the user is sent to create
            // one, and onActivityResult resumes the lookup.
            if (dataBeanList == null || dataBeanList.size() == 0) {
              goToAddAddress();
              return;
            }
            // Only the first address whose is_primary value equals "1" is used. If no address is
            // flagged, the lookup just hides the progress bar.
            for (Api28_01AddressList.DataBean addrBean : dataBeanList) {
              if (addrBean.getIs_primary().equals("1")) {
                recharge(addrBean);
                break;
              }
            }
          }
        }, new Action1<Throwable>() {
          @Override public void call(Throwable throwable) {
            // The progress bar is hidden on failure too, so a failed call does not leave it
            // spinning.
            processThrowable(throwable);
            progressBar.setVisibility(View.GONE);
          }
        });
  }

  private void requestGoodDetail(String goodId) {
    progressBar.setVisibility(View.VISIBLE);
    RetrofitProvider.getInstanceOnlyData()
        .points_good_info(goodId)
        .compose(RetrofitProvider.applyScheduler())
        .subscribe(new Action1<Api33_02GoodInfo.DataBean>() {
          @Override public void call(Api33_02GoodInfo.DataBean goodInfo) {
            initGoodInfo(goodInfo);
            progressBar.setVisibility(View.GONE);
            // Makes the button track whether this response held a good.
            rechargeButton.setEnabled(goodInfo != null);
            // Member points are requested only after mGoodInfo is set, since that callback writes
            // into it; without a good there is nothing to write into.
            if (goodInfo != null) requestMemberInfo();
          }
        }, new Action1<Throwable>() {
          @Override public void call(Throwable throwable) {
            processThrowable(throwable);
            progressBar.setVisibility(View.GONE);
          }
        });
  }

  private void requestMemberInfo() {
    RetrofitProvider.getInstanceOnlyData()
        .getMemberInfo()
        .compose(RetrofitProvider.applyScheduler())
        .subscribe(new Action1<Api32GetMemberInfo.DataBean>() {
          @Override public void call(Api32GetMemberInfo.DataBean memberInfo) {
            // The balance is shown on screen and also stored on mGoodInfo, so DealInfoActivity
            // receives it with the good.
            pointContent.setText(memberInfo.getMember_points());
            mGoodInfo.setTotal_points(memberInfo.getMember_points());
          }
        }, new Action1<Throwable>() {
          @Override public void call(Throwable throwable) {
            // A failed balance lookup only reports the error; the good stays shown and can still
            // be redeemed.
            processThrowable(throwable);
          }
        });
  }

  /**
   * 只针对从首页跳转的详情页会调用此方法
   */
  private void requestRecommendedGood() {
    progressBar.setVisibility(View.VISIBLE);
    RetrofitProvider.getInstanceOnlyData()
        .recommendedGood()
        .compose(RetrofitProvider.applyScheduler())
        .subscribe(new Action1<Api33_02GoodInfo.DataBean>() {
          @Override public void call(Api33_02GoodInfo.DataBean goodInfo) {
            initGoodInfo(goodInfo);
            progressBar.setVisibility(View.GONE);
            rechargeButton.setEnabled(goodInfo != null);
            if (goodInfo != null) requestMemberInfo();
          }
        }, new Action1<Throwable>() {
          @Override public void call(Throwable throwable) {
            processThrowable(throwable);
            progressBar.setVisibility(View.GONE);
          }
        });
  }

  /**
   * The back row closes the screen; recharge starts the address lookup that leads on to
   * DealInfoActivity.
   */
  @OnClick({ R.id.ll_back, R.id.btn_recharge }) public void onViewClicked(View v) {
    switch (v.getId()) {
      case R.id.ll_back:
        finish();
        break;

      case R.id.btn_recharge:
        requestAddrList();
        break;
    }
  }
}
