/*
 * Loads the lookup lists an email screen works with: the member's bound email accounts, two member
 * lists, a recipient list and the email tags. Every loader follows one flow. It pushes start on
 * requestStatus and calls the email service on the io scheduler. On code 1 it replaces one list
 * field and emits a success signal, then it pushes finish. memBindEmailListByMemId, memAuthList
 * and accountMemsAll all signal the shared requestSuccess, while emailToList and tagList signal
 * their own subjects. Transport errors wait five seconds and then push errorRepeat.
 */
package com.drasavel.crm.ABKE.viewModel.email;

import com.drasavel.crm.ABKE.base.viewModel.ListViewModel;
import com.drasavel.crm.ABKE.model.ListModel;
import com.drasavel.crm.ABKE.modelbean.email.AccountMemsBean;
import com.drasavel.crm.ABKE.modelbean.email.CurrencyEmailModel;
import com.drasavel.crm.ABKE.modelbean.email.EmailTagModel;
import com.drasavel.crm.ABKE.modelbean.email.EmailToListModel;
import com.drasavel.crm.ABKE.request.Request;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.MyLog;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class EmailGetViewModel extends ListViewModel {

    /**
     * This stays null until tagList succeeds, unlike the other lists here, which start as empty
     * lists.
     */
    private List<EmailTagModel> emailTagModel;
    /**
     * Emitted only by tagList, after emailTagModel has been replaced.
     */
    public PublishSubject<Boolean> getEmailTagSuccess = PublishSubject.create();
    /**
     * Emitted only by emailToList, after emailToListModels has been replaced.
     */
    public PublishSubject<Boolean> emailToListSuccess = PublishSubject.create();
    private List<EmailToListModel> emailToListModels = new ArrayList<>();
    /**
     * No request in this class fills this list; it changes only through setMcurrencyEmailModels.
     */
    private List<CurrencyEmailModel> mcurrencyEmailModels = new ArrayList<>();
    /**
     * This is public and also replaced through setmAccountMemsBeans. Both memAuthList and
     * accountMemsAll write it, so it holds whichever of their replies arrived last.
     */
    public List<AccountMemsBean> mAccountMemsBeans = new ArrayList<>();
    /**
     * memBindEmailListByMemId fills this by assigning the field directly, with no setter, so
     * readers take the public field itself.
     */
    public List<CurrencyEmailModel> currencyEmailModels = new ArrayList<>();
    /**
     * No method in this class reads or writes this flag; callers set and read it directly.
     */
    public boolean bindEmail = false;



    /**
     * Changed and read only through its accessors.
     */
    private CurrencyEmailModel currencyEmailModel;

    /**
     * Loads the email accounts bound to the member. The request takes no argument, and a
     * successful reply replaces currencyEmailModels and signals the shared requestSuccess.
     */
    public void memBindEmailListByMemId() {
        requestStatus.onNext(RequestStatus.start);
        Request.emailService.memBindEmailListByMemId()
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ListModel<CurrencyEmailModel>>() {
                    @Override
                    public void onNext(ListModel<CurrencyEmailModel> simpleResponse) {
                        if (simpleResponse.code == 1) {
                            MyLog.d("ltc","收到code Model ");
                            // This replaces the list reference instead of filling the existing
                            // list, so a list fetched earlier from this field keeps its old
                            // contents.
                            currencyEmailModels = simpleResponse.data;
                            requestSuccess.onNext(true);
                        } else {
                            String msg = simpleResponse.msg;
                        }
                        requestStatus.onNext(RequestStatus.finish);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        try {
                            // Blocks the callback thread for five seconds before pushing
                            // errorRepeat. An interrupt skips that push and only prints the stack
                            // trace.
                            Thread.sleep(5000);
                            requestStatus.onNext(RequestStatus.errorRepeat);
                        }catch (
                                InterruptedException e1){
                            e1.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Stores its reply in mAccountMemsBeans, the same field accountMemsAll fills, and signals the
     * shared requestSuccess. A view listening to requestSuccess cannot tell which loader finished.
     */
    public void memAuthList() {
        requestStatus.onNext(RequestStatus.start);
        Request.emailService.memAuthList()
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ListModel<AccountMemsBean>>() {
                    @Override
                    public void onNext(ListModel<AccountMemsBean> simpleResponse) {
                        if (simpleResponse.code == 1) {
                            MyLog.d("ltc","收到code Model ");
                            setmAccountMemsBeans(simpleResponse.data);
                            requestSuccess.onNext(true);
                        } else {
                            String msg = simpleResponse.msg;
                        }
                        requestStatus.onNext(RequestStatus.finish);

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        try {
                            Thread.sleep(5000);
                            requestStatus.onNext(RequestStatus.errorRepeat);
                        }catch (
                                InterruptedException e1){
                            e1.printStackTrace();
                        }

                    }
                });
    }

    /**
     * Calls accountMemsAll and, on code 1, stores the reply in mAccountMemsBeans, overwriting
     * whatever memAuthList stored there before.
     */
    public void accountMemsAll(){
        requestStatus.onNext(RequestStatus.start);
        Request.emailService.accountMemsAll()
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ListModel<AccountMemsBean>>() {
                    @Override
                    public void onNext(ListModel<AccountMemsBean> simpleResponse) {
                        if (simpleResponse.code == 1) {
                            MyLog.d("ltc","收到code Model ");
                            setmAccountMemsBeans(simpleResponse.data);
                            requestSuccess.onNext(true);
                        } else {
                            String msg = simpleResponse.msg;
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        try {
                            Thread.sleep(5000);
                            // As in the other loaders, errorRepeat comes only after a five-second
                            // blocking wait, and an interrupt skips it.
                            requestStatus.onNext(RequestStatus.errorRepeat);
                        }catch (
                                InterruptedException e1){
                            e1.printStackTrace();
                        }
                    }
                });
    }

    public List<CurrencyEmailModel> getMcurrencyEmailModels() {
        return mcurrencyEmailModels;
    }

    public void setMcurrencyEmailModels(List<CurrencyEmailModel> mcurrencyEmailModels) {
        this.mcurrencyEmailModels = mcurrencyEmailModels;
    }

    public List<AccountMemsBean> getmAccountMemsBeans() {
        return mAccountMemsBeans;
    }

    public void setmAccountMemsBeans(List<AccountMemsBean> mAccountMemsBeans) {
        this.mAccountMemsBeans = mAccountMemsBeans;
    }

    /**
     * On success this replaces emailToListModels and signals emailToListSuccess rather than
     * requestSuccess, so its completion is not confused with the account loaders that share
     * requestSuccess.
     */
    public void emailToList(){
        requestStatus.onNext(RequestStatus.start);
        Request.emailService.emailToList()
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ListModel<EmailToListModel>>() {
                    @Override
                    public void onNext(ListModel<EmailToListModel> simpleResponse) {
                        if (simpleResponse.code == 1) {
                            setEmailToListModels(simpleResponse.data);
                            emailToListSuccess.onNext(true);
                        } else {
                            String msg = simpleResponse.msg;
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        try {
                            Thread.sleep(5000);
                            requestStatus.onNext(RequestStatus.errorRepeat);
                        }catch (
                                InterruptedException e1){
                            e1.printStackTrace();
                        }

                    }
                });
    }

    /**
     * On success this replaces emailTagModel and signals getEmailTagSuccess. A non-1 code leaves
     * the previous tags, or null if no tags were ever loaded.
     */
    public void tagList() {
        requestStatus.onNext(RequestStatus.start);
        Request.emailService.tagList( )
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ListModel<EmailTagModel>>() {
                    @Override
                    public void onNext( ListModel<EmailTagModel> simpleResponse) {
                        if (1==simpleResponse.code){
                            setEmailTagModel(simpleResponse.data);
                           getEmailTagSuccess.onNext(true);
                        }else {
                            String msg = simpleResponse.msg;
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        try {
                            Thread.sleep(5000);
                            requestStatus.onNext(RequestStatus.errorRepeat);
                        }catch (
                                InterruptedException e1){
                            e1.printStackTrace();
                        }
                    }
                });
    }

    public List<EmailTagModel> getEmailTagModel() {
        return emailTagModel;
    }

    public void setEmailTagModel(List<EmailTagModel> emailTagModel) {
        this.emailTagModel = emailTagModel;
    }

    public CurrencyEmailModel getCurrencyEmailModel() {
        return currencyEmailModel;
    }

    public void setCurrencyEmailModel(CurrencyEmailModel currencyEmailModel) {
        this.currencyEmailModel = currencyEmailModel;
    }

    /**
     * This starts as an empty list, so it is not null before the first emailToList reply. After
     * that it holds exactly the list the reply carried.
     */
    public List<EmailToListModel> getEmailToListModels() {
        return emailToListModels;
    }

    public void setEmailToListModels(List<EmailToListModel> emailToListModels) {
        this.emailToListModels = emailToListModels;
    }
}
