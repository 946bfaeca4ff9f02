/*
 * Shows a tip dialog with an optional title and content rendered as HTML, where newlines become
 * line breaks and image tags load app mipmap drawables by name. The Builder's options pass through
 * the arguments Bundle from newInstance to initData. initData applies title visibility, line
 * spacing, gravity, size, scrolling and optional tag links to the views set by
 * CommonTipDialog_ViewBinding. The close view always dismisses, a tap on the root layout dismisses
 * only when allowed, and tag clicks go to the listener's single callback.
 */
package com.drasavel.crm.abker.widght.dialog;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.BaseDialogFragment;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.UiUtils;

public class CommonTipDialog extends BaseDialogFragment {

    @BindView(R.id.dialogCommonTip_title)
    TextView titleText;
    @BindView(R.id.dialogCommonTip_content)
    TextView contentText;
    /**
     * Kept only on the instance, so tag clicks are ignored when it is null.
     */
    private CommonTipDialogListener listener;
    private boolean canceledOnTouchOutside;

    /**
     * contentSize is stored only when positive, so the 14dip fallback in initData covers 0.
     * lineSpace is always stored, and 0 means no extra spacing.
     */
    public static CommonTipDialog newInstance(Builder builder) {
        CommonTipDialog dialog = new CommonTipDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", builder.content);
        bundle.putBoolean("cancelable", builder.cancelable);
        bundle.putInt("lineSpace", builder.lineSpace);
        bundle.putBoolean("canceledOnTouchOutside", builder.canceledOnTouchOutside);
        bundle.putString("title", builder.title);
        if (builder.clickTags != null) {
            bundle.putStringArray("clickTags", builder.clickTags);
        }
        bundle.putInt("contentGravity", builder.contentGravity);
        if (builder.contentSize > 0) {
            bundle.putInt("contentSize", builder.contentSize);
        }
        dialog.setArguments(bundle);
        dialog.listener = builder.listener;
        return dialog;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.dialog_common_tip;
    }

    @Override
    protected void initView() {
    }

    @Override
    public void initData() {
        if (getArguments() == null) {
            dismiss();
            return;
        }
        // Each image source name is looked up as a mipmap resource in the package that
        // UiUtils.getPackageName returns. getIdentifier returns 0 for an unknown name, and then
        // null is returned so no drawable is supplied. A drawable that is found gets fixed 48 by
        // 48 pixel bounds, whatever its own size.
        Html.ImageGetter imgGetter = new Html.ImageGetter() {
            @Override
            public Drawable getDrawable(String source) {

                int id = getResources().getIdentifier(source, "mipmap", UiUtils.getPackageName());
                if (id == 0) {
                    return null;
                } else {
                    Drawable drawable = ContextCompat.getDrawable(getContext(), id);
                    if (drawable != null) {
                        drawable.setBounds(0, 0, 48, 48);
                    }
                    return drawable;
                }
            }
        };
        String content = getArguments().getString("content");
        String title = getArguments().getString("title");
        String[] clickTags = getArguments().getStringArray("clickTags");
        boolean cancelable = getArguments().getBoolean("cancelable", false);
        canceledOnTouchOutside = getArguments().getBoolean("canceledOnTouchOutside", false);
        setCancelable(cancelable);
        int contentGravity = getArguments().getInt("contentGravity", Gravity.CENTER_HORIZONTAL);
        int contentSize = getArguments().getInt("contentSize", 14);
        // No default is given here because newInstance always stores lineSpace, which is 0 unless
        // setLineSpace was called.
        int lineSpace = getArguments().getInt("lineSpace");
        if (TextUtils.isEmpty(title)) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setText(title);
            titleText.setVisibility(View.VISIBLE);
        }

        // Adds the value as extra spacing in pixels with a multiplier of 1, so setLineSpace(10)
        // adds 10px between lines; 0 or less keeps the layout's spacing.
        if (lineSpace > 0) {
            contentText.setLineSpacing(lineSpace, 1f);
        }

        // Content is always parsed as HTML, which treats a newline as plain whitespace, so "a\nb"
        // becomes "a<br>b" to keep two lines; null content becomes an empty string.
        if (content != null) {
            content = content.replace("\n", "<br>");
        } else {
            content = "";
        }
        // Older versions use the overload without flags; both pass the same image getter and no
        // tag handler.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {   //如果系统存在N以上的 使用Html.FROM_HTML_MODE_LEGACY
            contentText.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY, imgGetter, null));
        } else {
            contentText.setText(Html.fromHtml(content, imgGetter, null));
        }
        contentText.setGravity(contentGravity);
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, contentSize);
        // Lets long content scroll within the view.
        contentText.setMovementMethod(new ScrollingMovementMethod());
        if (clickTags != null) {
            StringUtils.addTextLink(contentText, new StringUtils.AddTextLinkClickListener() {
                @Override
                public void onLinkClick(String text) {
                    if (listener != null) {
                        listener.clickContentTag(text);
                    }
                }
            }, clickTags);
        }
    }

    @Override
    protected void initListener() {

    }


    /**
     * Root-layout tap; it dismisses only when canceledOnTouchOutside came through the arguments as
     * true.
     */
    @OnClick(R.id.dialogCommonTip_layout)
    void clickDialogLayout() {
        if (canceledOnTouchOutside) {
            dismiss();
        }
    }

    /**
     * The close view dismisses every time and reports nothing to the listener.
     */
    @OnClick(R.id.dialogCommonTip_close)
    void clickCancelDialog() {
        dismiss();
    }


    public TextView getContentView() {
        return contentText;
    }


    /**
     * Only gravity gets an explicit default, centered horizontally; the rest stay null, 0 or
     * false, so a bare builder gives a non-cancelable dialog with 14dip content and no title.
     */
    public static class Builder {
        private String title;
        private String content;
        private String[] clickTags;
        private CommonTipDialogListener listener;
        private int contentGravity;
        private int contentSize;
        private int lineSpace;
        private boolean cancelable;
        private boolean canceledOnTouchOutside;


        public Builder() {
            this.contentGravity = Gravity.CENTER_HORIZONTAL;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }


        public Builder setClickTags(String... clickTags) {
            this.clickTags = clickTags;
            return this;
        }

        public Builder setContentGravity(int gravity) {
            this.contentGravity = gravity;
            return this;
        }

        public Builder setListener(CommonTipDialogListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setLineSpace(int lineSpace) {
            this.lineSpace = lineSpace;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }


        public CommonTipDialog create() {
            return CommonTipDialog.newInstance(this);
        }
    }

    /**
     * Its only callback receives the string that StringUtils.addTextLink passes to the dialog's
     * click handler.
     */
    public interface CommonTipDialogListener {

        void clickContentTag(String str);

    }
}
