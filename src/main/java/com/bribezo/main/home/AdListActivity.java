/*
 * Loads a list of ads from the server and opens a tapped ad's link in CommonWebActivity. initView
 * must run before requestAdData, because the response callback appends to mList and notifies
 * mAdapter, and both are created in initView. The adapter holds the same list object, so appending
 * to mList is what makes rows appear. A tap reads the entry at that row position and passes its
 * advertisement link as the "url" extra.
 */
package com.bribezo.main.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.common.bean.Api34AdList;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.main.CommonWebActivity;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class AdListActivity extends BaseActivity {

    @Bind(R.id.listview)
    ListView listView;

    /**
     * Shared with mAdapter and only appended to. Row positions index into it directly.
     */
    private List<Api34AdList.DataBean> mList;
    private AdAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ad_list);
        ButterKnife.bind(this);

        resetTitle(true, getString(R.string.news_list),false, "");

        initView();
        requestAdData();
    }

    private void initView() {
        mList = new ArrayList<>();
        mAdapter = new AdAdapter(this, mList);
        listView.setAdapter(mAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Api34AdList.DataBean data = mList.get(position);
                goAdDetail(data.getAdvertisement_link());
            }
        });
    }


    /**
     * The reply's data is added to whatever the list already holds, without clearing it first. The
     * response code is not checked. On an error, processThrowable handles it and the list stays as
     * it was.
     */
    private void requestAdData() {
        RetrofitProvider.getInstance().adList()
                .compose(RetrofitProvider.<Api34AdList>applyScheduler())
                .subscribe(new Action1<Api34AdList>() {
                    @Override
                    public void call(Api34AdList response) {
                        mList.addAll(response.getData());
                        mAdapter.notifyDataSetChanged();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                    }
                });
    }

    private void goAdDetail(String url) {
        Intent intent = new Intent(this, CommonWebActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

}
