// Stand-in for the library AndroidPicker (cn.qqtheme.framework): a year and month picker, two
// wheels kept within start..end, reporting "yyyy" and "MM". Only the year-month mode is made.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import cn.qqtheme.framework.widget.WheelView;

import java.util.Calendar;

public class DatePicker extends WheelPicker {
    public static final int YEAR_MONTH = 1;

    public interface OnYearMonthPickListener {
        void onDatePicked(String year, String month);
    }

    private int startYear = 2010, startMonth = 1;
    private int endYear = Calendar.getInstance().get(Calendar.YEAR), endMonth = 12;
    private int selectedYear = endYear, selectedMonth = 1;
    private OnYearMonthPickListener listener;
    private WheelView yearWheel, monthWheel;

    public DatePicker(Activity activity, int mode) {
        // The mode argument is ignored, so this stub always builds year and month wheels, whereas
        // the library's DatePicker also has year-month-day and month-day modes with their own
        // wheels and listeners.
        super(activity);
    }

    public void setRangeStart(int year, int month) {
        startYear = year;
        startMonth = month;
    }

    public void setRangeEnd(int year, int month) {
        endYear = year;
        endMonth = month;
    }

    public void setSelectedItem(int year, int month) {
        selectedYear = year;
        selectedMonth = month;
    }

    public void setOnDatePickListener(OnYearMonthPickListener listener) {
        this.listener = listener;
    }

    /** Shows the values from..to on the wheel and selects the one nearest to value. */
    private static void fill(WheelView wheel, int from, int to, int value) {
        String[] labels = new String[to - from + 1];
        for (int i = from; i <= to; i++) labels[i - from] = i < 10 ? "0" + i : "" + i;
        wheel.setDisplayedValues(null);
        wheel.setMinValue(from);
        wheel.setMaxValue(to);
        wheel.setDisplayedValues(labels);
        wheel.setValue(Math.max(from, Math.min(to, value)));
    }

    /** The months of the chosen year that lie in the range. */
    private void fillMonths(int year, int month) {
        fill(monthWheel, year == startYear ? startMonth : 1, year == endYear ? endMonth : 12, month);
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = new LinearLayout(activity);
        yearWheel = newWheel();
        monthWheel = newWheel();
        row.addView(yearWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        row.addView(monthWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        fill(yearWheel, startYear, endYear, selectedYear);
        fillMonths(yearWheel.getValue(), selectedMonth);
        yearWheel.setOnValueChangedListener((picker, oldYear, year) -> fillMonths(year, monthWheel.getValue()));
        return row;
    }

    @Override
    protected void onSubmit() {
        selectedYear = yearWheel.getValue();
        selectedMonth = monthWheel.getValue();
        if (listener != null) listener.onDatePicked("" + selectedYear, monthWheel.getDisplayedValues()[selectedMonth - monthWheel.getMinValue()]);
    }
}
