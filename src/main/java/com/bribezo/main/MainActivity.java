/*
 * Runs the app's main screen: a toolbar with a drawer toggle, a four-tab FragmentTabHost, and a
 * side drawer whose two lists open reward, withdrawal and point screens or contact customer
 * service by phone or QQ. onCreate binds the views and registers with EventBus. It then starts Rx
 * requests for the unread message count, a version check that can offer a download, and the
 * service QQ number, which is stored in Preferences for gotoQQ. Every onResume reloads the drawer
 * header's avatar, phone and points. A scan started from the toolbar returns through
 * onActivityResult, is sent to the server, and the reply chooses a success, order or failure
 * screen.
 */
package com.bribezo.main;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.common.bean.Api12Scan;
import com.bribezo.common.bean.Api30HomePageInfo;
import com.bribezo.common.bean.Api37VersionUpdate;
import com.bribezo.common.bean.Api38GetContact;
import com.bribezo.common.bean.Api44GetnoticeUnread;
import com.bribezo.common.bean.ImageInfo;
import com.bribezo.common.http.DownloadService;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.utils.ListViewRelayout;
import com.bribezo.common.utils.Preferences;
import com.bribezo.common.utils.ToastShowUtils;
import com.bribezo.common.utils.Utils;
import com.bribezo.login.LoginActivity;
import com.bribezo.main.home.HomeFragment;
import com.bribezo.main.message.MessageFragment;
import com.bribezo.main.personal.PersonalCenterFragment;
import com.bribezo.main.store.StoreFragment;
import com.bribezo.order.OrderDetailActivity;
import com.bribezo.point.PointHistoryActivity;
import com.bribezo.reward.RewardHistoryActivity;
import com.bribezo.withdraw.ApplyWithdrawActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.functions.Action1;

/**
 * Implements MessageFragmentListener through messageUnread, which updates the count badge on tab
 * index 2.
 */
public class MainActivity extends BaseActivity implements MessageFragment.MessageFragmentListener {

