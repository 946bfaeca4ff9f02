/*
 * Runs the screen for picking up a single customer, identified by the "customId" intent extra,
 * with an optional level, type, group and set of tags. init creates the empty option lists, fills
 * them from one request, and subscribes to the view model's status, success and failure streams.
 * Each row opens a dialog built from its option list; confirming a dialog stores the chosen id or
 * ids in fields and writes a summary into that row's TextView. The save button copies those fields
 * into a HighSeaPickUpModel and hands it to HighSeaOperateViewModel. On success the screen posts a
 * HighSeaEvent, sets a result code and finishes.
 */
package com.drasavel.crm.abker.activity.highsea;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.CouponMultipleAdapter;
import com.drasavel.crm.abker.adapter.CouponSingleAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.CustomerInitUnitBean;
import com.drasavel.crm.abker.bean.eventbus.HighSeaEvent;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICustomerService;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.highsea.HighSeaOperateViewModel;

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

public class PickUpCustomActivity extends BaseActivity{
    @BindView(R.id.common_left)
    RelativeLayout commonLeft;
    @BindView(R.id.common_right)
    RelativeLayout commonRight;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.rl_custom_group)
    RelativeLayout rlCustomGroup;
    @BindView(R.id.tv_custom_group_chose)
    TextView tvCustomGroupChose;
    /**
     * Options for the group dialog, filled by setData from the response's listCustomGroup array;
     * it and the three option lists below are created in init before the request runs, so setData
     * always has a list to append to.
     */
    private List<CustomerInitUnitBean> mListCustomGroup;
    /**
     * Options for the multi-choice tag dialog, from listMemCustomTag.
     */
    private List<CustomerInitUnitBean> mListMemCustomTag;
    @BindView(R.id.rl_custom_lable)
    RelativeLayout rlCustomLable;
    @BindView(R.id.tv_custom_lable_chose)
    TextView tvCustomLableChose;
    /**
     * Options for the level (rank) dialog, from listCustomLevel.
     */
    private List<CustomerInitUnitBean> mListCustomLevel;
    @BindView(R.id.rl_custom_type)
    RelativeLayout rlCustomType;
    @BindView(R.id.tv_custom_type_chose)
    TextView tvCustomTypeChose;
    /**
     * Options for the type dialog, from listCustomType.
     */
    private List<CustomerInitUnitBean> mListCustomType;
    /**
     * Ids of the tags checked at the last confirmation of the tag dialog; it is sent as-is on
     * save, so it stays empty if the tag dialog is never confirmed.
     */
    private List<Integer> mListTag;
    /**
     * Id of the customer being picked up; init sets it from the "customId" extra, or 0 when the
     * extra is absent, and save wraps it in a one-element list.
     */
    private Integer mCustomId = 0;
    /**
     * Result code passed to setResult after a successful pick-up, so the launching screen can tell
     * this outcome apart.
     */
    public static Integer PICK_UP_RESPONSED = 1226;
    @BindView(R.id.rl_custom_rank)
    RelativeLayout rlCustomRank;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Created with the activity; save calls it, and the streams subscribed in observerViewModel
     * report the outcome.
     */
    private HighSeaOperateViewModel mViewModel = new HighSeaOperateViewModel();
    /**
     * Chosen group, level and type ids start at 0 and are sent with that value if their dialog is
     * never confirmed with a checked entry.
     */
    private int mCustGroupId = 0;
    private int mCustomLevelId = 0;
    @BindView(R.id.tv_custom_rank_chose)
    TextView tvCustomRankChose;
    private int mCustomTypeId = 0;
    @Override
    protected int getContentViewId() {
        return R.layout.activity_pick_up_custom;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The lists must exist before httpFindCustomRequest, because its callback appends into them.
     * The view model streams are subscribed here, before the user can press save.
     */
    @Override
    protected void init() {
        hintTitleBar();
        navTitleTextview.setText("捡入客户");
        tvLeft.setText("取消");
        tvRight.setText("保存");
         mListCustomGroup = new ArrayList<>();
         mListMemCustomTag = new ArrayList<>();
         mListCustomLevel = new ArrayList<>();
         mListCustomType = new ArrayList<>();
         mListTag = new ArrayList<>();
        //点击事件的客户ID
        mCustomId = getIntent().getIntExtra("customId",0);
        httpFindCustomRequest();
        observerViewModel();
    }

    /**
     * Subscribes to the three view model streams on the main thread. Each disposable goes into
     * disposablePool, which the base class holds.
     */
    private void observerViewModel() {
        mViewModel
                .requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        // Request progress such as loading or error states is handed to the shared
                        // utility, so this screen has no handling of its own for it.
                        ActivityRequestStatusUtils.handleRequestStatus(PickUpCustomActivity.this, requestStatus);
                    }
                });
        // Success path: show a toast, post a PICK_UP_POOL event so other screens subscribed on
        // EventBus can react, set the result code, then close.
        mViewModel.pickUpHighSeaSuccess.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean success) {
                        ToastUtils.showGlobalMessage("捡入客户成功");
                        EventBus.getDefault().post(new HighSeaEvent(HighSeaEvent.EventType.PICK_UP_POOL));
                        setResult(PICK_UP_RESPONSED);
                        finish();
                    }
                });
        // Failure keeps the screen open and shows whatever message the view model stored in
        // operateMsg.
        mViewModel.pickUpHighSeaFailed
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean failed) {
                        ToastUtils.showGlobalMessage(mViewModel.operateMsg);
                    }
                });
    }

    /**
     * Fetches the four option lists in one call on the io scheduler and parses them on the main
     * thread. The token from shared preferences and the device id go in as the request map.
     */
    private void httpFindCustomRequest() {
        ICustomerService iCustomerService = HRetrofitNetHelper.getInstance(PickUpCustomActivity.this).getAPIService(ICustomerService.class);
        Map<String ,String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(PickUpCustomActivity.this, "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        iCustomerService.findCustomRequest(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk","onSubscribe()");
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        try {
                            // string() reads the whole response body, so it can be read only once
                            // per response.
                            String string = body.string();
                            JSONObject object = new JSONObject(string);
                            // Nothing is parsed unless the top-level "code" equals "001"; any
                            // other code leaves all four lists empty.
                            if (object.getString("code").equals("001")) {
                                JSONObject data = object.getJSONObject("data");
                                JSONArray listCustomGroup = data.getJSONArray("listCustomGroup");
                                JSONArray listMemCustomTag = data.getJSONArray("listMemCustomTag");
                                JSONArray listCustomLevel = data.getJSONArray("listCustomLevel");
                                // All four arrays are fetched before any setData call, so if one
                                // key is missing getJSONArray throws and none of the lists get
                                // filled.
                                JSONArray listCustomType = data.getJSONArray("listCustomType");
                                //处理集合中的数据
                                setData(listCustomGroup,mListCustomGroup);
                                setData(listMemCustomTag,mListMemCustomTag);
                                setData(listCustomLevel,mListCustomLevel);
                                setData(listCustomType,mListCustomType);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("ljk","onError()"+e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk","onComplete()");
                    }
                });
    }
    /**
     * Appends one CustomerInitUnitBean per element of array, reading its "id" and "name", to list
     * without clearing it. The log label says listCustomGroup for all four lists.
     */
    private void setData(JSONArray array,List<CustomerInitUnitBean> list) {
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // The try is inside the loop, so an element with a missing or wrongly typed id or
                // name is skipped and the rest are still added. For example, with three elements
                // where the second has no "name", two beans are added.
                try {
                    JSONObject jsonObject = array.getJSONObject(i);
                    int id = jsonObject.getInt("id");
                    String name = jsonObject.getString("name");
                    MyLog.d("ljk","listCustomGroup"+id+name);
                    CustomerInitUnitBean initUnitBean = new CustomerInitUnitBean(id,name);
                    list.add(initUnitBean);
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
        // Save builds the request from whatever the dialogs last stored. The model holds a
        // reference to mListTag itself, not a copy made here.
        commonRight.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                //保存操作
        HighSeaOperateViewModel.HighSeaPickUpModel pickUpModel = new HighSeaOperateViewModel.HighSeaPickUpModel();
        List<Integer> ids = new ArrayList<>();
        ids.add(mCustomId);
        pickUpModel.setCustomIds(ids);
        pickUpModel.setCustomLevelId(mCustomLevelId);//客户等级
        pickUpModel.setCustomTypeId(mCustomTypeId);//客户类型
        pickUpModel.setCustomGroupId(mCustGroupId);//客户分组
        pickUpModel.setMemCustomTagIds(mListTag);//客户标签
        mViewModel.refreshHighSeaViewModel(pickUpModel);
        // refreshHighSeaViewModel must run before pickUpPrivateCustom so the pick-up uses this
        // model. The result arrives through pickUpHighSeaSuccess or pickUpHighSeaFailed.
        mViewModel.pickUpPrivateCustom();
            }
        });
        rlCustomRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择客户等级
                choseCustomerRankDailog(tvCustomRankChose,mListCustomLevel,R.layout.dailog_chose_customer_level);
            }
        });
        rlCustomGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择客户分组
                choseCustomerGroupDailog(tvCustomGroupChose,mListCustomGroup,R.layout.dailog_chose_customer_group);
            }
        });
        rlCustomType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择客户分类
                choseCustomerClassfiyDailog(tvCustomTypeChose,mListCustomType,R.layout.dailog_chose_customer_type);
            }
        });
        rlCustomLable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //选择客户标签
                choseCustomerLableDailog(tvCustomLableChose,mListMemCustomTag,R.layout.dailog_chose_customer_tag);
            }
        });
    }

    /**
     * Multi-choice tag dialog built on CouponMultipleAdapter. The layout given by id must contain
     * recycle_view_chose_multi and the two buttons looked up here. An empty or null option list
     * shows a toast instead of a dialog.
     */
    private void choseCustomerLableDailog(TextView tv,List<CustomerInitUnitBean> datas,int id) {
        if (datas != null && datas.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View couponListDailog = View.inflate(this, id, null);
            RecyclerView recycleView = (RecyclerView) couponListDailog.findViewById(R.id.recycle_view_chose_multi);
            recycleView.setLayoutManager(new LinearLayoutManager(this));
            CouponMultipleAdapter couponAdapter = new CouponMultipleAdapter(datas, this);
            recycleView.setAdapter(couponAdapter);
            // Sets 25 pixels of spacing on each side between the dialog frame and the inflated
            // view.
            dialog.setView(couponListDailog, 25, 25, 25, 25);
            TextView tv_chose_addresser_cancle = (TextView) couponListDailog.findViewById(R.id.tv_chose_addresser_cancle);
            TextView tv_chose_addresser_sure = (TextView) couponListDailog.findViewById(R.id.tv_chose_addresser_sure);
            tv_chose_addresser_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tv_chose_addresser_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter's map is read by list position, from 0 to datas.size() - 1, and
                    // its value says whether that row is checked.
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    List<String> choseContent = new ArrayList<>();
                    // 标签以本次选择为准
                    mListTag.clear();
                    for (int i = 0; i < datas.size(); i++) {
                        if (map.get(i)) {
                            String name = datas.get(i).getName();
                            int id = datas.get(i).getId();
                            mListTag.add(id);
                            MyLog.d("ljk", "选中的内容" + name);
                            choseContent.add(name);
                        }
                    }
                    // The chosen names are emitted once on the io scheduler and received on the
                    // main thread, where the TextView is updated. This subscription is not added
                    // to disposablePool.
                    Observable
                            .create(new ObservableOnSubscribe<List<String>>() {
                                @Override
                                public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                                    emitter.onNext(choseContent);
                                }
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> choseContent) throws Exception {
                                    int size = choseContent.size();
                                    if (size == 1) {
                                        String s = choseContent.get(0);
                                        tv.setText(s);
                                    }else if (size > 1){
                                        String s1 = choseContent.get(0);
                                        String s2 = String.valueOf(size);
                                        // Several tags show the first name plus the count:
                                        // checking "A", "B" and "C" gives "A等3个标签". Zero checked
                                        // matches neither branch, so the old text stays.
                                        String s = s1 + "等" + s2 + "个标签";
                                        tv.setText(s);
                                    }
                                }
                            });
                    // The dialog is dismissed right after subscribing, so the row text may change
                    // just after the dialog closes.
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            ToastUtils.showShortToast("无数据");
        }
    }

    /**
     * Type dialog on CouponSingleAdapter. It works like the tag dialog but stores a single id in
     * mCustomTypeId and keeps no list.
     */
    private void choseCustomerClassfiyDailog(TextView tv,List<CustomerInitUnitBean> datas,int layoutId) {
        if (datas != null && datas.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View couponListDailog = View.inflate(this, layoutId, null);
            RecyclerView recycleView = (RecyclerView) couponListDailog.findViewById(R.id.recycle_view_chose_multi);
            recycleView.setLayoutManager(new LinearLayoutManager(this));
            CouponSingleAdapter couponAdapter = new CouponSingleAdapter(datas, this);
            recycleView.setAdapter(couponAdapter);
            dialog.setView(couponListDailog, 25, 25, 25, 25);
            TextView tv_chose_addresser_cancle = (TextView) couponListDailog.findViewById(R.id.tv_chose_addresser_cancle);
            TextView tv_chose_addresser_sure = (TextView) couponListDailog.findViewById(R.id.tv_chose_addresser_sure);
            tv_chose_addresser_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tv_chose_addresser_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    List<String> choseContent = new ArrayList<>();
                    // Every checked row overwrites mCustomTypeId, so if the map reports more than
                    // one checked row, the last one in list order wins. If none is checked, the
                    // previous id and text stay.
                    for (int i = 0; i < datas.size(); i++) {
                        if (map.get(i)) {
                            String name = datas.get(i).getName();
                            int id = datas.get(i).getId();
                            mCustomTypeId = id;
                            MyLog.d("ljk", "选中的内容" + name);
                            choseContent.add(name);
                        }
                    }
                    Observable
                            .create(new ObservableOnSubscribe<List<String>>() {
                                @Override
                                public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                                    emitter.onNext(choseContent);
                                }
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> choseContent) throws Exception {
                                    int size = choseContent.size();
                                    if (size == 1) {
                                        String s = choseContent.get(0);
                                        tv.setText(s);
                                    }else if (size > 1){
                                        String s1 = choseContent.get(0);
                                        String s2 = String.valueOf(size);
                                        // With more than one checked name the text becomes the
                                        // first name, "等", the count and "人"; for two names "X"
                                        // and "Y" it reads "X等2人".
                                        String s = s1 + "等" + s2 + "人";
                                        tv.setText(s);
                                    }
                                }
                            });
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            ToastUtils.showShortToast("无数据");
        }
    }

    /**
     * Group dialog, the same as the type dialog except that the checked id goes to mCustGroupId.
     * For each checked row, the last one in list order sets the field.
     */
    private void choseCustomerGroupDailog(TextView tv,List<CustomerInitUnitBean> datas,int layoutId) {
        if (datas != null && datas.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View couponListDailog = View.inflate(this, layoutId, null);
            RecyclerView recycleView = (RecyclerView) couponListDailog.findViewById(R.id.recycle_view_chose_multi);
            recycleView.setLayoutManager(new LinearLayoutManager(this));
            CouponSingleAdapter couponAdapter = new CouponSingleAdapter(datas, this);
            recycleView.setAdapter(couponAdapter);
            dialog.setView(couponListDailog, 25, 25, 25, 25);
            TextView tv_chose_addresser_cancle = (TextView) couponListDailog.findViewById(R.id.tv_chose_addresser_cancle);
            TextView tv_chose_addresser_sure = (TextView) couponListDailog.findViewById(R.id.tv_chose_addresser_sure);
            tv_chose_addresser_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tv_chose_addresser_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    List<String> choseContent = new ArrayList<>();
                    for (int i = 0; i < datas.size(); i++) {
                        if (map.get(i)) {
                            String name = datas.get(i).getName();
                            int id = datas.get(i).getId();
                            mCustGroupId = id;
                            MyLog.d("ljk", "选中的内容" + name);
                            choseContent.add(name);
                        }
                    }
                    Observable
                            .create(new ObservableOnSubscribe<List<String>>() {
                                @Override
                                public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                                    emitter.onNext(choseContent);
                                }
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> choseContent) throws Exception {
                                    int size = choseContent.size();
                                    if (size == 1) {
                                        String s = choseContent.get(0);
                                        tv.setText(s);
                                    }else if (size > 1){
                                        String s1 = choseContent.get(0);
                                        String s2 = String.valueOf(size);
                                        String s = s1 + "等" + s2 + "人";
                                        tv.setText(s);
                                    }
                                }
                            });
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            ToastUtils.showShortToast("无数据");
        }
    }

    /**
     * Level dialog on CouponSingleAdapter. Unlike the other three, it writes the text directly
     * inside the loop instead of going through an Observable.
     */
    private void choseCustomerRankDailog(TextView tv,List<CustomerInitUnitBean> datas,int id) {
        if (datas != null && datas.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View couponListDailog = View.inflate(this, id, null);
            RecyclerView recycleView = (RecyclerView) couponListDailog.findViewById(R.id.recycle_view_chose_multi);
            recycleView.setLayoutManager(new LinearLayoutManager(this));
            CouponSingleAdapter couponAdapter = new CouponSingleAdapter(datas, this);
            recycleView.setAdapter(couponAdapter);
            dialog.setView(couponListDailog, 25, 25, 25, 25);
            TextView tv_chose_addresser_cancle = (TextView) couponListDailog.findViewById(R.id.tv_chose_addresser_cancle);
            TextView tv_chose_addresser_sure = (TextView) couponListDailog.findViewById(R.id.tv_chose_addresser_sure);
            tv_chose_addresser_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            tv_chose_addresser_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    List<String> choseContent = new ArrayList<>();
                    // Both mCustomLevelId and the text are overwritten by each checked row, so the
                    // last checked row decides both. With no checked row, both keep their previous
                    // values.
                    for (int i = 0; i < datas.size(); i++) {
                        if (map.get(i)) {
                            String name = datas.get(i).getName();
                            int id = datas.get(i).getId();
                            mCustomLevelId = id;
                            tv.setText(name);
                        }
                    }
                    dialog.dismiss();
                }
            });
            dialog.show();
        } else {
            ToastUtils.showShortToast("无数据");
        }
    }
}
