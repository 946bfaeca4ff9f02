/*
 * Drives the extension request for the free limit in three separate calls. checkEndDaysLimit
 * stores a tip flag, selectApplyExtensionList stores the reasons to choose from, and submitData
 * sends the ids the caller put in ids as one comma-separated string. The first two report true or
 * false on their own subjects and leave requestStatus alone, while submitData reports through
 * requestSuccess and requestStatus. On a code other than 1, each call keeps the server message for
 * getResultMessage.
 */
package com.drasavel.crm.abker.viewmodel.free_check;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.free_limit.LimitReasonModel;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.StringUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

public class ApplyExtensionViewModel extends BaseViewModel {

    /**
     * Filled by the caller with the chosen reason ids before submitData; created empty in the
     * initializer below.
     */
    public List<Integer>ids;

    /**
     * Starts empty, so getLimitReasons returns an empty list until the reply arrives; a successful
     * reply replaces it with the server's list.
     */
    private List<LimitReasonModel> limitReasons = new ArrayList<>();

    public PublishSubject<Boolean> requestEndDaysSuccess = PublishSubject.create();

    public PublishSubject<Boolean> requestSelectSuccess = PublishSubject.create();

    /**
     * Holds the message of the last reply with a code other than 1 from any of the three calls; a
     * later success does not clear it.
     */
    private String resultMessage;

    /**
     * Server value from checkEndDaysLimit, 0 until a successful reply.
     */
    private int isshowTipPage = 0;

    {
        ids = new ArrayList<>();
    }

    public void checkEndDaysLimit(){
        Request.freeLimitService
                .checkEndDaysLimit()
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<Integer>>() {
                    @Override
                    public void onNext(Model<Integer> integerModel) {
                        if (integerModel.code == 1){
                            isshowTipPage = integerModel.data;
                            requestEndDaysSuccess.onNext(true);
                        } else {
                            resultMessage = integerModel.msg;
                            requestEndDaysSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Errors report false too, so the view gets one result per call.
                        requestEndDaysSuccess.onNext(false);
                    }
                });
    }

    public void selectApplyExtensionList(){
        Request.freeLimitService
                .selectApplyExtensionList()
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<ListModel<LimitReasonModel>>() {
                    @Override
                    public void onNext(ListModel<LimitReasonModel> listModel) {
                        if (listModel.code == 1){
                            limitReasons = listModel.data;
                            requestSelectSuccess.onNext(true);
                        } else {
                            resultMessage = listModel.msg;
                            requestSelectSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        requestSelectSuccess.onNext(false);
                    }
                });
    }

    public List<LimitReasonModel>getLimitReasons(){
        return limitReasons;
    }

    public int getIsShowTipPage(){
        return isshowTipPage;
    }

    public void submitData(){
        requestStatus.onNext(RequestStatus.start);
        // Joins ids with commas and no trailing comma: [4, 7, 9] gives "4,7,9" and one id gives
        // "4". A list that StringUtils.isEmpty judges empty sends an empty string.
        StringBuilder sb = new StringBuilder();
        if (!StringUtils.isEmpty(ids)){
            for (int i = 0; i < ids.size(); i++){
                sb.append(ids.get(i));
                if (i + 1 != ids.size()){
                    sb.append(",");
                }
            }
        }
        Request.freeLimitService
                .applyExtension(sb.toString())
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<Model<Object>>() {
                    @Override
                    public void onNext(Model<Object> model) {
                        if (model.code == 1) {
                            requestSuccess.onNext(true);
                        } else {
                            requestSuccess.onNext(false);
                            resultMessage = model.msg;
                        }
                        requestStatus.onNext(RequestStatus.finish);
                    }
                    @Override
                    public void onError(Throwable e) {
                        // After an error only finish is sent; requestSuccess gets neither true nor
                        // false.
                        super.onError(e);
                        requestStatus.onNext(RequestStatus.finish);
                    }
                });
    }


    public String getResultMessage(){
        return resultMessage;
    }
}
