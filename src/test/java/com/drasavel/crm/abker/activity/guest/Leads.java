package com.drasavel.crm.abker.activity.guest;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.activity.MainActivity;
import com.drasavel.crm.abker.testing.App;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

/** Steps the lead tests share on top of testing.App: the logged-in start, list rows, texts, toasts. */
public final class Leads {
    public static final String USER = "leads@example.com";

    private Leads() {
    }

    /** The program started and logged in through its own screens. */
    public static MainActivity startLoggedIn() {
        return App.login(App.start(), USER, "secret");
    }

    public static Activity openCrmTile(MainActivity main, String name) {
        return App.openCrmTile(main, name);
    }

    public static void type(View field, CharSequence text) {
        App.type(field, text);
    }

    public static void click(View view) {
        App.click(view);
    }

    public static void click(Activity a, int id) {
        App.click(a.findViewById(id));
    }

    public static List<String> texts(View root) {
        return App.texts(root);
    }

    public static List<String> texts(Activity a) {
        return App.texts(a.getWindow().getDecorView());
    }

    /** The row a list shows for an adapter position (scrolled into view first). */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        App.idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            throw new AssertionError("the list shows no row " + position + " of " + list.getAdapter().getItemCount());
        }
        return holder.itemView;
    }

    /** The text of a view under root. */
    public static String text(View root, int id) {
        View v = root.findViewById(id);
        if (v == null) {
            throw new AssertionError("no view " + root.getResources().getResourceEntryName(id));
        }
        return ((TextView) v).getText().toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The dialog fragment showing now (also one shown by a fragment of the activity); fails if none. */
    public static View dialog(Activity a) {
        DialogFragment d = find(((FragmentActivity) a).getSupportFragmentManager().getFragments());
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

    private static DialogFragment find(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null
                    && ((DialogFragment) f).getDialog().isShowing()) {
                return (DialogFragment) f;
            }
            DialogFragment inner = find(f.getChildFragmentManager().getFragments());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }
}
