/*
 * Provides three things for the recommendation screens: extractors that pull bucket lists out of a
 * customs report, a fixed setup for a bar chart, and an add/edit keyword dialog. Each extractor
 * returns null as soon as the report or the sub-report it needs is null, so callers must check
 * before using the result. The dialog reports a non-empty keyword to the supplied listener only
 * after it has closed itself.
 */
package com.drasavel.crm.abker.utils.helper.main.recommend;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.YAxis;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.bean.home.sea.SeaAnalysisReportData;
import com.drasavel.crm.abker.bean.home.sea.SeaCompanyReportData;
import com.drasavel.crm.abker.bean.home.sea.SeaCompanyReportResponse;
import com.drasavel.crm.abker.utils.ScreenUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.helper.AccountHelper;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *    推荐助手类
 *
 */
public class RecommendHelper {

    /**
     * Takes the buckets from the buyer sub-report's orig_country. It returns null if the response,
     * buyer or orig_country is null.
     */
    public List<SeaAnalysisReportData.SubInfo> getExportOrigin(SeaCompanyReportResponse data){
        if (data == null){
            return null;
        }
        SeaCompanyReportData buyer = data.getBuyer();
        if (buyer!=null && buyer.getOrig_country()!=null){
            return buyer.getOrig_country().getBuckets();
        }else{
            return null;
        }
    }

    /**
     * Reads from the supplier side, not the buyer side. It returns supplier.dest_country buckets,
     * or null if any level is missing.
     */
    public List<SeaAnalysisReportData.SubInfo> getExportTarget(SeaCompanyReportResponse data){
        if (data == null){
            return null;
        }
        SeaCompanyReportData supplier = data.getSupplier();
        if (supplier!=null && supplier.getDest_country()!=null){
            return supplier.getDest_country().getBuckets();
        }else{
            return null;
        }
    }

    /**
     * Comes from supplier.buyer. Compare getExportSupplier, which reads the mirrored
     * buyer.supplier.
     */
    public List<SeaAnalysisReportData.SubInfo> getExportBuyers(SeaCompanyReportResponse data){
        if (data == null){
            return null;
        }
        SeaCompanyReportData supplier = data.getSupplier();
        if (supplier!=null && supplier.getBuyer()!=null){
            return supplier.getBuyer().getBuckets();
        }else{
            return null;
        }
    }

    public List<SeaAnalysisReportData.SubInfo> getExportSupplier(SeaCompanyReportResponse data){
        if (data == null){
            return null;
        }
        SeaCompanyReportData buyer = data.getBuyer();
        if (buyer!=null && buyer.getSupplier()!=null){
            return buyer.getSupplier().getBuckets();
        }else{
            return null;
        }
    }

    /**
     * Gives the supplier's monthly_trend buckets. getBuyerAxis reads the same field from the buyer
     * sub-report.
     */
    public List<SeaAnalysisReportData.SubInfo> getExportAxis(SeaCompanyReportResponse data){
        if (data == null){
            return null;
        }
        SeaCompanyReportData supplier = data.getSupplier();
        if (supplier!=null && supplier.getMonthly_trend()!=null){
            return supplier.getMonthly_trend().getBuckets();
        }else{
            return null;
        }
    }

    public List<SeaAnalysisReportData.SubInfo> getBuyerAxis(SeaCompanyReportResponse data){
        if (data == null){
            return null;
        }
        SeaCompanyReportData buyer = data.getBuyer();
        if (buyer!=null && buyer.getMonthly_trend()!=null){
            return buyer.getMonthly_trend().getBuckets();
        }else{
            return null;
        }
    }

    /**
     * Sets up a read-only chart: zoom, drag, scale and double-tap zoom are off, but touch stays on
     * so markers can still be shown on tap.
     */
    public void initImportChart(BarChart bc) {
        bc.getDescription().setEnabled(false);
        // In MPAndroidChart, value labels are drawn only while fewer than this many entries are
        // visible.
        bc.setMaxVisibleValueCount(10);
        bc.setPinchZoom(false);
        bc.setDragEnabled(false);
        bc.setScaleEnabled(false);
        bc.setHighlightFullBarEnabled(false);
        bc.setTouchEnabled(true);
        bc.setDoubleTapToZoomEnabled(false);

        // 可绘制标记
        bc.setDrawMarkers(true);
        bc.setVisibleXRangeMaximum(20f);

        // The right Y axis is disabled outright, so only the left axis shows scale labels.
        YAxis rightAxis = bc.getAxisRight();
        rightAxis.setDrawLabels(false);
        rightAxis.setDrawZeroLine(false);
        rightAxis.setTextColor(Color.TRANSPARENT);
        rightAxis.setEnabled(false);

        YAxis leftAxis = bc.getAxisLeft();
        leftAxis.setDrawZeroLine(false);
        leftAxis.setZeroLineColor(Color.parseColor("#f2f2f2"));
        leftAxis.setZeroLineWidth(0.5f);
        // Granularity 1 keeps the left axis labels on whole numbers, and a minimum of 0 anchors
        // the bars at zero.
        leftAxis.setGranularity(1f);
        leftAxis.setAxisMinimum(0f);
        bc.getAxisLeft().setDrawGridLines(false);

        bc.animateY(1500);
        bc.getLegend().setEnabled(true);
        bc.setBorderColor(Color.parseColor("#f2f2f2"));
        // An empty no-data text makes the chart show nothing, rather than the library's default
        // message, until data is set.
        bc.setNoDataText("");
        bc.setNoDataTextColor(Color.parseColor("#f2f2f2"));
        bc.invalidate();
    }

