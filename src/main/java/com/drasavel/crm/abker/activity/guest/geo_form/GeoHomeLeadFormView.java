/*
 * Collects a name, company and phone number, validates them and passes the trimmed values to an
 * OnSubmitListener, switching between a form panel and a success panel. Each input is bound to its
 * surrounding field view, so focus and text changes repaint that field. The background is chosen
 * from the shared invalidFieldView marker and the input's focus. Submit checks name, company and
 * phone in that order and stops at the first failure, marking that field invalid. A valid form
 * enters loading until the host calls showSuccess, showForm, resetFormState or setLoading(false).
 */
package com.drasavel.crm.abker.activity.guest.geo_form;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

public class GeoHomeLeadFormView extends FrameLayout {

    /**
     * Called only after every check passes. The form is left in loading state, so the host must
     * later leave it through setLoading(false), showSuccess, showForm or resetFormState, or the
     * inputs stay disabled.
     */
    public interface OnSubmitListener {
        void onSubmit(String name, String company, String phone);
    }

    /**
     * Package-private hook that lets an enclosing scroller decide how to bring a field into view;
     * when unset, scrollFieldIntoView falls back to requestRectangleOnScreen.
     */
    interface OnScrollTargetListener {
        void onScrollTarget(View targetView);
    }

    private View formContentView;
    private View successContentView;
    private View nameFieldView;
    private View companyFieldView;
    private View phoneFieldView;
    private EditText nameInput;
    private EditText companyInput;
    private EditText phoneInput;
    private View submitButton;
    private TextView submitText;
    private ProgressBar submitProgress;
    private View editButton;
    private OnSubmitListener onSubmitListener;
    private OnScrollTargetListener onScrollTargetListener;
    /**
     * Field view that failed the last validation, or null. While set, updateFieldBackground paints
     * that field with the error drawable whatever its focus. It is cleared by typing in that field
     * or by the panel-switching methods.
     */
    private View invalidFieldView;
    /**
     * Mirrors the last setLoading call; submitForm returns at once while it is true, so repeated
     * taps during a submission send nothing.
     */
    private boolean loading;

    public GeoHomeLeadFormView(Context context) {
        this(context, null);
    }

    public GeoHomeLeadFormView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GeoHomeLeadFormView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void setOnSubmitListener(OnSubmitListener listener) {
        this.onSubmitListener = listener;
    }

    void setOnScrollTargetListener(OnScrollTargetListener listener) {
        this.onScrollTargetListener = listener;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
        nameInput.setEnabled(!loading);
        companyInput.setEnabled(!loading);
        phoneInput.setEnabled(!loading);
        submitButton.setEnabled(!loading);
        // INVISIBLE rather than GONE keeps the label's space, so the button does not change size
        // while the progress bar replaces the text.
        submitText.setVisibility(loading ? INVISIBLE : VISIBLE);
        submitProgress.setVisibility(loading ? VISIBLE : GONE);
        submitButton.setContentDescription(loading ? "\u6b63\u5728\u63d0\u4ea4\u4f01\u4e1aGEO\u8bca\u65ad" : "\u7acb\u5373\u63d0\u4ea4\u4f01\u4e1aGEO\u8bca\u65ad");
    }

    /**
     * The marker is cleared and focus dropped before updateAllFieldBackgrounds, so every field
     * comes back with the normal drawable. Only then is the success panel shown and announced to
     * accessibility services.
     */
    public void showSuccess() {
        setLoading(false);
        invalidFieldView = null;
        nameInput.setText("");
        companyInput.setText("");
        phoneInput.setText("");
        clearFocus();
        updateAllFieldBackgrounds();
        hideKeyboard();
        formContentView.setVisibility(GONE);
        successContentView.setVisibility(VISIBLE);
        successContentView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
    }

    /**
     * Does the same clearing as showSuccess but ends on the form panel and sends no accessibility
     * event.
     */
    public void resetFormState() {
        setLoading(false);
        nameInput.setText("");
        companyInput.setText("");
        phoneInput.setText("");
        invalidFieldView = null;
        clearFocus();
        updateAllFieldBackgrounds();
        hideKeyboard();
        successContentView.setVisibility(GONE);
        formContentView.setVisibility(VISIBLE);
    }

