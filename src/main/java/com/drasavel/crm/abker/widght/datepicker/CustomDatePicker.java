package com.drasavel.crm.abker.widght.datepicker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 日期时间选择弹窗：年、月、日（可选时、分）滚轮，只能选在开始和结束时间之间。
 * 点击“确定”后按设置的格式（默认yyyy-MM-dd HH:mm）回调选中的时间
 */
public class CustomDatePicker {
    private static final String DEFAULT_FORMAT = "yyyy-MM-dd HH:mm";

    public interface ResultHandler {
        void handle(String time);
    }

    private final Context mContext;
    private final ResultHandler mHandler;
    private final Calendar mStartCalendar = Calendar.getInstance();
    private final Calendar mEndCalendar = Calendar.getInstance();
    private final Calendar mSelectedCalendar = Calendar.getInstance();
    private String mResultFormat = DEFAULT_FORMAT;
    private boolean mShowSpecificTime = true;
    private boolean mLoop;
    private String mTitle;
    private String mShowTime;

    private Dialog mDialog;
    private TextView mTitleTx;
    private DatePickerView mYearPv, mMonthPv, mDayPv, mHourPv, mMinutePv;

    /**
     * @param startDate 可选的开始时间，格式yyyy-MM-dd HH:mm
     * @param endDate   可选的结束时间，格式yyyy-MM-dd HH:mm
     */
    public CustomDatePicker(Context context, ResultHandler handler, String startDate, String endDate) {
        this.mContext = context;
        this.mHandler = handler;
        parse(startDate, mStartCalendar);
        parse(endDate, mEndCalendar);
        initDialog();
    }

