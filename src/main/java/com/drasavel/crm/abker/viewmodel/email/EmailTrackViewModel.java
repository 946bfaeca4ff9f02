/*
 * Loads tracking records for an email one page at a time. When ListPageModel calls
 * requestListData, emailTrackList copies currentPage into the request data, turns it into JSON and
 * picks an endpoint. Replies and errors are both handed to formatListModel1 on the main thread.
 */
package com.drasavel.crm.abker.viewmodel.email;

import com.drasavel.crm.abker.base.viewModel.ListPageModel;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class EmailTrackViewModel extends ListPageModel<TrackEmailListModel> {

	public EmailTrackRequestData model = new EmailTrackRequestData();
	public int requestType;

	@Override
	public void requestListData() {
		this.emailTrackList();
	}

	/**
	 * Request body serialized to JSON. page starts at 1, but emailTrackList overwrites it with
	 * currentPage before every request.
	 */
	public static class EmailTrackRequestData {
		private Integer mkEmailToId;
		private Integer emailId;
		private Integer page = 1;

		public Integer getMkEmailToId() {
			return mkEmailToId;
		}

		public void setMkEmailToId(Integer mkEmailToId) {
			this.mkEmailToId = mkEmailToId;
		}

		public Integer getEmailId() {
			return emailId;
		}

		public void setEmailId(Integer emailId) {
			this.emailId = emailId;
		}

		public Integer getPage() {
			return page;
		}

		public void setPage(Integer page) {
			this.page = page;
		}
	}

	public void emailTrackList() {
		model.setPage(this.currentPage);
		Observable<ListModel<TrackEmailListModel>> observable;
		// With no mkEmailToId the plain emailTrackList endpoint is called. Once it is set,
		// mkEmailTrackList is called with the same JSON body.
		if (model.getMkEmailToId() == null) {
			observable = Request.emailService.emailTrackList(GsonUtils.beanToJson(model));
		}else {
			observable = Request.emailService.mkEmailTrackList(GsonUtils.beanToJson(model));
		}
		observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<ListModel<TrackEmailListModel>>(){
			@Override
			public void onNext(ListModel<TrackEmailListModel> listModel) {
				formatListModel1(listModel, 1, 20);
			}

			@Override
			public void onError(Throwable e) {
				// A failure goes down the same formatListModel1 path as a reply, with null in
				// place of the response.
				formatListModel1(null, 1, 20);
			}
		});
	}


}