    /**
     * Unlike resetFormState, leaves the input text and focus untouched; the edit button and
     * initView both use it to show the form.
     */
    public void showForm() {
        setLoading(false);
        invalidFieldView = null;
        updateAllFieldBackgrounds();
        successContentView.setVisibility(GONE);
        formContentView.setVisibility(VISIBLE);
        formContentView.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
    }

    /**
     * findFocus searches this view and its descendants. When nothing has focus, the last invalid
     * field is returned, and null when neither exists.
     */
    public View getFocusedOrInvalidView() {
        View focused = findFocus();
        return focused != null ? focused : invalidFieldView;
    }

    private void initView(Context context) {
        setBackgroundResource(R.drawable.bg_geo_home_form_card);
        // dpToPx converts the card's minimum height and elevation into pixels for the current
        // density; for example, 323 dp at density 2.0 becomes 646 px.
        setMinimumHeight(dpToPx(323));
        ViewCompat.setElevation(this, dpToPx(10));
        LayoutInflater.from(context).inflate(R.layout.view_geo_home_lead_form, this, true);
        formContentView = findViewById(R.id.geoHomeLeadForm_formContent);
        successContentView = findViewById(R.id.geoHomeLeadForm_successContent);
        nameFieldView = findViewById(R.id.geoHomeLeadForm_nameField);
        companyFieldView = findViewById(R.id.geoHomeLeadForm_companyField);
        phoneFieldView = findViewById(R.id.geoHomeLeadForm_phoneField);
        nameInput = findViewById(R.id.geoHomeLeadForm_nameInput);
        companyInput = findViewById(R.id.geoHomeLeadForm_companyInput);
        phoneInput = findViewById(R.id.geoHomeLeadForm_phoneInput);
        submitButton = findViewById(R.id.geoHomeLeadForm_submit);
        submitText = findViewById(R.id.geoHomeLeadForm_submitText);
        submitProgress = findViewById(R.id.geoHomeLeadForm_submitProgress);
        editButton = findViewById(R.id.geoHomeLeadForm_edit);
        configureTitle();
        bindField(nameFieldView, nameInput);
        bindField(companyFieldView, companyInput);
        bindField(phoneFieldView, phoneInput);
        configureEditorActions();
        submitButton.setOnClickListener(v -> submitForm());
        editButton.setOnClickListener(v -> showForm());
        // Runs once at construction to pick the form panel and paint the initial backgrounds.
        showForm();
    }

    private void configureTitle() {
        TextView titleText = findViewById(R.id.geoHomeLeadForm_title);
        SpannableString spannableString = new SpannableString("领取企业GEO诊断");
        // The title string is nine characters long, so range 4 to 9 tints only its last five
        // characters. The bold span from 0 to 9 covers the whole string.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#176BFF")), 4, 9,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, 9,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleText.setText(spannableString);
    }

