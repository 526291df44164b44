/*
 * Shows this month's sign-in calendar and lets the user sign in for today. On create it requests
 * the current month's sign records (yyyyMM). On a 200 reply it builds a 35-cell grid: trailing
 * days of the previous month, every day of this month with a state, then leading days of next
 * month. The state codes are shared with CalendarGridAdapter, which picks each cell's look from
 * them. The sign button is enabled only if today has no record.
 */
package com.bribezo.main.home;

import android.os.Bundle;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribezo.R;
import com.bribezo.base.BaseActivity;
import com.bribezo.common.bean.Api19AddSign;
import com.bribezo.common.bean.Api20SignList;
import com.bribezo.common.bean.TestDay;
import com.bribezo.common.http.RetrofitProvider;
import com.bribezo.common.utils.ToastShowUtils;
import com.bribezo.common.utils.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import rx.functions.Action1;

public class DailySignActivity extends BaseActivity {

    /** 今天之前未签到 */
    public static final int STATE_NOT_SIGNED = 0;
    /** 今天之前已签到 */
    public static final int STATE_SIGNED = 1;
    /** 今天 */
    public static final int STATE_TODAY = 2;
    /** 今天之后 */
    public static final int STATE_FUTURE = 3;
    /** 不是当月日期 */
    public static final int STATE_NOT_IN_MONTH = -1;

    @Bind(R.id.tv_year_month)
    TextView tvYearMonth;
    @Bind(R.id.gv_title)
    GridView gvTitle;
    @Bind(R.id.gv_days)
    GridView gvDays;
    @Bind(R.id.btn_sign)
    Button btnSign;

    /** 共35个格子 */
    private static final int TOTAL_DAYS_COUNT = 35;

