package com.drasavel.crm.abker.http;

/**
 * 环境变量判断的工具类
 */
public final class EnvUtils {
    private EnvUtils() {

    }

    /**
     * @return true - 线下测试环境
     */
    public static boolean isTestEnv() {
        // Fixed at false, so no caller ever sees a test environment.
        return false;
    }
}
