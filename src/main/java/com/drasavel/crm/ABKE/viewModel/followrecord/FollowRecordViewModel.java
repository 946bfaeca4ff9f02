/*
 * Backs the follow-up record screen: loading one record, filling the form and sending an add or
 * edit. selectFuInfo needs fuId set first; it stores the result in fuDetailBean and signals
 * requestFuDetailSuccess. refreshAddInfoFrom then copies that detail into addInfo and imageList.
 * addFu and editfu turn imageList into upload ids, serialize addInfo and the ids to JSON with
 * Gson, and send both strings. Each request emits start first, then finish after a response or
 * errorRepeat after a failure.
 */
package com.drasavel.crm.ABKE.viewModel.followrecord;

import com.google.gson.Gson;
import com.drasavel.crm.ABKE.base.viewModel.BaseViewModel;
import com.drasavel.crm.ABKE.model.Model;
import com.drasavel.crm.ABKE.modelbean.followrecord.FuDetailBean;
import com.drasavel.crm.ABKE.request.Request;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.viewModel.file.ImageFileUploadItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class FollowRecordViewModel extends BaseViewModel {
    private int fuId;

    private FuDetailBean fuDetailBean;


    public FollowRecordAddModel addInfo = new FollowRecordAddModel();  //跟新增记录填写所需要的信息
    /**
     * Sent unchanged as the third argument of editfu; addFu does not send it.
     */
    public Integer isChangeFile = 0;            //表示要不要删除原先的那个文件
    public PublishSubject<Boolean> requestAddSuccess = PublishSubject.create();
    public PublishSubject<Boolean> requestEditSuccess = PublishSubject.create();    // 编辑的发布者
    public PublishSubject<Boolean> requestFuDetailSuccess = PublishSubject.create();//请求Fu详情发布者

    public void addFu(){                                //添加跟进记录
        // Rebuilds uploadImageList from the current imageList before serializing. Example: two
        // images with ids 5 and 9 become a JSON array of two objects, each holding only its
        // menUploadId.
        transUploadImageList();
        Gson gson = new Gson();
        String jsonfu = gson.toJson(addInfo);
        String jsonImage = gson.toJson(uploadImageList);
        requestStatus.onNext(RequestStatus.start);
        Request.customService.addFu(jsonfu,jsonImage).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Integer>>(){
                    @Override
                    public void onNext(Model<Integer> integerModelNew) {
                        if (integerModelNew.code == 1){
                            requestAddSuccess.onNext(true);
                        }else {
                            String msg = integerModelNew.msg;
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Emits errorRepeat 5000 ms later on the main thread, without blocking it
                        // meanwhile. finish is not emitted on this path.
                        super.onError(t);
                        AndroidSchedulers.mainThread().scheduleDirect(new Runnable() {
                            @Override
                            public void run() {
                                requestStatus.onNext(RequestStatus.errorRepeat);
                            }
                        }, 5000, TimeUnit.MILLISECONDS);
                    }
                });

    }
    public void editfu(){
        // Same conversion as in addFu, so the sent ids match the images currently listed.
        transUploadImageList();
        Gson gson = new Gson();
        String jsonfu = gson.toJson(addInfo);
        String jsonImage = gson.toJson(uploadImageList);
        requestStatus.onNext(RequestStatus.start);
        Request.customService.editfu(jsonfu,jsonImage,isChangeFile).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Model<Integer>>(){
                    @Override
                    public void onNext(Model<Integer> integerModelNew) {
                        if (integerModelNew.code == 1){
                            MyLog.d("ljk","requestAddSuccess  before");
                            requestEditSuccess.onNext(true);
                            MyLog.d("ljk","requestAddSuccess  before");
                        }else {
                            String msg = integerModelNew.msg;
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Same delayed errorRepeat on the main thread as in addFu, with no finish.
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
     * Prefills the edit form from a loaded detail, field by field. It then replaces imageList with
     * that detail's file items, adding the same objects rather than copies.
     */
    public void refreshAddInfoFrom(FuDetailBean fuDetailBean){
        addInfo.setFuId(fuDetailBean.getFuId());
        addInfo.setCustomId(fuDetailBean.getCustomId());
        addInfo.setContactId(fuDetailBean.getContactId());
        addInfo.setFuKindId(fuDetailBean.getFuKindId());
        addInfo.setActiveSide(fuDetailBean.getActiveSide());
        addInfo.setContent(fuDetailBean.getContent());
        addInfo.setContentNext(fuDetailBean.getContentNext());
        addInfo.setFuTm(fuDetailBean.getFuTime());
        // Clearing first means calling this again replaces the images instead of adding the same
        // ones twice.
        imageList.clear();
        for (FollowImageListItem followDetailListFuFileVo:fuDetailBean.getListFuFileVo()){
            imageList.add(followDetailListFuFileVo);
        }

    }

    //添加跟进时所需要的图片信息
    public ArrayList<ImageFileUploadItem> uploadImageList = new ArrayList<>();
    //imageList保存图片信息
    public ArrayList<FollowImageListItem> imageList = new ArrayList<>();

    /**
     * Keeps only each image's menUploadId, the one value the add and edit requests send for
     * images.
     */
    private void transUploadImageList() {
        uploadImageList.clear();
        for (FollowImageListItem followDetailListFuFileVo:imageList){
            ImageFileUploadItem item = new ImageFileUploadItem();
            item.setMenUploadId(followDetailListFuFileVo.getMenUploadId());
            uploadImageList.add(item);
        }
    }

    /**
     * Like refreshAddInfoFrom but touches only imageList, leaving the form fields in addInfo as
     * they are.
     */
    public void refreshImageListInfoFrom(FuDetailBean fuDetailBean){
        imageList.clear();
        for (FollowImageListItem followDetailListFuFileVo:fuDetailBean.getListFuFileVo()){
            imageList.add(followDetailListFuFileVo);
        }
    }

    /**
     * No observeOn is applied, so fuDetailBean is set and both subjects emit on the io scheduler's
     * thread.
     */
    public void selectFuInfo(){
        requestStatus.onNext(RequestStatus.start);
        Request.customService.selectFuInfo(fuId)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<FuDetailBean>>(){
                    @Override
                    public void onNext(Model<FuDetailBean> fuDetailBeanModel) {
                        if (fuDetailBeanModel.code == 1){
                            MyLog.d("ltc","收到code Model ");
                            // The detail is stored before requestFuDetailSuccess fires, so
                            // subscribers can read it through getFuDetailBean.
                            setFuDetailBean(fuDetailBeanModel.data);
                            requestFuDetailSuccess.onNext(true);
                        }
                        else {
                            String msg =fuDetailBeanModel.msg;
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Blocks the thread that delivered the error for 5000 ms before emitting
                        // errorRepeat. If the sleep is interrupted, the stack trace is printed and
                        // errorRepeat is not emitted.
                        try {
                            Thread.sleep(5000);
                            requestStatus.onNext(RequestStatus.errorRepeat);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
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
