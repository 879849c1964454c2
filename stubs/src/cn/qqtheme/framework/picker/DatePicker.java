// Stand-in for the library AndroidPicker (cn.qqtheme.framework): a year and
// month picker: two wheels kept within the range start..end, reporting "yyyy" and "MM". Only the
// year-month mode is made. Own code, written from this project's callers.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import cn.qqtheme.framework.widget.WheelView;

import java.util.Calendar;
import java.util.Locale;

public class DatePicker extends WheelPicker {
    public static final int YEAR_MONTH = 1;

    public interface OnYearMonthPickListener {
        void onDatePicked(String year, String month);
    }

    private int startYear = 2010, startMonth = 1;
    private int endYear = Calendar.getInstance().get(Calendar.YEAR), endMonth = 12;
    private int selectedYear = -1, selectedMonth = 1;
    private OnYearMonthPickListener listener;
    private WheelView yearWheel;
    private WheelView monthWheel;

    public DatePicker(Activity activity, int mode) {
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

    private static String[] labels(int from, int to, String format) {
        String[] labels = new String[to - from + 1];
        for (int i = from; i <= to; i++) labels[i - from] = String.format(Locale.US, format, i);
        return labels;
    }

    /** Limits the month wheel to the months of the chosen year that lie in the range. */
    private void fillMonths(int year, int month) {
        int from = year == startYear ? startMonth : 1;
        int to = year == endYear ? endMonth : 12;
        monthWheel.setItems(labels(from, to, "%02d"), from);
        monthWheel.setValue(Math.max(from, Math.min(to, month)));
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = new LinearLayout(activity);
        yearWheel = newWheel();
        monthWheel = newWheel();
        row.addView(yearWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        row.addView(monthWheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        yearWheel.setItems(labels(startYear, endYear, "%d"), startYear);
        int year = selectedYear < 0 ? endYear : selectedYear;
        yearWheel.setValue(Math.max(startYear, Math.min(endYear, year)));
        fillMonths(yearWheel.getValue(), selectedMonth);
        yearWheel.setOnValueChangedListener((picker, oldYear, newYear) -> fillMonths(newYear, monthWheel.getValue()));
        return row;
    }

    @Override
    protected void onSubmit() {
        selectedYear = yearWheel.getValue();
        selectedMonth = monthWheel.getValue();
        if (listener != null) {
            listener.onDatePicked(String.valueOf(selectedYear), String.format(Locale.US, "%02d", selectedMonth));
        }
    }
}
