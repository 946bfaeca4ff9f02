/*
 * Binds MessageSwitchActivity's content, title and loading views by id and wires the title's left
 * image to clickBack; unbind undoes both. The clicked view is kept only so that unbind can remove
 * its listener. unbind can run once; a second call throws because target is already null.
 */
package com.drasavel.crm.abker.activity.message;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class MessageSwitchActivity_ViewBinding implements Unbinder {
    private MessageSwitchActivity target;

    /**
     * Held so that unbind can detach the click listener, since the activity has no field for this
     * view.
     */
    private View titleLeftImgView;

    public MessageSwitchActivity_ViewBinding(MessageSwitchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MessageSwitchActivity_ViewBinding(MessageSwitchActivity target, View source) {
        this.target = target;

        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.messageSwitch_layout, "field 'contentLayout'", LinearLayout.class);
        target.middleText = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'middleText'", TextView.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.messageSwitch_loadingLayout, "field 'loadingLayout'", FrameLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.title_left_img, "method 'clickBack'");
        titleLeftImgView = view;
        // Butter Knife's debouncing listener drops a click that arrives before its reset, so a
        // quick double tap calls clickBack once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickBack();
            }
        });
    }

    @Override
    public void unbind() {
        MessageSwitchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.contentLayout = null;
        target.middleText = null;
        target.loadingLayout = null;

        // Removing the listener drops the reference to target that the anonymous listener holds.
        titleLeftImgView.setOnClickListener(null);
        titleLeftImgView = null;
    }
}
