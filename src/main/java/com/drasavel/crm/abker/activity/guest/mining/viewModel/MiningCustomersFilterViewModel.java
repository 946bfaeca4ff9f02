/*
 * Loads the option lists for a mining customer filter and turns them into display strings. Four
 * independent requests fill allCountryList, levelGroup, statusGroup and inquiryPackageTabInfos.
 * Only the country request reports its outcome, through requestCountrySuccess; the others keep
 * their old list on failure without emitting anything. None of the requests applies observeOn, so
 * results are not moved to the main thread. The show-list methods map each loaded list to strings
 * in the same order, so a picked index maps back to the same element of the source list.
 */
package com.drasavel.crm.abker.activity.guest.mining.viewModel;

import com.drasavel.crm.abker.activity.guest.mining.bean.CustomerStatusBean;
import com.drasavel.crm.abker.activity.inquiry.bean.InquiryPackageTabInfo;
import com.drasavel.crm.abker.activity.inquiry.bean.InquiryPackageTabResponse;
import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.bean.sea.SeaCountryInfo;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestNew;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.widght.country_2.ChineseToPinyinHelper;
import com.drasavel.crm.abker.widght.country_2.entity.CountryEntity;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MiningCustomersFilterViewModel extends BaseViewModel {

    /**
     * Rebuilt in full by convertList on each successful country response.
     */
    public List<CountryEntity> allCountryList = new ArrayList<>();
    public List<InquiryPackageTabInfo> inquiryPackageTabInfos = new ArrayList<>();
    /**
     * Emits true only when the country request returns code 200 with a non-empty list; any other
     * response or an error emits false.
     */
    public PublishSubject<Boolean> requestCountrySuccess = PublishSubject.create();
    public List<CustomerStatusBean> levelGroup = new ArrayList<>();
    public List<CustomerStatusBean> statusGroup = new ArrayList<>();

    public void getCountryList() {
        // Subscribers of requestCountrySuccess get no main-thread hop from this chain and must
        // switch threads themselves before touching views.
        Request.customsNewService.getSeaCountryList()
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ResponseData<List<SeaCountryInfo>>>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        requestCountrySuccess.onNext(false);
                    }

                    @Override
                    public void onNext(ResponseData<List<SeaCountryInfo>> response) {
                        if (response.code == 200) {
                            if (CollectionUtils.isNotEmpty(response.data)) {
                                convertList(response.data);
                                requestCountrySuccess.onNext(true);
                            } else {
                                requestCountrySuccess.onNext(false);
                            }
                        } else {
                            requestCountrySuccess.onNext(false);
                        }
                    }
                });
    }

    public void getLevelGroup() {
        Map<String,String> params = new HashMap<>();
        // categoryId is sent as an empty string rather than omitted.
        params.put("categoryId","");
        Request.customerMiningService.levelGroup(params)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ListModel<CustomerStatusBean>>() {
                    @Override
                    public void onNext(ListModel<CustomerStatusBean> result) {
                        if (result.code == 200) {
                            // The whole list reference is replaced; on a non-200 response or an
                            // error nothing is emitted and the previous list stays.
                            levelGroup = result.data;
                        }
                    }
                });
    }

    public void getStatusGroup() {
        Map<String,String> params = new HashMap<>();
        params.put("categoryId","");
        Request.customerMiningService.statusGroup(params)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ListModel<CustomerStatusBean>>() {
                    @Override
                    public void onNext(ListModel<CustomerStatusBean> result) {
                        if (result.code == 200) {
                            // The same replacement rule as in getLevelGroup applies to
                            // statusGroup.
                            statusGroup = result.data;
                        }
                    }
                });
    }

    public void getPrivateTab(){

        RequestNew.inquiryAPIService.getPrivateTab()
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ResponseData<InquiryPackageTabResponse>>() {
                    @Override
                    public void onNext(ResponseData<InquiryPackageTabResponse> response) {
                        if (response.code == 200 && response.data != null) {
                            // Replaced only on code 200 with non-null data.
                            inquiryPackageTabInfos = response.data.getInquiryPackageInfoDtos();
                        }
                    }
                });
    }

    private void convertList(List<SeaCountryInfo> list) {
        // An empty input leaves the previous countries in place, because the clear below is
        // skipped.
        if (StringUtils.isEmpty(list)) {
            return;
        }
        allCountryList.clear();
        for (int i = 0; i < list.size(); i++) {
            CountryEntity info = new CountryEntity();
            // The Chinese name fills both countryName and nameZh.
            info.setCountryName(list.get(i).getCname());
            info.setNameZh(list.get(i).getCname());
            info.setCode(list.get(i).getCode());
            // When the English name is empty, the pinyin of the Chinese name is used instead, so
            // nameEn gets a value for every entry.
            if (StringUtils.isEmpty(list.get(i).getEname())) {
                info.setNameEn(ChineseToPinyinHelper.getInstance().getPinyin(list.get(i).getCname()));
            } else {
                info.setNameEn(list.get(i).getEname());
            }

            allCountryList.add(info);
        }
    }

    /**
     * One product name per tab, in list order.
     */
    public ArrayList<String> getInquiryShowList() {
        ArrayList<String> result = new ArrayList<>();
        for (InquiryPackageTabInfo info : inquiryPackageTabInfos) {
            result.add(info.getProduct());
        }
        return result;
    }

    public ArrayList<String> getLevelShowList() {
        ArrayList<String> result = new ArrayList<>();
        for (CustomerStatusBean bean : levelGroup) {
            // Each entry is the name followed by the count in brackets; for example, a status
            // named Open with count 3 gives Open(3).
            result.add(bean.getStatusName()+"("+bean.getCount()+")");
        }
        return result;
    }

    /**
     * Uses the same name(count) format as getLevelShowList, applied to statusGroup.
     */
    public ArrayList<String> getStatusShowList() {
        ArrayList<String> result = new ArrayList<>();
        for (CustomerStatusBean bean : statusGroup) {
            result.add(bean.getStatusName()+"("+bean.getCount()+")");
        }
        return result;
    }
}
