package com.drasavel.crm.abker.activity.message;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.drasavel.crm.abker.testing.App;

import org.robolectric.Shadows;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * What a user does on the messages, news and tools screens: tap a tab, tap, type, pick, and read
 * what a screen or one page of a pager shows.
 */
public final class UserSteps {
    private UserSteps() {
    }

    /** Taps the title of a tab indicator (MainActivity's bottom bar or a screen's own tabs). */
    public static void tab(View indicator, String title) {
        View t = find(indicator, title);
        if (t == null) {
            throw new AssertionError("no tab " + title + " in " + texts(indicator));
        }
        click(t);
    }

    /** Clicks a view, or the nearest clickable view holding it. */
    public static void click(View view) {
        View v = view;
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        lastTap = System.currentTimeMillis();
        v.performClick();
        App.idle();
    }

    /** When the last tap was made (wall clock). */
    private static long lastTap;

    /**
     * A user's pause between two taps: the app's OnMultiClickListener drops a tap that comes within
     * 800 ms (wall clock) of the last one, so this waits out what is left of that time.
     */
    public static void pause() {
        long left = lastTap + 850 - System.currentTimeMillis();
        if (left > 0) {
            try {
                Thread.sleep(left);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static void type(View field, CharSequence text) {
        ((TextView) field).setText(text);
        App.idle();
    }

    /** The view of the pager's current page. */
    public static View page(ViewPager2 pager) {
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        return pages.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
    }

    /** Picks the entry with this text in the drop-down window shown last. */
    public static void pick(String text) {
        PopupWindow window = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (window == null || !window.isShowing()) {
            throw new AssertionError("no drop-down is open");
        }
        ListView list = findList(window.getContentView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (find(row, text) != null) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                App.idle();
                return;
            }
        }
        throw new AssertionError("the drop-down has no " + text);
    }

    private static ListView findList(View v) {
        if (v instanceof ListView) {
            return (ListView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of every row of a list, scrolling through it as a user does. */
    public static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            App.idle();
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (row != null) {
                out.addAll(texts(row.itemView));
            }
        }
        list.scrollToPosition(0);
        App.idle();
        return out;
    }

    /** The first text view under root whose text is exactly this; null if none. */
    public static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The non-empty texts of the visible text views under root, in view order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
