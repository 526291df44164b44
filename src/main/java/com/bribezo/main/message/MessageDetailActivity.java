/*
 * Loads one message by the id in the "message_id" intent extra and shows its time and content. The
 * title bar's right button, labelled 删除 (delete), sends a delete request for the same id, which is
 * read from the intent again rather than stored. Both requests run through
 * RetrofitProvider.applyScheduler and report failures through processThrowable. Only a delete
 * response with code 200 closes the screen.
 */
package com.bribezo.main.message;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.common.bean.Api15MessgeDetail;
import com.bribezo.common.bean.ApiBase;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.utils.ToastShowUtils;
import com.bribezo.common.utils.Utils;

import rx.functions.Action1;

/**
 * Shows the time and content of one message, fetched by the id passed in the "message_id" extra;
 * the title bar's button deletes it.
 */
public class MessageDetailActivity extends BaseActivity {
    @Bind(R.id.tv_time)
    TextView timeView;
    @Bind(R.id.tv_content)
    TextView contentView;


    /**
     * Runs from onCreate after the views are bound, since the success callback writes to them.
     */
    private void requestMessageInfo(String messageId){
        RetrofitProvider.getInstanceOnlyData().message_detail(messageId)
                .compose(RetrofitProvider.<Api15MessgeDetail.DataBean>applyScheduler())
                .subscribe(new Action1<Api15MessgeDetail.DataBean>() {
                    @Override
                    public void call(Api15MessgeDetail.DataBean messageDetail) {
                        timeView.setText(Utils.unixStamp2String(messageDetail.getCreate_time(),"yyyy-MM-dd HH:mm"));
                        contentView.setText(messageDetail.getMessage_content());
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
        ButterKnife.bind(this);
        resetTitle(true, getString(R.string.message_detail), true, "删除");
        // A missing extra yields null, which is passed on as the message id.
        requestMessageInfo(getIntent().getStringExtra("message_id"));
    }

    /**
     * The list reloads page 1 on return, without the deleted message.
     */
    @Override
    public void onEditBtnClick() {
        RetrofitProvider.getInstance().delete_message(getIntent().getStringExtra("message_id"))
                .compose(RetrofitProvider.<ApiBase>applyScheduler())
                .subscribe(new Action1<ApiBase>() {
                    @Override
                    public void call(ApiBase base) {
                        // The server's message is shown whatever the code, so a refused delete
                        // still tells the user why. Only code 200 closes the screen.
                        ToastShowUtils.showMsg(base.getMsg());
                        if (base.getCode() == 200) {
                            finish();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                    }
                });
    }
}