    private CalendarWeekGridAdapter weekAdapter;
    private CalendarGridAdapter mAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_sign);
        ButterKnife.bind(this);

        resetTitle(true, getString(R.string.daily_sign), false, "");
        initView();
    }


    private void initView() {
        getSignList(); // 获取签到清单
    }

    private void getSignList() {
        String yearMonth = Utils.currentDate("yyyyMM");
        RetrofitProvider.getInstance().sign_list(yearMonth)
                .compose(RetrofitProvider.<Api20SignList>applyScheduler())
                .subscribe(new Action1<Api20SignList>() {
                    @Override
                    public void call(Api20SignList response) {
                        // Any reply code other than 200 is ignored: no grid is drawn and the
                        // button keeps its layout appearance.
                        if (response.getCode() == 200) {
                            List<Api20SignList.DataBean> list = response.getData();
                            calculateCalendarData(list);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                    }
                });
    }

    /**
     * 计算日历相关数据
     */
    private void calculateCalendarData(List<Api20SignList.DataBean> list) {
        List<Integer> signedDays = new ArrayList<>();
        if (list != null) {
            for (Api20SignList.DataBean bean : list) {
                // sign_time is parsed as Unix seconds, multiplied by 1000 for Date's milliseconds,
                // and formatted to its two-digit day. For example, a record on the 7th gives "07",
                // which becomes 7. The record's month is not checked, and a non-numeric sign_time
                // throws.
                String dateStr = Utils.date2String(new Date(Long.valueOf(bean.getSign_time()) * 1000L), "dd");
                signedDays.add(Integer.valueOf(dateStr));
            }
        }

        Calendar calendar = Calendar.getInstance(); // calendar默认就是当前时间
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH); // 月份0-11
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH); // 当前日期

        // currentDay is boxed to Integer, so contains matches by value.
        if (signedDays.contains(currentDay)) {
            makeSignBtnClickable(false); // 今天已签到，则btn变灰，不能再点
        } else {
            makeSignBtnClickable(true);
        }

        // After this, DAY_OF_WEEK gives 1 for Sunday through 7 for Saturday. That matches the
        // header, which starts with 日.
        calendar.set(currentYear, currentMonth, 1); // 设置为当月的1号
        int firstDayWeek = calendar.get(Calendar.DAY_OF_WEEK); // 1号为周几
        int dayCountInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH); // 这个月共几天

        List<TestDay> daysInList = new ArrayList<>(); // 日期实例的列表
        List<TestDay> daysInMonth = new ArrayList<>(); // 这个月的日期实例
        for (int i = 0; i < dayCountInMonth; i++) {
            TestDay day = new TestDay(i + 1);
            // Every day of the month gets exactly one of three states by comparing it with today.
            if (i + 1 < currentDay) { // 今天之前
                day.setState(STATE_NOT_SIGNED);
            } else if (i + 1 == currentDay) { // 今天
                day.setState(STATE_TODAY);
            } else if (i + 1 > currentDay) { // 今天之后
                day.setState(STATE_FUTURE);
            }
            daysInMonth.add(day);
        }

        // 根据签到列表，改变日期格子的状态
        for (int day : signedDays) {
            // The day number is 1-based, so day - 1 is its index in daysInMonth. A duplicate day
            // just sets the state again. A day beyond the month's length throws.
            TestDay testDay = daysInMonth.get(day - 1);
            testDay.setState(STATE_SIGNED);
        }
        // 将今天的格子置为“今天”效果
        TestDay today = daysInMonth.get(currentDay - 1);
        // Reapplied after the signed loop, so today keeps the today style even when it is already
        // signed.
        today.setState(STATE_TODAY);

        // If the 1st is a Wednesday, DAY_OF_WEEK is 4, so three previous-month cells are needed.
        // If the 1st is a Sunday, none are needed.
        int lastMonthDaysNeeded = firstDayWeek - 1; // 上月需要填充的天数
        // Calendar.MONTH is zero-based, so January (0) steps back to December (11) of the previous
        // year.
        if (currentMonth != 0) {
            calendar.set(currentYear, currentMonth - 1, 1);
        } else { // 1月
            calendar.set(currentYear - 1, 11, 1);
        }
        int dayCountOfLastMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH); // 上月共几天
        // 首先填充上月不完整的日期
        for (int i = dayCountOfLastMonth - lastMonthDaysNeeded + 1; i < dayCountOfLastMonth + 1; i++) {
            TestDay lastMonthDay = new TestDay(i, STATE_NOT_IN_MONTH);
            daysInList.add(lastMonthDay);
        }
        daysInList.addAll(daysInMonth); // 然后填充本月完整的日期

        // With 3 leading cells and 31 days, 34 cells are used and only the 1st of next month is
        // added. If leading cells plus the month exceed 35 (for example 5 + 31 = 36), the count
        // goes negative, the loop adds nothing, and the list holds more than 35 entries.
        int remainingDaysCount = TOTAL_DAYS_COUNT - daysInList.size(); // 剩下要填充的天数
        for (int i = 1; i < remainingDaysCount + 1; i++) {
            TestDay nextMonthDay = new TestDay(i, STATE_NOT_IN_MONTH);
            daysInList.add(nextMonthDay);
        }

        // Months 0 to 8 are January to September and get a leading zero; for example, 2 shows as
        // "/03".
        if (currentMonth < 9) {
            tvYearMonth.setText(currentYear + "/0" + (currentMonth + 1));
        } else {
            tvYearMonth.setText(currentYear + "/" + (currentMonth + 1));
        }

        // A new adapter is built on every load rather than refreshing an existing one.
        mAdapter = new CalendarGridAdapter(this, daysInList);
        gvDays.setAdapter(mAdapter);

        // The header starts with Sunday, matching the leading-cell count taken from DAY_OF_WEEK.
        String[] weeks = {"日", "一", "二", "三", "四", "五", "六"};
        weekAdapter = new CalendarWeekGridAdapter(this, Arrays.asList((weeks)));
        gvTitle.setAdapter(weekAdapter);
    }

    @OnClick(R.id.btn_sign)
    public void onViewClicked() { // sign
        // After a success the button becomes unclickable, but the grid is not reloaded. A refusal
        // shows the server's message; on an error the button stays clickable.
        RetrofitProvider.getInstance().add_sign()
                .compose(RetrofitProvider.<Api19AddSign>applyScheduler())
                .subscribe(new Action1<Api19AddSign>() {
                    @Override
                    public void call(Api19AddSign response) {
                        if (response.getCode() == 200) {
                            // The toast shows the points granted, read from the reply's data.
                            ToastShowUtils.showMsg("签到成功+" + response.getData().getSign_points() + "积分！");
                            makeSignBtnClickable(false);
                        } else {
                            ToastShowUtils.showMsg(response.getMsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        processThrowable(throwable);
                    }
                });

    }

    /**
     * Background color, label and clickability always change together. Once the button is not
     * clickable, touches no longer reach onViewClicked.
     */
    private void makeSignBtnClickable(boolean clickable) {
        if (clickable) {
            btnSign.setBackgroundColor(getResources().getColor(R.color.blue_btn));
            btnSign.setText("签到");
            btnSign.setClickable(true);
        } else {
            btnSign.setBackgroundColor(getResources().getColor(R.color.gray_signed));
            btnSign.setText("已签到");
            btnSign.setClickable(false);
        }
    }

}
