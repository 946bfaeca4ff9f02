package com.evneria.easyphone.manager;

import android.content.Context;

import java.io.File;

/**
 * linphone 的配置：默认配置和工厂配置文件的位置（应用文件目录下）、账号创建服务地址。
 */
public class LinphonePreferences {
    private static final String XMLRPC_URL = "https://subscribe.linphone.org:444/wizard.php";
    private static LinphonePreferences sInstance;

    private Context mContext;

    private LinphonePreferences() {
    }

    public static synchronized LinphonePreferences instance() {
        if (sInstance == null) {
            sInstance = new LinphonePreferences();
        }
        return sInstance;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    /** 服务销毁时丢掉 context，下次 instance() 重新建。 */
    public void destroy() {
        mContext = null;
        synchronized (LinphonePreferences.class) {
            sInstance = null;
        }
    }

    /** 可写的默认配置文件；没有 context 时为 null。 */
    public String getLinphoneDefaultConfig() {
        return mContext == null ? null : new File(mContext.getFilesDir(), ".linphonerc").getAbsolutePath();
    }

    /** 只读的工厂配置文件；没有 context 时为 null。 */
    public String getLinphoneFactoryConfig() {
        return mContext == null ? null : new File(mContext.getFilesDir(), "linphonerc").getAbsolutePath();
    }

    public String getXmlrpcUrl() {
        return XMLRPC_URL;
    }
}