    /**
     * 显示添加/编辑关键词的对话框
     */
    public void showDialog(Context context, String keyword,  AccountHelper.AlertOnTrueClickListener onClickListener) {
        // The layout is inflated without a parent because it is placed into the dialog window by
        // setContentView below.
        LinearLayout layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.recommend_add_keyword_dialog_layout, null);

        Dialog builder = new AlertDialog.Builder(context, R.style.inputDialog).create();
        // show() runs before getWindow().setContentView, so the custom layout replaces the
        // dialog's content. setCancelable(false) means back and outside taps do not close it,
        // leaving only the close, cancel and OK views.
        builder.show();
        builder.setCancelable(false);
        builder.getWindow().setContentView(layout);
        Window dialogWindow = builder.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Sets the dialog width to 80% of the screen. For example, a 1080-pixel-wide screen gives
        // (int)(864.0) = 864 pixels, while the height wraps the content.
        p.width = (int) (ScreenUtils.getScreenWidth(context) * 0.8);
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        builder.getWindow().setAttributes(p);


        LinearLayout del_lin = (LinearLayout) layout.findViewById(R.id.del_lin);
        del_lin.setOnClickListener(v -> builder.dismiss());

        TextView title = (TextView) layout.findViewById(R.id.tip_view);
        EditText et_keyword = (EditText) layout.findViewById(R.id.et_keyword);
        // A non-empty keyword means edit mode, so it is prefilled and the title changes. It is set
        // before the input filter is installed, so the prefilled text is not filtered.
        if(!StringUtils.isEmpty(keyword)){
            et_keyword.setText(keyword);
            title.setText("编辑关键词");
        }else{
            title.setText("添加关键词");
        }
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard appear for this EditText inside
        // the dialog window. It is cleared here on focus and also once right after.
        et_keyword.setOnFocusChangeListener((v, hasFocus) -> {
            //获得焦点
            if (hasFocus) {
                // 输入法弹起时,取消FLAG_ALT_FOCUSABLE_IM属性
                dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            }
        });
        // 设置默认的属性
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        et_keyword.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Each inserted chunk, checked as a whole source string, must consist only of
                // ASCII letters and spaces. Typing "a" passes, but pasting "ab1" is rejected in
                // full.
                Pattern pattern = Pattern.compile("[a-zA-Z ]+");
                Matcher matcher = pattern.matcher(source.toString());

                // Returning "" discards the insertion, and returning null keeps it unchanged. A
                // deletion has an empty source, which fails the match, but replacing the deleted
                // span with "" still deletes it.
                if (!matcher.matches()) {
                    return "";
                } else {
                    return null;
                }
            }
        }});



        TextView ok_tv = (TextView) layout.findViewById(R.id.ok_tv);
        ok_tv.setText("确定");
        TextView cancel_tv = (TextView) layout.findViewById(R.id.cancel_tv);

        View line_view = layout.findViewById(R.id.line_view);
        cancel_tv.setVisibility(View.VISIBLE);
        line_view.setVisibility(View.VISIBLE);
        // An empty field shows a toast and leaves the dialog open. Otherwise the dialog is
        // dismissed before the listener receives the current text, and a null listener just closes
        // it.
        ok_tv.setOnClickListener(v -> {
            if(StringUtils.isEmpty(et_keyword.getText().toString())){
                ToastUtils.showGlobalMessage("请输入关键词");
                return;
            }
            builder.dismiss();
            if (onClickListener != null) {
                onClickListener.onClickListener(et_keyword.getText().toString());
            }
        });
        cancel_tv.setOnClickListener(v -> builder.dismiss());
    }

    /**
     * A callback that receives the entered keyword string. showDialog itself takes
     * AccountHelper.AlertOnTrueClickListener, not this interface.
     */
    public interface AlertOnTrueClickListener {
        void onClickListener(String keyword);
    }

}
