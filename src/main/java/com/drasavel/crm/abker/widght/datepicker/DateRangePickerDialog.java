/*
 * Lets the user pick a start day and an end day with three wheel pickers for year, month and day,
 * and passes both to a listener on confirm. One Calendar in the Asia/Shanghai zone holds the date
 * being edited. Tapping the start or end label loads that stored date into the calendar and the
 * pickers. Each picker change clamps the day, rebuilds the day list and writes the calendar back
 * into whichever of startDate or endDate is active. Instances come from Builder.create, which
 * requires a start; newInstance uses the current time when no end is given.
 */
package com.drasavel.crm.abker.widght.datepicker;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.BaseDialogFragment;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.UiUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class DateRangePickerDialog extends BaseDialogFragment {

    @BindView(R.id.tv_start_date)
    TextView tvStart;
    @BindView(R.id.tv_end_date)
    TextView tvEnd;

    @BindView(R.id.year_pv)
    DatePickerView yearPv;

    @BindView(R.id.month_pv)
    DatePickerView monthPv;

    @BindView(R.id.day_pv)
    DatePickerView dayPv;
    /**
     * Overwritten by syncSelectedDate while editing; the labels and onConfirm read both without
     * null checks.
     */
    private Date startDate;
    private Date endDate;
    private OnDateRangeSelectedListener listener;
    /**
     * Working copy behind the pickers; its time of day comes from the date last loaded by
     * setPickerByDate and survives picker edits, so each stored date keeps its original clock
     * time.
     */
    private Calendar currentCalendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));

    /**
     * Selects which of startDate or endDate syncSelectedDate overwrites; initData also calls
     * switchToStartMode, so the first edits go to the start date.
     */
    private SelectMode currentMode = SelectMode.START;

    enum SelectMode {START, END}

    public static DateRangePickerDialog newInstance(Builder builder) {
        DateRangePickerDialog dialog = new DateRangePickerDialog();
        dialog.startDate = builder.startDate;
        // A missing end falls back to the moment the dialog object is created.
        dialog.endDate = builder.endDate != null ? builder.endDate : new Date();
        dialog.listener = builder.listener;
        return dialog;
    }

    @Override
    protected void initView() {
        tvStart.setText(format(startDate));
        tvEnd.setText(format(endDate));
    }

    @Override
    protected void initData() {
        initPickers();
        switchToStartMode();
    }

    @Override
    protected void initListener() {
        tvStart.setOnClickListener(v -> switchToStartMode());
        tvEnd.setOnClickListener(v -> switchToEndMode());
        addListeners();
    }

    private void initPickers() {
        initYear();
        initMonth();
        initDay();
    }

    private void initYear() {
        List<String> years = new ArrayList<>();
        int current = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai")).get(Calendar.YEAR);
        // 41 entries, from twenty years before to twenty years after the current year in the same
        // zone.
        for (int i = current - 20; i <= current + 20; i++) {
            years.add(String.valueOf(i));
        }
        yearPv.setData(years);
    }

    private void initMonth() {
        List<String> months = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            // Two-digit labels 01 to 12, the 1-based form that the month listener parses and
            // converts to Calendar's 0-based index.
            months.add(format(i));
        }
        monthPv.setData(months);
    }

    private void initDay() {
        // Sized from currentCalendar, so the list matches whatever month the calendar holds at
        // this point.
        updateDayList();
    }

    private void addListeners() {

        yearPv.setOnSelectListener(value -> {
            // Year labels are plain digits, so parseInt yields the year directly.
            int newYear = Integer.parseInt(value);

            // 记录当前状态
            int currentMonth = currentCalendar.get(Calendar.MONTH);
            int currentDay = currentCalendar.get(Calendar.DAY_OF_MONTH);

            // 先设置到某月1日，防止溢出
            currentCalendar.set(Calendar.DAY_OF_MONTH, 1);

            // 设置目标年
            currentCalendar.set(Calendar.YEAR, newYear);

            // 恢复之前月份
            currentCalendar.set(Calendar.MONTH, currentMonth);

            // 根据规则调整日期
            int maxDay = currentCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            // Clamp instead of letting the lenient Calendar roll over: day 29 of a 29-day February
            // moved to a year whose February has 28 days becomes 28, not a day in March.
            if (currentDay <= maxDay) {
                currentCalendar.set(Calendar.DAY_OF_MONTH, currentDay);
            } else {
                currentCalendar.set(Calendar.DAY_OF_MONTH, maxDay);
            }
            // The day list is rebuilt for the new month length before selecting, so the clamped
            // day exists in it.
            updateDayList();
            dayPv.setSelected(format(currentCalendar.get(Calendar.DAY_OF_MONTH)));
            // Stores the result in the active start or end date and refreshes its label.
            syncSelectedDate();
        });

        monthPv.setOnSelectListener(value -> {
            // Labels carry a leading zero, which parseInt accepts, so 04 gives 4.
            int newMonth = Integer.parseInt(value);

            // 保存当前日期
            int currentDay = currentCalendar.get(Calendar.DAY_OF_MONTH);

            // 先切换到1号，防止 JDK 自动进位
            currentCalendar.set(Calendar.DAY_OF_MONTH, 1);

            // 设置目标月份（注意 Calendar 月份是 0-11）
            currentCalendar.set(Calendar.MONTH, newMonth - 1);

            // 获取该月最大天数
            int maxDay = currentCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);

            // Example: day 31 with 04 chosen sets day 1, month index 3, maxDay 30, so the day
            // becomes 30.
            if (currentDay <= maxDay) {
                currentCalendar.set(Calendar.DAY_OF_MONTH, currentDay);
            } else {
                currentCalendar.set(Calendar.DAY_OF_MONTH, maxDay);
            }

            updateDayList();

            // 同步选择器选中值
            dayPv.setSelected(format(currentCalendar.get(Calendar.DAY_OF_MONTH)));
            syncSelectedDate();
        });

        dayPv.setOnSelectListener(value -> {
            // The day list is rebuilt after every year, month or date load, so the parsed day
            // already fits the current month.
            currentCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(value));
            syncSelectedDate();
        });
    }

    private void updateMonthSelection(int month) {
        monthPv.setSelected(format(month));
        currentCalendar.set(Calendar.MONTH, month - 1);
    }

    private void updateDayList() {
        List<String> days = new ArrayList<>();
        // getActualMaximum accounts for month length and leap years, e.g. 29 for a leap-year
        // February.
        int maxDay = currentCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 1; i <= maxDay; i++) {
            days.add(format(i));
        }
        dayPv.setData(days);
    }

    private void updateDayWithRule() {
        int currentDay = currentCalendar.get(Calendar.DAY_OF_MONTH);
        int maxDay = currentCalendar.getActualMaximum(Calendar.DAY_OF_MONTH);

        // 规则：当原日期 > 新月份最大日时，跳转至 1 号
        if (currentDay > maxDay) {
            currentCalendar.set(Calendar.DAY_OF_MONTH, 1);
        }
        updateDayList();
        dayPv.setSelected(format(currentCalendar.get(Calendar.DAY_OF_MONTH)));
    }

    // ---------------- 双状态切换 ----------------
    private void switchToStartMode() {
        currentMode = SelectMode.START;
        tvStart.setTextColor(UiUtils.getColor(R.color.new_blue));
        tvEnd.setTextColor(UiUtils.getColor(R.color.main_999));
        // Reloading from the stored date discards nothing, because syncSelectedDate already saved
        // every edit.
        setPickerByDate(startDate);
    }

    private void switchToEndMode() {
        currentMode = SelectMode.END;
        tvEnd.setTextColor(UiUtils.getColor(R.color.new_blue));
        tvStart.setTextColor(UiUtils.getColor(R.color.main_999));
        setPickerByDate(endDate);
    }

    private void setPickerByDate(Date date) {
        // setTime replaces the whole calendar, including time of day; the month index is shifted
        // to the 1-based label, so index 0 becomes 01.
        currentCalendar.setTime(date);
        yearPv.setSelected(String.valueOf(currentCalendar.get(Calendar.YEAR)));
        monthPv.setSelected(format(currentCalendar.get(Calendar.MONTH) + 1));
        // Days are rebuilt before selecting so the loaded day is in the list.
        updateDayList();
        dayPv.setSelected(format(currentCalendar.get(Calendar.DAY_OF_MONTH)));
    }

    private void syncSelectedDate() {
        // getTime returns a new Date, so the stored dates do not change with later calendar edits.
        Date date = currentCalendar.getTime();
        if (currentMode == SelectMode.START) {
            startDate = date;
            tvStart.setText(format(date));
        } else {
            endDate = date;
            tvEnd.setText(format(date));
        }
    }

    @OnClick(R.id.btn_confirm)
    void onConfirm() {

        // after compares full instants, including the kept time of day; equal instants pass, while
        // a later start shows a toast and leaves the dialog open.
        if (startDate.after(endDate)) {
            ToastUtils.showShortToast("开始日期不能大于结束日期");
            return;
        }

        if (listener != null) {
            // The listener is optional; the dialog closes either way once the range is valid.
            listener.onDateRangeSelected(startDate, endDate);
        }
        dismiss();
    }

    @OnClick(R.id.btn_cancel)
    void onCancel() {
        dismiss();
    }

    // ---------------- 工具 ----------------
    private String format(int v) {
        // Zero-pads to two digits, e.g. 7 gives 07 and 12 stays 12, matching the picker labels
        // that setSelected looks up.
        return v < 10 ? "0" + v : String.valueOf(v);
    }

    private String format(Date date) {
        // Uses the same zone as currentCalendar, so the labels show the same day as the pickers.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        return sdf.format(date);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.dialog_date_range_picker;
    }

    /**
     * Accepts either Dates or millisecond timestamps for each end of the range.
     */
    public static class Builder {
        private Date startDate;
        private Date endDate;
        private OnDateRangeSelectedListener listener;
        private Long startTimestamp;
        private Long endTimestamp;

        public Builder setStartDate(Date startDate) {
            this.startDate = startDate;
            return this;
        }

        public Builder setEndDate(Date endDate) {
            this.endDate = endDate;
            return this;
        }

        public Builder setStartTimestamp(long timestamp) {
            this.startTimestamp = timestamp;
            return this;
        }

        public Builder setEndTimestamp(long timestamp) {
            this.endTimestamp = timestamp;
            return this;
        }

        public Builder setListener(OnDateRangeSelectedListener listener) {
            this.listener = listener;
            return this;
        }

        public DateRangePickerDialog create() {
            // A start is mandatory; the end may stay null, and newInstance then substitutes the
            // current time.
            if (startDate == null && startTimestamp == null) {
                throw new IllegalStateException("startDate or startTimestamp must be set");
            }
            if (startDate == null) {
                startDate = new Date(startTimestamp);
            }
            // An explicit endDate takes precedence over endTimestamp, as startDate does over
            // startTimestamp.
            if (endDate == null && endTimestamp != null) {
                endDate = new Date(endTimestamp);
            }
            return DateRangePickerDialog.newInstance(this);
        }
    }

    /**
     * Called from onConfirm only when start is not after end.
     */
    public interface OnDateRangeSelectedListener {
        void onDateRangeSelected(Date start, Date end);
    }
}