    private static boolean parse(String time, Calendar calendar) {
        if (time == null) {
            return false;
        }
        try {
            calendar.setTime(new SimpleDateFormat(DEFAULT_FORMAT, Locale.getDefault()).parse(time));
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }

    private void initDialog() {
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCanceledOnTouchOutside(true);

        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        FrameLayout titleBar = new FrameLayout(mContext);
        TextView cancelTx = createButton("取消", "#999999", Gravity.START);
        cancelTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        titleBar.addView(cancelTx, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START));
        mTitleTx = new TextView(mContext);
        mTitleTx.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTitleTx.setTextColor(Color.parseColor("#333333"));
        titleBar.addView(mTitleTx, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView confirmTx = createButton("确定", "#1866FE", Gravity.END);
        confirmTx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHandler.handle(new SimpleDateFormat(mResultFormat, Locale.getDefault()).format(mSelectedCalendar.getTime()));
                mDialog.dismiss();
            }
        });
        titleBar.addView(confirmTx, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
        root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

        LinearLayout wheels = new LinearLayout(mContext);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        mYearPv = addWheel(wheels, Calendar.YEAR, 1.4f);
        mMonthPv = addWheel(wheels, Calendar.MONTH, 1);
        mDayPv = addWheel(wheels, Calendar.DAY_OF_MONTH, 1);
        mHourPv = addWheel(wheels, Calendar.HOUR_OF_DAY, 1);
        mMinutePv = addWheel(wheels, Calendar.MINUTE, 1);
        root.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(200)));

        mDialog.setContentView(root);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    private TextView createButton(String text, String color, int gravity) {
        TextView textView = new TextView(mContext);
        textView.setText(text);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setTextColor(Color.parseColor(color));
        textView.setGravity(Gravity.CENTER_VERTICAL | gravity);
        textView.setPadding(dp(15), 0, dp(15), 0);
        return textView;
    }

    /**
     * 添加一个滚轮，选中后修改对应的字段，再限制在可选范围内
     */
    private DatePickerView addWheel(LinearLayout parent, final int field, float weight) {
        DatePickerView pickerView = new DatePickerView(mContext);
        pickerView.setOnSelectListener(new DatePickerView.OnSelectListener() {
            @Override
            public void onSelect(String value) {
                int number = Integer.parseInt(value);
                if (field == Calendar.MONTH) {
                    number = number - 1;
                }
                if (field == Calendar.YEAR || field == Calendar.MONTH) {
                    // 换年/月时日期不超过该月的天数
                    int day = mSelectedCalendar.get(Calendar.DAY_OF_MONTH);
                    mSelectedCalendar.set(Calendar.DAY_OF_MONTH, 1);
                    mSelectedCalendar.set(field, number);
                    mSelectedCalendar.set(Calendar.DAY_OF_MONTH, Math.min(day, mSelectedCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
                } else {
                    mSelectedCalendar.set(field, number);
                }
                refreshWheels();
            }
        });
        parent.addView(pickerView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, weight));
        return pickerView;
    }

    private static String format(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    private static List<String> range(int from, int to) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(format(i));
        }
        return list;
    }

    /**
     * 把选中的时间限制在开始和结束之间，并更新各滚轮的数据和选中项
     */
    private void refreshWheels() {
        if (mSelectedCalendar.before(mStartCalendar)) {
            mSelectedCalendar.setTimeInMillis(mStartCalendar.getTimeInMillis());
        } else if (mSelectedCalendar.after(mEndCalendar)) {
            mSelectedCalendar.setTimeInMillis(mEndCalendar.getTimeInMillis());
        }
        mYearPv.setData(range(mStartCalendar.get(Calendar.YEAR), mEndCalendar.get(Calendar.YEAR)));
        mMonthPv.setData(range(1, 12));
        mDayPv.setData(range(1, mSelectedCalendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        mHourPv.setData(range(0, 23));
        mMinutePv.setData(range(0, 59));
        mYearPv.setSelected(format(mSelectedCalendar.get(Calendar.YEAR)));
        mMonthPv.setSelected(format(mSelectedCalendar.get(Calendar.MONTH) + 1));
        mDayPv.setSelected(format(mSelectedCalendar.get(Calendar.DAY_OF_MONTH)));
        mHourPv.setSelected(format(mSelectedCalendar.get(Calendar.HOUR_OF_DAY)));
        mMinutePv.setSelected(format(mSelectedCalendar.get(Calendar.MINUTE)));
    }

    /**
     * 弹出选择器：有setShowTime设置的时间时从该时间开始，否则从当前时间开始（都限制在可选范围内）
     */
    public void show() {
        if (!parse(mShowTime, mSelectedCalendar)) {
            mSelectedCalendar.setTimeInMillis(System.currentTimeMillis());
            mSelectedCalendar.set(Calendar.SECOND, 0);
            mSelectedCalendar.set(Calendar.MILLISECOND, 0);
        }
        if (!mShowSpecificTime) {
            mSelectedCalendar.set(Calendar.HOUR_OF_DAY, 0);
            mSelectedCalendar.set(Calendar.MINUTE, 0);
        }
        int timeVisibility = mShowSpecificTime ? View.VISIBLE : View.GONE;
        mHourPv.setVisibility(timeVisibility);
        mMinutePv.setVisibility(timeVisibility);
        mTitleTx.setText(mTitle);
        for (DatePickerView pickerView : new DatePickerView[]{mYearPv, mMonthPv, mDayPv, mHourPv, mMinutePv}) {
            pickerView.setIsLoop(mLoop);
        }
        refreshWheels();
        mDialog.show();
    }

    /**
     * 下次弹出时默认选中的时间，格式yyyy-MM-dd HH:mm
     */
    public void setShowTime(String time) {
        this.mShowTime = time;
    }

    /**
     * 回调时间的格式，如yyyy-MM-dd
     */
    public void setSimpleDateFormat(String pattern) {
        this.mResultFormat = pattern;
    }

    /**
     * 是否显示时和分
     */
    public void showSpecificTime(boolean show) {
        this.mShowSpecificTime = show;
    }

    public void setIsLoop(boolean loop) {
        this.mLoop = loop;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }
}
