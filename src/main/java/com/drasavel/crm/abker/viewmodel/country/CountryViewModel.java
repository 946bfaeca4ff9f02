/*
 * Loads the country list from the filter service, sorts it by the first letter of each English
 * name, and keeps it for lookups by phone code. queryCountryList must succeed before
 * findEntityByPhoneCode or getList can see any entries. Its progress goes out through the
 * inherited requestStatus and requestSuccess subjects on the main thread. findEntityByPhoneCode
 * scans the stored list and, for codes 1 and 7, also matches the country name, so that one code
 * can resolve to different entries.
 */
package com.drasavel.crm.abker.viewmodel.country;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.widght.country_2.entity.CountryEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CountryViewModel extends BaseViewModel {

    /**
     * Holds the sorted list from the last successful query. It stays null until then, and a non-1
     * response keeps the previous list.
     */
    private List<CountryEntity> countryEntities;

    public void queryCountryList() {
        requestStatus.onNext(RequestStatus.start);
        Request.filterService.findCountryRequest().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<CountryEntity>>() {
                    @Override
                    public void onNext(ListModel<CountryEntity> model) {
                        // Only code 1 with data stores the list and signals success, but finish is
                        // emitted either way. A transport error emits errorRepeat instead of
                        // finish.
                        if (model.code == 1 && model.data != null) {
                            countryEntities = model.data;
                            CountryComparator comparator = new CountryComparator();
                            Collections.sort(countryEntities,comparator);
                            requestSuccess.onNext(true);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        requestStatus.onNext(RequestStatus.errorRepeat);
                    }
                });

    }

    /**
     * Returns the first entry whose phone code equals phoneCode. countryName matters only for
     * codes 1 and 7, where a null or unlisted name falls back to the name assigned in that branch.
     * For example, phoneCode "7" with countryName null matches only the fallback entry, and the
     * fallback also keeps the trim() below from seeing null.
     */
    public CountryEntity findEntityByPhoneCode(String phoneCode, String countryName) {
        if (StringUtils.isEmpty(phoneCode)) {
            return null;
        }
        if ("1".equals(phoneCode)) {
            if (!"美国".equals(countryName)&&!"加拿大".equals(countryName)) {
                countryName = "美国";
            }
        }
        if ("7".equals(phoneCode)) {
            if (!"俄罗斯".equals(countryName)&&!"哈萨克斯坦".equals(countryName)) {
                countryName = "俄罗斯";
            }
        }
        if (!StringUtils.isEmpty(countryEntities)) {
            for (int i = 0; i < countryEntities.size(); i++) {
                if (phoneCode.equals(countryEntities.get(i).getPhoneCode())) {
                    if ("1".equals(phoneCode) || "7".equals(phoneCode)) {
                        if (countryName.trim().equals(countryEntities.get(i).getCountryName().trim())) {
                            return countryEntities.get(i);
                        }
                    } else {
                        return countryEntities.get(i);
                    }

                }
            }
        }
        return null;
    }

    /**
     * Returns the stored list itself, so changes a caller makes affect later lookups.
     */
    public List<CountryEntity> getList() {
        return countryEntities;
    }

    private class CountryComparator implements Comparator<CountryEntity> {

        @Override
        public int compare(CountryEntity o1, CountryEntity o2) {
            // Compares only the first character of getNameEn. Collections.sort is stable, so two
            // names starting with B keep the order the server sent.
            return o1.getNameEn().substring(0,1).compareTo(o2.getNameEn().substring(0,1));
        }
    }

}
