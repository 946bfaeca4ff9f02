/*
 * Builds and shows a configurable text dialog with an optional title, plain or HTML content, up to
 * three text buttons, an optional checkbox and clickable tags inside the content. The Builder
 * collects the options, and newInstance copies every option except the listener into the arguments
 * Bundle. initData reads them back to set visibility, text, colors, gravity, size and line count
 * on the views that CommonTextDialog_ViewBinding assigns. Button clicks report to the listener,
 * passing the checkbox state for the left and right buttons, then dismiss according to per-button
 * flags read from the arguments.
 */
package com.drasavel.crm.abker.widght.dialog;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.BaseDialogFragment;
import com.drasavel.crm.abker.utils.StringUtils;

public class CommonTextDialog extends BaseDialogFragment {
    /**
     * The left, middle and right texts act as the buttons. btnLineView shows only when both the
     * left and right texts are set, and btnMiddleLineView only when the middle text is set.
     */
    @BindView(R.id.dialogCommonText_rightText)
    TextView rightText;
    @BindView(R.id.dialogCommonText_leftText)
    TextView leftText;
    @BindView(R.id.dialogCommonText_title)
    TextView titleText;
    @BindView(R.id.dialogCommonText_middleText)
    TextView middleText;
    @BindView(R.id.dialogCommonText_content)
    TextView contentText;

    @BindView(R.id.dialogCommonText_checkBox)
    CheckBox checkBox;

    @BindView(R.id.dialogCommonText_btnLine)
    View btnLineView;

    @BindView(R.id.dialogCommonText_btnMiddleLine)
    View btnMiddleLineView;


    /**
     * Kept only on the instance, not in the arguments; when null, clicks still dismiss per their
     * flags but report nothing.
     */
    private CommonTextDialogListener listener;
    /**
     * Copied from the arguments in initData and read by clickDialogLayout, so it stays false until
     * initData runs.
     */
    private boolean canceledOnTouchOutside;

    /**
     * clickTags is stored only when non-null, so initData gets null and adds no links. contentSize
     * is stored only when positive, so a size of 0 or a negative size falls back to 14 in
     * initData.
     */
    public static CommonTextDialog newInstance(Builder builder) {
        CommonTextDialog dialog = new CommonTextDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", builder.content);
        bundle.putBoolean("cancelable", builder.cancelable);
        bundle.putBoolean("canceledOnTouchOutside", builder.canceledOnTouchOutside);
        bundle.putString("title", builder.title);
        bundle.putString("checkBoxStr", builder.checkBoxStr);
        bundle.putString("leftStr", builder.leftStr);
        bundle.putString("rightStr", builder.rightStr);
        bundle.putString("middleStr", builder.middleStr);
        bundle.putBoolean("isShowCheckBox", builder.isShowCheckBox);
        bundle.putBoolean("isUseHtml", builder.isUseHtml);
        bundle.putBoolean("clickRightDismiss", builder.clickRightDismiss);
        bundle.putBoolean("clickMiddleDismiss", builder.clickMiddleDismiss);
        if (builder.clickTags != null) {
            bundle.putStringArray("clickTags", builder.clickTags);
        }
        bundle.putInt("contentGravity", builder.contentGravity);
        bundle.putInt("minLines", builder.contentMinLines);
        bundle.putInt("leftBtnColor", builder.leftBtnColor);
        bundle.putInt("rightBtnColor", builder.rightBtnColor);
        bundle.putInt("middleBtnColor", builder.middleBtnColor);
        if (builder.contentSize > 0) {
            bundle.putInt("contentSize", builder.contentSize);
        }
        dialog.setArguments(bundle);
        dialog.listener = builder.listener;
        return dialog;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.dialog_common_text;
    }

