/*
 * Edits a customer filter for the high-sea list and hands it back to the caller. The caller's
 * current filter arrives as JSON in the intent and is parsed into filterInfo, the one state object
 * that every picker writes into and that refreshViewWith redraws the labels from. Level and source
 * choices come from a customer-parameter request made in init, and countries come from
 * CountryViewModel, whose success stream stores its list in countryEntities. Transfer types are a
 * fixed local list. The confirm button serialises filterInfo back into the result intent, and
 * reset swaps in a fresh model without closing the screen.
 */
package com.drasavel.crm.abker.activity.highsea;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CouponSingleAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.CustomerInitUnitBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICustomerService;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.helper.customer.CustomerSourceHelper;
import com.drasavel.crm.abker.viewmodel.country.CountryViewModel;
import com.drasavel.crm.abker.viewmodel.highsea.HighSeaFilterModel;
import com.drasavel.crm.abker.widght.country_2.CityPicker;
import com.drasavel.crm.abker.widght.country_2.OnPickListener;
import com.drasavel.crm.abker.widght.country_2.entity.CountryEntity;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Supplies BaseActivity with a layout id, an init hook and a setEvent hook; the BindView fields
 * below are the label rows and buttons of activity_high_sea_filter.
 */
public class HighSeaFilterActivity extends BaseActivity {

    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;

    @BindView(R.id.scroll_view_filter)
    ScrollView scrollViewFilter;
    @BindView(R.id.rl_filter_inner)
    RelativeLayout rlFilterInner;
    @BindView(R.id.v_customer_filter_z1)
    View vCustomerFilterZ1;
    @BindView(R.id.tv_filter_customer_country)
    TextView tvFilterCustomerCountry;
    @BindView(R.id.tv_filter_customer_country_name)
    TextView tvFilterCustomerCountryName;
    @BindView(R.id.rl_filter_customer_country_inner)
    RelativeLayout rlFilterCustomerCountryInner;
    @BindView(R.id.rl_filter_customer_country)
    RelativeLayout rlFilterCustomerCountry;
    @BindView(R.id.v_customer_filter_2)
    View vCustomerFilter2;
    @BindView(R.id.tv_filter_customer_source)
    TextView tvFilterCustomerSource;
    @BindView(R.id.tv_filter_customer_source_name)
    TextView tvFilterCustomerSourceName;
    @BindView(R.id.rl_filter_customer_source_inner)
    RelativeLayout rlFilterCustomerSourceInner;
    @BindView(R.id.rl_filter_customer_source)
    RelativeLayout rlFilterCustomerSource;
    @BindView(R.id.v_customer_filter_3)
    View vCustomerFilter3;
    @BindView(R.id.tv_filter_customer_rank)
    TextView tvFilterCustomerRank;
    @BindView(R.id.tv_filter_customer_rank_name)
    TextView tvFilterCustomerRankName;
    @BindView(R.id.rl_filter_customer_rank_inner)
    RelativeLayout rlFilterCustomerRankInner;
    @BindView(R.id.rl_filter_customer_rank)
    RelativeLayout rlFilterCustomerRank;
    @BindView(R.id.v_customer_group_6)
    View vCustomerGroup6;
    @BindView(R.id.tv_filter_customer_move_type)
    TextView tvFilterCustomerMoveType;
    @BindView(R.id.tv_filter_customer_move_type_name)
    TextView tvFilterCustomerMoveTypeName;
    @BindView(R.id.rl_filter_customer_move_type_inner)
    RelativeLayout rlFilterCustomerMoveTypeInner;
    @BindView(R.id.rl_filter_customer_move_type)
    RelativeLayout rlFilterCustomerMoveType;
    @BindView(R.id.v_customer_filter_5)
    View vCustomerFilter5;
    @BindView(R.id.sift_reset_button)
    RelativeLayout siftResetButton;
    @BindView(R.id.sift_sure_button)
    RelativeLayout siftSureButton;


    /**
     * Built in the constructor so it already exists when init subscribes to its requestStatus and
     * requestSuccess streams and starts the country query.
     */
    CountryViewModel countryViewModel;

    /**
     * Stays null until the view model reports success, and showCountry returns early while it is
     * null, so tapping the country row before the list loads does nothing.
     */
    private List<CountryEntity> countryEntities;

    /**
     * These three lists back the single-choice dialogs, and each dialog opens only when its list
     * is non-empty, so level and source cannot be picked until the server response has filled
     * them.
     */
    private List<CustomerInitUnitBean> mListCustomLevel;//市场参数 客户等级
    private List<CustomerInitUnitBean> mListCustomFrom;//来源 市场参数
    private List<CustomerInitUnitBean> mListMoveType;//转出类型

