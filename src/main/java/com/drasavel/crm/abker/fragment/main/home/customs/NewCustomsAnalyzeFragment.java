/*
 * Hosts two trend views over the same customs search filter, one for count and one for weight, and
 * switches between them with two text tabs. On first selection each tab creates a
 * CustomsAnalyzeDetailFragment (type 1 for count, 2 for weight) inside R.id.fl. On later
 * selections it pushes the stored filter to that fragment and shows it. The filter is kept in
 * seaRequestFilterData so that a child created later starts from the latest one. refreshData with
 * a filter updates existing children at once, setRefreshData only stores it, and refreshData with
 * no argument reselects the count tab.
 */
package com.drasavel.crm.abker.fragment.main.home.customs;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.bean.home.sea.SeaSearchFilterData;

public class NewCustomsAnalyzeFragment extends BaseAbKeFragment {
    private TextView count_trend_tv;
    private TextView weight_trend_tv;
    /**
     * Latest filter given by the host; children read it when created or reselected.
     */
    private SeaSearchFilterData seaRequestFilterData;
    private CustomsAnalyzeDetailFragment countFragment;
    private CustomsAnalyzeDetailFragment weightFragment;

    public static NewCustomsAnalyzeFragment newInstance() {
        return new NewCustomsAnalyzeFragment();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_customs_analyze_layout;
    }

    @Override
    protected void initView() {
        count_trend_tv = mRootView.findViewById(R.id.count_trend_tv);
        weight_trend_tv = mRootView.findViewById(R.id.weight_trend_tv);
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        // Selecting a tab also swaps the two background shapes so the active tab gets the white
        // one.
        count_trend_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewCustomsAnalyzeFragment.this.setTabSelection(0);
                count_trend_tv.setBackgroundResource(R.drawable.customs_report_white_bg_shape);
                weight_trend_tv.setBackgroundResource(R.drawable.customs_report_bg_shape);
            }
        });

        weight_trend_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewCustomsAnalyzeFragment.this.setTabSelection(1);
                count_trend_tv.setBackgroundResource(R.drawable.customs_report_bg_shape);
                weight_trend_tv.setBackgroundResource(R.drawable.customs_report_white_bg_shape);
            }
        });
    }

    @Override
    protected boolean useLazy() {
        return false;
    }

    /**
     * A null filter is still stored but not pushed to the children; the next tab selection then
     * passes that null to the reselected child.
     */
    public void refreshData(SeaSearchFilterData requestFilterData) {
        seaRequestFilterData = requestFilterData;
        if (requestFilterData != null) {
            if (countFragment != null)
                countFragment.refreshData(requestFilterData);
            if (weightFragment != null)
                weightFragment.refreshData(requestFilterData);
        }
    }

    /**
     * Clicks the count tab in code, so it runs setTabSelection(0) and the background swap,
     * creating the count view on first use. It needs initView to have run.
     */
    public void refreshData() {
        count_trend_tv.callOnClick();
    }

    /**
     * Stores the filter without reloading and clears isNewData on each existing child; the reload
     * happens on the next tab selection, which passes the stored filter.
     */
    public void setRefreshData(SeaSearchFilterData requestFilterData) {
        seaRequestFilterData = requestFilterData;
        if (countFragment != null) {
            countFragment.isNewData = false;
        }
        if (weightFragment != null) {
            weightFragment.isNewData = false;
        }
    }

    /**
     * Existing children are hidden first, so after commit only the selected one is visible.
     * Example: a second tap on the weight tab hides count, calls weightFragment.refreshData with
     * the stored filter, and shows it.
     */
    private void setTabSelection(int index) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        hideFragment(transaction);
        switch (index) {
            case 0:
                if (countFragment == null) {
                    countFragment = CustomsAnalyzeDetailFragment.newInstance(seaRequestFilterData, 1);
                    transaction.add(R.id.fl, countFragment);
                } else {
                    countFragment.refreshData(seaRequestFilterData);
                    transaction.show(countFragment);
                }
                break;
            case 1:
                if (weightFragment == null) {
                    weightFragment = CustomsAnalyzeDetailFragment.newInstance(seaRequestFilterData, 2);
                    transaction.add(R.id.fl, weightFragment);
                } else {
                    weightFragment.refreshData(seaRequestFilterData);
                    transaction.show(weightFragment);
                }
                break;
        }
        transaction.commit();
    }

    private void hideFragment(FragmentTransaction transaction) {
        if (countFragment != null) transaction.hide(countFragment);
        if (weightFragment != null) transaction.hide(weightFragment);
    }

}
