/*
 * Exercises the store tab, which lists goods in pages of ten from the stub server and grows to
 * twelve when a second page is pulled in. openStore logs in, switches to tab 1 and waits for the
 * first page; goods and item reach the grid, and other tests reuse them. pushUp and loadSecondPage
 * fake the upward drag at the end of the list that asks for the next page. The tests cover
 * category filtering, keyword search and its reset back to paging, and an answer that arrives
 * after the tab has been left.
 */
package com.bribezo.main.store;

import static com.bribezo.StubServerRule.drag;
import static com.bribezo.StubServerRule.next;
import static com.bribezo.StubServerRule.waitFor;
import static com.bribezo.address.ManageAddressTest.returnTo;
import static com.bribezo.address.ManageAddressTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.FragmentTabHost;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.bribezo.R;
import com.bribezo.StubServerRule;
import com.bribezo.common.bean.Api33_05CategoryList;
import com.bribezo.login.LoginActivityTest;
import com.bribezo.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

@RunWith(RobolectricTestRunner.class)
public class BrowseMallTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    /** Logs in, switches to the store tab and waits for its first page of goods. */
    public static StoreFragment openStore() throws Exception {
        MainActivity main = LoginActivityTest.loginToMain();
        FragmentTabHost tabs = (FragmentTabHost) main.findViewById(android.R.id.tabhost);
        // Tab 1 is the store; the tab switch only takes effect after the looper is idled.
        tabs.setCurrentTab(1);
        shadowOf(Looper.getMainLooper()).idle();
        // The tab host tags each tab's fragment with the tab's tag, so the current tag finds the
        // store fragment without scanning all fragments.
        StoreFragment store = (StoreFragment) main.getSupportFragmentManager().findFragmentByTag(tabs.getCurrentTabTag());
        final RecyclerView goods = goods(store);
        // Ten items is one full first page; waiting for that exact count tells the first answer
        // apart from an empty or part-built list.
        waitFor(() -> goods.getAdapter().getItemCount() == 10);
        return store;
    }

    static RecyclerView goods(StoreFragment store) {
        return (RecyclerView) store.getView().findViewById(R.id.rv_goods);
    }

    /** The item view the grid shows for a position. */
    @SuppressWarnings("unchecked")
    public static View item(StoreFragment store, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = goods(store).getAdapter();
        // A new holder of view type 0 is made and bound directly through the adapter, so an item
        // can be read at any position even if the RecyclerView has not laid it out.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(goods(store), 0);
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String name(StoreFragment store, int position) {
        return text(item(store, position), R.id.good_name);
    }

    /** Pushes the list up past its end, as a finger does to load the next page. */
    private static void pushUp(View swipe) {
        // All four events share one timestamp as both down time and event time, so the gesture
        // takes no time and nothing depends on the clock moving forward.
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // The finger goes down at y 300, moves to 200 and then 50, and lifts at 50: a 250-pixel
        // pull upward at x 50, which drags the list past its end.
        float[] ys = {300, 200, 50, 50};
        for (int i = 0; i < ys.length; i++) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, actions[i], 50, ys[i], 0));
        }
    }

    /** Pushes up at the end of the first page and waits for the second (the last two goods). */
    private static void loadSecondPage(final StoreFragment store) throws Exception {
        // Position 9 is the last item of the first page; the list has to be at its end before the
        // push counts as a request for more.
        goods(store).scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        pushUp(store.getView().findViewById(R.id.swipe_refresh));
        // Twelve is the ten of page one plus the two goods of page two.
        waitFor(() -> goods(store).getAdapter().getItemCount() == 12);
    }

    @Test
    public void storeListsGoodsByPagesAndAGoodOpensItsDetail() throws Exception {
        final StoreFragment store = openStore();
        View first = item(store, 0);
        assertEquals("食用油5L", text(first, R.id.good_name));
        assertEquals("200", text(first, R.id.point_qty));

        loadSecondPage(store);
        // Position 11 is the last of the twelve, so it comes from the second page.
        assertEquals("蓝牙音箱", name(store, 11));

        item(store, 2).performClick();
        final GoodDetailActivity detail = next(store.getActivity(), GoodDetailActivity.class);
        // The detail screen loads the member's points as well as the good, so the test waits for
        // the points before it reads the good's fields.
        waitFor(() -> "1280".equals(text(detail, R.id.tv_point_content)));
        assertEquals("保温杯", text(detail, R.id.tv_good_name));
        assertEquals("300", text(detail, R.id.tv_good_point));
        assertEquals("20", text(detail, R.id.tv_good_stock));
    }

    @Test
    public void aChosenCategoryListsOnlyItsGoods() throws Exception {
        final StoreFragment store = openStore();
        store.getView().findViewById(R.id.filter).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CategoryFilterActivity filter = next(store.getActivity(), CategoryFilterActivity.class);
        final ListView categories = (ListView) filter.findViewById(R.id.lv_category);
        // Four rows: the "all" entry first, then the categories from the server.
        waitFor(() -> categories.getAdapter().getCount() == 4);
        assertEquals("全部", category(categories, 0));
        assertEquals("家电", category(categories, 3));
        // the second page (none left) brings no second 全部 row
        drag(filter.findViewById(R.id.swipe_refresh), 300, 50);
        // The drag pulls the list down; waiting until its translation is back to 0 means the
        // refresh has settled before the row count is checked again.
        waitFor(() -> categories.getTranslationY() == 0);
        assertEquals(4, categories.getAdapter().getCount());
        // Position 3 and id 3 pick the last category row; the view is null because the list's
        // click handling needs no row view here.
        categories.performItemClick(null, 3, 3);
        returnTo(store.getActivity(), filter);
        // The filtered list has only the three goods of that category; the loop stops at that
        // count and not at the ten of a full page.
        waitFor(() -> goods(store).getAdapter().getItemCount() == 3);
        assertEquals("家电", text(store.getView(), R.id.category_name));
        assertEquals("电饭煲", name(store, 0));
        assertEquals("蓝牙音箱", name(store, 2));
    }

    private static String category(ListView categories, int position) {
        return ((Api33_05CategoryList.DataBean.PointsClassifyListBean) categories.getAdapter().getItem(position))
                .getPoints_classify_name();
    }

    @Test
    public void searchFindsGoodsByNameAndRefusesAnEmptyKeyword() throws Exception {
        final StoreFragment store = openStore();
        // A second page is loaded first so that cancelling the search later can show whether
        // paging starts over from page 1.
        loadSecondPage(store);
        View view = store.getView();
        view.findViewById(R.id.icon_search).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Opening the search bar clears the grid to zero items before any keyword is sent.
        assertEquals(0, goods(store).getAdapter().getItemCount());
        view.findViewById(R.id.icon_search_keyword).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A search with an empty keyword is refused with a toast and sends no request.
        assertEquals("关键字不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) view.findViewById(R.id.et_search_keyword)).setText("电");
        view.findViewById(R.id.icon_search_keyword).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The one-character keyword matches two goods, which come back as the whole result.
        waitFor(() -> goods(store).getAdapter().getItemCount() == 2);
        assertEquals("电饭煲", name(store, 0));
        assertEquals("电水壶", name(store, 1));

        view.findViewById(R.id.tv_search_cancel).performClick();
        // Cancelling the search reloads page 1, giving ten goods again.
        waitFor(() -> goods(store).getAdapter().getItemCount() == 10);
        // the list begun again at page 1 goes on with page 2
        loadSecondPage(store);
    }

    @Test
    public void anAnswerComingAfterTheStoreTabIsLeftIsDropped() throws Exception {
        StoreFragment store = openStore();
        goods(store).scrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idle();
        // requests are answered in place, so the answer waits on the main thread while the tab is left
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        final List<Throwable> crashes = new ArrayList<>();
        // Exceptions thrown while the looper delivers the late answer go into this list instead of
        // ending the test thread, so they can be asserted on afterwards.
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        try {
            pushUp(store.getView().findViewById(R.id.swipe_refresh));
            ((FragmentTabHost) store.getActivity().findViewById(android.R.id.tabhost)).setCurrentTab(0);
            // The transaction that leaves the store tab has to run before the looper is idled, so
            // the fragment is already away when the queued answer arrives.
            store.getFragmentManager().executePendingTransactions();
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            // The hook and the handler are put back even if the gesture throws, so later tests get
            // normal scheduling and normal crash handling.
            RxJavaHooks.reset();
            Thread.currentThread().setUncaughtExceptionHandler(null);
        }
        // Comparing against an empty list, rather than checking its size, prints any captured
        // exceptions in the failure message.
        assertEquals(new ArrayList<Throwable>(), crashes);
    }
}
