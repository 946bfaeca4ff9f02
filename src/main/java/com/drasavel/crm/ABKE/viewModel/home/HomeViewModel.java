/*
 * Fetches two values from the home service: the achievement figure for the month held in the month
 * field, and a MyWorkModel. Each is stored in a field, and requestSuccess is signalled on code 1.
 * Both requests share that one subject, so a subscriber cannot tell which result arrived and
 * should read the field it needs.
 */
package com.drasavel.crm.ABKE.viewModel.home;

import com.drasavel.crm.ABKE.base.viewModel.BaseViewModel;
import com.drasavel.crm.ABKE.model.Model;
import com.drasavel.crm.ABKE.modelbean.MyWorkModel;
import com.drasavel.crm.ABKE.request.Request;
import com.drasavel.crm.ABKE.request.SimpleObserver;

import io.reactivex.schedulers.Schedulers;

public class HomeViewModel extends BaseViewModel {
    private String month;

    public MyWorkModel modelBean;
    private Double monthAchievement;

    /**
     * Package-private. The month must be set through setMonth first, because it is passed to the
     * request exactly as it stands.
     */
    void requestMonthAchievement() {
        // No observeOn is applied, so onNext and the requestSuccess emission are not moved to the
        // main thread.
        Request.homeService.findMonthAchievement(month)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<Double>>() {

                    @Override
                    public void onNext(Model<Double> value) {
                        // On any code other than 1 the field keeps its old value and nothing is
                        // emitted.
                        if (value.code == 1) {
                            monthAchievement = value.data;
                            requestSuccess.onNext(true);
                        }

                    }
                });
    }

    public void findMyWork() {
        Request.homeService.findMyWork()
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<MyWorkModel>>() {
                    @Override
                    public void onNext(Model<MyWorkModel> value) {
                        if (value.code == 1) {
                            // modelBean is replaced, not merged, on each successful reply.
                            modelBean = value.data;

                            requestSuccess.onNext(true);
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

    public void setMonthAchievement(Double monthAchievement) {
        this.monthAchievement = monthAchievement;
    }
}
