/*
 * Builds and submits a company and brand form, used both to create a detection task and to edit an
 * existing one. initData reads an optional draft from the intent. A draft with a non-blank task id
 * turns on edit mode, which changes the submit button label, adds taskId to the payload, and on
 * success finishes with RESULT_OK instead of opening GeoCheckListActivity. Website domains are a
 * variable list of inflated rows, kept in domainRows in the same order as domainContainer's
 * children. The view model's status, success and error streams drive the button's loading state,
 * navigation and toasts, and each subscription goes into disposablePool.
 */
package com.drasavel.crm.abker.activity.guest.geo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.geo.bean.GeoCheckFormDraft;
import com.drasavel.crm.abker.activity.guest.geo.viewModel.GeoCheckFormViewModel;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.AndroidBug5497Workaround;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GeoCheckFormActivity extends BaseAbKeActivity {

    /**
     * Intent key shared by buildIntent, which writes the draft, and initData, which reads it back
     * with getSerializableExtra.
     */
    private static final String EXTRA_DRAFT = "geo_check_form_draft";

    @BindView(R.id.title_middle_text) TextView titleMiddleText;
    @BindView(R.id.title_line) View titleLine;
    @BindView(R.id.title_right_text) TextView titleRightText;
    @BindView(R.id.geoCheckForm_companyInput) EditText companyInput;
    @BindView(R.id.geoCheckForm_brandInput) EditText brandInput;
    @BindView(R.id.geoCheckForm_companyDescriptionInput) EditText companyDescriptionInput;
    @BindView(R.id.geoCheckForm_companyDescriptionCount) TextView companyDescriptionCount;
    @BindView(R.id.geoCheckForm_productInput) EditText productInput;
    @BindView(R.id.geoCheckForm_brandIdentifiersInput) EditText brandIdentifiersInput;
    @BindView(R.id.geoCheckForm_positioningInput) EditText positioningInput;
    @BindView(R.id.geoCheckForm_positioningCount) TextView positioningCount;
    @BindView(R.id.geoCheckForm_marketInput) EditText marketInput;
    @BindView(R.id.geoCheckForm_domainContainer) LinearLayout domainContainer;
    @BindView(R.id.geoCheckForm_scrollView) ScrollView scrollView;
    @BindView(R.id.geoCheckForm_submitBtn) TextView submitBtn;

    /**
     * Kept in the same order as domainContainer's children: collectRawDomains reads values in this
     * order, and index 0 is the only row without a top margin.
     */
    private final List<View> domainRows = new ArrayList<>();
    private final GeoCheckFormViewModel mViewModel = new GeoCheckFormViewModel();
    /**
     * Null when the screen is opened without a draft, which starts an empty form with one blank
     * domain row.
     */
    private GeoCheckFormDraft mDraft;
    private boolean mIsEditMode = false;
    /**
     * Trimmed task id, sent as taskId only in edit mode; empty otherwise.
     */
    private String mEditTaskId = "";
    /**
     * Re-entry guards: the limit methods call setText, which fires afterTextChanged again, and the
     * flag makes that nested call return at once.
     */
    private boolean adjustingCompanyDescription = false;
    private boolean adjustingPositioning = false;

    /**
     * The draft may be null, which yields the create-mode empty form; the caller decides whether
     * to start it for a result.
     */
    public static Intent buildIntent(Context context, GeoCheckFormDraft draft) {
        Intent intent = new Intent(context, GeoCheckFormActivity.class);
        intent.putExtra(EXTRA_DRAFT, draft);
        return intent;
    }

    public static void startAction(Context context, GeoCheckFormDraft draft) {
        context.startActivity(buildIntent(context, draft));
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_geo_check_form;
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initView() {
        titleMiddleText.setText("GEO检测");
        titleLine.setVisibility(View.GONE);
        titleRightText.setVisibility(View.GONE);
        // Resize mode lets the layout shrink above the soft keyboard, so bindFocusAutoScroll can
        // bring a focused field into view inside the smaller scroll view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        AndroidBug5497Workaround.assistActivity(this);
        // Shows 0/500 and 0/100 before any text or draft is applied.
        updateCompanyDescriptionCount();
        updatePositioningCount();
    }

    @Override
    protected void initData() {
        mDraft = (GeoCheckFormDraft) getIntent().getSerializableExtra(EXTRA_DRAFT);
        // Example: a draft whose task id is "  " trims to empty, so the form is prefilled but
        // still submits as a new task.
        mIsEditMode = mDraft != null && !TextUtils.isEmpty(safeText(mDraft.getTaskId()).trim());
        mEditTaskId = mIsEditMode ? safeText(mDraft.getTaskId()).trim() : "";
        if (mDraft != null) {
            applyDraft(mDraft);
        } else {
            appendDomainRow("");
        }
        // Must run after mIsEditMode is set, because it picks the button label from the mode.
        setSubmitLoading(false);
    }

    @Override
    protected void initListener() {
        bindFocusAutoScroll(companyInput);
        bindFocusAutoScroll(brandInput);
        bindFocusAutoScroll(companyDescriptionInput);
        bindFocusAutoScroll(productInput);
        bindFocusAutoScroll(brandIdentifiersInput);
        bindFocusAutoScroll(positioningInput);
        bindFocusAutoScroll(marketInput);

        companyDescriptionInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Truncation runs before the count, so the counter shows the capped length; the
                // nested callback from the truncating setText also updates the counter.
                limitCompanyDescriptionLength();
                updateCompanyDescriptionCount();
            }
        });

        positioningInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                limitPositioningLength();
                updatePositioningCount();
            }
        });

        mViewModel.requestStatus.subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(RequestStatus requestStatus) {
                ActivityRequestStatusUtils.handleRequestStatus(mContext, requestStatus);
                // The button is disabled only while the status is start; every other status
                // re-enables it.
                setSubmitLoading(requestStatus == RequestStatus.start);
            }
        });

        mViewModel.requestSuccess.subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // A null or false emission is ignored; only true leads to the success handling.
                if (aBoolean != null && aBoolean) {
                    handleSubmitSuccess();
                }
            }
        });

        mViewModel.errorMessage.subscribe(new SimpleObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(String message) {
                // An empty error message falls back to a generic "submit failed, retry" text.
                ToastUtils.showShortToast(TextUtils.isEmpty(message) ? "提交失败，请重试" : message);
            }
        });
    }

    /**
     * Only three ids are bound, so any id other than back and add-domain is the submit button.
     */
    @OnClick({R.id.title_left_img, R.id.geoCheckForm_addDomainBtn, R.id.geoCheckForm_submitBtn})
    void onClick(View view) {
        int id = view.getId();
        if (id == R.id.title_left_img) {
            finish();
        } else if (id == R.id.geoCheckForm_addDomainBtn) {
            onClickAddDomain();
        } else {
            submitForm();
        }
    }

    private void onClickAddDomain() {
        // The add button refuses a sixth row. Rows restored from a draft are not counted against
        // this limit.
        if (domainRows.size() >= 5) {
            ToastUtils.showShortToast("官网域名最多添加5个");
            return;
        }
        View row = appendDomainRow("");
        if (row != null) {
            EditText editText = row.findViewById(R.id.geoCheckForm_domainInput);
            editText.requestFocus();
        }
    }

    /**
     * Inflates without attaching, so explicit params (52dp high, 10dp top gap for every row after
     * the first) can be set before addView. Returns the new row so the caller can focus its input.
     */
    private View appendDomainRow(String domain) {
        View row = LayoutInflater.from(this).inflate(R.layout.item_geo_check_domain_row, domainContainer, false);
        EditText editText = row.findViewById(R.id.geoCheckForm_domainInput);
        TextView deleteBtn = row.findViewById(R.id.geoCheckForm_domainDeleteBtn);
        editText.setText(domain == null ? "" : domain);
        editText.setSingleLine(true);
        bindFocusAutoScroll(editText);
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeDomainRow(row);
            }
        });

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(52));
        // Checked before the row is added to domainRows, so only the first row gets a zero top
        // margin.
        if (!domainRows.isEmpty()) {
            params.topMargin = dp(10);
        }
        row.setLayoutParams(params);
        domainContainer.addView(row);
        domainRows.add(row);
        syncDomainDeleteState();
        return row;
    }

    /**
     * Never removes the last remaining row. The margins are recomputed afterwards because removing
     * the first row would leave the new first row with a 10dp gap.
     */
    private void removeDomainRow(View row) {
        if (domainRows.size() <= 1) {
            return;
        }
        domainRows.remove(row);
        domainContainer.removeView(row);
        syncDomainDeleteState();
        resetDomainTopMargins();
    }

    private void resetDomainTopMargins() {
        for (int i = 0; i < domainRows.size(); i++) {
            View row = domainRows.get(i);
            // Rows whose params are not LinearLayout params get fresh full-width, wrap-content
            // params, losing the 52dp height.
            LinearLayout.LayoutParams params = row.getLayoutParams() instanceof LinearLayout.LayoutParams
                    ? (LinearLayout.LayoutParams) row.getLayoutParams()
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.topMargin = i == 0 ? 0 : dp(10);
            row.setLayoutParams(params);
        }
    }

    private void syncDomainDeleteState() {
        // Delete buttons show only when there are at least two rows, matching the guard in
        // removeDomainRow.
        boolean deletable = domainRows.size() > 1;
        for (View row : domainRows) {
            TextView deleteBtn = row.findViewById(R.id.geoCheckForm_domainDeleteBtn);
            deleteBtn.setVisibility(deletable ? View.VISIBLE : View.GONE);
        }
    }

    private void applyDraft(GeoCheckFormDraft draft) {
        companyInput.setText(safeText(draft.getCompanyName()));
        brandInput.setText(safeText(draft.getBrandName()));
        companyDescriptionInput.setText(safeText(draft.getCompanyDescription()));
        positioningInput.setText(safeText(draft.getBrandPositioning()));
        marketInput.setText(safeText(draft.getTargetMarket()));

        // List values are shown as one string joined by "、" in a single input.
        List<String> products = draft.getProductNames();
        productInput.setText(TextUtils.join("、", products));

        List<String> brandIdentifiers = draft.getBrandIdentifiers();
        brandIdentifiersInput.setText(TextUtils.join("、", brandIdentifiers));
        updateCompanyDescriptionCount();

        reloadDomainRows(draft.getDomains());
        updatePositioningCount();
    }

    private void reloadDomainRows(List<String> domains) {
        // Both the list and the container are cleared first, so they stay aligned and the first
        // re-added row gets no top margin.
        domainRows.clear();
        domainContainer.removeAllViews();
        if (domains == null) {
            domains = new ArrayList<>();
        }
        // A null or empty domain list still produces one blank row, so the form always has an
        // input to type into.
        if (domains.isEmpty()) {
            appendDomainRow("");
            return;
        }
        for (String domain : domains) {
            appendDomainRow(domain);
        }
    }

    /**
     * Checks fields one by one and stops at the first failure with a toast. Example: company
     * filled and brand blank shows only the brand message, and nothing is sent. Only input that
     * passes every check reaches submitGeoCheck.
     */
    private void submitForm() {
        String companyName = safeText(companyInput.getText().toString()).trim();
        if (TextUtils.isEmpty(companyName)) {
            ToastUtils.showShortToast("请输入公司名称");
            return;
        }

        String brandName = safeText(brandInput.getText().toString()).trim();
        if (TextUtils.isEmpty(brandName)) {
            ToastUtils.showShortToast("请输入品牌名称");
            return;
        }

        String companyDescription = safeText(companyDescriptionInput.getText().toString()).trim();
        if (TextUtils.isEmpty(companyDescription)) {
            ToastUtils.showShortToast("请输入公司简介");
            return;
        }
        // Length is counted after trimming, in Java chars.
        if (companyDescription.length() > 500) {
            ToastUtils.showShortToast("公司简介最多500字");
            return;
        }

        // One entry per row, blanks included, so the list is empty only when no rows exist.
        List<String> domains = collectRawDomains();
        if (domains.isEmpty()) {
            ToastUtils.showShortToast("请输入官网域名");
            return;
        }
        // A blank row blocks the submit instead of being silently dropped.
        if (containsEmptyDomain(domains)) {
            ToastUtils.showShortToast("请完善官网域名或删除空白输入框");
            return;
        }

        // The payload uses the validator's normalized domains rather than the raw text. On
        // failure, invalidInput names the offending entry in the toast.
        GeoCheckFormValidator.DomainValidateResult validateResult = GeoCheckFormValidator.validateAndNormalizeDomains(domains);
        if (!validateResult.valid) {
            ToastUtils.showShortToast("官网域名格式不正确：" + safeText(validateResult.invalidInput));
            return;
        }

        String positioning = safeText(positioningInput.getText().toString()).trim();
        if (TextUtils.isEmpty(positioning)) {
            ToastUtils.showShortToast("请输入公司品牌定位一句话");
            return;
        }
        if (positioning.length() > 100) {
            ToastUtils.showShortToast("公司品牌定位一句话最多100字");
            return;
        }

        // Products must parse to between one and three entries.
        List<String> products = GeoCheckFormValidator.parseProductNames(productInput.getText().toString());
        if (products.isEmpty()) {
            ToastUtils.showShortToast("请选择主营产品/服务");
            return;
        }
        if (products.size() > 3) {
            ToastUtils.showShortToast("主营产品/服务最多选择3个");
            return;
        }

        // Brand identifiers and target markets are optional and may go out as empty lists.
        List<String> brandIdentifiers = GeoCheckFormValidator.parseMultiValues(brandIdentifiersInput.getText().toString());
        List<String> targetMarkets = GeoCheckFormValidator.parseMultiValues(marketInput.getText().toString());

        // Keys are the request field names. submitType is always 0, and taskId is added only in
        // edit mode, so the same map serves create and update.
        Map<String, Object> map = new HashMap<>();
        map.put("companyName", companyName);
        map.put("brandName", brandName);
        map.put("companyDescription", companyDescription);
        map.put("brandIdentifiers", brandIdentifiers);
        map.put("domains", validateResult.domains);
        map.put("brandPositioning", positioning);
        map.put("mainProductsOrServices", products);
        map.put("targetMarkets", targetMarkets);
        map.put("submitType", 0);
        if (mIsEditMode) {
            map.put("taskId", mEditTaskId);
        }
        mViewModel.submitGeoCheck(map);
    }

    private List<String> collectRawDomains() {
        List<String> domains = new ArrayList<>();
        for (View row : domainRows) {
            EditText editText = row.findViewById(R.id.geoCheckForm_domainInput);
            // Each value is trimmed, and a null Editable is treated as empty.
            domains.add(editText.getText() == null ? "" : editText.getText().toString().trim());
        }
        return domains;
    }

    private boolean containsEmptyDomain(List<String> domains) {
        for (String domain : domains) {
            if (TextUtils.isEmpty(domain)) {
                return true;
            }
        }
        return false;
    }

    /**
     * In edit mode, returns RESULT_OK to the caller. In create mode, it opens the list with
     * CLEAR_TOP, so an existing list instance in the task comes to the top with the screens above
     * it removed, then closes this form.
     */
    private void handleSubmitSuccess() {
        if (mIsEditMode) {
            ToastUtils.showShortToast("保存成功");
            setResult(RESULT_OK);
            finish();
            return;
        }
        ToastUtils.showShortToast("提交成功，检测任务已创建");
        Intent intent = new Intent(this, GeoCheckListActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    private void setSubmitLoading(boolean loading) {
        submitBtn.setEnabled(!loading);
        // Dims the button while it is disabled.
        submitBtn.setAlpha(loading ? 0.65f : 1f);
        if (mIsEditMode) {
            submitBtn.setText(loading ? "保存中..." : "保存");
        } else {
            submitBtn.setText(loading ? "提交中..." : "提交检测");
        }
    }

    /**
     * Example: pasting until the text is 520 chars keeps the first 500, rewrites the field, and
     * moves the cursor to the end. The guard flag makes the afterTextChanged fired by that setText
     * return immediately.
     */
    private void limitCompanyDescriptionLength() {
        if (adjustingCompanyDescription) {
            return;
        }
        Editable editable = companyDescriptionInput.getText();
        if (editable == null) {
            return;
        }
        if (editable.length() <= 500) {
            return;
        }
        adjustingCompanyDescription = true;
        String value = editable.subSequence(0, 500).toString();
        companyDescriptionInput.setText(value);
        companyDescriptionInput.setSelection(value.length());
        adjustingCompanyDescription = false;
    }

    private void updateCompanyDescriptionCount() {
        Editable editable = companyDescriptionInput.getText();
        // Clamped to 500 so the counter never shows more than the limit, even before truncation
        // completes.
        int length = editable == null ? 0 : Math.min(editable.length(), 500);
        companyDescriptionCount.setText(length + "/500");
    }

    /**
     * Same truncation as limitCompanyDescriptionLength, capped at 100 chars.
     */
    private void limitPositioningLength() {
        if (adjustingPositioning) {
            return;
        }
        Editable editable = positioningInput.getText();
        if (editable == null) {
            return;
        }
        if (editable.length() <= 100) {
            return;
        }
        adjustingPositioning = true;
        String value = editable.subSequence(0, 100).toString();
        positioningInput.setText(value);
        positioningInput.setSelection(value.length());
        adjustingPositioning = false;
    }

    private void updatePositioningCount() {
        Editable editable = positioningInput.getText();
        int length = editable == null ? 0 : Math.min(editable.length(), 100);
        positioningCount.setText(length + "/100");
    }

    /**
     * Converts dp to pixels for the current density, truncating. Example: at density 3.0, dp(52)
     * gives 156 and dp(10) gives 30.
     */
    private int dp(int dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }

    /**
     * Replaces any focus listener already on the view. On gaining focus, it waits 120 ms so the
     * keyboard resize can finish, then asks its parents to scroll the whole view, in its own
     * coordinates, on screen at once without animation.
     */
    private void bindFocusAutoScroll(final View target) {
        if (target == null) {
            return;
        }
        target.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus || scrollView == null) {
                    return;
                }
                scrollView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Rect rect = new Rect(0, 0, target.getWidth(), target.getHeight());
                        target.requestRectangleOnScreen(rect, true);
                    }
                }, 120);
            }
        });
    }

    /**
     * Maps null to empty, so trim and isEmpty checks never see null.
     */
    private String safeText(String text) {
        return text == null ? "" : text;
    }
}
