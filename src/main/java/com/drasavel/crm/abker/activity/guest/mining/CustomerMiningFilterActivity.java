/*
 * Edits a CustomerMiningFilterInfo that a fragment passes in, and hands it back as the activity
 * result. The object arrives as the serializable extra "filterInfo". Each picker (a country list
 * and single-choice dialogs for category, source, level, status and task status) writes a value
 * and a display name into it, and the matching setFilter* method redraws that row from the object.
 * The object's type field picks the rows: type 1 shows the customer block and loads the level and
 * status groups, type 2 shows the task status row. Search returns the object with result code
 * 2000, and reset swaps in a fresh default object.
 */
package com.drasavel.crm.abker.activity.guest.mining;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.mining.bean.CustomerMiningFilterInfo;
import com.drasavel.crm.abker.activity.guest.mining.bean.CustomerSourceEnum;
import com.drasavel.crm.abker.activity.guest.mining.bean.CustomerStatusBean;
import com.drasavel.crm.abker.activity.guest.mining.bean.CustomerTaskStatusEnum;
import com.drasavel.crm.abker.activity.guest.mining.viewModel.MiningCustomersFilterViewModel;
import com.drasavel.crm.abker.activity.inquiry.bean.InquiryPackageTabInfo;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.widght.CommonEditText;
import com.drasavel.crm.abker.widght.TextItem;
import com.drasavel.crm.abker.widght.country_2.CityPicker;
import com.drasavel.crm.abker.widght.country_2.OnPickListener;
import com.drasavel.crm.abker.widght.country_2.entity.CountryEntity;
import com.drasavel.crm.abker.widght.country_2.utils.PinYinComparator;
import com.drasavel.crm.abker.widght.dialog.CommonListSingleDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CustomerMiningFilterActivity extends BaseAbKeActivity {


    @BindView(R.id.title_middle_text)
    TextView titleTx;
    @BindView(R.id.customerMiningFilter_keyword)
    CommonEditText keywordEditText;
    @BindView(R.id.customerMiningFilter_country)
    TextItem countryItem;
    @BindView(R.id.customerMiningFilter_category)
    TextItem categoryItem;
    @BindView(R.id.customerMiningFilter_source)
    TextItem sourceItem;
    @BindView(R.id.customerMiningFilter_level)
    TextItem levelItem;
    @BindView(R.id.customerMiningFilter_status)
    TextItem statusItem;
    @BindView(R.id.customerMiningFilter_taskStatus)
    TextItem taskStatusItem;
    @BindView(R.id.customerMiningFilter_customerLayout)
    LinearLayout customerLayout;

    /**
     * Holds all the state of the screen. Every handler and every setFilter* method reads or writes
     * this object, and the search button returns it.
     */
    private CustomerMiningFilterInfo filterData;

    /**
     * Provides the country list, the inquiry tabs and the level and status groups. The pickers
     * read these lists, and the dialog callback indexes into them.
     */
    private MiningCustomersFilterViewModel filterViewModel = new MiningCustomersFilterViewModel();


    /**
     * Starts the screen for a result with request code 1001. The edited object comes back under
     * the key "filterData", not "filterInfo".
     */
    public static void startAction(Fragment fragment, CustomerMiningFilterInfo filterData) {
        Intent intent = new Intent(fragment.getContext(), CustomerMiningFilterActivity.class);
        intent.putExtra("filterInfo", filterData);
        fragment.startActivityForResult(intent, 1001);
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
        titleTx.setText("更多筛选");
        // Countries and inquiry tabs are requested whatever the filter type, because the country
        // and category rows are always shown.
        filterViewModel.getCountryList();
        filterViewModel.getPrivateTab();
    }

    @Override
    protected void initData() {
        filterData = (CustomerMiningFilterInfo) getIntent().getSerializableExtra("filterInfo");
        // Without a filter object there is nothing to edit, so the screen closes at once.
        if (filterData == null) {
            finish();
            return;
        }

        // Level and status groups are loaded only for type 1, the only type that shows their rows.
        if (filterData.type == 1) {
            filterViewModel.getLevelGroup();
            filterViewModel.getStatusGroup();
            customerLayout.setVisibility(View.VISIBLE);
            taskStatusItem.setVisibility(View.GONE);
        } else if (filterData.type == 2) {
            customerLayout.setVisibility(View.GONE);
            taskStatusItem.setVisibility(View.VISIBLE);
        }

        // Restores the previous keyword, so a reopened filter shows the earlier input.
        keywordEditText.setEditText(filterData.keyword);
        // Any type other than 1 or 2 closes the screen.
        if (filterData.type == 1) {
            customerLayout.setVisibility(View.VISIBLE);
        } else if (filterData.type == 2) {
            customerLayout.setVisibility(View.GONE);
        } else {
            finish();
        }

        // Draws every row from the received object, so earlier choices show up again when the
        // filter is reopened.
        setFilterCountry();
        setFilterCategory();
        setFilterDatasource();
        setFilterLevel();
        setFilterStatus();
        setFilterTaskStatus();
    }


    @OnClick(R.id.title_left_img)
    void onClickLeft() {
        KeyBoardUtils.hideSoftInput(this);
        finish();
    }

    /**
     * 搜索筛选
     */
    @OnClick(R.id.mining_filter_search)
    void clickSearch() {
        // Result code 2000 tells the caller to apply the filter.
        setResultData(2000);
    }

    /**
     * 重置筛选
     */
    @OnClick(R.id.mining_filter_reset)
    void clickReset() {
        // Replacing the object clears every choice; the setters below then blank each row whose
        // value field is empty in the new object.
        filterData = new CustomerMiningFilterInfo();
        keywordEditText.setEditText(filterData.keyword);

        setFilterCountry();
        setFilterCategory();
        setFilterDatasource();
        setFilterLevel();
        setFilterStatus();
        setFilterTaskStatus();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_customer_mining_filter;
    }

    @Override
    protected void initListener() {
        observerViewModel();

        // The keyword is copied into filterData on every change, so search needs no last read of
        // the text field.
        keywordEditText.setTextChangeListener(new CommonEditText.CommonEditTextListener() {
            @Override
            public void textChange(String newText) {
                filterData.keyword = newText;
            }
        });

        // Each row passes the type number that chooseFilterData and the dialog callback both
        // switch on: 1 category, 2 source, 3 level, 4 status, 5 task status.
        countryItem.setOnClickListener(v -> showCountry(filterViewModel.allCountryList));
        categoryItem.setOnClickListener(v -> chooseFilterData(1));
        sourceItem.setOnClickListener(v -> chooseFilterData(2));
        levelItem.setOnClickListener(v -> chooseFilterData(3));
        statusItem.setOnClickListener(v -> chooseFilterData(4));
        taskStatusItem.setOnClickListener(v -> chooseFilterData(5));
    }

    /**
     * 选择国家
     */
    private void showCountry(List<CountryEntity> mData) {
        // A null list makes the tap do nothing.
        if (mData == null) {
            return;
        }
        // Sorts the passed list in place, so the view model's allCountryList keeps the pinyin
        // order afterwards.
        Collections.sort(mData, new PinYinComparator());
        CityPicker.from(this)
                .enableAnimation(true)
                .enableJustShowName(true)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, CountryEntity data) {
                        // Stores both the display name and the code; setFilterCountry checks only
                        // the name.
                        filterData.countryName = data.getCountryName();
                        filterData.countryCode = data.getCode();
                        setFilterCountry();
                    }

                    @Override
                    public void onCancel() {
                    }
                })
                .show(mData);
    }

    /**
     * @param type type 1 询盘，2 客户来源，3 客户等级，4 客户状态, 5 任务状态
     */
    private void chooseFilterData(int type) {
        List<String> listDatas = new ArrayList<>();
        String title = "请选择";
        // Stays 0 when nothing is stored or no entry matches, so the first item is preselected.
        // For example, a stored categoryId equal to the id of the third inquiry tab gives 2.
        int selectPosition = 0;
        switch (type) {
            case 1:
                listDatas = filterViewModel.getInquiryShowList();
                title = "询盘";
                if (!TextUtils.isEmpty(filterData.categoryId)) {
                    // The match is searched in inquiryPackageTabInfos while the dialog shows
                    // getInquiryShowList, so both must hold the same items in the same order for
                    // the index to point at the right row.
                    for (int i = 0; i < filterViewModel.inquiryPackageTabInfos.size(); i++) {
                        if (filterViewModel.inquiryPackageTabInfos.get(i).getInquiryPackageId().equals(filterData.categoryId)) {
                            selectPosition = i;
                            break;
                        }
                    }
                }
                break;
            case 2:
                // Shows the enum aliases but matches and stores the enum names; the two lists are
                // read by the same index.
                listDatas = new ArrayList<>(CustomerSourceEnum.getAliasList());
                title = "来源";
                if (!TextUtils.isEmpty(filterData.datasource)) {
                    List<String> nameList = CustomerSourceEnum.getNameList();
                    for (int i = 0; i < nameList.size(); i++) {
                        if (nameList.get(i).equals(filterData.datasource)) {
                            selectPosition = i;
                            break;
                        }
                    }
                }
                break;
            case 3:
                listDatas = filterViewModel.getLevelShowList();
                title = "等级";
                if (!TextUtils.isEmpty(filterData.level)) {
                    for (int i = 0; i < filterViewModel.levelGroup.size(); i++) {
                        if (filterData.level.equals(filterViewModel.levelGroup.get(i).getStatus())) {
                            selectPosition = i;
                            break;
                        }
                    }
                }
                break;
            case 4:
                listDatas = filterViewModel.getStatusShowList();
                title = "状态";
                if (!TextUtils.isEmpty(filterData.status)) {
                    for (int i = 0; i < filterViewModel.statusGroup.size(); i++) {
                        if (filterData.status.equals(filterViewModel.statusGroup.get(i).getStatus())) {
                            selectPosition = i;
                            break;
                        }
                    }
                }
                break;
            case 5:
                listDatas = new ArrayList<>(CustomerTaskStatusEnum.getAliasList());
                title = "状态";
                if (!TextUtils.isEmpty(filterData.taskStatus)) {
                    List<String> nameList = CustomerTaskStatusEnum.getNameList();
                    for (int i = 0; i < nameList.size(); i++) {
                        if (nameList.get(i).equals(filterData.taskStatus)) {
                            selectPosition = i;
                            break;
                        }
                    }
                }
                break;
        }

        // An empty or not yet loaded list shows a short "no data" toast instead of an empty
        // dialog.
        if (CollectionUtils.isEmpty(listDatas)) {
            ToastUtils.showShortToast("暂无数据");
            return;
        }

        CommonListSingleDialog dialog = new CommonListSingleDialog.Builder()
                .setTitle(title)
                .setListDatas(listDatas)
                .setUnit("")
                .setType(type)
                .setSelectPosition(selectPosition)
                .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                    @Override
                    public void clickRightBtn(int type, int position) {
                        // The chosen position is mapped back into the same source list used to
                        // build the dialog. A list that changed while the dialog was open would
                        // give a different item, or an index past the end.
                        switch (type) {
                            case 1:
                                InquiryPackageTabInfo inquiryPackageTabInfo = filterViewModel.inquiryPackageTabInfos.get(position);
                                filterData.categoryId = inquiryPackageTabInfo.getInquiryPackageId();
                                filterData.categoryName = inquiryPackageTabInfo.getProduct();
                                setFilterCategory();
                                break;
                            case 2:
                                List<String> nameList = CustomerSourceEnum.getNameList();
                                List<String> aliasList = CustomerSourceEnum.getAliasList();
                                // Stores the name as the filter value and the alias as the text
                                // shown in the row.
                                filterData.datasource = nameList.get(position);
                                filterData.datasourceName = aliasList.get(position);
                                setFilterDatasource();
                                break;
                            case 3:
                                CustomerStatusBean levelBean = filterViewModel.levelGroup.get(position);
                                filterData.level = levelBean.getStatus();
                                filterData.levelName = levelBean.getStatusName();
                                setFilterLevel();
                                break;
                            case 4:
                                CustomerStatusBean statusBean = filterViewModel.statusGroup.get(position);
                                filterData.status = statusBean.getStatus();
                                filterData.statusName = statusBean.getStatusName();
                                setFilterStatus();
                                break;
                            case 5:
                                List<String> taskNameList = CustomerTaskStatusEnum.getNameList();
                                List<String> taskAliasList = CustomerTaskStatusEnum.getAliasList();
                                filterData.taskStatus = taskNameList.get(position);
                                filterData.taskStatusName = taskAliasList.get(position);
                                setFilterTaskStatus();
                                break;
                        }
                    }
                })
                .create();
        DialogFactory.getInstance().showDialogFragment(CustomerMiningFilterActivity.this, dialog);
    }


    /**
     * Each setter shows blank text when its value field is empty and the display name otherwise.
     * The country row checks the name, the others check the value, so a level set to "" shows
     * blank even when levelName is set.
     */
    private void setFilterCountry() {
        if (TextUtils.isEmpty(filterData.countryName)) {
            countryItem.setContentText("");
        } else {
            countryItem.setContentText(filterData.countryName);
        }
    }

    private void setFilterCategory() {
        if (TextUtils.isEmpty(filterData.categoryId)) {
            categoryItem.setContentText("");
        } else {
            categoryItem.setContentText(filterData.categoryName);
        }
    }

    private void setFilterDatasource() {
        if (TextUtils.isEmpty(filterData.datasource)) {
            sourceItem.setContentText("");
        } else {
            sourceItem.setContentText(filterData.datasourceName);
        }
    }

    private void setFilterLevel() {
        if (TextUtils.isEmpty(filterData.level)) {
            levelItem.setContentText("");
        } else {
            levelItem.setContentText(filterData.levelName);
        }
    }

    private void setFilterStatus() {
        if (TextUtils.isEmpty(filterData.status)) {
            statusItem.setContentText("");
        } else {
            statusItem.setContentText(filterData.statusName);
        }
    }

    private void setFilterTaskStatus() {
        if (TextUtils.isEmpty(filterData.taskStatus)) {
            taskStatusItem.setContentText("");
        } else {
            taskStatusItem.setContentText(filterData.taskStatusName);
        }
    }

    /**
     * Hides the keyboard, returns the current object under "filterData" with the given code, and
     * closes the screen.
     */
    private void setResultData(int responseCode) {
        KeyBoardUtils.hideSoftInput(this);
        Intent intent = new Intent();
        intent.putExtra("filterData", filterData);
        setResult(responseCode, intent);
        finish();
    }

    /**
     * Subscribes to nothing; initListener calls it, but the view model results are not observed
     * here.
     */
    protected void observerViewModel() {

    }

}
