/*
 * Shows the message tab as seven clickable rows, and each row starts its own list or form
 * activity. Three badge views show unread counts. On every resume the fragment asks the server for
 * the counts through RetrofitProvider. The success callback fills the badges while the view still
 * exists and reports their sum to the host through MessageFragmentListener. The listener is set in
 * onAttach only when the host implements the interface and is cleared in onDetach, so each use
 * checks it for null.
 */
package com.bribezo.main.message;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bribezo.R;
import com.bribezo.base.BaseFragment;
import com.bribezo.common.bean.Api44GetnoticeUnread;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.main.home.AdListActivity;
import com.bribezo.main.home.FeedbackActivity;

import rx.functions.Action1;

/**
 * Message tab: one entry per message kind, each opening its list screen. The unread counts are
 * fetched on every resume and their total is handed to the host for the tab badge.
 */
public class MessageFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Implemented by the host activity; count is the total unread as a decimal string.
     */
    public interface MessageFragmentListener {
        /**
         * Called each time a count answer arrives. A host that does not implement the interface
         * gets no calls.
         */
        void messageUnread(String count);
    }

    private MessageFragmentListener mListener;
    private TextView tvMessageUnread;
    private TextView tvNoticeUnread;
    private TextView tvFeedbackUnread;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a MessageFragmentListener leaves mListener null. The tab still works,
        // but no badge total is sent.
        if (context instanceof MessageFragmentListener) {
            mListener = (MessageFragmentListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference on detach keeps an answer that arrives later from calling into an
        // activity the fragment no longer belongs to.
        mListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_message, container, false);
        tvMessageUnread = (TextView) view.findViewById(R.id.tv_system_message_unread);
        tvNoticeUnread = (TextView) view.findViewById(R.id.tv_notice_unread);
        tvFeedbackUnread = (TextView) view.findViewById(R.id.tv_feedback_unread);
        view.findViewById(R.id.rl_system_message).setOnClickListener(this);
        view.findViewById(R.id.rl_notice).setOnClickListener(this);
        view.findViewById(R.id.rl_order_notice).setOnClickListener(this);
        view.findViewById(R.id.rl_feedback).setOnClickListener(this);
        view.findViewById(R.id.rl_merchant_share).setOnClickListener(this);
        view.findViewById(R.id.rl_news).setOnClickListener(this);
        view.findViewById(R.id.rl_add_feedback).setOnClickListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Counts change after a list has been read, so they are fetched again on every return.
        requestUnreadCount();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.rl_system_message:
                intent = new Intent(getActivity(), MessageListActivity.class);
                // MessageListActivity reads its title as a string resource id.
                intent.putExtra("page_title", R.string.system_message);
                break;
            case R.id.rl_notice:
                intent = new Intent(getActivity(), NoticeListActivity.class);
                break;
            case R.id.rl_order_notice:
                intent = new Intent(getActivity(), OrderNoticeListActivity.class);
                break;
            case R.id.rl_feedback:
                intent = new Intent(getActivity(), FeedbackListActivity.class);
                break;
            case R.id.rl_merchant_share:
                intent = new Intent(getActivity(), MerchantShareListActivity.class);
                break;
            case R.id.rl_news:
                intent = new Intent(getActivity(), AdListActivity.class);
                break;
            case R.id.rl_add_feedback:
                intent = new Intent(getActivity(), FeedbackActivity.class);
                break;
            // Any other id opens nothing. Returning here also means intent is always assigned
            // before startActivity.
            default:
                return;
        }
        startActivity(intent);
    }

    private void requestUnreadCount() {
        RetrofitProvider.getInstanceOnlyData()
                .noticeUnread()
                .compose(RetrofitProvider.<Api44GetnoticeUnread.DataBean>applyScheduler())
                .subscribe(new Action1<Api44GetnoticeUnread.DataBean>() {
                    @Override
                    public void call(Api44GetnoticeUnread.DataBean dataBean) {
                        // Each count arrives as a decimal string and is parsed to int so the three
                        // can be summed; for example "3", "0" and "120" become 3, 0 and 120.
                        int message = Integer.valueOf(dataBean.getMessage_unread());
                        int notice = Integer.valueOf(dataBean.getNotice_unread());
                        int feedback = Integer.valueOf(dataBean.getFeedback_unread());
                        // The view may be gone if the answer comes after the tab was left.
                        if (getView() != null) {
                            showUnread(tvMessageUnread, message);
                            showUnread(tvNoticeUnread, notice);
                            showUnread(tvFeedbackUnread, feedback);
                        }
                        // The total is sent even when the view is gone, so the host's badge
                        // follows the latest answer; for example 3 + 0 + 120 is sent as "123".
                        if (mListener != null) {
                            mListener.messageUnread(String.valueOf(message + notice + feedback));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // processThrowable comes from BaseFragment. On a failed request the badges
                        // keep the values they last showed.
                        processThrowable(throwable);
                    }
                });
    }

    /**
     * Zero hides the badge; counts over 99 show "...", as on the tab badge.
     */
    private void showUnread(TextView badge, int count) {
        // For example, 0 hides the badge, 5 shows "5", and 100 shows "...".
        if (count == 0) {
            badge.setVisibility(View.GONE);
        } else {
            badge.setVisibility(View.VISIBLE);
            badge.setText(count > 99 ? "..." : String.valueOf(count));
        }
    }
}
