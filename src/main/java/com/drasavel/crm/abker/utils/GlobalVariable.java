package com.drasavel.crm.abker.utils;

/**
 * Process-wide values filled in at run time.
 */
public class GlobalVariable {

    /**
     * Device id, set by MainApp.onCreate from UUIDUtils.getDeviceUUID. Empty until then.
     */
    public static String DEVICEID = "";

    /**
     * Public IP of the device as last learned; empty while unknown.
     */
    public static String PUBLIC_IP = "";
}
