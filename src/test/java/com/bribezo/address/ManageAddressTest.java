/*
 * Tests the address screens end to end under Robolectric against a StubServer started for each
 * test. Each test logs in, adds addresses through AddAddressActivity, then checks both the list
 * rows and the member's address array on the server. Screens are chained by reading the next
 * started intent and building that activity. Results go back to the caller through returnTo.
 * waitFor lets answers from the io thread reach the main looper. returnTo, text and saveAddress
 * are public static and need no test instance.
 */
package com.bribezo.address;

import static com.bribezo.StubServerRule.next;
import static com.bribezo.StubServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bribezo.R;
import com.bribezo.StubServerRule;
import com.bribezo.login.LoginActivityTest;
import com.bribezo.main.MainActivity;
import com.google.gson.JsonArray;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ManageAddressTest {

    /**
     * JUnit makes a new test instance, and so a new rule, for each test method, so each test
     * starts from the seed data.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();

    /** Hands a finished screen's result back to the screen that started it for a result. */
    public static void returnTo(Activity caller, Activity finished) {
        // A result only exists once the screen has called finish(), so the helper fails at once
        // otherwise.
        assertTrue(finished.isFinishing());
        // receiveResult hands the finished screen's result code and data to the caller's
        // onActivityResult for the intent that started it. idle() then runs the main-looper work
        // that call queues.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of a view of a screen (an Activity) or of a view. */
    public static String text(Object in, int id) {
        // Accepts either a screen or a row view, so the same helper reads activities and adapter
        // rows.
        View view = in instanceof Activity ? ((Activity) in).findViewById(id) : ((View) in).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    /** Fills the add screen, takes the picker's first area (北京市东城区) and saves. */
    public static void saveAddress(final AddAddressActivity add, String name) throws Exception {
        ((EditText) add.findViewById(R.id.et_name)).setText(name);
        ((EditText) add.findViewById(R.id.et_phone)).setText("13900000009");
        ((EditText) add.findViewById(R.id.et_postnum)).setText("100010");
        ((EditText) add.findViewById(R.id.et_detail)).setText(name + "路1号");
        // The area list loads asynchronously, and the picker would have nothing to show until
        // districts is filled.
        waitFor(() -> add.districts.size() > 0);
        add.findViewById(R.id.rl_province).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The nested getChildAt path below is tied to the dialog layout's view order; index 1 is
        // the row the next assertion expects to read 北京市东城区.
        ViewGroup picker = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ViewGroup) ((ViewGroup) picker.getChildAt(0)).getChildAt(0)).getChildAt(1).performClick();
        assertEquals("北京市东城区", text(add, R.id.province_content));
        // Menu.FIRST is the save item's id. The save is asynchronous, so the helper waits for the
        // screen to finish.
        shadowOf(add).clickMenuItem(Menu.FIRST);
        waitFor(add::isFinishing);
    }

    private static JsonArray addresses(StubServerRule stub) {
        // Reads member 1001's stored addresses straight from the server data, so tests check what
        // was saved rather than what is shown.
        return stub.server.memberById("1001").getAsJsonArray("less_addresses");
    }

    private static ManageAddressActivity addTwo() throws Exception {
        MainActivity main = LoginActivityTest.loginToMain();
        ManageAddressActivity manage = Robolectric.buildActivity(ManageAddressActivity.class,
                new Intent(main, ManageAddressActivity.class)).setup().get();
        final ListView list = (ListView) manage.findViewById(R.id.listview);
        final View progress = manage.findViewById(R.id.progressBar);
        String[] names = {"张三", "李四"};
        for (int i = 0; i < names.length; i++) {
            // Copied to a final local because the lambda below cannot capture the changing loop
            // index.
            final int count = i;
            // the list (and whether the next one is the first) is known before the next add
            waitFor(() -> progress.getVisibility() == View.GONE && list.getAdapter().getCount() == count);
            manage.findViewById(R.id.add_address).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // next asserts that the started screen is AddAddressActivity and builds it from that
            // intent.
            AddAddressActivity add = next(manage, AddAddressActivity.class);
            saveAddress(add, names[i]);
            returnTo(manage, add);
        }
        // After the second result the list reloads asynchronously, so the count of two is awaited
        // before returning.
        waitFor(() -> list.getAdapter().getCount() == 2);
        return manage;
    }

    private static String row(ListView list, int position, int id) {
        // A fresh row is built with a null convertView on every read, so the checks do not depend
        // on the ListView having laid out children.
        return text(list.getAdapter().getView(position, null, list), id);
    }

    @Test
    public void addedAddressesAreListedTheFirstAsDefaultAndEmptyFieldsAreRefused() throws Exception {
        ManageAddressActivity manage = addTwo();
        ListView list = (ListView) manage.findViewById(R.id.listview);
        assertEquals("张三", row(list, 0, R.id.tv_name));
        // Row 0 was added first, so it became the default; row 1 did not.
        assertEquals("默认地址", row(list, 0, R.id.tv_set_default));
        assertEquals("设为默认", row(list, 1, R.id.tv_set_default));
        // The shown address joins the picked area and the detail: 北京市东城区 + 李四路1号.
        assertEquals("北京市东城区李四路1号", row(list, 1, R.id.tv_address));

        manage.findViewById(R.id.add_address).performClick();
        AddAddressActivity add = next(manage, AddAddressActivity.class);
        ((EditText) add.findViewById(R.id.et_name)).setText("王五");
        // Only the name is filled, so the save is refused: a toast appears, the screen stays open,
        // and the server still holds two addresses.
        shadowOf(add).clickMenuItem(Menu.FIRST);
        assertEquals("请完善地址所需信息", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(2, addresses(stub).size());

        // the default switch turned on makes the new address the default
        add.findViewById(R.id.switchBtn).performClick();
        // saveAddress fills the other fields and picks the area. The switch state set above is
        // kept.
        saveAddress(add, "王五");
        returnTo(manage, add);
        waitFor(() -> list.getAdapter().getCount() == 3);
        // The third address is now the default, and the first one has lost that mark.
        assertEquals("默认地址", row(list, 2, R.id.tv_set_default));
        assertEquals("设为默认", row(list, 0, R.id.tv_set_default));
    }

    @Test
    public void thereIsOneDefaultWhenAnotherIsSetAndWhenTheDefaultIsDeleted() throws Exception {
        ManageAddressActivity manage = addTwo();
        final ListView list = (ListView) manage.findViewById(R.id.listview);
        // The click goes to a row built on the spot, whose listeners the adapter attached in
        // getView.
        list.getAdapter().getView(1, null, list).findViewById(R.id.ll_set_default).performClick();
        waitFor(() -> "默认地址".equals(row(list, 1, R.id.tv_set_default)));
        assertEquals("设为默认", row(list, 0, R.id.tv_set_default));

        list.getAdapter().getView(1, null, list).findViewById(R.id.ll_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deleting the default leaves 张三 as the only address, and the server marks it default
        // again with is_primary "1".
        waitFor(() -> list.getAdapter().getCount() == 1);
        assertEquals("张三", row(list, 0, R.id.tv_name));
        assertEquals("1", addresses(stub).get(0).getAsJsonObject().get("is_primary").getAsString());
    }

    @Test
    public void modifiedAddressIsSavedAndListed() throws Exception {
        final ManageAddressActivity manage = addTwo();
        final ListView list = (ListView) manage.findViewById(R.id.listview);
        // Opens the edit screen for the second address, which must arrive with that address's
        // fields filled in.
        list.getAdapter().getView(1, null, list).findViewById(R.id.ll_edit).performClick();
        ModifyAddressActivity modify = next(manage, ModifyAddressActivity.class);
        assertEquals("李四", text(modify, R.id.et_name));
        ((EditText) modify.findViewById(R.id.et_detail)).setText("");
        shadowOf(modify).clickMenuItem(Menu.FIRST);
        assertEquals("请完善地址所需信息", ShadowToast.getTextOfLatestToast());
        assertFalse(modify.isFinishing());
        ((EditText) modify.findViewById(R.id.et_detail)).setText("新街2号");
        shadowOf(modify).clickMenuItem(Menu.FIRST);
        waitFor(modify::isFinishing);
        returnTo(manage, modify);
        // The list reloads after the result, so the new detail shows after the area: 北京市东城区 +
        // 新街2号.
        waitFor(() -> row(list, 1, R.id.tv_address).equals("北京市东城区新街2号"));
        // Editing the second address leaves the first one as the default.
        assertEquals("1", addresses(stub).get(0).getAsJsonObject().get("is_primary").getAsString());
    }
}
