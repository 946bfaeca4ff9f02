/*
 * Retrofit endpoints for member lists, logout and the currency list, each emitting its parsed
 * reply through an RxJava Observable; none of these methods passes per-call headers.
 */
package com.drasavel.crm.ABKE.iservice;

import com.drasavel.crm.ABKE.model.ListModel;
import com.drasavel.crm.ABKE.model.Model;
import com.drasavel.crm.ABKE.viewModel.common.CurrencyViewModel;
import com.drasavel.crm.ABKE.viewModel.mine.MemberListItemModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IMemberService {
    @POST("wap/app/mem/selectMemsById.do")
    Observable<ListModel<MemberListItemModel>> selectMemsById();

    @POST("wap/app/mem/accountAllMemsSelect.do")
    Observable<ListModel<MemberListItemModel>> getAllNormalMemberList();

    /**
     * Posts to the same logout path as ILoginOutService.getLoginOutInfo, but without a header map,
     * and reads the reply as Model<Boolean>.
     */
    @FormUrlEncoded
    @POST("wap/app/mem/loginOut.do")
    Observable<Model<Boolean>> loginOut(@Field("phone") String phone);

    @POST("wap/app/mem/queryCurrency.do")
    Observable<ListModel<CurrencyViewModel.CurrencyListItem>> getCurrencyList();


}
