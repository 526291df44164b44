/*
 * Robolectric tests of the message tab and the lists it opens: system messages, notices, feedback,
 * order notices and news. The file also holds static helpers that other screen tests reuse. The
 * helpers drive screens the way a user does: a click is followed by reading the next started
 * intent and building that activity from it. List rows are built fresh through the adapter instead
 * of being read from the screen. Paging is checked by counting adapter items after a push to load
 * more, after a failed load, and after a pause and resume that reloads the first page. Unread
 * badges are re-read by leaving the tab and coming back.
 */
package com.bribezo.main.message;

import static com.bribezo.StubServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.bribezo.R;
import com.bribezo.StubServerRule;
import com.bribezo.base.SelectImageActivity;
import com.bribezo.common.widget.SuperSwipeRefreshLayout;
import com.bribezo.common.bean.Api14MessageList;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.login.LoginActivityTest;
import com.bribezo.main.CommonWebActivity;
import com.bribezo.main.MainActivity;
import com.bribezo.main.home.AdListActivity;
import com.bribezo.point.PointHistoryTest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    /** Logs in and switches the main screen to its message tab. */
    public static MainActivity messageTab() throws Exception {
        MainActivity main = LoginActivityTest.loginToMain();
        ((FragmentTabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Clicks a row of the screen and starts the screen that it asked for. */
    public static <T extends Activity> ActivityController<T> open(Activity from, int row, Class<T> cls) {
        from.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return next(from, cls);
    }

    public static <T extends Activity> ActivityController<T> next(Activity from, Class<T> cls) {
        // Takes the intent the click recorded, and fails if it names a different screen; setup()
        // then runs the new screen through create, start and resume.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup();
    }

    public static View row(Activity activity, int position) {
        ListView list = (ListView) activity.findViewById(R.id.listview);
        // A null convert view makes the adapter inflate a new row, so the result reflects the data
        // alone and not what is laid out on screen; positions include any header views.
        return list.getAdapter().getView(position, null, list);
    }

    /** The text of a view in row position of the screen's list. */
    public static String rowText(Activity activity, int position, int id) {
        return ((TextView) row(activity, position).findViewById(id)).getText().toString();
    }

    public static Object item(Activity activity, int position) {
        return ((ListView) activity.findViewById(R.id.listview)).getAdapter().getItem(position);
    }

    /**
     * Clicks the screen's picture button and, playing the gallery, hands back a noisy 400x400 PNG
     * (over Luban's 100 KB, so it is compressed) from the cache folder.
     */
    public static void pickPicture(Activity activity) throws Exception {
        // Pixels from a seeded Random keep the PNG hard to compress and identical on every run;
        // OR-ing 0xFF000000 makes each pixel opaque.
        Bitmap bitmap = Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[400 * 400];
        Random random = new Random(1);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = random.nextInt() | 0xFF000000;
        }
        bitmap.setPixels(pixels, 0, 400, 0, 0, 400, 400);
        File file = new File(activity.getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.findViewById(R.id.rl_upload).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The button must start the image picker for a result; its answer is played back with the
        // file's path in the image_path extra.
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SelectImageActivity.class.getName(), pick.intent.getComponent().getClassName());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putExtra("image_path", file.getPath()));
    }

    /** Pushes the screen's list up past its end, to load the next page. */
    public static void loadMore(Activity activity) {
        PointHistoryTest.pushToLoadMore((SuperSwipeRefreshLayout) activity.findViewById(R.id.swipe_refresh),
                (ListView) activity.findViewById(R.id.listview));
    }

    /** Loads the next page while the network is lost, then again once it is back. */
    public static void loadMoreAfterAFailure(StubServerRule stub, Activity activity) throws Exception {
        PointHistoryTest.failedPushToLoadMore(stub, (SuperSwipeRefreshLayout) activity.findViewById(R.id.swipe_refresh),
                (ListView) activity.findViewById(R.id.listview));
        // Once the network is back, the retry is an ordinary push.
        loadMore(activity);
    }

    /** A list of 12 rows: the second page follows a failed try, and again after a return to the list. */
    private void pagesOnAfterAFailureAndAReturn(ActivityController<? extends Activity> controller) throws Exception {
        final Activity list = controller.get();
        // The first page holds ten rows; after the failed try and its retry, the two remaining
        // rows are appended, giving 10 + 2 = 12.
        waitFor(() -> rows(list) == 10);
        loadMoreAfterAFailure(stub, list);
        waitFor(() -> rows(list) == 12);
        // Pausing and resuming reloads from the first page, dropping back to 10 rows; a further
        // push must still reach the second page.
        controller.pause().resume();
        waitFor(() -> rows(list) == 10);
        loadMore(list);
        waitFor(() -> rows(list) == 12);
    }

    public static int rows(Activity activity) {
        // Counts every adapter item, header views included.
        return ((ListView) activity.findViewById(R.id.listview)).getAdapter().getCount();
    }

    public static void clickRow(Activity activity, int position) {
        ListView list = (ListView) activity.findViewById(R.id.listview);
        // The click hands the list a freshly built view for the position, built the same way as in
        // row().
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static String badge(Activity main, int id) {
        TextView view = (TextView) main.findViewById(id);
        // A hidden badge reads as an empty string, so a cleared badge compares equal to "".
        return view.getVisibility() == View.VISIBLE ? view.getText().toString() : "";
    }

    /** Leaves the message tab and comes back to it, which asks for the unread counts again. */
    private static void backToTab(MainActivity main) {
        FragmentTabHost host = (FragmentTabHost) main.findViewById(android.R.id.tabhost);
        // Going through tab 0 first makes the switch to 2 a real change, not a re-selection of the
        // current tab.
        host.setCurrentTab(0);
        host.setCurrentTab(2);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void messagesArePagedReadAndDeleted() throws Exception {
        final MainActivity main = messageTab();
        // One system message is unread before the list is opened.
        waitFor(() -> badge(main, R.id.tv_system_message_unread).equals("1"));
        final MessageListActivity list = open(main, R.id.rl_system_message, MessageListActivity.class).get();
        waitFor(() -> rows(list) == 10);
        // Rows are newest first: message 12 heads the first page.
        assertEquals("消息编号：12", rowText(list, 0, R.id.tv_message_title));
        assertEquals("您本月新增积分320", rowText(list, 0, R.id.tv_message_content));
        // the next page holds the two oldest
        List<Api14MessageList.DataBean.MessageListBean> next =
                RetrofitProvider.getInstanceOnlyData().message_list(10, 2, "").toBlocking().single().getMessage_list();
        assertEquals(2, next.size());
        assertEquals("1", next.get(1).getMessage_id());

        clickRow(list, 0);
        final MessageDetailActivity detail = next(list, MessageDetailActivity.class).get();
        waitFor(() -> "您本月新增积分320".equals(((TextView) detail.findViewById(R.id.tv_content)).getText().toString()));
        // Opening the detail marks the message read: back on the tab the badge is gone and the
        // tab's own count shows 2.
        backToTab(main);
        waitFor(() -> badge(main, R.id.tv_system_message_unread).isEmpty());
        final TextView tabCount = (TextView) ((FragmentTabHost) main.findViewById(android.R.id.tabhost))
                .getTabWidget().getChildTabViewAt(2).findViewById(R.id.tv_count);
        waitFor(() -> "2".equals(tabCount.getText().toString()));

        // the title bar's button deletes it: gone from the list and refused when asked for again
        detail.onOptionsItemSelected(shadowOf(detail).getOptionsMenu().getItem(0));
        // The detail screen closes once the delete request succeeds.
        waitFor(detail::isFinishing);
        ActivityController<MessageListActivity> again = open(main, R.id.rl_system_message, MessageListActivity.class);
        waitFor(() -> rows(again.get()) == 10);
        // With message 12 deleted, message 11 now leads and the first page is still full.
        assertEquals("消息编号：11", rowText(again.get(), 0, R.id.tv_message_title));
        ShadowToast.reset();
        // Opening message 12 by id must now be answered with the not-found toast.
        Robolectric.buildActivity(MessageDetailActivity.class,
                new Intent().putExtra("message_id", "12")).setup();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("内容不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void messagesPageOnAfterAFailedPageAndAfterADetail() throws Exception {
        // The seeded system messages already give the 12 rows the helper expects.
        pagesOnAfterAFailureAndAReturn(open(messageTab(), R.id.rl_system_message, MessageListActivity.class));
    }

    @Test
    public void feedbackPagesOnAfterAFailedPageAndAfterADetail() throws Exception {
        // Ten more feedback entries on the member bring the list to the 12 rows the helper
        // expects.
        StubServerRule.grow(stub.server.memberById("1001").getAsJsonArray("feedbacks"), "feedback_id", 10);
        pagesOnAfterAFailureAndAReturn(open(messageTab(), R.id.rl_feedback, FeedbackListActivity.class));
    }

    @Test
    public void orderNoticesPageOnAfterAFailedPage() throws Exception {
        // Ten more order notices give 12 rows; only the failed page is checked here, not a return
        // to the list.
        StubServerRule.grow(stub.server.seed.getAsJsonArray("order_notices"), "notice_id", 10);
        final OrderNoticeListActivity list = open(messageTab(), R.id.rl_order_notice, OrderNoticeListActivity.class).get();
        waitFor(() -> rows(list) == 10);
        loadMoreAfterAFailure(stub, list);
        waitFor(() -> rows(list) == 12);
    }

    @Test
    public void noticesOpenTheirPagesAndAreThenRead() throws Exception {
        final MainActivity main = messageTab();
        waitFor(() -> badge(main, R.id.tv_notice_unread).equals("1"));
        final NoticeListActivity list = open(main, R.id.rl_notice, NoticeListActivity.class).get();
        // The adapter is set only once the response arrives; two notices are then expected, the
        // first checked by its title.
        waitFor(() -> ((ListView) list.findViewById(R.id.listview)).getAdapter() != null);
        assertEquals(2, rows(list));
        assertEquals("春节期间积分商城发货安排", rowText(list, 0, R.id.tv_notice_title));
        clickRow(list, 0);
        final WebView page = (WebView) next(list, NoticeDetailActivity.class).get().findViewById(R.id.webview);
        // Clicking the first notice loads its page in the detail screen's WebView.
        waitFor(() -> "http://www.shop.example/notice/2.html".equals(shadowOf(page).getLastLoadedUrl()));
        backToTab(main);
        // Reading the notice clears its badge.
        waitFor(() -> badge(main, R.id.tv_notice_unread).isEmpty());
    }

    @Test
    public void orderNoticesShowOnlyTheMembersOrders() throws Exception {
        MainActivity main = messageTab();
        final OrderNoticeListActivity list = open(main, R.id.rl_order_notice, OrderNoticeListActivity.class).get();
        waitFor(() -> rows(list) == 2);
        // Only the member's own two orders are listed, and row 0 must name the member's order
        // number.
        assertTrue(rowText(list, 0, R.id.tv_message_content).contains("202311150002"));
        clickRow(list, 1);
        OrderNoticeDetailActivity detail = next(list, OrderNoticeDetailActivity.class).get();
        // The detail shows the clicked row's client name and time window unchanged.
        assertEquals("张先生", ((TextView) detail.findViewById(R.id.order_client_name_content)).getText().toString());
        assertEquals("2023-11-16 09:00-10:00", ((TextView) detail.findViewById(R.id.order_time_content)).getText().toString());
    }

    @Test
    public void newsItemsOpenTheirLinks() throws Exception {
        MainActivity main = messageTab();
        final AdListActivity news = open(main, R.id.rl_news, AdListActivity.class).get();
        waitFor(() -> rows(news) == 2);
        ListView list = (ListView) news.findViewById(R.id.listview);
        // News rows are TextViews themselves, not layouts that hold one.
        assertEquals("门店经营小技巧", ((TextView) list.getAdapter().getView(1, null, list)).getText().toString());
        clickRow(news, 1);
        Intent web = shadowOf(news).getNextStartedActivity();
        assertEquals(CommonWebActivity.class.getName(), web.getComponent().getClassName());
        // The item's link is passed to the common web screen in the url extra.
        assertEquals("http://www.shop.example/news/2.html", web.getStringExtra("url"));
    }

    @Test
    public void feedbackHistoryShowsTheAnswerAndIsThenRead() throws Exception {
        final MainActivity main = messageTab();
        waitFor(() -> badge(main, R.id.tv_feedback_unread).equals("1"));
        final FeedbackListActivity list = open(main, R.id.rl_feedback, FeedbackListActivity.class).get();
        waitFor(() -> rows(list) == 2);
        // The unanswered feedback comes first and the answered one second.
        assertEquals("反馈状态：未回复", rowText(list, 0, R.id.tv_message_title));
        assertEquals("反馈状态：已回复", rowText(list, 1, R.id.tv_message_title));
        clickRow(list, 1);
        FeedbackDetailActivity detail = next(list, FeedbackDetailActivity.class).get();
        assertEquals("已回复", ((TextView) detail.findViewById(R.id.tv_answer_state)).getText().toString());
        assertEquals("已优化扫码服务，请更新后再试",
                ((TextView) detail.findViewById(R.id.tv_answer_content)).getText().toString());
        backToTab(main);
        waitFor(() -> badge(main, R.id.tv_feedback_unread).isEmpty());
        // Leaving the tab and coming back must not finish the feedback list underneath.
        assertFalse(list.isFinishing());
    }
}
