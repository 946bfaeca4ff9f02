/*
 * Fetches the folder list for one mailbox and triggers a receive of new mail for it; both requests
 * are keyed by the email field, which setEmail must fill first. Each call pushes start on
 * requestStatus, runs on the io scheduler and pushes finish once a reply is handled. A successful
 * folder list is stored and signals the inherited requestSuccess. A successful receive with
 * non-null data signals the separate requestReceiveSuccess subject. On transport errors both calls
 * wait five seconds and then push errorRepeat.
 */
package com.drasavel.crm.ABKE.viewModel.email;

import com.drasavel.crm.ABKE.base.viewModel.ListViewModel;
import com.drasavel.crm.ABKE.model.ListModel;
import com.drasavel.crm.ABKE.model.Model;
import com.drasavel.crm.ABKE.modelbean.email.EmailFolderListModel;
import com.drasavel.crm.ABKE.modelbean.email.RecevieModel;
import com.drasavel.crm.ABKE.request.Request;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.ToastUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

public class EmailFolderListViewModel extends ListViewModel {

    //邮箱获取分类
    private String email;
    private List<EmailFolderListModel> emailFolderListModels;


    /**
     * This is kept apart from the inherited requestSuccess so a view can tell a receive result
     * from a folder list result.
     */
    public PublishSubject<Boolean> requestReceiveSuccess = PublishSubject.create();

    public void emailFolderList(){
        requestStatus.onNext(RequestStatus.start);
        Request.emailService.emailFolderList(email)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ListModel<EmailFolderListModel>>() {
                    @Override
                    public void onNext(ListModel<EmailFolderListModel> simpleResponse) {
                        // On any code other than 1, the previous folder list is kept and no
                        // success is signalled, though finish is still pushed below.
                        if (simpleResponse.code == 1) {
                            MyLog.d("ltc","收到code Model ");
                            setEmailFolderListModels(simpleResponse.data);
                            requestSuccess.onNext(true);
                        } else {
                            String msg = simpleResponse.msg;
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After the base handler runs, the callback thread is blocked for 5000 ms
                        // before errorRepeat is emitted. If the sleep is interrupted, errorRepeat
                        // is skipped and only the stack trace is printed.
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
     * Asks the server to receive mail for the current email account. The returned RecevieModel is
     * not stored; only whether it is null is checked.
     */
    public void getReceiveEmail(){
        requestStatus.onNext(RequestStatus.start);
        Request.emailService.receiveEmail(email)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<RecevieModel>>() {
                    @Override
                    public void onNext(Model<RecevieModel> simpleResponse) {
                        MyLog.d(simpleResponse.code+"gao: "+"ok");
                        if (simpleResponse.code == 1) {
                            MyLog.d("gao","收到code Model ");
                            // A success code with null data emits nothing on requestReceiveSuccess
                            // but still pushes finish below.
                            if (simpleResponse.data!=null){

                                requestReceiveSuccess.onNext(true);
                            }
                        } else {
                            // Unlike emailFolderList, a failure code here shows the server's
                            // message as a global toast.
                            ToastUtils.showGlobalMessage(simpleResponse.msg);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        try {
                            // This is the same delayed errorRepeat as in emailFolderList: five
                            // seconds of blocking, and the push is skipped if the sleep is
                            // interrupted.
                            Thread.sleep(5000);
                            requestStatus.onNext(RequestStatus.errorRepeat);
                        }catch (
                                InterruptedException e1){
                            e1.printStackTrace();
                        }
                    }
                });
    }

    public List<EmailFolderListModel> getEmailFolderListModels() {
        return emailFolderListModels;
    }

    public void setEmailFolderListModels(List<EmailFolderListModel> emailFolderListModels) {
        this.emailFolderListModels = emailFolderListModels;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