    @Override
    public void initData() {
        // Without arguments none of the options exist, so the dialog closes instead of showing
        // empty views.
        if (getArguments() == null) {
            dismiss();
            return;
        }
        String content = getArguments().getString("content");
        String title = getArguments().getString("title");
        String leftStr = getArguments().getString("leftStr");
        String middleStr = getArguments().getString("middleStr");
        String rightStr = getArguments().getString("rightStr");
        String checkBoxStr = getArguments().getString("checkBoxStr");
        String[] clickTags = getArguments().getStringArray("clickTags");
        boolean isShowCheckBox = getArguments().getBoolean("isShowCheckBox");
        boolean isUseHtml = getArguments().getBoolean("isUseHtml", false);
        boolean cancelable = getArguments().getBoolean("cancelable", false);
        canceledOnTouchOutside = getArguments().getBoolean("canceledOnTouchOutside", false);
        // Tapping the dimmed layout is handled separately, by clickDialogLayout through
        // canceledOnTouchOutside.
        setCancelable(cancelable);
        int contentGravity = getArguments().getInt("contentGravity", Gravity.CENTER_HORIZONTAL);
        int contentSize = getArguments().getInt("contentSize", 14);
        int leftBtnColor = getArguments().getInt("leftBtnColor", 0);
        int rightBtnColor = getArguments().getInt("rightBtnColor", 0);
        int middleBtnColor = getArguments().getInt("middleBtnColor", 0);
        // The default 2 applies only to a Bundle without the key; newInstance always stores
        // minLines, whose builder default is 1.
        int minLines = getArguments().getInt("minLines", 2);
        if (TextUtils.isEmpty(title)) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setText(title);
            titleText.setVisibility(View.VISIBLE);
        }
        //对话框上按钮只显示一个的时候 按钮间不显示下划线
        if (!TextUtils.isEmpty(leftStr) && !TextUtils.isEmpty(rightStr)) {
            btnLineView.setVisibility(View.VISIBLE);
        } else {
            btnLineView.setVisibility(View.GONE);
        }
        // Nonzero values are color resource ids resolved through getResources().getColor; 0, the
        // builder default, keeps the color from the layout.
        if (leftBtnColor != 0) {
            leftText.setTextColor(getResources().getColor(leftBtnColor));
        }
        if (rightBtnColor != 0) {
            rightText.setTextColor(getResources().getColor(rightBtnColor));
        }
        if (middleBtnColor != 0) {
            middleText.setTextColor(getResources().getColor(middleBtnColor));
        }
        // An empty or null label hides its button, so a dialog built with only setRightStr shows a
        // single right button and no separator.
        if (TextUtils.isEmpty(leftStr)) {
            leftText.setVisibility(View.GONE);
        } else {
            leftText.setText(leftStr);
            leftText.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(rightStr)) {
            rightText.setVisibility(View.GONE);
        } else {
            rightText.setText(rightStr);
            rightText.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(middleStr)) {
            middleText.setVisibility(View.GONE);
            btnMiddleLineView.setVisibility(View.GONE);
        } else {
            btnMiddleLineView.setVisibility(View.VISIBLE);
            middleText.setText(middleStr);
            middleText.setVisibility(View.VISIBLE);
        }
        // The label is replaced only when a string is given, and visibility follows isShowCheckBox
        // on its own; a hidden checkbox still supplies isChecked() to the button callbacks.
        if (!TextUtils.isEmpty(checkBoxStr)) {
            checkBox.setText(checkBoxStr);
        }
        if (isShowCheckBox) {
            checkBox.setVisibility(View.VISIBLE);
        } else {
            checkBox.setVisibility(View.GONE);
        }

        // With isUseHtml the content is parsed as HTML markup; otherwise any tags show as literal
        // text.
        if (isUseHtml) {
            contentText.setText(Html.fromHtml(content));
        } else {
            contentText.setText(content);
        }

        // Applied only above 1: the builder default of 1 leaves the layout's minimum in place,
        // while setContentMinLines(3) forces at least three lines.
        if (minLines > 1) {
            contentText.setMinLines(minLines);
        }

