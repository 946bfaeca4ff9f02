/*
 * Serves the customs search screen with a country list, wallet or plan status and a search-quota
 * check. Each request subscribes on the io scheduler and is never moved back to the main thread,
 * so fields change and subjects emit off the main thread. Subscribers must switch threads
 * themselves before touching views. Each request writes its fields before the matching subject
 * emits, so a subscriber reads showCountryList, defaultCountry, isFreeVersion, isLimitSearch or
 * resultMessage after the signal. The three requests are independent of one another.
 */
package com.drasavel.crm.abker.viewmodel.home.customs;

import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.base.viewModel.BaseViewModel;
import com.drasavel.crm.abker.bean.sea.SeaCountryInfo;
import com.drasavel.crm.abker.bean.sea.SeaWalletBean;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.model.ResponseData;
import com.drasavel.crm.abker.request.Request;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.widght.country_2.ChineseToPinyinHelper;
import com.drasavel.crm.abker.widght.country_2.entity.CountryEntity;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CustomsSearchViewModel extends BaseViewModel {
    /**
     * Cache for the deprecated asset-based getter only; getSeaCountryList fills showCountryList
     * instead.
     */
    public List<CountryEntity> destCountryList;
    public PublishSubject<Boolean> requestCountrySuccess = PublishSubject.create();
    /**
     * Emits 1 when the quota check returned code 1, 4000 for code 4000 and -1 on a transport
     * error; other codes emit nothing.
     */
    public PublishSubject<Integer> requestCustomsLimitSuccess = PublishSubject.create();//查询记录，检查查询达到额度
    public PublishSubject<Boolean> walletStateSuccess = PublishSubject.create();

    public List<CountryEntity> showCountryList = new ArrayList<>();
    /**
     * Placeholder until a country list loads, after which it is replaced by the server's first
     * entry.
     */
    public SeaCountryInfo defaultCountry = new SeaCountryInfo("全部国家", "#");
    private List<String> freeVersions = Arrays.asList("CUSTOMS_TRIAL", "CUSTOMS_AUTH", "CUSTOMS_SEARCH_TRIAL", "CUSTOMS_SEARCH_BASE");
    /**
     * Starts true and changes only when a wallet response carries a non-null version.
     */
    public boolean isFreeVersion = true;//是否免费版本
    private boolean isLimitSearch = false;
    private String resultMessage = "";


    /**
     * Reads the asset file once and caches the parsed list; a null or empty cache triggers a fresh
     * read.
     */
    @Deprecated(since = "改用接口获取，新方法getSeaCountryList")
    public List<CountryEntity> getDescCountryList() {
        if (CollectionUtils.isEmpty(destCountryList)) {
            String jsonData = GsonUtils.getAssetsString(MainApp.getContext(), "sea_country.json");
            destCountryList = GsonUtils.gsonToList(jsonData, CountryEntity.class);
            return destCountryList;
        }
        return destCountryList;
    }

    //获取国家列表
    public void getSeaCountryList() {
        // Emits true only after a 200 response with a non-empty list has been converted. Empty
        // data, a non-200 code or an error emit false and leave showCountryList as it was.
        Request.customsNewService.getSeaCountryList().subscribeOn(Schedulers.io()).subscribe(new SimpleObserver<ResponseData<List<SeaCountryInfo>>>() {
            @Override
            public void onNext(ResponseData<List<SeaCountryInfo>> listResponseData) {
                if (listResponseData.code == 200) {
                    if (CollectionUtils.isNotEmpty(listResponseData.data)) {
                        convertList(listResponseData.data);
                        requestCountrySuccess.onNext(true);
                    } else {
                        requestCountrySuccess.onNext(false);
                    }
                } else {
                    requestCountrySuccess.onNext(false);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                requestCountrySuccess.onNext(false);
            }
        });
    }

    //获取海关钱包状态
    public void requestSeaWallet() {
        Request.customsNewService.getCustomsWallet().subscribeOn(Schedulers.io()).subscribe(new SimpleObserver<ResponseData<SeaWalletBean>>() {
            @Override
            public void onNext(ResponseData<SeaWalletBean> seaWalletBeanResponseData) {
                if (seaWalletBeanResponseData.code == 200) {
                    // With a null version isFreeVersion keeps its current value, yet
                    // walletStateSuccess still emits true; otherwise free means not purchased.
                    if (seaWalletBeanResponseData.data.getVersion() != null) {
                        isFreeVersion = !seaWalletBeanResponseData.data.isPurchase();
                    }
                    walletStateSuccess.onNext(true);
                } else {
                    walletStateSuccess.onNext(false);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                walletStateSuccess.onNext(false);
            }
        });
    }

    /**
     * Rebuilds showCountryList from scratch. The first entry becomes defaultCountry and also stays
     * in the list, because the loop starts at index 0, so [all, A, B] gives three list entries.
     */
    private void convertList(List<SeaCountryInfo> seaCountryInfos) {
        if (StringUtils.isEmpty(seaCountryInfos)) return;
        defaultCountry = seaCountryInfos.get(0);//第一个为全部
        showCountryList.clear();
        for (int i = 0; i < seaCountryInfos.size(); i++) {
            CountryEntity countryEntity = new CountryEntity();
            countryEntity.setCountryName(seaCountryInfos.get(i).getCname());
            countryEntity.setNameZh(seaCountryInfos.get(i).getCname());
            countryEntity.setCode(seaCountryInfos.get(i).getCode());
            if (StringUtils.isEmpty(seaCountryInfos.get(i).getEname())) {
                // With no English name the pinyin of the Chinese name is used, so every entry
                // still has a name to sort or search by.
                countryEntity.setNameEn(ChineseToPinyinHelper.getInstance().getPinyin(seaCountryInfos.get(i).getCname()));
            } else {
                countryEntity.setNameEn(seaCountryInfos.get(i).getEname());
            }
            showCountryList.add(countryEntity);
        }
    }

    public String getResultMessage() {
        return resultMessage;
    }

    public boolean getIsLimitSearch() {
        return isLimitSearch;
    }

    /**
     * Sends 0 as the argument. resultMessage is overwritten on every response, and isLimitSearch
     * changes only on code 1.
     */
    public void selectCustomsLimit() {
        Request.customService.findMemCustomsListCount(0).subscribeOn(Schedulers.io()).subscribe(new SimpleObserver<Model<Boolean>>() {
            @Override
            public void onNext(Model<Boolean> model) {
                resultMessage = model.msg;
                if (model.code == 1) {
                    isLimitSearch = model.data;
                    requestCustomsLimitSuccess.onNext(1);
                }else if(model.code == 4000){
                    requestCustomsLimitSuccess.onNext(4000);
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                requestCustomsLimitSuccess.onNext(-1);
            }
        });
    }

    /**
     * Holds a list of PythonCountryEntity under state_list. The class is non-static, so each
     * instance belongs to an enclosing CustomsSearchViewModel.
     */
    public class PythonCountry {
        /**
         * 州列表
         */
        private List<PythonCountryEntity> state_list;

        public List<PythonCountryEntity> getState_list() {
            return state_list;
        }

        public void setState_list(List<PythonCountryEntity> state_list) {
            this.state_list = state_list;
        }
    }

    public class PythonCountryEntity {
        /**
         * 类型
         */
        private int type;
        /**
         * 名字
         */
        private String name;

        public PythonCountryEntity() {

        }

        /**
         * The argument order is name then type, the reverse of the field order.
         */
        public PythonCountryEntity(String name, int type) {
            this.type = type;
            this.name = name;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
