/*
 * Creates and deletes company announcements through messageService and reports results on its own
 * PublishSubjects as well as the inherited requestStatus. Inserting serialises an
 * AddCompanyViewModel to JSON with Gson and sends that string, while deleting sends only the id.
 * Each reply is handled on the main thread, and a failed call posts errorRepeat five seconds
 * later.
 */
package com.drasavel.crm.ABKE.viewModel.message.company;

import com.google.gson.Gson;
import com.drasavel.crm.ABKE.base.viewModel.BaseViewModel;
import com.drasavel.crm.ABKE.model.Model;
import com.drasavel.crm.ABKE.request.Request;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;

public class CompanyViewModel extends BaseViewModel {
    /**
     * PublishSubject keeps no past values, so a view that subscribes after a result has been sent
     * will not receive it.
     */
    public PublishSubject<Boolean> requestAddSuccess = PublishSubject.create();
    public PublishSubject<Boolean> requestAddFailed = PublishSubject.create();
    public PublishSubject<Boolean> requestDeleteSuccess = PublishSubject.create();


    public void insertCompanyAnnouncements(String title, String content) {
        AddCompanyViewModel model = new AddCompanyViewModel();
        model.setTitle(title);
        model.setContent(content);
        // Here appContent is the same text as content, so the JSON carries the body twice; for
        // example, title "Notice" and content "Closed Friday" give content and appContent both set
        // to "Closed Friday". Gson leaves null fields out by default, so a null title is absent
        // from the JSON.
        model.setAppContent(content);
        String json = new Gson().toJson(model);
        requestStatus.onNext(RequestStatus.start);
        Request.messageService.insertCompanyAnnouncements(json).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Integer>>() {
                    @Override
                    public void onNext(Model<Integer> model) {
                        // Only code 1 counts as success; any other code emits requestAddFailed,
                        // and finish follows in both cases.
                        if (model.code == 1) {
                            requestAddSuccess.onNext(true);
                        } else {
                            String msg = model.msg;
                            requestAddFailed.onNext(true);
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // errorRepeat is delayed by 5 seconds, on the main thread without
                        // blocking it meanwhile.
                        AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                            @Override
                            public void run() {
                                requestStatus.onNext(RequestStatus.errorRepeat);
                            }
                        }, 5000, TimeUnit.MILLISECONDS);
                    }
                });
    }

    public void deleteCompanyAnnouncements(int id) {
        requestStatus.onNext(RequestStatus.start);
        Request.messageService.deleteCompanyAnnouncements(id).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Integer>>() {
                    @Override
                    public void onNext(Model<Integer> model) {
                        // A code other than 1 emits nothing on any subject here, so only finish
                        // tells the view that the request ended.
                        if (model.code == 1) {
                            requestDeleteSuccess.onNext(true);
                        } else {
                            String msg = model.msg;
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // As in insert, only errorRepeat is posted after the delay; neither
                        // requestDeleteSuccess nor any failure signal is sent on error.
                        AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                            @Override
                            public void run() {
                                requestStatus.onNext(RequestStatus.errorRepeat);
                            }
                        }, 5000, TimeUnit.MILLISECONDS);
                    }
                });
    }


    /**
     * Body of the insert request: Gson turns its fields title, content and appContent into JSON
     * keys of the same names.
     */
    class AddCompanyViewModel {
        private String title;
        private String content;
        private String appContent;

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
