package com.drasavel.crm.abker.viewmodel.home.tools;

import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.model.PythonModel;
import com.drasavel.crm.abker.request.PythonRequest;
import com.drasavel.crm.abker.request.SimpleObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;

/**
 * @描述 各地时间：按名称查地区，再查所选地区的时区
 */
public class AreaDateViewModel extends BaseViewModel {

    public PublishSubject<Boolean> requestDetailSuccess = PublishSubject.create();

    /**
     * 列表页直接持有这个 list，每次查询原地清空再填充
     */
    private List<AreaBean> areaList = new ArrayList<>();
    private AreaDetailBean areaDetail;

    // 按名称查地区
    public void allAreaList(String site) {
        PythonRequest.toolsFromPythonService.selectAreaList(site)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<PythonModel<TempEntity>>() {

                    @Override
                    public void onNext(PythonModel<TempEntity> model) {
                        areaList.clear();
                        if (model.success && model.result != null && model.result.getList() != null) {
                            areaList.addAll(model.result.getList());
                        }
                        requestSuccess.onNext(model.success);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        areaList.clear();
                        requestSuccess.onNext(false);
                    }
                });
    }

    // 查地区的时区
    public void areaDateDetail(String site) {
        PythonRequest.toolsFromPythonService.selectAreaDetail(new JsonEntity(site))
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleObserver<PythonModel<AreaDetailBean>>() {

                    @Override
                    public void onNext(PythonModel<AreaDetailBean> model) {
                        if (model.success && model.result != null) {
                            areaDetail = model.result;
                            requestDetailSuccess.onNext(true);
                        } else {
                            requestDetailSuccess.onNext(false);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        requestDetailSuccess.onNext(false);
                    }
                });
    }

    public List<AreaBean> getAreaList() {
        return areaList;
    }

    public AreaDetailBean getAreaDetail() {
        return areaDetail;
    }

    /**
     * /tools/world 的结果
     */
    public static class TempEntity {
        private List<AreaBean> list;

        public List<AreaBean> getList() {
            return list;
        }
    }

    /**
     * 地区：key 为显示名，value 为查时区用的地区标识
     */
    public static class AreaBean {
        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }

    /**
     * /tools/world_time 的请求体
     */
    public static class JsonEntity {
        private String site;

        public JsonEntity(String site) {
            this.site = site;
        }

        public String getSite() {
            return site;
        }
    }

    /**
     * 地区时间：所属区域（由大到小）和时区，如 "GMT+8"
     */
    public static class AreaDetailBean {
        private List<String> region;
        private String timezone;

        public List<String> getRegion() {
            return region;
        }

        public String getTimezone() {
            return timezone;
        }
    }
}
