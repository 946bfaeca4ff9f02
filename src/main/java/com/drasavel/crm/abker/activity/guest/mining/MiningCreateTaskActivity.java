/*
 * Collects the settings for a new mining task and submits it. Each tap handler writes straight
 * into taskViewModel.taskInfo: data source, keyword or HS-code mode, country, category, customer
 * letters and task count. Keyword checks go through taskViewModel and come back on
 * checkKeywordsSuccess, where the screen shows a pass or fail icon and any suggestions. Every edit
 * clears isCheckKeyword, and onClickSubmit calls addMiningPlan only when that flag is set and
 * isCompliance is true. A successful add posts MiningTaskRefreshEvent and closes the screen, while
 * filterViewModel supplies the country list and category entries requested in initData.
 */
package com.drasavel.crm.abker.activity.guest.mining;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.mining.bean.MiningKeywordCheckBean;
import com.drasavel.crm.abker.activity.guest.mining.event.MiningTaskRefreshEvent;
import com.drasavel.crm.abker.activity.guest.mining.viewModel.MiningCustomersFilterViewModel;
import com.drasavel.crm.abker.activity.guest.mining.viewModel.MiningTaskViewModel;
import com.drasavel.crm.abker.activity.inquiry.bean.InquiryPackageTabInfo;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.widght.country_2.CityPicker;
import com.drasavel.crm.abker.widght.country_2.OnPickListener;
import com.drasavel.crm.abker.widght.country_2.entity.CountryEntity;
import com.drasavel.crm.abker.widght.country_2.utils.PinYinComparator;
import com.drasavel.crm.abker.widght.dialog.CommonListSingleDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MiningCreateTaskActivity extends BaseAbKeActivity {
    @BindView(R.id.title_middle_text)
    TextView titleTx;
    @BindView(R.id.miningTask_category)
    TextView categoryTV;
    @BindView(R.id.miningTask_keywordLayout)
    LinearLayout keywordLayout;
    @BindView(R.id.miningTask_keywordET)
    EditText keywordET;
    @BindView(R.id.miningTask_errorTV)
    TextView keywordErrorTV;
    @BindView(R.id.miningTask_keywordTab)
    TextView keywordTab;
    @BindView(R.id.miningTask_codeTab)
    TextView codeTab;
    @BindView(R.id.miningTask_keywordTitle)
    TextView keywordTitleTx;
    @BindView(R.id.miningTask_country)
    TextView countryTV;
    @BindView(R.id.miningTask_customerA)
    TextView customerSettingA;
    @BindView(R.id.miningTask_customerB)
    TextView customerSettingB;
    @BindView(R.id.miningTask_customerC)
    TextView customerSettingC;

    /**
     * Holds taskInfo, the task being built; it is a plain field of this activity, so closing the
     * screen discards any choices not yet submitted.
     */
    private MiningTaskViewModel taskViewModel = new MiningTaskViewModel();
    private MiningCustomersFilterViewModel filterViewModel = new MiningCustomersFilterViewModel();

    /**
     * Opens the screen with no extras, so each task starts from the view model's defaults.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, MiningCreateTaskActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_mining_create_task;
    }

    @Override
    protected void initView() {
        // Keyword mode is marked selected here, but onClickKeywordTab is not called, so the hint
        // and input type stay as the layout defines them.
        titleTx.setText("创建任务");
        keywordTab.setSelected(true);
        codeTab.setSelected(false);
        // The task count starts at 5 (MiningTaskCreateInfo), shown chosen.
        findViewById(R.id.miningTask_num5).setSelected(true);
    }

    @Override
    protected void initData() {
        // showCountry returns early while allCountryList is still null, so the country picker only
        // works once this load has filled it.
        filterViewModel.getCountryList();
        filterViewModel.getPrivateTab();
    }

    @Override
    protected void initListener() {
        // Subscriptions are set up first, before the field listeners are attached.
        observerViewModel();
        keywordET.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Losing focus is what starts a check in the normal flow; it passes false, while
                // the submit path passes true.
                if (!b) {
                    KeyBoardUtils.hideSoftInput(MiningCreateTaskActivity.this);
                    taskViewModel.checkKeyword(false);
                }
            }
        });

        keywordET.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Search, Done and Next all commit the text; any other action returns false and
                // keeps the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_NEXT) {
                    // The list is reset to hold just the current text, so it carries one keyword
                    // at most.
                    taskViewModel.taskInfo.keywords.clear();
                    taskViewModel.taskInfo.keywords.add(keywordET.getText().toString());
                    // Clearing focus runs the focus listener above, which hides the keyboard and
                    // starts the check.
                    keywordET.clearFocus();
                    return true;
                }
                return false;
            }
        });

        keywordET.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit invalidates the previous result: the flag is cleared and the pass or
                // fail icon is removed, so submit must check again.
                taskViewModel.isCheckKeyword = false;
                keywordET.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void observerViewModel() {
        taskViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Every subscription on this screen is handed to disposablePool from the
                        // base class.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(mContext, requestStatus);
                    }
                });

        taskViewModel.requestSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                        // On failure the view model's errorMsg is shown; on success, listeners of
                        // MiningTaskRefreshEvent are told to reload before this screen closes.
                        if (!isSuccess) {
                            ToastUtils.showLongToast(taskViewModel.errorMsg);
                        } else {
                            EventBus.getDefault().post(new MiningTaskRefreshEvent());
                            finish();
                        }
                    }
                });

        taskViewModel.checkKeywordsSuccess
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<MiningKeywordCheckBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(MiningKeywordCheckBean miningKeywordCheckBean) {
                        // When compliant, the error text is cleared and hidden and a check icon is
                        // shown at the end of the field.
                        if (miningKeywordCheckBean.getCompliance()) {
                            keywordErrorTV.setText("");
                            keywordErrorTV.setVisibility(View.GONE);
                            Drawable drawable = ContextCompat.getDrawable(MiningCreateTaskActivity.this, R.mipmap.checkbox1_checked);
                            keywordET.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                        } else {
                            // Suggestions are joined one per line; for example, ["a", "b"] becomes
                            // "a\nb".
                            String errorMsg = String.join("\n", miningKeywordCheckBean.getSuggestions());
                            keywordErrorTV.setText(errorMsg);
                            keywordErrorTV.setVisibility(View.VISIBLE);
                            Drawable drawable = ContextCompat.getDrawable(MiningCreateTaskActivity.this, R.drawable.msg_fail_icon);
                            keywordET.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null);
                        }
                    }
                });
    }


    /**
     * Besides the title back icon, a second view given by a raw resource id also closes the
     * screen.
     */
    @OnClick({R.id.title_left_img, 2131364013})
    void onClickLeft() {
        // Hides the keyboard before finishing so it does not stay open over the previous screen.
        KeyBoardUtils.hideSoftInput(this);
        finish();
    }

    @OnClick({R.id.miningTask_customsRadio, R.id.miningTask_googleRadio})
    void onClickSource(View view) {
        int viewId = view.getId();
        if (viewId == R.id.miningTask_customsRadio) {
            // The customs source keeps the keyword input visible.
            taskViewModel.taskInfo.datasource = "CUSTOMSDATA";
            keywordLayout.setVisibility(View.VISIBLE);
            keywordTitleTx.setText("关键词");
        } else if (viewId == R.id.miningTask_googleRadio) {
            taskViewModel.taskInfo.datasource = "GOOGLE";
            // The Google source hides the keyword input and switches back to keyword mode, which
            // also empties the field.
            keywordLayout.setVisibility(View.GONE);
            keywordTitleTx.setText("关键词");
            onClickKeywordTab(keywordTab);
        }
    }

    @OnClick({R.id.miningTask_keywordTab, R.id.miningTask_codeTab})
    void onClickKeywordTab(View view) {
        KeyBoardUtils.hideSoftInput(this);
        int viewId = view.getId();
        if (viewId == R.id.miningTask_keywordTab) {
            // Type 1 is text-keyword mode and type 2 is numeric HS-code mode; each branch sets the
            // hint, title, input type, selection and colors for its mode.
            taskViewModel.taskInfo.type = 1;
            keywordET.setHint("请输入英文关键词");
            keywordTitleTx.setText("关键词");
            keywordET.setInputType(InputType.TYPE_CLASS_TEXT);
            keywordTab.setSelected(true);
            codeTab.setSelected(false);
            // The selected tab is drawn in #5C71E4 and the other in #999999.
            keywordTab.setTextColor(Color.parseColor("#5C71E4"));
            codeTab.setTextColor(Color.parseColor("#999999"));
        } else if (viewId == R.id.miningTask_codeTab) {
            taskViewModel.taskInfo.type = 2;
            keywordET.setHint("请输入HSCode");
            keywordTitleTx.setText("HSCode");
            keywordET.setInputType(InputType.TYPE_CLASS_NUMBER);
            keywordTab.setSelected(false);
            codeTab.setSelected(true);
            codeTab.setTextColor(Color.parseColor("#5C71E4"));
            keywordTab.setTextColor(Color.parseColor("#999999"));
        }
        // Switching mode empties the field, so a keyword typed in one mode is not carried into the
        // other; the keyboard then opens on the field.
        keywordET.setText("");
        KeyBoardUtils.showSoftInput(this, keywordET);
    }

    @OnClick({R.id.miningTask_country, R.id.miningTask_category})
    void onClickCountryOrCategory(View view) {
        int viewId = view.getId();
        if (viewId == R.id.miningTask_country) {
            showCountry(filterViewModel.allCountryList);
        } else if (viewId == R.id.miningTask_category) {
            chooseInquiry();
        }
    }

    private void showCountry(List<CountryEntity> list) {
        // Returns silently while the country list has not arrived.
        if (list == null) return;
        // Sorts allCountryList itself in place with the pin-yin comparator before the picker shows
        // it.
        Collections.sort(list, new PinYinComparator());
        CityPicker.from(this)
                .enableAnimation(true)
                .enableJustShowName(true)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, CountryEntity data) {
                        // A pick replaces any earlier choice with a fixed-size, one-element list
                        // holding the country's code, and the label shows the country's name.
                        taskViewModel.taskInfo.countries = Arrays.asList(data.getCode());
                        countryTV.setText(data.getCountryName());
                    }

                    @Override
                    public void onCancel() {
                    }
                })
                .show(list);
    }

    void chooseInquiry() {
        ArrayList<String> inquiryPackageNameList = filterViewModel.getInquiryShowList();
        // Defaults to the first row when no category is chosen or when its id matches no entry.
        int selectIndex = 0;
        if (!TextUtils.isEmpty(taskViewModel.taskInfo.categoryId)) {
            // Example: if categoryId equals the id of the third entry, selectIndex becomes 2 and
            // the dialog opens with that row marked.
            for (int i = 0; i < filterViewModel.inquiryPackageTabInfos.size(); i++) {
                InquiryPackageTabInfo info = filterViewModel.inquiryPackageTabInfos.get(i);
                if (info.getInquiryPackageId().equals(taskViewModel.taskInfo.categoryId)) {
                    selectIndex = i;
                    break;
                }
            }
        }
        // An empty name list shows a toast instead of an empty dialog.
        if (CollectionUtils.isEmpty(inquiryPackageNameList)) {
            ToastUtils.showShortToast("暂无数据");
            return;
        }
        CommonListSingleDialog dialog = new CommonListSingleDialog.Builder()
                .setTitle("请选择询盘")
                .setListDatas(inquiryPackageNameList)
                .setSelectPosition(selectIndex)
                .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                    @Override
                    public void clickRightBtn(int type, int position) {
                        // The dialog position indexes inquiryPackageTabInfos directly, so the name
                        // list must follow the same order as that list.
                        InquiryPackageTabInfo info = filterViewModel.inquiryPackageTabInfos.get(position);
                        taskViewModel.taskInfo.categoryId = info.getInquiryPackageId();
                        categoryTV.setText(info.getProduct());
                    }
                })
                .create();
        DialogFactory.getInstance().showDialogFragment(this, dialog);
    }

    @OnClick({R.id.miningTask_customerA, R.id.miningTask_customerB, R.id.miningTask_customerC})
    void onClickCustomerSetting(View view) {
        // Each letter's view is passed with its name so that setCustomerSetting can flip both
        // together.
        switch (view.getId()) {
            case R.id.miningTask_customerA:
                setCustomerSetting(customerSettingA, "A");
                break;
            case R.id.miningTask_customerB:
                setCustomerSetting(customerSettingB, "B");
                break;
            case R.id.miningTask_customerC:
                setCustomerSetting(customerSettingC, "C");
                break;
        }
    }

    private void setCustomerSetting(TextView top, String name) {
        // Toggles membership: with ["A"], tapping A gives [] and tapping B gives ["A", "B"]; the
        // list keeps tap order, and the view's selected state mirrors it.
        boolean selected = taskViewModel.taskInfo.customerHandlingSettings.indexOf(name) != -1;
        if (selected) {
            top.setSelected(false);
            taskViewModel.taskInfo.customerHandlingSettings.remove(name);
        } else {
            taskViewModel.taskInfo.customerHandlingSettings.add(name);
            top.setSelected(true);
        }
    }

    @OnClick({R.id.miningTask_num5, R.id.miningTask_num50, R.id.miningTask_num100})
    void onClickMiningNum(View view) {
        // The task count only takes 5, 50 or 100 from this screen; the tapped one shows chosen.
        for (int id : new int[]{R.id.miningTask_num5, R.id.miningTask_num50, R.id.miningTask_num100}) {
            // Only the tapped view stays selected, so exactly one of the three shows as chosen.
            findViewById(id).setSelected(id == view.getId());
        }
        switch (view.getId()) {
            case R.id.miningTask_num5:
                taskViewModel.taskInfo.count = 5;
                break;
            case R.id.miningTask_num50:
                taskViewModel.taskInfo.count = 50;
                break;
            case R.id.miningTask_num100:
                taskViewModel.taskInfo.count = 100;
                break;
        }
    }

    @OnClick(R.id.miningTask_submit)
    void onClickSubmit() {
        // The empty check is split by tab only to show the matching message; in either mode an
        // empty field stops submission.
        if (TextUtils.isEmpty(keywordET.getText().toString())
                && keywordTab.isSelected()) {
            ToastUtils.showShortToast("请输入关键词");
            return;
        }
        if (TextUtils.isEmpty(keywordET.getText().toString())
                && codeTab.isSelected()) {
            ToastUtils.showShortToast("请输入HSCode");
            return;
        }
        // The keyword list is refreshed before the category check, so it holds the current text
        // even when submission stops there.
        taskViewModel.taskInfo.keywords.clear();
        taskViewModel.taskInfo.keywords.add(keywordET.getText().toString());
        if (TextUtils.isEmpty(taskViewModel.taskInfo.categoryId)) {
            ToastUtils.showShortToast("请选择询盘速递");
            return;
        }
        // An unchecked keyword starts a check with true and returns here without adding the plan.
        if (!taskViewModel.isCheckKeyword) {
            ToastUtils.showShortToast("正在进行关键词检查，请稍候！");
            taskViewModel.checkKeyword(true);
            return;
        }
        // After a passed check the plan is added, and the outcome arrives on requestSuccess.
        if (taskViewModel.isCompliance) {
            taskViewModel.addMiningPlan();
        } else {
            ToastUtils.showShortToast("请先完成关键词检查");
        }
    }
}
