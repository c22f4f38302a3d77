/*
 * Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.view.TimePickerView), which no
 * registry here serves: a dialog with year / month / day wheels (years 1900 to 2100), opened on
 * today's date. Its confirm button (or returnData()) reports the chosen day at 00:00 local time.
 */
package com.bigkoo.pickerview.view;

import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimePickerView extends BasePickerView {
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;
    private final NumberPicker yearWheel;
    private final NumberPicker monthWheel;
    private final NumberPicker dayWheel;

    /**
     * Only year, month and day wheels over 1900 to 2100, opened on today, are built here, and
     * every setting in pickerOptions other than the listener is ignored. The library's view takes
     * its columns, date range and start date from those options.
     */
    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        Calendar today = Calendar.getInstance();
        yearWheel = addWheel();
        monthWheel = addWheel();
        dayWheel = addWheel();

        String[] years = new String[END_YEAR - START_YEAR + 1];
        for (int i = 0; i < years.length; i++) {
            years[i] = (START_YEAR + i) + "年";
        }
        setWheelLabels(yearWheel, years, today.get(Calendar.YEAR) - START_YEAR);
        String[] months = new String[12];
        for (int i = 0; i < months.length; i++) {
            months[i] = (i + 1) + "月";
        }
        setWheelLabels(monthWheel, months, today.get(Calendar.MONTH));
        fillDays(today.get(Calendar.DAY_OF_MONTH) - 1);

        NumberPicker.OnValueChangeListener monthChanged = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillDays(dayWheel.getValue());
            }
        };
        yearWheel.setOnValueChangedListener(monthChanged);
        monthWheel.setOnValueChangedListener(monthChanged);
    }

    private void fillDays(int dayIndex) {
        Calendar month = new GregorianCalendar(START_YEAR + yearWheel.getValue(), monthWheel.getValue(), 1);
        String[] days = new String[month.getActualMaximum(Calendar.DAY_OF_MONTH)];
        for (int i = 0; i < days.length; i++) {
            days[i] = (i + 1) + "日";
        }
        setWheelLabels(dayWheel, days, dayIndex);
    }

    /** Reports the selected date to the OnTimeSelectListener. */
    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        Calendar date = new GregorianCalendar(START_YEAR + yearWheel.getValue(), monthWheel.getValue(),
                dayWheel.getValue() + 1);
        mPickerOptions.timeSelectListener.onTimeSelect(date.getTime(), clickView);
    }
}
