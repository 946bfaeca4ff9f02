package com.drasavel.crm.abker.testing;

import crmstub.Server;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Robolectric runner for the app's tests: before any app code runs it starts the CRM server
 * stand-in (stubs/server, once per JVM, on a free loopback port) and points the app at it through
 * the system property abker.server. Each test starts with the server's seed data only, and with no
 * earlier tap: the sandbox keeps the app's static last-tap times (ViewUtils, OnMultiClickListener)
 * from an earlier test, where a new process has none.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
        Server.shared();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Server.shared().reset();
        super.beforeTest(sandbox, method, bootstrappedMethod);
        for (String name : new String[] {"com.drasavel.crm.abker.utils.ViewUtils",
                "com.drasavel.crm.abker.utils.OnMultiClickListener"}) {
            Field last = sandbox.getRobolectricClassLoader().loadClass(name).getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, Long.MIN_VALUE / 2);
        }
    }
}
