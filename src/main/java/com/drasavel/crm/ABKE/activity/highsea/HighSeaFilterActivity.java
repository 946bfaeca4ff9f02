/*
 * Lets the user edit a filter with four criteria (country, customer level, customer source and
 * move type) and hands it back to the caller as JSON. init decodes the incoming filter into
 * filterInfo, shows its names, and builds the fixed move-type options. It also starts an HTTP
 * request for the level and source options and a country query through CountryViewModel. Each row
 * opens a picker, and a confirmed pick writes an id and name into filterInfo, after which
 * refreshViewWith redraws the labels. filterInfo is the one shared state: every picker mutates it,
 * Reset replaces it, and Confirm serializes it back with result code 1003.
 */
package com.drasavel.crm.ABKE.activity.highsea;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.adapter.CouponSingleAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.CustomerInitUnitBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICustomerService;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;
import com.drasavel.crm.ABKE.viewModel.country.CountryViewModel;
import com.drasavel.crm.ABKE.viewModel.highsea.HighSeaFilterModel;
import com.drasavel.crm.ABKE.widght.country_2.CityPicker;
import com.drasavel.crm.ABKE.widght.country_2.OnPickListener;
import com.drasavel.crm.ABKE.widght.country_2.entity.CountryEntity;

import io.reactivex.Observable;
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
 * The bound view fields are package-private because the ViewBinder in the same package writes them
 * directly. They are null outside the span between binding and unbinding.
 */
