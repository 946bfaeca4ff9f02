/*
 * Shows one intelligence record on three tabs (company details, contacts, decision chain) in a
 * ViewPager2 paired with a MagicIndicator, plus one action button. startAction packs the record, a
 * sea-data id and a mode flag into the Intent, and initView reads them back before the button or
 * the fragments use them. In sea-data mode the button merges the record into that entry; otherwise
 * it adds the record as a customer. Results come back through view-model streams subscribed in
 * initListener. A merge finishes the screen after posting a SeaDataAddDataEvent, while an add
 * either marks the record added or opens AddCustomerClashActivity, whose success returns as an
 * AddClashCustomerSuccessEvent with page type 4.
 */
package com.drasavel.crm.abker.activity.guest;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.contact.CustomerClashResponse;
import com.drasavel.crm.abker.activity.guest.bean.intelligence.CustomerIntelligenceDetailInfo;
import com.drasavel.crm.abker.activity.guest.request.CustomerIntelligenceViewModel;
import com.drasavel.crm.abker.activity.inquiry.AddCustomerClashActivity;
import com.drasavel.crm.abker.activity.inquiry.event.AddClashCustomerSuccessEvent;
import com.drasavel.crm.abker.activity.seadata.event.SeaDataAddDataEvent;
import com.drasavel.crm.abker.adapter.ViewPage2Adapter;
import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.bean.sea.SeaAddCustomerResponse;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.ViewUtils;
import com.drasavel.crm.abker.widght.magicindicator.ViewPager2Helper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerIntelligenceDetailActivity extends BaseAbKeActivity {
    @BindView(R.id.title_line)
    View titleLine;
    @BindView(R.id.title_middle_text)
    TextView titleTx;
    @BindView(R.id.customerIntelligenceDetail_viewPager)
    ViewPager2 viewPager;
    @BindView(R.id.customerIntelligenceDetail_indicator)
    MagicIndicator magicIndicator;
    @BindView(R.id.customerIntelligenceDetail_addBtn)
    TextView addCustomerBtn;

    /**
     * The record must be present in the Intent, because setAddBtnUi and the button handler both
     * dereference it.
     */
    private CustomerIntelligenceDetailInfo customerIntelligenceDetailInfo;
    /**
     * Created along with the activity, so its streams already exist when observerViewModel
     * subscribes to them.
     */
    private CustomerIntelligenceViewModel customerIntelligenceViewModel = new CustomerIntelligenceViewModel();
    //从海关数据那边过来的
    private boolean isFromSeaData;
    /**
     * Used only when isFromSeaData is true, as the target passed to addCustomerToSeaData.
     */
    private String seaDataId;


    /**
     * The extra keys here must match the ones initView reads. The record travels as a Serializable
     * extra and arrives as a deserialized copy, so setAdded on it does not affect the caller's
     * object.
     */
    public static void startAction(Context context, CustomerIntelligenceDetailInfo customerIntelligenceDetailInfo, String seaDataId, boolean isFromSeaData) {
        Intent intent = new Intent(context, CustomerIntelligenceDetailActivity.class);
        intent.putExtra("isFromSeaData", isFromSeaData);
        intent.putExtra("seaDataId", seaDataId);
        intent.putExtra("customerIntelligenceDetailInfo", customerIntelligenceDetailInfo);
        context.startActivity(intent);
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)  //使用该属性,必须指定状态栏颜色
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_customer_intelligence_detail;
    }

    @Override
    protected void initView() {
        // The extras are read before setAddBtnUi runs, because the button's text and state depend
        // on both the flag and the record.
        isFromSeaData = getIntent().getBooleanExtra("isFromSeaData", false);
        seaDataId = getIntent().getStringExtra("seaDataId");
        customerIntelligenceDetailInfo = (CustomerIntelligenceDetailInfo) getIntent().getSerializableExtra("customerIntelligenceDetailInfo");

        setAddBtnUi();
        titleLine.setVisibility(View.GONE);
        titleTx.setText("详情");
        // Title order must match the fragment order in the list below, since a title's index is
        // used directly as the page index.
        String[] tabs = {"企业详情", "精准联系人", "决策链"};

        // All three fragments receive the same record.
        List<Fragment> list = new ArrayList<>();
        list.add(CustomerIntelligenceDetailFragment.getInstance(customerIntelligenceDetailInfo));
        list.add(CustomerIntelligenceContactFragment.getInstance(customerIntelligenceDetailInfo));
        list.add(CustomerIntelligenceDecisionFragment.getInstance(customerIntelligenceDetailInfo));

        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the three titles evenly across the indicator's width.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(CustomerIntelligenceDetailActivity.this);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.main_333));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.main_blue));
                simplePagerTitleView.setText(tabs[index]);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is the captured tab position, so tapping the third title (index 2)
                        // shows the decision-chain fragment.
                        viewPager.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // Built from the application context; only colors and resources are read from it.
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(MainApp.getContext());
                linePagerIndicator.setColors(MainApp.getContext().getResources().getColor(R.color.main_blue));
                linePagerIndicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                linePagerIndicator.setRoundRadius(5);
                return linePagerIndicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPager2Helper.bind(magicIndicator, viewPager);

        ViewPage2Adapter viewPageAdapter = new ViewPage2Adapter(this, list);
        viewPager.setAdapter(viewPageAdapter);
        // Swiping is disabled, so tapping a title is the only way to change pages.
        viewPager.setUserInputEnabled(false);
        // A limit of 3 covers every page, so after the first visit no tab's fragment is torn down
        // when switching away.
        viewPager.setOffscreenPageLimit(3);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        // Subscribing before the button is wired ensures the first click's result already has an
        // observer.
        observerViewModel();

        addCustomerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fast repeat tap returns early, so it cannot send a duplicate add or merge
                // request.
                if (ViewUtils.isFastClick()) {
                    return;
                }
                if (isFromSeaData) {
                    customerIntelligenceViewModel.addCustomerToSeaData(seaDataId, customerIntelligenceDetailInfo.getId());
                } else {
                    customerIntelligenceViewModel.addCustomer(customerIntelligenceDetailInfo.getId(), true, "");
                }
            }
        });
    }

    @OnClick({R.id.title_left_img})
    void onClickLeft() {
        KeyBoardUtils.hideSoftInput(this);
        finish();
    }

    /**
     * Picks one of four button states from two modes times done or not done. For example, with
     * isFromSeaData false and isAdded true, the button shows the already-added text, grey style
     * and is disabled; a done state always disables the button so it cannot be resent.
     */
    public void setAddBtnUi() {
        if (isFromSeaData) {
            if (customerIntelligenceDetailInfo.isAddCustoms()) {
                addCustomerBtn.setText("已合并数据到海关");
                addCustomerBtn.setEnabled(false);
                addCustomerBtn.setBackgroundResource(R.drawable.bg_grey_r30);
                addCustomerBtn.setTextColor(Color.parseColor("#999999"));
            } else {
                addCustomerBtn.setEnabled(true);
                addCustomerBtn.setText("合并数据到海关");
                addCustomerBtn.setBackgroundResource(R.drawable.button_blue_r30);
                addCustomerBtn.setTextColor(getColor(R.color.white));
            }
        } else {
            if (customerIntelligenceDetailInfo.isAdded()) {
                addCustomerBtn.setText("已添加为客户");
                addCustomerBtn.setEnabled(false);
                addCustomerBtn.setBackgroundResource(R.drawable.bg_grey_r30);
                addCustomerBtn.setTextColor(Color.parseColor("#999999"));
            } else {
                addCustomerBtn.setEnabled(true);
                addCustomerBtn.setText("添加为客户");
                addCustomerBtn.setBackgroundResource(R.drawable.button_blue_r30);
                addCustomerBtn.setTextColor(getColor(R.color.white));
            }
        }
    }

    /**
     * Each subscription's Disposable goes into the inherited disposablePool. Every stream is
     * observed on the main thread because the handlers touch views and show toasts.
     */
    protected void observerViewModel() {
        customerIntelligenceViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        // Loading and error display for each request status is delegated to
                        // ActivityRequestStatusUtils.
                        ActivityRequestStatusUtils.handleRequestStatus(CustomerIntelligenceDetailActivity.this, requestStatus);
                    }
                });

        //合并数据到海关
        customerIntelligenceViewModel.addCustomerToSeaDataState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean isAddSuccess) {
                        // On failure the view model's error message is shown and the screen stays
                        // open for a retry.
                        if (!isAddSuccess) {
                            ToastUtils.showGlobalMessage(customerIntelligenceViewModel.getErrorMsg());
                            return;
                        }

                        //添加成功
                        ToastUtils.showShortToast("合并成功");
                        // Other screens are told about the merge, and then this screen closes, so
                        // the button needs no refresh on this path.
                        EventBus.getDefault().post(new SeaDataAddDataEvent(1));
                        finish();
                    }
                });

        customerIntelligenceViewModel.addCustomerState
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean isAddSuccess) {
                        SeaAddCustomerResponse addCustomerResponse = customerIntelligenceViewModel.getAddCustomerResponse();
                        // A missing response counts as failure even when the flag is true. An
                        // empty error message falls back to the generic add-failed text.
                        if (addCustomerResponse == null || !isAddSuccess) {
                            String errMsg = customerIntelligenceViewModel.getErrorMsg();
                            ToastUtils.showGlobalMessage(TextUtils.isEmpty(errMsg) ? "添加客户失败" : errMsg);
                            return;
                        }

                        // A successful response updates in place. Otherwise the clash list and
                        // record id go to AddCustomerClashActivity with page type 4, which event()
                        // later matches.
                        if (addCustomerResponse.isSuccess()) {
                            //添加成功
                            addCustomerSuccess();
                        } else {
                            List<CustomerClashResponse> customerClashResponseList = addCustomerResponse.getCustomerClash();
                            AddCustomerClashActivity.startAction(mContext, 4, customerClashResponseList, customerIntelligenceDetailInfo.getId());
                        }
                    }
                });
    }

    /**
     * Shared by the direct-success path and the clash-resolution event. It flags the record as
     * added so that setAddBtnUi switches the button to its disabled state.
     */
    private void addCustomerSuccess() {
        ToastUtils.showGlobalMessage("客户添加成功");
        customerIntelligenceDetailInfo.setAdded(true);
        setAddBtnUi();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(AddClashCustomerSuccessEvent event) {
        if (event == null) {
            return;
        }

        // Only page type 4, the value this screen passes to AddCustomerClashActivity, triggers the
        // success update; any other page type is ignored.
        if (event.pageType == 4) {
            addCustomerSuccess();
        }
    }
}
