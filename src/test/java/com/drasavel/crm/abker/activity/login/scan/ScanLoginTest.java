package com.drasavel.crm.abker.activity.login.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.testing.AppTestRunner;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/**
 * The Mine tab's scanner reads the web page's QR code; a code that is not the CRM's is
 * refused without asking the server; the CRM's code is confirmed as scanned, then the login allowed.
 */
@RunWith(AppTestRunner.class)
public class ScanLoginTest {

    @Test
    public void webLoginCodeIsScannedThenAllowedAndOtherCodesRefused() {
        MainActivity main = App.startLoggedIn();
        Shadows.shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        App.showTab(main, 4);
        App.click(main.findViewById(R.id.mine_scan));
        Activity scan = App.next(main);

        // What the camera would decode.
        ((QRCodeView.Delegate) scan).onScanQRCodeSuccess("https://elsewhere.example/");
        Activity other = App.next(scan);
        assertEquals("请扫描有效二维码登录", ((TextView) other.findViewById(R.id.scanResult_stateValue)).getText().toString());
        assertTrue(App.records("qrlogin").isEmpty());

        ((QRCodeView.Delegate) scan).onScanQRCodeSuccess("abkCrmQRCodeId-7f3a");
        Activity result = App.next(scan);
        assertEquals("是否允许当前账号登录Windows", ((TextView) result.findViewById(R.id.scanResult_stateValue)).getText().toString());
        App.click(result.findViewById(R.id.scanResult_stateBtn));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(result.isFinishing());
        assertTrue(scan.isFinishing());
        List<JsonObject> steps = App.records("qrlogin");
        assertEquals("2", steps.get(0).get("scanStatus").getAsString());
        assertEquals("1", steps.get(1).get("scanStatus").getAsString());
        assertEquals("abkCrmQRCodeId-7f3a", steps.get(0).get("uid").getAsString());
    }
}