        contentText.setGravity(contentGravity);
        // The size is in dip, so setContentSize(18) gives 18dip and an untouched builder gives the
        // 14dip fallback.
        contentText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, contentSize);
        // The tags and a callback go to StringUtils.addTextLink; the callback forwards the string
        // it receives to listener.clickContentTag when a listener is set.
        if (clickTags != null) {
            StringUtils.addTextLink(contentText, s -> {
                if (listener != null) {
                    listener.clickContentTag(s);
                }
            }, clickTags);
        }
    }

    @Override
    protected void initView() {
        // Lets the content scroll inside the TextView when it is taller than the space it gets.
        contentText.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    protected void initListener() {

    }

    /**
     * Bound to the dialog's root layout; it closes only when canceledOnTouchOutside was set in the
     * builder.
     */
    @OnClick(R.id.dialogCommonText_layout)
    void clickDialogLayout() {
        if (canceledOnTouchOutside) {
            dismiss();
        }
    }

    /**
     * Calls the checkbox-state overload first, then the no-argument one, and always dismisses.
     */
    @OnClick(R.id.dialogCommonText_leftText)
    void clickCancelDialog() {
        // With no listener the callbacks are skipped and the dialog still closes.
        if (listener != null) {
            listener.clickLeftBtn(checkBox.isChecked());
            listener.clickLeftBtn();
        }
        dismiss();
    }

    /**
     * Fires both right-button callbacks in the same order as the left button, but dismisses only
     * when clickRightDismiss is true, which is the builder default.
     */
    @OnClick(R.id.dialogCommonText_rightText)
    void clickSure() {
        if (listener != null) {
            listener.clickRightBtn(checkBox.isChecked());
            listener.clickRightBtn();
        }
        if (getArguments() != null && getArguments().getBoolean("clickRightDismiss")) {
            dismiss();
        }
    }


    /**
     * Reports no checkbox state, and stays open unless setClickMiddleDismiss(true) was used, since
     * the builder defaults it to false.
     */
    @OnClick(R.id.dialogCommonText_middleText)
    void clickMiddleBtn() {
        if (listener != null) {
            listener.clickMiddleBtn();
        }
        if (getArguments() != null && getArguments().getBoolean("clickMiddleDismiss")) {
            dismiss();
        }

    }


    /**
     * Gives callers the bound content view for further changes; it is null before binding and
     * after unbind.
     */
    public TextView getContentView() {
        return contentText;
    }

    /**
     * Every setter returns the builder so calls can be chained, and create hands the collected
     * values to newInstance.
     */
    public static class Builder {
        private String title;
        private String content;
        private String checkBoxStr;
        private String leftStr;
        private String rightStr;
        private String middleStr;
        private String[] clickTags;
        private boolean isShowCheckBox;
        private boolean isUseHtml;
        private boolean clickRightDismiss;
        private boolean clickMiddleDismiss;
        private CommonTextDialogListener listener;
        private int contentGravity;
        private int contentSize;
        private int contentMinLines;
        private boolean cancelable;
        private boolean canceledOnTouchOutside;
        private int leftBtnColor;
        private int rightBtnColor;
        private int middleBtnColor;


        /**
         * Right clicks dismiss, middle clicks do not, content is plain text centered horizontally,
         * the minimum-lines value of 1 sets no override, and the dialog is not cancelable. Unset
         * strings stay null, and unset colors and size stay 0, which initData treats as hidden or
         * not overridden.
         */
        public Builder() {
            this.isUseHtml = false;
            this.clickRightDismiss = true;
            this.clickMiddleDismiss = false;
            this.contentGravity = Gravity.CENTER_HORIZONTAL;
            this.contentMinLines = 1;
            this.cancelable = false;
            this.canceledOnTouchOutside = false;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setCheckBoxStr(String str) {
            this.checkBoxStr = str;
            return this;
        }

        public Builder setLeftStr(String leftStr) {
            this.leftStr = leftStr;
            return this;
        }

        public Builder setMiddleStr(String middleStr) {
            this.middleStr = middleStr;
            return this;
        }

        /**
         * The color overloads set both the label and the color resource id; the plain setters
         * leave any earlier color as it was.
         */
        public Builder setMiddleStr(String middleStr, int middleBtnColor) {
            this.middleStr = middleStr;
            this.middleBtnColor = middleBtnColor;
            return this;
        }

        public Builder setRightStr(String rightStr) {
            this.rightStr = rightStr;
            return this;
        }

        public Builder setLeftStr(String leftStr, int leftBtnColor) {
            this.leftStr = leftStr;
            this.leftBtnColor = leftBtnColor;
            return this;
        }

        public Builder setRightStr(String rightStr, int rightBtnColor) {
            this.rightStr = rightStr;
            this.rightBtnColor = rightBtnColor;
            return this;
        }

        /**
         * Because this takes varargs, setClickTags() with no arguments stores an empty array
         * rather than null, so addTextLink is still called.
         */
        public Builder setClickTags(String... clickTags) {
            this.clickTags = clickTags;
            return this;
        }

        public Builder setContentGravity(int gravity) {
            this.contentGravity = gravity;
            return this;
        }

        public Builder setListener(CommonTextDialogListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setShowCheckBox(boolean isShow) {
            this.isShowCheckBox = isShow;
            return this;
        }

        public Builder isUseHtml(boolean isUseHtml) {
            this.isUseHtml = isUseHtml;
            return this;
        }

        public Builder setClickRightDismiss(boolean clickRightDismiss) {
            this.clickRightDismiss = clickRightDismiss;
            return this;
        }

        public Builder setClickMiddleDismiss(boolean clickMiddleDismiss) {
            this.clickMiddleDismiss = clickMiddleDismiss;
            return this;
        }

        public Builder setContentMinLines(int contentMinLines) {
            this.contentMinLines = contentMinLines;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }


        public CommonTextDialog create() {
            return CommonTextDialog.newInstance(this);
        }
    }

    /**
     * Left and right clicks invoke both overloads of their callback, the boolean one first with
     * the checkbox state; the middle click has only the no-argument form.
     */
    public interface CommonTextDialogListener {

        void clickContentTag(String str);

        void clickLeftBtn();

        void clickLeftBtn(boolean isCheck);

        void clickRightBtn();

        void clickRightBtn(boolean isCheck);

        void clickMiddleBtn();

    }

    /**
     * Every method is empty, so a caller can subclass it and override only the callbacks it needs.
     */
    public static class CommonTextDialogImpl implements CommonTextDialogListener {

        @Override
        public void clickContentTag(String str) {
        }

        @Override
        public void clickLeftBtn() {
        }

        @Override
        public void clickLeftBtn(boolean isCheck) {
        }

        @Override
        public void clickRightBtn() {
        }

        @Override
        public void clickRightBtn(boolean isCheck) {
        }

        @Override
        public void clickMiddleBtn() {
        }
    }
}
