/*
 * Lets the user share a link to a WeChat chat, the WeChat timeline or QQ, and reports each
 * completed share to the server. onCreate sets up both SDK clients, starts an async fetch of the
 * share title, text and link into shareContent, and registers a local receiver that onDestroy
 * unregisters. Until shareContent arrives, a tap only shows a wait message. WeChat success arrives
 * as a wx_shared_action local broadcast and QQ success through qqListener, and both lead to
 * notifyServer.
 */
package com.bribezo.main.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.common.bean.Api36_01AddShare;
import com.bribezo.common.bean.ApiBase;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.utils.ToastShowUtils;
import com.bribezo.common.utils.Utils;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import rx.functions.Action1;

public class ShareActivity extends BaseActivity {

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    /**
     * Edge length in pixels of the square thumbnail sent with WeChat shares.
     */
    private static final int THUMB_SIZE = 150;
    private static final String SHARE_IMAGE_URL = "http://android-artworks.25pp.com/fs08/2016/06/07/3/1_faeb1d0eff8c796fe58d9becd7a2e0fe_con_130x130.png";
    private String QQ_APP_ID = "YOUR_QQ_APP_ID";

    // 微信Api
    private IWXAPI mWXApi;
    // QQ Api
    private Tencent mTencent;
    /**
     * Null until requestShareInfo succeeds; both share methods read it, so onViewClicked checks it
     * first.
     */
    private Api36_01AddShare.DataBean shareContent;
    @Bind(R.id.iv_wx_friend)
    ImageView ivWxFriend;
    @Bind(R.id.iv_wx_moment)
    ImageView ivWxMoment;
    @Bind(R.id.iv_qq)
    ImageView ivQq;
    /**
     * 微信分享回调广播
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the wx_shared_action action reports a share, and the filter built in
            // registerBroadcast admits only that action.
            if (intent.getAction().equals("wx_shared_action")) {
                notifyServer();
            }
        }
    };
    /**
     * QQ 分享监听
     */
    private IUiListener qqListener = new IUiListener() {
        // Cancel and error only show a toast; only onComplete notifies the server.
        @Override
        public void onCancel() {
            ToastShowUtils.showMsg("取消分享");
        }

        @Override
        public void onComplete(Object object) {
            notifyServer();
        }

        @Override
        public void onError(UiError e) {
            ToastShowUtils.showMsg("分享出现错误 " + e.errorMessage);
        }
    };

    private String buildTransaction(final String type) {
        // Makes each WeChat request id distinct by appending the current milliseconds to the type,
        // so "webpage" becomes "webpage" followed by the clock digits; a null type yields the
        // digits alone.
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * The call is not awaited: the server's message is toasted on success, and failures go to the
     * inherited processThrowable handler.
     */
    private void notifyServer() {
        // 通知后台：分享成功
        RetrofitProvider.getInstance().share()
                .compose(RetrofitProvider.<ApiBase>applyScheduler())
                .subscribe(new Action1<ApiBase>() {
                    @Override
                    public void call(ApiBase bean) {
                        ToastShowUtils.showMsg(bean.getMsg());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable t) {
                        processThrowable(t);
                    }
                });

    }

    private void registerBroadcast() {
        //注册微信分享回调广播
        IntentFilter filter = new IntentFilter("wx_shared_action");
        // Registered with the local broadcast manager, so only broadcasts sent in-process through
        // that manager arrive; onDestroy must unregister this same receiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, filter);
    }

    /**
     * 请求分享数据
     */
    private void requestShareInfo() {
        // This provider's share_link emits the DataBean itself; a null bean leaves shareContent
        // null, so taps keep asking the user to wait.
        RetrofitProvider.getInstanceOnlyData().share_link()
                .compose(RetrofitProvider.<Api36_01AddShare.DataBean>applyScheduler())
                .subscribe(new Action1<Api36_01AddShare.DataBean>() {
                    @Override
                    public void call(Api36_01AddShare.DataBean bean) {
                        if (bean != null) shareContent = bean;
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable t) {
                        processThrowable(t);
                    }
                });
    }

    private void shareToQQ() {
        if (mTencent.isSessionValid()) {
            if (mTencent.getOpenId() == null) {
                ToastShowUtils.showMsg("您还未安装QQ");
            }
        }
        // The default QQ share type sends a link card made of title, summary, target link, a
        // remote image URL and the app name; all but the image and name come from shareContent.
        final Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, shareContent.getShare_title());
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, shareContent.getShare_content());
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, shareContent.getShare_link());
        params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, SHARE_IMAGE_URL);
        params.putString(QQShare.SHARE_TO_QQ_APP_NAME, getString(R.string.app_name));
        mTencent.shareToQQ(this, params, qqListener);
    }

    private void shareToWX(boolean isToFriend) {
        final WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareContent.getShare_link();
        final WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = shareContent.getShare_title();
        msg.description = shareContent.getShare_content();
        // The app icon is decoded and scaled to a THUMB_SIZE square with filtering, and the
        // full-size copy is recycled before the thumbnail is serialized into thumbData.
        Bitmap thumbBmp = BitmapFactory.decodeResource(getResources(), R.mipmap.shengbaolu_icon);
        Bitmap bmp = Bitmap.createScaledBitmap(thumbBmp, THUMB_SIZE, THUMB_SIZE, true);
        thumbBmp.recycle();
        msg.thumbData = Utils.bmpToByteArray(bmp, true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // true targets a single chat and false the timeline; both send the same message.
        if (isToFriend) {
            req.scene = SendMessageToWX.Req.WXSceneSession; // 好友列表
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline; //朋友圈
        }
        mWXApi.sendReq(req);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        // Binding must follow setContentView, since the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);
        resetTitle(true, getString(R.string.share), false, "");
        // Both SDK clients exist before any tap can reach a share method; registerApp with the
        // same id lets mWXApi send requests later.
        mTencent = Tencent.createInstance(QQ_APP_ID, getApplicationContext());
        mWXApi = WXAPIFactory.createWXAPI(this, WX_APP_ID, true);
        mWXApi.registerApp(WX_APP_ID);
        // The share data loads asynchronously. A tap before it arrives only asks to wait.
        requestShareInfo();
        registerBroadcast();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with registerBroadcast so the receiver does not outlive the activity.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
    }

    @OnClick({R.id.iv_wx_friend, R.id.iv_wx_moment, R.id.iv_qq})
    public void onViewClicked(View view) {
        // Both share paths dereference shareContent at once, so this check has to come before the
        // switch.
        if (shareContent == null) {
            ToastShowUtils.showMsg("正在获取分享内容，请稍后");
            return;
        }
        // Any other view id matches no case and does nothing.
        switch (view.getId()) {
            case R.id.iv_wx_friend:
                shareToWX(true);
                break;
            case R.id.iv_wx_moment:
                shareToWX(false);
                break;
            case R.id.iv_qq:
                shareToQQ();
                break;
        }

    }
}
