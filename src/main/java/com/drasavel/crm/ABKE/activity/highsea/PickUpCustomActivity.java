/*
 * Lets the user pick up one customer by the int extra "customId", choosing a level, type, group
 * and tags first. init reads that id and fires a request whose response fills four option lists.
 * It then subscribes to the view model's status, success and failure streams. setEvent wires each
 * selector row to a dialog over one of those lists; confirming a dialog stores the chosen id or
 * ids in fields and updates the row's text. Save packs those fields into a HighSeaPickUpModel for
 * the view model. Because the lists fill asynchronously, a dialog opened before the response
 * arrives sees an empty list and shows a toast instead.
 */
package com.drasavel.crm.ABKE.activity.highsea;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.adapter.CouponMultipleAdapter;
import com.drasavel.crm.ABKE.adapter.CouponSingleAdapter;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.CustomerInitUnitBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.ICustomerService;
import com.drasavel.crm.ABKE.modelbean.highsea.HighSeaEvent;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.OnMultiClickListener;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;
import com.drasavel.crm.ABKE.utils.ToastUtils;
import com.drasavel.crm.ABKE.viewModel.highsea.HighSeaOperateViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PickUpCustomActivity extends BaseActivity {

    /**
     * Result code passed to setResult after a successful pick-up, just before the activity
     * finishes.
     */
    public static Integer PICK_UP_RESPONSED = 1226;
    @Bind(R.id.tv_left)
    TextView tvLeft;
    @Bind(R.id.common_left)
    RelativeLayout commonLeft;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.tv_right)
    TextView tvRight;
    @Bind(R.id.common_right)
    RelativeLayout commonRight;
    @Bind(R.id.tv_custom_rank_chose)
    TextView tvCustomRankChose;
    @Bind(R.id.rl_custom_rank)
    RelativeLayout rlCustomRank;
    @Bind(R.id.tv_custom_type_chose)
    TextView tvCustomTypeChose;
    @Bind(R.id.rl_custom_type)
    RelativeLayout rlCustomType;
    @Bind(R.id.tv_custom_group_chose)
    TextView tvCustomGroupChose;
    @Bind(R.id.rl_custom_group)
    RelativeLayout rlCustomGroup;
    @Bind(R.id.tv_custom_lable_chose)
    TextView tvCustomLableChose;
    @Bind(R.id.rl_custom_lable)
    RelativeLayout rlCustomLable;
    private List<CustomerInitUnitBean> mListCustomGroup;// 客户分组列表
    private List<CustomerInitUnitBean> mListMemCustomTag;// 客户标签列表
    private List<CustomerInitUnitBean> mListCustomLevel;// 客户等级列表
    private List<CustomerInitUnitBean> mListCustomType;// 客户归类列表
    /**
     * Ids of the tags confirmed in the multi-select dialog; it is cleared and refilled on each
     * confirm and sent as memCustomTagIds on save.
     */
    private List<Integer> mListTag;
    /**
     * Customer to pick up, read from the intent in init; it stays 0 when the extra is missing.
     */
    private Integer mCustomId = 0;
    /**
     * These three ids stay 0 until the matching dialog is confirmed with an item checked, and are
     * sent as 0 if the user never picks one.
     */
    private int mCustGroupId = 0;   // 选中的客户分组
    private int mCustomLevelId = 0;     // 选中的客户等级
    private int mCustomTypeId = 0; // 客户归类

    /**
     * Created with the activity; observerViewModel subscribes to its streams and the save button
     * drives it.
     */
    private HighSeaOperateViewModel mViewModel = new HighSeaOperateViewModel();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_pick_up_custom;
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitileBar();
        navTitleTextview.setText("捡入客户");
        tvLeft.setText("取消");
        tvRight.setText("保存");
        // The lists are created before the request is fired, so setData and the dialogs never see
        // a null list.
        mListCustomGroup = new ArrayList<>();
        mListMemCustomTag = new ArrayList<>();
        mListCustomLevel = new ArrayList<>();
        mListCustomType = new ArrayList<>();
        mListTag = new ArrayList<>();
        mCustomId = getIntent().getIntExtra("customId", 0);
        // The request is asynchronous; the lists are still empty when init returns and fill on the
        // main thread when the response arrives.
        httpFindCustomRequest();
        observerViewModel();
    }

    /**
     * 订阅的事件
     */
    private void observerViewModel() {
        // Each request status is handed to ActivityRequestStatusUtils on the main thread, so it
        // can touch the UI.
        mViewModel.requestStatus.
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the subscription in disposablePool together with the other two
                        // view model subscriptions.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(PickUpCustomActivity.this, requestStatus);
                    }
                });

        // Success path: it shows a toast, posts a HighSeaEvent "pickUpOk" on the default EventBus
        // for any registered subscriber, then sets the result code before finish so the caller
        // receives it.
        mViewModel.pickUpHighSeaSuccess.
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        ToastUtils.showGlobalMessage("捡入客户成功");
                        EventBus.getDefault().post(new HighSeaEvent("pickUpOk"));
                        setResult(PICK_UP_RESPONSED);
                        finish();
                    }
                });

        // Failure path: it shows the view model's operateMsg as read at emission time and leaves
        // the screen open, so the user can change choices and save again.
        mViewModel.pickUpHighSeaFailed.
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        ToastUtils.showGlobalMessage(mViewModel.operateMsg);
                    }
                });
    }

    /**
     * 获取客户分组、客户标签、客户等级、客户归类的选项数据
     */
    private void httpFindCustomRequest() {

        ICustomerService service = HRetrofitNetHelper.
                getInstance(this).getAPIService(ICustomerService.class);

        Map<String, String> params = new HashMap<String, String>();
        // The token comes from shared preferences and defaults to "" when none is stored; it is
        // sent with the device id in the request params.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        params.put("token", token);
        params.put("deviceId", GlobalVariable.DEVICEID);
        params.put("Connection", "keep-alive");
        // The network call runs on the io scheduler and results are delivered on the main thread,
        // so the lists are filled on the same thread the dialogs read them from.
        service.findCustomRequest(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // The whole body is read as a string. Only code "001" fills the lists; any
                        // other code leaves them empty without a message. All four getJSONArray
                        // calls run before any setData, so if any one of the keys is missing the
                        // JSONException is thrown there and none of the four lists gets filled.
                        try {
                            String jsons = responseBody.string();
                            JSONObject data = new JSONObject(jsons);
                            String responseStatus = data.getString("code");
                            if (responseStatus.equals("001")) {
                                JSONObject dataValue = data.getJSONObject("data");
                                JSONArray listCustomGroup = dataValue.getJSONArray("listCustomGroup");
                                JSONArray listMemCustomTag = dataValue.getJSONArray("listMemCustomTag");
                                JSONArray listCustomLevel = dataValue.getJSONArray("listCustomLevel");
                                JSONArray listCustomType = dataValue.getJSONArray("listCustomType");
                                setData(listCustomGroup, mListCustomGroup);
                                setData(listMemCustomTag, mListMemCustomTag);
                                setData(listCustomLevel, mListCustomLevel);
                                setData(listCustomType, mListCustomType);
                            }

                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors are only logged; the lists stay empty and every selector
                        // dialog will show the no-data toast.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });

    }

    /**
     * Appends one CustomerInitUnitBean per array element, using its int "id" and string "name"; a
     * null array adds nothing. Each element has its own try, so a malformed element is skipped and
     * the rest are still added. For example, [{"id":3,"name":"A"},{"name":"B"}] adds only (3,
     * "A"). The target list is not cleared first, so each call adds to whatever the list already
     * holds.
     */
    private void setData(JSONArray jsonDatas, List<CustomerInitUnitBean> mDatas) {
        if (jsonDatas != null) {
            for (int i = 0; i < jsonDatas.length(); i++) {
                try {
                    JSONObject listCustomGroupData = jsonDatas.getJSONObject(i);
                    int id = listCustomGroupData.getInt("id");
                    String name = listCustomGroupData.getString("name");
                    MyLog.d("ljk", "listCustomGroup" + id + name);
                    mDatas.add(new CustomerInitUnitBean(id, name));//服务器获取的选项数据
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected void setEvent() {
        commonLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        commonRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // The model always carries a one-element id list holding mCustomId, plus the
                // current level, type, group and tag selections, which are 0 or empty if never
                // chosen.
                HighSeaOperateViewModel.HighSeaPickUpModel pickUpModel = new HighSeaOperateViewModel.HighSeaPickUpModel();
                List<Integer> list = new ArrayList<>();
                list.add(mCustomId);
                pickUpModel.setCustomIds(list);
                pickUpModel.setCustomLevelId(mCustomLevelId);
                pickUpModel.setCustomTypeId(mCustomTypeId);
                pickUpModel.setCustomGroupId(mCustGroupId);
                pickUpModel.setMemCustomTagIds(mListTag);
                // The model is handed to the view model before pickUpPrivateCustom is called. The
                // screen reacts to the outcome only through the success and failure streams
                // subscribed in observerViewModel.
                mViewModel.refreshHighSeaViewModel(pickUpModel);
                mViewModel.pickUpPrivateCustom();
            }
        });

        rlCustomRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Level, group and type use single-choice adapters; only the tag row below opens
                // the multi-choice adapter. Each row passes its own TextView, option list and
                // dialog layout.
                choseCustomerRankDailog(tvCustomRankChose, mListCustomLevel, R.layout.dailog_chose_customer_level);
            }
        });

        rlCustomGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseCustomerGroupDailog(tvCustomGroupChose, mListCustomGroup, R.layout.dailog_chose_customer_group);
            }
        });

        rlCustomType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseCustomerClassfiyDailog(tvCustomTypeChose, mListCustomType, R.layout.dailog_chose_customer_type);
            }
        });

        rlCustomLable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseCustomerLableDailog(tvCustomLableChose, mListMemCustomTag, R.layout.dailog_chose_customer_tag);
            }
        });


    }

    /**
     * 选择客户自定义标签(多选)
     */
    private void choseCustomerLableDailog(final TextView tvCustomLableChose, final List<CustomerInitUnitBean> datas, int dailogTag) {
        // An empty list, which is also what the user gets before the option request has returned,
        // shows a "无数据" (no data) toast instead of a dialog.
        if (datas != null && datas.size() > 0) {
            final AlertDialog dlg = new AlertDialog.Builder(PickUpCustomActivity.this).create();
            final View view = View.inflate(PickUpCustomActivity.this, dailogTag, null);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(PickUpCustomActivity.this));
            // The adapter's getMap is read on confirm as a map from list position to checked
            // state.
            final CouponMultipleAdapter couponAdapter = new CouponMultipleAdapter(datas, PickUpCustomActivity.this);
            recyclerView.setAdapter(couponAdapter);
            // The inflated layout is set as the dialog content with 25 pixels of spacing on each
            // side.
            dlg.setView(view, 25, 25, 25, 25);
            final TextView tv_cancle = (TextView) view.findViewById(R.id.tv_chose_addresser_cancle);
            final TextView tv_sure = (TextView) view.findViewById(R.id.tv_chose_addresser_sure);
            tv_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dlg.dismiss();
                }
            });
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<Integer, Boolean> checkMap = couponAdapter.getMap();
                    final List<String> choseContent = new ArrayList<>();
                    // 只保留本次选中的标签
                    mListTag.clear();
                    // Walks positions 0 to size-1 of datas and looks each one up in checkMap,
                    // keeping list order in both the ids and the names.
                    for (int i = 0; i < datas.size(); i++) {
                        if (checkMap.get(i)) {
                            String content = datas.get(i).getName();
                            int id = datas.get(i).getId();
                            mListTag.add(id);
                            MyLog.d("ljk", "选中的内容" + content);
                            choseContent.add(content);

                        }
                    }
                    // The chosen names are emitted once on the io scheduler and consumed on the
                    // main thread, where the row text is set.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {

                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(choseContent);
                        }
                    }).subscribeOn(Schedulers.io()).
                            observeOn(AndroidSchedulers.mainThread()).
                            subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings) throws Exception {
                                    // One tag shows its name. Several show the first name plus
                                    // "等N个标签", so ["VIP","New"] becomes "VIP等2个标签". Zero leaves
                                    // the old text in place, even though mListTag was just
                                    // cleared.
                                    int size = strings.size();
                                    if (size == 1) {
                                        // 已经选中的标签内容
                                        tvCustomLableChose.setText(strings.get(0));
                                    } else if (size > 1) {
                                        tvCustomLableChose.setText(strings.get(0) + "等" + String.valueOf(size) + "个标签");
                                    }
                                }
                            });

                    // The dialog is dismissed at once; the text update arrives afterwards on the
                    // main thread.
                    dlg.dismiss();
                }
            });
            dlg.show();

        } else {
            Toast.makeText(this, "无数据", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * 选择客户归类
     */
    private void choseCustomerClassfiyDailog(final TextView tvCustomTypeChose, final List<CustomerInitUnitBean> datas, final int dailogTag) {
        // Same dialog flow as the tag picker, but with a single-choice adapter. mCustomTypeId
        // takes the id of the last checked position, and keeps its earlier value if nothing is
        // checked.
        if (datas != null && datas.size() > 0) {
            final AlertDialog dlg = new AlertDialog.Builder(PickUpCustomActivity.this).create();
            final View view = View.inflate(PickUpCustomActivity.this, dailogTag, null);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(PickUpCustomActivity.this));
            final CouponSingleAdapter couponAdapter = new CouponSingleAdapter(datas, PickUpCustomActivity.this);
            recyclerView.setAdapter(couponAdapter);
            dlg.setView(view, 25, 25, 25, 25);
            final TextView tv_cancle = (TextView) view.findViewById(R.id.tv_chose_addresser_cancle);
            final TextView tv_sure = (TextView) view.findViewById(R.id.tv_chose_addresser_sure);
            tv_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dlg.dismiss();
                }
            });
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<Integer, Boolean> checkMap = couponAdapter.getMap();
                    final List<String> choseContent = new ArrayList<>();
                    for (int i = 0; i < datas.size(); i++) {
                        if (checkMap.get(i)) {
                            String content = datas.get(i).getName();
                            int id = datas.get(i).getId();
                            mCustomTypeId = id;
                            MyLog.d("ljk", "选中的内容" + content);
                            choseContent.add(content);
                        }
                    }
                    Observable.create(new ObservableOnSubscribe<List<String>>() {

                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(choseContent);
                        }
                    }).subscribeOn(Schedulers.io()).
                            observeOn(AndroidSchedulers.mainThread()).
                            subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings) throws Exception {
                                    int size = strings.size();
                                    if (size == 1) {
                                        // 已经选中的内容
                                        tvCustomTypeChose.setText(strings.get(0));
                                    } else if (size > 1) {
                                        // With more than one checked name the text becomes the
                                        // first name plus "等N人", for example "A等2人".
                                        tvCustomTypeChose.setText(strings.get(0) + "等" + String.valueOf(size) + "人");
                                    }
                                }
                            });
                    dlg.dismiss();
                }
            });
            dlg.show();
        } else {
            Toast.makeText(this, "无数据", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * 所属分组(客户分组)(单选)
     */
    private void choseCustomerGroupDailog(final TextView tvCustomGroupChose, final List<CustomerInitUnitBean> datas, int dailogTag) {

        // Same single-choice flow as the type dialog, but writing mCustGroupId and the group row's
        // text.
        if (datas != null && datas.size() > 0) {
            final AlertDialog dlg = new AlertDialog.Builder(PickUpCustomActivity.this).create();
            final View view = View.inflate(PickUpCustomActivity.this, dailogTag, null);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(PickUpCustomActivity.this));
            final CouponSingleAdapter couponAdapter = new CouponSingleAdapter(datas, PickUpCustomActivity.this);
            recyclerView.setAdapter(couponAdapter);
            dlg.setView(view, 25, 25, 25, 25);
            final TextView tv_cancle = (TextView) view.findViewById(R.id.tv_chose_addresser_cancle);
            final TextView tv_sure = (TextView) view.findViewById(R.id.tv_chose_addresser_sure);
            tv_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dlg.dismiss();
                }
            });
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<Integer, Boolean> checkMap = couponAdapter.getMap();
                    final List<String> choseContent = new ArrayList<>();
                    for (int i = 0; i < datas.size(); i++) {
                        if (checkMap.get(i)) {
                            String content = datas.get(i).getName();
                            int id = datas.get(i).getId();
                            mCustGroupId = id;
                            MyLog.d("ljk", "选中的内容" + content);
                            choseContent.add(content);
                        }
                    }
                    Observable.create(new ObservableOnSubscribe<List<String>>() {

                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(choseContent);
                        }
                    }).subscribeOn(Schedulers.io()).
                            observeOn(AndroidSchedulers.mainThread()).
                            subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings) throws Exception {
                                    int size = strings.size();
                                    if (size == 1) {
                                        // 已经选中的内容
                                        tvCustomGroupChose.setText(strings.get(0));
                                    } else if (size > 1) {
                                        tvCustomGroupChose.setText(strings.get(0) + "等" + String.valueOf(size) + "人");
                                    }
                                }
                            });
                    dlg.dismiss();
                }
            });
            dlg.show();
        } else {
            Toast.makeText(this, "无数据", Toast.LENGTH_SHORT).show();
        }


    }

    /**
     * 客户等级(单选)
     */
    private void choseCustomerRankDailog(final TextView tvCustomRankChose, final List<CustomerInitUnitBean> datas, int dailogTag) {
        // Level dialog. Unlike the other three, it sets the row text directly inside the loop
        // instead of through an Observable, so the last checked position wins for both
        // mCustomLevelId and the text. If nothing is checked, both keep their earlier values.
        if (datas != null && datas.size() > 0) {
            final AlertDialog dlg = new AlertDialog.Builder(PickUpCustomActivity.this).create();
            final View view = View.inflate(PickUpCustomActivity.this, dailogTag, null);
            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(PickUpCustomActivity.this));
            final CouponSingleAdapter couponAdapter = new CouponSingleAdapter(datas, PickUpCustomActivity.this);
            recyclerView.setAdapter(couponAdapter);
            dlg.setView(view, 25, 25, 25, 25);
            final TextView tv_cancle = (TextView) view.findViewById(R.id.tv_chose_addresser_cancle);
            final TextView tv_sure = (TextView) view.findViewById(R.id.tv_chose_addresser_sure);
            tv_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dlg.dismiss();
                }
            });
            tv_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<Integer, Boolean> checkMap = couponAdapter.getMap();
                    List<String> choseContent = new ArrayList<>();
                    for (int i = 0; i < datas.size(); i++) {
                        if (checkMap.get(i)) {
                            String content = datas.get(i).getName();
                            int id = datas.get(i).getId();
                            mCustomLevelId = id;
                            // 已经选中的内容
                            tvCustomRankChose.setText(content);
                        }
                    }
                    dlg.dismiss();
                }
            });
            dlg.show();
        } else {
            Toast.makeText(this, "无数据", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The @Bind fields are bound to this activity's views once the superclass onCreate has
        // returned.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
