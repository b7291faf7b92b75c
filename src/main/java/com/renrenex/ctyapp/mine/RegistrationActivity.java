/*
 * Runs the daily check-in screen: a calendar marks the days already checked in, a text shows the
 * points balance, and one button checks in for today. At start-up, if there is no user id, the
 * screen opens login and stops. Otherwise it asks for the balance and the check-in history and
 * sets up the calendar. The history reply fills registrationHistories and sets the button's state
 * by whether today is in that list. A successful check-in reloads the balance and adds today to
 * the same list. Two buttons open the lottery and coupon-exchange screens.
 */
package com.renrenex.ctyapp.mine;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.common.collect.Lists;
import com.renrenex.core.base.BaseActivity;
import com.renrenex.core.base.TitleBarLayout;
import com.renrenex.core.network.RequestCallback;
import com.renrenex.core.utils.TimeUtil;
import com.renrenex.core.utils.ToastUtil;
import com.renrenex.ctyapp.R;
import com.renrenex.ctyapp.rest.RestApi;
import com.renrenex.ctyapp.usercenter.LoginActivity;
import com.renrenex.ctyapp.usercenter.UserProfileService;
import com.renrenex.ctyapp.wiget.ServiceRegisrationMonthTheme;
import com.renrenex.ctyapp.wiget.ServiceRegistrationWeekTheme;
import com.renrenex.external.widget.calendar.component.MonthView;
import com.renrenex.external.widget.calendar.entity.CalendarInfo;
import com.renrenex.external.widget.calendar.theme.ISmoothListener;
import com.renrenex.external.widget.calendar.views.ADCircleCalendarView;

import java.util.Arrays;
import java.util.List;

public class RegistrationActivity extends BaseActivity {
    @BindView(R.id.calendar_view)
    ADCircleCalendarView calendarView;
    @BindView(R.id.integration_tv)
    TextView mIntegrationView;
    @BindView(R.id.registration_btn)
    TextView mRegistrationBtn;
    /**
     * Days shown as checked in on the calendar. History entries are added here, and so is today's
     * entry after a check-in.
     */
    private List<CalendarInfo> registrationHistories = Lists.newArrayList();

    /**
     * The button's tag is a Boolean that says whether today is checked in; it is unset until the
     * history answers. The button is marked done before the request, so repeat taps do nothing.
     */
    @OnClick(R.id.registration_btn)
    void onRegistrationClick(TextView textView) {
        // Boolean.TRUE.equals also treats an unset (null) tag as not checked in. A tap before the
        // history answers therefore still sends the request.
        if (!Boolean.TRUE.equals(textView.getTag())) {
            mRegistrationBtn.setTag(true);
            mRegistrationBtn.setText("已签到");
            mRegistrationBtn.setEnabled(false);
            RegistrationEvent();
        }
    }

    @OnClick(R.id.choujiang)
    void onChoujiangClick() {
        launchScreen(LotteryActivity.class);
    }

    @OnClick(R.id.exchange_coupon)
    void onExchangeCoupon() {
        launchScreen(ExchangeCouponActivity.class);
    }

    private void RegistrationEvent() {
        RestApi.get().orderRegistration(UserProfileService.getUserId(), new RequestCallback<Object>() {
            @Override
            public void onSuccess(Object tag, Object o) {
                // On success, the balance is fetched again and today is marked on the calendar.
                getIntegration();
                updateCalendar();
            }

            @Override
            public void onResponseError(int code, String errorMsg) {
                ToastUtil.showToast(RegistrationActivity.this, errorMsg);
            }
        });
    }

    private void updateCalendar() {
        // Today's entry gets des "1", the same value the history entries are given.
        CalendarInfo currentCalendarDay = new CalendarInfo(TimeUtil.getCurrentYear(), TimeUtil.getCurrentMonth(), TimeUtil.getCurrentDay(), "1");
        registrationHistories.add(currentCalendarDay);
        // The whole list is handed to the calendar again, not just the new day.
        calendarView.setCalendarInfos(registrationHistories);
    }

    @Override
    protected void onConfigNavigationMenu(TitleBarLayout titleBarLayout) {
        configNavigationMenu("每日签到", "", 0);
    }

    @Override
    protected int inflateContentView() {
        return R.layout.activity_registration_layout;
    }

    @Override
    protected void onViewInitialized() {
        // Without a user id, nothing is requested and the calendar is not set up; only the login
        // screen opens.
        if (UserProfileService.getUserId() == null) {
            launchScreen(LoginActivity.class);
            return;
        }
        getIntegration();
        getRegistrationHistory();
        attachCallendar();
    }

    private void getRegistrationHistory() {
        RestApi.get().orderGetRegistrationHistory(UserProfileService.getUserId(), new RequestCallback<CalendarInfo[]>() {
            @Override
            public void onSuccess(Object tag, CalendarInfo[] calendarInfos) {
                // Each entry from the reply gets the current year and month written over its own,
                // so the history is read as days of this month; des is set to "1" on each.
                for (CalendarInfo calendarInfo : calendarInfos) {
                    calendarInfo.year = TimeUtil.getCurrentYear();
                    calendarInfo.month = TimeUtil.getCurrentMonth();
                    calendarInfo.des = "1";
                }
                registrationHistories.addAll(Arrays.asList(calendarInfos));
                attachCallendarData(registrationHistories);
                // Today is built the same way, so contains, which uses CalendarInfo's equals, can
                // find a matching history entry.
                CalendarInfo currentCalendarDay = new CalendarInfo(TimeUtil.getCurrentYear(), TimeUtil.getCurrentMonth(), TimeUtil.getCurrentDay(),
                        "1");
                // onRegistrationClick checks the tag set here: true goes with a disabled button,
                // false with an enabled one.
                if (registrationHistories.contains(currentCalendarDay)) {
                    mRegistrationBtn.setTag(true);
                    mRegistrationBtn.setText("已签到");
                    mRegistrationBtn.setEnabled(false);
                } else {
                    mRegistrationBtn.setTag(false);
                    mRegistrationBtn.setText("签到");
                    mRegistrationBtn.setEnabled(true);
                }
            }

            @Override
            public void onResponseError(int code, String errorMsg) {
                ToastUtil.showToast(RegistrationActivity.this, errorMsg);
            }
        });

    }

    private void attachCallendarData(List<CalendarInfo> registrationHistories) {
        calendarView.setCalendarInfos(registrationHistories);
    }

    private void getIntegration() {
        RestApi.get().orderGetIntegration(UserProfileService.getUserId(), new RequestCallback<Integer>() {
            @Override
            public void onSuccess(Object tag, Integer integer) {
                mIntegrationView.setText(String.valueOf(integer));
            }

            @Override
            public void onResponseError(int code, String errorMsg) {
                ToastUtil.showToast(RegistrationActivity.this, errorMsg);
            }
        });
    }

    private void attachCallendar() {
        calendarView.getMothView().setSmoothListener(new ISmoothListener() {
            @Override
            public void afterSmoothedEvent() {

            }
        });

        calendarView.setDateClick(new MonthView.IDateClick() {
            @Override
            public void onClickOnDate(int year, int month, int day) {

            }
        });

        // The week header and the day cells get the check-in themes.
        calendarView.setWeekTheme(new ServiceRegistrationWeekTheme());
        calendarView.setDayTheme(new ServiceRegisrationMonthTheme());
    }
}
