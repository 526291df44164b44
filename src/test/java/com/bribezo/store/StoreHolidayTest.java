/*
 * Tests of the store hours screen: the plan list, the record tab, and adding, changing, deleting
 * and refusing a holiday. openHours reaches the screen through MyExperienceStoreTest.openMyStore
 * and the book-time row, stores it in the hours field that rows, row and save rely on, and waits
 * until plans are listed. save builds the holiday editor from an intent, types a title, picks
 * start and end dates in month 9 of 2099, taps save, waits for the editor to finish, hands its
 * result code to the hours screen and returns the latest toast. Each test must call openHours
 * first.
 */
package com.bribezo.store;

import static com.bribezo.StubServerRule.waitFor;
import static com.bribezo.store.MyExperienceStoreTest.click;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bribezo.R;
import com.bribezo.StubServerRule;
import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StoreHolidayTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * Null until openHours sets it.
     */
    private ManageStoreTimeActivity hours;

    private ManageStoreTimeActivity openHours() throws Exception {
        hours = Robolectric.buildActivity(ManageStoreTimeActivity.class,
                click(MyExperienceStoreTest.openMyStore(stub), R.id.rl_book_time)).setup().get();
        // The plans arrive asynchronously, so this waits for a first row; rows gives 0 while no
        // adapter is set.
        waitFor(() -> rows(R.id.lv_plan_data) > 0);
        return hours;
    }

    private int rows(int list) {
        ListView view = hours.findViewById(list);
        return view.getAdapter() == null ? 0 : view.getAdapter().getCount();
    }

    private View row(int list, int position) {
        ListView view = hours.findViewById(list);
        // Builds a new row view from the adapter's current data, with no recycled view passed in.
        return view.getAdapter().getView(position, null, view);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Picks a date (month from 0) in the picker a row opens, and taps its done button. */
    private static void pickDate(EditHolidayActivity editor, int row, String tag, int year, int month, int day) {
        // The row click opens a date picker fragment registered under the given tag, which the
        // next line looks up.
        click(editor, row);
        CalendarDatePickerDialogFragment picker = (CalendarDatePickerDialogFragment) editor.getSupportFragmentManager().findFragmentByTag(tag);
        picker.onDayOfMonthSelected(year, month, day);
        // The done button belongs to the picker library's layout, so its id comes from the
        // library's R.
        picker.getView().findViewById(com.codetroopers.betterpickers.R.id.done_button).performClick();
    }

    /** Fills the editor the intent opens and saves it; gives the message shown. */
    private String save(Intent intent, String title, int startDay, int endDay) throws Exception {
        EditHolidayActivity editor = Robolectric.buildActivity(EditHolidayActivity.class, intent).setup().get();
        ((EditText) editor.findViewById(R.id.et_title_content)).setText(title);
        // The month counts from 0, so 9 is October; start day 1 later shows as "2099-10-1".
        pickDate(editor, R.id.rl_start_time, "fragment_start_date_picker_name", 2099, 9, startDay);
        pickDate(editor, R.id.rl_end_time, "fragment_end_date_picker_name", 2099, 9, endDay);
        // Reset so that the returned toast comes from this save.
        ShadowToast.reset();
        editor.findViewById(R.id.btn_save).performClick();
        waitFor(editor::isFinishing);
        // The two activities were built separately, so the editor's result code is passed to the
        // hours screen by hand, with no data intent.
        shadowOf(hours).receiveResult(intent, shadowOf(editor).getResultCode(), null);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void plansAndRecordsAreListedAndAPlanIsAdded() throws Exception {
        openHours();
        // This test does not seed the first plan, so it comes with the stub server's data.
        assertEquals("店面装修", text(row(R.id.lv_plan_data, 0), R.id.title));
        assertEquals(View.VISIBLE, row(R.id.lv_plan_data, 0).findViewById(R.id.iv_edit).getVisibility());
        click(hours, R.id.indicator_record);
        // Switching tabs loads the records, and exactly one is expected; unlike the plans, its
        // delete icon stays hidden.
        waitFor(() -> rows(R.id.lv_record_data) == 1);
        View record = row(R.id.lv_record_data, 0);
        assertEquals("2024-2-9", text(record, R.id.tv_start_time));
        assertEquals(View.GONE, record.findViewById(R.id.iv_delete).getVisibility());

        click(hours, R.id.indicator_plan);
        // Days 1 and 7 of month 9 are expected back as 2099-10-1 and 2099-10-7.
        assertEquals("添加成功", save(click(hours, R.id.btn_add_plan), "国庆休假", 1, 7));
        // The new plan is appended after the existing one, at position 1.
        waitFor(() -> rows(R.id.lv_plan_data) == 2);
        View added = row(R.id.lv_plan_data, 1);
        assertEquals("国庆休假", text(added, R.id.title));
        assertEquals("2099-10-1", text(added, R.id.tv_start_time));
        assertEquals("2099-10-7", text(added, R.id.tv_end_time));
    }

    @Test
    public void aPlanIsChangedAndDeleted() throws Exception {
        openHours();
        row(R.id.lv_plan_data, 0).findViewById(R.id.iv_edit).performClick();
        // The edit icon starts the editor from the hours screen, and that intent is what save
        // later answers.
        Intent edit = shadowOf(hours).getNextStartedActivity();
        assertEquals("修改成功", save(edit, "店面翻新", 3, 5));
        waitFor(() -> text(row(R.id.lv_plan_data, 0), R.id.title).equals("店面翻新"));
        assertEquals("2099-10-3", text(row(R.id.lv_plan_data, 0), R.id.tv_start_time));

        // This row view is kept across the deletion, so the second tap below goes through the same
        // stale row.
        View plan = row(R.id.lv_plan_data, 0);
        plan.findViewById(R.id.iv_delete).performClick();
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        // the last plan is gone from the list and from the server
        waitFor(() -> rows(R.id.lv_plan_data) == 0);
        // Tapping the stale row's delete again concerns a plan that is already gone, so a
        // different toast is expected.
        plan.findViewById(R.id.iv_delete).performClick();
        waitFor(() -> "休假不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anEndBeforeItsStartIsRefused() throws Exception {
        openHours();
        // Start day 7 and end day 1 in the same month put the end before the start; save returns
        // the editor's refusal message.
        assertEquals("结束时间不能早于开始时间", save(click(hours, R.id.btn_add_plan), "国庆休假", 7, 1));
    }
}
