/*
 * Looks up the four views of ChatRecordActivity by id, assigns them to its bound fields, and
 * clears them again on unbind.
 */
package com.drasavel.crm.abker.im.whatsapp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class ChatRecordActivity_ViewBinding implements Unbinder {
    private ChatRecordActivity target;

    public ChatRecordActivity_ViewBinding(ChatRecordActivity target) {
        // Without an explicit root, the window's decor view is searched, so the activity's layout
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ChatRecordActivity_ViewBinding(ChatRecordActivity target, View source) {
        this.target = target;

        // Each lookup throws with a message naming the field when the id is missing or belongs to
        // another view type.
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backBtn'", ImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'titleTextView'", TextView.class);
        target.smartTabLayout = Utils.findRequiredViewAsType(source, R.id.fragment_smart_tab, "field 'smartTabLayout'", SmartTabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.fragment_viewpager, "field 'viewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ChatRecordActivity target = this.target;
        // A second unbind throws, because target is cleared after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.titleTextView = null;
        target.smartTabLayout = null;
        target.viewPager = null;
    }
}
