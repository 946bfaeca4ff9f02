/*
 * Reacts to telephony signal-strength updates. It stores the GSM reading in the GlobalPhoneHelper
 * singleton as network quality, then logs the GSM, CDMA and EVDO readings together with the
 * current network type from NetUtil.checkNetwork.
 */
package com.drasavel.crm.abker.global_phone.listener;

import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.global_phone.GlobalPhoneHelper;
import com.drasavel.crm.abker.http.NetUtil;
import com.drasavel.crm.abker.utils.MyLog;

public class MyPhoneStateListener extends PhoneStateListener{

        @Override
        public void onSignalStrengthsChanged(
                SignalStrength signalStrength) {
            super.onSignalStrengthsChanged(signalStrength);
            // Only the GSM value feeds GlobalPhoneHelper. The CDMA and EVDO readings are read just
            // for the log lines below.
            int gsm=signalStrength.getGsmSignalStrength();
            GlobalPhoneHelper.getInstance().setNetQuality(gsm);
            int cdma=signalStrength.getCdmaDbm();
            int evdo=signalStrength.getEvdoDbm();
            // 网络类型：0 无网络，1 wifi，2 2G，4 4G
            switch (NetUtil.checkNetwork(MainApp.getApplication())) {
                case 2:
                    MyLog.e("当前网络为2G移动网络,信号强度为：gsm="+gsm+"  cdma="+cdma+"  evdo="+evdo);
                    break;
                case 4:
                    MyLog.e("当前网络为4G移动网络,信号强度为：gsm="+gsm+"  cdma="+cdma+"  evdo="+evdo);
                    break;
                case 1:
                    MyLog.e("当前网络为wifi,信号强度为：gsm="+gsm+"  cdma="+cdma+"  evdo="+evdo);
                    break;
                case 0:
                    MyLog.e("当前没有网络,信号强度为：gsm="+gsm+"  cdma="+cdma+"  evdo="+evdo);
                    break;
                // Any network code outside 0, 1, 2 and 4 lands here. Every branch logs at error
                // level, whatever the state.
                default:
                    MyLog.e("当前网络错误,信号强度为：gsm="+gsm+"  cdma="+cdma+"  evdo="+evdo);
                    break;
            }
        }
    }
