/*
 * Tests the experience store application flow. It covers the agreement screen, the form's
 * field-by-field checks, the picture, area, time and service pickers, and the review states that
 * decide where the store entry leads. Helpers from MyExperienceStoreTest open the entry, click
 * rows and set the review state on the server. One test applies and, once passed, opens the store.
 * Others edit a passed store's form, check that recycled service rows show their own option, and
 * send a refused application back to the agreement.
 */
package com.bribezo.store;

import static com.bribezo.StubServerRule.text;
import static com.bribezo.StubServerRule.waitFor;
import static com.bribezo.store.MyExperienceStoreTest.click;
import static com.bribezo.store.MyExperienceStoreTest.exStoreEntry;
import static com.bribezo.store.MyExperienceStoreTest.review;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.bribezo.R;
import com.bribezo.StubServerRule;
import com.bribezo.base.SelectImageActivity;
import com.bribezo.login.LoginActivityTest;
import com.bribezo.main.MainActivity;
import com.codetroopers.betterpickers.radialtimepicker.RadialPickerLayout;
import com.codetroopers.betterpickers.radialtimepicker.RadialTimePickerDialogFragment;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ApplyExpStoreTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    private static void submitSays(ApplyExpirenceStoreActivity form, String message) throws Exception {
        // Toasts are cleared first so the wait matches only the message this submit raises, even
        // when it repeats an earlier one.
        ShadowToast.reset();
        click(form, R.id.btn_submit);
        waitFor(() -> message.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Sends the form: it goes back to the main screen. */
    private static void submit(ApplyExpirenceStoreActivity form) throws Exception {
        // A complete form finishes and returns to MainActivity.
        form.findViewById(R.id.btn_submit).performClick();
        waitFor(form::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    private static void pickTime(ApplyExpirenceStoreActivity form, int row, String tag, int hour, int minute) {
        click(form, row);
        // The picker is found by the fragment tag its row uses; setting the radial layout and
        // pressing done passes the time to the form.
        RadialTimePickerDialogFragment picker = (RadialTimePickerDialogFragment) form.getSupportFragmentManager().findFragmentByTag(tag);
        ((RadialPickerLayout) picker.getView().findViewById(com.codetroopers.betterpickers.R.id.time_picker)).setTime(hour, minute);
        picker.getView().findViewById(com.codetroopers.betterpickers.R.id.done_button).performClick();
    }

    private static void pickPicture(ApplyExpirenceStoreActivity form) throws Exception {
        // This click returns the started intent itself, which must be aimed at
        // SelectImageActivity.
        Intent select = click(form, R.id.fl_camera);
        assertEquals(SelectImageActivity.class.getName(), select.getComponent().getClassName());
        File file = new File(form.getCacheDir(), "shop.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(form).receiveResult(select, Activity.RESULT_OK, new Intent().putExtra("image_path", file.getPath()));
        // The picture counts as uploaded once the success toast is shown.
        waitFor(() -> "店铺图片上传成功！".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Ticks the services at these rows on the service screen and hands its result back. */
    private static void pickServices(ApplyExpirenceStoreActivity form, int... rows) throws Exception {
        Intent intent = click(form, R.id.rl_store_additional_service);
        AdditionalServiceActivity services = Robolectric.buildActivity(AdditionalServiceActivity.class, intent).setup().get();
        ListView list = services.findViewById(R.id.listview);
        // The list gets its adapter only once the options have loaded, so no row is clicked before
        // that.
        waitFor(() -> list.getAdapter() != null);
        for (int row : rows) {
            // Each row is bound fresh and its root clicked, which ticks that option.
            list.getAdapter().getView(row, null, list).findViewById(R.id.item_root).performClick();
        }
        // Next finishes the service screen; its result intent is then handed to the form by the
        // test.
        click(services, R.id.btn_next);
        assertTrue(services.isFinishing());
        shadowOf(form).receiveResult(intent, Activity.RESULT_OK, shadowOf(services).getResultIntent());
    }

    @Test
    public void applicationIsSentReviewedAndThenOpensTheStore() throws Exception {
        MainActivity main = LoginActivityTest.loginToMain();
        Intent intent = exStoreEntry(main);
        ApplyExpStoreDocActivity doc = Robolectric.buildActivity(ApplyExpStoreDocActivity.class, intent).setup().get();
        // The agreement text loads first, and submit stays disabled until the box is checked.
        waitFor(() -> text(doc, R.id.cb_agree_doc).equals("我已阅读并同意《体验店合作协议》"));
        assertFalse(doc.findViewById(R.id.btn_submit).isEnabled());
        ((CheckBox) doc.findViewById(R.id.cb_agree_doc)).setChecked(true);
        // Checking the box enables submit, whose click starts the application form.
        ApplyExpirenceStoreActivity form = Robolectric.buildActivity(ApplyExpirenceStoreActivity.class,
                click(doc, R.id.btn_submit)).setup().get();

        // each missing field is named in form order until all are given
        submitSays(form, "请先上传店铺图片");
        pickPicture(form);
        submitSays(form, "请填写店铺名称");
        ((EditText) form.findViewById(R.id.et_store_name)).setText("王记体验店");
        submitSays(form, "请选择店铺区域");
        // Provinces load from the server, and the area dialog needs them before it can open.
        waitFor(() -> !form.provinces.isEmpty());
        click(form, R.id.rl_store_area);
        ArrayList<View> done = new ArrayList<>();
        // The area dialog is confirmed through the view labelled 确定, keeping its default choice,
        // which shows as 北京市东城区.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(done, "确定", View.FIND_VIEWS_WITH_TEXT);
        done.get(0).performClick();
        assertEquals("北京市东城区", text(form, R.id.shop_area_content));
        submitSays(form, "请填写店铺地址");
        ((EditText) form.findViewById(R.id.et_detail_address)).setText("东四大街1号");
        submitSays(form, "请先选择开店时间");
        pickTime(form, R.id.rl_shop_opne_time, "FRAG_TAG_OPEN_TIME_PICKER", 8, 30);
        submitSays(form, "请先选择闭店时间");
        pickTime(form, R.id.rl_shop_close_time, "FRAG_TAG_CLOSE_TIME_PICKER", 19, 5);
        // Times are shown zero-padded to two digits: 8:30 becomes 08:30 and 19:05 stays 19:05.
        assertEquals("08:30", text(form, R.id.shop_open_time_content));
        assertEquals("19:05", text(form, R.id.shop_close_time_content));
        submitSays(form, "请先选择附加服务内容");
        pickServices(form, 0, 2);
        // Rows 0 and 2 are 精致洗车 and 内饰清洗, joined with a comma in row order.
        assertEquals("精致洗车,内饰清洗", text(form, R.id.tv_store_additional_service_content));
        submitSays(form, "请填写受约工位数量");
        ((EditText) form.findViewById(R.id.et_service_count)).setText("3");
        submit(form);

        JsonObject shop = stub.server.memberById("1001").getAsJsonObject("shop");
        assertEquals("北京市东城区", shop.get("exp_shop_area").getAsString());
        // Those two rows are stored with option ids 1 and 3.
        assertEquals("1,3", shop.getAsJsonArray("service").get(0).getAsJsonObject().get("option_id").getAsString()
                + "," + shop.getAsJsonArray("service").get(1).getAsJsonObject().get("option_id").getAsString());
        // While the application is under review the entry starts nothing and a toast says so.
        assertNull(exStoreEntry(main));
        assertEquals("您的体验店申请正在审核，请稍后重试...", ShadowToast.getTextOfLatestToast());

        // Review state 2 passes the store, so the entry now leads to MyExperienceStoreActivity.
        review(stub, "2");
        MyExperienceStoreActivity store = Robolectric.buildActivity(MyExperienceStoreActivity.class, exStoreEntry(main)).setup().get();
        assertEquals("王记体验店", text(store, R.id.tv_shop_name));
        assertEquals("13800000001", text(store, R.id.tv_shop_phone));
    }

    /** The passed store's form, opened from its screen to be edited. */
    private ApplyExpirenceStoreActivity editForm() throws Exception {
        MyExperienceStoreActivity store = MyExperienceStoreTest.openMyStore(stub);
        return Robolectric.buildActivity(ApplyExpirenceStoreActivity.class,
                click(store, R.id.rl_edit_shop_info)).setup().get();
    }

    @Test
    public void passedStoreIsEditedWithItsDataFilledIn() throws Exception {
        ApplyExpirenceStoreActivity form = editForm();
        // The form is filled from the stored store asynchronously, so the name is awaited before
        // the other fields are read.
        waitFor(() -> text(form, R.id.et_store_name).equals("王记体验店"));
        assertEquals("精致洗车,内饰清洗", text(form, R.id.tv_store_additional_service_content));
        assertEquals("2", text(form, R.id.et_service_count));
        ((EditText) form.findViewById(R.id.et_store_name)).setText("王记汽车体验店");
        submit(form);
        JsonObject shop = stub.server.memberById("1001").getAsJsonObject("shop");
        assertEquals("王记汽车体验店", shop.get("exp_shop_name").getAsString());
        // member_experience stays 2, the count the form was filled with, and the two stored
        // services are kept.
        assertEquals("2", shop.get("member_experience").getAsString());
        assertEquals(2, shop.getAsJsonArray("service").size());
    }

    /** The service row the list hands back for reuse, bound to the option at position; whether it shows it checked. */
    private static boolean reused(ListView list, View[] row, int position) {
        // The same view is passed back as the recycled view each time, so every call rebinds one
        // row; its checkbox must follow the position, not what the view showed before.
        row[0] = list.getAdapter().getView(position, row[0], list);
        return ((CheckBox) row[0].findViewById(R.id.checkbox)).isChecked();
    }

    @Test
    public void reusedServiceRowsShowAndReportTheirOwnOption() throws Exception {
        ApplyExpirenceStoreActivity form = editForm();
        waitFor(() -> text(form, R.id.tv_store_additional_service_content).equals("精致洗车,内饰清洗"));
        Intent intent = click(form, R.id.rl_store_additional_service);
        AdditionalServiceActivity services = Robolectric.buildActivity(AdditionalServiceActivity.class, intent).setup().get();
        ListView list = services.findViewById(R.id.listview);
        waitFor(() -> list.getAdapter() != null);
        View[] row = {null};
        // Options 0 and 2 start checked, matching the store's two services.
        assertTrue(reused(list, row, 0));
        assertFalse(reused(list, row, 1));
        assertTrue(reused(list, row, 2));
        // The row is now bound to position 2, so this click unticks option 2, while rebinding
        // position 0 still shows it checked.
        row[0].findViewById(R.id.item_root).performClick();
        assertTrue(reused(list, row, 0));
        assertFalse(reused(list, row, 2));
        click(services, R.id.btn_next);
        shadowOf(form).receiveResult(intent, Activity.RESULT_OK, shadowOf(services).getResultIntent());
        // Only the first service is left in the form's text.
        assertEquals("精致洗车", text(form, R.id.tv_store_additional_service_content));
    }

    @Test
    public void storeNotPassedIsSentToApplyAgain() throws Exception {
        MainActivity main = LoginActivityTest.loginToMain();
        // Review state 3 sends the entry back to the agreement screen with a toast.
        review(stub, "3");
        assertEquals(ApplyExpStoreDocActivity.class.getName(), exStoreEntry(main).getComponent().getClassName());
        assertEquals("您的体验店申请未通过，请重新申请", ShadowToast.getTextOfLatestToast());
    }
}
