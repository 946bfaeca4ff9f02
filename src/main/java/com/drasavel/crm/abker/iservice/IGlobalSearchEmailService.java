package com.drasavel.crm.abker.iservice;

import com.drasavel.crm.abker.activity.guest.global_search.bean.GlobalSearchByDomainBean;
import com.drasavel.crm.abker.activity.guest.global_search.bean.GlobalSearchCompanyBean;
import com.drasavel.crm.abker.activity.guest.global_search.bean.GlobalSearchWalletDetail;
import com.drasavel.crm.abker.model.ResponseData;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit service under app-crm. Each method sends its map as a JSON body and unwraps
 * ResponseData. emailVerify and searchedEmailList reuse the Email type nested in
 * GlobalSearchByDomainBean, so a change to that class affects all three endpoints at once.
 */
public interface IGlobalSearchEmailService {

    /**
     * search company based on keyword
     * @param map
     * @return
     */
    @POST("app-crm/hunter/suggestions")
    Observable<ResponseData<List<GlobalSearchCompanyBean>>> suggestions(@Body Map<String, Object> map);

    /**
     * search emails by domain
     * @param map
     * @return
     */
    @POST("app-crm/hunter/emailDomainSearch")
    Observable<ResponseData<GlobalSearchByDomainBean>> emailDomainSearch(@Body Map<String, Object> map);

    /**
     * email verification
     * @param map
     * @return
     */
    @POST("app-crm/hunter/emailVerify")
    Observable<ResponseData<GlobalSearchByDomainBean.Email>> emailVerify(@Body Map<String, Object> map);

    /**
     * list of email search
     * @param map
     * @return
     */
    @POST("app-crm/hunter/getSearchedEmailList")
    Observable<ResponseData<List<GlobalSearchByDomainBean.Email>>> searchedEmailList(@Body Map<String, Object> map);

    /**
     * check wallet
     * @param map
     * @return
     */
    @POST("app-crm/cost/account/walletDetailList")
    Observable<ResponseData<List<GlobalSearchWalletDetail>>> walletDetailList(@Body Map<String, Object> map);
}