public class HighSeaFilterActivity extends BaseActivity {
    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.v_customer_filter_2)
    View vCustomerFilter2;
    @Bind(R.id.v_customer_filter_3)
    View vCustomerFilter3;
    @Bind(R.id.tv_filter_customer_country)
    TextView tvFilterCustomerCountry;
    @Bind(R.id.tv_filter_customer_country_name)
    TextView tvFilterCustomerCountryName;
    @Bind(R.id.rl_filter_customer_country_inner)
    RelativeLayout rlFilterCustomerCountryInner;
    @Bind(R.id.rl_filter_customer_country)
    RelativeLayout rlFilterCustomerCountry;
    @Bind(R.id.v_customer_filter_5)
    View vCustomerFilter5;
    @Bind(R.id.tv_filter_customer_rank)
    TextView tvFilterCustomerRank;
    @Bind(R.id.tv_filter_customer_rank_name)
    TextView tvFilterCustomerRankName;
    @Bind(R.id.rl_filter_customer_rank_inner)
    RelativeLayout rlFilterCustomerRankInner;
    @Bind(R.id.rl_filter_customer_rank)
    RelativeLayout rlFilterCustomerRank;
    @Bind(R.id.v_customer_filter_z1)
    View vCustomerFilterZ1;
    @Bind(R.id.tv_filter_customer_source)
    TextView tvFilterCustomerSource;
    @Bind(R.id.tv_filter_customer_source_name)
    TextView tvFilterCustomerSourceName;
    @Bind(R.id.rl_filter_customer_source_inner)
    RelativeLayout rlFilterCustomerSourceInner;
    @Bind(R.id.rl_filter_customer_source)
    RelativeLayout rlFilterCustomerSource;
    @Bind(R.id.v_customer_group_6)
    View vCustomerGroup6;
    @Bind(R.id.tv_filter_customer_move_type)
    TextView tvFilterCustomerMoveType;
    @Bind(R.id.tv_filter_customer_move_type_name)
    TextView tvFilterCustomerMoveTypeName;
    @Bind(R.id.rl_filter_customer_move_type_inner)
    RelativeLayout rlFilterCustomerMoveTypeInner;
    @Bind(R.id.rl_filter_customer_move_type)
    RelativeLayout rlFilterCustomerMoveType;
    @Bind(R.id.rl_filter_inner)
    RelativeLayout rlFilterInner;
    @Bind(R.id.scroll_view_filter)
    ScrollView scrollViewFilter;
    @Bind(R.id.sift_reset_button)
    RelativeLayout siftResetButton;
    @Bind(R.id.sift_sure_button)
    RelativeLayout siftSureButton;
    /**
     * These three lists hold the options for the dialog pickers as CustomerInitUnitBean id and
     * name pairs. Only the move-type list is filled locally; the level and source lists are filled
     * from the HTTP response.
     */
    private List<CustomerInitUnitBean> mListMoveType;
    private List<CustomerInitUnitBean> mListCustomLevel;
    private List<CustomerInitUnitBean> mListCustomFrom;
    /**
     * The filter being edited. It is decoded from the launching intent, mutated in place by every
     * picker, replaced wholesale by Reset, and serialized on Confirm.
     */
    private HighSeaFilterModel filterInfo;
    /**
     * Stays null until the country query reports success, and showCountry does nothing while it is
     * null.
     */
    private List<CountryEntity> countryEntities;
    CountryViewModel countryViewModel = new CountryViewModel();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_high_sea_filter;
    }

    @Override
    protected void init() {
        // Binding must come first, because the setText call below and refreshViewWith dereference
        // bound fields.
        ButterKnife.bind(this);
        hintTitileBar();
        navTitleTextview.setText("筛选");
        Intent intent = getIntent();
        String filter = intent.getStringExtra("filterInfo");
        // The caller passes the current filter as JSON under the key filterInfo. The result is
        // returned under a different key, filter.
        filterInfo = new Gson().fromJson(filter, HighSeaFilterModel.class);
        refreshViewWith(filterInfo);

        // The level and source lists start empty and fill only when the response to
        // httpFindCustomRequest arrives. Tapping those rows before then opens nothing, because the
        // dialog methods return early on an empty list.
        mListCustomLevel = new ArrayList<>();
        mListCustomFrom = new ArrayList<>();
        mListMoveType = new ArrayList<>();
        // The move-type options are fixed locally with ids 0, 4 and 5. The chosen id is what goes
        // into belgOpTypeId.
        mListMoveType.add(new CustomerInitUnitBean(0, "全部"));
        mListMoveType.add(new CustomerInitUnitBean(4, "系统"));
        mListMoveType.add(new CustomerInitUnitBean(5, "手动"));

        //商机进阶分级 商机来源
        httpFindCustomRequest();
        // The subscriptions are set up before queryCountryList runs, so the observers below are
        // already attached when this query starts.
        observerViewModel();
        countryViewModel.queryCountryList();
    }

    /**
     * Only the four name labels are redrawn. The matching ids live only in filterInfo and are
     * never displayed.
     */
    private void refreshViewWith(HighSeaFilterModel filterInfo) {
        tvFilterCustomerCountryName.setText(filterInfo.getCountryName());
        tvFilterCustomerSourceName.setText(filterInfo.getCustomFromName());
        tvFilterCustomerRankName.setText(filterInfo.getCustomLevelName());
        tvFilterCustomerMoveTypeName.setText(filterInfo.getBelgOpTypeName());
    }

    @Override
    protected void setEvent() {
        siftResetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset swaps in a fresh model rather than clearing fields, so every id and name
                // returns to the defaults of HighSeaFilterModel at once. Nothing is sent back to
                // the caller until Confirm.
                filterInfo = new HighSeaFilterModel();
                refreshViewWith(filterInfo);
            }
        });
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Back finishes without calling setResult here, so the edited filter is not
               // delivered.
               finish();
            }
        });
        siftSureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm returns the whole filter, including values not touched on this screen.
                // For example, after picking only a level, the JSON still carries the country and
                // source from the incoming filter. It goes back under the key filter with result
                // code 1003.
                String jsonString = new Gson().toJson(filterInfo);
                Intent intent = new Intent();
                intent.putExtra("filter", jsonString);
                setResult(1003, intent);
                finish();
            }
        });
        rlFilterCustomerSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseCustomerSourceDailog(tvFilterCustomerSourceName, mListCustomFrom, R.layout.dailog_chose_customer_souce);
            }
        });
        rlFilterCustomerRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseCustomerRankDailog(tvFilterCustomerRankName, mListCustomLevel, R.layout.dailog_chose_customer_level);
            }
        });
        rlFilterCustomerMoveType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseCustomerMoveTypeDailog(tvFilterCustomerMoveTypeName, mListMoveType, R.layout.dailog_chose_custom_order);
            }
        });
        rlFilterCustomerCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCountry();
            }
        });
    }

    /**
     * Bridges the two streams of CountryViewModel to the main thread. Status events go to a shared
     * handler for this activity, and a success event copies the loaded list into countryEntities.
     */
    private void observerViewModel() {
        countryViewModel.requestStatus.
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus status) {
                        ActivityRequestStatusUtils.handleRequestStatus(HighSeaFilterActivity.this, status);
                    }
                });

        countryViewModel.requestSuccess.
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean success) {
                        // The Boolean itself is ignored: any emission on requestSuccess re-reads
                        // the current list from the view model.
                        countryEntities = countryViewModel.getList();
                    }
                });
    }

    //展示国家列表
    private void showCountry() {
        // Does nothing until the country list has loaded, so a tap before then, or after a failed
        // load, has no visible effect.
        if (countryEntities == null) return;
        CityPicker cityPicker = CityPicker.from(this)//activity或者fragment
                .enableAnimation(true)
                .setOnPickListener(new OnPickListener() {
                    @Override
                    public void onPick(int position, CountryEntity country) {
                        // A pick sets the country id and name together, so the label and the id
                        // sent on Confirm stay in step. Cancelling leaves filterInfo unchanged.
                        filterInfo.setCountryId(country.getCountryId());
                        filterInfo.setCountryName(country.getCountryName());
                        refreshViewWith(filterInfo);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        cityPicker.show(countryEntities);
    }


    /**
     * 触发HTTP请求。
     */
    private void httpFindCustomRequest() {
        // Fetches the level and source option lists. The token comes from shared preferences and
        // the device id from GlobalVariable. All three entries, including Connection, travel in
        // the parameter map passed to findCustomRequest.
        HRetrofitNetHelper hRetrofitNetHelper = HRetrofitNetHelper.getInstance(this);
        ICustomerService customerService = hRetrofitNetHelper.getAPIService(ICustomerService.class);
        Map<String, String> params = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        params.put("token", token);
        params.put("deviceId", GlobalVariable.DEVICEID);
        params.put("Connection", "keep-alive");

        // The call runs on an io thread and delivers on the main thread. setData therefore fills
        // the lists on the same thread that the dialogs read them from.
        Observable<ResponseBody> objectObservable = customerService.findCustomRequest(params).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread());
        objectObservable.subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.d("ljk", "onSubscribe()");
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // The body is read once as a string. The JSON must carry a string code, and
                    // only the code 001 leads to reading data.
                    String result = responseBody.string();
                    JSONObject jsonObject0 = new JSONObject(result);
                    String code = jsonObject0.getString("code");
                    // Any other code leaves both lists empty with no message. Both arrays are
                    // fetched before either setData call, so if data or either array is missing,
                    // the JSONException is only printed and neither list gets items.
                    if (code.equals("001")) {
                        JSONObject data = jsonObject0.getJSONObject("data");

                        JSONArray listCustomLevel = data.getJSONArray("listCustomLevel");
                        JSONArray listCustomFrom = data.getJSONArray("listCustomFrom");

                        setData(listCustomLevel, mListCustomLevel);
                        setData(listCustomFrom, mListCustomFrom);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failures are only logged. The level and source rows then stay inert because
                // their lists remain empty.
                Log.d("ljk", "onError()" + e.getMessage());
            }

            @Override
            public void onComplete() {
                Log.d("ljk", "onComplete()");
            }
        });
    }

    /**
     * Appends one CustomerInitUnitBean per array element, reading an int id and a string name. An
     * element missing either field is skipped and the loop continues, so a 3-element array with
     * one bad element yields 2 entries. Entries are appended to the existing list, not replaced.
     */
    private void setData(JSONArray data, List<CustomerInitUnitBean> list) {
        if (data != null) {
            for (int i = 0; i < data.length(); i++) {
                try {
                    JSONObject item = data.getJSONObject(i);
                    int id = item.getInt("id");
                    String name = item.getString("name");
                    MyLog.d("ljk", "listCustomGroup" + id + name);
                    list.add(new CustomerInitUnitBean(id, name));

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Shows mListData as a list in an AlertDialog built from the given layout. That layout must
     * contain recycle_view_chose_multi, tv_chose_addresser_cancle and tv_chose_addresser_sure. An
     * empty or null list returns before any dialog is built.
     */
    private void choseCustomerMoveTypeDailog(TextView textView, final List<CustomerInitUnitBean> mListData,
                                             int layout) {
        if (mListData == null || mListData.size() <= 0) {
            return;
        }
        final AlertDialog alertDialog = new AlertDialog.Builder(HighSeaFilterActivity.this).create();
        View signView = View.inflate(HighSeaFilterActivity.this, layout, null);
        RecyclerView mRecycleViewSign = (RecyclerView) signView.findViewById(R.id.recycle_view_chose_multi);
        mRecycleViewSign.setLayoutManager(new LinearLayoutManager(HighSeaFilterActivity.this));
        final CouponSingleAdapter couponAdapter = new CouponSingleAdapter(mListData, HighSeaFilterActivity.this);
        mRecycleViewSign.setAdapter(couponAdapter);
        // The four 25s are the view spacing on the left, top, right and bottom, in pixels.
        alertDialog.setView(signView, 25, 25, 25, 25); // 设置对话框的内容;
        TextView mBtnSignCancle = (TextView) signView.findViewById(R.id.tv_chose_addresser_cancle);
        TextView mBtnSignSure = (TextView) signView.findViewById(R.id.tv_chose_addresser_sure);
        mBtnSignCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        mBtnSignSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter's map is read by list position. For each position mapped to true,
                // that option's id and name are copied into filterInfo, so if several were true
                // the last one wins. Cancel simply dismisses and leaves filterInfo as it was.
                Map<Integer, Boolean> map = couponAdapter.getMap();
                for (int i = 0; i < mListData.size(); i++) {
                    if (map.get(i) == true) {
                        filterInfo.setBelgOpTypeId(mListData.get(i).getId());
                        filterInfo.setBelgOpTypeName(mListData.get(i).getName());
                        refreshViewWith(filterInfo);
                    }
                }
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Follows the same dialog flow as the move-type picker, but a confirmed choice fills
     * customFromId and customFromName.
     */
    private void choseCustomerSourceDailog(TextView textView, final List<CustomerInitUnitBean> mListData,
                                           int layout) {
        if (mListData == null || mListData.size() <= 0) {
            return;
        }
        final AlertDialog alertDialog = new AlertDialog.Builder(HighSeaFilterActivity.this).create();
        View signView = View.inflate(HighSeaFilterActivity.this, layout, null);
        RecyclerView mRecycleViewSign = (RecyclerView) signView.findViewById(R.id.recycle_view_chose_multi);
        mRecycleViewSign.setLayoutManager(new LinearLayoutManager(HighSeaFilterActivity.this));
        final CouponSingleAdapter couponAdapter = new CouponSingleAdapter(mListData, HighSeaFilterActivity.this);
        mRecycleViewSign.setAdapter(couponAdapter);
        alertDialog.setView(signView, 25, 25, 25, 25);
        TextView mBtnSignCancle = (TextView) signView.findViewById(R.id.tv_chose_addresser_cancle);
        TextView mBtnSignSure = (TextView) signView.findViewById(R.id.tv_chose_addresser_sure);
        mBtnSignCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        mBtnSignSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<Integer, Boolean> map = couponAdapter.getMap();
                List<Integer> checkId = new ArrayList<>();
                for (int i = 0; i < mListData.size(); i++) {
                    if (map.get(i) == true) {
                        filterInfo.setCustomFromId(mListData.get(i).getId());
                        filterInfo.setCustomFromName(mListData.get(i).getName());
                        refreshViewWith(filterInfo);
                    }
                }
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Follows the same flow again, writing customLevelId and customLevelName. Its list is
     * non-empty only once the HTTP response has been parsed.
     */
    private void choseCustomerRankDailog(TextView textView, final List<CustomerInitUnitBean> mListData,
                                         int layout) {
        if (mListData == null || mListData.size() <= 0) {
            return;
        }
        final AlertDialog alertDialog = new AlertDialog.Builder(HighSeaFilterActivity.this).create();
        View signView = View.inflate(HighSeaFilterActivity.this, layout, null);
        RecyclerView mRecycleViewSign = (RecyclerView) signView.findViewById(R.id.recycle_view_chose_multi);
        mRecycleViewSign.setLayoutManager(new LinearLayoutManager(HighSeaFilterActivity.this));
        final CouponSingleAdapter couponAdapter = new CouponSingleAdapter(mListData, HighSeaFilterActivity.this);
        mRecycleViewSign.setAdapter(couponAdapter);
        alertDialog.setView(signView, 25, 25, 25, 25);
        TextView mBtnSignCancle = (TextView) signView.findViewById(R.id.tv_chose_addresser_cancle);
        TextView mBtnSignSure = (TextView) signView.findViewById(R.id.tv_chose_addresser_sure);
        mBtnSignCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        mBtnSignSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<Integer, Boolean> map = couponAdapter.getMap();
                for (int i = 0; i < mListData.size(); i++) {
                    if (map.get(i) == true) {
                        filterInfo.setCustomLevelId(mListData.get(i).getId());
                        filterInfo.setCustomLevelName(mListData.get(i).getName());
                        refreshViewWith(filterInfo);
                    }
                }
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Splits long text into pieces of 2001 minus the tag length. Every full piece goes through
     * Log.i and the remainder through MyLog.d. For the tag ljk (3 characters) the piece size is
     * 1998, so a 4000-character message goes out as 1998, 1998, and then a final 4 characters.
     */
    public static void log(String TAG, String content) {
        int p = 2001 - TAG.length();
        while (content.length() > p) {
            Log.i(TAG, content.substring(0, p));
            content = content.substring(p);
        }
        MyLog.d(TAG, content);
    }


    @Override
    protected void onDestroy() {
        // Unbinding before super.onDestroy nulls every view field the binder set, so code that
        // runs after this point must not touch them.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Adjust-pan keeps the window size fixed when the soft keyboard opens and pans the content
        // so the focused view stays visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
