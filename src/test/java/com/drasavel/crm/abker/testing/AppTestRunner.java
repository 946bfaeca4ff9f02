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
 * the system property abker.server. Each test starts with the server's seed data only, with no
 * earlier tap and no earlier subscriber: the sandbox keeps the app's static last-tap times (ViewUtils,
 * OnMultiClickListener) and the default EventBus with the screens of an earlier test registered,
 * where a new process has none.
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
        ClassLoader app = sandbox.getRobolectricClassLoader();
        app.loadClass(App.class.getName()).getMethod("forgetLastTaps").invoke(null);
        Field bus = app.loadClass("org.greenrobot.eventbus.EventBus")
                .getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }
}
