package com.drasavel.crm.abker.testing;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
import com.drasavel.crm.abker.utils.ViewUtils;
import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.activity.login.FloppyActivity;
import com.drasavel.crm.abker.activity.login.welcome.WelcomeActivity;
import com.drasavel.crm.abker.modelbean.custombean.add_customer.AddContactEntity;
import com.drasavel.crm.abker.modelbean.custombean.add_customer.AddCustomerRequestEntity;
import com.drasavel.crm.abker.modelbean.custombean.add_customer.CustomerEntity;
import com.drasavel.crm.abker.request.Request;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.os.Looper;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.atomic.AtomicLong;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Test-side helpers (they run inside the Robolectric sandbox, under AppTestRunner): wait until the
 * app's network calls and the main looper are done, credit an account on the server stand-in, and
 * read what the server stored.
 */
public final class App {
    /** A phone tall enough that a list shows a few rows at once. */
    public static final String SCREEN = "w360dp-h1000dp";

    private App() {
    }

    /** The server stand-in's address (set by AppTestRunner). */
    public static String server() {
        return System.getProperty("abker.server");
    }

    /**
     * Runs the main looper until no request is in flight at the server, no Rx/OkHttp worker is busy
     * and nothing is due on the main looper, for a short quiet spell; at most a few seconds.
     */
    public static void idle() {
        idle(8000);
    }

