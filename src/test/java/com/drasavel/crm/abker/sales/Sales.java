package com.drasavel.crm.abker.sales;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.activity.business.BusinessChanceActivity;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.testing.App;

import org.robolectric.shadows.ShadowDialog;

import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

/**
 * Steps of the sales tests on top of App: a customer to sell to or add from, a product, a purchase intent, a line
 * added, edited or deleted, a row ticked in a list dialog, a date picked.
 */
final class Sales {
    private Sales() {
    }

    /** Adds a customer through the app's own service (as the customer add screen does). */
    static void addCustomer(String name) {
        Map<String, Object> custom = new HashMap<>();
        custom.put("name", name);
        if (!Request.customService.addCustom(custom).blockingFirst().success) {
            throw new AssertionError("the customer was not added");
        }
    }

    /** Adds a product through the app's own service (as the product add screen does), at this sample cost. */
    static void addProduct(String name, double sampleCostPrice) {
        Map<String, Object> prodt = new HashMap<>();
        prodt.put("nameZh", name);
        prodt.put("sampleCostPrice", sampleCostPrice);
        Request.prodtService.addProdt(new HashMap<>(), prodt).blockingFirst();
    }

    /** On an add form: taps its product row, picks the product and gives its line a count and a unit price. */
    static void addLine(Activity add, int row, String product, String count, String price) {
        App.click(add.findViewById(row));
        Activity pick = App.next(add);
        App.click(App.findText(pick, product));
        Activity line = App.next(pick);
        App.type(line.findViewById(R.id.et_num), count);
        App.type(line.findViewById(R.id.et_product_unit_price), price);
        App.click(line.findViewById(R.id.nav_sure_button));
        App.result(pick, line);
        App.result(add, pick);
    }

    /** Opens this customer from the 客户 tile, on its tab of this title (this page), and taps the tab's add button; the form shown. */
    static Activity addFromCustomer(MainActivity main, String customer, String tab, Class<? extends Fragment> page) {
        Activity customers = App.openCrmTile(main, "客户");
        App.click(App.findText(customers, customer));
        Activity detail = App.next(customers);
        App.click(App.findText(detail, tab));
        App.click(App.page(detail, page).findViewById(R.id.fab));
        return App.next(detail);
    }

    /** On a form's lines: a finger on the first line, then its 编辑; this field of the line screen typed, this button confirms it. */
    static void editLine(Activity form, RecyclerView lines, int field, String value, int sure) {
        App.touch(App.row(lines, 0));
        App.touch(App.findText(App.row(lines, 0), "编辑"));
        Activity line = App.next(form);
        App.type(line.findViewById(field), value);
        App.click(line.findViewById(sure));
        App.result(form, line);
    }

    /** On a form's lines: a finger on the line at this position, then its 删除. */
    static void deleteLine(RecyclerView lines, int position) {
        App.touch(App.row(lines, position));
        App.touch(App.findText(App.row(lines, position), "删除"));
    }

    /** On three lines: a finger on each, then 删除 on the second, on the first and on the one left. */
    static void deleteLinesTouchedFirst(RecyclerView lines) {
        for (int row : new int[]{2, 1, 0}) {
            App.touch(App.row(lines, row));
        }
        for (int row : new int[]{1, 0, 0}) {
            App.touch(App.findText(App.row(lines, row), "删除"));
        }
    }

    /** Adds a purchase intent through the app's own service, of this customer (null: none). */
    static void addInquiry(String name, Integer customId) {
        Map<String, Object> inquiry = new HashMap<>();
        inquiry.put("appInquiryVo", "{\"name\":\"" + name + "\"" + (customId == null ? "" : ",\"customId\":" + customId) + "}");
        inquiry.put("inquiryProdt", "[]");
        Request.businessService.addInquiry(new HashMap<>(), inquiry).blockingFirst();
    }

    /** Opens the purchase intent of this name from its list (which has no tile: an explicit intent), on its related tab. */
    static Activity openInquiryRelated(Activity main, String name) {
        Activity list = App.launch(new Intent(main, BusinessChanceActivity.class));
        App.click(App.findText(list, name));
        Activity detail = App.next(list);
        ((ViewPager) detail.findViewById(R.id.viewpager)).setCurrentItem(1);
        App.settle();
        return detail;
    }

    /** On a form, taps the row that opens a chooser screen, taps the entry with this text there and returns with it. */
    static void choose(Activity form, int row, String entry) {
        App.click(form.findViewById(row));
        Activity chooser = App.next(form);
        App.click(App.findText(chooser, entry));
        App.result(form, chooser);
    }

    /** In the list dialog shown last, ticks the row with this text. */
    static void tick(String row) {
        View item = App.findText(App.dialog(), row);
        if (item == null) {
            throw new AssertionError("no row " + row + " in " + App.texts(App.dialog()));
        }
        App.click(item);
    }

    /** In the date picker shown last, picks this day (month 1-12) and confirms. */
    static void pickDate(int year, int month, int day) {
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month - 1, day);
        App.click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The start of that day (month 1-12) in epoch millis, as the server stores a picked date. */
    static long millis(int year, int month, int day) {
        return new GregorianCalendar(year, month - 1, day).getTimeInMillis();
    }
}
