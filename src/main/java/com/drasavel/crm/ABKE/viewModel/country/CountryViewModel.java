/*
 * Fetches the country list, sorts it by the first letter of each English name and holds it for
 * getList. Requests run on the io scheduler and replies are handled on the Android main thread,
 * with progress reported through the inherited requestStatus and requestSuccess subjects.
 */
package com.drasavel.crm.ABKE.viewModel.country;

import com.drasavel.crm.ABKE.base.viewModel.BaseViewModel;
import com.drasavel.crm.ABKE.model.ListModel;
import com.drasavel.crm.ABKE.request.Request;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.widght.country_2.entity.CountryEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CountryViewModel extends BaseViewModel{

    /**
     * Null until the first accepted reply, which replaces it.
     */
    private List<CountryEntity> countryEntities;

    public void queryCountryList() {
        requestStatus.onNext(RequestStatus.start);

        Request.filterService.findCountryRequest()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<CountryEntity>>() {
                    @Override public void onNext(ListModel<CountryEntity> model) {
                        // Other codes or missing data keep the old list and skip requestSuccess,
                        // but finish is still published.
                        if (model.code == 1 && model.data != null) {
                            countryEntities = model.data;
                            CountryComparator countryComparator = new CountryComparator();
                            Collections.sort(countryEntities, countryComparator);
                            requestSuccess.onNext(true);
                        }

                        requestStatus.onNext(RequestStatus.finish);
                    }

                    // Errors publish errorRepeat in place of finish.
                    @Override public void onError(Throwable e) {
                        requestStatus.onNext(RequestStatus.errorRepeat);
                    }
                });
    }

    public List<CountryEntity> getList() {
        return countryEntities;
    }

    private class CountryComparator implements Comparator<CountryEntity> {
        @Override public int compare(CountryEntity countryEntity1, CountryEntity countryEntity2) {
            // Only the first character counts, so "Belgium" and "Brazil" tie and, as
            // Collections.sort is stable, keep the order the server sent them in.
            return countryEntity1.getNameEn().substring(0, 1).compareTo(countryEntity2.getNameEn().substring(0, 1));
        }
    }

}
