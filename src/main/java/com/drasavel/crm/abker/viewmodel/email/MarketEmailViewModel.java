/*
 * Lists marketing emails page by page, filtered by filterInfo. Each page request stamps the
 * current page into filterInfo and sends it as JSON. Replies and errors are delivered to
 * formatListModel1 on the main thread.
 */
package com.drasavel.crm.abker.viewmodel.email;

import com.drasavel.crm.abker.base.viewModel.ListPageModel;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.modelbean.email.EmailFilterModel;
import com.drasavel.crm.abker.modelbean.email.MkEmailListModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class MarketEmailViewModel extends ListPageModel<MkEmailListModel> {

	public EmailFilterModel filterInfo = new EmailFilterModel();

	/**
	 * 刷新
	 */
	public void refreshFilterInfo(EmailFilterModel filterModel) {
		// Copies only nickName and ids into the existing filterInfo object. Its other fields,
		// including page, keep their values, and no request is started here.
		this.filterInfo.setNickName(filterModel.getNickName());
		this.filterInfo.setIds(filterModel.getIds());
	}

	@Override
	public void requestListData() {
		this.emailList();
	}

	public void emailList() {
		// Runs on every request, so the JSON sent always carries the page that ListPageModel is
		// currently loading.
		filterInfo.setPage(this.currentPage);
		Request.emailService.mkEmailList(GsonUtils.beanToJson(filterInfo))
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SimpleObserver<ListModel<MkEmailListModel>>(){
					@Override
					public void onNext(ListModel<MkEmailListModel> listModel) {
						formatListModel1(listModel, 1, 20);
					}

					@Override
					public void onError(Throwable e) {
						formatListModel1(null, 1, 20);
					}
				});
	}
}
