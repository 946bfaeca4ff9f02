/*
 * Loads pages of an email list from the server into the inherited dataList and tracks the items
 * the user has selected. Callers first copy folder, address and tag criteria into the private
 * request object with refreshWithOrginInfo. requestListData, an override of the base list hook,
 * then runs emailList. emailList stamps currentPage into the request, serializes it with Gson and
 * sends it on an IO thread. The reply is handled on the Android main thread: it fills dataList,
 * signals refreshSource or loadNoDataSubject, marks loading over on empty results and reports
 * progress through requestStatus.
 */
package com.drasavel.crm.ABKE.viewModel.email;

import com.google.gson.Gson;
import com.drasavel.crm.abker.base.viewModel.ListViewModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.MyLog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 邮件 列表model
 *
 */
public class EmailViewModel<EmailListModel> extends ListViewModel<EmailListModel> {
  /**
   * The request criteria sent on every emailList call. The same object is reused and changed
   * across pages rather than rebuilt, so the page number and any folder substitution carry over
   * between calls.
   */
  private AppEmailVoModel appEmailVoModel = new AppEmailVoModel();
  /**
   * 选中的邮件list
   */
  public List<EmailListModel> emailSelectListModel = new ArrayList<>();

  /**
   * 复制文件夹和邮箱条件，tagId不小于0时一并复制
   */
  public void refreshWithOrginInfo(AppEmailVoModel vm) {
    // The folder and the address are copied even when they are null, overwriting earlier values.
    // Only tagId is guarded: a vm tagId of -1 or null keeps the old tagId, while 3 replaces it.
    appEmailVoModel.emailFolderId = vm.getEmailFolderId();
    appEmailVoModel.email = vm.getEmail();
    Integer tagId = vm.getTagId();
    if (tagId != null && tagId >= 0) {
      appEmailVoModel.tagId = tagId;
    }

  }


  @Override
  public void requestListData() {
    emailList();
  }

  public void emailList() {
    // The page is written before serializing, so the JSON always carries the page being requested.
    // It is 1 until the first call.
    appEmailVoModel.page = currentPage;
    Gson gson = new Gson();
    //emailFolderId不大于0时，用tagId作为文件夹传给服务器
    if (appEmailVoModel != null && appEmailVoModel.emailFolderId != null && appEmailVoModel.emailFolderId <= 0) {
      // This changes the stored model, not just the JSON. With emailFolderId 0 and tagId 5, the
      // request carries 5, and later pages keep 5 because the folder is now positive. With tagId
      // null, the folder becomes null and the null check skips this step from then on.
      appEmailVoModel.emailFolderId = appEmailVoModel.tagId;
    }
    String json = gson.toJson(appEmailVoModel);
    MyLog.d("ljk", "客户相关邮件列表请求" + json);

    // start is emitted before subscribing. onNext emits finish for every reply code, while onError
    // emits errorRepeat instead of finish.
    requestStatus.onNext(RequestStatus.start);
    Request.emailService.emailList(json).subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(new SimpleObserver<ListModel<com.drasavel.crm.abker.modelbean.email.EmailListModel>>() {
        @Override
        public void onNext(ListModel<com.drasavel.crm.abker.modelbean.email.EmailListModel> value) {
          // A reply with any code other than 1 changes no list state and only falls through to the
          // finish emission.
          if (value.code == 1) {
            if (value.data != null) {
              // An empty page marks the list fully loaded. A non-empty page replaces dataList on
              // page 1 and is appended to whatever dataList already holds otherwise.
              if (value.data.size() == 0) {//没有数据
                setDataLoadover(true);

                //第一页时先清空旧数据，避免重复显示
                if (getCurrentPage() == 1) {
                  dataList.clear();
                }
                // Adding an empty page adds nothing, so in this branch the only effects are
                // clearing on page 1 and marking the list loaded.
                dataList.addAll((List<EmailListModel>) value.data);
              } else {
                if (getCurrentPage() == 1) {
                  dataList.clear();
                }
                dataList.addAll((List<EmailListModel>) value.data);
              }
              // Fires for any non-null data, empty pages included, so observers redraw even after
              // page 1 was cleared to nothing.
              refreshSource.onNext(true);
            } else {//服务器返回的数据为空
              if (currentPage == 1) {//第一页没有数据，那么数据就是空的
                loadNoDataSubject.onNext(true);
              }

              setDataLoadover(true);
            }
          }

          requestStatus.onNext(RequestStatus.finish);
        }

        @Override
        public void onError(Throwable e) {
          // The base observer's error handling runs first; after it, errorRepeat is emitted and no
          // finish follows on this path.
          super.onError(e);
          requestStatus.onNext(RequestStatus.errorRepeat);
        }

      });
  }

  /**
   * 从邮件列表页传递需要的参数
   */
  public static class AppEmailVoModel {
    /**
     * The fields are boxed so they can be null. Gson's default settings leave null fields out of
     * the JSON, so an unset folder, tag or keyword is absent from the request.
     */
    private Integer page = 1;
    private String email;
    private Integer emailFolderId;
    private Integer tagId;
    private String keyword;

    public AppEmailVoModel() {
    }

    /**
     * Sets all five fields, including page, so a null page passed here replaces the default 1 on
     * this instance.
     */
    public AppEmailVoModel(String email, Integer emailFolderId, Integer tagId, Integer page, String keyword) {
      this.email = email;
      this.emailFolderId = emailFolderId;
      this.tagId = tagId;
      this.page = page;
      this.keyword = keyword;
    }

    public String getEmail() {
      return email;
    }

    public void setEmail(String email) {
      this.email = email;
    }

    public Integer getEmailFolderId() {
      return emailFolderId;
    }

    public void setEmailFolderId(Integer emailFolderId) {
      this.emailFolderId = emailFolderId;
    }

    public Integer getTagId() {
      return tagId;
    }

    public void setTagId(Integer tagId) {
      this.tagId = tagId;
    }

    public Integer getPage() {
      return page;
    }

    public void setPage(Integer page) {
      this.page = page;
    }

    public String getKeyword() {
      return keyword;
    }

    public void setKeyword(String keyword) {
      this.keyword = keyword;
    }
  }

  /**
   * Returns the live list, not a copy, so changes made by the caller alter the selection held
   * here.
   */
  public List<EmailListModel> getEmailSelectListModel() {
    return emailSelectListModel;
  }

  public void setEmailSelectListModel(List<EmailListModel> emailSelectListModel) {
    this.emailSelectListModel = emailSelectListModel;
  }
}