    /**
     * The current selection; init guarantees it is non-null, reset replaces it with a new
     * instance, and confirm serialises whatever it holds at that moment.
     */
    private HighSeaFilterModel filterInfo;



    public HighSeaFilterActivity() {
        this.countryViewModel =new CountryViewModel();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_high_sea_filter;
    }

    /**
     * ADJUST_PAN makes the window pan instead of resizing when the soft keyboard appears.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }


    @Override
    protected void init() {
        hintTitleBar();
        navTitleTextview.setText("筛选");
        // The caller passes its current filter as JSON under "filterInfo" so the screen opens
        // showing those choices.
        String infoStr = getIntent().getStringExtra("filterInfo");
        // Gson returns null for a null string, so without the "filterInfo" extra an empty model
        // is used instead.
        filterInfo = new Gson().fromJson(infoStr, HighSeaFilterModel.class);//当前的值
        if (filterInfo == null) {
            filterInfo = new HighSeaFilterModel();
        }
        // The labels are filled from the names stored in the model itself, not looked up in the
        // lists, because the lists are still empty at this point.
        refreshViewWith(filterInfo);

        //每个筛选对应的下来列表
        mListCustomLevel = new ArrayList<>();
        mListCustomFrom = new ArrayList<>();

        // Built locally with three fixed entries and never refreshed, so the transfer-type dialog
        // can open as soon as the screen does.
        mListMoveType = new ArrayList<>();
        mListMoveType.add(new CustomerInitUnitBean(0, "全部"));
        mListMoveType.add(new CustomerInitUnitBean(4, "系统"));
        mListMoveType.add(new CustomerInitUnitBean(5, "手动"));

        //调用接口获取客户初始化参数
        httpFindCustomRequest();
        observerViewModel();
        countryViewModel.queryCountryList();
    }


    //值和界面刷新
    private void refreshViewWith(HighSeaFilterModel filterInfo) {
        // Guards against a null model; each setter writes straight from the model's stored name
        // fields.
        if (filterInfo != null) {
            tvFilterCustomerCountryName.setText(filterInfo.getCountryName());//国家
            tvFilterCustomerSourceName.setText(filterInfo.getCustomFromName());//来源
            tvFilterCustomerRankName.setText(filterInfo.getCustomLevelName());//等级
            tvFilterCustomerMoveTypeName.setText(filterInfo.getBelgOpTypeName());//转出类型
        }
    }

    @Override
    protected void setEvent() {

        // 重置
        siftResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清空界面显示的筛选内容
                filterInfo = new HighSeaFilterModel();
                refreshViewWith(filterInfo);
            }
        });
        // 返回
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //确定
        siftSureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The caller receives the filter as JSON under "filter" together with result code
                // 1003; if the user leaves with the back button instead, no result is set by this
                // code.
                String json = new Gson().toJson(filterInfo);
                Intent intent = new Intent();
                intent.putExtra("filter", json);
                setResult(1003, intent);
                finish();
            }
        });
        //选择客户来源
        rlFilterCustomerSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens only if mListCustomFrom has entries, which it does only after a successful
                // customer-parameter response.
                choseCustomerSourceDailog(tvFilterCustomerSourceName, mListCustomFrom, R.layout.dailog_chose_customer_souce);
            }
        });
        //选择客户等级
        rlFilterCustomerRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens only after the server response has appended levels to mListCustomLevel.
                choseCustomerRankDailog(tvFilterCustomerRankName, mListCustomLevel, R.layout.dailog_chose_customer_level);
            }
        });

        //选择转出类型
        rlFilterCustomerMoveType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the fixed three-entry list built in init, so it is always available.
                choseCustomerMoveTypeDailog(tvFilterCustomerMoveTypeName, mListMoveType, R.layout.dailog_chose_custom_order);
            }
        });

        rlFilterCustomerCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is shown only once countryEntities has been loaded.
                showCountry();
            }
        });
    }


    private void observerViewModel() {
        // Request status events are moved to the main thread and passed to
        // ActivityRequestStatusUtils, which receives this activity as the screen to act on.
        countryViewModel.requestStatus
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(HighSeaFilterActivity.this,requestStatus);
                    }
                });
        countryViewModel.
                requestSuccess
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // The Boolean payload is ignored; any success emission just re-reads the
                        // view model's current list into countryEntities.
                        countryEntities =countryViewModel.getList();
                    }

                });
    }

    private  void showCountry() {
        if (countryEntities == null)return;
        // Picking a country writes its id and name into filterInfo and redraws the labels;
        // onCancel leaves the filter unchanged.
        CityPicker.from(this)
                .enableAnimation(true)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, CountryEntity data) {
                        //国家id 国家名
                        filterInfo.setCountryId(data.getCountryId());
                        filterInfo.setCountryName(data.getCountryName());
                        refreshViewWith(filterInfo);
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show(countryEntities);
    }


    /**
     * 查看获取客户初始化参数
     */
    private void httpFindCustomRequest() {
        // Builds the request map from the stored token (empty string if none is saved), the global
        // device id and a keep-alive Connection value, then calls findCustomRequest with it.
        ICustomerService customService = HRetrofitNetHelper.getInstance(this).getAPIService(ICustomerService.class);
        Map<String, String> map = new HashMap<>();

        String tk = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");

        map.put("token", tk);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        // Work runs on an io thread and results come back on the main thread, so onNext can touch
        // the lists and views directly.
        customService.findCustomRequest(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(ResponseBody value) {
                        try {
                            // The body is read in one piece into a string; an IOException here is
                            // caught below and leaves both lists untouched.
                            String string = value.string();
                            JSONObject jsonObject = new JSONObject(string);
                            String code = jsonObject.getString("code");
                            //客户等级，客户来源
                            if (code.equals("001")) {
                                JSONObject objectData = jsonObject.getJSONObject("data");

                                // Both arrays are fetched before either list changes, so a missing
                                // key throws JSONException and neither list is updated.
                                JSONArray listCustomLevel = objectData.getJSONArray("listCustomLevel");
                                JSONArray listCustomFrom = objectData.getJSONArray("listCustomFrom");

                                // Levels are appended to the existing list, while the source list
                                // below is cleared first and refilled only with the subset that
                                // CustomerSourceHelper.getSelectableSourceList returns.
                                setData(listCustomLevel, mListCustomLevel);
                                mListCustomFrom.clear();
                                mListCustomFrom.addAll(CustomerSourceHelper.getSelectableSourceList(listCustomFrom));
                                // Runs after the source list is refilled so that a source id
                                // passed in through the intent can get its display name from the
                                // fresh entries.
                                syncCustomFromDisplay();
                            }
                        } catch (IOException ex) {
                            ex.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged; the lists stay empty and the level and source
                        // dialogs will not open.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    /**
     * Each element must have an int "id" and a string "name"; the try sits inside the loop, so a
     * bad element is skipped and the rest are still added. For example,
     * [{"id":3,"name":"A"},{"name":"B"}] adds only (3, "A").
     */
    private void setData(JSONArray jsonArray, List<CustomerInitUnitBean> mList) {
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    JSONObject jsonObject2 = jsonArray.getJSONObject(i);
                    int id = jsonObject2.getInt("id");
                    String name = jsonObject2.getString("name");
                    MyLog.d("ljk", "listCustomGroup" + id + name);
                    CustomerInitUnitBean unitBean = new CustomerInitUnitBean(id, name);
                    mList.add(unitBean);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void syncCustomFromDisplay() {
        // Returns early if filterInfo is null, so the lookup below never dereferences a missing
        // model.
        if (filterInfo == null) {
            return;
        }
        // A null source id becomes -1 before it is passed to
        // CustomerSourceHelper.findPositionById, and only a non-negative index returned from that
        // lookup updates the name. Otherwise the label keeps the text set from the intent.
        int selectedCustomFromId = filterInfo.getCustomFromId() == null ? -1 : filterInfo.getCustomFromId().intValue();
        int selectedIndex = CustomerSourceHelper.findPositionById(mListCustomFrom, selectedCustomFromId);
        if (selectedIndex >= 0) {
            CustomerInitUnitBean customerInitUnitBean = mListCustomFrom.get(selectedIndex);
            // The name is rewritten in the model as well as on screen, so the JSON returned on
            // confirm carries the list's name for that id.
            filterInfo.setCustomFromName(customerInitUnitBean.getName());
            tvFilterCustomerSourceName.setText(customerInitUnitBean.getName());
        }
    }

    /**
     * 转出类型
     */
    private void choseCustomerMoveTypeDailog(final TextView btnText, final List<CustomerInitUnitBean> listCustomGroup, int datailId) {
        // With a null or empty list no dialog is created, so the tap does nothing.
        if (listCustomGroup != null && listCustomGroup.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, datailId, null);
            RecyclerView recycle_view_chose_multi = view.findViewById(R.id.recycle_view_chose_multi);
            recycle_view_chose_multi.setLayoutManager(new LinearLayoutManager(this));
            final CouponSingleAdapter couponAdapter = new CouponSingleAdapter(listCustomGroup, this);
            recycle_view_chose_multi.setAdapter(couponAdapter);
            // The inflated view gets 25 pixels of spacing on each side inside the dialog.
            dialog.setView(view, 25, 25, 25, 25);

            TextView tvChoseAddresserCancle = (TextView) view.findViewById(R.id.tv_chose_addresser_cancle);
            TextView tvChoseAddresserSure = (TextView) view.findViewById(R.id.tv_chose_addresser_sure);

            tvChoseAddresserCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tvChoseAddresserSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //获取列表的选中状态
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    // Every index is checked in turn, and each one marked true overwrites the
                    // filter. If several were marked, the highest index would end up in
                    // filterInfo.
                    for (int i = 0; i < listCustomGroup.size(); i++) {
                        if (map.get(i)) {
                            filterInfo.setBelgOpTypeId(listCustomGroup.get(i).getId());
                            filterInfo.setBelgOpTypeName(listCustomGroup.get(i).getName());
                            refreshViewWith(filterInfo);
                        }
                    }
                    // The dialog closes whether or not anything was selected; with nothing marked,
                    // filterInfo keeps its previous transfer type.
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }


    /**
     * 选择来源
     */
    private void choseCustomerSourceDailog(final TextView btnText, final List<CustomerInitUnitBean> listCustomGroup, int datailId) {
        if (listCustomGroup != null && listCustomGroup.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, datailId, null);
            RecyclerView recycle_view_chose_multi = view.findViewById(R.id.recycle_view_chose_multi);
            recycle_view_chose_multi.setLayoutManager(new LinearLayoutManager(this));
            // A new adapter is made on each open, so its selection map starts from the adapter's
            // initial state rather than from the choice currently in filterInfo.
            final CouponSingleAdapter couponAdapter = new CouponSingleAdapter(listCustomGroup, this);
            recycle_view_chose_multi.setAdapter(couponAdapter);
            dialog.setView(view, 25, 25, 25, 25);

            TextView tvChoseAddresserCancle = (TextView) view.findViewById(R.id.tv_chose_addresser_cancle);
            TextView tvChoseAddresserSure = (TextView) view.findViewById(R.id.tv_chose_addresser_sure);
            //点击取消
            tvChoseAddresserCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            //点击确定
            tvChoseAddresserSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //获取列表的选中状态
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    List<Integer> idList = new ArrayList<>();
                    for (int i = 0; i < listCustomGroup.size(); i++) {
                        // Same overwrite rule as the transfer-type dialog: each checked index
                        // replaces the source id and name, so the last checked entry wins.
                        if (map.get(i)) {
                            filterInfo.setCustomFromId(listCustomGroup.get(i).getId());
                            filterInfo.setCustomFromName(listCustomGroup.get(i).getName());
                            refreshViewWith(filterInfo);
                        }
                    }
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }


    /**
     * 客户等级
     */
    private void choseCustomerRankDailog(final TextView btnText, final List<CustomerInitUnitBean> listCustomGroup, int datailId) {
        if (listCustomGroup != null && listCustomGroup.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, datailId, null);
            RecyclerView recycle_view_chose_multi = view.findViewById(R.id.recycle_view_chose_multi);
            recycle_view_chose_multi.setLayoutManager(new LinearLayoutManager(this));
            // Level options are shown with the same single-choice adapter and layout pattern as
            // the other two dialogs.
            final CouponSingleAdapter couponAdapter = new CouponSingleAdapter(listCustomGroup, this);
            recycle_view_chose_multi.setAdapter(couponAdapter);
            dialog.setView(view, 25, 25, 25, 25);

            TextView tvChoseAddresserCancle = (TextView) view.findViewById(R.id.tv_chose_addresser_cancle);
            TextView tvChoseAddresserSure = (TextView) view.findViewById(R.id.tv_chose_addresser_sure);

            tvChoseAddresserCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tvChoseAddresserSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //获取列表的选中状态
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    // Each checked level overwrites customLevelId and customLevelName in turn, and
                    // the labels are redrawn after each write.
                    for (int i = 0; i < listCustomGroup.size(); i++) {
                        if (map.get(i)) {
                            filterInfo.setCustomLevelId(listCustomGroup.get(i).getId());
                            filterInfo.setCustomLevelName(listCustomGroup.get(i).getName());
                            refreshViewWith(filterInfo);
                        }
                    }
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }
    /**
     *
     * @param name TAG
     * @param msg 需要打印的内容
     */
    public static void log(String name, String msg) {
        // Each chunk is 2001 minus the tag length. With tag "ljk" that is 1998, so a
        // 5000-character message prints 1998 and 1998 characters through Log.i, then the remaining
        // 1004 through MyLog.d. The tag must be shorter than 2001 characters so that the chunk
        // size is positive and msg shrinks on each pass.
        final int segmentSize = 2001 - name.length();
        while (msg.length() > segmentSize) {// 循环分段打印日志
            Log.i(name, msg.substring(0, segmentSize));
            msg = msg.substring(segmentSize);
        }
        MyLog.d(name, msg);// 打印剩余日志
    }
    @Override
    protected void onDestroy() {
        // Adds nothing beyond the superclass; no subscriptions made in this class are disposed
        // here.
        super.onDestroy();
    }
}