    private void bindField(View fieldView, EditText inputView) {
        // Focus changes repaint the field and, on gaining focus, scroll it into view. A field
        // marked invalid keeps its error drawable whether or not it has focus.
        inputView.setOnFocusChangeListener((v, hasFocus) -> {
            updateFieldBackground(fieldView, hasFocus);
            if (hasFocus) {
                scrollFieldIntoView(fieldView);
            }
        });
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only typing in the field that failed validation clears the marker, after which
                // it is repainted according to its current focus. Edits to other fields leave the
                // error in place.
                if (invalidFieldView == fieldView) {
                    invalidFieldView = null;
                    updateFieldBackground(fieldView, inputView.hasFocus());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void configureEditorActions() {
        // IME Next or hardware Enter moves focus from name to company to phone. Returning true
        // consumes the action so the IME's default handling does not also run.
        nameInput.setOnEditorActionListener((v, actionId, event) -> {
            if (isNextAction(actionId, event)) {
                companyInput.requestFocus();
                return true;
            }
            return false;
        });
        companyInput.setOnEditorActionListener((v, actionId, event) -> {
            if (isNextAction(actionId, event)) {
                phoneInput.requestFocus();
                return true;
            }
            return false;
        });
        phoneInput.setOnEditorActionListener((v, actionId, event) -> {
            // On the last field, Done or Enter only drops focus and hides the keyboard; it does
            // not submit the form.
            if (actionId == EditorInfo.IME_ACTION_DONE
                    || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                phoneInput.clearFocus();
                hideKeyboard();
                return true;
            }
            return false;
        });
    }

    private boolean isNextAction(int actionId, KeyEvent event) {
        // event can be null when the action comes from the IME, so the key-code check applies only
        // when a key event is present.
        return actionId == EditorInfo.IME_ACTION_NEXT
                || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER;
    }

    /**
     * Because the checks run in order, only the first failing field is reported; with name and
     * phone both empty, only the name error is shown and focused.
     */
    private void submitForm() {
        if (loading) {
            return;
        }
        String name = nameInput.getText().toString().trim();
        String company = companyInput.getText().toString().trim();
        String phone = phoneInput.getText().toString().trim();
        // The previous error is cleared and all fields repainted first, so after this attempt at
        // most one field shows the error drawable.
        invalidFieldView = null;
        updateAllFieldBackgrounds();
        if (TextUtils.isEmpty(name)) {
            showValidationError("请输入姓名", nameFieldView, nameInput);
            return;
        }
        if (TextUtils.isEmpty(company)) {
            showValidationError("请输入公司名称", companyFieldView, companyInput);
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showValidationError("请输入手机号", phoneFieldView, phoneInput);
            return;
        }
        // The trimmed phone must be exactly eleven digits, so a ten-digit entry fails here.
        // StringUtils.isNotPhoneNumber must also return false for it.
        if (!phone.matches("\\d{11}") || StringUtils.isNotPhoneNumber(phone)) {
            showValidationError("请输入正确的手机号", phoneFieldView, phoneInput);
            return;
        }
        clearFocus();
        hideKeyboard();
        // Without a listener the form still validates and hides the keyboard, but it never enters
        // loading and nothing is sent.
        if (onSubmitListener != null) {
            setLoading(true);
            onSubmitListener.onSubmit(name, company, phone);
        }
    }

    /**
     * The marker is set before requestFocus, so the focus listener already paints the error
     * drawable. The explicit repaint covers an input that already had focus and therefore gets no
     * focus callback.
     */
    private void showValidationError(String message, View fieldView, EditText inputView) {
        invalidFieldView = fieldView;
        inputView.requestFocus();
        updateFieldBackground(fieldView, true);
        scrollFieldIntoView(fieldView);
        ToastUtils.showShortToast(message);
    }

    private void updateFieldBackground(View fieldView, boolean focused) {
        if (invalidFieldView == fieldView) {
            fieldView.setBackgroundResource(R.drawable.bg_geo_home_form_field_error);
        } else if (focused) {
            fieldView.setBackgroundResource(R.drawable.bg_geo_home_form_field_focused);
        } else {
            fieldView.setBackgroundResource(R.drawable.bg_geo_home_form_field);
        }
    }

    private void updateAllFieldBackgrounds() {
        updateFieldBackground(nameFieldView, nameInput.hasFocus());
        updateFieldBackground(companyFieldView, companyInput.hasFocus());
        updateFieldBackground(phoneFieldView, phoneInput.hasFocus());
    }

    private void scrollFieldIntoView(View fieldView) {
        if (onScrollTargetListener != null) {
            onScrollTargetListener.onScrollTarget(fieldView);
        } else {
            // Posted to the field's message queue, so the rectangle uses the width and height read
            // when the Runnable runs, after any layout already queued.
            fieldView.post(() -> fieldView.requestRectangleOnScreen(
                    new Rect(0, 0, fieldView.getWidth(), fieldView.getHeight()),
                    true));
        }
    }

    private void hideKeyboard() {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // getSystemService can return null, so the keyboard is hidden only when a manager is
        // available; the current window token of this view is used.
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(getWindowToken(), 0);
        }
    }

    /**
     * Rounds to the nearest pixel; for example, 10 dp at density 2.75 gives 27.5, which becomes 28
     * px.
     */
    private int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }
}
