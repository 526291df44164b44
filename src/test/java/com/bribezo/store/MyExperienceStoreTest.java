/*
 * Robolectric tests that take a logged-in member from the home grid into their experience-store
 * screen, and from there to the order list, the hours screen and the store editor. The static
 * helpers are shared with other tests. openMyStore writes member 1001's shop record to the stub
 * server, logs in, taps the store entry, checks which screen was started and builds it. click taps
 * a view, drains the main looper and returns the intent the tap started. review only changes a
 * shop that openMyStore has already added.
 */
package com.bribezo.store;

import static com.bribezo.StubServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;
import android.widget.TextView;

import com.bribezo.R;
import com.bribezo.StubServerRule;
import com.bribezo.login.LoginActivityTest;
import com.bribezo.main.MainActivity;
import com.bribezo.order.OrderListActivity;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyExperienceStoreTest {

    /**
     * JUnit creates a new instance of this rule for each test method, and the helpers take it as a
     * parameter so other test classes can pass their own.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();

    /** Taps the home tab's experience-store entry; gives the screen it starts, or null when it only shows a message. */
    public static Intent exStoreEntry(MainActivity main) throws Exception {
        GridView grid = main.findViewById(R.id.gv_home);
        // The toast is reset first so that a message left by an earlier step cannot end the wait
        // below.
        ShadowToast.reset();
        // The store entry is the sixth cell, index 5, passed as both position and id;
        // getChildAt(5) needs at least six laid-out children.
        grid.performItemClick(grid.getChildAt(5), 5, 5);
        // The entry either starts a screen or only shows a toast, so the wait ends on whichever
        // comes first; peek leaves the intent queued for the next line.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null || ShadowToast.getTextOfLatestToast() != null);
        // Taking the intent removes it from the queue, and this gives null when only a toast was
        // shown.
        return shadowOf(main).getNextStartedActivity();
    }

    /** Plays the reviewer: sets the member's store state ("2" passed, "3" not passed). */
    public static void review(StubServerRule stub, String state) {
        // Writes into member 1001's existing shop object on the stub server, so openMyStore must
        // have added it; otherwise getAsJsonObject gives null and this throws.
        stub.server.memberById("1001").getAsJsonObject("shop").addProperty("member_experience", state);
    }

    /** Member 1001 with an applied and passed store, logged in, on its store screen. */
    public static MyExperienceStoreActivity openMyStore(StubServerRule stub) throws Exception {
        // member_experience '2' marks the store as passed, so the entry opens the store screen.
        // Gson's JsonParser reads leniently, which lets the unquoted keys and single quotes
        // through.
        stub.server.memberById("1001").add("shop", new JsonParser().parse("{member_experience: '2', shop_img: 'shop/1001.png',"
                + " exp_shop_name: '王记体验店', exp_shop_image: 'shop/1.jpg', exp_shop_area: '北京市东城区', exp_shop_address: '东四大街1号',"
                + " open_time: '09:00', close_time: '18:00', station: 2, member_code: 'R01', member_mobile_true: '13800000001',"
                + " service: [{option_id: '1', option_name: '精致洗车'}, {option_id: '3', option_name: '内饰清洗'}]}"));
        Intent intent = exStoreEntry(LoginActivityTest.loginToMain());
        // If the entry only showed a toast, intent is null and this fails with a
        // NullPointerException rather than an assertion.
        assertEquals(MyExperienceStoreActivity.class.getName(), intent.getComponent().getClassName());
        // setup() runs the activity through create, start and resume and makes it visible, so its
        // views can be found as soon as this returns.
        return Robolectric.buildActivity(MyExperienceStoreActivity.class, intent).setup().get();
    }

    /** Clicks a view and gives the screen the click starts. */
    public static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Draining the looper runs whatever the click posted, so the started intent is recorded
        // before it is read; null comes back if nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void showsTheStoreAndLeadsToOrdersHoursAndEditing() throws Exception {
        MyExperienceStoreActivity store = openMyStore(stub);
        // The expected name and phone are exp_shop_name and member_mobile_true as seeded in
        // openMyStore.
        assertEquals("王记体验店", ((TextView) store.findViewById(R.id.tv_shop_name)).getText().toString());
        assertEquals("13800000001", ((TextView) store.findViewById(R.id.tv_shop_phone)).getText().toString());
        assertEquals(OrderListActivity.class.getName(), click(store, R.id.rl_check_orders).getComponent().getClassName());
        assertEquals(ManageStoreTimeActivity.class.getName(), click(store, R.id.rl_book_time).getComponent().getClassName());
        // Each click takes its own intent off the queue, so these three checks never see one
        // another's screens.
        Intent edit = click(store, R.id.rl_edit_shop_info);
        assertEquals(ApplyExpirenceStoreActivity.class.getName(), edit.getComponent().getClassName());
        // Editing reuses the application screen, which is told apart by shop_info_edit_mode being
        // true.
        assertEquals(true, edit.getBooleanExtra("shop_info_edit_mode", false));
    }
}
