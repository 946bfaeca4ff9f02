/*
 * Pages through replies to an email. Each request stamps currentPage into appEmailVoModel and
 * sends it as JSON. The handler then clears dataList on page 1, appends each page and signals
 * refresh, load-over or no-data. Code 1 with data emits refreshSource. Code 1 without data marks
 * loading as over. Other codes change nothing. Every reply ends with finish, while an error emits
 * only errorRepeat.
 */
package com.drasavel.crm.abker.viewmodel.email;

import com.google.gson.Gson;
import com.drasavel.crm.abker.base.viewModel.ListViewModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.modelbean.email.EmailReplyDetailModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Collection;

public class MkEmailReplyViewModel<EmailListModel> extends ListViewModel<EmailListModel> {

	public AppEmailVoModel appEmailVoModel = new AppEmailVoModel();

	@Override
	public void requestListData() {
		this.emailList();
	}

	public void emailList() {
		appEmailVoModel.setPage(currentPage);
		// Gson leaves out null fields by default, so an unset messageId or email is absent from
		// the JSON, while page is always present.
		String jsonString = new Gson().toJson(appEmailVoModel);

		requestStatus.onNext(RequestStatus.start);
		Request.emailService.emailReplyList(jsonString)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SimpleObserver<ListModel<EmailReplyDetailModel>>() {
					@Override
					public void onNext(ListModel<EmailReplyDetailModel> listModel) {
						if (listModel.code == 1) {
							if (listModel.data != null) {
								// Page 1 clears dataList first. An empty page marks loading as
								// over; adding the empty list then changes nothing.
								if (getCurrentPage() == 1) {
									dataList.clear();
								}
								if (listModel.data.size() == 0) {
									setDataLoadover(true);
									// The cast is unchecked: the EmailReplyDetailModel items are
									// added to dataList without a runtime type check against the
									// type parameter.
									dataList.addAll((Collection<? extends EmailListModel>) listModel.data);
								} else {
									dataList.addAll((Collection<? extends EmailListModel>) listModel.data);
								}
								refreshSource.onNext(true);
							} else {
								// A null data list on page 1 also raises loadNoDataSubject. On
								// later pages it only marks loading as over.
								if (currentPage == 1) {
									loadNoDataSubject.onNext(true);
								}
								setDataLoadover(true);
							}
						}
						requestStatus.onNext(RequestStatus.finish);
					}

					@Override
					public void onError(Throwable e) {
						// Unlike the reply path, an error emits errorRepeat without a following
						// finish, and dataList is left untouched.
						requestStatus.onNext(RequestStatus.errorRepeat);
					}
				});
	}



	/**
	 * Request body for emailReplyList. messageId and email start as null, and page starts at 1
	 * until emailList overwrites it.
	 */
	public static class AppEmailVoModel {
		private String messageId;
		private String email;
		private Integer page = 1;

		public String getEmail() {
			return email;
		}

		public void setEmail(String email) {
			this.email = email;
		}

		public Integer getPage() {
			return page;
		}

		public void setPage(Integer page) {
			this.page = page;
		}

		public String getMessageId() {
			return messageId;
		}

		public void setMessageId(String messageId) {
			this.messageId = messageId;
		}
	}
}
