package com.drasavel.crm.abker.testing;

import crmstub.Server;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;
import sun.misc.Unsafe;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Map;

/**
 * Robolectric runner for the app's tests: before any app code runs it starts the CRM server
 * stand-in (stubs/server, once per JVM, on a free loopback port) and points the app at it through
 * the system property abker.server. Each test starts with the server's seed data only, with no
 * earlier tap and no earlier subscriber: the sandbox keeps the app's static last-tap times (ViewUtils,
 * OnMultiClickListener), the default EventBus with the screens of an earlier test registered and the update's
 * download folder (AppVersionViewModel.APK_PATH) and FileProvider's roots of an earlier test's application,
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
        // FileProvider keeps the roots of each authority, taken from the first test's folders, in a static map.
        Field roots = app.loadClass("androidx.core.content.FileProvider").getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // The update's download folder is a class constant, taken from the first test's application (each test's has
        // its own folders; a new process takes its own): it is this test's, else the installer can't be handed the file.
        Object context = app.loadClass("com.drasavel.crm.abker.application.MainApp").getMethod("getContext").invoke(null);
        if (context == null) {
            return; // a test that runs without the app (ServerChainTest) has no update folder
        }
        File documents = (File) context.getClass().getMethod("getExternalFilesDir", String.class).invoke(context, "Documents");
        Field apkPath = Class.forName("com.drasavel.crm.abker.viewmodel.version.AppVersionViewModel", true, app)
                .getDeclaredField("APK_PATH");
        Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
        theUnsafe.setAccessible(true);
        Unsafe unsafe = (Unsafe) theUnsafe.get(null);
        unsafe.putObject(unsafe.staticFieldBase(apkPath), unsafe.staticFieldOffset(apkPath), documents.getAbsolutePath());
    }
}
