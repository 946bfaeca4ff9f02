/*
 * Lets the user edit a search filter for the intelligence list and hand it back to the calling
 * screen. initView reads the caller's filter from the "filterData" extra, copies its fields into
 * newFilterData and shows them. The list type in that filter sets the keyword title and hint, and
 * for PRODUCT it hides the status, employee and revenue rows. Typing, and each pick in the country
 * picker or the single-choice dialogs, writes into newFilterData and sets isModify. Search and
 * reset set isNeedUpdateFilterData, and back, the left button and search go through setResultData,
 * which returns newFilterData only when both flags are set and then finishes.
 */
package com.drasavel.crm.abker.activity.guest;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.bean.intelligence.CompanyStateEnum;
import com.drasavel.crm.abker.activity.guest.bean.intelligence.CustomerIntelligenceFilterInfo;
import com.drasavel.crm.abker.activity.guest.bean.intelligence.CustomerIntelligenceListEnum;
import com.drasavel.crm.abker.activity.guest.request.CustomerIntelligenceFilterViewModel;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.StringUtils;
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

public class CustomerIntelligenceFilterActivity extends BaseAbKeActivity {

    @BindView(R.id.title_line)
    View titleLine;

    @BindView(R.id.title_middle_text)
    TextView titleTx;

    @BindView(R.id.customerIntelligenceFilter_keywordTitle)
    TextView keywordTitleTx;

    @BindView(R.id.customerIntelligenceFilter_keyword)
    CommonEditText keywordEditText;

    @BindView(R.id.customerIntelligenceFilter_countryCode)
    TextItem countryCodeItem;

    @BindView(R.id.customerIntelligenceFilter_state)
    TextItem stateItem;

    @BindView(R.id.customerIntelligenceFilter_peopleNum)
    TextItem peopleNumItem;

    @BindView(R.id.customerIntelligenceFilter_inCome)
    TextItem inComeItem;

