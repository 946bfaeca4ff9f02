/*
 * Loads the paged list of unread emails and their count from the email service. Both requests send
 * the same JSON built from currentPage and isRead 0; the list reply goes to formatListModel1,
 * while the count is published on requestCountSuccess.
 */
package com.drasavel.crm.abker.activity.email.newemail.viewmodel;

import com.drasavel.crm.abker.base.viewModel.ListPageModel;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.email.EmailListModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.Map;

public class EmailUnReadViewModel extends ListPageModel<EmailListModel> {
    /**
     * Emits the unread count only on a successful reply with data; failures emit nothing.
     */
    public PublishSubject<Integer> requestCountSuccess = PublishSubject.create();

    @Override
    public void requestListData() {
        unReadEmailList();
    }

    /**
     * 请求未读邮件列表
     */
    private void unReadEmailList() {
        // isRead is fixed at 0, and page is whatever currentPage holds at call time, for example 2
        // while the second page loads.
        Map<String, Object> map = new HashMap<>();
        map.put("page", currentPage);
        map.put("isRead", 0);
        Request.emailService.unReadEmailList(GsonUtils.beanToJson(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<ListModel<EmailListModel>>() {
                    @Override
                    public void onNext(ListModel<EmailListModel> emailListModelListModel) {
                        formatListModel1(emailListModelListModel, 1, 20);
                    }

                    @Override
                    public void onError(Throwable e) {
                        formatListModel1(null, 1, 20);
                    }
                });
    }

    public void requestUnreadEmailCount() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", currentPage);
        map.put("isRead", 0);
        // The count request also sends page, copied from currentPage just like the list request.
        Request.emailService.unReadEmailCount(GsonUtils.beanToJson(map))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Integer>>() {
                    @Override
                    public void onNext(Model<Integer> model) {
                        // A code other than 1, a null count or a failed request leaves subscribers
                        // with no emission, since no onError override reports failures here.
                        if (model.code == 1 && model.data != null) {
                            requestCountSuccess.onNext(model.data);
                        }
                    }
                });
    }
}
