/*
 * Adds and deletes company announcements through the message service. The request runs on an io
 * thread and its result is observed on the main thread. Each call first emits start on
 * requestStatus. A response then emits finish, and an error emits errorRepeat 5000 ms later.
 * Adding serializes the inner holder class to JSON with Gson and reports the result on separate
 * success and failure subjects. Deleting has only a success subject.
 */
package com.drasavel.crm.abker.viewmodel.message.company;

import com.google.gson.Gson;
import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class CompanyViewModel extends BaseViewModel {

    //添加成功
    public PublishSubject<Boolean> requestAddSuccess = PublishSubject.create();
    /**
     * Emits true when an add response has a code other than 1. requestAddSuccess covers code 1, so
     * each add response fires exactly one of the two.
     */
    public PublishSubject<Boolean> requestAddFailed = PublishSubject.create();
    //删除成功
    public PublishSubject<Boolean> requestDeleteSuccess = PublishSubject.create();

    //增加公司公告
    public void insertCompanyAnnouncements(String title, String content) {
        // The inner class is used here only as the Gson payload for the request body.
        AddCompanyViewModel addCompanyViewModel = new AddCompanyViewModel();
        addCompanyViewModel.setTitle(title);
        addCompanyViewModel.setContent(content);
        // appContent gets the same text as content.
        addCompanyViewModel.setAppContent(content);
        Gson gson = new Gson();
        // Gson writes the fields appContent, content and title. By default Gson omits fields that
        // are null, so a null title or content drops out of the JSON.
        String addJson = gson.toJson(addCompanyViewModel);
        requestStatus.onNext(RequestStatus.start);
        Request.messageService.insertCompanyAnnouncements(addJson).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Integer>>() {
                    @Override
                    public void onNext(Model<Integer> model) {
                        if (model.code == 1) {
                            requestAddSuccess.onNext(true);
                        } else {
                            String message = model.msg;
                            requestAddFailed.onNext(true);
                        }
                        // finish is emitted after either branch, so a loading indicator stops
                        // whether the add succeeded or not.
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // errorRepeat follows only after a 5000 ms pause, scheduled on the main
                        // thread so that it is not blocked meanwhile.
                        AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                            @Override
                            public void run() {
                                requestStatus.onNext(RequestStatus.errorRepeat);
                            }
                        }, 5000, TimeUnit.MILLISECONDS);
                    }
                });
    }

    //删除公司公告
    public void deleteCompanyAnnouncements(int companyId) {
        requestStatus.onNext(RequestStatus.start);
        // The id is passed straight to the service. A response code other than 1 emits only
        // finish, with no delete-specific failure signal.
        Request.messageService.deleteCompanyAnnouncements(companyId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Integer>>() {
                    @Override
                    public void onNext(Model<Integer> model) {
                        if (model.code == 1) {
                            requestDeleteSuccess.onNext(true);
                        } else {
                            String message = model.msg;
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // This uses the same delayed errorRepeat as the add path, so delete errors
                        // reach callers only through requestStatus.
                        AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                            @Override
                            public void run() {
                                requestStatus.onNext(RequestStatus.errorRepeat);
                            }
                        }, 5000, TimeUnit.MILLISECONDS);
                    }
                });
    }

    class AddCompanyViewModel {

        private String appContent;
        private String content;
        private String title;

        public String getAppContent() {
            return appContent;
        }

        public void setAppContent(String appContent) {
            this.appContent = appContent;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

}
