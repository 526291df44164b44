/*
 * Home screen fragment. onCreateView inflates the layout, binds views to both the fragment and an
 * inner ViewHolder, starts the banner, cover/points and shop-list requests, and sets up the
 * feature grid and shop list. Each request goes through RetrofitProvider's scheduler, writes its
 * answer straight into the bound views and passes errors to processThrowable. The banner answer
 * builds a pager adapter and starts a Handler loop that advances the pager every four seconds.
 * Manual swipes write back into the shared page counter, so the loop continues from the page the
 * user chose, and onDestroyView unbinds, cancels the banner request and empties the handler.
 */
package com.bribezo.main.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bribezo.R;
import com.bribezo.base.BaseFragment;
import com.bribezo.common.bean.Api24BannerList;
import com.bribezo.common.bean.Api30HomePageInfo;
import com.bribezo.common.bean.Api35HomeCovers;
import com.bribezo.common.bean.Api46ShopInfo;
import com.bribezo.common.bean.HomeShopInfo;
import com.bribezo.common.bean.ImageInfo;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.utils.Preferences;
import com.bribezo.common.widget.MarginSpaceItemDecoration;
import com.bribezo.common.widget.MyGridView;
import com.bribezo.main.CommonWebActivity;
import com.bribezo.main.ImageFragment;
import com.bribezo.main.MainActivity;
import com.bribezo.main.message.NoticeListActivity;
import com.bribezo.main.store.GoodDetailActivity;
import com.bribezo.store.ApplyExpStoreDocActivity;
import com.bribezo.store.MyExperienceStoreActivity;
import com.bribezo.withdraw.ApplyWithdrawActivity;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Also acts as a ShopAdapter.ItemClickListener, opening the goods detail screen for a clicked id.
 */
public class HomeFragment extends BaseFragment implements ShopAdapter.ItemClickListener {

    @Bind(R.id.recyclerview)
    RecyclerView recyclerView;
    /**
     * Holds the header views (banner, grid, tiles); it is bound separately from the fragment's own
     * recyclerView field and is rebuilt on each onCreateView.
     */
    ViewHolder viewHolder;

    /**
     * Delay in milliseconds before the first automatic banner move and between every later move.
     */
    private static final int delay = 4000;

    /**
     * Created only when a banner answer with code 200 arrives, so it stays null if that request
     * fails; onDestroyView checks for this.
     */
    private Handler handler;
    /** The banner request, cancelled with the view so that no late answer starts the timer. */
    private Subscription bannerSubscription;

    /**
     * Number of banner pages, taken from the banner list size; run wraps once page reaches
     * pageSize - 1.
     */
    private int pageSize;
    /**
     * Index of the banner page on screen, shared by the auto-advance runnable and the page-change
     * listener.
     */
    private int page = 0;
    private ShopAdapter mAdapter;
    /**
     * Backing list handed to ShopAdapter; showShop refills this same instance in place, so the
     * adapter never has to be given a new list.
     */
    List<HomeShopInfo.DataBean> shopList=new ArrayList<>();

