/*
 * Loads one customer's data by customId. Three separate network calls fetch the contact summary,
 * the full customer info and the contact list; each keeps its result in this object and signals on
 * a subject. customId must be set through setCustomId before any load method runs, because each
 * one reads it when it is called. findContactList2 uses requestStatus and requestSuccess,
 * findCustomInfoAll uses findCustomInfoAllSuccess, and getContactByCustomer refills beanList and
 * drives requestLayoutStatus and refreshSource. Readers then take the results through the getters
 * or read beanList directly.
 */
package com.drasavel.crm.abker.viewmodel.custom;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.bean.contact.ContactEntity;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.custombean.CustomContactBean;
import com.drasavel.crm.abker.modelbean.custombean.CustomInfoAllBean;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class CustomViewModel extends BaseViewModel {

    /**
     * Null until findContactList2 receives a response with code 1.
     */
    private CustomContactBean customContactBean;
    /**
     * Defaults to 0 until setCustomId is called; each request sends the value held at the moment
     * it is made.
     */
    private int customId;
    private CustomInfoAllBean customInfoAllBean;

    /**
     * Filled in place: getContactByCustomer clears and refills this same instance, so anything
     * holding the reference sees the new rows once refreshSource fires.
     */
    public List<ContactEntity.ContactListEntity> beanList = new ArrayList<ContactEntity.ContactListEntity>();

    public CustomContactBean getCustomContactBean() {
        return customContactBean;
    }

    public int getCustomId() {
        return customId;
    }

    public void setCustomId(int customId) {
        this.customId = customId;
    }

    /**
     * Sends start, then stores the data and emits true on requestSuccess only for code 1; any
     * other code emits nothing on requestSuccess. Finish follows either branch of onNext, but this
     * observer does not send it on a stream error.
     */
    public void findContactList2() {
        requestStatus.onNext(RequestStatus.start);
        // No observeOn is applied, so onNext is not moved to the main thread and subscribers
        // receive these emissions off it.
        Request.customContactService.findContactList2(customId).subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<CustomContactBean>>() {
                    @Override
                    public void onNext(Model<CustomContactBean> model) {
                        if (model.code == 1) {
                            customContactBean = model.data;
                            MyLog.d("ltc:" + customContactBean.toString());
                            requestSuccess.onNext(true);
                        } else {
                            String error = model.msg;

                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });

    }

    public CustomInfoAllBean getCustomInfoAllBean() {
        return customInfoAllBean;
    }

    public void setCustomInfoAllBean(CustomInfoAllBean customInfoAllBean) {
        this.customInfoAllBean = customInfoAllBean;
    }

    /**
     * This class only ever emits true here, after findCustomInfoAll has stored new data.
     */
    public PublishSubject<Boolean> findCustomInfoAllSuccess = PublishSubject.create();

    /**
     * Sends no requestStatus events and acts only on code 1; any other code leaves
     * customInfoAllBean as it was and emits nothing.
     */
    public void findCustomInfoAll() {
        Request.customService.findCustomInfoAll(customId).subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<CustomInfoAllBean>>() {
                    @Override
                    public void onNext(Model<CustomInfoAllBean> model) {
                        if (model.code == 1) {
                            MyLog.d("ljk", "HighSeaViewModel findCustomInfoAll");
                            setCustomInfoAllBean(model.data);
                            findCustomInfoAllSuccess.onNext(true);
                        } else {
                            String error = model.msg;
                        }
                    }
                });
    }

    public void getContactByCustomer() {
        Request.customContactService.findContactListByCustomerId(customId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<ContactEntity>>() {
                    @Override
                    public void onNext(Model<ContactEntity> model) {
                        if (model.code == 1) {
                            // Cleared before the emptiness check, so an empty response leaves
                            // beanList empty instead of keeping the previous rows.
                            beanList.clear();
                            // Example: a response with three contacts adds three rows and selects
                            // content mode; a list that StringUtils.isEmpty reports as empty
                            // selects empty mode. In both cases refreshSource fires afterwards.
                            if (StringUtils.isEmpty(model.data.getContactList())) {
                                requestLayoutStatus.onNext(Constant.StatusViewType.emptyMode);
                            } else {
                                beanList.addAll(model.data.getContactList());
                                requestLayoutStatus.onNext(Constant.StatusViewType.contentMode);
                            }
                            refreshSource.onNext(true);
                        } else {
                            // Codes other than 1 leave beanList and the layout status unchanged
                            // and only show the server message.
                            ToastUtils.showGlobalMessage(model.msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed request switches the layout to error mode after the base error
                        // handling runs.
                        requestLayoutStatus.onNext(Constant.StatusViewType.errorMode);
                    }
                });
    }


}
