/*
 * Shows a small translate bubble above a tapped view and reports which item it was opened for. The
 * caller creates it once, registers OnTranslateClickListener, then calls show with an anchor and a
 * position; the position is held until the translate area is tapped, which dismisses the bubble
 * and passes that position back. The window is built once in init and reused for every show.
 */
package com.drasavel.crm.abker.activity.guest.website_build.visitor_chat;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.drasavel.crm.abker.R;

public class VoiceTranslatePopup {

    private final Context context;
    private PopupWindow popupWindow;
    private View contentView;
    private OnTranslateClickListener translateClickListener;

    /**
     * Index given to the latest show that actually opened the window; returned through
     * onTranslate.
     */
    private int position;

    public VoiceTranslatePopup(Context context) {
        this.context = context;
        init();
    }

    private void init() {
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_voice_translate, null);
        // The focusable window, together with the transparent background and outside touch, lets a
        // tap outside close it.
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // Clipping is off so the bubble may sit partly beyond the screen edge, for example above
        // an anchor at the very top.
        popupWindow.setClippingEnabled(false);

        contentView.findViewById(R.id.layout_translate).setOnClickListener(v -> {
            // Dismissing before the callback means the listener sees the popup already closed and
            // can open it again.
            dismiss();
            if (translateClickListener != null) {
                translateClickListener.onTranslate(position);
            }
        });
    }

    public void show(View anchor, int position) {
        // A call while showing is ignored, so the earlier position stays in effect.
        if (popupWindow == null || popupWindow.isShowing()) {
            return;
        }
        this.position = position;
        // The content is not laid out yet, so it is measured unconstrained to get its natural size
        // for positioning.
        contentView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int w = contentView.getMeasuredWidth();
        int h = contentView.getMeasuredHeight();

        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // Centres the bubble over the anchor: anchor at screen x 100, width 200 and bubble width
        // 80 give x = 100 + 100 - 40 = 160; y puts the bubble's bottom on the anchor's top edge.
        int x = location[0] + anchor.getWidth() / 2 - w / 2;
        int y = location[1] - h;

        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public boolean isShowing() {
        return popupWindow != null && popupWindow.isShowing();
    }

    public void setOnTranslateClickListener(OnTranslateClickListener listener) {
        this.translateClickListener = listener;
    }

    public interface OnTranslateClickListener {
        void onTranslate(int voicePosition);
    }
}
