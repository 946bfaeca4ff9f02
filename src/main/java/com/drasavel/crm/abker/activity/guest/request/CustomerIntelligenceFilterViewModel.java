/*
 * Provides the country list for a search filter. It first takes the list cached by
 * `ClueDataHelper` and contacts the server only when that list is empty. Server entries are
 * converted into `CountryEntity` objects, with a pinyin rendering of the Chinese name used when no
 * English name is given. The fetch subscribes on an IO scheduler with no `observeOn`, so the
 * conversion runs on a background thread and callers see the result only by reading `countryList`
 * later.
 */
package com.drasavel.crm.abker.activity.guest.request;

import com.drasavel.crm.abker.activity.guest.ClueDataHelper;
import com.drasavel.crm.abker.activity.guest.bean.CountryInfo;
import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.widght.country_2.ChineseToPinyinHelper;
import com.drasavel.crm.abker.widght.country_2.entity.CountryEntity;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class CustomerIntelligenceFilterViewModel extends BaseViewModel {

    public PublishSubject<Boolean> oldContactDataState=PublishSubject.create();
    public PublishSubject<RequestStatus> oldContactPageState=PublishSubject.create();
    
    public List<CountryEntity> countryList;
    
    
    public void getCountryList(){
        List<CountryEntity> list= ClueDataHelper.getInstance().getIntelligenceSearchFilterCountryList();
        // Assigned even when empty, so callers always see the helper's value until a fetch
        // replaces it.
        countryList=list;
        if(CollectionUtils.isNotEmpty(list)){
            return;
        }
        
        // With no `observeOn`, `onNext` and `convertList` run on an IO thread.
        Request.customerIntelligenceSearchService.getCountryList().subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ResponseData<List<CountryInfo>>>(){
                    @Override
                    public void onNext(ResponseData<List<CountryInfo>> response) {
                        // Only code 200 with non-empty data replaces the list. Any other response
                        // leaves `countryList` as it was.
                        if(response.code==200&&CollectionUtils.isNotEmpty(response.data)){
                            convertList(response.data);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go only to the base observer, and the list is not changed.
                        super.onError(e);
                    }
                });
    }
    
    private void convertList(List<CountryInfo> list){
        // The fetch only happens when this list is empty, so this branch normally builds a new
        // `ArrayList` instead of writing into the helper's cached list.
        if(CollectionUtils.isEmpty(countryList)){
            countryList=new ArrayList<>();
        }else{
            countryList.clear();
        }
        for(CountryInfo info:list){
            CountryEntity entity=new CountryEntity();
            entity.setCountryName(info.getCname());
            // The Chinese name fills both the display name and `nameZh`.
            entity.setNameZh(info.getCname());
            // For example, an entry with a Chinese name, an empty English name and a code gets
            // pinyin as `nameEn` and the code as `interAbbr`.
            if(StringUtils.isEmpty(info.getEname())){
                entity.setNameEn(ChineseToPinyinHelper.getInstance().getPinyin(info.getCname()));
            }else{
                entity.setNameEn(info.getEname());
            }
            entity.setInterAbbr(info.getCode());
            countryList.add(entity);
        }
    }
}
