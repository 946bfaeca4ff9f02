/*
 * Backs the screen that adds, edits and shows a follow-up record. The form lives in addInfo and
 * the attached images in imageList; addFu and editfu turn imageList into upload items, serialize
 * both with Gson and post them. selectFuInfo loads the record for the id given to setFuId, stores
 * the bean and its image list, and signals requestFuDetailSuccess. After that, refreshAddInfoFrom
 * or refreshImageListInfoFrom copy the bean into the form. requestStatus gets start on each
 * request and finish on each server reply, while a failed request ends in errorRepeat after a
 * delay.
 */
package com.drasavel.crm.abker.viewmodel.followrecord;

import com.google.gson.Gson;
import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.followrecord.FuDetailBean;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.viewmodel.file.ImageFileUploadItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FollowRecordViewModel extends BaseViewModel {
    /**
     * Form state that addFu and editfu send as JSON; refreshAddInfoFrom overwrites it from a
     * loaded record.
     */
    public FollowRecordAddModel addInfo = new FollowRecordAddModel();

    //跟进记录附带文件
    public ArrayList<ImageFileUploadItem> uploadImageList = new ArrayList<>();
    //上传文件是否有变化
    public Integer isChangeFile = 0;

    /**
     * Each of these three subjects emits true only when the server answers code 1; other replies
     * and errors emit nothing on them.
     */
    public PublishSubject<Boolean> requestAddSuccess = PublishSubject.create();

    public PublishSubject<Boolean> requestEditSuccess = PublishSubject.create();

    public PublishSubject<Boolean> requestFuDetailSuccess = PublishSubject.create();

    /**
     * Current images of the record; transUploadImageList builds the upload list from it just
     * before each send.
     */
    public List<FollowImageListItem> imageList = new ArrayList<>();

    public void addFu() {
        // Must run before the upload list is serialized, or the request would carry the images of
        // an earlier call.
        transUploadImageList();
        Gson gson = new Gson();
        // Gson leaves out null fields by default, so ids never set in addInfo are absent from
        // fuInfo.
        String fuInfo = gson.toJson(addInfo);
        String followImageList = gson.toJson(uploadImageList);
        requestStatus.onNext(RequestStatus.start);

        Request.customService.addFu(fuInfo, followImageList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Integer>>() {
                    @Override
                    public void onNext(Model<Integer> customModel) {
                        if (customModel.code == 1) {
                            requestAddSuccess.onNext(true);
                        } else {
                            String message = customModel.msg;
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    // errorRepeat is sent 5 seconds after a failure, on the main thread without
                    // blocking it meanwhile, and finish is not sent on this path.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                            @Override
                            public void run() {
                                requestStatus.onNext(RequestStatus.errorRepeat);
                            }
                        }, 5000, TimeUnit.MILLISECONDS);
                    }
                });
    }

    public void editfu() {
        transUploadImageList();
        Gson gson = new Gson();
        String fuInfo = gson.toJson(addInfo);
        String followImageList = gson.toJson(uploadImageList);
        requestStatus.onNext(RequestStatus.start);

        // Unlike addFu, the edit also sends isChangeFile, which starts at 0 and is not changed in
        // this class.
        Request.customService.editfu(fuInfo, followImageList, isChangeFile)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Integer>>() {
                    @Override
                    public void onNext(Model<Integer> customModel) {
                        if (customModel.code == 1) {
                            requestEditSuccess.onNext(true);
                        } else {
                            String message = customModel.msg;
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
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
     * Id of the record that selectFuInfo fetches; it must be set through setFuId before that call.
     */
    private int fuId;
    private FuDetailBean fuDetailBean;

    /**
     * Copies every field, including fuTime into fuTm. imageList is cleared and refilled in place,
     * so code holding that list sees the new items; it is refilled from a copy, because after
     * selectFuInfo imageList is the bean's own list.
     */
    public void refreshAddInfoFrom(FuDetailBean fuDetailBean) {
        addInfo.setFuId(fuDetailBean.getFuId());
        addInfo.setCustomId(fuDetailBean.getCustomId());
        addInfo.setContactId(fuDetailBean.getContactId());
        addInfo.setFuKindId(fuDetailBean.getFuKindId());
        addInfo.setActiveSide(fuDetailBean.getActiveSide());
        addInfo.setContent(fuDetailBean.getContent());
        addInfo.setContentNext(fuDetailBean.getContentNext());
        addInfo.setFuTm(fuDetailBean.getFuTime());

        List<FollowImageListItem> files = new ArrayList<>(fuDetailBean.getListFuFileVo());
        imageList.clear();
        imageList.addAll(files);
    }

    /**
     * Rebuilds uploadImageList from imageList, carrying only each image's upload id. Clearing
     * first keeps repeated sends from piling up entries, so three images give exactly three items.
     */
    private void transUploadImageList() {
        uploadImageList.clear();
        for (FollowImageListItem item : imageList) {
            ImageFileUploadItem item1 = new ImageFileUploadItem();
            item1.setMenUploadId(item.getMenUploadId());
            uploadImageList.add(item1);
        }
    }

    /**
     * Updates the images only, in place, and leaves addInfo unchanged. Refilled from a copy, as in
     * refreshAddInfoFrom.
     */
    public void refreshImageListInfoFrom(FuDetailBean fuDetailBean) {
        List<FollowImageListItem> files = new ArrayList<>(fuDetailBean.getListFuFileVo());
        imageList.clear();
        for (FollowImageListItem item : files) {
            imageList.add(item);
        }
    }

    public void selectFuInfo() {
        requestStatus.onNext(RequestStatus.start);
        // There is no observeOn here, so onNext, the assignments and the signals all run on the io
        // thread.
        Request.customService.selectFuInfo(fuId)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<FuDetailBean>>() {
                    @Override
                    public void onNext(Model<FuDetailBean> customModel) {
                        if (customModel.code == 1) {
                            setFuDetailBean(customModel.data);
                            // imageList now refers to the bean's own list rather than the one
                            // created with the object.
                            imageList = customModel.data.getListFuFileVo();
                            requestFuDetailSuccess.onNext(true);
                        } else {
                            String message = customModel.msg;
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        try {
                            // Waits 2 seconds on the thread that delivered the error before
                            // sending errorRepeat; finish is not sent on this path.
                            Thread.sleep(2000);
                            requestStatus.onNext(RequestStatus.errorRepeat);
                        } catch (InterruptedException e1) {
                            e1.printStackTrace();
                        }
                    }
                });
    }

    public int getFuId() {
        return fuId;
    }

    public void setFuId(int fuId) {
        this.fuId = fuId;
    }

    public FuDetailBean getFuDetailBean() {
        return fuDetailBean;
    }

    public void setFuDetailBean(FuDetailBean fuDetailBean) {
        this.fuDetailBean = fuDetailBean;
    }
}
