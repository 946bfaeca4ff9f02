/*
 * Fetches home-screen data from homeService: monthly achievement, customer counts, work summary,
 * banners and the unread message count. Each method subscribes on the io scheduler and has no
 * observeOn. Its field update and subject emission therefore run on the thread that delivers the
 * response, not on the main thread. A response with code 1 replaces the matching field and then
 * emits true. Other codes are ignored, so the field keeps its old value and nothing is emitted.
 * requestMonthAchievement and findMyWork both signal requestSuccess, so the signal alone does not
 * tell which one finished.
 */
package com.drasavel.crm.abker.viewmodel.home;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.MyWorkModel;
import com.drasavel.crm.abker.modelbean.home.BannerModel;
import com.drasavel.crm.abker.modelbean.home.CustomerCountModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class HomeViewModel extends BaseViewModel {
    public MyWorkModel modelBean;
    public PublishSubject<Boolean> requestMessageCountSuccess = PublishSubject.create();
    public PublishSubject<Boolean> requestMyCustomerCountSuccess = PublishSubject.create();
    public PublishSubject<Boolean> requestBannerCountSuccess = PublishSubject.create();
    /**
     * Passed as-is to findMonthAchievement, so it must be set through setMonth before
     * requestMonthAchievement runs.
     */
    private String month;
    private Double monthAchievement;
    private int messageCount;
    public CustomerCountModel customerCountModel = new CustomerCountModel();
    public List<BannerModel> bannerList = new ArrayList<>();

    /**
     * Package-private, so only classes in this package can start this request.
     */
    void requestMonthAchievement() {
        Request.homeService.findMonthAchievement(month)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<Double>>() {
                    @Override
                    public void onNext(Model<Double> doubleModel) {
                        if (doubleModel.code == 1) {
                            // Stored before the emission, so a requestSuccess subscriber that
                            // calls getMonthAchievement sees the new value.
                            monthAchievement = doubleModel.data;
                            requestSuccess.onNext(true);
                        }
                    }
                });
    }

    public void findMyCustomer(){
        Request.homeService.findMyCustom()
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<CustomerCountModel>>() {
                    @Override
                    public void onNext(Model<CustomerCountModel> myCustomerCountModel) {
                        if(myCustomerCountModel.code == 1){
                            // Replaces the default instance with the server's object instead of
                            // copying fields into it.
                            customerCountModel = myCustomerCountModel.data;
                            requestMyCustomerCountSuccess.onNext(true);
                        }
                    }
                });
    }

    public void findMyWork(){
        Request.homeService.findMyWork()
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<MyWorkModel>>() {
                    @Override
                    public void onNext(Model<MyWorkModel> myWorkBeanModel) {
                        if(myWorkBeanModel.code == 1){
                            modelBean = myWorkBeanModel.data;
                            requestSuccess.onNext(true);
                        }
                    }
                });
    }

    public void findBannerList(){
        Request.homeService.findBanner()
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ListModel<BannerModel>>() {
                    @Override
                    public void onNext(ListModel<BannerModel> bannerModelListModel) {
                        if(bannerModelListModel.code == 1){
                            // The field takes the response list itself, not a copy. Code holding
                            // the old list keeps the old banners.
                            bannerList = bannerModelListModel.data;
                            requestBannerCountSuccess.onNext(true);
                        }
                    }
                });
    }

    public void findMessageUnReadCount(){
        Request.homeService.selectNoReadCount()
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<Integer>>() {
                    @Override
                    public void onNext(Model<Integer> integerModel){
                        if(integerModel.code == 1){
                            // Unboxed into an int and read back through getMessageCount once
                            // requestMessageCountSuccess fires.
                            messageCount = integerModel.data;
                            requestMessageCountSuccess.onNext(true);
                        }
                    }
                });
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public Double getMonthAchievement() {
        return monthAchievement;
    }

    /**
     * A later successful requestMonthAchievement overwrites any value set here.
     */
    public void setMonthAchievement(Double monthAchievement) {
        this.monthAchievement = monthAchievement;
    }

    public int getMessageCount() {
        return messageCount;
    }
}