    /**
     * Fields marked with Bind are null until ButterKnife.bind runs in onCreate.
     */
    @Bind(R.id.toolbar_title)
    TextView toolbarTitle;
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.iv_avatar_bg)
    SimpleDraweeView avatarBg;
    @Bind(R.id.avatar)
    SimpleDraweeView avatar;
    @Bind(R.id.nickname)
    TextView nickname;
    @Bind(R.id.phone)
    TextView phone;
    @Bind(R.id.month_points_content)
    TextView monthPointsContent;
    @Bind(R.id.total_points_content)
    TextView totalPointsContent;
    @Bind(R.id.rl_nav_account)
    RelativeLayout rlNavAccount;
    @Bind(R.id.lv_nav)
    ListView lvNav;
    @Bind(R.id.lv_nav_second)
    ListView lvNavSecond;
    @Bind(R.id.rl_nav_logout)
    RelativeLayout rlNavLogout;
    @Bind(R.id.nav_view)
    NavigationView navView;
    @Bind(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @Bind(R.id.iv_scan)
    ImageView ivScan;
    /**
     * Built in initView. Tab indices 0 to 3 follow the order of arrayButtons, arrayTexts and
     * arrayFragments.
     */
    private FragmentTabHost mFragmentTabHost;
    /**
     * Its length sets how many tabs the loop in initView creates, so the label and fragment arrays
     * need at least this many entries.
     */
    private int[] arrayButtons = new int[]{
            R.drawable.selector_tab_home,
            R.drawable.selector_tab_store,
            R.drawable.selector_tab_message,
            R.drawable.selector_tab_personal
    };

    /**
     * Filled from R.array.array_tab_names in initView. Each label also serves as its tab's tag.
     */
    private String[] arrayTexts;

    /**
     * Index 3 is PersonalCenterFragment, the tab that the account row and the "person" event
     * select.
     */
    @SuppressWarnings("unchecked")
    private Class[] arrayFragments = new Class[]{
            HomeFragment.class,
            StoreFragment.class,
            MessageFragment.class,
            PersonalCenterFragment.class
    };

    /**
     * Static total of the three unread counts. getTabView reads it to decide whether the message
     * tab starts with a badge.
     */
    private static int unreadMessageCount = 0;

    /**
     * Sent with the version request and compared against the phone type in the reply.
     */
    private static final String TYPE_ANDROID = "1";

    // 定义需要用到的权限
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1111;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must run before any bound field is used, because the lines below use toolbarTitle,
        // toolbar and drawerLayout.
        ButterKnife.bind(this);
        // Pairs with unregister in onDestroy. While registered, toCenterEvent receives posted
        // String events.
        EventBus.getDefault().register(this);
        toolbarTitle.setText(getString(R.string.app_name));
        setSupportActionBar(toolbar);
        // Turns off the built-in title so that only toolbarTitle shows the app name.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(toggle);
        // Makes the toggle icon match the drawer's current open or closed state.
        toggle.syncState();
        // Only starts the request here. The reply arrives later and updates the message badge
        // through messageUnread.
        requestUnreadMsgCount();//未读消息
        resetNavViewParams();
        initView();
        checkVersion();
        getServiceQQnum();
    }

    //----------------------------侧邮及跳转权限

    @OnClick({R.id.rl_nav_account, R.id.rl_nav_logout, R.id.iv_scan})
    public void onViewClicked(View view) {
        // Closes the drawer first, whichever view was clicked.
        drawerLayout.closeDrawer(Gravity.START);
        switch (view.getId()) {
            case R.id.iv_scan:
                // Starts a ZXing scan with ScannerActivity as the capture screen and rotation
                // allowed. The result comes back in onActivityResult.
                new IntentIntegrator(this).setOrientationLocked(false).setCaptureActivity(ScannerActivity.class).initiateScan(); //自定义布局扫描界面
                break;
            case R.id.rl_nav_account:
                // Selects tab 3, the fourth entry, PersonalCenterFragment.
                mFragmentTabHost.setCurrentTab(3);
                break;
            case R.id.rl_nav_logout:
                alertDialog(this, "提示", "确定注销吗？", "确定", "取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Removes the device's JPush alias before going to login. The 1 is
                                // the request sequence number.
                                JPushInterface.deleteAlias(MainActivity.this, 1);
                                goLoginPage();
                            }
                        });
                break;
        }
    }

    /*****
     * 侧拉具体实现
     ****/
    private AdapterView.OnItemClickListener NavOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            drawerLayout.closeDrawer(Gravity.START);
            Intent intent = new Intent();
            // Positions follow listData in resetNavViewParams: 0 opens reward history, 1
            // withdrawal, 2 point history. Any other position only closes the drawer.
            switch (position) {
                case 0:
                    //查看奖励
                    intent.setClass(MainActivity.this, RewardHistoryActivity.class);
                    startActivity(intent);
                    break;
                case 1:
                    //提现申请
                    intent.setClass(MainActivity.this, ApplyWithdrawActivity.class);
                    startActivity(intent);
                    break;
                case 2:
                    //积分历史
                    intent.setClass(MainActivity.this, PointHistoryActivity.class);
                    startActivity(intent);
                    break;
            }
        }
    };
    /**
     * Positions follow serviceListData in resetNavViewParams: 0 phone service, 1 QQ service.
     */
    private AdapterView.OnItemClickListener NavServiceOnItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            drawerLayout.closeDrawer(Gravity.START);
            switch (position) {
                case 0:
                    // Asks for confirmation first. The call happens only from the dialog's
                    // positive button.
                    alertDialog(MainActivity.this, "提示", "确定联系客服吗？", "确定", "取消",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    //6.0权限检测
                                    if (ContextCompat.checkSelfPermission(MainActivity.this,
                                            Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                        // Without CALL_PHONE the call waits. The user's answer
                                        // arrives in onRequestPermissionsResult, which places the
                                        // same call if it is granted.
                                        ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                                        return;
                                    }
                                    // ACTION_CALL dials immediately without showing the dialer,
                                    // which is why the CALL_PHONE check comes first.
                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" +
                                            getString(R.string.service_tel_number)));
                                    startActivity(intent);

                                }
                            });
                    break;
                case 1:
                    gotoQQ();
                    break;
            }
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSIONS_REQUEST_CALL_PHONE: {

                // An empty grantResults array means the request was interrupted. The call is
                // placed only when the first (and only) requested permission was granted.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + getString(R.string.service_tel_number)));
                    // Checks the permission again right before dialing. If it is still missing,
                    // nothing happens.
                    if (ContextCompat.checkSelfPermission(MainActivity.this,
                            Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    startActivity(intent);
                }
            }
        }
    }


    /*****
     * --------------------到qq实现
     *****/
    private void gotoQQ() {
        try {
            // Reads the number stored by getServiceQQnum. An empty or null value shows a "not
            // offered" toast instead of opening a chat.
            String qqnum = Preferences.getQQnum();
            if (!TextUtils.isEmpty(qqnum)) {
                // Opens a chat through the mqqwpa scheme with uin as the target. If no installed
                // app handles the scheme, startActivity throws ActivityNotFoundException, which is
                // caught below to ask the user to install QQ.
                String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + qqnum;
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } else {
                ToastShowUtils.showMsg("抱歉，暂不提供QQ咨询服务");
            }
        } catch (ActivityNotFoundException e) {
            ToastShowUtils.showMsg("请先安装QQ才能在线咨询");
        }

    }

    /***
     * --------------get联系客服qq号------
     */
    private void getServiceQQnum() {
        // Every request in this class goes through applyScheduler before subscribe. Failures go to
        // the inherited processThrowable.
        RetrofitProvider.getInstanceOnlyData()
                .getContact()
                .compose(RetrofitProvider.<Api38GetContact.DataBean>applyScheduler())
                .subscribe(new Action1<Api38GetContact.DataBean>() {
                    @Override
                    public void call(Api38GetContact.DataBean dataBean) {
                        // Only stores the contact number for gotoQQ; nothing changes on screen.
                        Preferences.saveQQnum(dataBean.getContact_qq());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                    }
                });
    }

    private void checkVersion() {
        // Sends the installed version code together with TYPE_ANDROID.
        int version_code = Utils.getApplicationVersionCode(this);
        RetrofitProvider.getInstanceOnlyData()
                .versionUpdate(version_code, TYPE_ANDROID)
                .compose(RetrofitProvider.<Api37VersionUpdate.DataBean>applyScheduler())
                .subscribe(new Action1<Api37VersionUpdate.DataBean>() {
                    @Override
                    public void call(Api37VersionUpdate.DataBean bean) {
                        // All three conditions must hold: the reply is for Android, is_update is
                        // "1", and the offered code is above the ignored one. For example, with 12
                        // ignored, an offer of 13 shows the dialog but an offer of 12 does not.
                        if (bean.getPhone_type().equals(TYPE_ANDROID)
                                && bean.getIs_update().equals("1")
                                && Preferences.getIgnoreVersionCode() < Integer.valueOf(bean.getVersion_code())) {
                            update(bean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                    }
                });
    }

    private void update(final Api37VersionUpdate.DataBean bean) {
        // When is_enforce is "1", the dialog cannot be cancelled and has only an update button.
        // Otherwise the user can ignore this version.
        if (bean.getIs_enforce().equals("1")) {
            // 弹出不可取消的版本更新Dialog
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
            builder.setTitle("版本更新");
            builder.setMessage(bean.getVersion_desc());
            builder.setCancelable(false);
            builder.setPositiveButton("更新", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The intent carries no extras, so the link reaches DownloadService only
                    // through the Preferences entry saved next.
                    Intent intent = new Intent(MainActivity.this, DownloadService.class);
                    Preferences.saveUpdateLink(bean.getVersion_link());
                    startService(intent);
                }
            });
            builder.show();
        } else {
            // 弹出 可以忽略的更新Dialog
            BaseActivity.alertDialogWith2Btn(this, "版本更新",
                    bean.getVersion_desc(), "更新", "忽略此版本",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(MainActivity.this, DownloadService.class);
                            Preferences.saveUpdateLink(bean.getVersion_link());
                            startService(intent);
                        }
                    }, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Makes checkVersion skip every later offer whose version code is not
                            // above this one.
                            Preferences.saveIgnoreVersionCode(Integer.valueOf(bean.getVersion_code()));
                        }
                    });
        }
    }

    private void initView() {
        // Needs at least arrayButtons.length labels, because the loop indexes this array by tab
        // position.
        arrayTexts = getResources().getStringArray(R.array.array_tab_names);
        mFragmentTabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        // setup must come before addTab. Tab fragments are placed in R.id.main_content.
        mFragmentTabHost.setup(this, getSupportFragmentManager(), R.id.main_content);
        for (int i = 0; i < arrayButtons.length; i++) {
            TabHost.TabSpec tabSpec = mFragmentTabHost.newTabSpec(arrayTexts[i])
                    .setIndicator(getTabView(i));
            // Tab i shows arrayFragments[i], created with a null argument bundle.
            mFragmentTabHost.addTab(tabSpec, arrayFragments[i], null);
        }
        mFragmentTabHost.getTabWidget().setStripEnabled(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mFragmentTabHost.getTabWidget().setDividerDrawable(R.color.white);
        }
    }

    //---------------自定义Tab显示
    private View getTabView(int position) {
        // Builds one tab indicator. Only position 2, the message tab, can show a count badge.
        View view = View.inflate(MainActivity.this, R.layout.layout_tab_content, null);
        ImageView icon = (ImageView) view.findViewById(R.id.iv_tab_icon);
        TextView text = (TextView) view.findViewById(R.id.tv_tab_text);
        TextView count = (TextView) view.findViewById(R.id.tv_count); //未读消息
        icon.setImageResource(arrayButtons[position]);
        text.setText(arrayTexts[position]);
        // Shows the badge only when the static count is non-zero. Counts above 99 show an
        // ellipsis, so 150 displays "..." while 42 displays "42".
        if (position == 2 && unreadMessageCount != 0) {
            count.setVisibility(View.VISIBLE);
            if (unreadMessageCount > 99) {
                count.setText("...");
            } else {
                count.setText(String.valueOf(unreadMessageCount));
            }

        } else {
            count.setVisibility(View.GONE);
        }
        return view;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {

        //扫描结果
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        // parseActivityResult returns null for results that did not come from the scanner; those
        // go to super.
        if (result != null) {
            // Null contents mean the user backed out of the scan.
            if (result.getContents() == null) {
                Toast.makeText(this, "取消扫描", Toast.LENGTH_LONG).show();
            } else {
                //获取扫描结果
                String scanResult = result.getContents();
                // Passes the raw scanned text to requestScanCode for the server to interpret.
                requestScanCode(scanResult);

            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * ------------------返回键使用
     **/
    @Override
    public void onBackPressed() {
        // Back closes an open drawer first. doubleClickToExit runs only when the drawer is already
        // closed.
        if (drawerLayout.isDrawerOpen(GravityCompat.START)) {
            drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            doubleClickToExit();
        }
    }

    /**
     * 获取侧滑menu的高度
     */
    private void resetNavViewParams() {
        int statusHeight = 0;
        // Looks up the platform status_bar_height dimen. An id of 0 means not found and leaves
        // statusHeight at 0.
        int statusHeightId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (statusHeightId > 0) {
            statusHeight = getResources().getDimensionPixelSize(statusHeightId);
        }
        // Resolves actionBarSize from the current theme. The fallback of 0 applies when the
        // attribute is missing.
        TypedArray typedArray = getTheme().obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
        int actionBarHeight = (int) typedArray.getDimension(0, 0);
        DrawerLayout.LayoutParams lp = (DrawerLayout.LayoutParams) navView.getLayoutParams();
        // Moves the drawer down by the action bar height so it starts below the toolbar.
        lp.topMargin = actionBarHeight;
        navView.setLayoutParams(lp);
        //-------侧拉
        List<ImageInfo> listData = new ArrayList<>();
        // The order of these three entries fixes the positions handled in NavOnItemClickListener.
        listData.add(new ImageInfo(R.drawable.selector_nav_reward, getString(R.string.nav_reward)));
        listData.add(new ImageInfo(R.drawable.selector_nav_withdraw, getString(R.string.nav_withdraw)));
        listData.add(new ImageInfo(R.drawable.selector_nav_point, getString(R.string.nav_point)));
        NavListAdapter adapter = new NavListAdapter(MainActivity.this, listData);
        lvNav.setAdapter(adapter);
        ListViewRelayout.setListViewHeightBasedOnChildren(lvNav);
        lvNav.setOnItemClickListener(NavOnItemClickListener);

        List<ImageInfo> serviceListData = new ArrayList<>();
        serviceListData.add(new ImageInfo(R.drawable.selector_nav_service, getString(R.string.nav_service)));//拨打客服
        serviceListData.add(new ImageInfo(R.mipmap.slide_qq, getString(R.string.nav_qq_service)));
        NavListAdapter serviceAdapter = new NavListAdapter(MainActivity.this, serviceListData);
        lvNavSecond.setAdapter(serviceAdapter);
        ListViewRelayout.setListViewHeightBasedOnChildren(lvNavSecond);
        lvNavSecond.setOnItemClickListener(NavServiceOnItemClickListener);
    }

    /**
     * 上部获取主页信息
     **/
    private void requestHomePageInfo() {
        // Runs on every onResume, so the drawer header is reloaded each time the activity returns
        // to the foreground.
        RetrofitProvider.getInstanceOnlyData()
                .homepage_info()
                .compose(RetrofitProvider.<Api30HomePageInfo.DataBean>applyScheduler())
                .subscribe(new Action1<Api30HomePageInfo.DataBean>() {
                    @Override
                    public void call(Api30HomePageInfo.DataBean dataBean) {
                        /**
                         * 背景头像
                         **/
                        avatarBg.setImageURI(Uri.parse("http://www.points-app.example/" + dataBean.getMember_avatar()));
                        // The same avatar path, appended to the fixed site base, feeds both the
                        // background image and the avatar.
                        avatar.setImageURI(Uri.parse("http://www.points-app.example/" + dataBean.getMember_avatar()));
                        // Takes the nickname from Preferences, not from this reply.
                        nickname.setText("用户名：" + Preferences.getUserNickName());
                        phone.setText(dataBean.getMember_mobile_true());
                        String month_points_sum = dataBean.getMonth_points_sum();
                        // An empty monthly sum leaves the label unchanged but stores "0" in
                        // Preferences.
                        if (!TextUtils.isEmpty(month_points_sum)) {
                            monthPointsContent.setText(month_points_sum);
                            Preferences.saveMonthPoints(month_points_sum);
                        } else {
                            Preferences.saveMonthPoints("0");
                        }
                        // An empty total also leaves the previous label text in place.
                        if (!TextUtils.isEmpty(dataBean.getMember_points())) {
                            totalPointsContent.setText(dataBean.getMember_points());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                    }
                });
    }

    /**
     * ==============================未读消息的数字提示
     **/
    @Override
    public void messageUnread(String count) {
        // Index 2 is the message tab, whose indicator getTabView built with a tv_count view.
        View messageTab = mFragmentTabHost.getTabWidget().getChildTabViewAt(2);
        TextView textView = (TextView) messageTab.findViewById(R.id.tv_count);
        // count must parse as an integer. 0 hides the badge, above 99 shows an ellipsis, and any
        // other value is shown as given.
        if (Integer.valueOf(count) == 0) {
            //消息删除光了，数目显示为0。
            textView.setVisibility(View.GONE);
        } else if (Integer.valueOf(count) > 99) {
            //消息数目过大 99以上
            textView.setVisibility(View.VISIBLE);
            textView.setText("...");
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(count);
        }
    }

    /**
     * 退出登录
     **/
    private void goLoginPage() {
        // Marks the member as logged out before opening LoginActivity. finish removes this screen,
        // so back does not return to it.
        Preferences.saveMemberStatus(false);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    /**
     * --------------------------未读消息显示-----------------------
     */
    private void requestUnreadMsgCount() {
        RetrofitProvider.getInstanceOnlyData()
                .noticeUnread()
                .compose(RetrofitProvider.<Api44GetnoticeUnread.DataBean>applyScheduler())
                .subscribe(new Action1<Api44GetnoticeUnread.DataBean>() {
                    @Override
                    public void call(Api44GetnoticeUnread.DataBean dataBean) {
                        String notice_unread = dataBean.getNotice_unread();
                        String message_unread = dataBean.getMessage_unread();
                        String feedback_unread = dataBean.getFeedback_unread();
                        // Each of the three strings must parse as an integer. The sum is kept in
                        // the static field and pushed to the badge now. For example, 3 notices, 5
                        // messages and 0 feedback give 8.
                        unreadMessageCount = Integer.valueOf(notice_unread) + Integer.valueOf(message_unread) + Integer.valueOf(feedback_unread);
                        messageUnread(String.valueOf(unreadMessageCount));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                    }
                });
    }


    /************
     * ----------扫描参数处理跳转---------
     ************
     */
    private void requestScanCode(String scannedResult) {
        // Uses getInstance rather than getInstanceOnlyData. The subscriber gets the whole
        // Api12Scan, including its code and type.
        RetrofitProvider.getInstance().scan(scannedResult)
                .compose(RetrofitProvider.<Api12Scan>applyScheduler())
                .subscribe(new Action1<Api12Scan>() {
                    @Override
                    public void call(Api12Scan scan) {
                        Intent intent;
                        // Code 200 with type "1" opens ScanSuccessActivity, and type "2" opens
                        // OrderDetailActivity with isScan set. Other types with 200 open nothing,
                        // and any other code opens ScanFailedActivity.
                        if (scan.getCode() == 200) {
                            if (scan.getType().equals("1")) {
                                //出库造月奖励参数进入结果显示界面
                                intent = new Intent(MainActivity.this, ScanSuccessActivity.class);
                                // Passes scan.getData() under a key that depends on the type,
                                // along with the type string itself.
                                intent.putExtra("scanned_result", scan.getData());
                                intent.putExtra("type", scan.getType());
                                startActivity(intent);
                            } else if (scan.getType().equals("2")) {
                                //订单二维码参数进入结果显示界面
                                intent = new Intent(MainActivity.this, OrderDetailActivity.class);
                                intent.putExtra("order_info", scan.getData());
                                intent.putExtra("type", scan.getType());
                                intent.putExtra("isScan", true);
                                startActivity(intent);
                            }
                        } else {
                            //未找到指定内容，扫描失败显示界面
                            intent = new Intent(MainActivity.this, ScanFailedActivity.class);
                            startActivity(intent);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the drawer header on every return, not only at first launch.
        requestHomePageInfo();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this, EventBus no longer delivers String events to this activity.
        EventBus.getDefault().unregister(this);
    }

    //-----------------------------跳转的消息接收事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toCenterEvent(String msg) {
        // Posted strings switch tabs: "person" selects tab 3 and "home_shop" selects tab 1. Other
        // strings are ignored. Delivery on the main thread lets the tab change run directly.
        if (msg.equals("person")) {
            mFragmentTabHost.setCurrentTab(3);
        }
        if (msg.equals("home_shop")) {
            mFragmentTabHost.setCurrentTab(1);
        }
    }
}
