/*
 * Loads a sea company record, by its own id or by a third-party id, into seaCompanyInfo, then
 * drives actions on it: fetching domain suggestions, adding it as a customer, or creating a clue
 * and turning that clue into a CRM customer. Every request runs on the io scheduler and delivers
 * its result on the Android main thread, so each public field is written on the main thread before
 * the matching subject fires. Views read the fields after a subject emits: requestSuccess for
 * loading, expandInfoState for suggestions, and addCustomerState for every add path, while
 * requestStatus carries loading-indicator start and finish events. getDomainSuggestions, addClues
 * and addCluesByEmail read seaCompanyInfo, so a load must succeed first.
 */
package com.drasavel.crm.abker.viewmodel.home.customs.detail;

import android.text.TextUtils;

import com.drasavel.crm.abker.activity.guest.global_search.bean.GlobalSearchByDomainBean;
import com.drasavel.crm.abker.activity.guest.global_search.bean.GlobalSearchCompanyBean;
import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.bean.sea.SeaAddCustomerResponse;
import com.drasavel.crm.abker.bean.sea.SeaCompanyInfo;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SeaCompanyViewModel extends BaseViewModel {


    /**
     * Emits true once an add path ends with code 200 and a non-null payload, after
     * seaAddCustomerResponse is set, and emits false with errorMsg set otherwise. In the clue
     * flows only the step that ends the chain emits here, so observers see one result per attempt.
     */
    public PublishSubject<Boolean> addCustomerState = PublishSubject.create();

    /**
     * Emits the outcome of getDomainSuggestions; expandInfoList is assigned before true is emitted
     * and is left unchanged on false.
     */
    public PublishSubject<Boolean> expandInfoState = PublishSubject.create();
    public SeaAddCustomerResponse seaAddCustomerResponse;
    /**
     * Holds the server message from a non-200 response, or the exception message from an error,
     * for the latest failed add path; it is not cleared on success.
     */
    public String errorMsg;
    public SeaCompanyInfo seaCompanyInfo;
    public List<GlobalSearchCompanyBean> expandInfoList;

    /**
     * Clue id most recently passed to the three-argument addCluesToCrmCustomer; stays empty until
     * a conversion is attempted.
     */
    public String cluesId = "";

    /**
     * Posts the id in a map body. On code 200 it stores the payload as-is and emits true on
     * requestSuccess; any other code, or a thrown error, emits false and keeps the previous
     * seaCompanyInfo.
     */
    public void getSeaCompanyInfo(String id) {
        Map<String, String> body = new HashMap<>();
        body.put("id", id);

        Request.seaService.getSeaCompanyInfo(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<SeaCompanyInfo>>() {
                    @Override
                    public void onNext(ResponseData<SeaCompanyInfo> listModel) {
                        if (listModel.code == 200) {
                            seaCompanyInfo = listModel.data;
                            requestSuccess.onNext(true);
                        } else {
                            requestSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        requestSuccess.onNext(false);
                    }
                });
    }

    /**
     * Same flow as getSeaCompanyInfo, but it looks the company up by a third-party id and fills
     * the same seaCompanyInfo field, so either loader prepares the later actions.
     */
    public void getSeaCompanyInfoByThirdId(String id) {
        Map<String, String> body = new HashMap<>();
        body.put("id", id);

        Request.seaService.getSeaCompanyInfoFromThirdId(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<SeaCompanyInfo>>() {
                    @Override
                    public void onNext(ResponseData<SeaCompanyInfo> listModel) {
                        if (listModel.code == 200) {
                            seaCompanyInfo = listModel.data;
                            requestSuccess.onNext(true);
                        } else {
                            // Unlike getSeaCompanyInfo, this shows the server message. Errors
                            // reach requestSuccess as false, as in getSeaCompanyInfo.
                            ToastUtils.showShortToast(listModel.message);
                            requestSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        requestSuccess.onNext(false);
                    }
                });
    }


    /**
     * Calls getId() on seaCompanyInfo directly, so it must run after a load has succeeded. Start
     * is emitted before the request and finish on both the response and error paths, so the
     * loading indicator closes either way.
     */
    public void getDomainSuggestions() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", seaCompanyInfo.getId());
        requestStatus.onNext(RequestStatus.start);
        Request.customsNewService
                .getDomainSuggestions(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new SimpleObserver<ListModel<GlobalSearchCompanyBean>>() {
                    @Override
                    public void onNext(ListModel<GlobalSearchCompanyBean> listModel) {
                        if (listModel.code == 200) {
                            expandInfoList = listModel.data;
                            expandInfoState.onNext(true);
                        } else {
                            expandInfoState.onNext(false);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        expandInfoState.onNext(false);
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }


    /**
     * Sends shipperId as id, and sends isAssign as isCheck, which per the inline note tells the
     * server whether to check for similar customers. mergeCustomerId is added only when it is
     * neither null nor empty; for example, passing "" sends just id and isCheck.
     */
    public void addCustomer(String shipperId, boolean isAssign, String mergeCustomerId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", shipperId);
        map.put("isCheck", isAssign);//是否判断相似客户。 false不判断，true 判断。
        if (!TextUtils.isEmpty(mergeCustomerId)) {
            map.put("mergeCustomerId", mergeCustomerId);
        }
        requestStatus.onNext(RequestStatus.start);
        Request.seaService
                .addToCustomer(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<SeaAddCustomerResponse>>() {
                    @Override
                    public void onNext(ResponseData<SeaAddCustomerResponse> listModel) {
                        // Finish is emitted before the outcome, so the indicator is already closed
                        // when addCustomerState observers run.
                        requestStatus.onNext(RequestStatus.finish);
                        // Code 200 with a null payload counts as failure and leaves
                        // seaAddCustomerResponse unchanged.
                        if (listModel.code == 200 && listModel.data != null) {
                            seaAddCustomerResponse = listModel.data;
                            addCustomerState.onNext(true);
                        } else {
                            errorMsg = listModel.message;
                            addCustomerState.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        errorMsg = e.getMessage();
                        requestStatus.onNext(RequestStatus.finish);
                        addCustomerState.onNext(false);
                    }
                });
    }


    /**
     * First step of a two-step chain: creates a clue for companyId with the loaded company
     * embedded as extCompanyInfo, then on success hands the returned clue id to
     * addCluesToCrmCustomer. Needs seaCompanyInfo loaded.
     */
    public void addClues(String companyId) {
        Map<String, Object> params = new HashMap<>();
        params.put("currentBusinessId", companyId);
        params.put("extCompanyInfo", seaCompanyInfo);
        params.put("type", "CUSTOMS_DATA_SEARCH");

        String phone = "";
        String email = "";

        // Phone and email arrays are joined with the 、 separator, so ["111", "222"] becomes
        // "111、222"; a null array leaves an empty string.
        if (seaCompanyInfo.getTelArray() != null) {
            phone = String.join("、", seaCompanyInfo.getTelArray());
        }
        if (seaCompanyInfo.getEmailArray() != null) {
            email = String.join("、", seaCompanyInfo.getEmailArray());
        }
        Map<String, String> contactPersons = new HashMap<>();
        contactPersons.put("name", seaCompanyInfo.getEname());
        contactPersons.put("phone", phone);
        contactPersons.put("email", email);
        // Sends a single contact built from the company's own name, phones and emails.
        params.put("contactPersons", Arrays.asList(contactPersons));

        Request.customsNewService.companyCluesAddClues(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<Map<String, Object>>>() {
                    @Override
                    public void onNext(ResponseData<Map<String, Object>> listModel) {
                        Map<String, Object> data = listModel.data;
                        // The id comes back as an untyped map value and its toString() is used; a
                        // missing map, a missing id or an empty string all count as failure.
                        Object id = data != null ? data.get("id") : null;
                        if (listModel.code == 200 && id != null && !StringUtils.isEmpty(id.toString())) {
                            // Conversion runs with the check on and no merge target; its response,
                            // not this one, produces the success event.
                            addCluesToCrmCustomer(id.toString());
                        } else {
                            errorMsg = listModel.message;
                            addCustomerState.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        errorMsg = e.getMessage();
                        addCustomerState.onNext(false);
                    }
                });
    }

    /**
     * Like addClues, but uses the loaded company's own id and sends the chosen emails as contact
     * persons, with the company-level contact appended last; for example, two emails yield a list
     * of three entries.
     */
    public void addCluesByEmail(List<GlobalSearchByDomainBean.Email> emails) {

        Map<String, Object> params = new HashMap<>();
        params.put("currentBusinessId", seaCompanyInfo.getId());
        params.put("extCompanyInfo", seaCompanyInfo);
        params.put("type", "CUSTOMS_DATA_SEARCH");

        // Copied into an ArrayList because Arrays.asList returns a fixed-size list, and the add
        // below would throw UnsupportedOperationException on it.
        List<Object> contactPersons = new ArrayList<>(Arrays.asList(emails.toArray()));

        String phone = "";
        String email = "";

        if (seaCompanyInfo.getTelArray() != null) {
            phone = String.join("、", seaCompanyInfo.getTelArray());
        }
        if (seaCompanyInfo.getEmailArray() != null) {
            email = String.join("、", seaCompanyInfo.getEmailArray());
        }
        Map<String, String> contactPerson = new HashMap<>();
        contactPerson.put("name", seaCompanyInfo.getEname());
        contactPerson.put("phone", phone);
        contactPerson.put("email", email);
        contactPersons.add(contactPerson);
        params.put("contactPersons", contactPersons);

        // Start is emitted here. Finish comes from addCluesToCrmCustomer on success, or from the
        // failure branches below when the chain stops early.
        requestStatus.onNext(RequestStatus.start);
        Request.customsNewService.companyCluesAddClues(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<Map<String, Object>>>() {
                    @Override
                    public void onNext(ResponseData<Map<String, Object>> listModel) {
                        Map<String, Object> data = listModel.data;
                        Object id = data != null ? data.get("id") : null;
                        if (listModel.code == 200 && id != null && !StringUtils.isEmpty(id.toString())) {
                            addCluesToCrmCustomer(id.toString(), true, "");
                        } else {
                            errorMsg = listModel.message;
                            addCustomerState.onNext(false);
                            requestStatus.onNext(RequestStatus.finish);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        errorMsg = e.getMessage();
                        addCustomerState.onNext(false);
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }

    /**
     * Converts with the similar-customer check on and no merge target.
     */
    public void addCluesToCrmCustomer(String cluesId) {
        addCluesToCrmCustomer(cluesId, true, "");
    }

    /**
     * Keeps the given check flag and leaves out mergeCustomerId.
     */
    public void addCluesToCrmCustomer(String cluesId, boolean isAssign) {
        addCluesToCrmCustomer(cluesId, isAssign, "");
    }

    /**
     * Stores cluesId on the view model before the request, so observers can read it once the
     * outcome arrives. The isAssign parameter is sent as isCheck, while the isAssign key is always
     * sent as true. Finish is emitted on both paths, but no start is emitted here.
     */
    public void addCluesToCrmCustomer(String cluesId, boolean isAssign, String mergeCustomerId) {
        this.cluesId = cluesId;
        Map<String, Object> map = new HashMap<>();
        map.put("cluesId", cluesId);
        map.put("isAssign", true);
        map.put("isCheck", isAssign);
        if (!TextUtils.isEmpty(mergeCustomerId)) {
            map.put("mergeCustomerId", mergeCustomerId);
        }
        Request.customsNewService
                .companyCluesAddCluesToCrmCustomer(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ResponseData<SeaAddCustomerResponse>>() {
                    @Override
                    public void onNext(ResponseData<SeaAddCustomerResponse> listModel) {
                        if (listModel.code == 200 && listModel.data != null) {
                            seaAddCustomerResponse = listModel.data;
                            addCustomerState.onNext(true);
                        } else {
                            errorMsg = listModel.message;
                            addCustomerState.onNext(false);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        errorMsg = e.getMessage();
                        requestStatus.onNext(RequestStatus.finish);
                        addCustomerState.onNext(false);
                    }
                });
    }
}