    /**
     * Working copy that every edit writes to and that is returned as the result; reset replaces it
     * with a fresh object.
     */
    private CustomerIntelligenceFilterInfo newFilterData = new CustomerIntelligenceFilterInfo();
    private CustomerIntelligenceFilterViewModel filterViewModel = new CustomerIntelligenceFilterViewModel();
    /**
     * Set by any keyword change or pick; together with isNeedUpdateFilterData it decides whether a
     * result is sent.
     */
    private boolean isModify = false;
    /**
     * Set only by search and reset, so leaving by back without a prior search or reset returns no
     * result.
     */
    private boolean isNeedUpdateFilterData = false;

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_customer_intelligence_filter;
    }

    @Override
    protected void initView() {
        // The caller's filter; its list type is read right away for the keyword title and hint.
        CustomerIntelligenceFilterInfo filterData = (CustomerIntelligenceFilterInfo) getIntent().getSerializableExtra("filterData");
        titleLine.setVisibility(View.GONE);
        titleTx.setText("更多筛选");
        keywordTitleTx.setText(filterData.customerIntelligenceListEnum.getKeywordTitle());
        keywordEditText.setEditTextHint(filterData.customerIntelligenceListEnum.getEditHint());
        //产品同名隐藏
        if (filterData.customerIntelligenceListEnum == CustomerIntelligenceListEnum.PRODUCT) {
            stateItem.setVisibility(View.GONE);
            inComeItem.setVisibility(View.GONE);
            peopleNumItem.setVisibility(View.GONE);
        }
        if (filterData != null) {
            // Fields are copied one by one into a separate object, so edits on this screen do not
            // touch the caller's filter object.
            newFilterData.country = filterData.country;
            newFilterData.countryName = filterData.countryName;
            newFilterData.employee = filterData.employee;
            newFilterData.employeeName = filterData.employeeName;
            newFilterData.keyword = filterData.keyword;
            newFilterData.revenue = filterData.revenue;
            newFilterData.revenueName = filterData.revenueName;
            newFilterData.status = filterData.status;
            newFilterData.statusName = filterData.statusName;
        }
        keywordEditText.setEditText(newFilterData.keyword);
        setFilterCountry();
        setFilterIncome();
        setFilterPeopleNum();
        setFilterState();
    }

    /**
     * Shows the country in one of three forms: no name gives an empty row, a name without a code
     * shows the name alone, and code "X" with name "Y" shows "X（Y）".
     */
    private void setFilterCountry() {
        if (TextUtils.isEmpty(newFilterData.countryName)) {
            countryCodeItem.setContentText("");
        } else if (TextUtils.isEmpty(newFilterData.country)) {
            countryCodeItem.setContentText(newFilterData.countryName);
        } else {
            countryCodeItem.setContentText(newFilterData.country + "（" + newFilterData.countryName + "）");
        }
    }

    private void setFilterState() {
        if (TextUtils.isEmpty(newFilterData.status)) {
            stateItem.setContentText("");
        } else {
            stateItem.setContentText(newFilterData.status + "（" + newFilterData.statusName + "）");
        }
    }

    private void setFilterPeopleNum() {
        peopleNumItem.setContentText(newFilterData.employeeName);
    }

    /**
     * Revenue shows its chosen range text followed by the unit suffix; with no range the row is
     * empty.
     */
    private void setFilterIncome() {
        if (TextUtils.isEmpty(newFilterData.revenueName)) {
            inComeItem.setContentText("");
        } else {
            inComeItem.setContentText(newFilterData.revenueName + "（千美元）");
        }
    }

    @Override
    protected void initData() {
        // Asks the view model for countries; while its countryList is still null, tapping the
        // country row does nothing.
        filterViewModel.getCountryList();
    }

    @Override
    protected void initListener() {
        observerViewModel();
        keywordEditText.setTextChangeListener(new CommonEditText.CommonEditTextListener() {
            @Override
            public void textChange(String editText) {
                newFilterData.keyword = editText;
                isModify = true;
            }
        });
        countryCodeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the view model's own list, which showCountry sorts in place.
                showCountry(filterViewModel.countryList);
            }
        });
        stateItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ids 1, 2 and 3 select status, employee count and revenue; chooseFilterData
                // and the dialog callback both switch on these same ids.
                chooseFilterData(1);
            }
        });
        peopleNumItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseFilterData(2);
            }
        });
        inComeItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseFilterData(3);
            }
        });
    }

    /**
     * Builds a single-choice dialog for one filter by picking the option list, title, unit and
     * preselected index for filterId; the dialog passes the same id back as type, together with
     * the chosen position.
     */
    private void chooseFilterData(int filterId) {
        String title = "请选择";
        // Index 0 is preselected when no stored value matches.
        int defaultSelect = 0;
        List<String> showList = new ArrayList<>();
        String unit = "";
        switch (filterId) {
            case 1:
                showList = CompanyStateEnum.getShowList();
                title = "公司经营状态";
                if (!TextUtils.isEmpty(newFilterData.status)) {
                    // The preselection is found by matching the stored status against
                    // CompanyStateEnum's name list, while the dialog shows getShowList, so these
                    // lists must line up by index.
                    List<String> mainList = CompanyStateEnum.getNameList();
                    for (int i = 0; i < mainList.size(); i++) {
                        if (mainList.get(i).equals(newFilterData.status)) {
                            defaultSelect = i;
                            break;
                        }
                    }
                }
                break;
            case 2:
                Collections.addAll(showList, getResources().getStringArray(R.array.people_num));
                // Employee and revenue are stored as 1-based position strings, so a stored "3"
                // preselects index 2.
                defaultSelect = StringUtils.getIntFromString(newFilterData.employee) - 1;
                title = "员工人数范围";
                break;
            case 3:
                Collections.addAll(showList, getResources().getStringArray(R.array.income_num));
                defaultSelect = StringUtils.getIntFromString(newFilterData.revenue) - 1;
                title = "公司营收范围";
                unit = "（千美元）";
                break;
        }
        // An empty option list shows a toast and opens no dialog.
        if (CollectionUtils.isEmpty(showList)) {
            ToastUtils.showShortToast("暂无数据");
            return;
        }
        // showList is reassigned above, so a final copy is needed for the anonymous listener to
        // capture it.
        final List<String> finalShowList = showList;
        CommonListSingleDialog dialog = new CommonListSingleDialog.Builder().setTitle(title).setListDatas(showList).setUnit(unit).setType(filterId).setSelectPosition(defaultSelect).setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
            @Override
            public void clickRightBtn(int type, int position) {
                isModify = true;
                switch (type) {
                    case 1:
                        // The position maps back to the status value through the name list and to
                        // its label through the alias list, which relies on both having the same
                        // order.
                        List<String> nameList = CompanyStateEnum.getNameList();
                        List<String> aliasList = CompanyStateEnum.getAliasList();
                        newFilterData.status = nameList.get(position);
                        newFilterData.statusName = aliasList.get(position);
                        setFilterState();
                        break;
                    case 2:
                        // Stores position + 1, e.g. position 0 becomes "1", which reverses the
                        // preselection above; the shown text becomes the display name.
                        newFilterData.employee = String.valueOf(position + 1);
                        newFilterData.employeeName = finalShowList.get(position);
                        setFilterPeopleNum();
                        break;
                    case 3:
                        newFilterData.revenue = String.valueOf(position + 1);
                        newFilterData.revenueName = finalShowList.get(position);
                        setFilterIncome();
                        break;
                }

            }
        }).create();
        DialogFactory.getInstance().showDialogFragment(this, dialog);
    }

    protected void observerViewModel() {
    }

    private void showCountry(List<CountryEntity> cityList) {
        if (cityList == null) {
            return;
        }
        // Sorts with PinYinComparator before showing, which reorders the view model's list itself.
        Collections.sort(cityList, new PinYinComparator());
        CityPicker cityPicker = CityPicker.from(this)
                .enableAnimation(true)
                .enableJustShowName(true)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, CountryEntity data) {
                        isModify = true;
                        // getInterAbbr becomes the filter code and getNameZh the display name read
                        // by setFilterCountry.
                        newFilterData.country = data.getInterAbbr();
                        newFilterData.countryName = data.getNameZh();
                        setFilterCountry();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        cityPicker.show(cityList);
    }

    /**
     * requestCode is passed as the result code: 1 for back and the left button, 2 for search. The
     * keyboard is hidden first, and the screen finishes whether or not a result was set.
     */
    private void setResultData(int requestCode) {
        KeyBoardUtils.hideSoftInput(this);
        if (isModify && isNeedUpdateFilterData) {
            Intent intent = new Intent();
            intent.putExtra("filterData", newFilterData);
            setResult(requestCode, intent);
        }
        finish();
    }

    @OnClick(R.id.customerIntelligence_back)
    void onClickLeft() {
        setResultData(1);
    }

    @OnClick(R.id.customerInformationList_search)
    void clickSearch() {
        // A search needs a keyword; without one it shows a message and the screen stays open.
        if (StringUtils.isEmpty(newFilterData.keyword)) {
            ToastUtils.showGlobalMessage("请输入搜索内容");
            return;
        }
        isNeedUpdateFilterData = true;
        setResultData(2);
    }

    @OnClick(R.id.customerInformationList_reset)
    void clickReset() {
        // Reset keeps the screen open and marks the result as wanted, so a later back returns the
        // cleared filter once isModify is set.
        isNeedUpdateFilterData = true;
        // A fresh object clears every field, and the rows are redrawn from its defaults.
        newFilterData = new CustomerIntelligenceFilterInfo();
        keywordEditText.setEditText(newFilterData.keyword);
        setFilterCountry();
        setFilterIncome();
        setFilterPeopleNum();
        setFilterState();
    }

    @Override
    public void onBackPressed() {
        // System back behaves the same as the left button.
        setResultData(1);
    }
}
