package com.drasavel.crm.abker.im;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.drasavel.crm.abker.activity.login.autologin.UserManage;
import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.im.model.receive.WhatsAppUserInfo;
import com.drasavel.crm.abker.im.whatsapp.ChatHelper;
import com.drasavel.crm.abker.testing.App;
import com.drasavel.crm.abker.utils.user.MemberUtils;
import com.drasavel.crm.abker.viewmodel.login.LoginModel;
import com.drasavel.crm.abker.viewmodel.login.LoginViewModel;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the WhatsApp and global phone tests share: a CRM sign-in (the WhatsApp and phone screens need a member), screens opened with an
 * explicit intent (nothing in the program opens them) and closed again at the end, and waiting on the socket,
 * whose replies come from another thread.
 */
public final class Screens {
    private static final List<ActivityController<? extends Activity>> OPENED = new ArrayList<>();
    private static final List<ServiceController<? extends Service>> SERVICES = new ArrayList<>();

    private Screens() {
    }

    /**
     * Starts the program and signs in to the CRM through the app's login view model, keeping the member as the
     * login screen does.
     */
    public static void signIn(String account) {
        App.start();
        LoginViewModel login = new LoginViewModel();
        login.setLoginBean(new LoginModel(account, "secret"));
        login.login();
        App.idle();
        UserManage.getInstance().saveUserInfo(MainApp.getApplication(), login.getMemberModel());
    }

    /** The WhatsApp account the app keeps after a login (as the nickname screen saves it). */
    public static void whatsAppUser(String accountId) {
        ChatHelper.getInstance().saveUserInfo(GsonUtils.gsonToBean("{\"accountId\":\"" + accountId
                + "\",\"memId\":" + MemberUtils.getMemId() + ",\"code\":\"SUCCESS\"}", WhatsAppUserInfo.class));
    }

    public static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        Intent i = intent != null ? intent : new Intent(MainApp.getApplication(), screen);
        ActivityController<T> c = Robolectric.buildActivity(screen, i).setup();
        OPENED.add(c);
        // bounded: a running SIP core keeps the main looper busy
        App.idle(3000);
        return c.get();
    }

    /** Opens the screen the given one started last. */
    @SuppressWarnings("unchecked")
    public static Activity next(Activity from) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no screen");
        }
        try {
            return launch((Class<Activity>) Class.forName(next.getComponent().getClassName()), next);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Creates and starts the service an intent the app sent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Service> T startService(Intent intent) {
        try {
            Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ServiceController<T> controller = Robolectric.buildService(c, intent).create().startCommand(0, 1);
            SERVICES.add(controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Closes the screens and services this test opened and the socket, so nothing of it answers the next
     * test's events.
     */
    public static void end() {
        for (int i = SERVICES.size() - 1; i >= 0; i--) {
            SERVICES.get(i).destroy();
        }
        SERVICES.clear();
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            try {
                OPENED.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // already finished by the app
            }
        }
        OPENED.clear();
        SocketHelper.getInstance().close();
    }

    /**
     * A click as a person makes it: after what is pending on the main looper (ButterKnife re-enables clicks
     * there) and not within 800 ms of the last one (the app's OnMultiClickListener and ViewUtils.isFastClick
     * drop those).
     */
    public static void click(View view) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        App.forgetLastTaps();
        view.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        App.idle(2000);
    }

    /** Lets the socket's heartbeat (every 15 s) connect it. */
    public static void waitForSocket() {
        long end = System.currentTimeMillis() + 10000;
        while (!SocketHelper.getInstance().checkSocketIsConnect()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the socket did not connect");
            }
            ShadowLooper.idleMainLooper(15, java.util.concurrent.TimeUnit.SECONDS);
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        App.idle();
    }
}
