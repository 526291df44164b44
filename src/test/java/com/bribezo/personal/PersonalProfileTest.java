/*
 * Tests the personal profile screen of member 1001 against the stub server and supplies helpers
 * that other screen tests reuse. profile opens the screen from the personal tab after login. click
 * returns the intent a row started for a result. pickPicture answers an image pick with a small
 * PNG. editText runs a text edit through ModifyUserInfoActivity and feeds the result back. The
 * tests cover avatar upload, sex and birthday choices, a birthday the screen cannot parse, rows
 * that wait for member data, and name and code edits, each checked on screen and in the server's
 * member record.
 */
package com.bribezo.personal;

import static com.bribezo.StubServerRule.text;
import static com.bribezo.StubServerRule.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import com.bribezo.R;
import com.bribezo.StubServerRule;
import com.bribezo.base.ItemListDialogFragment;
import com.bribezo.base.SelectImageActivity;
import com.bribezo.login.LoginActivityTest;
import com.bribezo.main.MainActivity;
import com.bribezo.main.personal.PersonalCenterTest;
import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.codetroopers.betterpickers.calendardatepicker.MonthAdapter;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class PersonalProfileTest {

    @Rule
    public StubServerRule stub = new StubServerRule();

    /** The profile of member 1001, opened from the personal tab, with its data loaded. */
    static PersonalProfileActivity profile() throws Exception {
        MainActivity main = LoginActivityTest.loginToMain();
        Intent intent = PersonalCenterTest.open(main, PersonalCenterTest.center(main), R.id.rl_profile);
        PersonalProfileActivity profile = Robolectric.buildActivity(PersonalProfileActivity.class, intent).setup().get();
        // Seeing the member's name on screen means the profile's data request has answered, so
        // callers can click rows that depend on that data.
        waitFor(() -> text(profile, R.id.name_content).equals("王店长"));
        return profile;
    }

    /** Clicks a row and returns the screen it starts for a result. */
    static ShadowActivity.IntentForResult click(Activity activity, int row) {
        activity.findViewById(row).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The plain started-activity queue is drained first so a later getNextStartedActivity
        // check, such as an assertNull, does not see this row's screen.
        shadowOf(activity).getNextStartedActivity();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /** Plays the gallery: a small picture handed back as SelectImageActivity's result. */
    static void pickPicture(Activity activity, ShadowActivity.IntentForResult pick) throws Exception {
        // The pick must be aimed at SelectImageActivity; the file written to the cache directory
        // is what the screen then reads and uploads.
        assertEquals(SelectImageActivity.class.getName(), pick.intent.getComponent().getClassName());
        File file = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 40 by 30 bitmap encoded as PNG gives a real image file the screen can decode.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Only the file path under image_path comes back, as the picker screen's result would.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putExtra("image_path", file.getAbsolutePath()));
    }

    /** Saves a text through ModifyUserInfoActivity and hands its result back to the caller. */
    static void editText(Activity caller, int row, String value) throws Exception {
        ShadowActivity.IntentForResult edit = click(caller, row);
        ModifyUserInfoActivity editor = Robolectric.buildActivity(ModifyUserInfoActivity.class, edit.intent).setup().get();
        ((TextView) editor.findViewById(R.id.content)).setText(value);
        editor.findViewById(R.id.save).performClick();
        // The editor saves to the server and finishes itself; its result code and data are then
        // handed to the caller by the test, as a return to that screen would.
        waitFor(editor::isFinishing);
        shadowOf(caller).receiveResult(edit.intent, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
    }

    JsonObject member() {
        // Tests both read this record to see what was saved and change it before a screen loads.
        return stub.server.memberById("1001");
    }

    @Test
    public void newAvatarIsUploadedAndSaved() throws Exception {
        PersonalProfileActivity profile = profile();
        pickPicture(profile, click(profile, R.id.avatar));
        // The server stores an uploaded avatar under a path starting with user/.
        waitFor(() -> member().get("member_avatar").getAsString().startsWith("user/"));
    }

    @Test
    public void eachSexChoiceIsSavedAndShown() throws Exception {
        PersonalProfileActivity profile = profile();
        String[] names = {"保密", "男", "女"};
        int[] icons = {R.mipmap.info_icon_unknownsex, R.mipmap.info_icon_male, R.mipmap.info_icon_female};
        // Choices go 1, 2, then 0, so each pick differs from the one before it.
        for (int i : new int[]{1, 2, 0}) {
            profile.findViewById(R.id.rl_sex).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The sex row shows its choices in an ItemListDialogFragment tagged dialog, whose view
            // is the list.
            ItemListDialogFragment dialog = (ItemListDialogFragment) profile.getSupportFragmentManager().findFragmentByTag("dialog");
            ListView list = (ListView) dialog.getView();
            // List position i stands for sex id i: 0 is 保密, 1 is 男 and 2 is 女, matching the names
            // and icons arrays by index.
            list.performItemClick(list.getChildAt(i), i, i);
            final String id = String.valueOf(i);
            // The stored sex is compared as text; the has check covers a member that had no sex
            // set before the first pick.
            waitFor(() -> member().has("member_sex") && member().get("member_sex").getAsString().equals(id));
            // The icon is checked by the resource its background drawable was created from.
            waitFor(() -> shadowOf(profile.findViewById(R.id.iv_sex).getBackground()).getCreatedFromResId() == icons[Integer.parseInt(id)]);
            assertEquals(names[i], text(profile, R.id.sex_content));
        }
    }

    @Test
    public void birthdayPickedInTheDatePickerIsSaved() throws Exception {
        PersonalProfileActivity profile = profile();
        profile.findViewById(R.id.rl_birth).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CalendarDatePickerDialogFragment picker = (CalendarDatePickerDialogFragment)
                profile.getSupportFragmentManager().findFragmentByTag("fragment_date_picker_name");
        // Months count from zero here, so month 2 is March and the screen shows and saves
        // 1990-3-5, with no zero padding.
        picker.onDayOfMonthSelected(1990, 2, 5);
        picker.getView().findViewById(com.codetroopers.betterpickers.R.id.done_button).performClick();
        waitFor(() -> text(profile, R.id.birth_content).equals("1990-3-5"));
        assertEquals("1990-3-5", member().get("member_birthday").getAsString());
    }

    @Test
    public void birthdayTheDateParserRefusesOpensThePickerAtTheDefaultDate() throws Exception {
        // A birthday written with slashes is put on the server before the screen loads it.
        member().addProperty("member_birthday", "1990/3/5");
        PersonalProfileActivity profile = profile();
        profile.findViewById(R.id.rl_birth).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CalendarDatePickerDialogFragment picker = (CalendarDatePickerDialogFragment)
                profile.getSupportFragmentManager().findFragmentByTag("fragment_date_picker_name");
        // A compareTo result of 0 means the picker opened on the same day as the CalendarDay for
        // 1970, month index 6, day 1.
        assertEquals(0, picker.getSelectedDay().compareTo(new MonthAdapter.CalendarDay(1970, 6, 1)));
    }

    @Test
    public void passwordAndSexRowsWaitForTheMemberInfo() throws Exception {
        MainActivity main = LoginActivityTest.loginToMain();
        Intent intent = PersonalCenterTest.open(main, PersonalCenterTest.center(main), R.id.rl_profile);
        // The server is made unreachable after login, so the profile never receives member data.
        stub.reachable(false);
        PersonalProfileActivity profile = Robolectric.buildActivity(PersonalProfileActivity.class, intent).setup().get();
        profile.findViewById(R.id.rl_psw).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        profile.findViewById(R.id.rl_sex).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Without member data, neither the password row nor the sex row starts a screen or shows
        // its dialog.
        assertNull(shadowOf(profile).getNextStartedActivity());
        assertNull(profile.getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void nameAndCodeAreEditedAndShownOnReturn() throws Exception {
        PersonalProfileActivity profile = profile();
        // Each edit goes through the shared editor and its result, then appears on the profile row
        // and in the member record.
        editText(profile, R.id.rl_name, "王老板");
        waitFor(() -> text(profile, R.id.name_content).equals("王老板"));
        editText(profile, R.id.rl_code, "M1001");
        waitFor(() -> text(profile, R.id.code_content).equals("M1001"));
        assertEquals("王老板", member().get("member_truename").getAsString());
        assertEquals("M1001", member().get("member_code").getAsString());
    }
}
