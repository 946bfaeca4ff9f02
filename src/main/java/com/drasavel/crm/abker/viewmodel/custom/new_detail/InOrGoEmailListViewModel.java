/*
 * Pages through a customer's sent or received emails. The query lives in the inner EmailVo:
 * setCustomerId and setIndex fill customId and emailKind, and each request writes the inherited
 * currentPage into page before Gson turns the object into the JSON body for emailService. Replies
 * reach the inherited formatListModel on the main thread; network errors are logged, emit
 * errorRepeat and show the empty view. Both setters should run before requestListData, as customId
 * and emailKind are 0 until then.
 */
package com.drasavel.crm.abker.viewmodel.custom.new_detail;

import com.google.gson.Gson;
import com.drasavel.crm.abker.base.viewModel.ListViewModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.modelbean.email.EmailBean;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.utils.MyLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 客户详情-收发邮件模块
 */
public class InOrGoEmailListViewModel extends ListViewModel<EmailBean> {

    /**
     * One query object is reused for every page, so customer and email kind persist across
     * refreshes and only page changes.
     */
    private EmailVo emailVoCondition;

    {
        emailVoCondition = new EmailVo();
    }

    @Override
    public void requestListData() {
        super.requestListData();
        inOrGOEmail();
    }

    private void inOrGOEmail() {
        // Set on every call, so loading page 2 sends "page":2 with the customer and kind already
        // stored.
        emailVoCondition.setPage(currentPage);
        String json = new Gson().toJson(emailVoCondition);
        Request.emailService.findSendOrReceiveEmail(json).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new SimpleObserver<ListModel<EmailBean>>() {
                    @Override
                    public void onNext(ListModel<EmailBean> emailBeanListModel) {
                        formatListModel(emailBeanListModel);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The message is logged first; a null message prints as the text null.
                        MyLog.d(e.getMessage() + "<<<exception=message");
                        requestStatus.onNext(RequestStatus.errorRepeat);
                        requestLayoutStatus.onNext(Constant.StatusViewType.emptyMode);
                    }
                });
    }

    /**
     * The index goes straight through as the email kind, e.g. index 1 sends "emailKind":1.
     */
    public void setIndex(int index) {
        emailVoCondition.setEmailKind(index);
    }

    public void setCustomerId(int customerId) {
        emailVoCondition.setCustomId(customerId);
    }

    /**
     * Gson maps these fields to JSON keys of the same names, so renaming a field changes the
     * request body.
     */
    class EmailVo {
        private int customId;
        private int emailKind;
        private int page;

        public int getCustomId() {
            return customId;
        }

        public void setCustomId(int customId) {
            this.customId = customId;
        }

        public int getEmailKind() {
            return emailKind;
        }

        public void setEmailKind(int emailKind) {
            this.emailKind = emailKind;
        }

        public int getPage() {
            return page;
        }

        public void setPage(int page) {
            this.page = page;
        }
    }
}
