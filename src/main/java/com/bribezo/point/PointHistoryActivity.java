/*
 * Shows point history as two swipeable tabs, each a PointListFragment. onCreate inflates the
 * layout, binds the views through ButterKnife and sets the title bar. initView then builds the two
 * fragments, hands them with mTitles to a ViewPagerAdapter and links the TabLayout to the pager.
 */
package com.bribezo.point;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bribezo.R;
import com.bribezo.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PointHistoryActivity extends BaseActivity {

    @Bind(R.id.tablayout)
    TabLayout tabLayout;

    @Bind(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Tab captions, in the same order as mFragmentList: position 0 is the type "1" list and
     * position 1 the type "2" list.
     */
    private String[] mTitles = new String[]{"获得积分", "使用积分"};
    private List<Fragment> mFragmentList;

    private void initView() {
        mFragmentList = new ArrayList<>();
        PointListFragment gainedPointsFragment = PointListFragment.newInstance("1");

        PointListFragment usedPointsFragment = PointListFragment.newInstance("2");


        mFragmentList.add(gainedPointsFragment);
        mFragmentList.add(usedPointsFragment);

        ViewPagerAdapter pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), mFragmentList, mTitles);
        viewPager.setAdapter(pagerAdapter);
        // Must follow setAdapter, because the TabLayout takes its tabs from the adapter set on the
        // pager.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_point_history);
        // Must come after setContentView so the ids resolve, and before initView, which uses
        // viewPager and tabLayout.
        ButterKnife.bind(this);

        resetTitle(true, getString(R.string.point_history), false, "");

        initView();
    }
}
