// Stand-in for NewbieGuide (com.app.hubert.guide): only the members this app calls.
package com.app.hubert.guide;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows guide pages one after another as a dimmed overlay added to the anchor view. Unless
 * alwaysShow is set, a label's guide is shown only once (remembered in SharedPreferences).
 */
public class NewbieGuide {

    private static final String PREFS = "newbie_guide";

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static Builder with(Fragment fragment) {
        return new Builder(fragment.getActivity());
    }

    public static class Builder {

        private final Activity activity;
        private final List<GuidePage> pages = new ArrayList<>();
        private String label;
        private boolean alwaysShow;
        private ViewGroup anchor;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder alwaysShow(boolean alwaysShow) {
            this.alwaysShow = alwaysShow;
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            pages.add(page);
            return this;
        }

        /** The overlay is added to this view, which must be a ViewGroup (e.g. the decor view). */
        public Builder anchor(View anchor) {
            this.anchor = (ViewGroup) anchor;
            return this;
        }

        public void show() {
            if (anchor == null) {
                anchor = (ViewGroup) activity.getWindow().getDecorView();
            }
            SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
            if (!alwaysShow && prefs.getBoolean(label, false)) {
                return;
            }
            prefs.edit().putBoolean(label, true).apply();
            showPage(0);
        }

        private void showPage(int index) {
            if (index >= pages.size()) {
                return;
            }
            GuidePage page = pages.get(index);
            FrameLayout overlay = new FrameLayout(activity);
            overlay.setBackgroundColor(0xB3000000);
            // Keeps touches from reaching the screen under the guide.
            overlay.setClickable(true);
            LayoutInflater.from(activity).inflate(page.getLayoutRes(), overlay, true);
            View.OnClickListener next = v -> {
                anchor.removeView(overlay);
                showPage(index + 1);
            };
            if (page.isEverywhereCancelable()) {
                overlay.setOnClickListener(next);
            }
            for (int id : page.getClickToDismissIds()) {
                View view = overlay.findViewById(id);
                if (view != null) {
                    view.setOnClickListener(next);
                }
            }
            anchor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
