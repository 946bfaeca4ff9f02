/*
 * Shows one company's sea-data detail: a header with its name and country, a five-tab pager, and a
 * title-bar button for adding the company as a customer. initData reads the id, whether it is a
 * third-party id, and a role type from the intent, then asks SeaCompanyViewModel for the company.
 * The requestSuccess stream fills the header, switches the loading layout and builds the pager
 * once seaCompanyInfo is present. The add button asks for confirmation in a dialog and calls
 * addClues; addCustomerState then reports either success, which marks the company as added and
 * posts an event, or a clash list, which opens AddCustomerClashActivity. Two EventBus handlers
 * keep the button up to date when an add succeeds elsewhere.
 */
package com.drasavel.crm.abker.activity.home.customs;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.contact.CustomerClashResponse;
import com.drasavel.crm.abker.activity.guest.bean.CountryInfo;
import com.drasavel.crm.abker.activity.inquiry.AddCustomerClashActivity;
import com.drasavel.crm.abker.activity.inquiry.event.AddClashCustomerSuccessEvent;
import com.drasavel.crm.abker.activity.seadata.event.SeaDataAddCustomerEvent;
import com.drasavel.crm.abker.adapter.TitleFragmentPagerAdapter;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.bean.sea.SeaAddCustomerResponse;
import com.drasavel.crm.abker.fragment.main.home.customs.detail.CustomsCompanyPartnerFragment;
import com.drasavel.crm.abker.fragment.main.home.customs.detail.CustomsImportDetailFragment;
import com.drasavel.crm.abker.fragment.main.home.customs.detail.CustomsReportFragment;
import com.drasavel.crm.abker.fragment.main.home.customs.detail.SeaDataCompanyInfoFragment;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.ViewUtils;
import com.drasavel.crm.abker.viewmodel.home.customs.detail.SeaCompanyViewModel;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SeaDataDetailActivity extends BaseAbKeActivity {
    @BindView(R.id.title_left_img)
    ImageView leftBtn;
    @BindView(R.id.title_middle_text)
    TextView middleTv;
    @BindView(R.id.title_right_text)
    TextView rightTv;

    @BindView(R.id.seaDataCompanyDetail_loadingLayout)
    FrameLayout loadingLayout;

    @BindView(R.id.seaDataCompanyDetail_icon)
    ImageView companyImg;
    @BindView(R.id.seaDataCompanyDetail_name)
    TextView companyNameTx;
    @BindView(R.id.seaDataCompanyDetail_city)
    TextView companyCityTx;
    /**
     * The id from the intent; it goes to the third-party lookup when isThirdId is set, and to the
     * plain lookup otherwise.
     */
    private String seaId;
    /**
     * Passed unchanged to the trade-overview and partner tabs; it is 1 when the extra is missing.
     */
    private int roleType;

    @BindView(R.id.seaDataCompanyDetail_tab)
    SmartTabLayout smart_tab;
    @BindView(R.id.seaDataCompanyDetail_viewpager)
    ViewPager viewPager;
    private SeaCompanyViewModel mViewModel = new SeaCompanyViewModel();
    /**
     * Tab fragments, filled by initPager in the same order as the titles from getTitles.
     */
    private ArrayList<Fragment> fragmentPagerItems = new ArrayList<>();

    private boolean isThirdId = false;
    /**
     * isThirdId decides which view model lookup receives id, and roleType reaches the report and
     * partner tabs.
     */
    public static void startAction(Context mContext, String id, boolean isThirdId,int roleType) {
        Intent intent = new Intent(mContext, SeaDataDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("isThirdId", isThirdId);
        intent.putExtra("roleType", roleType);
        mContext.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_sea_data_detail;
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected boolean useEventBus() {
        // Turns on EventBus for this page, which the two @Subscribe handlers below rely on.
        return true;
    }

    @Override
    protected void initView() {
        middleTv.setText("企业详情");
        middleTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }

    @Override
    protected void initData() {
        seaId = getIntent().getStringExtra("id");
        isThirdId = getIntent().getBooleanExtra("isThirdId",false);
        // A missing role type falls back to 1.
        roleType = getIntent().getIntExtra("roleType",1);
        requestCompanyDetail();
    }

    @Override
    protected void initListener() {
        observerViewModel();
        leftBtn.setOnClickListener(view -> {
            finish();
        });
        rightTv.setOnClickListener(view -> {
            // Taps that ViewUtils.isFastClick reports as a quick repeat are ignored, so a double
            // tap does not open two dialogs.
            if (ViewUtils.isFastClick()) {
                return;
            }

            // Without loaded company data there is no id to add, so a toast is shown instead of
            // the dialog.
            if (mViewModel.seaCompanyInfo == null) {
                ToastUtils.showGlobalMessage("企业数据获取失败，请稍后再试");
                return;
            }

            CommonTextDialog ad = new CommonTextDialog.Builder().setContent("确定添加为客户吗？")
                    .setTitle(getString(R.string.dialog_title))
                    .setRightStr("确定", R.color.main_blue)
                    .setLeftStr("取消")
                    .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                        @Override
                        public void clickRightBtn() {
                            // Only the confirm button calls addClues, using the loaded company's
                            // id; the result comes back on addCustomerState.
                            mViewModel.addClues(mViewModel.seaCompanyInfo.getId());
                        }
                    }).create();
            DialogFactory.getInstance().showDialogFragment(this, ad);

        });
    }

    private void requestCompanyDetail() {
        // Every request, including reloads, first sets loadingLayout to state 0; the
        // requestSuccess observer later moves it to 3, 1 or 2.
        updateLoadState(loadingLayout, 0);
        if (isThirdId){
            mViewModel.getSeaCompanyInfoByThirdId(seaId);
        }else {
            mViewModel.getSeaCompanyInfo(seaId);
        }
    }

    /**
     * Gives the button one of three states: hidden when there is no company, a grey disabled label
     * once the company is added, and an enabled blue button otherwise. It runs after each
     * successful load and after any add, whether made here or reported by an event.
     */
    public void setAddBtnUi() {
        if (mViewModel.seaCompanyInfo == null) {
            rightTv.setVisibility(View.GONE);
        } else if (mViewModel.seaCompanyInfo.isAdd()) {
            rightTv.setVisibility(View.VISIBLE);
            rightTv.setText("已添加为客户");
            rightTv.setTextColor(getColor(R.color.main_ccc));
            rightTv.setEnabled(false);
        } else {
            rightTv.setVisibility(View.VISIBLE);
            rightTv.setText("添加客户");
            rightTv.setTextColor(getColor(R.color.main_blue));
            rightTv.setEnabled(true);
        }
    }

    private void observerViewModel() {
        mViewModel.requestSuccess.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        disposablePool.add(disposable);
                    }

                    @Override
                    public void onNext(@NonNull Boolean aBoolean) {
                        // A true emission with no seaCompanyInfo is treated like a false one and
                        // sets state 1.
                        if (mViewModel.seaCompanyInfo != null && aBoolean) {
                            CountryInfo country = mViewModel.seaCompanyInfo.getCountry();
                            if (country != null) {
                                // A null ename counts as empty. When both names are present the
                                // result is ename(cname), for example Japan and 日本 give Japan(日本);
                                // with only one name, that name is shown alone. A null country
                                // leaves the city text as it was.
                                String ename = country.getEname() != null ? country.getEname() : "";
                                StringBuilder builder = new StringBuilder(ename);
                                if (!TextUtils.isEmpty(country.getCname())) {
                                    if (TextUtils.isEmpty(builder)) {
                                        builder.append(country.getCname());
                                    } else {
                                        builder.append("(");
                                        builder.append(country.getCname());
                                        builder.append(")");
                                    }
                                }
                                companyCityTx.setText(builder.toString());
                            }
                            companyNameTx.setText(mViewModel.seaCompanyInfo.getShowName());

                            // The header is filled first, then the layout switches to state 3 and
                            // the button and pager are built from the loaded company.
                            updateLoadState(loadingLayout, 3);
                            setAddBtnUi();
                            initPager();
                        } else {
                            updateLoadState(loadingLayout, 1);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        // An error on the stream puts the loading layout into state 2.
                        updateLoadState(loadingLayout, 2);
                    }
                });

        // Request progress statuses are passed to ActivityRequestStatusUtils on the main thread.
        mViewModel.requestStatus.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        disposablePool.add(disposable);
                    }

                    @Override
                    public void onNext(@NonNull RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(SeaDataDetailActivity.this, requestStatus);
                    }
                });

        mViewModel.addCustomerState.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        disposablePool.add(disposable);
                    }

                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull Boolean aBoolean) {
                        if (!aBoolean) {
                            // On failure only the view model's errorMsg is shown; the button and
                            // the data stay as they are.
                            ToastUtils.showGlobalMessage(mViewModel.errorMsg);
                            return;
                        }

                        SeaAddCustomerResponse seaAddCustomerResponse = mViewModel.seaAddCustomerResponse;
                        // When the response does not report success, its clash list and the view
                        // model's cluesId go to AddCustomerClashActivity with page type 3. An
                        // AddClashCustomerSuccessEvent carrying that same value is handled below
                        // as a successful add.
                        if (seaAddCustomerResponse.isSuccess()) {
                            //添加客户成功，更新ui数据为已经添加
                            addCustomerSuccess();
                        } else {
                            List<CustomerClashResponse> customerClash = seaAddCustomerResponse.getCustomerClash();
                            AddCustomerClashActivity.startAction(mContext, 3, customerClash, mViewModel.cluesId);
                        }

                    }
                });

    }

    /**
     * Needs a loaded seaCompanyInfo. The first tab gets the whole company object, and the other
     * four get its id; the two CustomsImportDetailFragment tabs differ only in their second
     * argument, 1 or 2.
     */
    private void initPager() {
        String[] titles = getTitles();
        fragmentPagerItems.add(SeaDataCompanyInfoFragment.newInstance(mViewModel.seaCompanyInfo));
        fragmentPagerItems.add(CustomsImportDetailFragment.newInstance(mViewModel.seaCompanyInfo.getId(),1));
        fragmentPagerItems.add(CustomsImportDetailFragment.newInstance(mViewModel.seaCompanyInfo.getId(),2));
        fragmentPagerItems.add(CustomsReportFragment.newInstance(mViewModel.seaCompanyInfo.getId(),roleType));
        fragmentPagerItems.add(CustomsCompanyPartnerFragment.newInstance(mViewModel.seaCompanyInfo.getId(),roleType));

        FragmentManager fm = getSupportFragmentManager();
        //给ViewPager设置适配器

        TitleFragmentPagerAdapter adapter = new TitleFragmentPagerAdapter(fm, fragmentPagerItems, titles);
        viewPager.setAdapter(adapter);
        // The offscreen limit equals the tab count, so all five pages stay alive once created
        // instead of being destroyed while the user swipes.
        viewPager.setOffscreenPageLimit(titles.length);

        //将多游多标签页面与TabLayout结合
        smart_tab.setViewPager(viewPager);
    }

    /**
     * The order must match the fragments added in initPager, because the adapter pairs titles and
     * pages by index.
     */
    private String[] getTitles() {
        return new String[]{
                "数据详情",
                "进口详情",
                "出口详情",
                "贸易总览",
                "贸易伙伴"};
    }

    @Override
    public void reLoadData() {
        // Reloading repeats the lookup with the same id and the same kind of id.
        requestCompanyDetail();
    }

    /**
     * The posted event also reaches this page and any other open detail page; only a page showing
     * the same company acts on it. Here it repeats the same update.
     */
    private void addCustomerSuccess() {
        ToastUtils.showGlobalMessage("客户添加成功");
        // The local flag is set before the event is posted, so this page's own handler finds the
        // company already marked as added.
        mViewModel.seaCompanyInfo.setAdd(true);
        setAddBtnUi();
        EventBus.getDefault().post(new SeaDataAddCustomerEvent(mViewModel.seaCompanyInfo.getId()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(SeaDataAddCustomerEvent event) {
        // this page may not have loaded its company data yet
        if (mViewModel.seaCompanyInfo == null) {
            return;
        }
        // TextUtils.equals counts two nulls as equal, so a company with a null id matches an event
        // with a null id.
        if (!TextUtils.equals(event.id, mViewModel.seaCompanyInfo.getId())) {
            return;
        }
        mViewModel.seaCompanyInfo.setAdd(true);
        setAddBtnUi();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(AddClashCustomerSuccessEvent event) {
        if (event == null) {
            return;
        }

        // Only pageType 3, the value this page passes to AddCustomerClashActivity, counts as a
        // successful add here.
        if (event.pageType == 3) {
            addCustomerSuccess();
        }
    }


}
