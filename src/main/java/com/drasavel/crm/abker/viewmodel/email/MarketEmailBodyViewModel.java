/*
 * Fetches the detail of one marketing email by emailId and keeps it in emailBodyModel. Progress is
 * reported through the requestStatus and requestSuccess streams inherited from BaseViewModel. Set
 * emailId before calling getMkEmail. No observeOn is applied, so the emissions are not moved to
 * the main thread.
 */
package com.drasavel.crm.abker.viewmodel.email;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.email.MarketEmailBodyModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.MyLog;

import io.reactivex.schedulers.Schedulers;

public class MarketEmailBodyViewModel extends BaseViewModel {
	/**
	 * Defaults to 0, which getMkEmail sends as is if setEmailId was never called.
	 */
	private Integer emailId = 0;
	private MarketEmailBodyModel emailBodyModel;

	/**
	 * 营销邮件获取详情
	 */
	public void getMkEmail() {
		this.requestStatus.onNext(RequestStatus.start);

		Request.emailService.getMkEmail(emailId).subscribeOn(Schedulers.io()).subscribe(new SimpleObserver<Model<MarketEmailBodyModel>>() {
			@Override
			public void onNext(Model<MarketEmailBodyModel> markEmailBodyModel) {
				// Only code 1 stores the model and emits success. Other codes emit no
				// requestSuccess and leave emailBodyModel unchanged, but finish is still emitted.
				if (markEmailBodyModel.code == 1){
					emailBodyModel = markEmailBodyModel.data;
					requestSuccess.onNext(true);
				} else {
					String msg = markEmailBodyModel.msg;
				}
				requestStatus.onNext(RequestStatus.finish);
			}

			@Override
			public void onError(Throwable e) {
				// Errors are logged, then requestSuccess emits false and the status ends with finish.
				MyLog.d("ljk", e.getMessage());
				requestSuccess.onNext(false);
				requestStatus.onNext(RequestStatus.finish);
			}
		});
	}

	public MarketEmailBodyModel getEmailBodyModel() {
		return emailBodyModel;
	}

	public void setEmailBodyModel(MarketEmailBodyModel emailBodyModel) {
		this.emailBodyModel = emailBodyModel;
	}

	public Integer getEmailId() {
		return emailId;
	}

	public void setEmailId(Integer emailId) {
		this.emailId = emailId;
	}
}
