/*
 * Loads the whole notice list once in onCreate and, if it is not empty, shows it in a list whose
 * rows open NoticeDetailActivity with the tapped notice's id. There is no paging or refresh. An
 * empty or missing list only shows a toast, and the list gets no adapter.
 */
package com.bribezo.main.message;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.common.bean.Api29_01NoticeList;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.utils.ToastShowUtils;

import java.util.List;

import rx.functions.Action1;

public class NoticeListActivity extends BaseActivity {

    @Bind(R.id.listview)
    ListView listView;
    private NoticeAdapter adapter;

    /**
     * The click listener indexes the same dataList that is handed to the adapter.
     */
    private void initNoticeListView(final List<Api29_01NoticeList.DataBean> dataList) {
        adapter = new NoticeAdapter(this, dataList);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String noticeId = dataList.get(position).getNotice_id();
                Intent intent = new Intent(NoticeListActivity.this, NoticeDetailActivity.class);
                intent.putExtra("message_id", noticeId);
                startActivity(intent);
            }
        });
    }

    private void requestNoticeList() {
        // Uses the full-response provider, so the handler unwraps the items with getData and has
        // to cope with a null list.
        RetrofitProvider.getInstance().notice_list()
                .compose(RetrofitProvider.<Api29_01NoticeList>applyScheduler())
                .subscribe(new Action1<Api29_01NoticeList>() {
                    @Override
                    public void call(Api29_01NoticeList response) {
                        List<Api29_01NoticeList.DataBean> dataList = response.getData();
                        // Null and zero size are treated alike: a fixed toast is shown and
                        // initNoticeListView is not called.
                        if (null == dataList || dataList.size() == 0) {
                            ToastShowUtils.showMsg("暂无公司动态");
                        } else {
                            initNoticeListView(dataList);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures are passed to the base class handler and leave the list without
                        // an adapter.
                        processThrowable(throwable);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_list);
        ButterKnife.bind(this);
        resetTitle(true, getString(R.string.message_55), false, "");
        requestNoticeList();
    }
}
