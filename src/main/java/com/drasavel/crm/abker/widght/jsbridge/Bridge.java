package com.drasavel.crm.abker.widght.jsbridge;

/**
 * JsBridge 全局设置：DEBUG 打开时 BridgeLog 才输出日志（默认关闭）。
 */
public final class Bridge {

    public static final Bridge INSTANCE = new Bridge();

    private boolean DEBUG = false;

    private Bridge() {
    }

    public boolean getDEBUG() {
        return DEBUG;
    }
}
