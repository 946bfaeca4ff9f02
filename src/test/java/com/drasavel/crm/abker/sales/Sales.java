package com.drasavel.crm.abker.sales;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.testing.App;

import org.robolectric.shadows.ShadowDialog;

import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

/** Steps of the sales tests on top of App: a customer to sell to, a product, a row ticked in a list dialog, a date picked. */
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

    /** On an add form whose product row was tapped: picks the product and gives its line a count and a unit price. */
    static void addLine(Activity add, String product, String count, String price) {
        Activity pick = App.next(add);
        App.click(App.findText(pick, product));
        Activity line = App.next(pick);
        App.type(line.findViewById(R.id.et_num), count);
        App.type(line.findViewById(R.id.et_product_unit_price), price);
        App.click(line.findViewById(R.id.nav_sure_button));
        App.result(pick, line);
        App.result(add, pick);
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