    public static void idle(long maxMillis) {
        watchIoTasks();
        ShadowLooper main = Shadows.shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + maxMillis;
        long quietSince = -1;
        int lastFinished = -1;
        while (System.currentTimeMillis() < end) {
            main.idle();
            JsonObject status = JsonParser.parseString(call("GET", "/__test/status", null)).getAsJsonObject();
            int finished = status.get("finished").getAsInt();
            boolean quiet = status.get("inflight").getAsInt() == 0 && finished == lastFinished && main.isIdle()
                    && !workersBusy() && ioTasks.isEmpty();
            lastFinished = finished;
            long now = System.currentTimeMillis();
            if (!quiet) {
                quietSince = -1;
            } else if (quietSince < 0) {
                quietSince = now;
            } else if (now - quietSince >= 120) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** The tickets of the tasks given to RxJava's io scheduler (the app's requests) that have not run, or not to the end. */
    private static final ConcurrentSkipListSet<Long> ioTasks = new ConcurrentSkipListSet<>();
    private static final AtomicLong ioTickets = new AtomicLong();

    /**
     * Watches the io scheduler's tasks from the moment they are given, so that a request whose worker is woken but not
     * yet running (a busy machine) keeps idle() waiting: its thread still looks parked. Each task runs after those given
     * before it are done, for a second at most, as a phone's idle io threads take them: a screen subscribes to its
     * answers on io just before it asks, and a starved subscription would miss the answer. Set again after a test's
     * RxJavaPlugins.reset().
     */
    private static void watchIoTasks() {
        if (RxJavaPlugins.getIoSchedulerHandler() != null) {
            return;
        }
        RxJavaPlugins.setIoSchedulerHandler(io -> new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = io.createWorker();
                Set<Long> mine = ConcurrentHashMap.newKeySet();
                return new Worker() {
                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        if (delay > 0) {
                            return worker.schedule(run, delay, unit);
                        }
                        long ticket = ioTickets.incrementAndGet();
                        ioTasks.add(ticket);
                        mine.add(ticket);
                        return worker.schedule(() -> {
                            long end = System.currentTimeMillis() + 1000;
                            while (ioTasks.lower(ticket) != null && System.currentTimeMillis() < end) {
                                try {
                                    Thread.sleep(1);
                                } catch (InterruptedException e) {
                                    Thread.currentThread().interrupt();
                                    break;
                                }
                            }
                            try {
                                run.run();
                            } finally {
                                ioTasks.remove(ticket);
                                mine.remove(ticket);
                            }
                        }, delay, unit);
                    }

                    @Override
                    public void dispose() {
                        worker.dispose();
                        ioTasks.removeAll(mine);
                        mine.clear();
                    }

                    @Override
                    public boolean isDisposed() {
                        return worker.isDisposed();
                    }
                };
            }
        });
    }

    /** A worker thread of RxJava or OkHttp that is running (not parked waiting for work). */
    static boolean workersBusy() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            String n = t.getName();
            boolean worker = n.startsWith("RxCachedThreadScheduler") || n.startsWith("RxNewThreadScheduler")
                    || n.startsWith("RxSingleScheduler") || (n.startsWith("OkHttp") && !n.contains("ConnectionPool"));
            Thread.State s = t.getState();
            if (worker && (s == Thread.State.RUNNABLE || s == Thread.State.BLOCKED)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Starts the program as a phone does: FloppyActivity with the launcher intent, the agreement
     * accepted with its own button when it shows, the welcome pages skipped on a first run, and then
     * each activity the app starts by itself, up to MainActivity, which is returned.
     */
    public static MainActivity start() {
        watchIoTasks();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(FloppyActivity.class, launch).setup().get();
        idle();
        Dialog agreement = ShadowDialog.getLatestDialog();
        if (agreement != null && agreement.isShowing()) {
            agreement.findViewById(R.id.dialogCommonText_rightText).performClick();
            idle();
        }
        for (int i = 0; i < 5 && !(activity instanceof MainActivity); i++) {
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                throw new AssertionError("the start stopped at " + activity.getClass().getSimpleName());
            }
            activity = launch(next);
            if (activity instanceof WelcomeActivity) {
                activity.findViewById(R.id.skip_btn).performClick();
                idle();
            }
        }
        return (MainActivity) activity;
    }

    /** The controllers of the activities launch() brought up. */
    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new WeakHashMap<>();

    /**
     * Comes back to an activity that was covered by others (they finished): it is paused and stopped,
     * then restarted and resumed, as when the screens above it close.
     */
    public static void returnTo(Activity activity) {
        ActivityController<? extends Activity> controller = controllers.get(activity);
        if (controller == null) {
            throw new AssertionError(activity.getClass().getSimpleName() + " was not launched by App");
        }
        controller.pause().stop().restart().resume();
        idle();
    }

    /** Ends an activity that finished itself (a back button): paused, stopped and destroyed, as the system does. */
    public static void close(Activity activity) {
        ActivityController<? extends Activity> controller = controllers.get(activity);
        if (controller == null) {
            throw new AssertionError(activity.getClass().getSimpleName() + " was not launched by App");
        }
        controller.pause().stop().destroy();
        idle();
    }

    /** Creates, starts and resumes the activity an intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) {
        try {
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(c, intent).setup();
            controllers.put(controller.get(), controller);
            idle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Launches the activity that the given one started last, and lets it lay out its first data. */
    public static Activity next(Activity from) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no activity");
        }
        Activity a = launch(next);
        settle();
        return a;
    }

    /**
     * Hands the result a finished child screen set back to the screen that started it (as the
     * system does when the child closes).
     */
    public static void result(Activity parent, Activity child) {
        ShadowActivity c = Shadows.shadowOf(child);
        ShadowActivity p = Shadows.shadowOf(parent);
        Intent started = p.peekNextStartedActivityForResult() != null
                ? p.getNextStartedActivityForResult().intent : child.getIntent();
        p.receiveResult(started, c.getResultCode(), c.getResultIntent());
        settle();
    }

    /** On the add-clue form of a lead: picks the stored customer of this name and submits, adding the lead to it. */
    public static void addToCustomer(Activity addClue, String customer) {
        click(addClue.findViewById(R.id.addClue_customNameTx));
        Activity picker = next(addClue);
        click(findText(picker.getWindow().getDecorView(), customer));
        result(addClue, picker);
        click(addClue.findViewById(R.id.addClue_submit));
    }

    /**
     * Waits for the network and the main looper, and lets the frames due meanwhile run (layouts
     * requested after a screen opened: a dialog's list, rows that came from the server).
     */
    public static void settle() {
        idle();
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        idle();
    }

    /** The program started and logged in through its own screens. */
    public static MainActivity startLoggedIn() {
        return login(start(), "li@example.com", "secret");
    }

    /**
     * Another company on the same phone: 退出登录 in the Mine tab's settings, then a login as this account through the
     * program's own screens.
     */
    public static MainActivity switchAccount(MainActivity main, String account) {
        showTab(main, 4);
        click(main.findViewById(R.id.mine_setting));
        click(next(main).findViewById(R.id.page_login_out));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.ok_tv));
        returnTo(main);
        return login(main, account, "secret");
    }

    /**
     * Logs in through the program's own screens: the Mine tab's login link (one-click login is not
     * available, so the code-login page opens), its account-login link, account and password typed,
     * the agreement ticked, log in. Returns MainActivity, now logged in.
     */
    public static MainActivity login(MainActivity main, String account, String password) {
        showTab(main, 4);
        click(main.findViewById(R.id.login_tv));
        Activity codeLogin = next(main);
        click(codeLogin.findViewById(R.id.tv_login));
        Activity accountLogin = next(codeLogin);
        type(accountLogin.findViewById(R.id.et_login_phone_number), account);
        type(accountLogin.findViewById(R.id.et_login_password), password);
        ((CompoundButton) accountLogin.findViewById(R.id.loginWithAccount_agreementCheckBox)).setChecked(true);
        click(accountLogin.findViewById(R.id.tv_login_account));
        returnTo(main);
        return main;
    }

    /** Shows the CRM tab (the middle button) and taps the tile with this title; returns the screen it opened. */
    public static Activity openCrmTile(MainActivity main, String name) {
        click(main.findViewById(R.id.main_middle_btn));
        View tile = findText(main.getWindow().getDecorView(), name);
        if (tile == null) {
            throw new AssertionError("the CRM tab has no tile " + name + "; it shows " + texts(main.getWindow().getDecorView()));
        }
        click(tile);
        return next(main);
    }

    /**
     * The activity on top: the last one the program started from main (and from each started one in
     * turn) that is still open, else main itself.
     */
    public static Activity current(MainActivity main) {
        Activity top = main;
        Intent next;
        while ((next = Shadows.shadowOf(top).peekNextStartedActivity()) != null) {
            top = next(top);
        }
        return top;
    }

    /** Shows MainActivity's tab at index (0 GEO, 1 messages, 2 CRM, 3 news, 4 mine). */
    public static void showTab(MainActivity main, int index) {
        ViewPager2 pager = main.findViewById(R.id.main_viewPager);
        pager.setCurrentItem(index, false);
        idle();
    }

    /** Types into a text field (its watchers run). */
    public static void type(View field, CharSequence text) {
        ((TextView) field).setText(text);
        settle();
    }

    /**
     * Clicks a view, or the nearest clickable view holding it (a list row, a tile), as a person
     * does: not so soon after the last tap that the app's fast-tap guards drop it.
     */
    public static void click(View view) {
        if (view == null) {
            throw new AssertionError("nothing to click");
        }
        View v = view;
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        forgetLastTaps();
        v.performClick();
        settle();
    }

    /** A finger put down and lifted on the middle of a view: the view under it on the screen takes the tap. */
    public static void touch(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        forgetLastTaps();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /**
     * The app's fast-tap guards (ViewUtils.isFastClick, OnMultiClickListener) keep the last tap's
     * time in static fields, one on the paused clock, one on the wall clock: forget it. ButterKnife's
     * click guard re-enables itself by a post to the main looper, which the end of an earlier test may drop.
     */
    public static void forgetLastTaps() {
        try {
            for (Class<?> c : new Class<?>[] {ViewUtils.class, OnMultiClickListener.class}) {
                Field last = c.getDeclaredField("lastClickTime");
                last.setAccessible(true);
                last.setLong(null, Long.MIN_VALUE / 2);
            }
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The first shown text view under root whose text is exactly this; null if none. */
    public static View findText(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText().toString().trim())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = findText(g.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts shown under root (text views that are shown and not empty), in view order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collectTexts(root, out);
        return out;
    }

    private static void collectTexts(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            String t = ((TextView) v).getText().toString().trim();
            if (!t.isEmpty()) {
                out.add(t);
            }
        }
        if (v instanceof ViewPager2) {
            // Only the page shown, not the pages kept alive beside it.
            ViewPager2 pager = (ViewPager2) v;
            RecyclerView pages = (RecyclerView) pager.getChildAt(0);
            for (int i = 0; i < pages.getChildCount(); i++) {
                View page = pages.getChildAt(i);
                if (pages.getChildAdapterPosition(page) == pager.getCurrentItem()) {
                    collectTexts(page, out);
                }
            }
            return;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collectTexts(g.getChildAt(i), out);
            }
        }
    }

    /** The first shown text view on the activity's screen whose text is exactly this; null if none. */
    public static View findText(Activity a, String text) {
        return findText(a.getWindow().getDecorView(), text);
    }

    /** The texts the activity's screen shows. */
    public static List<String> texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** The text of a view under root. */
    public static String text(View root, int id) {
        View v = root.findViewById(id);
        if (v == null) {
            throw new AssertionError("no view " + root.getResources().getResourceEntryName(id));
        }
        return ((TextView) v).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    /** The text of the last toast. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the title of a tab indicator (MainActivity's bottom bar or a screen's own tabs). */
    public static void tab(View indicator, String title) {
        View t = findText(indicator, title);
        if (t == null) {
            throw new AssertionError("no tab " + title + " in " + texts(indicator));
        }
        click(t);
    }

    /** The view of the pager's current page. */
    public static View page(ViewPager2 pager) {
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        return pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
    }

    /** The page (a fragment at any depth) of this class the activity shows; its view. */
    public static View page(Activity a, Class<? extends Fragment> type) {
        return fragment(a, type).getView();
    }

    /** The fragment (at any depth) of this class the activity holds; fails if none. */
    public static <T extends Fragment> T fragment(Activity a, Class<T> type) {
        T f = fragment(((FragmentActivity) a).getSupportFragmentManager(), type);
        if (f == null) {
            throw new AssertionError("no " + type.getSimpleName() + " in " + a);
        }
        return f;
    }

    private static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = fragment(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The window of the dialog shown last. */
    public static View dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d == null || !d.isShowing()) {
            throw new AssertionError("no dialog is showing");
        }
        return d.getWindow().getDecorView();
    }

    /**
     * The view of the dialog fragment shown last (also one shown by a fragment of the activity), laid
     * out as on a phone screen; fails if none shows.
     */
    public static View dialog(Activity a) {
        DialogFragment d = dialogFragment(((FragmentActivity) a).getSupportFragmentManager().getFragments());
        if (d == null) {
            throw new AssertionError("no dialog shows");
        }
        // The dialog's window gets no layout pass of its own here: lay it out as a phone screen would.
        View decor = d.getDialog().getWindow().getDecorView();
        for (int pass = 0; pass < 2; pass++) {
            decor.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
            decor.layout(0, 0, decor.getMeasuredWidth(), decor.getMeasuredHeight());
        }
        return d.getView();
    }

    private static DialogFragment dialogFragment(List<Fragment> fragments) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
            if (f.isAdded()) {
                DialogFragment inner = dialogFragment(f.getChildFragmentManager().getFragments());
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    /** In the list dialog shown last, picks the row with this text and confirms. */
    public static void pick(String row) {
        View d = dialog();
        View item = findText(d, row);
        if (item == null) {
            throw new AssertionError("no row " + row + " in " + texts(d));
        }
        click(item);
        click(d.findViewById(R.id.dialogCommonList_rightText));
    }

    /** The drop-down shown last (a menu or a pop-up window); its content. */
    public static View popup() {
        PopupWindow w = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (w == null || !w.isShowing()) {
            throw new AssertionError("no pop-up is showing");
        }
        return w.getContentView();
    }

    /** A detail's edit form, opened through the bar's button and the 编辑 of its pop-up. */
    public static Activity edit(Activity detail) {
        click(detail.findViewById(R.id.nav_save_button));
        click(popup().findViewById(R.id.ll_edit));
        return next(detail);
    }

    /** In the drop-down menu shown last, taps the row with this text. */
    public static void menu(String row) {
        View item = findText(popup(), row);
        if (item == null) {
            throw new AssertionError("no row " + row + " in " + texts(popup()));
        }
        click(item);
    }

    /** Picks the entry with this text in the drop-down list shown last (its rows are a ListView's). */
    public static void choose(String text) {
        ListView list = listIn(popup());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (holdsText(row, text)) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                settle();
                return;
            }
        }
        throw new AssertionError("the drop-down has no " + text);
    }

    private static ListView listIn(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A text view under v (shown or not: a row not yet in its list) has exactly this text. */
    private static boolean holdsText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (holdsText(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The row a list shows for an adapter position (scrolled into view first). */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("the list shows no row " + position + " of " + list.getAdapter().getItemCount());
        }
        return holder.itemView;
    }

    /** Lays a list out on a phone-sized area, so that it binds the rows that fit. */
    public static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        if (list.getAdapter() == null) {
            throw new AssertionError("the list has no adapter");
        }
    }

    /** Adds a customer (with a contact if one is named) through the app's own service, as the add screen does. */
    public static void addCustomer(String name, int levelId, String contact) {
        CustomerEntity custom = new CustomerEntity();
        custom.setName(name);
        custom.setCustomLevelId(levelId);
        custom.setCustomFromId(5);
        AddCustomerRequestEntity entity = new AddCustomerRequestEntity();
        entity.setCustom(custom);
        if (contact != null) {
            AddContactEntity person = new AddContactEntity();
            person.setName(contact);
            entity.setContact(person);
        }
        if (!Request.customService.addCustom1(entity).blockingFirst().success) {
            throw new AssertionError("the customer was not added");
        }
    }

    /** Adds to an account's balance (item "default"); only tests may do this. */
    public static double credit(String account, double amount) {
        return credit(account, "default", amount);
    }

    /** Adds to one wallet item of an account (e.g. "member", "inquiry", "emailSearch"). */
    public static double credit(String account, String item, double amount) {
        String body = "account=" + enc(account) + "&item=" + enc(item) + "&amount=" + amount;
        return JsonParser.parseString(call("POST", "/__test/credit", body)).getAsJsonObject().get("balance").getAsDouble();
    }

    /** The records the server keeps of a kind (e.g. "customgroup", "custom", "contact"), newest first. */
    public static List<JsonObject> records(String kind) {
        JsonArray a = JsonParser.parseString(call("GET", "/__test/records?kind=" + enc(kind), null)).getAsJsonArray();
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : a) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    static String enc(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static String call(String method, String path, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server() + path).openConnection();
            c.setRequestMethod(method);
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            try (InputStream in = c.getInputStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] b = new byte[4096];
                int n;
                while ((n = in.read(b)) > 0) {
                    buf.write(b, 0, n);
                }
                return new String(buf.toByteArray(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException("server stand-in: " + method + " " + path + ": " + e, e);
        }
    }
}