    public HomeFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_home, container, false);
        // The holder is bound before any request starts, so the callbacks find its fields already
        // set.
        viewHolder = new ViewHolder(view);
        ButterKnife.bind(this, view);
        getBannerData();
        getCoverPictures();
        initView();
        showShop();
        initShopAdapter();
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife.unbind clears the fragment's bound recyclerView field.
        ButterKnife.unbind(this);
        // getBannerData assigns this in every onCreateView, and onDestroyView only follows a
        // created view, so the field is set here.
        bannerSubscription.unsubscribe();
        if (handler != null) {
            // A null token removes every pending callback and message, which ends the banner loop,
            // because runnable only reposts itself from inside run.
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Moves the banner one page forward and goes back to 0 from the last page, then
     * schedules itself again. One removeCallbacksAndMessages call ends the whole chain.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Example: with three banners pageSize is 3, so page steps 0, 1, 2 and then back to 0.
            if (page == pageSize - 1) {
                page = 0;
            } else {
                page++;
            }
            // The move is animated, and the onPageSelected it triggers writes the same value back
            // into page.
            viewHolder.viewPager.setCurrentItem(page, true);
            // Reposting from inside run keeps at most one pending move queued per handler.
            handler.postDelayed(this, delay);
        }
    };

    /**
     * Handles the four tiles. The ad tile goes through adClick to the notice list, the same screen
     * the system tile opens.
     */
    @OnClick({R.id.rl_ad, R.id.rl_store, R.id.rl_system, R.id.rl_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_ad:
                adClick();
                break;
            case R.id.rl_store:
                // The store tile only posts the string "home_shop" on the default EventBus;
                // whatever subscriber receives it decides what is shown.
                EventBus.getDefault().post("home_shop");
                break;
            case R.id.rl_withdraw:
                Intent intent = new Intent(getActivity(), ApplyWithdrawActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_system:
                Intent noticeIntent = new Intent(getActivity(), NoticeListActivity.class);
                startActivity(noticeIntent);
                break;
        }
    }
    @Override
    public void itemClick(String id) {
        Intent intent = new Intent(getActivity(), GoodDetailActivity.class);
        intent.putExtra("good_id",id);
        startActivity(intent);
    }
    /**
     * Fetches the home shop list, copies it into shopList and tells mAdapter to redraw. A null
     * answer leaves the current items as they are, while an empty one clears them.
     */
    private void showShop() {
        RetrofitProvider.getInstanceOnlyData()
                .homeShopList()
                .compose(RetrofitProvider.applyScheduler())
                .subscribe(new Action1<List<HomeShopInfo.DataBean>>() {
                               @Override
                               public void call(List<HomeShopInfo.DataBean> list) {
                                   if(list!=null){
                                       if(shopList!=null){
                                           shopList.clear();
                                           shopList.addAll(list);
                                           mAdapter.notifyDataSetChanged();
                                       }
                                   }
                               }
                           }
                        , new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                    }
                });
    }
    /**
     * Opens the notice list screen, the same target as the system tile.
     */
    private void adClick() {
            Intent intent = new Intent(getActivity(), NoticeListActivity.class);
            startActivity(intent);
    }


    /**
     * Maps grid positions to screens. Positions follow the order of the eight items built in
     * initView, so that list and this switch must change together; for example, position 5 is the
     * experience store item and calls goToExStore.
     */
    private void gridViewClick() {
        viewHolder.homeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        Intent signIntent = new Intent(getActivity(), DailySignActivity.class);
                        startActivity(signIntent);
                        break;
                    case 1:
                        Intent prizeIntent = new Intent(getActivity(), PrizeActivity.class);
                        startActivity(prizeIntent);
                        break;
                    case 2:
                        // The event is posted before MainActivity starts, so only subscribers
                        // registered at this moment receive it.
                        EventBus.getDefault().post("person");
                        Intent mainIntent = new Intent(getActivity(), MainActivity.class);
                        startActivity(mainIntent);
                        break;
                    case 3:
                        Intent withdrawIntent = new Intent(getActivity(), ApplyWithdrawActivity.class);
                        startActivity(withdrawIntent);
                        break;
                    case 4:
                        Intent webIntent = new Intent(getActivity(), CommonWebActivity.class);
                        // Opens a fixed web page in CommonWebActivity with the goto_oil_url flag
                        // set to true.
                        webIntent.putExtra("url", "http://vin.5dmh.cn/cha/46/");
                        webIntent.putExtra("goto_oil_url", true);
                        startActivity(webIntent);
                        break;
                    case 5:
                        goToExStore();
                        break;
                    case 6:
                        Intent rankIntent = new Intent(getActivity(), RankActivity.class);
                        startActivity(rankIntent);
                        break;
                    case 7:
                        Intent shareIntent = new Intent(getActivity(), ShareActivity.class);
                        startActivity(shareIntent);
                        break;
                }
            }
        });
    }


    /**
     * Opens the goods detail screen with only the is_from_home_fragment flag and no good_id extra.
     */
    private void recommendedGoodClick() {
        Intent intent = new Intent(getActivity(), GoodDetailActivity.class);
        intent.putExtra("is_from_home_fragment", true);
        startActivity(intent);
    }

    /**
     * Runs two independent requests. The first sets the four tile cover images and the store
     * points text; the second sets the withdraw points text. Either one can finish first, and a
     * failure in one leaves the other's views filled.
     */
    private void getCoverPictures() {
        RetrofitProvider.getInstanceOnlyData()
                .getPicCover()
                .compose(RetrofitProvider.applyScheduler())
                .subscribe(new Action1<Api35HomeCovers.DataBean>() {
                    @Override
                    public void call(Api35HomeCovers.DataBean dataBean) {
                        // Each cover URI is a fixed host prefix that already ends in a slash, with
                        // the path from the answer appended as it is.
                        viewHolder.adCover.setImageURI(Uri.parse("http://www.app-host.example/" + dataBean.getPic_cover_ad()));
                        viewHolder.storeCover.setImageURI(Uri.parse("http://www.app-host.example/" + dataBean.getPic_cover_recommendation()));
                        viewHolder.withdrawCover.setImageURI(Uri.parse("http://www.app-host.example/" + dataBean.getPic_cover_cash()));
                        viewHolder.systemCover.setImageURI(Uri.parse("http://www.app-host.example/" + dataBean.getPic_cover_system()));
                        viewHolder.storePrice.setText(dataBean.getPg_points());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                    }
                });

        RetrofitProvider.getInstanceOnlyData()
                .homepage_info()
                .compose(RetrofitProvider.applyScheduler())
                .subscribe(new Action1<Api30HomePageInfo.DataBean>() {
                    @Override
                    public void call(Api30HomePageInfo.DataBean dataBean) {
                        viewHolder.withdrawPrice.setText(dataBean.getMember_points());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                    }
                });

    }


    /**
     * Requests the banner list and keeps the Subscription so onDestroyView can cancel it. doOnNext
     * sorts the data before subscribe's callback builds the pager, so pages appear in sorted
     * order. Only answers with code 200 are sorted and shown; other codes are ignored.
     */
    private void getBannerData() {
        bannerSubscription = RetrofitProvider.getInstance()
                .banner_list()
                .compose(RetrofitProvider.applyScheduler())
                .doOnNext(new Action1<Api24BannerList>() {
                    @Override
                    public void call(Api24BannerList bannerList) {
                        if (bannerList.getCode() == 200) {
                            Collections.sort(bannerList.getData(), new Comparator<Api24BannerList.DataBean>() {
                                @Override
                                public int compare(Api24BannerList.DataBean first, Api24BannerList.DataBean second) {
                                    // Compares banner_order as integers in ascending order, so a
                                    // banner with order 1 comes before one with order 3.
                                    return Integer.valueOf(first.getBanner_order()).compareTo(Integer.valueOf(second.getBanner_order()));
                                }
                            });
                        }
                    }
                })
                .subscribe(new Action1<Api24BannerList>() {
                               @Override
                               public void call(Api24BannerList bannerList) {
                                   if (bannerList.getCode() == 200) {
                                       List<Api24BannerList.DataBean> bannerListData = bannerList.getData();
                                       initBanner(bannerListData);
                                   }
                               }
                           }
                        , new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                    }
                });

    }

    /**
     * Builds one ImageFragment per banner image through a FragmentPagerAdapter on the child
     * fragment manager, links the indicator to the pager and starts the auto-advance loop. The
     * page-change listener then keeps page in step with manual swipes.
     */
    private void initBanner(final List<Api24BannerList.DataBean> banners) {
        viewHolder.viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public int getCount() {
                return banners.size();
            }

            @Override
            public Fragment getItem(int position) {
                // FragmentPagerAdapter calls getItem only when the child manager holds no fragment
                // for that position yet.
                return ImageFragment.newInstance(banners.get(position).getBanner_img());
            }
        });
        viewHolder.indicator.setViewPager(viewHolder.viewPager);
        // Set before the first post, so the first run, four seconds later, already wraps at the
        // right page.
        pageSize = banners.size();

        // new Handler() binds to the looper of the thread running this callback, and runnable's
        // moves run on that thread.
        handler = new Handler();
        handler.postDelayed(runnable, delay);

        viewHolder.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps page equal to the page on screen. Example: after a swipe to page 2 of 4,
                // the next automatic move shows page 3.
                page = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Builds the eight grid items (icon selector and label) in the order gridViewClick's positions
     * expect, hands them to HomeGridAdapter and attaches the item click handler.
     */
    private void initView() {
        List<ImageInfo> list = new ArrayList<>();
        list.add(new ImageInfo(R.drawable.selector_home_sign, getString(R.string.daily_sign)));
        list.add(new ImageInfo(R.drawable.selector_home_lucky, getString(R.string.lucky_reward)));
        list.add(new ImageInfo(R.drawable.selector_home_person, getString(R.string.personal_center)));
        list.add(new ImageInfo(R.drawable.selector_home_withdraw, getString(R.string.apply_withdraw)));
        list.add(new ImageInfo(R.drawable.selector_home_helper, getString(R.string.helper)));
        list.add(new ImageInfo(R.drawable.selector_home_experience_store, getString(R.string.experience_Store)));
        list.add(new ImageInfo(R.drawable.selector_home_rank, getString(R.string.rank)));
        list.add(new ImageInfo(R.drawable.selector_home_share, getString(R.string.share)));

        HomeGridAdapter adapter = new HomeGridAdapter(getActivity(), list);
        viewHolder.homeGrid.setAdapter(adapter);

        gridViewClick();
    }

    /**
     * Binding happens in the constructor, so every field is set as soon as the holder exists.
     */
    static class ViewHolder {
        @Bind(R.id.viewpager)
        ViewPager viewPager;
        @Bind(R.id.indicator)
        CirclePageIndicator indicator;
        @Bind(R.id.gv_home)
        MyGridView homeGrid;
        @Bind(R.id.ad_cover)
        SimpleDraweeView adCover;
        @Bind(R.id.rl_ad)
        RelativeLayout rlAd;
        @Bind(R.id.store_price)
        TextView storePrice;
        @Bind(R.id.store_cover)
        SimpleDraweeView storeCover;
        @Bind(R.id.rl_store)
        RelativeLayout rlStore;
        @Bind(R.id.withdraw_price)
        TextView withdrawPrice;
        @Bind(R.id.withdraw_cover)
        SimpleDraweeView withdrawCover;
        @Bind(R.id.rl_withdraw)
        RelativeLayout rlWithdraw;
        @Bind(R.id.system_cover)
        SimpleDraweeView systemCover;
        @Bind(R.id.rl_system)
        RelativeLayout rlSystem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Looks up the member's shop by the stored member id and routes on its experience state.
     * Approved opens the store screen with the shop info attached, not applied opens the
     * application form, pending shows a message, and rejected shows a message and reopens the
     * form. A null answer, an empty state or any other value does nothing.
     */
    private void goToExStore() {
        RetrofitProvider.getInstanceOnlyData()
                .shopInfo(Preferences.getMemberId())

                .compose(RetrofitProvider.applyScheduler())
                .subscribe(new Action1<Api46ShopInfo.DataBean>() {
                    @Override
                    public void call(Api46ShopInfo.DataBean shopInfo) {
                        if (null == shopInfo) {
                            return;
                        }
                        String shop_experience = shopInfo.getMember_experience();
                        if (TextUtils.isEmpty(shop_experience)) {
                            return;
                        }
                        if (shop_experience.equals(Api46ShopInfo.SHOP_STATE.APPROVED.value)) {
                            Intent intent = new Intent(getActivity(), MyExperienceStoreActivity.class);
                            // The shop info travels as an Intent extra, so its class must be
                            // Serializable or Parcelable for this putExtra to accept it.
                            intent.putExtra("extra_key_shop_info", shopInfo);
                            startActivity(intent);
                        } else if (shop_experience.equals(Api46ShopInfo.SHOP_STATE.NOT_APPLY.value)) {
                            startActivity(new Intent(getActivity(), ApplyExpStoreDocActivity.class));
                        } else if (shop_experience.equals(Api46ShopInfo.SHOP_STATE.ALREADY_APPLY.value)) {
                            showMessage("您的体验店申请正在审核，请稍后重试...");
                        } else if (shop_experience.equals(Api46ShopInfo.SHOP_STATE.NOT_APPROVED.value)) {
                            showMessage("您的体验店申请未通过，请重新申请");
                            startActivity(new Intent(getActivity(), ApplyExpStoreDocActivity.class));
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
     * Binds shopList to a two-column vertical staggered grid with 10-unit item spacing and routes
     * item clicks to the goods detail screen.
     */
    private void initShopAdapter() {
        mAdapter = new ShopAdapter(getContext(), shopList);
        recyclerView.setAdapter(mAdapter);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // The staggered layout manager set here replaces the grid layout manager set two lines
        // above.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new MarginSpaceItemDecoration(10));
        // Adapter item clicks open GoodDetailActivity with the item's id, in the same way as
        // itemClick.
        mAdapter.setmListener(new ShopAdapter.ItemClickListener() {
            @Override
            public void itemClick(String id) {
                Intent intent = new Intent(getActivity(), GoodDetailActivity.class);
                intent.putExtra("good_id",id);
                startActivity(intent);
            }
        });
    }
}
