/*
 * Lets the user add a new holiday plan or edit an existing one. The mode depends on whether the
 * launching intent carries a "holiday_info" extra. Tapping either date row opens a calendar picker
 * that writes "year-month-day" text into that row's label. Save first runs isValid, which copies
 * the three inputs into fields. It then calls addHoliday or editHoliday for the current member. On
 * success it shows the server's message and finishes with RESULT_OK.
 */
package com.bribezo.store;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.codetroopers.betterpickers.calendardatepicker.CalendarDatePickerDialogFragment;
import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.common.bean.Api64HolidayList;
import com.bribezo.common.bean.ApiBase;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.utils.Preferences;
import com.bribezo.common.utils.ToastShowUtils;

import org.joda.time.DateTime;

import java.util.Calendar;

import rx.functions.Action1;

public class EditHolidayActivity extends BaseActivity {

    /**
     * Tags that identify each picker dialog in the fragment manager.
     */
    private static final String FRAG_TAG_START_DATE_PICKER = "fragment_start_date_picker_name";
    private static final String FRAG_TAG_END_DATE_PICKER = "fragment_end_date_picker_name";

    @Bind(R.id.et_title_content)
    EditText titleEditText;
    @Bind(R.id.tv_start_time)
    TextView startTimeView;
    @Bind(R.id.rl_start_time)
    RelativeLayout startTimeLayout;
    @Bind(R.id.tv_end_time)
    TextView endTimeView;
    @Bind(R.id.rl_end_time)
    RelativeLayout endTimeLayout;
    @Bind(R.id.btn_save)
    Button saveButton;

    /**
     * Snapshots of the three inputs. isValid refreshes them on every save attempt, and the
     * requests send these values.
     */
    String titleText, startTimeText, endTimeText;
    /**
     * Null means add mode. A non-null value selects edit mode and supplies the holiday id for the
     * request.
     */
    Api64HolidayList.DataBeanX.DataBean holiday;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_holiday);
        // Binding must follow setContentView so the views exist. initView needs the bound fields,
        // so it comes after.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // The extra is absent when ManageStoreTimeActivity opens this screen from its add button,
        // so holiday stays null.
        holiday = (Api64HolidayList.DataBeanX.DataBean) getIntent().getSerializableExtra("holiday_info");
        if (holiday == null) {
            resetTitle(true, getString(R.string.add_holiday_plan), false, null);
        } else {
            resetTitle(true, getString(R.string.edit_holiday_plan), false, null);
            titleEditText.setText(holiday.getHoliday_title());
            startTimeView.setText(holiday.getStart_time());
            endTimeView.setText(holiday.getEnd_time());
        }
    }

    @OnClick(R.id.btn_save)
    public void onBtnSaveClicked() {
        // When any input is empty, no request is sent; isValid has already shown a toast naming
        // the missing input.
        if (isValid()) {
            if (holiday == null) {
                RetrofitProvider.getInstance().addHoliday(Preferences.getMemberId(), titleText, startTimeText, endTimeText)
                        .compose(RetrofitProvider.applyScheduler())
                        .subscribe(new Action1<ApiBase>() {
                            @Override
                            public void call(ApiBase apiBase) {
                                ToastShowUtils.showMsg(apiBase.getMsg());
                                // RESULT_OK tells ManageStoreTimeActivity to reload its plan list
                                // in onActivityResult.
                                setResult(RESULT_OK);
                                finish();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // The activity stays open after an error, so the user can change
                                // the inputs and save again.
                                processThrowable(throwable);
                            }
                        });
            } else {
                // The existing holiday's id tells the server which plan the new title and dates
                // apply to.
                RetrofitProvider.getInstance().editHoliday(Preferences.getMemberId(), holiday.getHoliday_id(), titleText, startTimeText, endTimeText)
                        .compose(RetrofitProvider.applyScheduler())
                        .subscribe(new Action1<ApiBase>() {
                            @Override
                            public void call(ApiBase api) {
                                ToastShowUtils.showMsg(api.getMsg());
                                setResult(RESULT_OK);
                                finish();
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                processThrowable(throwable);
                            }
                        });
            }
        }
    }

    private boolean isValid() {
        // The inputs are read fresh here, so the request always carries what is on screen at the
        // moment of saving.
        titleText = titleEditText.getText().toString();
        startTimeText = startTimeView.getText().toString();
        endTimeText = endTimeView.getText().toString();
        // TextUtils.isEmpty is true only for null or zero length. A title made only of spaces
        // passes.
        if (TextUtils.isEmpty(titleText)) {
            ToastShowUtils.showMsg("请编辑计划标题");
            return false;
        }
        // The date checks test only that text is present; the label text is sent exactly as shown.
        if (TextUtils.isEmpty(startTimeText)) {
            ToastShowUtils.showMsg("请选择开始时间");
            return false;
        }
        if (TextUtils.isEmpty(endTimeText)) {
            ToastShowUtils.showMsg("请选择结束时间");
            return false;
        }
        return true;
    }

    @OnClick(R.id.rl_start_time)
    public void onRlStartTimeClicked() {
        // Joda's getMonthOfYear is 1-based, while the picker expects a 0-based month, hence the
        // -1. March gives 3 and is passed as 2.
        DateTime dateTime = DateTime.now();

        CalendarDatePickerDialogFragment datePickerDialogFragment = new CalendarDatePickerDialogFragment()
                .setOnDateSetListener(new CalendarDatePickerDialogFragment.OnDateSetListener() {
                    @Override
                    public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear arrives 0-based, so 1 is added. Nothing is zero-padded: year
                        // Y, monthOfYear 2 and day 5 give "Y-3-5".
                        String calendarText = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        startTimeView.setText(calendarText);
                    }
                }).setFirstDayOfWeek(Calendar.SUNDAY)
                .setPreselectedDate(dateTime.getYear(), dateTime.getMonthOfYear() - 1, dateTime.getDayOfMonth())
                .setDoneText("确定")
                .setCancelText("取消")
                .setThemeLight();
        // Each tap builds and shows a new dialog under the start tag.
        datePickerDialogFragment.show(getSupportFragmentManager(), FRAG_TAG_START_DATE_PICKER);
    }

    @OnClick(R.id.rl_end_time)
    public void onRlEndTimeClicked() {
        // Same set-up as the start picker, but the chosen date goes to the end label.
        DateTime dateTime = DateTime.now();

        CalendarDatePickerDialogFragment datePickerDialogFragment = new CalendarDatePickerDialogFragment()
                .setOnDateSetListener(new CalendarDatePickerDialogFragment.OnDateSetListener() {
                    @Override
                    public void onDateSet(CalendarDatePickerDialogFragment dialog, int year, int monthOfYear, int dayOfMonth) {
                        String calendarText = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        endTimeView.setText(calendarText);
                    }
                }).setFirstDayOfWeek(Calendar.SUNDAY)
                .setPreselectedDate(dateTime.getYear(), dateTime.getMonthOfYear() - 1, dateTime.getDayOfMonth())
                .setDoneText("确定")
                .setCancelText("取消")
                .setThemeLight();
        datePickerDialogFragment.show(getSupportFragmentManager(), FRAG_TAG_END_DATE_PICKER);
    }
}
